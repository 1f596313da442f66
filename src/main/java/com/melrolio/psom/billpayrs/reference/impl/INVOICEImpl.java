/*
 * Implements the INVOICE element of an XML binding on top of the library's composite element
 * model. A static model group is built once when the class loads and lists the child names INVNO,
 * INVTOTALAMT, INVPAIDAMT, INVDATE, INVDESC, DISCOUNT, ADJUSTMENT and LINEITEM in that order, each
 * with its own occurrence settings. The constructor creates one element group per child name in
 * the same order, and the validate methods check an instance against the shared model group. The
 * typed getters find a child by name, trying direct elements before element groups, and the
 * setters reuse an existing child or add a new one. Cloning, static parsing helpers and a
 * command-line entry point complete the class.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ADJUSTMENT;
import com.melrolio.psom.billpayrs.reference.DISCOUNT;
import com.melrolio.psom.billpayrs.reference.INVDATE;
import com.melrolio.psom.billpayrs.reference.INVDESC;
import com.melrolio.psom.billpayrs.reference.INVNO;
import com.melrolio.psom.billpayrs.reference.INVOICE;
import com.melrolio.psom.billpayrs.reference.INVPAIDAMT;
import com.melrolio.psom.billpayrs.reference.INVTOTALAMT;
import com.melrolio.psom.billpayrs.reference.LINEITEM;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

/**
 * Every instance shares the one static model group; the factory given to the constructor must be
 * this package's Factory, because the constructor casts it to that type.
 */
public class INVOICEImpl extends CompositeElement implements INVOICE {

    // Model group definition

    private static ModelGroup modelGroup = null;

    static {
        // Runs once at class load, so the model group exists before any instance can be
        // constructed and getModelGroup can return it.
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        List particles = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroupTmp = null;
        // The stack supports nesting one group inside another. This method builds only one flat
        // list, so nothing is pushed and the stack is still empty when it is checked after the
        // group is built.
        Stack groupStack = new Stack();
        if (particles != null)
            groupStack.push(particles);
        particles = new LinkedList();
        qName = factory.getGlobalElementQName("INVNO");
        // Each particle names one global element. The last two arguments differ by child: 1,1 for
        // the five text children, 0,1 for DISCOUNT and ADJUSTMENT, and 0,-1 for LINEITEM. The
        // order of the add calls sets the child order in the group.
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("INVTOTALAMT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("INVPAIDAMT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("INVDATE");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("INVDESC");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("DISCOUNT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("ADJUSTMENT");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
        particles.add(particle);
        qName = factory.getGlobalElementQName("LINEITEM");
        particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1);
        particles.add(particle);
        // The group is built from the ordered particle list, so changing the order of the add
        // calls above changes the child order that validation expects.
        modelGroupTmp = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        // The stack is empty, so particles becomes null and the particle wrapping the group is not
        // added to any outer list; the new group is stored as modelGroup directly.
        if (!groupStack.empty())
            particles = (List) groupStack.pop();
        else
            particles = null;
        if (particles != null) {
            particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroupTmp, 1, 1);
            particles.add(particle);
        }
        modelGroup = modelGroupTmp;
    }

    /**
     * Return the ModelGroup for this Composite Element
     */
    @Override
    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Read an INVOICE document from an InputSource.
     */
    public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {

        // Validate on parse unless the property has already been set
        // explicitly.

        if (is.getProperty("validateOnParse") == null) {
            // Only fills in a missing property. A caller who set validateOnParse to "false"
            // beforehand keeps that setting; with no setting, parsing validates.
            is.setProperty("validateOnParse", "true");
        }

        // Marshal the document
        super.marshal(is);
    }

