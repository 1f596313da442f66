/*
 * Declares a DataElement holding a String value, with a typed setter, text parsing, validation,
 * source position lookup and typed cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CURSYM extends DataElement {

	public String getValue();
	public CURSYM setValue(String value);
	/**
	 * Both this and setValue take a String, but setValue is typed to return CURSYM while this one
	 * returns void.
	 */
	public void setFromString(String value);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler errorHandler);
	public void recursivelyValidate(ErrorHandler errorHandler);
	public int getLineNumber();
	public int getColumnNumber();
	/**
	 * Returns the general Node and declares CloneNotSupportedException, whereas deepClone and
	 * shallowClone return CURSYM and declare no checked exception.
	 */
	public Node cloneNode(boolean deep)
		throws CloneNotSupportedException;
	public CURSYM deepClone();
	public CURSYM shallowClone();

}
