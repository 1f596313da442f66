package com.melrolio.mime.io;

import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsInputStream;

import java.io.IOException;
import java.io.InputStream;

public class MimeHeaderFieldsInputStream extends HeaderFieldsInputStream {
    protected MimeHeaderStateEngine engine;

    /**
     * @param in Stream from which headers will be read.
     */
    public MimeHeaderFieldsInputStream(InputStream in) {
        super(in);
        // Built after super so it uses the leniency the base class settled on, including its
        // default.
        this.engine = new MimeHeaderStateEngine(isParsingLeniently());
    }

    /**
     * @param in Stream from which headers will be read.
     * @param parseLeniently Whether this will operate in lenient mode.
     */
    public MimeHeaderFieldsInputStream(InputStream in, boolean parseLeniently) {
        super(in, parseLeniently);
        this.engine = new MimeHeaderStateEngine(isParsingLeniently());
    }

    /**
     * Reads header fields from the underlying input buffer to the end of the headers.
     *
     * @return the parsed headers, or null if the stream ended before any header content
     * @throws com.melrolio.mime.io.InvalidMimeException
     * @throws java.io.IOException
     */
    public HeaderFields readHeaders() throws InvalidMimeException, IOException {

        int ch = -1;
        // state END_OF_HEADERS: headers complete
        while (engine.getState() != MimeHeaderStateEngine.END_OF_HEADERS) {
            // Reads one byte at a time; each byte value maps directly to a char.
            if ((ch = read()) != -1) {
                engine.parse((char) ch);
            } else {
                // state START: nothing parsed yet
                if (engine.getState() == MimeHeaderStateEngine.START) {
                    // A stream ending before any header byte is a clean end, not an error.
                    return null;
                } else {
                    throw new InvalidMimeException("Unexpected end-of-stream reached in MIME header content");
                }
            }
        }
        HeaderFields hdrs = engine.getLastParsedHeaders();
        // Reset to START so the next call parses a fresh block; left at END_OF_HEADERS, the loop
        // would skip and return the same headers again.
        engine.setState(MimeHeaderStateEngine.START);
        return hdrs;
    }
}
