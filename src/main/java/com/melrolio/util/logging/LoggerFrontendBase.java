package com.melrolio.util.logging;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *  Abstract base class for all LoggerFrontends.
 */

public abstract class LoggerFrontendBase implements LoggerFrontend {
  /**
   *  minSeverity is the minimum event severity that this LoggerFrontend will accept.
   */
  protected Event.Severity minSeverity;
  

  /**
   *  This object describes the conditions that system's events must meet
   *  to be accepted.  Events that are not considered valid for
   *  inclusion within the system based on these criteria will be discarded.
   */
  protected FilterContext filter=FilterContext.ACCEPT_ALL; // this accepts all events right now

  /**
   * Changed only through incrementEventsSent.
   */
  protected int eventsSent;
  protected ArrayList objectConverters;

  /**
   *  Source string that may be stamped into every submitted event.
   *  If the string is null, the field will not be affixed.
   */
  protected String source;



  /**
   *  Ctr
   */
  protected LoggerFrontendBase() {
    // With FINEST as the floor, every severity passes the severity check until this is raised.
    minSeverity = Event.StateEnum.FINEST;      // least severe state
    objectConverters=new ArrayList(10);
  }



  /**
   *  Gets the number of events that have been submitted to the Logger.
   */
  public int getEventsSubmitted() {
    return eventsSent;
  }


  /**
   *  Get the FilterContext associated with this frontend.
   */
  public FilterContext getFilterContext() {
    // By default this is the shared ACCEPT_ALL instance, so adding criteria to it affects every
    // frontend still using it.
    return filter;
  }


  /**
   *  Set the FilterContext associated with this frontend.  This FilterContext defines the 
   *  heuristics used to filter out objects that may be successfully delivered given
   *  that the ObjectConverter handles its type.
   */
  public void setFilterContext(FilterContext filter) {
    this.filter=filter;
  }


  /**
   *  Sets the minimum event severity that this LoggerFrontend will accept.
   */

  public void setMinimumSeverity(Event.Severity minSeverity) {
    this.minSeverity=minSeverity;
  }


  /**
   *  Get the minimum event severity that this LoggerFrontend will accept.
   */

  public Event.Severity getMinimumSeverity() {
    return minSeverity;
  }



  /**
   *  Set an event source
   */
  public void setEventSource(String source) {
    this.source=source;
  }


  /**
   *  Get the source being put into events
   */
  public String getEventSource() {
    return source;
  }



  /**
   *  Registers an ObjectConverter with this LoggerFrontend.  Only objects understood by registered
   *  converters can be submitted as objects.
   */
  public void registerObjectConverter(ObjectConverter oconv) {
    // Converters are tried in registration order; the same converter may be registered twice.
    objectConverters.add(oconv);
  }


  /**
   *  Unregisters an ObjectConverter from this LoggerFrontend.
   */
  public boolean unregisterObjectConverter(ObjectConverter oconv) {
    return objectConverters.remove(oconv);
  }



  /**
   *  Get an Iterator over registered ObjectConverters.
   */
  public Iterator listObjectConverters() {
    // Removing through this iterator changes the registrations.
    return objectConverters.iterator();
  }



  /**
   *  Creates an Event from an Object.  This method iterates through its registered ObjectConverters, and checks
   *  their ability to convert the Object.  If an ObjectConverter is capable, it asks the ObjectConverter to
   *  create an Event from the Object and returns the Event.  If none of the registered ObjectConverters
   *  are capable of converting the Object, this method throws an UnconvertibleObjectException.
   */
  public Event createEventFromObject(Object obj) throws UnconvertibleObjectException {
    Event event=null;

    Iterator it=objectConverters.iterator();
    while ( it.hasNext() ) {
      ObjectConverter converter = (ObjectConverter) it.next();
      // The first capable converter wins; later converters are not consulted even if it returns
      // null.
      if (converter.isObjectConvertible(obj)) {
	event=converter.convertObjectToEvent(obj);
	break;
      }
    }

    if (event==null) {
      // A null obj throws NullPointerException here instead.
      throw new UnconvertibleObjectException("No ObjectConverter exists for the class "+obj.getClass().getName());
    } else {
      return event;
    }
  }

  public boolean submitObject(Object obj) throws IOException, UnconvertibleObjectException {
      // Conversion failures propagate before anything is submitted.
      return submitEvent(createEventFromObject(obj));
  }



  protected void incrementEventsSent() {
    eventsSent++;
  }


}
