package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRAMODRS, holding RECSRVRTID, RECURRINST, INTRARS and MODPENDING.
 */
public interface RECINTRAMODRS extends Element {

    public String getRECSRVRTID();

    public RECURRINST getRECURRINST();

    public INTRARS getINTRARS();

    public BooleanType getMODPENDING();

    public RECINTRAMODRS setRECSRVRTID(String d);

    public RECINTRAMODRS setRECURRINST(RECURRINST e);

    public RECINTRAMODRS setINTRARS(INTRARS e);

    public RECINTRAMODRS setMODPENDING(BooleanType d);

    /**
     * Returns a RECURRINST instance, while setRECURRINST takes one from the caller.
     */
    public RECURRINST createRECURRINST();

    public INTRARS createINTRARS();

    public RECSRVRTID getRECSRVRTIDElement();

    public MODPENDING getMODPENDINGElement();
    
    /**
     * The path is parsed from text, and java.text.ParseException is declared for one that cannot
     * be parsed.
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
     * If the document containing this RECINTRAMODRS was built using a streaming parser, this
     * will return the line number of the header element for this RECINTRAMODRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this RECINTRAMODRS was built using a streaming parser, this
     * will return the column number of the header element for this RECINTRAMODRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public RECINTRAMODRS deepClone();
    
    public RECINTRAMODRS shallowClone();
}
