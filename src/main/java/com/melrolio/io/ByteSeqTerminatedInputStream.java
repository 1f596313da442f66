package com.melrolio.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

/**
 * InputStream that terminates with EOF if a specified byte sequence was seen.
 */
public class ByteSeqTerminatedInputStream extends FilterInputStream{
    //=========================================================================
    // Class methods

    public static void main(String[] argv) throws IOException {
        // Arguments are positional: input file, then an optional terminator (default "###"), then
        // an optional output file. Without an output file the data goes to standard output.
        int argc = argv.length;
        if(argc < 1){
            System.out.println("Usage: (command) input-file-spec [terminator] [output-file-spec]");
        }else{
            int argx = 0;
            File inputFile = new File(argv[argx++]);
            // getBytes() uses the platform default charset, so a non-ASCII terminator is matched
            // in that encoding.
            byte[] terminator = (argc >= 2 ? argv[argx++] : "###").getBytes();
            File outputFile = (argc >= 3 ? new File(argv[argx++]) : null);

            FileInputStream inputStream = new FileInputStream(inputFile);
            OutputStream outputStream =
                                (outputFile != null)
                                        ? (OutputStream)new FileOutputStream(outputFile)
                                        : (OutputStream)System.out;

            ByteSeqTerminatedInputStream terminatedStream =
                                new ByteSeqTerminatedInputStream(inputStream, terminator);
            StreamUtils.copy(terminatedStream, outputStream, 1024);
            // Standard output stays open because the report and the remaining input are still
            // printed to it below.
            if(outputStream != System.out) outputStream.close();

            if(terminatedStream.getMatchedTerminator() == null){
                System.out.println("[No terminator was seen]");
            }else{
                System.out.println("[Terminator was \"" +  new String(terminatedStream.getMatchedTerminator()) + "\"]");
            }

            System.out.println("[Remaining underlying input stream follows]");
            // The matchers pull bytes one at a time, so the underlying stream now sits just past
            // the terminator and this prints exactly what followed it.
            StreamUtils.copy(inputStream, System.out, 1024);
            inputStream.close();
        }
    }//end main

    //=========================================================================
    // Class Matcher

    private static class Matcher{

        /**
         * Keeps a reference to the caller's array; getTerminator() returns that same array.
         */
        public Matcher(final byte[] terminator){
            this.terminator = terminator;
        }

        public void accept(byte b){
            if(matchSeen){
                //don't accept any more bytes after match is seen...
                throw new IllegalStateException();
            }

            // An empty terminator never counts as matched, so it can never end the stream.
            if(terminator.length == 0){
                //don't accept any bytes if the terminator is empty...
                return;
            }

            // Only a byte equal to the next expected terminator byte advances the count; any other
            // byte drops it to the longest terminator prefix that the bytes seen so far end with,
            // so a mismatching byte may start the terminator afresh.
            if(b == terminator[matchedCharCount]){
                matchedCharCount++;
                matchSeen = (matchedCharCount >= terminator.length);
            }else{
                int seenCount = matchedCharCount;
                matchedCharCount = 0;
                for(int k = seenCount; k > 0 && matchedCharCount == 0; k--){
                    boolean same = (b == terminator[k - 1]);
                    for(int j = 0; same && j < k - 1; j++) same = (terminator[j] == terminator[seenCount - k + 1 + j]);
                    if(same) matchedCharCount = k;
                }
            }

        }

        public byte[] getTerminator()          { return terminator;        }
        public int getTerminatorLength()       { return terminator.length; }

        public boolean getMatchSeen()          { return matchSeen;        }

        public int getMatchedCharCount()       { return matchedCharCount; }


        private void trace(String s){ System.err.println("[Matcher: " + s + "]"); }


        //private fields
        private final byte[] terminator;

        private int matchedCharCount = 0;
        private boolean matchSeen = false;

    }//end class Matcher

    //=========================================================================
    // Constructors

    public ByteSeqTerminatedInputStream(InputStream in, byte[] terminator){
        // Wraps the single terminator as a one-element array.
        this(in, new byte[][]{ terminator });
    }

    public ByteSeqTerminatedInputStream(InputStream in, byte[][] terminators){
        super(in);
        // Holds bytes read while a partial match is in progress; initially sized to the longest
        // terminator and grown as needed.
        this.pendingBuf = new byte[computeLongestTerminatorLength(terminators)];

        this.matchers = new Matcher[terminators.length];
        for(int tx = 0; tx < terminators.length; tx++){
            matchers[tx] = new Matcher(terminators[tx]);
        }

        //sort the matchers, shortest to longest (so shorter matches are found first)
        java.util.Arrays.sort(matchers, new Comparator(){
            public int compare(Object o1, Object o2){
                Matcher m1 = (Matcher)o1;
                Matcher m2 = (Matcher)o2;
                return (m1.getTerminatorLength() - m2.getTerminatorLength());
            }
        });
    }

