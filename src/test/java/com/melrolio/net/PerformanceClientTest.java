package com.melrolio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import httppeer.HttpPeer;

import java.io.File;

import org.junit.Test;

/**
 * PerformanceClient against an HTTP server: each thread sends the request file on one persistent
 * socket, and the last request (Connection: close) makes the server close it, which ends the run.
 */
public class PerformanceClientTest {

    @Test
    public void threadsSendAllIterationsAndTheSummaryIsPrinted() throws Exception {
        HttpPeer peer = HttpPeer.start(0);
        // perf-request.txt.last asks the server to close the connection
        File request = NetTestSupport.resource("/net/perf-request.txt");
        NetTestSupport.OutCapture capture = NetTestSupport.OutCapture.start();
        String out;
        try {
            PerformanceClient.main(new String[] { "-threads=2", "-iterations=3", "-lastRequestFile",
                                                  "-requestFile=" + request, "127.0.0.1", Integer.toString(peer.getPort()) });
            // main returns once the threads are started; the summary follows the last close
            out = capture.waitFor("Requests/Second", 20000);
        } finally {
            capture.stop();
            peer.stop();
        }
        assertTrue(out, out.contains("Requests Sent:   6"));
        assertEquals(out, 2, count(out, "End of content reached for this socket."));
        String requests = peer.getRequestLines().toString();
        assertEquals(requests, 4, count(requests, "GET /perf,") + count(requests, "GET /perf]"));
        assertEquals(requests, 2, count(requests, "GET /perf/last"));
    }

    private static int count(String text, String part) {
        int n = 0;
        for (int i = text.indexOf(part); i != -1; i = text.indexOf(part, i + 1))
            n++;
        return n;
    }
}
