/*
 * Reads per-connection settings from a property accessor once, at construction: whether
 * persistence is enabled and two timeouts, one while awaiting a request and one while processing
 * it. A missing property gets its default, false for persistence and 0 for both timeouts. The
 * getters unwrap the stored values, so callers get plain booleans and ints.
 */
package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;

public class ConnectionParams
{
  //============================================================================
  // public methods
  //============================================================================

  public boolean getPersistenceEnabled()
  {
    // Returns false unless the persistence-enabled property says otherwise.
    return (persistenceEnabled.getValue());
  }

  public int getTimeoutAwaitingRequest()
  {
    return (timeoutAwaitingRequest.getValue());
  }

  public int getTimeoutWhenProcessingRequest()
  {
    return (timeoutWhenProcessingRequest.getValue());
  }

  //============================================================================
  // constructors
  //============================================================================

  public ConnectionParams(PropertyAccessor connectionPropertyAccessor)
  {
    this.connectionPropertyAccessor = connectionPropertyAccessor;

    persistenceEnabled =
      this.connectionPropertyAccessor
        .fetchBooleanValue("persistence-enabled",
                           new BooleanValue(false));

    // The accessor is read in the constructor only, so later changes to the properties do not
    // reach these values.
    timeoutAwaitingRequest =
    this.connectionPropertyAccessor
      .fetchIntegerValue("timeout-awaiting-request",
                         new IntegerValue(0));

    // Defaults to 0 like the awaiting-request timeout.
    timeoutWhenProcessingRequest =
      this.connectionPropertyAccessor
        .fetchIntegerValue("timeout-when-processing-request",
                           new IntegerValue(0));
  }

  //============================================================================
  // private data members
  //============================================================================

  private PropertyAccessor connectionPropertyAccessor;
  private IntegerValue timeoutAwaitingRequest;
  private IntegerValue timeoutWhenProcessingRequest;
  private BooleanValue persistenceEnabled;
}
