package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * LASTNAME DataElement
 * Customer / account holder last name.
 **/
public interface LASTNAME extends DataElement {

	/**
	 * Returns the XML String serialization of this or descendant component(s) but
	 * without this component's opening and closing tags.
	 */
	String getValue();


	/**
	 * Returns the current object (ie: a self-reference).
	 */
	LASTNAME setValue(String value);

	/**
	 * Sets the value of the xml fragment based on the supplied Java &lt;code&gt;String&lt;/code&gt;
	 */
	void setFromString(String newValue);

	/**
	 * All the xml generics:
	 */
	void validate() throws ValidationException; 

	/**
	 * The checked form throws ValidationException, just as validate does, so callers must catch
	 * it.
	 */
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler); 

	/**
	 * No checked exception is declared here, so any problems reach the caller through the supplied
	 * ErrorHandler.
	 */
	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * These return LASTNAME directly, whereas cloneNode returns a plain Node and declares
	 * CloneNotSupportedException.
	 */
	LASTNAME deepClone(); 

	LASTNAME shallowClone(); 

}
