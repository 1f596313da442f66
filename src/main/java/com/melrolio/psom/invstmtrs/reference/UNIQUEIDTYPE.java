/*
 * Declares a String-valued data element offering setValue and setFromString, validate and
 * recursivelyValidate in throwing and ErrorHandler variants, source position getters, and three
 * ways to copy it.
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
public interface UNIQUEIDTYPE extends DataElement
{

    public  String getValue();


    public  UNIQUEIDTYPE setValue(String content);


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
     * Both typed clone methods return UNIQUEIDTYPE, so no cast is needed, whereas cloneNode
     * returns the general Node type.
     */
    public  UNIQUEIDTYPE deepClone();

    public  UNIQUEIDTYPE shallowClone();

}
