/*
 * Declares a data element holding one double, settable as a number or from text, with throwing and
 * handler-based validation, source line and column, and deep or shallow cloning.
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
public interface VALUE extends DataElement
{

    public  double getValue();


    public  VALUE setValue(double content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    /**
     * The only clone method typed as Node and declaring CloneNotSupportedException; deepClone and
     * shallowClone return VALUE directly.
     */
    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  VALUE deepClone();

    public  VALUE shallowClone();

}
