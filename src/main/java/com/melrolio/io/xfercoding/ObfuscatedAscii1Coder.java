package com.melrolio.io.xfercoding;

import com.melrolio.io.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Coder for "x-obfuscated-ascii-1", the encoding of keys.passphrase files that have a
 * keys.encrypt lock file beside them. It keeps a secret from being read at a glance; it is not
 * encryption.
 * <p>
 * The source must be ASCII (bytes 0x00 to 0x7f). Byte number i (counting from 0) is XORed with
 * (0x5a + 7 * i) &amp; 0x7f and written as two upper-case hex digits, so the result is one line of
 * the characters 0-9 and A-F, twice as long as the source. Decoding reverses this and throws
 * BadEncodedDataException for an odd length, a character that is not a hex digit, or a pair above
 * 7F.
 */
public class ObfuscatedAscii1Coder implements XferCoder {
    
    public byte[] encode(byte[] unencodedData)
    throws BadSourceDataException {
        byte[] encoded = new byte[unencodedData.length * 2];
        for (int i = 0; i < unencodedData.length; i++) {
            int b = unencodedData[i] & 0xff;
            if (b > 0x7f)
                throw new BadSourceDataException("Content contains 8-bit characters");
            int obfuscated = b ^ mask(i);
            encoded[2 * i] = HEX_DIGITS[obfuscated >> 4];
            encoded[2 * i + 1] = HEX_DIGITS[obfuscated & 0x0f];
        }
        return encoded;
    }
    
    /**
     * The whole input is read before anything is written, so nothing is written when it is bad.
     */
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws BadSourceDataException, IOException {
        outputStream.write(encode(readAll(inputStream)));
    }

    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException {
        if (encodedData.length % 2 != 0)
            throw new BadEncodedDataException("Encoded data has an odd length");
        byte[] decoded = new byte[encodedData.length / 2];
        for (int i = 0; i < decoded.length; i++) {
            int high = Character.digit((char)(encodedData[2 * i] & 0xff), 16);
            int low = Character.digit((char)(encodedData[2 * i + 1] & 0xff), 16);
            if (high == -1 || low == -1)
                throw new BadEncodedDataException("Not a hex digit pair at offset " + (2 * i));
            int obfuscated = (high << 4) | low;
            if (obfuscated > 0x7f)
                throw new BadEncodedDataException("Value above 7F at offset " + (2 * i));
            decoded[i] = (byte)(obfuscated ^ mask(i));
        }
        return decoded;
    }
    
    /**
     * The whole input is read before anything is written, so nothing is written when it is bad.
     */
    public void decode(InputStream inputStream, OutputStream outputStream)
    throws BadEncodedDataException, IOException {
        outputStream.write(decode(readAll(inputStream)));
    }
    
    public boolean isTransformer() {
        return true;
    }

    public String getTransferEncoding() {
        return "x-obfuscated-ascii-1";
    }

    private static int mask(int position) {
        return (0x5a + 7 * position) & 0x7f;
    }

    private static byte[] readAll(InputStream inputStream)
    throws IOException {
        ByteArrayOutputStream   buffer = new ByteArrayOutputStream();
        StreamUtils.copy(inputStream, buffer, 1024);
        return buffer.toByteArray();
    }

    private static final byte[] HEX_DIGITS = {
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'
    };
}
