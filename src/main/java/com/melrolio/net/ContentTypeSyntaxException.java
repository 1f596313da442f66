package com.melrolio.net;

	/**
	 * Unchecked, so the throws clauses on ContentType are informational and callers need not catch
	 * it.
	 */
	public class ContentTypeSyntaxException	extends RuntimeException
	{
		public ContentTypeSyntaxException(String content)
		{
			contentType = content;
		}

		/**
		 * retrieves the content type being validated.
		 */
		public String getContentType()
		{
			return (contentType);
		}

		// /////////////////
		// Overrides
		/**
		 * retrieves a message describing the reason for and nature of the exception.
		 */
		public synchronized String getMessage()
		{
			// Built once and cached; a null content type makes this throw NullPointerException.
			if (message == null)
			{
				message = new StringBuffer()
							.append("content type \"")
							.append(getContentType().toString())
							.append("\" does not conform to required syntax")
							.toString();
			}
			return (message);
		}
		
		private final String contentType;
		private String message;
	}
