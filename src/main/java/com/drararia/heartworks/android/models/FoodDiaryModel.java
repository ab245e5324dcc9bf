/*
 * Holds one food diary entry as a plain record of public fields, and exposes its id field through
 * the unique-object contract.
 */
package com.drararia.heartworks.android.models;

import edu.torlero.heartworks.domain.fooddiary.FoodTypes;
import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class FoodDiaryModel implements UniqueObject
{
	public UUID id;
	public int version;
	public Date dateCreated;
	public String description;
	public FoodTypes.FoodType foodType;
	public List<String> imageFiles;
	public boolean isChecked;
	public Date dateCreatedStatic;

	/* (non-Javadoc)
	 * @see edu.torlero.heartworks.infrastructure.UniqueObject#getId()
	 */
	public UUID getId() {
		// Returns null until a caller assigns id.
		return id;
	}

}
