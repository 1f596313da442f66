/*
 * Declares a String-valued data element with the same contract as the other data elements here:
 * typed and text setters, two forms of validation, source position lookup and cloning.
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
public interface TRNUID extends DataElement
{

    public  String getValue();


    public  TRNUID setValue(String content);


    /**
     * The value type is also String, so this and setValue take the same kind of input, but only
     * setValue returns the element.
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

    public  TRNUID deepClone();

    public  TRNUID shallowClone();

}
