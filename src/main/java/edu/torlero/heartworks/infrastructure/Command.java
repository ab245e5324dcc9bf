/*
 * Base of the commands. It carries the id of the aggregate that the command acts on.
 */
package edu.torlero.heartworks.infrastructure;

import java.util.UUID;

public class Command
{

	public UUID aggregateId;

}
