/*
 * Represents an element holding, in order, an OO child followed by BUYTYPE and UNITTYPE children,
 * with the latter two exposed as plain strings. A single model group listing the three names is
 * built once when the class loads and serves every instance for validation. The constructor
 * creates the matching element groups in that order. Getters look for an attribute before a child
 * data element, and setters update an existing child or add one. Parsing entry points default or
 * force validateOnParse to true, and the three clone methods all go through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.BUYTYPE;
import com.melrolio.psom.invstmtrs.reference.OO;
import com.melrolio.psom.invstmtrs.reference.OOBUYMF;
import com.melrolio.psom.invstmtrs.reference.UNITTYPE;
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

public class OOBUYMFImpl extends CompositeElement implements OOBUYMF {
    /**
     * Names shared by the constructor, which creates groups under them, and the accessors, which
     * find children by them.
     */
    private static final String ATTR_OO = "OO";

    private static final String ATTR_BUYTYPE = "BUYTYPE";

    private static final String ATTR_UNITTYPE = "UNITTYPE";

    /**
     * Class-wide content model, filled once by the static initializer and never reassigned
     * afterwards.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Assembles three particles, OO, BUYTYPE and UNITTYPE, into one sequence. With currentGroup
     * null at the start, the stack stays empty and no outer particle wraps the sequence. The
     * sequence alone is therefore what lands in the static field.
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

        //      BUYTYPE
        qName = fac.getGlobalElementQName("BUYTYPE");
        currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        //      UNITTYPE
        qName = fac.getGlobalElementQName("UNITTYPE");
        currentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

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

        OOBUYMFImpl.modelGroup = modelGroup;
    }

    /**
     * Lays out empty groups for OO, BUYTYPE and UNITTYPE in schema order within the factory's
     * target namespace. The cast means only this package's Factory can be passed.
     */
    protected OOBUYMFImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        ElementGroup group = null;

        //Children
        group = factory.createElementGroup(ATTR_OO, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);

        group = factory.createElementGroup(ATTR_BUYTYPE, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);

        group = factory.createElementGroup(ATTR_UNITTYPE, ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(group);
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Fills in validateOnParse as "true" only if unset, leaving any value the caller chose, such
     * as "false", in place before delegating.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }

        super.marshal(in);
    }

    /**
     * Returns the OO child element when present. Otherwise it returns the OO group if that group
     * is an OO, or null.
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

    /**
     * Replaces the OO group with the one given; returns this so setters can be chained.
     */
    public OOBUYMF setOO(OO oo) {
        setElementGroup(oo);
        return this;
    }

    public OO createOO() {
        OO oo = (OO) factory.createElement(ATTR_OO);
        setOO(oo);
        return oo;
    }

    /**
     * Prefers a BUYTYPE attribute and falls back to a child that is Data, then casts its value to
     * String. Returns null if neither is found.
     */
    public String getBUYTYPE() {
        String rval = null;

        Data data = null;
        Object attr = getAttribute(ATTR_BUYTYPE);
        if (attr == null) {
            Element elem = getElement(ATTR_BUYTYPE);
            if (elem != null && elem instanceof Data) {
                attr = (Data) elem;
            }
        }

        if (attr != null) {
            data = (Data) attr;
        }

        if (data != null) {
            rval = (String) data.getData();
        }

        return rval;
    }

    /**
     * Same attribute-then-child search as getBUYTYPE, applied to UNITTYPE.
     */
    public String getUNITTYPE() {
        String rval = null;

        Data data = null;
        Object attr = getAttribute(ATTR_UNITTYPE);
        if (attr == null) {
            Element elem = getElement(ATTR_UNITTYPE);
            if (elem != null && elem instanceof Data) {
                attr = (Data) elem;
            }
        }

        if (attr != null) {
            data = (Data) attr;
        }

        if (data != null) {
            rval = (String) data.getData();
        }

        return rval;
    }

    /**
     * Gives the BUYTYPE child node rather than its string, or null when absent; attributes are not
     * consulted.
     */
    public BUYTYPE getBUYTYPEElement() {
        BUYTYPE rval = null;
        Element elem = getElement(ATTR_BUYTYPE);
        if (elem != null) {
            rval = (BUYTYPE) elem;
        }
        return rval;
    }

    public UNITTYPE getUNITTYPEElement() {
        UNITTYPE rval = null;
        Element elem = getElement(ATTR_UNITTYPE);
        if (elem != null) {
            rval = (UNITTYPE) elem;
        }
        return rval;
    }

    /**
     * If a BUYTYPE data element exists, its value is replaced. Otherwise addElement creates one
     * and the value is set on the new child.
     */
    public OOBUYMF setBUYTYPE(String val) {
        Element elem = getElement(ATTR_BUYTYPE);
        if (elem != null && elem instanceof DataElement) {
            DataElement data = (DataElement) elem;
            data.setData(val);
        } else {
            DataElement data = (DataElement) addElement(ATTR_BUYTYPE);
            data.setData(val);
        }
        return this;
    }

    /**
     * Mirrors setBUYTYPE for UNITTYPE, including adding the child when none exists.
     */
    public OOBUYMF setUNITTYPE(String val) {
        Element elem = getElement(ATTR_UNITTYPE);
        if (elem != null && elem instanceof DataElement) {
            DataElement data = (DataElement) elem;
            data.setData(val);
        } else {
            DataElement data = (DataElement) addElement(ATTR_UNITTYPE);
            data.setData(val);
        }
        return this;
    }

    /**
     * Runs the expression with this element as the context node, through the evaluator obtained
     * from Factory.
     */
    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    /**
     * The false flag limits checking to this element; the recursive variants pass true to check
     * descendants too.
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
     * Looks up the location attribute in the SDOM2 namespace; -1 signals that none of type
     * LocationAttribute is present.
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
     * Creates a new parentless instance. When deep, every attribute and the child group are
     * cloned. When shallow, the copy holds the very same attribute map and group as this element,
     * so edits through one are seen by the other.
     */
    private OOBUYMF cloneThis(boolean deep) throws CloneNotSupportedException {
        OOBUYMFImpl copy = new OOBUYMFImpl(qName, null, factory);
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

    public OOBUYMF deepClone() {
        OOBUYMF rval = null;
        try {
            rval = cloneThis(true);
        } catch (CloneNotSupportedException e) {
            //We support a deep clone so this should never happen
        }
        return rval;
    }

    /**
     * Shares attributes and children with the original; yields null should cloneThis throw.
     */
    public OOBUYMF shallowClone() {
        OOBUYMF rval = null;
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

        // Existing files are converted to a file URL string, while other inputs, for instance an
        // http URL, pass through as given.
        File file = new File(systemId);
        String fileName = null;

        if (file.exists()) {
            try {
                fileName = file.toURL().toString();
            } catch (MalformedURLException ex) {
                // Reports a failed URL conversion as an IOException, which this method already
                // declares.
                throw new IOException("Unable to create URL from file: " + systemId);
            }
        } else {
            fileName = systemId;
        }

        InputSource in = fac.createInputSource(fileName);
        // Always enables validation here, whatever the input source defaulted to.
        in.setProperty("validateOnParse", "true");

        Document doc = fac.createDocument();
        // Attaching the factory-made root before doc.marshal gives the parse its target; the cast
        // assumes the factory yields an OOBUYMF for this name.
        OOBUYMF elem = (OOBUYMF) fac.createElement("OOBUYMF");

        doc.setRoot(elem);
        doc.marshal(in);

        rval = doc;

        return rval;
    }

    /**
     * Takes the document location from args[0], parses it, and prints formatted UTF-8 XML to
     * standard output.
     */
    public static void main(String[] args) throws IOException, ParseException {
        Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
