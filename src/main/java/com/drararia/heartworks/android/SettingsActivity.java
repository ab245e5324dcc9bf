/*
 * Shows DeveloperSettingsFragment over the whole content area when the activity is first created.
 */
package com.drararia.heartworks.android;

import android.os.Bundle;

import com.drararia.heartworks.android.settings.DeveloperSettingsFragment;

import roboguice.activity.RoboPreferenceActivity;

/**
 * Shows the developer settings.
 */
public class SettingsActivity extends RoboPreferenceActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Skipped on recreation, where the fragment manager brings back the fragment it held.
		if (savedInstanceState == null)
		{
			getFragmentManager().beginTransaction().replace(android.R.id.content, new DeveloperSettingsFragment()).commit();
		}
	}
}
