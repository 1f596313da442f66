/*
 * The same request/response client as the plain version, but here it authenticates itself using
 * the standard JSSE API with the IAIK provider registered. A third positional parameter names a
 * JKS keystore. That one store supplies both the client's own key material and the certificates
 * trusted for the server. Every failure while building the context or the socket is rethrown as an
 * IOException. After that, the timeout, request copy, response copy and cleanup follow the same
 * order as the plain client.
 */
package com.melrolio.net.jsseentrust;

import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

import iaik.security.jsse.provider.IAIKJSSEProvider;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.KeyStore;
import java.security.Security;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

/**
 * This class demonstrates a simple SSL client that uses individual sockets.
 *
 */
public class SimpleSSLSocketClientWithClientAuth {

    public SimpleSSLSocketClientWithClientAuth(String[] args)
    throws CommandLine.MissingRequiredParamException {
        getCommandInfo().parseArgs(args);
    }

    public static void main(String[] args) throws Exception {
        new SimpleSSLSocketClientWithClientAuth(args).processCommandInfo();
    }

    public void processCommandInfo() throws IOException {
        if (getCommandInfo().getParameterCount() != 0) {
            // The socket is declared outside the try because it is assigned inside the try and
            // used after it.
            SSLSocket sock = null;
            try {
                // Establish a socket connection to the server
                Security.addProvider(new IAIKJSSEProvider());
                // The provider must be registered before this lookup by name succeeds.
                // Security.addProvider returns -1 without adding a duplicate if a provider with
                // that name is already installed.
                SSLContext sslContext = SSLContext.getInstance("TLS", "IAIK_JSSE");
                KeyManagerFactory keyFactory = KeyManagerFactory.getInstance("SunX509");
                // One password both loads the keystore and, in keyFactory.init, recovers its
                // private keys, so every key entry must use the same password as the store.
                char[] password = "passphrase".toCharArray();
                KeyStore store = KeyStore.getInstance("JKS");
                // The path comes from the third positional parameter. If the file is missing, the
                // FileNotFoundException is wrapped by the catch below.
                FileInputStream keystoreIn = new FileInputStream(getCommandInfo().getKeystore());
                try {
                    // The finally block closes the keystore file even when load fails on a wrong
                    // password or a non-JKS format.
                    store.load(keystoreIn, password);
                } finally {
                    keystoreIn.close();
                }
                keyFactory.init(store, password);
                TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                // The same store that holds the client keys is used as the trust source, so the
                // server's certificate must chain to an entry in it.
                tmFactory.init(store);
                TrustManager[] trustManagers = tmFactory.getTrustManagers();
                javax.net.ssl.KeyManager[] keyManagers = keyFactory.getKeyManagers();
                // A null SecureRandom makes the context fall back to its default source of
                // randomness.
                sslContext.init(keyManagers, trustManagers, null);

                SSLSocketFactory factory = sslContext.getSocketFactory();
                // createSocket connects to the host and port. Under JSSE, the TLS handshake starts
                // with the first read or write rather than here.
                sock = (SSLSocket) factory.createSocket(getCommandInfo().getServerName(),
                        getCommandInfo().getServerPort());
            } catch(Exception e) {
        		// Checked setup failures, such as a missing provider, keystore errors or a refused
        		// connection, become an IOException that keeps the cause, which fits the method's
        		// throws clause. Code past this catch therefore runs only with sock assigned.
        		throw new IOException(e.getMessage(), e);
        	}
            FileInputStream fis = null;
            BufferedInputStream bis = null;
            FileOutputStream fos = null;
            BufferedOutputStream bos = null;
            try {
                // A value of 0 waits forever; a nonzero timeout that expires ends the read with
                // SocketTimeoutException, after which the finally block releases the streams and
                // socket.
                sock.setSoTimeout(getCommandInfo().getResponseTimeout());
                if (getCommandInfo().getResponseFile() != null) {
                    // The response file is created before the request is sent, so a bad output
                    // path fails before the server sees any bytes.
                    fos = new FileOutputStream(getCommandInfo().getResponseFile());
                    bos = new BufferedOutputStream(fos, 1024);
                }
                if (getCommandInfo().getRequestFile() != null) {
                    fis = new FileInputStream(getCommandInfo().getRequestFile());
                    bis = new BufferedInputStream(fis);
                    // The whole request is written before any reply is read, and the input streams
                    // are nulled right after so cleanup skips them.
                    StreamUtils.copy(bis, sock.getOutputStream(), 1024);
                    bis.close();
                    bis = null;
                    fis.close();
                    fis = null;
                }

                System.out.println("RESPONSE FOLLOWS:");
                // The body goes to the buffered file stream when one exists; otherwise it goes to
                // standard output, between the two marker lines.
                StreamUtils.copy(sock.getInputStream(),
                        (bos != null) ? bos : System.out, 1024);

                if (bos != null) {
                    // Closing the buffered stream flushes its remaining bytes into the file.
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
                // Each close is guarded separately, so a failure while closing does not stop the
                // remaining closes or replace an exception from the try block.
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
        "  SimpleSSLSocketClientWithClientAuth -requestFile=file.req www.sample-host.example 443"
   };

    public static class CommandInfo extends CommandLine {

        /**
         * Once any parameter is present, positions 1, 2 and 3 must hold host, port and keystore in
         * that order, and the first one missing raises MissingRequiredParamException with its
         * name. The options are read in every case.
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
                if (getParameter(3) == null) {
                    throw new MissingRequiredParamException("keystore");
                }
                setKeystore(getParameter(3));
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

        /**
         * The keystore is kept as a raw path string rather than a File, and is opened directly by
         * processCommandInfo.
         */
        public String getKeystore() {
            return this.keystore;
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
            // A null value maps to 0; otherwise the text must parse as an int, so "443" becomes
            // 443.
            this.serverPort = (value == null) ? 0 : Integer.parseInt(value);
        }

        protected void setKeystore(String keystore) {
            this.keystore = keystore;
        }

        protected void setRequestFile(File requestFile) {
            this.requestFile = requestFile;
        }

        protected void setRequestFile(String value) {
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
            // An absent option gives 0, meaning no timeout, and "2500" becomes 2500 milliseconds.
            this.responseTimeout = (value == null) ? 0 : Integer.parseInt(value);
        }

        private String serverName;
        
        private String keystore;

        private int serverPort;

        private File requestFile;

        private File responseFile;

        private int responseTimeout;
    }
}
