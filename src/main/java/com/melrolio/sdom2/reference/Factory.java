/*
 * Creates namespaces, interned qualified names and unparented element and group nodes, and keeps a
 * small property map. Registered namespaces are keyed by URI in namespaceMap, and each one gets a
 * single QName map that both namespaceQNameMapMap (by namespace) and uriQNameMapMap (by URI) point
 * to. The global element, global attribute and xmlns namespaces instead use their own fixed maps,
 * which getQName picks out by identity. Every creation method first resolves a QName through
 * getQName, which returns the stored QName for a local name or stores a new one, and then builds
 * the node with a null parent and this factory. The default namespace and its QName map are
 * swapped together under the factory lock.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ValidationException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

import org.xml.sax.XMLReader;

/**
 * This reference implementation of the Factory interface.
 */
public class Factory implements com.melrolio.sdom2.Factory {

    // Predefined namespaces
    public final Namespace GLOBAL_ELEMENT_NAMESPACE = new Namespace(null, "");
    /**
     * Its URI is null, so addNamespace would reject it; getQName recognizes it by identity instead
     * and gives it GLOBAL_ATTRIBUTE_QNAME_MAP.
     */
    public final Namespace GLOBAL_ATTRIBUTE_NAMESPACE = new Namespace(null, null);
    /**
     * The constructor registers this one, so it gets an ordinary QName map in both lookup maps.
     */
    public final Namespace XML_NAMESPACE = new Namespace("xml", "http://www.w3.org/XML/1998/namespace");
    /**
     * This one also has a null URI and is never registered; getQName routes it by identity to
     * XMLNS_QNAME_MAP.
     */
    public final Namespace XMLNS_NAMESPACE = new Namespace("xmlns", null);

    /**
     * Always changed together with defaultQNameMap, inside setDefaultNamespace under the factory
     * lock.
     */
    private com.melrolio.sdom2.Namespace defaultNamespace = GLOBAL_ELEMENT_NAMESPACE;
    // The default value of a MixedElement's whitespace flag
    private byte defaultWhitespacePreserve = WS_PRESERVE;

    /**
     * Registered namespaces keyed by URI string; createNamespace, addNamespace and removeNamespace
     * keep it in step with the two maps below.
     */
    private ConcurrentReaderNamespaceMap namespaceMap = new ConcurrentReaderNamespaceMap();
    /**
     * Both maps lead to the same QName map for a namespace, one keyed by the Namespace object and
     * one by its URI; getQName(String, Namespace) reads only this first one.
     */
    private ConcurrentReaderQNameMapMap namespaceQNameMapMap = new ConcurrentReaderQNameMapMap();
    private ConcurrentReaderQNameMapMap uriQNameMapMap = new ConcurrentReaderQNameMapMap();
    /**
     * These three fixed maps are never removed. The constructor's addNamespace call also gives
     * GLOBAL_ELEMENT_NAMESPACE a registry map, but getQName and setDefaultNamespace use
     * GLOBAL_ELEMENT_QNAME_MAP for it by identity.
     */
    private ConcurrentReaderQNameMap GLOBAL_ELEMENT_QNAME_MAP = new ConcurrentReaderQNameMap();
    private ConcurrentReaderQNameMap GLOBAL_ATTRIBUTE_QNAME_MAP = new ConcurrentReaderQNameMap();
    private ConcurrentReaderQNameMap XMLNS_QNAME_MAP = new ConcurrentReaderQNameMap();
    /**
     * The map getQName(String) interns into; it starts as the global element map so that it
     * matches the initial defaultNamespace.
     */
    private ConcurrentReaderQNameMap defaultQNameMap = GLOBAL_ELEMENT_QNAME_MAP;

    /**
     * Whitespace flags handed to every MixedElement this factory creates; the byte constructor
     * stores whatever value it is given without checking it.
     */
    public static final byte WS_IGNORE = 2;
    public static final byte WS_PRESERVE = 1;
    public static final byte WS_UNKNOWN = 3;

