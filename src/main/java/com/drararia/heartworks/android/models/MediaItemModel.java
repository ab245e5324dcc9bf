/*
 * Holds a named media item, its file name and its media type as public fields; getId returns the
 * id field.
 */
package com.drararia.heartworks.android.models;

import edu.torlero.heartworks.domain.media.MediaTypes;
import edu.torlero.heartworks.infrastructure.UniqueObject;

import java.util.UUID;

public class MediaItemModel implements UniqueObject
{

	public UUID id;

	public String name;

	public String fileName;

	public MediaTypes.MediaType mediaType;

	@Override
	public UUID getId()
	{
		return id;
	}

}
