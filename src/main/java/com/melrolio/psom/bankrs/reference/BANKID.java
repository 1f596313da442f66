package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element whose value is a String; getValue, setValue and setFromString all deal in text.
 */
public interface BANKID extends DataElement {

    public String getValue();
    
    /**
     * Returns BANKID rather than void, so setter calls can be chained.
     */
    public BANKID setValue(String d);
    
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
     * If the document containing this BANKID was built using a streaming parser, this
     * will return the line number of the header element for this BANKID.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BANKID was built using a streaming parser, this
     * will return the column number of the header element for this BANKID.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Declares CloneNotSupportedException and returns Node. deepClone and shallowClone return
     * BANKID with no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BANKID deepClone();
    
    public BANKID shallowClone();
}
