/*
 * Declares a checked exception type with no added state or constructors.
 */
package com.drararia.heartworks.android.services;

public class SyncException extends Exception
{

	private static final long serialVersionUID = -7797042398647728095L;

}
