/*
 * Element holding a single String, with a chaining setter, validation with or without an
 * ErrorHandler, line and column numbers, and clones returned as EXTDPMTCHK.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface EXTDPMTCHK extends DataElement {

    public String getValue();
    public EXTDPMTCHK setValue(String value);

	public void setFromString(String xmlTextFragment);
	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    /**
     * Both clone forms return EXTDPMTCHK and declare no checked exception, whereas cloneNode
     * returns Node and declares CloneNotSupportedException.
     */
    public EXTDPMTCHK deepClone();
    public EXTDPMTCHK shallowClone();
}
