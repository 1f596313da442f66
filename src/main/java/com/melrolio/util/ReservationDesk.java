/*
 * Lends a fixed set of reservable resources to callers and queues callers when none is free. Every
 * resource stays in resourceList, and sits in either availableResourceList or
 * reservedResourceList. A caller calls requestNextAvailableResource and gets either a resource or
 * a Buzzer. A Buzzer holder waits on it, calls acceptAvailableResource, and must then call
 * returnBuzzer. doneWithReservedResource puts a resource back and offers it to waiters in arrival
 * order. Desk methods lock the desk and Buzzer methods lock the Buzzer; buzz is called with the
 * desk lock held.
 */
package com.melrolio.util;

import com.melrolio.lang.NamedObject;

import java.io.PrintStream;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ReservationDesk.java ////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

class ReservationDesk
{
   ReservationDesk(ResourcePool.ReservableResource[] resources, int maxWaitingQueueLength)
   {
      // A desk with no resources could never hand one out, so an empty array is rejected up front.
      if (resources.length <= 0)
         throw new IllegalArgumentException();
      addResources(resources);
      // A limit of 0 is accepted and means a caller who finds no free resource is refused at once.
      setMaxWaitingListSize(maxWaitingQueueLength);
   }
   
   ReservationDesk(Collection resourceObjectCollection, int maxWaitingQueueLength)
   {
      if (resourceObjectCollection.size() <= 0)
         throw new IllegalArgumentException();
      addResources(resourceObjectCollection);
      setMaxWaitingListSize(maxWaitingQueueLength);
   }
   
   synchronized Object requestNextAvailableResource() throws ResourcePool.TooManyWaitersException
      // return is either ResourcePool.ReservableResource or Buzzer
      // Buzzer has member availableResource, to be read only after buzz() is received.
      // either hands out an available reservable resource at once, or a buzzer to wait on
   {
      Object rt;
      // The waiting list also counts buzzers that were already buzzed but not yet returned. With a
      // limit of 2 and two buzzers still listed, a third caller gets TooManyWaitersException.
      if (availableResourceList.isEmpty())
      {
         // must wait for a resource to become available
         if (waitingList.size() >= getMaxWaitingListSize())
            throw new ResourcePool.TooManyWaitersException();
         // must wait
         Buzzer reservationBuzzer = new Buzzer(Thread.currentThread().getName());
            // the buzzer lets tryToHandOutAvailableResources() hand this caller a
            // reservable resource later, when one becomes available.
         waitingList.add(reservationBuzzer);
         // Appending to the tail keeps the list first-in first-out for
         // tryToHandOutAvailableResources.
         rt = reservationBuzzer;
      }
      else
      {
         // there is a resource immediately available that we can hand out
         rt = availableResourceList.removeFirst();
         // Moving the resource to the reserved list under the same lock keeps the two lists a
         // partition of all resources.
         reservedResourceList.add(rt);
      }
      return rt;
   }
   
   /**
    * The accepted flag tells returnBuzzer that the caller now owns the resource, so it must not be
    * taken back.
    */
   synchronized ResourcePool.ReservableResource acceptAvailableResource(Buzzer reservationBuzzer)
      // call this after being notified by Buzzer that a resource is available
   {
      reservationBuzzer.resourceAccepted = true;
      return reservationBuzzer.availableResource;
   }
   
   synchronized void returnBuzzer(Buzzer reservationBuzzer)
   {
      // A buzzer can hold a resource the caller never accepted, for example when cancelAllBuzzers
      // later sets an exception on it. That resource goes back to the available list and is
      // offered to the next waiter.
      if (!reservationBuzzer.resourceAccepted)
      {
         // then we should return the available resource to the available list
         if (reservationBuzzer.availableResource != null)
            // if==null, no resource was handed to this buzzer (timeout or cancellation)
         {
            reservedResourceList.remove(reservationBuzzer.availableResource);
            availableResourceList.add(reservationBuzzer.availableResource);
            tryToHandOutAvailableResources();
         }
      }
      // Marking the buzzer returned makes eligibleToBuzz false, so it is never handed a resource
      // after it leaves the list.
      waitingList.remove(reservationBuzzer);
      reservationBuzzer.returned = true;
   }
   
