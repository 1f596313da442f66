package com.melrolio.net.connection.sslsockbsiaimpl;

import com.melrolio.env.BooleanValue;
import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.net.ssl.SocketFactoryProperties;

/**
 * This class is used internally to hold parameters passed in
 * via the config file.
 *
 * Note: None of the params are encrypted or hidden.
 * They must be used as is. Hence they may be passed as
 * Strings instead of char[] etc.
 */
public class ConnectionAcceptorParams
{
	/**
	 * getSocketFactoryProperties returns this same instance, so a caller that modifies it changes
	 * these settings.
	 */
	private SocketFactoryProperties sfp = new SocketFactoryProperties ();

	private PropertyAccessor acceptorPropertyAccessor;
	private PropertyAccessor sslPropertyAccessor;

	//used to fill the properties passed to SocketFactoryUtil.getSSLServerSocketFactory
	private PropertyAccessor jssePropertyAccessor;

	private StringValue bindAddress;  //empty bind address is ok
	private IntegerValue maxPendingConnections;

	private IntegerValue port; //port, default 17999

	private IntegerValue acceptConnectionTimeout;

	private BooleanValue needClientAuth;

	public ConnectionAcceptorParams (PropertyAccessor propertyAccessor) throws Exception
	{
		acceptorPropertyAccessor = propertyAccessor;

		// Note: SSL properties live under the context "ssl:" of the
		// acceptor, while the JSSE properties live in their own
		// context namespace.

		//this is used to setup SSL specific props for certificates and so forth.
		sslPropertyAccessor = new PropertyAccessor(acceptorPropertyAccessor, "ssl:");

		// An absolute namespace, not nested under the acceptor, so every acceptor reads the same
		// JSSE settings.
		jssePropertyAccessor = new PropertyAccessor("urn:x-melrolio-com:nepal:jsse:");

		// Unpack the property values.

		acceptConnectionTimeout = acceptorPropertyAccessor.fetchIntegerValue("accept-connection-timeout",
							    new IntegerValue(0));
		// getBindAddress turns the empty fallback into null, which makes the acceptor listen on
		// all local addresses.
		bindAddress = acceptorPropertyAccessor.fetchStringValue("bind-address", new StringValue(""));
		// Unset values fall back to a backlog of 50, port 17999 and an accept timeout of 0, which
		// waits indefinitely.
		maxPendingConnections = acceptorPropertyAccessor.fetchIntegerValue("max-pending-connections",
									new IntegerValue(50));
		port = acceptorPropertyAccessor.fetchIntegerValue("port", new IntegerValue(17999));

		// -------------------------------------
		// Pick up JSSE related socket parameter
		// -------------------------------------

		sfp.setKeyManagerType (jssePropertyAccessor.fetchStringValue("keymanager-type", new StringValue("")).getValueAsString ());

		// The key manager type must be read first because it is the fallback for the trust manager
		// type; the keystore type is the fallback for the truststore type in the same way. For
		// example, keystore-type "JKS" with no truststore-type gives truststore "JKS".
		sfp.setTrustManagerType (jssePropertyAccessor.fetchStringValue("trustmanager-type",
								 new StringValue(sfp.getKeyManagerType())).getValueAsString ());

		sfp.setKeyStoreType (jssePropertyAccessor.fetchStringValue("keystore-type", new StringValue("")).getValueAsString ());

		sfp.setTrustStoreType (jssePropertyAccessor.fetchStringValue("truststore-type",
								 new StringValue(sfp.getKeyStoreType())).getValueAsString ());

		sfp.setSecurityProtocol (jssePropertyAccessor.fetchStringValue("security-protocol", new StringValue("")).getValueAsString ());

		sfp.setSecurityProvider (jssePropertyAccessor.fetchStringValue("security-provider", new StringValue("")).getValueAsString ());

		// ------------------------------
		// Pick up SSL certificate values
		// ------------------------------

		sfp.setIdName (sslPropertyAccessor.fetchStringValue ("serverid-name",new StringValue("")).getValueAsString ());

		sfp.setTrustName (sslPropertyAccessor.fetchStringValue("truststore-name",new StringValue("")).getValueAsString ());

		// Client authentication is off unless configured.
		needClientAuth = sslPropertyAccessor.fetchBooleanValue("need-client-auth", new BooleanValue(false));

	}

	// =======
	// Getters
	// =======

	public int getAcceptConnectionTimeout()
	{
		return acceptConnectionTimeout.getValue();
	}

	/**
	 * Returns null for both a null and an empty value, so callers only need to test for null.
	 */
	public String getBindAddress()
	{
		// NB: String value may be null

		return (bindAddress.getValue() != null &&
				bindAddress.getValue().length() != 0) ? bindAddress.getValue()
													  : null;
	}

	public com.melrolio.net.ssl.SocketFactoryProperties getSocketFactoryProperties()
	{
		return sfp;
	}

	public int getMaxPendingConnections()
	{
		return maxPendingConnections.getValue();
	}

	public boolean getNeedClientAuth()
	{
		return needClientAuth.getValue();
	}

	public int getPort()
	{
		return port.getValue();
	}

}
