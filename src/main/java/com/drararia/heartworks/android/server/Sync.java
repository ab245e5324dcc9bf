/*
 * Opens a read-model session over food diary entries and closes it again without reading anything.
 */
package com.drararia.heartworks.android.server;

import com.google.inject.Inject;
import com.drararia.heartworks.android.Db4oReadModel;
import com.drararia.heartworks.android.Db4oReadModelFactory;
import com.drararia.heartworks.android.models.FoodDiaryModel;

public class Sync
{

	/**
	 * Set by field injection, so it is null until the object has been injected.
	 */
	@Inject
	private Db4oReadModelFactory readModelFactory;
	
	public void getEntries()
	{
		Db4oReadModel<FoodDiaryModel> readModel = readModelFactory.openSession(FoodDiaryModel.class);
		readModel.close();
	}
	

}
