/*
 * Adapts a javax.net.ssl.KeyManagerFactory to KeyManagerFactoryItfc for the sunimpl package. A
 * static getInstance wraps a JSSE factory chosen by algorithm, and can also take a named provider.
 * Callers call init with a key store and password, then getKeyManagers to get wrapped key managers
 * for SSLContext.init. Algorithm and provider come from the wrapped factory.
 */
package com.melrolio.net.ssl.sunimpl;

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
		// The stored provider is the one installed as "SunJSSE", or null if absent. The wrapped
		// factory comes from the first installed provider supporting the algorithm.
		Provider provider = Security.getProvider("SunJSSE");
    	// The wrapped factory is obtained from javax.net.ssl.KeyManagerFactory for the algorithm.
    	return new KeyManagerFactory(
						javax.net.ssl.KeyManagerFactory.getInstance(algorithm), 
						provider, algorithm);
    }

	/**
	 * @see javax.net.ssl.KeyManagerFactory#getInstance(String)
	 */
	public static KeyManagerFactory getInstance(String algorithm, String providerName) 
									throws Exception
	{
		// providerName chooses the Provider given to the constructor and the provider of the
		// wrapped factory.
		Provider provider = Security.getProvider(providerName);
    	// JSSE throws NoSuchProviderException or NoSuchAlgorithmException before the wrapper is
    	// built if providerName is not installed or lacks the algorithm.
    	return new KeyManagerFactory(
						javax.net.ssl.KeyManagerFactory.getInstance(algorithm, providerName), 
						provider, algorithm);
	}
	
	public String getAlgorithm()
	{
		return keyManagerFactory.getAlgorithm();
	}
	
	/**
	 * Reads the ssl.KeyManagerFactory.algorithm security property through JSSE and needs no
	 * instance.
	 */
	public static String getDefaultAlgorithm()
	{
		return javax.net.ssl.KeyManagerFactory.getDefaultAlgorithm();
	}

	public com.melrolio.net.ssl.KeyManager[] getKeyManagers() throws Exception
	{
		// Throws IllegalStateException unless init has run on the wrapped factory.
		javax.net.ssl.KeyManager [] sunkm = keyManagerFactory.getKeyManagers();
		com.melrolio.net.ssl.KeyManager [] ikm = 
							new com.melrolio.net.ssl.KeyManager[sunkm.length];
		
		// Keeps order and length: two JSSE key managers give two wrappers, and an empty array
		// gives an empty one.
		for (int i = 0; i < sunkm.length; i++)
			ikm[i] = new com.melrolio.net.ssl.sunimpl.KeyManager(sunkm[i]);
		return ikm;
	}
	
	public Provider getProvider()
	{
		return keyManagerFactory.getProvider();
	}
	
	public void init(KeyStore ks, char[] pwd) throws Exception
	{
		// pwd is the password JSSE uses to recover the keys held in ks.
		keyManagerFactory.init(ks, pwd);
	}
		 
	private Provider provider = null;
	private String algorithm = null;
    private javax.net.ssl.KeyManagerFactory keyManagerFactory = null;
	private static com.melrolio.env.PropertyAccessor pa = 
		new com.melrolio.env.PropertyAccessor(
		"urn:x-melrolio-com:nepal:jsse:");
}
