package com.melrolio.net.headers;

import java.io.ByteArrayOutputStream;

/**
 * A (not very robust) buffer for accumulating header bytes until the end-
 * of-header marker CR/LF/CR/LF has been seen.
 *
 * Note that this is a low-level implementation.  Its main purpose is to
 * buffer the data up to and including the end-of-header marker.
 */
public class HeaderAccumulator  {

   /**
    * Constructs a header accumulator with a default starting buffer size
    */
    public HeaderAccumulator() {
        this.byteArrayOutputStream = new ByteArrayOutputStream(INITIAL_BUFFER_SIZE);
    }

   /**
    * Constructs a header accumulator with the given starting buffer size
    * @param bufferSize the size of the byte buffer, in bytes.
    */
    public HeaderAccumulator(int bufferSize) {
        this.byteArrayOutputStream = new ByteArrayOutputStream(bufferSize);
    }
    
    /**
     * Appends a byte to the accumulated header bytes and tracks whether the
     * empty CR/LF line that ends the headers has been seen.  No further bytes
     * may be appended once it has.
     *
     * @param b
     *      The byte to append to the header stream
     */
    public void append(byte b) {
        switch (state) {
            case EXPECTING_CR_1:
                byteArrayOutputStream.write(b);
                state = (b == LexicalRules.getCarriageReturn()) ? EXPECTING_LF_1 : EXPECTING_CR_1;
                break;
            case EXPECTING_LF_1:
                byteArrayOutputStream.write(b);
                state = (b == LexicalRules.getLineFeed()) ? EXPECTING_CR_2 : EXPECTING_CR_1;
                break;
            case EXPECTING_CR_2:
                byteArrayOutputStream.write(b);
                state = (b == LexicalRules.getCarriageReturn()) ? EXPECTING_LF_2 : EXPECTING_CR_1;
                break;
            case EXPECTING_LF_2:
                byteArrayOutputStream.write(b);
                state = (b == LexicalRules.getLineFeed()) ? END_OF_HEADER : EXPECTING_CR_1;
                // if this is true, then we have reached our destination, and we don't want
                // to consume any more bytes.
                break;
            case END_OF_HEADER:
                throw new IllegalStateException();
        }
    }

    /**
     * Check to see if the terminating byte sequence for a header (CRLFCRLF)
     * has been seen.
     *
     * @return true if seen, false otherwise
     */
    public boolean getTerminatorSeen() {
        return (state == END_OF_HEADER);
    }

    /**
     * Retrieves the accumulated bytes, which should already have the terminating
     * byte sequence.
     */
    public byte[] getAccumulatedByteArray() {
        return byteArrayOutputStream.toByteArray();
    }
    
    ///////////////// RESOURCES //////////////////
    private final ByteArrayOutputStream byteArrayOutputStream;

    ///////////////// STATIC VARIABLES //////////////////
    private static final int INITIAL_BUFFER_SIZE = 1024;
    private static final int EXPECTING_CR_1 = 0;
    private static final int EXPECTING_LF_1 = 1;
    private static final int EXPECTING_CR_2 = 2;
    private static final int EXPECTING_LF_2 = 3;
    private static final int END_OF_HEADER = 4;

    ///////////////// INSTANCE VARIABLES ////////////////////

    // Holds the current state, one of the EXPECTING_* or END_OF_HEADER constants.
    // Starts as if a line break had just been read, so a leading blank line
    // ends the headers.
    private int state = EXPECTING_CR_2;


}
