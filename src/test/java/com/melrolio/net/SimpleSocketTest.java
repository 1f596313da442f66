package com.melrolio.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.net.Socket;
import java.nio.file.Files;

import org.junit.Test;

/**
 * SimpleSocketServer -echo and SimpleSocketClient as a pair: the client sends its request file and
 * writes what comes back to its response file until the server closes the connection.
 */
public class SimpleSocketTest {

    @Test
    public void clientGetsItsRequestEchoedByTheServer() throws Exception {
        int port = NetTestSupport.freePort();
        File dir = Files.createTempDirectory("simplesocket").toFile();
        Process server = NetTestSupport.startJava(dir, SimpleSocketServer.class.getName(), "-echo", Integer.toString(port));
        try {
            waitForListener(port);
            File request = NetTestSupport.resource("/net/echo-request.txt");
            File response = new File(dir, "response.txt");
            // the client half-closes after its request, so the server sees the end and closes
            SimpleSocketClient.main(new String[] { "-requestFile=" + request, "-responseFile=" + response,
                                                   "-responseTimeout=1500", "127.0.0.1", Integer.toString(port) });
            assertEquals("hello echo\r\nsecond line\r\n", new String(Files.readAllBytes(response.toPath()), "US-ASCII"));
        } finally {
            server.destroy();
            server.waitFor();
        }
        String serverOutput = NetTestSupport.output(dir);
        NetTestSupport.delete(dir);
        assertTrue(serverOutput, serverOutput.contains("[listening for new connections on port " + port + "]"));
        assertTrue(serverOutput, serverOutput.contains("hello echo"));
    }

    /** The server prints its banner before it binds, so the port is polled. */
    private static void waitForListener(int port) throws Exception {
        for (int i = 0; i < 100; i++) {
            try {
                new Socket("127.0.0.1", port).close();
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        fail("SimpleSocketServer did not start");
    }
}
