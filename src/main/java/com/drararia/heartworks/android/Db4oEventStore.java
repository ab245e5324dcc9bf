/*
 * Each call opens the event database file and closes it again before it returns, so no container
 * stays open between calls. The food diary repository and the state rebuilder both append events
 * and read them back through these methods.
 */
package com.drararia.heartworks.android;

import android.app.Application;

import com.db4o.Db4o;
import com.db4o.ObjectContainer;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import edu.torlero.heartworks.infrastructure.Event;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps every aggregate's events, in the order they were saved, in one database file in the app's storage.
 */
@Singleton
public class Db4oEventStore
{
	private final String fileName;

	@Inject
	public Db4oEventStore(Application application)
	{
		fileName = new File(application.getFilesDir(), "events.db4o").getPath();
	}

	public void saveEvents(List<Event> events)
	{
		ObjectContainer db = Db4o.openFile(fileName);
		for (Event event : events)
		{
			db.store(event);
		}
		db.close();
	}

	public List<Event> getAllEvents()
	{
		ObjectContainer db = Db4o.openFile(fileName);
		// Copies the query result, so the caller gets its own list, which is still read after the
		// container is closed.
		List<Event> events = new ArrayList<Event>(db.query(Event.class));
		db.close();
		return events;
	}

	public List<Event> getEvents(UUID aggregateId)
	{
		List<Event> events = new ArrayList<Event>();
		for (Event event : getAllEvents())
		{
			// Filters in memory over every stored event. An event whose aggregate id is null never
			// matches.
			if (aggregateId.equals(event.aggregateId))
			{
				events.add(event);
			}
		}
		return events;
	}
}
