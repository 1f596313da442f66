/*
 * Names the general message headers of HTTP, such as Connection and Transfer-Encoding. It lets
 * callers test whether a header name belongs to that group, and ResponseInputStream uses the test
 * to sort incoming headers into message, response and entity groups.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.lang.NamedObject;
import com.melrolio.net.headers.HeaderFields;

import java.util.Vector;

public class MessageHeaders extends HeaderFields {

	public static final String					WARNING						= "Warning";
	public static final String					CACHE_CONTROL			= "Cache-Control";
	public static final String					CONNECTION				= "Connection";
	public static final String					DATE							= "Date";
	public static final String					PRAGMA						= "Pragma";
	public static final String					TRAILER						= "Trailer";
	public static final String					TRANSFER_ENCODING	= "Transfer-Encoding";
	public static final String					UPGRADE						= "Upgrade";
	public static final String					VIA								= "Via";

	/**
	 * A shared, class-wide list filled once at class load. Lookups build a NamedObject from the
	 * name, so a match depends on how NamedObject defines equality.
	 */
	private static final Vector					headers								= new Vector();

	static {
		headers.addElement(new NamedObject(WARNING));
		headers.addElement(new NamedObject(VIA));
		headers.addElement(new NamedObject(UPGRADE));
		headers.addElement(new NamedObject(TRANSFER_ENCODING));
		headers.addElement(new NamedObject(TRAILER));
		headers.addElement(new NamedObject(TRAILER));
		headers.addElement(new NamedObject(PRAGMA));
		headers.addElement(new NamedObject(DATE));
		headers.addElement(new NamedObject(CONNECTION));
		headers.addElement(new NamedObject(CACHE_CONTROL));
	}

	public MessageHeaders() {
		super();
	}

	/**
	 * Wraps the name the same way the list entries were built, so Vector.contains can compare like
	 * with like.
	 */
	public static boolean isMessageHeader(String name) {
		if (headers.contains(new NamedObject(name)))
			return true;
		return false;
	}
}
