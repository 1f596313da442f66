package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * OPTIONLEVEL DataElement
 * <p/><b>Enumeration</b>
 * <br>
 * <ul>
 * <li><code>"0"</code></li>
 * <li><code>"1"</code></li>
 * <li><code>"2"</code></li>
 * <li><code>"3"</code></li>
 * <li><code></code></li>
 * </ul>
 * <i>PATTERN:</i><br>&nbsp;&nbsp;.*
 **/
public interface OPTIONLEVEL extends DataElement {

	/**
	 * Returns the XML String serialization of this or descendant component(s) but
	 * without this component's opening and closing tags.
	 */
	String getValue();


	/**
	 * Returns the current object (ie: a self-reference).
	 */
	OPTIONLEVEL setValue(String value);

	/**
	 * Sets the value of the xml fragment based on the supplied Java &lt;code&gt;String&lt;/code&gt;
	 */
	void setFromString(String newValue);

	/**
	 * All the xml generics:
	 */
	void validate() throws ValidationException; 

	/**
	 * Values are the strings "0" to "3", held as String rather than int, and the pattern .* on its
	 * own admits any text.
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
	OPTIONLEVEL deepClone(); 

	OPTIONLEVEL shallowClone(); 

}
