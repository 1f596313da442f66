/*
 * Checks the io package's stream tools by their visible results: ByteSeqTerminatedInputStream's
 * main and its terminator search, BoundTextTemplateWriter's handling of text after the last
 * place-holder, the mains of JoinedInputStream and JoinedReader concatenating files, and the
 * traces written by the tap listeners. The output of each main is captured by swapping System.out
 * for a buffer during the call.
 */
package com.melrolio.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.io.StringWriter;
import java.io.PrintWriter;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class IoJobsTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    /**
     * Lets a main that throws checked exceptions run inside runMain.
     */
    private interface Main {
        void run() throws Exception;
    }

    /**
     * Restores System.out in the finally block even when main throws; the captured text is
     * returned unchanged.
     */
    private static String runMain(Main main) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            main.run();
        } finally {
            System.setOut(saved);
        }
        return captured.toString();
    }

    private static final String DATA = "src/test/resources/util/";

    /** The data before the terminator goes to the output file, the rest to standard output. */
    @Test
    public void byteSeqTerminatedInputStreamMainSplitsAtTheTerminator() throws Exception {
        // The output file lives in the per-test temporary folder.
        final File output = new File(temp.getRoot(), "head.txt");
        String printed = runMain(new Main() {
            public void run() throws Exception {
                ByteSeqTerminatedInputStream.main(new String[] { DATA + "terminated.txt", "###", output.getPath() });
            }
        });
        assertEquals("first part of the data\nstill first", new String(Files.readAllBytes(output.toPath())));
        // Two bracketed notes are printed, then the remainder of the input after "###".
        assertEquals("[Terminator was \"###\"]\n[Remaining underlying input stream follows]\n"
                + "second part after the terminator\n", printed);
        printed = runMain(new Main() {
            public void run() throws Exception {
                // Two-argument form with no output file: the data "alpha" is printed, followed by
                // notes that the terminator "##" never appeared.
                ByteSeqTerminatedInputStream.main(new String[] { DATA + "part1.txt", "##" });
            }
        });
        assertEquals("alpha\n[No terminator was seen]\n[Remaining underlying input stream follows]\n", printed);
    }

    /** A terminator that starts inside a failed partial match still ends the stream, and the data before it is kept. */
    @Test
    public void byteSeqTerminatedInputStreamFindsTerminatorAfterPartialMatch() throws IOException {
        // Trace: after "12" the stream sees "-", which could start "-end-", then a second "-"
        // where "e" was expected; matching restarts at that second "-" and finds "-end-", so only
        // the first "-" belongs to the data.
        ByteSeqTerminatedInputStream in = new ByteSeqTerminatedInputStream(
                new ByteArrayInputStream("total: 12--end--rest".getBytes()), "-end-".getBytes());
        byte[] data = new byte[64];
        int n = in.read(data);
        // A single read returns exactly the ten bytes before the terminator.
        assertEquals("total: 12-", new String(data, 0, n));
        // After the terminator the stream reports its end, although "rest" is still left in the
        // underlying stream.
        assertEquals(-1, in.read());
    }

    /** Text after the last place-holder reaches the output when the writer is closed. */
    @Test
    public void boundTextTemplateWriterKeepsTrailingText() throws IOException {
        StringWriter out = new StringWriter();
        java.util.Map values = new java.util.HashMap();
        values.put("name", "Ann");
        BoundTextTemplateWriter writer = new BoundTextTemplateWriter(new BoundTextTemplateWriter.MapFetcher(values), out);
        // %%%name%%% marks a place-holder, filled from the map with "Ann".
        writer.write("Dear %%%name%%%, see you soon");
        // The text after the place-holder is expected in the output only once the writer is
        // closed.
        writer.close(false);
        assertEquals("Dear Ann, see you soon", out.toString());
    }

    /** Both tools print the files one after the other, skipping an empty one. */
    @Test
    public void joinedStreamAndReaderMainsConcatenateFiles() throws Exception {
        final String[] files = { DATA + "part1.txt", DATA + "part2.txt", DATA + "part3.txt" };
        // part2 adds nothing, so the output is part1's text followed by part3's.
        assertEquals("alpha\ngamma\n", runMain(new Main() {
            public void run() throws Exception {
                JoinedInputStream.main(files);
            }
        }));
        assertEquals("alpha\ngamma\n", runMain(new Main() {
            public void run() throws Exception {
                JoinedReader.main(files);
            }
        }));
    }

    /** The tap listeners trace each call on a tapped stream, before and after it. */
    @Test
    public void tapListenersTraceStreamCalls() throws IOException {
        StringWriter trace = new StringWriter();
        TappedInputStream in = new TappedInputStream(new ByteArrayInputStream(new byte[] { 1, 2, 3 }),
                "in", new SimpleInputStreamTapListener(new PrintWriter(trace, true), "*-{"));
        in.read();
        // Three bytes are asked for at offset 1 but only two remain, so this read returns 2 and
        // close reports 3 bytes in all.
        in.read(new byte[4], 1, 3);
        in.close();
        assertEquals("[in: leaving  new, underlying input stream is of type java.io.ByteArrayInputStream]\n"
                + "[in: leaving  read(), returning 1]\n"
                + "[in: leaving  read(byte[4], 1, 3), returning 2]\n"
                + "[in: leaving  close(), 3 bytes read]\n", trace.toString().replace("\r", ""));

        trace = new StringWriter();
        TappedOutputStream out = new TappedOutputStream(new NullOutputStream(), "out",
                new SimpleOutputStreamTapListener(new PrintWriter(trace, true), "*-N{+#"));
        out.write(65);
        // One byte and then two make the 3 bytes written; the trace shows the second byte as
        // signed, -2.
        out.write(new byte[] { 1, -2 });
        out.close();
        assertEquals("[out: leaving  write(65)]\n"
                + "[out: leaving  write({1,-2})]\n"
                + "[out: leaving  close(), 3 bytes written]\n", trace.toString().replace("\r", ""));
    }
}
