/*
 * Declares the callbacks through which a same-package ContentHandler feeds parse events into an
 * element group. It also declares lookup, update, removal and append of child groups by local
 * name, optional namespace, class and index, and a factory method for new groups. Every event
 * callback declares ParseException, so a failure in an implementation reaches the handler that
 * drives the parse.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.util.Iterator;

import org.xml.sax.Attributes;

public interface SAX2Aware extends com.melrolio.sdom2.ElementGroup {
	/**
	 * Each event callback receives the driving handler first, so an implementation can call back
	 * into it. The uri, localName, qname and atts parameters mirror the SAX startElement callback.
	 */
	public void startElement(ContentHandler handler,String uri,String localName,String qname,Attributes atts) throws ParseException;
	public void startProperty(ContentHandler handler,String uri,String localName,String qname,Attributes atts,String newProperty) throws ParseException;
	public void endElement(ContentHandler handler,String uri,String localName,String qname) throws ParseException;
	/**
	 * characters, comment, startCDATA and endCDATA get no text range. Only ignorableWhitespace
	 * receives the raw buffer with its start offset and length.
	 */
	public void characters(ContentHandler handler) throws ParseException;
	public void ignorableWhitespace(ContentHandler handler,char[] ch,int start,int length) throws ParseException;
	public void processingInstruction(ContentHandler handler,String target,String data) throws ParseException;
	public void comment(ContentHandler handler) throws ParseException;
	public void startCDATA(ContentHandler handler) throws ParseException;
	public void endCDATA(ContentHandler handler) throws ParseException;

    /**
     * Each accessor comes in two overloads, one without and one with a Namespace. Apart from that,
     * both take the same local name, class and index arguments.
     */
    public SAX2Aware getAbstract(String localName, Class classType, int index);
    public SAX2Aware getAbstract(String localName, com.melrolio.sdom2.Namespace ns, Class classType, int index);
    public int numberOfAbstract(String localName, Class classType);
    public int numberOfAbstract(String localName, com.melrolio.sdom2.Namespace ns, Class classType);

    public Iterator abstractIterator(String localName, Class classType);
    public Iterator abstractIterator(String localName, com.melrolio.sdom2.Namespace ns, Class classType);

    public SAX2Aware setAbstract(String localName, Class classType, SAX2Aware obj, int index);
    public SAX2Aware setAbstract(String localName, com.melrolio.sdom2.Namespace ns, Class classType, SAX2Aware obj, int index);

    public SAX2Aware unsetAbstract(String localName, Class classType, int index);
    public SAX2Aware unsetAbstract(String localName, com.melrolio.sdom2.Namespace ns, Class classType, int index);

    /**
     * Both overloads also declare the unchecked UnsupportedOperationException, so an
     * implementation may refuse to append at all.
     */
    public void appendAbstract(SAX2Aware obj,String specificURI) throws ValidationException,UnsupportedOperationException;
    public void appendAbstract(SAX2Aware obj,String localName, com.melrolio.sdom2.Namespace ns) throws ValidationException,UnsupportedOperationException;

    public SAX2Aware createElementGroup(String localname,com.melrolio.sdom2.Namespace ns,int type);
}
