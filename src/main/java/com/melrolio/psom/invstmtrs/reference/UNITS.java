/*
 * Declares a data element whose value is a long, with numeric and text setters, throwing and
 * ErrorHandler validation, source position and cloning; TRANSFER exposes it through
 * getUNITSElement and getUNITS.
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
public interface UNITS extends DataElement
{

    public  long getValue();


    /**
     * Takes a long, so only whole numbers fit in this value.
     */
    public  UNITS setValue(long content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  UNITS deepClone();

    public  UNITS shallowClone();

}
