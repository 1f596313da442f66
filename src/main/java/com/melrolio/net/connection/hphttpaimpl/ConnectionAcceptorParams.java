package com.melrolio.net.connection.hphttpaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Represents the acceptor-specific properties for the high performance
 * HTTP connection acceptor.
 */
public class ConnectionAcceptorParams {
    /**
     * Checks whether the given HTTP method is implemented.
     * @param method the HTTP method
     * @return true if the method is implemented; otherwise, false
     */
    public boolean checkMethodImplementation(String method) {
        // Lookup is case-sensitive and every key is uppercase, so "get" or an unknown method
        // reports false. A null method makes Hashtable throw NullPointerException.
        boolean methodImplemented = false;
        if (httpMethods.containsKey(method)) { // if the `method' key doesn't exist, then we treat it as "not implemented"
            methodImplemented = ((BooleanValue)httpMethods.get(method)).getValue();
        }
        return methodImplemented;
    }
    
    /**
     * Returns the address to bind to when listening for connections.
     * @return the bind address (can be blank)
     */
    public String getBindAddress() {
        // Empty string when bind-address is not configured.
        return bindAddress.getValue();
    }
    
    /**
     * Returns the strict content-length support flag.
     * @return the strict content-length support flag
     */
    public boolean getStrictContentLength() {
        return strictContentLength.getValue();
    }
    
    /**
     * Returns the HTTP header to return to HTTP clients
     * to identify the name of the connection acceptor.
     * @return a string representing the connection acceptor name
     */
    public String getConnectionAcceptorHeader() {
        return connectionAcceptorHeader.getValue();
    }
    
    /**
     * Returns the HTTP connection acceptor header enabled flag.
     * @return the HTTP connection acceptor header enabled flag
     */
    public boolean getConnectionAcceptorHeaderEnabled() {
        return connectionAcceptorHeaderEnabled.getValue();
    }
    
    /**
     * Returns the maximum number of pending connections
     * to support when listening for connections.
     * @return the maximum number of pending connections
     */
    public int getMaxPendingConnections() {
        // 50 unless max-pending-connections is configured.
        return maxPendingConnections.getValue();
    }
    
    /**
     * Returns the port to listen on when listening for connections.
     * @return the port
     */
    public int getPort() {
        // 17999 unless port is configured.
        return port.getValue();
    }
    
    /**
     * Returns the primitive HTTP support flag.
     * @return the primitive HTTP support flag
     */
    public boolean getPrimitiveHttpSupport() {
        return primitiveHttpSupport.getValue();
    }
    
    /**
     * Returns a list of all methods supported.
     * @return a list (a Vector object) in which each element (a String object) represents a method supported by this connection acceptor.
     */
    public Vector getSupportedMethods() {
        // Holds only the enabled methods, in Hashtable enumeration order. Every method defaults to
        // false, so the list is empty unless the configuration enables some.
        Enumeration methodsEnum = httpMethods.keys();
        String method = "";
        Vector supportedMethods;
        // Capacity 8 matches the eight method names registered by the constructor.
        supportedMethods = new Vector(8);
        while (methodsEnum.hasMoreElements()) {
            method = (String) methodsEnum.nextElement();
            if (checkMethodImplementation(method)) {
                supportedMethods.addElement(method);
            }
        }
        return supportedMethods;
    }
    
    /**
     * Returns the specification of a factory that builds the connection provided to this high performance
     * HTTP acceptor.
     * @return the factory spec
     */
    public String getUnderlyingConnectionFactorySpec() {
        return underlyingConnectionFactorySpec.getValue();
    }
    
