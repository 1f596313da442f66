/*
 * Models a composite element whose eight named children must come in a fixed order, using one
 * static model group built when the class loads. INVTRAN, SECID, CURRENCY and ORIGCURRENCY are
 * read and replaced as element groups. TOTAL, SUBACCTSEC, SUBACCTFUND and INV401KSOURCE are read
 * as data values and written through data-element children created when needed. The constructor
 * appends one empty occurrence-sequence group per child, in the model group's order, and
 * validation, XPath selection and cloning all work over that structure. marshalInstance and main
 * load a file into a document with this element as root and print it back as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.RETOFCAP;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;

import java.io.File;
import java.util.List;

/**
 * A representation of the model object
 * 'RETOFCAP'.
 */
public class RETOFCAPImpl extends com.melrolio.sdom2.reference.CompositeElement
    implements RETOFCAP
{

    /**
     * Shared by every instance and returned by getModelGroup; the static initializer fills it
     * once, so it is null only until class initialization finishes.
     */
    private static com.melrolio.sdom2.ModelGroup
        modelGroup = null;
    static {
        initModelGroup();
    }


    /**
     * Builds the content model as a list of particles, one per child name, in the order the
     * children must appear, then wraps the list in a single model group. Each name is resolved to
     * a qualified name through the package factory's getGlobalElementQName.
     */
    private static void initModelGroup() {
        com.melrolio.psom.invstmtrs.reference.impl.Factory factory =
            com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();
        com.melrolio.sdom2.QName qName = null;
        com.melrolio.sdom2.ModelGroup group = null;
        List tmpGroup = null;
        java.util.Stack groups = new java.util.Stack();
        if (tmpGroup != null) {
            groups.push(tmpGroup);
        }
        List groupList = new java.util.LinkedList();

        //Element INVTRAN

        qName = factory.getGlobalElementQName("INVTRAN");
        // The trailing pair of arguments is 1, 1 for INVTRAN through SUBACCTFUND and 0, 1 for
        // CURRENCY, ORIGCURRENCY and INV401KSOURCE, which marks the last three children as
        // optional.
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 1, 1));

        //Element SECID

        qName = factory.getGlobalElementQName("SECID");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 1, 1));

        //Element TOTAL

        qName = factory.getGlobalElementQName("TOTAL");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 1, 1));

        //Element SUBACCTSEC

        qName = factory.getGlobalElementQName("SUBACCTSEC");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 1, 1));

        //Element SUBACCTFUND

        qName = factory.getGlobalElementQName("SUBACCTFUND");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 1, 1));

        //Element CURRENCY

        qName = factory.getGlobalElementQName("CURRENCY");
        // First of the three optional particles: its bounds are 0, 1 instead of 1, 1.
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 0, 1));

        //Element ORIGCURRENCY

        qName = factory.getGlobalElementQName("ORIGCURRENCY");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 0, 1));

        //Element INV401KSOURCE

        qName = factory.getGlobalElementQName("INV401KSOURCE");
        groupList.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle(
                (byte) 0,
                qName, null, 0, 1));

        group = new com.melrolio.sdom2.reference.ModelGroup(
                groupList,
                (byte) 0);

        if (!groups.empty()) {
            tmpGroup = (List)
                groups.pop();
        } else {
            tmpGroup = null;
        }
        if (tmpGroup != null) {
            tmpGroup.add(
                new com.melrolio.sdom2.reference.
                    ModelGroup.Particle(
                    (byte) 1,
                    null, group, 1, 1));
        }

        // Stored in the static field, so getModelGroup hands this same object to every instance.
        modelGroup = group;
    }


    public com.melrolio.sdom2.ModelGroup getModelGroup() {
        return modelGroup;
    }


    /**
     * Turns on validation during parsing only when the caller has not set validateOnParse, so a
     * value set beforehand, such as "false", is kept. The superclass then does the parse.
     */
    public void marshal(com.melrolio.sdom2.InputSource source)
        throws java.lang.UnsupportedOperationException,
        java.io.IOException,
        com.melrolio.sdom2.ParseException
    {
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }


    /**
     * Looks first for a plain child element named INVTRAN, then for an element group of that name,
     * and returns the group only if it also implements INVTRAN. Returns null when neither matches.
     * getSECID, getCURRENCY and getORIGCURRENCY use the same two-step lookup.
     */
    public INVTRAN getINVTRAN() {

        Element element = getElement("INVTRAN");
        if (element != null) {
            return (INVTRAN) element;
        }
        ElementGroup elementGroup = getElementGroup("INVTRAN");
        if (elementGroup != null &&
            elementGroup instanceof INVTRAN)
        {
            return (INVTRAN) getElementGroup("INVTRAN");
        }
        return null;
    }


    public SECID getSECID() {

        Element element = getElement("SECID");
        if (element != null) {
            return (SECID) element;
        }
        ElementGroup elementGroup = getElementGroup("SECID");
        if (elementGroup != null &&
            elementGroup instanceof SECID)
        {
            return (SECID) getElementGroup("SECID");
        }
        return null;
    }


    public CURRENCY getCURRENCY() {

        Element element = getElement("CURRENCY");
        if (element != null) {
            return (CURRENCY) element;
        }
        ElementGroup elementGroup = getElementGroup("CURRENCY");
        if (elementGroup != null &&
            elementGroup instanceof CURRENCY)
        {
            return (CURRENCY) getElementGroup("CURRENCY");
        }
        return null;
    }


    public ORIGCURRENCY getORIGCURRENCY() {

        Element element = getElement("ORIGCURRENCY");
        if (element != null) {
            return (ORIGCURRENCY) element;
        }
        ElementGroup elementGroup = getElementGroup("ORIGCURRENCY");
        if (elementGroup != null &&
            elementGroup instanceof ORIGCURRENCY)
        {
            return (ORIGCURRENCY) getElementGroup("ORIGCURRENCY");
        }
        return null;
    }


    /**
     * Stores the argument as an element group and returns this instance so calls can be chained.
     * An argument that is not an ElementGroup fails the cast with ClassCastException. setSECID,
     * setCURRENCY and setORIGCURRENCY follow the same pattern.
     */
    public RETOFCAP setINVTRAN(INVTRAN invtran) {

        setElementGroup((com.melrolio.sdom2.ElementGroup) invtran);
        return this;
    }


    public RETOFCAP setSECID(SECID secid) {

        setElementGroup((com.melrolio.sdom2.ElementGroup) secid);
        return this;
    }


    public RETOFCAP setCURRENCY(CURRENCY currency) {

        setElementGroup((com.melrolio.sdom2.ElementGroup) currency);
        return this;
    }


    public RETOFCAP setORIGCURRENCY(ORIGCURRENCY origcurrency) {

        setElementGroup((com.melrolio.sdom2.ElementGroup) origcurrency);
        return this;
    }


    /**
     * Creates the child through the factory by element name and attaches it with the matching
     * setter before returning it, so the caller fills in an object that is already in the tree.
     * The other create methods do the same.
     */
    public INVTRAN createINVTRAN() {

        INVTRAN element = (INVTRAN)
            factory.createElement("INVTRAN");
        setINVTRAN(element);
        return element;
    }


    public SECID createSECID() {

        SECID element = (SECID)
            factory.createElement("SECID");
        setSECID(element);
        return element;
    }


    public CURRENCY createCURRENCY() {

        CURRENCY element = (CURRENCY)
            factory.createElement("CURRENCY");
        setCURRENCY(element);
        return element;
    }


    public ORIGCURRENCY createORIGCURRENCY() {

        ORIGCURRENCY element = (ORIGCURRENCY)
            factory.createElement("ORIGCURRENCY");
        setORIGCURRENCY(element);
        return element;
    }


    /**
     * Checks for an attribute named TOTAL first and falls back to a child Data element only when
     * there is no attribute. With neither present the result is Double.NaN rather than 0, so a
     * missing total can be told apart from a zero one with Double.isNaN. A stored value that is
     * not a Double fails the cast.
     */
    public double getTOTAL() {

        Double data = null;


        Object attribute = getAttribute("TOTAL");
        if (attribute == null) {
            Element element = getElement("TOTAL");
            if (element != null &&
                element instanceof Data)
            {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data =
                (Double) ((Data)attribute).getData();
        }

        return data == null ? Double.NaN : data.doubleValue();
    }


    /**
     * Uses the same attribute-then-child lookup as getTOTAL, but an absent value comes back as
     * null. getSUBACCTFUND and getINV401KSOURCE repeat this for their own names.
     */
    public String  getSUBACCTSEC() {

        String  data = null;


        Object attribute = getAttribute("SUBACCTSEC");
        if (attribute == null) {
            Element element = getElement("SUBACCTSEC");
            if (element != null &&
                element instanceof Data)
            {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data =
                (String ) ((Data)attribute).getData();
        }

        return data;
    }


    public String  getSUBACCTFUND() {

        String  data = null;


        Object attribute = getAttribute("SUBACCTFUND");
        if (attribute == null) {
            Element element = getElement("SUBACCTFUND");
            if (element != null &&
                element instanceof Data)
            {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data =
                (String ) ((Data)attribute).getData();
        }

        return data;
    }


    public String  getINV401KSOURCE() {

        String  data = null;


        Object attribute = getAttribute("INV401KSOURCE");
        if (attribute == null) {
            Element element = getElement("INV401KSOURCE");
            if (element != null &&
                element instanceof Data)
            {
                attribute = (Data) element;
            }
        }
        if (attribute != null) {
            data =
                (String ) ((Data)attribute).getData();
        }

        return data;
    }


    /**
     * Returns the raw child element rather than its value, or null when there is no such child.
     * The cast fails if the child has a different type; the other Element getters behave the same.
     */
    public TOTAL getTOTALElement() {

        return (TOTAL) getElement("TOTAL");
    }


    public SUBACCTSEC getSUBACCTSECElement() {

        return (SUBACCTSEC) getElement("SUBACCTSEC");
    }


    public SUBACCTFUND getSUBACCTFUNDElement() {

        return (SUBACCTFUND) getElement("SUBACCTFUND");
    }


    public INV401KSOURCE getINV401KSOURCEElement() {

        return (INV401KSOURCE) getElement("INV401KSOURCE");
    }


    /**
     * Reuses the existing TOTAL child when it is a DataElement. Otherwise, including when no child
     * exists, it adds a new child before storing the boxed value. Returns this for chaining.
     */
    public RETOFCAP setTOTAL(
            double newTOTAL)
    {

        Element element = getElement("TOTAL");
        DataElement child = null;
        if (element instanceof DataElement) {
            child = (DataElement)element;
        }
        if (child == null) {
            child = (DataElement) addElement("TOTAL");
        }
        child.setData(new Double(newTOTAL));
        return this;
    }


    /**
     * Works like setTOTAL, with the string stored directly; a null argument goes to setData
     * unchanged. setSUBACCTFUND and setINV401KSOURCE are the same.
     */
    public RETOFCAP setSUBACCTSEC(
            String  newSUBACCTSEC)
    {

        Element element = getElement("SUBACCTSEC");
        DataElement child = null;
        if (element instanceof DataElement) {
            child = (DataElement)element;
        }
        if (child == null) {
            child = (DataElement) addElement("SUBACCTSEC");
        }
        child.setData(newSUBACCTSEC);
        return this;
    }


    public RETOFCAP setSUBACCTFUND(
            String  newSUBACCTFUND)
    {

        Element element = getElement("SUBACCTFUND");
        DataElement child = null;
        if (element instanceof DataElement) {
            child = (DataElement)element;
        }
        if (child == null) {
            child = (DataElement) addElement("SUBACCTFUND");
        }
        child.setData(newSUBACCTFUND);
        return this;
    }


    public RETOFCAP setINV401KSOURCE(
            String  newINV401KSOURCE)
    {

        Element element = getElement("INV401KSOURCE");
        DataElement child = null;
        if (element instanceof DataElement) {
            child = (DataElement)element;
        }
        if (child == null) {
            child = (DataElement) addElement("INV401KSOURCE");
        }
        child.setData(newINV401KSOURCE);
        return this;
    }


    /**
     * Creates the element with ordered-set content and appends one empty occurrence-sequence group
     * per child, in the same order as the particles in initModelGroup. That order must match when
     * a child is added or moved. The factory argument must be this package's Factory, because it
     * is cast to read the target namespace.
     */
    protected RETOFCAPImpl(
            com.melrolio.sdom2.QName name,
            com.melrolio.sdom2.Element parentNode,
            com.melrolio.sdom2.reference.Factory factory)
    {
        super(name, parentNode, factory,
            ElementGroup.ORDERED_SET);
        ElementGroup elementGroup = null;
        elementGroup = factory.createElementGroup("INVTRAN",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("SECID",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("TOTAL",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("SUBACCTSEC",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("SUBACCTFUND",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("CURRENCY",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("ORIGCURRENCY",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
        elementGroup = factory.createElementGroup("INV401KSOURCE",
            ((Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);
    }

    /**
     * Evaluates the expression with this element as the context node, using the evaluator shared
     * through the package factory.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String xpath)
        throws java.text.ParseException
    {
        return
            com.melrolio.psom.invstmtrs.reference.
            impl.Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * Checks only this element against its model group and declares ValidationException.
     * recursivelyValidate passes true instead of false so descendants are checked too.
     */
    public void validate()
        throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate()
        throws com.melrolio.sdom2.ValidationException
    {
        com.melrolio.sdom2.reference.
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * The variants that take an ErrorHandler declare no checked exception and pass the handler on
     * to the validator.
     */
    public void validate(com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(
        com.melrolio.sdom2.ErrorHandler errorHandler)
    {
        com.melrolio.sdom2.reference.
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }


    /**
     * Reads the line from the location attribute in the SDOM2 namespace. Returns -1 when that
     * attribute is absent or is not a LocationAttribute.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute attr =
            this.getAttribute("location",
                factory.createNamespace("",
                    "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) &&
            (attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return
                ((com.melrolio.sdom2.reference.LocationAttribute)
                    attr).getLineNumber();
        } else {
            return -1;
        }
    }

    /**
     * Same lookup as getLineNumber, returning the column instead.
     */
    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute attr =
            this.getAttribute("location",
                factory.createNamespace("",
                    "http://www.melrolio.com/2002/SDOM2"));
        if ((attr != null) &&
            (attr instanceof com.melrolio.sdom2.reference.LocationAttribute)) {
            return
                ((com.melrolio.sdom2.reference.LocationAttribute)
                    attr).getColumnNumber();
        } else {
            return -1;
        }
    }


    /**
     * Builds a fresh copy with no parent; the constructor has already given it empty child groups.
     * A deep copy clones every attribute and the whole group tree. A shallow copy points at the
     * same attribute map and group, so changes made through either element show up in the other.
     */
    private RETOFCAP cloneThis(boolean isDeep)
        throws java.lang.CloneNotSupportedException
    {
       RETOFCAPImpl newElement =
            new RETOFCAPImpl(
                qName, null,
                factory);
       if (isDeep) {
            java.util.Iterator attributeIterator = getAttributeIterator();
            while(attributeIterator.hasNext()) {
                com.melrolio.sdom2.Attribute origAttr;
                com.melrolio.sdom2.Attribute newAttr;
                origAttr = (com.melrolio.sdom2.Attribute)
                    attributeIterator.next();
                newAttr = (com.melrolio.sdom2.Attribute)
                    origAttr.cloneNode(true);
                newElement.setAttribute(newAttr);
            }
            // Replaces the group only when the source has one; otherwise the copy keeps the empty
            // groups from its constructor.
            if (group != null) {
                newElement.group = (com.melrolio.sdom2.reference.SAX2Aware)
                group.cloneNode(true);
            }
       } else {
            newElement.attribMap = attribMap;
            newElement.group = group;
       }
       return newElement;
    }


    public com.melrolio.sdom2.Node cloneNode(boolean isDeep)
        throws java.lang.CloneNotSupportedException
    {
        return cloneThis(isDeep);
    }


    /**
     * Wraps cloneThis and returns null instead of throwing CloneNotSupportedException;
     * shallowClone does the same.
     */
    public RETOFCAP deepClone() {
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException ex) {
            return null;
        }
    }


    public RETOFCAP shallowClone() {
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException ex) {
            return null;
        }
    }


    /**
     * Parses a file into a new document whose root is a fresh RETOFCAP element, with validation
     * forced on regardless of any default. An existing file is turned into a URL string first;
     * otherwise the argument is passed on as given, so a URL string also works.
     */
    public static com.melrolio.sdom2.Document marshalInstance(
            String filename)
        throws java.io.IOException,
            com.melrolio.sdom2.ParseException
    {

        com.melrolio.sdom2.Factory factory =
        (com.melrolio.sdom2.Factory)
            com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

        java.io.File file = new File(filename);
        String uriString = filename;
		// Converts only when the file exists. A conversion failure is rethrown as IOException
		// naming the file.
		if (file.exists()) {
            try {
                uriString = file.toURL().toString();
            } catch (java.net.MalformedURLException mue) {
                throw new java.io.IOException(
                    "Unable to create URL from file: " + filename);
            }
		}

        com.melrolio.sdom2.InputSource source = factory.createInputSource(uriString);

        source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        com.melrolio.sdom2.Element root = factory.createElement(
		    "RETOFCAP");
        document.setRoot((RETOFCAP) root);
        document.marshal(source);
        return document;
    }


    /**
     * Expects the input path or URL as the first argument; without one it throws
     * ArrayIndexOutOfBoundsException. It then writes the parsed document to standard output as
     * formatted UTF-8 XML and flushes the stream.
     */
    public static void main(String[] args)
        throws java.io.IOException,
        com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Document document = marshalInstance(
		    args[0]);
        com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
            new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(
             System.out, "UTF-8");
        writer.writeDocument(document);
        System.out.flush();
    }
}