    /** @see com.melrolio.sdom2.Factory#getGlobalElementNamespace */
    public com.melrolio.sdom2.Namespace getGlobalElementNamespace() { return GLOBAL_ELEMENT_NAMESPACE; }
    /** @see com.melrolio.sdom2.Factory#getGlobalAttributeNamespace */
    public com.melrolio.sdom2.Namespace getGlobalAttributeNamespace() { return GLOBAL_ATTRIBUTE_NAMESPACE; }
    /** @see com.melrolio.sdom2.Factory#getXMLNamespace */
    public com.melrolio.sdom2.Namespace getXMLNamespace() { return XML_NAMESPACE; }
    /** @see com.melrolio.sdom2.Factory#getXMLNSNamespace */
    public com.melrolio.sdom2.Namespace getXMLNSNamespace() { return XMLNS_NAMESPACE; }
    /** @see com.melrolio.sdom2.Factory#getDefaultNamespace */
    public com.melrolio.sdom2.Namespace getDefaultNamespace() { return defaultNamespace; }
    /** @see com.melrolio.sdom2.Factory#setDefaultNamespace */
    public synchronized void setDefaultNamespace(com.melrolio.sdom2.Namespace namespace) {
        defaultNamespace = namespace;
        // Compared by identity, so the global namespace uses the same fixed map that
        // getQName(String, Namespace) picks for it; any other namespace uses whatever its registry
        // entry holds, which getQName(String) checks for null.
        if (namespace == GLOBAL_ELEMENT_NAMESPACE) {
            defaultQNameMap = GLOBAL_ELEMENT_QNAME_MAP;
        }
        else {
            defaultQNameMap = namespaceQNameMapMap.getQNameMap(namespace);
        }
    }
    /** @see com.melrolio.sdom2.Factory#getNamespaces */
    public Iterator getNamespaces() {
        // Copies the values into a new list while holding namespaceMap's lock, so the iterator
        // walks a snapshot that later registrations do not change; the unmodifiable wrapper makes
        // the iterator's remove throw.
        synchronized (namespaceMap) {
            return Collections.unmodifiableList(new LinkedList(namespaceMap.values())).iterator();
        }
    }
    /** @see com.melrolio.sdom2.Factory#getNamespace */
    public com.melrolio.sdom2.Namespace getNamespace(String uri) {
        // Reads the registry without taking the factory lock.
        return namespaceMap.getNamespace(uri);
    }
    /** @see com.melrolio.sdom2.Factory#createNamespace */
    public synchronized com.melrolio.sdom2.Namespace createNamespace(String prefix, String URI) throws UnsupportedOperationException {
        // An empty URI is kept for GLOBAL_ELEMENT_NAMESPACE, which only addNamespace may register.
        if (URI == null || URI.length() == 0) {
            throw new UnsupportedOperationException("Attempt to create a namespace with a null or zero-length URI");
        }
        // An existing registration wins even if the prefix differs: createNamespace("a", "urn:x")
        // followed by createNamespace("b", "urn:x") returns the first namespace, with prefix "a".
        com.melrolio.sdom2.Namespace namespace = namespaceMap.getNamespace(URI);
        if (namespace != null) {
            return namespace;
        }
        Namespace newNamespace = new Namespace(prefix, URI);
        namespaceMap.putNamespace(URI, newNamespace);
        // One new QName map is shared by both lookup maps, so names interned through either key
        // are the same objects.
        ConcurrentReaderQNameMap qnameMap = new ConcurrentReaderQNameMap();
        namespaceQNameMapMap.putConcurrentReaderQNameMap(newNamespace, qnameMap);
        uriQNameMapMap.putConcurrentReaderQNameMap(URI, qnameMap);
        return newNamespace;
    }
    /** @see com.melrolio.sdom2.Factory#addNamespace */
    public synchronized void addNamespace(com.melrolio.sdom2.Namespace namespace) throws UnsupportedOperationException {
        String uri = namespace.getURI();
        if (uri == null) {
            throw new UnsupportedOperationException("Attempt to add a namespace with a null");
        }
        else if (uri.length() == 0 && namespace != GLOBAL_ELEMENT_NAMESPACE){
            // Only the GLOBAL_ELEMENT_NAMESPACE instance itself, matched by identity, may have an
            // empty URI; any other namespace object with an empty URI is rejected.
            throw new UnsupportedOperationException("Attempt to add a namespace with a zero-length URI (reserved for default namespace)");
        }
        com.melrolio.sdom2.Namespace ns = namespaceMap.getNamespace(uri);
        if (ns != null) {
            // Re-adding the same object does nothing, while a different object with the same URI
            // throws; createNamespace instead returns the existing namespace.
            if (ns == namespace) {
                return;    // Already registered
            }
            else {
                throw new UnsupportedOperationException("Attempt to add a duplicate namespace");
            }
        }
        // Stores the caller's own object, so later lookups by this URI return exactly that
        // instance.
        namespaceMap.putNamespace(uri, namespace);
        ConcurrentReaderQNameMap qnameMap = new ConcurrentReaderQNameMap();
        namespaceQNameMapMap.putConcurrentReaderQNameMap(namespace, qnameMap);
        uriQNameMapMap.putConcurrentReaderQNameMap(uri, qnameMap);
    }
    /** @see com.melrolio.sdom2.Factory#removeNamespace */
    public synchronized com.melrolio.sdom2.Namespace removeNamespace(String uri) {
        // When the URI was registered, its QName map is dropped from both lookup maps. QNames
        // already handed out keep their namespace, and if the URI is registered again it starts
        // with a fresh map, so getQName then makes new QName objects for the same names.
        com.melrolio.sdom2.Namespace namespace = (com.melrolio.sdom2.Namespace) namespaceMap.remove(uri);
        if (namespace != null) {
            namespaceQNameMapMap.remove(namespace);
            uriQNameMapMap.remove(namespace.getURI());
        }
        return namespace;
    }

