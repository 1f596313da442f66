package com.melrolio.sgml;

/**
 * The BracketedCdataSection class extends the CharacterDataElement class to specify unparsed character data that is stored inside bracket-delimited content. 
 *  <p>
 * <code>&lt;TagName&gt;[[<CDATA_STRING>]]&lt;/TagName&gt;</code>The <CDATA_STRING> may contain any valid SGML content, including tags. The content should be entered without any added characters due to the nature of SGML content. 
 * <p>
 * This class is used to express unparsed character data that can not be delimited by just `lang'/`rang' (CharacterDataSection) chars. 
 * @see com.melrolio.sgml.CharacterDataSection
 * @see com.melrolio.sgml.ParsedCharacterData
 * @see com.melrolio.sgml.CharacterDataElement
 * 
 */
public class BracketedCdataSection extends CharacterDataElement {
  /** Compose a BracketedCdataSection element from String data. 
    * @param CharacterData The string of data for the bracketed CDATA section. */
  public BracketedCdataSection(String CharacterData) {
    // The data is handed on as given; this constructor adds no brackets or other delimiters around
    // it.
    setContent(CharacterData);
  }

  /** Compose a BracketedCdataSection element from the given character data,
    * and add the new element to the give container. 
    * @param CharacterData The character data to use as content.
    * @param ContainingElement The containing container element to receive this element. */
  public BracketedCdataSection(String CharacterData, ContainerElement ContainingElement) {
    setContent(CharacterData);
    // Content is set before the element joins the container. A null container throws
    // NullPointerException here; otherwise addElement also marks the container Unvalidated.
    ContainingElement.addElement(this);
  }
}
