package com.melrolio.net.headers;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

/**
 * Creates a layer above an output stream to allow us to write header fields.
 * Since a large number of bytes are actually non-printable
 * control characters, and any non-proper ASCII character ranges (MSB set,
 * values less than 32 decimal, etc.) can trip up error checking and handling,
 * we'll deal with the fine details of such limitations here.
 *
 * We will also use a default mode of lenient parsing, in which not
 * all of the valid rfc-822 truisms are enforced.
 */

public class HeaderFieldsOutputStream extends DataOutputStream {

    private boolean lenient;
    protected boolean closed;

    /**
     * Creates a new output stream with a default parsing mode of lenient
     * parsing.
     *
     * @param out
     *     An OutputStream object to which we can write header fields.
     * @throws
     *     IOException when error occurs.
     */
    public HeaderFieldsOutputStream(OutputStream out) throws IOException {
        this(out, true);
    }

    /**
     * Creates a new output stream, but the caller can specify whether the
     * writer should be built for strict or lenient parsing.
     *
     * @param out
     *     An OutputStream object for which we can write header
     * fields to.
     * @param parseLeniently
     *     True to enable lenient parsing, False to enable strict parsing.
     * Lenient parsing handles malformed header lines on a best effort basis
     * rather than throwing an exception.
     * @throws
     *     IOException when error occurs.
     */
    public HeaderFieldsOutputStream(OutputStream out, boolean parseLeniently)
        throws IOException {
        super(out);
        this.setParseLeniently(parseLeniently);
    }

    /**
     * Writes a byte to the stream and, in strict mode, refuses any values less
     * than zero or greater than 127, which are not valid values for ASCII.
     *
     * @param i
     *     The integer representing an ASCII character.
     * @throws IOException if an error occurs, or you try and write to an
     * invalid ASCII value.
     */
    public void writeAscii(int i) throws IOException {
        if (!getParseLeniently() && (i > 127 || i < 0)) {
            throw new IOException("Attempted to write 8-bit byte: " + i);
        }
        write(i);
    }
    
    /**
     * Writes a header collection directly to the output stream.
     *
     * @param headers
     *     The header collection to write to the output stream.
     * @throws IOException if an error occurs.
     */
    public void writeHeaders(HeaderFields headers) throws IOException {
        Iterator i = headers.getHeaderIterator();
        while (i.hasNext()) {
            writeHeader((Header)i.next());
        }
        flush();
    }

    /**
     * Writes the bytes of a string to the stream as ASCII.
     *
     * @param s
     *      The string whose bytes represent valid ASCII characters.
     *
     * @throws IOException
     *      The operation is unsuccessful.
     */
    public void writeAsciiBytes(String s) throws IOException {
        writeAsciiBytes(s.getBytes());
    }

    /**
     * Writes an byte-ascii array to the stream.
     *
     * @param bytes
     *      The byte array of values that represent valid ASCII characters.
     *
     * @throws IOException
     *      The operation is unsuccessful.
     */
    public void writeAsciiBytes(byte[] bytes) throws IOException {
        if (!getParseLeniently()) {
            for (int i = 0; i < bytes.length; i++) {
                if (bytes[i] > 127 || bytes[i] < 0) {
                    throw new IOException("Attempted to write non-ASCII byte: " + (char)bytes[i]);
                }
            }
        }
        super.write(bytes, 0, bytes.length);
    }

    /** 
     * Writes the field name 1*any with for field-name being
     *
     * <pre>
     *    field-name      =  1*any #&lt;':'&gt;
     * </pre>
     *
     * Note that there are no spaces in between the field-name and the field-value,
     * so this character will have to be explicitly written in later.
     */
    public void writeFieldName(String value) throws IOException {

        byte[] bytes = value.getBytes();

        for (int i = 0; i < bytes.length; i++) {
            // sanity check for 1*any, ignoring control characters and spaces
            if (!getParseLeniently() && (bytes[i] < 33 || bytes[i] == ':')) {
                throw new IOException("Attempted to write an invalid field name character, decimal: " + bytes[i] );
            }
            writeAscii(bytes[i]);
        }

    }

