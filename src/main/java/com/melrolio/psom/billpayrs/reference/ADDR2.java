/*
 * Declares the ADDR2 leaf element as a DataElement holding one String value, with typed setters,
 * two validation styles, source position lookup and cloning that returns ADDR2.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

public interface ADDR2 extends DataElement { 
    public String getValue();

    public ADDR2 setValue(String value);

    public void setFromString(String s);

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    /**
     * getLineNumber and getColumnNumber report a source position as two separate int values.
     */
    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADDR2 shallowClone();

    public ADDR2 deepClone();
}
