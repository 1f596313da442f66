package com.melrolio.net;

/**
 * provides utility methods for obtaining ContentTypeFilter instances.
 * 
 * @see ContentTypeFilter
 */
public class ContentTypeFilters {
	/**
	 * obtains a filter that always accepts the content type.
	 */
	public static ContentTypeFilter getAcceptAllInstance() {
		return (acceptAllInstance);
	}

	/**
	 * obtains a filter that always rejects the content type.
	 */
	public static ContentTypeFilter getRejectAllInstance() {
		return (rejectAllInstance);
	}

	/**
	 * Shared stateless instances; the argument is never read, so null is accepted.
	 */
	private static final ContentTypeFilter acceptAllInstance = new ContentTypeFilter() {
		public boolean accept(ContentType contentType) {
			return true;
		}
	};

	private static final ContentTypeFilter rejectAllInstance = new ContentTypeFilter() {
		public boolean accept(ContentType contentType) {
			return false;
		};
	};

}
