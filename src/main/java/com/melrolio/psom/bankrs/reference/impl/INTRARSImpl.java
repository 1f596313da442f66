/*
 * Represents an INTRARS element as a composite node whose children follow a fixed sequence:
 * CURDEF, SRVRTID, XFERINFO, a TransferDate group holding DTXFERPRJ and DTPOSTED, then RECSRVRTID
 * and XFERPRCSTS. A static content model is built once at class load, using a stack to nest the
 * TransferDate group, and getModelGroup shares it with all instances. The constructor seeds six
 * placeholder slots in the same order, and the typed accessors read or replace them. Text children
 * are stored as DataElement values, XFERINFO and XFERPRCSTS as factory-made elements, and
 * TransferDate as a group made by the createElementGroup override. Parsing goes through marshal
 * with validation on by default, and marshalInstance and main load a document and print it.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.CURDEF;
import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.RECSRVRTID;
import com.melrolio.psom.bankrs.reference.SRVRTID;
import com.melrolio.psom.bankrs.reference.TransferDate;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INTRARSImpl extends CompositeElement implements INTRARS {
	
	/**
	 * Assigned once by initModelGroup from the static block and returned to every instance by
	 * getModelGroup.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
	/* (non-Javadoc)
	 * @see com.melrolio.sdom2.reference.CompositeElement#createElementGroup(java.lang.String, int)
	 */
	public ElementGroup createElementGroup(String name, int type) {
		// Only a TransferDate request with a type other than OCCURRENCE_SEQUENCE gets a TransferDateImpl. The
		// constructor's OCCURRENCE_SEQUENCE placeholders and all other names go to the superclass.
		if (name.equals("TransferDate") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
			// The QName uses this element's own namespace, and the new group is built with a null
			// parent.
			com.melrolio.sdom2.QName elementQName = factory.getQName(name, qName.getNamespace());
			return new TransferDateImpl(elementQName, null, factory);
		}
		else {
			return super.createElementGroup(name, type);
		}
	}
	
    private static void initModelGroup(){
        Factory factory = Factory.getFactory(); 
        List group = null;
        com.melrolio.sdom2.QName qName = null;
        List particles = null;
        
        // The stack holds the enclosing particle list while a nested list is built; particles is
        // still null at this point, so nothing is pushed yet.
        Stack stack = new Stack();
        Object obj = particles;
        if (obj != null) {
            stack.push(obj);
        }
        particles = new LinkedList();
        
        qName = factory.getGlobalElementQName("CURDEF");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("SRVRTID");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("XFERINFO");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        com.melrolio.sdom2.reference.ModelGroup mgroup = null;
        // Pushes the outer list, which already holds CURDEF, SRVRTID and XFERINFO, so that a fresh
        // list can collect the members of the nested group.
        obj = particles;
        if (obj != null) {
            stack.push(obj);
        }
        particles = new LinkedList();
        
        // nested TransferDate group of DTXFERPRJ and DTPOSTED
        qName = factory.getGlobalElementQName("DTXFERPRJ");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("DTPOSTED");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        // The inner group holds DTXFERPRJ then DTPOSTED and is made with code 1, where the outer
        // group uses 0.
        mgroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)1); 
        group = null;
        // Pops the outer list back. The stack held exactly one entry, so group is non-null here,
        // and the later unguarded adds of RECSRVRTID and XFERPRCSTS depend on that.
        if (!stack.empty()) {
            group = (List) stack.pop();
        }
        qName = factory.getGlobalElementQName("TransferDate");
        if (group != null) {
            // This particle carries both the TransferDate QName and the inner group, which ties
            // the name used by the accessors to the two nested dates.
            group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, qName, mgroup, 0, 1));
        }
        qName = factory.getGlobalElementQName("RECSRVRTID");
        // These two follow TransferDate, which gives the outer list six particles in the same
        // order as the constructor's placeholders.
        group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("XFERPRCSTS");
        group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        // The outer list becomes the element's model. The stack is empty again, so the
        // parent-wrapping step below adds nothing, and modelGroup ends up as this outer group.
        mgroup = new com.melrolio.sdom2.reference.ModelGroup(group, (byte)0); 
        group = null;
        if (!stack.empty()) {
            group = (List) stack.pop();
        }
        if (group != null) {
            group.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, mgroup, 1, 1));
        }
		modelGroup = mgroup;
    }

    public ModelGroup getModelGroup()
    {
        return modelGroup;
    }
    
    
    
	public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException {
		// Sets validateOnParse to "true" only when it is absent, so any value the caller chose is
		// kept.
		Object prop = source.getProperty("validateOnParse");
		if (prop == null) {
			source.setProperty("validateOnParse", "true");
		}
		super.marshal(source);
		
	}


	public com.melrolio.psom.bankrs.reference.XFERINFO getXFERINFO() {
		Element javaInstance = null;
		ElementGroup elementGroup = null;
		// Looks for a child element first, then for a slot implementing XFERINFO; any other slot
		// content gives null.
		javaInstance = getElement("XFERINFO");
		if (javaInstance != null){
			return (com.melrolio.psom.bankrs.reference.XFERINFO)javaInstance;
		}
		elementGroup = getElementGroup("XFERINFO");
		if((elementGroup != null) && (elementGroup instanceof com.melrolio.psom.bankrs.reference.XFERINFO)){
			return (com.melrolio.psom.bankrs.reference.XFERINFO)getElementGroup("XFERINFO");
		}
		return null;
	}


	public TransferDate getTransferDate() {
		Element javaInstance = null;
		ElementGroup elementGroup = null;
		// For TransferDate, the group branch is where a value made by createTransferDate is found;
		// a slot that does not implement TransferDate gives null.
		javaInstance = getElement("TransferDate");
		if (javaInstance != null){
			return (TransferDate)javaInstance;
		}
		elementGroup = getElementGroup("TransferDate");
		if((elementGroup != null) && (elementGroup instanceof TransferDate)){
			return (TransferDate)getElementGroup("TransferDate");
		}
		return null;
	}


	public com.melrolio.psom.bankrs.reference.XFERPRCSTS getXFERPRCSTS() {
		Element javaInstance = null;
		ElementGroup elementGroup = null;
		javaInstance = getElement("XFERPRCSTS");
		if (javaInstance != null){
			return (com.melrolio.psom.bankrs.reference.XFERPRCSTS)javaInstance;
		}
		elementGroup = getElementGroup("XFERPRCSTS");
		if((elementGroup != null) && (elementGroup instanceof com.melrolio.psom.bankrs.reference.XFERPRCSTS)){
			return (com.melrolio.psom.bankrs.reference.XFERPRCSTS)getElementGroup("XFERPRCSTS");
		}
		return null;
	}


	public INTRARS setXFERINFO(com.melrolio.psom.bankrs.reference.XFERINFO value) {
		setElementGroup(value);
		return this;
	}


	public INTRARS setTransferDate(TransferDate value) {
		// Like the other setters, this passes only the value to setElementGroup and returns this
		// for chaining.
		setElementGroup(value);
		return this;
	}


	public INTRARS setXFERPRCSTS(com.melrolio.psom.bankrs.reference.XFERPRCSTS value) {
		setElementGroup(value);
		return this;
	}
	
	public com.melrolio.psom.bankrs.reference.XFERINFO createXFERINFO(){
		// XFERINFO and XFERPRCSTS are made by factory.createElement, whereas TransferDate is built
		// by this class's createElementGroup override.
		com.melrolio.psom.bankrs.reference.XFERINFO javaInstance = (com.melrolio.psom.bankrs.reference.XFERINFO)factory.createElement("XFERINFO");
		setXFERINFO(javaInstance);
		return javaInstance;
	}
	
	
	public TransferDate createTransferDate(){
		// Passes UNKNOWN rather than OCCURRENCE_SEQUENCE so the override above builds a real TransferDateImpl and not a
		// placeholder.
		TransferDate javaInstance = (TransferDate)createElementGroup("TransferDate", ElementGroup.UNKNOWN);
		setTransferDate(javaInstance);
		return javaInstance;
	}
	
	
	public com.melrolio.psom.bankrs.reference.XFERPRCSTS createXFERPRCSTS(){
		com.melrolio.psom.bankrs.reference.XFERPRCSTS javaInstance = (com.melrolio.psom.bankrs.reference.XFERPRCSTS)factory.createElement("XFERPRCSTS");
		setXFERPRCSTS(javaInstance);
		return javaInstance;
	}

	public String getCURDEF() {
		
		Object javaAttrib = null;
		Element javaInstance = null;
		Data data = null;
		
		// An attribute is checked first, then a child that implements Data, and the result is null
		// when neither exists; getSRVRTID and getRECSRVRTID use the same order and the same cast
		// of the data to String.
		javaAttrib = getAttribute("CURDEF");
		if (javaAttrib == null){
		javaInstance = getElement("CURDEF");
		if (javaInstance != null && javaInstance instanceof Data){
			javaAttrib = (Data)javaInstance;
		}}
		
				if (javaAttrib != null) {
					data = (Data)javaAttrib;
					return (String)data.getData();					
				}
				
				return null;
		
		
		
	}


	public String getSRVRTID() {
		
		Object javaAttrib = null;
		Element javaInstance = null;
		Data data = null;
		
		javaAttrib = getAttribute("SRVRTID");
		if (javaAttrib == null){
		javaInstance = getElement("SRVRTID");
		if (javaInstance != null && javaInstance instanceof Data){
			javaAttrib = (Data)javaInstance;
		}}
		
				if (javaAttrib != null) {
					data = (Data)javaAttrib;
					return (String)data.getData();					
				}
				
				return null;
		
		
		
	}


	public String getRECSRVRTID() {
		
		Object javaAttrib = null;
		Element javaInstance = null;
		Data data = null;
		
		javaAttrib = getAttribute("RECSRVRTID");
		if (javaAttrib == null){
		javaInstance = getElement("RECSRVRTID");
		if (javaInstance != null && javaInstance instanceof Data){
			javaAttrib = (Data)javaInstance;
		}}
		
				if (javaAttrib != null) {
					data = (Data)javaAttrib;
					return (String)data.getData();					
				}
				
				return null;
		
		
		
	}
	
	public CURDEF getCURDEFElement(){
		// Casts without a type check: the result is null when the child is absent, and a
		// ClassCastException is thrown when it has another type. The same holds for the SRVRTID
		// and RECSRVRTID element getters.
		Element javaElement = getElement("CURDEF");
		return (CURDEF)javaElement;
	}
	public SRVRTID getSRVRTIDElement(){
		Element javaElement = getElement("SRVRTID");
		return (SRVRTID)javaElement;
	}
	public RECSRVRTID getRECSRVRTIDElement(){
		Element javaElement = getElement("RECSRVRTID");
		return (RECSRVRTID)javaElement;
	}

	public INTRARS setCURDEF(String value) {
		

				// Updates an existing DataElement child in place and adds one only when it is
				// missing; calling setCURDEF("USD") and then setCURDEF("EUR") leaves one child
				// holding EUR. The two setters below work the same way.
				Element javaElement = getElement("CURDEF");
				DataElement javaInstance = null;
		
				if(javaElement instanceof DataElement) {
					javaInstance = (DataElement)javaElement;			
				}
				if (javaInstance == null) {
					javaInstance = (DataElement)addElement("CURDEF");
				}
				javaInstance.setData(value);
				return this;
				
		
	}


	public INTRARS setSRVRTID(String value) {
		

				Element javaElement = getElement("SRVRTID");
				DataElement javaInstance = null;
		
				if(javaElement instanceof DataElement) {
					javaInstance = (DataElement)javaElement;			
				}
				if (javaInstance == null) {
					javaInstance = (DataElement)addElement("SRVRTID");
				}
				javaInstance.setData(value);
				return this;
				
		
	}


	public INTRARS setRECSRVRTID(String value) {
		

				Element javaElement = getElement("RECSRVRTID");
				DataElement javaInstance = null;
		
				if(javaElement instanceof DataElement) {
					javaInstance = (DataElement)javaElement;			
				}
				if (javaInstance == null) {
					javaInstance = (DataElement)addElement("RECSRVRTID");
				}
				javaInstance.setData(value);
				return this;
				
		
	}




	/**
	 * Adds six placeholder groups, created with code OCCURRENCE_SEQUENCE, in content-model order, including one
	 * for the TransferDate group.
	 */
	protected INTRARSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){
	    super(qName, parent, factory, ElementGroup.ORDERED_SET);
	    ElementGroup child = null;
	    // Six slots are appended in content-model order, and that order must match the six
	    // particles built in initModelGroup.
	    child = factory.createElementGroup("CURDEF",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("SRVRTID",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("XFERINFO",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("TransferDate",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("RECSRVRTID",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("XFERPRCSTS",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}


	public void validate() throws ValidationException
	{
		// validate and recursivelyValidate differ only in the last flag; the throwing forms pass a
		// null handler, and the others pass the caller's handler.
		ModelGroupValidator.validateElement(this, null, false);
	}


	public void recursivelyValidate() throws ValidationException
	{
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	
	public void validate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, false);
	}


	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, true);
	}
	
	public int getLineNumber() {
		// The line and column come from a LocationAttribute named location; both methods return -1
		// when it is missing or of another type.
		Attribute lineAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (lineAttr != null && lineAttr instanceof LocationAttribute){
			return ((LocationAttribute)lineAttr).getLineNumber();
		}
		return -1;
	}


	public int getColumnNumber() {
		Attribute colAttr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if (colAttr != null && colAttr instanceof LocationAttribute){
			return ((LocationAttribute)colAttr).getColumnNumber();
		}
		return -1;
	}
private INTRARS cloneThis(boolean deep) throws CloneNotSupportedException {
		
	// The clone has no parent and starts with the constructor's six placeholders, which the
	// branches below may replace.
	INTRARSImpl cloned = new INTRARSImpl(qName, null, factory);
		if (!deep) {
			// The shallow copy shares the attribute map and the child group by reference, so
			// changes made through either object show up in the other.
			cloned.attribMap = attribMap;
			cloned.group = group;
		} else {
			// The deep copy clones each attribute and the whole child group; when group is null,
			// the constructor's placeholders remain.
			Iterator iter = getAttributeIterator();
			while (iter.hasNext()) {
				cloned.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
			}
			if (group != null) {
				cloned.group = (SAX2Aware)group.cloneNode(true);
			}
		}
	return cloned;
}
	
	
	public Node cloneNode(boolean deep) throws CloneNotSupportedException {
		return cloneThis(deep);

	}


	public INTRARS deepClone() {
		try {
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			// A CloneNotSupportedException becomes a null result, here and in shallowClone, so
			// callers must check for null.
			return null;
		}
	}


	public INTRARS shallowClone() {
		try {
			return cloneThis(false);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}
	
	
	public static Document marshalInstance(String abspath) throws IOException,ParseException {
		com.melrolio.sdom2.Factory sfactory = Factory.getFactory();
		File file = new File(abspath);
		URL url = null;
		String systemId = null;
		// An existing local path is turned into a file URL; any other string is passed on
		// unchanged as the system id.
		if (file.exists()) {
			try {
				url = file.toURL();
				systemId = url.toString();
			} catch (MalformedURLException ex) {
				throw new IOException("Unable to create URL from file: " + abspath);
			}
		} else {
			systemId = abspath;
		}
		InputSource sfactoryM = sfactory.createInputSource(systemId);
		// Validation is forced on for this load, and the root is created as an INTRARS before
		// marshal, so parsing fills that typed element.
		sfactoryM.setProperty("validateOnParse", "true");
		Document doc = sfactory.createDocument();
		doc.setRoot((INTRARS)sfactory.createElement("INTRARS"));
		doc.marshal(sfactoryM);
		return doc;
	}
	
	
	public static void main(String[] args) throws IOException, ParseException {
		// Needs the document location as args[0]; without it, an ArrayIndexOutOfBoundsException is
		// thrown before anything is read. The result is printed as UTF-8 to standard output.
		Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		out.writeDocument(doc);
		System.out.flush();
	}


}
