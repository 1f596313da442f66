package com.melrolio.env;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/** Class representing an initialization string for a naming context.
*/
public abstract class NamingContextParams implements Serializable
{
 //
 // public constructors
 //-------------------------------------------------------------------------
 /** Creates a naming context parameters object by invoking the parameterized
  * version of the constructor with a null argument.
  */
 public NamingContextParams() throws InvalidInitStringException
 {
  // The null is stored as "", so subclasses always map from a non-null string.
  this(null);
 }

 /** Creates a naming context parameters object using the specified
  * initialization string, which is mapped to the fields of the object.
  * A null string is interpreted as the empty string.
  */
 public NamingContextParams(final String initializationString) throws InvalidInitStringException
 {
  // This calls the abstract mapInitializationStringToFields before subclass field initializers
  // run. Any initializer in a subclass will overwrite the values mapped here.
  setInitializationString(initializationString);
 }
 //
 // public methods
 //-------------------------------------------------------------------------
 /** Returns the initialization string of this object. */
 public String getInitializationString()
 {
  return initializationString;
 }
 //
 // protected methods called by subclasses to manipulate the initialization string
 //-------------------------------------------------------------------------
 /** Maps the fields of this object to the initialization string, setting
  * the current value of the initialization string accordingly.
  */
 protected abstract void mapFieldsToInitializationString();

 /** Maps the initialization string to the fields contained in the object,
  * throwing an exception if the string is invalid.
  */
 protected abstract void mapInitializationStringToFields() throws InvalidInitStringException;

 /** Sets the initialization string to the specified value and
  * maps it to the fields of this object.
  * If the string is null, it is interpreted as the empty string.
  */
 protected void setInitializationString(final String initializationString) throws InvalidInitStringException
 {
  this.initializationString = (initializationString != null ? initializationString : "");
  // The string is stored before mapping, so the mapping reads the new value. If the mapping
  // throws, the new string remains stored.
  mapInitializationStringToFields();
 }
 //
 // serialization methods
 //-------------------------------------------------------------------------
 private void readObject(final ObjectInputStream ois) throws IOException,ClassNotFoundException
 {
  // Restores initializationString first, so the fields can then be rebuilt from it.
  ois.defaultReadObject();
  try
  {
   mapInitializationStringToFields();
  }
  catch(final InvalidInitStringException invalidInitStringException)
  {
   // an invalid initialization string is ignored on deserialization
  }
 }
 //
 // protected variables
 //-------------------------------------------------------------------------
 protected String initializationString;
}
