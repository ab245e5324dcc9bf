package com.drararia.heartworks.android;

import android.app.Application;

import com.db4o.Db4o;
import com.google.inject.Inject;
import com.google.inject.Singleton;

import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.io.File;

/**
 * Opens sessions over the read models, kept in one database file in the app's storage.
 */
@Singleton
public class Db4oReadModelFactory
{
	private final String fileName;

	@Inject
	public Db4oReadModelFactory(Application application)
	{
		fileName = new File(application.getFilesDir(), "readmodels.db4o").getPath();
	}

	/**
	 * Each call opens the file anew, and the caller must close the session. All model types share
	 * this one file.
	 */
	public <T extends UniqueObject> Db4oReadModel<T> openSession(Class<T> type)
	{
		return new Db4oReadModel<T>(Db4o.openFile(fileName), type);
	}
}
