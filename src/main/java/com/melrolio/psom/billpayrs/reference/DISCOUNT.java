/*
 * Declares an element with four String-valued children, DSCRATE, DSCAMT, DSCDATE and DSCDESC, each
 * readable as text or as its typed element. Setters take a String and return DISCOUNT, allowing
 * chained calls; selectNodes takes a filter string, returns a NodeSet and declares ParseException.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface DISCOUNT extends Element {
    public String getDSCRATE();

    public String getDSCAMT();

    public String getDSCDATE();

    public String getDSCDESC();

    /**
     * Element getters give the child objects, which carry their own validation, line and column,
     * and copy methods.
     */
    public DSCRATE getDSCRATEElement();

    public DSCAMT getDSCAMTElement();

    public DSCDATE getDSCDATEElement();

    public DSCDESC getDSCDESCElement();

    public DISCOUNT setDSCRATE(String dSCRATE);

    public DISCOUNT setDSCAMT(String dSCAMT);

    public DISCOUNT setDSCDATE(String dSCDATE);

    public DISCOUNT setDSCDESC(String dSCDESC);

    public NodeSet selectNodes(String filter) throws ParseException;

    void validate() throws ValidationException;
    
    void recursivelyValidate() throws ValidationException;

    void validate(ErrorHandler handler);

    void recursivelyValidate(ErrorHandler handler);

    public int getLineNumber();

    public int getColumnNumber();

    Node cloneNode(boolean deep) throws CloneNotSupportedException;

    DISCOUNT deepClone();

    DISCOUNT shallowClone();
}
