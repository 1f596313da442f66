/*
 * Models an element whose content is an ordered sequence of OO, AUCTION and DTAUCTION children,
 * built on the SDOM2 composite element. A static model group is built once at class load and
 * handed to the validator. Each instance's constructor lays out one element group per child in
 * that same order. Typed getters read AUCTION as a BooleanType and DTAUCTION as a DateTimeType,
 * looking at an attribute before a child data element; setters reuse or add the child. Parsing
 * through marshal or marshalInstance turns validation on, and cloneThis backs the three clone
 * entry points.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.AUCTION;
import com.melrolio.psom.invstmtrs.reference.DTAUCTION;
import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOBUYDEBT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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

public class OOBUYDEBTImpl extends CompositeElement implements OOBUYDEBT {
    /**
     * Local names used both to create each child's group in the constructor and to look it up
     * later, so the two must stay in step.
     */
    private static final String ATTR_OO = "OO";

    private static final String ATTR_AUCTION = "AUCTION";

    private static final String ATTR_DTAUCTION = "DTAUCTION";

    /**
     * Shared by every instance and assigned once by the static initializer; getModelGroup returns
     * this same object.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds the content model as a sequence of three particles in document order. Because
     * currentGroup starts as null, nothing is pushed and the later pop finds an empty stack. No
     * enclosing particle is then added, so the sequence itself becomes the top-level group stored
     * in the static field.
     */
    private static void initModelGroup() {
        Factory fac = Factory.getFactory();

        //Stack of model group refs
        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> groupStack =
                new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();

        List<com.melrolio.sdom2.reference.ModelGroup.Particle> currentGroup = null;

        if (currentGroup != null) {
            groupStack.push(currentGroup);
        }

        //    sequence
        currentGroup = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        QName qName = null;

        //      OO
        qName = fac.getGlobalElementQName("OO");
        currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        //      AUCTION
        qName = fac.getGlobalElementQName("AUCTION");
        currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        //      DTAUCTION
        qName = fac.getGlobalElementQName("DTAUCTION");
        currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        // This local shadows the static field until the final assignment below.
        com.melrolio.sdom2.reference.ModelGroup modelGroup =
                new com.melrolio.sdom2.reference.ModelGroup(currentGroup, (byte) 0);
        if (!groupStack.empty()) {
            currentGroup = groupStack.pop();
        } else {
            currentGroup = null;
        }
        if (currentGroup != null) {
            currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));
        }

        OOBUYDEBTImpl.modelGroup = modelGroup;
    }

    /**
     * Appends one group per child, in the order OO, AUCTION, DTAUCTION, each in the factory's
     * target namespace. The factory passed in must be this package's Factory, since it is cast to
     * read that namespace.
     */
    protected OOBUYDEBTImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup group = null;

        //Children
        group = factory.createElementGroup(ATTR_OO, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);

        group = factory.createElementGroup(ATTR_AUCTION, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);

        group = factory.createElementGroup(ATTR_DTAUCTION, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Sets validateOnParse to "true" only when the input source has no value for it, so a caller
     * who already set "false" keeps that choice.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }

        super.marshal(in);
    }

    /**
     * Prefers a child element named OO. Failing that, it returns the group registered under OO if
     * that group is itself an OO, and otherwise null.
     */
    public OO getOO() {
        OO rval = null;
        Element elem = getElement(ATTR_OO);
        if (elem != null) {
            rval = (OO) elem;
        } else {
            ElementGroup group = getElementGroup(ATTR_OO);
            if (group != null && group instanceof OO) {
                rval = (OO) getElementGroup(ATTR_OO);
            }
        }

        return rval;
    }

    public OOBUYDEBT setOO(OO oo) {
        setElementGroup(oo);
        return this;
    }

    /**
     * Creates an OO through the factory, installs it with setOO, and returns it for the caller to
     * fill in.
     */
    public OO createOO() {
        OO oo = (OO) factory.createElement(ATTR_OO);
        setOO(oo);
        return oo;
    }

    /**
     * Checks for an AUCTION attribute first and only then for a child that holds data. Whichever
     * is found is read as Data and its value cast to BooleanType. Returns null when neither
     * exists.
     */
    public BooleanType getAUCTION() {
        BooleanType rval = null;

        Data data = null;
        Object attr = getAttribute(ATTR_AUCTION);
        if (attr == null) {
            Element elem = getElement(ATTR_AUCTION);
            if (elem != null && elem instanceof Data) {
                attr = (Data) elem;
            }
        }

        if (attr != null) {
            data = (Data) attr;
        }

        if (data != null) {
            rval = (BooleanType) data.getData();
        }

        return rval;
    }

    /**
     * Same lookup order as getAUCTION, attribute before child, but the value is cast to
     * DateTimeType.
     */
    public DateTimeType getDTAUCTION() {
        DateTimeType rval = null;

        Data data = null;
        Object attr = getAttribute(ATTR_DTAUCTION);
        if (attr == null) {
            Element elem = getElement(ATTR_DTAUCTION);
            if (elem != null && elem instanceof Data) {
                attr = (Data) elem;
            }
        }

        if (attr != null) {
            data = (Data) attr;
        }

        if (data != null) {
            rval = (DateTimeType) data.getData();
        }

        return rval;
    }

    /**
     * Returns the AUCTION child itself rather than its value, or null; unlike getAUCTION it
     * ignores attributes.
     */
    public AUCTION getAUCTIONElement() {
        AUCTION rval = null;
        Element elem = getElement(ATTR_AUCTION);
        if (elem != null) {
            rval = (AUCTION) elem;
        }
        return rval;
    }

    public DTAUCTION getDTAUCTIONElement() {
        DTAUCTION rval = null;
        Element elem = getElement(ATTR_DTAUCTION);
        if (elem != null) {
            rval = (DTAUCTION) elem;
        }
        return rval;
    }

    /**
     * Overwrites the value of an existing AUCTION data element in place; otherwise addElement
     * creates the child first. Returns this for chaining.
     */
    public OOBUYDEBT setAUCTION(BooleanType val) {
        Element elem = getElement(ATTR_AUCTION);
        if (elem != null && elem instanceof DataElement) {
            DataElement data = (DataElement) elem;
            data.setData(val);
        } else {
            DataElement data = (DataElement) addElement(ATTR_AUCTION);
            data.setData(val);
        }
        return this;
    }

    /**
     * Same reuse-or-add rule as setAUCTION, for the DTAUCTION child.
     */
    public OOBUYDEBT setDTAUCTION(DateTimeType val) {
        Element elem = getElement(ATTR_DTAUCTION);
        if (elem != null && elem instanceof DataElement) {
            DataElement data = (DataElement) elem;
            data.setData(val);
        } else {
            DataElement data = (DataElement) addElement(ATTR_DTAUCTION);
            data.setData(val);
        }
        return this;
    }

    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    /**
     * Checks only this element's content against the model group; the true flag in the recursive
     * forms also descends into children.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    /**
     * Reads the line from the location attribute in the SDOM2 namespace, returning -1 when no such
     * attribute is present.
     */
    public int getLineNumber() {
        int rval = -1;
        Attribute temp = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (temp != null && temp instanceof LocationAttribute) {
            LocationAttribute attr = (LocationAttribute) temp;
            rval = attr.getLineNumber();
        }
        return rval;
    }

    public int getColumnNumber() {
        int rval = -1;
        Attribute temp = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (temp != null && temp instanceof LocationAttribute) {
            LocationAttribute attr = (LocationAttribute) temp;
            rval = attr.getColumnNumber();
        }
        return rval;
    }

    /**
     * Builds a fresh instance with no parent. A deep copy clones each attribute and the whole
     * child group. A shallow copy shares this element's attribute map and group objects, so a
     * change made through either element shows in both.
     */
    private OOBUYDEBT cloneThis(boolean deep) throws CloneNotSupportedException {
        OOBUYDEBTImpl copy = new OOBUYDEBTImpl(qName, null, factory);
        if (deep) {
            for (Iterator attrIter = getAttributeIterator(); attrIter.hasNext(); ) {
                Attribute attr = (Attribute) attrIter.next();
                Attribute copyAttr = (Attribute) attr.cloneNode(true);
                copy.setAttribute(copyAttr);
            }

            if (group != null) {
                copy.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            copy.attribMap = attribMap;
            copy.group = group;
        }
        return copy;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null if cloneThis throws, since the exception is caught here.
     */
    public OOBUYDEBT deepClone() {
        OOBUYDEBT rval = null;
        try {
            rval = cloneThis(true);
        } catch (CloneNotSupportedException e) {
            //We support a deep clone so this should never happen
        }
        return rval;
    }

    public OOBUYDEBT shallowClone() {
        OOBUYDEBT rval = null;
        try {
            rval = cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return rval;
    }

    /**
     This static methods allows this element to be the
     root element of an instance doc. The return value
     is the SDOM Document that contains the marshalled
     doc.
     */
    public static Document marshalInstance(String systemId) throws IOException, ParseException {
        Document rval = null;

        com.melrolio.sdom2.Factory fac = Factory.getFactory();

        // A path naming an existing file becomes a file URL string; anything else, such as a
        // string that is already a URL, goes to the input source unchanged.
        File file = new File(systemId);
        String fileName = null;

        if (file.exists()) {
            try {
                fileName = file.toURL().toString();
            } catch (MalformedURLException ex) {
                throw new IOException("Unable to create URL from file: " + systemId);
            }
        } else {
            fileName = systemId;
        }

        InputSource in = fac.createInputSource(fileName);
        // Forces validation on even if a default exists, unlike the instance marshal, which only
        // fills in a missing value.
        in.setProperty("validateOnParse", "true");

        Document doc = fac.createDocument();
        // The root is created by name and attached before doc.marshal reads the input. The cast
        // requires the factory to return an OOBUYDEBT for this name.
        OOBUYDEBT elem = (OOBUYDEBT) fac.createElement("OOBUYDEBT");

        doc.setRoot(elem);
        doc.marshal(in);

        rval = doc;

        return rval;
    }

    /**
     * Needs a path or URL in args[0] and fails without one; writes the parsed document as
     * formatted UTF-8 XML to standard output.
     */
    public static void main(String[] args) throws IOException, ParseException {
        Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
