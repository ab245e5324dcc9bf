/*
 * Checks only that Sync, taken from the app's RoboGuice injector, can have getEntries called
 * without throwing.
 */
package com.drararia.heartworks.android.server;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

@RunWith(RobolectricTestRunner.class)
public class SyncTest
{
	@Test
	public void getEntriesRunsFromTheAppsInjector()
	{
		RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(Sync.class).getEntries();
	}
}
