/*
 * Declares an Element with the same FIRSTNAME through EMAIL fields as CHGUSERINFORQ, plus USERID,
 * TAXID, SECURITYNAME, DATEBIRTH and a FromAccount group. Each of those fields can be read as a
 * String or as its typed element through the ...Element getter, while the setters take Strings.
 * Address and FromAccount are objects of their own, each with a getter, a setter and a create
 * method, and every setter returns ENROLLRQ.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ENROLLRQ extends Element {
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
    String getUSERID();
    String getTAXID();
    String getSECURITYNAME();
    /**
     * DATEBIRTH is read and written as a String here, matching the String returned by
     * DATEBIRTH.getValue.
     */
    String getDATEBIRTH();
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
    USERID getUSERIDElement();
    TAXID getTAXIDElement();
    SECURITYNAME getSECURITYNAMEElement();
    DATEBIRTH getDATEBIRTHElement();
    /**
     * FromAccount is an ElementGroup, not an Element, and is replaced here as a whole; which of
     * its four account parts is filled is set through FromAccount's own setters.
     */
    FromAccount getFromAccount();
    ENROLLRQ setAddress(Address val);
    ENROLLRQ setFIRSTNAME(String val);
    ENROLLRQ setMIDDLENAME(String val);
    ENROLLRQ setLASTNAME(String val);
    ENROLLRQ setCITY(String val);
    ENROLLRQ setSTATE(String val);
    ENROLLRQ setPOSTALCODE(String val);
    ENROLLRQ setCOUNTRY(String val);
    ENROLLRQ setDAYPHONE(String val);
    ENROLLRQ setEVEPHONE(String val);
    ENROLLRQ setEMAIL(String val);
    ENROLLRQ setUSERID(String val);
    ENROLLRQ setTAXID(String val);
    ENROLLRQ setSECURITYNAME(String val);
    ENROLLRQ setDATEBIRTH(String val);
    ENROLLRQ setFromAccount(FromAccount val);
    Address createAddress();
    FromAccount createFromAccount();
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
    ENROLLRQ deepClone();
    ENROLLRQ shallowClone();
}
