package com.melrolio.net;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Shared plumbing for the net and mime tests: free loopback ports, captured standard output and
 * programs run in a separate JVM (for mains that never return or that work in the current directory).
 */
public class NetTestSupport {

    public interface Body {
        void run() throws Exception;
    }

    public static int freePort() throws IOException {
        ServerSocket socket = new ServerSocket(0);
        try {
            return socket.getLocalPort();
        } finally {
            socket.close();
        }
    }

    /** Captures System.out from start() until stop(), for output that other threads print. */
    public static class OutCapture {
        private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        private PrintStream original;

        public static OutCapture start() throws IOException {
            OutCapture capture = new OutCapture();
            capture.original = System.out;
            System.setOut(new PrintStream(capture.bytes, true, "UTF-8"));
            return capture;
        }

        public String text() throws IOException {
            synchronized (bytes) {
                return bytes.toString("UTF-8");
            }
        }

        /** Waits up to the given time for the text to appear, and returns everything captured. */
        public String waitFor(String part, long millis) throws Exception {
            long end = System.currentTimeMillis() + millis;
            while (!text().contains(part) && System.currentTimeMillis() < end)
                Thread.sleep(50);
            return text();
        }

        public void stop() {
            System.setOut(original);
        }
    }

    /** Runs the body with System.out captured and returns what it printed. */
    public static String captureOut(Body body) throws Exception {
        PrintStream original = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(bytes, true, "UTF-8");
        System.setOut(capture);
        try {
            body.run();
        } finally {
            System.setOut(original);
        }
        capture.flush();
        return bytes.toString("UTF-8");
    }

    /**
     * Starts "java -cp (this class path) args..." in the given directory; its output and errors go
     * to the file "output.txt" there.
     */
    public static Process startJava(File dir, String... args) throws IOException {
        List command = new ArrayList();
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.addAll(Arrays.asList(args));
        ProcessBuilder builder = new ProcessBuilder(command);
        builder.directory(dir);
        builder.redirectErrorStream(true);
        builder.redirectOutput(new File(dir, "output.txt"));
        return builder.start();
    }

    /** Runs a main in a separate JVM and returns its output. */
    public static String runJava(File dir, String... args) throws Exception {
        Process process = startJava(dir, args);
        process.getOutputStream().close();
        if (!process.waitFor(60, TimeUnit.SECONDS))
            process.destroyForcibly().waitFor();
        return output(dir);
    }

    /** What the program started in the directory has printed so far. */
    public static String output(File dir) throws IOException {
        return new String(Files.readAllBytes(new File(dir, "output.txt").toPath()), "UTF-8");
    }

    public static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1)
            bytes.write(buffer, 0, n);
        return bytes.toString("UTF-8");
    }

    /** Deletes a file or a directory tree. */
    public static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null)
            for (int i = 0; i < children.length; i++)
                delete(children[i]);
        file.delete();
    }

    /** The file of a test resource under src/test/resources, e.g. "/net/peer.jks". */
    public static File resource(String name) throws Exception {
        return new File(NetTestSupport.class.getResource(name).toURI());
    }
}
