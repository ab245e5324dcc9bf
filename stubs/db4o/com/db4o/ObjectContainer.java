/*
 * Stand-in for db4o's ObjectContainer (see Db4o): stores, finds and deletes
 * the objects of one database file, held in memory.
 */
package com.db4o;

import java.util.ArrayList;
import java.util.List;

public class ObjectContainer
{
	private final List<Object> objects;

	ObjectContainer(List<Object> objects)
	{
		this.objects = objects;
	}

	/** The stored objects of the class and its subclasses, in the order they were first stored. */
	public <T> List<T> query(Class<T> clazz)
	{
		List<T> result = new ArrayList<T>();
		for (Object object : objects)
		{
			if (clazz.isInstance(object))
			{
				result.add(clazz.cast(object));
			}
		}
		return result;
	}

	public void store(Object object)
	{
		if (!objects.contains(object))
		{
			objects.add(object);
		}
	}

	public void delete(Object object)
	{
		objects.remove(object);
	}

	/**
	 * Does nothing here, while db4o's close ends the container.
	 */
	public void close()
	{
	}
}
