/*
 * Groups media type classes. MediaType has no members.
 */
package edu.torlero.heartworks.domain.media;

public class MediaTypes
{

	public static class MediaType
	{

	}

}
