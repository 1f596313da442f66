/*
 * Runs HttpClient's command-line entry against a local HTTP peer and proxy, capturing what it
 * prints and checking which request lines the peer and proxy received. One test follows a redirect
 * to a chunked reply and then goes through a plain proxy. Another fetches over https through a
 * CONNECT proxy, with a trust store set for the test and restored afterwards. A third checks the
 * socket bank's living-socket count for a socket handed to it. Proxy settings that HttpClient
 * stores in the shared environment are deleted after each proxy test.
 */
package com.melrolio.net.connection.httprriimpl2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrolio.env.PropertyAccessor;
import com.melrolio.net.NetTestSupport;
import com.melrolio.net.PersistentSocket;
import com.melrolio.net.PersistentSocketBank;

import httppeer.HttpPeer;
import httppeer.HttpProxy;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.Test;

/**
 * HttpClient's main: a GET that follows redirects and reads a chunked reply, the same through an
 * HTTP proxy, and an https GET tunnelled through a CONNECT proxy.
 */
public class HttpClientTest {

    @Test
    public void getFollowsRedirectsToAChunkedReplyDirectlyAndThroughAProxy() throws Exception {
        final HttpPeer peer = HttpPeer.start(0);
        final HttpProxy proxy = new HttpProxy(0);
        try {
            String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() throws Exception {
                    HttpClient.main(new String[] { peer.getBaseUrl() + "/redirect?to=/chunked" });
                    HttpClient.main(new String[] { "-normal-proxy=127.0.0.1:" + proxy.getPort(), peer.getBaseUrl() + "/via-proxy" });
                }
            });
            // With line endings normalized, the output is the three decoded chunks of the
            // redirected GET, then the body of the proxied GET, each reply followed by an empty
            // line.
            assertEquals("chunk 1\nchunk 2\nchunk 3\n\nHttpPeer answered GET /via-proxy\n\n", out.replace("\r\n", "\n"));
            // The peer sees the redirect, the request for its target and the proxied GET, all in
            // origin form.
            assertEquals("[GET /redirect?to=/chunked, GET /chunked, GET /via-proxy]", peer.getRequestLines().toString());
            // Through a plain proxy the request line carries the absolute URL, so the proxy sees
            // the full address.
            assertEquals("[GET " + peer.getBaseUrl() + "/via-proxy HTTP/1.1]", proxy.getRequestLines().toString());
        } finally {
            proxy.stop();
            peer.stop();
            clearProxySettings();
        }
    }

    @Test
    public void httpsGetIsTunnelledThroughTheSecureProxy() throws Exception {
        final HttpPeer peer = HttpPeer.start(0, NetTestSupport.resource("/net/peer.jks").getPath(), "passphrase");
        final HttpProxy proxy = new HttpProxy(0);
        // Saved so that finally can put the VM-wide trust settings back as they were.
        String trustStore = System.getProperty("javax.net.ssl.trustStore");
        String trustStorePassword = System.getProperty("javax.net.ssl.trustStorePassword");
        System.setProperty("javax.net.ssl.trustStore", NetTestSupport.resource("/net/peer-trust.jks").getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "passphrase");
        try {
            String out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() throws Exception {
                    HttpClient.main(new String[] { "-secure-proxy=127.0.0.1:" + proxy.getPort(), peer.getBaseUrl() + "/secure" });
                }
            });
            assertTrue(out, out.startsWith("HttpPeer answered GET /secure"));
            // The proxy sees only the CONNECT line naming the peer's host and port, because the
            // GET travels inside the encrypted tunnel.
            assertEquals("[CONNECT 127.0.0.1:" + peer.getPort() + " HTTP/1.1]", proxy.getRequestLines().toString());
        } finally {
            restore("javax.net.ssl.trustStore", trustStore);
            restore("javax.net.ssl.trustStorePassword", trustStorePassword);
            proxy.stop();
            peer.stop();
            clearProxySettings();
        }
    }

    // the tunnel's socket, opened by the connection and handed to the bank, is counted like the
    // bank's own, so expiring it leaves no socket counted
    @Test
    public void aSocketHandedToTheBankIsCountedUntilExpired() throws Exception {
        // Accept is never called; a backlog of 1 lets the single client connect complete.
        ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
        try {
            Socket socket = new Socket("127.0.0.1", server.getLocalPort());
            socket.setSoTimeout(30000);
            PersistentSocketBank bank = new PersistentSocketBank();
            // Handing an already open socket to the bank counts it as living, and expiring it
            // brings the count back to 0.
            PersistentSocket persistentSocket = bank.fetchPersistentSocket(socket, PersistentSocketBank.SSL);
            assertEquals(1, bank.getLivingSocketCount());
            bank.expireSocket(persistentSocket);
            assertEquals(0, bank.getLivingSocketCount());
        } finally {
            server.close();
        }
    }

    /** HttpClient keeps its proxy settings in the VM-wide environment; later tests must not see them. */
    private static void clearProxySettings() {
        PropertyAccessor properties = new PropertyAccessor();
        properties.deleteProperty("proxy-hostname");
        properties.deleteProperty("proxy-port");
        properties.deleteProperty("ssl-proxy-hostname");
        properties.deleteProperty("ssl-proxy-port");
    }

    private static void restore(String name, String value) {
        // A null saved value means the property was unset, so it is cleared rather than set.
        if (value == null)
            System.clearProperty(name);
        else
            System.setProperty(name, value);
    }
}
