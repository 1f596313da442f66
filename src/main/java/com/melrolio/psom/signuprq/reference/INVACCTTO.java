/*
 * Has the same BROKERID and ACCTID members as INVACCTFROM, readable as Strings or as typed
 * elements. Its setters and clone methods return INVACCTTO instead.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVACCTTO extends Element {
    String getBROKERID();
    String getACCTID();
    BROKERID getBROKERIDElement();
    ACCTID getACCTIDElement();
    INVACCTTO setBROKERID(String val);
    INVACCTTO setACCTID(String val);
    NodeSet selectNodes( String xpath) throws ParseException;
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    /**
     * deepClone and shallowClone return INVACCTTO without a checked exception, while cloneNode
     * returns a Node and requires handling CloneNotSupportedException.
     */
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    INVACCTTO deepClone();
    INVACCTTO shallowClone();
}
