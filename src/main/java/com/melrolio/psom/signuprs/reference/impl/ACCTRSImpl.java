/*
 * Represents an ACCTRS element as a composite node whose content is an ordered set: a
 * RequestAction group, then SVC, then SVCSTATUS. A static initializer builds one model group that
 * every instance shares, and the validate methods check children against it through
 * ModelGroupValidator. Accessors read and write children by name, and createElementGroup
 * substitutes RequestActionImpl for the RequestAction group. The clone methods either copy or
 * share the attribute map and the child group. marshalInstance and main parse a file or URI into a
 * validated document rooted at ACCTRS and print it as UTF-8 XML.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTRS;
import com.melrolio.psom.signuprs.reference.RequestAction;
import com.melrolio.psom.signuprs.reference.SVC;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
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
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation of the ACCTRS element interface.
 */
public class ACCTRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements ACCTRS {

    // The model group shared by all instances of this interface
    private static ModelGroup modelGroup = null;

    static {
        // Runs once when the class loads, so modelGroup is set before any instance exists or
        // getModelGroup is called; the null field initializer comes earlier in the class, runs
        // first, and so does not undo this assignment.
        initModelGroup();
    }

    /**
     * For example, ("RequestAction", UNKNOWN) yields a RequestActionImpl with a null parent, named
     * in this element's namespace, while ("SVC", UNKNOWN) or ("RequestAction",
     * OCCURRENCE_SEQUENCE) yields the superclass's generic group.
     */
    public ElementGroup createElementGroup(String name, int type) {
        ElementGroup result = null;
        // RequestAction gets its own implementation class unless type OCCURRENCE_SEQUENCE is asked for
        if (name.equals("RequestAction") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
            QName elementQName = factory.getQName(name, qName.getNamespace());
            result = new com.melrolio.psom.signuprs.reference.impl.RequestActionImpl(elementQName, null, factory);
        } else {
            result = super.createElementGroup(name, type);
        }
        return result;
    }
    
