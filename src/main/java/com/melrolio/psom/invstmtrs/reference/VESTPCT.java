/*
 * Declares a data element carrying one double, set as a number or from text, validated by
 * exception or through an ErrorHandler, with source line and column and cloning; VESTINFO exposes
 * it through getVESTPCTElement.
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
public interface VESTPCT extends DataElement
{

    public  double getValue();


    /**
     * Returns a VESTPCT, allowing chained calls.
     */
    public  VESTPCT setValue(double content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  VESTPCT deepClone();

    public  VESTPCT shallowClone();

}
