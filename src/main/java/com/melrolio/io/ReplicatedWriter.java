package com.melrolio.io;

import java.io.IOException;
import java.io.Writer;

/**
A class which forwards an output operation to a collection of other {@link java.io.Writer Writer}s.
At some point, they may be determined to be unnecessary and can
simply be removed from the list of {@link java.io.Writer Writer}s dynamically.
*/
public class
ReplicatedWriter
extends FilteredMultiWriter
{


/**
Create a {@link com.melrolio.io.ReplicatedWriter ReplicatedWriter}
without creating an initial set of available {@link java.io.Writer Writer}s.
*/

public
ReplicatedWriter ()
{

  super ();

}



/**
Create a {@link com.melrolio.io.ReplicatedWriter ReplicatedWriter}
with an initial set of available {@link java.io.Writer Writer}s.

@param  filterArray
The downstream {@link java.io.Writer Writer}s that will receive writes forwarded
to this {@link com.melrolio.io.ReplicatedWriter ReplicatedWriter}.
*/
public
ReplicatedWriter (Writer[] filterArray)
{

  super (filterArray);

}



/**
Writes all the downstream writers.

@param  inputValue
Forwarded to the downstream {@link java.io.Writer Writer}s.

@exception  IOException
One or more of the writes threw an {@link java.io.IOException IOException}.
The first of those errors encountered will be thrown here.
*/

public void
write (int inputValue)
throws IOException
{

  // Set before the loop, so it stays set even if every downstream write throws.
  setIoHasOccurred (true);

  IOException firstIoException = null;

  // Every writer gets the value even after an earlier one fails. Only IOException is caught, so a
  // runtime exception, such as a ClassCastException from a non-Writer element, ends the loop and
  // later writers miss this write.
  for (int writerNdx = 0; writerNdx < getWriterVector ().size (); writerNdx++)
  {
    try
    {
      ( (Writer) getWriterVector ().elementAt (writerNdx)).write (inputValue);
    }
    catch (IOException ioException)
    {
      // Later IOExceptions are dropped. Only the first is rethrown, after all writers were tried.
      if (firstIoException == null)
      {
        firstIoException = ioException;
      }
    }
  }

  // With no downstream writers nothing is written and nothing is thrown.
  if (firstIoException != null)
  {
    throw (firstIoException);
  }

} // write(int)



/**
Sends the following parameters to the downstream writers.
@param  inputValue  See {@link java.io.Writer Writer}.
@param  offsetInt   See {@link java.io.Writer Writer}.
@param  lengthInt   See {@link java.io.Writer Writer}.
@exception  IOException
One or more of the downstream {@link java.io.Writer Writer}s threw
an {@link java.io.IOException IOException}.  The first of these encountered
will be forwarded to the caller of this method.
*/

public void
write (char[] inputValue, int offsetInt, int lengthInt)
throws IOException
{

  setIoHasOccurred (true);

  IOException firstIoException = null;

  // The same array, offset and length go to each writer. Unlike the IOException case, a bad range
  // raises a runtime exception at the first writer and stops the loop.
  for (int writerNdx = 0; writerNdx < getWriterVector ().size (); writerNdx++)
  {
    try
    {
      ( (Writer) getWriterVector ().elementAt (writerNdx)
      ).write (inputValue, offsetInt, lengthInt);
    }
    catch (IOException ioException)
    {
      if (firstIoException == null)
      {
        firstIoException = ioException;
      }
    }
  }

  if (firstIoException != null)
  {
    throw (firstIoException);
  }

}



/**
@throws IOException
Thrown as a result of one or more errors by the downstream {@link java.io.Writer Writer}s.
*/

public void
write (String inputValue)
throws IOException
{

  setIoHasOccurred (true);

  IOException firstIoException = null;

  for (int writerNdx = 0; writerNdx < getWriterVector ().size (); writerNdx++)
  {
    try
    {
      ( (Writer) getWriterVector ().elementAt (writerNdx)).write (inputValue);
    }
    catch (IOException ioException)
    {
      if (firstIoException == null)
      {
        firstIoException = ioException;
      }
    }
  }

  if (firstIoException != null)
  {
    throw (firstIoException);
  }

} // write



/**
@param  inputValue
The first parameter forwarded to the downstream {@link java.io.Writer Writer}s.

@param  offset
Same as in {@link java.io.Writer Writer}.

@param  length
Same as in {@link java.io.Writer Writer}.

@exception  IOException
One or more of the downstream {@link java.io.Writer Writer}s threw
an {@link java.io.IOException IOException}.  After all of them have been
written to, the first of these encountered is thrown.
*/

public void
write (String inputValue, int offset, int length)
throws IOException
{

  setIoHasOccurred (true);

  IOException firstIoException = null;

  for (int writerNdx = 0; writerNdx < getWriterVector ().size (); writerNdx++)
  {
    try
    {
      ( (Writer) getWriterVector ().elementAt (writerNdx)).write
          (inputValue, offset, length);
    }
    catch (IOException ioException)
    {
      if (firstIoException == null)
      {
        firstIoException = ioException;
      }
    }
  }

  if (firstIoException != null)
  {
    throw (firstIoException);
  }

} // write


} // end of class
