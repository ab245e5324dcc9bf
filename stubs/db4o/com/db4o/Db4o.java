/*
 * Stand-in for the db4o object database (com.db4o), which no package registry
 * reached here serves. It holds only the members that the app calls, and keeps
 * the objects of each database file in memory for the life of the process.
 */
package com.db4o;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Db4o
{
	private static final Map<String, List<Object>> files = new HashMap<String, List<Object>>();

	public static synchronized ObjectContainer openFile(String databaseFileName)
	{
		List<Object> objects = files.get(databaseFileName);
		if (objects == null)
		{
			objects = new ArrayList<Object>();
			files.put(databaseFileName, objects);
		}
		return new ObjectContainer(objects);
	}
}
