/*
 * Wraps a single SECLISTMSGSETV1 child as a composite element, using a static content model built
 * once at class load. Parsing goes through marshal, which turns on validation unless the caller
 * already chose a setting. The accessors get, set or create that one child. Validation, line and
 * column lookup, cloning and XPath selection delegate to shared helpers or to the inherited
 * attribute map and group. A static marshalInstance helper and main let the class parse a file or
 * location string and print it back as formatted UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SECLISTMSGSET;
import com.melrolio.psom.profrs.reference.SECLISTMSGSETV1;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

public class SECLISTMSGSETImpl
    extends CompositeElement
    implements SECLISTMSGSET
{
    private static ModelGroup modelGroup = null;

    static {
        // Runs at class load, so the shared model group is filled before any instance is
        // constructed.
        initModelGroup();
    }

    // Content model: a sequence holding exactly one SECLISTMSGSETV1.
    private static void initModelGroup() {
        Factory               fact            = (Factory.getFactory());
        com.melrolio.sdom2.reference.ModelGroup modelGrp        = null;
        java.util.List        particleList    = null;
        QName                 qn              = null;
        Stack                 modelGroupStack = null;
        Object                obj             = null;

        // The stack begins empty because obj is null, so the pop below yields null and no
        // enclosing particle is added. The sequence built here becomes the model group itself.
        modelGroupStack = new Stack();
        obj = null;
        if (obj != null) {
            modelGroupStack.push(obj);
        }

        particleList = new LinkedList();

        qn = fact.getGlobalElementQName("SECLISTMSGSETV1");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));

        modelGrp = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

        if (!modelGroupStack.empty()) {
            particleList = (java.util.List) modelGroupStack.pop();
        } else {
            particleList = null;
        }
        if (particleList != null) {
            particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGrp, 1, 1));
        }

        modelGroup = modelGrp;
    }

    public ModelGroup getModelGroup() { return modelGroup; }

    public void marshal(com.melrolio.sdom2.InputSource in) 
        throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException 
    {
        // Only a missing setting is filled in. If the caller already set validateOnParse to
        // "false", that choice is passed on unchanged.
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }


    /**
     * The direct child element is preferred. The element group is returned only if it implements
     * SECLISTMSGSETV1; otherwise null.
     */
    public SECLISTMSGSETV1 getSECLISTMSGSETV1() { 
        Element elem = getElement("SECLISTMSGSETV1");
        // A direct child of another type makes this cast throw ClassCastException rather than fall
        // through to the group lookup.
        if (elem != null) { return (SECLISTMSGSETV1) elem; }
        ElementGroup elemGrp = this.getElementGroup("SECLISTMSGSETV1");
        if ((elemGrp != null) && (elemGrp instanceof SECLISTMSGSETV1)) { return (SECLISTMSGSETV1) this.getElementGroup("SECLISTMSGSETV1"); }
        return null;
    }

    /**
     * Installs the value through the inherited setElementGroup and returns this, so calls can be
     * chained.
     */
    public SECLISTMSGSET setSECLISTMSGSETV1(SECLISTMSGSETV1 value) { 
        this.setElementGroup(value);
        return this; 
    }

    public SECLISTMSGSETV1 createSECLISTMSGSETV1() { 
        // Uses the instance factory, so the child comes from the factory that built this node. It
        // is installed before it is returned for the caller to fill.
        SECLISTMSGSETV1 el = (SECLISTMSGSETV1) factory.createElement("SECLISTMSGSETV1");
        setSECLISTMSGSETV1(el);
        return el;
    }


    protected SECLISTMSGSETImpl(QName                  qn,
                             Element                elem, 
                             com.melrolio.sdom2.reference.Factory        fact) {
        // Passes ElementGroup.SINGLE to the superclass. Unlike the sequence-based
        // ResponseTranInfoImpl, no member groups are appended here.
        super(qn, elem, fact, ElementGroup.SINGLE);

        Object tmp = null;

        tmp = null;

        return;
    }

    public NodeSet selectNodes(String expr)
        throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

    public void validate() 
        throws ValidationException 
    {
        // The boolean sets the depth: false checks this element only, and true also descends into
        // its children. The no-handler forms report problems by throwing ValidationException.
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() 
        throws ValidationException
    {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler err) 
    {
        // The handler forms declare no exception; problems go to the supplied ErrorHandler
        // instead.
        ModelGroupValidator.validateElement(this, err, false);
    }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler err) 
    {
        ModelGroupValidator.validateElement(this, err, true);
    }


    public int getLineNumber() {
        // Reads the location attribute in the SDOM2 namespace and answers -1 when it is missing or
        // is not a LocationAttribute. getColumnNumber below follows the same rule.
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attribute != null) && (attribute instanceof LocationAttribute)) {
            return ((LocationAttribute)attribute).getLineNumber();
        }
        return -1;
    }
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attribute != null) && (attribute instanceof LocationAttribute)) {
            return ((LocationAttribute)attribute).getColumnNumber();
        }
        return -1;
    }

    private SECLISTMSGSET cloneThis(boolean deep) throws CloneNotSupportedException {
        // The copy has no parent element. A deep copy clones every attribute and the child group.
        // A shallow copy shares the same attribute map and group objects, so later edits to either
        // node show in both.
        SECLISTMSGSETImpl retVal = new SECLISTMSGSETImpl(qName, null, factory);
        Iterator itr = null;
        if(deep) {
            itr = getAttributeIterator();
            while(itr.hasNext()) {
                retVal.setAttribute((Attribute) ((Attribute) itr.next()).cloneNode(true));
            }
            if(group != null) {
                retVal.group = (SAX2Aware) group.cloneNode(true);
            }
        } else {
            retVal.attribMap = attribMap;
            retVal.group = group;
        }
        return retVal;
    }

        public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
                return cloneThis(deep);
        }

        /**
         * Returns null instead of throwing when cloning is not supported; shallowClone below does
         * the same.
         */
        public SECLISTMSGSET deepClone() {
                SECLISTMSGSET retValue = null;
                try {
                        retValue = cloneThis(true);
                } catch (CloneNotSupportedException e) {
                }
                return retValue;
        }

        public SECLISTMSGSET shallowClone() {
                SECLISTMSGSET retValue = null;
                try {
                        retValue = cloneThis(false);
                } catch (CloneNotSupportedException e) {
                }
                return retValue;
        }
    /**
     * An existing file path is turned into a file URL, and any other string is handed to the
     * factory unchanged. Validation is forced on here, unlike marshal, which keeps a caller's
     * setting. The SECLISTMSGSET root is set before parsing so that the document fills it.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String file) 
        throws java.io.IOException, com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Document instance = null;
        com.melrolio.sdom2.InputSource       in       = null;
        File                  f        = null;
        String                location = null;
        Factory               factory  = (Factory.getFactory());

        f = new File(file);
        location = null;
        if (f.exists()) {
            try {
                location = f.toURL().toString();
            } catch (java.net.MalformedURLException mfe) {
                throw new java.io.IOException("Unable to create URL from file: " + file);
            }
        } else {
            location = file;
        }
        in = factory.createInputSource(location);
        in.setProperty("validateOnParse", "true");
        instance = factory.createDocument();
        instance.setRoot((SECLISTMSGSET) factory.createElement("SECLISTMSGSET"));

        instance.marshal(in);

        return instance;
    }

    public static void main(String[] args) 
        throws java.io.IOException, 
               com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Document root = null;

        // Expects the source as the first argument; with no arguments, args[0] throws
        // ArrayIndexOutOfBoundsException.
        root = marshalInstance(args[0]);
        
        // Writes the parsed document to standard output as UTF-8, then flushes so nothing stays
        // buffered.
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(root);
        System.out.flush();
    }
}
