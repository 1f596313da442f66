/*
 * Models a versioned message-set element whose content model is a sequence of MSGSETCORE,
 * TAX1099DNLD, EXTD1099B and TAXYEARSUPPORTED, built once into a static model group. The
 * constructor appends an element group for each of those four names, in the same order. Setters
 * reuse an existing child or add one, and the text getters read a matching attribute before a
 * child element. TAXYEARSUPPORTED is the one name read by index and appended to, and these
 * accessors find entries by walking the child iterator. Parsing, validation, location lookup and
 * cloning work as in TAX1099MSGSETImpl.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class TAX1099MSGSETV1Impl extends CompositeElement implements com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 {
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName qName = null;
        Stack group = new Stack();

        List list = new LinkedList();
        qName = factory.getGlobalElementQName("MSGSETCORE");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("TAX1099DNLD");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("EXTD1099B");
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("TAXYEARSUPPORTED");
        // Unlike the three particles above, this one ends with -1 instead of 1.
        list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, -1));
        // The four particles go into one sequence in this order, and the constructor's element
        // groups follow the same order.
        com.melrolio.sdom2.reference.ModelGroup sequence = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
        List list1 = (!group.empty()) ? (List) group.pop() : null;
        if (list1 != null) {
            list1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, sequence, 1, 1));
        }

        TAX1099MSGSETV1Impl.modelGroup = sequence;

    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Sets validateOnParse to "true" only when the caller left it unset, so a value the caller
     * chose is kept.
     */
    public void marshal(com.melrolio.sdom2.InputSource input) throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
        if (input.getProperty("validateOnParse") == null)
            input.setProperty("validateOnParse", "true");

        super.marshal(input);
    }

    /***************************************************************************
     * Element Accessors
     ***************************************************************************/
    public com.melrolio.psom.profrs.reference.MSGSETCORE getMSGSETCORE() {
        // Prefers a parsed MSGSETCORE child. Otherwise it falls back to the element group of that
        // name, which is returned only if it implements MSGSETCORE, and else returns null.
        com.melrolio.psom.profrs.reference.MSGSETCORE element =
                (com.melrolio.psom.profrs.reference.MSGSETCORE) getElement("MSGSETCORE");
        if (element != null) {
            return element;
        }

        ElementGroup m = getElementGroup("MSGSETCORE");
        if (m != null && m instanceof com.melrolio.psom.profrs.reference.MSGSETCORE) {
            return (com.melrolio.psom.profrs.reference.MSGSETCORE) getElementGroup("MSGSETCORE");
        } else {
            return null;
        }

    }

    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 setMSGSETCORE(com.melrolio.psom.profrs.reference.MSGSETCORE msgsetcore) {
        setElementGroup(msgsetcore);

        return this;
    }

    /**
     * Creates the child through the factory and installs it with setMSGSETCORE before returning
     * it. The cast fails with ClassCastException if the factory returns another type.
     */
    public com.melrolio.psom.profrs.reference.MSGSETCORE createMSGSETCORE() {
        com.melrolio.psom.profrs.reference.MSGSETCORE createdObj = null;

        createdObj = (com.melrolio.psom.profrs.reference.MSGSETCORE) factory.createElement("MSGSETCORE");
        setMSGSETCORE(createdObj);

        return createdObj;
    }

    /**
     * An attribute named TAX1099DNLD takes precedence and is cast to Data. A child element is used
     * only when there is no such attribute and the child implements Data. Returns null when
     * neither gives a value.
     */
    public String getTAX1099DNLD() {
        String dataValue = null;

        Data d = null;
        Attribute at = getAttribute("TAX1099DNLD");
        if (at == null) {
            Element e = getElement("TAX1099DNLD");
            if (e != null && e instanceof Data)
                d = (Data) e;
        } else {
            d = (Data) at;
        }

        if (d != null) {
            String value = (String) d.getData();
            dataValue = value;
        }

        return dataValue;
    }

    /**
     * Uses the same lookup order as getTAX1099DNLD: an attribute first, then a Data child, and
     * otherwise null.
     */
    public String getEXTD1099B() {
        String dataValue = null;

        Data d = null;
        Attribute at = getAttribute("EXTD1099B");
        if (at == null) {
            Element e = getElement("EXTD1099B");
            if (e != null && e instanceof Data)
                d = (Data) e;
        } else {
            d = (Data) at;
        }

        if (d != null) {
            String value = (String) d.getData();
            dataValue = value;
        }

        return dataValue;
    }

    /**
     * Unlike getTAX1099DNLD, ignores attributes and returns the child element itself rather than
     * its text.
     */
    public com.melrolio.psom.profrs.reference.TAX1099DNLD getTAX1099DNLDElement() {
        com.melrolio.psom.profrs.reference.TAX1099DNLD element;
        element = (com.melrolio.psom.profrs.reference.TAX1099DNLD) getElement("TAX1099DNLD");

        return element;
    }

    public com.melrolio.psom.profrs.reference.EXTD1099B getEXTD1099BElement() {
        com.melrolio.psom.profrs.reference.EXTD1099B element;
        element = (com.melrolio.psom.profrs.reference.EXTD1099B) getElement("EXTD1099B");

        return element;
    }

    /**
     * Walks the TAXYEARSUPPORTED children until count equals index. With three children and index
     * 2, the first two are skipped as count goes to 1 and then 2, and the third is kept. With
     * index 3, the loop ends with o null and the index is rejected. A child that is not Data
     * yields null rather than an exception.
     */
    public String getTAXYEARSUPPORTED(int index) throws IndexOutOfBoundsException {
        if (index < 0)
            throw new java.lang.ArrayIndexOutOfBoundsException(index);

        Data d = null;
        String dataValue = null;

        Iterator iter = getElementIterator("TAXYEARSUPPORTED");

        int count = 0;
        Object o = null;
        while (iter.hasNext()) {
            o = iter.next();
            if (count == index) {
                break;
            } else {
                o = null;
                count++;
            }
        }
        if (o == null)
            throw new java.lang.ArrayIndexOutOfBoundsException(index);

        if (o instanceof Data)
            d = (Data) o;

        if (d != null) {
            String value = (String) d.getData();
            dataValue = value;
        }

        return dataValue;
    }

    /**
     * Does the same walk as getTAXYEARSUPPORTED, but an index past the last child returns null
     * instead of throwing. Only a negative index throws.
     */
    public com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED getTAXYEARSUPPORTEDElement(int index) throws IndexOutOfBoundsException {
        if (index < 0)
            throw new java.lang.ArrayIndexOutOfBoundsException(index);

        com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED element = null;

        Iterator iter = getElementIterator("TAXYEARSUPPORTED");

        int count = 0;
        Object o = null;
        while (iter.hasNext()) {
            o = iter.next();
            if (count == index) {
                break;
            } else {
                o = null;
                count++;
            }
        }
        element = (com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED) o;

        return element;

    }

    public java.util.Iterator getTAXYEARSUPPORTEDIterator() {
        Iterator iter = null;

        iter = getElementIterator("TAXYEARSUPPORTED");

        // Fall back to the element group iterator when there are no elements
        if (iter.hasNext()) {
            return iter;
        }

        iter = getElementGroupIterator("TAXYEARSUPPORTED");

        return iter;

    }

    /**
     * Overwrites the text of an existing TAX1099DNLD DataElement, so repeated calls keep a single
     * child. Only when there is no such DataElement is a new one added through addElement and cast
     * to DataElement.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 setTAX1099DNLD(String data) {
        Element element = getElement("TAX1099DNLD");
        DataElement dataElement = null;

        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null) {
            dataElement = (DataElement) addElement("TAX1099DNLD");
        }

        dataElement.setData(data);
        return this;
    }

    /**
     * Follows the same reuse-or-add rule as setTAX1099DNLD, applied to EXTD1099B.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 setEXTD1099B(String data) {
        Element element = getElement("EXTD1099B");
        DataElement dataElement = null;

        if (element instanceof DataElement)
            dataElement = (DataElement) element;

        if (dataElement == null) {
            dataElement = (DataElement) addElement("EXTD1099B");
        }

        dataElement.setData(data);
        return this;
    }

    /**
     * Always adds a new child rather than reusing one, so three calls leave three TAXYEARSUPPORTED
     * entries for the indexed getters to walk.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 appendTAXYEARSUPPORTED(String data) {
        DataElement e = (DataElement) addElement("TAXYEARSUPPORTED");

        e.setData(data);
        return this;

    }

    /**
     * Appends one element group per child name, in the same order as the model group's particles,
     * all in the factory's target namespace. The factory argument is cast to this package's
     * Factory, so any other factory type throws ClassCastException here.
     */
    protected TAX1099MSGSETV1Impl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent,
                                  com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        append(factory.createElementGroup("MSGSETCORE", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAX1099DNLD", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("EXTD1099B", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TAXYEARSUPPORTED", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the path through the shared XPath evaluator, with this element as the context
     * node.
     */
    public com.melrolio.xpath.NodeSet selectNodes(String path) throws java.text.ParseException {
        com.melrolio.xpath.NodeSet nodes = Factory.getXPathEvaluator().selectNodes(this, path);
        return nodes;
    }

    /**
     * Passes no error handler and false. recursivelyValidate passes true, and that flag is the
     * only difference between the two.
     */
    public void validate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    }

    public void validate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
        com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Returns the line from the SDOM2 location attribute, or -1 when that attribute is absent or
     * of another type.
     */
    public int getLineNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getLineNumber();
        } else {
            return -1; // line number not found
        }
    }

    public int getColumnNumber() {
        com.melrolio.sdom2.Attribute att = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute) {
            com.melrolio.sdom2.reference.LocationAttribute locationAtt =
                    (com.melrolio.sdom2.reference.LocationAttribute) att;
            return locationAtt.getColumnNumber();
        } else {
            return -1; // column number not found
        }
    }

    /**
     * The clone comes from the constructor, so it first gets its own four appended element groups.
     * A deep clone then copies each attribute and, when this element has a group, takes a deep
     * copy of it. A shallow clone takes this element's group object and attribute map directly, so
     * the two instances share them.
     */
    private com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException {
        com.melrolio.psom.profrs.reference.impl.TAX1099MSGSETV1Impl clone =
                new TAX1099MSGSETV1Impl(qName, null, factory);

        if (deep) {
            Iterator iter = getAttributeIterator();
            while (iter.hasNext()) {
                com.melrolio.sdom2.Attribute att = (com.melrolio.sdom2.Attribute) iter.next();
                clone.setAttribute((com.melrolio.sdom2.Attribute) att.cloneNode(true));
            }
            if (group != null) {
                clone.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
            }
        } else {
            clone.attribMap = attribMap;
            clone.group = group;
        }

        return clone;
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return (com.melrolio.sdom2.Node) cloneThis(deep);
    }

    /**
     * Returns null when cloneThis throws CloneNotSupportedException.
     */
    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    public com.melrolio.psom.profrs.reference.TAX1099MSGSETV1 shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
        }
        return null;
    }

    /**
     * Handles a path or URI the same way as TAX1099MSGSETImpl.marshalInstance, but installs an
     * empty TAX1099MSGSETV1 as the root before parsing, with validation always on.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String input) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        java.io.File file = new java.io.File(input);
        String uri = null;
        if (file.exists()) {
            try {
                uri = file.toURL().toString();
            } catch (java.net.MalformedURLException e) {
                throw new java.io.IOException("Unable to create URL from file: " + input);
            }
        } else {
            uri = input;
        }
        InputSource input_source = factory.createInputSource(uri);
        input_source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        document.setRoot((com.melrolio.psom.profrs.reference.TAX1099MSGSETV1) (factory.createElement("TAX1099MSGSETV1")));
        document.marshal(input_source);
        return document;
    }
/*
 Prints marshalled instance to STDOUT
 */
    public static void main(String[] argv) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // Expects the path or URI as the first argument. With no arguments, argv[0] throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document mydoc = marshalInstance(argv[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

        // Prints the parsed document as formatted UTF-8 XML and flushes standard output so no
        // output stays buffered.
        writer.writeDocument(mydoc);
        System.out.flush();
    }
}
