/*
 * Models an XML element whose content model lists a ResponseTranInfo group followed by STPCHKRS.
 * ResponseTranInfo holds TRNUID, STATUS and CLTCOOKIE. The model is built once in a static
 * initializer and shared by all instances for validation. The constructor appends one empty
 * placeholder group per child name, and the accessors and creators read and fill them. marshal
 * enables validation when the source leaves it unset, and marshalInstance with main parse and
 * print a document rooted at this element.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.ResponseTranInfo;
import com.melrolio.psom.bankrs.reference.STPCHKRS;
import com.melrolio.psom.bankrs.reference.STPCHKTRNRS;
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

public class STPCHKTRNRSImpl extends CompositeElement implements STPCHKTRNRS {

    /**
     * Type OCCURRENCE_SEQUENCE belongs to the constructor's placeholders and goes to the superclass. Other
     * types, such as UNKNOWN from createResponseTranInfo, produce a parentless ResponseTranInfoImpl.
     */
    public ElementGroup createElementGroup(String name, int type) {
        if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            QName qname = factory.getQName(name, this.qName.getNamespace());
            return new ResponseTranInfoImpl(qname, null, factory);
        }
        return super.createElementGroup(name, type);
    }

    /**
     * One model object for the whole class, set during class initialization and returned by
     * getModelGroup for every instance.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * The outer list is pushed, the three ResponseTranInfo members go into a separate group, and
     * then the outer list is popped and given the ResponseTranInfo and STPCHKRS particles in that
     * order.
     */
    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        //We need to declare variables to hold the different ModelGroups.  This will include a
        //ModelGroup for each model group in the content model, and one ModelGroup for each
        //substitution group particle.
        com.melrolio.sdom2.reference.ModelGroup mg = null;
        com.melrolio.sdom2.reference.ModelGroup mg1 = null;
        //ModelGroup for the substitution group for ResponseTranInfo
        com.melrolio.sdom2.reference.ModelGroup mainSubGroup;

        // Only outerContent is pushed, since subGroupList stays null, so one pop succeeds and the
        // next sees an empty stack.
        Stack particleStack = new Stack();

        //We are currently not in a substitution group
        List subGroupList = null;
        if(subGroupList != null)
            particleStack.push(subGroupList);


        List outerContent = new LinkedList();
        particleStack.push(outerContent);
        //first, fill the list directly with this ModelGroups particles
		groupOuterElement:
        {
            QName qName = null;
            List substitutionMembers = new LinkedList();

            qName = factory.getGlobalElementQName("TRNUID");
            // TRNUID and STATUS both get bounds 1 and 1; CLTCOOKIE below gets 0 and 1.
            substitutionMembers.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

            qName = factory.getGlobalElementQName("STATUS");
            substitutionMembers.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

            qName = factory.getGlobalElementQName("CLTCOOKIE");
            substitutionMembers.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

            // Becomes the nested group of the type 1 ResponseTranInfo particle added below.
            mainSubGroup = new com.melrolio.sdom2.reference.ModelGroup(substitutionMembers, (byte) 0);
        }


        // End Substitution Group declarator


        if (!particleStack.empty()) {
            // This returns the list pushed earlier, so outerContent is not null on this path.
            outerContent = (List) particleStack.pop();
        } else {
            outerContent = null;
        }

        QName elementName;
        elementName = factory.getGlobalElementQName("ResponseTranInfo");
        if (outerContent != null) {
            outerContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, elementName, mainSubGroup, 1, 1));

        }
        elementName = factory.getGlobalElementQName("STPCHKRS");
        // STPCHKRS has bounds 0 and 1, and it is the last particle in the outer list.
        outerContent.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 0, 1));
        mg = new com.melrolio.sdom2.reference.ModelGroup(outerContent, (byte) 0);


        List outerContent1ForParticle;
        // The stack is empty here, so no wrapping particle is made and modelGroup is mg.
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

        // A source that already holds any value, including "false", keeps it; only a missing value
        // becomes "true".
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }

        super.marshal(in);
    }


    public ResponseTranInfo getResponseTranInfo() {
        // Looks up a plain element first. If there is none, it returns the same-named group only
        // when that group implements ResponseTranInfo, and otherwise null.
        ResponseTranInfo elem = (ResponseTranInfo) getElement("ResponseTranInfo");
        if (elem != null) {
            return elem;
        } else {
            ElementGroup elemGroup = getElementGroup("ResponseTranInfo");
            if (elemGroup != null) {
                if (elemGroup instanceof ResponseTranInfo) {
                    return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
                }
            }
        }
        return null;
    }


    public STPCHKRS getSTPCHKRS() {
        // Same lookup order as getResponseTranInfo, with the group required to implement STPCHKRS.
        STPCHKRS elem = (STPCHKRS) getElement("STPCHKRS");
        if (elem != null) {
            return elem;
        } else {
            ElementGroup elemGroup = getElementGroup("STPCHKRS");
            if (elemGroup != null) {
                if (elemGroup instanceof STPCHKRS) {
                    return (STPCHKRS) getElementGroup("STPCHKRS");
                }
            }
        }
        return null;
    }


    public STPCHKTRNRS setResponseTranInfo(ResponseTranInfo elementGroup) {
        // Returns this so setters can be chained.
        setElementGroup(elementGroup);
        return this;
    }

    public STPCHKTRNRS setSTPCHKRS(STPCHKRS elementGroup) {
        setElementGroup(elementGroup);
        return this;
    }


    public ResponseTranInfo createResponseTranInfo() {
        // ResponseTranInfo comes from the type UNKNOWN group path, while STPCHKRS is made by
        // factory.createElement.
        ResponseTranInfo elemGroup = (ResponseTranInfo) createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
        // The new group starts with a null parent, and attaching it here is what places it in this
        // element.
        setResponseTranInfo(elemGroup);
        return elemGroup;
    }

    public STPCHKRS createSTPCHKRS() {
        // The child is set before it is returned, so later edits change the attached child.
        STPCHKRS elem = (STPCHKRS) factory.createElement("STPCHKRS");
        setSTPCHKRS(elem);
        return elem;
    }


    protected STPCHKTRNRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Placeholders are made with type OCCURRENCE_SEQUENCE through the factory, bypassing this
        // class's createElementGroup override, and are appended in model order.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        //We want to create an element group for each element.
        append(factory.createElementGroup("ResponseTranInfo", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("STPCHKRS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    }

    public NodeSet selectNodes(String xPath) throws java.text.ParseException {
        // Runs the expression with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xPath);
    }

    public void validate() throws ValidationException {
        // The flag is false for validate and true for recursivelyValidate. Only the forms without
        // a handler declare ValidationException.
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
        // Returns -1 unless a LocationAttribute named "location" is present in the separate
        // namespace.
        Attribute loc = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

        if (loc != null && loc instanceof LocationAttribute) {
            return ((LocationAttribute) loc).getLineNumber();
        } else {
            return -1;
        }
    }

    public int getColumnNumber() {
        // Mirrors getLineNumber but returns the column instead.
        Attribute loc = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

        if (loc != null && loc instanceof LocationAttribute) {
            return ((LocationAttribute) loc).getColumnNumber();
        } else {
            return -1;
        }
    }

    private STPCHKTRNRS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy comes from the constructor, so it has no parent and has fresh placeholders
        // before state is copied in.
        STPCHKTRNRSImpl newNode = new STPCHKTRNRSImpl(this.qName, null, this.factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                newNode.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(deep));
            }
            if (this.group != null) {
                newNode.group = (SAX2Aware) group.cloneNode(deep);
            }

        } else {
            // A shallow copy shares this node's attribute map and group objects instead of copying
            // them.
            newNode.attribMap = this.attribMap;
            newNode.group = this.group;
        }

        return newNode;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public STPCHKTRNRS deepClone() {
        STPCHKTRNRS copy = null;
        try {
            // A CloneNotSupportedException is swallowed here, leaving null as the result.
            copy = cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
        }
        return copy;
    }

    public STPCHKTRNRS shallowClone() {
        STPCHKTRNRS copy = null;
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
        // For an existing file the path becomes a file URL string; otherwise the text is used as a
        // URI unchanged.
        if (file.exists()) {
            try {
                localUri = file.toURL().toString();
            } catch (MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: " + location);
            }
        } else {
            localUri = location;
        }

        InputSource source = factory.createInputSource(localUri);
        source.setProperty("validateOnParse", "true");

        //create the document.
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // Setting the root first makes the parse fill an STPCHKTRNRS element, with validation
        // already forced on the source.
        doc.setRoot((STPCHKTRNRS) factory.createElement("STPCHKTRNRS"));
        doc.marshal(source);

        return doc;
    }

    public static void main(String[] args) throws IOException, ParseException {
        // Reads args[0], so it fails with ArrayIndexOutOfBoundsException when no argument is
        // given, then writes formatted UTF-8 XML to standard output.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }

}