   /**
    * All waiters share one exception object. Buzzers stay listed until each waiter returns its
    * buzzer, and any resource a buzzer already held is restored by returnBuzzer.
    */
   synchronized void cancelAllBuzzers()
   {
      ResourcePool.ReservationCancelledException e = new ResourcePool.ReservationCancelledException();
      Iterator i = waitingList.iterator();
      while (i.hasNext())
      {
         Buzzer reservationBuzzer = (Buzzer)i.next();
         reservationBuzzer.buzz(e);
      }
   }
   
   /**
    * The resource moves from reserved to available and may go straight to the first eligible
    * waiter.
    */
   synchronized void doneWithReservedResource(ResourcePool.ReservableResource resource)
   {
      reservedResourceList.remove(resource);
      availableResourceList.add(resource);
      tryToHandOutAvailableResources();
   }
   
   /**
    * The three counts come from one synchronized snapshot, so they agree with each other even
    * though the method itself takes no lock.
    */
   void dump(PrintStream ps, String indentString)
   {
      if (indentString == null)
         indentString = "";
      ResourcePool.StateSummary ss = summarizeState();
      ps.println(indentString + "Reservation Desk dump:");
      ps.println(indentString + "  available resource count: " + ss.getAvailableResourceCount());
      ps.println(indentString + "  reserved resource count:  " + ss.getReservedResourceCount());
      ps.println(indentString + "  waiting list size:        " + ss.getWaitingListSize());
   }
   
   synchronized ResourcePool.StateSummary summarizeState()
   {
      return new ResourcePool.StateSummary(availableResourceList.size(),
         reservedResourceList.size(),
         waitingList.size());
   }
   
   /**
    * Sums the reserved-time stopwatch of every resource in both lists and divides by window length
    * times resource count. Two resources reserved for 300 ms and 500 ms in a 1000 ms window give
    * 800 / (1000 * 2) = 0.4.
    */
   synchronized double computeResourceUtilization(long observationWindowTimeInMillis)
   {
      long resourceTimeSumInMillis = 0;
      int resourceCount = 0;
      Iterator i = availableResourceList.iterator();
      while (i.hasNext())
      {
         ResourcePool.ReservableResource resource = (ResourcePool.ReservableResource)i.next();
         resourceTimeSumInMillis += resource.getResourceState().getReservedTimeStopwatch().millis();
         resourceCount++;
      }
      i = reservedResourceList.iterator();
      while (i.hasNext())
      {
         ResourcePool.ReservableResource resource = (ResourcePool.ReservableResource)i.next();
         resourceTimeSumInMillis += resource.getResourceState().getReservedTimeStopwatch().millis();
         resourceCount++;
      }
      return ((double)resourceTimeSumInMillis)/((double)observationWindowTimeInMillis*resourceCount);
      
   }
   
   /**
    * Returns the internal list itself, so callers see later changes.
    */
   LinkedList getResourceList()
   {
      return resourceList;
   }
   
   /**
    * Zero is allowed and only negative sizes are rejected.
    */
   void setMaxWaitingListSize(int n)
   {
      if (n < 0)
         throw new IllegalArgumentException();
      maxWaitingListSize = n;
   }

   int getMaxWaitingListSize()
   {
      return maxWaitingListSize;
   }

