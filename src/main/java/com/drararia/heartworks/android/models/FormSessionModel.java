/*
 * Holds one session of answers to a form as public fields, linked to the form by formId with the
 * form's name stored alongside; getId returns the id field.
 */
package com.drararia.heartworks.android.models;

import edu.torlero.heartworks.domain.formsession.FormItemAnswer;
import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class FormSessionModel implements UniqueObject
{
    public UUID id;
    public UUID formId;
    public int version;
    public Date dateStarted;
    
    public String formName;
    public List<FormItemAnswer> sessionAnswers;

    @Override
    public UUID getId()
    {
	return id;
    }
}
