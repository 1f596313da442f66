/*
 * Round-trips a fixed set of eight headers through the MIME header writer and reader and times the
 * process. Each loop builds the headers, writes them to a byte array, adds a line break, and
 * parses the bytes back into a new HeaderFields. When there is only one loop, it also prints the
 * raw headers, every parsed value and any stack trace. Otherwise it prints just the closing
 * totals.
 */
package com.melrolio.mime.io;

import com.melrolio.net.headers.Header;
import com.melrolio.net.headers.HeaderFields;
import com.melrolio.net.headers.HeaderFieldsOutputStream;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;

/**
 * Tests Mime header i/o
 */
public class MimeHeadersTestApp
{

  /**
   * Creates a completely hard-coded set of headers and tests headers i/o 
   *
   * @param args command-line arguments; the optional first one is the number of loops
   */
  public static void main(String[] args)
  {
    // Create a completely hard coded set of headers and test it
        
    int loops = 1;
    int errors = 0;
    
    if (args.length > 0)
    {
      // A non-numeric argument makes parseInt throw here, before the timer starts and outside the
      // per-loop catch.
      loops = Integer.parseInt(args[0]);
    }
    
    long beforeTime = System.currentTimeMillis();
    
    for (int i = 0; i < loops; i++)
    {    
    
      try
      {
        if (loops == 1)
          System.out.println("Creating simple header field");
        
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        HeaderFields hf = new HeaderFields();
        hf.addHeader(new Header("to", "you get this"));
        hf.addHeader(new Header("to", "you get this"));
        hf.addHeader(new Header("from", "me receive this"));
        hf.addHeader(new Header("date","today (it's thurs.(i think))"));
        hf.addHeader(new Header("from","me receive this"));
        hf.addHeader(new Header("content-type","text/plain; charset=\"us-ascii\""));
        hf.addHeader(new Header("date","today \"(still the same!)\""));
        // This value holds two non-ASCII characters and trailing spaces, so the round trip also
        // covers text outside plain ASCII.
        hf.addHeader(new Header("metal-band","m\u00f6tley cr\u00fce  "));
        MimeHeaderFieldsOutputStream writer = new MimeHeaderFieldsOutputStream(baos);
        writer.writeHeaders(hf);
        // The CR LF pair adds the empty line that ends a header block, after the header lines the
        // writer emits.
        baos.write(13);
        baos.write(10);
        writer.close();
        
        if (loops == 1)
        {
          System.out.println("Raw Header values: \r\n");
          HeaderFieldsOutputStream outwriter =
            new MimeHeaderFieldsOutputStream(System.out);
          outwriter.writeHeaders(hf);
          System.out.println();
          outwriter.close(false);
        }
        
        ByteArrayInputStream bais = 
          new ByteArrayInputStream(baos.toByteArray());
        MimeHeaderFieldsInputStream reader = 
          new MimeHeaderFieldsInputStream(bais);
        HeaderFields in_hf = reader.readHeaders();
        
        if (loops == 1)
        {
          System.out.println("Reading headers from headers.dat");
          Iterator it = in_hf.getHeaderIterator();
          System.out.println("Ignore comments and interpret escaped quoted-string content");
          while (it.hasNext())
          {
            Header h = (Header)it.next();
            String[] vals = h.retrieveValues();
            for (int j = 0; j < vals.length; j++)
            {
              System.out.println("-[" + h.getName() + "]-: -[" + vals[j] + "]-");
            }
          }
          reader.close();
        
          System.out.println("Done!");
        }
        
      }
      catch (Exception e)
      {
        if (loops == 1)
          e.printStackTrace(System.err);
        // Any exception in a loop counts as one error, and the remaining loops still run.
        errors++;
      }
      
    }
    
    // Elapsed milliseconds become seconds, so 1000 loops in 2500 ms print 2.5 and 400.0
    // loops/second. A zero elapsed time makes the double division give Infinity.
    double time = (System.currentTimeMillis() - beforeTime) / 1000.0;
    System.out.println("-------------");
    System.out.println("Total time:   " + time);
    System.out.println("Loops/second: " + (((double)loops) / time));
    System.out.println("Errors:       " + errors);
    
  }

}
