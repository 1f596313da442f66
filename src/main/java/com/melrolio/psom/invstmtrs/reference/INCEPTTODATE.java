package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * @ElementDeclaration NAME="INCEPTTODATE"
 */
public interface INCEPTTODATE extends Element {
    /**
     * Get the CONTRIBUTIONS element. 
     */
	CONTRIBUTIONS getCONTRIBUTIONS();
	
    /**
     * Get the WITHDRAWALS element. 
     */
	WITHDRAWALS getWITHDRAWALS();
	
    /**
     * Get the EARNINGS element. 
     */
	EARNINGS getEARNINGS();
	
    /**
     * Set the CONTRIBUTIONS element. 
     */
	INCEPTTODATE setCONTRIBUTIONS(CONTRIBUTIONS value);
	
    /**
     * Set the WITHDRAWALS element. 
     */
	INCEPTTODATE setWITHDRAWALS(WITHDRAWALS value);
	
    /**
     * Set the EARNINGS element. 
     */
	INCEPTTODATE setEARNINGS(EARNINGS value);
	
    /**
     * These create methods return children typed to match setCONTRIBUTIONS, setWITHDRAWALS and
     * setEARNINGS above. The signatures alone do not show whether the child is attached, so pass
     * the result to the matching setter.
     */
    CONTRIBUTIONS createCONTRIBUTIONS();
    
    WITHDRAWALS createWITHDRAWALS();
    
    EARNINGS createEARNINGS();
	
    /**
     * Get the DTSTART value as a DateTimeType. 
     */
	DateTimeType getDTSTART();
	
    /**
     * Get the DTEND value as a DateTimeType. 
     */
	DateTimeType getDTEND();
	
    /**
     * Get the DTSTART element. 
     */
	DTSTART getDTSTARTElement();
	
    /**
     * Get the DTEND element. 
     */
	DTEND getDTENDElement();
	
    /**
     * Set the DTSTART value. 
     */
	INCEPTTODATE setDTSTART(DateTimeType dateTime);
	
    /**
     * Set the DTEND value. 
     */
	INCEPTTODATE setDTEND(DateTimeType dateTime);
	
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
	 * handler declare no checked exception and report only through it.
	 */
	void validate() throws ValidationException;

	void recursivelyValidate() throws ValidationException;

	void validate(ErrorHandler errorHandler);

	void recursivelyValidate(ErrorHandler errorHandler);

	int getLineNumber();

	int getColumnNumber();

	/**
	 * cloneNode returns the base Node type and may throw CloneNotSupportedException. deepClone and
	 * shallowClone return INCEPTTODATE and declare no checked exception.
	 */
	Node cloneNode(boolean deep) throws CloneNotSupportedException;

	INCEPTTODATE deepClone();

	INCEPTTODATE shallowClone();
}
