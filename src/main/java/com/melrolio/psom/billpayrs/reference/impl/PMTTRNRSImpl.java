/*
 * Models a payment transaction response element that holds a ResponseTranInfo group followed by an
 * optional PaymentResponse group, on top of the generic composite element superclass. A model
 * group built once at class load defines ResponseTranInfo as TRNUID, STATUS and an optional
 * CLTCOOKIE, and PaymentResponse as a group over PMTRS, PMTMODRS and PMTCANCRS.
 * ModelGroupValidator checks instances against this model group. Getters prefer parsed child
 * elements and fall back to the groups the constructor appends. Create methods get concrete group
 * objects from the overridden createElementGroup and hand them to the setters, and static helpers
 * parse a file or URI into a validated document and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.PMTTRNRS;
import com.melrolio.psom.billpayrs.reference.PaymentResponse;
import com.melrolio.psom.billpayrs.reference.ResponseTranInfo;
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

public class PMTTRNRSImpl extends CompositeElement implements PMTTRNRS
{
    //  Start constants

    private static ModelGroup modelGroup = null;
    static { initModelGroup(); }

    protected PMTTRNRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
    {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // Appends one OCCURRENCE_SEQUENCE group per child, in model-group order. These come from
        // the factory's createElementGroup, not from the override below.
        append(factory.createElementGroup("ResponseTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PaymentResponse", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Only names with a type other than OCCURRENCE_SEQUENCE get concrete group implementations. Type OCCURRENCE_SEQUENCE and any other name
     * fall through to the superclass. The new group has a null parent, so the caller must attach
     * it.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        if (name.equals("ResponseTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            // Each branch builds its QName in this element's namespace and returns an unattached
            // object of the matching concrete class.
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new com.melrolio.psom.billpayrs.reference.impl.ResponseTranInfoImpl(qName, null, factory);
        }
        if (name.equals("PaymentResponse") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
            QName qName = factory.getQName(name, this.qName.getNamespace());
            return new com.melrolio.psom.billpayrs.reference.impl.PaymentResponseImpl(qName, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * Runs once from the static initializer, so the result is shared by all instances. The stack
     * is used to hand the one top-level list back after each inner group is built.
     */
    private static void initModelGroup()
    {
        Factory factory = Factory.getFactory();

        Stack annotationDocumentationListStack = new Stack();
        // No enclosing particle list for the top-level group
        List outerList = null;
        // outerList is always null, so only the top-level list is ever on the stack.
        if (outerList != null) annotationDocumentationListStack.push(outerList);
        List annotationDocumentationList = new LinkedList();
        if (annotationDocumentationList != null) annotationDocumentationListStack.push(annotationDocumentationList);
        List choiceList = new LinkedList();
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        com.melrolio.sdom2.reference.ModelGroup innerModelGroup = null;

        // The ResponseTranInfo inner group has TRNUID and STATUS, each with bounds 1,1, and then
        // CLTCOOKIE with bounds 0,1.
        QName qName = factory.getGlobalElementQName("TRNUID");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("STATUS");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("CLTCOOKIE");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        innerModelGroup = new com.melrolio.sdom2.reference.ModelGroup(choiceList, (byte) 0);
        // The pop returns the top-level list, which receives the ResponseTranInfo particle next.
        if (!annotationDocumentationListStack.empty()) annotationDocumentationList = (List) annotationDocumentationListStack.pop();
        else annotationDocumentationList = null;
        qName = factory.getGlobalElementQName("ResponseTranInfo");

        // This particle wraps the inner group, uses kind 1 and has bounds 1,1.
        if (annotationDocumentationList != null) annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, innerModelGroup, 1, 1));

        // The list is pushed back because the second inner group is built before PaymentResponse
        // can be added to it. Skipping this push would leave the later pop with an empty stack and
        // a null list.
        if (annotationDocumentationList != null) annotationDocumentationListStack.push(annotationDocumentationList);
        // A fresh list is needed here; reusing the old one would add these particles to the
        // ResponseTranInfo group that is already built.
        choiceList = new LinkedList();
        qName = factory.getGlobalElementQName("PMTRS");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("PMTMODRS");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("PMTCANCRS");
        choiceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        // This group is built with kind 1, where the ResponseTranInfo group used kind 0. Each of
        // its three particles has bounds 1,1.
        innerModelGroup = new com.melrolio.sdom2.reference.ModelGroup(choiceList, (byte) 1);
        if (!annotationDocumentationListStack.empty()) annotationDocumentationList = (List) annotationDocumentationListStack.pop();
        else annotationDocumentationList = null;
        qName = factory.getGlobalElementQName("PaymentResponse");

        // PaymentResponse has bounds 0,1, so a transaction response without it still matches this
        // part of the model.
        if (annotationDocumentationList != null) annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, innerModelGroup, 0, 1));


        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(annotationDocumentationList, (byte) 0);
        // The stack is now empty, so the list becomes null and the step below is skipped. The
        // two-particle group just built is the one that is kept.
        if (!annotationDocumentationListStack.empty()) annotationDocumentationList = (List) annotationDocumentationListStack.pop();
        else annotationDocumentationList = null;
        if (annotationDocumentationList != null) annotationDocumentationList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup, 1, 1));

        // The static field is assigned only once the group is complete.
        PMTTRNRSImpl.modelGroup = modelGroup;
    }

    public com.melrolio.sdom2.ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    //  End constants
    //  Start accessors

    public ResponseTranInfo getResponseTranInfo()
    {
        // A parsed element comes first. The group is returned only when it implements
        // ResponseTranInfo; otherwise the result is null.
        ResponseTranInfo element = (ResponseTranInfo) getElement("ResponseTranInfo");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("ResponseTranInfo");
        if ((elementGroup != null) && (elementGroup instanceof ResponseTranInfo)) return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
        return null;
    }

    public PaymentResponse getPaymentResponse()
    {
        // Same two-step lookup for PaymentResponse. Since PaymentResponse is optional in the
        // model, null is an expected result.
        PaymentResponse element = (PaymentResponse) getElement("PaymentResponse");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("PaymentResponse");
        if ((elementGroup != null) && (elementGroup instanceof PaymentResponse)) return (PaymentResponse) getElementGroup("PaymentResponse");
        return null;
    }

    
    //  End accessors
    //  Start mutators

    public PMTTRNRS setResponseTranInfo(ResponseTranInfo value)
    {
        // Placement is left to setElementGroup in the superclass. Returning this allows chained
        // calls.
        setElementGroup(value);
        return this;
    }

    public PMTTRNRS setPaymentResponse(PaymentResponse value)
    {
        setElementGroup(value);
        return this;
    }

    public ResponseTranInfo createResponseTranInfo()
    {
        // Type UNKNOWN takes the overridden branch and yields a ResponseTranInfoImpl, which is then
        // attached.
        ResponseTranInfo value = (ResponseTranInfo) createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
        setResponseTranInfo(value);
        return value;
    }

    public PaymentResponse createPaymentResponse()
    {
        // Type UNKNOWN yields a PaymentResponseImpl, which is then attached.
        PaymentResponse value = (PaymentResponse) createElementGroup("PaymentResponse", ElementGroup.UNKNOWN);
        setPaymentResponse(value);
        return value;
    }
    

    //  End mutators
    //  Begin node name and XPath

        public NodeSet selectNodes(String xpath) throws java.text.ParseException
        {
            // Evaluates the XPath with this element as the context node.
            return Factory.getXPathEvaluator().selectNodes(this, xpath);
        }

    //  End node name and XPath
    //  Begin content validation

        public void validate() throws ValidationException
        {
            // Non-recursive check with no handler. The overloads below vary the recursion flag and
            // pass the caller's handler instead.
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
            // Returns -1 unless a LocationAttribute sits under "location" in the SDOM2 namespace.
            Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) return ((LocationAttribute) locationAttribute).getLineNumber();
            return -1;
        }


        public int getColumnNumber()
        {
            // Mirrors getLineNumber for the column, with the same -1 fallback.
            Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute)) return ((LocationAttribute) locationAttribute).getColumnNumber();
            return -1;
        }

    //  End line numbers
    //  Begin clone

        private PMTTRNRS cloneThis(boolean fullClone) throws CloneNotSupportedException
        {
            // The new instance runs the constructor, so it gets its own placeholder groups and no
            // parent before its group field is overwritten.
            PMTTRNRSImpl clone = new PMTTRNRSImpl(qName, null, factory);
            if (fullClone) {
                Iterator attributesIterator = getAttributeIterator();
                while (attributesIterator.hasNext()) {
                    Attribute attribute = (Attribute)  attributesIterator.next();
                    clone.setAttribute((Attribute) attribute.cloneNode(true));
                }
                // A full clone copies attributes one by one and the group through cloneNode(true).
                if (group != null) clone.group = (SAX2Aware) group.cloneNode(true);
            } else {
                // A shallow clone shares the attribute map and the group object with this element,
                // so edits made through either one are seen by both.
                clone.attribMap = attribMap;
                clone.group = group;
            }
            return clone;
        }

        public Node cloneNode(boolean deep) throws CloneNotSupportedException
        {
            // The deep flag is passed on unchanged as fullClone.
            return cloneThis(deep);
        }

        public PMTTRNRS deepClone()
        {
            PMTTRNRS clone = null;
            try {
                clone = cloneThis(true);
            } catch (CloneNotSupportedException e) {}
            return clone;
        }

        public PMTTRNRS shallowClone()
        {
            PMTTRNRS clone = null;
            try {
                clone = cloneThis(false);
            } catch (CloneNotSupportedException e) {}
            return clone;
        }

    //  End clone
    //  Begin marshalling and unmarshalling

        public void marshal(InputSource input) throws UnsupportedOperationException, IOException, ParseException
        {
            // "true" is supplied only as a default, so an explicit caller setting wins.
            if (input.getProperty("validateOnParse") == null) input.setProperty("validateOnParse", "true");
            super.marshal(input);
        }

        public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException
        {
            com.melrolio.sdom2.Factory factory = com.melrolio.psom.billpayrs.reference.impl.Factory.getFactory();
            File file = new File(filename);
            String inputDocument = null;
            // A path that exists becomes a file URL string. A string that is not an existing file
            // is passed on as given.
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
            // Validation is forced on here regardless of the caller.
            input.setProperty("validateOnParse", "true");
            com.melrolio.sdom2.Document document = factory.createDocument();
            // The PMTTRNRS root is created empty and then filled by document.marshal.
            document.setRoot((PMTTRNRS) factory.createElement("PMTTRNRS"));
            document.marshal(input);
            return document;
        }

        public static void main(String[] argv) throws IOException, ParseException
        {
            // argv[0] must hold the file or URI; the parsed document is printed to standard output
            // as UTF-8.
            com.melrolio.sdom2.Document document = marshalInstance(argv[0]);
            OutputStreamFormattedXMLWriter fwriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
            fwriter.writeDocument(document);
            System.out.flush();
        }

    //  End marshalling and unmarshalling
}
