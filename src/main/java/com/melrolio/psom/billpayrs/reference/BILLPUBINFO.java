/*
 * Declares the BILLPUBINFO element with two String-valued children, BILLPUB and BILLID, each
 * readable as text or as its typed element and set through chaining String setters.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BILLPUBINFO extends Element { 
    public String getBILLPUB();

    public String getBILLID();

    public BILLPUB getBILLPUBElement();

    public BILLID getBILLIDElement();

    /**
     * Setters return BILLPUBINFO, so both children can be set in one chain such as
     * setBILLPUB(p).setBILLID(i).
     */
    public BILLPUBINFO setBILLPUB(String value);

    public BILLPUBINFO setBILLID(String value);

    public NodeSet selectNodes(String path) throws ParseException;

    public void validate() throws ValidationException;

    public void recursivelyValidate() throws ValidationException;

    public void validate(ErrorHandler errorHandler);

    public void recursivelyValidate(ErrorHandler errorHandler);

    public int getLineNumber();

    public int getColumnNumber();

    public Node cloneNode(boolean deep) throws CloneNotSupportedException;

    public BILLPUBINFO shallowClone();

    public BILLPUBINFO deepClone();
}
