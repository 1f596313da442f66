package com.melrolio.io.xfercoding;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class XferCodingTest {

    private static String runMain(boolean encoder, String[] args) throws Exception {
        PrintStream saved = System.out;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        System.setOut(new PrintStream(captured, true, "UTF-8"));
        try {
            if (encoder)
                StringEncoder.main(args);
            else
                StringDecoder.main(args);
        } finally {
            System.setOut(saved);
        }
        return captured.toString("UTF-8").replaceAll("\r?\n$", "");
    }

    /** The two tools, for every registered transfer encoding, give back the original string. */
    @Test
    public void stringEncoderAndDecoderRoundTripEveryEncoding() throws Exception {
        String text = "Pay 100 = ok? _yes_";
        String[] names = { "7bit", "8bit", "binary", "base64", "quoted-printable",
                "x-obfuscated-ascii-1", "x-unencoded" };
        for (int i = 0; i < names.length; i++) {
            String encoded = runMain(true, new String[] { text, names[i] });
            assertEquals(names[i], text, runMain(false, new String[] { encoded, names[i] }));
        }
        assertEquals("UGF5IDEwMCA9IG9rPyBfeWVzXw==", runMain(true, new String[] { text, "base64" }));
        assertEquals("Pay 100 =3D ok=3F _yes_", runMain(true, new String[] { text, "quoted-printable" }));
        assertEquals("Gr=FC=DFe", runMain(true, new String[] { "Gr\u00fc\u00dfe", "quoted-printable", "ISO-8859-1" }));
        String obfuscated = runMain(true, new String[] { text, "x-obfuscated-ascii-1" });
        assertTrue(obfuscated, obfuscated.matches("[0-9A-F]{38}"));
        try {
            runMain(true, new String[] { text, "x-no-such-coding" });
            fail();
        } catch (UnknownTransferEncodingException expected) {
        }
    }

    /** Byte-level round trips, in array and stream form, of data that needs escaping. */
    @Test
    public void codersRoundTripAwkwardData() throws Exception {
        XferCoderRegistry registry = XferCoderRegistry.getDefaultInstance();
        byte[] binary = new byte[300];
        for (int i = 0; i < binary.length; i++)
            binary[i] = (byte) (i * 7);
        byte[] text = "a line with a trailing space \r\n\tTab=1?\r\nlast \u00e9 ".getBytes("ISO-8859-1");
        byte[] ascii = "pass phrase\r\nwith line break".getBytes("ASCII");

        Object[][] cases = {
            { "base64", binary }, { "quoted-printable", binary }, { "quoted-printable", text },
            { "binary", binary }, { "8bit", text }, { "x-obfuscated-ascii-1", ascii },
        };
        for (int i = 0; i < cases.length; i++) {
            XferCoder coder = registry.getXferCoder((String) cases[i][0]);
            byte[] data = (byte[]) cases[i][1];
            byte[] encoded = coder.encode(data);
            assertArrayEquals((String) cases[i][0], data, coder.decode(encoded));
            ByteArrayOutputStream streamed = new ByteArrayOutputStream();
            coder.encode(new ByteArrayInputStream(data), streamed);
            assertArrayEquals((String) cases[i][0], encoded, streamed.toByteArray());
            ByteArrayOutputStream decoded = new ByteArrayOutputStream();
            coder.decode(new ByteArrayInputStream(encoded), decoded);
            assertArrayEquals((String) cases[i][0], data, decoded.toByteArray());
        }

        // base64 lines are 76 characters; quoted-printable keeps line breaks and escapes the
        // trailing space, the tab, '=' and '?'; the obfuscated form is one line.
        String b64 = new String(registry.getXferCoder("base64").encode(binary), "ASCII");
        assertEquals(76, b64.indexOf("\r\n"));
        assertEquals("a line with a trailing space=20\r\n=09Tab=3D1=3F\r\nlast =E9=20",
                new String(registry.getXferCoder("quoted-printable").encode(text), "ASCII"));
        assertTrue(new String(registry.getXferCoder("x-obfuscated-ascii-1").encode(ascii), "ASCII")
                .matches("[0-9A-F]+"));
        // Soft line breaks and lower-case escapes are read.
        assertEquals("long line, caf\u00e9", new String(registry.getXferCoder("quoted-printable")
                .decode("long =\r\nline,=\n caf=e9".getBytes("ASCII")), "ISO-8859-1"));
        assertEquals("pass", new String(registry.getXferCoder("base64")
                .decode("cGFz\r\n cw==\r\n".getBytes("ASCII")), "ASCII"));
    }

    /** Each coder rejects what its encoding cannot carry or does not allow. */
    @Test
    public void codersRejectBadData() throws Exception {
        XferCoderRegistry registry = XferCoderRegistry.getDefaultInstance();
        String[][] badEncoded = {
            { "base64", "Zm9v*YmFy" }, { "base64", "Zm9vY" }, { "quoted-printable", "abc=G1" },
            { "quoted-printable", "abc=" }, { "x-obfuscated-ascii-1", "123" },
            { "x-obfuscated-ascii-1", "1G" }, { "x-obfuscated-ascii-1", "80" },
            { "8bit", "a\nb" }, { "8bit", "a\u0000b" },
        };
        for (int i = 0; i < badEncoded.length; i++) {
            try {
                registry.getXferCoder(badEncoded[i][0]).decode(badEncoded[i][1].getBytes("ISO-8859-1"));
                fail(badEncoded[i][0] + " accepted " + badEncoded[i][1]);
            } catch (BadEncodedDataException expected) {
            }
        }
        String[][] badSource = {
            { "x-obfuscated-ascii-1", "caf\u00e9" }, { "8bit", "cr\ronly" }, { "7bit", "caf\u00e9" },
        };
        for (int i = 0; i < badSource.length; i++) {
            try {
                registry.getXferCoder(badSource[i][0]).encode(badSource[i][1].getBytes("ISO-8859-1"));
                fail(badSource[i][0] + " accepted " + badSource[i][1]);
            } catch (BadSourceDataException expected) {
            }
        }
    }
}
