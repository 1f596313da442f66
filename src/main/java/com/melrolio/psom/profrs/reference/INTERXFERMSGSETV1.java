/*
 * Declares the INTERXFERMSGSETV1 element. It holds two child elements, MSGSETCORE and XFERPROF,
 * each with get, set and create methods. It also holds four values, CANBILLPAY, CANCELWND,
 * DOMXFERFEE and INTLXFERFEE, each read as a String or as its element object and set from a
 * String. The remaining methods match those of the other element interfaces in this package.
 */
package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * The INTERXFERMSGSETV1 element
 */
public interface INTERXFERMSGSETV1 extends Element {

    public MSGSETCORE getMSGSETCORE()
        ;

    public XFERPROF getXFERPROF()
        ;

    public INTERXFERMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore ) 
         ;

    public INTERXFERMSGSETV1 setXFERPROF( XFERPROF xferprof ) 
         ;

    public MSGSETCORE createMSGSETCORE() ;

    public XFERPROF createXFERPROF() ;

    public String getCANBILLPAY();

    public String getCANCELWND();

    public String getDOMXFERFEE();

    public String getINTLXFERFEE();

    /**
     * These return element objects, while the getters above return Strings under the same names;
     * no create method for these four is declared here, but Factory declares one for each.
     */
    public CANBILLPAY getCANBILLPAYElement()
    ;

    public CANCELWND getCANCELWNDElement()
    ;

    public DOMXFERFEE getDOMXFERFEEElement()
    ;

    public INTLXFERFEE getINTLXFERFEEElement()
    ;

    public INTERXFERMSGSETV1 setCANBILLPAY(String value) ;

    public INTERXFERMSGSETV1 setCANCELWND(String value) ;

    public INTERXFERMSGSETV1 setDOMXFERFEE(String value) ;

    public INTERXFERMSGSETV1 setINTLXFERFEE(String value) ;

    public NodeSet selectNodes(String pattern) 
        throws ParseException;


void validate() throws ValidationException;

    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler errorHandler);

    void recursivelyValidate(ErrorHandler errorHandler);

    int getLineNumber();

    int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    INTERXFERMSGSETV1 deepClone();

    INTERXFERMSGSETV1 shallowClone();
}
