package com.melrolio.net.connection.sockbsiaimpl;

import com.melrolio.net.connection.InvalidConnectionStringException;

import java.io.Serializable;

/**
 * Host and port are kept in two fields and mirrored into connectionString in both directions.
 */
public class InitiatorConnectionParams
	extends com.melrolio.net.connection.InitiatorConnectionParams
	implements Serializable
{

	// public durable operations of this class
	// (overrides of base-class operations excluded)

	public InitiatorConnectionParams()
	{
		super();
	}

	public InitiatorConnectionParams(String connectionString)
		throws InvalidConnectionStringException
	{
		super(connectionString);
	}

	public InitiatorConnectionParams(String hostName, int portNumber)
	{
		// Fields are set before mapping so the string reflects them.
		this.hostName = hostName;
		this.portNumber = portNumber;

		// Each change rebuilds the string. A null or empty host is written as "localhost" but
		// hostName keeps its null or empty value: host null and port 8080 give "localhost:8080".
		mapFieldsToConnectionString();
	}

	public String getHostName()
	{
		return hostName;
	}

	public void setHostName(String hostName)
	{
		this.hostName = hostName;

		mapFieldsToConnectionString();
	}

	public int getPortNumber()
	{
		return portNumber;
	}

	public void setPortNumber(int portNumber)
	{
		this.portNumber = portNumber;

		mapFieldsToConnectionString();
	}

	// protected operations of this class

	protected void mapFieldsToConnectionString()
	{
		// Set the connection string.

		connectionString = (new StringBuffer())
							.append(getDefaultedHostName())
							.append(getHostPortSeparator())
							.append(Integer.toString(getPortNumber()))
							.toString();
	}

	/**
	 * Splits at the first ':'. "server:80" gives host "server" and port 80, and ":80" gives an
	 * empty host; "server", "server:" and "a:b:80" throw.
	 */
	protected void mapConnectionStringToFields()
		throws InvalidConnectionStringException
	{
		// Find the host-port separator.

		int pos = getConnectionString().indexOf(getHostPortSeparator());

		// Check for validity of the string.

		if (pos == -1 || pos + 1 == getConnectionString().length())
			throw new InvalidConnectionStringException(getConnectionString());

		// Extract the host name.

		hostName = getConnectionString().substring(0, pos);

		// Extract the port number.

		try
		{
			// Signed values such as "-1" parse; the port range is not checked here.
			portNumber =
				Integer.parseInt(getConnectionString().substring(pos + 1));
		}
		catch (NumberFormatException exception)
		{
			throw new InvalidConnectionStringException(getConnectionString());
		}
	}

	// private durable operations of this class

	private static String getHostPortSeparator()
	{
		return ":";
	}

	private String getDefaultedHostName()
	{
		return (hostName != null && hostName.length() != 0) ? hostName
															: "localhost";
	}

	// Instance data

	private transient String hostName;
	/**
	 * Transient, so serialization does not write these two fields; only connectionString holds
	 * them in text form.
	 */
	private transient int portNumber;
}
