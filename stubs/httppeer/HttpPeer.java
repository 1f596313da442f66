/*
 * Stand-in for the HTTP (and HTTPS) servers that the project's network clients talk to (net.Monitor,
 * net.HttpPost, net.PerformanceClient, the httprriimpl/httprriimpl2 connections, net.connection.httprriimpl2.
 * HttpClient, the simpleimpl NetMsg tester). It is not part of the product: a small origin server on 127.0.0.1,
 * built on the JDK's com.sun.net.httpserver, that answers
 *   any  /status/NNN          status NNN with a short text body
 *   POST anything else        200 echoing the request body with the request's Content-Type
 *   GET  /redirect?to=/path   302 with an absolute Location on this server
 *   GET  /chunked             200 with a chunked body
 *   GET  anything else        200 text/plain naming the method and path (with Content-Length)
 * and prints each request line. With a key store it serves HTTPS instead.
 *
 *   HttpPeer port [keystore-file keystore-password]
 */
package httppeer;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class HttpPeer implements HttpHandler
{
    private final HttpServer server;
    private final String scheme;
    private final List requestLines = Collections.synchronizedList(new ArrayList());
    private boolean printing;

    public static void main(String[] args) throws Exception
    {
        if (args.length < 1)
        {
            System.out.println("Usage: HttpPeer port [keystore-file keystore-password]");
            return;
        }
        HttpPeer peer = args.length >= 3
            ? start(Integer.parseInt(args[0]), args[1], args[2])
            : start(Integer.parseInt(args[0]));
        peer.printing = true;
        System.out.println("[HttpPeer serving " + peer.getBaseUrl() + "]");
    }

    /** Starts a plain HTTP peer on 127.0.0.1 (port 0 picks a free port). */
    public static HttpPeer start(int port) throws Exception
    {
        return new HttpPeer(HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0), "http");
    }

    /** Starts an HTTPS peer on 127.0.0.1 with the first key of the given JKS key store. */
    public static HttpPeer start(int port, String keyStoreFile, String password) throws Exception
    {
        KeyStore keyStore = KeyStore.getInstance("JKS");
        InputStream in = new FileInputStream(keyStoreFile);
        try
        {
            keyStore.load(in, password.toCharArray());
        }
        finally
        {
            in.close();
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keyStore, password.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(context));
        return new HttpPeer(server, "https");
    }

    private HttpPeer(HttpServer server, String scheme)
    {
        this.server = server;
        this.scheme = scheme;
        server.createContext("/", this);
        server.start();
    }

    public int getPort()
    {
        return server.getAddress().getPort();
    }

    public String getBaseUrl()
    {
        return scheme + "://127.0.0.1:" + getPort();
    }

    /** The request lines ("METHOD URI") received so far. */
    public List getRequestLines()
    {
        return new ArrayList(requestLines);
    }

    public void stop()
    {
        server.stop(0);
    }

    public void handle(HttpExchange exchange) throws IOException
    {
        String method = exchange.getRequestMethod();
        String uri = exchange.getRequestURI().toString();
        String path = exchange.getRequestURI().getPath();
        byte[] requestBody = readAll(exchange.getRequestBody());
        requestLines.add(method + " " + uri);
        if (printing)
            System.out.println("[HttpPeer] " + method + " " + uri + " (" + requestBody.length + " body bytes)");

        if (path.startsWith("/status/"))
        {
            int status = Integer.parseInt(path.substring("/status/".length()));
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            send(exchange, status, ("status " + status + "\n").getBytes("US-ASCII"));
        }
        else if (method.equals("POST"))
        {
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            exchange.getResponseHeaders().set("Content-Type", contentType != null ? contentType : "application/octet-stream");
            send(exchange, 200, requestBody);
        }
        else if (path.equals("/redirect"))
        {
            String query = exchange.getRequestURI().getQuery();
            String target = query != null && query.startsWith("to=") ? query.substring(3) : "/";
            exchange.getResponseHeaders().set("Location", getBaseUrl() + target);
            send(exchange, 302, ("Moved to " + target + "\n").getBytes("US-ASCII"));
        }
        else if (path.equals("/chunked"))
        {
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            exchange.sendResponseHeaders(200, 0);
            OutputStream out = exchange.getResponseBody();
            for (int i = 1; i <= 3; i++)
            {
                out.write(("chunk " + i + "\n").getBytes("US-ASCII"));
                out.flush();
            }
            out.close();
        }
        else
        {
            exchange.getResponseHeaders().set("Content-Type", "text/plain");
            send(exchange, 200, ("HttpPeer answered " + method + " " + uri + "\n").getBytes("US-ASCII"));
        }
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException
    {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1)
            bytes.write(buffer, 0, n);
        in.close();
        return bytes.toByteArray();
    }
}
