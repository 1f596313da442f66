package com.melrolio.util.logging;

import com.melrolio.env.ObjectReferenceValue;
import com.melrolio.env.PropertyAccessor;

import java.io.IOException;
import java.net.ConnectException;
import java.util.ArrayList;
import java.util.Iterator;

/**
 *  LocalLoggerFrontend allows applications to submit events directly to a Logger.
 */
public class LocalLoggerFrontend extends LoggerFrontendBase {

  private Event lastLoggedEvent;
  private EventLoggingService els;
  private boolean connected;
  private int bufferSize=20;
  private ArrayList buffer;
  /**
   * True until connect succeeds or the buffer overflows; nothing sets it back to true.
   */
  private boolean waiting=true;

  /**
   *  Ctr
   */
  public LocalLoggerFrontend() {
    super();
    buffer=new ArrayList(30);

    PropertyAccessor pa=new PropertyAccessor("urn:x-melrolio-com:nepal:logger:front-ends:");
    try {
      // A non-numeric value throws NumberFormatException, which also skips the service lookup
      // below.
      String bs=pa.fetchPropertyValue("local:buffer-events-until-active");
      if (bs != null) {
        bufferSize=Integer.parseInt(bs);
      }

      ObjectReferenceValue orv=pa.fetchObjectReferenceValue("local:event-logging-service");
      if (orv != null) {
        els=(EventLoggingService)orv.getValue();
      }
    } catch (Exception ex) {
      // configuration is optional; keep the defaults
    }
  }



  /**
   *  Submits an event to the local event logging service.  Until the service becomes available,
   *  events are buffered; once the buffer is full, events are printed to standard output instead.
   */
  public boolean submitEvent(Event event) throws IOException {
    boolean result=false;

    if (isConnected()) {
      result=attemptLogging(event);
    } else {
      if (waiting) {

        // While waiting, a configured els is kept; otherwise the default is used, and if that is
        // null, the event is buffered.
        if (els == null) {
          els=EventLoggingService.getDefaultInstance();
        }

	if (els != null) {
	  try {
	    // connect clears waiting, so later calls skip this branch.
	    connect();
	  } catch (Exception ex) {
	  }

	  // Now try and drain the buffer

	  Iterator it=buffer.iterator();
	  while (it.hasNext()) {
	    Event e=(Event)it.next();
	    // Buffered events are removed whether or not logging succeeds; draining first keeps
	    // submission order.
	    attemptLogging(e);
	    it.remove();
	  }

          result=attemptLogging(event);  // and this

	} else {
	  // still waiting, we've got to buffer this
	  if (buffer.size() >= bufferSize) {
	    // With the default size of 20, the 21st event is printed instead and buffering stops for
	    // good.
	    waiting=false;
	    // buffer is full: stop waiting and print buffered events and this one to standard output
	    for (int i=0; i<buffer.size(); i++) {
	      System.out.println(buffer.get(i).toString());
	    }
	    buffer.clear();
	    System.out.println(event.toString());
	  } else {
	    // okay, just buffer it
	    buffer.add(event);
	  }
	}


      } else {
	// not waiting, so send to std out
	System.out.println(event.toString());
      }

    } // end if (isConnected())/else

    return result;
  }



  /**
   *  Connects this client to the Logger.
   */                               
  public void connect() throws ConnectException {
    if (els != null) {
      connected=true;
      waiting=false;
    }
  }


  /**
   *  Disconnects this client from the Logger.
   */
  public void disconnect() throws ConnectException {
    // waiting is not reset, so after a disconnect events go to standard output rather than the
    // buffer.
    connected=false;
  }


  public boolean isConnected() {
    return connected;
  }


  /**
   *  Get last Event submitted to Logger.  A return value of null indicates that nothing was 
   *  sent, that an error occurred, or that the Event was filtered out before delivery.
   */
  public Event getLastLoggedEvent() {
    return lastLoggedEvent;
  }

  public String getNamespaceToken() {
    return "local";
  }



  ////////////////////////////////
  //     Private Methods        //
  ////////////////////////////////

  private void setLastLoggedEvent(Event event) {
    this.lastLoggedEvent=event;
  }


  private boolean attemptLogging(Event submittedEvent) {
    boolean result=false;

    if ( (submittedEvent.getSeverity().compareTo(getMinimumSeverity()) >= 0) &&
                   ((getFilterContext()).candidatePasses(submittedEvent)) ) {

      // If the source string is specified...

      String eventsource=getEventSource();
      if ( eventsource != null ) {
        // Overwrites the event's source only when this frontend has one.
        submittedEvent.setSource(eventsource);
      }

      // The counter and last event change only when the service reports success.
      if ( els.logEvent(submittedEvent) ) {
        incrementEventsSent();
        setLastLoggedEvent(submittedEvent);
        result=true;
      }

    }

    return result;
  }



}
