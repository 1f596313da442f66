/*
 * Element interface wrapping one String value, with setters, validation, position getters and
 * typed clone methods.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public
interface MSGBODY extends DataElement{

	public
	String getValue();

	/**
	 * MAIL.setMSGBODY and MAIL.getMSGBODY work with this same String value through the containing
	 * mail element.
	 */
	public
	MSGBODY setValue(String value);

	void setFromString(String valueStr);

	void validate() throws ValidationException;
	void recursivelyValidate() throws ValidationException;

	public
	void validate(ErrorHandler eh);
	public
	void recursivelyValidate(ErrorHandler eh);
	public int getLineNumber();
	public int getColumnNumber();


	Node cloneNode(boolean deep) throws CloneNotSupportedException;
	MSGBODY deepClone();
	MSGBODY shallowClone();
}
