/*
 * Gives a read model the id by which Db4oReadModel.get finds it.
 */
package edu.torlero.heartworks.infrastructure;

import java.util.UUID;

public interface UniqueObject
{

	public UUID getId();

}
