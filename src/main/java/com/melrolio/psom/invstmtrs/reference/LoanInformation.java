package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

// Element group's name is LoanInformation

public interface LoanInformation extends ElementGroup
{
	// subelement LOANID
	// minLength=0
	// maxLength=32
	// BindingStyle=DataElementOnly (DataElement handlers instead of sub elements)
	// isAggregate=false
	// isOFXAggregate=false
	// Get the ID as a java type
	public String getLOANID();
	// Get the ID as a JavaBeans property
	public LOANID getLOANIDElement();

	/**
	 * Setters return this LoanInformation, so the three loan fields can be set in one chained
	 * expression.
	 */
	public LoanInformation setLOANID(String value);

	// subelement LOANPRINCIPAL
	// minLength=0
	// maxLength=32
	// BindingStyle=DataElementOnly (DataElement handlers instead of sub elements)
	// isAggregate=false
	// isOFXAggregate=false
	// Get the principal as a java type
	public String getLOANPRINCIPAL();
	// Get the principal as a JavaBeans property
	public LOANPRINCIPAL getLOANPRINCIPALElement();

	/**
	 * Principal and interest are carried as Strings here, unlike the double-typed balances and
	 * interest on LOANINFO.
	 */
	public LoanInformation setLOANPRINCIPAL(String value);

	// subelement LOANINTEREST
	// minLength=0
	// maxLength=32
	// BindingStyle=DataElementOnly (DataElement handlers instead of sub elements)
	// isAggregate=false
	// isOFXAggregate=false
	// Get the interest as a java type
	public String getLOANINTEREST();
	// Get the interest as a JavaBeans property
	public LOANINTEREST getLOANINTERESTElement();

	public LoanInformation setLOANINTEREST(String value);


	/**
	 * Callers must handle the checked ParseException declared here.
	 */
	public NodeSet selectNodes(String xpathString) throws ParseException;


}
