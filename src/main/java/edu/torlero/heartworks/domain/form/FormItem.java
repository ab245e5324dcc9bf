/*
 * Declares a form item type with no fields or methods.
 */
package edu.torlero.heartworks.domain.form;

public class FormItem
{

}
