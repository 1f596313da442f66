/*
 * Holds the character source for a character reader and exposes it as the configuration property
 * DataSource; the reading itself is left to subclasses.
 */
package com.melrolio.util.gpf;

import com.melrolio.lang.ForeignException;
import com.melrolio.util.ConfigurationException;
import com.melrolio.util.Configurator;
import com.melrolio.util.ParameterRequiredException;

import java.util.Properties;

/*
 * This class implements a PrimordialCharacterReader.
 */
public abstract class CharacterReader
   implements PrimordialCharacterReader
{
   public Properties getProperties() throws
      ConfigurationException,
      ForeignException
   {
      // With no source there is nothing to describe, so the missing parameter is reported instead
      // of returning empty properties.
      if (dataSource == null)
      {
         throw new ParameterRequiredException ("DataSource");
      }

      return Configurator.getProperties (dataSource, "DataSource");
   }

   public void setProperties (Properties properties) throws
      ForeignException,
      ConfigurationException
   {
      try
      {
         // The DataSource property is limited to InputStream or Reader types; the checked
         // ClassNotFoundException from looking up those platform classes is rethrown as a
         // ForeignException.
         Configurator.setPropertyByObject (
            this,
            properties,
            "DataSource",
            new Class[]
            {
               Class.forName ("java.io.InputStream"),
               Class.forName ("java.io.Reader")
            });
      }
      catch (ClassNotFoundException exception)
      {
         throw new ForeignException (exception);
      }
   }

   public Object getDataSource ()
   {
      return dataSource;
   }

   public void setDataSource (Object dataSource)
   {
      this.dataSource = dataSource;
   }

   Object dataSource;
}
