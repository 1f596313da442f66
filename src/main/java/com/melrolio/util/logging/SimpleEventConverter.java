/*
 * Converts SimpleEvent instances into GenericEvents, copying the message, id, timestamp and the
 * source's class name, and applying the converter's default severity. The class-name check loads
 * SimpleEvent reflectively once and caches it in a static field.
 */
package com.melrolio.util.logging;

import com.melrolio.util.SimpleEvent;

/**
 *  ObjectConverter for SimpleEvent domain.  For a definition of &quot;converter&quot;, see
 *  ObjectConverter
 */

public class SimpleEventConverter extends ObjectConverterBase {

  public SimpleEventConverter() {
  }

  public SimpleEventConverter(String name) {
    super(name);
    setDefaultEventSeverity(Event.StateEnum.INFO);
  }


  public Event convertObjectToEvent(Object obj) throws UnconvertibleObjectException {
    if (!( obj instanceof SimpleEvent )) {
      throw new UnconvertibleObjectException("Instances of this class cannot be converted into objects:  "+obj.getClass().getName());
    }
    SimpleEvent aobj=(SimpleEvent)obj;

    // Now create an Event

    GenericEvent e=new GenericEvent();

    // setMessage ignores a null or empty message, so the GenericEvent keeps its default message
    // text.
    e.setMessage(aobj.getMessage());

    // setId and setSource drop characters outside 32 to 255 except tabs.
    e.setId(aobj.getUniqueId().toString());
    e.setTimestamp(aobj.getTimestamp());
    e.setSource(aobj.getSource().getClass().getName());
    // The title is set after the timestamp because a null message makes setTitle build the title
    // from that timestamp. Longer messages are cut to 128 characters.
    e.setTitle(aobj.getMessage());
    e.setSeverity(getDefaultEventSeverity());

    return e;
  }


  public boolean isObjectConvertible(Object obj) {
    if (obj instanceof SimpleEvent) {
      return true;
    }
    return false;
  }


  public boolean isObjectConvertible(String className) {
    try {
      if (simpleEventClass == null) {
        simpleEventClass=loadClass("com.melrolio.util.SimpleEvent");
      }
      // Any Exception, such as an unknown class name, yields false. A missing SimpleEvent class
      // raises NoClassDefFoundError from loadClass, which this catch does not stop.
      Class cobj=Class.forName(className);
      if (simpleEventClass.isAssignableFrom(cobj)) return true;
    } catch (Exception ex) {
      // we couldn't load the class
      return false;
    }
    return false;
  }


  /**
   * Both overloads return the GenericEvent class name only when the matching isObjectConvertible
   * check passes, and null otherwise.
   */
  public String getEventSubclassName(Object obj) {
    if (isObjectConvertible(obj)) {
      return "com.melrolio.util.logging.GenericEvent";
    }
    return (String)null;
  }


  public String getEventSubclassName(String className) {
    if (isObjectConvertible(className)) {
      return "com.melrolio.util.logging.GenericEvent";
    }
    return (String)null;
  }


  ///
  ///  Class loading helpers
  ///

  static Class simpleEventClass;

  static Class loadClass(String name) {
    try {
      return Class.forName( name);
    } catch( ClassNotFoundException e ) {
      throw new NoClassDefFoundError( e.getMessage());
    }
  }


}
