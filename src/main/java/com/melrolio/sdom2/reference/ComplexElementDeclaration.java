package com.melrolio.sdom2.reference;

/**
 * The declaration of an element whose content is a model group of other elements.
 */
public class ComplexElementDeclaration extends ElementDeclaration {
}
