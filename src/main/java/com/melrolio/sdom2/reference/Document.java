/*
 * Holds a parsed or built XML document: the root element, its doctype and schema strings, the
 * nodes before and after the root, and a separate list of processing instructions. marshal
 * configures a SAX XMLReader from the source's properties and parses into this object through a
 * content handler. unmarshal and toXMLString serialise it through an XML writer. addPI fills a
 * different list from addPrePI and addPostPI, so a processing instruction shows up in both only if
 * the caller adds it to both.
 */
package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.StructuralValidationException;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Writer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedList;

import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Reference implementation of the Document interface: a root element together with the
 * processing instructions and comments that come before and after it.
 */
public class Document implements com.melrolio.sdom2.Document {

	/**
	 * Handed to the content handler in marshal, so elements parsed into this document are created
	 * by this factory.
	 */
	protected com.melrolio.sdom2.Factory factory;
	protected com.melrolio.sdom2.Element root;
	protected String doctype;
	protected String schemaID;
	protected String schemaVersion;

	/**
	 * Nodes (processing instructions and comments) before and after the root.
	 */
	protected LinkedList preNodes = new LinkedList();
	/**
	 * The iterators over these lists are read-only views, so nodes leave them only through
	 * removePreNode and removePostNode.
	 */
	protected LinkedList postNodes = new LinkedList();
	/**
	 * Every processing instruction passed to addPI, wherever it stands in the document.
	 */
	protected LinkedList processingInstructions = new LinkedList();

	/**
	 * The doctype, schema ID and schema version stay null until set.
	 */
	public Document(com.melrolio.sdom2.Factory factory) {
		this.factory = factory;
	}

	public Document(String doctype, String schemaID, com.melrolio.sdom2.Factory factory) {
		this.doctype = doctype;
		this.schemaID = schemaID;
		this.factory = factory;
	}

	/**
	 * Always true; none of the setters below throw the UnsupportedOperationException they declare.
	 */
	public boolean isModifiable() {
		return true;
	}

	public String getDoctype() {
		return doctype;
	}

	public void setDoctype(String doctype) throws UnsupportedOperationException {
		this.doctype = doctype;
	}

	public String getSchemaID() {
		return schemaID;
	}

	public void setSchemaID(String schemaID) throws UnsupportedOperationException {
		this.schemaID = schemaID;
	}

	public String getSchemaVersion() {
		return schemaVersion;
	}

	public void setSchemaVersion(String version) throws UnsupportedOperationException {
		this.schemaVersion = version;
	}

	public com.melrolio.sdom2.Element getRoot() {
		return root;
	}

	public void setRoot(com.melrolio.sdom2.Element thisElement)
		throws StructuralValidationException, UnsupportedOperationException {
		// The element is stored as given; no structural check is done here, and any previous root
		// is simply replaced.
		root = thisElement;
	}

	public com.melrolio.sdom2.Factory getFactory() {
		return factory;
	}

	// ---------------------------------------------------
	// -------- InputSource/OutputSink ------------------
	// ---------------------------------------------------

