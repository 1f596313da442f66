/*
 * Wraps an output stream so that a tap listener sees every write, flush and close twice, once
 * before the call reaches the wrapped stream and once after it, and keeps a count of the bytes the
 * wrapped stream accepted. Each public method follows the same order: fire a before-event with no
 * exception, call the wrapped stream, update byteCount only if that call returned, then fire the
 * after-event from finally. The after-event carries any IOException or RuntimeException caught; an
 * Error still produces the after-event, but with a null exception.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.OutputStream;
import java.util.EventListener;
import java.util.EventObject;

/**
 * Passes every call on to the wrapped stream and tells a tap listener about it twice: once before
 * the call (getAfter() false) and once after it, with the exception the call threw, if any. The
 * "new" events fire from the constructor.
 */
public class TappedOutputStream extends FilterOutputStream{

    //=========================================================================
    // Listener and events

    public static interface TapListener extends EventListener{
        public void handleNew(TapEvent tapEvent);
        public void handleWrite(WriteByteEvent writeByteEvent);
        public void handleWrite(WriteByteArrayEvent writeByteArrayEvent);
        public void handleWrite(WriteByteArrayRangeEvent writeByteArrayRangeEvent);
        public void handleFlush(TapEvent tapEvent);
        public void handleClose(TapEvent tapEvent);
    }

    /**
     * Base event carrying the before/after flag and the outcome; the write subclasses add the
     * arguments of the call.
     */
    public static class TapEvent extends EventObject{
        public TapEvent(TappedOutputStream source, boolean after, Exception exception){
            super(source);
            this.after = after;
            this.exception = exception;
        }

        /**
         * The cast holds because each constructor in this class takes a TappedOutputStream as its
         * source.
         */
        public TappedOutputStream getTappedOutputStream(){ return (TappedOutputStream)getSource(); }
        public boolean getAfter()                       { return after;                           }
        /** Null before the call, and after a call that returned normally. */
        public Exception getException()                 { return exception;                       }

        private final boolean after;
        private final Exception exception;
    }

    public static class WriteByteEvent extends TapEvent{
        public WriteByteEvent(TappedOutputStream source, boolean after, Exception exception, int b){
            super(source, after, exception);
            this.b = b;
        }

        /**
         * Returns the int exactly as passed to write(int), without masking, so it can lie outside
         * 0 to 255.
         */
        public int getByte(){ return b; }

        private final int b;
    }

    public static class WriteByteArrayEvent extends TapEvent{
        public WriteByteArrayEvent(TappedOutputStream source, boolean after, Exception exception,
                                   byte[] byteArray){
            super(source, after, exception);
            this.byteArray = byteArray;
        }

        /**
         * Returns the caller's array itself, so a handler sees its current contents and could
         * change them before the write.
         */
        public byte[] getByteArray(){ return byteArray; }

        private final byte[] byteArray;
    }

    /**
     * Although this extends WriteByteArrayEvent, it goes to its own handleWrite overload, so a
     * handler for whole-array writes does not receive range writes.
     */
    public static class WriteByteArrayRangeEvent extends WriteByteArrayEvent{
        public WriteByteArrayRangeEvent(TappedOutputStream source, boolean after,
                                        Exception exception, byte[] byteArray, int offset,
                                        int length){
            super(source, after, exception, byteArray);
            this.offset = offset;
            this.length = length;
        }

        public int getOffset(){ return offset; }
        public int getLength(){ return length; }

        private final int offset;
        private final int length;
    }

    //=========================================================================
    // Constructors

    public TappedOutputStream(OutputStream out, String name, TapListener tapListener){
        super(out);
        this.name = name;
        this.tapListener = tapListener;
        // The listener must be non-null because it is called at once; name and tapListener are set
        // first so handleNew can read them. Nothing happens between the two events.
        tapListener.handleNew(new TapEvent(this, false, null));
        tapListener.handleNew(new TapEvent(this, true, null));
    }

    //=========================================================================
    // Public methods

    public void write(int b) throws IOException{
        tapListener.handleWrite(new WriteByteEvent(this, false, null, b));
        Exception exception = null;
        try{
            out.write(b);
            // Reached only when out.write returns, so a failed write leaves the count unchanged.
            ++byteCount;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            // Runs on success and failure alike, so every before-event is paired with an
            // after-event.
            tapListener.handleWrite(new WriteByteEvent(this, true, exception, b));
        }
    }

    public void write(byte[] b) throws IOException{
        tapListener.handleWrite(new WriteByteArrayEvent(this, false, null, b));
        Exception exception = null;
        try{
            out.write(b);
            // Adds the full array length, for example 8 for an 8-byte array.
            byteCount += b.length;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleWrite(new WriteByteArrayEvent(this, true, exception, b));
        }
    }

    public void write(byte[] b, int off, int len) throws IOException{
        tapListener.handleWrite(new WriteByteArrayRangeEvent(this, false, null, b, off, len));
        Exception exception = null;
        try{
            out.write(b, off, len);
            // Adds len, not b.length; write(buf, 4, 10) adds 10 whatever the size of buf.
            byteCount += len;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleWrite(new WriteByteArrayRangeEvent(this, true, exception, b, off, len));
        }
    }

    /**
     * Flush events carry no data, since a flush has no arguments.
     */
    public void flush() throws IOException{
        tapListener.handleFlush(new TapEvent(this, false, null));
        Exception exception = null;
        try{
            out.flush();
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleFlush(new TapEvent(this, true, exception));
        }
    }

    /**
     * Closes the wrapped stream directly, so no separate flush event fires from inside the close.
     */
    public void close() throws IOException{
        // There is no closed flag, so each call to close fires both events again and calls
        // out.close again.
        tapListener.handleClose(new TapEvent(this, false, null));
        Exception exception = null;
        try{
            out.close();
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleClose(new TapEvent(this, true, exception));
        }
    }

    //Accessor methods

    public String getName()    { return name;      }
    /** Bytes the wrapped stream accepted. */
    public long getByteCount() { return byteCount; }

    //======================================================================
    // Private fields

    private final String name;
    private final TapListener tapListener;
    /**
     * A long, so the count does not wrap after 2 GiB of output.
     */
    private long byteCount = 0;

}//end class TappedOutputStream
