package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.io.IoExceptionMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import javax.net.ssl.SSLSocket;

/**
 * setupConnectionInputStream must run before the first stream operation, because lazyInitialize
 * reads socketParams and socket.
 */
public class ConnectionInputStream
	extends com.melrolio.net.connection.ConnectionInputStream
{

	// public durable operations of this class

	public ConnectionInputStream(InputStream inputStream,
									IoExceptionMapper ioExceptionMapper)
	{
		super(inputStream, ioExceptionMapper);
	}

	public SSLSocket getSocket()
	{
		return this.socket;
	}

	public SocketParams getSocketParams()
	{
		return this.socketParams;
	}

	// protected operations of this class

	protected void lazyInitialize(boolean closing)
		throws IOException
	{
		// Set up the operating characteristics of the socket once,
		// before the stream is first used. An error here causes an
		// IOException to be thrown for the first operation attempted
		// on the stream.

		if (!closing)
		{
			// Options are applied in order; one refused as "Invalid argument" is skipped and the
			// rest are still applied. A buffer size of 0 keeps the system size. A linger time of -1
			// leaves SO_LINGER unchanged; 0 or more enables it for that many seconds.
			try
			{
				// Set the socket buffer sizes, if specified.

				if (socketParams.getReceiveBufferSize() != 0)
					try { socket.setReceiveBufferSize(socketParams.getReceiveBufferSize()); }
					catch (SocketException e) { rethrowUnlessInvalidArgument(e); }

				if (socketParams.getSendBufferSize() != 0)
					try { socket.setSendBufferSize(socketParams.getSendBufferSize()); }
					catch (SocketException e) { rethrowUnlessInvalidArgument(e); }

				// Set SO_LINGER as needed.

				if (socketParams.getLingerTime() >= 0)
					try { socket.setSoLinger(true, socketParams.getLingerTime()); }
					catch (SocketException e) { rethrowUnlessInvalidArgument(e); }

				// Enable or disable TCP_NODELAY on the socket.

				socket.setTcpNoDelay(socketParams.getTcpNoDelayEnabled());
			}
			catch (SocketException exception)
			{
				// A failure reported as "Invalid argument" is ignored.

				if (!exception.getMessage().equalsIgnoreCase("Invalid argument"))
				{
					// Only the message text is kept. A SocketException thrown here is not caught
					// by the IOException handler below.
					throw new SocketException("A java.net.SocketException was caught while attempting\n" +
					"to set the TCP parameters on the connection's socket. The exception description is:" +
					exception.getMessage());
				}
			}
			catch (IOException ioe)
			{
				throw new IOException("A java.io.IOException was caught while attempting\n" +
					"to set the TCP parameters on the connection's socket. The exception description is:" +
					ioe.getMessage());
			}
		}
	}

	private static void rethrowUnlessInvalidArgument(SocketException e)
		throws SocketException
	{
		if (!e.getMessage().equalsIgnoreCase("Invalid argument"))
			throw e;
	}

	public void setupConnectionInputStream(SocketParams socketParams,
									SSLSocket socket)
	{
		// Takes effect only when lazyInitialize runs on the stream's first use.
		this.socketParams = socketParams;
		this.socket = socket;
	}

	// Instance data

	private SocketParams socketParams;

	private SSLSocket socket ;
	
}
