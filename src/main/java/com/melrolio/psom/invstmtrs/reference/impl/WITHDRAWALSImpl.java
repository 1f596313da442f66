package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAX;
import com.melrolio.psom.invstmtrs.reference.MATCH;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVEST;
import com.melrolio.psom.invstmtrs.reference.OTHERVEST;
import com.melrolio.psom.invstmtrs.reference.PRETAX;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARING;
import com.melrolio.psom.invstmtrs.reference.ROLLOVER;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.WITHDRAWALS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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
 * Binding for the WITHDRAWALS element: a sequence of eight amount children, with typed getters and
 * setters, validation, cloning and a command-line parse-and-print entry point.
 */
public class WITHDRAWALSImpl extends CompositeElement implements WITHDRAWALS   {

    /**
     * Built once in the static block and shared by every instance; getModelGroup hands out this
     * same object.
     */
    private static ModelGroup modelGroup = null;
    // initialize ModelGroup
    static {
        // Runs at class load, so Factory.getFactory() must already be usable then. A failure here
        // surfaces as an ExceptionInInitializerError and the class cannot be used.
        initModelGroup();
    }

    private static void initModelGroup() {

        Factory factory = Factory.getFactory();

        com.melrolio.sdom2.reference.ModelGroup refgroup = null,
                             choicegroup = null,
                             anonSeq = null;

        Stack groupStack = new Stack();
        if (anonSeq != null)
            groupStack.push(anonSeq);
        // Particles are added in sequence order, and the list order is the order the group
        // expects. Keep it in step with the groups appended in the constructor.
        List particleList = new LinkedList();
        QName qName = null;

        qName = factory.getGlobalElementQName("PRETAX");
        // The last two arguments are 0 and 1 for every child except TOTAL.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("AFTERTAX");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("MATCH");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("PROFITSHARING");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("ROLLOVER");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("OTHERVEST");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("OTHERNONVEST");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));

        qName = factory.getGlobalElementQName("TOTAL");
        // TOTAL alone is built with 1, 1 instead of 0, 1. Changing either pair changes what the
        // model group accepts for that child.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

        refgroup =
            new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        particleList = null;
        // adds the model group to the enclosing group, if any
        if (!groupStack.empty()) {
            particleList = (List) groupStack.pop();
        }
        if (particleList != null) {
            particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, refgroup, 1, 1));
        }

        modelGroup = refgroup;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns validation on only when the caller has not set the property. An explicit value,
     * including "false", is left untouched.
     */
    public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }

    /**
     * Gets the value of AmountType data type field named 'PRETAX'.
     *
     * @return    the attribute or element content
     */
    public double getPRETAX() {
        final Data result = null;
        final Data child = null;
        // An attribute named PRETAX takes precedence over a child element of the same name. The
        // element is looked up only when no such attribute exists.
        final Data attr = (Data) getAttribute("PRETAX");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("PRETAX");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        // The cast requires the stored data to be a Double or null; any other type throws
        // ClassCastException.
        Double d = data != null ? (Double) data.getData() : null;
        // NaN stands for absent: no attribute, no data child, or null data. Test with
        // Double.isNaN, since NaN == NaN is false. A stored NaN cannot be told apart from a
        // missing value.
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'AFTERTAX'.
     *
     * @return    the attribute or element content
     */
    public double getAFTERTAX() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("AFTERTAX");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("AFTERTAX");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'MATCH'.
     *
     * @return    the attribute or element content
     */
    public double getMATCH() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("MATCH");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("MATCH");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'PROFITSHARING'.
     *
     * @return    the attribute or element content
     */
    public double getPROFITSHARING() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("PROFITSHARING");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("PROFITSHARING");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'ROLLOVER'.
     *
     * @return    the attribute or element content
     */
    public double getROLLOVER() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("ROLLOVER");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("ROLLOVER");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'OTHERVEST'.
     *
     * @return    the attribute or element content
     */
    public double getOTHERVEST() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("OTHERVEST");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("OTHERVEST");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'OTHERNONVEST'.
     *
     * @return    the attribute or element content
     */
    public double getOTHERNONVEST() {
        final Data result = null;
        final Data child = null;
        // Same lookup as getPRETAX: attribute first, then child element, NaN when absent.
        final Data attr = (Data) getAttribute("OTHERNONVEST");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("OTHERNONVEST");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Gets the value of AmountType data type field named 'TOTAL'.
     *
     * @return    the attribute or element content
     */
    public double getTOTAL() {
        final Data result = null;
        final Data child = null;
        // TOTAL is read the same way. A missing TOTAL still yields NaN here; only validation
        // reports it.
        final Data attr = (Data) getAttribute("TOTAL");
        Data data = attr;
        if (attr == null) {
            final Element e = getElement("TOTAL");
            if (e != null && e instanceof Data) {
                data = (Data) e;
            }
        }

        Double d = data != null ? (Double) data.getData() : null;
        return d == null ? Double.NaN : d.doubleValue();
    }

    /**
     * Access the PRETAX Element.
     *
     * @return    the Element object
     */
    public PRETAX getPRETAXElement() {
        {
            // Returns null when no PRETAX child exists. The cast throws ClassCastException if the
            // child found under that name is of another type.
            return (PRETAX) getElement("PRETAX");
        }
    }

    /**
     * Access the AFTERTAX Element.
     *
     * @return    the Element object
     */
    public AFTERTAX getAFTERTAXElement() {
        {
            return (AFTERTAX) getElement("AFTERTAX");
        }
    }

    /**
     * Access the MATCH Element.
     *
     * @return    the Element object
     */
    public MATCH getMATCHElement() {
        {
            return (MATCH) getElement("MATCH");
        }
    }

    /**
     * Access the PROFITSHARING Element.
     *
     * @return    the Element object
     */
    public PROFITSHARING getPROFITSHARINGElement() {
        {
            return (PROFITSHARING) getElement("PROFITSHARING");
        }
    }

    /**
     * Access the ROLLOVER Element.
     *
     * @return    the Element object
     */
    public ROLLOVER getROLLOVERElement() {
        {
            return (ROLLOVER) getElement("ROLLOVER");
        }
    }

    /**
     * Access the OTHERVEST Element.
     *
     * @return    the Element object
     */
    public OTHERVEST getOTHERVESTElement() {
        {
            return (OTHERVEST) getElement("OTHERVEST");
        }
    }

    /**
     * Access the OTHERNONVEST Element.
     *
     * @return    the Element object
     */
    public OTHERNONVEST getOTHERNONVESTElement() {
        {
            return (OTHERNONVEST) getElement("OTHERNONVEST");
        }
    }

    /**
     * Access the TOTAL Element.
     *
     * @return    the Element object
     */
    public TOTAL getTOTALElement() {
        {
            return (TOTAL) getElement("TOTAL");
        }
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setPRETAX(double value) {
        // Reuses the existing PRETAX child when it is a DataElement and adds one only otherwise,
        // so repeated calls overwrite the value rather than append.
        DataElement child = null;
        Element e = getElement("PRETAX");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("PRETAX");
        }

        // Only the child element is written. If a PRETAX attribute is present, getPRETAX keeps
        // returning the attribute's value. Setting Double.NaN makes getPRETAX report the field as
        // absent.
        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setAFTERTAX(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("AFTERTAX");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("AFTERTAX");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setMATCH(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("MATCH");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("MATCH");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setPROFITSHARING(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("PROFITSHARING");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("PROFITSHARING");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setROLLOVER(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("ROLLOVER");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("ROLLOVER");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setOTHERVEST(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("OTHERVEST");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("OTHERVEST");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setOTHERNONVEST(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("OTHERNONVEST");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("OTHERNONVEST");
        }

        child.setData(new Double(value));
        return this;
    }

    /**
     * Set the value of type AmountType.
     *
     * @param value The new value of type AmountType
     * @return This object's interface, for chainable calls
     */
    public WITHDRAWALS setTOTAL(double value) {
        // Same reuse-or-add rule as setPRETAX; a same-named attribute still wins in the getter.
        DataElement child = null;
        Element e = getElement("TOTAL");
        if (e instanceof DataElement) {
            child = (DataElement) e;
        }
        if (child == null) {
            child = (DataElement) addElement("TOTAL");
        }

        child.setData(new Double(value));
        return this;
    }

    // Constructors
    protected WITHDRAWALSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        // One group is appended per child, in the same order as the particles in initModelGroup.
        // Add or move a field in both places together.
        append(factory.createElementGroup("PRETAX", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("AFTERTAX", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("MATCH", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PROFITSHARING", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("ROLLOVER", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("OTHERVEST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("OTHERNONVEST", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("TOTAL", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpath)
    throws java.text.ParseException {

        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    /**
     * Validate for WITHDRAWALS.
     *
     * @exception ValidationException if validation fails
     */
    public void validate()
    throws ValidationException {
        // The false flag checks this element alone; recursivelyValidate passes true. These
        // overloads pass a null handler and declare ValidationException.
        ModelGroupValidator.validateElement((Element)this, (ErrorHandler)null, false);
    }

    /**
     * Recursively validate for WITHDRAWALS.
     *
     * @exception ValidationException if validation fails
     */
    public void recursivelyValidate()
    throws ValidationException {
        ModelGroupValidator.validateElement((Element)this, (ErrorHandler)null, true);
    }

    /**
     * Validate for WITHDRAWALS.
     *
     * @param err handler for receiving validation errors (fatal and non-fatal)
     */
    public void validate(ErrorHandler err) {
        ModelGroupValidator.validateElement((Element)this, err, false);
    }

    /**
     * Recursively validate for WITHDRAWALS.
     *
     * @param err handler for receiving validation errors (fatal and non-fatal)
     */
    public void recursivelyValidate(ErrorHandler err) {
        ModelGroupValidator.validateElement((Element)this, err, true);
    }

    public int getLineNumber() {
        // Position comes from a LocationAttribute in the SDOM2 namespace. -1 means the element
        // carries none.
        Attribute locationAttr =
          getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getLineNumber();
        return -1;
    }

    public int getColumnNumber() {
        Attribute locationAttr =
          getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getColumnNumber();
        return -1;
    }

    private WITHDRAWALS cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy is created with no parent, so it is detached from this tree.
        final WITHDRAWALSImpl n = new WITHDRAWALSImpl(qName,
                                            (Element)null,
                                            factory);

        if (deep) {
            // attributes
            Iterator iter = getAttributeIterator();
            while ( iter.hasNext() ) {
                Attribute attr = (Attribute)iter.next();
                // Each attribute is cloned with the same deep flag before being set on the copy.
                n.setAttribute((com.melrolio.sdom2.Attribute)attr.cloneNode(deep) );
            }

            if (group != null)
                n.group = (SAX2Aware)group.cloneNode(deep);

        } else {
            // A shallow copy shares the attribute map and the child group object with this
            // element. Changes made through either one are visible in both.
            n.attribMap = attribMap;
            n.group = group;
        }
        return n;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    public WITHDRAWALS deepClone() {
        // Returns null instead of throwing if cloning is refused.
        try { return cloneThis(true); }
        catch (CloneNotSupportedException cnse) { return null; }
    }

    public WITHDRAWALS shallowClone() {
        try { return cloneThis(false); }
        catch (CloneNotSupportedException cnse) { return null; }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String file)
    throws IOException, ParseException {

        com.melrolio.sdom2.Factory factory = Factory.getFactory();

        // An existing local path becomes a file URL. Any other string is passed on unchanged as a
        // URL, so a misspelled path fails at parse time rather than here.
        File f = new java.io.File(file);
        String filePath = null;
        if (f.exists()) {
            // file name
            try { filePath = f.toURL().toString(); }
            catch (MalformedURLException mue) {
                // The URL failure is rethrown as IOException naming the given file, to fit the
                // declared exceptions.
                throw new IOException("Unable to create URL from file: " + file);
            }
        } else {
            // treat as url
            filePath = file;
        }
        InputSource in = factory.createInputSource(filePath);
        // Validation is always on here, whereas marshal on the element only defaults it.
        in.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document document =
                factory.createDocument();
        // The root must be in place before marshal so the parsed content lands in a WITHDRAWALS
        // element.
        document.setRoot((com.melrolio.psom.invstmtrs.reference.WITHDRAWALS) factory.createElement("WITHDRAWALS"));
        document.marshal(in);

        return document;
    }

    public static void main(String [] args)
    throws IOException, ParseException {

        // Expects the path or URL as the first argument. With no arguments this throws
        // ArrayIndexOutOfBoundsException.
        com.melrolio.sdom2.Document document = WITHDRAWALSImpl.marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer =
                new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(document);
        // Flushes so the written document reaches standard output before the program ends.
        System.out.flush();

    }

}
