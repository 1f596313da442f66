package com.melrolio.net.connection;

/**
 * Abstract base for initiator-side parameters. Subclasses decide how a connection string maps to
 * their own fields.
 */
abstract public class InitiatorConnectionParams extends ConnectionParams {
   
	/**
	 * Default constructor. Initializes connection parameters to
	 * default values.
	 */
	public InitiatorConnectionParams() {
		super();
	}
	
	/**
	 * Constructor. Initializes the connection parameters
	 * based on the specified connection string.
	 * @param connectionString the connection string to initialize the connection parameters with
	 * @throws InvalidConnectionStringException
	 */
	public InitiatorConnectionParams(String connectionString) throws InvalidConnectionStringException {
        // Hands the string straight to setConnectionString. An InvalidConnectionStringException
        // raised there escapes the constructor, so no instance is returned.
        setConnectionString(connectionString);
	}
}
