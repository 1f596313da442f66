/*
 * Maps an XML element whose content is an ordered pair of children, MSGSETCORE then CLOSINGAVAIL,
 * onto the sdom2 reference tree. The static initializer builds the two-particle content model
 * once. The constructor appends one element group per child in the same order, so the tree's
 * layout lines up with what ModelGroupValidator checks. MSGSETCORE is handled as a composite
 * child. CLOSINGAVAIL is read and written as a String held by a data element, with a separate
 * getter for the element itself. Parsing, validation, cloning and the file-loading entry point
 * work as in CREDITCARDMSGSETImpl.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CLOSINGAVAIL;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class CREDITCARDMSGSETV1Impl extends CompositeElement implements CREDITCARDMSGSETV1 {
    /**
     * Shared by every instance and built once when the class is loaded.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Adds a particle for MSGSETCORE and then one for CLOSINGAVAIL. Their list order is the order
     * the model group expects, and it matches the order in which the constructor appends groups.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName schemaElementRef = null;
        ModelGroup schemaMG = null;
        ModelGroup parentMG = (ModelGroup)null;
        Stack particles = new Stack();
        if (parentMG != null) particles.push(parentMG);
        {
            List mgParticles = new LinkedList();

            schemaElementRef = factory.getGlobalElementQName("MSGSETCORE");
            mgParticles.add(
                new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    schemaElementRef,
                    null,
                    1,
                    1));

            schemaElementRef = factory.getGlobalElementQName("CLOSINGAVAIL");
            mgParticles.add(
                new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    schemaElementRef,
                    null,
                    1,
                    1));

            schemaMG = new com.melrolio.sdom2.reference.ModelGroup(mgParticles,
                (byte) 0);
        }
        {
            List parentParticles = null;
            if (!particles.empty()) parentParticles = (List)particles.pop();
            if (parentParticles != null)
                parentParticles.add(
                    new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 1,
                        null,
                        schemaMG,
                        1,
                        1));
        }
        // The group built in the first block is stored whether or not a parent received a particle
        // for it.
        modelGroup = schemaMG;
    }

    static {
        initModelGroup();
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * validateOnParse becomes true only when the source has no value for it, so an explicit false
     * set by the caller is kept.
     */
    public void marshal(InputSource source)
            throws UnsupportedOperationException, IOException, ParseException {
        if (source.getProperty("validateOnParse") == null)
            source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    /**
     * Tries a direct MSGSETCORE child first, then the element group of that name if it implements
     * MSGSETCORE; otherwise it returns null.
     */
    public MSGSETCORE getMSGSETCORE(){
        MSGSETCORE retVal = (MSGSETCORE)
                getElement("MSGSETCORE");
        if (retVal != null) return retVal;

        ElementGroup elementGroup = getElementGroup("MSGSETCORE");
        if (elementGroup != null && elementGroup instanceof MSGSETCORE)
            return (MSGSETCORE)getElementGroup("MSGSETCORE");

        return null;
    }

    /**
     * The value must also be an ElementGroup or the cast throws ClassCastException; returns this
     * for chaining.
     */
    public CREDITCARDMSGSETV1 setMSGSETCORE(MSGSETCORE value) {
        setElementGroup((ElementGroup)value);
        return this;
    }

    /**
     * Creates the child through the instance factory and attaches it before returning it, so the
     * caller can fill it in place.
     */
    public MSGSETCORE createMSGSETCORE() {
        MSGSETCORE elementGroup = (MSGSETCORE)factory.createElement("MSGSETCORE");
        setMSGSETCORE(elementGroup);
        return elementGroup;
    }

    /**
     * Checks for a CLOSINGAVAIL attribute first and only then for a child element that holds Data,
     * so an attribute of that name wins over the element. It returns null when neither exists.
     * Stored data that is not a String makes the final cast throw ClassCastException.
     */
    public java.lang.String getCLOSINGAVAIL(){
        Object obj = null;

        Object attribute;
        attribute = getAttribute("CLOSINGAVAIL");
        Element element;
        if (attribute == null) {
          // The assignment inside the test keeps the found element for the instanceof check, which
          // also rejects null.
          if ((element = getElement("CLOSINGAVAIL")) != null && element instanceof Data) {
            attribute = (Data)element;
          }
        }
        if (attribute != null) obj = ((Data)attribute).getData();
        return (java.lang.String)obj;
    }

    /**
     * Returns null when there is no such child; a child of another type makes the cast throw
     * ClassCastException.
     */
    public CLOSINGAVAIL getCLOSINGAVAILElement(){
        return (CLOSINGAVAIL)getElement("CLOSINGAVAIL");
    }

    /**
     * Reuses the existing child when it is a DataElement and otherwise adds a new CLOSINGAVAIL
     * element, then stores the value on it. A null value is passed to setData as it is rather than
     * removing the element.
     */
    public CREDITCARDMSGSETV1 setCLOSINGAVAIL(java.lang.String value) {
        Element node = getElement("CLOSINGAVAIL");

        DataElement dataElement = null;
        if (node instanceof DataElement) dataElement = (DataElement)node;
        if (dataElement == null) {
            dataElement = (DataElement)addElement("CLOSINGAVAIL");
        }
        dataElement.setData((Object)value);
        return this;
    }

    /**
     * Passes ORDERED_SET as the group kind. It then appends one group per child in the factory's
     * target namespace, casting the factory to this package's Factory for that lookup, so a
     * factory of any other class throws ClassCastException.
     */
    protected CREDITCARDMSGSETV1Impl(QName nodeName,
                 Element parentNode,
                 com.melrolio.sdom2.reference.Factory factory) {
        super(nodeName, parentNode, factory, ElementGroup.ORDERED_SET);

        ElementGroup e;

        // The append order fixes the child order, MSGSETCORE before CLOSINGAVAIL, the same as in
        // the model group.
        e = factory.createElementGroup("MSGSETCORE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(e);

        e = factory.createElementGroup("CLOSINGAVAIL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(e);
    }

    /**
     * Delegates to the shared XPath evaluator with this element as the context node.
     */
    public NodeSet selectNodes(java.lang.String path)
            throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, path);
    }

    /**
     * The false flag checks only this element; the recursive overloads pass true, and the
     * ErrorHandler overloads pass their handler to the validator instead of null.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Returns the line held by the SDOM2 location attribute, or -1 when that attribute is missing
     * or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getLineNumber();
        return -1;
    }

    /**
     * Same lookup as getLineNumber but returns the column, -1 when the location is absent.
     */
    public int getColumnNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getColumnNumber();
        return -1;
    }

    /**
     * The constructor run here already appends two empty groups and leaves the clone without a
     * parent. Both branches then replace the clone's group field, the deep one with a copy of this
     * group when there is one, and the shallow one with the same group object. The shallow branch
     * also shares the same attribute map.
     */
    private CREDITCARDMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException {
        CREDITCARDMSGSETV1Impl clonee;
        clonee = new CREDITCARDMSGSETV1Impl(qName,
            (Element)null, factory);
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext();)
                clonee.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
            if (this.group != null)
                clonee.group = (SAX2Aware)this.group.cloneNode(true);
        }
        else {
            clonee.attribMap = this.attribMap;
            clonee.group = this.group;
        }
        return clonee;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is refused; shallowClone does the same.
     */
    public CREDITCARDMSGSETV1 deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return (CREDITCARDMSGSETV1)null;
        }
    }

    public CREDITCARDMSGSETV1 shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return (CREDITCARDMSGSETV1)null;
        }
    }

    /**
     * A path to an existing file becomes a file URL, and any other string is used unchanged as the
     * URI. Validation is always forced on, and the input is parsed into a document whose root is a
     * fresh CREDITCARDMSGSETV1 element.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName)
            throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String uri = null;
        InputSource is = null;

        File f = new File(fileName);

        if (f.exists()) {
            try {
                uri = f.toURL().toString();
            }
            catch (MalformedURLException e) {
                throw new IOException(
                    "Unable to create URL from file: " + fileName);
            }
        } else {
            uri = fileName;
        }

        is = factory.createInputSource(uri);
        is.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        document.setRoot((CREDITCARDMSGSETV1)factory.createElement("CREDITCARDMSGSETV1"));
        document.marshal(is);
        return document;
    }

    /**
     * Needs the input path or URI as the first argument and throws ArrayIndexOutOfBoundsException
     * without one. It prints the parsed document to standard output as formatted UTF-8 XML.
     */
    public static void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer
            = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(d);
        System.out.flush();
    }
}
