/*
 * An event-sourced food diary aggregate: each change method builds an event and passes it to
 * applyChange, and there is an apply overload for each event type. Only the creation event changes
 * state here, by setting aggregateId; the other apply methods leave the aggregate as it is.
 */
package edu.torlero.heartworks.domain.fooddiary;

import edu.torlero.heartworks.infrastructure.AggregateRoot;

import java.util.Date;
import java.util.UUID;

public class FoodDiary extends AggregateRoot
{
	/**
	 * Leaves aggregateId unset; only applying the creation event gives it a value.
	 */
	public FoodDiary()
	{
	}

	public FoodDiary(UUID id, Date dateCreated)
	{
		applyChange(new FoodDiaryEvents.FoodDiaryCreated(id, dateCreated));
	}

	public void apply(FoodDiaryEvents.FoodDiaryCreated event)
	{
		aggregateId = event.aggregateId;
	}

	/**
	 * Uses the current aggregateId, so the creation event has to be applied first or the event
	 * carries no id.
	 */
	public void changeDescription(String description)
	{
		applyChange(new FoodDiaryEvents.DescriptionChanged(aggregateId, description));
	}

	public void apply(FoodDiaryEvents.DescriptionChanged event)
	{

	}

	public void changeFoodType(FoodTypes.FoodType foodType)
	{
		applyChange(new FoodDiaryEvents.FoodTypeChanged(aggregateId, foodType));
	}

	public void apply(FoodDiaryEvents.FoodTypeChanged event)
	{
		// TODO: apply the event to the event source here
	}

	public void addImage(String fileName)
	{
		// Unlike the description and food type events, this one is built empty and given only the
		// file name, so no aggregate id is set on it here.
		FoodDiaryEvents.FoodPictureAdded event = new FoodDiaryEvents.FoodPictureAdded();
		event.fileName = fileName;
		applyChange(event);
	}

	public void apply(FoodDiaryEvents.FoodPictureAdded event)
	{
		// TODO: apply the event to the event source here
	}

	public void removeImage(String fileName)
	{
		FoodDiaryEvents.FoodPictureRemoved event = new FoodDiaryEvents.FoodPictureRemoved();
		event.fileName = fileName;
		applyChange(event);
	}

	public void apply(FoodDiaryEvents.FoodPictureRemoved event)
	{
		// TODO: apply the event to the event source here
	}
	
	public void delete()
	{
		// Carries no id and no data; the event type alone marks the deletion.
		applyChange(new FoodDiaryEvents.FoodDiaryDeleted());
	}

	public void apply(FoodDiaryEvents.FoodDiaryDeleted event)
	{
		//TODO:  apply event
	}
	
	public void changeDate(Date d)
	{
		FoodDiaryEvents.DateChanged event = new FoodDiaryEvents.DateChanged();
		event.newDate=d;
		applyChange(event);
	}

	public void apply(FoodDiaryEvents.DateChanged event)
	{
		// TODO:  Apply event
	}

}
