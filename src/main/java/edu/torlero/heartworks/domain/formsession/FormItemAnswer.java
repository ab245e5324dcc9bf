/*
 * Declares an answer type for a form item, with no members.
 */
package edu.torlero.heartworks.domain.formsession;

public class FormItemAnswer
{

}
