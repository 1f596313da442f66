package com.melrolio.util.logging;

import java.io.IOException;
import java.net.ConnectException;
import java.util.Iterator;

/**
 *  An interface for objects that, in conjunction with a Logger, implement the Event System.
 */
public interface LoggerFrontend {

  /**
   *  Submits an event to the Logger. Returns true if the event was submitted; false otherwise.
   */
  public boolean submitEvent(Event event) throws IOException;

  /**
   *  Submits an 'Event-less' object to the Logger by first converting the object to an Event.
   */
  public boolean submitObject(Object obj) throws IOException, UnconvertibleObjectException;
  
  /**
   *  Connects this client to the Logger.
   */                               
  public void connect() throws ConnectException;


  /**
   *  Disconnects this client from the Logger.
   */
  public void disconnect() throws ConnectException;


  /**
   *  Checks for a connection between the client & the Logger. Returns true if a connection has
   *  been created; false otherwise.
   */
  public boolean isConnected();

  /**
   *  Gets the number of events that have been submitted to the Logger.
   */
  public int getEventsSubmitted();


  /**
   *  Get the FilterContext associated with this frontend.
   */
  public FilterContext getFilterContext();


  /**
   *  Set the FilterContext associated with this frontend.  This FilterContext defines the 
   *  heuristics used to filter out objects that may be successfully delivered given
   *  that the ObjectConverter handles its type.
   */
  public void setFilterContext(FilterContext filter);


  /**
   *  Sets the minimum event severity that this LoggerFrontend will accept.
   */
  public void setMinimumSeverity(Event.Severity minSeverity);


  /**
   *  Get the minimum event severity that this LoggerFrontend will accept.
   */
  public Event.Severity getMinimumSeverity();


  /**
   *  Set an event source
   */
  public void setEventSource(String source);


  /**
   *  Get the source being put into events
   */
  public String getEventSource();



  /**
   *  Registers an ObjectConverter with this LoggerFrontend.  Only objects understood by registered
   *  converters can be submitted as objects.
   */
  public void registerObjectConverter(ObjectConverter oconv);


  /**
   *  Unregisters an ObjectConverter from this LoggerFrontend.
   */
  public boolean unregisterObjectConverter(ObjectConverter oconv);


  /**
   *  Get an Iterator over registered ObjectConverters.
   */
  public Iterator listObjectConverters();


  /**
   *  Creates an Event from an Object.  This method iterates through its registered ObjectConverters, and checks
   *  their ability to convert the Object.  If an ObjectConverter is capable, it asks the ObjectConverter to
   *  create an Event from the Object and returns the Event.  If none of the registered ObjectConverters
   *  are capable of converting the Object, this method throws an UnconvertibleObjectException.
   */
  public Event createEventFromObject(Object obj) throws UnconvertibleObjectException;


  /**
   *  Get last Event submitted to Logger.  A return value of null indicates that nothing was 
   *  sent, that an error occurred, or that the Event was filtered out before delivery.
   */
  public Event getLastLoggedEvent();


  /**
   *  Gets the namespace token used by this frontend to look up its properties.
   */
  public String getNamespaceToken();


}
