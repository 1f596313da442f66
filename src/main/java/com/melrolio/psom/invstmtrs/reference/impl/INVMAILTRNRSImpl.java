/*
 * Holds one INVMAILTRNRS element as a composite node whose content is checked against a static
 * model group. That group is a required ResponseTranInfo group (TRNUID and STATUS once each,
 * CLTCOOKIE optional) followed by an optional INVMAILRS. The static initializer builds the model
 * group once, and each constructor appends two placeholder element groups in that order, so the
 * typed accessors find children by name. Parsing, validation, cloning and location lookups follow
 * the same pattern as INVMAILSYNCRSImpl, with marshal defaulting validateOnParse to true and
 * marshalInstance forcing it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVMAILRS;
import com.melrolio.psom.invstmtrs.reference.INVMAILTRNRS;
import com.melrolio.psom.invstmtrs.reference.ResponseTranInfo;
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

public class INVMAILTRNRSImpl extends CompositeElement implements INVMAILTRNRS {
    //-*  fields  *-//
    private static ModelGroup modelGroup = null;    // The modelGroup that describes this node type.
    
    //-*  static init *-//
    static {
        // Runs at class load, so getModelGroup never sees the field before it is built.
        initModelGroup();
    }

    public ElementGroup createElementGroup(String name, int type) {
        // Placeholder requests from the constructor use type OCCURRENCE_SEQUENCE and go to the superclass;
        // other types build a ResponseTranInfoImpl in this element's namespace.
        if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // Uses this element's namespace for the new group's QName, not the factory's target
            // namespace.
            QName qName = factory.getQName(name,
                this.qName.getNamespace()
            );
            // Created without a parent; createResponseTranInfo attaches it afterwards through
            // setResponseTranInfo.
            return new ResponseTranInfoImpl(qName, null,
                factory
            );
        } else return super.createElementGroup(name, type);
    }

    //-*  initModelGroup *-//
    private static void initModelGroup() {
        // Builds the nested ResponseTranInfo group first, then the outer sequence that contains
        // it.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup customModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup leftMostGrp = null;
        // modelGrp starts null because leftMostGrp is null, so only the top-level particle list
        // gets pushed.
        com.melrolio.sdom2.reference.ModelGroup modelGrp = leftMostGrp;
        Stack modelGrpStack = new Stack();
        if (modelGrp != null) modelGrpStack.push(modelGrp);
        List particles = new LinkedList();
        // Pushed so it can be popped back after the nested block; the pop returns this same list.
        if (particles != null) modelGrpStack.push(particles);
        {  // ResponseTranInfo
            {  // ResponseTranInfo
                // Nested members: TRNUID and STATUS each exactly once (min 1, max 1), and
                // CLTCOOKIE at most once (min 0, max 1).
                List particles2 = new LinkedList();
                {  // TRNUID
                    QName term = factory.getGlobalElementQName("TRNUID");
                    com.melrolio.sdom2.reference.ModelGroup.Particle particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0,
                        term,
                        null,
                        1,
                        1
                    );
                    particles2.add(particle2);
                }
                {  // STATUS
                    QName term = factory.getGlobalElementQName("STATUS");
                    com.melrolio.sdom2.reference.ModelGroup.Particle particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0,
                        term,
                        null,
                        1,
                        1
                    );
                    particles2.add(particle2);
                }
                {  // CLTCOOKIE
                    QName term = factory.getGlobalElementQName("CLTCOOKIE");
                    com.melrolio.sdom2.reference.ModelGroup.Particle particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0,
                        term,
                        null,
                        0,
                        1
                    );
                    particles2.add(particle2);
                }
                {
                    // Kept in modelGrp just long enough to be wrapped by the ResponseTranInfo
                    // particle below.
                    modelGrp = new com.melrolio.sdom2.reference.ModelGroup(
                        particles2,
                        (byte) 0
                    );
                }
            }
            if (!modelGrpStack.empty()) particles = (List)modelGrpStack.pop();
            QName term = factory.getGlobalElementQName("ResponseTranInfo");
            if (particles != null) {
                // This particle carries the nested group instead of null and is tagged (byte) 1;
                // it occurs exactly once.
                com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 1,
                    term,
                    modelGrp,
                    1,
                    1
                );
                particles.add(particle);
            }
        }
        {  // INVMAILRS
            QName term = factory.getGlobalElementQName("INVMAILRS");
            // INVMAILRS may be absent (min 0) and appears at most once (max 1), so getINVMAILRS
            // can legitimately return null.
            com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                term,
                null,
                0,
                1
            );
            particles.add(particle);
        }
        {
            modelGrp = new com.melrolio.sdom2.reference.ModelGroup(
                particles,
                (byte) 0
            );
        }
        // Nothing assigns customModelGroup earlier, so the outer sequence is what always ends up
        // in modelGroup.
        if (customModelGroup == null) customModelGroup = modelGrp;
        modelGroup = customModelGroup;
    }

    //-*  getModelGroup() *-//
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    //-*  marshal *-//
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        // Leaves a caller-supplied validateOnParse value alone and fills in "true" only when it is
        // missing.
        if (source.getProperty("validateOnParse") == null) source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    //-*  Element accessor methods  *-//
    public com.melrolio.psom.invstmtrs.reference.ResponseTranInfo getResponseTranInfo() {
        // Prefers a direct ResponseTranInfo child and otherwise returns the element group of that
        // name, but only when it is a ResponseTranInfo; a missing or differently typed group gives
        // null.
        ResponseTranInfo elem = (ResponseTranInfo) getElement("ResponseTranInfo");
        if (elem != null) return elem;
        ElementGroup elemGroup = getElementGroup("ResponseTranInfo");
        if (elemGroup == null || !(elemGroup instanceof ResponseTranInfo)) return null;
        else return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
    }

    public com.melrolio.psom.invstmtrs.reference.INVMAILRS getINVMAILRS() {
        // Same child-then-group lookup, for the optional INVMAILRS.
        INVMAILRS elem = (INVMAILRS) getElement("INVMAILRS");
        if (elem != null) return elem;
        ElementGroup elemGroup = getElementGroup("INVMAILRS");
        if (elemGroup == null || !(elemGroup instanceof INVMAILRS)) return null;
        else return (INVMAILRS) getElementGroup("INVMAILRS");
    }

    //-*  Element mutator methods *-//
    public INVMAILTRNRS setResponseTranInfo(ResponseTranInfo elementGroup) {
        // Placement is left to the superclass's setElementGroup; returning this lets calls be
        // chained.
        this.setElementGroup(elementGroup);
        return this;
    }

    public INVMAILTRNRS setINVMAILRS(INVMAILRS elementGroup) {
        this.setElementGroup(elementGroup);
        return this;
    }

    //-*  Element creation methods *-//
    public ResponseTranInfo createResponseTranInfo() {
        // Passing UNKNOWN instead of OCCURRENCE_SEQUENCE yields a ResponseTranInfoImpl, which then goes into its slot.
        ResponseTranInfo retval = (ResponseTranInfo) this.createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
        this.setResponseTranInfo(retval);
        return retval;
    }

    public INVMAILRS createINVMAILRS() {
        // A plain element built by the factory, then stored through setINVMAILRS.
        INVMAILRS retval = (INVMAILRS) factory.createElement("INVMAILRS");
        this.setINVMAILRS(retval);
        return retval;
    }

    //-*  constructors  *-//
    protected INVMAILTRNRSImpl(QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory
    ) {
        // Ordered content; the placeholders below follow the model group's particle order,
        // ResponseTranInfo then INVMAILRS.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        ElementGroup elemGroup;
        {
            // Goes through the factory's createElementGroup rather than this class's override, and
            // the cast to this package's Factory throws ClassCastException for any other factory.
            elemGroup = factory.createElementGroup(
                "ResponseTranInfo",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            );
            this.append((SAX2Aware)elemGroup);
        }
        {
            elemGroup = factory.createElementGroup(
                "INVMAILRS",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            );
            this.append((SAX2Aware)elemGroup);
        }
    }

    //-*  Node methods  *-//
    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // The XPath runs with this element as context, using the evaluator shared by Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    //- Validation methods -//
    public void validate() throws ValidationException {
        // false limits the check to this element and true also covers descendants; the handler
        // variants pass their handler where these pass null.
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
        // Stays -1 unless a LocationAttribute named location exists in the SDOM2 namespace.
        int ret = -1;
        Attribute locationAttr = this.getAttribute(
            "location",
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2"
            )
        );
        if (locationAttr != null && locationAttr instanceof LocationAttribute) ret = ((LocationAttribute) locationAttr).getLineNumber();
        return ret;
    }

    public int getColumnNumber() {
        // Mirrors getLineNumber but returns the column.
        int ret = -1;
        Attribute locationAttr = this.getAttribute(
            "location",
            factory.createNamespace(
                "",
                "http://www.melrolio.com/2002/SDOM2"
            )
        );
        if (locationAttr != null && locationAttr instanceof LocationAttribute) ret = ((LocationAttribute) locationAttr).getColumnNumber();
        return ret;
    }

    private INVMAILTRNRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // Detached clone (null parent) whose constructor has already added fresh placeholder
        // groups.
        INVMAILTRNRSImpl clone = new INVMAILTRNRSImpl(qName,
            null,
            factory
        );
        if (deep) {
            // copy attributes first
            Attribute attr = null;
            Iterator iter = this.getAttributeIterator();
            while (iter.hasNext()) {
                attr = (Attribute) ((Attribute) iter.next()).cloneNode(true);
                clone.setAttribute(attr);
            }
            // then copy element content...
            if (group != null) {
                // The deep branch replaces those placeholders with a deep clone of the content; if
                // group is null they are kept.
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // The shallow branch shares the attribute map and content object, so edits through the
            // original or the clone show up in both.
            clone.attribMap = this.attribMap;
            clone.group = group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    public INVMAILTRNRS deepClone() {
        INVMAILTRNRS clone = null;
        try {
            // On CloneNotSupportedException the exception is dropped and null is returned.
            clone = this.cloneThis(true);
        } catch (CloneNotSupportedException cnse) {}
        return clone;
    }

    public INVMAILTRNRS shallowClone() {
        INVMAILTRNRS clone = null;
        try {
            // Like deepClone, a failed clone yields null.
            clone = this.cloneThis(false);
        } catch (CloneNotSupportedException cnse) {}
        return clone;
    }

    /**
     * Simplified marshalling method for the root element of the document.
     */
    public static Document marshalInstance(String file) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File fileObj = new File(file);
        String systemID = null;
        // Existing files are converted to a file URL; other strings are used as the system ID as
        // given.
        if (fileObj.exists()) {
            try {
                systemID = fileObj.toURL().toString();
            } catch (MalformedURLException murle) {
                throw new IOException("Unable to create URL from file: " + file);
            }
        } else {
            systemID = file;
        }
        InputSource source = factory.createInputSource(systemID);
        // Always forces validation, whatever the source carried before.
        source.setProperty("validateOnParse", "true");
        Document doc = factory.createDocument();
        INVMAILTRNRS rootElement = (INVMAILTRNRS) factory.createElement(
            "INVMAILTRNRS"
        );
        doc.setRoot(rootElement);
        doc.marshal(source);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Needs at least one argument, otherwise args[0] throws ArrayIndexOutOfBoundsException;
        // the result is printed as UTF-8 XML on standard output.
        Document doc = INVMAILTRNRSImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
            System.out, "UTF-8"
        );
        writer.writeDocument(doc);
        System.out.flush();
    }
}