   //---------------------------------------------------------------------------------------------
   static class Buzzer extends NamedObject
   {
      /**
       * A limit of 0 waits until buzzed. Otherwise the remaining time is recomputed after each
       * wake-up, because wait can return before the deadline. An interrupt ends the wait and, if
       * no buzz came, counts as a timeout. A timeout is reported before a cancellation exception.
       */
      synchronized void waitForBuzz(long maxWaitTimeInMillis) throws ResourcePool.ReservationException
      {
         waitingForBuzz = true;
         signalStateChange();
         try
         {
            if (maxWaitTimeInMillis == 0)
            {
               while (!buzzed)
                  wait();
            }
            else
            {
               long leftToWaitInMillis = maxWaitTimeInMillis;
               // With a 500 ms limit and a wake-up after 200 ms, leftToWaitInMillis becomes 300
               // and the loop waits again.
               long maxWaitEndTimeInMillis = System.currentTimeMillis()+maxWaitTimeInMillis;
               while (!buzzed && leftToWaitInMillis > 0)
               {
                  wait(leftToWaitInMillis);
                  leftToWaitInMillis = maxWaitEndTimeInMillis-System.currentTimeMillis();
               }
            }
         }
         catch (InterruptedException ignoredException)
         {
         }
         // timedOut is set under the buzzer lock, so a later buzz sees eligibleToBuzz false and no
         // resource goes to a caller who gave up.
         if (!buzzed)
            timedOut = true;
         signalStateChange();
         if (timedOut)
            throw new ResourcePool.ReservationWaitTimeoutException();
         if (reservationException != null)
            throw reservationException;
      }

      /**
       * Only the desk creates buzzers, each named after the requesting thread.
       */
      private Buzzer(String name)
      {
         super(name);
      }

      private synchronized void signalStateChange()
      {
         notify();
      }

      /**
       * Records the resource before notifying, so the woken waiter reads it only after buzzed is
       * true.
       */
      private synchronized void buzz(ResourcePool.ReservableResource availableResource)
      {
         buzzed = true;
         this.availableResource = availableResource;
         signalStateChange();
      }

      /**
       * A cancellation leaves any resource already assigned in place, and returnBuzzer later
       * restores it.
       */
      private synchronized void buzz(ResourcePool.ReservationException reservationException)
      {
         buzzed = true;
         this.reservationException = reservationException;
         signalStateChange();
      }

      /**
       * Only a buzzer that is still waiting can take a resource.
       */
      private synchronized boolean eligibleToBuzz()
      {
         return !buzzed && !timedOut && !returned;
      }

      private boolean waitingForBuzz = false;
      private boolean buzzed = false;
      private boolean timedOut = false;
      /**
       * Set in acceptAvailableResource and read in returnBuzzer, both under the desk lock.
       */
      private boolean resourceAccepted = false;
      private boolean returned = false;
      private ResourcePool.ReservableResource availableResource;
      private ResourcePool.ReservationException reservationException;
   }
   
   /**
    * Every caller already holds the desk lock. The loop walks waiters in order, skipping those
    * already buzzed, timed out or returned, until resources run out. With one free resource and
    * waiters [A buzzed, B timed out, C], C gets it.
    */
   private void tryToHandOutAvailableResources()
   {
      Iterator waitingListIter = waitingList.iterator();
      while (waitingListIter.hasNext()
        && !availableResourceList.isEmpty())
      {
         Buzzer reservationBuzzer = (Buzzer)waitingListIter.next();
         if (reservationBuzzer.eligibleToBuzz())
         {
            // wake him up!
            ResourcePool.ReservableResource availableResource =
               (ResourcePool.ReservableResource)availableResourceList.removeFirst();
            reservedResourceList.add(availableResource);
            reservationBuzzer.buzz(availableResource);
         }
      }
   }
   
   /**
    * Each new resource starts out available and is also kept in the master list.
    */
   private synchronized void addResource(ResourcePool.ReservableResource resource)
   {
      availableResourceList.add(resource);
      resourceList.add(resource);
   }
   
   private synchronized void addResources(ResourcePool.ReservableResource[] resources)
   {
      for (int i = 0; i < resources.length; i++)
         addResource(resources[i]);
   }
   
   private synchronized void addResources(Collection resources)
   {
      Iterator i = resources.iterator();
      while (i.hasNext())
      {
         ResourcePool.ReservableResource resource = (ResourcePool.ReservableResource)i.next();
         addResource(resource);
      }
   }
   
   /**
    * Holds every resource ever added; never shrinks.
    */
   private final LinkedList resourceList = new LinkedList();
   private final LinkedList availableResourceList = new LinkedList();
   private final LinkedList reservedResourceList = new LinkedList();
   /**
    * Holds Buzzer objects, not resources.
    */
   private final LinkedList waitingList = new LinkedList();
   private int maxWaitingListSize;
}
