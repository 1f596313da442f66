/*
 * Declares the PMTINQTRNRS element, which pairs one ResponseTranInfo with one PMTINQRS; each child
 * has a getter, a setter that returns PMTINQTRNRS and a create method.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTINQTRNRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTINQTRNRS
    extends Element
{
    public ResponseTranInfo getResponseTranInfo();
    public PMTINQRS getPMTINQRS();
    public PMTINQTRNRS setResponseTranInfo( ResponseTranInfo responseTranInfo );
    /**
     * Because setPMTINQRS returns PMTINQTRNRS and setSRVRTID returns PMTINQRS, a child can be
     * built inline, as in t.setPMTINQRS(t.createPMTINQRS().setSRVRTID(id)).
     */
    public PMTINQTRNRS setPMTINQRS( PMTINQRS pmtinqrs );
    public ResponseTranInfo createResponseTranInfo();
    public PMTINQRS createPMTINQRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    /**
     * Unlike the no-argument forms, the ErrorHandler overloads declare no ValidationException.
     */
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTINQTRNRS deepClone();
    public PMTINQTRNRS shallowClone();
}
