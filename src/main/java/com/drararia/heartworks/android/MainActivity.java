/*
 * On first creation, puts a CaloriesFragment into the layout's container. When the settings menu
 * item is picked, starts SettingsActivity.
 */
package com.drararia.heartworks.android;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.drararia.heartworks.android.fragments.CaloriesFragment;

import roboguice.activity.RoboFragmentActivity;

/**
 * Launcher: shows the calories list, with the settings in its options menu.
 */
public class MainActivity extends RoboFragmentActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_generic_container);

		// Runs only on a fresh start: after a restart the fragment manager restores the earlier
		// fragment, and adding it again would stack a second one.
		if (savedInstanceState == null)
		{
			getSupportFragmentManager().beginTransaction().add(R.id.generic_container, new CaloriesFragment()).commit();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		if (item.getItemId() == R.id.menu_settings)
		{
			startActivity(new Intent(this, SettingsActivity.class));
			return true;
		}
		// Any other item goes to the base class.
		return super.onOptionsItemSelected(item);
	}
}
