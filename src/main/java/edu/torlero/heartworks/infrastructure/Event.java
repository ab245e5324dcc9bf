/*
 * Base of the events, stamped with their aggregate's id and a version that rises from 1.
 */
package edu.torlero.heartworks.infrastructure;

import java.util.UUID;

public class Event
{

	public UUID aggregateId;

	public int version;

}
