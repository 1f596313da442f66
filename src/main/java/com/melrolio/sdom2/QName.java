/*
 * Exposes the parts of an XML qualified name (local name, prefix, namespace and URI) and requires
 * value-based equality and hashing.
 */
package com.melrolio.sdom2;

/** An interface representing an XML qualified name. */
public interface QName
{
    public abstract String getLocalName();

    public abstract String getQualifiedName();

    public abstract Namespace getNamespace();

    public abstract String getURI();

    public abstract String getPrefix();

    public abstract boolean equals(Object obj);

    public abstract int hashCode();
}
