package com.melrolio.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

////////////////////////////////////////////////////////////////////////////////////////////////////
// SequenceIterator.java /////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class SequenceIterator implements Iterator
{
   /**
    * Yields the elements of each iterator from iterIter in turn, skipping empty ones. iterIter
    * must yield only Iterators.
    */
   public SequenceIterator(Iterator iterIter)
   {
      this.iterIter = iterIter;
      // Reads one element ahead, so the first inner iterator is already consumed here.
      advanceToNextElement();
   }
   
   public SequenceIterator(Iterator[] iterArray)
   {
      this.iterIter = new ArrayListIterator(iterArray);
      advanceToNextElement();
   }
   
   public boolean hasNext()
   {
      // A null element cannot be told apart from the end, so this turns false at the first null.
      return getNextElement() != null;
   }
   
   public Object next()
   {
      Object nextElement = getNextElement();
      if (nextElement == null)
         throw new NoSuchElementException();
      advanceToNextElement();
      return nextElement;
   }
   	
   
   public void remove()
   {
      // The inner iterator has already moved one element past the one handed out, so removal
      // cannot be passed on to it.
      throw new UnsupportedOperationException();
   }      
   
   /**
    * Once done is set it never clears. A null current iterator counts as exhausted, which covers
    * the start.
    */
   private void advanceToNextElement()
   {
      while (!getDone())
      {
         // skip empty iters
         // also, skip to new iter if needed
         if (getCurrentIter() == null || !getCurrentIter().hasNext())
         {
            // we have run out of element in this Iterator; go to the next Iterator
            // if there are any more ...
            if (!getIterIter().hasNext())
            {
               // there are no more Iterators
               setDone(true);
               continue; // from top of while() loop
            }
            setCurrentIter((Iterator)getIterIter().next());
            continue; // from top of while() loop
         }
         break;
      }
      
      // whatever we decided above, go with it now...
      setNextElement(getDone() ? null : getCurrentIter().next());
   }
   	
   
   private Iterator getIterIter()
   {
      return iterIter;
   }
   	


   private Iterator getCurrentIter()
   {
      return currentIter;
   }
   	


   private void setCurrentIter(Iterator currentIter)
   {
      this.currentIter = currentIter;
   }
   	


   private Object getNextElement()
   {
      return nextElement;
   }
   	


   private void setNextElement(Object nextElement)
   {
      this.nextElement = nextElement;
   }
   	


   private boolean getDone()
   {
      return done;
   }
   	


   private void setDone(boolean done)
   {
      this.done = done;
   }
   	


   private final Iterator iterIter;
   private Iterator currentIter = null;
   private Object nextElement;
   private boolean done = false;
}
