/*
 * Times intervals of code by wall-clock milliseconds. start() stamps a start time; end(scope)
 * measures from that stamp, adds the interval to a running total and writes "name:scope,seconds"
 * to standard output and to a CSV file named after the timer. elapsed() reports the running total
 * the same way. The static quiet flag, shared by every instance, turns all of this off.
 */
package com.melrolio.util;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Date;

public class BenchmarkTimer {
	public BenchmarkTimer(String timerName) {
		// A timer built while quiet keeps an empty name and no writer, even if quiet is later
		// cleared.
		if (!quiet) {
			this.timerName = timerName;
			try {
				fw = new FileWriter(timerName + ".csv");
				writer = new BufferedWriter(fw);
			} catch (IOException e) {
			}
		}
	}

	protected void finalize() throws Throwable {
		if (!quiet) {
			try {
				writer.flush();
				fw.close();
				writer.close();
			} catch (IOException e) {
			}
		}
		super.finalize();
	}

	public void start() {
		if (!quiet)
			startTime = (new Date()).getTime();
	}

	/**
	 * end() does not restart the clock, so call start() before each interval; a second end()
	 * measures again from the same start. For example, 1500 ms becomes 1.5.
	 */
	public float end(String scope) {
		if (!quiet) {
			float et = 0;
			try {
				long endTime = (new Date()).getTime();
				long interval = endTime - startTime;
				elapsedTime += interval;
				et = (float) (interval / 1000.0);
				String s = timerName + ":" + scope + "," + et;
				System.out.println(s);
				if (writer != null) {
					writer.write(s);
					writer.newLine();
					writer.flush();
				}
			} catch (IOException e) {
			}
			return et;
		} else {
			return 0;
		}
	}

	public float elapsed() {
		if (!quiet) {
			float et = (float) (elapsedTime / 1000.0);
			try {
				String s = timerName + "," + et;
				System.out.println(s);
				if (writer != null) {
					writer.write(s);
					writer.newLine();
					writer.flush();
				}
			} catch (IOException e) {
			}
			return et;
		} else {
			return 0;
		}
	}

	public void resetElapsed() {
		if (!quiet) {
			elapsedTime = 0;
		}
	}

	public static void setQuiet(boolean on) {
		quiet = on;
	}

	private long elapsedTime = 0;
	private long startTime = (new Date()).getTime();
	private String timerName = "";
	
	private FileWriter fw = null;
	private BufferedWriter writer = null;
	private static boolean quiet = false;
}
