/*
 * Runs the command-line jobs of com.melrolio.lang in this JVM and checks what they print, and
 * drives one Process object through start, stop and a second start. runMain swaps both System.out
 * and System.err for a single buffer and puts the saved streams back afterwards, so the checks see
 * both streams mixed together. The command tests need /bin/sh, /bin/sleep and /bin/echo on the
 * host.
 */
package com.melrolio.lang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/** The command-line jobs of com.melrolio.lang, run through their main methods. */
public class LangJobsTest {

    /**
     * Lets each test hand runMain a body that may throw checked exceptions, which Runnable does
     * not allow.
     */
    private interface Main {
        void run() throws java.lang.Exception;
    }

    /**
     * The saved streams are put back in finally, so a failing job does not leave later tests
     * writing into this buffer; toString uses the default charset because the PrintStream was
     * built without one.
     */
    private static String runMain(Main main) throws java.lang.Exception {
        PrintStream savedOut = System.out;
        PrintStream savedErr = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        PrintStream capture = new PrintStream(captured, true);
        System.setOut(capture);
        System.setErr(capture);
        try {
            main.run();
        } finally {
            System.setOut(savedOut);
            System.setErr(savedErr);
        }
        return captured.toString();
    }

    /** The child's stdout and stderr are copied to this JVM's streams before main returns. */
    @Test
    public void processMainRunsACommand() throws java.lang.Exception {
        String output = runMain(new Main() {
            public void run() throws java.lang.Exception {
                Process.main(new String[] { "/bin/sh", "-c", "echo hi; echo oops >&2" });
            }
        });
        // Both lines are checked with contains, so the test does not depend on which stream's copy
        // lands in the shared buffer first.
        assertTrue(output, output.contains("hi\n"));
        assertTrue(output, output.contains("oops\n"));
    }

    /** stop() kills a running command; the Process can then start another one. */
    @Test
    public void processStopsARunningCommand() throws java.lang.Exception {
        Process proc = new Process();
        ProcessContext cntx = new ProcessContext();
        // A 30-second sleep is still running when stop() is called right after start.
        cntx.setCommandArray(new String[] { "/bin/sleep", "30" });
        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        cntx.setStdoutSink(sink);
        assertTrue(proc.start(cntx));
        long before = System.currentTimeMillis();
        proc.stop();
        // The same context is reused for the second command, so the old command array is cleared
        // before the new one is set.
        cntx.clearCommandArray();
        cntx.setCommandArray(new String[] { "/bin/echo", "again" });
        assertTrue(proc.start(cntx));
        assertEquals(0, proc.waitFor());
        // Less than 10 seconds in total shows that stop() did not wait for the 30-second sleep to
        // finish.
        assertTrue(System.currentTimeMillis() - before < 10000);
        // The sink was set only once on the context, yet the second command's output still reaches
        // it.
        assertTrue(sink.toString().contains("again"));
    }

    @Test
    public void systemJobsPrintPlatformAndProperties() throws java.lang.Exception {
        String testSystem = runMain(new Main() {
            public void run() throws java.lang.Exception {
                TestSystem.main(new String[0]);
            }
        });
        // Carriage returns are stripped so the two expected lines match on platforms whose line
        // separator is CRLF.
        assertEquals(SystemUtils.getPlatformName() + "\n" + System.getProperty("os.arch") + "\n",
                testSystem.replace("\r", ""));
        String systemUtils = runMain(new Main() {
            public void run() throws java.lang.Exception {
                SystemUtils.main(new String[0]);
            }
        });
        assertTrue(systemUtils, systemUtils.startsWith("Derived Properties:"));
        assertTrue(systemUtils, systemUtils.contains("platform name: " + SystemUtils.getPlatformName()));
        // The property value is printed in the form of a quoted string literal.
        assertTrue(systemUtils, systemUtils.contains(
                "java.version = " + StringUtils.quoteAsStringLiteral(System.getProperty("java.version"))));
    }
}
