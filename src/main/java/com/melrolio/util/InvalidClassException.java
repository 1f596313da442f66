/*
 * A configuration exception stating that the class named by a parameter does not implement a
 * required interface.
 */
package com.melrolio.util;

import java.text.MessageFormat;

public class InvalidClassException
		extends ConfigurationException
{
public InvalidClassException(String parameterName, String interfaceName, Class theClass)
{
	super();

	// The class is rendered with toString, giving text such as "class a.B" in slot 2.
	Object args[] = {parameterName, interfaceName, theClass.toString()};

	setDiagnostic(message.format(args));
}

private static MessageFormat message = new MessageFormat("The class specified by parameter ''{0}'' must implement [{1}]; the class ''{2}'' does not.");
}
