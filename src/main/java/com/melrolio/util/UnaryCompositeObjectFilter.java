/*
 * Base for filters built around one other filter, which subclasses reach through
 * getUnderlyingFilter.
 */
package com.melrolio.util;

public abstract class UnaryCompositeObjectFilter implements ObjectFilter
  {
  public UnaryCompositeObjectFilter( ObjectFilter underlyingFilter )
    {
    this.underlyingFilter = underlyingFilter;
    }

  public ObjectFilter getUnderlyingFilter()
    {
    return underlyingFilter;
    }

  private final ObjectFilter underlyingFilter;
  }
