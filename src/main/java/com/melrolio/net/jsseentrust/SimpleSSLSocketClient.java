/*
 * A command-line SSL client that connects to a host and port, optionally sends the bytes of a
 * request file, and copies whatever the server returns to a response file or to standard output.
 * The constructor parses the arguments into a CommandInfo, and main then hands control to
 * processCommandInfo, which reads only that parsed state. If no positional parameters were given,
 * the help text is printed and no connection is made. The socket comes from a default IAIK
 * SSLClientContext, and the timeout is set before any I/O. The whole request is sent before the
 * response is read.
 */
package com.melrolio.net.jsseentrust;

import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;

import iaik.security.ssl.SSLClientContext;
import iaik.security.ssl.SSLSocket;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class demonstrates a simple SSL client that uses individual sockets.
 *
 */
public class SimpleSSLSocketClient {

    /**
     * Parsing runs at construction, so a missing host or port fails here with
     * MissingRequiredParamException. A non-numeric port or timeout fails with
     * NumberFormatException from Integer.parseInt.
     */
    public SimpleSSLSocketClient(String[] args)
    throws CommandLine.MissingRequiredParamException {
        getCommandInfo().parseArgs(args);
    }

    public static void main(String[] args) throws Exception {
        new SimpleSSLSocketClient(args).processCommandInfo();
    }

    public void processCommandInfo() throws IOException {
        // A count of zero means only options, or nothing at all, were given, so help is shown
        // instead of connecting.
        if (getCommandInfo().getParameterCount() != 0) {
            SSLClientContext ctx = new SSLClientContext();
            SSLSocket sock = new SSLSocket(getCommandInfo().getServerName(),
                    getCommandInfo().getServerPort(), ctx);
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            try {
                // The timeout is in milliseconds, and 0 (the value when the option is absent)
                // means reads wait forever. A nonzero timeout that expires throws
                // SocketTimeoutException, which escapes after the finally block closes what is
                // open.
                sock.setSoTimeout(getCommandInfo().getResponseTimeout());
                if (getCommandInfo().getResponseFile() != null) {
                    // The response file is opened before anything is sent, so an unwritable path
                    // fails before any request bytes reach the server.
                    fos = new FileOutputStream(getCommandInfo().getResponseFile());
                    bos = new BufferedOutputStream(fos, 1024);
                }
                if (getCommandInfo().getRequestFile() != null) {
                    fis = new FileInputStream(getCommandInfo().getRequestFile());
                    bis = new BufferedInputStream(fis);
                    // The input streams are closed and set to null right after the copy, so the
                    // finally block does not close them a second time.
                    StreamUtils.copy(bis, sock.getOutputStream(), 1024);
                    bis.close();
                    bis = null;
                    fis.close();
                    fis = null;
                }
    
                // The marker lines always go to standard output, even when the response body goes
                // to a file.
                System.out.println("RESPONSE FOLLOWS:");
                // When a response file was opened, the body goes to its buffered stream; otherwise
                // it goes straight to System.out.
                StreamUtils.copy(sock.getInputStream(),
                        (bos != null) ? bos : System.out, 1024);
    
                if (bos != null) {
                    // Closing the buffered stream flushes its last buffered bytes into the file
                    // before the file stream is closed.
                    bos.close();
                    bos = null;
                }
                if (fos != null) {
                    fos.close();
                    fos = null;
                }
                System.out.println("RESPONSE ENDED");
                sock.close();
            } finally {
                // Each close sits in its own try, so one failing close neither skips the rest nor
                // hides an exception already thrown in the try block.
                if (bos != null) {
                    try { bos.close(); } catch (IOException ex) { /* ignore */ }
                }
                if (fos != null) {
                    try { fos.close(); } catch (IOException ex) { /* ignore */ }
                }
                if (bis != null) {
                    try { bis.close(); } catch (IOException ex) { /* ignore */ }
                }
                if (fis != null) {
                    try { fis.close(); } catch (IOException ex) { /* ignore */ }
                }
                if (sock != null) {
                    try { sock.close(); } catch (IOException ex) { /* ignore */ }
                }
            }
        } else {
            showHelp();
        }
    }

    /**
     * Prints each help line in order on its own line.
     */
    public static void showHelp() {
        for (int i = 0; i < getHelpText().length; i++) {
            System.out.println(getHelpText()[i]);
        }
    }

    private CommandInfo getCommandInfo() {
        return this.commandInfo;
    }
    private final CommandInfo commandInfo = new CommandInfo();

    private static String[] getHelpText() {
        return helpText;
    }
    private static final String[] helpText = new String[] {
        "Usage:",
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
        "  SimpleSocketClient -requestFile=file.req www.sample-host.example 80"
   };

    public static class CommandInfo extends CommandLine {

        /**
         * Positions 1 and 2 must hold the host and port whenever any parameter is present. Options
         * are read in every case: an absent option yields a null file or a timeout of 0, and
         * "-responseTimeout=5000" gives getOptionValue a value of "5000", which becomes 5000.
         */
        public void parseArgs(String[] args) throws MissingRequiredParamException {
            parse(args);
            if (getParameterCount() > 0) {
                if (getParameter(1) == null) {
                    throw new MissingRequiredParamException("serverName");
                }
                setServerName(getParameter(1));
                if (getParameter(2) == null) {
                    throw new MissingRequiredParamException("serverPort");
                }
                setServerPort(getParameter(2));
            }
            setRequestFile(getOptionValue("requestFile"));
            setResponseFile(getOptionValue("responseFile"));
            setResponseTimeout(getOptionValue("responseTimeout"));
        }

        public String getServerName() {
            return this.serverName;
        }

        public int getServerPort() {
            return this.serverPort;
        }

        public File getRequestFile() {
            return this.requestFile;
        }

        public File getResponseFile() {
            return this.responseFile;
        }

        public int getResponseTimeout() {
            return this.responseTimeout;
        }

        protected void setServerName(String serverName) {
            this.serverName = serverName;
        }

        protected void setServerPort(int serverPort) {
            this.serverPort = serverPort;
        }

        protected void setServerPort(String value) {
            // A null value maps to port 0; any other value must parse as an int.
            this.serverPort = (value == null) ? 0 : Integer.parseInt(value);
        }

        protected void setRequestFile(File requestFile) {
            this.requestFile = requestFile;
        }

        protected void setRequestFile(String value) {
            // Only wraps the path in a File; a missing or unreadable file shows up later, when
            // processCommandInfo opens it.
            setRequestFile((value == null) ? null : new File(value));
        }

        protected void setResponseFile(File responseFile) {
            this.responseFile = responseFile;
        }

        protected void setResponseFile(String value) {
            setResponseFile((value == null) ? null : new File(value));
        }

        protected void setResponseTimeout(int responseTimeout) {
            this.responseTimeout = responseTimeout;
        }

        protected void setResponseTimeout(String value) {
            this.responseTimeout = (value == null) ? 0 : Integer.parseInt(value);
        }

        private String serverName;

        private int serverPort;

        private File requestFile;

        private File responseFile;

        private int responseTimeout;
    }
}
