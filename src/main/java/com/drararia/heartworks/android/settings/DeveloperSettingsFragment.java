/*
 * Builds the developer settings screen from an XML resource and attaches click handlers to its
 * preferences. Two of the handlers start state rebuilds through the injected rebuilder, and the
 * others only rewrite their own summary text. Injection runs in onCreate before any listener is
 * set, because the fragment is not created by the injector.
 */
package com.drararia.heartworks.android.settings;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.google.inject.Inject;
import com.drararia.heartworks.android.R;
import com.drararia.heartworks.android.services.StateRebuilder;

import roboguice.RoboGuice;

/**
 * Settings fragment for developer
 */
public class DeveloperSettingsFragment extends PreferenceFragment
{
	/**
	 * Null until injectMembersWithoutViews runs in onCreate.
	 */
	@Inject
	private StateRebuilder stateRebuilder;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// PreferenceFragment is not a Robo fragment, so its members are injected by hand from the
		// activity's injector; the without-views variant fits here because the fragment has no
		// view yet.
		RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);

		// Load the preferences from an XML resource
		addPreferencesFromResource(R.xml.settings_developer);

		// findPreference returns null when a key is absent, so every key looked up here has to
		// exist in the settings_developer resource.
		Preference rebuildPreference = findPreference("rebuild");

		rebuildPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			public boolean onPreferenceClick(Preference preference)
			{
				stateRebuilder.rebuild();
				// Returning true marks the click as handled, so no further handling runs for it.
				return true;
			}
		});

		Preference clearPreference = findPreference("clear");
		clearPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			public boolean onPreferenceClick(Preference preference)
			{

				// Unlike the rebuild handler, this one clears the state before rebuilding it.
				stateRebuilder.clearAndRebuild();
				return true;
			}
		});

		Preference syncLoopIntervalPreference = findPreference("sync_loop_interval");
		syncLoopIntervalPreference.setSummary(this.getString(R.integer.sync_loop_interval));
		
		syncLoopIntervalPreference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			public boolean onPreferenceClick(Preference preference)
			{
				preference.setSummary(DeveloperSettingsFragment.this.getString(R.integer.sync_loop_interval));
				return true;
			}
		});
		
		/**
		 * Show the first set of Unit Tests as done.
		 */
		Preference unittest1Preference = findPreference("unittest1");
		unittest1Preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			public boolean onPreferenceClick(Preference preference)
			{
				// Only the summary text changes; this handler runs no tests.
				preference.setSummary(DeveloperSettingsFragment.this.getString(R.string.unittest1_done));
				return true;
			}
		});

		/**
		 * Show the second set of Unit Tests as done.
		 */
		Preference unittest2Preference = findPreference("unittest2");
		unittest2Preference.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener()
		{
			public boolean onPreferenceClick(Preference preference)
			{
				preference.setSummary(DeveloperSettingsFragment.this.getString(R.string.unittest2_done));
				return true;
			}
		});

	}

}
