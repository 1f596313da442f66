/*
 * Stand-in for the SSLContext class of RSA's JSSE library (com.rsa.jsse.SSLContext),
 * which is not available here. It holds only what com.melrolio.net.ssl.rsaimpl.SSLContext
 * calls: the static getInstance(protocol) and getInstance(protocol, provider),
 * getProtocol, getProvider, getSocketFactory, getServerSocketFactory and init. The
 * stand-in has a single engine, the JDK's SunJSSE SSLContext for the protocol, which
 * does all the work.
 */
package com.rsa.jsse;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class SSLContext
{
    private final javax.net.ssl.SSLContext context;

    private SSLContext(javax.net.ssl.SSLContext context)
    {
        this.context = context;
    }

    public static SSLContext getInstance(String protocol)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        return new SSLContext(javax.net.ssl.SSLContext.getInstance(protocol, "SunJSSE"));
    }

    /** The provider name selects nothing here: the stand-in's one engine is SunJSSE. */
    public static SSLContext getInstance(String protocol, String provider)
        throws NoSuchAlgorithmException, NoSuchProviderException
    {
        return getInstance(protocol);
    }

    public String getProtocol()
    {
        return context.getProtocol();
    }

    public Provider getProvider()
    {
        return context.getProvider();
    }

    public SSLSocketFactory getSocketFactory()
    {
        return context.getSocketFactory();
    }

    public SSLServerSocketFactory getServerSocketFactory()
    {
        return context.getServerSocketFactory();
    }

    public void init(KeyManager[] km, TrustManager[] tm, SecureRandom random)
        throws KeyManagementException
    {
        context.init(km, tm, random);
    }
}
