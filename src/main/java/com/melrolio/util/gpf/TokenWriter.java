/*
 * Writes tokens as text to a buffered character sink. The setDataSink overloads normalize whatever
 * is given as the sink: an OutputStream is wrapped in an OutputStreamWriter and a BufferedWriter,
 * a plain Writer in a BufferedWriter, and a BufferedWriter or any other object is stored as it is.
 * write and flush then use the sink as a BufferedWriter, and each one first requires that a sink
 * is set.
 */
package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Properties;

/*
 * Each TokenWriter has an associated Configuration parameter, "DataSink"
 * The valid types for "DataSink" are:<OL>
 * <LI>BufferedWriter</LI>
 * <LI>Writer</LI>
 * <LI>OutputStream</LI></OL>
 */

public class TokenWriter
   implements PrimordialTokenWriter
{
   public Properties getProperties() throws ConfigurationException, ForeignException
   {
      if (dataSink == null)
      {
         throw new ParameterRequiredException ("DataSink");
      }
      return Configurator.getProperties (dataSink, "DataSink");
   }

   public void setProperties (Properties properties) throws
      ForeignException,
      ConfigurationException
   {
      try
      {
         Configurator.setPropertyByObject (
            this,
            properties,
            "DataSink",
            new Class [] {
               Class.forName ("java.io.OutputStream"),
               Class.forName ("java.io.Writer")});
      }
      catch (ClassNotFoundException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public void write (PrimordialToken token) throws
      ForeignException,
      ConfigurationException
   {
      if (dataSink == null)
      {
         throw new ParameterRequiredException ("DataSink");
      }

      // Each token is written through toString with no separator, and it stays in the buffer until
      // flush or finalization.
      try
      {
         ((BufferedWriter) dataSink).write (token.toString ());
      }
      catch (IOException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public void flush() throws
      ForeignException,
      ConfigurationException
   {
      if (dataSink == null)
      {
         throw new ParameterRequiredException ("DataSink");
      }

      try
      {
         ((BufferedWriter) dataSink).flush();
      }
      catch (IOException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public Object getDataSink()
   {
      return dataSink;
   }

   /**
    * For example, System.out becomes a BufferedWriter over an OutputStreamWriter; because the
    * wrapper is typed BufferedWriter, the Writer overload receives it and stores it unchanged.
    */
   public void setDataSink (OutputStream dataSink)
   {
      setDataSink (new BufferedWriter (new OutputStreamWriter (dataSink)));
   }

   public void setDataSink (Writer dataSink)
   {
      if (dataSink instanceof BufferedWriter)
      {
         setDataSink ((Object) dataSink);
      }
      else
      {
         setDataSink ((Object) new BufferedWriter (dataSink));
      }
   }

   public void setDataSink (Object dataSink)
   {
      // Dispatches an untyped argument: an OutputStream or an unbuffered Writer goes through the
      // wrapping overloads, which come back here with a BufferedWriter that lands in the else
      // branch.
      if (dataSink instanceof OutputStream)
      {
         setDataSink ((OutputStream) dataSink);
      }
      else if (dataSink instanceof Writer && !(dataSink instanceof BufferedWriter))
      {
         setDataSink ((Writer) dataSink);
      }
      else
      {
         this.dataSink = dataSink;
      }
   }

   /**
    * Flushes buffered text when the writer is garbage-collected, which the runtime may do late or
    * never, so flush still has to be called for timely output.
    */
   protected void finalize() throws IOException
   {
      ((BufferedWriter) dataSink).flush();
   }

   private Object dataSink;
}
