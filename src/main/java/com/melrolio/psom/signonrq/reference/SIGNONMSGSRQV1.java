/*
 * Declares the top sign-on message element of this package, with typed access to three children:
 * SONRQ, PINCHTRNRQ and CHALLENGETRNRQ. Each child has a getter, a setter that returns this
 * element, and a create method. PINCHTRNRQ and CHALLENGETRNRQ each pair a RequestTranInfo group
 * with their own request element.
 */
package com.melrolio.psom.signonrq.reference;

public interface SIGNONMSGSRQV1 extends com.melrolio.sdom2.Element{


	/**
	 * @return The actual SONRQ element
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ getSONRQ();


	/**
	 * @return The actual PINCHTRNRQ element
	 */
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ getPINCHTRNRQ();


	/**
	 * @return The actual CHALLENGETRNRQ element
	 */
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ getCHALLENGETRNRQ();

	/**
	 * Each setter returns SIGNONMSGSRQV1, so children can be attached in one chained expression.
	 */
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 setSONRQ( com.melrolio.psom.signonrq.reference.SONRQ pValue );
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 setPINCHTRNRQ( com.melrolio.psom.signonrq.reference.PINCHTRNRQ pValue );
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 setCHALLENGETRNRQ( com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ pValue );
	/**
	 * Each create method returns an instance of the child's interface type.
	 */
	public com.melrolio.psom.signonrq.reference.SONRQ createSONRQ();
	public com.melrolio.psom.signonrq.reference.PINCHTRNRQ createPINCHTRNRQ();
	public com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ createCHALLENGETRNRQ();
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


	/**
	 * cloneNode returns the generic Node and may throw CloneNotSupportedException, while the two
	 * typed clones below return SIGNONMSGSRQV1 with no checked exception.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 deepClone();
	public com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1 shallowClone();



}
