/*
 * Collects XML output in memory by pointing the inherited writer at a StringWriter, whose contents
 * getBuffer returns.
 */
package com.melrolio.sdom2.reference;

import java.io.StringWriter;

/**
 * An XMLWriter to output to a StringWriter.
 */
public class StringBufferXMLWriter extends OutputStreamXMLWriter {
	private StringWriter stringWriter = new StringWriter(512);

	public StringBufferXMLWriter() {
		bw = stringWriter;
	}

	public StringBuffer getBuffer() {
		// This is the StringWriter's own buffer, so later writes still appear in it.
		return stringWriter.getBuffer();
	}

	public void setEncoding(String encoding) {
		xmlEncoding = encoding;
	}
}
