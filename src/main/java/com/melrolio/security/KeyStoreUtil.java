package com.melrolio.security;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.security.KeyStore;

/**
 * Loads key and trust stores named by the standard javax.net.ssl system properties and remembers
 * the password used for each.
 */
public class KeyStoreUtil
{

	public KeyStoreUtil()
	{

	}

	/**get the default key store. if there is a system property set
	 * for javax.net.ssl.keyStore, then use it
	 * @return the keystore
	 * @throws Exception
	 */
	public KeyStore getDefaultKeyStore() throws Exception
	{
		//get the system properties
		final String keyStoreName = System.getProperty("javax.net.ssl.keyStore");
		String keyStoreType = System.getProperty("javax.net.ssl.keyStoreType");
		String password = System.getProperty("javax.net.ssl.keyStorePassword"); //if not set, passphrase is used

		//get the keystore instance
		if (keyStoreType==null)
			keyStoreType="JKS";
		final KeyStore ks = KeyStore.getInstance(keyStoreType);

		//get the keys
		if (keyStoreName==null)
		{
			// Returns null rather than throwing when no keystore property is set, so callers must
			// check for it.
			return null;
		}

		final File keyStoreFile = new File(keyStoreName);
		if (!keyStoreFile.exists())
		{
			final String errorMessage="Could not find keystore file"+keyStoreName;
			throw new FileNotFoundException(errorMessage);
		}
		else
		{
			if (password==null)
				password="passphrase";
			try (InputStream in = keyStoreFile.toURL().openStream())
			{
				ks.load(in,password.toCharArray());
			}
			// This is set only after a successful load. It stays null if the method returned null
			// or threw.
			this.keysPassword=password;
			return ks;
		}
	}

	/**	same as getDefaultKeyStore() except use the system properties
	* for the truststore
	* */
	public KeyStore getDefaultTrustStore() throws Exception
	{
		//see if there is a system property for this
		final String trustStoreName=System.getProperty("javax.net.ssl.trustStore");
		// The same defaults and null return apply as for the keystore, using the trustStore
		// properties.
		String trustStoreType=System.getProperty("javax.net.ssl.trustStoreType");
		String password=System.getProperty("javax.net.ssl.trustStorePassword");

		if (trustStoreType==null)
			trustStoreType = "JKS";
		final KeyStore ks= KeyStore.getInstance(trustStoreType);

		if (trustStoreName==null)
		{
			return null;
		}

		final File trustStoreFile = new File(trustStoreName);
		if (!trustStoreFile.exists())
		{
			final String errorMessage="Could not find truststore file"+trustStoreName;
			throw new FileNotFoundException(errorMessage);
		}
		else
		{
			if (password==null)
				password="passphrase";

			try (InputStream in = trustStoreFile.toURL().openStream())
			{
				ks.load(in,password.toCharArray());
			}
			this.trustPassword=password;
			return ks;
		}
	}

	/**
	 * Null until getDefaultKeyStore has loaded a store.
	 */
	public String getKeyStorePassword()
	{
		return this.keysPassword;
	}

	public String getTrustStorePassword()
	{
		return this.trustPassword;
	}



	/** we use these to remember what the passwords were during
	 *  the initialization of the stores
	 */
	private String keysPassword = null;
	private String trustPassword = null;



}
