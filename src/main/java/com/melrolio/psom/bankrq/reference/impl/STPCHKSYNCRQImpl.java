/*
 * Models a composite SDOM2 element whose content, in order, is a SyncOptions group, a BANKACCTFROM
 * element, and a run of STPCHKTRNRQ elements. The content model is built once in a static
 * initializer and shared by all instances. The constructor appends placeholder groups for the
 * three children in that order. Single children are filled by the create and set methods, repeated
 * STPCHKTRNRQ children by the append methods, and reads look in element storage first and group
 * storage second. Validation goes through ModelGroupValidator, and marshalInstance with main parse
 * a file into a validated document and print it.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.BANKACCTFROM;
import com.melrolio.psom.bankrq.reference.STPCHKSYNCRQ;
import com.melrolio.psom.bankrq.reference.STPCHKTRNRQ;
import com.melrolio.psom.bankrq.reference.SyncOptions;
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

public class STPCHKSYNCRQImpl extends CompositeElement implements STPCHKSYNCRQ { 

    /**
     * Routes a SyncOptions request of any non-placeholder type to a SyncOptionsImpl named in this
     * element's namespace with no parent. All other requests use the superclass default.
     */
    public ElementGroup createElementGroup(String name, int type)
    {
        // OCCURRENCE_SEQUENCE is the placeholder group type appended by the constructor
        if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
             QName qName = factory.getQName(name, this.qName.getNamespace());
             return new SyncOptionsImpl(qName, null, factory);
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
     * Builds the model with three nested particle lists on a stack. The innermost list holds
     * TOKEN, TOKENONLY and REFRESH and becomes group 0. Popping returns to the middle list, which
     * gets SyncTokenOption with group 0 as content plus REJECTIFMISSING, and becomes group 1.
     * Popping again returns to the outer list, which gets SyncOptions with group 1 as content,
     * then BANKACCTFROM and STPCHKTRNRQ, and becomes group 2, the result.
     */
    private static void initModelGroup()
    {
        Factory fact = Factory.getFactory();
        ModelGroup mg = null;
        com.melrolio.sdom2.reference.ModelGroup currentParent = null;
        List currentParticles = null;
        Stack particleStack = new Stack();
        // No list exists yet, so nothing is pushed and the stack starts empty.
        if (currentParticles != null)
        { particleStack.push(currentParticles); }
        // BEGIN INITIALIZATION
        // Sequence (
        currentParticles = new LinkedList();
        currentParent = null;
        // Saves the outer list before opening the middle one; the stack now holds one list.
        if (currentParticles != null)
        { particleStack.push(currentParticles); }
        // Sequence (
        currentParticles = new LinkedList();
        currentParent = null;
        // Saves the middle list; with two lists saved, the two pops below each step back out one
        // level.
        if (currentParticles != null)
        { particleStack.push(currentParticles); }
        // Choice (
        currentParticles = new LinkedList();
        currentParent = null;
        // Element Ref: {TOKEN}
        QName TmpQN = fact.getGlobalElementQName("TOKEN");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        // Element Ref: {TOKENONLY}
        TmpQN = fact.getGlobalElementQName("TOKENONLY");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        // Element Ref: {REFRESH}
        TmpQN = fact.getGlobalElementQName("REFRESH");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup _GEN_GROUP_0 = new com.melrolio.sdom2.reference.ModelGroup(currentParticles, (byte) 1);
        // Pops the middle list, so SyncTokenOption and REJECTIFMISSING are added side by side in
        // it.
        currentParticles = particleStack.empty() ? null : (List) particleStack.pop();
        currentParent = null;
        // Element Ref: {SyncTokenOption}
        TmpQN = fact.getGlobalElementQName("SyncTokenOption");
        if (currentParticles != null)
        { currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, TmpQN, _GEN_GROUP_0, 1, 1)); } 
        // Element Ref: {REJECTIFMISSING}
        TmpQN = fact.getGlobalElementQName("REJECTIFMISSING");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup _GEN_GROUP_1 = new com.melrolio.sdom2.reference.ModelGroup(currentParticles, (byte) 0);
        // Pops the outer list; the SyncOptions particle then takes group 1 as its nested content.
        currentParticles = particleStack.empty() ? null : (List) particleStack.pop();
        currentParent = null;
        // Element Ref: {SyncOptions}
        TmpQN = fact.getGlobalElementQName("SyncOptions");
        if (currentParticles != null)
        { currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, TmpQN, _GEN_GROUP_1, 1, 1)); } 
        // Element Ref: {BANKACCTFROM}
        TmpQN = fact.getGlobalElementQName("BANKACCTFROM");
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 1, 1));
        // Element Ref: {STPCHKTRNRQ}
        TmpQN = fact.getGlobalElementQName("STPCHKTRNRQ");
        // Unlike the other particles' bounds of 1 and 1, STPCHKTRNRQ has a minimum of 0 and an
        // upper bound of -1, so the element may be absent.
        currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, TmpQN, currentParent, 0, -1));
        com.melrolio.sdom2.reference.ModelGroup _GEN_GROUP_2 = new com.melrolio.sdom2.reference.ModelGroup(currentParticles, (byte) 0);
        // The stack is empty, so currentParticles becomes null and the nested-group add below is
        // skipped; group 2 itself is the top-level model.
        currentParticles = particleStack.empty() ? null : (List) particleStack.pop();
        currentParent = null;
        // Nested Model Group (_GEN_GROUP_2)
        if (currentParticles != null)
        { currentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, _GEN_GROUP_2, 1, 1)); } 
        mg = _GEN_GROUP_2;
        // END INITIALIZATION
        modelGroup = mg;
    }
    
    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }

    static
    {
       // Runs once at class load, so the model exists before any instance can call getModelGroup.
       initModelGroup();
    }
    
	public void marshal(InputSource input) throws UnsupportedOperationException,java.io.IOException,com.melrolio.sdom2.ParseException 
	{
		// Turns on validation only when the caller left validateOnParse unset, so an explicit
		// value already on the input is kept.
		if (input.getProperty("validateOnParse") == null) {
			input.setProperty("validateOnParse","true");
		}
		super.marshal(input);
	}
    
    /**
     * Element storage is tried first. The group fallback finds what createSyncOptions stores as a
     * group; a group that does not implement SyncOptions yields null.
     */
    public SyncOptions getSyncOptions()
    {
        SyncOptions obj = (SyncOptions)getElement("SyncOptions");
        if (obj != null) { return obj; }
        ElementGroup eg = getElementGroup("SyncOptions");
        if (eg != null && eg instanceof SyncOptions) {
          return (SyncOptions)getElementGroup("SyncOptions");
        } else {
          return null;
        }
    }
    
    /**
     * Same element-then-group lookup; null means neither form holds a BANKACCTFROM.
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
     * Counts the items of the element iterator, or of the group iterator when no STPCHKTRNRQ
     * elements exist. Every item is counted, whether or not it implements STPCHKTRNRQ.
     */
    public int numberOfSTPCHKTRNRQ() throws IndexOutOfBoundsException
    {
        Iterator iter = getElementIterator("STPCHKTRNRQ");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("STPCHKTRNRQ");
        }
        int count = 0;
        while (iter.hasNext())
        {
            iter.next();
            count++;
        }
        return count;
    }
    
    /**
     * Walks the same source as numberOfSTPCHKTRNRQ and returns the item at position index only if
     * it implements STPCHKTRNRQ. With two items, index 1 returns the second, while index 2
     * exhausts the loop after counts 0 and 1 and throws. A non-matching item at position index
     * also pushes the counter past index, so that call ends in the exception too.
     */
    public STPCHKTRNRQ getSTPCHKTRNRQ(int index) throws IndexOutOfBoundsException
    {
        // Negative indexes are rejected before any iteration.
        if (index < 0)
            throw new ArrayIndexOutOfBoundsException(index);
        Iterator iter = getElementIterator("STPCHKTRNRQ");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("STPCHKTRNRQ");
        }
        int index_count = 0;
        Object obj = null;
        while (iter.hasNext())
        {
           obj = iter.next();
           if (index_count == index && obj instanceof STPCHKTRNRQ)
               return (STPCHKTRNRQ)obj;
           else
               index_count++;
        }
        throw new ArrayIndexOutOfBoundsException(index);
    }
    
    /**
     * Returns the element iterator when it has items, otherwise the group iterator, which may
     * itself be empty.
     */
    public Iterator getSTPCHKTRNRQIterator()
    {
        Iterator iter = getElementIterator("STPCHKTRNRQ");
        if (!iter.hasNext()) {
            iter = getElementGroupIterator("STPCHKTRNRQ");
        }
        return iter;
    }
    
    /**
     * Stores the group through setElementGroup and returns this, so calls can be chained.
     */
    public STPCHKSYNCRQ setSyncOptions(SyncOptions val)
    {
        setElementGroup(val);
        return this;
    }
    
    public STPCHKSYNCRQ setBANKACCTFROM(BANKACCTFROM val)
    {
        setElementGroup(val);
        return this;
    }
    
    /**
     * Creates, stores, and returns the SyncOptions, so the caller can fill in its token option and
     * REJECTIFMISSING children.
     */
    public SyncOptions createSyncOptions()
    {
        // UNKNOWN is any type other than the placeholder type, so the override above builds a
        // SyncOptionsImpl.
        SyncOptions val = (SyncOptions)createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
        setSyncOptions(val);
        return val;
    }
    
    /**
     * Creates BANKACCTFROM as an element through the factory, stores it, and returns it for
     * filling.
     */
    public BANKACCTFROM createBANKACCTFROM()
    {
        BANKACCTFROM val = (BANKACCTFROM)factory.createElement("BANKACCTFROM");
        setBANKACCTFROM(val);
        return val;
    }
    
    /**
     * Appends the caller's STPCHKTRNRQ after the existing content; the cast throws
     * ClassCastException if val does not implement SAX2Aware.
     */
    public STPCHKSYNCRQ appendSTPCHKTRNRQ(STPCHKTRNRQ val)
    {
        append((SAX2Aware)val);
        return this;
    }
    
    /**
     * Creates a new STPCHKTRNRQ through the factory, appends it, and returns it for filling; each
     * call adds one more.
     */
    public STPCHKTRNRQ appendSTPCHKTRNRQ()
    {
        STPCHKTRNRQ val = (STPCHKTRNRQ)factory.createElement("STPCHKTRNRQ");
        append(val);
        return val;
    }
    
    /**
     * Creates an ordered set and appends placeholder groups in the model's order: SyncOptions,
     * BANKACCTFROM, then STPCHKTRNRQ. The cast requires the given factory to be this package's
     * Factory.
     */
    protected STPCHKSYNCRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName, parent, factory, ElementGroup.ORDERED_SET);
        this.append(factory.createElementGroup("SyncOptions", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("BANKACCTFROM", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
        this.append(factory.createElementGroup("STPCHKTRNRQ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
     * shallow copy shares this object's attribute map and group, so appending an STPCHKTRNRQ
     * through one shows in the other.
     */
    private STPCHKSYNCRQ cloneThis(boolean deep) throws CloneNotSupportedException
    {
        STPCHKSYNCRQImpl theClone = new STPCHKSYNCRQImpl(qName, null, factory);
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
    public STPCHKSYNCRQ deepClone()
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
    public STPCHKSYNCRQ shallowClone()
    {
        try {
          return cloneThis(false);
        } catch (CloneNotSupportedException e) {
          // this shouldn't happen
          return null;
        }
    }

    /**
    * Reads an instance document with an STPCHKSYNCRQ root element from the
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
        // The root is attached before parsing so that doc.marshal fills this STPCHKSYNCRQ object.
        STPCHKSYNCRQ obj = (STPCHKSYNCRQ) factory.createElement("STPCHKSYNCRQ");
        doc.setRoot((Element) obj);
        doc.marshal(input);
        return doc;
    }

    /** 
    * The following method is intended to provide a command-line test
    * utility for STPCHKSYNCRQ.  The first 
    * parameter of the method is expected to be the file path of an 
    * STPCHKSYNCRQ document including the 
    * STPCHKSYNCRQ root element.  The contents of the file should contain 
    * XML data that is schema-valid with respect to the schema
    * document from which STPCHKSYNCRQ was generated.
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
