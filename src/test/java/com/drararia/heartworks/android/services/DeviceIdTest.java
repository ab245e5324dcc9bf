/*
 * Checks that DeviceId.get returns the same id on a second call. It also checks that the id is
 * kept as a string in the PREF_UNIQUE_ID shared preferences, under that same key.
 */
package com.drararia.heartworks.android.services;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdTest
{
	@Test
	public void givesTheSameIdAndKeepsItInItsPreferences()
	{
		Context context = RuntimeEnvironment.getApplication();
		UUID id = DeviceId.get(context);
		assertEquals(id, DeviceId.get(context));
		assertEquals(id.toString(), context.getSharedPreferences("PREF_UNIQUE_ID", Context.MODE_PRIVATE).getString("PREF_UNIQUE_ID", null));
	}
}
