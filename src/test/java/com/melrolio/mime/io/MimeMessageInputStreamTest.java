/*
 * Reads MIME messages through MimeMessageInputStream.readMimeMessage, from the sample files and
 * from strings built in the tests, and compares the decoded bodies, headers and parts with
 * expected values. read opens a sample and closes it again, part picks one child of a multipart
 * body, and text turns body bytes into a string. All text goes through ISO-8859-1, where each byte
 * maps to the char of the same value, so string comparisons are byte-for-byte comparisons.
 */
package com.melrolio.mime.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melrolio.mime.BodyPart;
import com.melrolio.mime.MimeMessage;
import com.melrolio.net.NetTestSupport;

import java.io.ByteArrayInputStream;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * How bodies are read: a one-part body runs to the end of the stream, multipart bodies end at their
 * boundaries, transfer encodings are decoded, 8-bit bytes are kept as they are, and a stream that
 * ends inside a multipart is an error.
 */
public class MimeMessageInputStreamTest {

    @Test
    public void bodiesAreReadAndDecoded() throws Exception {
        // The one-part body keeps its final CRLF because it runs to the end of the stream.
        assertEquals("A plain one-part message.\r\nSecond line of the plain body.\r\n", text(read("1.dat")));

        MimeMessage multipart = read("2.dat");
        // The part texts carry no trailing CRLF, so the line break before each boundary is not
        // part of the body.
        assertEquals("First part text.", text(part(multipart, 0)));
        assertEquals("Second part text.", text(part(multipart, 1)));

        byte[] allBytes = new byte[256];
        for (int i = 0; i < 256; i++)
            allBytes[i] = (byte) i;
        // The second part of sample 3 must decode to every byte value from 0 to 255 in order.
        assertArrayEquals(allBytes, part(read("3.dat"), 1).getBytes());

        // The quoted-printable sample decodes to Latin-1 text that keeps its final CRLF.
        assertEquals("Caf\u00e9 cr\u00e8me, a soft line break, and an equals sign: =.\r\n", text(read("4.dat")));

        // With 8bit declared, the bytes above 127 in the body must come back unchanged.
        String eightBit = "Content-Type: text/plain; charset=\"iso-8859-1\"\r\nContent-Transfer-Encoding: 8bit\r\n\r\nd\u00e9j\u00e0 vu\r\n";
        MimeMessage message = new MimeMessageInputStream(new ByteArrayInputStream(eightBit.getBytes("ISO-8859-1"))).readMimeMessage();
        assertArrayEquals("d\u00e9j\u00e0 vu\r\n".getBytes("ISO-8859-1"), message.getBytes());
    }

    @Test
    public void streamEndingInsideAMultipartIsAnError() throws Exception {
        byte[] whole = Files.readAllBytes(NetTestSupport.resource("/net/mime/samples/2.dat").toPath());
        String text = new String(whole, "ISO-8859-1");
        // Cutting the text just before the second part's text means the closing boundary never
        // arrives, so readMimeMessage must throw EOFException.
        byte[] cut = text.substring(0, text.indexOf("Second part text.")).getBytes("ISO-8859-1");
        try {
            new MimeMessageInputStream(new ByteArrayInputStream(cut)).readMimeMessage();
            fail("the closing boundary is missing");
        } catch (EOFException expected) {
        }
    }

    @Test
    public void headerWithEmptyValueOrTrailingEqualsEndsAtItsLine() throws Exception {
        // Subject has nothing after its colon and X-Key ends in '=', yet each header must end at
        // its own CRLF; the base64 body must decode to "hi".
        String text = "Subject:\r\nX-Key: abc=\r\nContent-Transfer-Encoding: base64\r\n\r\naGk=";
        MimeMessage message = new MimeMessageInputStream(new ByteArrayInputStream(text.getBytes("ISO-8859-1"))).readMimeMessage();
        assertEquals("", message.getHeaders().findHeader("Subject").getValue());
        assertEquals("abc=", message.getHeaders().findHeader("X-Key").getValue());
        assertEquals("hi", text(message));
    }

    @Test
    public void messageWithoutHeadersOrWithSlashInBoundaryIsRead() throws Exception {
        // A leading CRLF is an empty header block, so everything after it is the body.
        MimeMessage plain = new MimeMessageInputStream(new ByteArrayInputStream("\r\nbody text".getBytes("ISO-8859-1"))).readMimeMessage();
        assertEquals("body text", text(plain));

        // The quoted boundary contains '/', and the part between the delimiters must still be
        // found.
        String text = "Content-Type: multipart/mixed; boundary=\"a/b\"\r\n\r\n--a/b\r\n\r\none\r\n--a/b--\r\n";
        MimeMessage multipart = new MimeMessageInputStream(new ByteArrayInputStream(text.getBytes("ISO-8859-1"))).readMimeMessage();
        assertEquals("one", text(part(multipart, 0)));
    }

    /**
     * The sample file is closed in finally, whether parsing succeeds or throws.
     */
    private static MimeMessage read(String sample) throws Exception {
        InputStream in = new FileInputStream(NetTestSupport.resource("/net/mime/samples/" + sample));
        try {
            return new MimeMessageInputStream(in, true).readMimeMessage();
        } finally {
            in.close();
        }
    }

    private static BodyPart part(BodyPart multipart, int index) {
        // The multipart list gives back plain objects, so the element is cast; index 0 is the
        // first part.
        return (BodyPart) multipart.getMultipart().get(index);
    }

    private static String text(BodyPart part) throws Exception {
        return new String(part.getBytes(), "ISO-8859-1");
    }
}
