/*
 * Declares typed access to a RECPMTCANCRS element carrying a String RECSRVRTID and a BooleanType
 * CANPENDING. Each can be read as a value or as its element node, alongside XPath selection,
 * validation, line and column accessors, and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;RECPMTCANCRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECPMTCANCRS
    extends Element
{
    public String getRECSRVRTID();
    public BooleanType getCANPENDING();
    public RECSRVRTID getRECSRVRTIDElement();
    public CANPENDING getCANPENDINGElement();
    /**
     * Both setters return RECPMTCANCRS, so they can be chained.
     */
    public RECPMTCANCRS setRECSRVRTID( String recsrvrtid );
    public RECPMTCANCRS setCANPENDING( BooleanType canpending );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    /**
     * The no-argument validate forms declare the checked ValidationException, while the
     * ErrorHandler overloads below declare none.
     */
    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECPMTCANCRS deepClone();
    public RECPMTCANCRS shallowClone();
}
