/*
 * Composite element with four children, DSCRATE, DSCAMT, DSCDATE and DSCDESC, each a DataElement
 * whose value is a String. The plain getters read a child's text and the Element getters return
 * the child object. The setters take text and return DISCOUNT, so several can be chained in one
 * expression.
 */
package com.melrolio.psom.billpayrq.reference;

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

    public DSCRATE getDSCRATEElement();
    public DSCAMT getDSCAMTElement();
    public DSCDATE getDSCDATEElement();
    public DSCDESC getDSCDESCElement();


    public DISCOUNT setDSCRATE(String dSCRATE);
    public DISCOUNT setDSCAMT(String dSCAMT);
    public DISCOUNT setDSCDATE(String dSCDATE);
    public DISCOUNT setDSCDESC(String dSCDESC);

    /**
     * selectNodes declares java.text.ParseException, a checked exception, so every caller must
     * catch or rethrow it.
     */
    public NodeSet selectNodes(String xPathExpression) throws ParseException;

	public void validate() throws ValidationException;
	public void recursivelyValidate() throws ValidationException;
	public void validate(ErrorHandler eh);
	public void recursivelyValidate(ErrorHandler eh);
    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    public DISCOUNT deepClone();
    public DISCOUNT shallowClone();
}
