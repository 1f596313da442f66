/*
 * Character version of a ranged stream: yields only the characters from a start offset up to a
 * finish offset of the wrapped reader, tracked by the inherited char count. Every read and skip
 * first skips past characters before the start, then caps the request to what remains before the
 * finish. ready() also answers false outside the range. main copies a slice of a text file to a
 * file or to standard output.
 */
package com.melrolio.io;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.Writer;

/** A CountedReader that only yields the characters within a given range
 * of the underlying reader.
 *
 * @see com.melrolio.io.CountedReader
 * @see com.melrolio.io.RangedInputStream
 */
public class RangedReader extends CountedReader {
	public RangedReader(Reader inputReader, long rangeStartOffset, long rangeLength) {
		super(inputReader);
		setRange(rangeStartOffset, rangeLength);
	}
	public static void
	main(String args[]) throws IOException {
		int argc = args.length;
		if (argc < 1) {
			System.out.println("Usage: (command) input-file-spec [offset] [length] [output-file-spec]");
		} else {
			int miniIx = 0;
			File ifile = new File(args[miniIx++]);
			long offset = (argc >= 2) ? Long.parseLong(args[miniIx++]) : 0;
			long length = (argc >= 3) ? Long.parseLong(args[miniIx++]) : Long.MAX_VALUE;
			File ofile = (argc >= 4) ? new File(args[miniIx++]) : null;
			FileReader finReader = new FileReader(ifile);
			Writer writer = (ofile != null) ? (Writer)new FileWriter(ofile) : (Writer)new PrintWriter(System.out);
			ReaderWriterUtils.copy(new RangedReader(finReader, offset, length), writer, 1024);
			finReader.close();
			// The PrintWriter wraps System.out, so it is only flushed, keeping standard output
			// open. A FileWriter is closed, which also flushes it.
			if (writer instanceof PrintWriter) {
				writer.flush();
			} else {
				writer.close();
			}
		}
	}
	@Override
	public int
	read() throws IOException {
		skipToRangeOffsetIfNecessary();
		return getCharCount() < getRangeFinishOffset() ? super.read() : -1;
	}
	@Override
	public int
	read(char[] buf) throws IOException {
		return read(buf, 0, buf.length);
	}
	@Override
	public int
	read(char[] buf, int off, int len) throws IOException {
		skipToRangeOffsetIfNecessary();
		// Example: start 0 and length 8 give finish 8. With 6 characters already read, a request
		// for 50 returns at most 2.
		return getCharCount() < getRangeFinishOffset()
				? super.read(buf, off, reduceToIntegerMaxValue(Math.min(len, getRangeFinishOffset() - getCharCount())))
				: -1;
	}
	@Override
	public long
	skip(long n) throws IOException {
		skipToRangeOffsetIfNecessary();
		return getCharCount() < getRangeFinishOffset()
				? super.skip(Math.min(n, getRangeFinishOffset() - getCharCount()))
				: 0;
	}
	@Override
	public boolean
	ready() throws IOException {
		// Reports false before the start, even when the underlying reader has data, because those
		// characters must still be skipped. It also reports false at or past the finish.
		return super.ready()
				&& getCharCount() >= getRangeStartOffset()
				&& getCharCount() < getRangeFinishOffset();
	}
	public long
	getRangeStartOffset() {
		return rangeStartOffset;
	}
	public long
	getRangeFinishOffset() {
		return rangeFinishOffset;
	}
	public long
	getRangeLength() {
		return rangeLength;
	}
	/** Sets the range; a negative start is treated as 0, and a finish offset
	 * that overflows is clamped to Long.MAX_VALUE.
	 */
	public void
	setRange(long rangeStartOffset, long rangeLength) {
		this.rangeStartOffset = Math.max(0, rangeStartOffset);
		// Example: start 3 with length Long.MAX_VALUE wraps negative and is clamped, which gives a
		// range with no upper end.
		long rangeFinishOffset = this.rangeStartOffset + rangeLength;
		if (rangeFinishOffset < 0) {
			rangeFinishOffset = Long.MAX_VALUE;
		}
		this.rangeFinishOffset = rangeFinishOffset;
		this.rangeLength = rangeLength;
	}
	private void
	skipToRangeOffsetIfNecessary() throws IOException {
		// This is a no-op once the count has reached the start, so it costs little on each call.
		if (getCharCount() < getRangeStartOffset()) {
			super.skip(getRangeStartOffset() - getCharCount());
		}
	}
	private int
	reduceToIntegerMaxValue(long l) {
		return (int)Math.min(l, Integer.MAX_VALUE);
	}
	private long	rangeStartOffset;
	private long	rangeFinishOffset;
	private long	rangeLength;
}
