/*
 * Declares the CANPENDING leaf element, which unlike its String-valued siblings stores a
 * BooleanType value.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface CANPENDING extends DataElement { 
    public BooleanType getValue();

    public CANPENDING setValue(BooleanType value);

    /**
     * setFromString takes raw text while setValue takes a BooleanType, so text input goes through
     * this method rather than setValue.
     */
    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public CANPENDING shallowClone();

    public CANPENDING deepClone();
}
