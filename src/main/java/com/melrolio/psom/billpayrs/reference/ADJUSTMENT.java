/*
 * Declares the ADJUSTMENT element, composed of four String-valued children: ADJNO, ADJDESC, ADJAMT
 * and ADJDATE. Each child can be read as text or as its typed element and set through a chaining
 * String setter, alongside path queries, validation and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ADJUSTMENT extends Element { 
    public String getADJNO();

    public String getADJDESC();

    public String getADJAMT();

    public String getADJDATE();

    /**
     * Typed getters return the child interfaces from this package, giving access to that child's
     * own validation, position and cloning.
     */
    public ADJNO getADJNOElement();

    public ADJDESC getADJDESCElement();

    public ADJAMT getADJAMTElement();

    public ADJDATE getADJDATEElement();

    /**
     * Setters take plain Strings and return ADJUSTMENT, so several children can be set in one
     * chain such as setADJNO(n).setADJAMT(a).
     */
    public ADJUSTMENT setADJNO(String value);

    public ADJUSTMENT setADJDESC(String value);

    public ADJUSTMENT setADJAMT(String value);

    public ADJUSTMENT setADJDATE(String value);

    public NodeSet selectNodes(String path) throws ParseException;

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public ADJUSTMENT shallowClone();

    public ADJUSTMENT deepClone();
}
