package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a primitive double. setValue takes a double, while setFromString takes
 * text.
 */
public interface BALAMT extends DataElement {

    /**
     * A primitive double, so an absent amount cannot be signalled by null.
     */
    public double getValue();
    
    /**
     * Returns BALAMT rather than void, so calls can be chained.
     */
    public BALAMT setValue(double d);
    
    /**
     * Returns void, unlike setValue, so it cannot be part of a chain.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this BALAMT was built using a streaming parser, this
     * will return the line number of the header element for this BALAMT.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALAMT was built using a streaming parser, this
     * will return the column number of the header element for this BALAMT.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Returns Node and declares CloneNotSupportedException. deepClone and shallowClone return
     * BALAMT without a checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALAMT deepClone();
    
    public BALAMT shallowClone();
}
