/*
 * Declares a data element that holds a single String, with a typed setter and a text setter,
 * validation in throwing and handler-based forms, source line and column, and cloning.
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
public interface UNIQUEID extends DataElement
{

    public  String getValue();


    public  UNIQUEID setValue(String content);


    public  void setFromString(String content);

    
    /**
     * The no-argument form reports problems by throwing ValidationException; the form taking an
     * ErrorHandler declares no checked exception.
     */
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  UNIQUEID deepClone();

    public  UNIQUEID shallowClone();

}
