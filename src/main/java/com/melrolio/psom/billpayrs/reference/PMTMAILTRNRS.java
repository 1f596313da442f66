/*
 * Declares the PMTMAILTRNRS element, which wraps one ResponseTranInfo and one PMTMAILRS; setters
 * return PMTMAILTRNRS and create methods return the child type.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTMAILTRNRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTMAILTRNRS
    extends Element
{
    public ResponseTranInfo getResponseTranInfo();
    public PMTMAILRS getPMTMAILRS();
    public PMTMAILTRNRS setResponseTranInfo( ResponseTranInfo responseTranInfo );
    /**
     * A nested tree can be built from the top down: t.setPMTMAILRS(t.createPMTMAILRS().setMAIL(m))
     * works because each setter returns its own element type.
     */
    public PMTMAILTRNRS setPMTMAILRS( PMTMAILRS pmtmailrs );
    public ResponseTranInfo createResponseTranInfo();
    public PMTMAILRS createPMTMAILRS();

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    /**
     * cloneNode gives a plain Node and declares CloneNotSupportedException; deepClone and
     * shallowClone give PMTMAILTRNRS and declare no checked exception.
     */
    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTMAILTRNRS deepClone();
    public PMTMAILTRNRS shallowClone();
}
