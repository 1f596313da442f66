/*
 * Adapts a javax.net.ssl.KeyManagerFactory to KeyManagerFactoryItfc so that callers receive key
 * managers in the com.melrolio.net.ssl types. A static getInstance wraps a JSSE factory chosen by
 * algorithm, and can also take a named provider. Callers then call init before getKeyManagers,
 * which wraps each JSSE key manager. Algorithm and provider are read back from the wrapped
 * factory.
 */
package com.melrolio.net.ssl.rsaimpl;

import com.melrolio.net.ssl.KeyManagerFactoryItfc;

import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

/**
 * This class is a factory to generate the implementation of proper KeyManagerFactory 
 *
 */

public class KeyManagerFactory implements KeyManagerFactoryItfc
{
	/** constructor */
	protected KeyManagerFactory(javax.net.ssl.KeyManagerFactory keyManagerFactory, 
									Provider provider, String algorithm)
    {
    	// set the keyManagerFactory
    	this.keyManagerFactory = keyManagerFactory;
    	this.algorithm = algorithm;
    	this.provider = provider;
    }
    
    public static KeyManagerFactoryItfc getInstance(String algorithm) throws Exception
    {
		// The stored provider is the one installed as "RsaJsse", or null if there is none. The
		// wrapped factory comes from the first installed provider that supports the algorithm, so
		// the two need not match.
		Provider provider = Security.getProvider("RsaJsse");
    	// getInstance is static and is called through the class.
    	return new com.melrolio.net.ssl.rsaimpl.KeyManagerFactory(
						javax.net.ssl.KeyManagerFactory.getInstance(algorithm), 
						provider, algorithm);
    }

	/**
	 * @see javax.net.ssl.KeyManagerFactory#getInstance(String)
	 */
	public static KeyManagerFactory getInstance(String algorithm, String providerName) 
									throws Exception
	{
		// providerName selects both the Provider handed to the constructor and the provider of the
		// wrapped factory.
		Provider provider = Security.getProvider(providerName);
		
    	// JSSE throws NoSuchProviderException or NoSuchAlgorithmException here if the name is not
    	// installed or lacks the algorithm, so no wrapper is built.
    	return new com.melrolio.net.ssl.rsaimpl.KeyManagerFactory(
						javax.net.ssl.KeyManagerFactory.getInstance(algorithm, providerName), 
						provider, algorithm);
	}
	
	public String getAlgorithm()
	{
		return keyManagerFactory.getAlgorithm();
	}
	
	public static String getDefaultAlgorithm()
	{
		return javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm();
	}

	public com.melrolio.net.ssl.KeyManager[] getKeyManagers() throws Exception
	{
		// The wrapped factory throws IllegalStateException here unless init has run first.
		javax.net.ssl.KeyManager [] rsakm = keyManagerFactory.getKeyManagers();
		com.melrolio.net.ssl.KeyManager [] ikm = new com.melrolio.net.ssl.KeyManager[rsakm.length];
		
		// Order and length are kept: two JSSE key managers give two wrappers, and an empty array
		// gives an empty one. Each wrapper is a sunimpl KeyManager, the type SSLContext.init casts
		// to.
		for (int i = 0; i < rsakm.length; i++)
			ikm[i] = new com.melrolio.net.ssl.sunimpl.KeyManager(rsakm[i]);
		return ikm;
	}
	
	public Provider getProvider()
	{
		return keyManagerFactory.getProvider();
	}
	
	public void init(KeyStore ks, char[] pwd) throws Exception
	{
		keyManagerFactory.init(ks, pwd);
	}
		 
	private Provider provider = null;
	private String algorithm = null;
    private javax.net.ssl.KeyManagerFactory keyManagerFactory = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
