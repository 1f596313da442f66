/*
 * Runs one parsed script command on its own thread against the objects held in Test's static
 * fields, so commands share state only through those fields and must come in a workable order: a
 * factory before an initiator or acceptor, a connection before its streams, a stream before read,
 * write or close. run picks a handler by exact name match, then judges the outcome against the
 * optional expected parameter and sets Test.done so a pending wait line in the script can go on.
 */
package com.melrolio.net.connection.test;

import com.melrolio.env.PropertyAccessor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;

/**
 * Description: Test CommandThread
 */
public class CommandThread extends Thread
{

/**
 * The parsed script line; its linenumber parameter prefixes every message this thread prints.
 */
Command command;
boolean done;

/**
 * CommandThread constructor.
 */
public CommandThread(Command command) 
{
	super();
	
	this.command = command;
}

/**
 * Executes the command and reports whether the expected result occurred.
 */
public void run() 
{
	try
	{
		if (command.name.compareTo("createFactory") == 0)
		{
			_createFactory();
		}
		else if (command.name.compareTo("createConnectionInitiator") == 0)
		{
			_createConnectionInitiator();
		}
		else if (command.name.compareTo("createConnectionAcceptor") == 0)
		{
			_createConnectionAcceptor();
		}
		else if (command.name.compareTo("activate") == 0)
		{
			_activate();
		}
		else if (command.name.compareTo("acceptConnection") == 0)
		{
			_acceptConnection();
		}
		else if (command.name.compareTo("deactivate") == 0)
		{
			_deactivate();
		}
		else if (command.name.compareTo("connect") == 0)
		{
			_connect();
		}
		else if (command.name.compareTo("disconnect") == 0)
		{
			_disconnect();
		}
		else if (command.name.compareTo("getConnectionInputStream") == 0)
		{
			_getConnectionInputStream();
		}
		else if (command.name.compareTo("getConnectionOutputStream") == 0)
		{
			_getConnectionOutputStream();
		}
		else if (command.name.compareTo("read") == 0)
		{
			_read();		
		}
		else if (command.name.compareTo("write") == 0)
		{
			_write();		
		}
		else if (command.name.compareTo("close") == 0)
		{
			_close();		
		}
		else if (command.name.compareTo("setAcceptConnectionTimeout") == 0)
		{
			_setAcceptConnectionTimeout();
		}
		else if (command.name.compareTo("setReadTimeout") == 0)
		{
			_setReadTimeout();
		}
		else
		{
			print("parse error: unrecognized command: " + command.name);
		}

		// Reaching here means nothing was thrown, so an expected value still set counts as not
		// received; a command without expected prints nothing more.
		if (command.getParameter("expected") != null)
		{
			printStatus("did not recieve expected: " + command.getParameter("expected"));
		}

		Test.done = true;
	}
	catch (Exception e)
	{
		// Passes only on an exact match with the exception's toString, e.g.
		// expected=java.io.IOException matches an IOException with no message but not one whose
		// toString is "java.io.IOException: refused".
		if (command.getParameter("expected") != null
		&&  command.getParameter("expected").compareTo(e.toString()) == 0)
		{
			printStatus("recieved expected: " + command.getParameter("expected"));
		}
		else
		{
			printStatus("recieved unexpected: " + e);
		}

		// Set on this path too, so a wait line never spins forever after a failed command.
		Test.done = true;
	}
}

private void _createFactory() throws Exception 
{
	Test.connectionFactory = ConnectionFactory.createInstance(command.getParameter("specificationString"));
}

private void _createConnectionInitiator() throws Exception 
{
	Test.connectionInitiator = Test.connectionFactory.createConnectionInitiator(new ConnectionInitiatorConfig(command.getParameter("initiatorConnectionString"), new PropertyAccessor(), new PropertyAccessor()));
}

private void _createConnectionAcceptor() throws Exception 
{
	Test.connectionAcceptor = Test.connectionFactory.createConnectionAcceptor(new ConnectionAcceptorConfig(command.getParameter("acceptorConnectionString"), new PropertyAccessor(), new PropertyAccessor()));
}

private void _activate() throws Exception 
{
	Test.connectionAcceptor.activate();
}

private void _acceptConnection() throws Exception
{
	// The accepted connection becomes the input side that getConnectionInputStream, read and
	// setReadTimeout act on.
	Test.inputConnection = Test.connectionAcceptor.acceptConnection();	
	printStatus("acceptedConnection");
}

private void _deactivate() throws Exception 
{
	Test.connectionAcceptor.deactivate();
}

private void _connect() throws Exception
{
	// The initiated connection becomes the output side that getConnectionOutputStream and write
	// act on.
	Test.outputConnection = Test.connectionInitiator.connect();
	printStatus("connected");
}

private void _disconnect() throws Exception 
{
	// what=input targets the accepted side and what=output the initiated side; any other value is
	// printed as a parse error, and a missing what throws a NullPointerException that run reports
	// as unexpected.
	if (command.getParameter("what").compareTo("input") == 0)
	{
		Test.inputConnection.disconnect();
	}
	else if (command.getParameter("what").compareTo("output") == 0)
	{
		Test.outputConnection.disconnect();
	}
	else
	{
		print("parse error: _disconnect: unrecognized: " + command.getParameter("what"));
	}
}

private void _close() throws Exception 
{
	if (command.getParameter("what").compareTo("input") == 0)
	{
		Test.connectionInputStream.close();
	}
	else if (command.getParameter("what").compareTo("output") == 0)
	{
		Test.connectionOutputStream.close();
	}
	else
	{
		print("parse error: _close: unrecognized: " + command.getParameter("what"));
	}
}

private void _getConnectionInputStream() throws Exception
{
	Test.connectionInputStream = Test.inputConnection.getConnectionInputStream();
}

private void _getConnectionOutputStream() throws Exception
{
	Test.connectionOutputStream = Test.outputConnection.getConnectionOutputStream();
}

private void _write() throws Exception
{
	// The data value cannot hold a comma or an equals sign, because the script parser splits on
	// both before it arrives here.
	Test.connectionOutputStream.write(command.getParameter("data").getBytes());
}

private void _setAcceptConnectionTimeout() throws Exception
{
	// A non-numeric length throws NumberFormatException, which run reports like any other failure.
	Test.connectionAcceptor.setAcceptConnectionTimeout(Integer.parseInt(command.getParameter("length")));
}

private void _setReadTimeout() throws Exception
{
	int length;
	
	length = Integer.parseInt(command.getParameter("length"));
	Test.inputConnection.setReadTimeout(length);
}

private void _read() throws Exception
{
	int bytesRead;
	int totalBytesRead;
	int numBytes;
	byte buffer[];
	
	totalBytesRead = 0;

	numBytes = Integer.parseInt(command.getParameter("numbytes"));

	buffer   = new byte[numBytes];
	
	// Loops because a read may return fewer bytes than asked; each pass asks only for the
	// remainder at the current offset, e.g. numbytes=10 with a first read of 4 asks next for 6
	// bytes at offset 4.
	while(totalBytesRead < numBytes)
	{
		bytesRead = Test.connectionInputStream.read(buffer, totalBytesRead, numBytes - totalBytesRead);
		// -1 marks end of stream, so reading stops early with fewer than numbytes bytes;
		// expected=eof makes that the awaited outcome.
		if(bytesRead == -1)
		{
			if (command.getParameter("expected") != null
			&&  command.getParameter("expected").compareTo("eof") == 0)
			{
				printStatus("expected end of stream encountered");
			}
			else
			{
				printStatus("unexpected end of stream encountered");
			}
			return;
		}
		totalBytesRead += bytesRead;
		printStatus("Read Thread: read " + totalBytesRead + " bytes.  " + (numBytes - totalBytesRead)  + " remaining");
	}
}

private void print(String message) 
{
	System.out.println(command.getParameter("linenumber") + ": " + message);
}

/**
 * Status lines carry extra spaces after the colon so results indent under the echoed script line
 * they belong to.
 */
private void printStatus(String message) 
{
	System.out.println(command.getParameter("linenumber") + ":       " + message);
}

}
