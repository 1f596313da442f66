package com.melrolio.net.headers;

import static org.junit.Assert.assertTrue;

import com.melrolio.net.NetTestSupport;

import org.junit.Test;

/**
 * The headers driver writes a header block and reads it back: repeated names are merged, comments
 * and quoted strings survive, and runs of white space in a value are read as one space.
 */
public class HeadersTestAppTest {

    @Test
    public void headersSurviveTheRoundTrip() throws Exception {
        String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
            public void run() {
                TestApp.main(new String[0]);
            }
        });
        assertTrue(out, out.contains("-[to]-: -[you get this]-\n-[to]-: -[you get this]-\n-[from]-: -[me receive this]-\n"));
        assertTrue(out, out.contains("-[date]-: -[today \"(still the same!)\"]-"));
        // the two tabs before the DEL are read back as one space
        assertTrue(out, out.contains("-[subject]-: -[random text: \u0001alskdjflaksj \u007f]-"));
        assertTrue(out, out.contains("Errors:       0"));
    }
}
