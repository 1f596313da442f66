package com.melrolio.sgml;

/**
 * The CharacterDataSection class extends the CharacterDataElement class to specify unparsed character data that is stored inside `lang'/`rang' delimited content. 
 *  <p>
 * <code>&lt;TagName&gt;&lt;<CDATA_STRING>&gt;&lt;/TagName&gt;</code>The <CDATA_STRING> may contain any valid SGML content, including tags. The content should be entered without any added characters due to the nature of SGML content. 
 * <p>
 * This class is used to express unparsed character data that can not be delimited by just the normal SGML parsed character data tag (ParsedCharacterData). 
 * @see com.melrolio.sgml.BracketedCdataSection
 * @see com.melrolio.sgml.ParsedCharacterData
 * @see com.melrolio.sgml.CharacterDataElement
 *
 */

public class CharacterDataSection extends CharacterDataElement {
  /** Compose a CharacterDataSection element from String data. 
   * @param CharacterData The string of data for the CDATA section. */
  public CharacterDataSection(String CharacterData) {
     // The data is stored as given; this constructor adds no angle-bracket delimiters around it.
     setContent(CharacterData);
  }

  /** Compose a CharacterDataSection element from the given character data and 
    * add the new Element to the give container. 
    * @param CharacterData The character data to use as content.
    * @param ContainingElement The containing ContainerElement to receive this element. */
  public CharacterDataSection(String CharacterData, ContainerElement ContainingElement) {
    setContent(CharacterData);
    // Content is set first, so the container receives an already filled element. A null container
    // throws NullPointerException; otherwise the container is marked Unvalidated.
    ContainingElement.addElement(this);
  }
}
