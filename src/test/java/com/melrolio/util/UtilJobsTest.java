/*
 * Runs the main methods of several utility classes with System.out redirected into a buffer and
 * checks the printed lines. It also drives some of those classes directly: date parsing, token
 * replacement over system properties, a reference-counted object pool, and timers with listeners.
 * runMain is the shared path for the job tests: it swaps the stream, runs the job, puts the stream
 * back and splits the output into lines. The token test changes JVM-wide system properties and
 * restores them in a finally block, so later tests see them unchanged.
 */
package com.melrolio.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/** The command-line jobs of com.melrolio.util, run through their main methods. */
public class UtilJobsTest {

    /**
     * Callback that lets runMain run any job's main, including one that throws a checked
     * exception.
     */
    private interface Main {
        void run() throws Exception;
    }

    private static String[] runMain(Main main) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true));
        try {
            main.run();
        } finally {
            // Restored in finally, so a failing job does not leave the JVM writing into the
            // buffer.
            System.setOut(saved);
        }
        // Splitting on an optional carriage return handles both line endings; split drops trailing
        // empty strings, so a final newline adds no empty line.
        return captured.toString().split("\r?\n");
    }

    @Test
    public void uniqueIdMainPrintsDistinctIds() throws Exception {
        String[] lines = runMain(new Main() {
            public void run() {
                UniqueId.main(new String[0]);
            }
        });
        // ids 0-5, 32760-32772 and 65530-65539
        assertEquals(6 + 13 + 10, lines.length);
        // Keeps only the id part of each line; if any id repeated, the set would end up smaller
        // than the line count.
        HashSet ids = new HashSet();
        for (int i = 0; i < lines.length; i++) {
            // Each line must be a decimal counter, a colon and a space, then 36 upper-case hex
            // characters.
            assertTrue(lines[i], lines[i].matches("\\d+: [0-9A-F]{36}"));
            ids.add(lines[i].substring(lines[i].indexOf(' ') + 1));
        }
        assertEquals(lines.length, ids.size());
        // The first and last counters confirm where the printed ranges start and end.
        assertTrue(lines[0].startsWith("0: ") && lines[lines.length - 1].startsWith("65539: "));
    }

    @Test
    public void dateTimeMainRoundTripsItsForms() throws Exception {
        String[] lines = runMain(new Main() {
            public void run() {
                DateTime.main(new String[0]);
            }
        });
        // Strips the label, leaving 14 digits, a dot and 3 digits; the date is the first 8
        // characters and the time is the rest.
        String dateTime = lines[0].substring("Datetime: ".length());
        assertTrue(dateTime, dateTime.matches("\\d{14}\\.\\d{3}"));
        assertEquals("Date: " + dateTime.substring(0, 8), lines[1]);
        assertEquals("Time: " + dateTime.substring(8), lines[2]);
        assertEquals("Parsed Datetime: " + dateTime, lines[3]);
        // The fourth output line is not checked; only the fifth must echo the full value.
        assertEquals("Parsed Time: " + dateTime, lines[5]);
        // Only the first 23 characters of the tenth line are compared, so anything after them may
        // vary.
        assertEquals("GMT 20251225 = 20251225", lines[9].substring(0, 23));
        // The job's last step parses bad text and reports the exception it caught.
        assertEquals("Caught expected parse exception...", lines[lines.length - 1]);
    }

    @Test
    public void dateTimeParsesZonedDatesAndRefusesBadText() {
        // A date with a bracketed offset and zone parses to the same value as the plain 14-digit
        // timestamp given here.
        assertEquals(DateTime.parseDateTime("20240115170000"), DateTime.parseDateTime("20240115[-5:EST]"));
        // A time with one fractional digit is rejected by returning null rather than by throwing.
        assertNull(DateTime.parseTime("120000.5"));
        // Text without a bracketed offset yields -25.
        assertEquals(-25, DateTime.getOffsetFromGMT("2024"));
    }

    @Test
    public void tokenVariableReplacerMainExpandsSystemProperties() throws Exception {
        // A copy of all properties is taken so the finally block can put back exactly what was
        // there.
        Properties saved = (Properties) System.getProperties().clone();
        try {
            System.setProperty("util.test.root", "/opt/app");
            // This value refers to another token, so expanding it needs a second pass: it becomes
            // /opt/app/bin.
            System.setProperty("util.test.bin", "%util.test.root%/bin");
            // This property refers to itself, so expanding it can never settle.
            System.setProperty("util.test.loop", "%util.test.loop%");
            String[] lines = runMain(new Main() {
                public void run() {
                    TokenVariableReplacer.main(new String[] { "%util.test.bin%/tool %unknown% 100%" });
                }
            });
            // Unknown tokens and a lone percent sign are left exactly as written.
            assertEquals("/opt/app/bin/tool %unknown% 100%", lines[0]);
            try {
                // Expanding the self-referring token stops with DepthExceededRtException instead
                // of looping forever.
                new TokenVariableReplacer(TokenVariableReplacer.getSystemPropertyFetcher())
                        .replaceTokens("%util.test.loop%");
                fail();
            } catch (TokenVariableReplacer.DepthExceededRtException expected) {
            }
        } finally {
            System.setProperties(saved);
        }
    }

    @Test
    public void objectPoolMainReportsCapacityAndReferences() throws Exception {
        String[] lines = runMain(new Main() {
            public void run() {
                ObjectPool.main(new String[0]);
            }
        });
        // The job prints two capacity and reference-count pairs; in the second pair, nothing is
        // referenced.
        assertEquals("Percent capacity 10.000002", lines[0]);
        assertEquals("Referenced Objects 5", lines[1]);
        assertEquals("Percent capacity 0.0", lines[2]);
        assertEquals("Referenced Objects 0", lines[3]);
    }

    /** An object goes back to the pool only when its last reference is released. */
    @Test
    public void objectPoolCountsReferences() {
        // Seeds the pool with two strings that are equal but are distinct objects.
        COM.objectspace.jgl.SList list = new COM.objectspace.jgl.SList();
        list.add(new String("x"));
        list.add(new String("x"));
        ObjectPool pool = new ObjectPool(list);
        Object first = pool.acquireObject();
        Object second = pool.acquireObject();
        // Each plain acquire hands out a different pooled instance.
        assertTrue(first != second);
        // Acquiring an object that is already held adds a reference and returns true.
        assertTrue(pool.acquireObject(first));
        // An equal string that the pool never handed out is refused.
        assertFalse(pool.acquireObject(new String("x")));
        // Three references in all: first is held twice and second once.
        assertEquals(3, pool.getNumberObjectsReferenced());
        // This release drops first to one reference, so it does not go back to the pool yet.
        pool.releaseObject(first);
        try {
            // The pool has nothing free, and acquiring from an empty pool throws
            // NullPointerException.
            pool.acquireObject();
            fail("the pool should still be empty");
        } catch (NullPointerException expected) {
        }
        // The last reference is gone, so first returns to the pool and is the instance handed out
        // next.
        pool.releaseObject(first);
        assertSame(first, pool.acquireObject());
    }

    /** Timers expire in order of their delay; deactivate cancels a waiting timer. */
    @Test
    public void timersExpireOrAreCancelled() throws Exception {
        // Guarded by its own lock, because the callbacks and the assertion may run on different
        // threads.
        final List events = new ArrayList();
        TimerExpirationListener listener = new TimerExpirationListener() {
            public void handleTimerExpiration(TimerExpirationEvent event) {
                synchronized (events) {
                    events.add("expired " + event.getTimer().getName());
                }
            }
            public void handleTimerCancellation(TimerExpirationEvent event) {
                synchronized (events) {
                    events.add("cancelled " + event.getTimer().getName());
                }
            }
        };
        Timer slow = new Timer("slow");
        Timer fast = new Timer("fast");
        Timer never = new Timer("never");
        // The delays are 300 ms for slow and 50 ms for fast, and never has no expiry.
        slow.setExpirationTimeMillis(300);
        fast.setExpirationTimeMillis(50);
        never.setExpirationTimeMillis(Timer.INFINITE_EXPIRATION_TIME_MILLIS);
        Timer[] timers = { slow, fast, never };
        for (int i = 0; i < timers.length; i++) {
            timers[i].addTimerExpirationListener(listener);
            timers[i].activate();
        }
        // Waiting on slow first still lets fast's expiry be recorded before it, because fast
        // expires after 50 ms.
        slow.waitForExpiration();
        fast.waitForExpiration();
        // Deactivating a timer that is still waiting sends a cancellation event instead of an
        // expiry.
        never.deactivate();
        assertEquals("[expired fast, expired slow, cancelled never]", events.toString());
        // Once cancelled, the timer is back in the IDLE state.
        assertSame(Timer.StateEnum.IDLE, never.getState());
    }
}
