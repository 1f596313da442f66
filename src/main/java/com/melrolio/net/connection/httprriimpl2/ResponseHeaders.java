/*
 * Defines the group of HTTP response headers and the test for membership in it. The nine name
 * constants are wrapped as NamedObject entries in one shared static list. isResponseHeader wraps
 * the name it is given in the same way and looks it up in that list.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.headers.HeaderFields;

import java.util.Vector;

/**
 * Header group for HTTP response headers; the static name list decides which names belong here.
 */
public class ResponseHeaders extends HeaderFields {

	public static final String					ACCEPT_RANGES				= "Accept-Ranges";
	public static final String					AGE									= "Age";
	public static final String					ETAG								= "ETag";
	public static final String					LOCATION						= "Location";
	public static final String					PROXY_AUTHENTICATE	= "Proxy-Authenticate";
	public static final String					RETRY_AFTER					= "Retry-After";
	public static final String					SERVER							= "Server";
	public static final String					VARY								= "Vary";
	public static final String					WWW_AUTHENTICATE		= "WWW-Authenticate";

	/**
	 * Holds a NamedObject for each of the nine constants. It is filled only by the static block
	 * below and is never changed after that.
	 */
	private static final Vector					headers								= new Vector();

	static {
		headers.addElement(new NamedObject(ACCEPT_RANGES));
		headers.addElement(new NamedObject(AGE));
		headers.addElement(new NamedObject(ETAG));
		headers.addElement(new NamedObject(LOCATION));
		headers.addElement(new NamedObject(PROXY_AUTHENTICATE));
		headers.addElement(new NamedObject(RETRY_AFTER));
		headers.addElement(new NamedObject(SERVER));
		headers.addElement(new NamedObject(VARY));
		headers.addElement(new NamedObject(WWW_AUTHENTICATE));
	}

	public ResponseHeaders() {
		super();
	}

	public static boolean isResponseHeader(String name) {
		// Vector.contains compares entries with equals, so whether a name matches depends on how
		// NamedObject defines equality.
		if (headers.contains(new NamedObject(name)))
			return true;
		return false;
	}
}