    /**
     * Constructor.
     * @param theAcceptorPropertyAccessor a reference to the property accessor representing
     * the connection acceptor configuration
     */
    public ConnectionAcceptorParams(PropertyAccessor theAcceptorPropertyAccessor) {
        acceptorPropertyAccessor = theAcceptorPropertyAccessor;
        // Method flags are read through a sub-accessor created with the
        // "http-method-implementation:" prefix, not from the acceptor accessor directly.
        httpMethodImplementationAccessor = new PropertyAccessor(acceptorPropertyAccessor, "http-method-implementation:");
        // Each fetch is given a default. Primitive HTTP support and strict content-length are off,
        // and the factory spec is an empty string.
        primitiveHttpSupport = acceptorPropertyAccessor.fetchBooleanValue("primitive-http-support", new BooleanValue(false));
        strictContentLength = acceptorPropertyAccessor.fetchBooleanValue("strict-content-length", new BooleanValue(false));
        // The acceptor constructor passes this spec to ConnectionFactory.createInstance to choose
        // the implementation that accepts raw connections.
        underlyingConnectionFactorySpec = acceptorPropertyAccessor.fetchStringValue("underlying-connection-factory-spec-string", new StringValue(""));
        // All eight methods default to not implemented, so a configuration must enable each method
        // it wants served. Names missing from this table are always rejected.
        httpMethods.put("CONNECT", httpMethodImplementationAccessor.fetchBooleanValue("connect-method-implemented", new BooleanValue(false)));
        httpMethods.put("DELETE", httpMethodImplementationAccessor.fetchBooleanValue("delete-method-implemented", new BooleanValue(false)));
        httpMethods.put("GET", httpMethodImplementationAccessor.fetchBooleanValue("get-method-implemented", new BooleanValue(false)));
        httpMethods.put("HEAD", httpMethodImplementationAccessor.fetchBooleanValue("head-method-implemented", new BooleanValue(false)));
        httpMethods.put("OPTIONS", httpMethodImplementationAccessor.fetchBooleanValue("options-method-implemented", new BooleanValue(false)));
        httpMethods.put("POST", httpMethodImplementationAccessor.fetchBooleanValue("post-method-implemented", new BooleanValue(false)));
        httpMethods.put("PUT", httpMethodImplementationAccessor.fetchBooleanValue("put-method-implemented", new BooleanValue(false)));
        httpMethods.put("TRACE", httpMethodImplementationAccessor.fetchBooleanValue("trace-method-implemented", new BooleanValue(false)));
        // Unlike the other flags, the acceptor header defaults to enabled.
        connectionAcceptorHeaderEnabled = acceptorPropertyAccessor.fetchBooleanValue("connection-acceptor-header-enabled", new BooleanValue(true));
        connectionAcceptorHeader = acceptorPropertyAccessor.fetchStringValue("connection-acceptor-header", new StringValue("NEPALHttp-hpca"));
        // Defaults are port 17999, an empty bind address and a backlog of 50 pending connections.
        port = acceptorPropertyAccessor.fetchIntegerValue("port", new IntegerValue(17999));
        bindAddress = acceptorPropertyAccessor.fetchStringValue("bind-address", new StringValue(""));
        maxPendingConnections = acceptorPropertyAccessor.fetchIntegerValue("max-pending-connections", new IntegerValue(50));
    }

    /**
     * Maps an http method name to a BooleanValue object representing
     * whether the method is implemented.
     */
    private Hashtable httpMethods = new Hashtable(8);
    
    /**
     * The port to listen on.
     */
    private IntegerValue port;
    
    /**
     * The maximum number of pending connections to support.
     */
    private IntegerValue maxPendingConnections;
    
    /**
     * The IP address to bind to when listening for connections.
     */
    private StringValue bindAddress;
    
    /**
     * Stores a reference to the property accessor representing the
     * connection acceptor parameters.
     */
    private PropertyAccessor acceptorPropertyAccessor;
    
    /**
     * The primitive HTTP support flag.
     */
    private BooleanValue primitiveHttpSupport;
    
    /**
     * The method implementation property accessor.
     */
    private PropertyAccessor httpMethodImplementationAccessor;
    
    /**
     * Strict content-length support
     */
    private BooleanValue strictContentLength;
    
    /**
     * The HTTP connection acceptor header enabled flag.
     */
    private BooleanValue connectionAcceptorHeaderEnabled;
    
    /**
     * The HTTP connection acceptor header.
     */
    private StringValue connectionAcceptorHeader;
    
    /**
     * The underlying connection factory spec.
     */
    private StringValue underlyingConnectionFactorySpec;
}
