package com.melrolio.psom.signuprs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * PAYEELSTID DataElement
 * <p/>
 * This element contains a Payee List id. This will be sent in a deletePayeeList request.
 **/
public interface PAYEELSTID extends DataElement {

	/**
	 * Returns the XML String serialization of this or descendant component(s) but
	 * without this component's opening and closing tags.
	 */
	String getValue();


	/**
	 * Returns the current object (ie: a self-reference).
	 */
	PAYEELSTID setValue(String value);

	/**
	 * Sets the value of the xml fragment based on the supplied Java &lt;code&gt;String&lt;/code&gt;
	 */
	void setFromString(String newValue);

	/**
	 * All the xml generics:
	 */
	void validate() throws ValidationException; 

	/**
	 * recursivelyValidate throws the same checked ValidationException as validate, so callers must
	 * handle it for either form.
	 */
	void recursivelyValidate() throws ValidationException;

	/**
	 * This overload declares no checked exception, so the outcome reaches the caller through the
	 * supplied ErrorHandler.
	 */
	void validate(ErrorHandler errorHandler); 

	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * deepClone and shallowClone return PAYEELSTID with no checked exception, whereas cloneNode
	 * returns a plain Node and declares CloneNotSupportedException.
	 */
	PAYEELSTID deepClone(); 

	PAYEELSTID shallowClone(); 

}
