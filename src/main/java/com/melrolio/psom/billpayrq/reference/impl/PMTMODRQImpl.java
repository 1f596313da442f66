/*
 * Represents a PMTMODRQ element as a composite node whose model, built once when the class loads,
 * is SRVRTID followed by PMTINFO. SRVRTID is handled as text: getSRVRTID reads it from an
 * attribute or a data element, and setSRVRTID writes it into an existing data element or adds one.
 * PMTINFO is an element child attached through setElementGroup by its setter or create method.
 * Parsing, validation, position lookup and cloning follow the same steps as PMTMAILTRNRQImpl, with
 * marshal enabling validation unless the source already sets it.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTINFO;
import com.melrolio.psom.billpayrq.reference.PMTMODRQ;
import com.melrolio.psom.billpayrq.reference.SRVRTID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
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
 * Implementation of interface PMTMODRQ
 * 
 */
public class PMTMODRQImpl extends CompositeElement
    implements
        PMTMODRQ {

    /**
     * Shared by all instances; assigned once by initModelGroup when the class loads.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Initialize the static model group.
     */
    static {
        initModelGroup();
    }

    /**
     * Builds the SRVRTID-then-PMTINFO sequence, both particles having 1 and 1 as their last two
     * arguments. Since choice is null, nothing is pushed and the pop finds the stack empty. The
     * PaymentMailInquiryID particle is not added, and the plain sequence becomes the class model.
     */
    private static void initModelGroup() {

        final Factory factory = Factory.getFactory();

        final Object sequence = null;
        final Object choice = null;
        final Object all = null;

        Stack compStack = new Stack();
        if (choice != null) {
            compStack.push(choice);
        }

        List sequence_particles = new LinkedList();
        QName global_QName = factory.getGlobalElementQName("SRVRTID");
        sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 1, 1));

        global_QName = factory.getGlobalElementQName("PMTINFO");
        sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 1, 1));

        // This sequence ends up as the class model itself, because no outer choice list is present
        // to hold it.
        com.melrolio.sdom2.reference.ModelGroup newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(sequence_particles,
                (byte) 0);

        List choice_particles;
        if (!compStack.empty()) {
            choice_particles = (List) compStack.pop();
        }
        else {
            choice_particles = null;
        }
        // The particle is added only when a choice list came off the stack; with the stack filled
        // as above, choice_particles is null.
        global_QName = factory.getGlobalElementQName("PaymentMailInquiryID");
        if (choice_particles != null)
            choice_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1,
                global_QName, newModelGroup, 1, 1));

        modelGroup = newModelGroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(final com.melrolio.sdom2.InputSource inputSource) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException {
        // Keeps any validateOnParse value the caller set and only defaults it to true.
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }

        super.marshal(inputSource);
    }

    public PMTINFO getPMTINFO() {

        // Element lookup first, then a group implementing PMTINFO, otherwise null.
        final PMTINFO impl = (PMTINFO) this.getElement("PMTINFO");
        if (impl != null) {
            return impl;
        }
        else {
            final ElementGroup obj = this.getElementGroup("PMTINFO");
            if (obj != null && obj instanceof PMTINFO) {
                return (PMTINFO) this.getElementGroup("PMTINFO");
            }
        }

        return null;
    }

    public PMTMODRQ setPMTINFO(final PMTINFO impl) {
        // Attaches PMTINFO through setElementGroup and returns this for chaining.
        this.setElementGroup(impl);
        return this;
    }

    public PMTINFO createPMTINFO() {
        // The PMTINFO element is created by the factory and attached before it is returned, so the
        // caller fills a child already in place.
        final PMTINFO impl = (PMTINFO) this.factory.createElement("PMTINFO");
        this.setPMTINFO(impl);

        return impl;
    }

    public String getSRVRTID() {

        Data data = null;

        // An attribute named SRVRTID takes precedence over the element. The element is used only
        // when it implements Data; otherwise the result is null.
        final Attribute dataAttr = this.getAttribute("SRVRTID");

        if (dataAttr == null) {
            final Element elem = this.getElement("SRVRTID");

            if (elem != null && elem instanceof Data) {
                data = (Data) elem;
            }
        }
        else {
            // The attribute is cast to Data, so its payload is read the same way as an element's.
            data = (Data) dataAttr;

        }
        if (data != null) {
            // The payload is returned cast to String.
            return (String) data.getData();
        }

        return null;
    }

    public SRVRTID getSRVRTIDElement() {

        // Unlike getSRVRTID, this checks only the element, never an attribute, and returns null
        // when it is absent.
        final SRVRTID impl = (SRVRTID) this.getElement("SRVRTID");
        if (impl != null) {
            return impl;
        }

        return null;
    }

    public PMTMODRQ setSRVRTID(final String data) {

        DataElement elem = null;

        // Reuses an existing SRVRTID child when it is a DataElement and otherwise adds one through
        // addElement. A second call therefore finds the first call's element and overwrites its
        // value.
        Element dataElem = this.getElement("SRVRTID");
        if (dataElem instanceof DataElement) {
            elem = (DataElement) dataElem;
        }

        if (elem == null) {
            elem = (DataElement) this.addElement("SRVRTID");
        }

        elem.setData(data);

        return this;
    }

    protected PMTMODRQImpl(final QName qname, final com.melrolio.sdom2.Element parent, final com.melrolio.sdom2.reference.Factory factory) {
        super(qname, parent, factory, ElementGroup.ORDERED_SET);

        // A group for each child is appended in model order, SRVRTID then PMTINFO, using code OCCURRENCE_SEQUENCE.
        this.append(factory.createElementGroup(
            "SRVRTID",
            ((Factory) factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));

        this.append(factory.createElementGroup(
            "PMTINFO",
            ((Factory) factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(final String expression) throws java.text.ParseException {
        // Evaluates the expression through the shared XPath evaluator, with this node as the
        // context.
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    public void validate() throws ValidationException {
        // The false flag checks only this element against its model, while the recursive forms
        // pass true. The handler-taking overloads declare no ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(final com.melrolio.sdom2.ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(final com.melrolio.sdom2.ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    public int getLineNumber() {
        // Reads the location attribute in the SDOM2 namespace and returns -1 unless it is a
        // LocationAttribute; getColumnNumber does the same.
        final Attribute locAttr = this.getAttribute(
            "location",
            this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute) locAttr).getLineNumber();
        }

        return -1;
    }

    public int getColumnNumber() {
        final Attribute locAttr = this.getAttribute(
            "location",
            this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute) locAttr).getColumnNumber();
        }

        return -1;
    }

    private PMTMODRQ cloneThis(final boolean deep) throws CloneNotSupportedException {
        // The copy has no parent and starts with the groups its constructor appends. A deep copy
        // clones attributes and the group tree, replacing those groups only when this node has a
        // group.
        final PMTMODRQImpl tmp = new PMTMODRQImpl(this.qName, null, this.factory);
        if (deep) {
            for (final Iterator iter = this.getAttributeIterator(); iter.hasNext();) {
                final Attribute attr = (Attribute) iter.next();
                tmp.setAttribute((Attribute) attr.cloneNode(true));
            }

            if (this.group != null) {
                tmp.group = (SAX2Aware) this.group.cloneNode(true);
            }
        }
        else {
            // A shallow copy shares the attribute map and group objects, so changes through either
            // node show in both.
            tmp.attribMap = this.attribMap;
            tmp.group = this.group;
        }

        return tmp;
    }

    public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    public PMTMODRQ deepClone() {
        // A CloneNotSupportedException becomes a null return here and in shallowClone.
        try {
            return this.cloneThis(true);
        }
        catch (final CloneNotSupportedException e) {
            return null;
        }
    }

    public PMTMODRQ shallowClone() {
        try {
            return this.cloneThis(false);
        }
        catch (final CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Loads an instance from the given file path, or from the given URI if no such file exists.
     */
    public static com.melrolio.sdom2.Document marshalInstance(final String filePath) throws IOException, com.melrolio.sdom2.ParseException {

        final com.melrolio.sdom2.Factory factory = Factory.getFactory();

        final File file = new File(filePath);

        String uri = null;
        // An existing file becomes a file URL. Any other string is used unchanged as a URI.
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            }
            catch (final MalformedURLException badURL) {
                throw new IOException("Unable to create URL from file: " + filePath);
            }
        }
        else {
            uri = filePath;
        }

        final com.melrolio.sdom2.InputSource inputSource = factory.createInputSource(uri);
        // Always enables validation, unlike marshal, which only supplies a default.
        inputSource.setProperty("validateOnParse", "true");
        final com.melrolio.sdom2.Document newDocument = factory.createDocument();
        // The root is set to a new PMTMODRQ from the factory before the document is marshalled
        // from the source.
        newDocument.setRoot((PMTMODRQ) factory.createElement("PMTMODRQ"));
        newDocument.marshal(inputSource);

        return newDocument;
    }

    /**
     * Command line test utility that will attempt to parse the file passed, then immediately reserialize back to stdout.
     */
    public static void main(final String[] args) throws IOException, com.melrolio.sdom2.ParseException {
        // Expects the path or URI as the first argument and writes the parsed document as
        // formatted UTF-8 XML to standard output.
        final com.melrolio.sdom2.Document newDocument = PMTMODRQImpl.marshalInstance(args[0]);
        final OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(newDocument);
        System.out.flush();
    }
}
