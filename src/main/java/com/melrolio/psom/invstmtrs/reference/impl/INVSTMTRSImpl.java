/*
 * Implements the INVSTMTRS element as a composite node that keeps its children in ten named
 * element groups. The constructor and the static model group list these children in the same fixed
 * order. The typed getters look up a child by name, first as a single element and then as its
 * group. The setters and create methods pass new children to the superclass's group storage and
 * return this, so calls can be chained. DTASOF, CURDEF and MKTGINFO are stored as data elements
 * whose payload is unwrapped on read and replaced on write. Validation, XPath selection, cloning
 * and location lookup go to library helpers, while marshalInstance and main parse a file and print
 * it as UTF-8 XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CURDEF;
import com.melrolio.psom.invstmtrs.reference.DTASOF;
import com.melrolio.psom.invstmtrs.reference.INV401K;
import com.melrolio.psom.invstmtrs.reference.INV401KBAL;
import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrs.reference.INVBAL;
import com.melrolio.psom.invstmtrs.reference.INVOOLIST;
import com.melrolio.psom.invstmtrs.reference.INVPOSLIST;
import com.melrolio.psom.invstmtrs.reference.INVSTMTRS;
import com.melrolio.psom.invstmtrs.reference.INVTRANLIST;
import com.melrolio.psom.invstmtrs.reference.MKTGINFO;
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

/**
 * Each instance reads the single static model group built below, so every INVSTMTRS validates its
 * children against the same particle list.
 */
