package com.melrolio.sdom2.reference;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Map from element local name to the CreateInfo a generated factory builds that element with,
 * read without locking.
 */
public class ConcurrentReaderCreateInfoMap extends ConcurrentHashMap {

    public ConcurrentReaderCreateInfoMap(int initialCapacity) {
        super(initialCapacity);
    }

    public CreateInfo getCreateInfo(String localName) {
        if (localName == null) return null;
        return (CreateInfo) get(localName);
    }

    /**
     * Stores (or replaces) the CreateInfo for the name and returns the previous one.
     */
    public CreateInfo putCreateInfo(String localName, CreateInfo createInfo) {
        return (CreateInfo) put(localName, createInfo);
    }
}
