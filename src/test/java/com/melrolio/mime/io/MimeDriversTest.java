/*
 * Runs the MIME header, message and parsing drivers and checks their printed output for expected
 * lines. The header app runs in this JVM through captureOut; the other two run in a new JVM inside
 * a fresh temporary directory, which is deleted afterwards.
 */
package com.melrolio.mime.io;

import static org.junit.Assert.assertTrue;

import com.melrolio.net.NetTestSupport;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The MIME drivers: the header round trip (with RFC 2047 words), the message round trip through
 * mime.dat, and MimeParsingTest on the samples (plain, multipart, base64, quoted-printable). The
 * last two work in the current directory, so they run in a separate JVM in a temporary one.
 */
public class MimeDriversTest {

    @Test
    public void headersTestAppRoundTripsEncodedWords() throws Exception {
        String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
            public void run() {
                MimeHeadersTestApp.main(new String[0]);
            }
        });
        // The two trailing spaces of the value come out as two underscores in the q-encoded word.
        assertTrue(out, out.contains("metal-band: =?iso-8859-1?q?m=F6tley_cr=FCe__?="));
        // Decoding the encoded word gives back the umlauts and the two trailing spaces.
        assertTrue(out, out.contains("-[metal-band]-: -[m\u00f6tley cr\u00fce  ]-"));
        assertTrue(out, out.contains("Errors:       0"));
    }

    @Test
    public void testAppWritesAndReadsBackTheNestedMessage() throws Exception {
        File dir = Files.createTempDirectory("mimetestapp").toFile();
        try {
            // runJava waits at most 60 seconds, killing the JVM if needed, and returns what it
            // wrote to output.txt.
            String out = NetTestSupport.runJava(dir, TestApp.class.getName());
            assertTrue(out, out.contains("Failed Loops: 0"));
            assertTrue(out, out.contains("    Non-ASCII: \u00fc\u00fd\u00fe\u00ff"));
            assertTrue(out, out.contains("        Content-Transfer-Encoding: 8bit"));
            // A non-empty mime.dat in the temporary directory shows the app wrote its message
            // relative to its working directory.
            assertTrue(new File(dir, "mime.dat").length() > 0);
        } finally {
            NetTestSupport.delete(dir);
        }
    }

    @Test
    public void parsingTestReadsTheSamples() throws Exception {
        File dir = Files.createTempDirectory("mimeparsing").toFile();
        try {
            File samples = new File(dir, "samples");
            samples.mkdir();
            for (int i = 1; i <= 4; i++)
                Files.copy(NetTestSupport.resource("/net/mime/samples/" + i + ".dat").toPath(), new File(samples, i + ".dat").toPath());
            String out = NetTestSupport.runJava(dir, MimeParsingTest.class.getName(), "1", "2", "3", "4");
            assertTrue(out, out.contains("Failures: 0"));
            assertTrue(out, out.contains("  Subject: quoted-printable sample \u00e9t\u00e9"));
            assertTrue(out, out.contains("    Content-Transfer-Encoding: base64"));
        } finally {
            NetTestSupport.delete(dir);
        }
    }
}
