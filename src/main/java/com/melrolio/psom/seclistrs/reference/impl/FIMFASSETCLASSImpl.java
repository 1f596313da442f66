package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.FIMFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.FIPORTION;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * The class implementing the <code>FIMFASSETCLASS</code> element.
 */
public class FIMFASSETCLASSImpl extends CompositeElement implements FIMFASSETCLASS {
    /** Model group object for this complex type. Shared by all instances of this class. */
    private static ModelGroup modelGroup = null;

    // Static constructor to instantiate model group.
    static {
        // Runs once when the class is loaded, so every instance shares the single model group that
        // getModelGroup returns, and no group is built per element.
        initModelGroup();
    }

    /** Build model group instance for this complex type. */
    private static void initModelGroup () {
        Factory factory = Factory.getFactory();

        // Various temporary values used in the construction of the model group.
        List particleList = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        // This local shadows the static field of the same name, which is why the final assignment
        // qualifies the field with the class name.
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        QName qName = null;
        Stack modelGroupStack = new Stack();

        // Start composition of model group hierarchy with an anonymous model group.
        if (modelGroup != null) modelGroupStack.push(modelGroup);
        // The local modelGroup is still null at the check above, so nothing was pushed and the
        // group built from this list becomes the top-level group rather than a nested one.
        particleList = new LinkedList();

        // Add FIPORTION to this anonymous group (kind 0 is an element particle; -1 leaves the maximum open).
        qName = factory.getGlobalElementQName("FIPORTION");
        // A minimum of 1 means a valid FIMFASSETCLASS needs at least one FIPORTION child, and
        // there is no upper limit.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, -1);
        particleList.add(particle);

        // Create anonymous model group and add it as a particle (kind 1) of the enclosing group, if any.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
        particleList = null;
        // The stack is empty here, so particleList stays null and no wrapping particle is created
        // below.
        if (!modelGroupStack.empty()) particleList = (List)modelGroupStack.pop();
        if (particleList != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, modelGroup, 1, 1);
            particleList.add(particle);
        }

