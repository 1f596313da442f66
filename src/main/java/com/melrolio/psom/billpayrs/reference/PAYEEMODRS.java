/*
 * Describes the payee-modification response element. It holds a PayeeWithAccount or EXTDPAYEE
 * group, a PAYEELSTID value and a list of PAYACCT values. Single children have get, set and create
 * methods. PAYACCT entries are read by index or iterator and added with appendPAYACCT. The setters
 * return this PAYEEMODRS for chaining.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface PAYEEMODRS extends Element {
    public PayeeWithAccount getPayeeWithAccount();

    public PAYEEMODRS setPayeeWithAccount(PayeeWithAccount payeeWithAccount);

    /**
     * Returns a new PayeeWithAccount for the caller to fill and then attach with
     * setPayeeWithAccount.
     */
    public PayeeWithAccount createPayeeWithAccount();
    public EXTDPAYEE getEXTDPAYEE();
    public PAYEEMODRS setEXTDPAYEE( EXTDPAYEE extdpayee );
    public EXTDPAYEE createEXTDPAYEE();

    /**
     * getPAYEELSTID gives the text, and getPAYEELSTIDElement gives the PAYEELSTID child object
     * itself.
     */
    public String getPAYEELSTID();

    public PAYEEMODRS setPAYEELSTID(String pAYEELSTID);

    public PAYEELSTID getPAYEELSTIDElement();

    /**
     * Reads the text of the PAYACCT at the given index and throws IndexOutOfBoundsException when
     * the index is past the list.
     */
    String getPAYACCT(int index) throws IndexOutOfBoundsException;

    PAYACCT getPAYACCTElement(int index) throws IndexOutOfBoundsException;

    Iterator getPAYACCTIterator();

    /**
     * Adds a PAYACCT holding the given text and returns this element, not the new child.
     */
    PAYEEMODRS appendPAYACCT(String value);

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    /**
     * cloneNode returns only Node and can throw CloneNotSupportedException, while deepClone and
     * shallowClone return PAYEEMODRS.
     */
    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    PAYEEMODRS deepClone();

    PAYEEMODRS shallowClone();
}
