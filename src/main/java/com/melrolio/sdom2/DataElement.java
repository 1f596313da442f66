package com.melrolio.sdom2;

/**
 * A simple element that contains data.
 *
 * DOM analog: none
 *
 */
public interface DataElement extends Data, Element {
}  // End DataElement.java
