/*
 * Holds a form's name, its items and a string field named cronExpression as public fields, and
 * exposes the id field through getId.
 */
package com.drararia.heartworks.android.models;

import edu.torlero.heartworks.domain.form.FormItem;
import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.List;
import java.util.UUID;

public class FormModel implements UniqueObject
{
	public UUID id;
	public String name;
	public List<FormItem> formItems;
	public String cronExpression;

	/* (non-Javadoc)
	 * @see edu.torlero.heartworks.infrastructure.UniqueObject#getId()
	 */
	public UUID getId() {
		return id;
	}
}
