package com.melrolio.util;

/**
 *	<code>Exceptioned</code>
 */
public interface Exceptioned
{
/**
 *	Returns the <code>Throwable</code> instance this object represents.
 *
 *	@return	The <code>Throwable</code> instance this object represents.
 */
public Throwable getThrowable();

/**
 *	Sets the <code>Throwable</code> instance this object represents.
 *
 *	@param	throwable		The <code>Throwable</code> instance this object represents.
 */
public void setThrowable(Throwable throwable);
}
