package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;

/**
 * Connection parameters.
 */
public class ConnectionParams {
    /**
     * Returns whether persistent connections are to be used.
     * @return true if persistent connections are to be used; otherwise, false.
     */
    public boolean getPersistenceEnabled() {
        // False unless persistence-enabled is configured.
        return persistenceEnabled.getValue();
    }
    
    /**
     * Returns the timeout when awaiting for a request.
     */
    public int getTimeoutAwaitingRequest() {
        // 0 unless timeout-awaiting-request is configured.
        return timeoutAwaitingRequest.getValue();
    }
    
    /**
     * Returns the timeout when processing the request.
     */
    public int getTimeoutWhenProcessingRequest() {
        // 0 unless timeout-when-processing-request is configured.
        return timeoutWhenProcessingRequest.getValue();
    }
    
    /**
     * Constructor.
     * @param theConnectionPropertyAccessor a reference to the property accessor representing
     * the connection configuration
     */
    public ConnectionParams(PropertyAccessor theConnectionPropertyAccessor) {
        connectionPropertyAccessor = theConnectionPropertyAccessor;
        // Each value is fetched once here with its default. Persistence is off and both timeouts
        // are 0.
        persistenceEnabled = connectionPropertyAccessor.fetchBooleanValue("persistence-enabled", new BooleanValue(false));
        timeoutAwaitingRequest = connectionPropertyAccessor.fetchIntegerValue("timeout-awaiting-request", new IntegerValue(0));
        timeoutWhenProcessingRequest = connectionPropertyAccessor.fetchIntegerValue("timeout-when-processing-request", new IntegerValue(0));
   }

    /**
     * Stores a reference to the property accessor representing the above-mentioned
     * connection parameters.
     */
    private PropertyAccessor connectionPropertyAccessor;
    
    /**
     * Timeout when awaiting request.
     */
    private IntegerValue timeoutAwaitingRequest;
    
    /**
     * Timeout when processing request.
     */
    private IntegerValue timeoutWhenProcessingRequest;
    
    /**
     * Persistence enabled flag.
     */
    private BooleanValue persistenceEnabled;
}
