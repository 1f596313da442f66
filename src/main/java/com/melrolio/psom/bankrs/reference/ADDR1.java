package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a String value, reached through getValue and set through setValue or
 * setFromString.
 */
public interface ADDR1 extends DataElement {

    public String getValue();
    
    /**
     * Returns ADDR1 rather than void, so setter calls can be chained.
     */
    public ADDR1 setValue(String d);
    
    /**
     * Returns void, so unlike setValue it cannot be chained.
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
     * If the document containing this ADDR1 was built using a streaming parser, this
     * will return the line number of the header element for this ADDR1.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ADDR1 was built using a streaming parser, this
     * will return the column number of the header element for this ADDR1.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Returns Node and declares CloneNotSupportedException. deepClone and shallowClone return
     * ADDR1 with no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ADDR1 deepClone();
    
    public ADDR1 shallowClone();
}
