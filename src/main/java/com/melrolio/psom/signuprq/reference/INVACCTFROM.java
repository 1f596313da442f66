/*
 * Has two fields, BROKERID and ACCTID, each readable as a String or as its typed element. Both can
 * be set only from a String, through setters that return INVACCTFROM.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVACCTFROM extends Element {
    String getBROKERID();
    String getACCTID();
    BROKERID getBROKERIDElement();
    ACCTID getACCTIDElement();
    INVACCTFROM setBROKERID(String val);
    INVACCTFROM setACCTID(String val);
    /**
     * Declares the checked java.text.ParseException, so every call with an XPath string needs a
     * try block or a throws clause.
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
    INVACCTFROM deepClone();
    INVACCTFROM shallowClone();
}