    // Build the model group of this interface; particles of the enclosing group are kept on a stack of lists
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        List particles = null;
        Object mgStack = null;
        Stack stack = new Stack();
        if (null != mgStack) stack.push(mgStack);
        List letStack = new LinkedList();
        // Only this empty list is ever on the stack; the RequestAction block pops it and it
        // becomes the particle list of the whole content, so SVC and SVCSTATUS are added after
        // RequestAction.
        if (null != letStack) stack.push(letStack);
        {
            // Collects the three alternatives SVCADD, SVCCHG and SVCDEL, each with bounds 1 and 1;
            // they are wrapped in a nested model group built with flag 1, where the outer group
            // uses 0.
            List xorParticles = new LinkedList();
            com.melrolio.sdom2.reference.ModelGroup xorModelGroup = null;
            {
                QName elementQName2 = factory.getGlobalElementQName("SVCADD");
                xorParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName2, null, 1, 1));
            }
            {
                QName elementQName2 = factory.getGlobalElementQName("SVCCHG");
                xorParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName2, null, 1, 1));
            }
            {
                QName elementQName2 = factory.getGlobalElementQName("SVCDEL");
                xorParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName2, null, 1, 1));
            }
            xorModelGroup = new com.melrolio.sdom2.reference.ModelGroup(xorParticles, (byte) 1);
            // Must come before the SVC and SVCSTATUS blocks, which add to particles without
            // checking it for null.
            particles = !stack.empty() ? (List)stack.pop() : null;
            // The QName created below is for the generic ElementGroup of which this ModelGroup is nested inside
            QName elementQName = factory.getGlobalElementQName("RequestAction");
            // The nested alternatives are attached to a particle whose first argument is 1, where
            // plain element particles use 0 and a null group, so ACCTRS holds them as one child
            // group.
            if (null != particles) particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, elementQName, xorModelGroup, 1, 1));
        }
        {
            QName elementQName = factory.getGlobalElementQName("SVC");
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1));
        }
        {
            QName elementQName = factory.getGlobalElementQName("SVCSTATUS");
            particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementQName, null, 1, 1));
        }
        // The final order is RequestAction, SVC, SVCSTATUS, the same order in which the
        // constructor appends its placeholder groups.
        com.melrolio.sdom2.reference.ModelGroup contentModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        List outerParticles = !stack.empty() ? (List)stack.pop() : null;
        if (null != outerParticles) outerParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, contentModelGroup, 1, 1));
        modelGroup = contentModelGroup;
    }

    /**
     * Get the model group of this interface.
     *
     * @see          com.melrolio.sdom2.Element
     *
     * @return ModelGroup - The model group of this interface.
     */
    public ModelGroup getModelGroup() {
        // Returns the static group built at class load, so every instance returns the same object.
        return modelGroup;
    }

    /**
     * A value the caller already set on the source, such as "false", is kept; only a missing
     * property is filled in before the superclass parses.
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        // Validate on parse unless the source already says otherwise
        if (null == source.getProperty("validateOnParse")) source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    public RequestAction getRequestAction() {
        // A child element named RequestAction is preferred; when there is none, the group of that
        // name is returned, but only if it implements RequestAction, so a generic group gives
        // null.
        RequestAction element = (RequestAction)getElement("RequestAction");
        // Either return the element or return the element group
        if (null != element) return element;
        ElementGroup elementGroup = getElementGroup("RequestAction");
        return (null != elementGroup && elementGroup instanceof RequestAction) ? (RequestAction)getElementGroup("RequestAction") : null;
    }

    public ACCTRS setRequestAction(RequestAction element) {
        // Delegates to setElementGroup; the argument is not checked here.
        setElementGroup(element);
        return this;
    }

    public RequestAction createRequestAction() {
        // Passing UNKNOWN, which is not OCCURRENCE_SEQUENCE, makes createElementGroup build a RequestActionImpl rather
        // than the generic group.
        RequestAction element = (RequestAction)createElementGroup("RequestAction", ElementGroup.UNKNOWN);
        // The group is installed before it is returned, so filling in the returned object changes
        // this element.
        setRequestAction(element);
        return element;
    }

    public String getSVC() {
        String result = null;
        Data element = null;
        Attribute attribute = null;
        // An attribute named SVC takes precedence over a child element of that name; the attribute
        // is cast to Data and its data to String, so other types raise ClassCastException.
        attribute = getAttribute("SVC");
        if (null == attribute) {
            // Otherwise, it should be an element
            Element e = getElement("SVC");
            // A child that is not Data leaves element null, so the method returns null rather than
            // throwing.
            if (null != e && e instanceof Data) element = (Data)e;
        } else {
            element = (Data)attribute;
        }
        result = (null != element) ? (String)element.getData() : null;
        return result;
    }

    public String getSVCSTATUS() {
        String result = null;
        Data element = null;
        Attribute attribute = null;
        // Uses the same lookup order as getSVC: first the attribute, then a Data child, otherwise
        // null.
        attribute = getAttribute("SVCSTATUS");
        if (null == attribute) {
            // Otherwise, it should be an element
            Element e = getElement("SVCSTATUS");
            if (null != e && e instanceof Data) element = (Data)e;
        } else {
            element = (Data)attribute;
        }
        result = (null != element) ? (String)element.getData() : null;
        return result;
    }

    public SVC getSVCElement() {
        // Returns null when no SVC child exists; unlike getSVC, it ignores attributes.
        return (SVC)getElement("SVC");
    }

    public SVCSTATUS getSVCSTATUSElement() {
        return (SVCSTATUS)getElement("SVCSTATUS");
    }

    public ACCTRS setSVC(String data) {
        Element e = getElement("SVC");
        DataElement newElement = null;
        if (e instanceof DataElement) newElement = (DataElement)e;
        // When the current SVC child is absent or is not a DataElement, addElement creates a new
        // one; the cast assumes that addElement returns a DataElement.
        if (null == newElement) newElement = (DataElement)addElement("SVC");
        newElement.setData(data);
        return this;
    }

    public ACCTRS setSVCSTATUS(String data) {
        Element e = getElement("SVCSTATUS");
        DataElement newElement = null;
        if (e instanceof DataElement) newElement = (DataElement)e;
        // An existing DataElement child is updated in place; otherwise a new SVCSTATUS child is
        // added and given the data.
        if (null == newElement) newElement = (DataElement)addElement("SVCSTATUS");
        newElement.setData(data);
        return this;
    }

    protected ACCTRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        // Starts as an ORDERED_SET and appends placeholder groups in model order. The factory must
        // be this package's Factory, because it is cast to reach getTargetNamespace and any other
        // type raises ClassCastException.
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        // Create the sequence nodes here...
        append(factory.createElementGroup("RequestAction", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SVC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("SVCSTATUS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
    * Evaluate this XPath expression using this Node as the context.
    *
    * @param xpath    XPath expression
    * @return      NodeSet, an iterator over results
    * @throws java.text.ParseException If the expression cannot be evaluated
    */
    public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws java.text.ParseException {
        // Uses the shared evaluator with this element as the context node.
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }

    public void validate() throws ValidationException {
        // The boolean chooses recursion: false checks only this element's children against its
        // model group, true descends further. The overloads without a handler pass null and
        // declare ValidationException; those with a handler declare none.
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHnd) {
        ModelGroupValidator.validateElement(this, errorHnd, false);
    }

    public void recursivelyValidate(ErrorHandler errorHnd) {
        ModelGroupValidator.validateElement(this, errorHnd, true);
    }

    public int getLineNumber() {
        int result = -1;
        // Looks up the location attribute in the SDOM2 namespace; -1 is returned when that
        // attribute is missing or is not a LocationAttribute.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (null != attr && attr instanceof LocationAttribute) result = ((LocationAttribute)attr).getLineNumber();
        return result;
    }

    public int getColumnNumber() {
        int result = -1;
        // Same lookup as getLineNumber, returning the column instead.
        Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (null != attr && attr instanceof LocationAttribute) result = ((LocationAttribute)attr).getColumnNumber();
        return result;
    }

    private ACCTRS cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
        // The copy has a null parent and comes from a fresh constructor run before its contents
        // are replaced or shared.
        ACCTRSImpl result = new com.melrolio.psom.signuprs.reference.impl.ACCTRSImpl(qName, null, factory);
        if (deep) {
            // Clone all the attributes from this instance into the new one
            Iterator i = getAttributeIterator();
            while (i.hasNext()) result.setAttribute((Attribute)((Attribute)(i.next())).cloneNode(true));
            // Clone the payload
            if (null != group) result.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
        } else {
            // Share the attribute map and the payload
            result.attribMap = attribMap;
            result.group = group;
        }
        return result;
    }

    public Node cloneNode(boolean deep) throws java.lang.CloneNotSupportedException {
        return cloneThis(deep);
    }

    public com.melrolio.psom.signuprs.reference.ACCTRS deepClone() {
        try {
            return cloneThis(true);
        } catch (java.lang.CloneNotSupportedException cnse) {
            // A CloneNotSupportedException from cloneThis becomes a null return, so callers must
            // check for null.
            return null;
        }
    }

    public com.melrolio.psom.signuprs.reference.ACCTRS shallowClone() {
        try {
            return cloneThis(false);
        } catch (java.lang.CloneNotSupportedException cnse) {
            // As with deepClone, failure is reported as null rather than as an exception.
            return null;
        }
    }

    public static com.melrolio.sdom2.Document marshalInstance(String document) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File f = new File(document);
        String uri = null;
        // A path naming an existing file becomes a file URL; any other string, such as a URI or a
        // path that does not exist, is passed to createInputSource unchanged.
        if (f.exists()) {
            try {
                uri = f.toURL().toString();
            } catch (java.net.MalformedURLException me) {
                // The MalformedURLException is replaced by an IOException that names only the
                // path; the cause is not attached.
                throw new java.io.IOException("Unable to create URL from file: " + document);
            }
        } else {
            uri = document;
        }
        InputSource inputSource = factory.createInputSource(uri);
        // Always validate on parse
        inputSource.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document srcDocument = factory.createDocument();
        // The ACCTRS root is created and set before parsing, so marshal fills an element of that
        // type.
        srcDocument.setRoot((com.melrolio.psom.signuprs.reference.ACCTRS)factory.createElement("ACCTRS"));
        srcDocument.marshal(inputSource);
        return srcDocument;
    }

    public static void main(String[] args) throws java.io.IOException, com.melrolio.sdom2.ParseException {
        // args[0] is required; with no argument, the array access throws
        // ArrayIndexOutOfBoundsException before any parsing.
        com.melrolio.sdom2.Document srcDocument = marshalInstance(args[0]);

        // Print it out
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(srcDocument);
        // Flushes standard output after writing; the writer is not closed, so System.out stays
        // open.
        System.out.flush();
    }
}
