/*
 * Receives the diagnostic text that a ConnectionManager passes to its printErr.
 */
package com.melrolio.net.connection.pagerimpl;

public interface ErrListener {	
	public void printErr (String errMessage) ;
}
