package com.melrolio.net.msg.io;

import com.melrolio.net.msg.NetMsg;
import com.melrolio.net.msg.NetMsgFactory;
import com.melrolio.util.CommandLine;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 *  Command line executable application to perform ad hoc tests.
 */
public class TestApp {
   /**
    *  Check command line arguments at instance creation (i.e. parse command line).
    * 
    * @param   commandLine          Such as <code>{@link String}</code> array passed in on JVM main
    * driver call.
    */
   public TestApp(String[] commandLine) {
      getCommandInfo().parseArgs(commandLine);
   }

   /**
    *  Build a multipart message, write it to a file with the serialized-object I/O factory, read it
    * back and dump both versions.
    * 
    * @throws  Exception            On any error.
    */
   public void processCommandInfo() throws Exception {
      final NetMsgFactory netMsgFactory = NetMsgFactory.createInstance(null);

      final NetMsg myNetMsg1 = netMsgFactory.createNetMsg("Multi-Part"); // Outer
      myNetMsg1.setContentTypeName("multipart/mixed");
      myNetMsg1.setContent("This is ignorable text.");

      final NetMsg myNetMsg2 = netMsgFactory.createNetMsg("Session");
      final NetMsg myNetMsg3 = netMsgFactory.createNetMsg("Payload");

      final String propertyValue1 = "value1";
      myNetMsg2.defineProperty("exampleProperty1", propertyValue1);

      myNetMsg2.setContentTypeName("text/xml");
      myNetMsg2.setContent("<Session><Version Id=\"1\"/></Session>");

      myNetMsg1.addChild(myNetMsg2);

      myNetMsg3.defineProperty("exampleProperty1", "value1");
      myNetMsg3.defineProperty("exampleProperty2", "value2");

      myNetMsg3.setContentTypeName("text/xml");
      final String contentString = "<ofxml></ofxml>";
      myNetMsg3.setContent(contentString);

      myNetMsg1.addChild(myNetMsg3);

      // do interim dump from tree
      myNetMsg1.dump(null);

      final NetMsgIoFactory netMsgIoFactory =
       NetMsgIoFactory.createInstance("com.melrolio.net.msg.io.serobjimpl.SerializedNetMsgIoFactory", netMsgFactory);

      final OutputStream fdos = new FileOutputStream("TestAppMsg.dat");
      final NetMsgOutputStream fileNetMsgOutputStream = netMsgIoFactory.createNetMsgOutputStream(fdos, null);
      fileNetMsgOutputStream.writeNetMsg(myNetMsg1);
      fileNetMsgOutputStream.close();

      final InputStream fdis = new FileInputStream("TestAppMsg.dat");
      final NetMsgInputStream fileNetMsgInputStream = netMsgIoFactory.createNetMsgInputStream(fdis, null);

      final NetMsg myRoundTripNetMsg1 = fileNetMsgInputStream.readNetMsg();
      fdis.close();

      myRoundTripNetMsg1.dump(null);
   } // processCommandInfo

   /**
    *  JVM driver method.
    * 
    * @param   argv                 Command line args array.
    */
   public static void main(String[] argv) throws Exception {
      final TestApp testApp = new TestApp(argv);

      testApp.processCommandInfo();
   }

   /**
    *  Display help/usage text.
    */
   public static void showHelp() {
      for (int iIndex = 0; iIndex < getHelpText().length; ++iIndex) {
         System.out.println(getHelpText()[iIndex]);
      }
   }

   /**
    *  Extends CommandLine class to get at "protected" parse method.
    */
   public static class CommandInfo extends CommandLine {
      /**
       *  Parse into command line elements.
       * 
       * @param   commandLine          Such as <code>{@link String}</code> array passed in on JVM main
       * driver call.
       */
      public void parseArgs(String[] commandLine) {
         parse(commandLine);
      }
   } // class CommandInfo

   /**
    *  Get command line test application information.
    * 
    * @return  Command line test application information.
    */
   private CommandInfo getCommandInfo() {
      return commandInfo;
   }

   /**
    *  Return help/usage text.
    */
   private static String[] getHelpText() {
      return helpText;
   }

   private final CommandInfo commandInfo = new CommandInfo();

   private static final String[] helpText = {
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
    "  TestApp www.server.example 80 -requestFile=file.req",
   };
} /* class TestApp */
