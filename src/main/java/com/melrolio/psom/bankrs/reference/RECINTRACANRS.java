package com.melrolio.psom.bankrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element RECINTRACANRS, holding RECSRVRTID and CANPENDING.
 */
public interface RECINTRACANRS extends Element {

    public String getRECSRVRTID();

    public BooleanType getCANPENDING();

    public RECSRVRTID getRECSRVRTIDElement();

    public CANPENDING getCANPENDINGElement();

    public RECINTRACANRS setRECSRVRTID(String dt);

    public RECINTRACANRS setCANPENDING(BooleanType value);


    /**
     * The path is text that gets parsed. It is declared to throw java.text.ParseException for a
     * path that cannot be parsed.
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
     * If the document containing this RECINTRACANRS was built using a streaming parser, this
     * will return the line number of the header element for this RECINTRACANRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this RECINTRACANRS was built using a streaming parser, this
     * will return the column number of the header element for this RECINTRACANRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public RECINTRACANRS deepClone();
    
    public RECINTRACANRS shallowClone();
}
