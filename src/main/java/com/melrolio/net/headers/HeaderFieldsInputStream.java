package com.melrolio.net.headers;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Creates a layer on top of an input stream to give the ability to read
 * a group of header fields from the stream.  Bytes are read one at a time
 * and fed to an rfc-822 state engine.
 * <p>
 * This class does not require or use a Markable/Resetable input stream.
 * </p>
 */
public class HeaderFieldsInputStream extends FilterInputStream {

    protected InputStream is;
    protected boolean closed;
    private boolean lenient;
    protected Rfc822StateEngine engine;

    /**
     * Creates a new input stream with a default parsing mode of lenient
     * parsing.
     *
     * @param is
     *     An InputStream object for which we can read from to extract header
     * fields.
     */
    public HeaderFieldsInputStream(InputStream is) {
        this(is, true);
    }

    /**
     * Creates a new input stream, but the caller can specify whether the
     * parser should be built for strict or lenient parsing.
     *
     * @param is
     *     An InputStream object for which we can read from to extract header
     * fields.
     * @param parseLeniently
     *     True to enable lenient parsing, False to enable strict parsing.
     * Lenient parsing handles malformed header lines on a best effort basis
     * rather than throwing an exception.
     */
    public HeaderFieldsInputStream(InputStream is, boolean parseLeniently) {
        super(is);
        this.setParseLeniently(parseLeniently);
        engine = new Rfc822StateEngine( parseLeniently );
    }

    /**
     * Reads the next set of header fields with their values and returns them
     * in a HeaderFields type of object.  Bytes are read up to and including
     * the blank line (CRLF) that ends the header fields.  Parsing is done by
     * an Rfc822StateEngine.
     *
     * @return
     *      A HeaderFields object populated with all headers read up to the
     * first empty line.  Null is returned if the stream is closed or ends
     * before any header data has been read.
     *
     * @throws IOException
     *     This will be thrown in the case of an underlying IOException, a
     * parsing error, or if the stream ends in the middle of the header fields.
     */
    public HeaderFields readHeaders() throws IOException {
  
        if (isClosed()) {
            return null;
        }

        int r;
        while (engine.getState() != Rfc822StateEngine.END) {
            r = read();
            if (r != -1) {
                engine.parse((char)r);
            } else {
                if (engine.getState() == Rfc822StateEngine.START) {
                    return null;
                } else {
                    throw new Rfc822Exception("End-of-stream encountered during header parsing");
                }
            }

        }

        HeaderFields fields = engine.getHeaders();
        engine.setState( engine.START );

        return fields;

    }

    /**
     * Check to see if this class was constructed as a lenient parser or a
     * rfc-822 strict parser.
     *
     * @return
     *      True if the parser is constructed to handle malformed data on a
     * best effort basis, false if malformed headers should cause an exception.
     */
    public boolean isParsingLeniently() {
        return lenient;
    }

    /**
     * Closes the input stream, thus disallowing further access to input
     * field groups.  In doing so, it also closes the underlying
     * stream passed into the constructor.
     *
     * @throws
     *      IOException on error;
     */
    public void close() throws IOException {
        close(true);
    }

    /**
     * Closes the input stream, thus disallowing further access to input
     * field groups.  By passing in a true value, the stream passed to the
     * constructor of this object is closed too.  This is a mechanism
     * to allow you to use the underlying input stream outside of the
     * class' scope.
     *
     * @param closeUnderlyingStream
     *     True if the constructor InputStream is to be closed, false if
     * the constructor InputStream is to remain open.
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
     * Reports on the stream's open/closed status.
     *
     * @return
     *      True if this stream has been closed, false if it has not.
     */
    public boolean isClosed() {
        return closed;
    }

    /**
     * Sets this input stream's parsing mode to either "strict" or
     * "lenient" parsing mode.  Called by the constructor.
     */
    protected void setParseLeniently(boolean lenient) {
        this.lenient = lenient;
    }


}
