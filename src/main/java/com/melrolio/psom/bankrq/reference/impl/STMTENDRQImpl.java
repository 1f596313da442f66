/*
 * Models a statement-end request element whose content is BANKACCTFROM followed by optional
 * DTSTART and DTEND. One static model group holds that sequence for every instance. The
 * constructor seeds one placeholder group per child in model order. Getters look children up by
 * name, and the date setters reuse or add a data child. marshalInstance parses a path or system id
 * into a Document rooted at this element, and main prints the result as UTF-8 XML.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrq.reference.DTEND;
import com.melrolio.psom.bankrq.reference.DTSTART;
import com.melrolio.psom.bankrq.reference.STMTENDRQ;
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

/**
 * Element STMTENDRQ, holding BANKACCTFROM, an optional DTSTART and an optional DTEND.
 */
public class STMTENDRQImpl extends CompositeElement implements STMTENDRQ {
	
	/**
	 * Built once by the static initializer below and shared by all instances through
	 * getModelGroup.
	 */
	private static ModelGroup modelGroup = null;
	
	static {
		initModelGroup();
	}
	
    private static void initModelGroup(){
        Factory factory = Factory.getFactory(); 
        List group = null;
        com.melrolio.sdom2.QName qName = null;
        List particles = null;
        
        // particles is still null here, so nothing is pushed and the stack starts empty.
        Stack stack = new Stack();
        Object obj = particles;
        if (obj != null) {
            stack.push(obj);
        }
        particles = new LinkedList();
        
        qName = factory.getGlobalElementQName("BANKACCTFROM");
        // BANKACCTFROM gets the trailing bounds 1, 1, while DTSTART and DTEND get 0, 1, matching
        // the class comment's required and optional children.
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
        qName = factory.getGlobalElementQName("DTSTART");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        qName = factory.getGlobalElementQName("DTEND");
        particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 0, 1));
        com.melrolio.sdom2.reference.ModelGroup mgroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0); 
        group = null;
        // The stack is empty because nothing was pushed, so group stays null and mgroup is stored
        // as the model group without wrapping.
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
		// validateOnParse is set to "true" only when absent, so a caller's explicit value,
		// including "false", is kept.
		Object prop = source.getProperty("validateOnParse");
		if (prop == null) {
			source.setProperty("validateOnParse", "true");
		}
		super.marshal(source);
		
	}


	public com.melrolio.psom.bankrq.reference.BANKACCTFROM getBANKACCTFROM() {
		Element javaInstance = null;
		ElementGroup elementGroup = null;
		// A child element takes precedence; failing that, a group counts only if it implements
		// BANKACCTFROM, and otherwise null is returned.
		javaInstance = getElement("BANKACCTFROM");
		if (javaInstance != null){
			return (com.melrolio.psom.bankrq.reference.BANKACCTFROM)javaInstance;
		}
		elementGroup = getElementGroup("BANKACCTFROM");
		if((elementGroup != null) && (elementGroup instanceof com.melrolio.psom.bankrq.reference.BANKACCTFROM)){
			return (com.melrolio.psom.bankrq.reference.BANKACCTFROM)getElementGroup("BANKACCTFROM");
		}
		return null;
	}

	/**
	 * An attribute named DTSTART takes precedence over a child element. A child counts only if it
	 * is Data. Null is returned when neither exists.
	 */
	public DateTimeType getDTSTART() {
		
		Object javaAttrib = null;
		Element javaInstance = null;
		Data data = null;
		
		javaAttrib = getAttribute("DTSTART");
		if (javaAttrib == null){
		javaInstance = getElement("DTSTART");
		if (javaInstance != null && javaInstance instanceof Data){
			javaAttrib = (Data)javaInstance;
		}}
		
				if (javaAttrib != null) {
					// An attribute that is not Data, or data that is not a DateTimeType, makes
					// these casts throw ClassCastException.
					data = (Data)javaAttrib;
					return (DateTimeType)data.getData();					
				}
				
				return null;
		
		
		
	}

	/**
	 * Uses the same lookup as getDTSTART for DTEND: an attribute first, then a Data child,
	 * otherwise null.
	 */
	public DateTimeType getDTEND() {
		
		Object javaAttrib = null;
		Element javaInstance = null;
		Data data = null;
		
		javaAttrib = getAttribute("DTEND");
		if (javaAttrib == null){
		javaInstance = getElement("DTEND");
		if (javaInstance != null && javaInstance instanceof Data){
			javaAttrib = (Data)javaInstance;
		}}
		
				if (javaAttrib != null) {
					data = (Data)javaAttrib;
					return (DateTimeType)data.getData();					
				}
				
				return null;
		
		
		
	}

	public STMTENDRQ setBANKACCTFROM(com.melrolio.psom.bankrq.reference.BANKACCTFROM value) {
		setElementGroup(value);
		return this;
	}

	public STMTENDRQ setDTSTART(DateTimeType value) {
		

				// An existing DataElement child is reused, so calling this again overwrites the
				// value rather than adding a second DTSTART.
				Element javaElement = getElement("DTSTART");
				DataElement javaInstance = null;
		
				if(javaElement instanceof DataElement) {
					javaInstance = (DataElement)javaElement;			
				}
				if (javaInstance == null) {
					// Used only when no DataElement child exists, and the cast throws if
					// addElement returns another kind of element.
					javaInstance = (DataElement)addElement("DTSTART");
				}
				javaInstance.setData(value);
				return this;
				
		
	}

	public STMTENDRQ setDTEND(DateTimeType value) {
		

				// Mirrors setDTSTART: reuses a DTEND DataElement or adds one, then stores the
				// value.
				Element javaElement = getElement("DTEND");
				DataElement javaInstance = null;
		
				if(javaElement instanceof DataElement) {
					javaInstance = (DataElement)javaElement;			
				}
				if (javaInstance == null) {
					javaInstance = (DataElement)addElement("DTEND");
				}
				javaInstance.setData(value);
				return this;
				
		
	}
	
	public com.melrolio.psom.bankrq.reference.BANKACCTFROM createBANKACCTFROM(){
		// The new element comes from the factory by name and is attached before it is returned, so
		// the caller fills in the attached instance.
		com.melrolio.psom.bankrq.reference.BANKACCTFROM javaInstance = (com.melrolio.psom.bankrq.reference.BANKACCTFROM)factory.createElement("BANKACCTFROM");
		setBANKACCTFROM(javaInstance);
		return javaInstance;
	}
	
	public DTSTART getDTSTARTElement(){
		// There is no type check: an absent child yields null, and a child that is not DTSTART
		// throws ClassCastException.
		Element javaElement = getElement("DTSTART");
		return (DTSTART)javaElement;
	}
	
	public DTEND getDTENDElement(){
		// Same as getDTSTARTElement, for DTEND.
		Element javaElement = getElement("DTEND");
		return (DTEND)javaElement;
	}




	/**
	 * Adds one placeholder group per child, in content-model order, all created with code OCCURRENCE_SEQUENCE.
	 */
	protected STMTENDRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory){
	    super(qName, parent, factory, ElementGroup.ORDERED_SET);
	    ElementGroup child = null;
	    // The factory must be this package's Factory, or this cast throws ClassCastException.
	    child = factory.createElementGroup("BANKACCTFROM",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("DTSTART",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	    child = factory.createElementGroup("DTEND",
	        ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
	    this.append(child);
	}

	public NodeSet selectNodes(String xpath) throws java.text.ParseException
	{
		return Factory.getXPathEvaluator().selectNodes(this, xpath);
	}


	public void validate() throws ValidationException
	{
		// Checks this element only and throws on the first error, since it passes no handler and
		// false.
		ModelGroupValidator.validateElement(this, null, false);
	}


	public void recursivelyValidate() throws ValidationException
	{
		// Differs from validate only in passing true for the third argument.
		ModelGroupValidator.validateElement(this, null, true);
	}
	
	
	public void validate(ErrorHandler handler)
	{
		// Passes the handler instead of null, so this variant declares no ValidationException.
		ModelGroupValidator.validateElement(this, handler, false);
	}


	public void recursivelyValidate(ErrorHandler handler)
	{
		ModelGroupValidator.validateElement(this, handler, true);
	}
	
	public int getLineNumber() {
		// Reads the location attribute in the SDOM2 namespace and returns -1 when it is absent or
		// not a LocationAttribute.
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
private STMTENDRQ cloneThis(boolean deep) throws CloneNotSupportedException {
		
	// The clone has no parent, and its constructor-made placeholder groups are replaced by the
	// assignments to group below.
	STMTENDRQImpl cloned = new STMTENDRQImpl(qName, null, factory);
		if (!deep) {
			// A shallow clone shares attribMap and group with this element, so later changes
			// through either one are seen by both.
			cloned.attribMap = attribMap;
			cloned.group = group;
		} else {
			Iterator iter = getAttributeIterator();
			while (iter.hasNext()) {
				// A deep clone copies each attribute and the child group, so the two trees are
				// independent.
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


	public STMTENDRQ deepClone() {
		try {
			// Returns null instead of propagating CloneNotSupportedException.
			return cloneThis(true);
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}


	public STMTENDRQ shallowClone() {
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
		// An existing file is turned into a file URL, so "stmt.xml" in the working directory
		// becomes a file: URL string; any other input is used as the system id unchanged.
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
		// Unlike marshal, this forces validation on parse.
		sfactoryM.setProperty("validateOnParse", "true");
		Document doc = sfactory.createDocument();
		// The root is created as STMTENDRQ and attached before parsing, so the document marshals
		// into this type.
		doc.setRoot((STMTENDRQ)sfactory.createElement("STMTENDRQ"));
		doc.marshal(sfactoryM);
		return doc;
	}
	
	
	public static void main(String[] args) throws IOException, ParseException {
		// args[0] is required; with no arguments it throws ArrayIndexOutOfBoundsException.
		Document doc = marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter out = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		out.writeDocument(doc);
		System.out.flush();
	}


}
