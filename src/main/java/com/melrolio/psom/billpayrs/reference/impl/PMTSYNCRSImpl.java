/*
 * Builds and queries a sync response element whose content is a SyncResponse group, one
 * BANKACCTFROM element and a run of PMTTRNRS entries, on top of the generic composite element
 * superclass. A static model group, built once when the class loads, lists the allowed children
 * with their bounds, and the validate methods check instances against it through
 * ModelGroupValidator. Getters look first among parsed child elements and fall back to the element
 * groups the constructor appends. Create and append methods build children through the factory and
 * attach them. Static helpers parse a file or URI into a document with validation on and print it
 * back out.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.BANKACCTFROM;
import com.melrolio.psom.billpayrs.reference.PMTSYNCRS;
import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.SyncResponse;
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

public class PMTSYNCRSImpl extends CompositeElement implements PMTSYNCRS
{
    //  Start constants

    private static ModelGroup modelGroup = null;
    static { initModelGroup(); }

    protected PMTSYNCRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // Appends one OCCURRENCE_SEQUENCE group per child name, in the same order the model group
        // lists them. These are built by the factory's own createElementGroup, not by the override
        // below.
        append(factory.createElementGroup("SyncResponse", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("BANKACCTFROM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTTRNRS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Only a SyncResponse request with a type other than OCCURRENCE_SEQUENCE gets a concrete SyncResponseImpl. Type OCCURRENCE_SEQUENCE and
     * every other name fall through to the superclass. The new group has a null parent, so the
     * caller must attach it.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        if (name.equals("SyncResponse") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            // The QName takes this element's namespace, so the new group shares its parent's
            // target namespace.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new com.melrolio.psom.billpayrs.reference.impl.SyncResponseImpl(qName, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Runs once from the static initializer, so every instance shares the result. The stack holds
     * particle lists that are still open for additions.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        Stack annotationDocumentationListStack = new Stack();
        // No enclosing particle list for the top-level group
        List outerList = null;
        // outerList is always null, so this push never happens and the stack holds only the list
        // pushed next.
        if (outerList != null) annotationDocumentationListStack.push(outerList);
        List annotationDocumentationList = new LinkedList();
        if (annotationDocumentationList != null) annotationDocumentationListStack.push(annotationDocumentationList);
        List choiceList = new LinkedList();
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup innerModelGroup = null;

        // The inner SyncResponse group has TOKEN with bounds 1,1 followed by LOSTSYNC with bounds
        // 0,1.
        QName qName = factory.getGlobalElementQName("TOKEN");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("LOSTSYNC");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        innerModelGroup = new com.melrolio.sdom2.reference.ModelGroup(choiceList, (byte) 0);
        // The pop returns the top-level list pushed earlier and leaves the stack empty, so the
        // SyncResponse particle becomes the first entry of the outer sequence.
        if (!annotationDocumentationListStack.empty()) annotationDocumentationList = (List) annotationDocumentationListStack.pop();
        else annotationDocumentationList = null;
        qName = factory.getGlobalElementQName("SyncResponse");

        // This particle carries the nested group and uses kind 1. The element particles below use
        // kind 0 and have no nested group.
        if (annotationDocumentationList != null) annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, innerModelGroup, 1, 1));

        qName = factory.getGlobalElementQName("BANKACCTFROM");
        // No null check is needed here, because the pop above found the list on the stack.
        annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("PMTTRNRS");
        // PMTTRNRS gets bounds 0,-1, unlike the 1,1 of BANKACCTFROM. The count, index and iterator
        // accessors are the way to read several of them.
        annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1));

        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(annotationDocumentationList, (byte) 0);
        // The stack is already empty, so the list becomes null and the outer-particle step below
        // is skipped. The group just built is the one that is kept.
        if (!annotationDocumentationListStack.empty()) annotationDocumentationList = (List) annotationDocumentationListStack.pop();
        else annotationDocumentationList = null;
        if (annotationDocumentationList != null) annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));

        // The static field is assigned only after the whole group has been assembled.
        PMTSYNCRSImpl.modelGroup = modelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        // Returns the static group, which all instances share.
        return modelGroup;
    }

    //  End constants
    //  Start accessors

    public SyncResponse getSyncResponse()
    {
        // A parsed SyncResponse element wins. Otherwise the group is returned only if it actually
        // implements SyncResponse, so a placeholder group of another type gives null.
        SyncResponse element = (SyncResponse) getElement("SyncResponse");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("SyncResponse");
        if ((elementGroup != null) && (elementGroup instanceof SyncResponse)) return (SyncResponse) getElementGroup("SyncResponse");
        return null;
    }

    public BANKACCTFROM getBANKACCTFROM()
    {
        // Same lookup as getSyncResponse: the parsed element first, then a group only if it
        // implements BANKACCTFROM.
        BANKACCTFROM element = (BANKACCTFROM) getElement("BANKACCTFROM");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("BANKACCTFROM");
        if ((elementGroup != null) && (elementGroup instanceof BANKACCTFROM)) return (BANKACCTFROM) getElementGroup("BANKACCTFROM");
        return null;
    }

    public int numberOfPMTTRNRS() throws IndexOutOfBoundsException
    {
        // Use the elements if present, otherwise the element groups
        Iterator iterator = getElementIterator("PMTTRNRS");
        if (!iterator.hasNext()) iterator = getElementGroupIterator("PMTTRNRS");
        // Elements and groups are never mixed in the count. With two parsed PMTTRNRS elements the
        // result is 2 whatever groups exist; with none, the groups are counted instead.
        int n = 0;
        Object elementOrElementGroup = null;
        while (iterator.hasNext()) {
            elementOrElementGroup = iterator.next();
            ++n;
        }
        return n;
    }

    public PMTTRNRS getPMTTRNRS(int index) throws IndexOutOfBoundsException
    {
        // Use the elements if present, otherwise the element groups
        if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
        Iterator iterator = getElementIterator("PMTTRNRS");
        if (!iterator.hasNext()) iterator = getElementGroupIterator("PMTTRNRS");
        int n = 0;
        Object elementOrElementGroup = null;
        while (iterator.hasNext()) {
            elementOrElementGroup = iterator.next();
            // Walks the same sequence the count uses. For items a, b, c, index 1 returns b, and
            // index 3 runs past the end and throws. An item at the matching position that is not a
            // PMTTRNRS is passed over, so that index also ends in the exception.
            if ((n == index) && (elementOrElementGroup instanceof PMTTRNRS)) return (PMTTRNRS) elementOrElementGroup;
            ++n;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
    
    public Iterator getPMTTRNRSIterator()
    {
        Iterator iterator = getElementIterator("PMTTRNRS");
        // Makes the same elements-first, groups-otherwise choice as the count and the index
        // method, so all three see the same sequence.
        return (iterator.hasNext()) ? iterator : getElementGroupIterator("PMTTRNRS");
    }
    
    //  End accessors
    //  Start mutators

    public PMTSYNCRS setSyncResponse(SyncResponse value)
    {
        // Where the value is placed is left to the superclass setElementGroup. Returning this lets
        // setters chain, as in setSyncResponse(s).setBANKACCTFROM(b).
        setElementGroup(value);
        return this;
    }
    public PMTSYNCRS setBANKACCTFROM(BANKACCTFROM value)
    {
        setElementGroup(value);
        return this;
    }

    public SyncResponse createSyncResponse()
    {
        // Type UNKNOWN takes the overridden branch and yields a SyncResponseImpl, which is then
        // attached to this element.
        SyncResponse value = (SyncResponse) createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
        setSyncResponse(value);
        return value;
    }
    public BANKACCTFROM createBANKACCTFROM()
    {
        // BANKACCTFROM is made as a plain element by the factory rather than through
        // createElementGroup, then installed with the same setter.
        BANKACCTFROM value = (BANKACCTFROM) factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(value);
        return value;
    }
    

    //  End mutators
    //  Start accumulators

    public PMTSYNCRS appendPMTTRNRS(PMTTRNRS value)
    {
        // Any PMTTRNRS that is not also SAX2Aware fails here with ClassCastException.
        append((SAX2Aware) value);
        return this;
    }

    //  End accumulators
    //  Start mutators helper constructors

    public PMTTRNRS appendPMTTRNRS()
    {
        // Unlike appendPMTTRNRS(value), this returns the new child rather than this, so the caller
        // can fill it in.
        PMTTRNRS value = (PMTTRNRS) factory.createElement("PMTTRNRS");
        append(value);
        return value;
    }

    //  End mutators helper constructors
    //  Begin node name and XPath

        public NodeSet selectNodes(String xpath) throws java.text.ParseException
        {
            // The XPath is evaluated with this element as the context node, using the evaluator
            // shared through Factory.
            return Factory.getXPathEvaluator().selectNodes(this, xpath);
        }

    //  End node name and XPath
    //  Begin content validation

        public void validate() throws ValidationException
        {
            // The boolean selects recursion: false checks this element's content only, and the
            // recursive variants pass true. The variants without a handler pass null.
            ModelGroupValidator.validateElement(this, null, false);
        }

        public void recursivelyValidate() throws ValidationException
        {
            ModelGroupValidator.validateElement(this, null, true);
        }

        public void validate(ErrorHandler errorHandler)
        {
            ModelGroupValidator.validateElement(this, errorHandler, false);
        }

        public void recursivelyValidate(ErrorHandler errorHandler)
        {
            ModelGroupValidator.validateElement(this, errorHandler, true);
        }

    //  End content validation
    //  Begin line numbers

        public int getLineNumber()
        {
            // Position comes from a location attribute in the SDOM2 namespace. The result is -1
            // when that attribute is absent or is not a LocationAttribute.
            Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) return ((LocationAttribute) locationAttribute).getLineNumber();
            return -1;
        }


        public int getColumnNumber()
        {
            // Same lookup as getLineNumber, with the same -1 when no location is recorded.
            Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) return ((LocationAttribute) locationAttribute).getColumnNumber();
            return -1;
        }

    //  End line numbers
    //  Begin clone

        private PMTSYNCRS cloneThis(boolean fullClone) throws CloneNotSupportedException
        {
            // The clone starts from the constructor, so it gets fresh placeholder groups and no
            // parent. The branch below then replaces its group field.
            PMTSYNCRSImpl clone = new PMTSYNCRSImpl(qName, null, factory);
            if (fullClone) {
                Iterator attributesIterator = getAttributeIterator();
                while (attributesIterator.hasNext()) {
                    Attribute attribute = (Attribute)  attributesIterator.next();
                    clone.setAttribute((Attribute) attribute.cloneNode(true));
                }
                // A full clone copies each attribute and the group with cloneNode(true).
                if (group != null) clone.group = (SAX2Aware) group.cloneNode(true);
            } else {
                // A shallow clone shares this element's attribute map and group object, so changes
                // made through either one show in both.
                clone.attribMap = attribMap;
                clone.group = group;
            }
            return clone;
        }

        public Node cloneNode(boolean deep) throws CloneNotSupportedException
        {
            // deep is passed straight through as fullClone.
            return cloneThis(deep);
        }

        public PMTSYNCRS deepClone()
        {
            PMTSYNCRS clone = null;
            try {
                clone = cloneThis(true);
            } catch (CloneNotSupportedException e) {}
            return clone;
        }

        public PMTSYNCRS shallowClone()
        {
            PMTSYNCRS clone = null;
            try {
                clone = cloneThis(false);
            } catch (CloneNotSupportedException e) {}
            return clone;
        }

    //  End clone
    //  Begin marshalling and unmarshalling

        public void marshal(InputSource input) throws UnsupportedOperationException, IOException, ParseException
        {
            // Validation is turned on only when the caller has set nothing, so an explicit "false"
            // is kept.
            if (input.getProperty("validateOnParse") == null) input.setProperty("validateOnParse", "true");
            super.marshal(input);
        }

        public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException
        {
            com.melrolio.sdom2.Factory factory = com.melrolio.psom.billpayrs.reference.impl.Factory.getFactory();
            File file = new File(filename);
            String inputDocument = null;
            // An existing path is turned into a file URL string. Any other string, such as a URL
            // or a missing path, goes to createInputSource unchanged.
            if (file.exists()) {
                try {
                    inputDocument = file.toURL().toString();
                } catch (MalformedURLException mue) {
                    throw new IOException("Unable to create URL from file: " + filename);
                }
            } else {
                inputDocument = filename;
            }
            InputSource input = factory.createInputSource(inputDocument);
            // Unlike marshal(InputSource), this always forces validation on.
            input.setProperty("validateOnParse", "true");
            com.melrolio.sdom2.Document document = factory.createDocument();
            // An empty root is made first, and document.marshal then fills it from the input.
            document.setRoot((PMTSYNCRS) factory.createElement("PMTSYNCRS"));
            document.marshal(input);
            return document;
        }

        public static void main(String[] argv) throws IOException, ParseException
        {
            // Requires the path or URI as the first argument; with no arguments, argv[0] throws
            // ArrayIndexOutOfBoundsException. The document is written to standard output as UTF-8
            // and flushed.
            com.melrolio.sdom2.Document document = marshalInstance(argv[0]);
            OutputStreamFormattedXMLWriter fwriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
            fwriter.writeDocument(document);
            System.out.flush();
        }

    //  End marshalling and unmarshalling
}
