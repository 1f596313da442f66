/*
 * Stand-in for the JCA provider of the IAIK-JSSE library
 * (iaik.security.jsse.provider.IAIKJSSEProvider), which is not available here. It
 * holds only what com.melrolio.net.jsseentrust.SimpleSSLSocketClientWithClientAuth
 * calls: the no-argument constructor of a java.security.Provider named "IAIK_JSSE"
 * that offers SSLContext "TLS". Each such SSLContext hands its work to an SSLContext
 * of the JDK's SunJSSE provider.
 */
package iaik.security.jsse.provider;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class IAIKJSSEProvider extends Provider
{
    public IAIKJSSEProvider()
    {
        super("IAIK_JSSE", 1.0, "Stand-in for IAIK-JSSE: SSLContext TLS through SunJSSE");
        putService(new Provider.Service(this, "SSLContext", "TLS",
                                        SunJsseContext.class.getName(), null, null)
        {
            public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException
            {
                return new SunJsseContext(getAlgorithm());
            }
        });
    }

    /** An SSLContextSpi that passes every call to a SunJSSE SSLContext. */
    static final class SunJsseContext extends SSLContextSpi
    {
        private final SSLContext context;

        SunJsseContext(String protocol) throws NoSuchAlgorithmException
        {
            try
            {
                this.context = SSLContext.getInstance(protocol, "SunJSSE");
            }
            catch (java.security.NoSuchProviderException e)
            {
                throw new NoSuchAlgorithmException("SunJSSE is not installed", e);
            }
        }

        protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random)
            throws KeyManagementException
        {
            context.init(km, tm, random);
        }

        protected SSLSocketFactory engineGetSocketFactory()
        {
            return context.getSocketFactory();
        }

        protected SSLServerSocketFactory engineGetServerSocketFactory()
        {
            return context.getServerSocketFactory();
        }

        protected SSLEngine engineCreateSSLEngine()
        {
            return context.createSSLEngine();
        }

        protected SSLEngine engineCreateSSLEngine(String host, int port)
        {
            return context.createSSLEngine(host, port);
        }

        protected SSLSessionContext engineGetServerSessionContext()
        {
            return context.getServerSessionContext();
        }

        protected SSLSessionContext engineGetClientSessionContext()
        {
            return context.getClientSessionContext();
        }
    }
}
