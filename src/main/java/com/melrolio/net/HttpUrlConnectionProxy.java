/*
 * Wraps any URLConnection so it can be used where an HttpURLConnection is expected. Each
 * URLConnection method overridden here forwards to the wrapped connection, so settings and results
 * live there rather than in the inherited fields. The HTTP-only methods forward when the wrapped
 * object is itself an HttpURLConnection, and otherwise fall back to inherited behaviour or a fixed
 * answer. Methods not overridden here, such as setConnectTimeout or setInstanceFollowRedirects,
 * act on this object's own inherited state and never reach the wrapped connection.
 */
package com.melrolio.net;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;

public class HttpUrlConnectionProxy extends HttpURLConnection
{
	public HttpUrlConnectionProxy(URLConnection urlConnection)
	{
		// The superclass receives the wrapped connection's URL at construction; a null argument
		// fails here with NullPointerException.
		super(urlConnection.getURL());
		this.urlConnection = urlConnection;
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#setRequestMethod(java.lang.String)
	 */
	public void setRequestMethod(String method) throws ProtocolException {
		// For a non-HTTP connection the superclass validates and stores the method, and
		// getRequestMethod reads it back from there, so setting and reading the method stay
		// consistent.
		if (getUrlConnection() instanceof HttpURLConnection)
		{
			((HttpURLConnection)getUrlConnection()).setRequestMethod(method);
		}
		else
		{
			super.setRequestMethod(method);
		}
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#getRequestMethod()
	 */
	public String getRequestMethod() {
		return ((getUrlConnection() instanceof HttpURLConnection)
					? ((HttpURLConnection)getUrlConnection()).getRequestMethod()
					: super.getRequestMethod());
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#getResponseCode()
	 */
	public int getResponseCode() throws IOException {
		// The fallback runs the inherited implementation, which reads the status through this
		// object's overridden header accessors and so sees the wrapped connection's headers.
		return ((getUrlConnection() instanceof HttpURLConnection)
					? ((HttpURLConnection)getUrlConnection()).getResponseCode()
					: super.getResponseCode());		
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#getResponseMessage()
	 */
	public String getResponseMessage() throws IOException {
		return ((getUrlConnection() instanceof HttpURLConnection)
					? ((HttpURLConnection)getUrlConnection()).getResponseMessage()
					: super.getResponseMessage());		
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#disconnect()
	 */
	public void disconnect() {
		// Does nothing when the wrapped connection is not HTTP.
		if (getUrlConnection() instanceof HttpURLConnection)
		{
			((HttpURLConnection)getUrlConnection()).disconnect();
		}
	}

	/* (non-Javadoc)
	 * @see java.net.HttpURLConnection#usingProxy()
	 */
	public boolean usingProxy() {
		// A non-HTTP connection always reports false.
		return ((getUrlConnection() instanceof HttpURLConnection)
					? ((HttpURLConnection)getUrlConnection()).usingProxy()
					: false);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#connect()
	 */
	public void connect() throws IOException {
		// Only the wrapped connection connects; this object's inherited connected flag is never
		// set here.
		getUrlConnection().connect();
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getURL()
	 */
	public URL getURL() {
		// Returns the wrapped connection's URL rather than the one the superclass captured at
		// construction.
		return (getUrlConnection().getURL());
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getContentLength()
	 */
	public int getContentLength() {
		return (getUrlConnection().getContentLength());
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getContentType()
	 */
	public String getContentType() {
		return (getUrlConnection().getContentType());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getContentEncoding()
	 */
	public String getContentEncoding() {
		return (getUrlConnection().getContentEncoding());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getExpiration()
	 */
	public long getExpiration() {
		return (getUrlConnection().getExpiration());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getDate()
	 */
	public long getDate() {
		return (getUrlConnection().getDate());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getLastModified()
	 */
	public long getLastModified() {
		return (getUrlConnection().getLastModified());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getHeaderField(java.lang.String)
	 */
	public String getHeaderField(String name) {
		return (getUrlConnection().getHeaderField(name));		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getHeaderFieldInt(java.lang.String, int)
	 */
	public int getHeaderFieldInt(String name, int Default) {
		return (getUrlConnection().getHeaderFieldInt(name, Default));		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getHeaderFieldDate(java.lang.String, long)
	 */
	public long getHeaderFieldDate(String name, long Default) {
		return (getUrlConnection().getHeaderFieldDate(name, Default));		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getHeaderFieldKey(int)
	 */
	public String getHeaderFieldKey(int n) {
		return (getUrlConnection().getHeaderFieldKey(n));		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getHeaderField(int)
	 */
	public String getHeaderField(int n) {
		return (getUrlConnection().getHeaderField(n));		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getContent()
	 */
	public Object getContent() throws IOException {
		return (getUrlConnection().getContent());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getInputStream()
	 */
	public InputStream getInputStream() throws IOException {
		// The first call fetches the stream, and later calls return that same object, so every
		// caller shares one stream. If the first fetch throws, the field stays null and the next
		// call tries again.
		if (inputStream == null)
		{
			inputStream = getUrlConnection().getInputStream();
		}
		return (inputStream);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getOutputStream()
	 */
	public OutputStream getOutputStream() throws IOException {
		// Cached like the input stream, so the first successful call decides which stream every
		// later call returns.
		if (outputStream == null)
		{
			outputStream = getUrlConnection().getOutputStream();
		}
		return (outputStream);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#toString()
	 */
	public String toString() {
		return (getUrlConnection().toString());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setDoInput(boolean)
	 */
	public void setDoInput(boolean doinput) {
		// Setters forward to the wrapped connection so its own setup governs the exchange, and the
		// matching getters read the values back from there.
		getUrlConnection().setDoInput(doinput);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getDoInput()
	 */
	public boolean getDoInput() {
		return (getUrlConnection().getDoInput());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setDoOutput(boolean)
	 */
	public void setDoOutput(boolean dooutput) {
		getUrlConnection().setDoOutput(dooutput);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getDoOutput()
	 */
	public boolean getDoOutput() {
		return (getUrlConnection().getDoOutput());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setAllowUserInteraction(boolean)
	 */
	public void setAllowUserInteraction(boolean allowuserinteraction) {
		getUrlConnection().setAllowUserInteraction(allowuserinteraction);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getAllowUserInteraction()
	 */
	public boolean getAllowUserInteraction() {
		return (getUrlConnection().getAllowUserInteraction());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setUseCaches(boolean)
	 */
	public void setUseCaches(boolean usecaches) {
		getUrlConnection().setUseCaches(usecaches);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getUseCaches()
	 */
	public boolean getUseCaches() {
		return (getUrlConnection().getUseCaches());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setIfModifiedSince(long)
	 */
	public void setIfModifiedSince(long ifmodifiedsince) {
		getUrlConnection().setIfModifiedSince(ifmodifiedsince);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getIfModifiedSince()
	 */
	public long getIfModifiedSince() {
		return (getUrlConnection().getIfModifiedSince());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getDefaultUseCaches()
	 */
	public boolean getDefaultUseCaches() {
		return (getUrlConnection().getDefaultUseCaches());		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setDefaultUseCaches(boolean)
	 */
	public void setDefaultUseCaches(boolean defaultusecaches) {
		getUrlConnection().setDefaultUseCaches(defaultusecaches);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#setRequestProperty(java.lang.String, java.lang.String)
	 */
	public void setRequestProperty(String field, String newvalue) {
		// Properties are stored on the wrapped connection, so it accepts them only while it is not
		// yet connected.
		getUrlConnection().setRequestProperty(field, newvalue);		
	}

	/* (non-Javadoc)
	 * @see java.net.URLConnection#getRequestProperty(java.lang.String)
	 */
	public String getRequestProperty(String field) {
		return (getUrlConnection().getRequestProperty(field));		
	}

	// /////////////
	// support
	public URLConnection getUrlConnection() 
	{
		// Every forwarding method reaches the wrapped connection through this accessor, and
		// callers can use it to reach methods this class does not forward.
		return (this.urlConnection);
	}
	
	// /////////////
	// instance vars
	private final URLConnection urlConnection;
	/**
	 * Both stream fields stay null until their getter first succeeds.
	 */
	private InputStream inputStream;
	private OutputStream outputStream;
}
