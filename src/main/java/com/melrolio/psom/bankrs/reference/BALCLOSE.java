package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a double. setValue takes the number, while setFromString takes its text
 * form.
 */
public interface BALCLOSE extends DataElement {

    /**
     * Being a primitive double, the value is never null.
     */
    public double getValue();
    
    /**
     * Returns BALCLOSE, which allows chained setter calls.
     */
    public BALCLOSE setValue(double d);
    
    /**
     * Returns void, so unlike setValue it ends a chain.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this BALCLOSE was built using a streaming parser, this
     * will return the line number of the header element for this BALCLOSE.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALCLOSE was built using a streaming parser, this
     * will return the column number of the header element for this BALCLOSE.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Declares CloneNotSupportedException. The typed deepClone and shallowClone below declare none
     * and return BALCLOSE.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALCLOSE deepClone();
    
    public BALCLOSE shallowClone();
}
