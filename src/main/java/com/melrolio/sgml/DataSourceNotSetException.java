package com.melrolio.sgml;

import java.text.MessageFormat;

class DataSourceNotSetException extends ParseException
{
	/**
	 Constructs a new DataSourceNotSetException with a fixed diagnostic.
	 */
	DataSourceNotSetException()
	{
		super();
		this.setDiagnostic( message.toPattern() );
	}

	/**
	 * The pattern has no arguments or quotes, so toPattern returns this text unchanged.
	 */
	private static MessageFormat message =
							new MessageFormat(
								"The data source for this CharacterReader has not been set." );
}
