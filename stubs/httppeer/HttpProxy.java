/*
 * Stand-in for the HTTP proxy and the CONNECT (tunnelling) proxy that net.connection.httprriimpl2.HttpClient
 * (-normal-proxy, -secure-proxy) and ofxwsdk.OFXConnection can be pointed at. It is not part of the product: a
 * small relay on 127.0.0.1 that prints each request line it receives. A request with an absolute URI is sent on
 * to that host in origin form ("GET /path HTTP/1.1"); "CONNECT host:port" is answered with "HTTP/1.0 200
 * Connection established" and the bytes are then piped both ways. It only relays to loopback addresses.
 *
 *   HttpProxy port
 */
package httppeer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class HttpProxy implements Runnable
{
    private final ServerSocket serverSocket;
    private final Thread acceptThread;
    private final List requestLines = Collections.synchronizedList(new ArrayList());
    private boolean printing;

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.out.println("Usage: HttpProxy port");
            return;
        }
        HttpProxy proxy = new HttpProxy(Integer.parseInt(args[0]));
        proxy.printing = true;
        System.out.println("[HttpProxy listening on 127.0.0.1:" + proxy.getPort() + "]");
        proxy.acceptThread.join();
    }

    /** Starts the proxy on 127.0.0.1 (port 0 picks a free port). */
    public HttpProxy(int port) throws IOException
    {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        acceptThread = new Thread(this, "HttpProxy accept");
        acceptThread.setDaemon(true);
        acceptThread.start();
    }

    public int getPort()
    {
        return serverSocket.getLocalPort();
    }

    /** The request lines received so far, e.g. "GET http://127.0.0.1:8080/ HTTP/1.1" or "CONNECT 127.0.0.1:8443 HTTP/1.1". */
    public List getRequestLines()
    {
        return new ArrayList(requestLines);
    }

    public void stop() throws IOException, InterruptedException
    {
        serverSocket.close();
        acceptThread.join();
    }

    public void run()
    {
        while (!serverSocket.isClosed())
        {
            try
            {
                final Socket client = serverSocket.accept();
                Thread handler = new Thread("HttpProxy connection")
                {
                    public void run()
                    {
                        relay(client);
                    }
                };
                handler.setDaemon(true);
                handler.start();
            }
            catch (IOException e)
            {
                // closed by stop()
            }
        }
    }

    private void relay(Socket client)
    {
        Socket server = null;
        try
        {
            InputStream clientIn = client.getInputStream();
            OutputStream clientOut = client.getOutputStream();
            byte[] head = readHead(clientIn);
            String headText = new String(head, "ISO-8859-1");
            int lineEnd = headText.indexOf("\r\n");
            String requestLine = headText.substring(0, lineEnd);
            requestLines.add(requestLine);
            if (printing)
                System.out.println("[HttpProxy] " + requestLine);
            String[] parts = requestLine.split(" ");
            if (parts[0].equals("CONNECT"))
            {
                int colon = parts[1].lastIndexOf(':');
                server = open(parts[1].substring(0, colon), Integer.parseInt(parts[1].substring(colon + 1)));
                if (server == null)
                {
                    clientOut.write("HTTP/1.0 403 Forbidden\r\n\r\n".getBytes("US-ASCII"));
                    return;
                }
                clientOut.write("HTTP/1.0 200 Connection established\r\n\r\n".getBytes("US-ASCII"));
                clientOut.flush();
            }
            else
            {
                URL url = new URL(parts[1]);
                server = open(url.getHost(), url.getPort() == -1 ? url.getDefaultPort() : url.getPort());
                if (server == null)
                {
                    clientOut.write("HTTP/1.0 403 Forbidden\r\n\r\n".getBytes("US-ASCII"));
                    return;
                }
                String file = url.getFile().length() == 0 ? "/" : url.getFile();
                String originHead = parts[0] + " " + file + " " + parts[2] + headText.substring(lineEnd);
                server.getOutputStream().write(originHead.getBytes("ISO-8859-1"));
                server.getOutputStream().flush();
            }
            final Socket upstream = server;
            final Socket downstream = client;
            Thread up = new Thread("HttpProxy upstream")
            {
                public void run()
                {
                    pipe(downstream, upstream);
                }
            };
            up.setDaemon(true);
            up.start();
            pipe(server, client);
            up.join();
        }
        catch (Exception e)
        {
            if (printing)
                System.out.println("[HttpProxy] " + e);
        }
        finally
        {
            close(client);
            close(server);
        }
    }

    private static Socket open(String host, int port) throws IOException
    {
        InetAddress address = InetAddress.getByName(host);
        return address.isLoopbackAddress() ? new Socket(address, port) : null;
    }

    /** Reads the request line and headers, up to and including the empty line. */
    private static byte[] readHead(InputStream in) throws IOException
    {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int matched = 0;
        int c;
        while (matched < 4 && (c = in.read()) != -1)
        {
            head.write(c);
            matched = (c == (matched % 2 == 0 ? '\r' : '\n')) ? matched + 1 : (c == '\r' ? 1 : 0);
        }
        return head.toByteArray();
    }

    /** Copies from one socket to the other until the first ends, then half-closes the second. */
    private static void pipe(Socket from, Socket to)
    {
        try
        {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        }
        catch (IOException e)
        {
            // one side went away
        }
    }

    private static void close(Socket socket)
    {
        try
        {
            if (socket != null)
                socket.close();
        }
        catch (IOException e)
        {
        }
    }
}
