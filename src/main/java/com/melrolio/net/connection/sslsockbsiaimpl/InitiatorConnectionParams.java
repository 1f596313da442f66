package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

/**
 * Initiator connection parameters in the form host:port.
 */
public class InitiatorConnectionParams extends com.melrolio.net.connection.InitiatorConnectionParams implements Serializable
{

/**
 * These fields are transient, so default Java serialization leaves them out. They can be rebuilt
 * from the connection string by mapConnectionStringToFields.
 */
private transient String	hostName;
private transient int		portNumber;

/**
 * InitiatorConnectionParams constructor.
 */
public InitiatorConnectionParams() 
{
	super();
}

/**
 * InitiatorConnectionParams constructor.
 * @param connectionString String
 * @throws InvalidConnectionStringException 
 */
public InitiatorConnectionParams(String connectionString) throws InvalidConnectionStringException 
{
	super(connectionString);
}

/**
 * InitiatorConnectionParams constructor.
 * @param hostName String
 * @param portNumber int
 */
public InitiatorConnectionParams(String hostName, int portNumber) 
{
	this.hostName		= hostName;
	this.portNumber	= portNumber;

	// Keeps the connection string in step with the fields. For example, host "" and port 8080 give
	// "localhost:8080".
	mapFieldsToConnectionString();
}

/**
 * Returns String, the host name
 * @return String
 */
public String getHostName() 
{
	return(hostName);
}

/**
 * Sets the host name and updates the connection string
 * @param hostName String
 */
public void setHostName(String hostName) 
{
	this.hostName = hostName;

	mapFieldsToConnectionString();
}

/**
 * Returns int, the port number
 * @return int
 */
public int getPortNumber() 
{
	return(portNumber);
}

/**
 * Sets the port number and updates the connection string
 * @param portNumber int
 */
public void setPortNumber(int portNumber) 
{
	this.portNumber = portNumber;

	mapFieldsToConnectionString();
}

/**
 * Maps the connectionString to the other fields in this class
 * @exception   com.melrolio.net.connection.InvalidConnectionStringException
 *                       if the connectionString format is invalid
 * @return void
 */
protected void mapConnectionStringToFields() throws InvalidConnectionStringException 
{
	int endOfHostNameIndex;

	// Find index of host:port separator
	endOfHostNameIndex = getConnectionString().indexOf(getHostPortSeparator());

	// If host:port separator is not found, or if it is the last character, throw InvalidConnectionStringException
	if ((endOfHostNameIndex == -1) || ((endOfHostNameIndex + 1) == getConnectionString().length()))
	{
		throw(new InvalidConnectionStringException(getConnectionString()));
	}

	hostName = getConnectionString().substring(0, endOfHostNameIndex);

	// Convert port and store
	try 
	{
		// Any value parseInt accepts is kept, including negative numbers. Values outside the int
		// range throw NumberFormatException and are reported as an invalid string.
		portNumber = Integer.parseInt(getConnectionString().substring(endOfHostNameIndex + 1));
	}
	catch (NumberFormatException numberFormatException) 
	{
		throw(new InvalidConnectionStringException(getConnectionString()));
	}
}

/**
 * Maps the fields in this class to the connectionString
 * @return void
 */
protected void mapFieldsToConnectionString() 
{
	// The "localhost" default appears only in the string. The hostName field still holds null or
	// empty, and getHostName returns it as is.
	connectionString = getDefaultedHostName() + getHostPortSeparator() + Integer.toString(getPortNumber());
}

/**
 * Returns the String used to separate the host from the port in the connection string
 * @return String
 */
private static String getHostPortSeparator() 
{
	return(":");
}

/**
 * Returns the defaulted host name.  If the hostName is null or empty, "localhost" is returned.
 * @return String
 */
private String getDefaultedHostName() 
{
	return(((hostName == null) || (hostName.length() == 0)) ? "localhost" : hostName);
}

}
