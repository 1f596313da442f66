/*
 * Holds one INVMAILSYNCRS element as a composite node whose children are checked against a static
 * model group. That group requires a SyncResponse group (TOKEN required, LOSTSYNC optional), then
 * one INVACCTFROM, then INVMAILTRNRS with minimum 0 and maximum -1. The static initializer builds
 * the model group once, and each constructor appends three placeholder element groups in that same
 * order, so the typed getters, setters and INVMAILTRNRS counters find children by those names.
 * marshal turns on validateOnParse only when the caller left it unset, while the static
 * marshalInstance always sets it. Validation, XPath and location lookups are handed to the sdom2
 * reference library.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrs.reference.INVMAILSYNCRS;
import com.melrolio.psom.invstmtrs.reference.INVMAILTRNRS;
import com.melrolio.psom.invstmtrs.reference.SyncResponse;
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

public class INVMAILSYNCRSImpl extends CompositeElement implements INVMAILSYNCRS {
    //-*  fields  *-//
    private static ModelGroup modelGroup = null;    // The modelGroup that describes this node type.
    
    //-*  static init *-//
    static {
        // Runs once when the class loads, so modelGroup is already set before any instance's
        // getModelGroup reads it.
        initModelGroup();
    }

    public ElementGroup createElementGroup(String name, int type) {
        // The constructor asks for its placeholder groups with type OCCURRENCE_SEQUENCE, and those go to the
        // superclass; any other type, such as the UNKNOWN from createSyncResponse, builds a
        // SyncResponseImpl in this element's namespace.
        if (name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            // The QName takes this element's own namespace, whereas the constructor's placeholders
            // use the factory's target namespace.
            QName qName = factory.getQName(name,
                this.qName.getNamespace()
            );
            // The new group starts with a null parent; createSyncResponse attaches it through
            // setSyncResponse.
            return new SyncResponseImpl(qName, null,
                factory
            );
        } else return super.createElementGroup(name, type);
    }

    //-*  initModelGroup *-//
    private static void initModelGroup() {
        // Builds the content model from the inside out: first the nested SyncResponse group, then
        // the outer sequence that refers to it.
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup customModelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup leftMostGrp = null;
        // leftMostGrp is null, so modelGrp starts null and the following push is skipped; the
        // stack only ever holds the top-level particle list.
        com.melrolio.sdom2.reference.ModelGroup modelGrp = leftMostGrp;
        Stack modelGrpStack = new Stack();
        if (modelGrp != null) modelGrpStack.push(modelGrp);
        List particles = new LinkedList();
        // The top-level list is pushed here and popped back unchanged after the nested block, so
        // particles names the same list before and after it.
        if (particles != null) modelGrpStack.push(particles);
        {  // SyncResponse
            {  // SyncResponse
                // Members of the nested group: TOKEN exactly once (min 1, max 1) and LOSTSYNC at
                // most once (min 0, max 1).
                List particles2 = new LinkedList();
                {  // TOKEN
                    QName term = factory.getGlobalElementQName("TOKEN");
                    com.melrolio.sdom2.reference.ModelGroup.Particle particle2 = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 0,
                        term,
                        null,
                        1,
                        1
                    );
                    particles2.add(particle2);
                }
                {  // LOSTSYNC
                    QName term = factory.getGlobalElementQName("LOSTSYNC");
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
                    // modelGrp briefly holds the nested group so the SyncResponse particle below
                    // can refer to it; the outer group overwrites it afterwards.
                    modelGrp = new com.melrolio.sdom2.reference.ModelGroup(
                        particles2,
                        (byte) 0
                    );
                }
            }
            if (!modelGrpStack.empty()) particles = (List)modelGrpStack.pop();
            QName term = factory.getGlobalElementQName("SyncResponse");
            if (particles != null) {
                // Unlike the element particles, this one carries the nested model group instead of
                // null and is tagged (byte) 1 rather than (byte) 0; it must occur exactly once.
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
        {  // INVACCTFROM
            QName term = factory.getGlobalElementQName("INVACCTFROM");
            com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                term,
                null,
                1,
                1
            );
            particles.add(particle);
        }
        {  // INVMAILTRNRS
            QName term = factory.getGlobalElementQName("INVMAILTRNRS");
            // Minimum 0 and maximum -1; this is the one child at this level that the counter and
            // the occurrence getter below iterate over.
            com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                term,
                null,
                0,
                -1
            );
            particles.add(particle);
        }
        {
            modelGrp = new com.melrolio.sdom2.reference.ModelGroup(
                particles,
                (byte) 0
            );
        }
        // customModelGroup is never assigned before this check, so the outer sequence built just
        // above always becomes modelGroup.
        if (customModelGroup == null) customModelGroup = modelGrp;
        modelGroup = customModelGroup;
    }

    //-*  getModelGroup() *-//
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    //-*  marshal *-//
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        // The property is filled in only when it is absent, so a caller who set validateOnParse to
        // some other value keeps that choice.
        if (source.getProperty("validateOnParse") == null) source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    //-*  Element accessor methods  *-//
    public com.melrolio.psom.invstmtrs.reference.SyncResponse getSyncResponse() {
        // Tries a direct SyncResponse child first, then falls back to the SyncResponse element
        // group; null comes back when that group is missing or is not a SyncResponse.
        SyncResponse elem = (SyncResponse) getElement("SyncResponse");
        if (elem != null) return elem;
        ElementGroup elemGroup = getElementGroup("SyncResponse");
        if (elemGroup == null || !(elemGroup instanceof SyncResponse)) return null;
        else return (SyncResponse) getElementGroup("SyncResponse");
    }

    public com.melrolio.psom.invstmtrs.reference.INVACCTFROM getINVACCTFROM() {
        // Same two-step lookup as getSyncResponse, applied to INVACCTFROM.
        INVACCTFROM elem = (INVACCTFROM) getElement("INVACCTFROM");
        if (elem != null) return elem;
        ElementGroup elemGroup = getElementGroup("INVACCTFROM");
        if (elemGroup == null || !(elemGroup instanceof INVACCTFROM)) return null;
        else return (INVACCTFROM) getElementGroup("INVACCTFROM");
    }

    public int numberOfINVMAILTRNRS() throws IndexOutOfBoundsException {
        // Counts direct INVMAILTRNRS elements and, when there are none, counts the members of the
        // INVMAILTRNRS group instead. count goes up once per next(): three children give 3, and an
        // empty iterator gives 0.
        Iterator elementIterator = this.getElementIterator("INVMAILTRNRS");
        if (!elementIterator.hasNext()) elementIterator = this.getElementGroupIterator("INVMAILTRNRS");
        int count = 0;
        for (Object next = null; elementIterator.hasNext(); ++count) next = elementIterator.next();
        return count;
    }

    public com.melrolio.psom.invstmtrs.reference.INVMAILTRNRS getINVMAILTRNRS(int occurrence)
    throws IndexOutOfBoundsException {
        // A negative index fails at once. An index at or past the count, or one whose item is not
        // an INVMAILTRNRS, runs to the end of the loop and hits the same exception. For example,
        // with two children occurrence 1 returns the second and occurrence 2 throws.
        if (occurrence < 0) throw new ArrayIndexOutOfBoundsException(occurrence);
        Iterator elementIterator = this.getElementIterator("INVMAILTRNRS");
        if (!elementIterator.hasNext()) elementIterator = this.getElementGroupIterator("INVMAILTRNRS");
        int count = 0;
        for (Object next = null; elementIterator.hasNext(); ++count) {
            next = elementIterator.next();
            if (count == occurrence)
                if (next instanceof INVMAILTRNRS) return (INVMAILTRNRS) next;
        }
        throw new ArrayIndexOutOfBoundsException(occurrence);
    }

    public Iterator getINVMAILTRNRSIterator() {
        // Uses the same element-then-group fallback as the counter, so the caller iterates
        // whichever source has entries.
        Iterator elementIterator = this.getElementIterator("INVMAILTRNRS");
        if (!elementIterator.hasNext()) elementIterator = this.getElementGroupIterator("INVMAILTRNRS");
        return elementIterator;
    }

    //-*  Element mutator methods *-//
    public INVMAILSYNCRS setSyncResponse(SyncResponse elementGroup) {
        // The superclass's setElementGroup places the value; returning this allows chained calls.
        this.setElementGroup(elementGroup);
        return this;
    }

    public INVMAILSYNCRS setINVACCTFROM(INVACCTFROM elementGroup) {
        this.setElementGroup(elementGroup);
        return this;
    }

    //-*  Element creation methods *-//
    public SyncResponse createSyncResponse() {
        // Passing UNKNOWN rather than OCCURRENCE_SEQUENCE makes createElementGroup build a SyncResponseImpl, which then
        // goes into the SyncResponse slot.
        SyncResponse retval = (SyncResponse) this.createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
        this.setSyncResponse(retval);
        return retval;
    }

    public INVACCTFROM createINVACCTFROM() {
        // Built by the factory as a plain element, not through createElementGroup, and then stored
        // through setINVACCTFROM.
        INVACCTFROM retval = (INVACCTFROM) factory.createElement("INVACCTFROM");
        this.setINVACCTFROM(retval);
        return retval;
    }

    //-*  Element appending methods *-//
    public INVMAILSYNCRS appendINVMAILTRNRS(INVMAILTRNRS elem) {
        // The cast throws ClassCastException for an INVMAILTRNRS implementation that is not
        // SAX2Aware.
        this.append((SAX2Aware)elem);
        return this;
    }

    public INVMAILTRNRS appendINVMAILTRNRS() {
        // Creates a new child through the factory, appends it and returns that child rather than
        // this.
        INVMAILTRNRS elem = (INVMAILTRNRS) factory.createElement("INVMAILTRNRS");
        this.append(elem);
        return elem;
    }

    //-*  constructors  *-//
    protected INVMAILSYNCRSImpl(QName qName,
        Element parent,
        com.melrolio.sdom2.reference.Factory factory
    ) {
        // The three placeholders below are appended in the same order as the model group's
        // particles.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        ElementGroup elemGroup;
        {
            // Calls the factory's createElementGroup, not this class's override. It also casts the
            // factory to this package's Factory to read the target namespace, so a factory of any
            // other type throws ClassCastException.
            elemGroup = factory.createElementGroup(
                "SyncResponse",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            );
            this.append((SAX2Aware)elemGroup);
        }
        {
            elemGroup = factory.createElementGroup(
                "INVACCTFROM",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            );
            this.append((SAX2Aware)elemGroup);
        }
        {
            elemGroup = factory.createElementGroup(
                "INVMAILTRNRS",
                ((Factory)factory).getTargetNamespace(),
                ElementGroup.OCCURRENCE_SEQUENCE
            );
            this.append((SAX2Aware)elemGroup);
        }
    }

    //-*  Node methods  *-//
    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, through the evaluator
        // shared by Factory.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    //- Validation methods -//
    public void validate() throws ValidationException {
        // The boolean chooses between checking only this element (false) and also its descendants
        // (true); only the variants without a handler declare ValidationException.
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
        // -1 means no position is known: it is returned when there is no location attribute in the
        // SDOM2 namespace or when that attribute is not a LocationAttribute.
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
        // Same lookup as getLineNumber, reading the column instead.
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

    private INVMAILSYNCRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The clone starts with a null parent and, through the constructor, already holds its own
        // placeholder groups.
        INVMAILSYNCRSImpl clone = new INVMAILSYNCRSImpl(qName,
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
                // Replaces the clone's placeholder content with a deep clone of this element's
                // content; when group is null the constructor's placeholders stay.
                clone.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            // A shallow clone shares the same attribute map and content object as the original, so
            // a change made through either one is seen by both.
            clone.attribMap = this.attribMap;
            clone.group = group;
        }
        return clone;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    public INVMAILSYNCRS deepClone() {
        INVMAILSYNCRS clone = null;
        try {
            // A CloneNotSupportedException is swallowed here, and the method returns null in that
            // case.
            clone = this.cloneThis(true);
        } catch (CloneNotSupportedException cnse) {}
        return clone;
    }

    public INVMAILSYNCRS shallowClone() {
        INVMAILSYNCRS clone = null;
        try {
            // As with deepClone, a failed clone returns null instead of throwing.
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
        // A path to an existing file becomes a file URL; any other string is passed on unchanged
        // as the system ID.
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
        // Unlike marshal, this sets validateOnParse unconditionally.
        source.setProperty("validateOnParse", "true");
        Document doc = factory.createDocument();
        // The typed root is set on the document before doc.marshal reads the source into it.
        INVMAILSYNCRS rootElement = (INVMAILSYNCRS) factory.createElement(
            "INVMAILSYNCRS"
        );
        doc.setRoot(rootElement);
        doc.marshal(source);
        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // The first argument must be the path or system ID; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException. The parsed document is then written to standard output
        // as UTF-8.
        Document doc = INVMAILSYNCRSImpl.marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
            System.out, "UTF-8"
        );
        writer.writeDocument(doc);
        System.out.flush();
    }
}
