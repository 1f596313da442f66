package com.melrolio.psom.signuprs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * LOSTSYNC DataElement
 * <p/>
 * Response only.Indicates the client is out of sync, and must perform a resync at the next
 * request.Set to Y when the client is out of sync and must perform a resync at the next
 * request.
 **/
public interface LOSTSYNC extends DataElement {

	/**
	 * Returns the value of this element as a BooleanType.
	 */
	BooleanType getValue();


	/**
	 * Returns the current object (ie: a self-reference).
	 */
	LOSTSYNC setValue(BooleanType value);

	/**
	 * Sets the value of the xml fragment based on the supplied Java &lt;code&gt;String&lt;/code&gt;
	 */
	void setFromString(String newValue);

	/**
	 * All the xml generics:
	 */
	void validate() throws ValidationException; 

	/**
	 * The value is held as BooleanType: getValue and setValue use that type, and setFromString is
	 * the only member here that takes text.
	 */
	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler); 

	void recursivelyValidate(ErrorHandler errorHandler); 

	int  getLineNumber();

	int  getColumnNumber();

	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	/**
	 * These are typed copies with no checked exception, whereas cloneNode gives a plain Node and
	 * declares CloneNotSupportedException.
	 */
	LOSTSYNC deepClone(); 

	LOSTSYNC shallowClone(); 

}
