package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element group based on
 * the OFX Schema with the name "ServiceID".
 */
public interface ServiceID 
    extends com.melrolio.sdom2.ElementGroup
{
    /**
     * Both values are plain strings. The Element getters below return the SPNAME and SRVRTID nodes
     * themselves.
     */
    public String getSPNAME();
    public String getSRVRTID();
    
    public SPNAME getSPNAMEElement();
    public SRVRTID getSRVRTIDElement();
    
    /**
     * Setters return this group for chaining.
     */
    public ServiceID setSPNAME( String value );
    public ServiceID setSRVRTID( String value );
    
    /**
     * @inheritDoc
     */
    public com.melrolio.xpath.NodeSet selectNodes( String expression )
        throws java.text.ParseException;

}
