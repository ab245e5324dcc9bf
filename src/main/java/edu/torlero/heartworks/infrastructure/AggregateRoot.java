package edu.torlero.heartworks.infrastructure;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class AggregateRoot
{

	protected UUID aggregateId;

	private int version;

	private final List<Event> changes = new ArrayList<Event>();

	public List<Event> getUncommittedChanges()
	{
		return changes;
	}

	/**
	 * Calls the aggregate's own apply(...) for the event's type, then keeps
	 * the event as a new change, stamped with the aggregate's id and the next version.
	 */
	protected void applyChange(Event event)
	{
		try
		{
			getClass().getMethod("apply", event.getClass()).invoke(this, event);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
		event.aggregateId = aggregateId;
		event.version = ++version;
		changes.add(event);
	}

}
