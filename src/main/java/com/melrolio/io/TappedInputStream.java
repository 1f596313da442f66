/*
 * Wraps an input stream so that a tap listener sees each call twice, with byteCount kept as a
 * running total of the bytes delivered by the three read methods. Each public method fires a
 * "before" event, passes the call on to the wrapped stream `in`, and then fires an "after" event
 * from a finally block, so the after event follows both a normal return and a thrown exception.
 * Caught exceptions are recorded in the after event and rethrown unchanged. The listener is needed
 * from construction onward, because the constructor fires events immediately.
 */
package com.melrolio.io;

import java.io.IOException;
import java.io.InputStream;
import java.util.EventListener;
import java.util.EventObject;

/**
 * Passes every call on to the wrapped stream and tells a tap listener about it twice: once before
 * the call (getAfter() false) and once after it, with the return value or the exception the call
 * threw. The "new" events fire from the constructor.
 */
public class TappedInputStream extends FilterInputStream{

    //=========================================================================
    // Listener and events

    public static interface TapListener extends EventListener{
        /**
         * Receives two plain TapEvents during construction, the first with getAfter() false and
         * the second with it true, both with a null exception.
         */
        public void handleNew(TapEvent tapEvent);
        public void handleRead(ReadByteEvent readByte);
        public void handleRead(ReadByteArrayEvent readByteArray);
        /**
         * read(byte[], int, int) builds a ReadByteArrayRangeEvent, so this more specific overload
         * is the one called, not the ReadByteArrayEvent one.
         */
        public void handleRead(ReadByteArrayRangeEvent readByteArrayRange);
        public void handleSkip(SkipEvent skip);
        public void handleMark(MarkEvent mark);
        /**
         * reset and close carry nothing beyond the base event, so they use TapEvent itself.
         */
        public void handleReset(TapEvent reset);
        public void handleClose(TapEvent close);
    }

    public static class TapEvent extends EventObject{
        public TapEvent(TappedInputStream source, boolean after, Exception exception){
            super(source);
            this.after = after;
            this.exception = exception;
        }

        public TappedInputStream getTappedInputStream(){ return (TappedInputStream)getSource(); }
        public boolean getAfter()                     { return after;                          }
        /** Null before the call, and after a call that returned normally. */
        public Exception getException()               { return exception;                      }

        private final boolean after;
        private final Exception exception;
    }

    public static class ReadByteEvent extends TapEvent{
        public ReadByteEvent(TappedInputStream source, boolean after, Exception exception,
                             int returnValue){
            super(source, after, exception);
            this.returnValue = returnValue;
        }

        /**
         * 0 in the before event and after a thrown exception; after a normal call it is the byte
         * read, or -1 at end of stream.
         */
        public int getReturnValue(){ return returnValue; }

        private final int returnValue;
    }

    public static class ReadByteArrayEvent extends TapEvent{
        public ReadByteArrayEvent(TappedInputStream source, boolean after, Exception exception,
                                  byte[] byteArray, int returnValue){
            super(source, after, exception);
            this.byteArray = byteArray;
            this.returnValue = returnValue;
        }

        /**
         * The same array the caller passed, so in the after event of a successful read it already
         * holds the bytes that were read.
         */
        public byte[] getByteArray() { return byteArray;   }
        public int getReturnValue()  { return returnValue; }

        private final byte[] byteArray;
        private final int returnValue;
    }

    public static class ReadByteArrayRangeEvent extends ReadByteArrayEvent{
        public ReadByteArrayRangeEvent(TappedInputStream source, boolean after, Exception exception,
                                       byte[] byteArray, int offset, int length, int returnValue){
            super(source, after, exception, byteArray, returnValue);
            this.offset = offset;
            this.length = length;
        }

        /**
         * The requested offset and length; the number of bytes actually read is getReturnValue().
         */
        public int getOffset(){ return offset; }
        public int getLength(){ return length; }

        private final int offset;
        private final int length;
    }

    public static class SkipEvent extends TapEvent{
        public SkipEvent(TappedInputStream source, boolean after, Exception exception,
                         long skipCount, long returnValue){
            super(source, after, exception);
            this.skipCount = skipCount;
            this.returnValue = returnValue;
        }

        /**
         * The count the caller asked for, while getReturnValue() is the count the wrapped stream
         * actually skipped.
         */
        public long getSkipCount()  { return skipCount;   }
        public long getReturnValue(){ return returnValue; }

