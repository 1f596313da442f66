/*
 * Exposes an EventLogStream as a PrintStream with autoflush off, so println does not flush by
 * itself.
 */
package com.melrolio.util.logging;

import java.io.PrintStream;

/**
 *  A PrintStream writing to an EventLogStream, which is flushed along with this stream.
 */

public class PrintStreamAdapter extends PrintStream {

  private EventLogStream eventLogStream;
  

  PrintStreamAdapter(EventLogStream elstream) {
    super(elstream, false);
    setEventLogStream(elstream);
  }


    
  public EventLogStream getEventLogStream() {
    return eventLogStream;
  }
  
  

  /**
   * Flushes this stream, then the EventLogStream. Any exception from either flush is swallowed, so
   * callers never see one.
   */
  public void flush() {
    try {
      super.flush();
      getEventLogStream().flush();
    } catch (Exception ex) {
      ;
    }
  }

  
  ////////////////////////////////////
  //              Private           //
  ////////////////////////////////////
  
  private void setEventLogStream(EventLogStream elstream) {
    this.eventLogStream=elstream;
  }



}
