package com.melrolio.net.msg.io.simpleimpl;

import static org.junit.Assert.assertTrue;

import com.melrolio.net.NetTestSupport;

import httppeer.HttpPeer;

import org.junit.Test;

/**
 * The simpleimpl tester wraps a request file as a NetMsg, sends it through the httprriimpl
 * connection, and reads the response back as a NetMsg.
 */
public class SimpleMessageIoFactoryTest {

    @Test
    public void requestAndResponseTravelAsNetMsgs() throws Exception {
        final HttpPeer peer = HttpPeer.start(0);
        try {
            String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() throws Exception {
                    SimpleMessageIoFactory.main(new String[] { peer.getBaseUrl() + "/httprr.servlet/port/ofx",
                                                               NetTestSupport.resource("/net/ofx-request.xml").getPath() });
                }
            });
            int response = out.indexOf("Response message:");
            assertTrue(out, response > 0);
            String responsePart = out.substring(response);
            // the NetMsg's content type and body went out as the HTTP request, and came back echoed
            assertTrue(out, responsePart.contains("Content-type = \"application/x-ofx\""));
            assertTrue(out, responsePart.contains("<USERID>user1</USERID>"));
        } finally {
            peer.stop();
        }
    }
}
