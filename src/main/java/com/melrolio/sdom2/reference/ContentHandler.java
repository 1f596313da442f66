package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.util.EmptyStackException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.StringTokenizer;

import org.xml.sax.Attributes;
import org.xml.sax.DTDHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.ext.LexicalHandler;

/**
 * Implementation that handles SAX2 events as they are
 * parsed, building the element tree and resolving ID/IDREF(S)
 * attributes once the document has ended.
 * Namespace prefix mappings reported by SAX2 before an element starts
 * are held back and written as xmlns attributes on the next element.
 */
public class ContentHandler implements org.xml.sax.ContentHandler, DTDHandler, LexicalHandler {
    /**
     * Default buffer size for character accumulation.
     */
    public static final int DEFAULT_CHARACTER_BUFFER_SIZE = 256;

    /**
     * Set by setDocumentLocator and cleared by reset(). Parse errors raised here pass it along,
     * and DataElement reads line and column from it, so it must be set before element events
     * arrive.
     */
    public Locator locator;
    /**
     * Always the top of elementStack. It is null before the first start tag and after the root has
     * ended, and the event methods use null to tell document-level content from element content.
     */
    public SAX2Aware currElement;

    /**
     * Holds metadata about Prefix->URI mapping.
     */
    protected static final class PrefixMapping {
        public String prefix;
        public String uri;

        /**
         * A null prefix or URI is stored as an empty string, so the default namespace is the
         * mapping with prefix "".
         */
        public PrefixMapping(String prefix, String uri) {
            if (prefix != null) {
                this.prefix = prefix;
            } else {
                this.prefix = "";
            }
            if (uri != null) {
                this.uri = uri;
            } else {
                this.uri = "";
            }
        }
    }

    /**
     * Holds metadata for an IDREF.
     */
    protected static final class IDRefHolder {
        public com.melrolio.sdom2.Attribute attrib;
        public String value;
        /**
         * The target IDs to look up in endDocument. There is one entry for a single reference and
         * one per whitespace-separated token for a list. Exactly one entry is resolved to the
         * element itself, and any other count is resolved to a list.
         */
        public LinkedList refs = new LinkedList();
    }

    /**
     * The Element created when a parsing sets the root Element.
     */
    public SAX2Aware rootElement;
    /**
     * Stack to track element creation.
     */
    public SAX2AwareStack elementStack = new SAX2AwareStack();
    /**
     * Accumulates characters for a single elements.
     */
    public StringBuffer currCharacters = new StringBuffer(DEFAULT_CHARACTER_BUFFER_SIZE);
    /**
     * Set while a CDATA section is being processed.
     */
    public boolean processingCDATA = false;
    /**
     * The Factory used when creating new Elements.
     */
    public com.melrolio.sdom2.Factory rootElementFactory;
    /**
     * ChildElement's Factory.
     */
    public com.melrolio.sdom2.Factory childFactory = null;
    /**
     * The Document passed, if any, to the parser.
     */
    public com.melrolio.sdom2.Document document;
    /**
     * If true, whitespace-only character runs are reported as ignorable whitespace.
     */
    public boolean reportIgnorableWhitespace = true;
    /**
     * Keeps track of all IDs specified for an element.
     */
    public HashMap elementsByID = new HashMap();
    /**
     * Keeps track of all IDREF(S) attributes.
     */
    public LinkedList idrefs = new LinkedList();
    /**
     * Mappings reported since the last start tag. They are written as xmlns attributes on the next
     * current element that isElement(), then cleared.
     */
    private LinkedList pendingPrefixMappingList = new LinkedList();
    /**
     * Tracks whether pendingPrefixMappingList has entries, and is checked before the list is
     * walked.
     */
    private boolean pendingPrefixMapping = false;
    /**
     * If set, Namespace coercion is enabled for the document.
     * This namespace is applied to all elements, attributes and
     * nodes with "no Namespace".
     */
    private com.melrolio.sdom2.Namespace coerceNamespace = null;

    public ContentHandler() {
    }

