/*
 * Checks that DateTimeType's main turns an OFX date with a zone suffix into GMT and prints it. For
 * example, 10:30:00.123 at offset -5 comes out as 15:30:00.123.
 */
package com.melrolio.ofx.types;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class DateTimeTypeTest {

    @Test
    public void mainPrintsTheDateInGmt() throws Exception {
        PrintStream old = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            DateTimeType.main(new String[] {"20240115103000.123[-5:EST]"});
        } finally {
            // Restored in finally, so a failing main cannot leave later tests printing into the
            // buffer.
            System.setOut(old);
        }
        assertEquals("20240115153000.123", out.toString().trim());
    }
}
