package com.melrolio.net.ssl.sunimpl;

/**
 * This class is a implementation of TrustManager for Sun provider.
 * 
 */

public class TrustManager extends com.melrolio.net.ssl.TrustManager
{

	/**
	 * Constructor.
	 * 
	 * @param suntm
	 *            a TrustManager object.
	 * 
	 */

	public TrustManager(javax.net.ssl.TrustManager suntm)
	{
		this.suntm = suntm;
	}
	
	/**
	 * Returns the trust manager given to the constructor, unchanged. Nothing rejects null, so the
	 * result may be null.
	 */
	public javax.net.ssl.TrustManager getSunTrustManager()
	{
		return suntm;
	}

	private javax.net.ssl.TrustManager suntm = null;
}
