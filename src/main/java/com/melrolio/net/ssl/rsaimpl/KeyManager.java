package com.melrolio.net.ssl.rsaimpl;

/**
 * This class is a implementation of KeyManager for RSA provider.
 * 
 */

public class KeyManager extends com.melrolio.net.ssl.KeyManager
{

	/**
	 * Constructor.
	 * 
	 * @param rsakm
	 *            a KeyManager object.
	 * 
	 */

	public KeyManager(javax.net.ssl.KeyManager rsakm)
	{
		this.rsakm = rsakm;
	}
	
	/**
	 * Returns the key manager given to the constructor, unchanged. The constructor does no null
	 * check, so this can be null.
	 */
	public javax.net.ssl.KeyManager getRsaKeyManager()
	{
		return rsakm;
	}

	private javax.net.ssl.KeyManager rsakm = null;
}
