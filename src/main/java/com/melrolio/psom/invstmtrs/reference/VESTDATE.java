/*
 * Declares a data element whose value is the shared DateTimeType, with a typed and a text setter,
 * two validation styles, source position and cloning; VESTINFO returns it from getVESTDATEElement.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * An element of type: Data Element
 *
 */
public interface VESTDATE extends DataElement
{

    public  DateTimeType getValue();


    /**
     * Takes a DateTimeType; use setFromString when the date is held as text.
     */
    public  VESTDATE setValue(DateTimeType content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  VESTDATE deepClone();

    public  VESTDATE shallowClone();

}