    /**
     * Return the DISCOUNT element
     * 
     * @return the DISCOUNT element, or null if not present.
     */
    @Override
    public DISCOUNT getDISCOUNT() {

        // Get the DISCOUNT
        DISCOUNT result = null;
        // Looks first for a direct child element named DISCOUNT and casts it without a type check.
        // Only when there is no such element does it try the element group of that name, and it
        // returns that group only if it also implements DISCOUNT; otherwise the result is null.
        com.melrolio.sdom2.Element element = getElement("DISCOUNT");
        if (element != null) {
            result = (DISCOUNT) element;
        } else {

            // Otherwise look for an element group of that name
            ElementGroup elementGroup = getElementGroup("DISCOUNT");
            if (elementGroup != null && elementGroup instanceof DISCOUNT) {
                result = (DISCOUNT) getElementGroup("DISCOUNT");
            }
        }
        return result;
    }

    /**
     * Return the ADJUSTMENT element
     * 
     * @return the ADJUSTMENT element, or null if not present.
     */
    @Override
    public ADJUSTMENT getADJUSTMENT() {

        // Get the ADJUSTMENT
        ADJUSTMENT result = null;
        // Same lookup order as getDISCOUNT: the direct element is cast unchecked, and the element
        // group is returned only if it implements ADJUSTMENT.
        com.melrolio.sdom2.Element element = getElement("ADJUSTMENT");
        if (element != null) {
            result = (ADJUSTMENT) element;
        } else {

            // Otherwise look for an element group of that name
            ElementGroup elementGroup = getElementGroup("ADJUSTMENT");
            if (elementGroup != null && elementGroup instanceof ADJUSTMENT) {
                result = (ADJUSTMENT) getElementGroup("ADJUSTMENT");
            }
        }
        return result;
    }

