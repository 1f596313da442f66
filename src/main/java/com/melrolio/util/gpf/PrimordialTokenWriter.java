package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.Configurable;
import com.melrolio.util.ConfigurationException;

/*
 * This interface specifies an object that writes characters to an instance
 * of one of the legal data sinks.
 */
public interface PrimordialTokenWriter
   extends Configurable
{
   void write (PrimordialToken token) throws
      ForeignException,
      ConfigurationException;

   void flush() throws
      ForeignException,
      ConfigurationException;

   /**
    * Untyped, so one writer can accept several sink kinds. TokenWriter takes an OutputStream or a
    * Writer.
    */
   Object getDataSink();
   void   setDataSink (Object o);
}
