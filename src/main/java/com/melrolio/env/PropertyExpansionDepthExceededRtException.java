package com.melrolio.env;

/**
 * Describes an exception thrown when nesting depth exceeded limit
 * while expanding token variables in property values.
 */
public class PropertyExpansionDepthExceededRtException extends RuntimeException {

   private final String propertyName;
   private int depth;
   /**
    * Built on the first call to getMessage and then cached. No message is passed to the
    * superclass.
    */
   private String message;

   /**
    * Creates a PropertyExpansionDepthExceededRtException exception for
    * the specified property name with the specified maximum recursion
    * depth.
    *
    * @param propertyName The name of the property being expanded.
    * @param depth The maximum nested recursion depth.
    */
   public PropertyExpansionDepthExceededRtException (String propertyName, int depth) {

      this.propertyName = propertyName;
      this.depth = depth;
   }

   /**
    * Obtains the name of the property whose value was being expanded
    * when the maximum recursion depth was exceeded.
    *
    * @return The name of the property being expanded.
    */
   public String getPropertyName () {
      return propertyName;
   }

   /**
    * Obtains the maximum nested recursion depth that triggered the
    * exception.
    *
    * @return The maximum nested recursion depth.
    */
   public int getDepth () {
      return depth;
   }

   /**
    * Overridden to provide a message describing the property and
    * specific circumstances resulting in the exception.
    *
    * @return A text message that describes the property and
    *           circumstances resulting in the exception.
    */
   public synchronized String getMessage () {
      // Synchronized so the message is built only once under concurrent calls.
      if (message == null) {
         // For depth 8 and property "db.url" this reads "maximum recursion depth of 8 exceeded
         // when attempting to expand value for property db.url".
         message = new StringBuffer("maximum recursion depth of ")
            .append(Integer.toString(getDepth()))
            .append(" exceeded when attempting to expand value for property ")
            .append(getPropertyName()).toString();
      }
      return message;
   }

}
