/*
 * Typed element for ENROLLTRNRS content: a ResponseTranInfo group followed by an optional
 * ENROLLRS, built on the generic CompositeElement tree. A content model is built once when the
 * class loads and drives validation. The constructor appends one placeholder group per slot, in
 * model order. Getters look a child up by name, first as an element and then as a group, while
 * setters and create methods attach children through setElementGroup. The static marshalInstance
 * and main parse a file or URL into a document rooted at this element and print it.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ENROLLRS;
import com.melrolio.psom.signuprs.reference.ENROLLTRNRS;
import com.melrolio.psom.signuprs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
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

public class ENROLLTRNRSImpl
    extends CompositeElement
    implements ENROLLTRNRS
{
    /**
     * Shared by every instance and filled once by the static initializer; getModelGroup hands out
     * this same object, so a change to it reaches every instance.
     */
    private static ModelGroup modelGroup = null;

    static {
        ENROLLTRNRSImpl.initModelGroup();
    }

    public ElementGroup createElementGroup(String name, int type) {
        // Any type other than OCCURRENCE_SEQUENCE builds a ResponseTranInfoImpl in this element's namespace. The
        // constructor asks for type OCCURRENCE_SEQUENCE, so its placeholders go through the superclass path
        // instead.
        if ((name.equals("ResponseTranInfo")) && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            final QName withName = factory.getQName(name, qName.getNamespace());
            return new ResponseTranInfoImpl(withName, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    // Content model: the ResponseTranInfo group followed by an optional ENROLLRS.
    private static void initModelGroup() {
        final Factory f = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup group_1;
        com.melrolio.sdom2.reference.ModelGroup group_2;
        // outerParticles is null here, so only the particles list is pushed and the stack holds
        // exactly one list.
        Object outerParticles = null;
        Stack groups = new Stack();
        if (outerParticles != null) {
            groups.push(outerParticles);
        }
        List particles = new LinkedList();
        if (particles != null) {
            groups.push(particles);
        }
        {
            // Inner sequence for ResponseTranInfo: TRNUID and STATUS get the count pair 1,1, while
            // CLTCOOKIE gets 0,1 as ENROLLRS does below.
            List group_2_particles = new LinkedList();
            QName ref;
            ref = f.getGlobalElementQName("TRNUID");
            group_2_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            ref = f.getGlobalElementQName("STATUS");
            group_2_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 1, 1));
            ref = f.getGlobalElementQName("CLTCOOKIE");
            group_2_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, ref, null, 0, 1));
            group_2 = new com.melrolio.sdom2.reference.ModelGroup(
                group_2_particles, (byte) 0);
        }
        List group_1_particles = null;
        if (!groups.empty()) {
            // Pops the particles list pushed above, so group_1_particles is that same list and is
            // not null.
            group_1_particles = (List) groups.pop();
        }
        QName ref;
        ref = f.getGlobalElementQName("ResponseTranInfo");
        // The ResponseTranInfo particle carries group_2 as a nested model instead of a plain
        // element reference.
        if (group_1_particles != null) {
            group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, ref, group_2, 1, 1));
        }
        ref = f.getGlobalElementQName("ENROLLRS");
        group_1_particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
            (byte) 0, ref, null, 0, 1));
        group_1 = new com.melrolio.sdom2.reference.ModelGroup(
            group_1_particles, (byte) 0);
        // The stack is already empty after the earlier pop, so parentParticles stays null and
        // group_1 is stored unwrapped.
        List parentParticles = null;
        if (!groups.empty()) {
            parentParticles = (List) groups.pop();
        }
        if (parentParticles != null) {
            parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 1, null, group_1, 1, 1));
        }
        modelGroup = group_1;
    }

    public ModelGroup getModelGroup() {
        return ENROLLTRNRSImpl.modelGroup;
    }

    /**
     * Sets validateOnParse to "true" only when the caller has not set it at all. A value the
     * caller already set, "false" included, is kept for the superclass parse.
     */
    public void marshal(InputSource input) throws UnsupportedOperationException, IOException, ParseException {
        final Object validateProperty = input.getProperty("validateOnParse");
        if (validateProperty == null) {
            input.setProperty("validateOnParse", "true");
        }
        super.marshal(input);
    }

    /**
     * Looks for a child element named ResponseTranInfo first. If there is none, it falls back to a
     * group of that name and returns it only if it implements ResponseTranInfo, otherwise null.
     */
    public ResponseTranInfo getResponseTranInfo() {
        ResponseTranInfo result = null;
        Element element = getElement("ResponseTranInfo");
        if (element != null) {
            result = (ResponseTranInfo) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("ResponseTranInfo");
            if ((elementGroup != null) && (elementGroup instanceof ResponseTranInfo)) {
                result = (ResponseTranInfo) getElementGroup("ResponseTranInfo");
            }
        }
        return result;
    }

    /**
     * Uses the same lookup order as getResponseTranInfo: the element first, then a group that is
     * an ENROLLRS, else null.
     */
    public ENROLLRS getENROLLRS() {
        ENROLLRS result = null;
        Element element = getElement("ENROLLRS");
        if (element != null) {
            result = (ENROLLRS) element;
        }
        else {
            ElementGroup elementGroup = null;
            elementGroup = getElementGroup("ENROLLRS");
            if ((elementGroup != null) && (elementGroup instanceof ENROLLRS)) {
                result = (ENROLLRS) getElementGroup("ENROLLRS");
            }
        }
        return result;
    }

    /**
     * setElementGroup receives only the value, so the slot it fills is decided from the value, not
     * from which setter was called. Returns this so calls can be chained.
     */
    public ENROLLTRNRS setResponseTranInfo(ResponseTranInfo value) {
        setElementGroup(value);
        return this;
    }

    public ENROLLTRNRS setENROLLRS(ENROLLRS value) {
        setElementGroup(value);
        return this;
    }

    public ResponseTranInfo createResponseTranInfo() {
        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup returns a ResponseTranInfoImpl. It is attached
        // before being returned.
        ResponseTranInfo resProperty = (ResponseTranInfo) createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
        setResponseTranInfo(resProperty);
        return resProperty;
    }

    /**
     * Unlike createResponseTranInfo, builds the child through the factory's createElement, then
     * attaches it before returning it.
     */
    public ENROLLRS createENROLLRS() {
        ENROLLRS resProperty = (ENROLLRS) this.factory.createElement("ENROLLRS");
        setENROLLRS(resProperty);
        return resProperty;
    }

    /**
     * Lays out an ordered set with one placeholder per slot, ResponseTranInfo then ENROLLRS, in
     * the content model's order. The casts need factory to be this package's Factory, or they
     * throw ClassCastException.
     */
    protected ENROLLTRNRSImpl(QName name, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(name, parent, factory, ElementGroup.ORDERED_SET);

        append(factory.createElementGroup("ResponseTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ENROLLRS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the expression with this element as the context node.
     */
    public NodeSet selectNodes(String xpathExpr) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
    }

    /**
     * Passes no handler and false; the recursive variants pass true, and the ErrorHandler
     * overloads pass the handler and declare no ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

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
     * Reads a location attribute in the SDOM2 namespace with an empty prefix. Returns -1 when that
     * attribute is absent or is not a LocationAttribute, and getColumnNumber works the same way.
     */
    public int getLineNumber() {
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((att != null) && (att instanceof LocationAttribute)) {
            return ((LocationAttribute) att).getLineNumber();
        }
        return -1;
    }

    public int getColumnNumber() {
        Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((att != null) && (att instanceof LocationAttribute)) {
            return ((LocationAttribute) att).getColumnNumber();
        }
        return -1;
    }

    /**
     * Builds a copy with no parent through the constructor, which first gives it fresh
     * placeholders. A deep copy clones each attribute and replaces group with a deep clone,
     * keeping the placeholders when group is null. A shallow copy shares attribMap and group, so
     * edits through either object show in both.
     */
    private ENROLLTRNRS cloneThis(boolean deep)  throws CloneNotSupportedException {
        final ENROLLTRNRSImpl clone = new ENROLLTRNRSImpl(qName, null, factory);

        if (deep) {
            for(Iterator it = getAttributeIterator(); it.hasNext();) {
                clone.setAttribute((Attribute) ((Attribute) it.next()).cloneNode(true));
            }
            if (group != null) {
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
        }
        else {
            clone.attribMap = attribMap;
            clone.group = group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep)  throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning raises CloneNotSupportedException;
     * shallowClone does the same.
     */
    public ENROLLTRNRS deepClone() {
        try {
            return cloneThis(true);
        }
        catch(CloneNotSupportedException e) {
        }
        return null;
    }

    public ENROLLTRNRS shallowClone() {
        try {
            return cloneThis(false);
        }
        catch(CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * A path naming an existing file becomes a file URL string, and anything else, such as a URL,
     * is passed on unchanged. Validation is always on, and the document's root is set to a new
     * ENROLLTRNRS element before the parse.
     */
    public static Document marshalInstance(String sourceString) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File inFile = new File(sourceString);
        String resolvedSource = null;
        if (inFile.exists()) {
            try {
                resolvedSource = inFile.toURL().toString();
            }
            catch(MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: " + sourceString);
            }
        }
        else {
            resolvedSource = sourceString;
        }
        InputSource input = factory.createInputSource(resolvedSource);
        input.setProperty("validateOnParse", "true");
        Document doc = factory.createDocument();
        ENROLLTRNRS e = (ENROLLTRNRS) factory.createElement("ENROLLTRNRS");
        doc.setRoot(e);
        doc.marshal(input);
        return doc;
    }

    /**
     * Needs a path or URL in args[0], or it throws ArrayIndexOutOfBoundsException. The parsed
     * document is written to standard output as formatted UTF-8 XML.
     */
    public static void main(String[] args) throws IOException, ParseException {
        String sourceString = args[0];
        Document doc = marshalInstance(sourceString);
        (new OutputStreamFormattedXMLWriter(System.out, "UTF-8")).writeDocument(doc);
        System.out.flush();
    }


}
