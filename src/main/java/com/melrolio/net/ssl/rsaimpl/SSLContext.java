/*
 * Wraps a com.rsa.jsse.SSLContext behind SSLContextItfc. A static getInstance fetches the wrapped
 * context by protocol and records a Provider that it looks up separately. init unwraps the
 * caller's key and trust managers into JSSE arrays and forwards them with the random source.
 * Protocol, provider and socket factories are then read from the wrapped context, not from the
 * stored fields.
 */
package com.melrolio.net.ssl.rsaimpl;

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
	protected SSLContext(com.rsa.jsse.SSLContext sslcontext, Provider provider, String protocol)
    {
    	// set the sslcontext
    	this.sslcontext = sslcontext;
		this.provider = provider;
		this.protocol = protocol;
    }
    
	public static SSLContextItfc getInstance(String protocol, String provider) 
									throws Exception
    {
 		// prv is null if no provider has this name; getProvider reports the wrapped context's
 		// provider instead of prv.
 		Provider prv = Security.getProvider(provider);

		return new com.melrolio.net.ssl.rsaimpl.SSLContext(
						com.rsa.jsse.SSLContext.getInstance(protocol, provider), prv, protocol);
    }

    public static SSLContextItfc getInstance(String protocol) throws Exception
    {
        // prv is the provider installed as "RsaJsse", or null when none is installed.
        Provider prv = Security.getProvider("RsaJsse");
        
    	// getInstance is static, so it is called through the class before any instance
    	// exists.
    	return new com.melrolio.net.ssl.rsaimpl.SSLContext(
						com.rsa.jsse.SSLContext.getInstance(protocol), prv, protocol);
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
		javax.net.ssl.KeyManager[] rsakm = null;
		javax.net.ssl.TrustManager[] suntm = null;
		
		// A null array stays null and reaches the wrapped context as null, not as an empty array.
		if(km != null) {
			rsakm = new javax.net.ssl.KeyManager[km.length];
			for(int i = 0; i < km.length; i++) {
				// Each element must be a sunimpl KeyManager, which both KeyManagerFactory classes
				// produce. Any other subclass, rsaimpl KeyManager included, throws
				// ClassCastException, and a null element throws NullPointerException.
				rsakm[i] = ((com.melrolio.net.ssl.sunimpl.KeyManager) km[i]).
														getSunKeyManager();
			}
		}
		
		if(tm != null) {
			suntm = new javax.net.ssl.TrustManager[tm.length];
			for(int i = 0; i < tm.length; i++) {
				// Trust managers must likewise be sunimpl TrustManager instances, as both
				// TrustManagerFactory classes return.
				suntm[i] = ((com.melrolio.net.ssl.sunimpl.TrustManager) tm[i]).
														getSunTrustManager();
			}
		}
		sslcontext.init(rsakm, suntm, random);

	}
	
	
		 
	private Provider provider = null;
	private String protocol = null;
    private com.rsa.jsse.SSLContext sslcontext = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
