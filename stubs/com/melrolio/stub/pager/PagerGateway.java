/*
 * Stand-in for the pager network's gateway ("IAS") that net.connection.pagerimpl.IasConnectionManager attaches to
 * (the real one is a device network that can't be had here). It is a plain relay on 127.0.0.1:
 * - each attached host (one IasConnectionManager) writes frames of 0x02 0x00, a 16-bit length and an MPak whose
 *   first 3 bytes are the source MAN and next 3 bytes the destination MAN;
 * - each frame goes to the attached host whose MAN the destination field names, with the source field set to the
 *   MAN of the host that sent it, so the receiver knows where its replies go; frames for a MAN that is not
 *   attached (the manager's registration frame to MAN 1, for one) are dropped;
 * - a host's MAN is given on the command line for the local port it connects from (the manager binds a fixed local
 *   port, setting "localPort"); a host not listed has the source MAN of its first frame.
 *
 * Usage: PagerGateway port [localPort=man ...]   (port 0 picks a free one; runs until killed)
 */
package com.melrolio.stub.pager;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PagerGateway implements Runnable {

    private final ServerSocket serverSocket;
    private final Map<Integer, Integer> mansByLocalPort;
    private final Map<Integer, Host> hostsByMan = new HashMap<Integer, Host>();
    private final List<Host> hosts = new ArrayList<Host>();
    private final Thread acceptThread;

    public PagerGateway(int port, Map<Integer, Integer> mansByLocalPort) throws IOException {
        this.mansByLocalPort = mansByLocalPort;
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this, "pager gateway");
        acceptThread.start();
    }

    public int getPort() {
        return serverSocket.getLocalPort();
    }

    public void run() {
        try {
            while (true) {
                Socket socket = serverSocket.accept();
                Host host = new Host(socket, mansByLocalPort.get(socket.getPort()));
                synchronized (this) {
                    hosts.add(host);
                    if (host.man != null) {
                        hostsByMan.put(host.man, host);
                    }
                }
                log("host attached from port " + socket.getPort() + (host.man != null ? ", MAN " + host.man : ""));
                host.start();
            }
        } catch (IOException e) {
            // server socket closed
        }
    }

    public void close() throws IOException {
        serverSocket.close();
        try {
            acceptThread.join();
            List<Host> attached;
            synchronized (this) {
                attached = new ArrayList<Host>(hosts);
            }
            for (Host host : attached) {
                host.socket.close();
            }
            for (Host host : attached) {
                host.join();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void relay(Host from, byte[] mPak) {
        if (mPak.length < 6) {
            return;
        }
        synchronized (this) {
            if (from.man == null) {
                from.man = readMan(mPak, 0);
                hostsByMan.put(from.man, from);
            }
        }
        int destination = readMan(mPak, 3);
        mPak[0] = (byte) (from.man >> 16);
        mPak[1] = (byte) (from.man >> 8);
        mPak[2] = (byte) (int) from.man;
        Host to;
        synchronized (this) {
            to = hostsByMan.get(destination);
        }
        if (to == null) {
            log("frame from MAN " + from.man + " to MAN " + destination + " dropped: no such host");
            return;
        }
        log("frame from MAN " + from.man + " to MAN " + destination + " (" + mPak.length + " bytes)");
        try {
            to.send(mPak);
        } catch (IOException e) {
            log("frame to MAN " + destination + " lost: " + e);
        }
    }

    private static int readMan(byte[] b, int offset) {
        return ((b[offset] & 0xff) << 16) | ((b[offset + 1] & 0xff) << 8) | (b[offset + 2] & 0xff);
    }

    private static void log(String message) {
        System.out.println("[pager gateway] " + message);
    }

    private class Host extends Thread {
        final Socket socket;
        final DataInputStream in;
        final DataOutputStream out;
        Integer man;

        Host(Socket socket, Integer man) throws IOException {
            super("pager gateway host " + socket.getPort());
            this.socket = socket;
            this.man = man;
            in = new DataInputStream(socket.getInputStream());
            out = new DataOutputStream(socket.getOutputStream());
        }

        public void run() {
            try {
                while (true) {
                    int first = in.readUnsignedByte();
                    int second = in.readUnsignedByte();
                    if (first != 2 || second != 0) {
                        throw new IOException("bad frame header " + first + " " + second);
                    }
                    byte[] mPak = new byte[in.readUnsignedShort()];
                    in.readFully(mPak);
                    relay(this, mPak);
                }
            } catch (IOException e) {
                // host gone (or gateway closed)
            } finally {
                synchronized (PagerGateway.this) {
                    hosts.remove(this);
                    if (man != null && hostsByMan.get(man) == this) {
                        hostsByMan.remove(man);
                    }
                }
                try {
                    socket.close();
                } catch (IOException e) {
                    // already closed
                }
                log("host " + (man != null ? "MAN " + man : "from port " + socket.getPort()) + " detached");
            }
        }

        synchronized void send(byte[] mPak) throws IOException {
            out.write(2);
            out.write(0);
            out.writeShort(mPak.length);
            out.write(mPak);
            out.flush();
        }
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.out.println("usage: PagerGateway port [localPort=man ...]");
            return;
        }
        Map<Integer, Integer> mans = new HashMap<Integer, Integer>();
        for (int i = 1; i < args.length; i++) {
            int eq = args[i].indexOf('=');
            mans.put(Integer.valueOf(args[i].substring(0, eq)), Integer.valueOf(args[i].substring(eq + 1)));
        }
        PagerGateway gateway = new PagerGateway(Integer.parseInt(args[0]), mans);
        log("listening on 127.0.0.1:" + gateway.getPort());
    }
}
