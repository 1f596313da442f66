/*
 * Models one payment-inquiry transaction request element in an SDOM2 tree: a composite whose
 * content is a RequestTranInfo group followed by one PMTINQRQ element. A static model group, built
 * once when the class loads, describes that content, and validate and recursivelyValidate check
 * against it through ModelGroupValidator. The constructor appends one empty element group for each
 * child, in model order. The create and set methods fill those slots, and the get methods read
 * them back from either an element or an element group. marshalInstance and main load a document
 * with validation switched on and write it back out.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTINQRQ;
import com.melrolio.psom.billpayrq.reference.PMTINQTRNRQ;
import com.melrolio.psom.billpayrq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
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
 * Implementation of interface PMTINQTRNRQ
 * 
 */
public class PMTINQTRNRQImpl extends CompositeElement implements PMTINQTRNRQ {

    /**
     * Shared by every instance and assigned only by initModelGroup. Its declaration comes before
     * the static block, so this null initializer runs first and the value the block assigns is the
     * one that stays.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Create an Element group for the given name.
     * 
     * @param name
     *            the local name to find the ElementGroup for
     * @param type
     *            the group type; type OCCURRENCE_SEQUENCE is always passed on to the superclass
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(final String name, final int type) {

        // Only RequestTranInfo with a type other than OCCURRENCE_SEQUENCE gets a concrete RequestTranInfoImpl, in
        // this element's namespace and with no parent. createRequestTranInfo passes UNKNOWN to reach
        // it. Type OCCURRENCE_SEQUENCE and every other name go to the superclass.
        if (name.equals("RequestTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // The new group takes this element's own namespace, whereas the constructor's groups
            // use the factory's target namespace.
            final QName newQName = this.factory.getQName(name, this.qName.getNamespace());
            return new RequestTranInfoImpl(newQName, null, this.factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Initialize the static model group.
     */
    static {
        // Runs once when the class loads, so Factory.getFactory() must already work at that point.
        initModelGroup();
    }

