package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element node based on
 * the OFX Schema with the name "SPLIT".
 */
public interface SPLIT 
    extends com.melrolio.sdom2.Element
{
    /**
     * These return the nested element objects. The set methods take the same types, and the create
     * methods build new instances of them.
     */
    public INVTRAN getINVTRAN();
    
    public SECID getSECID();
    
    public CURRENCY getCURRENCY();
    
    public ORIGCURRENCY getORIGCURRENCY();
    

    public SPLIT setINVTRAN( com.melrolio.psom.invstmtrs.reference.INVTRAN invtran );
        
    public SPLIT setSECID( com.melrolio.psom.invstmtrs.reference.SECID secid );
        
    public SPLIT setCURRENCY( com.melrolio.psom.invstmtrs.reference.CURRENCY currency );
        
    public SPLIT setORIGCURRENCY( com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY origcurrency );
        
        
    
    public com.melrolio.psom.invstmtrs.reference.INVTRAN createINVTRAN();
    
    public com.melrolio.psom.invstmtrs.reference.SECID createSECID();
    
    public com.melrolio.psom.invstmtrs.reference.CURRENCY createCURRENCY();
    
    public com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY createORIGCURRENCY();
    
    /**
     * Typed getters return the child's value converted to a Java type. The matching Element
     * getters below return the child node itself.
     */
    public String getSUBACCTSEC();
      
    /**
     * A primitive long has no null, so this getter alone cannot tell an absent OLDUNITS from a set
     * value.
     */
    public long getOLDUNITS();
      
    public long getNEWUNITS();
      
    /**
     * NUMERATOR and DENOMINATOR are two separate longs and this interface offers no ratio, so a
     * caller dividing them must guard a zero DENOMINATOR, since long division by zero throws
     * ArithmeticException.
     */
    public long getNUMERATOR();
      
    public long getDENOMINATOR();
      
    /**
     * FRACCASH is a double, unlike the whole-number unit and ratio fields above it.
     */
    public double getFRACCASH();
      
    public String getSUBACCTFUND();
      
    public String getINV401KSOURCE();
          
    public SUBACCTSEC getSUBACCTSECElement();
      
    public OLDUNITS getOLDUNITSElement();
      
    public NEWUNITS getNEWUNITSElement();
      
    public NUMERATOR getNUMERATORElement();
      
    public DENOMINATOR getDENOMINATORElement();
      
    public FRACCASH getFRACCASHElement();
      
    public SUBACCTFUND getSUBACCTFUNDElement();
      
    public INV401KSOURCE getINV401KSOURCEElement();
      

    /**
     * Every setter returns this SPLIT, so several calls can be chained.
     */
    public SPLIT setSUBACCTSEC( String subacctsec );

    
    public SPLIT setOLDUNITS( long oldunits );

    
    public SPLIT setNEWUNITS( long newunits );

    
    public SPLIT setNUMERATOR( long numerator );

    
    public SPLIT setDENOMINATOR( long denominator );

    
    public SPLIT setFRACCASH( double fraccash );

    
    public SPLIT setSUBACCTFUND( String subacctfund );

    
    public SPLIT setINV401KSOURCE( String inv401ksource );

    
        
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
    public SPLIT deepClone();
    
    /**
     * Returns a copy of this node as type.
     * @return a new node containing this node and all of its data, 
     *         but not connected to the ancestral node hierarchy.
     */
    public SPLIT shallowClone();
    
}
