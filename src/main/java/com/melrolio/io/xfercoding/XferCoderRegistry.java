/*
 * Maps transfer-encoding names to coder instances in a Hashtable keyed by NamedObject, so every
 * lookup builds a fresh NamedObject and depends on its equality. The constructor fills in seven
 * built-in coders. One shared default instance, created when the class loads, is the registry
 * StringEncoder and StringDecoder query, so registrations on it change what they find.
 */
package com.melrolio.io.xfercoding;

import com.melrolio.lang.NamedObject;

import java.util.Hashtable;

public class XferCoderRegistry {

    /**
     * The instance field registry is initialized before this body runs, even though it is declared
     * further down.
     */
    public XferCoderRegistry() {
        registry.put(new NamedObject("7bit"), new SevenBitXferCoder());
        registry.put(new NamedObject("8bit"), new EightBitXferCoder());
        registry.put(new NamedObject("binary"), new BinaryXferCoder());
        registry.put(new NamedObject("base64"), new Base64XferCoder());
        registry.put(new NamedObject("quoted-printable"), new QuotedPrintableXferCoder());
        registry.put(new NamedObject("x-obfuscated-ascii-1"), new ObfuscatedAscii1Coder());
        registry.put(new NamedObject("x-unencoded"), new UnencodedCoder());
    }
    
    public static XferCoderRegistry getDefaultInstance() {
        return defaultInstance;
    }
    
    public XferCoder getXferCoder(String transferEncodingName) {
        // Returns null for a name that has no coder.
        return (XferCoder)registry.get(new NamedObject(transferEncodingName));
    }
    
    public void registerContentHandler(String transferEncodingName,
            XferCoder xferCoder) {
        // Hashtable.put replaces any coder already held under the same name.
        registry.put(new NamedObject(transferEncodingName), xferCoder);
    }
    
    /**
     * Returns false when the name is absent, otherwise whether remove found a value.
     */
    public boolean unregisterXferCoder(String transferEncodingName) {
        boolean rc = true;
        
        if (!registry.containsKey(new NamedObject(transferEncodingName)))
            rc = false;
        else
            rc = (registry.remove(new NamedObject(transferEncodingName)) != null);
        return rc;
    }
    
    private static XferCoderRegistry    defaultInstance =
            new XferCoderRegistry();
    private Hashtable   registry = new Hashtable();
}
