/*
 * Declares the CHECKNUM leaf element, a DataElement holding one String value, with validation,
 * source position and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CHECKNUM extends DataElement { 
    public String getValue();

    public CHECKNUM setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode returns the generic Node and declares CloneNotSupportedException, while
     * shallowClone and deepClone return CHECKNUM and declare no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public CHECKNUM shallowClone();

    public CHECKNUM deepClone();
}
