/*
 * Represents a status element whose content is an ordered CODE, SEVERITY and optional MESSAGE
 * child, built on the sdom2 composite element. A static initializer builds one shared model group,
 * and the validate methods check the children against it. The constructor creates the matching
 * child element groups in the same order. String getters read a child's data and setters create
 * the child on first use. The static marshalInstance parses a file or URL into a document rooted
 * at a new STATUS, with validation switched on. Clones either copy or share the attributes and
 * children, depending on depth.
 */
package com.melrolio.psom.signonrs.reference.impl;

import com.melrolio.psom.signonrs.reference.CODE;
import com.melrolio.psom.signonrs.reference.MESSAGE;
import com.melrolio.psom.signonrs.reference.SEVERITY;
import com.melrolio.psom.signonrs.reference.STATUS;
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

public class STATUSImpl extends com.melrolio.sdom2.reference.CompositeElement implements STATUS
{
    /**
     * Shared by every instance and assigned once by the static initializer, so getModelGroup
     * returns the same object for all STATUS elements.
     */
    private static ModelGroup modelGroup = null;
    /**
     * Builds a sequence of three element particles, each looked up as a global element name
     * through the factory, in the order CODE, SEVERITY, MESSAGE; the resulting group becomes
     * modelGroup.
     */
    private static void initModelGroup() {
        final Factory FACTORY = Factory.getFactory();
        com.melrolio.sdom2.reference.ModelGroup.Particle alternativeParticle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle sequenceParticle = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle modelGroupParticle = null;
        Stack particleListStack = new Stack();
        if (sequenceParticle != null) {
            particleListStack.push(sequenceParticle);
        }
        List particleList = new LinkedList();
        final QName CODE_QNAME = FACTORY.getGlobalElementQName("CODE");
        // The trailing occurrence bounds are 1, 1 for CODE and SEVERITY but 0, 1 for MESSAGE, so
        // MESSAGE is the only child the model lets be absent.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, CODE_QNAME, null/*Element group*/, 1, 1));
        final QName SEVERITY_QNAME = FACTORY.getGlobalElementQName("SEVERITY");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, SEVERITY_QNAME, null/*Element group*/, 1, 1));
        final QName MESSAGE_QNAME = FACTORY.getGlobalElementQName("MESSAGE");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, MESSAGE_QNAME, null/*Element group*/, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup tempGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
        if (! particleListStack.empty()) {
            particleList = (List) particleListStack.pop();
        } else {
            particleList = null;
        }
        if (particleList != null) {
            particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, tempGroup, 1, 1));
        }
        modelGroup = tempGroup;
    }
    static {
        // Runs when the class loads, so the model group exists before any instance is validated;
        // because it calls Factory.getFactory, loading this class also obtains the factory.
        initModelGroup();
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Turns validation on by default before delegating to the superclass parser, but keeps any
     * value the caller already set, so passing "false" for validateOnParse disables it.
     */
    public void marshal(InputSource source) throws java.lang.UnsupportedOperationException, java.io.IOException, ParseException {
        if (source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse", "true");
        }
        super.marshal(source);
    }

    /**
     * An attribute named CODE is checked first and wins over a child element; otherwise the CODE
     * child is read if it is a Data node. Returns null when neither exists, so an element holding
     * only a SEVERITY child returns null here.
     */
    public String getCODE() {
        Data facet = null;
        String value = null;
        Object attrib = null;
        attrib = getAttribute("CODE");
        if (attrib == null) {
            Element element = getElement("CODE");
            if (element != null && element instanceof Data) {
                facet = (Data) element;
                attrib = facet;
            }
        } // if (attrib == null) {
        if (attrib != null) {
            value = (String) ((Data) attrib).getData();
        }
        return value;
    }
    /**
     * Same lookup order as getCODE: a SEVERITY attribute first, then the SEVERITY child.
     */
    public String getSEVERITY() {
        Data facet = null;
        String value = null;
        Object attrib = null;
        attrib = getAttribute("SEVERITY");
        if (attrib == null) {
            Element element = getElement("SEVERITY");
            if (element != null && element instanceof Data) {
                facet = (Data) element;
                attrib = facet;
            }
        } // if (attrib == null) {
        if (attrib != null) {
            value = (String) ((Data) attrib).getData();
        }
        return value;
    }
    /**
     * Same lookup order as getCODE; null is the expected result when the optional MESSAGE child is
     * absent.
     */
    public String getMESSAGE() {
        Data facet = null;
        String value = null;
        Object attrib = null;
        attrib = getAttribute("MESSAGE");
        if (attrib == null) {
            Element element = getElement("MESSAGE");
            if (element != null && element instanceof Data) {
                facet = (Data) element;
                attrib = facet;
            }
        } // if (attrib == null) {
        if (attrib != null) {
            value = (String) ((Data) attrib).getData();
        }
        return value;
    }

    /**
     * Unlike getCODE, ignores attributes and returns the child node itself, for example to
     * validate it or read its location.
     */
    public CODE getCODEElement() {
        return (CODE) getElement("CODE");
    }
    public SEVERITY getSEVERITYElement() {
        return (SEVERITY) getElement("SEVERITY");
    }
    public MESSAGE getMESSAGEElement() {
        return (MESSAGE) getElement("MESSAGE");
    }

    /**
     * Reuses the existing CODE child when it is a DataElement, otherwise adds one through
     * addElement, then stores the value; returns this so calls chain, as in
     * setCODE(c).setSEVERITY(s).
     */
    public STATUS setCODE(String value) {
        DataElement element2 = null;
        Element element1 = getElement("CODE");
        if (element1 instanceof DataElement) {
            element2 = (DataElement) element1;
        } // if (element1 instanceof DataElement) {
        if (element2 == null) {
            element2 = (DataElement) addElement("CODE");
        }
        element2.setData(value);
        return this;
    }
    /**
     * Same find-or-add steps as setCODE, for the SEVERITY child.
     */
    public STATUS setSEVERITY(String value) {
        DataElement element2 = null;
        Element element1 = getElement("SEVERITY");
        if (element1 instanceof DataElement) {
            element2 = (DataElement) element1;
        } // if (element1 instanceof DataElement) {
        if (element2 == null) {
            element2 = (DataElement) addElement("SEVERITY");
        }
        element2.setData(value);
        return this;
    }
    /**
     * Same find-or-add steps as setCODE; calling it creates the optional MESSAGE child.
     */
    public STATUS setMESSAGE(String value) {
        DataElement element2 = null;
        Element element1 = getElement("MESSAGE");
        if (element1 instanceof DataElement) {
            element2 = (DataElement) element1;
        } // if (element1 instanceof DataElement) {
        if (element2 == null) {
            element2 = (DataElement) addElement("MESSAGE");
        }
        element2.setData(value);
        return this;
    }

    /**
     * The factory argument must be this package's Factory, because it is cast to read the target
     * namespace. One element group is appended per child, in the same order as the model group,
     * inside an ordered set.
     */
    protected STATUSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
        Iterator childElement = null;
        this.append(factory.createElementGroup("CODE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("SEVERITY", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("MESSAGE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    }


    /**
     * Evaluates the expression with this element as the context node, using the shared evaluator
     * from Factory.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, xpath);
    }
    /**
     * The boolean passed to the validator chooses whether children are checked too; without a
     * handler a problem surfaces as ValidationException, while the handler overloads below declare
     * no exception.
     */
    public void validate() throws ValidationException {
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

    /**
     * Reads the location attribute in the SDOM2 namespace; returns -1 when it is missing or is not
     * a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute locAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute) locAttr).getLineNumber();
        }
        return -1;
    }

    /**
     * Same lookup as getLineNumber, returning the column or -1.
     */
    public int getColumnNumber() {
        Attribute locAttr = this.getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locAttr != null && locAttr instanceof LocationAttribute) {
            return ((LocationAttribute)locAttr).getColumnNumber();
        }
        return -1;
    }

    /**
     * Always starts from a new instance with no parent, whose constructor has already appended
     * fresh child groups that the branches below replace or keep.
     */
    private STATUS cloneThis(boolean deep) throws CloneNotSupportedException {
        STATUSImpl toBeCloned = new STATUSImpl(this.qName, null, this.factory);
        // A deep clone copies each attribute and the child group tree, so the clone can change
        // independently. A shallow clone points at this element's own attribute map and group, so
        // edits made through either element are seen by both.
        if (deep) {
            Iterator attribIt = this.getAttributeIterator();
            while (attribIt.hasNext()) {
                Attribute anAttrib = (Attribute)attribIt.next();
                toBeCloned.setAttribute((Attribute)anAttrib.cloneNode(true));
            }
            // When this element has no group, the deep clone keeps the empty groups made by its
            // constructor.
            if (this.group != null) {
                toBeCloned.group = (SAX2Aware)this.group.cloneNode(true);
            }
        } else {
            toBeCloned.attribMap = this.attribMap;
            toBeCloned.group = this.group;
        }
        return toBeCloned;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return this.cloneThis(deep);
    }

    /**
     * Wraps cloneThis and turns CloneNotSupportedException into a null result, so callers must
     * check for null.
     */
    public STATUS deepClone() {
        try {
            return this.cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }
    /**
     * Same null-on-failure contract as deepClone, sharing attributes and children.
     */
    public STATUS shallowClone() {
        try {
            return this.cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }


    public static com.melrolio.sdom2.Document marshalInstance(String filePathOrURL) throws IOException, ParseException {
        Factory factory = Factory.getFactory();
        File file = new File(filePathOrURL);
        String fileNameOrURL = filePathOrURL;
        // A path naming an existing file is turned into a file URL string; any other string is
        // passed to createInputSource as written and treated as a URL.
        if (file.exists()) {
            try {
                fileNameOrURL = file.toURL().toString();
            } catch (MalformedURLException mue) {
                throw new IOException("Unable to create URL from file: " + filePathOrURL);
            }
        }
        InputSource source = factory.createInputSource(fileNameOrURL);
        // Forces validation, unlike marshal, which only fills the property in when it is unset.
        source.setProperty("validateOnParse", "true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is set before marshal so the parse fills a STATUS element; the factory result
        // is cast, so it has to implement STATUS.
        doc.setRoot((STATUS)factory.createElement("STATUS"));
        doc.marshal(source);
        return doc;
    }

    /**
     * Expects the file path or URL as the first argument and prints the parsed, validated document
     * as formatted UTF-8 XML to standard output.
     */
    public static void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
