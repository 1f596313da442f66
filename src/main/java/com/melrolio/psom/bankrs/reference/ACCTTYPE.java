package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element with a String value; setValue and setFromString both accept text.
 */
public interface ACCTTYPE extends DataElement {

    public String getValue();
    
    /**
     * Returns ACCTTYPE, so calls can be chained instead of repeating the receiver.
     */
    public ACCTTYPE setValue(String d);
    
    /**
     * Returns void, unlike setValue, so it ends any chain of calls.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    /**
     * This form takes an ErrorHandler and declares no ValidationException, unlike validate().
     */
    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this ACCTTYPE was built using a streaming parser, this
     * will return the line number of the header element for this ACCTTYPE.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ACCTTYPE was built using a streaming parser, this
     * will return the column number of the header element for this ACCTTYPE.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Callers of cloneNode must handle CloneNotSupportedException. deepClone and shallowClone
     * return ACCTTYPE without a checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ACCTTYPE deepClone();
    
    public ACCTTYPE shallowClone();
}
