package com.melrolio.sdom2.reference;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from namespace URI to Namespace, read without locking. A null URI is never stored, so
 * looking it up or removing it gives null.
 */
public class ConcurrentReaderNamespaceMap extends ConcurrentHashMap {

    public ConcurrentReaderNamespaceMap() {
        super();
    }

    public com.melrolio.sdom2.Namespace getNamespace(String uri) {
        if (uri == null) return null;
        return (com.melrolio.sdom2.Namespace) get(uri);
    }

    /**
     * Stores the namespace under its URI and returns the one it replaces, if any.
     */
    public com.melrolio.sdom2.Namespace putNamespace(String uri, com.melrolio.sdom2.Namespace namespace) {
        return (com.melrolio.sdom2.Namespace) put(uri, namespace);
    }

    public Object remove(Object key) {
        if (key == null) return null;
        return super.remove(key);
    }
}
