/*
 * Round-trip exercise and timer for the header classes. Each loop builds a HeaderFields set,
 * writes it with a lenient HeaderFieldsOutputStream into memory, and parses the bytes back with
 * HeaderFieldsInputStream. With a single loop it also prints the raw headers and the parsed
 * name/value pairs. At the end it prints the elapsed time, the loop rate and the count of failed
 * loops.
 */
package com.melrolio.net.headers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

public class TestApp {

    public static void main(String[] args) {
        
        int i = 0;
        int loops = 1;
        int errors = 0;

        if (args.length > 0) {
            // The loop count is parsed outside the try, so a non-numeric argument ends main with a
            // NumberFormatException.
            loops = Integer.parseInt( args[0] );
        }

        long start = System.currentTimeMillis();

        while (i < loops) {
            i++;

            try {

                if (loops == 1) {
                    System.out.println( "Creating simple header field" );
                }
    
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                
                HeaderFields hls = new HeaderFields();

                // The repeated names exercise addHeader's duplicate-name handling. The subject
                // value carries control bytes and tabs, which the lenient unstructured writer
                // passes through unchanged.
                hls.addHeader(new Header("to", "you get this"));
                hls.addHeader(new Header("to", "you get this"));
                hls.addHeader(new Header("from", "me receive this"));
                hls.addHeader(new Header("date", "today (it's thurs.(i think))"));
                hls.addHeader(new Header("from", "me receive this"));
                hls.addHeader(new Header("date", "today \"(still the same!)\""));
                hls.addHeader(new Header("subject", "random text: " + (char)1 + "alskdjflaksj\t\t\177"));

                HeaderFieldsOutputStream ostream = new HeaderFieldsOutputStream(out);
                ostream.writeHeaders(hls);
                // writeHeaders has already flushed, so this CRLF lands after the header lines. It
                // forms the blank line the reader needs to reach END; without it readHeaders
                // throws on end of stream.
                out.write(13);
                out.write(10);
                ostream.close();

                if (loops == 1) {
                    ostream = new HeaderFieldsOutputStream(System.out);
                    System.out.println("Raw Header values: \r\n");
                    ostream.writeHeaders( hls );
                    System.out.println();
                    // Passing false leaves System.out open for the printing that follows.
                    ostream.close(false);
                }

                ByteArrayInputStream bi = new ByteArrayInputStream(out.toByteArray());
                HeaderFieldsInputStream ix = new HeaderFieldsInputStream(bi);

                hls = ix.readHeaders();

                if (loops == 1) {
                    System.out.println("Reading headers from headers.dat");
                    
                    Header h;
                    Iterator iterator = hls.getHeaderIterator();
            
                    System.out.println("Ignore comments and interpret escaped quoted-string content");
                    
                    Iterator v;
                    while (iterator.hasNext()) {
                        h = (Header)iterator.next();
                        v = h.getValueIterator();
                        while (v.hasNext()) {
                            System.out.println("-[" + h.getName() + "]-: -[" + v.next() + "]-");
                        }
                    }
    
                    ix.close();
    
                    System.out.println("Done!");
                }
            } catch (Exception e) {
                // errors will be counted and shown at end, but we don't spit the exception
                // on the console
                errors++;
            }
        }

        // A run under one millisecond gives dtime 0.0, and the rate then prints as Infinity.
        double dtime = (System.currentTimeMillis() - start) / 1000.0;
        System.out.println("-------------");
        System.out.println("Total time:   " + dtime);
        System.out.println("Loops/second: " + ((double)loops / dtime));
        System.out.println("Errors:       " + errors);
    }

}
