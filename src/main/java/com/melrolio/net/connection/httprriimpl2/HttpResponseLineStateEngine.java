/*
 * Recognizes an HTTP status line one character at a time. States 0 through 13 mark each position,
 * and -1 means the closing line feed has been read. The caller feeds characters to parse until
 * getState returns -1, then reads the version, status code and reason phrase. Any unexpected
 * character throws InvalidHttpDocumentException. A single buffer collects the version, then the
 * code, then the phrase, and is cleared between them.
 */
package com.melrolio.net.connection.httprriimpl2;

class HttpResponseLineStateEngine {
	private boolean					parseLeniently;
	private String	version;
	private int	statusCode;
	private String										reasonPhrase;
	private StringBuffer	buffer;
	/**
	 * Starts at 0, expecting the 'H' of "HTTP". After -1, any further parse call falls to the
	 * default case and throws.
	 */
	private int										state;

	HttpResponseLineStateEngine() {
		this(false);
	}

	HttpResponseLineStateEngine(boolean parseLeniently) {
		this.parseLeniently = parseLeniently;
		buffer = new StringBuffer();
	}

	int getState() {
		return state;
	}

	String getHttpVersion() {
		return version;
	}

	int getStatusCode() {
		return statusCode;
	}

	String getReasonPhrase() {
		return reasonPhrase;
	}

	void parse(char ch) throws InvalidHttpDocumentException {
		switch (state) {
		// H
			case 0:
				if (ch == 'H')
					this.state = 1;
				else throw new InvalidHttpDocumentException("Expected 'H', read character decimal value=" + (int)ch);
				return;

			// T
			case 1:
				if (ch == 'T')
					this.state = 2;
				else throw new InvalidHttpDocumentException("Expected 'T', read character decimal value=" + (int)ch);
				return;

			// T
			case 2:
				if (ch == 'T')
					this.state = 3;
				else throw new InvalidHttpDocumentException("Expected 'T', read character decimal value=" + (int)ch);
				return;

			// P
			case 3:
				if (ch == 'P')
					this.state = 4;
				else throw new InvalidHttpDocumentException("Expected 'P', read character decimal value=" + (int)ch);
				return;

			// /
			case 4:
				if (ch == '/')
					this.state = 5;
				else throw new InvalidHttpDocumentException("Expected '/', read character decimal value=" + (int)ch);
				return;

			// Major: \d
			case 5:
				if (Character.isDigit(ch)) {
					buffer.append(ch);
					this.state = 6;
				} else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// Major: \d*
			case 6:
				// The major version must be followed by '.', so "HTTP/1 200" throws on the space.
				if (ch == '.') {
					buffer.append(ch);
					this.state = 7;
				} else if (Character.isDigit(ch))
					buffer.append(ch);
				else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// Minor: \d* then (space)
			case 7:
				if (ch == ' ') {
					// Strict mode rejects a version such as "1." that has no minor digits. Lenient
					// mode stores it as the version.
					if (buffer.charAt(buffer.length() - 1) == '.' && parseLeniently == false) throw new InvalidHttpDocumentException("Invalid HTTP version:  " + buffer.toString());
					version = buffer.toString();
					buffer.delete(0, buffer.length());
					this.state = 8;
				} else if (Character.isDigit(ch))
					buffer.append(ch);
				else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// HTTP Result. \d
			case 8:
				if (Character.isDigit(ch)) {
					buffer.append(ch);
					this.state = 9;
				} else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// HTTP Result \d
			case 9:
				if (Character.isDigit(ch)) {
					buffer.append(ch);
					this.state = 10;
				} else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// HTTP Result \d
			case 10:
				if (Character.isDigit(ch)) {
					buffer.append(ch);
					this.state = 11;
					// Exactly three digits make the code. For "HTTP/1.1 404 Not Found\r\n" this
					// gives 404, and a fourth digit throws in state 11.
					statusCode = Integer.parseInt(buffer.toString());
					buffer.delete(0, buffer.length());
				} else throw new InvalidHttpDocumentException("Expected digit, read character decimal value=" + (int)ch);
				return;

			// (space)
			case 11:
				// Lenient mode lets the line end right after the code, which leaves reasonPhrase
				// null.
				if (ch == '\r' && parseLeniently) {
					this.state = 13;
				} else if (ch == ' ') {
					this.state = 12;
				} else throw new InvalidHttpDocumentException("Expected reason phrase, read character decimal value=" + (int)ch);
				return;

			// text
			case 12:
				if (ch == '\r') {
					this.state = 13;
					reasonPhrase = buffer.toString();
					buffer.delete(0, buffer.length());
				} else if (ch == '\n' && parseLeniently) {
					// A bare LF ends the line in lenient mode without storing the buffer, so
					// reasonPhrase stays null.
					this.state = -1;
				} else if (ch > 31)
					buffer.append(ch);
				else if (ch == '\t')
					buffer.append(ch);
				else throw new InvalidHttpDocumentException("Expected reason phrase, read character decimal value=" + (int)ch);
				return;

			// \n
			case 13:
				if (ch == '\n')
					this.state = -1;
				else throw new InvalidHttpDocumentException("Expected line feed, read character decimal value=" + (int)ch);
				return;

			default:
				throw new InvalidHttpDocumentException("Unknown state:  " + state);
		}
	}
}
