package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * A data element with a double value, set from a number by setValue or from text by setFromString.
 */
public interface BALOPEN extends DataElement {

    /**
     * Being a primitive double, the value is never null.
     */
    public double getValue();
    
    /**
     * Returns BALOPEN, so setter calls can be chained.
     */
    public BALOPEN setValue(double d);
    
    /**
     * Returns void, so unlike setValue it ends a chain of calls.
     */
    public void setFromString(String s);
    
    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);

    /**
     * If the document containing this BALOPEN was built using a streaming parser, this
     * will return the line number of the header element for this BALOPEN.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this BALOPEN was built using a streaming parser, this
     * will return the column number of the header element for this BALOPEN.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    /**
     * Callers must handle CloneNotSupportedException. deepClone and shallowClone return BALOPEN
     * and declare none.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public BALOPEN deepClone();
    
    public BALOPEN shallowClone();
}
