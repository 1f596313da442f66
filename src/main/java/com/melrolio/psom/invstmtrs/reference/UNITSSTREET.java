/*
 * Declares a data element holding a long count, set as a number or from text, validated either by
 * exception or through an ErrorHandler, with source line and column and deep or shallow copies.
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
public interface UNITSSTREET extends DataElement
{

    public  long getValue();


    public  UNITSSTREET setValue(long content);


    /**
     * Accepts the value as text, whereas getValue and setValue work with a long.
     */
    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  UNITSSTREET deepClone();

    public  UNITSSTREET shallowClone();

}
