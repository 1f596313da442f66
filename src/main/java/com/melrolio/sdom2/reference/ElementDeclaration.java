package com.melrolio.sdom2.reference;

/**
 * The declaration of an element. Elements are modelled in the model groups as particles of kind
 * ELEMENT; this type only names such a declaration.
 */
public class ElementDeclaration {
}
