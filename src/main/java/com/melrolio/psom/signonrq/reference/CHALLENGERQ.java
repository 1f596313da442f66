package com.melrolio.psom.signonrq.reference;

/**
 * Element with two text children, USERID and FICERTID. The plain getters return the String value;
 * the Element getters return the child node, which carries line and column numbers.
 */
public interface CHALLENGERQ extends com.melrolio.sdom2.Element{


	/**
	 * @return The value of the USERID element.
	 */
	public String getUSERID();


	/**
	 * @return The value of the FICERTID element.
	 */
	public String getFICERTID();


	/**
	 * @return The actual USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.USERID getUSERIDElement();


	/**
	 * @return The actual FICERTID element.
	 */
	public com.melrolio.psom.signonrq.reference.FICERTID getFICERTIDElement();




	/**
	 * Sets the value of the USERID element.
	 */
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ setUSERID( String pValue );


	/**
	 * Sets the value of the FICERTID element.
	 */
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ setFICERTID( String pValue );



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
	 * Only this clone declares CloneNotSupportedException and returns the base Node type; the
	 * typed clones return CHALLENGERQ.
	 */
	public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException;
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ deepClone();
	public com.melrolio.psom.signonrq.reference.CHALLENGERQ shallowClone();



}
