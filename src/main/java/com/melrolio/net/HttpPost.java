/*
 * Sends a form-encoded HTTP POST and returns the response stream. Callers collect request headers
 * and body parameters in ordered key/value lists. post() then opens the connection, applies the
 * headers, writes the parameters as name=value pairs joined by '&', and keeps the connection and
 * response stream so getURLConnection and getInputStream can return them afterwards. The URL,
 * headers, parameters and redirect choice only take effect if they are set before post() is
 * called.
 */
package com.melrolio.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

public class HttpPost {
	public static class KeyValuePair {
		public KeyValuePair(String key, String value) {
			this.key = key;
			this.value = value;
		}

		public void setKey(String key) {
			this.key = key;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getKey() {
			return (key);
		}

		public String getValue() {
			return (value);
		}

		public String toString() {
			return ("key: " + getKey() + " value: " + getValue());
		}

		/**
		 * Compares both key and value with String.equals, so two separate pairs holding the same
		 * text are equal; indexOf(KeyValuePair), modify(KeyValuePair, String) and
		 * remove(KeyValuePair) find stored pairs by this content equality.
		 */
		public boolean equals(Object obj) {
			return ((obj instanceof KeyValuePair)
					&& key.equals(((KeyValuePair) obj).getKey()) && value
					.equals(((KeyValuePair) obj).getValue()));
		}

		private String key = null;
		private String value = null;
	}

	/**
	 * Keeps pairs in insertion order and allows duplicate keys, which callers tell apart by a
	 * zero-based occurrence number.
	 */
	public static class KeyValueVector {
		public void add(String key, String value) {
			vector.addElement(new KeyValuePair(key, value));
		}

		public void add(KeyValuePair pair) {
			vector.addElement(pair);
		}

		public Enumeration getEnumeration() {
			return (vector.elements());
		}

		public KeyValuePair getPair(String key) {
			return (getPair(key, 0));
		}

		public KeyValuePair getPair(String key, int occurrence) {
			int index = indexOf(key, occurrence);
			return ((index > -1) ? ((KeyValuePair) vector.elementAt(index))
					: null);
		}

		public Vector getVector() {
			return (vector);
		}

		public int indexOf(String key) {
			return (indexOf(key, 0));
		}

		/**
		 * Scans in order and counts only pairs whose key matches. For keys a, b, a, indexOf("a",
		 * 1) counts the match at 0, then returns 2 at the second match, while indexOf("a", 2) runs
		 * off the end and returns -1.
		 */
		public int indexOf(String key, int occurrence) {
			int occurrencesFound = 0;
			int index = 0;

			for (Enumeration e = getEnumeration(); e.hasMoreElements(); ++index) {
				if (((KeyValuePair) e.nextElement()).getKey().equals(key)) {
					if (occurrencesFound == occurrence) {
						return (index);
					}
					++occurrencesFound;
				}
			}
			return (-1);
		}

		public int indexOf(KeyValuePair pair) {
			return (vector.indexOf(pair));
		}

		public void insertAt(String key, String value, int index) {
			vector.insertElementAt(new KeyValuePair(key, value), index);
		}

		public void insertAt(KeyValuePair pair, int index) {
			vector.insertElementAt(pair, index);
		}

		public boolean modify(String key, String value) {
			return (modify(key, 0, value));
		}

		public boolean modify(String key, int occurrence, String value) {
			int index = indexOf(key, occurrence);
			if (index < 0) {
				return (false);
			}
			((KeyValuePair) vector.elementAt(index)).setValue(value);
			return (true);
		}

		/**
		 * The pair is found by content equality, so the value changes on the stored element that
		 * matches, which may be a different object from the one passed in.
		 */
		public boolean modify(KeyValuePair pair, String newValue) {
			int index = indexOf(pair);
			if (index < 0) {
				return (false);
			}
			((KeyValuePair) vector.elementAt(index)).setValue(newValue);
			return (true);
		}

		public boolean remove(String key) {
			return (remove(key, 0));
		}

		/**
		 * Later pairs shift down one index after removal, so the occurrence numbers of later
		 * duplicates of the same key drop by one.
		 */
		public boolean remove(String key, int occurrence) {
			int indexToRemove = indexOf(key, occurrence);
			if (indexToRemove >= 0) {
				vector.removeElementAt(indexToRemove);
				return (true);
			} else {
				return (false);
			}
		}

