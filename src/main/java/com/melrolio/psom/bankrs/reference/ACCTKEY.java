package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element holding a String value, settable through setValue or setFromString.
 */
public interface ACCTKEY extends DataElement {

    public String getValue();
    
    /**
     * Returns ACCTKEY rather than void, which lets setter calls be chained.
     */
    public ACCTKEY setValue(String d);
    
    /**
     * Returns void, so unlike setValue it cannot be chained.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    /**
     * This overload takes an ErrorHandler and, unlike validate(), declares no ValidationException.
     */
    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this ACCTKEY was built using a streaming parser, this
     * will return the line number of the header element for this ACCTKEY.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ACCTKEY was built using a streaming parser, this
     * will return the column number of the header element for this ACCTKEY.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Declares CloneNotSupportedException and returns Node. The typed deepClone and shallowClone
     * below declare neither.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ACCTKEY deepClone();
    
    public ACCTKEY shallowClone();
}