public class INVSTMTRSImpl extends CompositeElement
implements INVSTMTRS {

    /** Model Group for Particle Validation
     */
    private static ModelGroup modelGroup = null;

    /** Static Initializer to populate the model group
     *
     */
    static {
        // The particles reference global element QNames that this factory resolves, so the factory
        // must be ready before the class is first loaded.
        Factory factory = Factory.getFactory();
        QName modelGroupQNameRef = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroupLocalRef = null;
        List modelGroupParticles = null;
        // The stack only receives a value when modelGroupQNameRef is non-null, and that variable
        // is still null at this point.
        Stack modelGroupStack = new Stack();

        // Backward pointers for modelgroup
        if (modelGroupQNameRef != null)
            modelGroupStack.push(modelGroupQNameRef);

       // Forward pointers for modelgroup
        modelGroupParticles = new LinkedList();

        // Each of the following blocks resolves one child name and appends one particle, so the
        // list order is the child order that validation checks.
        QName particleQname0 = null;
        particleQname0 =
           factory.getGlobalElementQName("DTASOF");

        // The particle gets the bounds 1,1, as do CURDEF and INVACCTFROM below, while the seven
        // later particles get 0,1.
        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname0,
                                    null,1,1));

        QName particleQname1 = null;
        particleQname1 =
           factory.getGlobalElementQName("CURDEF");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname1,
                                    null,1,1));

        QName particleQname2 = null;
        particleQname2 =
           factory.getGlobalElementQName("INVACCTFROM");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname2,
                                    null,1,1));

        QName particleQname3 = null;
        particleQname3 =
           factory.getGlobalElementQName("INVTRANLIST");

        // From INVTRANLIST onward each particle gets the bounds 0,1 rather than 1,1.
        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname3,
                                    null,0,1));

        QName particleQname4 = null;
        particleQname4 =
           factory.getGlobalElementQName("INVPOSLIST");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname4,
                                    null,0,1));

        QName particleQname5 = null;
        particleQname5 =
           factory.getGlobalElementQName("INVBAL");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname5,
                                    null,0,1));

        QName particleQname6 = null;
        particleQname6 =
           factory.getGlobalElementQName("INVOOLIST");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname6,
                                    null,0,1));

        QName particleQname7 = null;
        particleQname7 =
           factory.getGlobalElementQName("INV401K");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname7,
                                    null,0,1));

        QName particleQname8 = null;
        particleQname8 =
           factory.getGlobalElementQName("INV401KBAL");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname8,
                                    null,0,1));

        QName particleQname9 = null;
        particleQname9 =
           factory.getGlobalElementQName("MKTGINFO");

        modelGroupParticles.add(
            new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,
                                    particleQname9,
                                    null,0,1));

        // Wraps the ten particles, DTASOF first and MKTGINFO last, into the group that becomes the
        // shared static model group.
        modelGroupLocalRef = new com.melrolio.sdom2.reference.ModelGroup(modelGroupParticles,(byte)0);

        // Forward pointers a la QNames
        // No forward pointers to QNames exist.

        if (!modelGroupStack.empty()) {
           // This step runs only if the stack holds an entry. When it runs, it appends this group
           // as a nested particle (kind 1, no QName) to the list popped from the stack.
           List list = (List)modelGroupStack.pop();
           if (list != null)
               list.add(
                   new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,
                                           null,
                                           modelGroupLocalRef,1,1));
        };

        // Publishes the finished group only after all particles are added, so getModelGroup never
        // returns a partly built list.
        modelGroup = modelGroupLocalRef;
    }

    public ModelGroup getModelGroup() {
        return modelGroup;
    }

    /**
     * Validation on parse is switched on only if the caller left the property unset, so an
     * explicit "false" on the source is kept.
     */
    public void marshal(InputSource in) 
    throws UnsupportedOperationException, 
           IOException,
           ParseException {
        if (in.getProperty("validateOnParse") == null)
            in.setProperty("validateOnParse","true");
        super.marshal(in);
    }

    /**
     * Tries a single child element named INVACCTFROM first. If there is none, it returns the group
     * of that name, but only when the group itself implements INVACCTFROM. Otherwise it returns
     * null. The six getters that follow repeat this two-step lookup for their own names.
     */
    public INVACCTFROM getINVACCTFROM() {
        INVACCTFROM val = null;

        val = (INVACCTFROM)getElement("INVACCTFROM");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INVACCTFROM");
        if (localVal != null &&
            localVal instanceof INVACCTFROM)
            return (INVACCTFROM)getElementGroup("INVACCTFROM");

        return null;
    }

    /**
     * Returns null when the optional INVTRANLIST child is absent, so callers must check for null.
     */
    public INVTRANLIST getINVTRANLIST() {
        INVTRANLIST val = null;

        val = (INVTRANLIST)getElement("INVTRANLIST");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INVTRANLIST");
        if (localVal != null &&
            localVal instanceof INVTRANLIST)
            return (INVTRANLIST)getElementGroup("INVTRANLIST");

        return null;
    }

    public INVPOSLIST getINVPOSLIST() {
        INVPOSLIST val = null;

        val = (INVPOSLIST)getElement("INVPOSLIST");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INVPOSLIST");
        if (localVal != null &&
            localVal instanceof INVPOSLIST)
            return (INVPOSLIST)getElementGroup("INVPOSLIST");

        return null;
    }

    public INVBAL getINVBAL() {
        INVBAL val = null;

        val = (INVBAL)getElement("INVBAL");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INVBAL");
        if (localVal != null &&
            localVal instanceof INVBAL)
            return (INVBAL)getElementGroup("INVBAL");

        return null;
    }

    public INVOOLIST getINVOOLIST() {
        INVOOLIST val = null;

        val = (INVOOLIST)getElement("INVOOLIST");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INVOOLIST");
        if (localVal != null &&
            localVal instanceof INVOOLIST)
            return (INVOOLIST)getElementGroup("INVOOLIST");

        return null;
    }

    public INV401K getINV401K() {
        INV401K val = null;

        val = (INV401K)getElement("INV401K");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INV401K");
        if (localVal != null &&
            localVal instanceof INV401K)
            return (INV401K)getElementGroup("INV401K");

        return null;
    }

    public INV401KBAL getINV401KBAL() {
        INV401KBAL val = null;

        val = (INV401KBAL)getElement("INV401KBAL");
        if (val != null)
            return val;

        ElementGroup localVal =
            getElementGroup("INV401KBAL");
        if (localVal != null &&
            localVal instanceof INV401KBAL)
            return (INV401KBAL)getElementGroup("INV401KBAL");

        return null;
    }

    /**
     * Passes the value to the superclass's setElementGroup and returns this, so for example
     * setINVACCTFROM(a).setINVBAL(b) chains. The other six setters behave the same way.
     */
    public INVSTMTRS setINVACCTFROM(INVACCTFROM val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINVTRANLIST(INVTRANLIST val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINVPOSLIST(INVPOSLIST val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINVBAL(INVBAL val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINVOOLIST(INVOOLIST val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINV401K(INV401K val) {
        setElementGroup(val);
        return this;
    }

    public INVSTMTRS setINV401KBAL(INV401KBAL val) {
        setElementGroup(val);
        return this;
    }

    /**
     * Creates the child through the factory by its element name, attaches it through the matching
     * setter, and returns the new child so the caller can fill it in.
     */
    public INVACCTFROM createINVACCTFROM() {
        INVACCTFROM val =
            (INVACCTFROM)factory.createElement("INVACCTFROM");
        setINVACCTFROM(val);
        return val;
    }

    public INVTRANLIST createINVTRANLIST() {
        INVTRANLIST val =
            (INVTRANLIST)factory.createElement("INVTRANLIST");
        setINVTRANLIST(val);
        return val;
    }

    public INVPOSLIST createINVPOSLIST() {
        INVPOSLIST val =
            (INVPOSLIST)factory.createElement("INVPOSLIST");
        setINVPOSLIST(val);
        return val;
    }

    public INVBAL createINVBAL() {
        INVBAL val =
            (INVBAL)factory.createElement("INVBAL");
        setINVBAL(val);
        return val;
    }

    public INVOOLIST createINVOOLIST() {
        INVOOLIST val =
            (INVOOLIST)factory.createElement("INVOOLIST");
        setINVOOLIST(val);
        return val;
    }

    public INV401K createINV401K() {
        INV401K val =
            (INV401K)factory.createElement("INV401K");
        setINV401K(val);
        return val;
    }

    /**
     * INV401KBAL is built and attached in the same way as the other create methods, through
     * setINV401KBAL.
     */
    public INV401KBAL createINV401KBAL() {
        INV401KBAL val =
            (INV401KBAL)factory.createElement("INV401KBAL");
        setINV401KBAL(val);
        return val;
    }

    /**
     * Looks first for an attribute named DTASOF and then for a child element of that name that is
     * a Data node. It unwraps the payload with getData and returns null when neither is found.
     */
    public DateTimeType getDTASOF() {
        Object val =
            getAttribute("DTASOF");

        if (val == null) {
            Element element = getElement("DTASOF");
            if (element != null &&
                element instanceof Data)
                val = (Data)element;
        }

        Object data = null;
        if (val != null)
            data = ((Data)val).getData();

        return (DateTimeType)data;
    }

    /**
     * Follows the same attribute-then-element lookup as getDTASOF, but casts the payload to
     * String.
     */
    public String getCURDEF() {
        Object val =
            getAttribute("CURDEF");

        if (val == null) {
            Element element = getElement("CURDEF");
            if (element != null &&
                element instanceof Data)
                val = (Data)element;
        }

        Object data = null;
        if (val != null)
            data = ((Data)val).getData();

        return (String)data;
    }

    /**
     * Follows the same lookup as getCURDEF for MKTGINFO and returns null when neither the
     * attribute nor the element exists.
     */
    public String getMKTGINFO() {
        Object val =
            getAttribute("MKTGINFO");

        if (val == null) {
            Element element = getElement("MKTGINFO");
            if (element != null &&
                element instanceof Data)
                val = (Data)element;
        }

        Object data = null;
        if (val != null)
            data = ((Data)val).getData();

        return (String)data;
    }

    /**
     * Returns the DTASOF child element itself, without unwrapping its data, or null when it is
     * absent.
     */
    public DTASOF getDTASOFElement() {
        return (DTASOF)getElement("DTASOF");
    }

    public CURDEF getCURDEFElement() {
        return (CURDEF)getElement("CURDEF");
    }

    public MKTGINFO getMKTGINFOElement() {
        return (MKTGINFO)getElement("MKTGINFO");
    }

    /**
     * Reuses the existing DTASOF child when it is a DataElement and otherwise adds a new one. The
     * value therefore replaces the old data instead of adding a second DTASOF child.
     */
    public INVSTMTRS setDTASOF(DateTimeType idtasof) {
        Element element = getElement("DTASOF");
        DataElement elem = null;
        if (element instanceof DataElement)
            elem = (DataElement)element;
        if (elem == null)
            elem = (DataElement)addElement("DTASOF");
        elem.setData(idtasof);
        return this;
    }

    /**
     * Reuses or adds the CURDEF data element in the same way as setDTASOF, then stores the string
     * as its data.
     */
    public INVSTMTRS setCURDEF(String icurdef) {
        Element element = getElement("CURDEF");
        DataElement elem = null;
        if (element instanceof DataElement)
            elem = (DataElement)element;
        if (elem == null)
            elem = (DataElement)addElement("CURDEF");
        elem.setData(icurdef);
        return this;
    }

    /**
     * Follows the same reuse-or-add pattern for MKTGINFO, so calling it twice leaves one child
     * holding the second value.
     */
    public INVSTMTRS setMKTGINFO(String imktginfo) {
        Element element = getElement("MKTGINFO");
        DataElement elem = null;
        if (element instanceof DataElement)
            elem = (DataElement)element;
        if (elem == null)
            elem = (DataElement)addElement("MKTGINFO");
        elem.setData(imktginfo);
        return this;
    }

    /**
     * The constructor builds the element as an ordered set. The cast requires f to be this
     * package's Factory, because its target namespace qualifies every child group.
     */
    protected INVSTMTRSImpl(QName qName, 
                            Element owner,
                            com.melrolio.sdom2.reference.Factory f) {
        super(qName,owner,f,ElementGroup.ORDERED_SET);

        // The ten groups are appended in the same order as the model group particles, DTASOF
        // through MKTGINFO. Reordering these calls would break the match between the stored order
        // and the validated order.
        append(
          f.createElementGroup
                          ("DTASOF",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("CURDEF",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INVACCTFROM",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INVTRANLIST",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INVPOSLIST",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INVBAL",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INVOOLIST",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INV401K",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("INV401KBAL",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
        append(
          f.createElementGroup
                          ("MKTGINFO",((Factory)f).getTargetNamespace(),
                           ElementGroup.OCCURRENCE_SEQUENCE));
    }

    public NodeSet selectNodes(String xpath)
    throws java.text.ParseException {
        // Evaluates the expression with this element as the context node through the factory's
        // shared XPath evaluator. It declares java.text.ParseException for an expression that
        // cannot be parsed.
        return Factory.getXPathEvaluator().selectNodes(this,xpath);
    }

    public void validate()
    throws ValidationException {
        // Passes a null handler, so problems come back through the declared ValidationException.
        // The final false limits the check to this element.
        ModelGroupValidator.validateElement(this,null,false);
    }

    public void recursivelyValidate()
    throws ValidationException {
        // Differs from validate only in passing true, which asks the validator to descend into
        // child elements as well.
        ModelGroupValidator.validateElement(this,null,true);
    }

    public void validate(ErrorHandler handler) {
        // Reports problems to the given handler instead of declaring ValidationException. The
        // final false keeps the check to this element alone.
        ModelGroupValidator.validateElement(this,handler,false);
    }

    public void recursivelyValidate(ErrorHandler handler) {
        // Combines handler reporting with the recursive flag set to true.
        ModelGroupValidator.validateElement(this,handler,true);
    }

    /**
     * Reads the line from a "location" attribute in the library's own namespace. It returns -1
     * when that attribute is missing or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attr =
            getAttribute("location",
                         factory.createNamespace("",
                                                 "http://www.melrolio.com/2002/SDOM2"));

        if (attr != null &&
            attr instanceof LocationAttribute)
            return ((LocationAttribute)attr).getLineNumber();

        return -1;
     }

     /**
      * Reads the column in the same way as getLineNumber and uses -1 as the same fallback.
      */
     public int getColumnNumber() {
         Attribute attr =
             getAttribute("location",
                          factory.createNamespace("",
                                                  "http://www.melrolio.com/2002/SDOM2"));

         if (attr != null &&
             attr instanceof LocationAttribute)
             return ((LocationAttribute)attr).getColumnNumber();

         return -1;
     }

    /**
     * Builds a new instance with a null owner, so the clone starts detached from any parent. Its
     * constructor first gives it fresh empty child groups.
     */
    private INVSTMTRS cloneThis(boolean recurse)
    throws CloneNotSupportedException {
        INVSTMTRSImpl clone =
            new INVSTMTRSImpl(qName,null,factory);

        // A deep copy clones each attribute one by one and replaces the fresh groups with a deep
        // clone of the whole group tree, when one exists.
        if (recurse) {
            Iterator i = getAttributeIterator();

            while (i.hasNext()) {
                Attribute iAttr = (Attribute)i.next();
                clone.setAttribute((Attribute)iAttr.cloneNode(true));
            }

            if (group != null)
                clone.group =
                    (SAX2Aware)group.cloneNode(true);
            return clone;
        } else {
            // A shallow copy reuses the same attribute map and group objects. A child or attribute
            // changed through one copy is therefore seen through the other.
            clone.attribMap = attribMap;
            clone.group = group;
            return clone;
        }
    }

    public Node cloneNode(boolean recurse)
    throws CloneNotSupportedException {
        // Both the library-level Node clone and the typed clone methods go through cloneThis.
        return cloneThis(recurse);
    }

    public INVSTMTRS deepClone() {
        try {
            // Turns a CloneNotSupportedException into a null return, so callers must check for
            // null instead of catching.
            return cloneThis(true);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    public INVSTMTRS shallowClone() {
        try {
            // Has the same null-on-failure contract as deepClone, but shares its state with the
            // original.
            return cloneThis(false);
        } catch (CloneNotSupportedException ex) {
            return null;
        }
    }

    /** Convenience Method to create a document and marshal an INVSTMTRS 
     * element
     *
     *
     */
    public static com.melrolio.sdom2.Document 
    marshalInstance(String fileName) 
    throws IOException,
           ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(fileName);
        InputSource source = null;
        String sourceName = null;

        // An existing local file is turned into a URL string. Any other name is passed on
        // unchanged, so a name that is not a local file reaches the input source exactly as given.
        if (file.exists()) {
            try {
                sourceName = file.toURL().toString();
            } catch (MalformedURLException mfe) {
                // Reports a URL conversion failure as an IOException, keeping the declared
                // exceptions to IOException and ParseException.
                throw new IOException("Unable to create URL from file: " 
                                      + fileName);
            }
        }
        else
            sourceName = fileName;

        {
            source = factory.createInputSource(sourceName);

            // Validation on parse is forced on here, whatever the source's default is.
            source.setProperty("validateOnParse","true");
            com.melrolio.sdom2.Document doc =
            factory.createDocument();
            // The document's root must be an empty INVSTMTRS element before marshal runs, so the
            // parse fills that element.
            INVSTMTRS element =
            (INVSTMTRS)factory.createElement("INVSTMTRS");
            doc.setRoot(element);
            doc.marshal(source);
            return doc;
        }
    }

    /** Main program for validating this INVSTMTRS class
     *
     */
    public static void main(String args[])
    throws IOException, ParseException {
        // Expects the file name or source name in args[0]. With no arguments this index throws
        // before anything is parsed.
        com.melrolio.sdom2.Document doc =
        marshalInstance(args[0]);

        OutputStreamFormattedXMLWriter out =
        new OutputStreamFormattedXMLWriter(System.out,"UTF-8");

        // Writes the parsed document to standard output as UTF-8. The flush makes sure the output
        // appears before the program exits.
        out.writeDocument(doc);
        System.out.flush();
    }
}
