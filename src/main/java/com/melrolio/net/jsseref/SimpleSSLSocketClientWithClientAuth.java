package com.melrolio.net.jsseref;

import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
**
*** Tests establishing an SSL connection with a Web Server, sends some data to
*** it, and then prints the response.
**/

public class SimpleSSLSocketClientWithClientAuth
{

/**
**
*** Constructor.
**/

public SimpleSSLSocketClientWithClientAuth(String args[])
	throws CommandLine.MissingRequiredParamException  // From getCommandInfo().parseArgs/parse()
{
	// Arguments are parsed here, so a missing required parameter fails before any keystore is read
	// or any connection is opened.
	this.getCommandInfo().parseArgs(args);
}

/**
**
*** Main entry point for <code>SimpleSSLSocketClientWithClientAuth</code>.
*** @param args the command line arguments
**/

public static void main(String args[])
	throws  // Almost anything can be thrown
		Exception  // From processCommandInfo()
{
	SimpleSSLSocketClientWithClientAuth simpleSSLSocketClientWithClientAuth = new SimpleSSLSocketClientWithClientAuth(args);
	simpleSSLSocketClientWithClientAuth.processCommandInfo();
}

/**
**
*** Process the command line parameters and do what it is expected of us.
**/

public void processCommandInfo()
	throws  // Almost anything can be thrown
		IOException  // From getSocketFactory() (if SSLContext.init() threw an exception), createSocket(), new BufferedInputStream(), read(), write()
{
	CommandInfo commandInfo = this.getCommandInfo();

	int count = commandInfo.getParameterCount();
	// With no positional parameters only the help text is printed; options given on their own are
	// parsed but nothing else happens.
	if (count == 0)
		this.showHelp();
	else {
		String serverName = commandInfo.getServerName();
		int serverPort = commandInfo.getServerPort();
		String keystore = commandInfo.getKeystore();
		File requestFile = commandInfo.getRequestFile();
		File responseFile = commandInfo.getResponseFile();
		int responseTimeout = commandInfo.getResponseTimeout();

		SSLSocketFactory sslSocketFactory = null;
		try {

			// The same passphrase opens the JKS keystore and recovers the private keys in
			// kmf.init(), so the store password and the key passwords must be identical.
			char[] passphrase = "passphrase".toCharArray();

			SSLContext sslContext = SSLContext.getInstance("TLS");
			KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
			KeyStore ks = KeyStore.getInstance("JKS");
			java.io.FileInputStream ksfis = new java.io.FileInputStream(keystore);
			try { ks.load(ksfis, passphrase); } finally { ksfis.close(); }
	
			kmf.init(ks, passphrase);
			TrustManagerFactory tmf = TrustManagerFactory.getInstance("SunX509");
			// Trust managers come from the same keystore as the client keys, so the server's
			// certificate chain must be trusted by an entry in that one file.
			tmf.init(ks);
	
			// A null SecureRandom makes the context use its default randomness source.
			sslContext.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
	
			sslSocketFactory = sslContext.getSocketFactory();

		} catch (Exception e) {
			// Any setup failure becomes an IOException with the original message; the original
			// exception is kept as its cause.
			throw new IOException(e.getMessage(), e);
		}

		SSLSocket sslSocket = (SSLSocket)sslSocketFactory.createSocket(serverName, serverPort);
		// The handshake is forced here so that certificate or client-auth failures surface before
		// any request or response file is opened.
		try {
			sslSocket.startHandshake();
		} catch (IOException e) {
			try { sslSocket.close(); } catch (IOException ignore) { }
			throw e;
		}

		FileInputStream sfis = null;
		BufferedInputStream bfis = null;
		FileOutputStream sfos = null;
		BufferedOutputStream bfos = null;

		try {

			// A timeout of 0 waits indefinitely; otherwise a read that exceeds it throws a
			// SocketTimeoutException.
			sslSocket.setSoTimeout(responseTimeout);

			if (responseFile != null) {
				// The response file is created before the request is sent, so an unwritable path
				// fails before any data reaches the server.
				sfos = new FileOutputStream(responseFile);
				bfos = new BufferedOutputStream(sfos, 1024);
			}

			if (requestFile != null) {
				sfis = new FileInputStream(requestFile);
				bfis = new BufferedInputStream(sfis);
				StreamUtils.copy(bfis, sslSocket.getOutputStream(), 1024);
				// Each stream is set to null once closed so the finally block does not close it a
				// second time.
				bfis.close();
				bfis = null;
				sfis.close();
				sfis = null;
			}

			System.out.println("RESPONSE FOLLOWS:");
			// Reads until the server ends the stream or the timeout expires; without a response
			// file the body goes to standard output between the two markers.
			StreamUtils.copy(sslSocket.getInputStream(), (bfos != null) ? bfos : System.out, 1024);
			// Closing here flushes the buffered response to the file before "RESPONSE ENDED" is
			// printed.
			if (bfos != null) { bfos.close(); bfos = null; }
			if (sfos != null) { sfos.close(); sfos = null; }
			System.out.println("RESPONSE ENDED");

			sslSocket.close();

		} finally {

			// Whatever is still open after an exception is closed here, and close errors are
			// ignored so the original exception propagates.
			if (bfos != null) try { bfos.close(); } catch (IOException ignore) { }
			if (sfos != null) try { sfos.close(); } catch (IOException ignore) { }
			if (bfis != null) try { bfis.close(); } catch (IOException ignore) { }
			if (sfis != null) try { sfis.close(); } catch (IOException ignore) { }
			if (sslSocket != null) try { sslSocket.close(); } catch (IOException ignore) { }

		}
	}
}

/**
**
*** Display Help.
**/

public static void showHelp()
{
	for (int i = 0; i < getHelpText().length; i++)
		System.out.println(getHelpText()[i]);
}

/**
**
*** Get information regarding the command line parameters.
**/

private CommandInfo getCommandInfo()
{
	return this.commandInfo;
}

private final CommandInfo commandInfo = new CommandInfo();

private static final String helpText[] =
{
	"Usage:",
	"",
	"  SimpleSocketClient [options] serverName serverPort keystore",
	"",
	"where:",
	"",
	"  (command) is the Java command used to invoke this class",
	"",
	"  serverName specifies a host name (DNS) to send the request to",
	"",
	"  serverPort specifies the TCP port to send the request to",
	"",
	"  keystore specifies the keystore (JKS only) containing the client's keys ",
	"",
	"and where options are:",
	"",
	"  -requestFile=fileSpec specifies a file to send to the server",
	"     (by default, no file will be sent to the server)",
	"",
	"  -responseFile=fileSpec specifies a file to which to write the response",
	"     (by default, response is written to standard output)",
	"",
	"  -responseTimeout=n sets the response timeout timer to n milliseconds",
	"     (0 means infinite wait and is the default)",
	"",
	"Example:",
	"",
	"  SimpleSocketClient -requestFile=file.req www.server.example 80",
};

/**
**
*** Get Help Text.
**/

private static String[] getHelpText()
{
	return SimpleSSLSocketClientWithClientAuth.helpText;
}

/**
**
*** This class implements the parsed command line arguments.
**/

public static class CommandInfo
	extends CommandLine
{

	/** This value is set to the first parameter */
	private String serverName;

	/** This value is set to the third parameter */
	private String keystore;

	/** This value is set to the second parameter */
	private int serverPort;

	/** This value is set to the "-requestFile" option */
	private File requestFile;

	/** This value is set to the "-responseFile" option */
	private File responseFile;

	/** This value is set to the "-responseTimeout" option */
	private int responseTimeout;

	/**
	*** Constructor.
	**/

	public CommandInfo()
	{
		super();
	}

	/**
	*** Parse the command line arguments.
	*** @param args the command line arguments
	**/

	public void parseArgs(String args[])
		throws  // Sub-methods may throw an exception
			CommandLine.MissingRequiredParamException
	{
		this.parse(args);

		// Parameters are numbered from 1. All three are required once any positional parameter is
		// given; with none, the fields stay null or 0.
		if (this.getParameterCount() > 0) {
			if (this.getParameter(1) == null)
				throw new CommandLine.MissingRequiredParamException("serverName");
			this.setServerName(this.getParameter(1));
			if (this.getParameter(2) == null)
				throw new CommandLine.MissingRequiredParamException("serverPort");
			// A non-numeric port throws NumberFormatException, not MissingRequiredParamException.
			this.setServerPort(this.getParameter(2));
			if (this.getParameter(3) == null)
				throw new CommandLine.MissingRequiredParamException("keystore");
			this.setKeystore(this.getParameter(3));
		}

		this.setRequestFile(this.getOptionValue("requestFile"));
		this.setResponseFile(this.getOptionValue("responseFile"));
		// An absent option yields a timeout of 0, which means wait indefinitely.
		this.setResponseTimeout(this.getOptionValue("responseTimeout"));
	}

	/**
	*** Get the server name.
	**/

	public String getServerName()
	{
		return this.serverName;
	}

	/**
	*** Get the TCP port.
	**/

	public int getServerPort()
	{
		return this.serverPort;
	}

	/**
	*** Get the keystore.
	**/

	public String getKeystore()
	{
		return this.keystore;
	}

	/**
	*** Get the request file..
	**/

	public File getRequestFile()
	{
		return this.requestFile;
	}

	/**
	*** Get the response file.
	**/

	public File getResponseFile()
	{
		return this.responseFile;
	}

	/**
	*** Get the response timeout in milliseconds
	**/

	public int getResponseTimeout()
	{
		return this.responseTimeout;
	}

	/**
	*** Set the server name
	**/

	protected void setServerName(String serverName)
	{
		this.serverName = serverName;
	}

	/**
	*** Set the TCP port
	**/

	protected void setServerPort(int serverPort)
	{
		this.serverPort = serverPort;
	}

	/**
	*** Set the TCP port
	**/

	protected void setServerPort(String serverPort)
	{
		// A null port becomes 0.
		this.serverPort = (serverPort == null)? 0 : Integer.parseInt(serverPort);
	}

	/**
	*** Set the keystore
	**/

	protected void setKeystore(String keystore)
	{
		this.keystore = keystore;
	}

	/**
	*** Set the request file
	**/

	protected void setRequestFile(File requestFile)
	{
		this.requestFile = requestFile;
	}

	/**
	*** Set the request file
	**/

	protected void setRequestFile(String requestFile)
	{
		this.setRequestFile((requestFile == null)? null : new File(requestFile));
	}

	/**
	*** Set the response file
	**/

	protected void setResponseFile(File responseFile)
	{
		this.responseFile = responseFile;
	}

	/**
	*** Set the response file
	**/

	protected void setResponseFile(String responseFile)
	{
		this.setResponseFile((responseFile == null)? null : new File(responseFile));
	}

	/**
	*** Set the response timeout
	**/

	protected void setResponseTimeout(int responseTimeout)
	{
		this.responseTimeout = responseTimeout;
	}

	/**
	*** Set the response timeout.
	**/

	protected void setResponseTimeout(String responseTimeout)
	{
		// A null timeout becomes 0, which means no timeout.
		this.responseTimeout = (responseTimeout == null) ? 0 : Integer.parseInt(responseTimeout);
	}

}

}
