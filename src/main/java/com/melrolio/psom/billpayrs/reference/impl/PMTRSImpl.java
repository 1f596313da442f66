/*
 * Represents a payment response as an SDOM2 composite element whose children sit in eight named
 * element groups, in a fixed order. A model group listing the same eight child names in the same
 * order is built once, when the class loads, and is shared by every instance; ModelGroupValidator
 * checks this element against it. String-valued children are read by trying an attribute first and
 * then a child Data element, and written by reusing or adding a DataElement. The three structured
 * children are read from either an element or a group and installed through setElementGroup.
 * marshalInstance parses a file or URL into a new document rooted at a fresh PMTRS with validation
 * forced on, and main prints that document as UTF-8 XML.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.CHECKNUM;
import com.melrolio.psom.billpayrs.reference.CURDEF;
import com.melrolio.psom.billpayrs.reference.EXTDPAYEE;
import com.melrolio.psom.billpayrs.reference.PAYEELSTID;
import com.melrolio.psom.billpayrs.reference.PMTINFO;
import com.melrolio.psom.billpayrs.reference.PMTPRCSTS;
import com.melrolio.psom.billpayrs.reference.PMTRS;
import com.melrolio.psom.billpayrs.reference.RECSRVRTID;
import com.melrolio.psom.billpayrs.reference.SRVRTID;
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
 * Holds SRVRTID, PAYEELSTID, CURDEF, CHECKNUM and RECSRVRTID as text children and PMTINFO,
 * EXTDPAYEE and PMTPRCSTS as structured children, all stored in the groups the constructor
 * appends.
 */