    /**
     * Resets the ContentHandler state so another parse can occur.
     */
    public void reset() {
        // Configuration such as reportIgnorableWhitespace and childFactory is kept across resets.
        idrefs.clear();
        elementsByID.clear();
        document = null;
        rootElementFactory = null;
        // initialize state information
        processingCDATA = false;
        currCharacters.setLength(0);
        elementStack.reset();
        rootElement = null;
        currElement = null;
        locator = null;
        coerceNamespace = null;
    }

    /**
     * Also adopts the document's current root, which may be null. A later setRootElement call
     * replaces it.
     */
    public void setDocument(com.melrolio.sdom2.Document document) {
        this.document = document;
        rootElement = (SAX2Aware) document.getRoot();
    }

    public void setReportIgnorableWhitespace(boolean reportIgnorableWhitespace) {
        this.reportIgnorableWhitespace = reportIgnorableWhitespace;
    }

    /**
     * Sets the Element that receives the first element of the document,
     * instead of having the factory create it.
     */
    public void setRootElement(SAX2Aware rootElement) {
        // When set before parsing, the first start tag uses this element and neither the document
        // nor the factory is asked for a root.
        this.rootElement = rootElement;
    }

    public com.melrolio.sdom2.Document getDocument() {
        return document;
    }

    /**
     * Sets the factory used to create the root element and namespaces.
     */
    public void setFactory(com.melrolio.sdom2.Factory factory) {
        // Must be set before parsing, because startPrefixMapping, startDocument and root creation
        // call it without a null check.
        this.rootElementFactory = factory;
    }

    /**
     * Sets/Enables Namespace coercion.  Elements without a Namespace
     * are treated as belonging to the specified Namespace, and an xmlns
     * attribute for it is output on the root element.
     */
    public void setCoerceNamespace(com.melrolio.sdom2.Namespace namespace) {
        this.coerceNamespace = namespace;
    }

    /**
     * Pushes an element onto the stack and makes it the current
   * element, or leaf node.  Subclasses may override this method to do
   * additional work, such as push/pop state onto an internal stack.
     */
    public void push(SAX2Aware element) throws ValidationException {
        // Keeps currElement equal to the stack top. Overrides must still call this so that pop()
        // can restore the parent.
        elementStack.push(element);
        currElement = element;
    }

    protected void pop() throws ValidationException {
        elementStack.pop();
        try {
            // Once the root is popped the stack is empty, so currElement becomes null. Later
            // comments and processing instructions then count as following the root.
            currElement = elementStack.peek();
        } catch (EmptyStackException emptyexc) {
            currElement = null;
        }
    }

    public void notationDecl(String name, String publicId, String systemId) {
    }

    public void unparsedEntityDecl(String name, String publicId, String systemId, String notationName) {
    }

    public void skippedEntity(String name) throws SAXException {
    }

    public void setDocumentLocator(org.xml.sax.Locator locator) {
        this.locator = locator;
    }


    /**
     * Handles XML Namespace prefix mappings.  Because of SAX ordering,
     * the mappings are held until the next startElement call, where they
     * are output as xmlns attributes.
     */
    public void startPrefixMapping(String prefix, String uri) throws SAXException {
        // A mapping with a null or empty URI is dropped entirely. Other namespaces are registered
        // with the factory at once, but their xmlns attribute waits for the next start tag.
        if (uri != null && uri.length() > 0) {
            pendingPrefixMapping = true;
            pendingPrefixMappingList.add(new PrefixMapping(prefix, uri));
            rootElementFactory.createNamespace(prefix, uri);
        }
    }

    public void endPrefixMapping(String prefix) throws SAXException {
    }

    /**
     * Clears IDREF state and registers the coerced Namespace with the factory if needed.
     */
    public void startDocument() throws SAXException {
        // Only idrefs is cleared here. elementsByID is cleared by reset().
        idrefs.clear();
        if (coerceNamespace != null) {
            // Registered only if the factory has no namespace for that URI, so an existing prefix
            // for it is kept. This lets root creation find it.
            if (rootElementFactory.getNamespace(coerceNamespace.getURI()) == null) {
                rootElementFactory.createNamespace(coerceNamespace.getDefaultPrefix(),
                        coerceNamespace.getURI());
            }
        }
    }

