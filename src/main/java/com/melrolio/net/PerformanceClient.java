/*
 * Generates load on a host and port by opening a set number of connections, each a thread that
 * writes the request bytes repeatedly. The constructor reads host, port, thread count, iterations,
 * the request file, an optional last-request file and logging from the command line, deletes old
 * log files, and creates the socket bank. start() opens every connection, each of which
 * immediately starts a listener that copies server output to a log file, standard out or a
 * discarding stream, and only then starts the writer threads. Each listener closes its connection
 * at end of input, and the final close prints timing and throughput.
 */
package com.melrolio.net;

import com.melrolio.io.CountedInputStream;
import com.melrolio.io.NullOutputStream;
import com.melrolio.io.StreamUtils;
import com.melrolio.util.CommandLine;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * A test client used to generate an arbitrary amount of load on a target
 * server.
 */
public class PerformanceClient implements FilenameFilter {

    /**
     * A utility class for our connections.
     */
    private static class Connection extends Thread {

        /**
         * Stream listener for incoming data.
         */
        private class StreamListener extends Thread {

            /**
             * The listener starts itself here, so server output is drained before the owning
             * connection begins writing.
             */
            StreamListener(InputStream is, OutputStream os, Connection c) {

                this.is = is;
                this.os = os;
                this.c = c;
                this.start();
            }

            public void run() {

                try {

                    // Copies in 1024-byte chunks until the server ends the stream; the cast on the
                    // next statement holds because the constructor is always given a
                    // CountedInputStream.
                    StreamUtils.copy(is, os, 1024);
                    os.flush();
                    System.out.println("End of content reached for this socket. " + ((CountedInputStream) is)
                            .getByteCount() + " bytes read.");
                } catch (Exception error) {
                    error.printStackTrace();
                } finally {

                    // Closing in finally releases the connection even when copying fails, and this
                    // is the call that drives the open-connection count toward zero.
                    c.close();
                }
            }
            private InputStream is;
            private OutputStream os;
            private Connection c;
        }

        /**
         * id is the connection number used in log file names; for example, prefix "run" and id 2
         * give "run-2-out.dat".
         */
        Connection(PerformanceClient owner, PersistentSocket socket, int id) throws Exception {

            this.owner = owner;
            this.socket = socket;
            this.os = socket.getOutputStream();
            this.is = new BufferedInputStream(socket.getInputStream());
            OutputStream capture_os = null;
            // With -logging and no value the prefix is null and output goes to standard out;
            // without -logging it goes to a NullOutputStream, which the usage text describes as
            // silently eating server output.
            if (owner.doLogging) {

                if (owner.logFilePrefix != null) {

                    capture_os = new BufferedOutputStream(new FileOutputStream(
                            owner.logFilePrefix + "-" + id + "-out.dat"));
                } else {

                    capture_os = System.out;
                }
            } else {
                capture_os = new NullOutputStream();
            }
            new StreamListener(new CountedInputStream(this.is), capture_os, this);
        }

        public void run() {

            try {

                // Sends iterations minus one ordinary requests and then one final request, so
                // iterations 3 sends request, request, lastRequest; iterations of 0 or less still
                // sends the single final request.
                int iterations = owner.iterations - 1;
                for (int i = 0; i < iterations; i++) {
                    os.write(owner.request);
                    os.flush();
                    owner.incrementRequestsSent();
                }

                // lastRequest is set in the constructor, as the request bytes themselves when no
                // last-request file is named, so the else branch is only a guard.
                if (owner.lastRequest != null) {
                    os.write(owner.lastRequest);
                } else {
                    os.write(owner.request);
                }
                os.flush();
                owner.incrementRequestsSent();
            } catch (Exception error) {
                error.printStackTrace();
            }
        }

        void close() {

            try {
                // The closed flag keeps the socket from being expired twice and the counter from
                // being decremented twice; finally sets it even when expiring fails.
                if (!closed) {

                    owner.bank.expireSocket(socket);
                    owner.decrementOpenConnections();
                }
            } catch (Exception error) {
                error.printStackTrace();
            } finally {

                closed = true;
                is = null;
                os = null;
                socket = null;
            }
        }
        private BufferedInputStream is;
        private OutputStream os;
        private PersistentSocket socket;
        private boolean closed;
        private final PerformanceClient owner;
    }

    public static void main(String[] args) throws Exception {

        if (args.length < 3) {

            System.out.println("Usage:  command [-threads=<int>] " + "[-iterations=<int>] " + "[-logging[=<file-prefix-string>]" + "] [-lastRequestFile[=< " + "file>]] -requestFile=< " + "file> host port");
            System.out.println();
            System.out.println("Parameters:");
            System.out.println("  host:  the target server's hostname or IP");
            System.out.println("  port:  the target server's port number");
            System.out.println("Options:");
            System.out.println("  requestFile:  a file containing the output to be ");
            System.out.println("    transmitted to the target server");
            System.out.println("  threads:  the number of simultaneous threads ");
            System.out.println("    sending requests to the target server. The ");
            System.out.println("    default is 1.");
            System.out.println("  iterations:  the number of times each thread will ");
            System.out.println("    send the request file to the target server.  The ");
            System.out.println("    default is 1.");
            System.out.println("  logging: indicates that server output will be ");
            System.out.println("    logged.  If no option value is provided, output ");
            System.out.println("    is directed to standard out.  If an option value ");
            System.out.println("    is provided, it is used as a prefix for log ");
            System.out.println("    files. The default is to silently eat server ");
            System.out.println("    output.");
            System.out.println("  lastRequestFile:  if provided, then the last ");
            System.out.println("    request sent by any thread will be this file.  ");
            System.out.println("    This is necessary for persistent connection ");
            System.out.println("    protocols such as HTTP 1.1 which require some ");
            System.out.println("    indication of the last message in the stream to ");
            System.out.println("    close the socket.  Log files are suffixed with");
            System.out.println("    \"-<thread#>-out.dat\".  If the option value is");
            System.out.println("    omitted, the request file name suffixed with ");
            System.out.println("    \".last\" is used.");
            System.exit(0);
        }

        CommandLine cc = new CommandLine();
        cc.parse(args);

        PerformanceClient pc = new PerformanceClient(cc);
        pc.start();
    }

