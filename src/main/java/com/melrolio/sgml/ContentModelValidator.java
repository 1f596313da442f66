package com.melrolio.sgml;

/**
 The ContentModelValidator is the generic interface to an state machine which
 validates Dtd content models.
 */
public interface ContentModelValidator
{
	/**
	 * Each call reports the validation status for one event of the element structure.
	 */
	public ValidationStatus validateBaseDocumentElement( String name ) throws ValidationException;

	public ValidationStatus handleOpenElement( String name ) throws ValidationException;

	public ValidationStatus handleCloseElement( String name ) throws ValidationException;

	public ValidationStatus handleCharacterData() throws ValidationException;

	public void reset();

	/**
	 * The DTD supplies the content models being validated.
	 */
	public void setDtd( PrimordialDtd dtd );

	public PrimordialDtd getDtd();		
}
