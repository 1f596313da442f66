package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a String value; setValue and setFromString both take text.
 */
public interface BALTYPE extends DataElement {

    public String getValue();
    
    /**
     * Returns BALTYPE rather than void, so calls can be chained.
     */
    public BALTYPE setValue(String d);
    
    /**
     * Returns void, unlike setValue, so it cannot be part of a chain.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    /**
     * Takes an ErrorHandler and, unlike validate(), declares no ValidationException.
     */
    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this BALTYPE was built using a streaming parser, this
     * will return the line number of the header element for this BALTYPE.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALTYPE was built using a streaming parser, this
     * will return the column number of the header element for this BALTYPE.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Returns Node and declares CloneNotSupportedException. The typed deepClone and shallowClone
     * declare no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALTYPE deepClone();
    
    public BALTYPE shallowClone();
}
