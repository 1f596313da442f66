/*
 * An exception whose diagnostic text is exactly the string the caller supplies.
 */
package com.melrolio.util;

public class IncompatiblePropertiesException
		extends com.melrolio.lang.Exception
{
public IncompatiblePropertiesException(String diagnostic)
{
	setDiagnostic(diagnostic);
}
}
