/*
 * Declares an Element whose fields FIRSTNAME through EMAIL can each be read two ways: as a String
 * through the plain getter, or as the typed data element through the matching ...Element getter.
 * The setters accept only Strings. The Address part is a separate object with its own getter,
 * setter and createAddress. Each setter is declared to return CHGUSERINFORQ, so further calls can
 * be chained on the result.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHGUSERINFORQ extends Element {
    Address getAddress();
    String getFIRSTNAME();
    String getMIDDLENAME();
    String getLASTNAME();
    String getCITY();
    String getSTATE();
    String getPOSTALCODE();
    String getCOUNTRY();
    String getDAYPHONE();
    String getEVEPHONE();
    String getEMAIL();
    FIRSTNAME getFIRSTNAMEElement();
    MIDDLENAME getMIDDLENAMEElement();
    LASTNAME getLASTNAMEElement();
    CITY getCITYElement();
    STATE getSTATEElement();
    POSTALCODE getPOSTALCODEElement();
    COUNTRY getCOUNTRYElement();
    DAYPHONE getDAYPHONEElement();
    EVEPHONE getEVEPHONEElement();
    EMAIL getEMAILElement();
    CHGUSERINFORQ setAddress(Address val);
    CHGUSERINFORQ setFIRSTNAME(String val);
    CHGUSERINFORQ setMIDDLENAME(String val);
    CHGUSERINFORQ setLASTNAME(String val);
    CHGUSERINFORQ setCITY(String val);
    CHGUSERINFORQ setSTATE(String val);
    CHGUSERINFORQ setPOSTALCODE(String val);
    CHGUSERINFORQ setCOUNTRY(String val);
    CHGUSERINFORQ setDAYPHONE(String val);
    CHGUSERINFORQ setEVEPHONE(String val);
    CHGUSERINFORQ setEMAIL(String val);
    Address createAddress();
    /**
     * Takes the XPath expression as a String and declares the checked java.text.ParseException, so
     * every caller must catch it or declare it.
     */
    NodeSet selectNodes( String xpath) throws ParseException;
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    CHGUSERINFORQ deepClone();
    CHGUSERINFORQ shallowClone();
}
