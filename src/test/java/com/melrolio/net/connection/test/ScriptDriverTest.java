/*
 * A client thread is started that keeps trying to connect to the port stored in the environment
 * properties, while the driver runs the script with its output captured. After the script ends,
 * the client is stopped, the connection and acceptor the driver left in static fields are closed,
 * and the properties are removed. Finally the captured output is checked for the script's accept
 * and read lines.
 */
package com.melrolio.net.connection.test;

import static org.junit.Assert.assertTrue;

import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.net.NetTestSupport;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.net.Socket;

import org.junit.Test;

/**
 * The connection test driver runs a script (net/connection/acceptor-script.txt) that creates a
 * socket acceptor, accepts a connection and reads from it; the acceptor takes its port from the
 * environment's properties.
 */
public class ScriptDriverTest {

    @Test
    public void scriptAcceptsAConnectionAndReadsFromIt() throws Exception {
        // The port and bind address are stored as environment properties, where the script's
        // acceptor reads them.
        final int port = NetTestSupport.freePort();
        PropertyAccessor environment = new PropertyAccessor();
        environment.stashTypedValue("port", new IntegerValue(port));
        environment.stashTypedValue("bind-address", new StringValue("127.0.0.1"));
        Thread client = new Thread() {
            public void run() {
                // Retries up to 100 times, 100 ms apart, until the acceptor is listening; a
                // refused connect is an IOException.
                for (int i = 0; i < 100; i++) {
                    try {
                        Socket socket = new Socket("127.0.0.1", port);
                        OutputStream out = socket.getOutputStream();
                        // Five bytes, matching the expected "read 5 bytes" line.
                        out.write("hello".getBytes("US-ASCII"));
                        out.flush();
                        // The socket stays open for 6 s, so the script's read sees the data before
                        // the close.
                        Thread.sleep(6000);
                        socket.close();
                        return;
                    } catch (IOException notListeningYet) {
                    } catch (InterruptedException stop) {
                        return;
                    }
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException stop) {
                        return;
                    }
                }
            }
        };
        client.start();
        final LineNumberReader script = new LineNumberReader(new FileReader(NetTestSupport.resource("/net/connection/acceptor-script.txt")));
        String out;
        try {
            out = NetTestSupport.captureOut(new NetTestSupport.Body() {
                public void run() {
                    new com.melrolio.net.connection.test.Test(script).run();
                }
            });
        } finally {
            script.close();
            // The interrupt ends the client's sleep, so join returns.
            client.interrupt();
            client.join();
            // The driver keeps what it opened in static fields, which are closed here so the next
            // test starts clean.
            if (com.melrolio.net.connection.test.Test.inputConnection != null)
                com.melrolio.net.connection.test.Test.inputConnection.disconnect();
            if (com.melrolio.net.connection.test.Test.connectionAcceptor != null)
                com.melrolio.net.connection.test.Test.connectionAcceptor.deactivate();
            environment.deleteProperty("port");
            environment.deleteProperty("bind-address");
        }
        assertTrue(out, out.contains("4:       acceptedConnection"));
        assertTrue(out, out.contains("6:       Read Thread: read 5 bytes.  0 remaining"));
        // Any line containing "unexpected" in the driver's output fails the test.
        assertTrue(out, !out.contains("unexpected"));
    }
}
