/*
 * Applies one food diary event to its FoodDiaryModel. It opens a read model session, looks the
 * model up by the event's aggregate id, sets the fields that the event type names and stamps the
 * event's version. It then saves the model, or deletes it for a deletion, and closes the session.
 * Events must arrive in the order they were saved, because only the creation event makes the model
 * and its picture list.
 */
package com.drararia.heartworks.android.services;

import com.drararia.heartworks.android.Db4oReadModel;
import com.drararia.heartworks.android.Db4oReadModelFactory;
import com.drararia.heartworks.android.models.FoodDiaryModel;
import com.google.inject.Inject;

import edu.torlero.heartworks.domain.fooddiary.FoodDiaryEvents;
import edu.torlero.heartworks.infrastructure.Event;

import java.util.ArrayList;

/**
 * Brings the FoodDiaryModel read model up to date with a food diary's event.
 */
public class FoodDiaryModelUpdater
{
	@Inject
	private Db4oReadModelFactory readModelFactory;

	public void handle(Event event)
	{
		Db4oReadModel<FoodDiaryModel> readModel = readModelFactory.openSession(FoodDiaryModel.class);
		FoodDiaryModel model = readModel.get(event.aggregateId);

		if (event instanceof FoodDiaryEvents.FoodDiaryCreated)
		{
			if (model == null)
			{
				model = new FoodDiaryModel();
			}
			// Creation resets the model even when one is already stored, so a rebuild can replay
			// events over existing models without making duplicates.
			model.id = event.aggregateId;
			model.dateCreated = ((FoodDiaryEvents.FoodDiaryCreated) event).dateCreated;
			// dateCreatedStatic keeps the first date, and later DateChanged events move only
			// dateCreated. For example, created at 1000 and changed to 2000 leaves 1000 here and
			// 2000 in dateCreated.
			model.dateCreatedStatic = model.dateCreated;
			model.imageFiles = new ArrayList<String>();
		}
		else if (event instanceof FoodDiaryEvents.DescriptionChanged)
		{
			model.description = ((FoodDiaryEvents.DescriptionChanged) event).description;
		}
		else if (event instanceof FoodDiaryEvents.FoodTypeChanged)
		{
			model.foodType = ((FoodDiaryEvents.FoodTypeChanged) event).foodType;
		}
		else if (event instanceof FoodDiaryEvents.FoodPictureAdded)
		{
			model.imageFiles.add(((FoodDiaryEvents.FoodPictureAdded) event).fileName);
		}
		else if (event instanceof FoodDiaryEvents.FoodPictureRemoved)
		{
			model.imageFiles.remove(((FoodDiaryEvents.FoodPictureRemoved) event).fileName);
		}
		else if (event instanceof FoodDiaryEvents.DateChanged)
		{
			model.dateCreated = ((FoodDiaryEvents.DateChanged) event).newDate;
		}
		model.version = event.version;

		if (event instanceof FoodDiaryEvents.FoodDiaryDeleted)
		{
			readModel.delete(model);
		}
		else
		{
			readModel.save(model);
		}
		readModel.close();
	}
}
