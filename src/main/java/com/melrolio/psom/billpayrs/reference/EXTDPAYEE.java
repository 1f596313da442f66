/*
 * Declares an element combining a ServerPayeeIdentifierWithScope group with a DAYSTOPAY child. The
 * group can be read, replaced, or created through createServerPayeeIdentifierWithScope; DAYSTOPAY
 * can be read as a String or as its typed element and set from a String. Setters return EXTDPAYEE
 * for chained calls, and selectNodes declares ParseException.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface EXTDPAYEE extends Element {
    public ServerPayeeIdentifierWithScope getServerPayeeIdentifierWithScope();

    public EXTDPAYEE setServerPayeeIdentifierWithScope(ServerPayeeIdentifierWithScope serverPayeeIdentifierWithScope);

    public ServerPayeeIdentifierWithScope createServerPayeeIdentifierWithScope();

    public String getDAYSTOPAY();

    public DAYSTOPAY getDAYSTOPAYElement();

    public EXTDPAYEE setDAYSTOPAY(String dAYSTOPAY);

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    EXTDPAYEE deepClone();

    EXTDPAYEE shallowClone();
}
