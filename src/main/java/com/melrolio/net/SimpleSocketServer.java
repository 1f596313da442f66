/*
 * Listens on a TCP port named on the command line and starts a ConnectionHandler thread for each
 * accepted connection, which copies whatever the client sends to standard output and, when the
 * echo option is set, back to the client. The main thread never leaves its accept loop, so the
 * server runs until the process stops or accept throws. Each connection gets an ID from an
 * increasing counter, and that ID appears only in the thread name and the log lines.
 */
package com.melrolio.net;

import com.melrolio.io.ReplicatedOutputStream;
import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * Command line interface for receiving a request from a text-based client.
 */
public class SimpleSocketServer {

  public SimpleSocketServer(String[] args) throws CommandLine.MissingRequiredParamException {
    getCommandInfo().parseArgs(args);
  }

  public static void main(String args[])
  throws Exception {
    new SimpleSocketServer(args).processCommandInfo();
  }

  public void processCommandInfo()
  throws IOException {
    // Without a port parameter only the help text is printed and no socket is bound.
    if (getCommandInfo().getParameterCount() == 0) {
      showHelp();
      return;
    }

    System.out.println("[listening for new connections on port " + getCommandInfo().getServerPort() + "]");

    // Binding throws an IOException here if the port cannot be used, which ends processCommandInfo
    // before anything is accepted.
    ServerSocket serverSocket = new ServerSocket(getCommandInfo().getServerPort());

    // Wait for new connection requests and handle each one as it is issued.
    while (true) {
      // IDs are issued on the accepting thread alone, so the counter is never updated by two
      // threads at once.
      ConnectionHandler connectionHandler = new ConnectionHandler(this, serverSocket.accept(), issueConnectionId());
      connectionHandler.start();
    }
  }


  public static void showHelp() {
    for (int i=0; i < getHelpText().length; i++)
      System.out.println(getHelpText()[i]);
  }

  private String issueConnectionId() {
    // The pre-increment makes the first connection's ID 1, the second's 2, and so on.
    return Long.toString(++connectionSerialNumber);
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

  private final CommandInfo                commandInfo = new CommandInfo();

  private static final String[]            helpText    = {"Usage:",
    "",
    "  (command) [options] serverPort",
    "",
    "where:",
    "",
    "  (command) is the Java command used to invoke this class",
    "",
    "  serverPort specifies the TCP port on which to listen for new connections",

    "",
    "and where options are:",
    "",
    "  -echo echos data received from the client back to the client",
    "",
    "Example:",
    "",
    "  SimpleSocketServer 80"

  };

  /**
   * Static, so the sequence is shared by every server instance in the process.
   */
  private static long                  connectionSerialNumber = 0L;


  public static class CommandInfo
  extends CommandLine {
    private int                          serverPort;
    private boolean                      echoEnabled;

    public void parseArgs(String args[])
    throws MissingRequiredParamException {
      parse(args);
      if (getParameterCount() > 0) {
        if (getParameter(1) == null)
          throw new MissingRequiredParamException("serverPort");
        setServerPort(getParameter(1));
        // The echo option is only read when a port was given; otherwise it stays false.
        setEchoEnabled(isOptionPresent("echo"));
      }
    }

    public int getServerPort() {
      return serverPort;
    }

    public boolean getEchoEnabled() {
      return echoEnabled;
    }

    protected void setServerPort(int serverPort) {
      this.serverPort = serverPort;
    }

    protected void setServerPort(String serverPort) {
      this.serverPort = serverPort == null ? 0 : Integer.parseInt(serverPort);
    }

    protected void setEchoEnabled(boolean echoEnabled) {
      this.echoEnabled = echoEnabled;
    }

  }



  private static class ConnectionHandler
  extends Thread {
    private final Socket                 socket;
    private final String                 id;
    private final SimpleSocketServer     server;

    private ConnectionHandler(SimpleSocketServer server, Socket socket, String id) {
      // The thread name carries the connection ID, matching the ID in this handler's log lines.
      super("Connection Handler for Connection with ID " + id);
      this.server = server;
      this.socket = socket;
      this.id     = id;
    }

    public void run() {
      showMsg("connection opened");
      // The copy writes into this stream, which is given System.out and, when echo is enabled, the
      // socket's own output stream.
      ReplicatedOutputStream replicatedOutStream = new ReplicatedOutputStream();
      try {
        replicatedOutStream.addOutputStream(System.out);
        if (server.getCommandInfo().getEchoEnabled())
          replicatedOutStream.addOutputStream(getSocket().getOutputStream());
        // An IOException from the copy is reported as a message rather than thrown, and the
        // finally block closes the socket on every path.
        StreamUtils.copy(getSocket().getInputStream(), replicatedOutStream, 1024);
        getSocket().close();
      } catch (IOException e) {
        showMsg("exception thrown: " + e.toString());
      }
      finally {
        try {
          getSocket().close();
        } catch (IOException e) {}
      }
      showMsg("connection closed");
    }

    private void showMsg(String msg) {
      System.out.println("[connection " + getConnectionId() + ": " + msg + "]");
    }

    private Socket getSocket() {
      return socket;
    }

    private String getConnectionId() {
      return id;
    }

  }

}
