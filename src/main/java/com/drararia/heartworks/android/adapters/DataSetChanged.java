/*
 * Declares an empty class with no fields or methods.
 */
package com.drararia.heartworks.android.adapters;

public class DataSetChanged
{

}
