package com.melrolio.sdom2.reference;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from local name to the interned QName of one namespace, read without locking.
 */
public class ConcurrentReaderQNameMap extends ConcurrentHashMap {

    public ConcurrentReaderQNameMap() {
        super();
    }

    public com.melrolio.sdom2.QName getQName(String localName) {
        if (localName == null) return null;
        return (com.melrolio.sdom2.QName) get(localName);
    }

    /**
     * Stores the QName only if none is held for the name yet. Returns the QName already held, or
     * null when the given one was stored, so racing callers all end up with the same instance.
     */
    public com.melrolio.sdom2.QName putQName(String localName, com.melrolio.sdom2.QName qName) {
        return (com.melrolio.sdom2.QName) putIfAbsent(localName, qName);
    }

    public Object remove(Object key) {
        if (key == null) return null;
        return super.remove(key);
    }
}
