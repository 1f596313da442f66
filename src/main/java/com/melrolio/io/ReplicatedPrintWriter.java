/*
 * Fans print, println, write, flush and close calls out to a list of PrintWriters kept in a
 * Vector, in the order they were added, so one stream of output reaches several destinations.
 * Writers can be added or removed at any time. Each forwarding method walks whatever the list
 * holds at the moment of the call. Downstream failures never surface as exceptions: checkError
 * polls the writers and latches a private flag, which setError also sets. With an empty list,
 * every output call does nothing.
 */
package com.melrolio.io;

import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Vector;

/**
<p>
This class provides a way to fan-out a write request to an arbitrary number of {@link java.io.PrintWriter PrintWriter}s.
</p>
<p>
All features provided by the {@link java.io.PrintWriter PrintWriter} super class is supported.  Furthermore,
applications that uses this class can add and remove different {@link java.io.PrintWriter PrintWriter}s without
having to stop and restart the application.
</p>
<p>
If there is an error in any one of the downstream PrintWriters, the calling application will not
be interrupted.  They will simply receive a <code>true</code> return from the <code>checkError()</code>
method.
</p>
<p>
<b>Note:</b> downstream {@link java.io.PrintWriter PrintWriter}s are closed when this writer is closed.
</p>
*/
public class
ReplicatedPrintWriter
extends PrintWriter
{

/**
The assumption here is a default of System.out,
though it is not really used.
*/
public
ReplicatedPrintWriter ()
{

  // The superclass needs a target, but the overridden output methods below never write to it; they
  // go to the list instead.
  super (System.out);

}



/**
@param  printWriters
An array of PrintWriters to forward request to.
*/
public
ReplicatedPrintWriter (PrintWriter[] printWriters)
{

  // Once this() returns, the list field is initialized, so addPrintWriters can use it.
  this ();

  // A null array throws NullPointerException; entries are appended in array order.
  addPrintWriters (printWriters);

}



/**
 * No duplicate check is made, so a writer added twice receives every call twice and must be
 * removed twice.
 */
public void
addPrintWriter (PrintWriter printWriter)
{

  getPrintWriterVector ().addElement (printWriter);

}



public void
addPrintWriters (PrintWriter[] printWriters)
{

  for (int i = 0; i < printWriters.length; i++)
  {
    addPrintWriter (printWriters[i]);
  }

}



/**
 * Vector.removeElement drops only the first entry equal to the argument and does nothing if none
 * matches.
 */
public void
removePrintWriter (PrintWriter printWriter)
{

  getPrintWriterVector ().removeElement (printWriter);

}



public void
removePrintWriters (PrintWriter[] printWriters)
{

  for (int i = 0; i < printWriters.length; i++)
  {
    removePrintWriter (printWriters[i]);
  }

}



public void
removeAllPrintWriters ()
{

  getPrintWriterVector ().removeAllElements ();

}



/**
 * Vector.elements enumerates the live list rather than a copy, so adding or removing writers while
 * an output call is iterating can change which writers that call reaches.
 */
public Enumeration
enumeratePrintWriters ()
{

  return (getPrintWriterVector ().elements ());

}



public Enumeration
printWriterEnum ()
{

  return (enumeratePrintWriters ());

}



public boolean
checkError ()
{

  // Once set, the flag is never cleared, because setErrorHasOccurred only ever receives true. From
  // then on, true is returned without polling, even if the failing writer has been removed.
  if (getErrorHasOccurred ())
  {
    return (true);
  }

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    // The scan stops at the first writer in error. PrintWriter.checkError also flushes, so writers
    // after that one are neither asked nor flushed by this call.
    if (printWriter.checkError ())
    {
      setErrorHasOccurred (true);
      break;
    }
  }

  // Returns false when the list is empty or no writer is in error.
  return (getErrorHasOccurred ());

}



/**
 * Downstream writers are closed but stay in the list, and the superclass target is left open.
 * Later calls still reach the closed writers, which then report the failure through their own
 * checkError.
 */
public void
close ()
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.close ();
  }

}



public void
flush ()
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.flush ();
  }

}



/**
 * This and each print, println and write overload below pass the same arguments unchanged to every
 * writer in list order. Formatting, line separators and autoflush come from each downstream
 * writer.
 */
public void
print (boolean b)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (b);
  }

}



public void
print (char c)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (c);
  }

}



public void
print (int i)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (i);
  }

}



public void
print (long l)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (l);
  }

}



public void
print (float f)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (f);
  }

}



public void
print (double d)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (d);
  }

}



public void
print (char s[])
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (s);
  }

}



public void
print (String s)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (s);
  }

}



public void
print (Object obj)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.print (obj);
  }

}



/**
 * Each downstream writer's own println is called, so every writer emits its own line separator and
 * applies its own autoflush.
 */
public void
println ()
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println ();
  }

}



public void
println (boolean b)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (b);
  }

}



public void
println (char c)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (c);
  }

}



public void
println (int i)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (i);
  }

}



public void
println (long l)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (l);
  }

}



public void
println (float f)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (f);
  }

}



public void
println (double d)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (d);
  }

}



public void
println (char[] s)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (s);
  }

}



public void
println (String s)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (s);
  }

}



public void
println (Object obj)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.println (obj);
  }

}



public void
write (char[] buf)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.write (buf);
  }

}



/**
 * Offsets and lengths are not checked here. If they are out of range, the first writer's
 * IndexOutOfBoundsException propagates before later writers are reached.
 */
public void
write (char buf[], int off, int len)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.write (buf, off, len);
  }

}



public void
write (int c)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.write (c);
  }

}



public void
write (String s)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.write (s);
  }

}



public void
write (String s, int off, int len)
{

  Enumeration printWriterEnum = enumeratePrintWriters ();

  while (printWriterEnum.hasMoreElements ())
  {
    PrintWriter printWriter = (PrintWriter) printWriterEnum.nextElement ();

    printWriter.write (s, off, len);
  }

}



/**
 * Routes the superclass error hook to the same latched flag that checkError reports.
 */
protected void
setError ()
{

  setErrorHasOccurred (true);

}



private Vector
getPrintWriterVector ()
{

  return (printWriterVector);

}



private boolean
getErrorHasOccurred ()
{

  return (errorHasOccurred);

}



private void
setErrorHasOccurred (boolean flag)
{

  errorHasOccurred = flag;

}



/**
 * Holds the writers in insertion order; the reference is final, but the contents change through
 * the add and remove methods.
 */
final private Vector printWriterVector = new Vector ();

/**
 * Starts false and is only ever set to true.
 */
private boolean errorHasOccurred = false;

} // end of class
