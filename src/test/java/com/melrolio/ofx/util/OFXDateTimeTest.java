/*
 * Exercises OFXDateTime's parsing and its main. The main's printout depends on the clock and the
 * default zone, so it is captured and matched by pattern rather than by exact text. Each parse
 * call is checked against a fixed instant or against the ParseException it must raise.
 */
package com.melrolio.ofx.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.text.ParseException;
import java.time.Instant;
import java.util.TimeZone;

import org.junit.Test;

public class OFXDateTimeTest {

    @Test
    public void mainPrintsTheZoneFactsAndSampleDates() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            OFXDateTime.main(new String[0]);
        } finally {
            System.setOut(old);
        }
        String text = out.toString();
        // The first line must be a timestamp of 14 digits, a dot, 3 digits and a bracketed offset,
        // followed by the timezone id line.
        assertTrue(text, text.matches("(?s)Current datetime: \\d{14}\\.\\d{3}\\[-?\\d+:.*\\]\r?\nTimezone id: .*"));
        assertTrue(text, text.contains("Raw offset: " + TimeZone.getDefault().getRawOffset()));
        // Only the year and month of the sample are pinned; the remaining digits and the offset
        // vary with the default zone.
        assertTrue(text, text.matches("(?s).*\nGMT: 19980101 = 199801\\d{8}\\.000\\[-?\\d+:.*\\]\r?\n.*"));
    }

    @Test
    public void datesWithAZoneSuffixParse() throws Exception {
        // the fields end at the '['; a date alone is noon in the suffix's zone
        assertEquals(Instant.parse("2024-01-15T17:00:00Z").toEpochMilli(), OFXDateTime.parseDateTime("20240115[-5:EST]").getTime());
        // 10:30 at offset -5 is 15:30 UTC.
        assertEquals(Instant.parse("2024-01-15T15:30:00Z").toEpochMilli(), OFXDateTime.parseDateTime("202401151030[-5:EST]").getTime());
    }

    @Test
    public void aShortFractionOrABadMonthIsAParseException() {
        try {
            // The fraction here has one digit and must be refused.
            OFXDateTime.parseTime("120000.5");
            fail();
        } catch (ParseException expected) {
        }
        try {
            // Month 13 must raise ParseException rather than be accepted.
            OFXDateTime.getOFXDateTimeFromLocal("20241301");
            fail();
        } catch (ParseException expected) {
        }
    }
}
