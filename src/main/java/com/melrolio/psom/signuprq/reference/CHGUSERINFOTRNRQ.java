/*
 * Pairs a RequestTranInfo part with a single CHGUSERINFORQ. Each part has a getter, a setter
 * declared to return CHGUSERINFOTRNRQ for chaining, and a create method.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHGUSERINFOTRNRQ extends Element {
    RequestTranInfo getRequestTranInfo();
    CHGUSERINFORQ getCHGUSERINFORQ();
    CHGUSERINFOTRNRQ setRequestTranInfo(RequestTranInfo val);
    CHGUSERINFOTRNRQ setCHGUSERINFORQ(CHGUSERINFORQ val);
    RequestTranInfo createRequestTranInfo();
    CHGUSERINFORQ createCHGUSERINFORQ();
    NodeSet selectNodes( String xpath) throws ParseException;
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    /**
     * cloneNode returns a plain Node and declares the checked CloneNotSupportedException, whereas
     * deepClone and shallowClone below return CHGUSERINFOTRNRQ and declare no checked exception.
     */
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    CHGUSERINFOTRNRQ deepClone();
    CHGUSERINFOTRNRQ shallowClone();
}