    /** Creates a factory that preserves whitespace by default */
    public Factory() {
        // Registers the global element namespace, whose empty URI is allowed by identity, and the
        // XML namespace; the global attribute and xmlns namespaces have null URIs and are reached
        // only through getQName's identity checks.
        addNamespace(GLOBAL_ELEMENT_NAMESPACE);
        addNamespace(XML_NAMESPACE);
    }

    /** Creates a factory and specifies the default whitespace handling
     * @param defaultWhitespace Either <code>WS_UNKNOWN</code>, <code>WS_PRESERVE</code> or <code>WS_IGNORE</code> */
    public Factory(byte defaultWhitespace) {
        // Runs the default constructor first, so the namespaces are registered before the
        // whitespace flag is replaced.
        this();
        defaultWhitespacePreserve = defaultWhitespace;
    }

    /** @see com.melrolio.sdom2.Factory#createDocument() */
    public com.melrolio.sdom2.Document createDocument() throws ValidationException {
        return new Document(this);
    }

    /** @see com.melrolio.sdom2.Factory#createDocument(String, String) */
    public com.melrolio.sdom2.Document createDocument(String namespaceURI,
                                String qualifiedName)
                                throws ValidationException {
        return new Document(namespaceURI, qualifiedName, this);
    }

    /** @see com.melrolio.sdom2.Factory#createElement(String) */
    public com.melrolio.sdom2.Element createElement(String qualifiedName) {
        // The whole string goes to getQName as the local name in the default namespace, and no
        // prefix is split off, so "a:b" becomes local name "a:b".
        com.melrolio.sdom2.QName qName = getQName(qualifiedName, defaultNamespace);
        return new MixedElement(qName, null, this, defaultWhitespacePreserve);
    }

    /** @see com.melrolio.sdom2.Factory#createElement(String, Namespace) */
    public com.melrolio.sdom2.Element createElement(String localName, com.melrolio.sdom2.Namespace namespace) {
        // getQName returns null for a null name or for a namespace without a QName map, and that
        // null is passed to the constructor unchecked.
        com.melrolio.sdom2.QName qName = getQName(localName, namespace);
        return new MixedElement(qName, null, this, defaultWhitespacePreserve);
    }

