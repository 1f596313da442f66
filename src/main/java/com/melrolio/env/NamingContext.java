package com.melrolio.env;

import com.melrolio.lang.Named;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Iterator;

/** Interface for property naming contexts.
* A naming context acts as a container for property setting
* objects. Methods can be called to store, retrieve or delete
* a setting, and createPropertySettingIterator is
* provided to obtain an iterator on the set of settings.
*/
public interface NamingContext extends Named
{
 /** Associates the specified setting with its name in
  * this naming context.
  */
 public void stashPropertySetting(PropertySetting propertySetting);

 /** Returns the property setting with the specified name. */
 public PropertySetting fetchPropertySetting(String propertyName);

 /** Deletes from this context the property setting with
  * the specified property name.
  */
 public void deletePropertySetting(String propertyName);

 /** Invalidates any cache that may exist in this naming context. */
 public void invalidateCache();

 /** Creates an iterator on the list of property setting objects
  * maintained by this naming context.
  */
 public Iterator createPropertySettingIterator();

 //
 // public methods overriding Object
 //-------------------------------------------------------------------------
 /** Returns a string identifying this naming context. */
 public String toString();

 /** Dumps to the specified output stream a textual description of this
  * naming context and its property settings.
  * The output is indented using the string specified in indent,
  * which can be null.
  */
 public void dump(OutputStream out,String indent) throws IOException;

 /** Dumps to the specified writer a textual description of this
  * naming context and its property settings.
  * The output is indented using the string specified in indent,
  * which can be null.
  */
 public void dump(Writer out,String indent) throws IOException;

 /** Dumps to the specified output stream a textual description
  * of this naming context, binding its property settings relative
  * to the specified environment.
  * The output is indented using the string specified in indent,
  * which can be null.
  */
 public void dump(OutputStream out,String indent,Environment environment) throws IOException;

 /** Dumps to the specified writer a textual description
  * of this naming context, binding its property settings relative
  * to the specified environment.
  * The output is indented using the string specified in indent,
  * which can be null.
  */
 public void dump(Writer out,String indent,Environment environment) throws IOException;

 //
 // public methods
 //-------------------------------------------------------------------------
 /** Returns a human-readable description of this naming context. */
 public String getDescription();

 /** Returns the parameters used to initialize this naming context. */
 public NamingContextParams getNamingContextParams();

 /** Returns the time (System.currentTimeMillis) of the last change to any
  * property value in this context.
  */
 public long getLastModifiedTime();
}
