/*
 * Represents a BANKMSGSETV1 node in the element tree as a CompositeElement whose children are held
 * in six named element groups. The constructor builds those groups in the same order as the
 * particles of the static content model. Typed getters look a child up first as an element and
 * then as an element group. Setters and create methods pass values to setElementGroup, while
 * CLOSINGAVAIL and INVALIDACCTTYPE are read and written as text data elements. Validation, XPath
 * selection, source location and cloning go to shared helpers, and marshalInstance and main parse
 * an input with validation on and print the tree as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.BANKMSGSETV1;
import com.melrolio.psom.profrs.reference.CLOSINGAVAIL;
import com.melrolio.psom.profrs.reference.EMAILPROF;
import com.melrolio.psom.profrs.reference.INVALIDACCTTYPE;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.STPCHKPROF;
import com.melrolio.psom.profrs.reference.XFERPROF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class BANKMSGSETV1Impl
    extends CompositeElement
    implements BANKMSGSETV1
{
    /**
     * Content model shared by every instance; the static initializer fills it once at class load,
     * before any instance can ask for it through getModelGroup.
     */
    private static ModelGroup modelGroup = null;

    static {
        initModelGroup();
    }

    // Content model: a sequence of the child elements with their min/max occurrences.
    private static void initModelGroup() {
        Factory               fact            = (Factory.getFactory());
        com.melrolio.sdom2.reference.ModelGroup modelGrp        = null;
        java.util.List        particleList    = null;
        QName                 qn              = null;
        Stack                 modelGroupStack = null;
        Object                obj             = null;

        modelGroupStack = new Stack();
        obj = null;
        if (obj != null) {
            modelGroupStack.push(obj);
        }

        particleList = new LinkedList();

        qn = fact.getGlobalElementQName("MSGSETCORE");
        // MSGSETCORE comes first and must occur exactly once (min 1, max 1).
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));

        qn = fact.getGlobalElementQName("INVALIDACCTTYPE");
        // INVALIDACCTTYPE has min 0 and max -1. It is the only particle here not capped at one,
        // and it is the child that the index-based getters and appendINVALIDACCTTYPE work on.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, -1));

        qn = fact.getGlobalElementQName("CLOSINGAVAIL");
        // CLOSINGAVAIL is required once, between the repeatable INVALIDACCTTYPE entries and the
        // two optional particles that follow.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));

        qn = fact.getGlobalElementQName("XFERPROF");
        // XFERPROF and STPCHKPROF are optional (0 to 1), and the required EMAILPROF closes the
        // sequence.
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1));

        qn = fact.getGlobalElementQName("STPCHKPROF");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 0, 1));

        qn = fact.getGlobalElementQName("EMAILPROF");
        particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qn, null, 1, 1));

        // The six particles are wrapped in one group in the order they were added, and this order
        // matches the order of the element groups that the constructor appends.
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
        // Validation is switched on only when the caller has left the property unset, so an
        // explicit value, even "false", is kept.
        if (in.getProperty("validateOnParse") == null) {
            in.setProperty("validateOnParse", "true");
        }
        super.marshal(in);
    }


    /**
     * Returns the child found by element name first. Failing that, the named element group is
     * returned only if it is itself a MSGSETCORE, and otherwise the result is null. The other
     * three typed getters use the same two-step lookup.
     */
    public MSGSETCORE getMSGSETCORE() { 
        Element elem = getElement("MSGSETCORE");
        if (elem != null) { return (MSGSETCORE) elem; }
        ElementGroup elemGrp = this.getElementGroup("MSGSETCORE");
        if ((elemGrp != null) && (elemGrp instanceof MSGSETCORE)) { return (MSGSETCORE) this.getElementGroup("MSGSETCORE"); }
        return null;
    }

    public XFERPROF getXFERPROF() { 
        Element elem = getElement("XFERPROF");
        if (elem != null) { return (XFERPROF) elem; }
        ElementGroup elemGrp = this.getElementGroup("XFERPROF");
        if ((elemGrp != null) && (elemGrp instanceof XFERPROF)) { return (XFERPROF) this.getElementGroup("XFERPROF"); }
        return null;
    }

    public STPCHKPROF getSTPCHKPROF() { 
        Element elem = getElement("STPCHKPROF");
        if (elem != null) { return (STPCHKPROF) elem; }
        ElementGroup elemGrp = this.getElementGroup("STPCHKPROF");
        if ((elemGrp != null) && (elemGrp instanceof STPCHKPROF)) { return (STPCHKPROF) this.getElementGroup("STPCHKPROF"); }
        return null;
    }

    public EMAILPROF getEMAILPROF() { 
        Element elem = getElement("EMAILPROF");
        if (elem != null) { return (EMAILPROF) elem; }
        ElementGroup elemGrp = this.getElementGroup("EMAILPROF");
        if ((elemGrp != null) && (elemGrp instanceof EMAILPROF)) { return (EMAILPROF) this.getElementGroup("EMAILPROF"); }
        return null;
    }


    /**
     * No name is passed to setElementGroup, so where the value goes depends on what
     * setElementGroup reads from the value itself; the other setters work the same way. Returning
     * this allows calls to be chained.
     */
    public BANKMSGSETV1 setMSGSETCORE(MSGSETCORE value) { 
        this.setElementGroup(value);
        return this; 
    }

    public BANKMSGSETV1 setXFERPROF(XFERPROF value) { 
        this.setElementGroup(value);
        return this; 
    }

    public BANKMSGSETV1 setSTPCHKPROF(STPCHKPROF value) { 
        this.setElementGroup(value);
        return this; 
    }

    public BANKMSGSETV1 setEMAILPROF(EMAILPROF value) { 
        this.setElementGroup(value);
        return this; 
    }


    /**
     * Creates an empty MSGSETCORE through the factory, attaches it with the setter and returns it
     * so the caller can fill it in. The other create methods follow the same pattern.
     */
    public MSGSETCORE createMSGSETCORE() { 
        MSGSETCORE el = (MSGSETCORE) factory.createElement("MSGSETCORE");
        setMSGSETCORE(el);
        return el;
    }

    public XFERPROF createXFERPROF() { 
        XFERPROF el = (XFERPROF) factory.createElement("XFERPROF");
        setXFERPROF(el);
        return el;
    }

    public STPCHKPROF createSTPCHKPROF() { 
        STPCHKPROF el = (STPCHKPROF) factory.createElement("STPCHKPROF");
        setSTPCHKPROF(el);
        return el;
    }

    public EMAILPROF createEMAILPROF() { 
        EMAILPROF el = (EMAILPROF) factory.createElement("EMAILPROF");
        setEMAILPROF(el);
        return el;
    }


    /**
     * Looks for CLOSINGAVAIL as an attribute first and then as a child element, and takes the text
     * from whichever Data object holds it. Returns null when neither exists or when the child
     * element is not Data.
     */
    public String getCLOSINGAVAIL()
    {
        Attribute  attr = null;
        Element    elem = null;
        Data       data = null;
        Object     obj  = null;

        attr = this.getAttribute("CLOSINGAVAIL");
        if (attr == null) {
            elem = this.getElement("CLOSINGAVAIL");
            if ((elem != null) && (elem instanceof Data)) {
                data = (Data) elem;
            }
        } else {
            data = (Data) attr;
        }
        obj = null;
        if (data != null) {
            obj = data.getData();
        }

        return (String) obj;
    }

    public CLOSINGAVAIL getCLOSINGAVAILElement() 
    {
        // Plain cast of the child element; the result is null when there is no such child.
        return (CLOSINGAVAIL) this.getElement("CLOSINGAVAIL");
    }

    /**
     * Walks the INVALIDACCTTYPE children counting from 0 and stops when the count equals index.
     * Example: with three children, index 2 returns the third text and index 3 throws.
     */
    public String getINVALIDACCTTYPE(int index)
        throws IndexOutOfBoundsException
    {
        Iterator itr = null;
        Data     dat = null;
        Object   elm = null;
        Object   obj = null;
        int      i   = 0;

        // A negative index is rejected before any walking.
        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        elm = null;
        i   = 0;
        itr = getElementIterator("INVALIDACCTTYPE");
        while (itr.hasNext()) {
            elm = itr.next();
            if (i == index) { break; }
            // Clearing elm after every non-matching step means that running off the end leaves it
            // null, and that is how the past-the-end case is detected below.
            elm = null;
            ++i;
        }
        
        // An index past the last child is reported with the same exception type as a negative
        // index.
        if (elm == null) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        dat = null;
        // A matched child that is not Data yields null rather than an error.
        if (elm instanceof Data) {
            dat = (Data) elm;
        }
        obj = null;
        if (dat != null) {
            obj = dat.getData();
        }

        return (String) obj;
    }

    /**
     * Uses the same walk as getINVALIDACCTTYPE but returns the element itself. A negative index
     * throws, but an index past the last child returns null.
     */
    public INVALIDACCTTYPE getINVALIDACCTTYPEElement(int index)
        throws IndexOutOfBoundsException
    {
        Iterator itr = null;
        Object   elm = null;
        int      i   = 0;

        if (index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        elm = null;
        i   = 0;
        itr = getElementIterator("INVALIDACCTTYPE");
        while (itr.hasNext()) {
            elm = itr.next();
            if (i == index) { break; }
            elm = null;
            ++i;
        }
        
        return (INVALIDACCTTYPE) elm;
    }

    public Iterator getINVALIDACCTTYPEIterator() 
    {
        Iterator itr = null;
        itr = getElementIterator("INVALIDACCTTYPE");
        // When no INVALIDACCTTYPE element is found by name, this falls back to the element-group
        // iterator; both sources may be empty.
        if (! itr.hasNext()) { itr = getElementGroupIterator("INVALIDACCTTYPE"); }
        return itr;
    }

    /**
     * Reuses an existing CLOSINGAVAIL data element when there is one and only adds a new one
     * otherwise, so repeated calls replace the text instead of adding children.
     */
    public BANKMSGSETV1 setCLOSINGAVAIL(String data)
    {
        DataElement elem = null;
        Element     e    = null;

        e = this.getElement("CLOSINGAVAIL");
        if (e == null) {
        } else {
            elem = null;
            if (e instanceof DataElement) {
                elem = (DataElement) e;
            }
        }
        if (elem == null) {
            elem = (DataElement) this.addElement("CLOSINGAVAIL");
        }
        elem.setData(data);
        return this;
    }

    public BANKMSGSETV1 appendINVALIDACCTTYPE(String data)
    {
        DataElement elem = null;

        // Adds a new element on every call, so each call appends one more entry, and equal values
        // are not merged.
        elem = (DataElement) this.addElement("INVALIDACCTTYPE");
        elem.setData(data);

        return this;
    }

    /**
     * Passes ORDERED_SET to the superclass, then appends one OCCURRENCE_SEQUENCE group per child
     * name in the factory's target namespace, in the same order as the content model.
     */
    protected BANKMSGSETV1Impl(QName                  qn,
                             Element                elem, 
                             com.melrolio.sdom2.reference.Factory        fact) {
        super(qn, elem, fact, ElementGroup.ORDERED_SET);

        Object tmp = null;
        append(fact.createElementGroup("MSGSETCORE", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("INVALIDACCTTYPE", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("CLOSINGAVAIL", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("XFERPROF", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("STPCHKPROF", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        append(fact.createElementGroup("EMAILPROF", ((Factory) fact).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

        tmp = null;

        return;
    }

    public NodeSet selectNodes(String expr)
        throws java.text.ParseException
    {
        // Evaluates the expression with the shared XPath evaluator, using this node as the
        // context.
        return Factory.getXPathEvaluator().selectNodes(this, expr);
    }

    public void validate() 
        throws ValidationException 
    {
        // A null handler is passed, so any problem has to surface as the declared
        // ValidationException; false limits the check to this node.
        ModelGroupValidator.validateElement(this, null, false);
    }
    public void recursivelyValidate() 
        throws ValidationException
    {
        // Same check with the recursive flag set to true.
        ModelGroupValidator.validateElement(this, null, true);
    }

    public void validate(com.melrolio.sdom2.ErrorHandler err) 
    {
        // With a handler given, no checked exception is declared and problems are passed to err.
        ModelGroupValidator.validateElement(this, err, false);
    }
    public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler err) 
    {
        ModelGroupValidator.validateElement(this, err, true);
    }


    /**
     * Reads the line from the location attribute in the parser's own namespace. A result of -1
     * means that no LocationAttribute is attached.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attribute != null) && (attribute instanceof LocationAttribute)) {
            return ((LocationAttribute)attribute).getLineNumber();
        }
        return -1;
    }
    /**
     * Column counterpart of getLineNumber, with the same -1 result when no location is attached.
     */
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
        if ((attribute != null) && (attribute instanceof LocationAttribute)) {
            return ((LocationAttribute)attribute).getColumnNumber();
        }
        return -1;
    }

    /**
     * Starts from a fresh instance with the same name and factory. A deep clone copies each
     * attribute and the child group. A shallow clone shares this node's attribute map and child
     * group, so changes made through either node are seen by both.
     */
    private BANKMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException {
        BANKMSGSETV1Impl retVal = new BANKMSGSETV1Impl(qName, null, factory);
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
                // Returns the same clone as cloneThis, typed as a plain Node for callers of the
                // generic interface.
                return cloneThis(deep);
        }

        public BANKMSGSETV1 deepClone() {
                BANKMSGSETV1 retValue = null;
                try {
                        // A CloneNotSupportedException is swallowed here, so in that case the
                        // caller gets null.
                        retValue = cloneThis(true);
                } catch (CloneNotSupportedException e) {
                }
                return retValue;
        }

        public BANKMSGSETV1 shallowClone() {
                BANKMSGSETV1 retValue = null;
                try {
                        // As with deepClone, a failed clone returns null instead of throwing.
                        retValue = cloneThis(false);
                } catch (CloneNotSupportedException e) {
                }
                return retValue;
        }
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
        // An existing local path is turned into a file URL, and anything else is passed on
        // unchanged as the location.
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
        // Validation is forced on here whatever the input's defaults. The root is created as an
        // empty BANKMSGSETV1 before marshal fills it from the input.
        in.setProperty("validateOnParse", "true");
        instance = factory.createDocument();
        instance.setRoot((BANKMSGSETV1) factory.createElement("BANKMSGSETV1"));

        instance.marshal(in);

        return instance;
    }

    public static void main(String[] args) 
        throws java.io.IOException, 
               com.melrolio.sdom2.ParseException
    {
        com.melrolio.sdom2.Document root = null;

        // Takes the path or location from args[0]; with no argument, the array access throws
        // ArrayIndexOutOfBoundsException.
        root = marshalInstance(args[0]);
        
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(root);
        // Flushing makes sure the formatted output reaches the console before the JVM exits.
        System.out.flush();
    }
}
