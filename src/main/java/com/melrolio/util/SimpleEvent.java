package com.melrolio.util;

import java.util.EventObject;

/**
 * Base event of the SimpleEventSource plumbing: a message, a unique id and the timestamp of its
 * creation. An event made without a source is its own source.
 */
public class SimpleEvent
		extends EventObject
		implements Messaged, UniquelyIdentified, Timestamped
{
public SimpleEvent()
{
	// EventObject rejects a null source, so a placeholder is passed and replaced at once.
	super(NO_SOURCE);
	source = this;
}

public SimpleEvent(Object source)
{
	super(source);
}

public String getMessage()
{
	return(message);
}

public void setMessage(String message)
{
	this.message = message;
}

public UniqueId getUniqueId()
{
	return(uniqueId);
}

public void setUniqueId(UniqueId uniqueId)
{
	this.uniqueId = uniqueId;
}

public Timestamp getTimestamp()
{
	return(timestamp);
}

public void setTimestamp(Timestamp timestamp)
{
	this.timestamp = timestamp;
}

private static final Object NO_SOURCE = new Object();

private String message;
private UniqueId uniqueId = new UniqueId();
private Timestamp timestamp = new Timestamp(Timestamp.getDefaultTimestampIssuer());
}
