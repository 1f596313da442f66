package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element whose value is a String, read with getValue and written with setValue or
 * setFromString.
 */
public interface ADDR2 extends DataElement {

    public String getValue();
    
    /**
     * Returns ADDR2, so setter calls can be chained.
     */
    public ADDR2 setValue(String d);
    
    /**
     * Returns void, unlike setValue, so it cannot be chained.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    /**
     * This overload takes an ErrorHandler and declares no ValidationException, unlike validate().
     */
    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this ADDR2 was built using a streaming parser, this
     * will return the line number of the header element for this ADDR2.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ADDR2 was built using a streaming parser, this
     * will return the column number of the header element for this ADDR2.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Declares CloneNotSupportedException and returns Node. The typed deepClone and shallowClone
     * declare no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ADDR2 deepClone();
    
    public ADDR2 shallowClone();
}
