/*
 * Declares the EMAILMSGSETV1 element, which holds a MSGSETCORE child plus MAILSUP and GETMIMESUP
 * values. MSGSETCORE has get, set and create methods; MAILSUP and GETMIMESUP are read either as a
 * String or as their element object, and are set only from a String.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The EMAILMSGSETV1 element
 */
public interface EMAILMSGSETV1 extends Element {

    public MSGSETCORE getMSGSETCORE()
        ;

    public EMAILMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore ) 
         ;

    public MSGSETCORE createMSGSETCORE() ;

    public String getMAILSUP();

    public String getGETMIMESUP();

    /**
     * Returns the MAILSUP element object, while getMAILSUP returns it as a String; no create
     * method for MAILSUP is declared here.
     */
    public MAILSUP getMAILSUPElement()
    ;

    public GETMIMESUP getGETMIMESUPElement()
    ;

    public EMAILMSGSETV1 setMAILSUP(String value) ;

    public EMAILMSGSETV1 setGETMIMESUP(String value) ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EMAILMSGSETV1 deepClone();

    EMAILMSGSETV1 shallowClone();
}
