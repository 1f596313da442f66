package com.melrolio.sdom2.reference;

/**
 * The declaration of an attribute of an element. Attributes are modelled in the model groups as
 * particles of kind ATTRIBUTE; this type only names such a declaration.
 */
public class AttributeDecl {
}
