/*
 * Element whose value is a String, read and written through getValue and setValue. EXTDPMT exposes
 * this element's text through getEXTDPMTFOR and setEXTDPMTFOR.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface EXTDPMTFOR extends DataElement {

    public String getValue();
    public EXTDPMTFOR setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return EXTDPMTFOR directly and, unlike cloneNode, declare no
     * CloneNotSupportedException.
     */
    public EXTDPMTFOR deepClone();
    public EXTDPMTFOR shallowClone();
}
