/*
 * Declares a data element holding one String value, settable directly or from text, with
 * validation that throws or reports to an ErrorHandler, the element's source position, and deep or
 * shallow copies.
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
public interface UNITTYPE extends DataElement
{

    public  String getValue();


    public  UNITTYPE setValue(String content);


    public  void setFromString(String content);

    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    /**
     * deepClone and shallowClone return UNITTYPE and declare no checked exception, unlike
     * cloneNode above.
     */
    public  UNITTYPE deepClone();

    public  UNITTYPE shallowClone();

}
