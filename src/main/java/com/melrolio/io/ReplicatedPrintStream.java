/*
 * Keeps a vector of PrintStream targets and forwards each print, println, write, flush and close
 * call to every target, in the order the targets were added. The targets start empty, and the
 * overridden methods never write through the System.out passed to the superclass. Errors are
 * sticky: checkError polls the targets only until a flag is set and keeps returning true
 * afterwards.
 */
package com.melrolio.io;

import java.io.PrintStream;
import java.util.Enumeration;
import java.util.Vector;

/** A PrintStream that forwards every call to each of its print streams.
 */
public class ReplicatedPrintStream extends PrintStream {
	/**
	 * PrintStream requires an underlying stream, hence System.out. Until targets are added, the
	 * overridden calls produce no output.
	 */
	public ReplicatedPrintStream() {
		super(System.out);
	}
	public ReplicatedPrintStream(PrintStream[] printStreams) {
		this();
		addPrintStreams(printStreams);
	}
	public void
	addPrintStream(PrintStream printStream) {
		// Nothing stops duplicates. A stream added twice receives every forwarded call twice.
		getPrintStreamVector().addElement(printStream);
	}
	public void
	addPrintStreams(PrintStream[] printStreams) {
		for (int i = 0; i < printStreams.length; i++) {
			addPrintStream(printStreams[i]);
		}
	}
	public void
	removePrintStream(PrintStream printStream) {
		// removeElement drops only the first match, so a stream added twice stays listed once.
		getPrintStreamVector().removeElement(printStream);
	}
	public void
	removePrintStreams(PrintStream[] printStreams) {
		for (int i = 0; i < printStreams.length; i++) {
			removePrintStream(printStreams[i]);
		}
	}
	public void
	removeAllPrintStreams() {
		getPrintStreamVector().removeAllElements();
	}
	public Enumeration
	enumeratePrintStreams() {
		return getPrintStreamVector().elements();
	}
	public Enumeration
	printStreamEnum() {
		return enumeratePrintStreams();
	}
	/** Once any of the print streams reports an error, the error is remembered.
	 */
	@Override
	public boolean
	checkError() {
		// Polling stops at the first target that reports an error. Once the flag is set, targets
		// are not asked again.
		if (!getErrorHasOccurred()) {
			for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
				if (((PrintStream)e.nextElement()).checkError()) {
					setErrorHasOccurred(true);
					break;
				}
			}
		}
		return getErrorHasOccurred();
	}
	@Override
	public void
	close() {
		// Closing forwards only. The targets stay in the vector, and the superclass stream over
		// System.out is not closed.
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).close();
		}
	}
	@Override
	public void
	flush() {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).flush();
		}
	}
	@Override
	public void
	print(boolean b) {
		// The value is passed on unconverted, so each target does its own formatting and charset
		// encoding.
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(b);
		}
	}
	@Override
	public void
	print(char c) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(c);
		}
	}
	@Override
	public void
	print(char[] s) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(s);
		}
	}
	@Override
	public void
	print(double d) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(d);
		}
	}
	@Override
	public void
	print(float f) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(f);
		}
	}
	@Override
	public void
	print(int i) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(i);
		}
	}
	@Override
	public void
	print(long l) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(l);
		}
	}
	@Override
	public void
	print(Object obj) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(obj);
		}
	}
	@Override
	public void
	print(String s) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).print(s);
		}
	}
	@Override
	public void
	println() {
		// Each target writes its own line end rather than receiving bytes from this stream.
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println();
		}
	}
	@Override
	public void
	println(boolean b) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(b);
		}
	}
	@Override
	public void
	println(char c) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(c);
		}
	}
	@Override
	public void
	println(char[] s) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(s);
		}
	}
	@Override
	public void
	println(double d) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(d);
		}
	}
	@Override
	public void
	println(float f) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(f);
		}
	}
	@Override
	public void
	println(int i) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(i);
		}
	}
	@Override
	public void
	println(long l) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(l);
		}
	}
	@Override
	public void
	println(Object obj) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(obj);
		}
	}
	@Override
	public void
	println(String s) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).println(s);
		}
	}
	@Override
	public void
	write(byte[] buf, int off, int len) {
		// Raw bytes go to each target unchanged, with no charset involved.
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).write(buf, off, len);
		}
	}
	@Override
	public void
	write(int b) {
		for (Enumeration e = enumeratePrintStreams(); e.hasMoreElements(); ) {
			((PrintStream)e.nextElement()).write(b);
		}
	}
	protected void
	setError() {
		// Routing the superclass's error reports into the same flag lets checkError see them too.
		setErrorHasOccurred(true);
	}
	private Vector
	getPrintStreamVector() {
		return printStreamVector;
	}
	private boolean
	getErrorHasOccurred() {
		return errorHasOccurred;
	}
	private void
	setErrorHasOccurred(boolean errorHasOccurred) {
		this.errorHasOccurred = errorHasOccurred;
	}
	private final Vector printStreamVector = new Vector();
	/**
	 * Nothing in this class resets it to false.
	 */
	private boolean errorHasOccurred = false;
}