    /**
     * @see com.melrolio.sdom2.Factory#createElement(String, Namespace, int)
     */
    public com.melrolio.sdom2.Element createElement(String localName, com.melrolio.sdom2.Namespace namespace,
                                                        int type) throws UnsupportedOperationException
    {
        Element element = null;
        com.melrolio.sdom2.QName qName = getQName(localName, namespace);

        // The node types MIXED_ELEMENT, DATA_ELEMENT and EMPTY_ELEMENT give mixed, data and empty
        // elements. ELEMENT becomes a composite holding a SEQUENCE group. Any other value, for
        // example SET, is passed unchanged to CompositeElement as its type.
        switch (type) {

        // "Base" elements
        case com.melrolio.sdom2.Node.MIXED_ELEMENT:
            element = new MixedElement(qName, null, this, defaultWhitespacePreserve);
            break;
        case com.melrolio.sdom2.Node.DATA_ELEMENT:
            element = new DataElement(qName, null, this);
            break;
        case com.melrolio.sdom2.Node.EMPTY_ELEMENT:
            element = new EmptyElement(qName, null, this);
            break;

        // A plain composite element holds a sequence
        case com.melrolio.sdom2.Node.ELEMENT:
            element = new CompositeElement(qName, null, this, com.melrolio.sdom2.ElementGroup.SEQUENCE);
            break;
        default:
            element = new CompositeElement(qName, null, this, type);
        }
        return element;
    }

    /**
     * @see com.melrolio.sdom2.Factory#createElement(String, int)
     */
    public com.melrolio.sdom2.Element createElement(String qualifiedName, int type)
                                            throws UnsupportedOperationException
    {
        // The name is passed as a local name to the three-argument form, so the same type dispatch
        // and default-namespace interning apply.
        return createElement(qualifiedName, defaultNamespace, type);
    }

    /** @see com.melrolio.sdom2.Factory#createDataElement(String) */
    public com.melrolio.sdom2.DataElement createDataElement(String qualifiedName) {
        com.melrolio.sdom2.QName qName = getQName(qualifiedName, defaultNamespace);
        return new DataElement(qName, null, this);
    }

    /** @see com.melrolio.sdom2.Factory#createDataElement(String, Namespace) */
    public com.melrolio.sdom2.DataElement createDataElement(String name, com.melrolio.sdom2.Namespace namespace)
    {
        com.melrolio.sdom2.QName qName = getQName(name, namespace);
        return new DataElement(qName, null, this);
    }

    /** @see com.melrolio.sdom2.Factory#createMixedElement(String) */
    public com.melrolio.sdom2.MixedElement createMixedElement(String qualifiedName) {
        com.melrolio.sdom2.QName qName = getQName(qualifiedName, defaultNamespace);
        return new MixedElement(qName, null, this, defaultWhitespacePreserve);
    }

    /** @see com.melrolio.sdom2.Factory#createMixedElement(String, Namespace) */
    public com.melrolio.sdom2.MixedElement createMixedElement(String localName, com.melrolio.sdom2.Namespace namespace) {
        com.melrolio.sdom2.QName qName = getQName(localName, namespace);
        return new MixedElement(qName, null, this, defaultWhitespacePreserve);
    }

    /** @see com.melrolio.sdom2.Factory#createEmptyElement(String) */
    public com.melrolio.sdom2.EmptyElement createEmptyElement(String qualifiedName) {
        com.melrolio.sdom2.QName qName = getQName(qualifiedName, defaultNamespace);
        return new EmptyElement(qName, null, this);
    }

    /** @see com.melrolio.sdom2.Factory#createEmptyElement(String, Namespace) */
    public com.melrolio.sdom2.EmptyElement createEmptyElement(String localName, com.melrolio.sdom2.Namespace namespace) {
        com.melrolio.sdom2.QName qName = getQName(localName, namespace);
        EmptyElement e = new EmptyElement(qName, null, this);
        e.factory = this;
        return e;
    }

