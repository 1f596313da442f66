package com.melrolio.sdom2.reference;

/**
 * Basic implementation of Namespace
 *
 */
public class Namespace implements com.melrolio.sdom2.Namespace {

    private final String defaultPrefix, uri;
    private final int fixedHashCode;


    public Namespace(String defaultPrefix, String uri) {
        this.defaultPrefix = defaultPrefix;
        this.uri = uri;
        // there is a definite possibility the value of the URI is null
        fixedHashCode = (this.uri == null ? "".hashCode() :
                (this.uri.length() == 0 ? "".hashCode() :
                this.uri.hashCode()));
    }

    public String getDefaultPrefix() {
        return defaultPrefix;
    }

    public String getURI() {
        return uri;
    }

    public boolean equals(Object o) {
        // if same reference then equal
        if (o == this) return true;
        // if not a namespace then not equal
        if (!(o instanceof com.melrolio.sdom2.Namespace)) return false;
        com.melrolio.sdom2.Namespace ns = (com.melrolio.sdom2.Namespace)o;

        // A null URI is treated as an empty URI. Prefixes never take part in equality.
        String thisuri = uri, otheruri = ns.getURI();
        // a null uri is compared as an empty string, ignoring prefixes
        if (thisuri == null) thisuri = "";
        if (otheruri == null) otheruri = "";
        // then we can be sure that none of the uri's are null

        // the values cannot be null, although they can be a pure empty string
        int thislen = thisuri.length();
        int otherlen = otheruri.length();
        if (thislen != otherlen) return false;  // quick difference test
        // Two empty URIs are equal even as different String instances.
        if (thislen == 0 && otherlen == 0) return true;  // then it's certainly true, even if reference comparison fails

        // then we can be sure that strings aren't null OR empty, even the string constants
        if (thisuri == otheruri) return true;   // quick equality test
        return thisuri.equals(otheruri);
    }

    public int hashCode() {
        return fixedHashCode;
    }
}
