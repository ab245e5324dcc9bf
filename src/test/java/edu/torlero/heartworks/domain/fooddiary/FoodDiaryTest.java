/*
 * Runs a FoodDiary through every change without storing anything. It checks the uncommitted events
 * for type and order, the diary's id, versions 1 to 7, and the data of the picture removal and the
 * date change.
 */
package edu.torlero.heartworks.domain.fooddiary;

import static org.junit.Assert.assertEquals;

import edu.torlero.heartworks.infrastructure.Event;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.junit.Test;

public class FoodDiaryTest
{
	@Test
	public void givesItsEventsInOrderWithItsIdAndRisingVersions()
	{
		UUID id = UUID.randomUUID();
		FoodDiary diary = new FoodDiary(id, new Date(1000));
		diary.changeDescription("porridge");
		diary.changeFoodType(new FoodTypes.Breakfast());
		diary.addImage("a.jpg");
		diary.removeImage("a.jpg");
		diary.changeDate(new Date(2000));
		diary.delete();

		List<Event> events = diary.getUncommittedChanges();
		List<Class<?>> expected = Arrays.<Class<?>> asList(FoodDiaryEvents.FoodDiaryCreated.class,
				FoodDiaryEvents.DescriptionChanged.class, FoodDiaryEvents.FoodTypeChanged.class,
				FoodDiaryEvents.FoodPictureAdded.class, FoodDiaryEvents.FoodPictureRemoved.class,
				FoodDiaryEvents.DateChanged.class, FoodDiaryEvents.FoodDiaryDeleted.class);
		assertEquals(expected.size(), events.size());
		for (int i = 0; i < events.size(); i++)
		{
			assertEquals(expected.get(i), events.get(i).getClass());
			assertEquals(id, events.get(i).aggregateId);
			// Versions start at 1 for the creation event and rise by one, so the event at index i
			// has version i + 1. For example, the deletion at index 6 has version 7.
			assertEquals(i + 1, events.get(i).version);
		}
		assertEquals("a.jpg", ((FoodDiaryEvents.FoodPictureRemoved) events.get(4)).fileName);
		assertEquals(new Date(2000), ((FoodDiaryEvents.DateChanged) events.get(5)).newDate);
	}
}