    /** @see com.melrolio.sdom2.Factory#createElementGroup(String, Namespace, int) */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String localName,
                                                                com.melrolio.sdom2.Namespace namespace,
                                                                int type)
    {
        com.melrolio.sdom2.QName qName = getQName(localName, namespace);
        switch (type) {
            // Group codes run from SEQUENCE to OCCURRENCE_SEQUENCE. EMPTY gives an EmptyElement;
            // any other code throws.
            case com.melrolio.sdom2.ElementGroup.SEQUENCE:
                return new Sequence(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.SINGLE:
                return new Single(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.SET:
                return new Set(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.ORDERED_SET:
                return new OrderedSet(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.EMPTY:
                // EMPTY yields an EmptyElement, which the ElementGroup return type shows is also
                // an element group.
                return new EmptyElement(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE:
                return new OccurrenceSequence(qName, null, this);
            default:
                // Any code not matched above throws, rather than falling back as
                // createElement(String, Namespace, int) does.
                throw new UnsupportedOperationException("Unable to create ElementGroup because type, " + type + " is not recognized");
        }
    }

    /**
     * Same dispatch as the three-argument form, but the name is always interned in the global
     * element namespace rather than in a given or default one.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String localName, int type) {
        com.melrolio.sdom2.QName qName = getQName(localName, GLOBAL_ELEMENT_NAMESPACE);
        switch (type) {
            case com.melrolio.sdom2.ElementGroup.SEQUENCE:
                return new Sequence(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.SINGLE:
                return new Single(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.SET:
                return new Set(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.ORDERED_SET:
                return new OrderedSet(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.EMPTY:
                return new EmptyElement(qName, null, this);
            case com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE:
                return new OccurrenceSequence(qName, null, this);
            default:
                throw new UnsupportedOperationException("Unable to create ElementGroup because type, " + type + " is not recognized");
        }
    }

    /** @see com.melrolio.sdom2.Factory#createProcessingInstruction() */
    public com.melrolio.sdom2.ProcessingInstruction createProcessingInstruction() {
        return new ProcessingInstruction(null);
    }

    /** @see com.melrolio.sdom2.Factory#getProperty(String) */
    public synchronized Object getProperty(String name) {
        // Both property methods lock the factory because the HashMap itself is not synchronized.
        return properties.get(name);
    }

    /** @see com.melrolio.sdom2.Factory#setProperty(String, Object) */
    public synchronized boolean setProperty(String name, Object property) {
        // Always reports success; a null value is stored as a mapping, whereas
        // InputSource.setProperty removes the key for null.
        properties.put(name, property);
        return true;
    }

    /** A collection of properties set on the Factory */
    private HashMap properties = new HashMap();

    /**
     * @see com.melrolio.sdom2.Factory#createInputSource(InputStream, String)
     */
    public com.melrolio.sdom2.InputSource createInputSource(InputStream inputStream, String encoding) {
        // Each input and output creation method wraps its arguments in a new reference InputSource
        // or OutputSink without checking them.
        return new InputSource(inputStream, encoding);
    }

    public com.melrolio.sdom2.InputSource createInputSource(Reader reader) {
        return new InputSource(reader);
    }

    public com.melrolio.sdom2.InputSource createInputSource(XMLReader xmlReader) {
        return new InputSource(xmlReader);
    }

    public com.melrolio.sdom2.InputSource createInputSource(String URI) {
        return new InputSource(URI);
    }

    public com.melrolio.sdom2.InputSource createInputSource() {
        return new InputSource();
    }

    public com.melrolio.sdom2.OutputSink createOutputSink(OutputStream outputStream, String encoding) {
        return new OutputSink(outputStream, encoding);
    }

    public com.melrolio.sdom2.OutputSink createOutputSink(Writer writer) {
        return new OutputSink(writer);
    }

    public com.melrolio.sdom2.OutputSink createOutputSink(org.xml.sax.ContentHandler contentHandler) {
        return new OutputSink(contentHandler);
    }

    public com.melrolio.sdom2.OutputSink createOutputSink() {
        return new OutputSink();
    }

    /**
     * @see com.melrolio.sdom2.Factory#getQName(String)
     */
    public com.melrolio.sdom2.QName getQName(String localName) {
        com.melrolio.sdom2.Namespace namespace;
        ConcurrentReaderQNameMap qnameMap;
        // Reads the default namespace and its map as one pair under the same lock that
        // setDefaultNamespace writes them with, so a concurrent change can't pair an old namespace
        // with a new map; the lookup itself then runs unlocked.
        synchronized (this) {
            namespace = defaultNamespace;
            qnameMap = defaultQNameMap;
        }
        // With no map for the default namespace no QName can be made, so null is returned.
        if (qnameMap == null) {
            return null;
        }
        // Returns the stored QName for the name, or stores a new one; if putQName hands back an
        // earlier entry, that entry is returned instead of the new object.
        com.melrolio.sdom2.QName qName = qnameMap.getQName(localName);
        if (qName == null) {
            QName newQName = new QName(localName, namespace);
            com.melrolio.sdom2.QName prevQName = qnameMap.putQName(localName, newQName);
            return prevQName == null ? newQName : prevQName;
        }
        return qName;
    }

    /**
     * @see com.melrolio.sdom2.Factory#getQName(String, Namespace)
     */
    public com.melrolio.sdom2.QName getQName(String localName, com.melrolio.sdom2.Namespace namespace) {
        // The three special namespaces are matched by identity first and use their fixed maps,
        // which bypass the registry and do their own null-name check.
        if (namespace == GLOBAL_ELEMENT_NAMESPACE) {
            return getGlobalElementQName(localName);
        }
        else if (namespace == GLOBAL_ATTRIBUTE_NAMESPACE) {
            return getGlobalAttributeQName(localName);
        }
        else if (namespace == XMLNS_NAMESPACE) {
            return getXMLNSQName(localName);
        }
        // A null name or namespace yields null rather than an exception.
        if (localName == null || namespace == null) {
            return null;
        }
        // If no QName map is found for the namespace, null is returned and nothing is created.
        // Example: the first getQName("item", ns) finds nothing, stores a new QName and returns
        // it, and a second call finds and returns that same object.
        ConcurrentReaderQNameMap qnameMap = namespaceQNameMapMap.getQNameMap(namespace);
        if (qnameMap == null) {
            return null;
        }
        com.melrolio.sdom2.QName qName = qnameMap.getQName(localName);
        if (qName == null) {
            QName newQName = new QName(localName, namespace);
            com.melrolio.sdom2.QName prevQName = qnameMap.putQName(localName, newQName);
            return prevQName == null ? newQName : prevQName;
        }
        return qName;
    }

    /** Returns a QName in the xmlns namespace */
    public com.melrolio.sdom2.QName getXMLNSQName(String localName) {
        if (localName == null) {
            return null;
        }
        // The same lookup-then-store pattern, against the xmlns map, is repeated for the global
        // element and global attribute maps below.
        com.melrolio.sdom2.QName qName = XMLNS_QNAME_MAP.getQName(localName);
        if (qName == null) {
            QName newQName = new QName(localName, XMLNS_NAMESPACE);
            com.melrolio.sdom2.QName prevQName = XMLNS_QNAME_MAP.putQName(localName, newQName);
            return prevQName == null ? newQName : prevQName;
        }
        return qName;
    }

    /** Returns a QName that identifies a global element, i.e. uses the global element namespace */
    public com.melrolio.sdom2.QName getGlobalElementQName(String localName) {
        if (localName == null) {
            return null;
        }
        com.melrolio.sdom2.QName qName = GLOBAL_ELEMENT_QNAME_MAP.getQName(localName);
        if (qName == null) {
            QName newQName = new QName(localName, GLOBAL_ELEMENT_NAMESPACE);
            com.melrolio.sdom2.QName prevQName = GLOBAL_ELEMENT_QNAME_MAP.putQName(localName, newQName);
            return prevQName == null ? newQName : prevQName;
        }
        return qName;
    }

    /** Returns a QName that identifies a global attribute, i.e. uses the null namespace */
    public com.melrolio.sdom2.QName getGlobalAttributeQName(String localName) {
        if (localName == null) {
            return null;
        }
        com.melrolio.sdom2.QName qName = GLOBAL_ATTRIBUTE_QNAME_MAP.getQName(localName);
        if (qName == null) {
            QName newQName = new QName(localName, GLOBAL_ATTRIBUTE_NAMESPACE);
            com.melrolio.sdom2.QName prevQName = GLOBAL_ATTRIBUTE_QNAME_MAP.putQName(localName, newQName);
            return prevQName == null ? newQName : prevQName;
        }
        return qName;
    }
}
