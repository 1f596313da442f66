package com.melrolio.sgml;

/**
 * The BracketedCharacterData class represents contents of a CharacterDataElement that have no tag.
 * @see com.melrolio.sgml.Element
 * @see com.melrolio.sgml.CharacterDataElement
 * @see com.melrolio.sgml.ParsedCharacterData
 * @see com.melrolio.sgml.ContainerElement
 * 
 */

public class BracketedCharacterData extends CharacterDataElement {
  /** Compose an empty BracketedCharacterData.*/
  public BracketedCharacterData() {
      // Starts with an empty string rather than leaving the content unset.
      setContent("");
  }

  /** Compose a BracketedCharacterData element from String data. 
    * @param CharacterData The string of data for the bracketed character data element. */
  public BracketedCharacterData(String CharacterData) {
      // The data is handed on as given, with no delimiters added.
      setContent(CharacterData);
  }

  /** Compose a BracketedCharacterData element from the given character data,
    * and add the new element to the given container. 
    * @param CharacterData The character data to use as content.
    * @param ContainingElement The containing container element to receive this element. */
  public BracketedCharacterData(String CharacterData, ContainerElement ContainingElement) {
    setContent(CharacterData);
    // addElement sets this element's container and marks that container Unvalidated; a null
    // container throws NullPointerException.
    ContainingElement.addElement(this);
  }
}
