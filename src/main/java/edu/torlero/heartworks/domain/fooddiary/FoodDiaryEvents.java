/*
 * Holds a food diary's event types. The diary records them, and FoodDiaryModelUpdater turns each
 * one into read model changes.
 */
package edu.torlero.heartworks.domain.fooddiary;

import edu.torlero.heartworks.infrastructure.Event;

import java.util.Date;
import java.util.UUID;

public class FoodDiaryEvents
{

	public static class FoodDiaryCreated extends Event
	{
		public Date dateCreated;

		/**
		 * Sets only the id. The version is stamped later, when the diary records the event.
		 */
		public FoodDiaryCreated(UUID id, Date dateCreated)
		{
			this.aggregateId = id;
			this.dateCreated = dateCreated;
		}
	}

	public static class DescriptionChanged extends Event
	{
		public String description;

		public DescriptionChanged(UUID id, String description)
		{
			this.aggregateId = id;
			this.description = description;
		}
	}

	public static class FoodTypeChanged extends Event
	{
		public FoodTypes.FoodType foodType;

		public FoodTypeChanged(UUID id, FoodTypes.FoodType foodType)
		{
			this.aggregateId = id;
			this.foodType = foodType;
		}
	}

	/**
	 * The picture and date events have no constructor, so their fields are set after creation.
	 */
	public static class FoodPictureAdded extends Event
	{
		public String fileName;
	}

	public static class FoodPictureRemoved extends Event
	{
		public String fileName;
	}

	public static class FoodDiaryDeleted extends Event
	{

	}

	public static class DateChanged extends Event
	{
		public Date newDate;
	}

}
