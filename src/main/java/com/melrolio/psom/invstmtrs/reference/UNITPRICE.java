/*
 * Declares a data element holding a double price, settable as a number or from text, with two
 * validation styles, source line and column, and cloning; TRANSFER returns it from
 * getUNITPRICEElement.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * An element of type: Data Element
 *
 */
public interface UNITPRICE extends DataElement
{

    public  double getValue();


    /**
     * Returns a UNITPRICE, letting a caller chain further calls after setting the price.
     */
    public  UNITPRICE setValue(double content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  UNITPRICE deepClone();

    public  UNITPRICE shallowClone();

}
