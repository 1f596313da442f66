/*
 * Holds documents keyed by URI, where a redirect ties a URI to a local file and a factory.
 */
package com.melrolio.sdom2;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.util.Map;

public interface DocumentCache {

    public void setInputSourceProperties(Map properties);    

    public void setDefaultFactory(Factory factory);
    public Factory getDefaultFactory();
    
    public void addDocument(URI URI, Document doc);
    public Document removeDocument(URI URI);

    public void addRedirect(URI URI, File file, Factory factory);
    public Document removeRedirect(URI URI);

    public Document invalidateCache(URI URI);
    /**
     * Declares IOException and ParseException, so a lookup can read and parse a source rather than
     * only return a stored document.
     */
    public Document getDocument(URI URI) throws IOException, ParseException;
    public boolean containsDocument(URI URI);

    public void getCachedDocuments(Map m);

}  // end DocumentCache.java
