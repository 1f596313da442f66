package com.melrolio.net;

import java.io.DataInputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * Wraps a URL that can be pinged to check that it answers.
 */
public class MonitorableURL {

	URL url;
	public MonitorableURL() {
		this.url = null;
	}
	public MonitorableURL(String the_url) {
		this.the_url = the_url;
	} 
	/**
	 * Not implemented; does nothing.
	 * 
	 * @param the_url
	 */
	void set_url(String the_url) {
	} 

	/**
	 * Setter for the expected results.
	 * 
	 * @param expected_results
	 */
	void set_expected_results(String expected_results) {
		this.expected_results = expected_results;
	} 

	/**
	 * Getter for expected_results..see above.
	 * 
	 * @return
	 */
	String get_expect_results() {
		return expected_results;
	} // return the current expected results

	/**
	 *    ping - these just check to see if the thing returns *something*,
	 * it should really make sure the thing has integrity.
	 *
	 */
	public String ping() {
		int length = 0;
		int total_length = 0;
		int buffer_size = 1024;
		HttpURLConnection conn = null;

			try {
				// url is parsed again from the_url on every ping. A parse failure is returned as a
				// message, not thrown.
				this.url = new URL(the_url);
			} catch (MalformedURLException e) {
				// this could be a mailto
				return new String("MalformedURLException: " + e.getMessage());
			} 
		try {
			// The cast requires an http or https URL. If opening fails, conn stays null, and the
			// next block turns that into a "NullPointerException" result.
			conn = (HttpURLConnection) url.openConnection();
		} catch (java.lang.ClassCastException x) {
			return new String("ClassCastException: " + x.getMessage());
		} catch (java.lang.NullPointerException x) {
			System.out.println("io");
		} catch (java.io.IOException ioe) {
			System.out.println("IOException-one");
		} 

		try {
			conn.getContent();
			boolean page_okay = true;
			// A non-200 status that gets this far is only printed and does not change the result.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				page_okay = false;
				System.out.println("Response failed with code " + 
						conn.getResponseCode());
			} 
			// at this point, I should compare old and new values.
			// if the old value isn't plausible instead of the new one, 
			// I should suggest that nanny needs to be checked.
			length = conn.getContentLength();
			// The body is drained only when Content-Length is positive, so -1 (unknown) or 0 skips
			// reading.
			if (length > 0) {
				byte[] lastBytes = new byte[buffer_size + 1];
				DataInputStream data_stream = 
					new DataInputStream(conn.getInputStream());
				int bytes_read = 0;
				boolean url_okay = true;
				while (url_okay == true) {
					try {
						bytes_read = data_stream.read(lastBytes, 0, 
								buffer_size);
						// One "R" is printed per read call, including the last call that returns
						// -1.
						System.out.print("R");
						if (bytes_read != -1) {
							total_length += bytes_read;
						} else {
							url_okay = false;
						} 
					} catch (IOException ioe) {
						System.out.println("Reading " + ioe.getMessage());
						url_okay = false;
					} // try to read a chunk of buffer_size bytes
				} 
				// A length mismatch is only reported, and the result is still "OK".
				if (total_length != length) {
					System.out.println(
							"Bytes read and URL length don't match");
				}
			}
		} catch (java.lang.NullPointerException x) {
			return new String("NullPointerException: " + x.getMessage());
		} catch (java.io.IOException ioe) {
			return new String("IOException: " + ioe.getMessage());
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
		return new String("OK");
	} 

	public boolean ping(int some_arg) {
		return false;
	} // not implemented at this time

	/**
	 * The external form of the wrapped URL.
	 * 
	 * @return String
	 */
	public String toExternalForm() {
		// url is set only by ping, so this needs a prior ping.
		return this.url.toExternalForm();
	} 

	String the_url;
	String expected_results;
}