		public boolean remove(KeyValuePair pair) {
			return (vector.removeElement(pair));
		}

		public String toString() {
			return (vector.toString());
		}

		private Vector vector = new Vector();
	}

	public HttpPost(String url) {
		setURL(url);
	}

	public HttpPost(String url, KeyValueVector parameters) {
		this.setURL(url);
		// The given list is kept by reference, so later changes made through either reference
		// change what post() sends.
		this.parameters = parameters;
	}

	public HttpPost(String url, Hashtable parameters) {
		this.setURL(url);
		this.setParameters(parameters);
	}

	public InputStream makePost() throws MalformedURLException, IOException {
		return (post());
	}

	public InputStream post() throws MalformedURLException, IOException {
			urlCon = new URL(urlString).openConnection();
			urlCon.setDoInput(true);
			urlCon.setDoOutput(true);
			urlCon.setUseCaches(false);
			// The URL must yield an HttpURLConnection, or this cast throws ClassCastException;
			// followRedirects stays false unless setFollowRedirects(true) was called.
			HttpURLConnection hurlCon = (HttpURLConnection) urlCon;
			hurlCon.setInstanceFollowRedirects(followRedirects);

			// Headers are applied before getOutputStream, because that call connects and request
			// properties can no longer be set once connected.
			if (headers != null) {
				Enumeration enumeration = headers.getEnumeration();
				while (enumeration.hasMoreElements()) {
					KeyValuePair pair = (KeyValuePair) enumeration
							.nextElement();
					urlCon.setRequestProperty(pair.getKey(), pair.getValue());
				}
			}

			// With pairs (name, "a b") and (id, "7") the body becomes name=a+b&id=7; with no
			// parameters it stays empty and content-length is 0.
			String data = "";

			if (parameters != null) {
				Enumeration enumeration = parameters.getEnumeration();
				while (enumeration.hasMoreElements()) {
					KeyValuePair pair = (KeyValuePair) enumeration
							.nextElement();
					if (!data.equals(""))
						data = data.concat("&");
					data = data.concat(URLEncoder.encode(pair.getKey()) + "="
							+ URLEncoder.encode(pair.getValue()));
				}
			}

			// URL-encoded text holds only ASCII characters, so its character count is used as the
			// byte count.
			urlCon.setRequestProperty("content-length", "" + data.length());
			OutputStream os = urlCon.getOutputStream();
			try {
				os.write(data.getBytes());
				os.flush();
			} finally {
				os.close();
			}

			is = urlCon.getInputStream();

			return (is);
	}

	public InputStream getInputStream() {
		return (is);
	}

	public void setParameters(KeyValueVector pairs) {
		parameters = pairs;
	}

	/**
	 * Replaces all existing parameters. Order follows the Hashtable key enumeration rather than
	 * insertion order, and each value must be a String or the cast throws.
	 */
	public void setParameters(Hashtable pairs) {
		clearParameters();
		for (Enumeration e = pairs.keys(); e.hasMoreElements();) {
			String key = (String) e.nextElement();
			addParameter(key, (String) pairs.get(key));
		}
	}

	public void setHeaders(KeyValueVector headers) {
		this.headers = headers;
	}

	public URLConnection getURLConnection() {
		return (urlCon);
	}

	public void setURL(String url) {
		urlString = url;
	}

	public String getURL() {
		return (urlString);
	}

	/**
	 * Appends rather than replaces, so adding a name that is already present sends it twice.
	 */
	public void addParameter(String name, String value) {
		if (parameters == null) {
			parameters = new KeyValueVector();
		}
		parameters.add(name, value);
	}

	public KeyValueVector getParameters() {
		return parameters;
	}

	public KeyValueVector getHeaders() {
		return headers;
	}

	public void clearParameters() {
		parameters = null;
	}

	public void clearHeaders() {
		headers = null;
	}

	public void addHeader(String name, String value) {
		if (headers == null) {
			headers = new KeyValueVector();
		}
		headers.add(name, value);
	}

	public void setFollowRedirects(boolean followRedirects) {
		this.followRedirects = followRedirects;
	}

	private String urlString = null;
	private InputStream is = null;
	private URLConnection urlCon = null;
	private boolean followRedirects;
	private KeyValueVector headers = null;
	private KeyValueVector parameters = null;
}
