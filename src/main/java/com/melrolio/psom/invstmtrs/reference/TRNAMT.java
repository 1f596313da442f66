/*
 * Declares a data element carrying one double amount, with a numeric and a text setter, validation
 * that either throws ValidationException or reports to an ErrorHandler, source line and column
 * accessors, and cloning.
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
public interface TRNAMT extends DataElement
{

    public  double getValue();


    public  TRNAMT setValue(double content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    /**
     * Returns the general Node type and declares CloneNotSupportedException, while deepClone and
     * shallowClone return TRNAMT and declare no checked exception.
     */
    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  TRNAMT deepClone();

    public  TRNAMT shallowClone();

}