	/**
	 * Parses the source into this document. The handler is chosen from the source's properties
	 * in the same way as Element.marshal, but the root element is created by the handler from
	 * this document's factory (or taken from getRoot() when one is already set).
	 */
	public void marshal(com.melrolio.sdom2.InputSource source)
		throws UnsupportedOperationException, IOException, ParseException {

		XMLReader reader = source.getXMLReader();
		// The source's own reader takes precedence; the manager's default is used only when the
		// source has none.
		if (reader == null) reader = InputSource.defaultXMLReaderManager.getDefaultXMLReader();
		if (reader == null) {
			throw new UnsupportedOperationException("No XML reader is available to marshal the document");
		}

		// Internal entities default to allowed, external entities to not allowed.
		boolean boolAllowInternalEntities = isTrue(source, "allowInternalEntities", true);
		boolean boolAllowExternalEntities = isTrue(source, "allowExternalEntities", false);

		// An explicit contentHandler property wins. Otherwise, if validateOnParse is present at
		// all, preserveLocation is never consulted: validateOnParse="false" with
		// preserveLocation="true" keeps the default handler.
		ContentHandler handler = InputSource.defaultXMLReaderManager.getDefaultContentHandler();
		if (source.getProperty("contentHandler") != null) {
			handler = (ContentHandler)source.getProperty("contentHandler");
		} else if (source.getProperty("validateOnParse") != null) {
			if (isTrue(source, "validateOnParse", false)) {
				boolean validateDataTypes = isTrue(source, "validateDataTypes", true);
				boolean validateAttributes = isTrue(source, "validateAttributes", true);

				byte attribMode = ModelGroupValidator.MODE_ERROR_UNKNOWN_ATTRIBUTES;
				if (isTrue(source, "ignoreUnknownAttributes", false)) attribMode = ModelGroupValidator.MODE_IGNORE_UNKNOWN_ATTRIBUTES;
				// This test runs after the ignore test, so when both properties are "true" the
				// mode ends up as warn.
				if (isTrue(source, "warnUnknownAttributes", false)) attribMode = ModelGroupValidator.MODE_WARN_UNKNOWN_ATTRIBUTES;

				// The property is cast directly, so a value that is not an ErrorHandler throws
				// ClassCastException here.
				ErrorHandler userHandler = (ErrorHandler)source.getProperty("errorHandler");
				if (userHandler != null) {
					handler = new ValidatingContentHandler(userHandler, validateAttributes, validateDataTypes);
				} else {
					handler = new ValidatingContentHandler(validateAttributes, validateDataTypes);
				}
				((ValidatingContentHandler)handler).setAttributeValidationMode(attribMode);
			}
		} else if (isTrue(source, "preserveLocation", false)) {
			handler = new LocatingContentHandler();
		}

		reader.setContentHandler(handler);

		// The declaration handler is installed only when at least one kind of entity is refused. A
		// reader that rejects the property is silently left without it.
		if (!boolAllowInternalEntities || !boolAllowExternalEntities) {
			try {
				reader.setProperty("http://xml.org/sax/properties/declaration-handler",
					new EntityDeclarationHandler(boolAllowExternalEntities, boolAllowInternalEntities));
			} catch (Exception e) {
				// Can't set the declaration handler! (not supported).
			}
		}
		// Both external-entity features always follow allowExternalEntities; readers that do not
		// know a feature keep their own setting.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities",
				boolAllowExternalEntities);
		} catch (SAXNotRecognizedException snre) {
		} catch (SAXNotSupportedException snse) {
		}
		try {
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities",
				boolAllowExternalEntities);
		} catch (SAXNotRecognizedException snre) {
		} catch (SAXNotSupportedException snse) {
		}
		try {
			// The same handler is registered for lexical events, when the reader accepts the
			// property, so that comments reach it as well.
			reader.setProperty("http://xml.org/sax/properties/lexical-handler", handler);
		} catch (SAXNotRecognizedException snre) {
		} catch (SAXNotSupportedException snse) {
		}

		// The handler adds PIs and comments to this document, and sets the root it creates.
		handler.setDocument(this);
		handler.setFactory(factory);

		org.xml.sax.InputSource inputSource = InputSource.getSAXInputSource(source);
		try {
			reader.parse(inputSource);
		} catch (org.xml.sax.SAXException se) {
			// Only a SAXParseException carries a position; any other SAXException is reported at
			// line -1, column -1.
			if (se instanceof org.xml.sax.SAXParseException) {
				org.xml.sax.SAXParseException saxpe = (org.xml.sax.SAXParseException)se;
				throw new ParseException(
					"Unable to marshal document: "+saxpe.getMessage(),
					saxpe.getLineNumber(), saxpe.getColumnNumber());
			}
			throw new ParseException("Unable to marshal document: "+se.getMessage(), -1, -1);
		}
	}

	/**
	 * True when the named property is "true" (ignoring case); the default when it is absent.
	 */
	private static boolean isTrue(com.melrolio.sdom2.InputSource source, String name, boolean dflt) {
		Object value = source.getProperty(name);
		if (value == null) return dflt;
		// The comparison ignores case and applies only to a present value. "TRUE" gives true, but
		// "yes" gives false even when the default is true.
		return value.toString().equalsIgnoreCase("true");
	}

	public void unmarshal(com.melrolio.sdom2.OutputSink sink)
		throws UnsupportedOperationException, IOException {

		// A missing property gives null, which equalsIgnoreCase treats as not equal, so formatting
		// is off by default. A non-String value throws ClassCastException.
		boolean formatOutput = "true".equalsIgnoreCase((String)sink.getProperty("formatOutput"));
		boolean lenientEmptyFormat = "true".equalsIgnoreCase((String)sink.getProperty("lenientEmptyFormat"));

		OutputStreamXMLWriter w;
		OutputStream os = sink.getOutputStream();
		Writer writer = sink.getWriter();

		// When the sink has both an output stream and a writer, the stream is used and the writer
		// is ignored.
		if (os != null) {
			String encodingName = sink.getEncoding();
			if ((encodingName == null) || (encodingName.length() == 0)) {
				// A null or empty encoding falls back to "UTF8".
				encodingName = "UTF8";
			}
			if (formatOutput) {
				w = new OutputStreamFormattedXMLWriter(os, encodingName);
			} else {
				w = new OutputStreamXMLWriter(os, encodingName);
			}
		} else if (writer != null) {
			if (formatOutput) {
				w = new WriterFormattedXMLWriter(writer);
			} else {
				w = new WriterXMLWriter(writer);
			}
		} else {
			throw new UnsupportedOperationException(
				"unmarshal (currently) requires an output stream or a writer to be set for the output sink");
		}
		// The lenient flag has to be set before writeDocument, because the writer reads it while
		// writing.
		w.setLenientEmptyFormat(lenientEmptyFormat);
		w.writeDocument(this);
	}

	public String toXMLString() {
		StringBufferXMLWriter writer = new StringBufferXMLWriter();
		try {
			// The buffer writer is created fresh for each call, so each result holds only this
			// document.
			writer.writeDocument(this);
		} catch (IOException ioe) {
			// A StringWriter does not throw.
			throw new RuntimeException(ioe.toString());
		}
		return writer.getBuffer().toString();
	}

	// ---------------------------------------------------
	// -------- Processing instructions and comments -----
	// ---------------------------------------------------

	public void addPrePI(com.melrolio.sdom2.ProcessingInstruction pi) {
		// Stored only among the pre-root nodes; getProcessingInstructions does not return it.
		preNodes.add(pi);
	}

	public void addPostPI(com.melrolio.sdom2.ProcessingInstruction pi) {
		postNodes.add(pi);
	}

	public void addPI(com.melrolio.sdom2.ProcessingInstruction pi) {
		// Only adds to the list of processing instructions; the node is not placed before or after
		// the root.
		processingInstructions.add(pi);
	}

	public void addPreComment(String comment) {
		// The comment node is created with a null first argument.
		preNodes.add(new Comment(null, comment));
	}

	public void addPostComment(String comment) {
		postNodes.add(new Comment(null, comment));
	}

	public Enumeration getProcessingInstructions() {
		// Unlike the iterators below, the enumeration is built directly over the mutable list.
		return Collections.enumeration(processingInstructions);
	}

	public Iterator getProcessingInstructionIterator() {
		return Collections.unmodifiableList(processingInstructions).iterator();
	}

	public Iterator getPreNodeIterator() {
		return Collections.unmodifiableList(preNodes).iterator();
	}

	public Iterator getPostNodeIterator() {
		return Collections.unmodifiableList(postNodes).iterator();
	}

	public boolean removePreNode(com.melrolio.sdom2.Node node) {
		// Removes the first node equal to the argument and returns false when there is none.
		return preNodes.remove(node);
	}

	public boolean removePostNode(com.melrolio.sdom2.Node node) {
		return postNodes.remove(node);
	}
}
