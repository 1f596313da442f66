package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element node based on
 * the OFX Schema with the name "STMTTRN".
 */
public interface STMTTRN 
    extends com.melrolio.sdom2.Element
{
    /**
     * These five return element groups rather than single elements. ServiceID, for one, bundles
     * SPNAME and SRVRTID behind its own getters and setters.
     */
    public CorrectionInfo getCorrectionInfo();
    
    public ServiceID getServiceID();
    
    public PayeeInfo getPayeeInfo();
    
    public ToAccount getToAccount();
    
    public CurrencyOption getCurrencyOption();
    

    /**
     * Group setters take a whole group object, and the create methods below produce a new instance
     * of each group type.
     */
    public STMTTRN setCorrectionInfo( com.melrolio.psom.invstmtrs.reference.CorrectionInfo correctioninfo );
        
    public STMTTRN setServiceID( com.melrolio.psom.invstmtrs.reference.ServiceID serviceid );
        
    public STMTTRN setPayeeInfo( com.melrolio.psom.invstmtrs.reference.PayeeInfo payeeinfo );
        
    public STMTTRN setToAccount( com.melrolio.psom.invstmtrs.reference.ToAccount toaccount );
        
    public STMTTRN setCurrencyOption( com.melrolio.psom.invstmtrs.reference.CurrencyOption currencyoption );
        
        
    
    public com.melrolio.psom.invstmtrs.reference.CorrectionInfo createCorrectionInfo();
    
    public com.melrolio.psom.invstmtrs.reference.ServiceID createServiceID();
    
    public com.melrolio.psom.invstmtrs.reference.PayeeInfo createPayeeInfo();
    
    public com.melrolio.psom.invstmtrs.reference.ToAccount createToAccount();
    
    public com.melrolio.psom.invstmtrs.reference.CurrencyOption createCurrencyOption();
    
    /**
     * Dates come back as DateTimeType, TRNAMT and SIC as double, and every other field here as a
     * string.
     */
    public String getTRNTYPE();
      
    public com.melrolio.ofx.types.DateTimeType getDTPOSTED();
      
    public com.melrolio.ofx.types.DateTimeType getDTUSER();
      
    public com.melrolio.ofx.types.DateTimeType getDTAVAIL();
      
    /**
     * TRNAMT is a binary double, so an amount like 0.1 is not held exactly and repeated sums can
     * drift.
     */
    public double getTRNAMT();
      
    public String getFITID();
      
    public String getCHECKNUM();
      
    public String getREFNUM();
      
    /**
     * SIC is read and written as a double, matching the double value of the SIC node itself.
     */
    public double getSIC();
      
    public String getPAYEEID();
      
    public String getMEMO();
      
    public String getINV401KSOURCE();
          
    /**
     * Each returns the child node rather than its converted value. Use these when the node's line,
     * column or validation is needed.
     */
    public TRNTYPE getTRNTYPEElement();
      
    public DTPOSTED getDTPOSTEDElement();
      
    public DTUSER getDTUSERElement();
      
    public DTAVAIL getDTAVAILElement();
      
    public TRNAMT getTRNAMTElement();
      
    public FITID getFITIDElement();
      
    public CHECKNUM getCHECKNUMElement();
      
    public REFNUM getREFNUMElement();
      
    public SIC getSICElement();
      
    public PAYEEID getPAYEEIDElement();
      
    public MEMO getMEMOElement();
      
    public INV401KSOURCE getINV401KSOURCEElement();
      

    /**
     * Setters return this STMTTRN for chaining.
     */
    public STMTTRN setTRNTYPE( String trntype );

    
    public STMTTRN setDTPOSTED( com.melrolio.ofx.types.DateTimeType dtposted );

    
    public STMTTRN setDTUSER( com.melrolio.ofx.types.DateTimeType dtuser );

    
    public STMTTRN setDTAVAIL( com.melrolio.ofx.types.DateTimeType dtavail );

    
    public STMTTRN setTRNAMT( double trnamt );

    
    public STMTTRN setFITID( String fitid );

    
    public STMTTRN setCHECKNUM( String checknum );

    
    public STMTTRN setREFNUM( String refnum );

    
    public STMTTRN setSIC( double sic );

    
    public STMTTRN setPAYEEID( String payeeid );

    
    public STMTTRN setMEMO( String memo );

    
    public STMTTRN setINV401KSOURCE( String inv401ksource );

    
        
    /**
     * @inheritDoc
     */
    public com.melrolio.xpath.NodeSet selectNodes( String expression )
    	throws java.text.ParseException;
        
    /**
     * @inheritDoc
     */
    public void validate()
        throws com.melrolio.sdom2.ValidationException;
                
    /**
     * @inheritDoc
     */
    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException;

    /**
     * @inheritDoc
     */
    public void validate( com.melrolio.sdom2.ErrorHandler errorHandler );
    
    /**
     * @inheritDoc
     */
    public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler errorHandler );

    /**
     * Gets the line number in the input source where the element represented
     * by this node was defined.
     * @return the line number of the node.
     */    
    public int getLineNumber();

    /**
     * Gets the column number in the input source where the element represented
     * by this node was defined.
     * @return the column number of the node.
     */        
    public int getColumnNumber();

    /**
     * @inheritDoc
     */
    public com.melrolio.sdom2.Node cloneNode( boolean deep ) 
        throws java.lang.CloneNotSupportedException;
        
    /**
     * Returns this node as type (cloned if necessary).
     * @return  a new element or attribute subclass for the descendant hierarchy of this node.
     */
    public STMTTRN deepClone();
    
    /**
     * Returns a copy of this node as type.
     * @return a new node containing this node and all of its data, 
     *         but not connected to the ancestral node hierarchy.
     */
    public STMTTRN shallowClone();
    
}
