package com.drararia.heartworks.android.settings;

import static org.junit.Assert.assertEquals;

import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.drararia.heartworks.android.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsFragmentTest
{
	private PreferenceFragment fragment;

	@Before
	public void openSettings()
	{
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
	}

	private Preference click(String key)
	{
		Preference preference = fragment.findPreference(key);
		preference.performClick(fragment.getPreferenceScreen());
		return preference;
	}

	@Test
	public void showsSyncLoopIntervalAndUnitTestsDone()
	{
		assertEquals("60", fragment.findPreference("sync_loop_interval").getSummary());
		assertEquals("Unit tests 1 done", click("unittest1").getSummary());
		assertEquals("Unit tests 2 done", click("unittest2").getSummary());
	}
}
