package com.melrolio.net;

	/**
	 * defines the interface for an object that filters content types.  An implementation class must
	 * return true if a request for a given content type is to be accepted, or false if the content
	 * type is to be rejected.
	 */
	public interface ContentTypeFilter
	{
		/**
		 * tests whether a given content type can be accepted.
		 *
		 * @param	contentType		the content type to test
		 *
		 * @return	true if the content type is accepted, or false otherwise
		 */
		boolean accept(ContentType contentType);
	}
