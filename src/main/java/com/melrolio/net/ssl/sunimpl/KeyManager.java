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

	public KeyManager(javax.net.ssl.KeyManager sunkm)
	{
		this.sunkm = sunkm;
	}
	
	/**
	 * Returns the key manager given to the constructor, unchanged. The constructor does no null
	 * check, so this can be null.
	 */
	public javax.net.ssl.KeyManager getSunKeyManager()
	{
		return sunkm;
	}

	private javax.net.ssl.KeyManager sunkm = null;
}
