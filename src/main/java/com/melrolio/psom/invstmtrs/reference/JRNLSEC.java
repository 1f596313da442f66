package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

// Element's name is JRNLSEC
// subtypeof com.melrolio.sdom2.Element

public interface JRNLSEC extends Element
{
	// BEGIN Sub Elements and Sub Element Groups
	// Subelement Group component <group>JRNLSEC.INTERNALTRANSFER</group> -- appears to be a group reference
	// Member is element -- <element>SECID</element>
	// mustOccur is 1
	// maxOccur is 1

	public INVTRAN getINVTRAN();
	/**
	 * SECID is declared mustOccur 1 and maxOccur 1 in the group above, so exactly one security
	 * identifier belongs here.
	 */
	public SECID getSECID();
	/**
	 * Both setters return this JRNLSEC, so calls can be chained.
	 */
	public JRNLSEC setINVTRAN(INVTRAN inst);
	public JRNLSEC setSECID(SECID inst);
	public INVTRAN createINVTRAN();
	public SECID createSECID();
	// END Sub Elements and Sub Element Groups 
	// Subelement SUBACCTTO
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getSUBACCTTO();
	// Get sub element as a JavaBeans property
	public SUBACCTTO getSUBACCTTOElement();

	public JRNLSEC setSUBACCTTO(String value);

	// Subelement SUBACCTFROM
	// minLength=0
	// maxLength=32
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public String getSUBACCTFROM();
	// Get sub element as a JavaBeans property
	public SUBACCTFROM getSUBACCTFROMElement();

	public JRNLSEC setSUBACCTFROM(String value);

	// Subelement UNITS
	// bindingStyle=DataElementOnly
	// isAggregate=false
	// isOFXAggregate=false
	public long getUNITS();
	// Get sub element as a JavaBeans property
	public UNITS getUNITSElement();

	/**
	 * UNITS is a long, so it cannot hold fractional unit counts, and a primitive cannot signal an
	 * absent value with null.
	 */
	public JRNLSEC setUNITS(long value);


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
	 * The throwing variant ends at the first ValidationException; use the ErrorHandler overload to
	 * see every problem.
	 */
	public void recursivelyValidate() throws ValidationException;

	/*
	 * This is a complete Graph Walk/Map every subelement and datalement
	 * for a ValidationException and reporting them all to the callback.
	 */
	public void validate(ErrorHandler callback);
	public void recursivelyValidate(ErrorHandler callback);

	/*
	 * Return the value of parseInfo, where known
	 */
	public int getLineNumber();
	public int getColumnNumber();
	public Node cloneNode(final boolean doDeepClone)
			throws CloneNotSupportedException;
	/**
	 * Typed form of cloneNode: the caller needs no cast and handles no checked
	 * CloneNotSupportedException.
	 */
	public JRNLSEC deepClone();
	public JRNLSEC shallowClone();


}
