package com.melrolio.mime.io;

import com.melrolio.io.xfercoding.BadSourceDataException;
import com.melrolio.io.xfercoding.XferCoder;
import com.melrolio.io.xfercoding.XferCoderRegistry;
import com.melrolio.mime.LexicalRules;
import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * <p/>
 * Provides a simple way to write and encode headers to an underlying <code>OutputStream</code>.
 * <code>HeaderFields</code> objects are written without regard to where in the underlying
 * stream the write occurs.
 *
 */
public class MimeHeaderFieldsOutputStream extends HeaderFieldsOutputStream {
    /**
     * @param out The stream to write to
     * @throws IOException Thrown if there is an I/O error on the underlying stream
     */
    public MimeHeaderFieldsOutputStream(OutputStream out) throws IOException {
        super(out);
    }

    /**
     * @param out   The stream to write to
     * @param strict Whether to use strict rules.
     * @throws IOException Thrown if there is an I/O error on the underlying stream
     */
    public MimeHeaderFieldsOutputStream(OutputStream out, boolean strict) throws IOException {
        super(out, strict);
    }

    /**
     * Writes all the headers in the specified <code>HeaderFields</code> object to this <code>OutputStream</code>
     *
     * @param headers Headers to write out.
     */
    public void writeHeaders(HeaderFields headers) throws IOException {
        Iterator it = headers.getHeaderIterator();
        while (it.hasNext()) {
            writeHeader((Header) it.next());
        }
        // One flush after all headers rather than per header.
        flush();
    }

    /**
     * Will write a single <code>Header</code> object header to the underlying stream.
     * Will handle encoding the values and names when required to by the rules of MIME.
     * Will also write out multiple values.
     *
     * @param header The header to write to the underyling stream
     * @throws  IOException If there is an I/O error when writing to the stream
     */
    public void writeHeader(Header header) throws IOException {
        Iterator it = header.getValueIterator();
        // A header with no values writes nothing, not even its name.
        if (it.hasNext() == false) {
            return;
        }
        String headerName = header.getName();


        // Every value gets its own line repeating the name: name, separator, space, value, line
        // break.
        while (it.hasNext()) {
            writeEncodedHeaderBytes(headerName);
            writeAsciiBytes(LexicalRules.getHeaderToValueSeparator());
            writeAscii(' ');
            writeEncodedHeaderBytes((String) it.next());
            writeAsciiBytes(LexicalRules.getLineBreak());
        }
    }

    /**
     * Encodes a single string according to the rules of a header field value and writes it
     * to thie underlying stream
     *
     * @param str
     * @throws IOException If there is an I/O error on the underlying stream
     * @throws BadSourceDataException
     */
    public void writeEncodedString(String str) throws IOException, BadSourceDataException {
        // In the q encoding '_' stands for a space, so spaces are swapped before encoding.
        str = str.replace(' ', '_');
        final String charsetStr = "iso8859-1";
        byte[] strA = str.getBytes(charsetStr);
        final String encodingStr = "quoted-printable";
        // Output forms one encoded-word: this prefix, the quoted-printable bytes, then "?=".
        writeAsciiBytes("=?iso-8859-1?q?");
        writeEncodedBytes(strA, encodingStr);
        writeAscii('?');
        writeAscii('=');
    }

    /**
     * Write bytes by encoding them and writing them to the stream
     * @param inBuffer
     * @param encoding
     * @throws BadSourceDataException
     * @throws IOException
     */
    public void writeEncodedBytes(byte[] inBuffer, String encoding) throws BadSourceDataException, IOException {
        XferCoderRegistry xfr = XferCoderRegistry.getDefaultInstance();
        XferCoder xf = xfr.getXferCoder(encoding);
        ByteArrayInputStream in = new ByteArrayInputStream(inBuffer);
        // The coder writes straight into this stream, right after the prefix already written.
        xf.encode(in, this);
        in.close();
    }

    /**
     * Encodes bytes and writes them out to the underlying stream. Determines the need
     * for encoding based on whether the string has any 8-bit characters.
     *
     * @param bytes bytes to encode and write
     * @throws IOException If there is an I/O error on the underlying stream
     */
    public void writeEncodedHeaderBytes(String bytes) throws IOException {
        boolean isUsing8BitChars = false;
        for (int i = 0; i < bytes.length(); i++) {
            char c = bytes.charAt(i);
            // One char above 127 switches the whole string to encoded form; pure ASCII is written
            // unchanged.
            if (c > 127) {
                isUsing8BitChars = true;
                break;
            }
        }

        if (isUsing8BitChars) {
            // Longer strings are split into 56-char chunks, each its own encoded-word. For 130
            // chars: 0-56 and 56-112 in the loop, then 112-130 after it. For exactly 112: 0-56,
            // then 56-112.
            final int limit = 56;
            if (bytes.length() > limit) {
                int pos = 0;
                do {
                    int start = pos;
                    int end = pos + limit;
                    String substr = bytes.substring(start, end);
                    pos += limit;
                    writeEncodedString(substr);
                } while (pos + limit < bytes.length());
                writeEncodedString(bytes.substring(pos));
                // After chunked output, CRLF plus a space follows the last chunk, starting a
                // folded continuation line.
                write('\r');
                write('\n');
                write(' ');
            } else {
                writeEncodedString(bytes);
            }
        } else {
            writeUnstructuredFieldValue(bytes);
        }
    }
}