    /** 
     * Writes the field value, which is a collective list of what the rfc-822
     * specs call  1*any #&lt;space specials&gt;.  This includes the characters:
     * 
     * <pre>
     *    atom     =  1*any #&lt;space specials&gt; ;String of characters with no
     *                                            ; quotes or whitespace
     *
     *    y-d-t-phrase = word +
     * </pre>
     *
     * The spec also allows any word that contains quoted-pairs represented as:
     *
     * <pre>
     *    quoted   = "\" "\" "\" atom "\" "\" "\" ; for tokenizing scheme.
     *
     *    word     =  atom / quoted
     * </pre>
     *
     * There is a special case that occurs when an end-of-line is encountered.
     * A CR must be followed by LF and a linear whitespace character; otherwise
     * an exception is thrown.
     *
     * The assumption is that the data is properly tokenized prior to calling
     * this procedure.  Meaning that, if you have opening and closing quotes or
     * parentheses in a quoted string or comment, they have been properly tokenized.
     *
     */
    public void writeFieldValue(String value) throws IOException {

        byte[] bytes = value.getBytes();
        
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '"') {
                i = writeQuotedString( bytes, i );
            } else if (bytes[i] == '(') {
                i = writeComment( bytes, i );
            } else if (bytes[i] == '\r') {
                // eol -- a CR is only accepted when followed by LF and linear whitespace
                if (i < bytes.length - 2  && bytes[i+1] == '\n' && (bytes[i+2] == '\t' || bytes[i+2] == ' ')) {
                    writeAscii('\r');
                    writeAscii('\n');
                    writeAscii(bytes[i+2]);
                    i += 2;
                } else {
                    throw new IOException( "Illegal CR in header value" );
                }
            } else {
                if (bytes[i] < 32) {
                    throw new IOException( new StringBuffer( "Attempted to write an invalid field value character, decimal: ").append((bytes[i] & 0xFF)).toString() );
                }
                writeAscii(bytes[i]);
            }
        }

    }
    
    /**
     * Writes an unstructured field, such as a simple subject line.
     */
    public void writeUnstructuredFieldValue(String value) throws IOException {
        byte[] bytes = value.getBytes();
        
        for (int i = 0; i < bytes.length; i++) {
            if (bytes[i] == '\r' || bytes[i] == '\n') {
                // eol -- we test for linear whitespace and accept it; if it doesn't exist
                // a lenient writer drops the line break, a strict one refuses it.
                if (bytes[i] == '\r' && i < bytes.length - 2  && bytes[i+1] == '\n' && (bytes[i+2] == '\t' || bytes[i+2] == ' ')) {
                    writeAscii('\r');
                    writeAscii('\n');
                    writeAscii(bytes[i+2]);
                    i += 2;
                } else if (! getParseLeniently()) {
                    throw new IOException( "Illegal CR in header value" );
                }
                continue;
            }
            writeAscii(bytes[i]);
        }
    }
    
    /**
     * Writes a line-break (CRLF) to the output stream.
     * @throws IOException if an error occurs.
     */
    public void writeNewLine() throws IOException {
        writeAscii('\r');
        writeAscii('\n');            
    }

    /**
     * Closes the output stream, thus disallowing further writing of field
     * groups.  In doing so, it also closes the underlying
     * stream passed into the constructor.
     *
     * @throws
     *      IOException on error;
     */
    public void close() throws IOException {
        close(true);
    }

    /**
     * Closes the output stream, thus disallowing further writing of
     * field groups.  By passing in a true value, the stream passed to the
     * constructor of this object is closed too.  This is a mechanism
     * to allow you to use the underlying output stream outside of the
     * class' scope.
     *
     * @param closeUnderlyingStream
     *     True if the constructor OutputStream is to be closed, false if
     * the constructor OutputStream is to remain open.
     *
     * @throws
     *      IOException on error;
     */
    public void close(boolean closeUnderlyingStream) throws IOException {
        if (!closed) {
            closed = true;
            if (closeUnderlyingStream) {
                super.close();
            }
        }
    }

    /**
     * Check to see if this class was constructed as a lenient parser or a
     * rfc-822 strict parser.
     *
     * @return
     *      True if the parser is constructed to handle malformed data on a
     * best effort basis, false if malformed headers should cause an exception.
     */
    public boolean getParseLeniently() {
        return lenient;
    }

    /**
     * Writes out a full header line for each value, which consists of the
     * header name, followed by the separator and a space character, then the
     * field value, followed by a raw-linebreak (CRLF);
     */
    protected void writeHeader(Header h) throws IOException {
        
        if (h.getValueCount() == 0) {
            // we do not write headers without values
            return;
        }
        
        String[] values = h.retrieveValues();
        
        for (int i=0; i < values.length; i++) {
            writeFieldName( h.getName() );
            writeAsciiBytes(LexicalRules.getHeaderToValueSeparator());
            writeAscii(' ');
            writeUnstructuredFieldValue( values[i] );
            writeNewLine();
        }

    }

    /**
     * Writes a quoted string to the stream starting at the given position
     * in some supplied data.
     */
    protected int writeQuotedString( byte[] bytes, int i ) throws IOException {

        writeAscii(bytes[i++]); // write quote
        
        try {
            while (bytes[i] != '"') {
                if (bytes[i] == '(') {
                    // treat inner parentheses as comments
                    i = writeComment( bytes, i );
                } else if (bytes[i] == '\\') {
                    if (getParseLeniently() || bytes[i+1] != '\r') {
                        writeAscii('\\');
                        writeAscii(bytes[++i]); // write quote escape
                    } else {
                        // strict parsing of rfc-822 err here on CR without
                        // escaped character
                        throw new IOException("Invalid escaped carriage return in quoted string");
                    }
                } else {
                    writeAscii(bytes[i]); // write quoted char
                }
                i++;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("No closing quotation mark in quoted string");
        }

        writeAscii('"');
        return i;

    }

    /**
     * Writes a comment to the stream starting at the given position
     * in some supplied data.
     */
    protected int writeComment( byte[] bytes, int i ) throws IOException {

        try {

            writeAscii(bytes[i++]); // write opening parenthesis

            while (bytes[i] != ')') {
                if (bytes[i] == '"') {
                    i = writeQuotedString( bytes, i );
                } else if (bytes[i] == '\\') {
                    if (getParseLeniently() || bytes[i+1] != '\r') {
                        writeAscii('\\');
                        writeAscii(bytes[++i]); // write escaped char
                    } else {
                        // strict parsing of rfc-822 err here on CR without
                        // escaped character
                        throw new IOException("Invalid escaped carriage return in comment");
                    }
                } else if (bytes[i] == '(') {
                    i = writeComment( bytes, i );
                } else {
                    writeAscii(bytes[i]); // write comment char
                }

                i++;
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("No closing ')' in comment string");
        }

        writeAscii(')');

        return i;
    }

    /**
     * Sets this output stream's parsing mode to either "strict" or
     * "lenient" parsing mode.  Called by the constructor.
     */
    protected void setParseLeniently(boolean lenient) {
        this.lenient = lenient;
    }

}
