package com.melrolio.psom.bankrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element STMTRS, holding CURDEF, BANKACCTFROM, an optional BANKTRANLIST, LEDGERBAL, an optional
 * AVAILBAL, an optional BALLIST and an optional MKTGINFO.
 */
public interface STMTRS extends Element {

    public String getCURDEF();

    public BANKACCTFROM getBANKACCTFROM();

    public BANKTRANLIST getBANKTRANLIST();

    public LEDGERBAL getLEDGERBAL();

    public AVAILBAL getAVAILBAL();

    public BALLIST getBALLIST();

    public String getMKTGINFO();

    public STMTRS setCURDEF(String d);

    public STMTRS setBANKACCTFROM(BANKACCTFROM e);

    public STMTRS setBANKTRANLIST(BANKTRANLIST e);

    public STMTRS setLEDGERBAL(LEDGERBAL e);

    public STMTRS setAVAILBAL(AVAILBAL e);

    public STMTRS setBALLIST(BALLIST e);

    public STMTRS setMKTGINFO(String dt);

    /**
     * Returns a BANKACCTFROM instance, while setBANKACCTFROM takes one from the caller.
     */
    public BANKACCTFROM createBANKACCTFROM();

    public BANKTRANLIST createBANKTRANLIST();

    public LEDGERBAL createLEDGERBAL();

    public AVAILBAL createAVAILBAL();

    public BALLIST createBALLIST();

    public CURDEF getCURDEFElement();

    public MKTGINFO getMKTGINFOElement();
    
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
     * If the document containing this STMTRS was built using a streaming parser, this
     * will return the line number of the header element for this STMTRS.  If this
     * node was not read in from a document, or the parser does not support line number
     * tracking, then this will return -1;
     */
    int getLineNumber();

    /**
     * If the document containing this STMTRS was built using a streaming parser, this
     * will return the column number of the header element for this STMTRS.  If this
     * node was not read in from a document, or the parser does not support column number
     * tracking, then this will return -1;
     */
    int getColumnNumber();
    
    public Node cloneNode(boolean deep) throws CloneNotSupportedException;
    
    public STMTRS deepClone();
    
    public STMTRS shallowClone();
}
