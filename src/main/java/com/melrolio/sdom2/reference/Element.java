package com.melrolio.sdom2.reference;

import com.melrolio.util.EmptyEnumeration;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.ValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Implementation of the Element interface. This version can return TypedAttributes
 * when available.
 */
public abstract class Element extends
	Node implements com.melrolio.sdom2.Element, SAX2Aware {

	protected com.melrolio.sdom2.QName qName;
	protected HashMap attribMap;
	protected Factory factory;

	/**
	 * Descriptive name for the given qualified name (used for errors etc.). This is in the form
	 * of <code>ElementName (URI)</code>.
	 */
	protected String getQName(com.melrolio.sdom2.QName qName) {
		// A null name gives "". With an empty or null namespace URI only the local name is
		// returned. For example, local name "order" in "urn:a" gives "order (urn:a)".
		if (qName == null) return "";
		com.melrolio.sdom2.Namespace namespace = qName.getNamespace();
		String name = qName.getLocalName();
		String uri = namespace.getURI();
		if ((uri == null) || (uri.length() == 0)) return name;
		StringBuffer sb = new StringBuffer();
		sb.append(name).append(" (").append(uri).append(")");
		return sb.toString();
	}

	/**
	 * Return the local name for this element as defined in Namespaces in
	 * XML (i.e.everything following the: prefix; or the entire name if there
	 * is no namespace). If the node isn't named, then null is returned.
	 */
	public String getName() {
		return qName==null?null:qName.getLocalName();
	}

	/**
	 * Return the qualified name for this element (i.e. a detailed object that identifies
	 * this element, its name and its namespace).
	 */
	public com.melrolio.sdom2.QName getQName() {
		return qName;
	}

	/**
	 * Return the namespace for this element. If the element is unqualified
	 * then null is returned.
	 */
	public com.melrolio.sdom2.Namespace getNamespace() {
		return qName==null?null:qName.getNamespace();
	}

	protected Element(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent,
		Factory factory) {
		super(parent);
		this.qName = qName;
		this.factory = factory;
	}

	/**
	 * Create an Attribute and add it to the map.
	 */
	public com.melrolio.sdom2.Attribute createAttribute(String name)
		throws ValidationException, UnsupportedOperationException {

		// The map is created lazily. A null map means "no attributes", and every reader treats it
		// as empty.
		if (attribMap == null) attribMap = new HashMap();

		// Create an attribute
		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		Attribute attribute = new Attribute(qName, this);
		// Add it to the map
		attribMap.put(qName, attribute);

		return attribute;
	}

	/**
	 * Create a TypedAttribute and add it to the map.
	 * @param name the name of the attribute
	 * @param attributeType the type of the attribute.
	 */
	public com.melrolio.sdom2.Attribute createAttribute(String name, int attributeType)
		throws ValidationException, UnsupportedOperationException {

		if (attribMap == null) attribMap = new HashMap();

		// Create an attribute
		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		TypedAttribute attribute = new TypedAttribute(qName, this, attributeType);
		// Add it to the map
		attribMap.put(qName, attribute);

		return attribute;
	}

	/**
	 * Create an Attribute and add it to the map specifying the namespace.
	 */
	public com.melrolio.sdom2.Attribute
		createAttribute(String name, com.melrolio.sdom2.Namespace namespace)
		throws ValidationException, UnsupportedOperationException {

		if (attribMap == null) attribMap = new HashMap();

		// Create an attribute
		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		Attribute attribute = new Attribute(qName, this);
		// Add it to the map
		attribMap.put(qName, attribute);

		return attribute;
	}

	/**
	 * Create a TypedAttribute and add it to the map specifying the namespace.
	 */
	public com.melrolio.sdom2.Attribute
		createAttribute(String name, com.melrolio.sdom2.Namespace namespace, 
		int attributeType)
		throws ValidationException, UnsupportedOperationException {

		if (attribMap == null) attribMap = new HashMap();

		// Create an attribute
		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		TypedAttribute attribute = new TypedAttribute(qName, this, attributeType);
		// Add it to the map
		attribMap.put(qName, attribute);

		return attribute;
	}

	public com.melrolio.sdom2.Attribute getAttribute(String name) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		// A name the factory cannot resolve yields null here, which is reported the same way as an
		// attribute that is simply not set.
		if (qName == null) return null; // Attribute is not defined!

		return (com.melrolio.sdom2.Attribute)attribMap.get(qName);
	}

	public com.melrolio.sdom2.Attribute getAttribute(String name, com.melrolio.sdom2.Namespace namespace) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		if (qName == null) return null; // Attribute is not defined!

		return (com.melrolio.sdom2.Attribute)attribMap.get(qName);
	}

	public Object getAttributeValue(String name) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		if (qName == null) return null; // Attribute is not defined!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.get(qName);
		if (a == null) return null; // Attribute not found!

		return a.getData();
	}

	public Object getAttributeValue(String name, com.melrolio.sdom2.Namespace namespace) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		if (qName == null) return null; // Attribute is not defined!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.get(qName);
		if (a == null) return null; // Attribute not found!
	
		return a.getData();
	}

	public String getAttributeValueAsString(String name) {

		// All missing cases return "" rather than null. Callers cannot tell an absent attribute
		// from one whose value prints as an empty string.
		if (attribMap == null) return "";

		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		if (qName == null) return ""; // Attribute is not defined!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.get(qName);
		if (a == null) return ""; // Attribute not found!
		Object attributeValue = a.getData();
		
		return attributeValue == null ? "" : attributeValue.toString();
	}

	public String getAttributeValueAsString(String name, com.melrolio.sdom2.Namespace namespace) {

		if (attribMap == null) return "";

		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		if (qName == null) return ""; // Attribute is not defined!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.get(qName);
		if (a == null) return ""; // Attribute not found!
		Object attributeValue = a.getData();
		
		return attributeValue == null ? "" : attributeValue.toString();
	}

	public com.melrolio.sdom2.Element setAttribute
		(com.melrolio.sdom2.Attribute attribute)
		throws ValidationException, UnsupportedOperationException {

		// Three cases. With no parent, the attribute itself is adopted and stored. With this
		// element already as parent, the map is left untouched. With another parent, a deep clone
		// with this element as parent is stored and the passed object keeps its own parent.
		com.melrolio.sdom2.Element parentElement =
			attribute.getParentElement();
		if (parentElement == null) {
			attribute.setParentElement(this);
			if (attribMap == null) {
				attribMap = new HashMap();
			}
			com.melrolio.sdom2.QName qName = attribute.getQName();
			attribMap.put(qName, attribute);

		} else {
		if (parentElement != this) {
			// The Attribute was associated with another Element - store a clone
			try {
				if (attribMap == null) {
					attribMap = new HashMap();
				}
				com.melrolio.sdom2.QName qName = attribute.getQName();
				// The map holds the clone, not the passed attribute, so later changes to the
				// passed object are not seen here.
				com.melrolio.sdom2.Attribute clone =
					(com.melrolio.sdom2.Attribute)attribute.cloneNode(true);
				clone.setParentElement(this);
				attribMap.put(qName, clone);
			} catch (CloneNotSupportedException cnse) {
				throw new ValidationException(
					"Unable to clone attribute",
					this);
			}
		}}
		return this;
	}

	public com.melrolio.sdom2.Element setAttributeValue(String name, Object value)
		throws ValidationException {

		com.melrolio.sdom2.Attribute a = null;
		// The QName is looked up before the map is created, so a new map still receives the
		// attribute under this key.
		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);

		if (attribMap == null) {
			attribMap = new HashMap();
		} else {
			a = (com.melrolio.sdom2.Attribute)attribMap.get(qName);
		}

		if (a == null) {
			// Create the attribute
			a = createAttribute(name);
			// createAttribute has already put the attribute into the map. The put below stores the
			// same key again.
			if (a == null) {
				throw new ValidationException(
					"The attribute "+name+" is not allowed", this);
			}
			attribMap.put(qName, a);
		}
		
		a.setData(value);

		return this;
	}

	public com.melrolio.sdom2.Element setAttributeValue(String name, com.melrolio.sdom2.Namespace namespace, Object value) 
		throws ValidationException {

		com.melrolio.sdom2.Attribute a = null;
		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);

		if (attribMap == null) {
			attribMap = new HashMap();
		} else {
			a = (com.melrolio.sdom2.Attribute)attribMap.get(qName);
		}

		if (a == null) {
			// Create the attribute
			a = createAttribute(name, namespace);
			if (a == null) {
				throw new ValidationException(
					"The attribute "+name+" is not allowed", this);
			}
			attribMap.put(qName, a);
		}
		
		a.setData(value);

		return this;
	}

	public com.melrolio.sdom2.Attribute removeAttribute(String name) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getGlobalAttributeQName(name);
		if (qName == null) return null; // Not a known attribute!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.remove(qName);
		// The removed attribute is detached, so it can be passed to setAttribute on another
		// element without being cloned.
		if (a != null) { // Remove parent from the attribute
			a.setParentElement(null);
		}
		return a;
	}

	public com.melrolio.sdom2.Attribute removeAttribute(String name, com.melrolio.sdom2.Namespace namespace) {

		if (attribMap == null) return null;

		com.melrolio.sdom2.QName qName = factory.getQName(name, namespace);
		if (qName == null) return null; // Not a known attribute!

		com.melrolio.sdom2.Attribute a =
			(com.melrolio.sdom2.Attribute)attribMap.remove(qName);
		if (a != null) {// Remove parent from the attribute
			a.setParentElement(null);
		}
		return a;
	}

	public Enumeration getAttributes() {
		if (attribMap == null) return EmptyEnumeration.getInstance();
		// The enumeration is backed by the live map values and is not a copy.
		return Collections.enumeration(attribMap.values());
	}

	public Iterator getAttributeIterator() {
		if (attribMap == null) return Collections.EMPTY_SET.iterator();
		// Wrapped as unmodifiable, so remove() through this iterator throws instead of altering
		// the map.
		return Collections.unmodifiableCollection(attribMap.values()).iterator();
	}

	public void getAttributes(java.util.Set s) {
		if (attribMap == null) return;
		// Adds into the caller's set. Existing entries are kept, and duplicates collapse by the
		// set's own equality.
		s.addAll(attribMap.values());
	}

	// Implementation of SAX2Aware

	public boolean isElement() {
		return true;
	}

	public boolean isElementGroup() {
		return true;
	}

	public int getNodeType() {
		return Node.ELEMENT;
	}

	/**
	 * From the SAX2Aware interface. Indicates that the group takes up
	 * a contiguous section of the Element it belongs to.
	 */
	public boolean isContiguous() {
		return true;
	}

	public com.melrolio.sdom2.Factory getFactory() {
		return factory;
	}

	/**
	 * Factory used to create child element groups; by default this
	 * element's own factory.
	 */
	public com.melrolio.sdom2.Factory getChildFactory() {
		return getFactory();
	}

	// ---------------------------------------------------
	// -------- InputSource/OutputSink ------------------
	// ---------------------------------------------------

	public String toXMLString() {
		StringBufferXMLWriter writer = new StringBufferXMLWriter();
		writer.visitComposite(this);
		return writer.getBuffer().toString();
	}

	/**
	 * SAX2Aware interface methods.
	 */
	public void startElement(ContentHandler handler, String namespaceURI,
		String localName, String qName, Attributes atts)
		throws ParseException {

		// This base class accepts no child elements, properties or character data. Subclasses that
		// allow content must override these handlers.
		throw new ParseException(
			"This element does not allow "+localName+" at this position",
			handler.locator.getLineNumber(),
			handler.locator.getColumnNumber());
	}


	public void startProperty(ContentHandler handler, String namespaceURI,
		String localName, String qName, Attributes atts,
		String propName) throws ParseException {

		throw new ParseException(
			"This element does not allow "+localName+" at this position",
			handler.locator.getLineNumber(),
			handler.locator.getColumnNumber());
	}

	/**
	 * End tags, ignorable whitespace, processing instructions and CDATA markers are accepted and
	 * ignored.
	 */
	public void endElement(ContentHandler handler, String namespaceURI,
		String localName, String qName) throws ParseException {

		return;
	}

	public void characters(ContentHandler handler) throws ParseException {

		throw new ParseException(
			"This element does not allow characters",
			handler.locator.getLineNumber(),
			handler.locator.getColumnNumber());
	}

	public void ignorableWhitespace(ContentHandler handler,
		char[] ch, int start, int length) throws ParseException {
		return;
	}

	public void processingInstruction(ContentHandler handler,
		String target, String data) throws ParseException {
		return;
	}

	public void comment(ContentHandler handler) throws ParseException {
		// Discard the collected comment text
		handler.currCharacters.setLength(0);
		return;
	}

	public void startCDATA(ContentHandler handler) throws ParseException {
		return;
	}

	public void endCDATA(ContentHandler handler) throws ParseException {
		return;
	}

	// ---------------------------------------------------

	/**
	 * A helper method to find the ID of an Element (i.e. 
	 * an Attribute with the ID attribute type).
	 * @param element the element to search for the attribute of type ID.
	 * @return the string value of the ID attribute (no checking is performed
	 * to see if it is xsd:ID data). If the ID attribute isn't found then
	 * null is returned.
	 */
	public static String getElemID(com.melrolio.sdom2.Element element) {
		if (element == null) return null;

		Iterator i = element.getAttributeIterator();
		while (i.hasNext()) {
			com.melrolio.sdom2.Attribute attr =
				(com.melrolio.sdom2.Attribute)i.next();
			// Returns the first attribute whose type is ID. The attribute map is a HashMap, so if
			// several such attributes exist, which one is found first is not defined.
			if (attr.getAttributeType() == Attribute.ID) {
				return attr.getData().toString();
			}
		}
		return null;
	}

	public void marshal(com.melrolio.sdom2.InputSource source) 
		throws UnsupportedOperationException, IOException, ParseException {

		// Fall back to the default XML reader if the source doesn't supply one.
		XMLReader reader = source.getXMLReader();
		if (reader == null) reader = InputSource.defaultXMLReaderManager.getDefaultXMLReader();

		// Entity handling options (internal entities default to allowed,
		// external entities default to not allowed).
		boolean boolAllowInternalEntities = false;
		// An absent allowInternalEntities property means allowed; any value other than "true"
		// (ignoring case) disables internal entities.
		boolAllowInternalEntities = source.getProperty("allowInternalEntities")==null?true:source.getProperty("allowInternalEntities").toString().equalsIgnoreCase("true");
		boolean boolAllowExternalEntities = false;
		// An absent allowExternalEntities property means not allowed; only "true" (ignoring case)
		// enables external entities.
		boolAllowExternalEntities = source.getProperty("allowExternalEntities")==null?false:source.getProperty("allowExternalEntities").toString().equalsIgnoreCase("true");

		// Choose the content handler (validating, locating or the default).
		ContentHandler handler = InputSource.defaultXMLReaderManager.getDefaultContentHandler();
		// Choice order: an explicit contentHandler wins, then validateOnParse, then
		// preserveLocation. If validateOnParse is set at all, even to "false", preserveLocation is
		// never consulted and the default handler stays.
		if (source.getProperty("contentHandler") != null) {
			// Use the specified content handler
			handler = (ContentHandler)source.getProperty("contentHandler");
		} else if (source.getProperty("validateOnParse") != null) {
			if (source.getProperty("validateOnParse").toString().equalsIgnoreCase("true")) {
				boolean validateDataTypes = true;
				// An absent validateDataTypes or validateAttributes property leaves that check on.
				// Only a present value other than "true" turns it off.
				if (source.getProperty("validateDataTypes") != null) {
					if (!source.getProperty("validateDataTypes").toString().equalsIgnoreCase("true")) {
						validateDataTypes = false;
					}
				}
				boolean validateAttributes = true;
				if (source.getProperty("validateAttributes") != null) {
					if (!source.getProperty("validateAttributes").toString().equalsIgnoreCase("true")) {
						validateAttributes = false;
					}
				}
	
				// How do we handle unknown attributes?
				boolean ignoreUnknownAttributes = false;
				if (source.getProperty("ignoreUnknownAttributes") != null) {
					if (source.getProperty("ignoreUnknownAttributes").toString().equalsIgnoreCase("true")) {
						ignoreUnknownAttributes = true;
					}
				}
				boolean warnUnknownAttributes = false;
				if (source.getProperty("warnUnknownAttributes") != null) {
					if (source.getProperty("warnUnknownAttributes").toString().equalsIgnoreCase("true")) {
						warnUnknownAttributes = true;
					}
				}
	
				byte attribMode = ModelGroupValidator.MODE_ERROR_UNKNOWN_ATTRIBUTES;
				if (ignoreUnknownAttributes) attribMode = ModelGroupValidator.MODE_IGNORE_UNKNOWN_ATTRIBUTES;
				// Warn is assigned after ignore, so when both properties are "true" the mode is
				// MODE_WARN_UNKNOWN_ATTRIBUTES.
				if (warnUnknownAttributes) attribMode = ModelGroupValidator.MODE_WARN_UNKNOWN_ATTRIBUTES;
	
				ErrorHandler userHandler = 
					(ErrorHandler)source.getProperty("errorHandler");
				if (userHandler != null) {
					handler = new ValidatingContentHandler(userHandler, validateAttributes, validateDataTypes);
					((ValidatingContentHandler)handler).setAttributeValidationMode(attribMode);
				} else {
					handler = new ValidatingContentHandler(validateAttributes, validateDataTypes);
					((ValidatingContentHandler)handler).setAttributeValidationMode(attribMode);
				}
			}
		} else if (source.getProperty("preserveLocation") != null) {
			// Check to see if we are storing location information.
			if (source.getProperty("preserveLocation").toString().equalsIgnoreCase("true")) {
				handler = new LocatingContentHandler();
			}
		}

		// The handler must be chosen before this call. Later reassignments of the local variable
		// would not reach the reader.
		reader.setContentHandler(handler);

		// Install an entity declaration handler when entities are restricted.
		if (!boolAllowInternalEntities || !boolAllowExternalEntities) {
			// The handler is installed only when at least one entity kind is restricted. If the
			// reader rejects the property, parsing continues without it and no error is raised.
			try {
				reader.setProperty("http://xml.org/sax/properties/declaration-handler",
					new EntityDeclarationHandler(boolAllowExternalEntities, boolAllowInternalEntities));
			} catch (Exception e) {
				// Can't set the declaration handler! (not supported).
			}
		}

		// Only resolve external entities when they are allowed.
		try {
			// These feature calls always run, so a reader that supports them is told to skip
			// external entities unless they are allowed. An unsupported feature is silently left
			// at the reader's own setting.
			reader.setFeature("http://xml.org/sax/features/external-general-entities",
				boolAllowExternalEntities);
		} catch (SAXNotRecognizedException snre) {
			// Feature not supported
		} catch (SAXNotSupportedException snse) {
			// Feature not supported
		}
		try {
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities",
				boolAllowExternalEntities);
		} catch (SAXNotRecognizedException snre) {
			// Feature not supported
		} catch (SAXNotSupportedException snse) {
			// Feature not supported
		}

		try {
			// The same handler also receives lexical events, which is how comment, startCDATA and
			// endCDATA reach elements. Readers without lexical support simply never deliver them.
			reader.setProperty(
				"http://xml.org/sax/properties/lexical-handler",
				handler);
		} catch (SAXNotRecognizedException snre) {
			// Lexical handler not supported
		} catch (SAXNotSupportedException snse) {
			// Lexical handler not supported
		}

		// The root and factory must be set before parse(), because the handler builds content into
		// this element as events arrive.
		handler.setRootElement(this);
		handler.setFactory(factory);

		// Actually parse the document from the source
		org.xml.sax.InputSource inputSource = InputSource.getSAXInputSource(source);
		try {
			reader.parse(inputSource);
		} catch (org.xml.sax.SAXException se) {
			// A SAXParseException keeps its line and column. Any other SAXException is reported
			// with -1, -1 as the position.
			if (se instanceof org.xml.sax.SAXParseException) {
				 org.xml.sax.SAXParseException saxpe =
					(org.xml.sax.SAXParseException)se;
				throw new ParseException(
					"Unable to marshal element: "+saxpe.getMessage(),
					saxpe.getLineNumber(), saxpe.getColumnNumber());
			}
			throw new ParseException(
				"Unable to marshal element: "+se.getMessage(), -1, -1);
		}
	}

	public void unmarshal(com.melrolio.sdom2.OutputSink sink)
		throws UnsupportedOperationException, IOException {

		// Have to create a document to write out
		boolean formatOutput = false;
		boolean lenientEmptyFormat = false;

		// Only a value equal to "true" (ignoring case) enables formatting. Absent or any other
		// value leaves it false. The same rule applies to lenientEmptyFormat.
		String value = (String)sink.getProperty("formatOutput");
		if (value == null) {
		} else if (value.equalsIgnoreCase("true")) {
			formatOutput = true;
		} // Else we must default to false values.

		value = (String)sink.getProperty("lenientEmptyFormat");
		if (value == null) {
		} else if (value.equalsIgnoreCase("true")) {
			lenientEmptyFormat = true;
		} // Else default to false.

		// The element is written as the root of a new document from the factory, so output
		// includes the document-level wrapping rather than just this subtree.
		com.melrolio.sdom2.Document document = factory.createDocument();
		document.setRoot(this);

		OutputStreamXMLWriter w;

		OutputStream os = sink.getOutputStream();
		Writer writer = sink.getWriter();

		// When the sink supplies both an output stream and a writer, the stream is used and the
		// writer is ignored.
		if (os != null) {

			// Get the name of the encoding to use when writing out content
			// Set the default.
			String encodingName = sink.getEncoding();
			// A null or empty encoding falls back to the Java charset name "UTF8". The encoding is
			// not consulted on the writer path, where the Writer already handles characters.
			if ((encodingName == null) || (encodingName.length() == 0)) {
				encodingName = "UTF8";
			}

			// Create a Writer
			if (formatOutput) {
				w = new OutputStreamFormattedXMLWriter(os, encodingName);
			} else {
				w = new OutputStreamXMLWriter(os, encodingName);
			}
			w.setLenientEmptyFormat(lenientEmptyFormat);
			w.writeDocument(document);

		} else if (writer != null) {

			if (formatOutput) {
				w = new WriterFormattedXMLWriter(writer);
			} else {
				w = new WriterXMLWriter(writer);
			}
			w.setLenientEmptyFormat(lenientEmptyFormat);
			w.writeDocument(document);
		} else {
			// With neither a stream nor a writer, nothing is written and the call fails.
			throw new UnsupportedOperationException("" +
				"unmarshal (currently) requires an output stream or a writer to be set for the output sink");
		}
	}

	// ---------------------------------------------------

	public boolean isWhitespaceSignificant() {
		return false;
	}

	public com.melrolio.sdom2.ModelGroup getModelGroup() {
		return null;
	}

	public void recursivelyGetNodes(String oName, Set set) {
		// The one-name forms below resolve the name in this element's own namespace. For example,
		// getElement("x") looks up "x" in the same namespace as this element.
		recursivelyGetNodes(oName, this.qName.getNamespace(), set);
	}

	public Enumeration recursivelyGetNodes(String oName) {
		Set set = new HashSet();
		this.recursivelyGetNodes(oName, set);
		return Collections.enumeration(set);
	}

	public Enumeration recursivelyGetNodes(String oName, com.melrolio.sdom2.Namespace namespace) {
		Set set = new HashSet();
		this.recursivelyGetNodes(oName, namespace, set);
		return Collections.enumeration(set);
	}

	public void recursivelyGetElements(String oName, Set set) {
		recursivelyGetElements(oName, this.qName.getNamespace(), set);
	}

	public Enumeration recursivelyGetElements(String oName) {
		Set set = new HashSet();
		this.recursivelyGetElements(oName, set);
		return Collections.enumeration(set);
	}

	public Enumeration recursivelyGetElements(String oName, com.melrolio.sdom2.Namespace namespace) {
		Set set = new HashSet();
		this.recursivelyGetElements(oName, namespace, set);
		return Collections.enumeration(set);
	}

	public void recursivelyValidate() throws ValidationException {
		// This element's attributes are validated before its child groups. The first failure stops
		// the walk.
		validate();
		Iterator i = this.getElementGroupIterator();
		while(i.hasNext()) {
			com.melrolio.sdom2.Node node = (com.melrolio.sdom2.Node) i.next();
			node.recursivelyValidate();
		}
	}

	public void validate() throws ValidationException {
		// An element with no attributes always passes.
		if(attribMap == null){
			return;
		}
		Iterator i = attribMap.values().iterator();
		while(i.hasNext()) {
			com.melrolio.sdom2.Attribute attribute = (com.melrolio.sdom2.Attribute) i.next();
			attribute.validate();
		}
	}

	public com.melrolio.sdom2.Node getNode(String oName) {
		return this.getNode(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.Element getElement(String oName) {
		return this.getElement(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.ElementGroup getElementGroup(String oName) {
		return this.getElementGroup(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.Element addElement(String oName) {
		return this.addElement(oName, this.qName.getNamespace());
	}

	public Iterator getElementIterator(String oName) {
		return this.getElementIterator(oName, this.qName.getNamespace());
	}

	public Iterator getElementGroupIterator(String oName) {
		return this.getElementGroupIterator(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.ElementGroup setData(String oName, Object data)
		throws ValidationException, UnsupportedOperationException {

		return this.setData(oName, this.qName.getNamespace(), data);
	}

	public com.melrolio.sdom2.Element removeElement(String oName)
		throws ValidationException, UnsupportedOperationException {

		return this.removeElement(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.ElementGroup removeElementGroup(String oName)
		throws ValidationException, UnsupportedOperationException {

		return this.removeElementGroup(oName, this.qName.getNamespace());
	}

	public com.melrolio.sdom2.ElementGroup appendData(String oName, Object data)
		throws ValidationException, UnsupportedOperationException {

		return this.appendData(oName, this.qName.getNamespace(), data);
	}

	public Enumeration getElements()
		throws UnsupportedOperationException {

		// Each call copies the current children into a new list. Changing the element afterwards
		// does not affect an enumeration or iterator already returned.
		LinkedList list = new LinkedList();
		getElements(list);
		return Collections.enumeration(list);
	}

	public Iterator getElementIterator()
		throws UnsupportedOperationException {

		LinkedList list = new LinkedList();
		getElements(list);
		return list.iterator();
	}

	public Iterator getElementGroupIterator()
		throws UnsupportedOperationException {

		LinkedList list = new LinkedList();
		getElementGroups(list);
		return list.iterator();
	}

	public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type)
		throws ValidationException, UnsupportedOperationException {

		// Anonymous types (UNKNOWN) can't be created by this method.
		if (type == ElementGroup.UNKNOWN) {
			throw new UnsupportedOperationException("Unable to create "+
				"ElementGroup because type, "+type+
				" is not recognized");
		}

		return createElementGroup(name, this.getQName().getNamespace(), type);
	}

	public SAX2Aware createElementGroup(String name, com.melrolio.sdom2.Namespace namespace, int type) {
		if (type == ElementGroup.UNKNOWN) {
			// Anonymous types are passed on to the two-argument form,
			// which rejects them.
			return (SAX2Aware)createElementGroup(name, type);
		}
		// Groups are made through getChildFactory(), so a subclass can change which factory builds
		// children without overriding this method.
		return (SAX2Aware)(getChildFactory()).createElementGroup(name,
			namespace, type);
	}

	/**
	 * Bind a namespace prefix to this element as an xmlns attribute.
	 * An empty (or null) prefix sets the default namespace; a non-empty
	 * prefix with an empty (or null) namespace URI removes that binding.
	 */
	public void bindNamespacePrefix(String prefix, String namespaceURI) {
		// Null prefix and URI are treated as empty. An empty prefix always writes the default
		// binding, even with an empty URI.
		if (prefix == null) prefix = "";
		if (namespaceURI == null) namespaceURI = "";

		if (prefix.length() == 0) {
			// Setting the default namespace.
			com.melrolio.sdom2.Attribute attr =
				createAttribute("", factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
			attr.setData(namespaceURI);
			setAttribute(attr);
		} else {
			if (namespaceURI.length() > 0) {
				com.melrolio.sdom2.Attribute attr =
					createAttribute(prefix, factory.getXMLNSNamespace(), Attribute.NAMESPACE_MAPPING);
				attr.setData(namespaceURI);
				setAttribute(attr);
			} else {
				// Remove this URI binding
				String uri = prefix;
				// An empty URI with a non-empty prefix removes that prefix's xmlns attribute
				// instead of storing an empty binding.
				remove(getAttribute(uri, factory.getXMLNSNamespace()));
			}
		}
	}

	// ---------------------------------------------------

	/**
	 * Stub implementations of the abstract accessor methods.
	 */
	public int numberOfElements() {
		// Elements and element groups are counted the same way here.
		return numberOfElementGroups();
	}

	public SAX2Aware getAbstract(
		String name, Class cls, int idx) {
		return null;
	}

	public SAX2Aware getAbstract(
		String name, com.melrolio.sdom2.Namespace namespace, Class cls, int idx) {
		return null;
	}

	public int numberOfAbstract(String name, Class cls) {
		return 0;
	}

	public int numberOfAbstract(
		String name, com.melrolio.sdom2.Namespace namespace, Class cls) {
		return 0;
	}

	public Iterator abstractIterator(String name, Class cls) {
		return Collections.EMPTY_LIST.iterator();
	}

	public Iterator abstractIterator(
		String name, com.melrolio.sdom2.Namespace namespace, Class cls) {
		return Collections.EMPTY_LIST.iterator();
	}

	/**
	 * There are no abstract slots in this base class, so every position is out of range.
	 */
	public SAX2Aware setAbstract(
		String name, Class cls, SAX2Aware abstractObj, int pos) {
		throw new ArrayIndexOutOfBoundsException(pos);
	}

	public SAX2Aware setAbstract(
		String name, com.melrolio.sdom2.Namespace namespace, Class cls, SAX2Aware abstractObj, int pos) {
		throw new ArrayIndexOutOfBoundsException(pos);
	}

	public SAX2Aware unsetAbstract(String name, Class cls, int pos) {
		throw new ArrayIndexOutOfBoundsException(pos);
	}

	public SAX2Aware unsetAbstract(
		String name, com.melrolio.sdom2.Namespace namespace, Class cls, int pos) {
		throw new ArrayIndexOutOfBoundsException(pos);
	}

}
