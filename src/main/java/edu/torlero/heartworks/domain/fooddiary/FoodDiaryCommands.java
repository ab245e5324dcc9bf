/*
 * Groups the command types for food diary changes, each extending Command and carrying only the
 * field its change needs; deletion carries none.
 */
package edu.torlero.heartworks.domain.fooddiary;

import edu.torlero.heartworks.infrastructure.Command;

import java.util.Date;

public class FoodDiaryCommands
{

	public static class CreateFoodDiary extends Command
	{
		/**
		 * The date to give the new diary.
		 */
		public Date dateCreated;

	}
	
	public static class DeleteFoodDiary extends Command
	{

	}

	public static class ChangeDescription extends Command
	{
		public String description;

	}

	public static class ChangeFoodType extends Command
	{
		public FoodTypes.FoodType foodType;
	}

	public static class AddFoodPicture extends Command
	{
		public String fileName;
	}

	public static class RemoveFoodPicture extends Command
	{
		public String fileName;
	}
	
	public static class ChangeDate extends Command
	{
		public Date newDate;
		
	}

}
