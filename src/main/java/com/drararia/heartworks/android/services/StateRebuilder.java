/*
 * Replays the stored events through FoodDiaryModelUpdater to restore the FoodDiaryModel read
 * models. clearAndRebuild deletes every stored model first, so the read model is made from the
 * events alone.
 */
package com.drararia.heartworks.android.services;

import com.drararia.heartworks.android.Db4oEventStore;
import com.drararia.heartworks.android.Db4oReadModel;
import com.drararia.heartworks.android.Db4oReadModelFactory;
import com.drararia.heartworks.android.models.FoodDiaryModel;
import com.google.inject.Inject;

import edu.torlero.heartworks.infrastructure.Event;

/**
 * Rebuilds the read models from the stored events.
 */
public class StateRebuilder
{
	@Inject
	private Db4oEventStore eventStore;

	@Inject
	private Db4oReadModelFactory readModelFactory;

	@Inject
	private FoodDiaryModelUpdater modelUpdater;

	public void rebuild()
	{
		// Events come back in the order they were saved, so each diary's creation is replayed
		// before its later changes.
		for (Event event : eventStore.getAllEvents())
		{
			modelUpdater.handle(event);
		}
	}

	public void clearAndRebuild()
	{
		Db4oReadModel<FoodDiaryModel> readModel = readModelFactory.openSession(FoodDiaryModel.class);
		for (FoodDiaryModel model : readModel.getAll())
		{
			readModel.delete(model);
		}
		// Closed before the replay, which opens its own session for each event.
		readModel.close();
		rebuild();
	}
}
