/*
 * Prints the current platform name, then the architecture name, both from SystemUtils.
 */
package com.melrolio.lang;

public class TestSystem
{
	public static void main (String[] args) throws java.lang.Exception
	{
		System.out.println(SystemUtils.getPlatformName());
		System.out.println(SystemUtils.getArchitectureName());
	}
}
