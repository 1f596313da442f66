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
		// Uses the provider registered as "SunJSSE". If it is absent, Security.getProvider returns
		// null and that null is stored.
		Provider provider = Security.getProvider("SunJSSE");
    	// The static getInstance binds to the class, so calling it through the null field does not
    	// throw.
    	return new TrustManagerFactory(
							trustManagerFactory.getInstance(algorithm),
							provider, algorithm);
    }
	public static TrustManagerFactory getInstance(String algorithm, String providerName) throws Exception
	{
		// providerName only sets the Provider passed to the constructor. The wrapped factory is
		// selected by algorithm alone.
		Provider provider = Security.getProvider(providerName);
		return new TrustManagerFactory(
					trustManagerFactory.getInstance(algorithm), 
					provider, algorithm);
	}
	public String getAlgorithm()
	{
		return trustManagerFactory.getAlgorithm();
	}
	
	public static String getDefaultAlgorithm()
	{
		return trustManagerFactory.getDefaultAlgorithm();
	}
	
	/**
	 * Wraps each manager in this package's TrustManager, the type SSLContext.init casts to. No
	 * managers gives a zero-length array.
	 */
	public com.melrolio.net.ssl.TrustManager[] getTrustManagers() throws Exception
	{
		javax.net.ssl.TrustManager [] sunkm = trustManagerFactory.getTrustManagers();
		com.melrolio.net.ssl.TrustManager [] ikm = 
							new com.melrolio.net.ssl.TrustManager[sunkm.length];
		
		for (int i = 0; i < sunkm.length; i++)
			ikm[i] = new TrustManager(sunkm[i]);
		return ikm;
	}
	
	public Provider getProvider()
	{
		return trustManagerFactory.getProvider();
	}
	
	public void init(KeyStore ks) throws Exception
	{
		trustManagerFactory.init(ks);
	}
		 
	private static Provider provider = null;
	private static String algorithm = null;
    private static javax.net.ssl.TrustManagerFactory trustManagerFactory = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
