package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * INVACCTTYPE DataElement
 * <p/><b>Enumeration</b>
 * <br>
 * <ul>
 * <li><code>"Cash"</code></li>
 * <li><code>"Margin"</code></li>
 * <li><code>"Short"</code></li>
 * <li><code>"Option"</code></li>
 * <li><code>"Other"</code></li>
 * <li><code>"Unknown"</code></li>
 * <li><code></code></li>
 * </ul>
 * <i>PATTERN:</i><br>&nbsp;&nbsp;.*
 **/
public interface INVACCTTYPE extends DataElement {

	/**
	 * Returns the XML String serialization of this or descendant component(s) but
	 * without this component's opening and closing tags.
	 */
	String getValue();


	/**
	 * Returns the current object (ie: a self-reference).
	 */
	INVACCTTYPE setValue(String value);

	/**
	 * Sets the value of the xml fragment based on the supplied Java &lt;code&gt;String&lt;/code&gt;
	 */
	void setFromString(String newValue);

	/**
	 * All the xml generics:
	 */
	void validate() throws ValidationException; 

	/**
	 * The documented pattern .* admits any text, so the enumeration list above is the only stated
	 * limit on values.
	 */
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler); 

	/**
	 * This reports through the handler and declares no checked exception.
	 */
	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * Prefer these typed copies to cloneNode, which returns Node and declares
	 * CloneNotSupportedException.
	 */
	INVACCTTYPE deepClone(); 

	INVACCTTYPE shallowClone(); 

}
