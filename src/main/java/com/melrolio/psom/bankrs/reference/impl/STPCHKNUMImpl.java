/*
 * Implements a data-bound element with six named child values and an optional CurrencyOption
 * group, built on the sdom2 composite element tree. A static content model, built once when the
 * class loads, lists the allowed children with their occurrence bounds, and the validate methods
 * check an instance against it through ModelGroupValidator. Typed getters read each value from a
 * same-named attribute or, failing that, from a Data child element. Setters reuse or add a
 * DataElement child and return this for chaining. Parsing enters through marshalInstance or
 * marshal, both of which turn on validateOnParse, and cloneThis backs all of the clone methods.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrs.reference.CHECKNUM;
import com.melrolio.psom.bankrs.reference.CHKERROR;
import com.melrolio.psom.bankrs.reference.CHKSTATUS;
import com.melrolio.psom.bankrs.reference.CurrencyOption;
import com.melrolio.psom.bankrs.reference.DTUSER;
import com.melrolio.psom.bankrs.reference.NAME;
import com.melrolio.psom.bankrs.reference.STPCHKNUM;
import com.melrolio.psom.bankrs.reference.TRNAMT;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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
 * Children are kept as an ordered set whose slot order, fixed in the constructor, follows the
 * order of particles in the static model group.
 */
public class STPCHKNUMImpl extends CompositeElement implements STPCHKNUM {

    /**
     * Shared by every instance and returned by getModelGroup; only initModelGroup writes it,
     * during static initialization, so it is set before any instance exists.
     */
    private static ModelGroup modelGroup;

    static {
        modelGroup = null;
        initModelGroup();
    }

    /**
     * "CurrencyOption" with any type except OCCURRENCE_SEQUENCE gets a CurrencyOptionImpl with a null
     * parent, in this element's namespace. With OCCURRENCE_SEQUENCE, or any other name, the call goes to the
     * superclass. createCurrencyOption passes UNKNOWN, so it always takes the first path.
     */
    public ElementGroup createElementGroup(String name, int type) {
        if (name.equals("CurrencyOption")) {
            if (type != ElementGroup.OCCURRENCE_SEQUENCE) {
                QName qNameTmp = factory.getQName(name, qName.getNamespace());
                return new CurrencyOptionImpl(qNameTmp, null, factory);
            }
        }
        return super.createElementGroup(name, type);
    }

    // Builds the static content model used when validating this element.
    private static void initModelGroup() {
        // Compositor value 0 is used for the outer particle list and 1 for the nested currency
        // group; the stack carries the outer list while the nested group is built.
        byte mgCompositor = 0;
        Factory factory = Factory.getFactory();
        List particles = null;
        List choices = null;
        ModelGroup choiceModelGroup = null;
        List sequences = null;
        Stack stack = new Stack();
        if (sequences != null) {
            stack.push(sequences);
        }
        particles = new LinkedList();
        QName qName = factory.getGlobalElementQName("CHECKNUM");
        // Bounds read as (min, max): CHECKNUM and CHKSTATUS below are 1..1, so they must appear
        // exactly once, while NAME, DTUSER, TRNAMT and CHKERROR are 0..1 and optional.
        Object particle = new Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        QName qName2 = factory.getGlobalElementQName("NAME");
        particle = new Particle(mgCompositor, qName2, null, 0, 1);
        particles.add(particle);
        QName qName3 = factory.getGlobalElementQName("DTUSER");
        particle = new Particle(mgCompositor, qName3, null, 0, 1);
        particles.add(particle);
        QName qName4 = factory.getGlobalElementQName("TRNAMT");
        particle = new Particle(mgCompositor, qName4, null, 0, 1);
        particles.add(particle);
        QName qName5 = factory.getGlobalElementQName("CHKSTATUS");
        particle = new Particle(mgCompositor, qName5, null, 1, 1);
        particles.add(particle);
        QName qName6 = factory.getGlobalElementQName("CHKERROR");
        particle = new Particle(mgCompositor, qName6, null, 0, 1);
        particles.add(particle);
        // The outer list is parked on the stack while the nested list is built, then popped back
        // as choices below.
        if (particles != null) {
            stack.push(particles);
        }
        particles = new LinkedList();
        // The nested group holds CURRENCY and ORIGCURRENCY, each bounded 1..1, and is combined
        // under compositor 1.
        QName qName7 = factory.getGlobalElementQName("CURRENCY");
        particle = new Particle(mgCompositor, qName7, null, 1, 1);
        particles.add(particle);
        QName qName8 = factory.getGlobalElementQName("ORIGCURRENCY");
        particle = new Particle(mgCompositor, qName8, null, 1, 1);
        particles.add(particle);
        com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
        if (!stack.empty()) {
            choices = (List) stack.pop();
        }
        QName qName9 = factory.getGlobalElementQName("CurrencyOption");
        // The nested group joins the outer list as a seventh particle named CurrencyOption,
        // bounded 0..1, placed after CHKERROR.
        Particle p = new Particle((byte) 1, qName9, mg, 0, 1);
        if (choices != null) {
            choices.add(p);
        }
        com.melrolio.sdom2.reference.ModelGroup mg2 = new com.melrolio.sdom2.reference.ModelGroup(choices, mgCompositor);
        if (!stack.empty()) {
            sequences = (List) stack.pop();
        }
        p = new Particle((byte) 1, null, mg2, 1, 1);
        if (sequences != null) {
            sequences.add(p);
        }
        // getModelGroup hands out this outer seven-particle group itself.
        modelGroup = mg2;
    }

