package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An element of type: Element Group
 *
 */
public interface ToAccount extends ElementGroup
{

    public  BANKACCTTO getBANKACCTTO();

    public  CCACCTTO getCCACCTTO();


    public  ToAccount setBANKACCTTO(BANKACCTTO content);

    public  ToAccount setCCACCTTO(CCACCTTO content);


    public  BANKACCTTO createBANKACCTTO();

    public  CCACCTTO createCCACCTTO();

    /**
     * A malformed expression surfaces as the checked java.text.ParseException, which callers must
     * handle or declare.
     */
    public  NodeSet selectNodes(String xpathExpr)
            throws ParseException;

}
