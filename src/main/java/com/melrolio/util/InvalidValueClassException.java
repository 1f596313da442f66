/*
 * A configuration exception stating that a parameter's value has an unacceptable type. One
 * constructor lists several acceptable class names; the other names a single one.
 */
package com.melrolio.util;

import java.text.MessageFormat;

public class InvalidValueClassException
		extends ConfigurationException
{
public InvalidValueClassException(String parameterName, String[] classNames, Object value)
{
	super();

	// args[1] starts as an empty placeholder and is replaced with the joined class names below.
	Object args[] =
	{
		parameterName, new String(),
		value.getClass().toString(),
	};
	
	StringBuffer classNameString = new StringBuffer();

	for (int i = 0; i < classNames.length; i++)
	{
		classNameString.append(classNames[i] + ", ");
	}

	// Removes the trailing comma and space left by the loop, so {"A", "B"} becomes "A, B".
	classNameString.setLength(classNameString.length() - 2);
	args[1] = classNameString.toString();
	setDiagnostic(message.format(args));
}

public InvalidValueClassException(String parameterName, String className, Object value)
{
	super();

	Object args[] =
	{
		parameterName,
		className,
		value.getClass().toString(),
	};

	setDiagnostic(message.format(args));
}

private static MessageFormat message = new MessageFormat(
		"The value of parameter ''{0}'' must be "
			+ "an object of type [{1}]; a type "
			+ "of ''{2}'' is not acceptable.");
}
