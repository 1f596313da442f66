package com.melrolio.psom.invstmtrs.reference;

/**
 * This class represents an element node based on
 * the OFX Schema with the name "TAXES".
 */
public interface TAXES 
    extends com.melrolio.sdom2.DataElement
{
    
    /**
     * Returns the value of this node cast to a double type.
     * @return the value as a double primitive.
     */         
    public double getValue();

    /**
     * Sets the value of this node to the specified value.
     * @param value the double value to set
     * @return this object
     */                
    public TAXES setValue(double value);
                              
    /**
     * Sets the value of this node to the specified value.
     * @param value the string value represeting the desired node value
     */
    public void setFromString( String value );
    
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
    public TAXES deepClone();
    
    /**
     * Returns a copy of this node as type.
     * @return a new node containing this node and all of its data, 
     *         but not connected to the ancestral node hierarchy.
     */
    public TAXES shallowClone();
    
}
