package com.melrolio.sdom2.reference;

import org.xml.sax.Attributes;
import org.xml.sax.DTDHandler;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;

/**
 * This ContentHandler extends the default ContentHandler to include
 * locator information as location attributes on the created elements.
 */
public class LocatingContentHandler extends ContentHandler
                                    implements org.xml.sax.ContentHandler, DTDHandler, LexicalHandler
{
    /**
     * Stays null until setFactory runs, so setFactory must be called before parsing.
     */
    private com.melrolio.sdom2.Namespace locationAttributeNamespace = null;

    /**
     * Adds a location attribute to each element that is created.
     * @throws SAXException
     */
    public void startElement(String namespaceURI, String localName,
                             String qualifiedName, Attributes attrs)
                             throws SAXException
    {
        super.startElement(namespaceURI, localName, qualifiedName, attrs);

        // A location is added only when the parser supplied a locator and the node just started is
        // an element.
        if (locator != null && currElement != null && currElement.isElement()) {
            int lineNumber = locator.getLineNumber();
            int columnNumber = locator.getColumnNumber();
            LocationAttribute locationAttribute =
                new LocationAttribute(rootElementFactory.getQName("location", locationAttributeNamespace),
                                      null, locator.getLineNumber(), locator.getColumnNumber());
            ((com.melrolio.sdom2.Element) currElement).setAttribute(locationAttribute);
        }
    }

    /**
     * Sets the factory and creates the namespace used for location attributes.
     */
    public void setFactory(com.melrolio.sdom2.Factory factory) {
        super.setFactory(factory);
        // createNamespace returns the existing namespace for this URI, so calling setFactory again
        // on the same factory reuses it.
        locationAttributeNamespace = factory.createNamespace("inno_loc", "http://www.melrolio.com/2002/SDOM2");
    }
}
