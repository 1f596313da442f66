/*
 * Creates the in-memory TreeMap-based naming contexts and describes them for display and help.
 */
package com.melrolio.env.treemapimpl;

import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextFactory;

public class TreeMapNamingContextFactory extends NamingContextFactory {
    public com.melrolio.env.NamingContext createNamingContext(String name, String description,
        String initString)
      throws InvalidInitStringException {
        // Passes itself along so the new context keeps a reference to the factory that made it.
        return new NamingContext(name, description, initString, this);
    }

    public String toString() {
        return "Factory for treemap-based implementation objects for naming contexts";
    }

    public String getNamingContextInitStringHelp() {
        // Help text only; the matching params class ignores the string.
        return "This implementation does not use the initialization string";
    }
}
