/*
 * Starts EventLoggingService's main in a child JVM with a temp directory as its working directory,
 * reads everything the child prints, and then checks that output and the log files the child
 * writes under logs. The first test checks that events come back newest first and that the file
 * holds the startup properties event. The second puts an old log file in place, and occupies port
 * 5000 if it is free, before the child starts. It then checks that the child still runs and reads
 * the old event back. Each test deletes its log files and directories in a finally block.
 */
package com.melrolio.util.logging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * EventLoggingService's main, run as its own program (it starts the service, which keeps TCP port
 * 5000 and its RCO while the VM lives) in a temp working directory.
 */
public class EventLoggingServiceTest
{
    @Test
    public void mainLogsEventsToFilesAndRetrievesTheNewest() throws Exception
    {
        // createTempFile reserves a unique name; deleting the file and creating directories under
        // that name turns it into an empty directory.
        File dir = File.createTempFile("eventlogging", "");
        dir.delete();
        dir.mkdirs();
        try
        {
            // Uses the same Java home and classpath as the test; errors are merged into standard
            // output so they appear in the assertion messages.
            Process process = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "com.melrolio.util.logging.EventLoggingService", "3", "5")
                .directory(dir).redirectErrorStream(true).start();
            // Reads the output to its end before waiting, so the child cannot block on a full
            // output pipe.
            String output = read(process.getInputStream());
            // waitFor returns false if the child is still running after 60 seconds.
            assertTrue(process.waitFor(60, TimeUnit.SECONDS));
            assertEquals(output, 0, process.exitValue());

            assertTrue(output, output.startsWith("3 events retrieved"));
            int four = output.indexOf("Message: Logging event index number 4");
            int two = output.indexOf("Message: Logging event index number 2");
            // Event 4 is printed before event 2, so retrieval runs newest first, and event 1 falls
            // outside the three retrieved.
            assertTrue(output, four != -1 && two > four && output.indexOf("index number 1") == -1);

            File[] logs = new File(dir, "logs").listFiles();
            // One run writes exactly one log file, whose name carries a 14-digit timestamp.
            assertEquals(1, logs.length);
            assertTrue(logs[0].getName(), logs[0].getName().matches("NEPAL-EventLog-\\d{14}\\.log"));
            String logged = read(new FileInputStream(logs[0]));
            assertTrue(logged.indexOf("Title: System Properties at Startup") != -1);
            assertTrue(logged.indexOf("Source: logger") != -1);
            // Event 0 is not among those printed, but it is still in the file.
            assertTrue(logged.indexOf("Logging event index number 0") != -1);
        }
        finally
        {
            File[] logs = new File(dir, "logs").listFiles();
            // The logs directory may not exist if the child failed early, hence the null check.
            for (int i = 0; logs != null && i < logs.length; i++)
            {
                logs[i].delete();
            }
            new File(dir, "logs").delete();
            dir.delete();
        }
    }

    /**
     * A second service on the machine (stream port 5000 taken) still logs, and it reads back an
     * old log file whose last event's message ended with a line break (a blank line in the file).
     */
    @Test
    public void mainRunsWithThePortTakenAndReadsOldLogs() throws Exception
    {
        File dir = File.createTempFile("eventlogging", "");
        dir.delete();
        new File(dir, "logs").mkdirs();
        File old = new File(dir, "logs/NEPAL-EventLog-20200101000000.log");
        FileWriter w = new FileWriter(old);
        // The message ends with a line break, so the record ends in a blank line that the reader
        // must handle.
        w.write("Event logged at {1000;1}:\n  ID: OLD1\n  Title: Old\n  Severity: INFO\n"
                + "  Timestamp: {1000;1}\n  Host-Name: h\n  \n  old line\n\n");
        w.close();
        ServerSocket port = null;
        try
        {
            // Takes port 5000 if it is free; if something else already holds it, the port is taken
            // either way, and port stays null.
            port = new ServerSocket(5000);
        }
        catch (IOException alreadyTaken)
        {
        }
        try
        {
            Process process = new ProcessBuilder(
                new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "com.melrolio.util.logging.EventLoggingService", "10", "1")
                .directory(dir).redirectErrorStream(true).start();
            String output = read(process.getInputStream());
            assertTrue(process.waitFor(60, TimeUnit.SECONDS));
            assertEquals(output, 0, process.exitValue());
            assertTrue(output, output.indexOf("4 events retrieved") != -1);
            // The pre-made old file is read back along with the new events.
            assertTrue(output, output.indexOf("ID: OLD1") != -1);
        }
        finally
        {
            if (port != null)
            {
                port.close();
            }
            File[] logs = new File(dir, "logs").listFiles();
            for (int i = 0; i < logs.length; i++)
            {
                logs[i].delete();
            }
            new File(dir, "logs").delete();
            dir.delete();
        }
    }

    /**
     * Reads until end of stream, closes the stream, and decodes the bytes with the platform's
     * default charset.
     */
    private static String read(InputStream in) throws Exception
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) != -1; )
        {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString();
    }
}
