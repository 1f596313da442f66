/*
 * Holds the default severity, title and source that concrete converters apply to the Events they
 * build, and leaves the conversion itself to subclasses.
 */
package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

/**
 *  Implementation base class for ObjectConverters.
 */

public abstract class ObjectConverterBase extends NamedObject implements ObjectConverter {
  protected Event.Severity defaultSeverity = Event.StateEnum.INFO;
  /**
   * Title and source stay null until set. The setters store any value, null included, without
   * checks; severity starts at INFO.
   */
  protected String defaultTitle;
  protected String defaultSource;


  public ObjectConverterBase() {
  }

  public ObjectConverterBase(String name) {
    super(name);
  }


  public void setDefaultEventSeverity(Event.Severity severity) {
    this.defaultSeverity=severity;
  }


  public void setDefaultEventTitle(String title) {
    this.defaultTitle=title;
  }


  public void setDefaultEventSource(String source) {
    this.defaultSource=source;
  }


  public Event.Severity getDefaultEventSeverity() {
    return defaultSeverity;
  }


  public String getDefaultEventTitle() {
    return defaultTitle;
  }


  public String getDefaultEventSource() {
    return defaultSource;
  }


}
