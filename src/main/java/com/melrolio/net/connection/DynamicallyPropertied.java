package com.melrolio.net.connection;

/**
 * General dynamic parameter management specification.
 * <br><br>This combined specification must be inherited
 * (directly or indirectly) by all interfaces extending
 * the {@link com.melrolio.net.connection.Connection Connection}
 * specification.
 *
 * @see DynamicParamUtils
 */

public interface DynamicallyPropertied {

	/**
	 * Retrieves the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is searched in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is used to create an
	 * ASCII <code>String</code> to be returned.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter to be read.
	 *
	 * @return The retrieved matching parameter value, or
	 * <code>null</code> if no match could be found.
	 *
	 * @see  java.lang.Object#toString
	 */

	public Object fetchParam (
		String paramSpecifier);

	/**
	 * Retrieves the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is searched in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is matched against
	 * <code>paramDefault</code> and matching results in
	 * the latter being returned;
	 * not matching results in the former being returned
	 * as an ASCII <code>String</code>.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter to be read.
	 *
	 * @return The retrieved matching parameter value, or
	 * <code>null</code> if no match could be found.
	 *
	 * @see #fetchParam(java.lang.String)
	 */

	public Object fetchParam (
		String paramSpecifier,
		Object paramDefault);

	/**
	 * Assigns the value of the specified parameter.
	 * <br><br>The parameter specification must be
	 * an identifier qualified with '&lt;class_name&gt;.',
	 * where class_name is a class found in the (session)
	 * chain of thread group inheritance (of the thread to
	 * which the context belongs to).
	 * <br><br>The parameter is stashed in static context
	 * (chosen over session context).
	 * <br><br>If the <code>paramSpecifier</code> argument
	 * is not qualified, its value is used to create an
	 * ASCII <code>String</code> to which
	 * <code>paramValue</code> is assigned.
	 *
	 * @param paramSpecifier The specification (including
	 * qualifying class path) for the value of the
	 * parameter.
	 * @param paramValue The (unqualified) value to be
	 * assigned.
	 *
	 * @see  java.lang.Object#toString
	 */

	public void stashParam (
		String paramSpecifier,
		Object paramValue);

}
