/*
 * Hands service control events one at a time through a single slot. newEvent blocks while the slot
 * is full and nextEvent blocks while it is empty, so an event is never overwritten before it is
 * taken.
 */
package com.melrolio.util;

import com.melrolio.lang.InterruptedRtException;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ServiceControlNotifier.java /////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class ServiceControlNotifier
{
   public synchronized ServiceControlEvent nextEvent()
   {
      ServiceControlEvent rt = null;
      try
      {
         while (serviceControlEvent == null)
            wait();
         rt = serviceControlEvent;
         // Clearing the slot before notifying lets a blocked newEvent store the next event.
         serviceControlEvent = null; // force newEvent() to wait for nextEvent() to return
         notifyAll(); // wake up newEvent() waiters
      }
      catch (InterruptedException ignoredException)
      {
      	 // report the interruption as an INTERRUPTED event
      	 rt = new ServiceControlEvent(ServiceControlEvent.TypeEnum.INTERRUPTED);
      }
      return rt;
   }
   
   public synchronized void newEvent(ServiceControlEvent newServiceControlEvent)
   {
      try
      {
         while (serviceControlEvent != null)
            wait();
      }
      catch (InterruptedException e)
      {
         // The event is not stored when the producer is interrupted.
         throw new InterruptedRtException(e.getMessage());
      }
      	
      serviceControlEvent = newServiceControlEvent;
      notifyAll(); // wake up nextEvent() waiters
   }
   
   private ServiceControlEvent serviceControlEvent = null;
}