        private final long skipCount;
        private final long returnValue;
    }

    public static class MarkEvent extends TapEvent{
        public MarkEvent(TappedInputStream source, boolean after, Exception exception,
                         int readAheadLimit){
            super(source, after, exception);
            this.readAheadLimit = readAheadLimit;
        }

        public int getReadAheadLimit(){ return readAheadLimit; }

        private final int readAheadLimit;
    }

    //=========================================================================
    // Constructors

    public TappedInputStream(InputStream in, String name, TapListener tapListener){
        // name and tapListener are set before the events fire, so a listener can already call
        // getName() inside handleNew.
        super(in);
        this.name = name;
        this.tapListener = tapListener;
        // A null listener throws NullPointerException here, and the stream is never handed back to
        // the caller.
        tapListener.handleNew(new TapEvent(this, false, null));
        tapListener.handleNew(new TapEvent(this, true, null));
    }

    //=========================================================================
    // Public methods

    public int read() throws IOException{
        // The 0 is a placeholder, because nothing has been read yet.
        tapListener.handleRead(new ReadByteEvent(this, false, null, 0));
        Exception exception = null;
        int returnValue = 0;
        try{
            returnValue = in.read();
            // -1 marks end of stream and is not counted; a returned byte such as 65 adds 1.
            if(returnValue != -1) ++byteCount;
            return returnValue;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            // Runs on both the normal and the exceptional path. If the listener throws here, that
            // exception replaces the one being rethrown.
            tapListener.handleRead(new ReadByteEvent(this, true, exception, returnValue));
        }
    }

    public int read(byte[] b) throws IOException{
        tapListener.handleRead(new ReadByteArrayEvent(this, false, null, b, 0));
        Exception exception = null;
        int returnValue = 0;
        try{
            returnValue = in.read(b);
            // A return of -1 at end of stream, or 0 for a zero-length array, leaves the count
            // alone; a return of 512 adds 512.
            if(returnValue > 0) byteCount += returnValue;
            return returnValue;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleRead(new ReadByteArrayEvent(this, true, exception, b, returnValue));
        }
    }

    public int read(byte[] b, int off, int len) throws IOException{
        tapListener.handleRead(new ReadByteArrayRangeEvent(this, false, null, b, off, len, 0));
        Exception exception = null;
        int returnValue = 0;
        try{
            returnValue = in.read(b, off, len);
            if(returnValue > 0) byteCount += returnValue;
            return returnValue;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleRead(
                    new ReadByteArrayRangeEvent(this, true, exception, b, off, len, returnValue));
        }
    }

    public long skip(long n) throws IOException{
        tapListener.handleSkip(new SkipEvent(this, false, null, n, 0));
        Exception exception = null;
        long returnValue = 0;
        try{
            // Skipped bytes never reach the caller, so byteCount is left unchanged.
            returnValue = in.skip(n);
            return returnValue;
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleSkip(new SkipEvent(this, true, exception, n, returnValue));
        }
    }

    /**
     * mark declares no IOException, so only runtime exceptions can be recorded in its after event.
     */
    public void mark(int readAheadLimit){
        tapListener.handleMark(new MarkEvent(this, false, null, readAheadLimit));
        Exception exception = null;
        try{
            in.mark(readAheadLimit);
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleMark(new MarkEvent(this, true, exception, readAheadLimit));
        }
    }

    public void reset() throws IOException{
        tapListener.handleReset(new TapEvent(this, false, null));
        Exception exception = null;
        try{
            // byteCount is not wound back, so bytes read again after a reset are counted a second
            // time.
            in.reset();
        }catch(IOException e){
            exception = e;
            throw e;
        }catch(RuntimeException e){
            exception = e;
            throw e;
        }finally{
            tapListener.handleReset(new TapEvent(this, true, exception));
        }
    }

    public void close() throws IOException{
        tapListener.handleClose(new TapEvent(this, false, null));
        Exception exception = null;
        try{
            in.close();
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
    /** Bytes handed to the caller by the read methods (skipped bytes are not counted). */
    public long getByteCount() { return byteCount; }

    //======================================================================
    // Private fields

    private final String name;
    /**
     * Every public method calls the listener without a null check, relying on the constructor
     * having already used it.
     */
    private final TapListener tapListener;
    /**
     * Updated only by the read methods. It is a long so large streams do not overflow it, and it
     * is not synchronized.
     */
    private long byteCount = 0;

}//end class TappedInputStream
