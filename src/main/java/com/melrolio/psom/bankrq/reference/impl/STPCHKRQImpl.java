/*
 * Represents a composite SDOM2 element whose content, in order, is a BANKACCTFROM element followed
 * by a CheckID group. Its content model is built once in a static initializer and shared by all
 * instances. The constructor appends one placeholder group per child. The create and set methods
 * fill those groups, and the get methods read them back from either element or group storage.
 * Validation is delegated to ModelGroupValidator, while marshalInstance and main parse a file into
 * a validated document and print it.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.BANKACCTFROM;
import com.melrolio.psom.bankrq.reference.CheckID;
import com.melrolio.psom.bankrq.reference.STPCHKRQ;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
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

public class STPCHKRQImpl extends CompositeElement implements STPCHKRQ { 

    /**
     * Returns a CheckIDImpl for a CheckID request of any non-placeholder type, named in this
     * element's own namespace and with no parent. Every other name, and the placeholder type
     * itself, fall through to the superclass, so the constructor's placeholder still comes from
     * the default path.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // OCCURRENCE_SEQUENCE is the placeholder group type appended by the constructor
        if (name.equals("CheckID") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
             QName qName = factory.getQName(name, this.qName.getNamespace());
             return new CheckIDImpl(qName, null, factory);
        } else {            
            return super.createElementGroup(name, type);
        }
    }

    /**
     * Content model shared by every instance; it is set once by the static initializer and read by
     * getModelGroup.
     */
    private static ModelGroup modelGroup = null;
    
    /**
     * Builds the model with a stack of particle lists: a list is pushed before an inner group is
     * opened, and popping returns to the enclosing list. Traced here, the outer list gets
     * BANKACCTFROM with bounds 1 and 1. The inner list gets CHKRANGE and CHKDESC, becomes group 0,
     * and is attached to the outer list as the nested content of the CheckID particle. The outer
     * list then becomes group 1, which is the result.
     */
    private static void initModelGroup()
    {
        Factory fact = Factory.getFactory();
        ModelGroup mg = null;
        com.melrolio.sdom2.reference.ModelGroup currentParent = null;
        List currentParticles = null;
        Stack particleStack = new Stack();
        // currentParticles is still null here, so nothing is pushed and the stack starts empty.
        if (currentParticles != null)
        { particleStack.push(currentParticles); }
        // BEGIN INITIALIZATION
        // Sequence (
        currentParticles = new LinkedList();
        currentParent = null;
        // Element Ref: {BANKACCTFROM}
        QName TmpQN = fact.getGlobalElementQName("BANKACCTFROM");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        // Saves the outer list so the next group's particles go into a fresh list.
        if (currentParticles != null) 
        { particleStack.push(currentParticles); }
        // Choice (
        currentParticles = new LinkedList();
        currentParent = null;
        // Element Ref: {CHKRANGE}
        TmpQN = fact.getGlobalElementQName("CHKRANGE");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        // Element Ref: {CHKDESC}
        TmpQN = fact.getGlobalElementQName("CHKDESC");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup _GEN_GROUP_0 = new com.melrolio.sdom2.reference.ModelGroup(currentParticles, (byte) 1);
        // Pops back to the outer list that holds BANKACCTFROM, so CheckID lands right after it.
        currentParticles = particleStack.empty() ? null : (List) particleStack.pop();
        currentParent = null;
        // Element Ref: {CheckID}
        TmpQN = fact.getGlobalElementQName("CheckID");
        if (currentParticles != null)
        { currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, TmpQN, _GEN_GROUP_0, 1, 1)); } 
        com.melrolio.sdom2.reference.ModelGroup _GEN_GROUP_1 = new com.melrolio.sdom2.reference.ModelGroup(currentParticles, (byte) 0);
        // The stack is empty now, so currentParticles becomes null and the nested-group add is
        // skipped; group 1 itself becomes the top-level model.
        currentParticles = particleStack.empty() ? null : (List) particleStack.pop();
        currentParent = null;
        // Nested Model Group (_GEN_GROUP_1)
        if (currentParticles != null)
        { currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, _GEN_GROUP_1, 1, 1)); } 
        mg = _GEN_GROUP_1;
        // END INITIALIZATION
        modelGroup = mg;
    }
    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    /**
     * Runs once at class load, so the model exists before any instance can call getModelGroup.
     */
    static
    {
       initModelGroup();
    }
    
	/**
	 * Turns on validation only when the caller left validateOnParse unset, so an explicit value
	 * already on the input is kept.
	 */
	public void marshal(InputSource input) throws UnsupportedOperationException,java.io.IOException,com.melrolio.sdom2.ParseException 
	{
		if (input.getProperty("validateOnParse") == null) {
			input.setProperty("validateOnParse","true");
		}
		super.marshal(input);
	}
    
    /**
     * Looks first for a child element, then for a group under the same name, and returns that
     * group only if it implements BANKACCTFROM; null means neither form holds one.
     */
    public BANKACCTFROM getBANKACCTFROM()
    {
        BANKACCTFROM obj = (BANKACCTFROM)getElement("BANKACCTFROM");
        if (obj != null) { return obj; }
        ElementGroup eg = getElementGroup("BANKACCTFROM");
        if (eg != null && eg instanceof BANKACCTFROM) {
          return (BANKACCTFROM)getElementGroup("BANKACCTFROM");
        } else {
          return null;
        }
    }
    
    /**
     * Same two-step lookup as getBANKACCTFROM. The group path matters here because createCheckID
     * stores CheckID as an element group rather than an element.
     */
    public CheckID getCheckID()
    {
        CheckID obj = (CheckID)getElement("CheckID");
        if (obj != null) { return obj; }
        ElementGroup eg = getElementGroup("CheckID");
        if (eg != null && eg instanceof CheckID) {
          return (CheckID)getElementGroup("CheckID");
        } else {
          return null;
        }
    }
    
    /**
     * Stores val through setElementGroup and returns this, so setter calls can be chained.
     */
    public STPCHKRQ setBANKACCTFROM(BANKACCTFROM val)
    {
        setElementGroup(val);
        return this;
    }
    
    public STPCHKRQ setCheckID(CheckID val)
    {
        setElementGroup(val);
        return this;
    }
    
    /**
     * Builds the child through the factory as an element, stores it, and returns it for the caller
     * to fill in.
     */
    public BANKACCTFROM createBANKACCTFROM()
    {
        BANKACCTFROM val = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(val);
        return val;
    }
    
    /**
     * Returns the new CheckID after storing it, so the caller fills in its CHKRANGE or CHKDESC
     * child on the returned object.
     */
    public CheckID createCheckID()
    {
        // UNKNOWN is any type other than the placeholder type, so the override above returns a
        // CheckIDImpl rather than the superclass default.
        CheckID val = (CheckID)createElementGroup("CheckID", ElementGroup.UNKNOWN);
        setCheckID(val);
        return val;
    }
    
    /**
     * Creates an ordered set and appends one placeholder group per child, in the model's order:
     * BANKACCTFROM, then CheckID. The cast requires the given factory to be this package's
     * Factory.
     */
    protected STPCHKRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        this.append(factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("CheckID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    }

    /**
     * Evaluates the expression with the shared XPath evaluator, using this element as the context
     * node.
     */
    public NodeSet selectNodes(String pathExpression) throws java.text.ParseException
    {
        return Factory.getXPathEvaluator().selectNodes(this, pathExpression);
    }
    
    /**
     * Checks only this element's own content, reporting failure as a ValidationException.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, false);
    }

    /**
     * Same check, but the true flag asks the validator to descend into child elements as well.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this, null, true);
    }

    /**
     * The handler variants pass h to the validator and declare no checked exception.
     */
    public void validate(ErrorHandler h) {
        ModelGroupValidator.validateElement(this, h, false);
    }

    public void recursivelyValidate(ErrorHandler h) {
        ModelGroupValidator.validateElement(this, h, true);
    }

    /**
     * Reads the line from the location attribute in the SDOM2 namespace, and returns -1 when that
     * attribute is absent or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute) attrib).getLineNumber();
        }
        return -1;
    }

    /**
     * Column counterpart of getLineNumber, with the same -1 fallback.
     */
    public int getColumnNumber() {
        Attribute attrib = getAttribute("location",
                factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if (attrib != null && attrib instanceof LocationAttribute) {
            return ((LocationAttribute) attrib).getColumnNumber();
        }
        return -1;
    }

    /**
     * Starts from a fresh, parentless instance whose constructor appends new placeholder groups. A
     * deep copy clones every attribute and the content group, replacing those placeholders. A
     * shallow copy makes the clone share this object's attribute map and group, so edits through
     * one show in the other.
     */
    private STPCHKRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        STPCHKRQImpl theClone = new STPCHKRQImpl(qName, null, factory);
        if (deep) { // do a deep clone
            Iterator attrIter = getAttributeIterator();
            while (attrIter.hasNext())
            {
                theClone.setAttribute((Attribute)((Attribute)attrIter.next()).cloneNode(true));
            }
            if (group != null) { theClone.group = (SAX2Aware)group.cloneNode(true); }
            return theClone;
        } else { // perform shallow clone
                 // (should be okay to share references to content when
                 // performing a shallow clone)
            theClone.attribMap = attribMap;
            theClone.group = group;
            return theClone;
        }
    }

    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException
    {
        return cloneThis(deep);
    }

    /**
     * Returns null if cloning throws CloneNotSupportedException, so callers have no checked
     * exception to handle.
     */
    public STPCHKRQ deepClone()
    {
        try {
          return cloneThis(true);
        } catch (CloneNotSupportedException e) {
          // this shouldn't happen
          return null;
        }
    }

    /**
     * The result shares attributes and content with this element; see cloneThis.
     */
    public STPCHKRQ shallowClone()
    {
        try {
          return cloneThis(false);
        } catch (CloneNotSupportedException e) {
          // this shouldn't happen
          return null;
        }
    }

    /**
    * Reads an instance document with an STPCHKRQ root element from the
    * given file path (or URL, if no such file exists) into an SDOM Document,
    * validating it while parsing.
    */
    public static com.melrolio.sdom2.Document marshalInstance(String filePath)
                           throws java.io.IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File f = new File(filePath);
        String fname = null;
        // An existing file is turned into a file URL string; any other path goes to
        // createInputSource unchanged, as a URL.
        if (f.exists()) {
            try {
                fname = f.toURL().toString();
            } catch (MalformedURLException murle) {
                throw new IOException("Unable to create URL from file: "
                                        + filePath);
            }
        } else {
            fname = filePath;
        }
        InputSource input = factory.createInputSource(fname);
        // Forces validation on whatever the input's defaults, unlike marshal, which only fills an
        // unset property.
        input.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document doc = factory.createDocument();
        // The root is attached before parsing so that doc.marshal fills this STPCHKRQ object.
        STPCHKRQ obj = (STPCHKRQ) factory.createElement("STPCHKRQ");
        doc.setRoot((Element) obj);
        doc.marshal(input);
        return doc;
    }

    /** 
    * The following method is intended to provide a command-line test
    * utility for STPCHKRQ.  The first 
    * parameter of the method is expected to be the file path of an 
    * STPCHKRQ document including the 
    * STPCHKRQ root element.  The contents of the file should contain 
    * XML data that is schema-valid with respect to the schema
    * document from which STPCHKRQ was generated.
    */
    public static void main(String[] args) throws IOException, ParseException {
        // args[0] must be present; with no arguments, the array access throws before any parsing.
        com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
        // Prints the parsed document to standard output as formatted UTF-8 XML.
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
        writer.writeDocument(doc);
        System.out.flush();
    }
}
