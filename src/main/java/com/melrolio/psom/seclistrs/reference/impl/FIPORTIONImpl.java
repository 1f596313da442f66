package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.FIPORTION;
import com.melrolio.psom.seclistrs.reference.PERCENT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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
 * The class implementing the <code>FIPORTION</code> element.
 */
public class FIPORTIONImpl extends CompositeElement implements FIPORTION {
    /** Model group object for this complex type. Shared by all instances of this class. */
    private static ModelGroup modelGroup = null;

    // Static constructor to instantiate model group.
    static {
        // Runs once at class load. The resulting group is shared by every FIPORTION instance.
        initModelGroup();
    }

    /** Build model group instance for this complex type. */
    private static void initModelGroup () {
        Factory factory = Factory.getFactory();

        // Various temporary values used in the construction of the model group.
        List particleList = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        // This local shadows the static field, which is why the field is assigned through the
        // class name at the end.
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        QName qName = null;
        Stack modelGroupStack = new Stack();

        // Start composition of model group hierarchy with an anonymous model group.
        if (modelGroup != null) modelGroupStack.push(modelGroup);
        // Nothing was pushed above because the local is still null, so this list becomes the
        // top-level group.
        particleList = new LinkedList();

        // Add FIASSETCLASS to this anonymous group (kind 0 is an element particle).
        qName = factory.getGlobalElementQName("FIASSETCLASS");
        // FIASSETCLASS and PERCENT each have a minimum and maximum of 1, so each is required
        // exactly once. They are added in this order.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1);
        particleList.add(particle);

        // Add PERCENT to this anonymous group.
        qName = factory.getGlobalElementQName("PERCENT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1);
        particleList.add(particle);

        // Create anonymous model group and add it as a particle (kind 1) of the enclosing group, if any.
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte)0);
        particleList = null;
        // The stack is empty, so particleList stays null and no wrapping particle is added.
        if (!modelGroupStack.empty()) particleList = (List)modelGroupStack.pop();
        if (particleList != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, modelGroup, 1, 1);
            particleList.add(particle);
        }

        // The shared field is set only after the group is complete.
        FIPORTIONImpl.modelGroup = modelGroup;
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
            // The parser property is defaulted only when absent. An explicit caller setting,
            // including "false", is left alone.
            inputSource.setProperty("validateOnParse", "true");
        }

        super.marshal(inputSource);
    }

    /**
     * Get FIASSETCLASS field.
     *
     * @return The String value.
     */
    public String getFIASSETCLASS () {
        Object dataValue = null;

        // Look for data in an attribute, then in a child element.
        Object attr = getAttribute("FIASSETCLASS");
        // An attribute named FIASSETCLASS wins over a child element of the same name. The element
        // is read only when no such attribute exists.
        if (attr == null) {
            Element elem = getElement("FIASSETCLASS");
            // A child under that name that is not a Data node is ignored, and the method returns
            // null.
            if ((elem != null) && (elem instanceof Data)) {
                attr = elem;
            }
        }

        // If we found an attribute or element, get value.
        if (attr != null) {
            // The result is cast to String on return, so stored data of any other type throws
            // ClassCastException.
            dataValue = ((Data)attr).getData();
        }

        // Convert value to returnable type.
        return (String)dataValue;
    }

    /**
     * Get PERCENT field.
     *
     * @return The double value, or <code>NaN</code> if there is none.
     */
    public double getPERCENT () {
        Object dataValue = null;

        // Look for data in an attribute, then in a child element.
        Object attr = getAttribute("PERCENT");
        // Attribute first, then child element, the same precedence as getFIASSETCLASS.
        if (attr == null) {
            Element elem = getElement("PERCENT");
            if ((elem != null) && (elem instanceof Data)) {
                attr = elem;
            }
        }

        // If we found an attribute or element, get value.
        if (attr != null) {
            dataValue = ((Data)attr).getData();
        }

        // Convert value to returnable type.
        if (dataValue == null) {
            // NaN stands for "no value", so a stored NaN cannot be told apart from a missing
            // PERCENT.
            return Double.NaN;
        }
        else {
            // A Double is expected, which is what setPERCENT stores. Data of any other type throws
            // ClassCastException.
            return ((Double)dataValue).doubleValue();
        }
    }

    /**
     * Get FIASSETCLASS element.
     *
     * @return The subelement.
     */
    public FIASSETCLASS getFIASSETCLASSElement () {
        // The cast throws ClassCastException if the child under that name is of another type.
        return (FIASSETCLASS)getElement("FIASSETCLASS");
    }

    /**
     * Get PERCENT element.
     *
     * @return The subelement.
     */
    public PERCENT getPERCENTElement () {
        return (PERCENT)getElement("PERCENT");
    }

    /**
     * Set FIASSETCLASS field value.
     *
     * @param value The value to set.
     * @return This element.
     * @throws ClassCastException If the created element is not a data element.
     */
    public FIPORTION setFIASSETCLASS (String value) {
        // Look for data.
        Element element = getElement("FIASSETCLASS");
        DataElement dataElement = null;
        // An existing FIASSETCLASS child that is not a DataElement is not reused. addElement is
        // called instead.
        if (element instanceof DataElement) {
            dataElement = (DataElement)element;
        }

        // If we did not find a data element, create one.
        if (dataElement == null) {
            // Only the child element is written. If an attribute named FIASSETCLASS exists,
            // getFIASSETCLASS still returns the attribute's value, not the one just set.
            dataElement = (DataElement)addElement("FIASSETCLASS");
        }

        // Set value.
        dataElement.setData(value);

        // Returns this so setters can be chained.
        return this;
    }

    /**
     * Set PERCENT field value.
     *
     * @param value The value to set.
     * @return This element.
     * @throws ClassCastException If the created element is not a data element.
     */
    public FIPORTION setPERCENT (double value) {
        // Look for data.
        Element element = getElement("PERCENT");
        DataElement dataElement = null;
        if (element instanceof DataElement) {
            dataElement = (DataElement)element;
        }

        // If we did not find a data element, create one.
        if (dataElement == null) {
            // As with FIASSETCLASS, only the child element is written, and an existing PERCENT
            // attribute still takes precedence in getPERCENT.
            dataElement = (DataElement)addElement("PERCENT");
        }

        // Set value.
        dataElement.setData(new Double(value));

        return this;
    }

    /**
     * Constructor.
     *
     * @param qName Qualified name for this element.
     * @param elem Document fragment. This is only useful if constructing from an existing document.  In general this is <code>null</code>.
     * @param factory Factory which created this element.
     */
    protected FIPORTIONImpl (QName qName, Element elem, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, elem, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // Each field gets its own element group.
        append(factory.createElementGroup("FIASSETCLASS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        // This is appended after FIASSETCLASS, matching the particle order in the model group.
        append(factory.createElementGroup("PERCENT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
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
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Validate, recursively validating child elements.
     *
     * @throws ValidationException With attached ValidationException if invalid data is found.
     */
    public void recursivelyValidate () throws ValidationException {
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
    private FIPORTION cloneThis (boolean deep) throws CloneNotSupportedException {
        // Create the new element.
        FIPORTIONImpl clone = new FIPORTIONImpl(qName, null, factory);

        // If we are supposed to clone attributes, data values, and child elements, do so.
        if (deep) {
            // Clone attributes.
            for (Iterator iter = getAttributeIterator(); iter.hasNext(); ){
                // The constructor call above already appended the clone's own FIASSETCLASS and
                // PERCENT groups. On the deep path, the clone's group is then replaced by a copy
                // of this element's group when one exists.
                clone.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
            }

            // Copy over elements.
            if (group != null) clone.group = (SAX2Aware)group.cloneNode(true);
        }

        // Else copy over references to attributes and elements.
        else {
            // The shallow clone shares the attribute map and child group with the original, so
            // changing a field on either one is visible on both.
            clone.attribMap = attribMap;
            clone.group = group;
        }

        // The clone was built with a null fragment and is not attached, so it has no parent.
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
    public FIPORTION deepClone () {
        try {
            // A CloneNotSupportedException becomes a null return, so callers must check for null.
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
    public FIPORTION shallowClone () {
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
        // An existing file becomes a file URL. Any other string, such as a URL, is used unchanged
        // as the system id.
        if (file.exists()) {
            try {
                URL url = file.toURL();
                systemId = url.toString();
            }
            catch (MalformedURLException e) {
                // The failure is reported as IOException to stay within the declared exceptions.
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
        document.setRoot((FIPORTION)factory.createElement("FIPORTION"));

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
        // Flushes standard output so the document is written out before the program exits.
        System.out.flush();
    }
}
