package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.io.IoExceptionMapper;
import com.melrolio.net.SocketUtils;
import com.melrolio.net.connection.ConnectionBase;
import com.melrolio.net.connection.ConnectionLostException;
import com.melrolio.net.connection.ConnectionOutputStream;
import com.melrolio.net.xport.SslSecured;
import com.melrolio.net.xport.socket.SocketConnectionTransportOperations;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;

import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;

/**
 * SSL socket connection. The socket is null until setSocket and again after disconnect; the
 * getters that dereference it throw NullPointerException in those states.
 */
public abstract class Connection
	extends ConnectionBase
	implements com.melrolio.net.connection.Connection,
               SocketConnectionTransportOperations,
               SslSecured,
               IoExceptionMapper
{

	// Definitions of public interface of SocketConnectionTransportOperations

	public void disconnect()
		throws IOException
	{
		// With no socket there is nothing to do, so a second disconnect returns quietly.
		if (getSocket() != null)
		{
			// Save up the first I/O exception thrown while cleaning up.

			IOException savedException = null;

			// Close the output connection.

			try
			{
				// Output is closed first, then input, then the socket; each step runs even if an
				// earlier one failed.
				if (getConnectionOutputStream() != null)
					getConnectionOutputStream().close();
			}
			catch (IOException exception)
			{
				if (savedException == null)
					savedException = exception;
			}

			// Close the input connection.

			try
			{
				if (getConnectionInputStream() != null)
					getConnectionInputStream().close();
			}
			catch (IOException exception)
			{
				if (savedException == null)
					savedException = exception;
			}

			// Close the socket.

			try
			{
				getSocket().close();
			}
			catch (IOException exception)
			{
				if (savedException == null)
					savedException = exception;
			}

			// References are cleared even when a close failed, so the connection ends up
			// disconnected before the saved exception is thrown.
			setSocket(null);

			// Clean up associated resources.

			setConnectionInputStream(null);
			setConnectionOutputStream(null);

			// Throw the first I/O exception that occurred.

			if (savedException != null)
				throw savedException;
		}
	}

	// Definitions of public interface of SocketConnectionTransportOperations
	// and SslSecured

	public int getLocalPortNumber()
	{
		return getSocket().getLocalPort();
	}

	public String getRemoteIpAddress()
	{
		return getSocket().getInetAddress().getHostAddress();
	}

        public String getRemoteHostName()
        {
		return getSocket().getInetAddress().getHostName();
        }

        public SSLSession getSslSession ()
        {
                // SSLSocket.getSession starts the handshake if it has not happened yet; if the
                // handshake fails it returns an invalid session instead of throwing.
                return (socket.getSession ()) ;
        }

	// Definitions of public interface of IoExceptionMapper

	public IOException mapIoException(IOException exception)
	{
		// Exceptions not indicating a lost connection are returned as the same instance. The
		// replacement carries only the original's toString text, not the original as its cause.
		IOException mappedException = exception;

		// Map the exception returned by the underlying IO system to
		// a connection exception if an equivalent mapping for it
		// exists.

		if (SocketUtils.ioExceptionIndicatesLostConnection(mappedException))
			mappedException = new ConnectionLostException(mappedException
																.toString());

		return mappedException;
	}

	public void setReadTimeout(int readTimeout)
		throws IOException
	{
		super.setReadTimeout(readTimeout);

		// Applied to a live socket at once; a socket set later gets getReadTimeout() in
		// finishConnectingToSocket. 0 means reads wait indefinitely.
		if (getSocket() != null)
			getSocket().setSoTimeout(readTimeout);
	}

	/**
	 * Needs the input stream created by finishConnectingToSocket; after disconnect it is null. The
	 * settings take effect on the stream's first use.
	 */
	public void setupConnectionInputStream(SocketParams socketParams)
	{
		((ConnectionInputStream)getConnectionInputStream())
											.setupConnectionInputStream(socketParams,
																		socket);
	}

	public SSLSocket getSocket()
	{
		return this.socket;
	}

	// package-accessible operations that are not in public interfaces
	// of this class

	Connection(com.melrolio.net.connection.ConnectionFactory factory)
	{
		super();

		this.connectionFactory = factory;
	}

	/**
	 * The timeout is set before the streams exist. Each stream gets this connection as its
	 * IoExceptionMapper.
	 */
	void finishConnectingToSocket()
		throws IOException
	{
		// Set the timeout value for the socket read operation.

		getSocket().setSoTimeout(getReadTimeout());

		// Bind the streams to the socket.

		setConnectionInputStream(new ConnectionInputStream(new BufferedInputStream(getSocket()
																.getInputStream()),
														   this));
		setConnectionOutputStream(new ConnectionOutputStream(new BufferedOutputStream(getSocket()
																.getOutputStream()),
															 this));
	}


	void setSocket(SSLSocket aSocket)
        {
		this.socket = aSocket;
	}

	// Instance data

	private final com.melrolio.net.connection.ConnectionFactory connectionFactory;

	private SSLSocket socket ;

}