    public void endDocument() throws SAXException {
        // Since we have seed ID for all values, we can go
        // through the IDREF and find ID to set as each IDREF value,
        // thus removing the use of extended attributes for holding a
        // vector of IDREFs.
        int numIDREFs = idrefs.size();
        // This runs after every element is parsed, so references to IDs declared later in the
        // document resolve. The first missing target aborts the parse.
        for (int i = 0; i < numIDREFs; i++) {
            IDRefHolder currentValues = (IDRefHolder) idrefs.get(i);
            com.melrolio.sdom2.Attribute currentAttribute = currentValues.attrib;
            String currentIDREF = currentValues.value;
            LinkedList currentIDRefs = currentValues.refs;
            // An IDREFS value with exactly one token also takes this branch and gets the element,
            // not a one-item list. One with no tokens gets an empty list.
            if (currentIDRefs.size() == 1) {
                // we have an IDREF
                Object idReferent = elementsByID.get(currentIDRefs.get(0));
                if (idReferent == null) {
                    throw new SAXParseException("IDREF Target: " + currentIDREF + " not found", locator);
                }
                currentAttribute.setData(idReferent);
            } else {
                // we have IDREFS
                LinkedList referentList = new LinkedList();
                int cnt = currentIDRefs.size();
                for (int refCount = 0; refCount < cnt; refCount++) {
                    Object idReferent = elementsByID.get(currentIDRefs.get(refCount));
                    if (idReferent == null) {
                        throw new SAXParseException("IDREFS Target: " + currentIDRefs.get(refCount).toString() + " not found", locator);
                    }
                    referentList.add(idReferent);
                }
                // For example, the value "a b" with both IDs present becomes a two-element list in
                // token order.
                currentAttribute.setData(referentList);
            }
        }
    }

