package com.melrolio.net;

import static org.junit.Assert.assertEquals;

import httppeer.HttpPeer;

import org.junit.Test;

/**
 * Monitor exits with MonitorURL.ping()'s code: "0" when the URL answers 200 with its body, "1" when
 * the server answers an error status or cannot be reached.
 */
public class MonitorTest {

    @Test
    public void pingIsZeroWhenTheUrlAnswersAndOneOtherwise() throws Exception {
        HttpPeer peer = HttpPeer.start(0);
        final String base = peer.getBaseUrl();
        try {
            final String[] codes = new String[2];
            String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() {
                    codes[0] = new MonitorURL(base + "/up").ping();
                    codes[1] = new MonitorURL(base + "/status/500").ping();
                }
            });
            assertEquals("0", codes[0]);
            assertEquals("1", codes[1]);
            // one "R" per read of the body, the last being the read that returns -1
            assertEquals("RR", out);
        } finally {
            peer.stop();
        }
        assertEquals("1", new MonitorURL("http://127.0.0.1:" + NetTestSupport.freePort() + "/").ping());
    }
}
