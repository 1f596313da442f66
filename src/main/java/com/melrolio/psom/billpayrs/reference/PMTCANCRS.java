package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element PMTCANCRS, holding SRVRTID.
 */
public interface PMTCANCRS extends Element { 
    public String getSRVRTID();

    public SRVRTID getSRVRTIDElement();

    /**
     * Setters take the plain String and return PMTCANCRS, not the child element; use the Element
     * getters to reach the child node.
     */
    public PMTCANCRS setSRVRTID(String value);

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

    public PMTCANCRS shallowClone();

    public PMTCANCRS deepClone();
}
