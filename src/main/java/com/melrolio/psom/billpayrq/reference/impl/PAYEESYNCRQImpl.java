/*
 * Holds a PAYEESYNCRQ element whose children are one SyncOptions group followed by PAYEETRNRQ
 * elements, checked against a content model built once at class load and shared by every instance.
 * The constructor seeds the child list with two OCCURRENCE_SEQUENCE placeholder groups.
 * createSyncOptions builds a typed SyncOptionsImpl through createElementGroup and attaches it with
 * setSyncOptions, while appendPAYEETRNRQ adds transaction elements at the end. The getters look
 * first for a direct child element and fall back to the element group of the same name. marshal
 * turns validation on unless the caller chose otherwise, and cloneThis backs the deep, shallow and
 * Node clone entry points.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PAYEESYNCRQImpl extends com.melrolio.sdom2.reference.CompositeElement
        implements
            com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ {

    // ---- Static ---------------

    private static com.melrolio.sdom2.ModelGroup modelGroup;

    static {
        // Runs once when the class loads, so getModelGroup hands the same ModelGroup object to
        // every instance; changing it would affect all PAYEESYNCRQ elements.
        modelGroup = null;
        initModelGroup();
    }

    /**
     * Builds the typed SyncOptionsImpl only for the name "SyncOptions" with a type
     * other than OCCURRENCE_SEQUENCE. Type OCCURRENCE_SEQUENCE and every other name go to the superclass. The new group is not
     * attached here; createSyncOptions attaches it.
     */
    public com.melrolio.sdom2.ElementGroup createElementGroup(String name,
                                                                int type) {
        com.melrolio.sdom2.ElementGroup rVal = null;
        com.melrolio.sdom2.QName qName = null;

        // A null name throws NullPointerException at equals. Matching is exact and case-sensitive,
        // so a name such as "syncoptions" falls through to the superclass.
        if ((name.equals("SyncOptions")) && (type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE)) {
            // The QName takes this element's own namespace, and the impl is built with a null
            // parent, so it stays detached until setElementGroup attaches it.
            qName = factory.getQName(name, this.qName.getNamespace());
            rVal = new com.melrolio.psom.billpayrq.reference.impl.SyncOptionsImpl(
                                                                                    qName,
                                                                                    null,
                                                                                    factory);
            return rVal;
        }
        return super.createElementGroup(name, type);
    }

    // Builds the content model: SyncOptions followed by any number of PAYEETRNRQ
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        com.melrolio.sdom2.ModelGroup referredModelGroup[] = null;
        // Lists are pushed empty and popped later in LIFO order, so the push sequence decides
        // which list receives which particles: the second list pushed becomes the SyncOptions
        // content and the first becomes the outer content.
        java.util.Stack modelStack = new Stack();

        // referredModelGroup is null just above, so nothing is pushed here and the stack ends up
        // holding only the two lists pushed next.
        if (referredModelGroup != null)
            modelStack.push(referredModelGroup);
        List innerList = new LinkedList();

        if (innerList != null)
            modelStack.push(innerList);
        innerList = new LinkedList();

        if (innerList != null)
            modelStack.push(innerList);
        innerList = new LinkedList();
        // Leaf particles take kind 0, a QName, no nested group, and then min and max counts; each
        // of these three has min 1 and max 1.
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("TOKEN"),
                                                                             null,
                                                                             1,
                                                                             1));
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("TOKENONLY"),
                                                                             null,
                                                                             1,
                                                                             1));
        innerList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                             (byte) 0,
                                                                             factory.getGlobalElementQName("REFRESH"),
                                                                             null,
                                                                             1,
                                                                             1));
        // TOKEN, TOKENONLY and REFRESH are grouped under compositor code 1, the same code
        // PAYEETRNRQImpl gives its three payee request elements.
        com.melrolio.sdom2.reference.ModelGroup syncTokenOptionGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                                       innerList,
                                                                                                                       (byte) 1);
        List syncOptionsList = null;

        // Pops the second list pushed, which becomes the SyncOptions content list.
        if (!(modelStack.empty()))
            syncOptionsList = (List) modelStack.pop();
        com.melrolio.sdom2.QName syncTokenOptionQName = factory.getGlobalElementQName("SyncTokenOption");

        // Kind 1 particles carry both a QName and a nested group; here SyncTokenOption wraps the
        // three-token group, with min and max 1.
        if (syncOptionsList != null)
            syncOptionsList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                       (byte) 1,
                                                                                       syncTokenOptionQName,
                                                                                       syncTokenOptionGroup,
                                                                                       1,
                                                                                       1));
        QName rejectIfMissingQName = factory.getGlobalElementQName("REJECTIFMISSING");

        // Adds without a null check, relying on the pop above; with two lists pushed earlier, the
        // stack is non-empty at that point.
        syncOptionsList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                   (byte) 0,
                                                                                   rejectIfMissingQName,
                                                                                   null,
                                                                                   1,
                                                                                   1));

        // Holds SyncTokenOption and then REJECTIFMISSING in insertion order, each with min and max
        // 1, under compositor code 0.
        com.melrolio.sdom2.reference.ModelGroup syncOptionsGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                                   syncOptionsList,
                                                                                                                   (byte) 0);

        List contentList = null;

        // Pops the first list, the last one left, so the stack is empty afterwards.
        if (!(modelStack.empty()))
            contentList = (List) modelStack.pop();
        QName syncOptionsQName = factory.getGlobalElementQName("SyncOptions");

        if (contentList != null)
            contentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                   (byte) 1,
                                                                                   syncOptionsQName,
                                                                                   syncOptionsGroup,
                                                                                   1,
                                                                                   1));
        QName payeetrnrqQName = factory.getGlobalElementQName("PAYEETRNRQ");

        // Min 0 and max -1 are the counts for the repeated PAYEETRNRQ particle. Adding it second
        // places it after SyncOptions in the content list.
        contentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                               (byte) 0,
                                                                               payeetrnrqQName,
                                                                               null,
                                                                               0,
                                                                               -1));

        com.melrolio.sdom2.reference.ModelGroup contentGroup = new com.melrolio.sdom2.reference.ModelGroup(
                                                                                                               contentList,
                                                                                                               (byte) 0);

        List parentList = null;

        // The stack is already empty here, so parentList stays null, no wrapping particle is
        // added, and modelGroup is the content group itself.
        if (!(modelStack.empty()))
            parentList = (List) modelStack.pop();
        if (parentList != null)
            parentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
                                                                                  (byte) 1,
                                                                                  null,
                                                                                  contentGroup,
                                                                                  1,
                                                                                  1));
        modelGroup = contentGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }

    @Override
    public void marshal(com.melrolio.sdom2.InputSource input)
            throws UnsupportedOperationException, java.io.IOException,
            com.melrolio.sdom2.ParseException {
        // Fills in "true" only when the caller set nothing; an explicit value, including "false",
        // is passed through unchanged.
        if (input.getProperty("validateOnParse") == null)
            input.setProperty("validateOnParse", "true");
        super.marshal(input);
    }

    public com.melrolio.psom.billpayrq.reference.SyncOptions getSyncOptions() {
        // A direct SyncOptions element takes precedence; the group lookup runs only when none is
        // found.
        com.melrolio.psom.billpayrq.reference.SyncOptions syncOptions = (com.melrolio.psom.billpayrq.reference.SyncOptions) getElement("SyncOptions");

        if (syncOptions != null)
            return syncOptions;
        com.melrolio.sdom2.ElementGroup eg = getElementGroup("SyncOptions");

        // Returns null when no group of that name exists or when the group found does not
        // implement SyncOptions.
        if ((eg != null)
                && (eg instanceof com.melrolio.psom.billpayrq.reference.SyncOptions))
            return (com.melrolio.psom.billpayrq.reference.SyncOptions) getElementGroup("SyncOptions");
        return null;
    }

    public int numberOfPAYEETRNRQ() throws IndexOutOfBoundsException {
        // Counts direct PAYEETRNRQ elements if any exist, otherwise the members of the PAYEETRNRQ
        // group; it never adds the two sources together. For example, no direct elements and a
        // group holding three gives 3.
        Iterator it = getElementIterator("PAYEETRNRQ");

        if (!(it.hasNext()))
            it = getElementGroupIterator("PAYEETRNRQ");
        int nChildren = 0;

        while (it.hasNext()) {
            it.next();
            nChildren++;
        }
        return nChildren;
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ getPAYEETRNRQ(int idx)
            throws IndexOutOfBoundsException {
        // A negative index fails at once, without iterating.
        if (idx < 0)
            throw new ArrayIndexOutOfBoundsException(idx);
        Iterator it = getElementIterator("PAYEETRNRQ");

        if (!(it.hasNext()))
            it = getElementGroupIterator("PAYEETRNRQ");
        Object obj = null;
        int nChildren = 0;

        while (it.hasNext()) {
            obj = it.next();

            // The counter advances on every item, matching or not, so idx is a position among all
            // items the iterator returns. If the item at idx is not a PAYEETRNRQ, nothing can
            // match later and the exception below is thrown. For example, idx 2 with two items
            // counts 0 and 1, runs out, and throws ArrayIndexOutOfBoundsException(2).
            if ((nChildren == idx)
                    && (obj instanceof com.melrolio.psom.billpayrq.reference.PAYEETRNRQ))
                return (com.melrolio.psom.billpayrq.reference.PAYEETRNRQ) obj;
            nChildren++;
        }
        throw new ArrayIndexOutOfBoundsException(idx);
    }

    public Iterator getPAYEETRNRQIterator() {
        Iterator it = null;

        // Uses the same element-then-group fallback as numberOfPAYEETRNRQ and getPAYEETRNRQ, so
        // all three see the same items.
        it = getElementIterator("PAYEETRNRQ");

        if (!(it.hasNext()))
            it = getElementGroupIterator("PAYEETRNRQ");
        return it;
    }

    public com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ setSyncOptions(com.melrolio.psom.billpayrq.reference.SyncOptions aSyncOptions) {
        // Returns this so calls can be chained; the superclass's setElementGroup decides where the
        // group goes.
        setElementGroup(aSyncOptions);
        return this;
    }

    public com.melrolio.psom.billpayrq.reference.SyncOptions createSyncOptions() {
        com.melrolio.psom.billpayrq.reference.SyncOptions rVal = null;

        // Type UNKNOWN is not OCCURRENCE_SEQUENCE, so this takes the SyncOptionsImpl branch.
        rVal = (com.melrolio.psom.billpayrq.reference.SyncOptions) createElementGroup("SyncOptions",
                                                                                        com.melrolio.sdom2.ElementGroup.UNKNOWN);

        // Attaching immediately makes the returned SyncOptions part of this element, so the caller
        // fills it in place.
        setSyncOptions(rVal);

        return rVal;

    }

    public com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ appendPAYEETRNRQ(com.melrolio.psom.billpayrq.reference.PAYEETRNRQ aPAYEETRNRQ) {
        // The argument must also be a SAX2Aware, or this cast throws ClassCastException.
        append(((com.melrolio.sdom2.reference.SAX2Aware) aPAYEETRNRQ));
        return this;
    }

    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ appendPAYEETRNRQ() {
        com.melrolio.psom.billpayrq.reference.PAYEETRNRQ rVal = null;

        // The factory chooses the concrete class from the element name, and the cast assumes it
        // returns a PAYEETRNRQ. The element is appended after any existing ones and returned empty
        // for the caller to fill.
        rVal = (com.melrolio.psom.billpayrq.reference.PAYEETRNRQ) factory.createElement("PAYEETRNRQ");

        append(rVal);

        return rVal;
    }

    protected PAYEESYNCRQImpl(com.melrolio.sdom2.QName aQName,
                              com.melrolio.sdom2.Element aParent,
                              com.melrolio.sdom2.reference.Factory aFactory) {
        super(aQName, aParent, aFactory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

        // Both groups are appended with type OCCURRENCE_SEQUENCE in content-model order, SyncOptions before
        // PAYEETRNRQ. Every new instance, clones included, starts with them.
        append(aFactory.createElementGroup("SyncOptions",
                                           ((Factory) aFactory).getTargetNamespace(),
                                           com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(aFactory.createElementGroup("PAYEETRNRQ",
                                           ((Factory) aFactory).getTargetNamespace(),
                                           com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String expression)
            throws java.text.ParseException {
        // Evaluates the expression with this element as the context node, using the factory's
        // shared XPath evaluator.
        NodeSet rVal = Factory.getXPathEvaluator().selectNodes(this, expression);
        return rVal;
    }

    public void validate() throws com.melrolio.sdom2.ValidationException {
        // The boolean picks the depth: false checks only this element against its model group, and
        // true also descends into children. These handler-less forms pass null and declare
        // ValidationException; the handler forms declare no checked exception.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
            throws com.melrolio.sdom2.ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
        ModelGroupValidator.validateElement(this, handler, true);
    }

    public int getLineNumber() {
        int rVal = -1;
        // Looks up the location attribute in the SDOM2 namespace with an empty prefix. Returns -1
        // when the attribute is absent or is not a LocationAttribute; getColumnNumber does the
        // same lookup.
        Attribute a = getAttribute("location",
                                   factory.createNamespace("",
                                                           "http://www.melrolio.com/2002/SDOM2"));
        if ((a != null) && (a instanceof LocationAttribute)) {
            LocationAttribute la = (LocationAttribute) a;
            rVal = la.getLineNumber();
        }
        return rVal;
    }

    public int getColumnNumber() {
        int rVal = -1;
        Attribute a = getAttribute("location",
                                   factory.createNamespace("",
                                                           "http://www.melrolio.com/2002/SDOM2"));
        if ((a != null) && (a instanceof LocationAttribute)) {
            LocationAttribute la = (LocationAttribute) a;
            rVal = la.getColumnNumber();
        }
        return rVal;
    }

    private com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ cloneThis(boolean deep)
            throws CloneNotSupportedException {
        // Create the cloned node
        PAYEESYNCRQImpl rValDoc = new PAYEESYNCRQImpl(qName, null, factory);
        // The copy is built through the constructor, so it starts with the two placeholder groups
        // and a null parent, leaving every clone detached. The deep branch replaces those
        // placeholders with a full copy of this element's group when one exists; if group is null,
        // the copy keeps the placeholders.
        if (deep) {
            // Deep clone

            // Set all of the attributes
            Iterator it = getAttributeIterator();
            while (it.hasNext()) {
                Attribute cloneAttr = (Attribute) ((Attribute) it.next()).cloneNode(true);
                rValDoc.setAttribute(cloneAttr);
            }

            // Clone the model group of this element
            if (group != null)
                rValDoc.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(
                                                                                           true);
            return rValDoc;
        } else {
            // Shallow clone
            rValDoc.attribMap = attribMap; // Attributes
            rValDoc.group = group; // Group
            return rValDoc;
        }
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep)
            throws CloneNotSupportedException {
        return (com.melrolio.sdom2.Node) cloneThis(deep);
    }

    public com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ deepClone() {
        try {
            // A CloneNotSupportedException becomes a null return, so callers of deepClone and
            // shallowClone must check for null.
            return cloneThis(true);
        } catch (final CloneNotSupportedException cnse) {
            return null;
        }
    }

    public com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ shallowClone() {
        try {
            return cloneThis(false);
        } catch (final CloneNotSupportedException cnse) {
            return null;
        }
    }

    // ---- Testing support ----------------------------------

    public static com.melrolio.sdom2.Document marshalInstance(String path) throws IOException,
                                                                            ParseException {
        com.melrolio.sdom2.Factory f = Factory.getFactory();
        File fin = new File(path);
        String url = null;
        // A path naming an existing file is turned into a file URL, and any other string is passed
        // on unchanged as a URL. A MalformedURLException from toURL is rethrown as IOException.
        if (fin.exists()) {
            try {
                url = fin.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: "
                        + path);
            }
        } else
            url = path;
        InputSource inputSource = f.createInputSource(url);
        // Validation is forced on here, whatever default marshal would apply.
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = f.createDocument();
        // The root is created and set before marshal so that the parsed content fills a
        // PAYEESYNCRQ.
        PAYEESYNCRQ element = (PAYEESYNCRQ) f.createElement("PAYEESYNCRQ");
        doc.setRoot(element);
        doc.marshal(inputSource);
        return doc;
    }

    public static void main(String args[]) throws IOException, ParseException {
        // Expects the path or URL as the first argument; with none, args[0] throws
        // ArrayIndexOutOfBoundsException. The document is written to standard output as formatted
        // UTF-8 XML.
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
        System.out.flush();
    }

}