        // Stored only after the group is fully built, so the shared field never holds a partly
        // built group.
        FIMFASSETCLASSImpl.modelGroup = modelGroup;
    }

    /**
     * Get the model group for this element.
     *
     * @return The model group.
     */
    public ModelGroup getModelGroup () {
        return modelGroup;
    }

    /**
     * Parse data, doing validation by default if necessary.
     *
     * @param inputSource The data to unmarshal.
     * @throws UnsupportedOperationException
     * @throws IOException
     * @throws ParseException
     */
    public void marshal (InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
        // Set up default parser properties for validation, if required.
        if (inputSource.getProperty("validateOnParse") == null) {
            // Only a missing property is defaulted. A caller that already set validateOnParse, for
            // example to "false", keeps that setting.
            inputSource.setProperty("validateOnParse", "true");
        }

        super.marshal(inputSource);
    }

    /**
     * The number of FIPORTION child elements of this element.
     *
     * @return The FIPORTION child element count.
     * @throws IndexOutOfBoundsException
     */
    public int numberOfFIPORTION () throws IndexOutOfBoundsException {
        // Get iterator over child elements.
        Iterator iterator = getElementIterator("FIPORTION");

        // Child elements may be actual fields or anonymous groups.
        if (!iterator.hasNext()) {
            // The group iterator is used only when there are no direct FIPORTION children. The two
            // sources are never combined.
            iterator = getElementGroupIterator("FIPORTION");
        }

        // Iterate over elements in iterator, incrementing count.
        int count = 0;
        Object object = null;
        // The whole iterator is walked on every call, so the cost grows with the number of
        // children. Every entry is counted, whatever its type.
        while (iterator.hasNext()) {
            object = iterator.next();
            count++;
        }

        return count;
    }

    /**
     * The FIPORTION child element of this element with the given <code>index</code>.
     *
     * @param index The index of the interest.
     * @return The fIPORTION element at <code>index</code>.
     * @throws IndexOutOfBoundsException If <code>index</code> is negative or >= the return value from {@link #numberOfFIPORTION}.
     */
    public FIPORTION getFIPORTION (int index) throws IndexOutOfBoundsException {
        if (index < 0) {
            // A negative index fails here without walking the children.
            // ArrayIndexOutOfBoundsException is a subtype of the declared
            // IndexOutOfBoundsException.
            throw new ArrayIndexOutOfBoundsException(index);
        }

        // Get iterator over child elements.
        Iterator iterator = getElementIterator("FIPORTION");

        // Child elements may be actual fields or anonymous groups.
        if (!iterator.hasNext()) {
            iterator = getElementGroupIterator("FIPORTION");
        }

        // Iterate over elements in iterator.
        int count = 0;
        Object object = null;
        while (iterator.hasNext()) {

            // Is this the one?
            object = iterator.next();
            // count advances for every entry, so positions line up with numberOfFIPORTION. An
            // entry at the requested position that is not a FIPORTION is passed over, and the call
            // then ends in the exception below.
            if ((count == index) && (object instanceof FIPORTION)) {
                return (FIPORTION)object;
            }

            count++;
        }

        // If we make it here, then the index is larger than the number of elements.
        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Get an iterator over FIPORTION child elements.
     *
     * @return The iterator.
     */
    public Iterator getFIPORTIONIterator () {
        // Get iterator over child elements.
        Iterator iterator = getElementIterator("FIPORTION");

        // Child elements may be actual fields or anonymous groups.
        if (!iterator.hasNext()) {
            // This uses the same choice of source as numberOfFIPORTION and getFIPORTION, so
            // positions seen through this iterator match their indexes.
            iterator = getElementGroupIterator("FIPORTION");
        }

        return iterator;
    }

    /**
     * Append a FIPORTION child element to this element.
     *
     * @param child The child element being added.
     * @return This element.
     */
    public FIMFASSETCLASS appendFIPORTION (FIPORTION child) {
        // The child must also be SAX2Aware, or this cast throws ClassCastException. Returning this
        // lets appends be chained.
        append((SAX2Aware)child);
        return this;
    }

    /**
     * Append a FIPORTION child element to this element.
     *
     * @return The new element.
     */
    public FIPORTION appendFIPORTION () {
        // The child is created through this element's factory and appended before it is returned,
        // so the caller fills in a child that is already in place.
        FIPORTION newChild = (FIPORTION)factory.createElement("FIPORTION");
        append(newChild);
        return newChild;
    }

    /**
     * Constructor.
     *
     * @param qName Qualified name for this element.
     * @param elem Document fragment. This is only useful if constructing from an existing document.  In general this is <code>null</code>.
     * @param factory Factory which created this element.
     */
    protected FIMFASSETCLASSImpl (QName qName, Element elem, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, elem, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
    }

    /**
     * Select nodes using an <a href="http://www.w3.org/TR/xpath">XPath</a> expression.
     *
     * @param xpathExpr XPath expression specifying node(s) to extract.
     * @return Selected node(s).
     * @throws java.text.ParseException If <code>xpathExpr</code> cannot be parsed.
     */
    public NodeSet selectNodes (String xpathExpr) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }

    /**
     * Validate, only for immediate data values, attributes, and mandatory child elements.
     *
     * @throws ValidationException With attached ValidationException if invalid data is found.
     */
    public void validate () throws ValidationException {
        // false limits the check to this element. With a null handler, the first error is thrown
        // as ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate, recursively validating child elements.
     *
     * @throws ValidationException With attached ValidationException if invalid data is found.
     */
    public void recursivelyValidate () throws ValidationException {
        // true also descends into the FIPORTION children.
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validate, only for immediate data values, attributes, and mandatory immediate child elements.
     *
     * @param handler Error handler, or <code>null</code>. If null, new ValidationException is thrown on encountering validation error.
     */
    public void validate (ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    /**
     * Validate, recursively validating child elements.
     *
     * @param handler Error handler, or <code>null</code>. If null, new ValidationException is thrown on encountering validation error.
     */
    public void recursivelyValidate (ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Return the line number in the input or output document that this node is recorded as having begun at.
     * If this node derives from either parsing a document or a programmatic document/node creation, and is
     * later output, then that line number is returned. Otherwise (e.g. the source of this node is neither
     * document parsing or programmatic document/node creation), the value <code>-1</code> is returned.
     *
     * @return The line number, or <code>-1</code> if the line number cannot be determined
     * (e.g. node is result of programmatic document/node creation).
     */
    public int getLineNumber () {
        // The lookup uses the SDOM2 namespace. An attribute of any other class under that name is
        // ignored, and -1 is returned.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute)attr).getLineNumber();
        }

        return -1;
    }

    /**
     * Return the column number in the input or output document that this node is recorded as having begun at.
     * If this node derives from either parsing a document or a programmatic document/node creation, and is
     * later output, then that column number is returned. Otherwise (e.g. the source of this node is neither
     * document parsing or programmatic document/node creation), the value <code>-1</code> is returned.
     *
     * @return The column number, or <code>-1</code> if the column number cannot be determined
     * (e.g. node is result of programmatic document/node creation).
     */
    public int getColumnNumber () {
        // This is the same lookup as getLineNumber. It returns -1 unless a LocationAttribute is
        // present.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) && (attr instanceof LocationAttribute)) {
            return ((LocationAttribute)attr).getColumnNumber();
        }

        return -1;
    }

    /**
     * Clones this element and attributes.
     *
     * @param deep Recursively clone attributes, data values, and child elements, if <code>true</code>.
     * @return A clone of this element and attributes.
     * @throws CloneNotSupportedException If cloning of an attribute or child element is not supported.
     */
    private FIMFASSETCLASS cloneThis (boolean deep) throws CloneNotSupportedException {
        // Create the new element.
        FIMFASSETCLASSImpl clone = new FIMFASSETCLASSImpl(qName, null, factory);

        // If we are supposed to clone attributes, data values, and child elements, do so.
        if (deep) {
            // Clone attributes.
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ){
                // Each attribute is cloned separately, so later edits to the clone's attributes do
                // not reach the original.
                clone.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
            }

            // Copy over elements.
            if (group != null) clone.group = (SAX2Aware)group.cloneNode(true);
        }

        // Else copy over references to attributes and elements.
        else {
            // The shallow clone shares the attribute map and child group with the original. Adding
            // or removing an attribute or child on either one shows on both.
            clone.attribMap = attribMap;
            clone.group = group;
        }

        // The clone was built with a null fragment and is not appended anywhere, so it has no
        // parent.
        return clone;
    }

    /**
     * Returns a copy of this <code>Node</code>. The returned <code>Node</code> will have no parent.
     *
     * @param deep Clone attributes, data values, and child elements as well, if <code>true</code>.
     * @return The copy.
     * @throws CloneNotSupportedException If cloning of an attribute or child element is not supported.
     */
    public Node cloneNode (boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns a deep copy of this <code>Element</code>. The returned <code>Element</code> will have no parent. The
     * structure of the returned <code>Element</code> is the same and its recursive contents, including child elements and
     * attributes, are copied.
     *
     * @return A deep copy of this <code>Element</code>, or <code>null</code> if cloning is not supported.
     */
    public FIMFASSETCLASS deepClone () {
        try {
            // CloneNotSupportedException is swallowed and turned into a null return, so callers
            // must check for null.
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    /**
     * Returns a shallow copy of this <code>Element</code>. The returned <code>Element</code> will have no parent. The
     * attributes collection and child elements are the same references as those of the original.
     *
     * @return A shallow copy of this <code>Element</code>, or <code>null</code> if cloning is not supported.
     */
    public FIMFASSETCLASS shallowClone () {
        try {
            // This has the same null-on-failure contract as deepClone.
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {}
        return null;
    }

    /**
     * Marshals a document instance using the specified file.
     *
     * @param filename Name of the file to marshal.
     * @return The marshalled document.
     * @throws IOException If a underlying I/O error occurs.
     * @throws ParseException If a parsing error occurs.
     */
    public static com.melrolio.sdom2.Document marshalInstance (String filename) throws IOException, ParseException {
        // Instantiate a factory.
        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        // If the file exists, use its URL as the SystemId; otherwise use the filename without modification.
        File file = new File(filename);
        String systemId = null;
        // An existing file is turned into a file URL. Any other string, such as an http URL, is
        // passed on unchanged as the system id.
        if (file.exists()) {
            try {
                URL url = file.toURL();
                systemId = url.toString();
            }
            catch (MalformedURLException e) {
                // The failure is rethrown as IOException so it stays within the declared
                // exceptions.
                throw new IOException("Unable to create URL from file: " + filename);
            }
        }
        else {
            systemId = filename;
        }

        // Create an input source for this new document.
        InputSource rootDocInput = factory.createInputSource(systemId);

        // Turn on validation for this document.
        rootDocInput.setProperty("validateOnParse", "true");

        // Create a new document.
        com.melrolio.sdom2.Document document = factory.createDocument();

        // Set the root element for this document. The subelements and contents will be filled in when the document is marshalled.
        document.setRoot((FIMFASSETCLASS)factory.createElement("FIMFASSETCLASS"));

        // Marshal the document (parse the input document into instances of SDOM objects).
        document.marshal(rootDocInput);

        // Return the document.
        return document;
    }

    /**
     * Main entry point for debugging/test.
     *
     * @param args
     * @throws IOException
     * @throws ParseException
     */
    public static void main (String[] args) throws IOException, ParseException {
        // Do the work.
        com.melrolio.sdom2.Document document = marshalInstance(args[0]);

        // Writer for formatted output to standard output.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        // Output the document.
        writer.writeDocument(document);
        // Flushes standard output so the written document appears before the program exits.
        System.out.flush();
    }
}
