/*
 * Declares a data element that holds a String, set through setValue or setFromString, validated by
 * exception or via an ErrorHandler, with source line and column and the usual cloning methods.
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
public interface USERID extends DataElement
{

    public  String getValue();


    /**
     * Returns a USERID rather than void, so calls can be chained.
     */
    public  USERID setValue(String content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  USERID deepClone();

    public  USERID shallowClone();

}
