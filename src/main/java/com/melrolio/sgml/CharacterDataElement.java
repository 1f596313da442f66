package com.melrolio.sgml;

/**
 * A CharacterDataElement.is defined as a TerminalElement 
 * <p>
 * Note:<ul> <li>This class is used for inter-package type operations. </li>
 * <li> Users should not be derived from this class.</li></ul>  
 *
 */

  public class CharacterDataElement extends TerminalElement { }
