package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element PAYEEDELRS, holding PAYEELSTID.
 */
public interface PAYEEDELRS extends Element { 
    public String getPAYEELSTID();

    public PAYEELSTID getPAYEELSTIDElement();

    /**
     * Setters take the plain String and return PAYEEDELRS, not the child element; use the Element
     * getters to reach the child node.
     */
    public PAYEEDELRS setPAYEELSTID(String value);

    /**
     * ParseException is declared, so callers must handle a path the method rejects.
     */
    public NodeSet selectNodes(String path) throws ParseException;

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public PAYEEDELRS shallowClone();

    public PAYEEDELRS deepClone();
}
