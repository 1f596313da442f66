package com.melrolio.net.connection;

import com.melrolio.lang.ClassUtils;

/**
 * General interface for connection factories
 * (which create connection acceptors and initiators).
 * <br><br>The specification includes the following operations :
 * <br><br><li> creation of connection acceptors (including
 *           connection acceptor configuration parameterization)
 *          <li> creation of connection initiators (including
 *           connection initiator configuration parameterization)
 */

abstract public class ConnectionFactory {

	/**
	 * Public and mutable. traceOptionIsEnabled reads the current value on every check, so
	 * assigning it changes tracing at runtime, and assigning null makes that check throw
	 * NullPointerException.
	 */
	public static String traceOptions;

	static {

        try {

		    // Read from the system property named after this class's package plus ".traceOptions".
		    // If the property is unset, the empty default enables no option.
		    traceOptions =
		        System.getProperty (ClassUtils.getPackageName (ConnectionFactory.class)
					            + ".traceOptions", "");
        }
        catch (SecurityException se) {

            // When the property cannot be read, options 'C' and 'S' are enabled instead of none.
            traceOptions = "CS"; // substitute default
        }
    }

	/**
	 * Creates a connection factory for a specified specification.
	 * 
	 * @param specificationString A string specification that
	 * typically is the fully qualified class name of the
	 * corresponding <code>ConnectionFactory</code> implementation.
	 *
	 * @return A reference to a new connection factory for the
	 * specified specification (class).
	 * 
	 * @see #getDefaultSpecificationString
	 */

	public static ConnectionFactory createInstance (
		String specificationString) {

		// A null specification falls back to the default factory class. A class that is not a
		// ConnectionFactory fails the cast with ClassCastException.
		return (ConnectionFactory) ClassUtils.newInstanceRtEx (
			ClassUtils.forNameRtEx ((specificationString != null)?
				specificationString:
					getDefaultSpecificationString ()));
	}

	/**
	 * Creates a connection initiator using the specified
	 * initiator configuration.
	 *
	 * @param connectionInitiatorConfig Configuration for
	 * the connection initiator to be created.
	 *
	 * @return A reference to the new connection initiator
	 * created according to the specified configuration.
	 *
	 * @exception Exception If an exception occurs.
	 *
	 * @see ConnectionInitiator
	 * @see Exception
	 */

	abstract public ConnectionInitiator createConnectionInitiator (
		ConnectionInitiatorConfig connectionInitiatorConfig) throws Exception;

	/**
	 * Creates a connection acceptor using the specified
	 * acceptor configuration.
	 *
	 * @param connectionAcceptorConfig Configuration for
	 * the connection acceptor to be created.
	 *
	 * @return A reference to the new connection acceptor
	 * created according to the specified configuration.
	 *
	 * @exception Exception If an exception occurs.
	 *
	 * @see ConnectionAcceptor
	 * @see Exception
	 */

	abstract public ConnectionAcceptor createConnectionAcceptor (
		ConnectionAcceptorConfig connectionAcceptorConfig) throws Exception;

	public String toString () {

		return "Factory for connection objects";
	}

	/**
	 * Returns the default specification string.
	 * 
	 * @return Default specification string.
	 * 
	 * @see #getSpecificationStringHelp
	 */

	public static String getDefaultSpecificationString () {

        return "com.melrolio.net.connection.sockbsiaimpl.ConnectionFactory";
	}

	/**
	 * Returns help text that describes the
	 * specification and scope of the specification
	 * string and for the default specification.
	 *
	 * @return Help text for the specification string.
	 * 
	 * @see #getDefaultSpecificationString
	 */

	public static String getSpecificationStringHelp () {

		return "Fully-qualified class name of the implementation's connection factory.";
	}

	/**
	 * Gets help text that describes the format of
	 * the connection initiator's connection string.
	 *
	 * @return Help text for the connection initiator's
	 * connection string.
	 *
	 * @see ConnectionInitiatorConfig#getInitiatorConnectionString
	 */

	public abstract String getInitiatorConnectionStringHelp ();

	/**
	 * Gets help text that describes the format of
	 * the connection acceptor's connection string.
	 *
	 * @return Help text for the connection acceptor's
	 * connection string.
	 *
	 * @see ConnectionAcceptorConfig#getAcceptorConnectionString
	 */

	public abstract String getAcceptorConnectionStringHelp ();

	public static String getTraceOptions () {

		return traceOptions;
	}

	// an option is enabled if it is listed or if '*' is listed
	public static boolean traceOptionIsEnabled (
		char traceOption) {

		// For example, with "CS" the options 'C' and 'S' are enabled and 'X' is not; with "*"
		// every option is enabled.
		return (getTraceOptions ().indexOf (traceOption) != -1) ||
			(getTraceOptions ().indexOf ('*') != -1);
	}

	/**
	 * Instance wrapper around the static createInstance for callers that need an object. It
	 * behaves identically, including the null fallback.
	 */
	public static class Com {

		public ConnectionFactory createInstance (
			String specificationString) {

			return ConnectionFactory.createInstance (specificationString);
		}   
	}
}
