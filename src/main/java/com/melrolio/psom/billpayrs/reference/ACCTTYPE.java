/*
 * Declares the ACCTTYPE leaf element as a DataElement carrying one String value, plus validation,
 * source position and typed cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ACCTTYPE extends DataElement { 
    public String getValue();

    public ACCTTYPE setValue(String value);

    /**
     * Takes raw text like setValue but returns void, so unlike setValue it cannot begin a chained
     * call.
     */
    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ACCTTYPE shallowClone();

    public ACCTTYPE deepClone();
}
