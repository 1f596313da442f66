package com.melrolio.sdom2;

/**
 * Namespace defines the XML namespace of an element or attribute, the default
 * prefix of which, along with the URI uniquely defines the namespace.  A prefix
 * is not necessary in Namespace definitions.
 *
 * DOM analog: org.w3c.dom.Node.namespaceURI
 *
 */
public interface Namespace {
    /**
     * Returns the pure prefix only given to this namespace.
     */
    public String getDefaultPrefix();

    /**
     * Returns the namespace URI associated with this namespace object.
     */
    public String getURI();

    /**
     * Implemented equals for equality of Namespaces.
     */
    public boolean equals(Object o);

    /**
     * Implemented hashCode for description.
     */
    public int hashCode();

}  // End Namespace.java
