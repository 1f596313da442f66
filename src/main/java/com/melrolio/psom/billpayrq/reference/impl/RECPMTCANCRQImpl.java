/*
 * Binds the RECPMTCANCRQ request element to a typed tree node whose children are a RECSRVRTID text
 * value followed by a CANPENDING boolean value. A static block builds one content model at class
 * load, which every instance shares through getModelGroup and the validate methods check against.
 * The constructor sets up one child group per child name, and the typed getters and setters read
 * and write those children by name. marshalInstance and main parse a document from a file path or
 * location, with validation on, into a fresh instance and print it back as UTF-8 XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.CANPENDING;
import com.melrolio.psom.billpayrq.reference.RECPMTCANCRQ;
import com.melrolio.psom.billpayrq.reference.RECSRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Instances are made only through the protected constructor, which the element factory and
 * cloneThis call, so each instance gets its child groups set up before use.
 */
public class RECPMTCANCRQImpl extends CompositeElement implements
        RECPMTCANCRQ {
    // Definition of ModelGroup
    private static ModelGroup modelGroup;

    static {
        // Runs once per class load, so the content model is built before any instance can be
        // validated or marshalled.
        initModelGroup();
    }

    /**
     * Builds a model of two particles, RECSRVRTID then CANPENDING, each with minOccurs 1 and
     * maxOccurs 1, and stores it in the static field.
     */
    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        ModelGroup lhsModelGroup;
        ModelGroup rhsModelGroup;

        Stack stack = new Stack();
        Node parent = null;
        if (parent != null) {
            stack.push(parent);
        }

        List ml0 = new LinkedList();

        // define the LHS
        lhsModelGroup = null;

        // define the RHS
        rhsModelGroup = null;

        // We are appending modelGroup:{ln=SEQ min=1 max=1} particles to new
        // group
        // groupML holds the list of particles in this mg

        // Define particle #1:
        // <xsd:element ref="RECSRVRTID" minOccurs="1" maxOccurs="1"/>
        // Particle is wrapping global element: RECSRVRTID
        // Element ref

        QName qnell2 = factory
                .getGlobalElementQName("RECSRVRTID");
        // The last two arguments are minOccurs and maxOccurs, so this child must appear exactly
        // once.
        ml0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell2,
                null, 1, 1));
        // Define particle #2:
        // <xsd:element ref="CANPENDING" minOccurs="1" maxOccurs="1"/>
        // Particle is wrapping global element: CANPENDING
        // Element ref

        QName qnell3 = factory
                .getGlobalElementQName("CANPENDING");
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell3,
                        null, 1, 1));

        // Particle order in ml0 sets the expected child order: RECSRVRTID must come before
        // CANPENDING.
        com.melrolio.sdom2.reference.ModelGroup mg0 = new com.melrolio.sdom2.reference.ModelGroup(ml0, (byte) 0);
        List groupML;
        if (!stack.empty()) {
            groupML = (List) stack.pop();
        } else {
            groupML = null;
        }
        if (groupML != null) {
            groupML.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                    null, mg0, 1, 1));
        }
        // Assigned last, after both particles are in the list, so the shared model is complete
        // when it is stored.
        modelGroup = mg0;
    }

    /**
     * Returns the one static model, so every instance is validated against the same object.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Parsing into this element validates by default.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException,
            IOException, ParseException {
        // Sets the property only when the caller left it unset, so an explicit "false" from the
        // caller is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    /**
     * Returns null when neither an attribute nor a Data child named RECSRVRTID exists.
     */
    public String getRECSRVRTID() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        // An attribute of the same name takes precedence, and the child element is read only when
        // no attribute is found.
        attrib = getAttribute("RECSRVRTID");
        if (attrib == null) {
            // Only a child that implements Data can supply a value, so any other element type
            // under this name reads as absent.
            Element elem = getElement("RECSRVRTID");
            if ((elem != null) && (elem instanceof Data)) {
                attrib = (Data) elem;
            }
        }
        if (attrib != null) {
            value = ((Data) attrib).getData();
        }
        // Casting fails with ClassCastException if the stored value is not a String.
        return (String) value;
    }

    /**
     * Looks up the value the same way as getRECSRVRTID, returning null when absent and casting the
     * stored value to BooleanType.
     */
    public com.melrolio.ofx.types.BooleanType getCANPENDING() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        attrib = getAttribute("CANPENDING");
        if (attrib == null) {
            Element elem = getElement("CANPENDING");
            if ((elem != null) && (elem instanceof Data)) {
                attrib = (Data) elem;
            }
        }
        if (attrib != null) {
            value = ((Data) attrib).getData();
        }
        return (BooleanType) value;
    }

    /**
     * Returns the child element itself rather than its value, or null when it is missing.
     */
    public RECSRVRTID getRECSRVRTIDElement() {
        Element elem = null;
        elem = getElement("RECSRVRTID");
        return (RECSRVRTID) elem;
    }

    public CANPENDING getCANPENDINGElement() {
        Element elem = null;
        elem = getElement("CANPENDING");
        return (CANPENDING) elem;
    }

    /**
     * Reuses an existing DataElement child, so repeated calls overwrite the value instead of
     * adding a second RECSRVRTID, and returns this so calls can be chained, e.g.
     * setRECSRVRTID(id).setCANPENDING(flag).
     */
    public RECPMTCANCRQ setRECSRVRTID(String value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("RECSRVRTID");
        // A missing child, or one that is not a DataElement, leaves data null and leads to a new
        // child being added.
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("RECSRVRTID");
        }
        data.setData(value);
        return this;
    }

    public RECPMTCANCRQ setCANPENDING(com.melrolio.ofx.types.BooleanType value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("CANPENDING");
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("CANPENDING");
        }
        data.setData(value);
        return this;
    }

    /**
     * The factory argument is cast to this package's Factory to get the target namespace, so a
     * factory of any other type throws ClassCastException.
     */
    protected RECPMTCANCRQImpl(QName qName, Element parent,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        // Child groups are appended in the same order as the particles in initModelGroup, inside
        // an ordered-set parent.
        append(factory.createElementGroup("RECSRVRTID", ((Factory) factory)
                .getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CANPENDING", ((Factory) factory)
                .getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        Iterator it = null;
    }

    /**
     * Evaluates the XPath expression with this element as the context node.
     */
    public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }

    /**
     * Checks only this element's own children against the model, and problems are thrown because
     * no handler is given.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * The true flag also validates the descendants.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Returns -1 when no source location was recorded for this element.
     */
    public int getLineNumber() {
        int toReturn = -1;
        // Position info is kept as a "location" attribute in the library's own namespace, not in
        // the document's namespace.
        Attribute attrib = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null) {
            if (attrib instanceof LocationAttribute) {
                toReturn = ((LocationAttribute) attrib).getLineNumber();
            }
        }
        return toReturn;
    }

    public int getColumnNumber() {
        int toReturn = -1;
        Attribute attrib = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null) {
            if (attrib instanceof LocationAttribute) {
                toReturn = ((LocationAttribute) attrib).getColumnNumber();
            }
        }
        return toReturn;
    }

    /**
     * The copy has no parent, whichever mode is used.
     */
    private RECPMTCANCRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        RECPMTCANCRQImpl toReturn = new RECPMTCANCRQImpl(qName, null,
                factory);
        // A deep copy clones every attribute and the child group, so later edits to either tree do
        // not affect the other.
        if (deep) {
            for (Iterator i = getAttributeIterator(); i.hasNext();) {
                Attribute a = (Attribute) i.next();
                toReturn.setAttribute((Attribute) a.cloneNode(true));
            }
            if (group != null) {
                toReturn.group = (SAX2Aware) group.cloneNode(true);
            }
        } else { // shallow
            // A shallow copy shares the same attribute map and child group objects, so changes
            // through one instance are seen by the other.
            toReturn.attribMap = attribMap;
            toReturn.group = group;
        }
        return toReturn;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is not supported.
     */
    public RECPMTCANCRQ deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public RECPMTCANCRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Treats fileLoc as a local file when such a file exists, and otherwise hands the string to
     * the factory unchanged.
     */
    public static Document marshalInstance(String fileLoc)
            throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        InputSource inputSource = null;
        // If the fileLoc is a file path, not a resource
        File inFile = new File(fileLoc);
        String loc = null;
        // An existing path is turned into a file URL string, so that file is read rather than a
        // resource with the same name.
        if (inFile.exists()) {
            try {
                loc = inFile.toURL().toString();
            } catch (MalformedURLException mue) {
                throw new IOException(
                        "Unable to create URL from file: " + fileLoc);
            }
        } else {
            loc = fileLoc;
        }
        inputSource = factory.createInputSource(loc);
        // Always validates while parsing, whatever the caller's defaults.
        inputSource.setProperty("validateOnParse", "true");
        Document toReturn = factory.createDocument();
        // Since we marshal the instance for the known root element type, cast
        // to the type
        RECPMTCANCRQ root = (RECPMTCANCRQ) factory
                .createElement("RECPMTCANCRQ");
        // The root must be set before marshal so the parsed content is bound to a RECPMTCANCRQ
        // element.
        toReturn.setRoot(root);
        toReturn.marshal(inputSource);
        return toReturn;
    }

    /**
     * Expects the document location as the first argument and writes the parsed tree to standard
     * output.
     */
    public static void main(String args[]) throws IOException, ParseException {
        Document doc = RECPMTCANCRQImpl.marshalInstance(args[0]);
        // Write the document to standard out, using UTF-8 encoding.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,
                "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }

}
