/*
 * Declares a data element whose value is the shared BooleanType rather than a primitive boolean,
 * with a typed and a text setter, throwing and ErrorHandler validation, source line and column,
 * and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * An element of type: Data Element
 *
 */
public interface USEHTML extends DataElement
{

    public  BooleanType getValue();


    /**
     * Takes and returns the BooleanType wrapper, so code using primitive booleans has to go
     * through that type or through setFromString.
     */
    public  USEHTML setValue(BooleanType content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  USEHTML deepClone();

    public  USEHTML shallowClone();

}
