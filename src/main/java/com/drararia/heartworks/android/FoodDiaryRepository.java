package com.drararia.heartworks.android;

import com.drararia.heartworks.android.services.FoodDiaryModelUpdater;
import com.google.inject.Inject;

import edu.torlero.heartworks.domain.fooddiary.FoodDiary;
import edu.torlero.heartworks.infrastructure.Event;

import java.util.UUID;

/**
 * Loads food diaries from their past events, and saves their new events,
 * bringing the read model up to date.
 */
public class FoodDiaryRepository
{
	@Inject
	private Db4oEventStore eventStore;

	@Inject
	private FoodDiaryModelUpdater modelUpdater;

	public FoodDiary getById(UUID id)
	{
		// A fresh diary replays its stored events. An unknown id gives a diary with no history.
		FoodDiary diary = new FoodDiary();
		diary.loadFromHistory(eventStore.getEvents(id));
		return diary;
	}

	public void save(FoodDiary diary)
	{
		// Events are stored first and marked committed only after the read model has seen them, so
		// a failure leaves them uncommitted.
		eventStore.saveEvents(diary.getUncommittedChanges());
		for (Event event : diary.getUncommittedChanges())
		{
			modelUpdater.handle(event);
		}
		diary.markChangesAsCommitted();
	}
}
