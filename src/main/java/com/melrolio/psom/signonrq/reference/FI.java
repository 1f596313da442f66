package com.melrolio.psom.signonrq.reference;

/**
 * Element with text children ORG and FID. getORG and getFID return the String values; the Element
 * getters return the child nodes with their positions.
 */
public interface FI extends com.melrolio.sdom2.Element{


	/**
	 * @return The value of the ORG element.
	 */
	public String getORG();


	/**
	 * @return The value of the FID element.
	 */
	public String getFID();


	/**
	 * @return The actual ORG element.
	 */
	public com.melrolio.psom.signonrq.reference.ORG getORGElement();


	/**
	 * @return The actual FID element.
	 */
	public com.melrolio.psom.signonrq.reference.FID getFIDElement();




	/**
	 * Sets the value of the ORG element.
	 */
	public com.melrolio.psom.signonrq.reference.FI setORG( String pValue );


	/**
	 * Sets the value of the FID element.
	 */
	public com.melrolio.psom.signonrq.reference.FI setFID( String pValue );



	/**
	 * Declares the checked java.text.ParseException, so callers must catch or rethrow it.
	 */
	public com.melrolio.xpath.NodeSet selectNodes( String expr ) throws java.text.ParseException;


	public void validate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException;
	
	
	public void validate(com.melrolio.sdom2.ErrorHandler pErrorHandler );
	
	
	public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler pErrorHandler );




	public int getLineNumber();
	public int getColumnNumber();


	/**
	 * Only this clone declares CloneNotSupportedException and returns the base Node; the typed
	 * clones return FI.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.FI deepClone();
	public com.melrolio.psom.signonrq.reference.FI shallowClone();



}
