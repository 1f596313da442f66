/*
 * Declares typed access to a PMTRS element made of three structured children (PMTINFO, EXTDPAYEE,
 * PMTPRCSTS) and five String-valued children. Structured children are read, replaced or obtained
 * through create methods, while String children are exposed both as plain values and as element
 * nodes.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;PMTRS&gt;</code> Interface for the BillPayRS DTD.
*/
public interface PMTRS
    extends Element
{
    public PMTINFO getPMTINFO();
    public EXTDPAYEE getEXTDPAYEE();
    public PMTPRCSTS getPMTPRCSTS();
    /**
     * Setters return PMTRS, allowing chained calls.
     */
    public PMTRS setPMTINFO( PMTINFO pmtinfo );
    public PMTRS setEXTDPAYEE( EXTDPAYEE extdpayee );
    public PMTRS setPMTPRCSTS( PMTPRCSTS pmtprcsts );
    /**
     * The create methods return the child type itself rather than PMTRS, so they cannot be chained
     * with the setters.
     */
    public PMTINFO createPMTINFO();
    public EXTDPAYEE createEXTDPAYEE();
    public PMTPRCSTS createPMTPRCSTS();

    public String getSRVRTID();
    public String getPAYEELSTID();
    public String getCURDEF();
    public String getCHECKNUM();
    public String getRECSRVRTID();
    /**
     * These getters return the element node objects for the same child names as the String getters
     * above, for callers that need the node rather than its text.
     */
    public SRVRTID getSRVRTIDElement();
    public PAYEELSTID getPAYEELSTIDElement();
    public CURDEF getCURDEFElement();
    public CHECKNUM getCHECKNUMElement();
    public RECSRVRTID getRECSRVRTIDElement();
    public PMTRS setSRVRTID( String srvrtid );
    public PMTRS setPAYEELSTID( String payeelstid );
    public PMTRS setCURDEF( String curdef );
    public PMTRS setCHECKNUM( String checknum );
    public PMTRS setRECSRVRTID( String recsrvrtid );

    /**
     * Callers must catch or declare the checked ParseException this method declares.
     */
    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public PMTRS deepClone();
    public PMTRS shallowClone();
}
