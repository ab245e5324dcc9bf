/*
 * Holds a lesson's name, HTML content and a list of file strings as public fields, with id
 * returned by getId.
 */
package com.drararia.heartworks.android.models;

import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.List;
import java.util.UUID;

public class LessonModel implements UniqueObject
{
    public UUID id;
    public String lessonName;
    public String htmlContent;
    public List<String> files;
    
    @Override
    public UUID getId()
    {
	return id;
    }

}
