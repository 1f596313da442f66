package com.melrolio.io.xfercoding;

import com.melrolio.io.StreamUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Coder for "quoted-printable" (RFC 2045 section 6.7), also used for the text of the "Q"
 * encoded-words of RFC 2047 headers (MimeHeaderFieldsOutputStream writes the encoder's output
 * between "=?iso-8859-1?q?" and "?=").
 * <p>
 * Encoding: the printable characters '!' to '~' stand for themselves, except '=' and '?' (which
 * would end an encoded-word); a space stands for itself unless it ends a line or the data; a CRLF
 * pair stays a line break; every other byte becomes '=' and two upper-case hex digits. '_' is left
 * as it is, since the header writer turns spaces into '_' before encoding. No soft line breaks
 * are inserted, because an encoded-word must stay on one line.
 * <p>
 * Decoding: "=XX" (hex digits in either case) gives the byte, '=' at the end of a line is a soft
 * line break and is dropped, every other byte stands for itself. An '=' followed by anything else
 * throws BadEncodedDataException.
 */
public class QuotedPrintableXferCoder implements XferCoder {
    
    public byte[] encode(byte[] unencodedData) {
        ByteArrayOutputStream   encoded = new ByteArrayOutputStream(unencodedData.length * 3);
        for (int i = 0; i < unencodedData.length; i++) {
            int b = unencodedData[i] & 0xff;
            if (b == '\r' && i + 1 < unencodedData.length && unencodedData[i + 1] == '\n') {
                // A line break stays a line break.
                encoded.write('\r');
                encoded.write('\n');
                i++;
            } else if (b == ' ') {
                // A space that ends a line or the data would be lost in transport, so it is
                // escaped there.
                boolean atLineEnd = (i + 1 == unencodedData.length) ||
                        (unencodedData[i + 1] == '\r' && i + 2 < unencodedData.length
                                && unencodedData[i + 2] == '\n');
                if (atLineEnd)
                    writeEscaped(encoded, b);
                else
                    encoded.write(b);
            } else if (b >= '!' && b <= '~' && b != '=' && b != '?') {
                encoded.write(b);
            } else {
                writeEscaped(encoded, b);
            }
        }
        return encoded.toByteArray();
    }
    
    /**
     * The whole input is read before anything is written.
     */
    public void encode(InputStream inputStream, OutputStream outputStream)
    throws IOException {
        outputStream.write(encode(readAll(inputStream)));
    }

    public byte[] decode(byte[] encodedData)
    throws BadEncodedDataException {
        ByteArrayOutputStream   decoded = new ByteArrayOutputStream(encodedData.length);
        for (int i = 0; i < encodedData.length; i++) {
            int b = encodedData[i] & 0xff;
            if (b != '=') {
                decoded.write(b);
            } else if (i + 1 < encodedData.length && encodedData[i + 1] == '\n') {
                // Soft line break ending in a bare LF
                i += 1;
            } else if (i + 2 < encodedData.length && encodedData[i + 1] == '\r'
                    && encodedData[i + 2] == '\n') {
                // Soft line break
                i += 2;
            } else {
                int high = (i + 1 < encodedData.length) ? Character.digit((char)encodedData[i + 1], 16) : -1;
                int low = (i + 2 < encodedData.length) ? Character.digit((char)encodedData[i + 2], 16) : -1;
                if (high == -1 || low == -1)
                    throw new BadEncodedDataException(
                            "'=' not followed by two hex digits or a line break at offset " + i);
                decoded.write((high << 4) | low);
                i += 2;
            }
        }
        return decoded.toByteArray();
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
        return "quoted-printable";
    }

    private static void writeEscaped(ByteArrayOutputStream out, int b) {
        out.write('=');
        out.write(HEX_DIGITS[b >> 4]);
        out.write(HEX_DIGITS[b & 0x0f]);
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
