/*
 * Declares typed access to a RECPMTRS element with structured RECURRINST, PMTINFO and EXTDPAYEE
 * children that have getters, setters and create methods. It also has five value children (String
 * RECSRVRTID, PAYEELSTID and CURDEF, and double INITIALAMT and FINALAMT), each readable as a value
 * or as its element node.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;RECPMTRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECPMTRS
    extends Element
{
    public RECURRINST getRECURRINST();
    public PMTINFO getPMTINFO();
    public EXTDPAYEE getEXTDPAYEE();
    public RECPMTRS setRECURRINST( RECURRINST recurrinst );
    public RECPMTRS setPMTINFO( PMTINFO pmtinfo );
    public RECPMTRS setEXTDPAYEE( EXTDPAYEE extdpayee );
    /**
     * Create methods return the child type, not RECPMTRS, so they cannot be chained with the
     * setters.
     */
    public RECURRINST createRECURRINST();
    public PMTINFO createPMTINFO();
    public EXTDPAYEE createEXTDPAYEE();

    public String getRECSRVRTID();
    public String getPAYEELSTID();
    public String getCURDEF();
    /**
     * Both amounts are primitive double, and the matching Element getters return the node objects.
     */
    public double getINITIALAMT();
    public double getFINALAMT();
    public RECSRVRTID getRECSRVRTIDElement();
    public PAYEELSTID getPAYEELSTIDElement();
    public CURDEF getCURDEFElement();
    public INITIALAMT getINITIALAMTElement();
    public FINALAMT getFINALAMTElement();
    /**
     * All value setters return RECPMTRS, so a response can be filled in with chained calls.
     */
    public RECPMTRS setRECSRVRTID( String recsrvrtid );
    public RECPMTRS setPAYEELSTID( String payeelstid );
    public RECPMTRS setCURDEF( String curdef );
    public RECPMTRS setINITIALAMT( double initialamt );
    public RECPMTRS setFINALAMT( double finalamt );

    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECPMTRS deepClone();
    public RECPMTRS shallowClone();
}
