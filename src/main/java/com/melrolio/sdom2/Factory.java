package com.melrolio.sdom2;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.Iterator;

import org.xml.sax.ContentHandler;
import org.xml.sax.XMLReader;

/**
 * Class which provides the creation methods for objects of this package.
 *
 * DOM analog: org.w3c.dom.DOMImplementation
 *
 */
public interface Factory {
    /**
     * Returns the default namespace of this factory instance.
     */
    public Namespace getDefaultNamespace();


    /**
     * Sets the default namespace, overwriting the existing namespace in the
     * process with the same prefix.
     */
    public void setDefaultNamespace(Namespace newDefaultNS) throws UnsupportedOperationException;;

    /**
     * Returns the namespace with the specified prefix.
     *
     * @param prefix The prefix to be used for looking up the namespace
     * @return The namespace, or null if not found
     */
    public Namespace getNamespace(String prefix);

    /**
     * Convenience for getting and setting namespaces simultaneously.
     */
    public Namespace createNamespace(String prefix, String URI) throws UnsupportedOperationException;;


    /**
     * Adds the namespace to this factory instance. If a namespace already exists
     * for that particular prefix, then the old namespace is removed from this
     * factory instance.
     */
    public void addNamespace(Namespace ns) throws UnsupportedOperationException;

    /**
     * Removes the namespace associated with the prefix.
     *
     * @param prefix The key of the namespace to be removed.
     * @return the namespace that was removed if it was found, otherwise null.
     */
    public Namespace removeNamespace(String prefix);

    /**
     * Returns an iterator of all Namespaces keyed under their prefix.
     */
    public Iterator getNamespaces();    

    /**
     * Document creation, specifically creates a blank doc.
     */
    public Document createDocument() throws ValidationException;

    /**
     * Creates a new XML document with the given doctype and schemaID.
     */
    public Document createDocument(String doctype, String schemaID) throws ValidationException;

    /**
     * Creates an Element instance with the given name and no namespace.
     * Prefixes should be placed on the element name if the element information
     * model is desired to have a prefix.
     */
    public Element createElement(String name) throws ValidationException;

    /**
     * Creates an Element instance with the given elementName
     * within the given namespace.
     *
     * @param name The elementName of the newly created Element.
     * @param namespace The namespace of the element.
     *
     * @return New Element of type depending on the properties of
     * elementName (prefix, etc.)
     */
    public Element createElement(String name, Namespace namespace) throws UnsupportedOperationException, ValidationException;

    /**
     * Creates a new composite element of the given elementGroupType and hierarchy.
     *
     * @param name The elementName name of the new object.
     * @param elementGroupType The elementGroupType of this ElementGroup as specified in the
     * final class.
     *
     * @return The newly created Element instance.
     */
    public Element createElement(String name, int elementGroupType) throws ValidationException, UnsupportedOperationException;

    /**
     * Creates a new composite element of the given elementGroupType within the
     * given namespace.
     */
    public Element createElement(String name, Namespace namespace, int elementGroupType) throws ValidationException, UnsupportedOperationException;

    /**
     * Convenience method which creates a DataElement (e.g. a leaf node) with the
     * specified name and no namespace (using default)
     */
    public DataElement createDataElement(String name) throws ValidationException;

    /**
     * Creates a Leaf Node with a the specified elementName and namespace.
     *
     * @param name The name of the newly created DataElement.
     * @param namespace The Namespace of the DataElement.
     */
    public DataElement createDataElement(String name, Namespace namespace) throws ValidationException, UnsupportedOperationException;

    /**
     * Convenience method which creates a MixedElement with the specified name and no namespace
     * (using default Factory namespace).
     */
    public MixedElement createMixedElement(String name) throws ValidationException;

    /**
     * Creates a Mixed Element with the specified elementName and given namespace.
     */
    public MixedElement createMixedElement(String name, Namespace namespace) throws ValidationException, UnsupportedOperationException;

    /**
     * Convenience method which creates a EmptyElement with the specified name
     * and no namespace (using default).
     */
    public EmptyElement createEmptyElement(String name) throws ValidationException;

    /**
     * Creates a EmptyElement with the specified elementName, namespace.
     */
    public EmptyElement createEmptyElement(String name, Namespace namespace)
                                                            throws ValidationException, UnsupportedOperationException;

    /**
     * Returns a new ProcessingInstruction.
     */
    public ProcessingInstruction createProcessingInstruction();

    /**
     * Returns the namespace used for elements which are defined
     * globally (e.g. outside of Complex Types).
     */
    public Namespace getGlobalElementNamespace();

    /**
     * Returns the namespace used for attributes which are defined globally.
     */
    public Namespace getGlobalAttributeNamespace();    

    /**
     * Returns the namespace which is reserved for usage as the xml namespace.
     * This would be expected as something like: http://www.w3.org/XML/1998/namespace
     */
    public Namespace getXMLNamespace();

    /**
     * Namespace for xmlns declarations, kept apart from getXMLNamespace().
     */
    public Namespace getXMLNSNamespace();

    /**
     * Returns a property value for the property of propertyName.
     */
    public Object getProperty(String propertyName);

    /**
     * Sets a property value for the property of propertyName.
     */
    public boolean setProperty(String propertyName, Object value);

    ////////////////////////////////////////////////////////////////////////    InputSource
    /**
     * Creates an InputSource from the given InputStream and system ID.
     */
    public InputSource createInputSource(InputStream in, String systemID);

    /**
     * Character-stream form. Unlike the InputStream form, it takes no system ID.
     */
    public InputSource createInputSource(Reader rd);

    /**
     * Takes its content from a SAX XMLReader, as InputSource.setXMLReader() does.
     */
    public InputSource createInputSource(XMLReader rd);

    /**
     * Takes one identifier string and no stream.
     */
    public InputSource createInputSource(String singleID);

    /**
     * Blank source that holds no stream, reader or XMLReader until one is set on it.
     */
    public InputSource createInputSource();

    ////////////////////////////////////////////////////////////////////////    OutputSink

    /**
     * Creates an OutputSink from the given OutputStream and (optional)
     * encoding string.
     */
    public OutputSink createOutputSink(OutputStream out, String encoding);

    /**
     * Creates an OutputSink from the given Writer.
     */
    public OutputSink createOutputSink(Writer wr);

    /**
     * Creates an OutputSink from the given ContentHandler.
     */
    public OutputSink createOutputSink(ContentHandler cHandle);

    /**
     * Convenience method for creating a blank OutputSink instance.
     */
    public OutputSink createOutputSink();

    ////////////////////////////////////////////////////////////////////////    QName

    /**
     * Creates a QName, this is done so that 3rd parties can subclass QName...
     * (e.g. namespace specific capitalization)
     */
    public QName getQName(String localName);

    /**
     * Convenience method which merely creates a QName with the the given
     * localName and xref Namespace.
     */
    public QName getQName(String localName, Namespace xref);

    /**
     * Creates a global element QName using the global Element Namespace
     * associated with this document.
     */
    public QName getGlobalElementQName(String elementName);

    /**
     * Creates a global attribute QName using the global Attribute Namespace
     * associated with this document.
     */
    public QName getGlobalAttributeQName(String attribName);

    ////////////////////////////////////////////////////////////////////////    ElementGroup

    /**
     * Convenience method which merely creates a ElementGroup with the the given
     * localName and no Namespace.
     */
    public ElementGroup createElementGroup(String name, int groupType);

    /**
     * Convenience method which merely creates a ElementGroup with the the given
     * localName and xref Namespace.
     */
    public ElementGroup createElementGroup(String name, Namespace xref, int elementGroupType);    

}  // End Factory.java