    //=========================================================================
    // Public methods

    public int read() throws IOException{
        int b;

        // Once a terminator has been seen and the data read before it returned, every later read
        // reports end of stream.
        if(matchedTerminator != null && pendingLength == 0){
            //no more data to read
            b = -1;
        }else if(pendingLength > 0){
            // Mask to 0..255 so a 0xFF byte is not mistaken for -1.
            b = pendingBuf[pendingOffset++] & 0xFF;
            --pendingLength;
        }else{
            pendingOffset = 0;

            //keep reading while any matcher has a partial match, buffering the bytes
            boolean partialMatchInProgress;
            // A terminator prefix that later fails is still returned as data, taken from the
            // buffer.
            do{
                partialMatchInProgress = false;
                b = super.read();
                // At underlying EOF partialMatchInProgress stays false, so the loop ends and any
                // buffered prefix is returned as ordinary data.
                if(b != -1){
                    for(int mx = 0; mx < getMatchers().length; mx++){
                        Matcher matcher = getMatchers()[mx];
                        matcher.accept((byte)b);
                        if(matcher.getMatchSeen()){
                            // The buffered terminator bytes are discarded so none reaches the
                            // caller, while the data bytes before them are still returned;
                            // matchers after this one never see the byte.
                            pendingLength = pendingOffset - (matcher.getTerminatorLength() - 1);
                            matchedTerminator = matcher.getTerminator();
                            b = -1;
                            partialMatchInProgress = false;
                            break;
                        }else if(matcher.getMatchedCharCount() > 0){
                            partialMatchInProgress = true;
                        }
                    }
                }
                if(b != -1){
                    if(pendingOffset == pendingBuf.length) pendingBuf = Arrays.copyOf(pendingBuf, pendingBuf.length * 2 + 1);
                    pendingBuf[pendingOffset++] = (byte)b;
                    ++pendingLength;
                }
            }while(partialMatchInProgress);

            // Returns the first buffered byte now; the rest come from pendingOffset on later
            // calls.
            if(pendingLength > 0){
                pendingOffset = 0;
                b = pendingBuf[pendingOffset++] & 0xFF;
                --pendingLength;
            }
        }

        return b;
    }

    public int read(byte[] b) throws IOException{
        return read(b, 0, b.length);
    }

    /**
     * Bulk reads go through read() so every byte passes the matchers. Returns -1 only when no byte
     * was stored; len 0 returns 0.
     */
    public int read(byte[] b, int off, int len) throws IOException{
        //check legal indexes into 'b' parameter
        if(off < 0 || off > b.length || len < 0 || (off + len) > b.length) throw new IndexOutOfBoundsException();

        //read bytes until EOF or b is full
        int total = 0;

        int bx = off;
        while(bx < (off+len)){
            int b2 = read();
            if(b2 == -1){
                if(total == 0) total = -1;
                break;
            }
            total++;
            b[bx++] = (byte)b2;
        }

        return total;
    }

    /**
     * Skipping also reads byte by byte, so skipped data can still hit a terminator; n of zero or
     * less skips nothing.
     */
    public long skip(long n) throws IOException{
        long total = 0;
        for(int nx = 0; nx < n; nx++){
            if(read() == -1) break;
            total++;
        }
        return total;
    }

    //Accessor methods

    public byte[] getMatchedTerminator(){
        // Null until a terminator has ended the stream, then the matching terminator array as
        // passed to the constructor.
        return matchedTerminator;
    }

    //======================================================================
    // Protected methods

    protected Matcher[] getMatchers(){ return matchers; }

    //=========================================================================
    // Private methods

    private static int computeLongestTerminatorLength(byte[][] terminators){
        // Zero for an empty array.
        int longestLength = 0;
        for(int tx = 0; tx < terminators.length; tx++){
            if(terminators[tx].length > longestLength){
                longestLength = terminators[tx].length;
            }
        }
        return longestLength;
    }

    //======================================================================
    // Private fields

    private int pendingLength = 0;
    private int pendingOffset;
    private byte[] pendingBuf;

    private byte[] matchedTerminator;

    private Matcher[] matchers;

}//end class ByteSeqTerminatedInputStream
