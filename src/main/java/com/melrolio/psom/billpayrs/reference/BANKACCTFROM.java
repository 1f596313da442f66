/*
 * Declares the BANKACCTFROM element, made of five String-valued children: BANKID, BRANCHID,
 * ACCTID, ACCTTYPE and ACCTKEY. BANKACCTTO declares the same member list, differing only in the
 * type its setters and clones return.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BANKACCTFROM extends Element { 
    public String getBANKID();

    public String getBRANCHID();

    public String getACCTID();

    public String getACCTTYPE();

    public String getACCTKEY();

    /**
     * Typed getters return the child interfaces from this package, exposing each child's own
     * validation, source position and cloning.
     */
    public BANKID getBANKIDElement();

    public BRANCHID getBRANCHIDElement();

    public ACCTID getACCTIDElement();

    public ACCTTYPE getACCTTYPEElement();

    public ACCTKEY getACCTKEYElement();

    /**
     * Each setter returns BANKACCTFROM, so the five children can be filled in one chain such as
     * setBANKID(a).setACCTID(b).
     */
    public BANKACCTFROM setBANKID(String value);

    public BANKACCTFROM setBRANCHID(String value);

    public BANKACCTFROM setACCTID(String value);

    public BANKACCTFROM setACCTTYPE(String value);

    public BANKACCTFROM setACCTKEY(String value);

    public NodeSet selectNodes(String path) throws ParseException;

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BANKACCTFROM shallowClone();

    public BANKACCTFROM deepClone();
}
