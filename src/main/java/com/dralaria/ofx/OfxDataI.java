package com.dralaria.ofx;

/**
 * Defines all objects that are reusable in Ofx1 system and conform to object structure consisting of essentially primitive data types
 *
 */
public interface OfxDataI {

	/**
	 * Returns an string[] from OfxData objects that implement the toStringArray () method
	 */
	public String[] toStringArray();
	
	/**
	 * Returns an string the name of the OfxData object that implements this interface
	 */
	public String getName();
	
	/**
	 * Populates the current OfxDataI object from the Object o
	 * 
	 * @param o the Object whose data is to be copied into the current object
	 */
	public void assignFrom(Object o);
	
}
