/*
 * Declares the INVSTMTMSGSET element as a container for one INVSTMTMSGSETV1 child, with get, set
 * and create methods, pattern selection, validation, position and cloning, in the same shape as
 * EMAILMSGSET and INTERXFERMSGSET.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The INVSTMTMSGSET element
 */
public interface INVSTMTMSGSET extends Element {

    public INVSTMTMSGSETV1 getINVSTMTMSGSETV1()
        ;

    public INVSTMTMSGSET setINVSTMTMSGSETV1( INVSTMTMSGSETV1 invstmtmsgsetv1 ) 
         ;

    /**
     * Factory also declares createINVSTMTMSGSETV1, which needs no INVSTMTMSGSET instance.
     */
    public INVSTMTMSGSETV1 createINVSTMTMSGSETV1() ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INVSTMTMSGSET deepClone();

    INVSTMTMSGSET shallowClone();
}
