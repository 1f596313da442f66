/*
 * Writes one bracketed trace line to a PrintWriter for each TappedInputStream operation it is told
 * about, both before and after the call. Each handler first checks a category switch: creation,
 * reads and skips, marks and resets, or closes. It then chooses the entering or leaving message
 * from the event's getAfter flag, gated by the inherited before and after switches. The read and
 * mark switches are held here and set directly or through option characters in modifyOption; the
 * other switches, the writer and the return-value formatting are inherited.
 */
package com.melrolio.io;

import java.io.PrintStream;
import java.io.PrintWriter;

public class
SimpleInputStreamTapListener
    extends SimpleStreamTapListenerCommon
    implements TappedInputStream.TapListener
{


public
SimpleInputStreamTapListener (PrintStream ps)
{

  this (ps, null);

}



public
SimpleInputStreamTapListener (PrintStream ps, String modifiers)
{

  // The wrapping PrintWriter autoflushes on println, so each trace line reaches the PrintStream as
  // soon as it is written.
  this (new PrintWriter (ps, true), modifiers);

}



public
SimpleInputStreamTapListener (PrintWriter pw)
{

  this (pw, null);

}



public
SimpleInputStreamTapListener (PrintWriter pw, String modifiers)
{

  super (pw, modifiers);

}



public void
setTraceReads (boolean traceReads)
{

  this.traceReads = traceReads;

}



public boolean
getTraceReads ()
{

  return (traceReads);

}



public void
setTraceMarks (boolean traceMarks)
{

  this.traceMarks = traceMarks;

}



public boolean
getTraceMarks ()
{

  return (traceMarks);

}



public void
modifyOptions (String modifiers)
{

  super.modifyOptions (modifiers);

}



protected void
modifyOption (char modifier, boolean onOff)
{

  // '*' sets both read and mark tracing, 'R' or 'r' only reads, and 'M' or 'm' only marks; any
  // other character is ignored here.
  switch (modifier)
  {
    case '*':
      setTraceReads (onOff);
      setTraceMarks (onOff);
      break;
    case 'M':
    case 'm':
      setTraceMarks (onOff);
      break;
    case 'R':
    case 'r':
      setTraceReads (onOff);
      break;
  }

}



public void
handleNew (TappedInputStream.TapEvent tapEvent)
{
  // Creation lines also name the class of the wrapped stream.
  if (getTraceNews ())
  {
    TappedInputStream tis = tapEvent.getTappedInputStream ();

    if (! tapEvent.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () +
             ": entering new, underlying input stream is of type " +
             tis.getUnderlyingInputStream ().getClass ().getName () + "]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        // "leaving" is followed by two spaces so it is as wide as "entering" and paired lines
        // align.
        getPrintWriter ().println
            ("[" + tis.getName () +
             ": leaving  new, underlying input stream is of type " +
             tis.getUnderlyingInputStream ().getClass ().getName () + "]");
      }

    }

  }

}



public void
handleRead (TappedInputStream.ReadByteEvent readByte)
{
  if (getTraceReads ())
  {
    TappedInputStream tis = readByte.getTappedInputStream ();

    if (! readByte.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println ("[" + tis.getName () + ": entering read()" + "]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  read()" +
             formatReturnInfo (readByte.getException (), readByte.getReturnValue ()) + "]");
      }

    }

  }

}



public void
handleRead (TappedInputStream.ReadByteArrayEvent readByteArray)
{
  if (getTraceReads ())
  {
    TappedInputStream tis = readByteArray.getTappedInputStream ();

    if (! readByteArray.getAfter ())
    {
      if (getEnableBefore ())
      {
        // Before the read only the array length is printed; on the leaving line, full detail
        // prints the array through formatByteArray instead.
        getPrintWriter ().println
            ("[" + tis.getName () + ": entering read(" +
             "byte[" + Integer.toString ( (readByteArray.getByteArray ()).length) + "])]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  read(" +
             (getEnableFullDetail () ?
              formatByteArray (readByteArray.getByteArray ())
              : "byte[" + Integer.toString ( (readByteArray.getByteArray ()).length) + "]") +
             ")" +
             formatReturnInfo (readByteArray.getException (), readByteArray.getReturnValue ()) +
             "]");
      }

    }

  }

}



