/*
 * Stand-in for the host program that creates the pager connection factory
 * (net.connection.pagerimpl.PagerConnectionFactory.createInstance with its parameter string) and uses its
 * connections; no such program is part of the project. It attaches two hosts to a running pager gateway
 * (PagerGateway in this folder): the one bound from acceptingLocalPort accepts a connection on pagerPort, the one
 * bound from initiatingLocalPort connects to it (MAN acceptingMan, which the gateway must give to acceptingLocalPort),
 * sends the message as a line, the accepting side sends back the line it read, and both close.
 *
 * Usage: PagerHost gatewayPort acceptingLocalPort acceptingMan initiatingLocalPort pagerPort message
 */
package com.melrolio.stub.pager;

import com.melrolio.net.connection.AcceptedConnection;
import com.melrolio.net.connection.ConnectionAcceptor;
import com.melrolio.net.connection.ConnectionAcceptorConfig;
import com.melrolio.net.connection.ConnectionFactory;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatedConnection;
import com.melrolio.net.connection.pagerimpl.PagerConnectionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PagerHost {

    private static ConnectionFactory attach(String gatewayPort, String localPort) {
        return PagerConnectionFactory.createInstance(
            "connectionManager=\"com.melrolio.net.connection.pagerimpl.IasConnectionManager\";"
            + "iasAddress=\"127.0.0.1\";iasPort=\"" + gatewayPort + "\";"
            + "localAddress=\"127.0.0.1\";localPort=\"" + localPort + "\"");
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int b;
        while ((b = in.read()) != '\n' && b != -1) {
            line.write(b);
        }
        return line.toString("UTF-8");
    }

    private static void writeLine(OutputStream out, String line) throws IOException {
        out.write((line + "\n").getBytes("UTF-8"));
        out.flush();
    }

    private static void log(String message) {
        System.out.println("[pager host] " + message);
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 6) {
            System.out.println(
                "usage: PagerHost gatewayPort acceptingLocalPort acceptingMan initiatingLocalPort pagerPort message");
            return;
        }
        ConnectionFactory acceptingHost = attach(args[0], args[1]);
        ConnectionFactory initiatingHost = attach(args[0], args[3]);

        final ConnectionAcceptor acceptor = acceptingHost.createConnectionAcceptor(
            new ConnectionAcceptorConfig("Stream:" + args[4], null, null));
        acceptor.activate();
        final AcceptedConnection[] accepted = new AcceptedConnection[1];
        Thread acceptThread = new Thread() {
            public void run() {
                try {
                    accepted[0] = acceptor.acceptConnection();
                } catch (IOException e) {
                    log("accept failed: " + e);
                }
            }
        };
        acceptThread.start();
        while (acceptThread.isAlive() && acceptThread.getState() != Thread.State.WAITING) {
            Thread.sleep(10);
        }

        InitiatedConnection initiated = initiatingHost.createConnectionInitiator(
            new ConnectionInitiatorConfig("Stream:" + args[2] + ":" + args[4], null, null)).connect();
        acceptThread.join();
        log("connected to MAN " + args[2] + " port " + args[4] + "; accepted a connection from MAN "
            + ((com.melrolio.net.connection.pagerimpl.Connection) accepted[0]).getMan());

        writeLine(initiated.getConnectionOutputStream(), args[5]);
        log("initiator sent: " + args[5]);
        String line = readLine(accepted[0].getConnectionInputStream());
        log("acceptor read: " + line);
        writeLine(accepted[0].getConnectionOutputStream(), line);
        log("acceptor sent it back");
        log("initiator read: " + readLine(initiated.getConnectionInputStream()));

        initiated.disconnect();
        accepted[0].disconnect();
        acceptor.deactivate();
        log("both connections closed");
        // the connection managers keep their gateway links open; the host program ends here
        System.exit(0);
    }
}
