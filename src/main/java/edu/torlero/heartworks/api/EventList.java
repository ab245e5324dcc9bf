/*
 * Names a serializable list of events with no behaviour beyond ArrayList's.
 */
package edu.torlero.heartworks.api;

import edu.torlero.heartworks.infrastructure.Event;

import java.util.ArrayList;

public class EventList extends ArrayList<Event>
{

	private static final long serialVersionUID = 6593758042457292537L;
	
	

}
