/*
 * Adapts a javax.net.ssl.TrustManagerFactory to TrustManagerFactoryItfc. A static getInstance
 * wraps a JSSE factory chosen by algorithm, and can also take a named provider. init with a key
 * store must come before getTrustManagers, which wraps each JSSE trust manager for
 * SSLContext.init. Algorithm and provider are reported by the wrapped factory.
 */
package com.melrolio.net.ssl.rsaimpl;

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
		// "RsaJsse" may be absent, which gives a null provider. The wrapped factory comes from the
		// first installed provider supporting the algorithm, and that need not be the same one.
		Provider provider = Security.getProvider("RsaJsse");
    	// The wrapped factory is obtained from the javax.net.ssl class by algorithm.
    	return new com.melrolio.net.ssl.rsaimpl.TrustManagerFactory(
							javax.net.ssl.TrustManagerFactory.getInstance(algorithm),
							provider, algorithm);
    }
	public static TrustManagerFactory getInstance(String algorithm, String providerName) throws Exception
	{
		// The wrapped factory is picked by algorithm from the named provider.
		Provider provider = Security.getProvider(providerName);
		// JSSE throws NoSuchProviderException or NoSuchAlgorithmException here if the name is not
		// installed or lacks the algorithm.
		return new com.melrolio.net.ssl.rsaimpl.TrustManagerFactory(
					javax.net.ssl.TrustManagerFactory.getInstance(algorithm, providerName), 
					provider, algorithm);
	}
	public String getAlgorithm()
	{
		return trustManagerFactory.getAlgorithm();
	}
	
	public static String getDefaultAlgorithm()
	{
		// Reads the ssl.TrustManagerFactory.algorithm security property through JSSE and needs no
		// instance.
		return javax.net.ssl.TrustManagerFactory.getDefaultAlgorithm();
	}
	
	public com.melrolio.net.ssl.TrustManager[] getTrustManagers() throws Exception
	{
		// Throws IllegalStateException unless init has been called on this wrapper.
		javax.net.ssl.TrustManager [] rsatm = trustManagerFactory.getTrustManagers();
		com.melrolio.net.ssl.TrustManager [] itm = new com.melrolio.net.ssl.TrustManager[rsatm.length];
		
		// Order and length are kept: three JSSE trust managers give three sunimpl TrustManager
		// wrappers, the type SSLContext.init casts to.
		for (int i = 0; i < rsatm.length; i++)
			itm[i] = new com.melrolio.net.ssl.sunimpl.TrustManager(rsatm[i]);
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
