package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element group based on
 * the OFX Schema with the name "SyncResponse".
 */
public interface SyncResponse 
    extends com.melrolio.sdom2.ElementGroup
{
    public String getTOKEN();
    /**
     * LOSTSYNC is read as a BooleanType object rather than a primitive boolean, while TOKEN stays
     * a string.
     */
    public com.melrolio.ofx.types.BooleanType getLOSTSYNC();
    
    public TOKEN getTOKENElement();
    public LOSTSYNC getLOSTSYNCElement();
    
    /**
     * Setters return this group, so TOKEN and LOSTSYNC can be set in one chained call.
     */
    public SyncResponse setTOKEN( String value );
    public SyncResponse setLOSTSYNC( com.melrolio.ofx.types.BooleanType value );
    
    /**
     * @inheritDoc
     */
    public com.melrolio.xpath.NodeSet selectNodes( String expression )
        throws java.text.ParseException;

}
