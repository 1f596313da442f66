package com.melrolio.sgml;

/**
 * The CharacterDataValidator defines the method that must be implemented in order to validate a CharacterDataElement. 
 * <p>
 * Note: This is an interface. Applications are responsible for the implementation of the defined method. 
 *
 */

public interface CharacterDataValidator {
  /**<QMETHOD>This method is responsible for validating the contents of a CharacterDataElement.</QMETHOD>
   * @param Element The CharacterDataElement element object that needs to be validated.
   * @return Validation ValidationStatus object.
   * @exception ValidationException When validation routines are unable to successfully validate the content. */
   public abstract ValidationStatus validateCharacterData(TerminalElement Element)  throws ValidationException;
}
