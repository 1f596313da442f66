package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * @ElementDeclaration NAME="EARNINGS"
 */
public interface EARNINGS extends Element {
	/**
	 * These getters return each child amount as a double. Use the get...Element methods below when
	 * the child node itself is needed, for example for its line or column number.
	 */
	double getPRETAX();
	
	double getAFTERTAX();
	
	double getMATCH();

	double getPROFITSHARING();
	
	double getROLLOVER();

	double getOTHERVEST();
	
	double getOTHERNONVEST();
	
	/**
	 * TOTAL is read and set like the other amounts. No method in this interface computes it from
	 * them.
	 */
	double getTOTAL();
	
    /**
     * Get the PRETAX element. 
     */
	PRETAX getPRETAXElement();
	
    /**
     * Get the AFTERTAX element. 
     */
	AFTERTAX getAFTERTAXElement();
	
    /**
     * Get the MATCH element. 
     */
	MATCH getMATCHElement();

    /**
     * Get the PROFITSHARING element. 
     */
	PROFITSHARING getPROFITSHARINGElement();
	
    /**
     * Get the ROLLOVER element. 
     */
	ROLLOVER getROLLOVERElement();

    /**
     * Get the OTHERVEST element. 
     */
	OTHERVEST getOTHERVESTElement();
	
    /**
     * Get the OTHERNONVEST element. 
     */
	OTHERNONVEST getOTHERNONVESTElement();
	
    /**
     * Get the TOTAL element. 
     */
	TOTAL getTOTALElement();
	
    /**
     * Set the PRETAX element. 
     */
	EARNINGS setPRETAX(double value);
	
    /**
     * Set the AFTERTAX element. 
     */
	EARNINGS setAFTERTAX(double value);
	
    /**
     * Set the MATCH element. 
     */
	EARNINGS setMATCH(double value);

    /**
     * Set the PROFITSHARING element. 
     */
	EARNINGS setPROFITSHARING(double value);
	
    /**
     * Set the ROLLOVER element. 
     */
	EARNINGS setROLLOVER(double value);

    /**
     * Set the OTHERVEST element. 
     */
	EARNINGS setOTHERVEST(double value);
	
    /**
     * Set the OTHERNONVEST element. 
     */
	EARNINGS setOTHERNONVEST(double value);
	
    /**
     * Set the TOTAL element. 
     */
	EARNINGS setTOTAL(double value);
	
    /** 
     * Get nodes from the given XPath expression. 
     * 
     * @param xpathExpression The XPath expression. 
     * @return The nodes specified by the given XPath expression. 
     */
	NodeSet selectNodes(String xpathExpression)
		throws ParseException;

	/**
	 * The overloads without an ErrorHandler declare ValidationException. The ones that take a
	 * handler declare no checked exception, so problems are reported only through the handler.
	 */
	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	/**
	 * cloneNode returns the base Node type and may throw CloneNotSupportedException. deepClone and
	 * shallowClone return EARNINGS and declare no checked exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	EARNINGS deepClone();

	EARNINGS shallowClone();
}
