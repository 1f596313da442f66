/*
 * Drives a connection test from a script file: main opens the file named by the first argument and
 * starts a reader thread, which echoes each line, parses it into a Command and hands it to a new
 * CommandThread. The static fields are the state those threads share. Lines run one second apart,
 * and a wait line blocks until the last started command sets done.
 */
package com.melrolio.net.connection.test;

import com.melrolio.net.connection.Connection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiator;
import com.melrolio.net.connection.ConnectionInputStream;
import com.melrolio.net.connection.ConnectionOutputStream;

import java.io.FileReader;
import java.io.LineNumberReader;
import java.util.StringTokenizer;

/**
 * Description: Connection Test
 */
public class Test extends Thread
{

public static ConnectionFactory				connectionFactory;
public static ConnectionInitiator				connectionInitiator;
public static ConnectionAcceptor				connectionAcceptor;
public static Connection						inputConnection;
public static Connection						outputConnection;
public static ConnectionInputStream			connectionInputStream;
public static ConnectionOutputStream		connectionOutputStream;
/**
 * volatile so the reader thread, spinning on a wait line, sees the write made by a CommandThread.
 */
public static volatile boolean				done;
	   private LineNumberReader 			lineNumberReader;

/**
 * Runs the commands of the script file named by the first argument.
 */
public static void main(String[] args) 
{
	FileReader			fileReader;
	LineNumberReader	lineNumberReader;

	try
	{
		// A missing argument or unreadable file prints the exception and exits with status 0.
		fileReader       = new FileReader(args[0]);
	}
	catch (Exception fileNotFoundException)
	{
		System.out.println(fileNotFoundException);
		fileReader       = null;
		System.exit(0);
	}

	lineNumberReader = new LineNumberReader(fileReader);
		
	new Test(lineNumberReader).start();
}

Test(LineNumberReader lineNumberReader)
{
	super();
	
	this.lineNumberReader		= lineNumberReader;				
}


/**
 * Reads each script line as "command,name=value,..." and runs it in its own thread.
 */
public void run() 
{
	StringTokenizer commandTokenizer;
	StringTokenizer parameterTokenizer;
	String			line;
	Command			command;

	try
	{
		while((line = lineNumberReader.readLine()) != null)
		{
			System.out.println(lineNumberReader.getLineNumber() + ": " + line);
			commandTokenizer = new StringTokenizer(line, ",");
			command = new Command(commandTokenizer.nextToken());
			while(commandTokenizer.hasMoreTokens())
			{
				// A blank line, or a pair without '=', makes nextToken throw, which ends the whole
				// run through the outer catch.
				parameterTokenizer = new StringTokenizer(commandTokenizer.nextToken(), "=");
				command.addParameter(parameterTokenizer.nextToken(), parameterTokenizer.nextToken());
			}
			
			// Added after the script's own pairs, so it replaces any linenumber the line supplies.
			command.addParameter("linenumber", lineNumberReader.getLineNumber() + "");
			if(command.name.compareTo("wait") == 0)
			{
				while(done == false)
				{
					yield();
				}
			}
			else
			{
				// Cleared before starting, so a following wait waits for this command rather than
				// an earlier one.
				done = false;
				new CommandThread(command).start();
			}
			
			sleep(1000);
		}
		
		System.out.println("** done reading lines");
		sleep(5000);
	}
	catch(Exception exception)
	{
		System.out.println(exception);
	}
}

}
