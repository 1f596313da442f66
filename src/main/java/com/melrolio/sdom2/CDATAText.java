package com.melrolio.sdom2;

/**
 * Specialization of <code>Text</code> that represents a sequence of 
 * character data to be treated as being CDATA.
 *
 * DOM analog: org.w3c.dom.CDATASection
 *
 */
public interface CDATAText extends Text {
}  // end CDATAText.java
