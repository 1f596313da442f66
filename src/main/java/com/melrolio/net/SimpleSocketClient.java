/*
 * Connects to a server named on the command line, optionally sends a request file, then copies the
 * server's reply to a response file or to standard output. The constructor parses the arguments
 * into the nested CommandInfo, and processCommandInfo acts on those values afterwards. With no
 * positional parameters it prints the help text instead of connecting. Each stream it opens is
 * closed on the normal path and again in the finally block when an exception skipped that step.
 */
package com.melrolio.net;

import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.Socket;

/**
 * Command line interface for sending a request text file to a text-based server.
 */
public class SimpleSocketClient {

  /**
   * Parsing happens here, so a missing server name or port fails construction before any
   * connection is tried.
   */
  public SimpleSocketClient(String[] args) throws CommandLine.MissingRequiredParamException {
    getCommandInfo().parseArgs(args);
  }

  public static void main(String args[])
  throws Exception {
    new SimpleSocketClient(args).processCommandInfo();
  }

  public void processCommandInfo()
  throws IOException {
    // Options were still parsed, but with no positional parameters nothing is sent and only the
    // help text is printed.
    if (getCommandInfo().getParameterCount() == 0) {
      showHelp();
      return;
    }
    Socket socket = null;
    FileInputStream requestFileInStream = null;
    BufferedInputStream bufferedReqFileInStream = null;
    FileOutputStream responseFileOutStream = null;
    BufferedOutputStream bufferedResponseFileOutStream = null;
    try {
      socket = new Socket(getCommandInfo().getServerName(), getCommandInfo().getServerPort());
      // The timeout bounds each blocking read of the reply; 0, the value when the option is
      // absent, waits indefinitely.
      socket.setSoTimeout(getCommandInfo().getResponseTimeout());
      if (getCommandInfo().getResponseFile() != null) {
        responseFileOutStream = new FileOutputStream(getCommandInfo().getResponseFile());
        bufferedResponseFileOutStream = new BufferedOutputStream(responseFileOutStream, 1024);
      }
      if (getCommandInfo().getRequestFile() != null) {
        requestFileInStream = new FileInputStream(getCommandInfo().getRequestFile());
        bufferedReqFileInStream = new BufferedInputStream(requestFileInStream);
        StreamUtils.copy(bufferedReqFileInStream, socket.getOutputStream(), 1024);
        // Half-closing the output lets a server that reads to end of stream see where the request
        // ends, while the input side stays open for the reply.
        socket.shutdownOutput();
        bufferedReqFileInStream.close();
        // Each stream is set to null once closed so that the finally block does not close it a
        // second time.
        bufferedReqFileInStream = null;
        requestFileInStream.close();
        requestFileInStream = null;
      }
      // Without a response file the reply goes to System.out, which this method never closes.
      StreamUtils.copy(socket.getInputStream(), bufferedResponseFileOutStream == null ? System.out : bufferedResponseFileOutStream, 1024);
      if (bufferedResponseFileOutStream != null) {
        bufferedResponseFileOutStream.close();
        bufferedResponseFileOutStream = null;
      }
      if (responseFileOutStream != null) {
        responseFileOutStream.close();
        responseFileOutStream = null;
      }
      socket.close();

    } finally {
      // This cleanup runs only for streams left open by an exception; each close failure is
      // swallowed so the remaining resources still get closed and the original exception
      // propagates.
      if (bufferedResponseFileOutStream != null)
        try {
          bufferedResponseFileOutStream.close();
        } catch (IOException e) {}
      if (responseFileOutStream != null)
        try {
          responseFileOutStream.close();
        } catch (IOException e) {}
      if (bufferedReqFileInStream != null)
        try {
          bufferedReqFileInStream.close();
        } catch (IOException e) {}
      if (requestFileInStream != null)
        try {
          requestFileInStream.close();
        } catch (IOException e) {}
      if (socket != null)
        try {
          socket.close();
        } catch (IOException e) {}
    }
  }

  public static void showHelp() {
    for (int i=0; i < getHelpText().length; i++)
      System.out.println(getHelpText()[i]);
  }

  /**
   * Gets the parsed command line information.
   */
  private CommandInfo getCommandInfo() {
    return commandInfo;
  }

  private static String[] getHelpText() {
    return helpText;
  }

  /**
   * Filled by the constructor and read by processCommandInfo afterwards.
   */
  private final CommandInfo                commandInfo = new CommandInfo();

  private static final String[]            helpText    = {"Usage:",
    "",
    "  SimpleSocketClient [options] serverName serverPort",
    "",
    "where:",
    "",
    "  (command) is the Java command used to invoke this class",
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
    "  SimpleSocketClient -requestFile=file.req www.host.example 80"

  };


  /**
   * Positional parameters are counted from 1: the first is the server name and the second is the
   * port; the options are requestFile, responseFile and responseTimeout.
   */
  public static class CommandInfo
  extends CommandLine {
    private String                       serverName;
    private int                          serverPort;
    private File                         requestFile;
    private File                         responseFile;
    private int                          responseTimeout;

    public void parseArgs(String args[])
    throws MissingRequiredParamException {
      parse(args);
      // Options are read even without positional parameters, although processCommandInfo then
      // ignores them.
      if (getParameterCount() > 0) {
        if (getParameter(1) == null)
          throw new MissingRequiredParamException("serverName");
        setServerName(getParameter(1));
        if (getParameter(2) == null)
          throw new MissingRequiredParamException("serverPort");
        // A non-numeric port makes Integer.parseInt throw NumberFormatException, which this method
        // does not declare.
        setServerPort(getParameter(2));
      }
      setRequestFile(getOptionValue("requestFile"));
      setResponseFile(getOptionValue("responseFile"));
      setResponseTimeout(getOptionValue("responseTimeout"));
    }

    public String getServerName() {
      return serverName;
    }

    public int getServerPort() {
      return serverPort;
    }

    public File getRequestFile() {
      return requestFile;
    }

    public File getResponseFile() {
      return responseFile;
    }

    public int getResponseTimeout() {
      return responseTimeout;
    }


    protected void setServerName(String serverName) {
      this.serverName = serverName;
    }

    protected void setServerPort(int serverPort) {
      this.serverPort = serverPort;
    }

    protected void setServerPort(String serverPort) {
      this.serverPort = serverPort == null ? 0 : Integer.parseInt(serverPort);
    }

    protected void setRequestFile(File requestFile) {
      this.requestFile = requestFile;
    }

    /**
     * A null spec leaves the file null, which processCommandInfo treats as no request to send.
     */
    protected void setRequestFile(String requestFileSpec) {
      setRequestFile(requestFileSpec==null ? null : new File(requestFileSpec));
    }

    protected void setResponseFile(File responseFile) {
      this.responseFile = responseFile;
    }

    /**
     * A null spec leaves the file null, which sends the reply to standard output.
     */
    protected void setResponseFile(String responseFileSpec) {
      setResponseFile(responseFileSpec==null ? null : new File(responseFileSpec));
    }

    protected void setResponseTimeout(int responseTimeout) {
      this.responseTimeout = responseTimeout;
    }

    protected void setResponseTimeout(String responseTimeout) {
      // An absent option gives 0, meaning no read timeout; for example, -responseTimeout=5000 lets
      // each read wait up to five seconds.
      this.responseTimeout = responseTimeout==null ? 0 : Integer.parseInt(responseTimeout);
    }

  }

}
