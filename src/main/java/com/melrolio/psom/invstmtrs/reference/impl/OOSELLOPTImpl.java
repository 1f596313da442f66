/*
 * Represents one OOSELLOPT element as a typed node tree that holds an OO child followed by an
 * OPTSELLTYPE child, with accessors that read and write those children. A static model group,
 * built once when the class loads, describes that two-child order and is returned by
 * getModelGroup. The constructor pre-creates one element group per child in the same order, and
 * parsing through marshal or marshalInstance fills the tree, with validation turned on unless the
 * caller says otherwise. Cloning, XPath selection, validation through ModelGroupValidator, and
 * source line and column lookups all work on this same tree.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.OOSELLOPT;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation class for the OOSELLOPT element composite in the package
 * com.melrolio.psom.invstmtrs.reference.
 */
public class OOSELLOPTImpl extends CompositeElement implements OOSELLOPT {

    /**
     * Shared by every instance; it is set once by the static initializer and returned unchanged by
     * getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    /**
     * Builds a sequence from two particles, OO then OPTSELLTYPE, each naming a global element
     * QName looked up through the factory and given the same arguments. The list order is the
     * order the group describes, so swapping the two add calls changes the child order it expects.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        ElementGroup eg = null;
        com.melrolio.sdom2.reference.ModelGroup mg = null;
        CompositeElement comp = null;
        Stack stack = new Stack();
        if (comp != null) stack.push(comp);
        List l = new LinkedList();
        QName qName = factory.getGlobalElementQName("OO");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("OPTSELLTYPE");
        l.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        mg = new com.melrolio.sdom2.reference.ModelGroup(l, (byte)0);
        List parentGroupVector = null;
        if (!stack.empty()) parentGroupVector = (List)stack.pop();
        if (parentGroupVector != null) parentGroupVector.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, mg, 1, 1));
        modelGroup = mg;
    }

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	/**
	 * Turns on validation while parsing only when the caller left validateOnParse unset. An
	 * explicit value, including one that turns validation off, reaches the superclass untouched.
	 */
	public void marshal(InputSource is) throws UnsupportedOperationException, IOException, ParseException {
        Object obj  = is.getProperty("validateOnParse");
        if (obj == null) is.setProperty("validateOnParse", "true");
        super.marshal(is);
    }

    /**
     * Returns the OO child when it is found as a plain element. Failing that, it returns the
     * element group registered under OO if that group itself implements OO, and null otherwise.
     */
    public com.melrolio.psom.invstmtrs.reference.OO getOO() {
        com.melrolio.psom.invstmtrs.reference.OO element = (com.melrolio.psom.invstmtrs.reference.OO)getElement("OO");
        if (element != null) return element;
        ElementGroup elementGroup = getElementGroup("OO");
        if (elementGroup != null && elementGroup instanceof com.melrolio.psom.invstmtrs.reference.OO) {
            return (com.melrolio.psom.invstmtrs.reference.OO)getElementGroup("OO");
        }
        else return null;
    }

    /**
     * Hands the value to setElementGroup and returns this so calls can be chained.
     */
    public com.melrolio.psom.invstmtrs.reference.OOSELLOPT setOO(com.melrolio.psom.invstmtrs.reference.OO value) {
        setElementGroup(value);
        return this;
    }

    /**
     * Creates a new OO through the factory, attaches it with setOO and returns it so the caller
     * can fill it in place.
     */
    public com.melrolio.psom.invstmtrs.reference.OO createOO() {
        com.melrolio.psom.invstmtrs.reference.OO element = (com.melrolio.psom.invstmtrs.reference.OO)factory.createElement("OO");
        setOO(element);
        return element;
    }

    /**
     * Looks for an OPTSELLTYPE attribute first and falls back to a child element that carries
     * data. It returns that data as a String, or null when neither is present.
     */
    public String getOPTSELLTYPE() {
        Data value = null;
        Object obj = null;
        obj = getAttribute("OPTSELLTYPE");
        if (obj != null) value = (Data)obj;
        if (value == null) {
            Element element = getElement("OPTSELLTYPE");
            if (element != null && element instanceof Data) value = (Data)element;
        }
        if (value != null) obj = value.getData();
        return (String)obj;
    }

    /**
     * Returns the typed child element itself, whereas getOPTSELLTYPE returns only its data.
     */
    public com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE getOPTSELLTYPEElement() {
        return (com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE)getElement("OPTSELLTYPE");
    }