    /**
     * Implements the start handling for XML Schema data-only elements, and Elements that define
     * properties.
     */
    public void startProperty(String nsURI, String localName, String qName, Attributes atts, String containerProperty) throws SAXException {
        // Follows the same steps as startElement, but delegates to startProperty with
        // containerProperty. Changes to root creation or prefix handling belong in both.
        try {
            // Once the root is open, every start tag is delegated. Only the first one creates or
            // adopts the root.
            if (null != currElement) {
                // If we've been configured, we'll used the supplied Namespace,
                // else we'll just pass down what nsURI we had for the element.
                if (coerceNamespace == null) {
                    currElement.startProperty(this, nsURI, localName, qName, atts, containerProperty);
                } else {
                    // With coercion on, nsURI must not be null. An empty URI is replaced by the
                    // coerced namespace's URI.
                    if (nsURI.length() == 0) {
                        currElement.startProperty(this, coerceNamespace.getURI(), localName, qName, atts, containerProperty);
                    } else {
                        currElement.startProperty(this, nsURI, localName, qName, atts, containerProperty);
                    }
                }
            } else {
                // The root is looked up in order: the element from setRootElement, then
                // document.getRoot(), then a new element from rootElementFactory.
                if (null == this.rootElement) {
                    if (null != document) {
                        rootElement = (SAX2Aware) document.getRoot();
                        if (null == rootElement) {
                            com.melrolio.sdom2.Namespace namespace;
                            if (coerceNamespace == null) {
                                namespace = rootElementFactory.getNamespace(nsURI);
                                // An unknown URI is registered with the default ("") prefix.
                                if (namespace == null) {
                                    namespace = rootElementFactory.createNamespace("", nsURI);
                                }
                            } else {
                                if (nsURI.length() != 0) {
                                    namespace = rootElementFactory.getNamespace(nsURI);
                                    if (namespace == null) {
                                        namespace = rootElementFactory.createNamespace("", nsURI);
                                    }
                                    // Iterate across the list of mappings and see if we should output any as attributes.
                                    Iterator pendingPrefixIter = pendingPrefixMappingList.iterator();
                                    boolean outputPrefix = false;
                                    while (pendingPrefixIter.hasNext()) {
                                        PrefixMapping prefixMap = (PrefixMapping) pendingPrefixIter.next();
                                        if (null == prefixMap.prefix) {
                                            outputPrefix = true;
                                            break;
                                        }
                                        if (prefixMap.prefix.length() == 0) {
                                            outputPrefix = true;
                                            break;
                                        }
                                    }
                                    if (!outputPrefix) {
                                        // Inject the elements default Namespace into the pending mapping list
                                        pendingPrefixMapping = true;
                                        pendingPrefixMappingList.add(new PrefixMapping(
                                                coerceNamespace.getDefaultPrefix(),
                                                coerceNamespace.getURI()));
                                    }
                                } else {
                                    // We didn't have a Namespace, so add to list and use configured one.
                                    pendingPrefixMapping = true;
                                    // The root has no namespace, so a mapping for the coerced
                                    // namespace is queued and written as an xmlns attribute on the
                                    // root below.
                                    pendingPrefixMappingList.add(new PrefixMapping(coerceNamespace.getDefaultPrefix(),
                                            coerceNamespace.getURI()));
                                    namespace = coerceNamespace;
                                }
                            }
                            // A null result from the factory is reported as an unknown root name
                            // and namespace.
                            rootElement = (SAX2Aware) rootElementFactory.createElement(localName, namespace);
                            if (null == rootElement) {
                                throw new SAXException("Unable to create root element for namespace: " +
                                        nsURI + ", element name: " + localName);
                            }
                            try {
                                // A ValidationException from the document is rethrown as a
                                // SAXParseException that carries the locator.
                                document.setRoot((com.melrolio.sdom2.Element) rootElement);
                            } catch (ValidationException vexc) {
                                throw new SAXParseException(vexc.toString(), locator, vexc);
                            }
                        }
                    } else {
                        throw new SAXException("Unable to create root element.  It needs to be explicitly set, or the document must return a valid element from getRoot()");
                    }
                }
                // This is also reached when the root was preset. Only the root's attributes are
                // copied here; later start tags pass atts to the current element instead.
                currElement = rootElement;
                push(currElement);
                transferAttributes(atts);
            }
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
        // Runs for every start tag, delegated or not, and writes the mappings on currElement as it
        // stands after the event. If that is not an Element, the mappings stay queued.
        if (pendingPrefixMapping && currElement.isElement()) {
            com.melrolio.sdom2.Element element = (com.melrolio.sdom2.Element) currElement;
            // use XML namespace for xmlns attributes
            com.melrolio.sdom2.Namespace xmlnsNS = rootElementFactory.getXMLNSNamespace();
            Iterator pit = pendingPrefixMappingList.iterator();
            PrefixMapping currM;
            while (pit.hasNext()) {
                currM = (PrefixMapping) pit.next();
                // Each mapping becomes an attribute in the factory's XMLNS namespace, named by its
                // prefix and holding its URI. The default mapping uses the name "".
                element.createAttribute(currM.prefix, xmlnsNS, Attribute.NAMESPACE_MAPPING).setData(currM.uri);
            }
            // Cleared only after every mapping is written, so each one is written once.
            pendingPrefixMappingList.clear();
            pendingPrefixMapping = false;
        }
    }

    /**
     * Retrieves the current Namespace.  If coercion is enabled and no
     * Namespace URI is given, the coerced Namespace is returned.  If the
     * Namespace specified by the incoming XML does not exist in the Factory,
     * a new Namespace with the default ("") prefix is created.
     */
    protected com.melrolio.sdom2.Namespace getCurrentNamespace(String nsURI) {
        // Makes the same choice as root creation but queues no xmlns mapping. For example, with
        // coercion on, "" gives coerceNamespace, and an unknown "urn:a" gives a new namespace with
        // prefix "".
        com.melrolio.sdom2.Namespace namespace;
        if (coerceNamespace == null) {
            namespace = rootElementFactory.getNamespace(nsURI);
            if (namespace == null) {
                namespace = rootElementFactory.createNamespace("", nsURI);
            }
        } else {
            if (nsURI.length() > 0) {
                namespace = rootElementFactory.getNamespace(nsURI);
                if (namespace == null) {
                    namespace = rootElementFactory.createNamespace("", nsURI);
                }
            } else {
                namespace = coerceNamespace;
            }
        }
        return namespace;
    }

    /**
     * Implements the start handling for XML Schema elements that do not define properties, but may
     * hold a plurality of elements.
     */
    public void startElement(String nsURI, String localName, String qName, Attributes atts) throws SAXException {
        // Mirrors startProperty. Changes to root creation or prefix handling must be made in both.
        try {
            if (null != currElement) {
                // If we've been configured, we'll used the supplied Namespace,
                // else we'll just pass down what nsURI we had for the element.
                if (coerceNamespace == null) {
                    currElement.startElement(this, nsURI, localName, qName, atts);
                } else {
                    if (nsURI.length() == 0) {
                        currElement.startElement(this, coerceNamespace.getURI(), localName, qName, atts);
                    } else {
                        currElement.startElement(this, nsURI, localName, qName, atts);
                    }
                }
            } else {
                if (null == this.rootElement) {
                    if (null != document) {
                        rootElement = (SAX2Aware) document.getRoot();
                        if (null == rootElement) {
                            com.melrolio.sdom2.Namespace namespace;
                            if (coerceNamespace == null) {
                                namespace = rootElementFactory.getNamespace(nsURI);
                                if (namespace == null) {
                                    namespace = rootElementFactory.createNamespace("", nsURI);
                                }
                            } else {
                                if (nsURI.length() != 0) {
                                    namespace = rootElementFactory.getNamespace(nsURI);
                                    if (namespace == null) {
                                        namespace = rootElementFactory.createNamespace("", nsURI);
                                    }
                                    // Iterate across the list of mappings and see if we should output any as attributes.
                                    Iterator pendingPrefixIter = pendingPrefixMappingList.iterator();
                                    boolean outputPrefix = false;
                                    while (pendingPrefixIter.hasNext()) {
                                        PrefixMapping prefixMap = (PrefixMapping) pendingPrefixIter.next();
                                        if (null == prefixMap.prefix) {
                                            outputPrefix = true;
                                            break;
                                        }
                                        if (prefixMap.prefix.length() == 0) {
                                            outputPrefix = true;
                                            break;
                                        }
                                    }
                                    if (!outputPrefix) {
                                        // Inject the elements default Namespace into the pending mapping list
                                        pendingPrefixMapping = true;
                                        pendingPrefixMappingList.add(new PrefixMapping(coerceNamespace.getDefaultPrefix(),
                                                coerceNamespace.getURI()));
                                    }
                                } else {
                                    // We didn't have a Namespace, so add to list and use configured one.
                                    pendingPrefixMapping = true;
                                    pendingPrefixMappingList.add(new PrefixMapping(coerceNamespace.getDefaultPrefix(),
                                            coerceNamespace.getURI()));
                                    namespace = coerceNamespace;
                                }
                            }
                            rootElement = (SAX2Aware) rootElementFactory.createElement(localName, namespace);
                            if (null == rootElement) {
                                throw new SAXException("Unable to create root element for namespace: " +
                                        nsURI + ", element name: " + localName);
                            }
                            try {
                                document.setRoot((com.melrolio.sdom2.Element) rootElement);
                            } catch (ValidationException vexc) {
                                throw new SAXParseException(vexc.toString(), locator, vexc);
                            }
                        }
                    } else {
                        throw new SAXException("Unable to create root element.  It needs to be explicitly set, or the document must return a valid element from getRoot()");
                    }
                }
                currElement = rootElement;
                push(currElement);
                transferAttributes(atts);
            }
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
        if (pendingPrefixMapping && currElement.isElement()) {
            com.melrolio.sdom2.Element element = (com.melrolio.sdom2.Element) currElement;
            // use XML namespace for xmlns attributes
            com.melrolio.sdom2.Namespace xmlnsNS = rootElementFactory.getXMLNSNamespace();
            Iterator pit = pendingPrefixMappingList.iterator();
            PrefixMapping currM;
            while (pit.hasNext()) {
                currM = (PrefixMapping) pit.next();
                element.createAttribute(currM.prefix, xmlnsNS, Attribute.NAMESPACE_MAPPING).setData(currM.uri);
            }
            pendingPrefixMappingList.clear();
            pendingPrefixMapping = false;
        }
    }

    /**
     * Copies the SAX attributes onto the current element, recording IDs
     * and IDREF(S) so they can be resolved at the end of the document.
     */
    public void transferAttributes(Attributes atts) throws ValidationException {
        // A null Attributes is a no-op.
        if (atts == null) {
            return;
        }
        // Assumes currElement is an Element. In this class it is called only right after the root
        // is pushed.
        com.melrolio.sdom2.Element currentElement = (com.melrolio.sdom2.Element) currElement;
        com.melrolio.sdom2.Attribute currentAttribute;
        for (int i = 0, size = atts.getLength(); i < size; i++) {
            String currentLocalName = atts.getLocalName(i);
            String currentValue = atts.getValue(i);
            String currentAttType = atts.getType(i);
            String currentURI = atts.getURI(i);
            currentAttribute = null;
            if (currentURI == null || currentURI.length() == 0) {
                currentAttribute = currentElement.createAttribute(
                        currentLocalName);
            } else {
                // try to set attribute with the same Namespace.
                com.melrolio.sdom2.Namespace namespace = currentElement.getFactory().getNamespace(currentURI);
                // Namespaced attributes use the element's own factory, not rootElementFactory. An
                // unknown URI is registered there with prefix "".
                if (namespace == null) {
                    // create the attribute Namespace
                    namespace = currentElement.getFactory().createNamespace("",
                            currentURI);
                }
                currentAttribute = currentElement.createAttribute(currentLocalName, namespace);
            }
            // A null attribute means the element does not accept that name, and the whole parse
            // fails.
            if (currentAttribute == null) {
                throw new ValidationException("Unknown attribute: " + currentLocalName, currentElement);
            }
            // For IDREF and IDREFS the attribute value is not set here. endDocument later sets it to
            // the referenced element or list.
            int currentAttTypeNo = currentAttribute.getAttributeType();
            switch (currentAttTypeNo) {
                // A repeated value overwrites the earlier entry, so the last element with that
                // value wins.
                case Attribute.ID:
                    // Add the ID to the ID Map
                    elementsByID.put(currentValue, currentElement);
                    // the ID is also stored as a String
                    currentAttribute.setFromString(currentValue);
                    break;
                case Attribute.IDREF:
                    IDRefHolder holder = new IDRefHolder();
                    holder.attrib = currentAttribute;
                    holder.value = currentValue;
                    // The whole value, untrimmed, is the lookup key.
                    holder.refs.add(currentValue);
                    idrefs.add(holder);
                    break;
                case Attribute.IDREFS:
                    holder = new IDRefHolder();
                    holder.attrib = currentAttribute;
                    holder.value = currentValue;
                    // Splits on whitespace. For example, "a  b" yields the refs "a" and "b", and
                    // an all-whitespace value yields none.
                    StringTokenizer tokenizer = new StringTokenizer(currentValue);
                    while (tokenizer.hasMoreTokens()) {
                        String currentToken = tokenizer.nextToken();
                        holder.refs.add(currentToken);
                    }
                    idrefs.add(holder);
                    break;
                default:
                    currentAttribute.setFromString(currentValue);
                    break;
            }
        }
    }

    /**
     * Passes the end of an element to the current element, pops it off the
     * stack and clears the accumulated characters.
     */
    public void endElement(String nsURI, String localName, String qName) throws SAXException {
        // End tags with no element open are ignored.
        if (null == currElement) {
            return;
        }
        try {
            // The element reads currCharacters here, before it is cleared below. DataElement
            // stores that text as its value.
            currElement.endElement(this, nsURI, localName, qName);
            pop();
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
        // Cleared so that one element's text does not carry into the next end tag. It is not
        // cleared if the element throws.
        currCharacters.setLength(0);
    }

    /**
     * Accumulates characters for the current element.  SAX2 does not guarentee
     * that character events are received fully intact, and thus requires additional
     * processing to group characters into meaningful units.
     */
    public void characters(char[] chars, int chars_offset, int chars_len) throws SAXException {
        // Text before the root starts or after it ends is dropped.
        if (0 == chars_len) {
            return;
        }
        if (null == currElement) {
            return;
        }
        // The test applies to each chunk SAX delivers. A chunk of only space, tab, CR or LF goes
        // to ignorableWhitespace and never reaches currCharacters.
        if (reportIgnorableWhitespace && isIgnorableWhitespace(chars, chars_offset, chars_len)) {
            ignorableWhitespace(chars, chars_offset, chars_len);
        } else {
            // Text builds up across chunks until endElement clears it. The element is notified
            // after every chunk, not once per run of text.
            currCharacters.append(chars, chars_offset, chars_len);
            try {
                currElement.characters(this);
            } catch (ParseException parseexc) {
                throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
            }
        }
    }

    /**
     * Handles ignorable whitespace by passing it to the current element.
     */
    public void ignorableWhitespace(char[] chars, int chars_offset, int chars_len) throws SAXException {
        if (0 == chars_len) {
            return;
        }
        if (null == currElement) {
            return;
        }
        // Whitespace goes straight to the element and is not buffered in currCharacters.
        try {
            currElement.ignorableWhitespace(this, chars, chars_offset, chars_len);
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
    }

    /**
     * Handles processing instructions for an element.
     */
    public void processingInstruction(String target, String data) throws SAXException {
        // A processing instruction is recorded on the document when one is set, and is also
        // forwarded to the current element when one is open.
        try {
            if (document != null) {
                // Built with rootElement, which is null for instructions that come before the
                // root.
                ProcessingInstruction newPI = new ProcessingInstruction((com.melrolio.sdom2.Element) rootElement);
                newPI.setTarget(target);
                newPI.setData(data);
                // set where the PI should go
                newPI.setLocation(currElement);
                // Every instruction goes into the general list. Before the root it is also added
                // as a leading instruction, and after the root closes as a trailing one.
                document.addPI(newPI);
                // Set adding before Root element flag
                if (rootElement == null) {
                    document.addPrePI(newPI);
                } else if (rootElement != null && currElement == null) {
                    document.addPostPI(newPI);
                }
            }
            if (null != currElement) {
                currElement.processingInstruction(this, target, data);
            }

        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
    }

    public void startDTD(String name, String publicId, String systemId) throws SAXException {
    }

    public void endDTD() throws SAXException {
    }

    public void startEntity(String name) throws SAXException {
    }

    public void endEntity(String name) throws SAXException {
    }

    public void startCDATA() throws SAXException {
        // Set before the element is notified and cleared in endCDATA only after it, so the element
        // sees the flag as true throughout.
        processingCDATA = true;
        try {
            if (currElement != null) {
                currElement.startCDATA(this);
            }

        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
    }

    public void endCDATA() throws SAXException {
        try {
            if (currElement != null) {
                currElement.endCDATA(this);
            }
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
        processingCDATA = false;
    }

    public void comment(char[] chars, int chars_offset, int chars_len) throws SAXException {
        // Comment text uses the same buffer as element text. Clearing it afterwards also drops any
        // element text gathered before the comment.
        currCharacters.append(chars, chars_offset, chars_len);
        try {
            // Placement matches processingInstruction: a leading comment before the root, a
            // trailing one after it closes, and otherwise the current element.
            if (rootElement == null && document != null) {
                document.addPreComment(currCharacters.toString());
            } else if (rootElement != null && currElement == null && document != null) {
                document.addPostComment(currCharacters.toString());
            } else if (currElement != null) {
                currElement.comment(this);
            }
        } catch (ParseException parseexc) {
            throw new SAXParseException(parseexc.getMessage(), locator, parseexc);
        }
        currCharacters.setLength(0);
    }

    /**
     * Returns true for an empty range. Only space, tab, CR and LF count, so form feed or any other
     * character makes it false. For example, " \n\t" is true and " x" is false.
     */
    public static boolean isIgnorableWhitespace(char[] ch, int start, int len) {
        int offset = start;
        for (int i = 0; i < len; i++) {
            // The range is not checked against the array, so one that runs past the end throws.
            if (ch[offset] == ' ' || ch[offset] == '\t' || ch[offset] == '\r' || ch[offset] == '\n') {
                ++offset;
            } else {
                return false;
            }
        }
        return true;
    }
}
