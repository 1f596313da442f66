package com.melrolio.sdom2.reference;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from a namespace (or its URI) to that namespace's QName map, read without locking.
 */
public class ConcurrentReaderQNameMapMap extends ConcurrentHashMap {

    public ConcurrentReaderQNameMapMap() {
        super();
    }

    public ConcurrentReaderQNameMap getQNameMap(Object key) {
        if (key == null) return null;
        return (ConcurrentReaderQNameMap) get(key);
    }

    public ConcurrentReaderQNameMap putConcurrentReaderQNameMap(Object key, ConcurrentReaderQNameMap map) {
        return (ConcurrentReaderQNameMap) put(key, map);
    }

    public Object remove(Object key) {
        if (key == null) return null;
        return super.remove(key);
    }
}
