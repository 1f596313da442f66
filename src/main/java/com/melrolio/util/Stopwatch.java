package com.melrolio.util;

import com.melrolio.lang.NamedObject;

/**
 * Measures elapsed time.
 */
public class Stopwatch extends NamedObject {
	/**
	 * Constructor.
	 */
	public Stopwatch() {
		this(null);
	}
	
	/**
	 * Constructor.
	 *
	 * @param name will be used to generate a NamedObject instance.
	 * @see com.melrolio.lang.NamedObject
	 */
	public Stopwatch(String name) {
		setName(name);
		// A new stopwatch is stopped at zero until start() is called.
		reset();
	}

	/**
	 * Reset the stopwatch.
	 *
	 * This will set the elapsed time to zero.  If the stopwatch
	 * is running, it will be halted.  Otherwise, the elapsed
	 * time will be reset to zero while the timer remains
	 * stopped.
	 */
	 public void reset() {
	 	setAccumulatedTimeInterval(0);
	 	setWatchIsRunning(false);
	}

	/**
	 * Start the stopwatch.
	 */
	public void start() {
		// Calling start() while running drops the time since the earlier start, because nothing is
		// added to the accumulated total.
		setStartTime(System.currentTimeMillis());
		setWatchIsRunning(true);
	}
	
	/**
	 * Stop the stopwatch.
	 */
	public void stop() {
		if (getWatchIsRunning()) {
			// Stopping an already stopped watch changes nothing. Time accumulates across
			// start/stop pairs until reset().
			addToAccumulatedTimeInterval(getTimeIntervalSinceLastStart());
			setWatchIsRunning(false);
		}
	}

	/**
	 * Return current elapsed time.
	 */
	public long millis() {
		long result = getAccumulatedTimeInterval();
		
		if (getWatchIsRunning()) {
			// While running, the current partial interval is included without stopping the watch.
			result += getTimeIntervalSinceLastStart();
		}
		return result;
	}

	/**
	 * Provide a string representation appropriate for
	 * readability and analyzing logs.
	 */
	public String toString() {
		return (getName() != null ? getName() + ": " : "") + formatMillis(millis());
	}

	/**
	 * Convert a millisecond count to a string of the ilk
	 * "00:01:34.829 (94.829s)".
	 */
	public static String formatMillis(long millis) {
		long millisLeftToConvert;
		int hours;
		int minutes;
		int seconds;
		int ms;
		
		millisLeftToConvert = millis;
		// For example, 94829 ms gives 0 h, 1 min, 34 s and 829 ms, formatted as "00:01:34.829
		// (94.829s)".
		hours = (int) (millisLeftToConvert / getMillisecondsPerHour());
		millisLeftToConvert -= hours * getMillisecondsPerHour();
		minutes = (int) (millisLeftToConvert / getMillisecondsPerMinute());
		millisLeftToConvert -= minutes * getMillisecondsPerMinute();
		seconds = (int) (millisLeftToConvert / getMillisecondsPerSecond());
		ms = (int) (millisLeftToConvert - (seconds * getMillisecondsPerSecond()));
		return toStringField(hours, 2) + ":" +
			toStringField(minutes, 2) + ":" +
			toStringField(seconds, 2) + "." +
			toStringField(ms, 3) + 
			" (" + Long.toString(millis / getMillisecondsPerSecond()) +
			"." + toStringField((int) (millis % getMillisecondsPerSecond()), 3) +
			"s)";
	}

	public boolean getWatchIsRunning() {
	 	return watchIsRunning;
	}

	private void addToAccumulatedTimeInterval(long milliseconds) {
		accumulatedTimeInterval += milliseconds;
	}
	
	private long getTimeIntervalSinceLastStart() {
		return System.currentTimeMillis() - getStartTime();
	}

	private static String toStringField(int fieldValue, int fieldWidth) {
		String src = Integer.toString(fieldValue);
		StringBuffer result = new StringBuffer(fieldWidth);
		
		// This pads with leading zeros up to fieldWidth but never truncates: (7, 3) gives "007",
		// and 123 hours stays "123".
		for (int padLength = 0; padLength < fieldWidth - src.length(); ++padLength) {
			result.append('0');
		}
		result.append(src);
		return result.toString();
	}
	
	private long getAccumulatedTimeInterval() {
		return accumulatedTimeInterval;
	}

	private void setAccumulatedTimeInterval(long milliseconds) {
		accumulatedTimeInterval = milliseconds;
	}

	private void setWatchIsRunning(boolean flag) {
		watchIsRunning = flag;
	}

	private long getStartTime() {
		return startTime;
	}
	
	private void setStartTime(long milliseconds) {
		startTime = milliseconds;
	}
	
	private static int getMillisecondsPerHour() {
		// 60 * 60,000 = 3,600,000 ms per hour.
		return 60 * getMillisecondsPerMinute();
	}

	private static int getMillisecondsPerMinute() {
		return 60 * getMillisecondsPerSecond();
	}

	private static int getMillisecondsPerSecond() {
		return 1000;
	}

	private long accumulatedTimeInterval;
	private boolean watchIsRunning;
	private long startTime;
}
