/*
 * Replaces System.out and System.err with print streams that copy every byte both to the original
 * console stream and to a file in the working directory. It then prints lines through single and
 * mixed print calls so both copies can be compared.
 */
package com.melrolio.io;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;

class ReplicatedIoTester {
	public static void
	main(String[] args) throws IOException {
		System.setOut(new PrintStream(new ReplicatedOutputStream(new OutputStream[] { System.out,
				new FileOutputStream("ReplicatedIoTest.out") })));
		System.setErr(new PrintStream(new ReplicatedOutputStream(new OutputStream[] { System.err,
				new FileOutputStream("ReplicatedIoTest.err") })));
		System.out.println("This line was printed to System.out via a single println(String).");
		System.out.print("This line was printed to System.out via a print(String), a print(int), " +
				"and a println()");
		System.out.print('.');
		System.out.println();
		System.err.println("Here's some stuff printed to System.err via a single println(String).");
	}
}
