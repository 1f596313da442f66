/*
 * Pairs a RequestTranInfo part with one ENROLLRQ, in the same shape as CHGUSERINFOTRNRQ. Each part
 * has a getter, a setter returning ENROLLTRNRQ, and a create method.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface ENROLLTRNRQ extends Element {
    RequestTranInfo getRequestTranInfo();
    ENROLLRQ getENROLLRQ();
    ENROLLTRNRQ setRequestTranInfo(RequestTranInfo val);
    ENROLLTRNRQ setENROLLRQ(ENROLLRQ val);
    RequestTranInfo createRequestTranInfo();
    /**
     * createENROLLRQ is declared here as well as on Factory, so an ENROLLRQ can be obtained from
     * either one.
     */
    ENROLLRQ createENROLLRQ();
    NodeSet selectNodes( String xpath) throws ParseException;
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    ENROLLTRNRQ deepClone();
    ENROLLTRNRQ shallowClone();
}
