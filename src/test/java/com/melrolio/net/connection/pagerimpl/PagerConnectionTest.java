/*
 * Two hosts are joined through an in-process PagerGateway, and a stream opened from one is
 * accepted on the other; the test then checks that data crosses it both ways and that reads fail
 * after the connections are closed. A second test drives a StreamPagerSocket by hand with a
 * stubbed connection manager. It feeds packets with a gap and packets out of order, and checks
 * that read() returns the bytes in packet-number order.
 */
package com.melrolio.net.connection.pagerimpl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.stub.pager.PagerGateway;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PagerConnectionTest {

    /**
     * Binds a ServerSocket to port 0 so the system picks an unused port, then closes it and
     * returns the number for a host to bind later.
     */
    private static int freePort() throws IOException {
        ServerSocket s = new ServerSocket(0);
        int port = s.getLocalPort();
        s.close();
        return port;
    }

    /**
     * Builds a factory from a semicolon-separated key="value" string that names the manager class,
     * the gateway's address and port, and the local address and port this host listens on.
     */
    private static ConnectionFactory factory(int gatewayPort, int localPort) {
        return PagerConnectionFactory.createInstance(
            "connectionManager=\"com.melrolio.net.connection.pagerimpl.IasConnectionManager\";"
            + "iasAddress=\"127.0.0.1\";iasPort=\"" + gatewayPort + "\";"
            + "localAddress=\"127.0.0.1\";localPort=\"" + localPort + "\"");
    }

    // an initiated and an accepted connection, on two hosts attached to the gateway, exchange data both ways and close
    @Test(timeout = 20000)
    public void initiatedAndAcceptedConnectionTalkThroughTheGateway() throws Exception {
        int acceptingHostPort = freePort();
        int initiatingHostPort = freePort();
        // Maps each host's local port to a number for the gateway; the accepting host gets 200,
        // the number the initiator dials below.
        Map<Integer, Integer> mans = new HashMap<Integer, Integer>();
        mans.put(acceptingHostPort, 200);
        mans.put(initiatingHostPort, 100);
        // Port 0 lets the gateway pick its own port, which both factories read back through
        // getPort().
        PagerGateway gateway = new PagerGateway(0, mans);
        try {
            ConnectionFactory acceptingHost = factory(gateway.getPort(), acceptingHostPort);
            ConnectionFactory initiatingHost = factory(gateway.getPort(), initiatingHostPort);

            final ConnectionAcceptor acceptor =
                acceptingHost.createConnectionAcceptor(new ConnectionAcceptorConfig("Stream:7", null, null));
            // The acceptor must be active before the thread below calls acceptConnection on it.
            acceptor.activate();
            // A one-slot array lets the anonymous thread hand its result back, since a local
            // variable it captures must be final.
            final AcceptedConnection[] accepted = new AcceptedConnection[1];
            Thread acceptThread = new Thread() {
                public void run() {
                    try {
                        accepted[0] = acceptor.acceptConnection();
                    } catch (IOException e) {
                        // seen as accepted[0] == null
                    }
                }
            };
            acceptThread.start();
            // Polls every 10 ms until the accepting thread is WAITING or has ended, so the connect
            // below is not sent before the acceptor is waiting.
            while (acceptThread.isAlive() && acceptThread.getState() != Thread.State.WAITING) {
                Thread.sleep(10);
            }

            // The address "Stream:200:7" uses 200, the number mapped to the accepting host's port,
            // and 7, the stream the acceptor listens on as "Stream:7".
            InitiatedConnection initiated = initiatingHost.createConnectionInitiator(
                new ConnectionInitiatorConfig("Stream:200:7", null, null)).connect();
            // After join, accepted[0] is set, unless acceptConnection threw and left it null.
            acceptThread.join();

            // more than one packet's worth (480 bytes), every byte value
            byte[] request = new byte[700];
            for (int i = 0; i < request.length; i++) {
                // The cast wraps, so values repeat every 256; for example, i = 300 gives 44.
                request[i] = (byte) i;
            }
            OutputStream out = initiated.getConnectionOutputStream();
            out.write(request);
            out.flush();
            byte[] received = new byte[request.length];
            // readFully blocks until all 700 bytes are in, however many packets they were split
            // into.
            new DataInputStream(accepted[0].getConnectionInputStream()).readFully(received);
            assertArrayEquals(request, received);

            OutputStream reply = accepted[0].getConnectionOutputStream();
            reply.write("got 700 bytes".getBytes("US-ASCII"));
            reply.flush();
            // 13 is the length of "got 700 bytes" in US-ASCII.
            byte[] answer = new byte[13];
            new DataInputStream(initiated.getConnectionInputStream()).readFully(answer);
            assertEquals("got 700 bytes", new String(answer, "US-ASCII"));

            initiated.disconnect();
            accepted[0].disconnect();
            // After both ends disconnect, a read must throw IOException rather than return -1.
            try {
                accepted[0].getConnectionInputStream().read();
                fail("read after the peer closed");
            } catch (IOException expected) {
            }
            acceptor.deactivate();
        } finally {
            // The gateway is closed even when an assertion fails, so its port and threads are
            // freed.
            gateway.close();
        }
    }

    private static PagerPacket received(int number, int command, byte[] data) throws IOException {
        // Encodes a packet with getBytes and parses those bytes back, tagged with "HPDATA7:100",
        // so the result looks like a packet read off the wire.
        return new PagerPacket(new PagerPacket(null, number, command, data).getBytes(), "HPDATA7:100");
    }

    // packet 1 is lost and sent again when asked for, 5 and 4 come early; the stream gives all in order
    @Test(timeout = 10000)
    public void lostAndEarlyPacketsAreReadInOrder() throws Exception {
        // The stub manager below must reach a socket that is built after it, so a one-slot array
        // carries the reference.
        final StreamPagerSocket[] socket = new StreamPagerSocket[1];
        // the far side answers a request to resend packet 1
        ConnectionManager manager = new IasConnectionManager() {
            // Drops every outgoing packet except a command-7 packet whose data starts with the int
            // 1; it answers that one by feeding packet 1 back into the socket.
            public void sendPacket(PagerPacket packet, PagerSocket pagerSocket) throws IOException {
                if (packet.getCommand() == 7 && new DataInputStream(new ByteArrayInputStream(packet.getData())).readInt() == 1) {
                    socket[0].addPacket(received(1, 0, new byte[] { 1 }));
                }
            }
        };
        // The 100 here matches the ":100" of the address on every packet that received() builds.
        socket[0] = new StreamPagerSocket(manager, new List(), 100, 7);
        // The socket runs on its own thread while the test thread adds packets and calls read().
        new Thread(socket[0]).start();
        socket[0].addPacket(received(0, 0, new byte[] { 0 }));
        socket[0].addPacket(received(2, 0, new byte[] { 2 }));
        socket[0].addPacket(received(3, 5, null));   // heartbeat: the peer has sent up to packet 2
        for (int i = 0; i < 3; i++) {
            // read() can return 1 only after the socket has asked for packet 1 and the stub has
            // fed it back.
            assertEquals(i, socket[0].read());
        }
        socket[0].addPacket(received(5, 0, new byte[] { 5 }));
        socket[0].addPacket(received(4, 0, new byte[] { 4 }));
        socket[0].addPacket(received(3, 0, new byte[] { 3 }));
        // Packets 5 and 4 came before 3, yet the reads return 3, 4, 5.
        for (int i = 3; i < 6; i++) {
            assertEquals(i, socket[0].read());
        }
    }
}
