/*
 * A configuration exception for a class specification object of the wrong type.
 */
package com.melrolio.util;

import java.text.MessageFormat;

public class InvalidClassSpecificationException
		extends ConfigurationException
{
public InvalidClassSpecificationException(String objectName, Object value)
{
	super();
	
	// Slots 0 and 1 name the two accepted types, slot 2 the object and slot 3 the actual class of
	// value, matching the placeholders in message.
	Object args[] =
	{
		"java.lang.String",
		"java.lang.Class",
		objectName,
		value.getClass(),
	};

	setDiagnostic(message.format(args));
}

private static MessageFormat message = new MessageFormat(
		"The class specification object for {2} is of type {3}, "
			+ "which is invalid.A class specification object must be "
			+ "of type {0} or {1}.");
}
