/*
 * Holds the parsed target URL of an HTTP or HTTPS connection, plus the proxy host, proxy port and
 * non-proxy host pattern to use with it. Each constructor first parses the URL, which rejects
 * other schemes and derives the port. It then copies the proxy settings that were read once from
 * the JVM's http.proxyHost, http.proxyPort and http.nonProxyHosts properties. The config
 * constructor then lets the initiator's property accessor override those values. Wildcard host
 * lists become case-insensitive regex patterns, which callers get from getNonProxyHostsRegex.
 */
package com.melrolio.net.connection.httprriimpl2;

import com.melrolio.env.IntegerValue;
import com.melrolio.env.PropertyAccessor;
import com.melrolio.env.StringValue;
import com.melrolio.net.connection.ConnectionInitiatorConfig;
import com.melrolio.net.connection.InitiatorConnectionParams;
import com.melrolio.net.connection.InvalidConnectionStringException;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

public class HttpParams extends InitiatorConnectionParams {

	private URL										url;
	private int										port;
	private ConnectionInitiatorConfig	config;
	private String								httpProxyHostname;
	/**
	 * Every constructor overwrites this 80 with the system or configured port.
	 */
	private int										httpProxyPort										= 80;
	private String								httpNonProxyHostsRegex;
	private Pattern								httpNonProxyHosts;

	/**
	 * These are read once, when the class loads, so a later change to these system properties does
	 * not reach new instances.
	 */
	private static final String		systemHttpProxyHostname					= System.getProperty("http.proxyHost");
	private static final int			systemHttpProxyPort							= Integer.parseInt(System.getProperty("http.proxyPort", "80"));
	private static Pattern				systemHttpNonProxyHosts;

	static {
		String systemNonProxyHosts = System.getProperty("http.nonProxyHosts");
		// An unset or empty property leaves no pattern, so getNonProxyHostsRegex returns null
		// unless config supplies one.
		if (systemNonProxyHosts == null || systemNonProxyHosts.equals(""))
			systemHttpNonProxyHosts = null;
		else systemHttpNonProxyHosts = createRegexPattern(systemNonProxyHosts);
	}

	public HttpParams() throws InvalidConnectionStringException {
		this("http://localhost:80");
	}

	public HttpParams(String url) throws InvalidConnectionStringException {

		try {
			this.url = new URL(url);
			// Must run before anything calls getPort or getProtocol, because it both validates the
			// scheme and sets the port field.
			mapConnectionStringToFields();
		} catch (MalformedURLException e) {
			throw new InvalidConnectionStringException(e.getMessage());
		}
		httpProxyHostname = systemHttpProxyHostname;
		httpProxyPort = systemHttpProxyPort;
		httpNonProxyHosts = systemHttpNonProxyHosts;
	}

	/**
	 * Config values override the system defaults: a blank proxy-hostname keeps the system host,
	 * and proxy-port falls back to the system port. For an https URL the names are
	 * ssl-proxy-hostname and ssl-proxy-port.
	 */
	public HttpParams(ConnectionInitiatorConfig config) throws InvalidConnectionStringException {
		this(config.getInitiatorConnectionString());
		this.config = config;
		PropertyAccessor accessor = this.config.getInitiatorPropertyAccessor();
		// Without an accessor, the system proxy values copied by the delegated constructor stay in
		// force.
		if (accessor == null) return;
		// An https URL takes the secure proxy, stashed under the "ssl-" names.
		String proxyPrefix = getProtocol().equalsIgnoreCase("https") ? "ssl-" : "";
		String temp = accessor.fetchStringValue(proxyPrefix + "proxy-hostname", new StringValue(null)).getValue();
		if (temp != null && !temp.equals("")) httpProxyHostname = temp;
		httpProxyPort = accessor.fetchIntegerValue(proxyPrefix + "proxy-port", new IntegerValue(systemHttpProxyPort)).getValue();

		// Non-proxy hosts use a single unprefixed name, so one list serves both http and https.
		temp = accessor.fetchStringValue("non-proxy-hosts", new StringValue(null)).getValue();
		if (temp != null && !temp.equals(""))
			httpNonProxyHosts = createRegexPattern(temp);
	}

	public HttpParams(URL url) throws InvalidConnectionStringException {
		this.url = url;
		mapConnectionStringToFields();
		httpProxyHostname = systemHttpProxyHostname;
		httpProxyPort = systemHttpProxyPort;
		httpNonProxyHosts = systemHttpNonProxyHosts;
	}

	public ConnectionInitiatorConfig getConnectionInitiatorConfig() {
		return config;
	}

	public String getHostname() {
		return url.getHost();
	}

	public int getPort() {
		return port;
	}

	public String getProtocol() {
		return url.getProtocol();
	}

	public String getProxyHostname() {
		return httpProxyHostname;
	}

	public int getProxyPort() {
		return httpProxyPort;
	}

	public String getUri() {
		String urlString = url.toString();
		int index = 0;
		for (int x = 0; x < 3; ++x) {
			index = 1 + urlString.indexOf('/', index);
			if (index < 1) return "/";
		}
		return urlString.substring(index - 1);
	}

	public URL getUrl() {
		return url;
	}

	public Pattern getNonProxyHostsRegex() {
		return httpNonProxyHosts;
	}

	protected void mapFieldsToConnectionString() {}

	protected void mapConnectionStringToFields() throws InvalidConnectionStringException {
		String protocol = url.getProtocol();
		if (protocol.equalsIgnoreCase("http") == false && protocol.equalsIgnoreCase("https") == false) throw new InvalidConnectionStringException("Unacceptable HTTP protocol: " + protocol);
		if (url.getPort() <= 1) port = protocol.equalsIgnoreCase("http") ? 80 : 443;
		else port = url.getPort();
	}

	/**
	 * Turns a wildcard host list into a regex: '.' becomes a literal dot, '*' becomes ".*", and
	 * the rest passes through, so '|' stays an alternation. For example, "*.local|db" becomes
	 * ".*[.]local|db".
	 */
	private static Pattern createRegexPattern(String nonProxyHosts) {
		StringBuffer buffer = new StringBuffer();
		for (int x = 0; x < nonProxyHosts.length(); ++x)
			if (nonProxyHosts.charAt(x) == '.')
				buffer.append("[.]");
			else if (nonProxyHosts.charAt(x) == '*')
				buffer.append(".*");
			else buffer.append(nonProxyHosts.charAt(x));
		return Pattern.compile(buffer.toString(), Pattern.CASE_INSENSITIVE);
	}
}
