/*
 * Exposes only the bytes from a start offset up to a finish offset of the wrapped stream, using
 * the inherited byte count as the position. Each read and skip first skips silently past any bytes
 * before the start. It then caps the request to what remains before the finish, and returns -1 (0
 * for skip) once the count reaches it. setRange can move the range between calls.
 */
package com.melrolio.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** A CountedInputStream that only yields the bytes within a given range
 * of the underlying stream.
 *
 * @see com.melrolio.io.LineInputStream
 */
public class RangedInputStream extends CountedInputStream {
	public RangedInputStream(InputStream inputStream, long rangeStartOffset, long rangeLength) {
		super(inputStream);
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
			// With no length given, the default of Long.MAX_VALUE makes the finish offset overflow
			// in setRange, where it is clamped, so the copy runs to end of file.
			long length = (argc >= 3) ? Long.parseLong(args[miniIx++]) : Long.MAX_VALUE;
			File ofile = (argc >= 4) ? new File(args[miniIx++]) : null;
			FileInputStream finStream = new FileInputStream(ifile);
			try {
				OutputStream outputStream = (ofile != null) ? new FileOutputStream(ofile) : System.out;
				StreamUtils.copy(new RangedInputStream(finStream, offset, length), outputStream, 1024);
				// System.out is flushed by the copy's caller path but never closed here, so
				// standard output stays usable.
				if (outputStream != System.out) {
					outputStream.close();
				}
			} finally {
				finStream.close();
			}
		}
	}
	@Override
	public int
	read() throws IOException {
		skipToRangeOffsetIfNecessary();
		return getByteCount() < getRangeFinishOffset() ? super.read() : -1;
	}
	@Override
	public int
	read(byte[] buf) throws IOException {
		return read(buf, 0, buf.length);
	}
	@Override
	public int
	read(byte[] buf, int off, int len) throws IOException {
		skipToRangeOffsetIfNecessary();
		// Example: start 10 and length 5 give finish 15. With the count at 12, a request for 100
		// bytes is cut to 3.
		return getByteCount() < getRangeFinishOffset()
				? super.read(buf, off, reduceToIntegerMaxValue(Math.min(len, getRangeFinishOffset() - getByteCount())))
				: -1;
	}
	@Override
	public long
	skip(long n) throws IOException {
		skipToRangeOffsetIfNecessary();
		return getByteCount() < getRangeFinishOffset()
				? super.skip(Math.min(n, getRangeFinishOffset() - getByteCount()))
				: 0;
	}
	/** Bytes available within the range, excluding those still to be skipped
	 * before the range start.
	 */
	@Override
	public int
	available() throws IOException {
		// Example: underlying available 100, count 4, start 10, finish 30. Subtracting the 6 bytes
		// still to skip gives 94, capping at 30 - 4 = 26 gives 26, and the result is floored at 0.
		return reduceToIntegerMaxValue(Math.max(0,
				Math.min(super.available() - Math.max(0, getRangeStartOffset() - getByteCount()),
				getRangeFinishOffset() - getByteCount())));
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
		// Example: start 5 with length Long.MAX_VALUE wraps to a negative sum and becomes
		// Long.MAX_VALUE. rangeLength keeps the value as given.
		long rangeFinishOffset = this.rangeStartOffset + rangeLength;
		if (rangeFinishOffset < 0) {
			rangeFinishOffset = Long.MAX_VALUE;
		}
		this.rangeFinishOffset = rangeFinishOffset;
		this.rangeLength = rangeLength;
	}
	private void
	skipToRangeOffsetIfNecessary() throws IOException {
		// Once the count reaches the start this does nothing, so every read and skip can call it.
		if (getByteCount() < getRangeStartOffset()) {
			super.skip(getRangeStartOffset() - getByteCount());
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
