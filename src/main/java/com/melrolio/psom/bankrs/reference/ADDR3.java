package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a String value; setValue and setFromString both take text.
 */
public interface ADDR3 extends DataElement {

    public String getValue();
    
    /**
     * Returns ADDR3 rather than void, which allows chained calls.
     */
    public ADDR3 setValue(String d);
    
    /**
     * Returns void, so unlike setValue it ends a chain of calls.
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
     * If the document containing this ADDR3 was built using a streaming parser, this
     * will return the line number of the header element for this ADDR3.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ADDR3 was built using a streaming parser, this
     * will return the column number of the header element for this ADDR3.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Callers must handle CloneNotSupportedException here. deepClone and shallowClone return ADDR3
     * and declare none.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ADDR3 deepClone();
    
    public ADDR3 shallowClone();
}
