package com.melrolio.net.ssl.rsaimpl;

/**
 * This class is a implementation of TrustManager for RSA provider.
 * 
 */

public class TrustManager extends com.melrolio.net.ssl.TrustManager
{

	/**
	 * Constructor.
	 * 
	 * @param rsatm
	 *            a TrustManager object.
	 * 
	 */

	public TrustManager(javax.net.ssl.TrustManager rsatm)
	{
		this.rsatm = rsatm;
	}
	
	/**
	 * Returns the trust manager given to the constructor, unchanged. Nothing rejects null, so the
	 * result may be null.
	 */
	public javax.net.ssl.TrustManager getRsaTrustManager()
	{
		return rsatm;
	}

	private javax.net.ssl.TrustManager rsatm = null;
}
