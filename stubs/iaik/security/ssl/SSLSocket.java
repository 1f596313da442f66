/*
 * Stand-in for the socket class of the IAIK iSaSiLk SSL/TLS library
 * (iaik.security.ssl.SSLSocket), which is not available here. It holds only what
 * com.melrolio.net.jsseentrust.SimpleSSLSocketClient calls: the (host, port, context)
 * constructor, which connects, and setSoTimeout, getInputStream, getOutputStream and
 * close. The connection is a javax.net.ssl.SSLSocket made by the JDK's SunJSSE
 * provider from the given SSLClientContext; the handshake runs on first use.
 */
package iaik.security.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.SocketException;

public class SSLSocket extends Socket
{
    private final javax.net.ssl.SSLSocket socket;

    public SSLSocket(String host, int port, SSLClientContext context) throws IOException
    {
        super();
        this.socket = (javax.net.ssl.SSLSocket) context.getSocketFactory().createSocket(host, port);
    }

    public void setSoTimeout(int timeout) throws SocketException
    {
        socket.setSoTimeout(timeout);
    }

    public InputStream getInputStream() throws IOException
    {
        return socket.getInputStream();
    }

    public OutputStream getOutputStream() throws IOException
    {
        return socket.getOutputStream();
    }

    public synchronized void close() throws IOException
    {
        try
        {
            socket.close();
        }
        finally
        {
            super.close();
        }
    }
}
