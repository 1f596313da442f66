package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element whose value is a String: getValue, setValue and setFromString all deal in text.
 */
public interface ACCTID extends DataElement {

    public String getValue();
    
    /**
     * Returns ACCTID rather than void, so setter calls can be chained.
     */
    public ACCTID setValue(String d);
    
    /**
     * Returns void, unlike setValue, so it cannot be part of a chained call.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    /**
     * Unlike validate(), this overload takes an ErrorHandler and declares no ValidationException.
     */
    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this ACCTID was built using a streaming parser, this
     * will return the line number of the header element for this ACCTID.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this ACCTID was built using a streaming parser, this
     * will return the column number of the header element for this ACCTID.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Returns the general Node type and declares CloneNotSupportedException. deepClone and
     * shallowClone return ACCTID and declare no checked exception.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public ACCTID deepClone();
    
    public ACCTID shallowClone();
}
