/*
 * Listens for SSL connections. The constructor derives acceptor, connection and socket parameters
 * from the configuration, and activate lazily opens the SSL server socket from them.
 * acceptConnection wraps each accepted socket in an AcceptedConnection and applies the socket
 * options, and deactivate closes the listener. A null server socket marks the inactive state, so
 * activate and deactivate can each be called repeatedly, and acceptConnection fails until activate
 * has run.
 */
package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.net.connection.AcceptorNotActivatedException;
import com.melrolio.net.connection.ConnectionAcceptorBase;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.ssl.SocketFactoryUtil;

import java.io.IOException;
import java.net.InetAddress;

import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocket;

public class ConnectionAcceptor
	extends ConnectionAcceptorBase
	implements com.melrolio.net.connection.ConnectionAcceptor
{

	// Definitions of public interface of ConnectionAcceptor

	public ConnectionAcceptor(com.melrolio.net.connection.ConnectionFactory factory,
									ConnectionAcceptorConfig config)
		throws Exception
	{
		super(factory, config);
		// Must run before the next line, which reads the socket parameters out of this object.
		setAcceptorConnectionParams((new AcceptorConnectionParams(config)));

		socketParams = acceptorConnectionParams.getSocketParams();


	}

	public void activate()
		throws Exception
	{
		if (getServerSocket() == null)
		{
			ConnectionAcceptorParams connectionAcceptorParams =
				getAcceptorConnectionParams().getConnectionAcceptorParams();

			SSLServerSocketFactory serverSocketFactory = SocketFactoryUtil.getSSLServerSocketFactory
                                                	(connectionAcceptorParams.getSocketFactoryProperties());

			String bindAddress = connectionAcceptorParams.getBindAddress();
			int port = connectionAcceptorParams.getPort();

			// Before the server socket exists this only stores the clamped value; it is applied
			// below once the socket is created.
			setAcceptConnectionTimeout(connectionAcceptorParams.getAcceptConnectionTimeout());

			// An empty configured bind address arrives here as null, so the listener binds to
			// every local address with the default backlog, and max-pending-connections is not
			// used.
			if (bindAddress == null)
                        {
                                setServerSocket((SSLServerSocket) serverSocketFactory.createServerSocket(port));
			}
                        else
                        {
				setServerSocket((SSLServerSocket) serverSocketFactory.createServerSocket(port,
                                                connectionAcceptorParams.getMaxPendingConnections(),
                                                InetAddress.getByName(bindAddress)));
                        }

			// A timeout of 0 makes accept wait indefinitely; a positive value makes it throw
			// SocketTimeoutException after that many milliseconds.
			getServerSocket().setSoTimeout(getAcceptConnectionTimeout());

			if ( connectionAcceptorParams.getNeedClientAuth())
                        {
                            serverSocket.setNeedClientAuth( true );
                        }
                        else
                        {
                            serverSocket.setNeedClientAuth(false);
                        }
		}
	}

	public void deactivate()
		throws IOException
	{
		if (getServerSocket() != null)
		{
			getServerSocket().close();
			setServerSocket(null);
		}
	}

	public com.melrolio.net.connection.AcceptedConnection acceptConnection()
		throws IOException
	{
		if (getServerSocket() == null)
			throw new AcceptorNotActivatedException();

		SSLSocket socket = (SSLSocket) getServerSocket().accept();
		AcceptedConnection connection;
		try
		{
			connection = new AcceptedConnection( socket,
										  getAcceptorConnectionParams(),
										  getConnectionFactory());
		}
		catch (IOException e)
		{
			// Closes the accepted socket when stream setup fails, so it is not left open.
			socket.close();
			throw e;
		}

		// Plug in any non-stream related service-specific parameters.

		connection.setupConnectionInputStream(socketParams);

		return connection;
	}

	public AcceptorConnectionParams getAcceptorConnectionParams()
	{
		return this.acceptorConnectionParams;
	}

	public int getAcceptConnectionTimeout()
	{
		return this.acceptConnectionTimeout;
	}

	public void setAcceptConnectionTimeout(int timeout)
		throws IOException
	{
		// Negative timeouts are clamped, e.g. -5 becomes 0, meaning no accept timeout.
		if (timeout < 0)
			timeout = 0;

		this.acceptConnectionTimeout = timeout;

		if (getServerSocket() != null)
			getServerSocket().setSoTimeout(timeout);
	}

	//  get SSL server socket.

	public SSLServerSocket getServerSocket()
	{
		return this.serverSocket;
	}

	// private durable operations of this class

	private void setAcceptorConnectionParams(AcceptorConnectionParams params)
	{
		this.acceptorConnectionParams = params;
	}

	private void setServerSocket(SSLServerSocket socket)
	{
		this.serverSocket = socket;
	}

	// Instance data

	private AcceptorConnectionParams acceptorConnectionParams;

	// Attention: this implementation's timeout is specified in milliseconds.

	private int acceptConnectionTimeout;
	private SSLServerSocket serverSocket;

	/**
	 * Cached at construction and handed to every accepted connection.
	 */
	private SocketParams socketParams;
}
