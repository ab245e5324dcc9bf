/*
 * Opens SettingsActivity and uses its DeveloperSettingsFragment and RoboGuice injector to check
 * the preference summaries and the two unit test buttons. It also checks that the rebuild and
 * clear buttons bring back the FoodDiaryModel read models from the stored events.
 */
package com.drararia.heartworks.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.Preference;
import android.preference.PreferenceFragment;

import com.drararia.heartworks.android.Db4oReadModel;
import com.drararia.heartworks.android.Db4oReadModelFactory;
import com.drararia.heartworks.android.SettingsActivity;
import com.drararia.heartworks.android.models.FoodDiaryModel;
import com.google.inject.Injector;

import edu.torlero.heartworks.domain.fooddiary.FoodDiaryCommandHandler;
import edu.torlero.heartworks.domain.fooddiary.FoodDiaryCommands;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import roboguice.RoboGuice;

@RunWith(RobolectricTestRunner.class)
public class DeveloperSettingsFragmentTest
{
	private PreferenceFragment fragment;
	private Injector injector;

	@Before
	public void openSettings()
	{
		SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
		// Taking the injector from the activity gives the objects bound for the app, so the test
		// reads the same read model file as the fragment.
		injector = RoboGuice.getInjector(activity);
	}

	/** The stored models' descriptions by diary id. */
	private Map<UUID, String> models()
	{
		Db4oReadModel<FoodDiaryModel> readModel = injector.getInstance(Db4oReadModelFactory.class).openSession(FoodDiaryModel.class);
		Map<UUID, String> descriptions = new HashMap<UUID, String>();
		for (FoodDiaryModel model : readModel.getAll())
		{
			// put returns null only for a new key, so this fails if two models share an id, as a
			// rebuild that duplicated models would cause.
			assertTrue(descriptions.put(model.id, model.description) == null);
		}
		readModel.close();
		return descriptions;
	}

	private Preference click(String key)
	{
		Preference preference = fragment.findPreference(key);
		// performClick runs the preference's click handling as a tap would.
		preference.performClick(fragment.getPreferenceScreen());
		return preference;
	}

	@Test
	public void showsSyncLoopIntervalAndUnitTestsDone()
	{
		assertEquals("60", fragment.findPreference("sync_loop_interval").getSummary());
		assertEquals("Unit tests 1 done", click("unittest1").getSummary());
		assertEquals("Unit tests 2 done", click("unittest2").getSummary());
	}

	@Test
	public void rebuildAndClearBringBackOneModelPerDiary()
	{
		FoodDiaryCommandHandler handler = injector.getInstance(FoodDiaryCommandHandler.class);
		for (String text : new String[] { "porridge", "soup" })
		{
			FoodDiaryCommands.CreateFoodDiary create = new FoodDiaryCommands.CreateFoodDiary();
			create.aggregateId = UUID.randomUUID();
			create.dateCreated = new Date();
			handler.handle(create);
			FoodDiaryCommands.ChangeDescription description = new FoodDiaryCommands.ChangeDescription();
			description.aggregateId = create.aggregateId;
			description.description = text;
			handler.handle(description);
		}
		// Two diaries, each created and then described, give two models, one per id.
		Map<UUID, String> models = models();
		assertEquals(2, models.size());

		// Rebuild replays every event over the existing models, and the map must match exactly,
		// with no entries added or changed.
		click("rebuild");
		assertEquals(models, models());

		// Deletes every model by hand, so clear must rebuild from an empty read model.
		Db4oReadModel<FoodDiaryModel> readModel = injector.getInstance(Db4oReadModelFactory.class).openSession(FoodDiaryModel.class);
		for (FoodDiaryModel model : readModel.getAll())
		{
			readModel.delete(model);
		}
		readModel.close();
		assertEquals(0, models().size());
		// Clear then rebuilds from the events and must bring back the same two descriptions by id.
		click("clear");
		assertEquals(models, models());
	}
}
