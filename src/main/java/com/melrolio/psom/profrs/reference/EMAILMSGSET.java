/*
 * Declares the EMAILMSGSET element as a container for a single EMAILMSGSETV1 child, with get, set
 * and create methods for that child, node selection by a string pattern, validation in throwing
 * and handler forms, position getters and cloning.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The EMAILMSGSET element
 */
public interface EMAILMSGSET extends Element {

    public EMAILMSGSETV1 getEMAILMSGSETV1()
        ;

    /**
     * Declared to return EMAILMSGSET instead of void, so a caller can chain another call on the
     * result.
     */
    public EMAILMSGSET setEMAILMSGSETV1( EMAILMSGSETV1 emailmsgsetv1 ) 
         ;

    public EMAILMSGSETV1 createEMAILMSGSETV1() ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EMAILMSGSET deepClone();

    EMAILMSGSET shallowClone();
}
