/*
 * Stand-in for the client context class of the IAIK iSaSiLk SSL/TLS library
 * (iaik.security.ssl.SSLClientContext), which is not available here. It holds only
 * what com.melrolio.net.jsseentrust.SimpleSSLSocketClient calls (the no-argument
 * constructor), and hands the TLS work to the JDK's SunJSSE provider: a TLS context
 * with no client key and the JDK's default trust (the javax.net.ssl.trustStore
 * system properties, else the JDK's cacerts).
 */
package iaik.security.ssl;

import java.io.IOException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

public class SSLClientContext
{
    private SSLContext context;

    public SSLClientContext()
    {
    }

    /**
     * The SunJSSE context is made on first use, so that the trust store properties
     * in force when the socket is opened are the ones read.
     */
    synchronized SSLSocketFactory getSocketFactory() throws IOException
    {
        try
        {
            if (context == null)
            {
                SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
                c.init(null, null, null);
                context = c;
            }
            return context.getSocketFactory();
        }
        catch (Exception e)
        {
            throw new IOException("Cannot set up TLS context: " + e, e);
        }
    }
}
