/*
 * Declares the INTERXFERMSGSET element as a container for one INTERXFERMSGSETV1 child, with get,
 * set and create methods for it, plus selection, validation, position and cloning methods in the
 * same shape as EMAILMSGSET.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The INTERXFERMSGSET element
 */
public interface INTERXFERMSGSET extends Element {

    public INTERXFERMSGSETV1 getINTERXFERMSGSETV1()
        ;

    public INTERXFERMSGSET setINTERXFERMSGSETV1( INTERXFERMSGSETV1 interxfermsgsetv1 ) 
         ;

    public INTERXFERMSGSETV1 createINTERXFERMSGSETV1() ;

    /**
     * Takes a string pattern and returns a NodeSet; it declares the checked
     * java.text.ParseException, which callers must catch or rethrow.
     */
    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INTERXFERMSGSET deepClone();

    INTERXFERMSGSET shallowClone();
}
