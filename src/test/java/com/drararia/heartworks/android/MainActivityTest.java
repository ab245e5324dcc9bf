/*
 * Checks that the manifest's launcher activity shows a CaloriesFragment with a list. It also
 * checks that the settings item starts SettingsActivity, which then shows
 * DeveloperSettingsFragment.
 */
package com.drararia.heartworks.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;

import com.drararia.heartworks.android.fragments.CaloriesFragment;
import com.drararia.heartworks.android.settings.DeveloperSettingsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	@Test
	public void launcherShowsCaloriesAndMenuOpensDeveloperSettings() throws Exception
	{
		// Looks the launcher up through the package manager instead of naming MainActivity, so the
		// test also checks the manifest's launcher entry.
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.drararia.heartworks.android");
		// setup takes the activity through creation, start and resume, so the fragment added in
		// onCreate is in place by the next line.
		Activity main = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		CaloriesFragment calories = (CaloriesFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentById(R.id.generic_container);
		assertNotNull(calories.getListView());

		// RoboMenu lets the options menu be inflated, and its item found, without showing a
		// window.
		Menu menu = new RoboMenu(main);
		main.onCreateOptionsMenu(menu);
		assertTrue(main.onOptionsItemSelected(menu.findItem(R.id.menu_settings)));
		Intent next = shadowOf(main).getNextStartedActivity();
		assertEquals(SettingsActivity.class.getName(), next.getComponent().getClassName());

		Activity settings = Robolectric.buildActivity(SettingsActivity.class, next).setup().get();
		assertTrue(settings.getFragmentManager().findFragmentById(android.R.id.content) instanceof DeveloperSettingsFragment);
	}
}
