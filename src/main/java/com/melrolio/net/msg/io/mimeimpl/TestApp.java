/*
 * Builds a small NetMsg tree and dumps it. The MIME I/O factory writes the tree to TestAppMsg.dat,
 * reads it back, and the result is dumped again so the two dumps can be compared. The tree holds
 * three text children plus a container with a serialized Properties part and a plain-text part.
 * The constructor parses the command-line arguments through the nested CommandInfo before
 * processCommandInfo runs.
 */
package com.melrolio.net.msg.io.mimeimpl;

import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.net.msg.io.ContentHandler;
import com.melrolio.net.msg.io.ContentHandlerGroup;
import com.melrolio.net.msg.io.NetMsgInputStream;
import com.melrolio.net.msg.io.NetMsgIoFactory;
import com.melrolio.net.msg.io.NetMsgOutputStream;
import com.melrolio.net.msg.io.SerializableContentHandler;
import com.melrolio.net.msg.io.StringContentHandler;
import com.melrolio.util.CommandLine;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/**
 *	Test app that writes a NetMsg tree as MIME to a file and reads it back.
 */
public class TestApp
{
	public TestApp(String[] args)
	{
		// Parsing happens at construction, so a bad argument surfaces before any message is built.
		getCommandInfo().parseArgs(args);
	}	// end constructor
	
	public static void main(String[] args)
		throws Exception
	{
		new TestApp(args).processCommandInfo();
	}	// end method

	public void processCommandInfo()
		throws Exception
	{
		NetMsgFactory factory = NetMsgFactory.createInstance(null);

		// this builds a test NetMsg hierarchy simulating stream input
		NetMsg rootMsg = factory.createNetMsg("root");
		rootMsg.setContentTypeName("text/xml");
		
		NetMsg subMsg1 = factory.createNetMsg("Session");
		NetMsg subMsg2 = factory.createNetMsg("Payload");
		NetMsg subMsg3 = factory.createNetMsg("Another");
		
		// this builds some contents to test with
		subMsg1.defineProperty("exampleProperty1", "value1");
		subMsg1.setContentTypeName("text/xml");
		subMsg1.setContent("<Session><Version Id=\"1\"/></Session>");
		rootMsg.addChild(subMsg1);

		subMsg2.defineProperty("exampleProperty1", "value1");
		subMsg2.defineProperty("exampleProperty2", "value2");
		subMsg2.setContentTypeName("text/fooecho+xml");
		subMsg2.setContent("<fooecho>SampleText</fooecho>");
		rootMsg.addChild(subMsg2);

		subMsg3.defineProperty("exampleProperty1", "value1");
		subMsg3.defineProperty("exampleProperty2", "value2");
		subMsg3.setContentTypeName("application/ofx+xml");
		subMsg3.setContent("<ofx></ofx>");
		rootMsg.addChild(subMsg3);
		
		// This child holds only children and no content of its own, which gives the tree a second
		// level of nesting.
		NetMsg levelTwoMsg = factory.createNetMsg("Container of nested messages");
			NetMsg levelThreeMsg1 = factory.createNetMsg("java.util.Properties");
			NetMsg levelThreeMsg2 = factory.createNetMsg("Random String Container");
			levelThreeMsg1.defineProperty("exampleProperty1", "value1");
			levelThreeMsg1.setContentTypeName("application/x-java-serialized-object");
			// The class parameter travels with the content type and names the Java class of the
			// content, here an empty Properties.
			levelThreeMsg1.getContentType().defineParameter("class", "java.util.Properties");
			Properties properties = new Properties();
			levelThreeMsg1.setContent(properties);
		levelTwoMsg.addChild(levelThreeMsg1);

			levelThreeMsg2.defineProperty("exampleProperty1", "value1");
			levelThreeMsg2.setContentTypeName("text/plain");
			levelThreeMsg2.setContent("Random gibberish I'm sending in an NetMsg");
		levelTwoMsg.addChild(levelThreeMsg2);
		rootMsg.addChild(levelTwoMsg);
		
		// The "OUT--" and "IN---" prefixes tell the dump before writing apart from the dump after
		// reading.
		rootMsg.dump("OUT--");
	    
		// The I/O implementation is selected by its fully qualified class name, and the same
		// message factory is handed over.
		NetMsgIoFactory ioFactory = NetMsgIoFactory.createInstance(
										"com.melrolio.net.msg.io.mimeimpl.MimeMessageIoFactory",
										factory);

		// FileOutputStream truncates any existing file, so each run starts with a fresh file in
		// the working directory.
		FileOutputStream fileOutputStream = new FileOutputStream("TestAppMsg.dat");
		
		ContentHandler[] handlers = new ContentHandler[2];
		
		handlers[0] = new StringContentHandler();
		handlers[1] = new SerializableContentHandler();
		
		// One handler group is built here and given to both the output stream and the input stream
		// below.
		ContentHandlerGroup contentHandlerGroup = new ContentHandlerGroup(handlers);
		
		NetMsgOutputStream stream = ioFactory.createNetMsgOutputStream(fileOutputStream, contentHandlerGroup);
		
		stream.writeNetMsg(rootMsg);
		// this also closes the underlying stream (in this case, the fileOutputStream)
		stream.close();
		// The file is reopened only after the output stream has closed it.
		FileInputStream fileInputStream = new FileInputStream("TestAppMsg.dat");
		NetMsg resultMsg;
		// The finally block closes the file even when creating the stream or reading the message
		// throws; the NetMsgInputStream wrapper itself is not closed.
		try
		{
			NetMsgInputStream netStream = ioFactory.createNetMsgInputStream(fileInputStream, contentHandlerGroup);
			resultMsg = netStream.readNetMsg();
		}
		finally
		{
			fileInputStream.close();
		}
		
		resultMsg.dump("IN---");
		
	}	// end method
	
	public static void showHelp()
	{
		// getHelpText returns the shared array itself, not a copy.
		for(int x=0; x < getHelpText().length; x++)
		{
			System.out.println(getHelpText()[x]);
		}
	}
	
	private final TestApp.CommandInfo commandInfo = new CommandInfo();
	private CommandInfo getCommandInfo() { return this.commandInfo; }

	private static final String[] helpText =
	{
		"Usage:",
		"",
		"  TestApp [options] serverName serverPort",
		"",
		"where:",
		"",
		"  serverName specifies a host name (DNS) to send the request to",
		"",
		"  serverPort specifies the TCP port to send the request to",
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
		"  TestApp www.sample-server.example 80 -requestFile=file.req",
	};

	private static String[] getHelpText()
	{
	    return helpText;
	}

	/**
	 * Subclassing gives outside code access to CommandLine's parse method through parseArgs.
	 */
	public static class CommandInfo extends CommandLine
	{
		// exposes the parse method to the owning class so it can
		// parse command line args.
		public void parseArgs(String[] args)
		{
			parse(args);
		}
	}
}
