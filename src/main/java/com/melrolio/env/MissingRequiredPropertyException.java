package com.melrolio.env;

/** Exception indicating that a required property is
* not found in a property lookup in an environment.
*/
public class MissingRequiredPropertyException extends Exception
{
 /** Creates a missing property exception with the specified name. */
 public MissingRequiredPropertyException(final String propertyName)
 {
  // A null name appears as "null" through string concatenation.
  super("required property "+propertyName+" is not defined");
 }
}
