/*
 * Declares a long-valued data element with a typed setter and a text setter, two validation
 * styles, line and column lookup, and three cloning methods, cloneNode being the only one typed as
 * Node.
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
public interface UNITSUSER extends DataElement
{

    public  long getValue();


    /**
     * Returns a UNITSUSER rather than void, so calls can be chained; the argument is a long, so
     * only whole numbers fit.
     */
    public  UNITSUSER setValue(long content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  UNITSUSER deepClone();

    public  UNITSUSER shallowClone();

}
