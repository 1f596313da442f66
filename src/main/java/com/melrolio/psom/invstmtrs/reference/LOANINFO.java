package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

// Element's name is LOANINFO
// subtypeof com.melrolio.sdom2.Element

public interface LOANINFO extends Element
{
	// BEGIN Sub Elements and Sub Element Groups
	// END Sub Elements and Sub Element Groups 
	// Subelement LOANID
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getLOANID();
	// Get sub element as a JavaBeans property
	public LOANID getLOANIDElement();

	/**
	 * Every setter on LOANINFO returns this element, so a loan can be filled in with one chained
	 * expression.
	 */
	public LOANINFO setLOANID(String value);

	// Subelement LOANDESC
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getLOANDESC();
	// Get sub element as a JavaBeans property
	public LOANDESC getLOANDESCElement();

	public LOANINFO setLOANDESC(String value);

	// Subelement INITIALLOANBAL
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getINITIALLOANBAL();
	// Get sub element as a JavaBeans property
	public INITIALLOANBAL getINITIALLOANBALElement();

	/**
	 * Balances and amounts come back as primitive doubles, so a getter cannot signal an absent
	 * value with null.
	 */
	public LOANINFO setINITIALLOANBAL(double value);

	// Subelement LOANSTARTDATE
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public DateTimeType getLOANSTARTDATE();
	// Get sub element as a JavaBeans property
	public LOANSTARTDATE getLOANSTARTDATEElement();

	/**
	 * Dates take the library's DateTimeType, not a java.util date type.
	 */
	public LOANINFO setLOANSTARTDATE(DateTimeType value);

	// Subelement CURRENTLOANBAL
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getCURRENTLOANBAL();
	// Get sub element as a JavaBeans property
	public CURRENTLOANBAL getCURRENTLOANBALElement();

	public LOANINFO setCURRENTLOANBAL(double value);

	// Subelement DTASOF
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public DateTimeType getDTASOF();
	// Get sub element as a JavaBeans property
	public DTASOF getDTASOFElement();

	public LOANINFO setDTASOF(DateTimeType value);

	// Subelement LOANRATE
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANRATE();
	// Get sub element as a JavaBeans property
	public LOANRATE getLOANRATEElement();

	/**
	 * LOANRATE holds a percent: a 6.5 percent loan is set as 6.5, not 0.065.
	 */
	public LOANINFO setLOANRATE(double value);

	// Subelement LOANPMTAMT
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANPMTAMT();
	// Get sub element as a JavaBeans property
	public LOANPMTAMT getLOANPMTAMTElement();

	public LOANINFO setLOANPMTAMT(double value);

	// Subelement LOANPMTFREQ
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getLOANPMTFREQ();
	// Get sub element as a JavaBeans property
	public LOANPMTFREQ getLOANPMTFREQElement();

	public LOANINFO setLOANPMTFREQ(String value);

	// Subelement LOANPMTSINITIAL
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANPMTSINITIAL();
	// Get sub element as a JavaBeans property
	public LOANPMTSINITIAL getLOANPMTSINITIALElement();

	/**
	 * LOANPMTSINITIAL and LOANPMTSREMAINING are payment counts carried as double, so 360 payments
	 * is passed as 360.0.
	 */
	public LOANINFO setLOANPMTSINITIAL(double value);

	// Subelement LOANPMTSREMAINING
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANPMTSREMAINING();
	// Get sub element as a JavaBeans property
	public LOANPMTSREMAINING getLOANPMTSREMAININGElement();

	public LOANINFO setLOANPMTSREMAINING(double value);

	// Subelement LOANMATURITYDATE
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public DateTimeType getLOANMATURITYDATE();
	// Get sub element as a JavaBeans property
	public LOANMATURITYDATE getLOANMATURITYDATEElement();

	public LOANINFO setLOANMATURITYDATE(DateTimeType value);

	// Subelement LOANTOTALPROJINTEREST
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANTOTALPROJINTEREST();
	// Get sub element as a JavaBeans property
	public LOANTOTALPROJINTEREST getLOANTOTALPROJINTERESTElement();

	/**
	 * Projected interest is a double here, unlike the String-typed deprecated LOANINTEREST in
	 * LoanInformation.
	 */
	public LOANINFO setLOANTOTALPROJINTEREST(double value);

	// Subelement LOANINTERESTTODATE
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public double getLOANINTERESTTODATE();
	// Get sub element as a JavaBeans property
	public LOANINTERESTTODATE getLOANINTERESTTODATEElement();

	public LOANINFO setLOANINTERESTTODATE(double value);

	// Subelement LOANNEXTPMTDATE
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public DateTimeType getLOANNEXTPMTDATE();
	// Get sub element as a JavaBeans property
	public LOANNEXTPMTDATE getLOANNEXTPMTDATEElement();

	public LOANINFO setLOANNEXTPMTDATE(DateTimeType value);


	/**
	 * Callers must handle the checked ParseException declared for the XPath string.
	 */
	public NodeSet selectNodes(String xpathString) throws ParseException;

	/*
	 * Throws ValidationException if there's a problem,
	 * otherwise returns successfully.
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException.
	 * Do it without throwing exceptions if you don't have that need.
	 */
	public void validate() throws ValidationException;
	/**
	 * The throwing variant surfaces at most one ValidationException per call, because the throw
	 * ends it.
	 */
	public void recursivelyValidate() throws ValidationException;

	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	/**
	 * Problems are reported to the handler, so the walk can report all of them.
	 */
	public void recursivelyValidate(ErrorHandler callback);

	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * These copies return LOANINFO and, unlike cloneNode, declare no CloneNotSupportedException.
	 */
	public LOANINFO deepClone();
	public LOANINFO shallowClone();


}
