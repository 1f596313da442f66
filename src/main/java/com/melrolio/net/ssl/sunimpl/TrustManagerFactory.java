/*
 * Adapts a javax.net.ssl.TrustManagerFactory to TrustManagerFactoryItfc for the sunimpl package. A
 * static getInstance wraps a JSSE factory chosen by algorithm, and can also take a named provider.
 * init with a key store must come before getTrustManagers, whose wrappers feed SSLContext.init.
 * Algorithm and provider come from the wrapped factory.
 */
package com.melrolio.net.ssl.sunimpl;

import com.melrolio.net.ssl.TrustManagerFactoryItfc;

import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

/**
 * This class is a factory to generate the implementation of proper TrustManagerFactory 
 *
 */

public class TrustManagerFactory implements TrustManagerFactoryItfc
{

	/** constructor */
	protected TrustManagerFactory(javax.net.ssl.TrustManagerFactory trustManagerFactory, 
									Provider provider, String algorithm)
    {
    	// set the trustManagerFactory
    	this.trustManagerFactory = trustManagerFactory;
    	this.algorithm = algorithm;
    	this.provider = provider;
    }
    
    public static TrustManagerFactoryItfc getInstance(String algorithm) throws Exception
    {
		// "SunJSSE" may be absent, which gives a null provider, and it need not be the provider
		// backing the wrapped factory.
		Provider provider = Security.getProvider("SunJSSE");
    	// The wrapped factory comes from the default provider list.
    	return new TrustManagerFactory(
							javax.net.ssl.TrustManagerFactory.getInstance(algorithm),
							provider, algorithm);
    }
	public static TrustManagerFactory getInstance(String algorithm, String providerName) throws Exception
	{
		// providerName sets the Provider passed to the constructor and selects the provider of the
		// wrapped factory.
		Provider provider = Security.getProvider(providerName);
		// JSSE throws NoSuchProviderException or NoSuchAlgorithmException here before a wrapper
		// exists.
		return new TrustManagerFactory(
					javax.net.ssl.TrustManagerFactory.getInstance(algorithm, providerName), 
					provider, algorithm);
	}
	public String getAlgorithm()
	{
		return trustManagerFactory.getAlgorithm();
	}
	
	/**
	 * Reads the ssl.TrustManagerFactory.algorithm security property through JSSE and needs no
	 * instance.
	 */
	public static String getDefaultAlgorithm()
	{
		return javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm();
	}
	
	public com.melrolio.net.ssl.TrustManager[] getTrustManagers() throws Exception
	{
		// Throws IllegalStateException unless init has been called first.
		javax.net.ssl.TrustManager [] suntm = trustManagerFactory.getTrustManagers();
		com.melrolio.net.ssl.TrustManager [] itm = 
							new com.melrolio.net.ssl.TrustManager[suntm.length];
		
		// TrustManager is the sunimpl class in this package. Order and length are kept, so three
		// JSSE trust managers give three wrappers.
		for (int i = 0; i < suntm.length; i++)
			itm[i] = new TrustManager(suntm[i]);
		return itm;
	}
	
	public Provider getProvider()
	{
		return trustManagerFactory.getProvider();
	}
	
	public void init(KeyStore ks) throws Exception
	{
		trustManagerFactory.init(ks);
	}
		 
	private Provider provider = null;
	private String algorithm = null;
    private javax.net.ssl.TrustManagerFactory trustManagerFactory = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
