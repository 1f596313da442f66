/*
 * Fixed English message strings, one per failure case about node replacement, reference nodes,
 * element creation and character data; none takes format arguments.
 */
package com.melrolio.sdom2.reference;

public class Messages {
    public final static String TO_REPLACE_NODE_NOT_FOUND = "The node specified for replacement was not found";
    public final static String TO_REPLACE_ELEMENT_NOT_FOUND = "The element specified for replacement was not found";
    public final static String REPLACEMENT_MUST_BE_ELEMENT = "The replacement must be an Element or ElementGroup";
    public final static String REFERENCE_NODE_NOT_FOUND = "The reference node was not found";
    public final static String UNABLE_TO_CREATE_ELEMENT = "Unable to create element";
    public final static String CHARS_NOT_ALLOWED = "Character data is not allowed";
}
