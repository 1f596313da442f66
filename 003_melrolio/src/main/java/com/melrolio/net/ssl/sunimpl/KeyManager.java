package com.melrolio.net.ssl.sunimpl;

/**
 * This class is a implementation of KeyManager for Sun provider.
 * 
 */

public class KeyManager extends com.melrolio.net.ssl.KeyManager
{

	/**
	 * Constructor.
	 * 
	 * @param sunkm
	 *            a KeyManager object.
	 * 
	 */

	public KeyManager(com.sun.net.ssl.KeyManager sunkm)
	{
		this.sunkm = sunkm;
	}
	
	/**
	 * Returns the key manager given to the constructor, unchanged. The constructor does no null
	 * check, so this can be null.
	 */
	public com.sun.net.ssl.KeyManager getSunKeyManager()
	{
		return sunkm;
	}

	private com.sun.net.ssl.KeyManager sunkm = null;
}
