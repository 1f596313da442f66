/*
 * Declares the ADDR3 leaf element, a DataElement whose value is one String, with validation,
 * position lookup and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR3 extends DataElement { 
    public String getValue();

    /**
     * Returns ADDR3 instead of void, so a value can be set and further calls chained in one
     * expression.
     */
    public ADDR3 setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADDR3 shallowClone();

    public ADDR3 deepClone();
}
