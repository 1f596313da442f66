package com.melrolio.psom.invstmtrs.reference;

/**
 * An ElementGroup, not an Element. This interface therefore declares no validate, clone or
 * position methods of its own. Its setters return ResponseTranInfo for chaining.
 */
public interface ResponseTranInfo extends com.melrolio.sdom2.ElementGroup
{
	// getters for simple child elements
	public java.lang.String getTRNUID();
	public java.lang.String getCLTCOOKIE();

	// getters for element child elements
	public com.melrolio.psom.invstmtrs.reference.STATUS getSTATUS();

	// getters for DataElement child elements
	public com.melrolio.psom.invstmtrs.reference.TRNUID getTRNUIDElement();
	public com.melrolio.psom.invstmtrs.reference.CLTCOOKIE getCLTCOOKIEElement();



	// setters for simple child elements
	public com.melrolio.psom.invstmtrs.reference.ResponseTranInfo setTRNUID(java.lang.String value);
	public com.melrolio.psom.invstmtrs.reference.ResponseTranInfo setCLTCOOKIE(java.lang.String value);

	// setters for element child elements
	public com.melrolio.psom.invstmtrs.reference.ResponseTranInfo setSTATUS(com.melrolio.psom.invstmtrs.reference.STATUS value);

	// factories for element child elements
	public com.melrolio.psom.invstmtrs.reference.STATUS createSTATUS();

	/**
	 * ParseException is checked and must be caught or declared.
	 */
	public com.melrolio.xpath.NodeSet selectNodes(java.lang.String xpathExpression) throws java.text.ParseException;

}
