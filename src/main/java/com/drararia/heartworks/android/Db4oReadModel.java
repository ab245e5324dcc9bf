/*
 * Wraps one open container and one class. Callers get an instance from the factory's openSession
 * and must call close when they are done, as the updater and the tests do.
 */
package com.drararia.heartworks.android;

import com.db4o.ObjectContainer;

import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.List;
import java.util.UUID;

/**
 * A session over the stored read models of one class.
 */
public class Db4oReadModel<T extends UniqueObject>
{
	private final ObjectContainer db;
	private final Class<T> type;

	Db4oReadModel(ObjectContainer db, Class<T> type)
	{
		this.db = db;
		this.type = type;
	}

	public List<T> getAll()
	{
		return db.query(type);
	}

	public T get(UUID id)
	{
		// Searches the stored models one by one for the id, and returns the first match, or null
		// when none has it.
		for (T model : getAll())
		{
			if (model.getId().equals(id))
			{
				return model;
			}
		}
		return null;
	}

	public void save(T model)
	{
		db.store(model);
	}

	public void delete(T model)
	{
		db.delete(model);
	}

	public void close()
	{
		db.close();
	}
}
