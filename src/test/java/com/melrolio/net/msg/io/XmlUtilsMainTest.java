/*
 * XmlUtils.main is run with standard input read from sample.xml and standard output captured, and
 * the test checks that it prints OFX.
 */
package com.melrolio.net.msg.io;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.PrintStream;

import org.junit.Test;

public class XmlUtilsMainTest {

    /** The root element type is found past the XML declaration, a comment and a DOCTYPE. */
    @Test
    public void mainPrintsTheRootElementTypeOfStandardInput() throws Exception {
        // Both streams are saved before they are swapped, so later tests get the real ones back
        // even if main throws.
        InputStream savedIn = System.in;
        PrintStream savedOut = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream("src/test/resources/util/sample.xml");
        System.setIn(in);
        // autoflush makes sure all printed text has reached the buffer when it is read.
        System.setOut(new PrintStream(captured, true));
        try {
            XmlUtils.main(new String[0]);
        } finally {
            System.setIn(savedIn);
            System.setOut(savedOut);
            in.close();
        }
        // trim drops the line ending that main prints after the name.
        assertEquals("OFX", captured.toString().trim());
    }
}
