/*
 * Holds at most one event listener at a time.
 */
package com.melrolio.util;

import java.util.Enumeration;
import java.util.EventListener;
import java.util.TooManyListenersException;

public class UnicastEventListenerMgr
  {
  /**
   * A new listener replaces the current one instead of being refused; null is rejected.
   */
  public void addListener( EventListener theListener ) throws TooManyListenersException
    {
    if ( theListener == null ) throw new IllegalArgumentException();
    this.listener = theListener;
    }

  public void removeListener( EventListener theListener )
    {
    if ( theListener == null ) throw new IllegalArgumentException();

    // Matches by identity, so removing a different listener leaves the current one in place.
    if ( ( theListener == listener ) )
      listener = null;
    }

  public Enumeration enumerateListeners()
    {
    return new SingleElementEnumeration( listener );
    }
    
  public EventListener getEventListener()
    {
    return listener;
    }

  private EventListener listener;
  }