    /**
     * The result is a kind-0 group of two particles, each required exactly once, in this order.
     * First is RequestTranInfo, of kind 1, which wraps the group TRNUID (1..1), CLTCOOKIE (0..1),
     * TAN (0..1). Second is PMTINQRQ.
     */
    private static void initModelGroup() {

        final Factory factory = Factory.getFactory();

        final Object sequence = null;
        final Object choice = null;
        final Object all = null;

        Stack compStack = new Stack();
        // all is a null constant, so nothing is pushed here; the stack ends up holding only the
        // particle list pushed next.
        if (all != null) {
            compStack.push(all);
        }

        List all_particles = new LinkedList();
        // The list was just created, so this test always passes and the list is pushed; the pop
        // further down returns this same list.
        if (all_particles != null) {
            compStack.push(all_particles);
        }

        List sequence_particles = new LinkedList();
        QName global_QName = factory.getGlobalElementQName("TRNUID");
        sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 1, 1));

        global_QName = factory.getGlobalElementQName("CLTCOOKIE");
        sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 0, 1));

        global_QName = factory.getGlobalElementQName("TAN");
        sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 0, 1));

        com.melrolio.sdom2.reference.ModelGroup newModelGroup = new com.melrolio.sdom2.reference.ModelGroup(sequence_particles,
                (byte) 0);

        // The stack holds exactly the list pushed above, so all_particles gets it back here. The
        // unguarded add for PMTINQRQ depends on this, because a null list would throw
        // NullPointerException there.
        if (!compStack.empty()) {
            all_particles = (List) compStack.pop();
        }
        else {
            all_particles = null;
        }
        global_QName = factory.getGlobalElementQName("RequestTranInfo");
        if (all_particles != null)
            all_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1,
                global_QName, newModelGroup, 1, 1));

        global_QName = factory.getGlobalElementQName("PMTINQRQ");
        all_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                global_QName, null, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup all_modelGroup = new com.melrolio.sdom2.reference.ModelGroup(all_particles,
                (byte) 0);

        // The stack is empty by now, so sequence_particles becomes null, no wrapping particle is
        // added, and all_modelGroup is the final result.
        if (!compStack.empty()) {
            sequence_particles = (List) compStack.pop();
        }
        else {
            sequence_particles = null;
        }

        if (sequence_particles != null)
            sequence_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    null, all_modelGroup, 1, 1));
        newModelGroup = all_modelGroup;

        modelGroup = newModelGroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Sets validateOnParse to true only when the caller left it unset, so an explicit value passed
     * in is kept.
     */
    public void marshal(final com.melrolio.sdom2.InputSource inputSource) throws UnsupportedOperationException, IOException, com.melrolio.sdom2.ParseException {
        if (inputSource.getProperty("validateOnParse") == null) {
            inputSource.setProperty("validateOnParse", "true");
        }

        super.marshal(inputSource);
    }

    /**
     * Looks first for a child element by name. If there is none, it falls back to the element
     * group of that name and returns it only when it implements RequestTranInfo; otherwise it
     * returns null. The fallback matters because createRequestTranInfo stores an element group,
     * not an element.
     */
    public RequestTranInfo getRequestTranInfo() {

        final RequestTranInfo impl = (RequestTranInfo) this.getElement("RequestTranInfo");
        if (impl != null) {
            return impl;
        }
        else {
            final ElementGroup obj = this.getElementGroup("RequestTranInfo");
            if (obj != null && obj instanceof RequestTranInfo) {
                return (RequestTranInfo) this.getElementGroup("RequestTranInfo");
            }
        }

        return null;
    }

    /**
     * Uses the same lookup order as getRequestTranInfo: the element by name first, then an element
     * group implementing PMTINQRQ, otherwise null.
     */
    public PMTINQRQ getPMTINQRQ() {

        final PMTINQRQ impl = (PMTINQRQ) this.getElement("PMTINQRQ");
        if (impl != null) {
            return impl;
        }
        else {
            final ElementGroup obj = this.getElementGroup("PMTINQRQ");
            if (obj != null && obj instanceof PMTINQRQ) {
                return (PMTINQRQ) this.getElementGroup("PMTINQRQ");
            }
        }

        return null;
    }

    /**
     * Both setters hand the value to setElementGroup and return this, so calls can be chained.
     */
    public PMTINQTRNRQ setRequestTranInfo(final RequestTranInfo impl) {
        this.setElementGroup(impl);
        return this;
    }

    public PMTINQTRNRQ setPMTINQRQ(final PMTINQRQ impl) {
        this.setElementGroup(impl);
        return this;
    }

    public RequestTranInfo createRequestTranInfo() {
        // Type UNKNOWN makes createElementGroup build a RequestTranInfoImpl instead of deferring to the
        // superclass. The group is attached before it is returned, so the caller fills in a child
        // already in place.
        final RequestTranInfo impl = (RequestTranInfo) this.createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
        this.setRequestTranInfo(impl);

        return impl;
    }

    public PMTINQRQ createPMTINQRQ() {
        // PMTINQRQ is an element, so it comes from the factory by name, unlike RequestTranInfo.
        final PMTINQRQ impl = (PMTINQRQ) this.factory.createElement("PMTINQRQ");
        this.setPMTINQRQ(impl);

        return impl;
    }

    /**
     * The factory passed in must be this package's Factory, because it is cast in order to reach
     * getTargetNamespace.
     */
    protected PMTINQTRNRQImpl(final QName qname, final com.melrolio.sdom2.Element parent, final com.melrolio.sdom2.reference.Factory factory) {
        super(qname, parent, factory, ElementGroup.ORDERED_SET);

        // A group for each child is appended in model order, RequestTranInfo then PMTINQRQ, using
        // type OCCURRENCE_SEQUENCE.
        this.append(factory.createElementGroup(
            "RequestTranInfo",
            ((Factory) factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));

        this.append(factory.createElementGroup(
            "PMTINQRQ",
            ((Factory) factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the expression with this element as the context node, using the evaluator obtained
     * through Factory.
     */
    public NodeSet selectNodes(final String expression) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, expression);
    }

    /**
     * The flag passed to validateElement is the only difference within each pair: false here, true
     * in recursivelyValidate. Without a handler, problems surface as ValidationException; the
     * handler variants declare no checked exception.
     */
    public void validate() throws ValidationException {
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

    /**
     * Reads the parse location from the location attribute in the SDOM2 namespace. It returns -1
     * when that attribute is missing or is not a LocationAttribute. getColumnNumber works the same
     * way.
     */
    public int getLineNumber() {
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

    /**
     * The copy starts with no parent. In a deep clone, each attribute and the group are cloned one
     * by one. In a shallow clone, the copy takes the same attribute map and group objects, so a
     * change made through either node shows in both.
     */
    private PMTINQTRNRQ cloneThis(final boolean deep) throws CloneNotSupportedException {
        final PMTINQTRNRQImpl tmp = new PMTINQTRNRQImpl(this.qName, null, this.factory);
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
            tmp.attribMap = this.attribMap;
            tmp.group = this.group;
        }

        return tmp;
    }

    public Node cloneNode(final boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    /**
     * Turns CloneNotSupportedException into a null result, as shallowClone does too, so callers
     * must check for null.
     */
    public PMTINQTRNRQ deepClone() {
        try {
            return this.cloneThis(true);
        }
        catch (final CloneNotSupportedException e) {
            return null;
        }
    }

    public PMTINQTRNRQ shallowClone() {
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

        // An existing file is converted to a file URL. Any other string is passed on unchanged as
        // a URI, so a local path that does not exist is treated as a URI.
        final File file = new File(filePath);

        String uri = null;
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
        // Validation is set on unconditionally here, unlike marshal, which only fills in a missing
        // value.
        inputSource.setProperty("validateOnParse", "true");
        final com.melrolio.sdom2.Document newDocument = factory.createDocument();
        // Creating and attaching the PMTINQTRNRQ root before the parse gives the input a typed
        // element to populate.
        newDocument.setRoot((PMTINQTRNRQ) factory.createElement("PMTINQTRNRQ"));
        newDocument.marshal(inputSource);

        return newDocument;
    }

    /**
     * Command line test utility that will attempt to parse the file passed, then immediately reserialize back to stdout.
     */
    public static void main(final String[] args) throws IOException, com.melrolio.sdom2.ParseException {
        // args[0] must be present; with no argument this throws ArrayIndexOutOfBoundsException.
        // The document is written as UTF-8 to standard output, which is then flushed.
        final com.melrolio.sdom2.Document newDocument = PMTINQTRNRQImpl.marshalInstance(args[0]);
        final OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(newDocument);
        System.out.flush();
    }
}
