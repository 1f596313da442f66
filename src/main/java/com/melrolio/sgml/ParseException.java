/*
 * Parse exception whose toString returns the diagnostic text that subclasses set, or null until
 * setDiagnostic is called.
 */
package com.melrolio.sgml;

public class ParseException extends com.melrolio.util.gpf.ParseException
{
	public String toString( ) { return( diagnostic ); }

	public void setDiagnostic( String diagnostic )
	{
		this.diagnostic = diagnostic;
	}

	private String diagnostic;
}
