package com.melrolio.net.connection.pagerimpl;

/**
 * Implementing classes need to provide an implementation of printOut
 * that does something with the String which is passed to it. For example,
 * the implementing class could print the String to the console or redirect it
 * to a Stream.
 */
public interface OutListener
{
	public void printOut(String s);
}
