/*
 * Models an XML element whose content model lists a SyncResponse group, then BANKACCTFROM, then
 * STPCHKTRNRS. The SyncResponse group itself holds TOKEN and LOSTSYNC. A static initializer builds
 * that model once into a shared modelGroup, which every instance hands to the validator. Each new
 * instance starts with three empty placeholder groups, one per child name; the getters read
 * children back through getElement or getElementGroup, and the set, create and append methods fill
 * them. marshal turns on validation before parsing unless the source already chose, and
 * marshalInstance with main loads a file or URI into a new document and prints it.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.STPCHKSYNCRS;
import com.melrolio.psom.bankrs.reference.STPCHKTRNRS;
import com.melrolio.psom.bankrs.reference.SyncResponse;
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

public class STPCHKSYNCRSImpl extends CompositeElement implements STPCHKSYNCRS {

    /**
     * The constructor's placeholders use type OCCURRENCE_SEQUENCE. Only other types, such as the UNKNOWN from
     * createSyncResponse, get a SyncResponseImpl, which is built with no parent. Any other name
     * always goes to the superclass.
     */
    public ElementGroup createElementGroup(String name, int type) {
        if (name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            QName qname = factory.getQName(name, this.qName.getNamespace());
            return new SyncResponseImpl(qname, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Shared by all instances and assigned during class initialization, so replacing or mutating
     * it changes validation for every STPCHKSYNCRS at once.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds the model using a stack of particle lists. The outer list is pushed first, the
     * SyncResponse member group is built on its own, and then the outer list is popped and filled
     * with its particles in the order the model expects. Reordering the add calls changes which
     * child order validates.
     */
    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        //We need to declare variables to hold the different ModelGroups.  This will include a
        //ModelGroup for each model group in the content model, and one ModelGroup for each
        //substitution group particle.
        com.melrolio.sdom2.reference.ModelGroup mg = null;
        com.melrolio.sdom2.reference.ModelGroup mg1 = null;
        //ModelGroup for the substitution group for SyncResponse
        com.melrolio.sdom2.reference.ModelGroup mainSubGroup;

        // Because subGroupList is null, only outerContent is ever pushed. The first pop below
        // returns that list and the second finds the stack empty.
        Stack particleStack = new Stack();

        //We are currently not in a substitution group
        List subGroupList = null;
        if(subGroupList != null)
            particleStack.push(subGroupList);


        List outerContent = new LinkedList();
        // Pushed before the substitution block so it can be popped back afterwards as the list
        // that receives the outer particles.
        particleStack.push(outerContent);
        //first, fill the list directly with this ModelGroups particles
		groupOuterElement:
        {
            QName qName = null;

            List substitutionMembers = new LinkedList();

            qName = factory.getGlobalElementQName("TOKEN");
            // TOKEN gets bounds 1 and 1 while LOSTSYNC below gets 0 and 1, the only difference
            // between the two members.
            substitutionMembers.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

            qName = factory.getGlobalElementQName("LOSTSYNC");
            substitutionMembers.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

            // This group becomes the nested content of the SyncResponse particle added to the
            // outer list.
            mainSubGroup = new com.melrolio.sdom2.reference.ModelGroup(substitutionMembers, (byte) 0);
        }


        // End Substitution Group declarator


        if (!particleStack.empty()) {
            // With exactly one push above, this pop returns the same outerContent list, so the
            // null branch is not taken here.
            outerContent = (List) particleStack.pop();
        } else {
            outerContent = null;
        }

        QName elementName;
        elementName = factory.getGlobalElementQName("SyncResponse");
        if (outerContent != null) {
            // This particle is built with type 1 and carries mainSubGroup, so SyncResponse is
            // checked against its TOKEN/LOSTSYNC members rather than as a plain element.
            outerContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, elementName, mainSubGroup, 1, 1));

        }
        elementName = factory.getGlobalElementQName("BANKACCTFROM");
        outerContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));

        elementName = factory.getGlobalElementQName("STPCHKTRNRS");
        // Last particle, with bounds 0 and -1, after BANKACCTFROM's 1 and 1.
        outerContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 0, -1));
        mg = new com.melrolio.sdom2.reference.ModelGroup(outerContent, (byte) 0);


        List outerContent1ForParticle;
        // The stack is empty by now, so outerContent1ForParticle is null, no wrapping particle is
        // built, and modelGroup ends up as mg itself.
        if (!particleStack.empty()) {
            outerContent1ForParticle = (List) particleStack.pop();
        } else {
            outerContent1ForParticle = null;
        }

        QName qName = null;
        if (outerContent1ForParticle != null) {
            outerContent1ForParticle.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, mg, 1, 1));

        }
        modelGroup = mg;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Perform validation on parse, unless the source already sets it.
     *
     * @param in the source to be parsed into the composite element.
     * @throws UnsupportedOperationException when marshalling is not supported.
     * @throws IOException                   when an IO error occurs.
     * @throws ParseException                when the XML document cannot be parsed.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {

        // Example: a source already carrying "false" keeps it and parses without validation, while
        // a source with no value is parsed with "true".
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }

        super.marshal(in);
    }


    public SyncResponse getSyncResponse() {
        // Tries the single-element lookup first. If that finds nothing, it falls back to the group
        // of the same name and returns it only if that group implements SyncResponse; otherwise
        // the result is null.
        SyncResponse elem = (SyncResponse) getElement("SyncResponse");
        if (elem != null) {
            return elem;
        } else {
            ElementGroup elemGroup = getElementGroup("SyncResponse");
            if (elemGroup != null) {
                if (elemGroup instanceof SyncResponse) {
                    return (SyncResponse) getElementGroup("SyncResponse");
                }
            }
        }
        return null;
    }


    public BANKACCTFROM getBANKACCTFROM() {
        // Same two-step lookup as getSyncResponse: element first, then a group that must implement
        // BANKACCTFROM, else null.
        BANKACCTFROM elem = (BANKACCTFROM) getElement("BANKACCTFROM");
        if (elem != null) {
            return elem;
        } else {
            ElementGroup elemGroup = getElementGroup("BANKACCTFROM");
            if (elemGroup != null) {
                if (elemGroup instanceof BANKACCTFROM) {
                    return (BANKACCTFROM) getElementGroup("BANKACCTFROM");
                }
            }
        }
        return null;
    }


    public int numberOfSTPCHKTRNRS() throws IndexOutOfBoundsException {
        // Uses the element iterator when it has items and otherwise the group iterator, so the two
        // sources are never added together. For example, two element-level matches give 2 without
        // reading any groups.
        Iterator elemIter = getElementIterator("STPCHKTRNRS");
        if (!elemIter.hasNext()) {
            elemIter = getElementGroupIterator("STPCHKTRNRS");
        }
        int count = 0;
        Object temp = null;
        while (elemIter.hasNext()) {
            temp = elemIter.next();
            count++;
        }
        return count;
    }

    public STPCHKTRNRS getSTPCHKTRNRS(int index) throws IndexOutOfBoundsException {
        // A negative index is rejected before any iteration.
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);

        Iterator elemIter = getElementIterator("STPCHKTRNRS");
        if (!elemIter.hasNext()) {
            elemIter = getElementGroupIterator("STPCHKTRNRS");
        }
        int count = 0;
        Object temp = null;
        while (elemIter.hasNext()) {
            temp = elemIter.next();
            // count advances for every item the iterator yields, but an item is returned only when
            // it sits at the index and is an STPCHKTRNRS. For items [a, b] and index 1, b is
            // returned if it is an STPCHKTRNRS, and otherwise the loop runs out.
            if (count == index && temp instanceof STPCHKTRNRS) {
                return (STPCHKTRNRS) temp;
            }
            count++;
        }
        // Reached when index is at least the number of items, or when the item at that position is
        // not an STPCHKTRNRS.
        throw new ArrayIndexOutOfBoundsException(index);
    }

    public Iterator getSTPCHKTRNRSIterator() {
        Iterator elemIter = getElementIterator("STPCHKTRNRS");
        // Uses the same element-then-group fallback as numberOfSTPCHKTRNRS, so this iterator
        // yields that many items.
        if (!elemIter.hasNext()) {
            elemIter = getElementGroupIterator("STPCHKTRNRS");
        }
        return elemIter;
    }


    public STPCHKSYNCRS setSyncResponse(SyncResponse elementGroup) {
        // Returns this so setter calls can be chained.
        setElementGroup(elementGroup);
        return this;
    }

    public STPCHKSYNCRS setBANKACCTFROM(BANKACCTFROM elementGroup) {
        setElementGroup(elementGroup);
        return this;
    }


    /**
     * SyncResponse is built as an element group through the type UNKNOWN path, unlike BANKACCTFROM,
     * which comes from factory.createElement.
     */
    public SyncResponse createSyncResponse() {
        SyncResponse elemGroup = (SyncResponse) createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
        // The group was built with a null parent; this call is what attaches it to this element
        // before it is handed back.
        setSyncResponse(elemGroup);
        return elemGroup;
    }

    public BANKACCTFROM createBANKACCTFROM() {
        // Attached through setBANKACCTFROM before returning, so the caller edits the child that is
        // already in place.
        BANKACCTFROM elem = (BANKACCTFROM) factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(elem);
        return elem;
    }

    public STPCHKSYNCRS appendSTPCHKTRNRS(STPCHKTRNRS element) {
        // The cast means an argument whose class does not implement SAX2Aware fails with
        // ClassCastException.
        append((SAX2Aware) element);
        return this;
    }

    public STPCHKTRNRS appendSTPCHKTRNRS() {
        STPCHKTRNRS elem = (STPCHKTRNRS) factory.createElement("STPCHKTRNRS");
        append(elem);
        return elem;
    }


    protected STPCHKSYNCRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // The placeholders come from factory.createElementGroup with type OCCURRENCE_SEQUENCE, not
        // from this class's override, and are appended in model order: SyncResponse, BANKACCTFROM,
        // STPCHKTRNRS.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        //We want to create an element group for each element.
        append(factory.createElementGroup("SyncResponse", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("STPCHKTRNRS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    }

    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Evaluates the expression with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    public void validate() throws ValidationException {
        // Passes false here and true in the recursivelyValidate forms. The null-handler forms
        // declare ValidationException, while the handler forms declare no checked exception.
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
        // Reads the "location" attribute in its own namespace and returns -1 when it is missing or
        // is not a LocationAttribute.
        Attribute loc = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

        if (loc != null && loc instanceof LocationAttribute) {
            return ((LocationAttribute) loc).getLineNumber();
        } else {
            return -1;
        }
    }

    public int getColumnNumber() {
        // Same lookup as getLineNumber; -1 means no usable location.
        Attribute loc = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

        if (loc != null && loc instanceof LocationAttribute) {
            return ((LocationAttribute) loc).getColumnNumber();
        } else {
            return -1;
        }
    }

    private STPCHKSYNCRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is built through the constructor, so it has no parent and starts with its own
        // placeholder groups before attributes and group are set.
        STPCHKSYNCRSImpl newNode = new STPCHKSYNCRSImpl(this.qName, null, this.factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                newNode.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(deep));
            }
            if (this.group != null) {
                newNode.group = (SAX2Aware) group.cloneNode(deep);
            }

        } else {
            // In a shallow copy the attribute map and group are the same objects as this node's,
            // so changes made through either node show in both.
            newNode.attribMap = this.attribMap;
            newNode.group = this.group;
        }

        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public STPCHKSYNCRS deepClone() {
        STPCHKSYNCRS copy = null;
        try {
            // If cloning throws CloneNotSupportedException, the exception is swallowed and null is
            // returned.
            copy = cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
        }
        return copy;
    }

    public STPCHKSYNCRS shallowClone() {
        STPCHKSYNCRS copy = null;
        try {
            copy = cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
        }
        return copy;
    }

    public static com.melrolio.sdom2.Document marshalInstance(String location) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        File file = new File(location);
        String localUri = null;
        // An existing path is turned into a file URL string. Anything else, such as a URI, is
        // passed to createInputSource unchanged.
        if (file.exists()) {
            try {
                localUri = file.toURL().toString();
            } catch (MalformedURLException mue) {
                // The MalformedURLException is replaced by an IOException that names the location.
                throw new IOException("Unable to create URL from file: " + location);
            }
        } else {
            localUri = location;
        }

        InputSource source = factory.createInputSource(localUri);
        source.setProperty("validateOnParse", "true");

        //create the document.
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is set before parsing so that the document parses into an STPCHKSYNCRS.
        doc.setRoot((STPCHKSYNCRS) factory.createElement("STPCHKSYNCRS"));
        doc.marshal(source);

        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Needs one argument, the path or URI; with none, args[0] throws
        // ArrayIndexOutOfBoundsException. The result is written as formatted UTF-8 to standard
        // output.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }

}
