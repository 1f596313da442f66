package com.melrolio.util;

import java.text.MessageFormat;

/**
 * Exception indicating that the specified file was not found.
 */
public class FileNotFoundException
		extends com.melrolio.lang.Exception
{
/**
 * Creates an instance of a FileNotFoundException.
 *
 * @param	fileName	The filename of the file that was requested and not found.
 */
public FileNotFoundException(String fileName)
{
	super();

	Object args[] = {fileName};

	// The doubled quotes are MessageFormat escapes, so the message reads "File 'a.txt' not found."
	setDiagnostic(message.format(args));
}

/** The message format for this exception. */
private static MessageFormat message = new MessageFormat("File ''{0}'' not found.");
}
