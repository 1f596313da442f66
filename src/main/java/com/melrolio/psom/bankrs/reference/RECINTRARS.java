package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRARS, holding RECURRINST, INTRARS and RECSRVRTID.
 */
public interface RECINTRARS extends Element {

    public RECURRINST getRECURRINST();

    public INTRARS getINTRARS();

    public String getRECSRVRTID();

    public RECINTRARS setRECURRINST(RECURRINST e);

    public RECINTRARS setINTRARS(INTRARS e);

    public RECINTRARS setRECSRVRTID(String d);

    /**
     * Returns a RECURRINST instance, while setRECURRINST takes one from the caller.
     */
    public RECURRINST createRECURRINST();

    public INTRARS createINTRARS();

    public RECSRVRTID getRECSRVRTIDElement();
    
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
     * If the document containing this RECINTRARS was built using a streaming parser, this
     * will return the line number of the header element for this RECINTRARS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this RECINTRARS was built using a streaming parser, this
     * will return the column number of the header element for this RECINTRARS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public RECINTRARS deepClone();
    
    public RECINTRARS shallowClone();
}
