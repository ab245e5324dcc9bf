package edu.torlero.heartworks.infrastructure;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class AggregateRoot
{

	protected UUID aggregateId;

	private int version;

	private final List<Event> changes = new ArrayList<Event>();

	/**
	 * Returns the live list, not a copy, so markChangesAsCommitted empties the list that a caller
	 * holds.
	 */
	public List<Event> getUncommittedChanges()
	{
		return changes;
	}

	public void markChangesAsCommitted()
	{
		changes.clear();
	}

	/**
	 * Brings the aggregate to the state that its past events make.
	 */
	public void loadFromHistory(List<Event> history)
	{
		for (Event event : history)
		{
			callApply(event);
			// Takes each event's stored version, so after replaying 7 events the next applyChange
			// stamps 8.
			version = event.version;
		}
	}

	/**
	 * Applies the event, then keeps it as a new change, stamped with the
	 * aggregate's id and the next version.
	 */
	protected void applyChange(Event event)
	{
		callApply(event);
		event.aggregateId = aggregateId;
		event.version = ++version;
		changes.add(event);
	}

	/**
	 * Calls the aggregate's own apply(...) for the event's type.
	 */
	private void callApply(Event event)
	{
		try
		{
			// getMethod finds only a public apply whose parameter is exactly the event's class. A
			// missing method or an exception inside apply ends as IllegalStateException.
			getClass().getMethod("apply", event.getClass()).invoke(this, event);
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

}
