package com.melrolio.net;

import static org.junit.Assert.assertEquals;

import httppeer.HttpPeer;

import java.io.InputStream;

import org.junit.Test;

/**
 * HttpPost sends its parameters as a form-urlencoded POST body, in the order they were added.
 */
public class HttpPostTest {

    @Test
    public void parametersArePostedFormEncoded() throws Exception {
        HttpPeer peer = HttpPeer.start(0);
        try {
            HttpPost post = new HttpPost(peer.getBaseUrl() + "/form");
            post.addHeader("Content-Type", "application/x-www-form-urlencoded");
            post.addParameter("account", "12 34");
            post.addParameter("memo", "rent & fees");
            InputStream in = post.post();
            // the stand-in echoes the request body
            assertEquals("account=12+34&memo=rent+%26+fees", NetTestSupport.readAll(in));
            in.close();
            assertEquals("[POST /form]", peer.getRequestLines().toString());
        } finally {
            peer.stop();
        }
    }
}
