/*
 * Implements an XML element whose content is a choice of four account elements, BANKACCTFROM,
 * CCACCTFROM, INVACCTFROM or PRESACCTFROM, on the SDOM2 composite-element base. A content model is
 * built once when the class loads, shared by all instances, and used by the ModelGroupValidator
 * calls. The typed getters look a child up first as an element and then as a group. The setters
 * hand the value to setElementGroup, and the create methods build a new child through the factory
 * and attach it. marshal and marshalInstance parse with validation on by default, and the clone
 * methods copy or share attributes and child content.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BANKACCTFROM;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.psom.signuprs.reference.INVACCTFROM;
import com.melrolio.psom.signuprs.reference.PRESACCTFROM;
import com.melrolio.psom.signuprs.reference.SVCDEL;
import com.melrolio.sdom2.Attribute;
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

public class SVCDELImpl extends CompositeElement implements SVCDEL {
    /**
     * Shared by every instance; assigned once by initModelGroup during class initialisation and
     * returned by getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        // Builds the model before any instance exists, so every instance sees the same finished
        // model.
        SVCDELImpl.initModelGroup();
    }


    // Content model: a choice of the four account elements.
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup logical = null;
        com.melrolio.sdom2.reference.ModelGroup logical2 = null;
        List particles = null;
        // Nothing is ever pushed here, so the stack stays empty; it only decides whether a wrapper
        // particle is added further down.
        Stack stack = new Stack();
        List tempList;


        if (logical2 != null)
            stack.push(logical2);


        // The one particle list needed, since the whole content is a single choice with no outer
        // sequence around it.
        particles = new LinkedList();

        tempList = null;
        tempList = particles;

        // Each alternative is a kind-0 particle naming a global element with minimum and maximum
        // occurrence 1.
        QName qName0 = factory.getGlobalElementQName("BANKACCTFROM");
        tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, qName0, null, 1, 1));
        QName qName1 = factory.getGlobalElementQName("CCACCTFROM");
        tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, qName1, null, 1, 1));
        QName qName2 = factory.getGlobalElementQName("INVACCTFROM");
        tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, qName2, null, 1, 1));
        QName qName3 = factory.getGlobalElementQName("PRESACCTFROM");
        tempList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0, qName3, null, 1, 1));


        // Type byte 1 makes the list a choice group, the same value SVCCHGImpl uses for its
        // account choices.
        logical = new com.melrolio.sdom2.reference.ModelGroup(particles,
                (byte) 1);
        // The stack is empty, so particles becomes null and no FromAccount wrapper particle is
        // added anywhere; only the QName is looked up.
        particles = stack.empty() ? null : (List) stack.pop();
        QName qN15 = factory.getGlobalElementQName("FromAccount");

        if (particles != null)
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1, qN15, logical, 1, 1));


        // The bare choice group becomes the content model.
        SVCDELImpl.modelGroup = logical;


    }


    public ModelGroup getModelGroup() {
        // Returns the shared static model, not a per-instance copy.
        return modelGroup;
    }


    public void marshal(InputSource source)
            throws UnsupportedOperationException,
            IOException,
            ParseException {
        // Only a missing property is set to "true"; a value the caller already chose, including
        // "false", is kept.
        if (source.getProperty("validateOnParse") == null)
            source.setProperty("validateOnParse", "true");

        super.marshal(source);
    }


    public BANKACCTFROM getBANKACCTFROM() {
        // A child stored directly as an element wins; otherwise the named group is returned if it
        // implements BANKACCTFROM, and null if neither exists.
        BANKACCTFROM element = (BANKACCTFROM) this.getElement("BANKACCTFROM");
        if (element != null)
            return element;

        ElementGroup result = this.getElementGroup("BANKACCTFROM");
        if (result != null && result instanceof BANKACCTFROM)
            return (BANKACCTFROM) this.getElementGroup("BANKACCTFROM");
        else
            return null;
    }


    public CCACCTFROM getCCACCTFROM() {
        // Same element-then-group lookup as getBANKACCTFROM, with null when nothing matches.
        CCACCTFROM element = (CCACCTFROM) this.getElement("CCACCTFROM");
        if (element != null)
            return element;

        ElementGroup result = this.getElementGroup("CCACCTFROM");
        if (result != null && result instanceof CCACCTFROM)
            return (CCACCTFROM) this.getElementGroup("CCACCTFROM");
        else
            return null;
    }


    public INVACCTFROM getINVACCTFROM() {
        // Same element-then-group lookup, keyed by INVACCTFROM.
        INVACCTFROM element = (INVACCTFROM) this.getElement("INVACCTFROM");
        if (element != null)
            return element;

        ElementGroup result = this.getElementGroup("INVACCTFROM");
        if (result != null && result instanceof INVACCTFROM)
            return (INVACCTFROM) this.getElementGroup("INVACCTFROM");
        else
            return null;
    }


    public PRESACCTFROM getPRESACCTFROM() {
        // Same element-then-group lookup, keyed by PRESACCTFROM.
        PRESACCTFROM element = (PRESACCTFROM) this.getElement("PRESACCTFROM");
        if (element != null)
            return element;

        ElementGroup result = this.getElementGroup("PRESACCTFROM");
        if (result != null && result instanceof PRESACCTFROM)
            return (PRESACCTFROM) this.getElementGroup("PRESACCTFROM");
        else
            return null;
    }


    public SVCDEL setBANKACCTFROM(BANKACCTFROM value) {
        // The value goes straight to setElementGroup; returning this allows chained calls.
        this.setElementGroup(value);
        return this;
    }


    public SVCDEL setCCACCTFROM(CCACCTFROM value) {
        // Same pattern as setBANKACCTFROM; all four setters pass their value to the same
        // setElementGroup call.
        this.setElementGroup(value);
        return this;
    }


    public SVCDEL setINVACCTFROM(INVACCTFROM value) {
        this.setElementGroup(value);
        return this;
    }


    public SVCDEL setPRESACCTFROM(PRESACCTFROM value) {
        this.setElementGroup(value);
        return this;
    }


    public BANKACCTFROM createBANKACCTFROM() {
        // Unlike SVCCHGImpl's create methods, the child is built by global element name through
        // the factory, cast to the typed interface, attached through the setter and returned; the
        // cast throws ClassCastException if the factory returns another type.
        BANKACCTFROM BANKACCTFROM = (BANKACCTFROM) factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(BANKACCTFROM);
        return BANKACCTFROM;
    }


    public CCACCTFROM createCCACCTFROM() {
        // Same create-attach-return steps as createBANKACCTFROM, for CCACCTFROM.
        CCACCTFROM CCACCTFROM = (CCACCTFROM) factory.createElement("CCACCTFROM");
        setCCACCTFROM(CCACCTFROM);
        return CCACCTFROM;
    }


    public INVACCTFROM createINVACCTFROM() {
        // Same steps for INVACCTFROM.
        INVACCTFROM INVACCTFROM = (INVACCTFROM) factory.createElement("INVACCTFROM");
        setINVACCTFROM(INVACCTFROM);
        return INVACCTFROM;
    }


    public PRESACCTFROM createPRESACCTFROM() {
        // Same steps for PRESACCTFROM.
        PRESACCTFROM PRESACCTFROM = (PRESACCTFROM) factory.createElement("PRESACCTFROM");
        setPRESACCTFROM(PRESACCTFROM);
        return PRESACCTFROM;
    }


    protected SVCDELImpl(QName qname, Element ele, com.melrolio.sdom2.reference.Factory factory) {
        // The constructor appends no child groups; only the kind value SINGLE goes to the superclass.
        super(qname, ele, factory, ElementGroup.SINGLE);

        QName name0 = null;
        QName name1 = null;
    }


    public NodeSet selectNodes(String xpath)
            throws java.text.ParseException {
        // Evaluates the expression with this element as context, using the evaluator obtained from
        // Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }


    public void validate()
            throws ValidationException {
        // No handler and false; recursivelyValidate differs only by passing true, and both
        // no-handler forms declare ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
            throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler handler) {
        // The handler-taking forms declare no checked exception.
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }


    /**
     * @return   The line number in the source document from which this node
     *    read or -1.
     */
    public int getLineNumber()

    {
        int result = -1;
        // The location attribute is looked up in the SDOM2 namespace with an empty prefix;
        // anything else, or no attribute, leaves -1.
        Attribute attr = this.getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            result = ((LocationAttribute) attr).getLineNumber();
        }
        return result;
    }


    /**
     * @return   The column number in the source document from which this
     *    node read or -1.
     */
    public int getColumnNumber() {
        int result = -1;
        // Same lookup as getLineNumber, reading the column instead of the line.
        Attribute attr = this.getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attr != null && attr instanceof LocationAttribute) {
            result = ((LocationAttribute) attr).getColumnNumber();
        }
        return result;
    }


    /**
     * Make a copy of this object.
     *
     * @param deep     If true, deep clone.
     * @return    A copy of this object.
     */
    private SVCDEL cloneThis(boolean deep)
            throws CloneNotSupportedException {
        // The copy comes from the constructor, which appends no groups, so in the deep branch a
        // null this.group leaves clone.group as the constructor set it.
        SVCDELImpl clone = new SVCDELImpl(this.qName, null, this.factory);
        if (deep) {
            // Deep copy: each attribute is cloned individually, then the child group tree is
            // cloned whole.
            Iterator iter = this.getAttributeIterator();
            while (iter.hasNext()) {
                Attribute toClone = (Attribute) iter.next();
                clone.setAttribute((Attribute) toClone.cloneNode(true));
            }
            if (this.group != null)
                clone.group = (SAX2Aware) this.group.cloneNode(true);
        } else {
            // Shallow copy: the attribute map and group are shared, so changes through either
            // object show in both.
            clone.attribMap = this.attribMap;
            clone.group = this.group;
        }
        return clone;
    }

    /**
     * Make a deep or shallow clone of this node.
     */
    public Node cloneNode(boolean deep)
            throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    /**
     * Deep clone of this SVCDEL
     *
     * @return A clone of this SVCDEL object
     */
    public SVCDEL deepClone() {
        try {
            return this.cloneThis(true);
        } catch (CloneNotSupportedException e) {
            // A failed clone gives null, so callers must check the result.
            return null;
        }
    }

    /**
     * Shallow clone of this SVCDEL
     *
     * @return A clone of this SVCDEL object
     */
    public SVCDEL shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException e) {
            // As in deepClone, failure gives null rather than an exception.
            return null;
        }
    }

    /**
     * Parse XML documents into SDOM trees.
     *
     * @param url the URL to the XML document.
     * @return The parsed document.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String url)
            throws IOException,
            ParseException {
        com.melrolio.sdom2.Factory f = Factory.getFactory();
        // A path that exists on disk, such as data/del.xml, becomes a file URL; any other string
        // is used as a URL as given.
        File file = new File(url);
        InputSource inputSource = null;
        // if this is a file, convert it to a URL
        if (file.exists()) {
            try {
                url = file.toURL().toString();
            } catch (MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: " + url);
            }
        }
        inputSource = f.createInputSource(url);
        // Validation is set on here unconditionally, unlike the default-only behaviour of marshal.
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = f.createDocument();
        // The root is created by element name through the factory and cast to SVCDEL before
        // parsing fills it.
        SVCDEL root = (SVCDEL) f.createElement("SVCDEL");
        doc.setRoot(root);
        doc.marshal(inputSource);
        return doc;
    }

    /**
     * Parses the file or URL given as the first argument and prints the
     * resulting document as XML.
     *
     * @param args the command line.
     * @throws ParseException if we're unable to parse the file.
     * @throws IOException    if reading or writing fails.
     */
    public static void main(String[] args)
            throws IOException,
            ParseException {
        com.melrolio.sdom2.Document doc =
                SVCDELImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer =
                new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        // Writes the tree to standard output as formatted UTF-8 XML, then flushes it.
        writer.writeDocument(doc);
        System.out.flush();
    }


}
