package com.melrolio.io;

import com.melrolio.lang.StringUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PushbackInputStream;

/** A PushbackInputStream that reads lines terminated by "\r", "\n", "\r\n"
 * or "\n\r", and remembers the terminator of the last line read.
 *
 * @see com.melrolio.io.CountedInputStream
 * @see com.melrolio.io.RangedInputStream
 */
public class LineInputStream extends PushbackInputStream {
	public LineInputStream(InputStream inputStream) {
		// One byte of pushback is enough because readLine unreads at most one byte per call.
		this(inputStream, 1);
	}
	public LineInputStream(InputStream inputStream, int pushbackBufferSize) {
		super(inputStream, pushbackBufferSize);
	}
	public static void
	main(String args[]) throws IOException {
		if (args.length > 0) {
			File file = new File(args[0]);
			FileInputStream fileInputStream = new FileInputStream(file);
			LineInputStream lineInputStream = new LineInputStream(fileInputStream);
			for (;;) {
				String line = lineInputStream.readLine();
				if (line == null) {
					break;
				}
				System.out.println("line: " + line);
				System.out.println("term: " + StringUtils.quoteAsStringLiteral(lineInputStream.getTerminator()));
			}
			lineInputStream.close();
		} else {
			System.out.println("Args: input-file-spec");
		}
	}
	/** Reads the next line without its terminator; returns null at end of
	 * stream when no characters remain.
	 */
	public String
	readLine() throws IOException {
		boolean terminationHasOccurred = false;
		boolean endOfFileHasOccurred = false;
		// Both buffers are reused on every call, so getTerminator only reflects the most recent
		// readLine.
		lineBuf.setLength(0);
		terminatorBuf.setLength(0);
		while (!terminationHasOccurred && !endOfFileHasOccurred) {
			int intValue = read();
			if (intValue == -1) {
				endOfFileHasOccurred = true;
			} else if (intValue == '\r') {
				terminationHasOccurred = true;
				terminatorBuf.append((char)intValue);
				// Peeks one byte so "\r\n" counts as one terminator; any other byte is pushed
				// back. For example, "a\r\rb" yields "a", "" and "b".
				intValue = read();
				if (intValue != -1) {
					if (intValue == '\n') {
						terminatorBuf.append((char)intValue);
					} else {
						unread(intValue);
					}
				}
			} else if (intValue == '\n') {
				terminationHasOccurred = true;
				terminatorBuf.append((char)intValue);
				// Mirrors the "\r" case so that "\n\r" is also a single terminator.
				intValue = read();
				if (intValue != -1) {
					if (intValue == '\r') {
						terminatorBuf.append((char)intValue);
					} else {
						unread(intValue);
					}
				}
			} else {
				// Each byte becomes one char with no charset decoding.
				lineBuf.append((char)intValue);
			}
		}
		// A last line without a terminator is still returned. An empty terminated line returns "",
		// not null.
		return (endOfFileHasOccurred && lineBuf.length() == 0) ? null : lineBuf.toString();
	}
	/** Returns the terminator of the line last read, empty at end of stream.
	 */
	public String
	getTerminator() {
		return terminatorBuf.toString();
	}
	private final StringBuffer lineBuf = new StringBuffer(128);
	private final StringBuffer terminatorBuf = new StringBuffer(2);
}
