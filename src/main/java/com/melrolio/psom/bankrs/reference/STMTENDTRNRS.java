package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An element with two children, ResponseTranInfo and STMTENDRS. Each is set from a caller's instance or
 * obtained through its create method.
 */
public interface STMTENDTRNRS extends Element {

    public ResponseTranInfo getResponseTranInfo();

    public STMTENDRS getSTMTENDRS();

    /**
     * Returns STMTENDTRNRS, so setResponseTranInfo(a).setSTMTENDRS(m) can be written as one expression.
     */
    public STMTENDTRNRS setResponseTranInfo(ResponseTranInfo e);

    public STMTENDTRNRS setSTMTENDRS(STMTENDRS e);

    public ResponseTranInfo createResponseTranInfo();
    
    public STMTENDRS createSTMTENDRS();
    
    /**
     * The path is parsed from text; java.text.ParseException is declared for one that cannot be
     * parsed.
     */
    public NodeSet selectNodes(String path)
        throws ParseException;

    public void validate()
        throws ValidationException;

    public void recursivelyValidate()
        throws ValidationException;

    public void validate(ErrorHandler handler);
  
    public void recursivelyValidate(ErrorHandler handler);
        
    /* Node interface methods. */

    /**
     * If the document containing this STMTENDTRNRS was built using a streaming parser, this
     * will return the line number of the header element for this STMTENDTRNRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STMTENDTRNRS was built using a streaming parser, this
     * will return the column number of the header element for this STMTENDTRNRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STMTENDTRNRS deepClone();
    
    public STMTENDTRNRS shallowClone();
}
