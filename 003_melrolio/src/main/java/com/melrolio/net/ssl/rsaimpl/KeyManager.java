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

	public KeyManager(com.sun.net.ssl.KeyManager rsakm)
	{
		this.rsakm = rsakm;
	}
	
	/**
	 * Returns the key manager given to the constructor, unchanged. The constructor does no null
	 * check, so this can be null.
	 */
	public com.sun.net.ssl.KeyManager getRsaKeyManager()
	{
		return rsakm;
	}

	private com.sun.net.ssl.KeyManager rsakm = null;
}