    public PerformanceClient(CommandLine cl) throws FileNotFoundException, IOException {

        this.host = cl.getParameter(1);
        this.port = Integer.parseInt(cl.getParameter(2));

        if (cl.isOptionPresent("threads")) {
            this.threads = Integer.parseInt(cl.getOptionValue("threads"));
        }

        if (cl.isOptionPresent("iterations")) {
            this.iterations = Integer.parseInt(cl.getOptionValue("iterations"));
        }

        // The request file is read eagerly, so a missing file makes construction throw before any
        // socket is opened.
        String requestFileName = cl.getOptionValue("requestFile");
        request = readFile(requestFileName);
        if (cl.isOptionPresent("lastRequestFile")) {
            String lastRequestFileName = cl.getOptionValue("lastRequestFile");
            lastRequestFileName = cl.getOptionValue("lastRequestFile");
            // A value-less -lastRequestFile falls back to the request file name plus ".last", for
            // example "req.txt.last".
            if (lastRequestFileName != null) {
                this.lastRequest = readFile(lastRequestFileName);
            } else {
                this.lastRequest = readFile(requestFileName + ".last");
            }
        } else {
            this.lastRequest = this.request;
        }

        if (cl.isOptionPresent("logging")) {

            this.doLogging = true;
            this.logFilePrefix = cl.getOptionValue("logging");
        }

        // Log files of an earlier run with the same prefix are deleted once the prefix is known.
        this.cleanup();

        // The bank is created only after all files have been read and old logs removed.
        this.bank = new PersistentSocketBank();
    }

    public void start() {

        // The start time is taken before sockets are opened, so the reported total includes
        // connection setup.
        start = System.currentTimeMillis();
        Connection c = null;
        ArrayList connectionArray = new ArrayList();
        for (int i = 0; i < threads; i++) {
            try {
                // The id comes from ++openConnections, giving 1 to threads; the increment is
                // skipped when fetching a socket throws, because arguments are evaluated left to
                // right.
                c = new Connection(this, bank.fetchPersistentSocket(host, port, PersistentSocketBank.NON_SECURE), ++openConnections);
                connectionArray.add(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Writers are started only after every connection and its listener exist, so no thread
        // sends while others are still connecting.
        for (Iterator it = connectionArray.iterator(); it.hasNext();) {
            c = (Connection) it.next();
            c.start();
        }
    }

    /**
     * Filter used by cleanup to pick this run's log files: names beginning with the logging prefix
     * and ending in "-out.dat".
     */
    public boolean accept(File dir, String name) {

        if (name.startsWith(logFilePrefix) && name.endsWith("-out.dat")) {
            return true;
        }
        return false;
    }
    private int threads = 1;
    private int iterations = 1;
    private String host;
    private int port;
    private int openConnections;
    private int runningThreads;
    private byte request[];
    private byte lastRequest[];
    private boolean doLogging;
    private int requestsSent;
    private PersistentSocketBank bank;
    private String logFilePrefix;
    private long start;


    /**
     * Synchronized because every writer thread increments this counter.
     */
    private synchronized void incrementRequestsSent() {
        this.requestsSent++;
    }

    /**
     * Called from listener threads; when the count reaches zero the summary is printed once, for
     * example 200 requests in 4.0 seconds gives 50.0 requests per second.
     */
    private synchronized void decrementOpenConnections() {
        this.openConnections--;
        if (this.openConnections == 0) {
            long stop = System.currentTimeMillis();
            double seconds = (stop - start) / 1000.0d;
            System.out.println("Total Time:      " + seconds + " seconds");
            System.out.println("Requests Sent:   " + this.requestsSent);
            System.out.println("Requests/Second: " + (this.requestsSent * 1.00) / seconds);
        }
    }

    /**
     * Reads the file as text in 128-character chunks and re-encodes it with the platform default
     * charset, so the bytes sent may differ from the bytes on disk for non-ASCII content.
     */
    private byte[] readFile(String fileName) throws FileNotFoundException, IOException {

        StringBuffer sb = new StringBuffer();
        BufferedReader in = null;
        int read = -1;

        try {

            in = new BufferedReader(new FileReader(fileName));

            char charBytes[] = new char[128];
            while ((read = in.read(charBytes)) != -1) {
                sb.append(charBytes, 0, read);
            }
        } finally {

            try {
                in.close();
            } catch (Exception error) {
            }
        }

        return sb.toString().getBytes();
    }

    /**
     * Deletes matching files in the current working directory; any exception is ignored so
     * construction continues.
     */
    private void cleanup() {

        try {

            File dir = new File(".");
            File files[] = dir.listFiles(this);

            for (int i = 0; i < files.length; i++) {
                files[i].delete();
            }
        } catch (Exception error) {
        }
    }
}
