package com.melrolio.util.logging;

import com.melrolio.lang.Named;

/**
 *  Interface for objects responsible for converting 'Event-less' objects into Events.
 */

public interface ObjectConverter extends Named, Comparable {

  /**
   *  This method converts an object into an Event, or throws an UnconvertibleObjectException if
   *  the Object cannot be converted to an Event.  Note that implementations of this interface should be
   *  careful to ensure that sufficient information is preserved in the Event representation.
   */
  public Event convertObjectToEvent(Object obj) throws UnconvertibleObjectException;


  /**
   *  Tests whether the specified object can be converted to an Event. If this method returns true,
   *  the object can be converted to an Event; otherwise, it cannot.
   */
  public boolean isObjectConvertible(Object obj);


  /**
   *  Tests whether the specified object can be converted to an Event from its class name. If this method returns true,
   *  any instance of that class can be converted to an Event; otherwise, it cannot.
   */
  public boolean isObjectConvertible(String className);


  /**
   *  Returns the classname of the Event subclass that you will be using to hold the data,
   *  or null if there is none.
   */
  public String getEventSubclassName(Object obj);


  /**
   *  Returns the classname of the Event subclass that you will be using to hold the data,
   *  or null if there is none.
   */
  public String getEventSubclassName(String className);


  /**
   *  Sets a default event severity to use for Events created by this ObjectConverter.
   */
  public void setDefaultEventSeverity(Event.Severity severity);


  /**
   *  Sets a default event title to use for Events created by this ObjectConverter.
   */
  public void setDefaultEventTitle(String title);


  /**
   *  Sets a default event source to use for Events created by this ObjectConverter.
   */
  public void setDefaultEventSource(String source);


  /**
   *  Gets the default event severity used by this ObjectConverter.
   */
  public Event.Severity getDefaultEventSeverity();


  /**
   *  Gets the default event title used by this ObjectConverter.
   */
  public String getDefaultEventTitle();


  /**
   *  Gets the default event source used by this ObjectConverter.
   */
  public String getDefaultEventSource();


}