public class PMTRSImpl extends CompositeElement implements PMTRS {
    /**
     * Static and written once by initModelGroup, so getModelGroup hands the same object to every
     * instance.
     */
    private static ModelGroup modelGroup = null;
    static {
        // Runs when the class is loaded, so Factory.getFactory must already work at that point,
        // before any PMTRSImpl is created.
        initModelGroup();
    }
    /**
     * Builds one particle per child, in the order SRVRTID, PAYEELSTID, CURDEF, PMTINFO, EXTDPAYEE,
     * CHECKNUM, PMTPRCSTS, RECSRVRTID, then wraps the list in a model group. The two trailing
     * numbers of each particle are 1,1 for every child except EXTDPAYEE, CHECKNUM and RECSRVRTID,
     * which get 0,1.
     */
    private static void initModelGroup() {
        // Each particle's name is resolved as a global element QName through this factory.
        Factory factory = Factory.getFactory();
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> children = null;
        com.melrolio.sdom2.reference.ModelGroup.Particle refParticle = null;
        com.melrolio.sdom2.reference.ModelGroup modelGroup = null;
        Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> groupStack = null;
        List<com.melrolio.sdom2.reference.ModelGroup.Particle> parentGroup = null;
        // create stack and push it with root node
        groupStack = new Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>>();
        if(children != null) {
            groupStack.push(children);
        }
        // create a new model group
        children = new LinkedList<com.melrolio.sdom2.reference.ModelGroup.Particle>();
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("SRVRTID"),null,1,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("PAYEELSTID"),null,1,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("CURDEF"),null,1,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("PMTINFO"),null,1,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("EXTDPAYEE"),null,0,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("CHECKNUM"),null,0,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("PMTPRCSTS"),null,1,1);
        // add to children list
        children.add(refParticle);
        // create a particle for child element
        refParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,factory.getGlobalElementQName("RECSRVRTID"),null,0,1);
        // add to children list
        children.add(refParticle);
        // create the model group from the children list
        modelGroup = new com.melrolio.sdom2.reference.ModelGroup(children,(byte)0);
        // pop the parent group of the stack and add this model group to it
        parentGroup = null;
        if(!groupStack.empty()) {
            parentGroup = groupStack.pop();
        }
        if(parentGroup != null) {
            parentGroup.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,modelGroup,1,1));
        }
        // Publishes the finished group to the static field that getModelGroup reads.
        PMTRSImpl.modelGroup = modelGroup;
    }
    /**
     * Gives the validator the child sequence that initModelGroup built.
     */
    public ModelGroup getModelGroup() {
        return modelGroup;
    }
    
    /**
     * Turns validation on only when the caller left the property unset. A source already carrying
     * "false" keeps it, while one with no value is parsed with "true".
     */
    public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
        if(source.getProperty("validateOnParse") == null) {
            source.setProperty("validateOnParse","true");
        }
        super.marshal(source);
    }
    
    /**
     * Looks for a child element named PMTINFO first and falls back to the group of that name. The
     * group is returned only when it is itself a PMTINFO; otherwise the result is null.
     */
    public PMTINFO getPMTINFO() { 
        PMTINFO temp;
        temp = ((PMTINFO) getElement("PMTINFO"));
        if(temp != null) {
            return temp;
        }
        // Only reached when no element was found; a group of another type yields null rather than
        // a cast failure.
        ElementGroup foundGroup = getElementGroup("PMTINFO");
        if(foundGroup != null && foundGroup instanceof PMTINFO) {
            return (PMTINFO) getElementGroup("PMTINFO");
        }
        return (PMTINFO) null;
    }
    /**
     * Same element-then-group lookup as getPMTINFO, for the optional EXTDPAYEE child.
     */
    public EXTDPAYEE getEXTDPAYEE() { 
        EXTDPAYEE temp;
        temp = ((EXTDPAYEE) getElement("EXTDPAYEE"));
        if(temp != null) {
            return temp;
        }
        ElementGroup foundGroup = getElementGroup("EXTDPAYEE");
        if(foundGroup != null && foundGroup instanceof EXTDPAYEE) {
            return (EXTDPAYEE) getElementGroup("EXTDPAYEE");
        }
        return (EXTDPAYEE) null;
    }
    /**
     * Same element-then-group lookup as getPMTINFO, for PMTPRCSTS.
     */
    public PMTPRCSTS getPMTPRCSTS() { 
        PMTPRCSTS temp;
        temp = ((PMTPRCSTS) getElement("PMTPRCSTS"));
        if(temp != null) {
            return temp;
        }
        ElementGroup foundGroup = getElementGroup("PMTPRCSTS");
        if(foundGroup != null && foundGroup instanceof PMTPRCSTS) {
            return (PMTPRCSTS) getElementGroup("PMTPRCSTS");
        }
        return (PMTPRCSTS) null;
    }
    /**
     * Hands the object to setElementGroup and returns this, so setters can be chained.
     */
    public PMTRS setPMTINFO(PMTINFO pMTINFO) {
        setElementGroup(pMTINFO);
        return this;
    }
    /**
     * Same as setPMTINFO, for EXTDPAYEE.
     */
    public PMTRS setEXTDPAYEE(EXTDPAYEE eXTDPAYEE) {
        setElementGroup(eXTDPAYEE);
        return this;
    }
    /**
     * Same as setPMTINFO, for PMTPRCSTS.
     */
    public PMTRS setPMTPRCSTS(PMTPRCSTS pMTPRCSTS) {
        setElementGroup(pMTPRCSTS);
        return this;
    }
    /**
     * Asks the factory for an element named PMTINFO, installs it through setPMTINFO and returns it
     * for the caller to fill. The cast fails with ClassCastException if the factory yields some
     * other type.
     */
    public PMTINFO createPMTINFO() { 
        PMTINFO child = (PMTINFO) factory.createElement("PMTINFO");
        setPMTINFO(child);
        return child;
    }
    /**
     * Same create-install-return pattern, for EXTDPAYEE.
     */
    public EXTDPAYEE createEXTDPAYEE() { 
        EXTDPAYEE child = (EXTDPAYEE) factory.createElement("EXTDPAYEE");
        setEXTDPAYEE(child);
        return child;
    }
    /**
     * Same create-install-return pattern, for PMTPRCSTS.
     */
    public PMTPRCSTS createPMTPRCSTS() { 
        PMTPRCSTS child = (PMTPRCSTS) factory.createElement("PMTPRCSTS");
        setPMTPRCSTS(child);
        return child;
    }
    /**
     * Reads SRVRTID from an attribute if present, otherwise from a child element that implements
     * Data. Returns null when neither exists, and the final cast throws ClassCastException if the
     * stored data is not a String.
     */
    public String getSRVRTID() {
        Data data = null;
        Object value = null;
        data = null;
        // if the element is not found as an attribute, check if 
        // it's a child element.
        data = (Data) getAttribute("SRVRTID");
        // An attribute takes precedence, so the child element is only consulted when no attribute
        // of that name exists.
        if(data == null) {
            Element foundElement = null;
            foundElement = getElement("SRVRTID");
            if(foundElement != null && foundElement instanceof Data) {
                data = (Data) foundElement;
            }
        }
        // Value stays null when neither source was found, which the String cast passes through
        // unchanged.
        if(data != null) {
            value = data.getData();
        }
        return (String) value;
    }
    /**
     * Same attribute-then-element lookup as getSRVRTID, for PAYEELSTID.
     */
    public String getPAYEELSTID() {
        Data data = null;
        Object value = null;
        data = null;
        // if the element is not found as an attribute, check if 
        // it's a child element.
        data = (Data) getAttribute("PAYEELSTID");
        if(data == null) {
            Element foundElement = null;
            foundElement = getElement("PAYEELSTID");
            if(foundElement != null && foundElement instanceof Data) {
                data = (Data) foundElement;
            }
        }
        if(data != null) {
            value = data.getData();
        }
        return (String) value;
    }
    /**
     * Same attribute-then-element lookup as getSRVRTID, for CURDEF.
     */
    public String getCURDEF() {
        Data data = null;
        Object value = null;
        data = null;
        // if the element is not found as an attribute, check if 
        // it's a child element.
        data = (Data) getAttribute("CURDEF");
        if(data == null) {
            Element foundElement = null;
            foundElement = getElement("CURDEF");
            if(foundElement != null && foundElement instanceof Data) {
                data = (Data) foundElement;
            }
        }
        if(data != null) {
            value = data.getData();
        }
        return (String) value;
    }
    /**
     * Same attribute-then-element lookup as getSRVRTID, for the optional CHECKNUM.
     */
    public String getCHECKNUM() {
        Data data = null;
        Object value = null;
        data = null;
        // if the element is not found as an attribute, check if 
        // it's a child element.
        data = (Data) getAttribute("CHECKNUM");
        if(data == null) {
            Element foundElement = null;
            foundElement = getElement("CHECKNUM");
            if(foundElement != null && foundElement instanceof Data) {
                data = (Data) foundElement;
            }
        }
        if(data != null) {
            value = data.getData();
        }
        return (String) value;
    }
    /**
     * Same attribute-then-element lookup as getSRVRTID, for the optional RECSRVRTID.
     */
    public String getRECSRVRTID() {
        Data data = null;
        Object value = null;
        data = null;
        // if the element is not found as an attribute, check if 
        // it's a child element.
        data = (Data) getAttribute("RECSRVRTID");
        if(data == null) {
            Element foundElement = null;
            foundElement = getElement("RECSRVRTID");
            if(foundElement != null && foundElement instanceof Data) {
                data = (Data) foundElement;
            }
        }
        if(data != null) {
            value = data.getData();
        }
        return (String) value;
    }
    /**
     * Returns the typed child element itself rather than its text, or null when there is none;
     * attributes are not consulted here.
     */
    public SRVRTID getSRVRTIDElement() {
        return (SRVRTID) getElement("SRVRTID");
    }
    public PAYEELSTID getPAYEELSTIDElement() {
        return (PAYEELSTID) getElement("PAYEELSTID");
    }
    public CURDEF getCURDEFElement() {
        return (CURDEF) getElement("CURDEF");
    }
    public CHECKNUM getCHECKNUMElement() {
        return (CHECKNUM) getElement("CHECKNUM");
    }
    public RECSRVRTID getRECSRVRTIDElement() {
        return (RECSRVRTID) getElement("RECSRVRTID");
    }
    /**
     * Reuses an existing SRVRTID DataElement, so calling setSRVRTID("a") and then setSRVRTID("b")
     * leaves one child holding "b". A new child is added only when none exists. The value, null
     * included, goes straight to setData.
     */
    public PMTRS setSRVRTID(String value) {
        Element element = null;
        DataElement dataElement = null;
        
        element = getElement("SRVRTID");
        dataElement = null;
        
        // instanceof is false for null, so a missing child and a child that is not a DataElement
        // both lead to addElement.
        if(element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        // The cast assumes addElement returns a DataElement for this name.
        if(dataElement == null) {
            dataElement = (DataElement) addElement("SRVRTID");
        }
        dataElement.setData(value);
        return this;
    }
    /**
     * Same reuse-or-add logic as setSRVRTID, for PAYEELSTID.
     */
    public PMTRS setPAYEELSTID(String value) {
        Element element = null;
        DataElement dataElement = null;
        
        element = getElement("PAYEELSTID");
        dataElement = null;
        
        if(element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if(dataElement == null) {
            dataElement = (DataElement) addElement("PAYEELSTID");
        }
        dataElement.setData(value);
        return this;
    }
    /**
     * Same reuse-or-add logic as setSRVRTID, for CURDEF.
     */
    public PMTRS setCURDEF(String value) {
        Element element = null;
        DataElement dataElement = null;
        
        element = getElement("CURDEF");
        dataElement = null;
        
        if(element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if(dataElement == null) {
            dataElement = (DataElement) addElement("CURDEF");
        }
        dataElement.setData(value);
        return this;
    }
    /**
     * Same reuse-or-add logic as setSRVRTID, for CHECKNUM.
     */
    public PMTRS setCHECKNUM(String value) {
        Element element = null;
        DataElement dataElement = null;
        
        element = getElement("CHECKNUM");
        dataElement = null;
        
        if(element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if(dataElement == null) {
            dataElement = (DataElement) addElement("CHECKNUM");
        }
        dataElement.setData(value);
        return this;
    }
    /**
     * Same reuse-or-add logic as setSRVRTID, for RECSRVRTID.
     */
    public PMTRS setRECSRVRTID(String value) {
        Element element = null;
        DataElement dataElement = null;
        
        element = getElement("RECSRVRTID");
        dataElement = null;
        
        if(element instanceof DataElement) {
            dataElement = (DataElement) element;
        }
        if(dataElement == null) {
            dataElement = (DataElement) addElement("RECSRVRTID");
        }
        dataElement.setData(value);
        return this;
    }
    /**
     * Creates the element as an ordered set and appends one group per child, in the same order as
     * the model group's particles. The factory must be this package's Factory, because of the cast
     * used to get the target namespace.
     */
    protected PMTRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
        super(qName,parent,factory,ElementGroup.ORDERED_SET);
        // add group elements
        append(factory.createElementGroup("SRVRTID",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PAYEELSTID",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CURDEF",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTINFO",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("EXTDPAYEE",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("CHECKNUM",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("PMTPRCSTS",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
        append(factory.createElementGroup("RECSRVRTID",((Factory) factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
    }
    /**
     * Evaluates the XPath expression with this element as context; a malformed expression raises
     * java.text.ParseException, not the SDOM2 ParseException.
     */
    public NodeSet selectNodes(String xpath) throws java.text.ParseException {
        return Factory.getXPathEvaluator().selectNodes(this,xpath);
    }
    /**
     * Checks only this element's own children against the model group and throws on the first
     * problem reported.
     */
    public void validate() throws ValidationException {
        ModelGroupValidator.validateElement(this,null,false);
    }
    /**
     * Same check, also descending into the children's subtrees.
     */
    public void recursivelyValidate() throws ValidationException {
        ModelGroupValidator.validateElement(this,null,true);
    }
    /**
     * Handler variants declare no checked exception; problems go to the given handler instead.
     */
    public void validate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,false);
    }
    public void recursivelyValidate(ErrorHandler handler) {
        ModelGroupValidator.validateElement(this,handler,true);
    }
    /**
     * Reads the location attribute in the SDOM2 namespace with an empty prefix. Returns -1 when
     * the attribute is absent or is not a LocationAttribute.
     */
    public int getLineNumber() {
        Attribute attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if(attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getLineNumber();
        }else {
            return -1;
        }
    }
    /**
     * Same lookup as getLineNumber, returning the column instead.
     */
    public int getColumnNumber() {
        Attribute attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if(attribute != null && attribute instanceof LocationAttribute) {
            return ((LocationAttribute) attribute).getColumnNumber();
        }else {
            return -1;
        }
    }
    /**
     * Builds a parentless copy through the constructor, which gives it fresh empty groups. A deep
     * copy clones each attribute and the whole group tree. A shallow copy shares the same
     * attribute map and group object, so later changes through either one show in both.
     */
    private PMTRS cloneThis(boolean deep) throws CloneNotSupportedException {
        PMTRSImpl cloned = new PMTRSImpl(qName,null,factory);
        if(deep) {
            // Clone attributes
            for(Iterator<Attribute> it = getAttributeIterator();it.hasNext();) {
                Attribute myAttribute = it.next();
                cloned.setAttribute((Attribute) myAttribute.cloneNode(true));
            }
            // Clone group tree
            if(group != null) {
                // Replaces the empty groups made by the constructor with a deep copy of this
                // element's tree.
                cloned.group = (SAX2Aware) group.cloneNode(true);
            }
        }else {
            // Shallow copy
            cloned.attribMap = attribMap;
            // The constructor's groups are discarded here in favour of the original's group
            // object.
            cloned.group = group;
        }
        return cloned;
    }
    /**
     * Delegates to cloneThis, so callers of the generic Node interface get the same deep or
     * shallow behaviour.
     */
    public Node cloneNode(boolean deep) throws CloneNotSupportedException {
        return cloneThis(deep);
    }
    /**
     * Turns a CloneNotSupportedException into a null return, so callers must check for null.
     */
    public PMTRS deepClone() {
        try {
            return cloneThis(true);
        }catch(CloneNotSupportedException e) {
            return null;
        }
    }
    /**
     * Same null-on-failure handling as deepClone, for the shared-state copy.
     */
    public PMTRS shallowClone() {
        try {
            return cloneThis(false);
        }catch(CloneNotSupportedException e) {
            return null;
        }
    }
    /**
     * A name that matches an existing file is turned into a URL string. Any other string is handed
     * to createInputSource unchanged, so it may already be a URL. Validation is forced on
     * regardless of the source's defaults.
     */
    public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {
        com.melrolio.sdom2.Factory factory = Factory.getFactory();
        File file = new File(filename);
        java.net.URL url = null;
        // If it's a file, create a URL out of it
        if(file.exists()) {
            try {
                url = file.toURL();
                filename = url.toString();
            }catch(MalformedURLException e) {
                throw new IOException("Unable to create URL from file: " + filename);
            }
        }
        InputSource source = factory.createInputSource(filename);
        source.setProperty("validateOnParse","true");
        com.melrolio.sdom2.Document document = factory.createDocument();
        // Setting the root to an empty PMTRS before marshalling lets the parse fill that element.
        document.setRoot((PMTRS) factory.createElement("PMTRS"));
        document.marshal(source);
        return document;
    }
    /**
     * Expects the file name or URL as the first argument; with no arguments, arguments[0] throws
     * ArrayIndexOutOfBoundsException.
     */
    public static void main(String[] arguments) throws IOException, ParseException {
        com.melrolio.sdom2.Document document = marshalInstance(arguments[0]);
        OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
        writer.writeDocument(document);
        // Flushes standard output so all of the written XML appears before the program exits.
        System.out.flush();
    }
}
