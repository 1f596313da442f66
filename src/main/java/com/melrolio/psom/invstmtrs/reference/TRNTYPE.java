/*
 * Declares a data element whose value is a String, set directly or through setFromString, with
 * throwing and ErrorHandler-based validation, the element's line and column in its source, and
 * deep or shallow copies.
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
public interface TRNTYPE extends DataElement
{

    public  String getValue();


    /**
     * Returns a TRNTYPE rather than void, so calls can be chained after setting the value.
     */
    public  TRNTYPE setValue(String content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  TRNTYPE deepClone();

    public  TRNTYPE shallowClone();

}
