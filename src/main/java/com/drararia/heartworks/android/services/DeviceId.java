/*
 * Gives each install a UUID that survives restarts by keeping it in private shared preferences and
 * caching it in a static field.
 */
package com.drararia.heartworks.android.services;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Produce unique id for this device that should be maintained across runs.
 */
public class DeviceId {
	
	private static final String PREF_UNIQUE_ID = "PREF_UNIQUE_ID";
    private static UUID uniqueID = null;

	/**
	 * Synchronized so two first calls cannot each generate and store a different id; later calls
	 * return the cached value without reading preferences.
	 */
	public synchronized static UUID get(Context context) {
        if (uniqueID == null) {
            SharedPreferences sharedPrefs = context.getSharedPreferences(
                    PREF_UNIQUE_ID, Context.MODE_PRIVATE);
            String sUniqueID = sharedPrefs.getString(PREF_UNIQUE_ID, null);
            if (sUniqueID != null) {
                uniqueID = UUID.fromString(sUniqueID);
            } else {
                uniqueID = UUID.randomUUID();
            	// store the new id in sharedPrefs
                SharedPreferences.Editor editor = sharedPrefs.edit();
                editor.putString(PREF_UNIQUE_ID, uniqueID.toString());
                // commit writes synchronously, so the new id is stored before it is returned.
                editor.commit();
            }
        }
        return uniqueID;
    }
}