    /**
     * Every instance returns the same static model, so all instances share one structure
     * definition.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    public void marshal(InputSource input) throws UnsupportedOperationException, IOException, ParseException {
        // Only fills in a default; a caller that already set validateOnParse, even to false, keeps
        // its choice.
        if (input.getProperty("validateOnParse") == null) {
            input.setProperty("validateOnParse", "true");
        }
        super.marshal(input);
    }

    public CurrencyOption getCurrencyOption() {
        // A CurrencyOption may be held either as a child element or as an element group; the
        // element lookup is tried first.
        CurrencyOption element = (CurrencyOption) getElement("CurrencyOption");
        if (element != null) {
            return element;
        }
        ElementGroup group = getElementGroup("CurrencyOption");
        // Returns null when no group exists or when the group under that name is of another type.
        if (group == null || !(group instanceof CurrencyOption)) {
            return null;
        }
        return (CurrencyOption) getElementGroup("CurrencyOption");
    }

    public STPCHKNUM setCurrencyOption(CurrencyOption element) {
        setElementGroup(element);
        return this;
    }

    public CurrencyOption createCurrencyOption() {
        // UNKNOWN steers createElementGroup to build a CurrencyOptionImpl. The new group is
        // attached to this element before it is returned, so callers can fill in its currency
        // children directly.
        CurrencyOption childElementGroup = (CurrencyOption) createElementGroup("CurrencyOption", ElementGroup.UNKNOWN);
        setCurrencyOption(childElementGroup);
        return childElementGroup;
    }

    public String getCHECKNUM() {
        Object attr = null;
        String value = null;
        Object data = null;
        // An attribute of the same name takes precedence over a child element. A child that is not
        // Data is ignored, and null is returned when neither source holds a value; the other
        // scalar getters follow this same lookup.
        Object attribute = getAttribute("CHECKNUM");
        if (attribute == null) {
            Element element = getElement("CHECKNUM");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        return (String) data;
    }

    public String getNAME() {
        Object attr = null;
        String value = null;
        Object data = null;
        Object attribute = getAttribute("NAME");
        if (attribute == null) {
            Element element = getElement("NAME");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        return (String) data;
    }

    public DateTimeType getDTUSER() {
        Object attr = null;
        DateTimeType value = null;
        Object data = null;
        // The stored data is cast to DateTimeType, the type setDTUSER stores.
        Object attribute = getAttribute("DTUSER");
        if (attribute == null) {
            Element element = getElement("DTUSER");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        return (DateTimeType) data;
    }

    public double getTRNAMT() {
        Object attr = null;
        Double value = null;
        Object data = null;
        Object attribute = getAttribute("TRNAMT");
        if (attribute == null) {
            Element element = getElement("TRNAMT");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        // An absent value comes back as NaN rather than null, because the return type is
        // primitive. For example, with no TRNAMT child this returns NaN, and callers must test
        // with Double.isNaN because NaN never equals itself.
        return ((Double) (data == null ? new Double(Double.NaN) : data)).doubleValue();
    }

    public String getCHKSTATUS() {
        Object attr = null;
        String value = null;
        Object data = null;
        // Returns null when unset, even though the model requires CHKSTATUS, so a value read from
        // an unvalidated instance can be missing.
        Object attribute = getAttribute("CHKSTATUS");
        if (attribute == null) {
            Element element = getElement("CHKSTATUS");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        return (String) data;
    }

    public String getCHKERROR() {
        Object attr = null;
        String value = null;
        Object data = null;
        Object attribute = getAttribute("CHKERROR");
        if (attribute == null) {
            Element element = getElement("CHKERROR");
            if (!(element == null || !(element instanceof Data))) {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data = ((Data) attribute).getData();
        }
        return (String) data;
    }

    public CHECKNUM getCHECKNUMElement() {
        // These accessors return the typed child element itself rather than its data, or null when
        // none is present.
        return (CHECKNUM) getElement("CHECKNUM");
    }

    public NAME getNAMEElement() {
        return (NAME) getElement("NAME");
    }

    public DTUSER getDTUSERElement() {
        return (DTUSER) getElement("DTUSER");
    }

    public TRNAMT getTRNAMTElement() {
        return (TRNAMT) getElement("TRNAMT");
    }

    public CHKSTATUS getCHKSTATUSElement() {
        return (CHKSTATUS) getElement("CHKSTATUS");
    }

    public CHKERROR getCHKERRORElement() {
        return (CHKERROR) getElement("CHKERROR");
    }

    public STPCHKNUM setCHECKNUM(String data) {
        // An existing DataElement child is reused, so repeated calls overwrite the value rather
        // than adding a second CHECKNUM; a child is added only when none exists.
        Element element = getElement("CHECKNUM");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("CHECKNUM");
        }
        de.setData(data);
        return this;
    }

    public STPCHKNUM setNAME(String data) {
        Element element = getElement("NAME");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("NAME");
        }
        de.setData(data);
        return this;
    }

    public STPCHKNUM setDTUSER(DateTimeType data) {
        Element element = getElement("DTUSER");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("DTUSER");
        }
        de.setData(data);
        return this;
    }

    public STPCHKNUM setTRNAMT(double data) {
        Element element = getElement("TRNAMT");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("TRNAMT");
        }
        // The primitive is boxed into a Double, the type that getTRNAMT casts the data back to.
        de.setData(new Double(data));
        return this;
    }

    public STPCHKNUM setCHKSTATUS(String data) {
        Element element = getElement("CHKSTATUS");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("CHKSTATUS");
        }
        de.setData(data);
        return this;
    }

    public STPCHKNUM setCHKERROR(String data) {
        Element element = getElement("CHKERROR");
        DataElement de = null;
        if (element instanceof DataElement) {
            de = (DataElement) element;
        }
        if (de == null) {
            de = (DataElement) addElement("CHKERROR");
        }
        de.setData(data);
        return this;
    }

    protected STPCHKNUMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // The factory is cast to this package's Factory to read its target namespace. The seven
        // groups are appended in the same order as the particles in the static model, each as an
        // OCCURRENCE_SEQUENCE in that namespace.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("CHECKNUM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("NAME", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("DTUSER", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TRNAMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CHKSTATUS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CHKERROR", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CurrencyOption", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        QName qName2 = null;
        Attribute attribute = null;
    }

    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the evaluator
        // shared through Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    public void validate() throws ValidationException {
        // The boolean chooses whether children are validated as well. The throwing forms pass no
        // handler, while the handler forms below report through the given handler and declare no
        // checked exception.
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

    public int getLineNumber() {
        // Position comes from a location attribute in the library's own namespace; -1 means no
        // such LocationAttribute is present.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute == null || !(attribute instanceof LocationAttribute)) {
            return -1;
        }
        return ((LocationAttribute) attribute).getLineNumber();
    }

    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attribute == null || !(attribute instanceof LocationAttribute)) {
            return -1;
        }
        return ((LocationAttribute) attribute).getColumnNumber();
    }

    /**
     * The copy is detached with a null parent and shares qName and factory. Its constructor gives
     * it fresh groups, which a deep copy replaces with a clone of this element's group when one
     * exists.
     */
    private STPCHKNUM cloneThis(boolean deep) throws CloneNotSupportedException {
        STPCHKNUMImpl dest = new STPCHKNUMImpl(qName, null, factory);
        if (deep) {
            Iterator iterator = getAttributeIterator();
            while (iterator.hasNext()) {
                Attribute attr = (Attribute) iterator.next();
                dest.setAttribute((Attribute) attr.cloneNode(true));
            }
            // When this element has no group, the destination keeps the groups made by its own
            // constructor.
            if (group != null) {
                dest.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // A shallow copy shares the same attribute map and group objects, so a change made
            // through either copy is visible in both.
            dest.attribMap = attribMap;
            dest.group = group;
        }
        return dest;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        // The declared type is Node, but the result is always an STPCHKNUMImpl built by cloneThis.
        return cloneThis(deep);
    }

    public STPCHKNUM deepClone() {
        // CloneNotSupportedException becomes a null result, so callers of deepClone and
        // shallowClone must check for null.
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public STPCHKNUM shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public static Document marshalInstance(String uri) throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        File file = new File(uri);
        MalformedURLException malformedURLException = null;
        // An existing local path is converted to a file URL string; anything else, such as a web
        // URI or a path that does not exist, is passed on unchanged.
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch (MalformedURLException e) {
                malformedURLException = e;
            }
            // The conversion failure is rethrown as an IOException so the method keeps its
            // declared exceptions.
            if (malformedURLException != null) {
                throw new IOException("Unable to create URL from file: " + uri);
            }
        }
        InputSource src = factory.createInputSource(uri);
        // Validation during parsing is always forced on here, unlike marshal, which only supplies
        // a default.
        src.setProperty("validateOnParse", "true");
        Document doc = factory.createDocument();
        // An empty STPCHKNUM root is installed before parsing, so the parsed content is built
        // under this type.
        STPCHKNUM root = (STPCHKNUM) factory.createElement("STPCHKNUM");
        doc.setRoot(root);
        doc.marshal(src);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Expects a path or URI as the first argument; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        Document doc = marshalInstance(args[0]);
        // Writes the parsed document back out to standard output as formatted UTF-8 XML.
        OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        out.writeDocument(doc);
        System.out.flush();
    }
}
