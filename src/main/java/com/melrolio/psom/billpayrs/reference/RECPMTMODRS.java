/*
 * Declares typed access to a RECPMTMODRS element with structured RECURRINST and PMTINFO children,
 * both having create methods. It also has four value children (a String RECSRVRTID, double
 * INITIALAMT and FINALAMT, and a BooleanType MODPENDING), each readable as a value or as its
 * element node.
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
  <code>&lt;RECPMTMODRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECPMTMODRS
    extends Element
{
    public RECURRINST getRECURRINST();
    public PMTINFO getPMTINFO();
    public RECPMTMODRS setRECURRINST( RECURRINST recurrinst );
    public RECPMTMODRS setPMTINFO( PMTINFO pmtinfo );
    /**
     * Create methods return the child type rather than RECPMTMODRS, so they do not chain with the
     * setters.
     */
    public RECURRINST createRECURRINST();
    public PMTINFO createPMTINFO();

    public String getRECSRVRTID();
    /**
     * Amounts are exposed as primitive double, while getINITIALAMTElement and getFINALAMTElement
     * return the node objects instead.
     */
    public double getINITIALAMT();
    public double getFINALAMT();
    public BooleanType getMODPENDING();
    public RECSRVRTID getRECSRVRTIDElement();
    public INITIALAMT getINITIALAMTElement();
    public FINALAMT getFINALAMTElement();
    public MODPENDING getMODPENDINGElement();
    public RECPMTMODRS setRECSRVRTID( String recsrvrtid );
    /**
     * Amount setters take primitive double and return RECPMTMODRS for chaining.
     */
    public RECPMTMODRS setINITIALAMT( double initialamt );
    public RECPMTMODRS setFINALAMT( double finalamt );
    public RECPMTMODRS setMODPENDING( BooleanType modpending );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECPMTMODRS deepClone();
    public RECPMTMODRS shallowClone();
}