    /**
     * Return the number of LINEITEM elements
     * 
     * @return the number of LINEITEM elements
     */
    @Override
    public int numberOfLINEITEM() throws IndexOutOfBoundsException {

        // Count the number of LINEITEM
        Iterator iter = getElementIterator("LINEITEM");
        // Direct elements take priority. The element group iterator is used only when there are no
        // direct LINEITEM elements, so the two sources are never added together.
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("LINEITEM");
        }
        // Counts by walking the whole iterator, so the cost grows with the number of line items;
        // an empty source gives 0.
        int count = 0;
        while (iter.hasNext()) {
            iter.next();
            count++;
        }
        return count;
    }

    /**
     * Return the LINEITEM element with index <b>index</b>
     * 
     * @param index
     *            the index of the element to return
     * @return the LINEITEM element at index <b>index</b>
     * @throws IndexOutOfBoundsException
     *             if the index of the element return would be out of bounds.
     */
    @Override
    public LINEITEM getLINEITEM(int index) throws IndexOutOfBoundsException {
        // A negative index fails at once, before any iteration.
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);

        // Count to <b>index</b>
        Iterator iter = getElementIterator("LINEITEM");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("LINEITEM");
        }
        int count = 0;
        Object o = null;
        while (iter.hasNext()) {
            o = iter.next();
            // Returns only when the position matches and the object is a LINEITEM. For example,
            // index 2 with three line items returns the third. If the object at the matching
            // position is not a LINEITEM, the loop moves past it and the call ends in the
            // exception below.
            if (count == index && o instanceof LINEITEM) {
                return (LINEITEM) o;
            }
            count++;
        }

        // Fewer LINEITEM elements than requested
        throw new ArrayIndexOutOfBoundsException(index);
    }

    /**
     * Return an Iterator of LINEITEM elements.
     * 
     * @return an Iterator of LINEITEM elements
     */
    @Override
    public Iterator getLINEITEMIterator() {
        // Uses the same priority as numberOfLINEITEM, so iterating here visits exactly the items
        // that count and index refer to.
        Iterator iter = getElementIterator("LINEITEM");
        if (iter.hasNext()) {
            return iter;
        }
        return getElementGroupIterator("LINEITEM");
    }

    /**
     * Set the DISCOUNT element
     */
    @Override
    public INVOICE setDISCOUNT(DISCOUNT value) {
        // Hands the value to setElementGroup instead of appending it, so DISCOUNT goes through the
        // element group mechanism, unlike appendLINEITEM. The returned invoice allows chained
        // calls.
        setElementGroup(value);
        return this;
    }

    /**
     * Set the ADJUSTMENT element
     */
    @Override
    public INVOICE setADJUSTMENT(ADJUSTMENT value) {
        setElementGroup(value);
        return this;
    }

    /**
     * Create a DISCOUNT element
     */
    @Override
    public DISCOUNT createDISCOUNT() {
        // The factory builds the element by its global name and the result is cast to DISCOUNT. It
        // is attached through setDISCOUNT and returned so the caller can fill it in.
        DISCOUNT value = (DISCOUNT) factory.createElement("DISCOUNT");
        setDISCOUNT(value);
        return value;
    }

    /**
     * Create an ADJUSTMENT element
     */
    @Override
    public ADJUSTMENT createADJUSTMENT() {
        ADJUSTMENT value = (ADJUSTMENT) factory.createElement("ADJUSTMENT");
        setADJUSTMENT(value);
        return value;
    }

    /**
     * Append a LINEITEM element
     */
    @Override
    public INVOICE appendLINEITEM(LINEITEM value) {
        // The value must also implement SAX2Aware, otherwise this cast throws ClassCastException.
        append((SAX2Aware) value);
        return this;
    }

    /**
     * Append a LINEITEM element
     */
    @Override
    public LINEITEM appendLINEITEM() {
        // Creates a fresh LINEITEM through the factory, appends it, and returns it so the caller
        // can fill it in.
        LINEITEM value = (LINEITEM) factory.createElement("LINEITEM");
        append(value);
        return value;
    }

    @Override
    public String getINVNO() {
        Object attribute = null;
        com.melrolio.sdom2.Element element = null;
        String returnValue = null;
        // Checks for an attribute named INVNO first and uses the child element only when that
        // attribute is absent. A child that does not implement Data is ignored, and the result is
        // null when neither source exists. The data is cast to String, so non-String data would
        // throw ClassCastException. The four getters below follow the same pattern.
        attribute = getAttribute("INVNO");
        if (attribute == null) {
            element = getElement("INVNO");
            if (element != null && element instanceof Data)
                attribute = ((Data) element);
        }
        if (attribute != null)
            returnValue = (String) ((Data) attribute).getData();
        return returnValue;
    }

    @Override
    public String getINVTOTALAMT() {
        Object attribute = null;
        com.melrolio.sdom2.Element element = null;
        String returnValue = null;
        attribute = getAttribute("INVTOTALAMT");
        if (attribute == null) {
            element = getElement("INVTOTALAMT");
            if (element != null && element instanceof Data)
                attribute = ((Data) element);
        }
        if (attribute != null)
            returnValue = (String) ((Data) attribute).getData();
        return returnValue;
    }

    @Override
    public String getINVPAIDAMT() {
        Object attribute = null;
        com.melrolio.sdom2.Element element = null;
        String returnValue = null;
        attribute = getAttribute("INVPAIDAMT");
        if (attribute == null) {
            element = getElement("INVPAIDAMT");
            if (element != null && element instanceof Data)
                attribute = ((Data) element);
        }
        if (attribute != null)
            returnValue = (String) ((Data) attribute).getData();
        return returnValue;
    }

    @Override
    public String getINVDATE() {
        Object attribute = null;
        com.melrolio.sdom2.Element element = null;
        String returnValue = null;
        attribute = getAttribute("INVDATE");
        if (attribute == null) {
            element = getElement("INVDATE");
            if (element != null && element instanceof Data)
                attribute = ((Data) element);
        }
        if (attribute != null)
            returnValue = (String) ((Data) attribute).getData();
        return returnValue;
    }

    @Override
    public String getINVDESC() {
        Object attribute = null;
        com.melrolio.sdom2.Element element = null;
        String returnValue = null;
        attribute = getAttribute("INVDESC");
        if (attribute == null) {
            element = getElement("INVDESC");
            if (element != null && element instanceof Data)
                attribute = ((Data) element);
        }
        if (attribute != null)
            returnValue = (String) ((Data) attribute).getData();
        return returnValue;
    }

    @Override
    public INVNO getINVNOElement() {
        // Casts whatever getElement returns for this name, so a child of another type under INVNO
        // throws ClassCastException. The other Element getters below behave the same way.
        return (INVNO) getElement("INVNO");
    }

    @Override
    public INVTOTALAMT getINVTOTALAMTElement() {
        return (INVTOTALAMT) getElement("INVTOTALAMT");
    }

    @Override
    public INVPAIDAMT getINVPAIDAMTElement() {
        return (INVPAIDAMT) getElement("INVPAIDAMT");
    }

    @Override
    public INVDATE getINVDATEElement() {
        return (INVDATE) getElement("INVDATE");
    }

    @Override
    public INVDESC getINVDESCElement() {
        return (INVDESC) getElement("INVDESC");
    }

    @Override
    public INVOICE setINVNO(String value) {
        DataElement element = null;
        // Reuses an existing child only if it is a DataElement. Otherwise addElement creates one,
        // and its result is cast to DataElement before setData stores the value. The four setters
        // below repeat this for their own names.
        com.melrolio.sdom2.Element tmp = getElement("INVNO");
        if (tmp instanceof DataElement) {
            element = (DataElement) tmp;
        }
        if (element == null) {
            element = (DataElement) addElement("INVNO");
        }
        element.setData(value);
        return this;
    }

    @Override
    public INVOICE setINVTOTALAMT(String value) {
        DataElement element = null;
        com.melrolio.sdom2.Element tmp = getElement("INVTOTALAMT");
        if (tmp instanceof DataElement) {
            element = (DataElement) tmp;
        }
        if (element == null) {
            element = (DataElement) addElement("INVTOTALAMT");
        }
        element.setData(value);
        return this;
    }

    @Override
    public INVOICE setINVPAIDAMT(String value) {
        DataElement element = null;
        com.melrolio.sdom2.Element tmp = getElement("INVPAIDAMT");
        if (tmp instanceof DataElement) {
            element = (DataElement) tmp;
        }
        if (element == null) {
            element = (DataElement) addElement("INVPAIDAMT");
        }
        element.setData(value);
        return this;
    }

    @Override
    public INVOICE setINVDATE(String value) {
        DataElement element = null;
        com.melrolio.sdom2.Element tmp = getElement("INVDATE");
        if (tmp instanceof DataElement) {
            element = (DataElement) tmp;
        }
        if (element == null) {
            element = (DataElement) addElement("INVDATE");
        }
        element.setData(value);
        return this;
    }

    @Override
    public INVOICE setINVDESC(String value) {
        DataElement element = null;
        com.melrolio.sdom2.Element tmp = getElement("INVDESC");
        if (tmp instanceof DataElement) {
            element = (DataElement) tmp;
        }
        if (element == null) {
            element = (DataElement) addElement("INVDESC");
        }
        element.setData(value);
        return this;
    }

    /**
     * Constructor.
     * 
     * @param qName
     *            the QName of the element
     * @param parent
     *            the parent of the element or null if it has no parent
     * @param factory
     *            the factory associated with this object
     */
    protected INVOICEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Children form an ordered set. One element group is appended for each possible child, in
        // the same order as the model group particles, each in the factory's target namespace, so
        // later lookups by name find a group even before any data is set.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);

        // Add an element group for each possible child element
        this.append(factory.createElementGroup("INVNO", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("INVTOTALAMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("INVPAIDAMT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("INVDATE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("INVDESC", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("DISCOUNT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("ADJUSTMENT", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("LINEITEM", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpathQuery) throws java.text.ParseException {
        // Uses the shared XPath evaluator with this element as the context node; a malformed query
        // is reported through the declared java.text.ParseException.
        return Factory.getXPathEvaluator().selectNodes(this, xpathQuery);
    }

    /**
     * Validate the element
     * 
     * @throws ValidationException
     *             if a validation error occurs.
     */
    @Override
    public void validate() throws ValidationException {
        // With a null handler, problems are raised as ValidationException. The false flag limits
        // the check to this element, while the recursive variants below pass true.
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * recursively validate the element
     * 
     * @throws ValidationException
     *             if a validation error occurs.
     */
    @Override
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * Validate the element
     * 
     * @param errorHandler
     *            the handler that receives validation errors
     */
    @Override
    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    /**
     * recursively validate the element
     * 
     * @param errorHandler
     *            the handler that receives validation errors
     */
    @Override
    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Retrieve the line number from which this element was parsed. Any value
     * less than 0 implies that the line number was not recorded or is not
     * applicable.
     * 
     * @return the line number recorded for this element when it was parsed.
     */
    @Override
    public int getLineNumber() {
        com.melrolio.sdom2.reference.LocationAttribute locationAttrib = null;
        // Reads the position that parsing recorded in a special location attribute. Returns -1
        // when that attribute is missing or is not a LocationAttribute, for example on elements
        // built in code.
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            locationAttrib = (LocationAttribute) attrib;
            return locationAttrib.getLineNumber();
        }
        return -1;
    }

    /**
     * Retrieve the column number from which this element was parsed. Any value
     * less than 0 implies that the column number was not recorded or is not
     * applicable.
     * 
     * @return the column number recorded for this element when it was parsed.
     */
    @Override
    public int getColumnNumber() {
        com.melrolio.sdom2.reference.LocationAttribute locationAttrib = null;
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            locationAttrib = (LocationAttribute) attrib;
            return locationAttrib.getColumnNumber();
        }
        return -1;
    }

    private INVOICE cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy has no parent and gets its own new set of element groups from the constructor,
        // before the original's state is copied over.
        INVOICEImpl e = new INVOICEImpl(qName, null, factory);

        if (deep) {
            // deep copy
            for (Iterator it = getAttributeIterator(); it.hasNext();) {
                // A deep copy clones every attribute, so later changes to the copy's attributes do
                // not reach the original.
                e.setAttribute((com.melrolio.sdom2.Attribute) ((com.melrolio.sdom2.Attribute) it.next()).cloneNode(true));
            }
            if (group != null) {
                // Replaces the copy's own groups with a deep clone of the original's group tree;
                // when the original's group is null, the groups made by the constructor stay.
                e.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
            }

        } else {
            // A shallow copy shares the attribute map and group object with the original, so
            // changes to attributes or children through either element affect both.
            e.attribMap = attribMap;
            e.group = group;
        }

        return e;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);

    }

    public INVOICE deepClone() {
        try {
            // CloneNotSupportedException is turned into a null result, so callers must check for
            // null. shallowClone below does the same.
            return cloneThis(true);
        } catch (CloneNotSupportedException cnse) {
            return null;
        }
    }

    public INVOICE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException cnse) {
            return null;

        }
    }

    /**
     * Parse a file or URL into a document with an INVOICE root.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String inputDocument) throws IOException, ParseException {

        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File f = new File(inputDocument);
        String id = null;
        // A path to an existing file is turned into a file URL. Any other string is passed to the
        // input source unchanged, for example a URL.
        if (f.exists()) {
            try {
                id = f.toURL().toString();
            } catch (MalformedURLException exception) {
                throw new IOException("Unable to create URL from file: " + inputDocument);
            }
        } else {
            id = inputDocument;
        }
        InputSource is = factory.createInputSource(id);
        // Always validates on parse, unlike marshal, which respects a value the caller already
        // set.
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // An INVOICE root is created before parsing, so the document is read into that typed root.
        doc.setRoot((INVOICE) factory.createElement("INVOICE"));
        doc.marshal(is);
        return doc;
    }

    /**
     * Parse the document named by the first argument and print it as XML.
     */
    public static void main(String args[]) throws IOException, ParseException {
        // Requires one argument naming a file or URL; the parsed document is written to standard
        // output as formatted UTF-8 XML, and the stream is flushed afterwards.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(doc);
        System.out.flush();
    }
}
