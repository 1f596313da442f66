package com.melrolio.util;

import java.util.Enumeration;
import java.util.NoSuchElementException;

////////////////////////////////////////////////////////////////////////////////////////////////////
// SequenceEnumeration.java ////////////////////////////////////////////////////////////////////////
////////////////////////////////////////////////////////////////////////////////////////////////////

public class SequenceEnumeration implements Enumeration
{
   /**
    * Yields the elements of each enumeration from enumEnum in turn, skipping empty ones. enumEnum
    * must yield only Enumerations.
    */
   public SequenceEnumeration(Enumeration enumEnum)
   {
      this.enumEnum = enumEnum;
      // Reads one element ahead, so the first inner enumeration is already consumed here.
      advanceToNextElement();
   }
   
   public SequenceEnumeration(Enumeration[] enumArray)
   {
      this.enumEnum = new ArrayEnumeration(enumArray);
      advanceToNextElement();
   }
   
   public boolean hasMoreElements()
   {
      // A null element cannot be told apart from the end, so this turns false at the first null.
      return getNextElement() != null;
   }
   
   public Object nextElement()
   {
      Object nextElement = getNextElement();
      if (nextElement == null)
         throw new NoSuchElementException();
      advanceToNextElement();
      return nextElement;
   }
   	
   
   /**
    * Once done is set it never clears. A null current enumeration counts as exhausted, which
    * covers the start.
    */
   private void advanceToNextElement()
   {
      while (!getDone())
      {
         // skip empty enums
         // also, skip to new enum if needed
         if (getCurrentEnum() == null || !getCurrentEnum().hasMoreElements())
         {
            // we have run out of element in this Enumeration; go to the next Enumeration
            // if there are any more ...
            if (!getEnumEnum().hasMoreElements())
            {
               // there are no more Enumerations
               setDone(true);
               continue; // from top of while() loop
            }
            setCurrentEnum((Enumeration)getEnumEnum().nextElement());
            continue; // from top of while() loop
         }
         break;
      }
      
      // whatever we decided above, go with it now...
      setNextElement(getDone() ? null : getCurrentEnum().nextElement());
   }
   	
   
   private Enumeration getEnumEnum()
   {
      return enumEnum;
   }
   	


   private Enumeration getCurrentEnum()
   {
      return currentEnum;
   }
   	


   private void setCurrentEnum(Enumeration currentEnum)
   {
      this.currentEnum = currentEnum;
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
   	


   private final Enumeration enumEnum;
   private Enumeration currentEnum = null;
   private Object nextElement;
   private boolean done = false;
}
