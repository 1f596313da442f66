/*
 * Declares an element that pairs a RequestTranInfo group with a CHALLENGERQ element. Each child
 * has a getter, a setter that returns this element, and a create method. Validation comes in a
 * throwing form and an ErrorHandler form, each with a recursive variant, and the deep and shallow
 * clones return this same type.
 */
package com.melrolio.psom.signonrq.reference;

public interface CHALLENGETRNRQ extends com.melrolio.sdom2.Element{


	/**
	 * @return The RequestTranInfo group.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo getRequestTranInfo();


	/**
	 * @return The actual CHALLENGERQ element
	 */
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ getCHALLENGERQ();

	/**
	 * Setters return CHALLENGETRNRQ, so the group and the request can be set in one chained
	 * expression.
	 */
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ setRequestTranInfo( com.melrolio.psom.signonrq.reference.RequestTranInfo pValue );
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ setCHALLENGERQ( com.melrolio.psom.signonrq.reference.CHALLENGERQ pValue );
	/**
	 * The create methods each return an instance of the child's interface type.
	 */
	public com.melrolio.psom.signonrq.reference.RequestTranInfo createRequestTranInfo();
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ createCHALLENGERQ();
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
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ deepClone();
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ shallowClone();



}
