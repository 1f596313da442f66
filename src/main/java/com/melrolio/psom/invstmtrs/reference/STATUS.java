package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element node based on
 * the OFX Schema with the name "STATUS".
 */
public interface STATUS 
    extends com.melrolio.sdom2.Element
{
    /**
     * CODE, SEVERITY and MESSAGE are all read and written as plain strings. CODE is not parsed as
     * a number at this level.
     */
    public String getCODE();
    public String getSEVERITY();
    public String getMESSAGE();
    
    /**
     * These return the child nodes themselves, which carry validation and source line and column,
     * unlike the string getters above.
     */
    public CODE getCODEElement();
    public SEVERITY getSEVERITYElement();
    public MESSAGE getMESSAGEElement();
    
    /**
     * Each setter returns this STATUS, so several can be chained in one expression.
     */
    public STATUS setCODE( String value );
    public STATUS setSEVERITY( String value );
    public STATUS setMESSAGE( String value );
    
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
    public STATUS deepClone();
    
    /**
     * Returns a copy of this node as type.
     * @return a new node containing this node and all of its data, 
     *         but not connected to the ancestral node hierarchy.
     */
    public STATUS shallowClone();
    
}