public void
handleRead (TappedInputStream.ReadByteArrayRangeEvent readByteArrayRange)
{
  if (getTraceReads ())
  {
    TappedInputStream tis = readByteArrayRange.getTappedInputStream ();

    if (! readByteArrayRange.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": entering read(" +
             "byte[" + Integer.toString ( (readByteArrayRange.getByteArray ()).length) + "], " +
             Integer.toString (readByteArrayRange.getOffset ()) + ", " +
             Integer.toString (readByteArrayRange.getLength ()) + ")]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  read(" +
             (getEnableFullDetail () ?
              formatByteArray (readByteArrayRange.getByteArray ())
              : "byte[" + Integer.toString ( (readByteArrayRange.getByteArray ()).length) + "]") +
             ", " + Integer.toString (readByteArrayRange.getOffset ()) + ", " +
             Integer.toString (readByteArrayRange.getLength ()) + ")" +
             formatReturnInfo
             (readByteArrayRange.getException (), readByteArrayRange.getReturnValue ()) + "]");
      }

    }

  }

}



public void
handleSkip (TappedInputStream.SkipEvent skip)
{
  // Skips are traced under the read switch rather than a switch of their own.
  if (getTraceReads ())
  {
    TappedInputStream tis = skip.getTappedInputStream ();

    if (! skip.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": entering skip(" +
             Long.toString (skip.getSkipCount ()) + ")]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  skip(" +
             Long.toString (skip.getSkipCount ()) + ")" +
             formatReturnInfo (skip.getException (), skip.getReturnValue ()) + "]");
      }

    }

  }

}



public void
handleMark (TappedInputStream.MarkEvent mark)
{
  if (getTraceMarks ())
  {
    TappedInputStream tis = mark.getTappedInputStream ();

    if (! mark.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": entering mark(" +
             Integer.toString (mark.getReadAheadLimit ()) + ")]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        // Only the exception goes to formatReturnInfo, since the mark event supplies no return
        // value here.
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  mark(" + Integer.toString (mark.getReadAheadLimit ())
             + ")" + formatReturnInfo (mark.getException ()) + "]");
      }

    }

  }

}



public void
handleReset (TappedInputStream.TapEvent reset)
{
  // Resets share the mark switch.
  if (getTraceMarks ())
  {
    TappedInputStream tis = reset.getTappedInputStream ();

    if (! reset.getAfter ())
    {
      if (getEnableBefore ())
      {
        getPrintWriter ().println ("[" + tis.getName () + ": entering reset()]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  reset()" + formatReturnInfo (reset.getException ()
                                                                            ) + "]");
      }

    }

  }

}



public void
handleClose (TappedInputStream.TapEvent close)
{
  if (getTraceCloses ())
  {
    TappedInputStream tis = close.getTappedInputStream ();

    if (! close.getAfter ())
    {
      if (getEnableBefore ())
      {
        // The byte count comes from the stream itself, so both close lines show the total read so
        // far.
        getPrintWriter ().println
            ("[" + tis.getName () + ": entering close()" +
             formatBytesReadCount ( (tis).getByteCount ()) + "]");
      }

    }
    else
    {
      if (getEnableAfter ())
      {
        getPrintWriter ().println
            ("[" + tis.getName () + ": leaving  close()" +
             formatReturnInfo (close.getException ()) +
             formatBytesReadCount ( (tis).getByteCount ()) + "]");
      }

    }

  }

}



private static String
formatBytesReadCount (long byteCount)
{

  // For example, a count of 1 gives ", 1 byte read" and 0 gives ", 0 bytes read".
  return
      (", " + Long.toString (byteCount) + " byte" + (byteCount == 1 ? "" : "s") + " read");

}



/**
 * Both start false; having no initializer, they keep any value stored through modifyOption while
 * the superclass constructor runs.
 */
private boolean traceReads;

private boolean traceMarks;

} // end of class
