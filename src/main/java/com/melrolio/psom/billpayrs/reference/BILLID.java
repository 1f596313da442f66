/*
 * Declares the BILLID leaf element as a DataElement with one String value, plus validation,
 * position lookup and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface BILLID extends DataElement { 
    public String getValue();

    public BILLID setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode returns the generic Node and declares CloneNotSupportedException, whereas
     * shallowClone and deepClone return BILLID and declare no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BILLID shallowClone();

    public BILLID deepClone();
}
