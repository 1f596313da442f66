package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a primitive double. setValue takes a double, while setFromString takes
 * text.
 */
public interface BALMIN extends DataElement {

    /**
     * A primitive double, so the value cannot be null.
     */
    public double getValue();
    
    /**
     * Returns BALMIN rather than void, so setter calls can be chained.
     */
    public BALMIN setValue(double d);
    
    /**
     * Returns void, unlike setValue, so it cannot be chained.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this BALMIN was built using a streaming parser, this
     * will return the line number of the header element for this BALMIN.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALMIN was built using a streaming parser, this
     * will return the column number of the header element for this BALMIN.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Returns Node and declares CloneNotSupportedException. deepClone and shallowClone return
     * BALMIN with no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALMIN deepClone();
    
    public BALMIN shallowClone();
}
