package com.melrolio.io;

import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

public class ReaderWriterUtils {
	/** Copies the reader to the writer until end of input; returns the number of chars copied.
	 */
	public static long copy(Reader reader, Writer writer, int bufLen) throws IOException {
		long charCount = 0;
		char buf[] = new char[bufLen];
		for (;;) {
			// Loops until read returns -1, writing each chunk as read.
			int readLength = reader.read(buf);
			if (readLength == -1) {
				break;
			} else {
				writer.write(buf, 0, readLength);
				charCount += readLength;
			}
		}
		// The writer is neither flushed nor closed here.
		return charCount;
	}
}
