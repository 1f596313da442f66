/*
 * Gives callers a blocking pool on top of ReservationDesk: reserve obtains a resource at once or
 * waits up to a configurable time, and release hands it back. Each resource carries a stopwatch
 * that runs from reserve to release. Stats collects counts and time samples from reserve and
 * release and derives utilization from those stopwatches. Waiting list limits and cancellation are
 * passed through to the desk.
 */
package com.melrolio.util;

import java.io.PrintStream;
import java.text.NumberFormat;
import java.util.Collection;
import java.util.List;

////////////////////////////////////////////////////////////////////////////////////////////////////
// ResourcePool.java ///////////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class ResourcePool
{
   /**
    * The array's runtime component type is recorded, so toString names the concrete resource
    * class. A collection records only the interface.
    */
   public ResourcePool(ReservableResource[] resources, long maxWaitTimeInMillis, int maxWaitingListSize)
   {
      reservationDesk = new ReservationDesk(resources, maxWaitingListSize);
      setMaxWaitTimeInMillis(maxWaitTimeInMillis);
      resourceClass = resources.getClass().getComponentType();
   }
   
   public ResourcePool(Collection resourceCollection, long maxWaitTimeInMillis, int maxWaitingListSize)
   {
      reservationDesk = new ReservationDesk(resourceCollection, maxWaitingListSize);
      setMaxWaitTimeInMillis(maxWaitTimeInMillis);
      resourceClass = ReservableResource.class;
   }
   
   /**
    * A pass either sets reservedResource or throws, so the loop continues only if a pass ends with
    * no resource. Too-many-waiters and timeout failures are counted before being rethrown.
    */
   public ReservableResource reserve() throws ReservationException
   {
      ReservableResource reservedResource = null;
      // Started only when the caller has to wait, so the wait sample measures time spent blocked
      // on a buzzer.
      Stopwatch waitTimeStopwatch = new Stopwatch();
      while (reservedResource == null)
      {
         // The following is in its own try block so we can gather stats for
         // all the different exceptions that might be thrown.
         try
         {
            Object o = reservationDesk.requestNextAvailableResource();
            if (o instanceof ReservationDesk.Buzzer)
            {
               // we must now wait for an available resource
               ReservationDesk.Buzzer reservationBuzzer = (ReservationDesk.Buzzer)o;
               try
               {
                  waitTimeStopwatch.start();
                  // A limit of 0 makes waitForBuzz wait without a deadline.
                  reservationBuzzer.waitForBuzz(getMaxWaitTimeInMillis());
                  reservedResource = reservationDesk.acceptAvailableResource(reservationBuzzer);
               }
               finally
               {
                  waitTimeStopwatch.stop();
                  // The buzzer is returned on every path, including timeout and cancellation. That
                  // removes it from the waiting list and restores any resource it held but did not
                  // accept.
                  reservationDesk.returnBuzzer(reservationBuzzer);
               }
            }
            else if (o instanceof ReservableResource)
            {
               reservedResource = (ReservableResource)o;
            }
            else
            {
               // should not happen because requestNextAvailableResource() cannot return
               // anything but one of the two results above.
               throw new IllegalStateException();
            }
         }
         catch (ReservationWaitTimeoutException e)
         {
            // ReservationCancelledException is not caught here and passes straight to the caller.
            getStats().incrementWaitTimeoutCount();
            throw e;
         }
         catch (TooManyWaitersException e)
         {
            getStats().incrementWaitingListTooLongCount();
            throw e;
         }
      }
   
      // This stopwatch is stopped in release; its total feeds the reservation time stat and
      // utilization.
      reservedResource.getResourceState().getReservedTimeStopwatch().start();
   
      getStats().incrementReserveCount();
      getStats().addWaitTimeSample(waitTimeStopwatch.millis());
   
      return reservedResource;
   }
   
   /**
    * Records how long the resource was held, then hands it back to the desk, possibly straight to
    * a waiter.
    */
   public void release(ReservableResource reservedResource)
   {
      Stopwatch resourceReservedTimeStopwatch =
         reservedResource.getResourceState().getReservedTimeStopwatch();
      resourceReservedTimeStopwatch.stop();
      getStats().addReservationTimeSample(resourceReservedTimeStopwatch.millis());
      // The stopwatch is stopped before the resource goes back to the desk, so it cannot be
      // stopped after the next holder has started it again.
      reservationDesk.doneWithReservedResource(reservedResource);
      getStats().incrementReleaseCount();
   }
   
   /**
    * Every caller blocked in reserve throws ReservationCancelledException; callers arriving later
    * are unaffected.
    */
   public void cancelWaitingReservations()
   {
      reservationDesk.cancelAllBuzzers();
   }
   
   public String toString()
   {
      return "resource pool of " + getResourceClass().getName();
   }
   
   /**
    * Zero is accepted and means wait indefinitely.
    */
   public void setMaxWaitTimeInMillis(long maxWaitTimeInMillis)
   {
      if (maxWaitTimeInMillis < 0)
         throw new IllegalArgumentException();
      this.maxWaitTimeInMillis = maxWaitTimeInMillis;
   }

   public long getMaxWaitTimeInMillis()
   {
      return maxWaitTimeInMillis;
   }

   /**
    * The new limit applies to later requests; waiters already listed stay.
    */
   public void setMaxWaitingListSize(int n)
   {
      reservationDesk.setMaxWaitingListSize(n);
   }
   
   public int getMaxWaitingListSize()
   {
      return reservationDesk.getMaxWaitingListSize();
   }
   
   /**
    * Returns the desk's live master list.
    */
   public List getResourceList()
   {
      return reservationDesk.getResourceList();
   }
   
   public Class getResourceClass()
   {
      return resourceClass;
   }

   //---------------------------------------------------------------------------------------------
   public static class StateSummary
   {
      public String toString()
      {
         return "resource pool state summary: available = " + getAvailableResourceCount()
            + ", reserved = " + getReservedResourceCount()
            + ", waiting = " + getWaitingListSize();
      }

      public int getAvailableResourceCount()
      {
         return availableResourceCount;
      }

      public int getReservedResourceCount()
      {
         return reservedResourceCount;
      }

      public int getWaitingListSize()
      {
         return waitingListSize;
      }

      /**
       * Only the desk builds summaries, from counts taken under its lock.
       */
      StateSummary(int availableResourceCount, int reservedResourceCount, int waitingListSize)
      {
         this.availableResourceCount = availableResourceCount;
         this.reservedResourceCount = reservedResourceCount;
         this.waitingListSize = waitingListSize;
      }
      
      private final int availableResourceCount;
      private final int reservedResourceCount;
      private final int waitingListSize;
   }
   
   public StateSummary summarizeState()
   {
      return reservationDesk.summarizeState();
   }
   
   //---------------------------------------------------------------------------------------------
   public class Stats
   {
      public void dump(PrintStream ps, String indentString)
      {
         if (indentString == null)
            indentString = "";
         // Reuses the reservation stat's number formatter to print elapsed milliseconds.
         ps.println(indentString + "time since last reset: " + getReservationTimeStat().getNumberFormatter().format((double)getTimeSinceLastReset().millis()) + " ms");
         ps.println(indentString + "reserve count: " + getReserveCount());
         ps.println(indentString + "release count: " + getReleaseCount());
         ps.println(indentString + "wait timeout count: " + getWaitTimeoutCount());
         ps.println(indentString + "waiting list too long count: " + getWaitingListTooLongCount());
         ps.println(indentString + "wait time stat: " + getWaitTimeStat().toString());
         ps.println(indentString + "reservation time stat: " + getReservationTimeStat().toString());
         ps.println(indentString + "aggregate resource utilization: "
            + getPercentageFormatter().format(computeResourceUtilization()));
      }
      
      /**
       * The window is the time since the last reset, for example 0.4 when resources were reserved
       * for 40% of that time on average.
       */
      public double computeResourceUtilization()
      {
         return reservationDesk.computeResourceUtilization(getTimeSinceLastReset().millis());
      }
      
      /**
       * Restarts the clock and clears every counter and sample set.
       */
      public void reset()
      {
         timeSinceLastReset.reset();
         timeSinceLastReset.start();
         reserveCount = 0;
         releaseCount = 0;
         waitTimeoutCount = 0;
         waitingListTooLongCount = 0;
         waitTimeStat.reset();
         reservationTimeStat.reset();
      }
   
      public Stopwatch getTimeSinceLastReset()
      {
         return timeSinceLastReset;
      }
   
      public int getReserveCount()
      {
         return reserveCount;
      }
   
      public int getReleaseCount()
      {
         return releaseCount;
      }
   
      public int getWaitTimeoutCount()
      {
         return waitTimeoutCount;
      }
   
      public int getWaitingListTooLongCount()
      {
         return waitingListTooLongCount;
      }
   
      public AccumulatedStat getWaitTimeStat()
      {
         return waitTimeStat;
      }
   
      public AccumulatedStat getReservationTimeStat()
      {
         return reservationTimeStat;
      }
   
      /**
       * Only the pool creates its Stats, and construction starts the clock through reset.
       */
      private Stats()
      {
         reset();
      }
   
      /**
       * Each counter update locks the Stats object, so concurrent reserve and release calls do not
       * lose increments.
       */
      private synchronized void incrementReserveCount()
      {
         reserveCount++;
      }
   
      private synchronized void incrementReleaseCount()
      {
         releaseCount++;
      }
   
      private synchronized void incrementWaitTimeoutCount()
      {
         waitTimeoutCount++;
      }
   
      private synchronized void incrementWaitingListTooLongCount()
      {
         waitingListTooLongCount++;
      }
   
      private synchronized void addWaitTimeSample(long waitTimeInMillis)
      {
         getWaitTimeStat().addSample(waitTimeInMillis);
      }
   
      private synchronized void addReservationTimeSample(long reservationTimeInMillis)
      {
         getReservationTimeStat().addSample(reservationTimeInMillis);
      }
      
      /**
       * Created on first use with at most two fraction digits, so a utilization of 0.4 prints as
       * 40%.
       */
      public synchronized NumberFormat getPercentageFormatter()
      {
         if (percentageFormatter == null)
         {
            percentageFormatter = NumberFormat.getPercentInstance();
            percentageFormatter.setMaximumFractionDigits(2);
         }
         return percentageFormatter;
      }
   
      private Stopwatch timeSinceLastReset = new Stopwatch("time since reset");
      private int reserveCount;
      private int releaseCount;
      private int waitTimeoutCount;
      private int waitingListTooLongCount;
      private final AccumulatedStat waitTimeStat = new AccumulatedStat("ms");
      private final AccumulatedStat reservationTimeStat = new AccumulatedStat("ms");
      private NumberFormat percentageFormatter = null;
   }
   
   public Stats getStats()
   {
      return stats;
   }
   
   //---------------------------------------------------------------------------------------------
   public static class ReservationException extends Exception {}
   /**
    * All reservation failures share ReservationException, so callers can catch one type.
    */
   public static class TooManyWaitersException extends ReservationException {}
   public static class ReservationWaitTimeoutException extends ReservationException {}
   public static class ReservationCancelledException extends ReservationException {}
   
   //---------------------------------------------------------------------------------------------
   public static class ResourceState
   {
      /**
       * One stopwatch per resource, started by reserve and stopped by release.
       */
      public Stopwatch getReservedTimeStopwatch()
      {
         return reservedTimeStopwatch;
      }

      private final Stopwatch reservedTimeStopwatch = new Stopwatch("reserved time");
   }
   
   //---------------------------------------------------------------------------------------------
   public interface ReservableResource
   {
      /**
       * The pool needs only this per-resource state from a resource.
       */
      ResourceState getResourceState();
   }
   
   //---------------------------------------------------------------------------------------------
   public static class ResourceImpl implements ReservableResource
   {
      public ResourceImpl() {}
      
      /**
       * Wraps any object so it can be pooled without implementing the interface itself.
       */
      public ResourceImpl(Object resourceObject)
      {
         setResourceObject(resourceObject);
      }

      public ResourceState getResourceState()
      {
         return resourceState;
      }
      
      public void setResourceObject(Object resourceObject)
      {
         this.resourceObject = resourceObject;
      }

      public Object getResourceObject()
      {
         return resourceObject;
      }

      private final ResourceState resourceState = new ResourceState();
      private Object resourceObject;
   }
   
   /**
    * All list and waiter state lives in the desk; the pool keeps only settings and stats.
    */
   private final ReservationDesk reservationDesk;
   private final Class resourceClass;
   private long maxWaitTimeInMillis;
   private final Stats stats = new Stats();
}