    /**
     * Reuses the existing OPTSELLTYPE child when it is a DataElement and adds a new one only
     * otherwise, so repeated calls overwrite the value instead of adding children.
     */
    public com.melrolio.psom.invstmtrs.reference.OOSELLOPT setOPTSELLTYPE(String value) {
        DataElement elem = null;
        Element element = getElement("OPTSELLTYPE");
        if (element instanceof DataElement) elem = (DataElement)element;
        if (elem == null) elem = (DataElement)addElement("OPTSELLTYPE");
        elem.setData(value);
        return this;
    }


    /**
     * The factory passed in must be this package's Factory, because the target namespace is read
     * through that cast.
     */
    protected OOSELLOPTImpl(QName qName, Element parentElement, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parentElement, factory, ElementGroup.ORDERED_SET);

        ElementGroup elementGroup = null;
        // Element groups are appended in the same order as the model group, OO before OPTSELLTYPE,
        // so the child order in the tree matches it.
        elementGroup = factory.createElementGroup("OO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);

        elementGroup = factory.createElementGroup("OPTSELLTYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
        append(elementGroup);

        com.melrolio.psom.invstmtrs.reference.OO nodoByQNameReferenceElem = null;

        com.melrolio.psom.invstmtrs.reference.OPTSELLTYPE nodoByQNameReferenceElem1 = null;

    }

	/**
	 * Evaluates the expression with this element as the context node, using the evaluator shared
	 * through Factory.
	 */
	public NodeSet selectNodes(String xpathExpression) throws java.text.ParseException {
		return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
	}
	
	/**
	 * The validate methods pass false to check this element only and true to descend into its
	 * children. The forms without a handler pass null and declare ValidationException, while the
	 * handler forms declare nothing and give the handler to the validator.
	 */
	public void validate() throws ValidationException {
		ModelGroupValidator.validateElement(this,null,false);
	}
	
	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this,null,true);
	}
	
	public void validate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this,eh,false);
	}
	
	public void recursivelyValidate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this,eh,true);
	}
	
	/**
	 * Reads the location attribute in the SDOM2 namespace and returns -1 when it is absent or is
	 * not a LocationAttribute.
	 */
	public int getLineNumber() {
		Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof LocationAttribute) return ((LocationAttribute)a).getLineNumber();
		else return -1;
	}

	/**
	 * Uses the same lookup as getLineNumber but returns the column, or -1.
	 */
	public int getColumnNumber() {
		Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof LocationAttribute) return ((LocationAttribute)a).getColumnNumber();
		else return -1;
	}

    /**
     * The copy has no parent. A deep copy clones every attribute and the whole child group. A
     * shallow copy shares the attribute map and the child group objects with this node, so a
     * change made through either node shows in both.
     */
    private OOSELLOPT cloneThis(boolean isDeep) throws CloneNotSupportedException {
        OOSELLOPTImpl newNode = new OOSELLOPTImpl(qName, null, factory);
        if (isDeep) {
            Attribute newA = null;
            Iterator aIt = getAttributeIterator();
            while (aIt.hasNext()) {
                newA = (Attribute)((Attribute)(aIt.next())).cloneNode(true);
                newNode.setAttribute(newA);
            }
            if (group != null) newNode.group = (SAX2Aware)group.cloneNode(true);
        }
        else {
            newNode.attribMap = this.attribMap;
            newNode.group = this.group;
        }
        return newNode;
    }

    public Node cloneNode(boolean isDeep) throws CloneNotSupportedException {
        return cloneThis(isDeep);
    }

    /**
     * Returns null instead of throwing when cloning is refused; shallowClone below does the same.
     */
    public OOSELLOPT deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    public OOSELLOPT shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return null;
        }
    }

    /**
     * A name that exists as a local file is turned into a file URL, and any other string is passed
     * on unchanged as the system id. Validation is forced on, and the OOSELLOPT root is set before
     * marshal so that the parsed content fills it.
     */
    static public com.melrolio.sdom2.Document marshalInstance(String instanceFileName) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String systemId = null;
        File f = new File(instanceFileName);
        if (f.exists()) {
            try {
                systemId = f.toURL().toString();
            }
            catch (java.net.MalformedURLException e) {
                // Rethrows the URL failure as an IOException so the method keeps to its declared
                // exceptions.
                throw new IOException("Unable to create URL from file: " + instanceFileName);
            }
        }
        else systemId = instanceFileName;
        InputSource is = factory.createInputSource(systemId);
        is.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        doc.setRoot((OOSELLOPT)factory.createElement("OOSELLOPT"));
        doc.marshal(is);

        return doc;
    }

    /**
     * Parses the file or system id given as the first argument and prints the result to standard
     * output as formatted UTF-8 XML. With no argument, the args[0] access throws.
     */
    static public void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
