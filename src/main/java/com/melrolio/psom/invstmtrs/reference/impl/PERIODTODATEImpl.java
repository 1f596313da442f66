/*
 * Holds an element whose children come in a fixed order: a DTSTART and a DTEND with bounds 1,1,
 * then CONTRIBUTIONS, WITHDRAWALS and EARNINGS with bounds 0,1. A content model built once when
 * the class loads records those bounds, and the validate methods check the element against it
 * through ModelGroupValidator. The constructor appends one child group per name in the same order.
 * The date getters read the data of an attribute or child, the setters reuse an existing child or
 * add one, and each create method builds a child through the factory and stores it through the
 * matching setter. Both parse paths turn validateOnParse on unless the caller has already set it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CONTRIBUTIONS;
import com.melrolio.psom.invstmtrs.reference.DTEND;
import com.melrolio.psom.invstmtrs.reference.DTSTART;
import com.melrolio.psom.invstmtrs.reference.EARNINGS;
import com.melrolio.psom.invstmtrs.reference.PERIODTODATE;
import com.melrolio.psom.invstmtrs.reference.WITHDRAWALS;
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

public class PERIODTODATEImpl extends CompositeElement implements PERIODTODATE {
    /**
     * Shared by every instance and filled once by the static initializer; getModelGroup returns
     * this same object, so a change to it would affect all instances.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds one sequence of five element particles in the same order as the constructor's groups;
     * the last two numbers of each particle are 1,1 for DTSTART and DTEND and 0,1 for the other
     * three.
     */
    private static void initModelGroup() {
        Factory qf = Factory.getFactory();
        QName qName = null;
        String namespaceURI = null;
        String localName = null;
        QName name = null;
        Stack stack = new Stack();
        List mgChildren = null;
        if (mgChildren != null) {
            stack.push(mgChildren);
        }
        List particles = new LinkedList();
        localName = "DTSTART";
        name = qf.getGlobalElementQName(localName);
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        localName = "DTEND";
        name = qf.getGlobalElementQName(localName);
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 1, 1));
        localName = "CONTRIBUTIONS";
        name = qf.getGlobalElementQName(localName);
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 0, 1));
        localName = "WITHDRAWALS";
        name = qf.getGlobalElementQName(localName);
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 0, 1));
        localName = "EARNINGS";
        name = qf.getGlobalElementQName(localName);
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, name, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        if (!stack.empty()) {
            mgChildren = (List) stack.pop();
        }
        if (mgChildren != null) {
            mgChildren.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
        }
        // Nothing was pushed on the stack above, so no enclosing group receives mg and mg itself
        // becomes the model.
        modelGroup = mg;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * The default is applied only when the property is absent, so a value the caller set, such as
     * "false", is kept and passed on to the superclass parse.
     */
    public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {
        if (is.getProperty("validateOnParse") == null) {
            is.setProperty("validateOnParse", "true");
        }
        super.marshal(is);
    }

    /**
     * Tries a single child element of this name first and casts it, which throws
     * ClassCastException if that child has another type; otherwise it returns the group of that
     * name only when the group itself implements CONTRIBUTIONS, and null in every other case.
     */
    public CONTRIBUTIONS getCONTRIBUTIONS() {
        CONTRIBUTIONS contributions = null;
        Element rawVal = getElement("CONTRIBUTIONS");
        if (rawVal != null) {
            return (CONTRIBUTIONS) rawVal;
        }
        ElementGroup group = getElementGroup("CONTRIBUTIONS");
        if (group != null && group instanceof CONTRIBUTIONS) {
            contributions = (CONTRIBUTIONS) getElementGroup("CONTRIBUTIONS");
        }
        return contributions;
    }

    /**
     * Same two-step lookup as getCONTRIBUTIONS, applied to the WITHDRAWALS name.
     */
    public WITHDRAWALS getWITHDRAWALS() {
        WITHDRAWALS withdrawals = null;
        Element rawVal = getElement("WITHDRAWALS");
        if (rawVal != null) {
            return (WITHDRAWALS) rawVal;
        }
        ElementGroup group = getElementGroup("WITHDRAWALS");
        if (group != null && group instanceof WITHDRAWALS) {
            withdrawals = (WITHDRAWALS) getElementGroup("WITHDRAWALS");
        }
        return withdrawals;
    }

    /**
     * Same two-step lookup as getCONTRIBUTIONS, applied to the EARNINGS name.
     */
    public EARNINGS getEARNINGS() {
        EARNINGS earnings = null;
        Element rawVal = getElement("EARNINGS");
        if (rawVal != null) {
            return (EARNINGS) rawVal;
        }
        ElementGroup group = getElementGroup("EARNINGS");
        if (group != null && group instanceof EARNINGS) {
            earnings = (EARNINGS) getElementGroup("EARNINGS");
        }
        return earnings;
    }

    /**
     * Returns this so that setter calls can be chained.
     */
    public PERIODTODATE setCONTRIBUTIONS(CONTRIBUTIONS contributions) {
        setElementGroup(contributions);
        return this;
    }

    public PERIODTODATE setWITHDRAWALS(WITHDRAWALS withdrawals) {
        setElementGroup(withdrawals);
        return this;
    }

    public PERIODTODATE setEARNINGS(EARNINGS earnings) {
        setElementGroup(earnings);
        return this;
    }

    /**
     * Creates the child through the factory and attaches it with setCONTRIBUTIONS before returning
     * it, so the caller fills in a child that is already part of this element.
     */
    public CONTRIBUTIONS createCONTRIBUTIONS() {
        CONTRIBUTIONS obj = (CONTRIBUTIONS) factory.createElement("CONTRIBUTIONS");
        setCONTRIBUTIONS(obj);
        return obj;
    }

    public WITHDRAWALS createWITHDRAWALS() {
        WITHDRAWALS obj = (WITHDRAWALS) factory.createElement("WITHDRAWALS");
        setWITHDRAWALS(obj);
        return obj;
    }

    public EARNINGS createEARNINGS() {
        EARNINGS obj = (EARNINGS) factory.createElement("EARNINGS");
        setEARNINGS(obj);
        return obj;
    }

    /**
     * Checks for an attribute named DTSTART first, then for a DTSTART child that is Data. Either
     * one is cast to Data and its getData value is returned as DateTimeType, so a value of another
     * type throws ClassCastException; if neither exists the result is null.
     */
    public DateTimeType getDTSTART() {
        DateTimeType dateTimeType = null;
        QName qName = null;
        String namespaceURI = null;
        Object rawVal = getAttribute("DTSTART");
        if (rawVal == null) {
            Element el = getElement("DTSTART");
            if (el != null && el instanceof Data) {
                rawVal = (Data) el;
            }
        }
        if (rawVal != null) {
            rawVal = ((Data) rawVal).getData();
        }
        return (DateTimeType) rawVal;
    }

    /**
     * Same attribute-then-child lookup as getDTSTART, applied to DTEND.
     */
    public DateTimeType getDTEND() {
        DateTimeType dateTimeType = null;
        QName qName = null;
        String namespaceURI = null;
        Object rawVal = getAttribute("DTEND");
        if (rawVal == null) {
            Element el = getElement("DTEND");
            if (el != null && el instanceof Data) {
                rawVal = (Data) el;
            }
        }
        if (rawVal != null) {
            rawVal = ((Data) rawVal).getData();
        }
        return (DateTimeType) rawVal;
    }

    /**
     * Returns the child node itself rather than its date value; the result is null when the child
     * is absent.
     */
    public DTSTART getDTSTARTElement() {
        Element el = getElement("DTSTART");
        return (DTSTART) el;
    }

    public DTEND getDTENDElement() {
        Element el = getElement("DTEND");
        return (DTEND) el;
    }

    /**
     * If a DTSTART child that is a DataElement already exists, its data is updated in place;
     * otherwise a new child is added. Repeated calls therefore reuse the first child instead of
     * appending more.
     */
    public PERIODTODATE setDTSTART(DateTimeType dtstart) {
        Element el = getElement("DTSTART");
        DataElement dataEl = null;
        if (el instanceof DataElement) {
            dataEl = (DataElement) el;
        }
        if (dataEl == null) {
            dataEl = (DataElement) addElement("DTSTART");
        }
        dataEl.setData(dtstart);
        return this;
    }

    /**
     * Same reuse-or-add logic as setDTSTART, applied to the DTEND child.
     */
    public PERIODTODATE setDTEND(DateTimeType dtend) {
        Element el = getElement("DTEND");
        DataElement dataEl = null;
        if (el instanceof DataElement) {
            dataEl = (DataElement) el;
        }
        if (dataEl == null) {
            dataEl = (DataElement) addElement("DTEND");
        }
        dataEl.setData(dtend);
        return this;
    }

    /**
     * The factory must be this package's Factory, because the cast used for getTargetNamespace
     * throws ClassCastException for any other kind. The five groups are appended in the same order
     * as the particles in initModelGroup.
     */
    protected PERIODTODATEImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        this.append(factory.createElementGroup("DTSTART", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("DTEND", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("CONTRIBUTIONS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("WITHDRAWALS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("EARNINGS", ((Factory) factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the selector with this element as its context node, using the evaluator that
     * Factory provides.
     */
    public NodeSet selectNodes(String selector) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, selector);
    }

    /**
     * Passes false for the last argument, while recursivelyValidate passes true. With no handler,
     * a failure surfaces as ValidationException; the ErrorHandler overloads declare no checked
     * exception.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, false);
    }

    public void recursivelyValidate(ErrorHandler eh) {
        ModelGroupValidator.validateElement(this, eh, true);
    }

    /**
     * Reads the "location" attribute in the SDOM2 namespace and returns its line number, or -1
     * when no such attribute exists or it is not a LocationAttribute.
     */
    public int getLineNumber() {
        LocationAttribute location = null;
        int lineNumber = -1;
        Object attributeValue = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attributeValue != null && attributeValue instanceof LocationAttribute) {
            location = (LocationAttribute) attributeValue;
            lineNumber = location.getLineNumber();
        }
        return lineNumber;
    }

    /**
     * Same lookup as getLineNumber, returning the column number or -1.
     */
    public int getColumnNumber() {
        LocationAttribute location = null;
        int columnNumber = -1;
        Object attributeValue = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attributeValue != null && attributeValue instanceof LocationAttribute) {
            location = (LocationAttribute) attributeValue;
            columnNumber = location.getColumnNumber();
        }
        return columnNumber;
    }

    /**
     * The copy has the same name and factory but no parent, and its constructor has already
     * appended empty groups. A deep copy clones each attribute and, when this element has a group,
     * the group tree; if group is null, the copy keeps those empty groups. A shallow copy shares
     * the attribute map and group with the original, so later edits made through either object
     * show in both.
     */
    private PERIODTODATE cloneThis(boolean deep) throws CloneNotSupportedException {
        PERIODTODATEImpl dup = new PERIODTODATEImpl(qName, null, factory);
        if (deep) {
            Iterator attribs = getAttributeIterator();
            while (attribs.hasNext()) {
                dup.setAttribute((Attribute) ((Attribute) attribs.next()).cloneNode(deep));
            }
            if (group != null)
                dup.group = (SAX2Aware) group.cloneNode(deep);
        } else {
            dup.attribMap = attribMap;
            dup.group = group;
        }
        return dup;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Turns a CloneNotSupportedException into a null result.
     */
    public PERIODTODATE deepClone() {
        try {
            return cloneThis(true);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Same as deepClone, but returns a shallow copy.
     */
    public PERIODTODATE shallowClone() {
        try {
            return cloneThis(false);
        } catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * Marshal a file and return the Document object containing the
     * resulting Element tree.
     *
     * @param filePathOrURI String file path or URI to marshal
     * @return Document The Document object containing the marshaled
     * Element tree
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filePathOrURI) throws IOException, ParseException {
        // A path that exists on disk is turned into a file URL; any other string is passed through
        // unchanged as a URI. Validation is always forced on here, and a new PERIODTODATE root is
        // set before the parse fills it.
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(filePathOrURI);
        String source = null;
        if (file.exists()) {
            try {
                source = file.toURL().toString();
            } catch (MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + filePathOrURI);
            }
        } else
            source = filePathOrURI;
        InputSource is = factory.createInputSource(source);
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        doc.setRoot((PERIODTODATE) factory.createElement("PERIODTODATE"));
        doc.marshal(is);
        return doc;
    }

    /**
     * Parses the path or URI given as the first argument and writes the resulting tree as UTF-8
     * XML to standard output; called with no argument, argv[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] argv) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = marshalInstance(argv[0]);
        OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        out.writeDocument(doc);
        System.out.flush();
    }
}
