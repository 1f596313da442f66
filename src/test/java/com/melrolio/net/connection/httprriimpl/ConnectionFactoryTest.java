package com.melrolio.net.connection.httprriimpl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melrolio.net.NetTestSupport;

import httppeer.HttpPeer;

import org.junit.Test;

/**
 * The httprriimpl tester POSTs a request file (its header block, then the body) and prints the
 * response headers, an empty line and the response body; an error status is thrown instead.
 */
public class ConnectionFactoryTest {

    @Test
    public void requestFileIsPostedAndTheResponsePrinted() throws Exception {
        final HttpPeer peer = HttpPeer.start(0);
        try {
            String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() throws Exception {
                    ConnectionFactory.main(new String[] { peer.getBaseUrl() + "/httprr.servlet/port/ofx",
                                                          NetTestSupport.resource("/net/httprr-request.txt").getPath() });
                }
            });
            // the stand-in echoes the body with the request's Content-Type, taken from the file's headers
            assertTrue(out, out.contains("Content-type:  application/x-ofx\r\n"));
            assertTrue(out, out.contains("\r\n\r\n<?xml version=\"1.0\" encoding=\"UTF-8\"?><?OFX OFXHEADER=\"200\""));
            assertTrue(out, out.endsWith("</SIGNONMSGSRQV1></OFX>\r\n"));
            assertTrue(peer.getRequestLines().toString(), peer.getRequestLines().contains("POST /httprr.servlet/port/ofx"));

            // a status of 300 or more is not passed on as a response: reading it throws
            try {
                NetTestSupport.captureOut(new NetTestSupport.Body() {
                    public void run() throws Exception {
                        ConnectionFactory.main(new String[] { peer.getBaseUrl() + "/status/503",
                                                              NetTestSupport.resource("/net/httprr-request.txt").getPath() });
                    }
                });
                fail("503 must be reported");
            } catch (HttpResponseException expected) {
                assertEquals("Service Unavailable", expected.getMessage());
            }
        } finally {
            peer.stop();
        }
    }
}
