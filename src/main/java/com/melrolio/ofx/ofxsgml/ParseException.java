package com.melrolio.ofx.ofxsgml;

/**
 * Represents all parsing exceptions. This exists principally to reveal all those conditions of this
 * package which may arise.
 *
 */

public class ParseException extends com.melrolio.sgml.ParseException {
}
