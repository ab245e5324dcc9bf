/*
 * Every command except creation loads the diary by replaying its events from the repository, calls
 * one FoodDiary method and saves. Saving appends the new events and updates the read model, so the
 * order load, change, save must be kept. Creation builds a new diary from the command's id and
 * date and saves it without loading.
 */
package edu.torlero.heartworks.domain.fooddiary;

import com.drararia.heartworks.android.FoodDiaryRepository;
import com.google.inject.Inject;

/**
 * Turns each food diary command into the FoodDiary call that it names,
 * and saves the diary.
 */
public class FoodDiaryCommandHandler
{
	@Inject
	private FoodDiaryRepository repository;

	public void handle(FoodDiaryCommands.CreateFoodDiary command)
	{
		repository.save(new FoodDiary(command.aggregateId, command.dateCreated));
	}

	public void handle(FoodDiaryCommands.DeleteFoodDiary command)
	{
		// An id with no stored events gives a diary with nothing replayed.
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.delete();
		repository.save(diary);
	}

	public void handle(FoodDiaryCommands.ChangeDescription command)
	{
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.changeDescription(command.description);
		repository.save(diary);
	}

	public void handle(FoodDiaryCommands.ChangeFoodType command)
	{
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.changeFoodType(command.foodType);
		repository.save(diary);
	}

	public void handle(FoodDiaryCommands.AddFoodPicture command)
	{
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.addImage(command.fileName);
		repository.save(diary);
	}

	public void handle(FoodDiaryCommands.RemoveFoodPicture command)
	{
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.removeImage(command.fileName);
		repository.save(diary);
	}

	public void handle(FoodDiaryCommands.ChangeDate command)
	{
		FoodDiary diary = repository.getById(command.aggregateId);
		diary.changeDate(command.newDate);
		repository.save(diary);
	}
}
