package com.melrolio.net;

/** 
 * Run the supervision daemon/app.
 */
public class Monitor {

	public static void main(String[] args) {

		String return_code;
		MonitorURL url_monitor = new MonitorURL(args[0]);
		return_code= url_monitor.ping(); // perhaps this should be monitor..
		// The exit status is the "0" or "1" from ping, parsed back to an int.
		System.exit((new Integer(return_code)).intValue()); // return input code
	} 

}
