/*
 * Sends one diary every command in turn through the injected handler, then reads its
 * FoodDiaryModel and checks each field. Finally it deletes the diary and checks that its model is
 * gone.
 */
package edu.torlero.heartworks.domain.fooddiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drararia.heartworks.android.Db4oReadModel;
import com.drararia.heartworks.android.Db4oReadModelFactory;
import com.drararia.heartworks.android.models.FoodDiaryModel;
import com.google.inject.Injector;

import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

@RunWith(RobolectricTestRunner.class)
public class FoodDiaryCommandHandlerTest
{
	@Test
	public void commandsLeaveTheMatchingModelAndDeleteRemovesIt()
	{
		Injector injector = RoboGuice.getInjector(RuntimeEnvironment.getApplication());
		FoodDiaryCommandHandler handler = injector.getInstance(FoodDiaryCommandHandler.class);
		UUID id = UUID.randomUUID();

		FoodDiaryCommands.CreateFoodDiary create = new FoodDiaryCommands.CreateFoodDiary();
		create.aggregateId = id;
		// Dates given in milliseconds make the expected dates exact in the asserts below.
		create.dateCreated = new Date(1000);
		handler.handle(create);
		FoodDiaryCommands.ChangeDescription description = new FoodDiaryCommands.ChangeDescription();
		description.aggregateId = id;
		description.description = "porridge";
		handler.handle(description);
		FoodDiaryCommands.ChangeFoodType foodType = new FoodDiaryCommands.ChangeFoodType();
		foodType.aggregateId = id;
		foodType.foodType = new FoodTypes.Breakfast();
		handler.handle(foodType);
		for (String fileName : new String[] { "a.jpg", "b.jpg" })
		{
			FoodDiaryCommands.AddFoodPicture add = new FoodDiaryCommands.AddFoodPicture();
			add.aggregateId = id;
			add.fileName = fileName;
			handler.handle(add);
		}
		FoodDiaryCommands.RemoveFoodPicture remove = new FoodDiaryCommands.RemoveFoodPicture();
		remove.aggregateId = id;
		remove.fileName = "a.jpg";
		// Removing a.jpg after adding a.jpg and b.jpg leaves only b.jpg, in the list that the
		// creation started.
		handler.handle(remove);
		FoodDiaryCommands.ChangeDate date = new FoodDiaryCommands.ChangeDate();
		date.aggregateId = id;
		date.newDate = new Date(2000);
		handler.handle(date);

		Db4oReadModel<FoodDiaryModel> readModel = injector.getInstance(Db4oReadModelFactory.class).openSession(FoodDiaryModel.class);
		FoodDiaryModel model = readModel.get(id);
		assertEquals("porridge", model.description);
		// Compares two separately made Breakfast objects, so it relies on FoodType equality.
		assertEquals(new FoodTypes.Breakfast(), model.foodType);
		assertEquals(Arrays.asList("b.jpg"), model.imageFiles);
		assertEquals(new Date(2000), model.dateCreated);
		// ChangeDate moved dateCreated to 2000, while dateCreatedStatic kept the creation date of
		// 1000.
		assertEquals(new Date(1000), model.dateCreatedStatic);
		// Seven events were recorded: creation, description, food type, two additions, one removal
		// and the date change. So the last version is 7.
		assertEquals(7, model.version);

		FoodDiaryCommands.DeleteFoodDiary delete = new FoodDiaryCommands.DeleteFoodDiary();
		delete.aggregateId = id;
		handler.handle(delete);
		// get queries again on each call, so the session that is already open sees that the model
		// was deleted.
		assertNull(readModel.get(id));
		readModel.close();
	}
}
