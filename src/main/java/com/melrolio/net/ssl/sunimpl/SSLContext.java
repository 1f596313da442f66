/*
 * Wraps a javax.net.ssl.SSLContext behind SSLContextItfc. A static getInstance fetches the JSSE
 * context by protocol and records a Provider that it looks up separately. init turns the caller's
 * wrapped key and trust managers back into JSSE arrays and forwards them. Protocol, provider and
 * socket factories are then taken from the JSSE context.
 */
package com.melrolio.net.ssl.sunimpl;

import com.melrolio.net.ssl.SSLContextItfc;

import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * This class is a factory to generate the implementation of proper SSL Context 
 *
 */

public class SSLContext implements SSLContextItfc
{

	/** constructor */
	protected SSLContext(javax.net.ssl.SSLContext sslcontext, Provider provider, String protocol)
    {
    	// set the sslcontext
    	this.sslcontext = sslcontext;
		this.provider = provider;
		this.protocol = protocol;
    }
    
	public static SSLContextItfc getInstance(String protocol, String provider) 
									throws Exception
    {
 		// prv is null if no provider has this name; getProvider reports the JSSE context's
 		// provider, not prv.
 		Provider prv = Security.getProvider(provider);

		return new SSLContext(
						javax.net.ssl.SSLContext.getInstance(protocol, provider), prv, protocol);
    }

    public static SSLContextItfc getInstance(String protocol) throws Exception
    {
        // prv is the provider installed as "SunJSSE", or null. The context itself comes from the
        // first installed provider that supports the protocol.
        Provider prv = Security.getProvider("SunJSSE");
        
    	// getInstance is static and is called through the class, so no sslcontext field is needed
    	// here.
    	return new SSLContext(
						javax.net.ssl.SSLContext.getInstance(protocol), prv, protocol);
    }
 
 	public String getProtocol()
	{
		return sslcontext.getProtocol();
	}
	
	public Provider getProvider()
	{
		return sslcontext.getProvider();
	}
	
	public SSLSocketFactory getSocketFactory() throws NoSuchMethodException, Exception
	{
		// JSSE throws IllegalStateException here until init has been called; the same holds for
		// getServerSocketFactory.
		return sslcontext.getSocketFactory();
	}
	
	public SSLServerSocketFactory getServerSocketFactory() throws NoSuchMethodException, Exception
	{
		return sslcontext.getServerSocketFactory();
	}
	
	public void init(com.melrolio.net.ssl.KeyManager[] km, 
					com.melrolio.net.ssl.TrustManager[] tm, SecureRandom random) 
					throws NoSuchMethodException, ClassNotFoundException, Exception
	{		
		javax.net.ssl.KeyManager[] sunkm = null;
		javax.net.ssl.TrustManager[] suntm = null;
		
		// A null array is passed on as null, and JSSE then falls back to the installed providers'
		// default managers.
		if(km != null) {
			sunkm = new javax.net.ssl.KeyManager[km.length];
			for(int i = 0; i < km.length; i++) {
				// KeyManager here is the sunimpl class in this package. Other subclasses throw
				// ClassCastException, and a null element throws NullPointerException.
				sunkm[i] = ((KeyManager) km[i]).
														getSunKeyManager();
			}
		}
		
		if(tm != null) {
			suntm = new javax.net.ssl.TrustManager[tm.length];
			for(int i = 0; i < tm.length; i++) {
				// TrustManager likewise resolves to the sunimpl class in this package.
				suntm[i] = ((TrustManager) tm[i]).
														getSunTrustManager();
			}
		}
		// random may be null, in which case JSSE picks its own source of randomness.
		sslcontext.init(sunkm, suntm, random);

	}
	
	
		 
	private Provider provider = null;
	private String protocol = null;
    private javax.net.ssl.SSLContext sslcontext = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
