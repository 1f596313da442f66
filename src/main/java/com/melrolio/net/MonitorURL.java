package com.melrolio.net;

/**
 * The base class for url monitoring supervisor.
 */
public class MonitorURL {

	public MonitorURL() {
		set_defaults();
	}

	/**
	 * Only this constructor sets url, which ping requires.
	 */
	public MonitorURL(String input_url) {
		super();
		url = new MonitorableURL(input_url);
		set_defaults();
	} 

	MonitorableURL url;

	/**
	 * Not implemented yet; always returns true.
	 */
	boolean monitor() {
		return true;
	}

	/**
	 * Returns "0" if the URL answered, "1" otherwise.
	 */
	public String ping() {
		// Any result other than the exact string "OK" counts as failure, including the exception
		// messages that MonitorableURL.ping returns.
		if (this.url.ping().equals("OK")) {
			return "0";
		} else {
			return "1";
		}
	} 

	// these should be subclasses, really.
	public void set_frequency(int freq) {
		this.freq = freq;
	} 

	/**
	 * Both constructors call this last, so set_frequency only has effect after construction.
	 */
	void set_defaults() {
		// these should be configurable
		freq = 60; // default 60 seconds between checks
		freq_after_first_failure = 60; // same as above, but after 
		// 1st failure
		failure_count = 0;
		failures_before_reporting = 3;
		failure_reporting_frequency = 3;
		current_failures = 0;
		total_count = 0;
	} 
	int freq;
	int freq_after_first_failure;
	int failure_reporting_frequency;
	int failure_count;
	int failures_before_reporting;
	int current_failures;
	int total_count;

}
