/*
 * Forwards events received as a listener to a LoggerFrontend. The constructor registers an
 * exception converter and a simple-event converter on the frontend and connects it if needed. Each
 * handled event is turned into an Event by those converters and then submitted.
 */
package com.melrolio.util.logging;

import com.melrolio.util.SimpleEventListener;

import java.io.IOException;
import java.util.EventObject;

/**
 *  A listener that forwards received events to a LoggerFrontend.
 */

public class LoggingEventListener implements SimpleEventListener {
  private LoggerFrontend frontend;
  

  /**
   *  Ctr
   */
  public LoggingEventListener(LoggerFrontend frontend) throws Exception {
    super();
    this.frontend=frontend;

    // Register some converters

    frontend.registerObjectConverter(new ExceptionEventConverter("ExceptionEventConverter for LoggingEventListener"));
    frontend.registerObjectConverter(new SimpleEventConverter("SimpleEventConverter for LoggingEventListener"));

    // A failed connect is wrapped as the cause of a new Exception, so construction fails instead
    // of returning an unconnected listener.
    if (!frontend.isConnected()) {
      try {
        frontend.connect();
      } catch (Exception ex) {
        Exception ine=new Exception("LoggingEventListener could not connect to Logger");
	ine.initCause(ex);
	throw ine;
      }
    }

  }



  /**
   *  Handles a SimpleEvent sent by a SimpleEventBroadcaster.
   */
  public synchronized void handleEvent(EventObject simpleEvent) {
    // Only an IOException from submission is caught here, and it is reported on standard error.
    Event loggedEvent = frontend.createEventFromObject(simpleEvent);
    
    try {
      frontend.submitEvent(loggedEvent);
    } catch (IOException ioe) {
      System.err.println("Could not submit event to logger ... "+ioe.getMessage());
      ioe.printStackTrace(System.err);
      System.err.flush();
    }
  }
  
  
}
