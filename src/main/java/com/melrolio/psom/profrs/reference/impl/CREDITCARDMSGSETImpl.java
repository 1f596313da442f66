/*
 * Maps an XML element whose content model names a single CREDITCARDMSGSETV1 child onto the sdom2
 * reference tree. A static initializer builds that content model once. getModelGroup hands it to
 * ModelGroupValidator, which the validate and recursivelyValidate overloads call. Parsing goes
 * through marshal, which turns validation on unless the caller already set it. The static
 * marshalInstance and main load a file or URI into a new document rooted at this element. The
 * child accessor, setter and creator all work on the same named element group, and cloning either
 * copies or shares the attributes and that group.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CREDITCARDMSGSET;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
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

public class CREDITCARDMSGSETImpl extends CompositeElement implements CREDITCARDMSGSET {
    /**
     * Shared by every instance and built once when the class is loaded.
     */
    private static ModelGroup modelGroup = null;

    /**
     * Looks up the qualified name of the global CREDITCARDMSGSETV1 element and wraps it in a
     * one-particle group, which becomes this class's model group.
     */
    private static void initModelGroup() {
        Factory factory = Factory.getFactory();
        QName schemaElementRef = null;
        ModelGroup schemaMG = null;
        ModelGroup parentMG = (ModelGroup)null;
        Stack particles = new Stack();
        if (parentMG != null) particles.push(parentMG);
        {
            List mgParticles = new LinkedList();

            schemaElementRef = factory.getGlobalElementQName("CREDITCARDMSGSETV1");
            mgParticles.add(
                new com.melrolio.sdom2.reference.ModelGroup.Particle(
                    (byte) 0,
                    schemaElementRef,
                    null,
                    1,
                    1));

            schemaMG = new com.melrolio.sdom2.reference.ModelGroup(mgParticles,
                (byte) 0);
        }
        {
            List parentParticles = null;
            if (!particles.empty()) parentParticles = (List)particles.pop();
            if (parentParticles != null)
                parentParticles.add(
                    new com.melrolio.sdom2.reference.ModelGroup.Particle(
                        (byte) 1,
                        null,
                        schemaMG,
                        1,
                        1));
        }
        // The group built in the first block is stored whether or not a parent received a particle
        // for it.
        modelGroup = schemaMG;
    }

    static {
        initModelGroup();
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * validateOnParse is set to true only when the source has no value for it, so a caller who set
     * it to false beforehand still parses without validation.
     */
    public void marshal(InputSource source)
            throws UnsupportedOperationException, IOException, ParseException {
        if (source.getProperty("validateOnParse") == null)
            source.setProperty("validateOnParse", "true");
        super.marshal(source);
    }

    /**
     * Tries a direct child element first. If there is none, it falls back to the element group of
     * that name and returns it only when it also implements CREDITCARDMSGSETV1. It returns null
     * when neither lookup gives a match.
     */
    public CREDITCARDMSGSETV1 getCREDITCARDMSGSETV1(){
        CREDITCARDMSGSETV1 retVal = (CREDITCARDMSGSETV1)
                getElement("CREDITCARDMSGSETV1");
        if (retVal != null) return retVal;

        ElementGroup elementGroup = getElementGroup("CREDITCARDMSGSETV1");
        if (elementGroup != null && elementGroup instanceof CREDITCARDMSGSETV1)
            return (CREDITCARDMSGSETV1)getElementGroup("CREDITCARDMSGSETV1");

        return null;
    }

    /**
     * The value must also be an ElementGroup or the cast throws ClassCastException; returning this
     * lets calls be chained.
     */
    public CREDITCARDMSGSET setCREDITCARDMSGSETV1(CREDITCARDMSGSETV1 value) {
        setElementGroup((ElementGroup)value);
        return this;
    }

    /**
     * Builds the child through the instance's factory and attaches it with the setter before
     * returning it, so the caller fills in an element that is already in the tree.
     */
    public CREDITCARDMSGSETV1 createCREDITCARDMSGSETV1() {
        CREDITCARDMSGSETV1 elementGroup = (CREDITCARDMSGSETV1)factory.createElement("CREDITCARDMSGSETV1");
        setCREDITCARDMSGSETV1(elementGroup);
        return elementGroup;
    }

    /**
     * Protected so that instances come from the factory; SINGLE is the group kind handed to
     * CompositeElement for this element's children.
     */
    protected CREDITCARDMSGSETImpl(QName nodeName,
                 Element parentNode,
                 com.melrolio.sdom2.reference.Factory factory) {
        super(nodeName, parentNode, factory, ElementGroup.SINGLE);
    }

    /**
     * Delegates to the shared XPath evaluator with this element as the context node.
     */
    public NodeSet selectNodes(java.lang.String path)
            throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this, path);
    }

    /**
     * The false flag checks only this element; the recursive overloads pass true, and the
     * ErrorHandler overloads pass their handler to the validator instead of null.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, false);
    }

    public void recursivelyValidate(ErrorHandler errorHandler) {
        ModelGroupValidator.validateElement(this, errorHandler, true);
    }

    /**
     * Reads the location attribute in the SDOM2 namespace and returns its recorded line. It
     * returns -1 when there is no such attribute or the attribute is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getLineNumber();
        return -1;
    }

    /**
     * Same lookup as getLineNumber, but returns the column, again -1 when the location is absent.
     */
    public int getColumnNumber() {
        Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (locationAttr != null && locationAttr instanceof LocationAttribute)
            return ((LocationAttribute)locationAttr).getColumnNumber();
        return -1;
    }

    /**
     * The clone always starts with a null parent. A deep clone copies each attribute and the child
     * group. A shallow clone is given the very same attribute map and group objects, so a change
     * made through either element shows in both.
     */
    private CREDITCARDMSGSET cloneThis(boolean deep) throws CloneNotSupportedException {
        CREDITCARDMSGSETImpl clonee;
        clonee = new CREDITCARDMSGSETImpl(qName,
            (Element)null, factory);
        if (deep) {
            for (Iterator iter = getAttributeIterator(); iter.hasNext();)
                clonee.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
            if (this.group != null)
                clonee.group = (SAX2Aware)this.group.cloneNode(true);
        }
        else {
            clonee.attribMap = this.attribMap;
            clonee.group = this.group;
        }
        return clonee;
    }

    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }

    /**
     * Returns null instead of throwing when cloning is refused; shallowClone does the same.
     */
    public CREDITCARDMSGSET deepClone() {
        try {
            return cloneThis(true);
        }
        catch (CloneNotSupportedException e) {
            return (CREDITCARDMSGSET)null;
        }
    }

    public CREDITCARDMSGSET shallowClone() {
        try {
            return cloneThis(false);
        }
        catch (CloneNotSupportedException e) {
            return (CREDITCARDMSGSET)null;
        }
    }

    /**
     * A path to an existing file is turned into a file URL, and any other string is passed on
     * unchanged as the URI. Validation is always forced on here. The document gets a fresh
     * CREDITCARDMSGSET root, and marshal parses the input into it.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String fileName)
            throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        String uri = null;
        InputSource is = null;

        File f = new File(fileName);

        if (f.exists()) {
            try {
                uri = f.toURL().toString();
            }
            catch (MalformedURLException e) {
                throw new IOException(
                    "Unable to create URL from file: " + fileName);
            }
        } else {
            uri = fileName;
        }

        is = factory.createInputSource(uri);
        is.setProperty("validateOnParse", "true");

        com.melrolio.sdom2.Document document = factory.createDocument();
        document.setRoot((CREDITCARDMSGSET)factory.createElement("CREDITCARDMSGSET"));
        document.marshal(is);
        return document;
    }

    /**
     * Needs the input path or URI as the first argument and fails with
     * ArrayIndexOutOfBoundsException without one. It writes the parsed document to standard output
     * as formatted UTF-8 XML.
     */
    public static void main(String[] args) throws IOException, ParseException {
        com.melrolio.sdom2.Document d = marshalInstance(args[0]);
        OutputStreamFormattedXMLWriter writer
            = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(d);
        System.out.flush();
    }
}
