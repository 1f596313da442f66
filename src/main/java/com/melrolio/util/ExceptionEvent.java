/*
 * An event that also carries a Throwable. The Throwable is set after construction, and
 * getThrowable returns null until setThrowable is called.
 */
package com.melrolio.util;

public class ExceptionEvent
		extends SimpleEvent
		implements Exceptioned
{
public ExceptionEvent()
{
	super();
}

public ExceptionEvent(Object source)
{
	super(source);
}

public Throwable getThrowable()
{
	return(throwable);
}

public void setThrowable(Throwable throwable)
{
	this.throwable = throwable;
}

private Throwable throwable;
}
