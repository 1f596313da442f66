/*
 * Binds the RECPMTMODRQ request element to a typed tree node whose children, in order, are
 * RECSRVRTID, RECURRINST, PMTINFO, optional INITIALAMT, optional FINALAMT and MODPENDING. A static
 * block builds the content model once, and every instance shares it for validation. Simple values
 * are read and written through Data children looked up by name, while RECURRINST and PMTINFO are
 * whole sub-elements set, read or created as element groups. The constructor prepares one child
 * group per name in schema order, and marshalInstance and main parse a document with validation on
 * and print it back as UTF-8 XML.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.billpayrq.reference.FINALAMT;
import com.melrolio.psom.billpayrq.reference.INITIALAMT;
import com.melrolio.psom.billpayrq.reference.MODPENDING;
import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.RECPMTMODRQ;
import com.melrolio.psom.billpayrq.reference.RECSRVRTID;
import com.melrolio.psom.billpayrq.reference.RECURRINST;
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

/**
 * Instances come only from the protected constructor, through the element factory or cloneThis.
 */
public class RECPMTMODRQImpl extends CompositeElement implements
        RECPMTMODRQ {
    // Definition of ModelGroup
    private static ModelGroup modelGroup;

    static {
        // Runs once per class load, so the shared model exists before any instance is validated.
        initModelGroup();
    }

    /**
     * Builds a model of six particles in schema order: four required exactly once (RECSRVRTID,
     * RECURRINST, PMTINFO, MODPENDING) and two optional, at most once (INITIALAMT, FINALAMT).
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
        // The last two arguments are minOccurs and maxOccurs, here 1 and 1.
        ml0.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell2,
                null, 1, 1));
        // Define particle #2:
        // <xsd:element ref="RECURRINST" minOccurs="1" maxOccurs="1"/>
        // Particle is wrapping global element: RECURRINST
        // Element ref

        QName qnell3 = factory
                .getGlobalElementQName("RECURRINST");
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell3,
                        null, 1, 1));
        // Define particle #3:
        // <xsd:element ref="PMTINFO" minOccurs="1" maxOccurs="1"/>
        // Particle is wrapping global element: PMTINFO
        // Element ref

        QName qnell4 = factory
                .getGlobalElementQName("PMTINFO");
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell4,
                        null, 1, 1));
        // Define particle #4:
        // <xsd:element ref="INITIALAMT" minOccurs="0" maxOccurs="1"/>
        // Particle is wrapping global element: INITIALAMT
        // Element ref

        QName qnell5 = factory
                .getGlobalElementQName("INITIALAMT");
        // minOccurs 0 makes INITIALAMT optional, which is why its getter has a NaN result for the
        // absent case.
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell5,
                        null, 0, 1));
        // Define particle #5:
        // <xsd:element ref="FINALAMT" minOccurs="0" maxOccurs="1"/>
        // Particle is wrapping global element: FINALAMT
        // Element ref

        QName qnell6 = factory
                .getGlobalElementQName("FINALAMT");
        // FINALAMT is optional in the same way, with minOccurs 0 and maxOccurs 1.
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell6,
                        null, 0, 1));
        // Define particle #6:
        // <xsd:element ref="MODPENDING" minOccurs="1" maxOccurs="1"/>
        // Particle is wrapping global element: MODPENDING
        // Element ref

        QName qnell7 = factory
                .getGlobalElementQName("MODPENDING");
        ml0
                .add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qnell7,
                        null, 1, 1));

        // The particle order in ml0 becomes the required child order, e.g. MODPENDING must come
        // after any INITIALAMT or FINALAMT.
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
        // Stored only after all six particles are added, so the shared model is complete when it
        // is stored.
        modelGroup = mg0;
    }

    /**
     * Returns the single static model that all instances share.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Parsing into this element validates by default.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException,
            IOException, ParseException {
        // Sets the property only when unset, so a caller's explicit "false" is kept.
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    /**
     * First tries a direct child element named RECURRINST, then an element group of that name, and
     * returns null if neither is found.
     */
    public com.melrolio.psom.billpayrq.reference.RECURRINST getRECURRINST() {
        Element elem = null;
        elem = getElement("RECURRINST");
        if (elem != null)
            return (com.melrolio.psom.billpayrq.reference.RECURRINST) elem;
        // A group is returned only when it implements RECURRINST, so a group of another type under
        // this name reads as absent.
        ElementGroup eg = getElementGroup("RECURRINST");
        if ((eg != null) && (eg instanceof com.melrolio.psom.billpayrq.reference.RECURRINST)) {
            return (com.melrolio.psom.billpayrq.reference.RECURRINST) getElementGroup("RECURRINST");
        } else {
            return null;
        }
    }

    /**
     * Looks up PMTINFO the same way as getRECURRINST: a direct child first, then a matching
     * element group, otherwise null.
     */
    public com.melrolio.psom.billpayrq.reference.PMTINFO getPMTINFO() {
        Element elem = null;
        elem = getElement("PMTINFO");
        if (elem != null)
            return (com.melrolio.psom.billpayrq.reference.PMTINFO) elem;
        ElementGroup eg = getElementGroup("PMTINFO");
        if ((eg != null) && (eg instanceof com.melrolio.psom.billpayrq.reference.PMTINFO)) {
            return (com.melrolio.psom.billpayrq.reference.PMTINFO) getElementGroup("PMTINFO");
        } else {
            return null;
        }
    }

    /**
     * Hands the given sub-element to setElementGroup and returns this for chaining; how it
     * replaces an existing RECURRINST is up to setElementGroup.
     */
    public RECPMTMODRQ setRECURRINST(
            com.melrolio.psom.billpayrq.reference.RECURRINST group) {
        setElementGroup(group);
        return this;
    }

    /**
     * Installs the PMTINFO sub-element through setElementGroup, like setRECURRINST.
     */
    public RECPMTMODRQ setPMTINFO(com.melrolio.psom.billpayrq.reference.PMTINFO group) {
        setElementGroup(group);
        return this;
    }

    /**
     * Creates an empty RECURRINST through the factory, attaches it to this element, and returns it
     * so the caller can fill it in place.
     */
    public com.melrolio.psom.billpayrq.reference.RECURRINST createRECURRINST() {
        com.melrolio.psom.billpayrq.reference.RECURRINST group = (com.melrolio.psom.billpayrq.reference.RECURRINST) factory
                .createElement("RECURRINST");
        setRECURRINST(group);
        return group;
    }

    /**
     * Creates an empty PMTINFO the same way, already attached, for the caller to fill.
     */
    public com.melrolio.psom.billpayrq.reference.PMTINFO createPMTINFO() {
        com.melrolio.psom.billpayrq.reference.PMTINFO group = (com.melrolio.psom.billpayrq.reference.PMTINFO) factory
                .createElement("PMTINFO");
        setPMTINFO(group);
        return group;
    }

    /**
     * An attribute named RECSRVRTID takes precedence over a child element, and null is returned
     * when neither is found.
     */
    public String getRECSRVRTID() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        attrib = getAttribute("RECSRVRTID");
        if (attrib == null) {
            Element elem = getElement("RECSRVRTID");
            // Only a child implementing Data can supply a value.
            if ((elem != null) && (elem instanceof Data)) {
                attrib = (Data) elem;
            }
        }
        if (attrib != null) {
            value = ((Data) attrib).getData();
        }
        // Throws ClassCastException if the stored value is not a String.
        return (String) value;
    }

    /**
     * Returns Double.NaN when INITIALAMT is absent, since the field is optional; callers should
     * test with Double.isNaN, because NaN == NaN is false.
     */
    public double getINITIALAMT() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        attrib = getAttribute("INITIALAMT");
        if (attrib == null) {
            Element elem = getElement("INITIALAMT");
            if ((elem != null) && (elem instanceof Data)) {
                attrib = (Data) elem;
            }
        }
        if (attrib != null) {
            value = ((Data) attrib).getData();
        }
        // The stored value must be a Double, which setINITIALAMT ensures by wrapping its argument,
        // e.g. setINITIALAMT(25.5) stores Double 25.5 and this returns 25.5.
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }

    /**
     * Reads the optional FINALAMT the same way, giving NaN when it is absent and otherwise
     * unboxing the stored Double.
     */
    public double getFINALAMT() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        attrib = getAttribute("FINALAMT");
        if (attrib == null) {
            Element elem = getElement("FINALAMT");
            if ((elem != null) && (elem instanceof Data)) {
                attrib = (Data) elem;
            }
        }
        if (attrib != null) {
            value = ((Data) attrib).getData();
        }
        return value == null ? Double.NaN : ((Double) value).doubleValue();
    }

    /**
     * Returns the MODPENDING value cast to BooleanType, or null when neither an attribute nor a
     * Data child holds it.
     */
    public com.melrolio.ofx.types.BooleanType getMODPENDING() {
        Object attrib = null;
        Data data = null;
        Object value = null;
        attrib = getAttribute("MODPENDING");
        if (attrib == null) {
            Element elem = getElement("MODPENDING");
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
     * Returns the child element rather than its value, or null when it is missing.
     */
    public RECSRVRTID getRECSRVRTIDElement() {
        Element elem = null;
        elem = getElement("RECSRVRTID");
        return (RECSRVRTID) elem;
    }

    /**
     * Gives null when the optional INITIALAMT is absent.
     */
    public INITIALAMT getINITIALAMTElement() {
        Element elem = null;
        elem = getElement("INITIALAMT");
        return (INITIALAMT) elem;
    }

    public FINALAMT getFINALAMTElement() {
        Element elem = null;
        elem = getElement("FINALAMT");
        return (FINALAMT) elem;
    }

    public MODPENDING getMODPENDINGElement() {
        Element elem = null;
        elem = getElement("MODPENDING");
        return (MODPENDING) elem;
    }

    /**
     * Reuses an existing DataElement child, so repeated calls overwrite rather than add a second
     * RECSRVRTID, and returns this for chaining.
     */
    public RECPMTMODRQ setRECSRVRTID(String value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("RECSRVRTID");
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("RECSRVRTID");
        }
        data.setData(value);
        return this;
    }

    /**
     * Boxes the amount in a Double, which getINITIALAMT expects; passing Double.NaN stores a NaN
     * value instead of removing the element.
     */
    public RECPMTMODRQ setINITIALAMT(double value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("INITIALAMT");
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("INITIALAMT");
        }
        data.setData(new Double(value));
        return this;
    }

    /**
     * Same create-or-reuse logic as setINITIALAMT, storing the amount as a Double in the FINALAMT
     * child.
     */
    public RECPMTMODRQ setFINALAMT(double value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("FINALAMT");
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("FINALAMT");
        }
        data.setData(new Double(value));
        return this;
    }

    /**
     * Creates the MODPENDING child if none exists, otherwise overwrites its value.
     */
    public RECPMTMODRQ setMODPENDING(com.melrolio.ofx.types.BooleanType value) {
        Element elem = null;
        DataElement data = null;
        elem = getElement("MODPENDING");
        if (elem instanceof DataElement) {
            data = (DataElement) elem;
        }
        if (data == null) {
            data = (DataElement) addElement("MODPENDING");
        }
        data.setData(value);
        return this;
    }

    /**
     * Casts the factory to this package's Factory for the target namespace, so any other factory
     * type throws ClassCastException.
     */
    protected RECPMTMODRQImpl(QName qName, Element parent,
            com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // Groups are appended in the same order as the particles in initModelGroup, inside an
        // ordered-set parent.
        append(factory.createElementGroup("RECSRVRTID", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("RECURRINST", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTINFO", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("INITIALAMT", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("FINALAMT", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("MODPENDING", ((Factory) factory)
                .getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        Iterator it = null;
    }

    /**
     * Runs the XPath expression with this element as the context node.
     */
    public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }

    /**
     * Checks only this element's children, and problems are thrown since no handler is given.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * The true flag extends validation to all descendants, including RECURRINST and PMTINFO.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * With a handler, problems are reported to eh and this overload declares no
     * ValidationException.
     */
    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Returns -1 unless a LocationAttribute was recorded for this element while parsing.
     */
    public int getLineNumber() {
        int toReturn = -1;
        // The location is kept as an attribute in the library's own namespace, so it does not
        // clash with document attributes.
        Attribute attrib = getAttribute("location", factory.createNamespace(
                "", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null) {
            if (attrib instanceof LocationAttribute) {
                toReturn = ((LocationAttribute) attrib).getLineNumber();
            }
        }
        return toReturn;
    }

    /**
     * Reads the same location attribute as getLineNumber but returns its column, or -1.
     */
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
     * The copy always starts without a parent, and the constructor gives it its own fresh child
     * groups.
     */
    private RECPMTMODRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        RECPMTMODRQImpl toReturn = new RECPMTMODRQImpl(qName, null,
                factory);
        // A deep copy clones every attribute and the child group, so the two trees can be edited
        // independently.
        if (deep) {
            for (Iterator i = getAttributeIterator(); i.hasNext();) {
                Attribute a = (Attribute) i.next();
                toReturn.setAttribute((Attribute) a.cloneNode(true));
            }
            if (group != null) {
                toReturn.group = (SAX2Aware) group.cloneNode(true);
            }
        } else { // shallow
            // A shallow copy shares the attribute map and child group objects, so an edit to
            // RECURRINST through either instance shows in both.
            toReturn.attribMap = attribMap;
            toReturn.group = group;
        }
        return toReturn;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null rather than throwing when cloning is not supported.
     */
    public RECPMTMODRQ deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Also returns null on CloneNotSupportedException, and the copy shares its state with this
     * instance.
     */
    public RECPMTMODRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Reads from a local file when one exists at fileLoc, and otherwise passes the string to the
     * factory as a location.
     */
    public static Document marshalInstance(String fileLoc)
            throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        InputSource inputSource = null;
        // If the fileLoc is a file path, not a resource
        File inFile = new File(fileLoc);
        String loc = null;
        // An existing path becomes a file URL string, so the file takes precedence over any
        // resource of the same name.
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
        // Validation is forced on, whatever the caller's defaults.
        inputSource.setProperty("validateOnParse", "true");
        Document toReturn = factory.createDocument();
        // Since we marshal the instance for the known root element type, cast
        // to the type
        RECPMTMODRQ root = (RECPMTMODRQ) factory
                .createElement("RECPMTMODRQ");
        // The root is set before marshal so the parsed content is bound to a RECPMTMODRQ element.
        toReturn.setRoot(root);
        toReturn.marshal(inputSource);
        return toReturn;
    }

    /**
     * Expects the document location as the first argument and prints the parsed tree to standard
     * output.
     */
    public static void main(String args[]) throws IOException, ParseException {
        Document doc = RECPMTMODRQImpl.marshalInstance(args[0]);
        // Write the document to standard out, using UTF-8 encoding.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,
                "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }

}
