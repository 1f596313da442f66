/*
 * Declares an element that pairs a RequestTranInfo group with a PINCHRQ element, each reached
 * through a getter, a setter returning this element, and a create method. Validation is declared
 * in throwing and ErrorHandler forms, each with a recursive variant, and the clones return
 * PINCHTRNRQ.
 */
package com.melrolio.psom.signonrq.reference;

public interface PINCHTRNRQ extends com.melrolio.sdom2.Element{


	/**
	 * @return The RequestTranInfo group.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo getRequestTranInfo();


	/**
	 * @return The actual PINCHRQ element
	 */
	public com.melrolio.psom.signonrq.reference.PINCHRQ getPINCHRQ();

	/**
	 * Returns PINCHTRNRQ, so the group and the request can be set in one chained expression.
	 */
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ setRequestTranInfo( com.melrolio.psom.signonrq.reference.RequestTranInfo pValue );
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ setPINCHRQ( com.melrolio.psom.signonrq.reference.PINCHRQ pValue );
	public com.melrolio.psom.signonrq.reference.RequestTranInfo createRequestTranInfo();
	public com.melrolio.psom.signonrq.reference.PINCHRQ createPINCHRQ();
	/**
	 * Declares java.text.ParseException, so callers must handle a failure to parse the expression
	 * string.
	 */
	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ deepClone();
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ shallowClone();



}
