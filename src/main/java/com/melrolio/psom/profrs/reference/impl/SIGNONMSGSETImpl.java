/*
 * Models an XML element whose content is exactly one SIGNONMSGSETV1 child, on the SDOM2
 * CompositeElement base. The content model is built once when the class loads, and every instance
 * shares it through getModelGroup. The child is read back by checking plain elements first and
 * then the element group. Both the setter and the create method store the child through
 * setElementGroup. marshalInstance and main parse a file or URI into a validated document with
 * this element as root and print it as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SIGNONMSGSET;
import com.melrolio.psom.profrs.reference.SIGNONMSGSETV1;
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

public class SIGNONMSGSETImpl  extends CompositeElement implements SIGNONMSGSET {
	
	/** ModelGroup for this content model */
	private static ModelGroup modelGroup = null;
	
	/** Statically initialize model group */
	static
	{
		// Runs once at class load, so the shared model exists before getModelGroup is called on
		// any instance.
		initModelGroup();
	}
	
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		QName qName = null;
		ElementGroup parent = null;
		
		Stack modelGroupStack = new Stack();
		if(parent != null)
			modelGroupStack.push(parent);
				
		//Create ModelGroup for SIGNONMSGSET	
		List modelGroupParticles = new LinkedList();
		
		//Add Elements or ModelGroups for SIGNONMSGSETV1 minOccurs=1, maxOccurs=1
		qName = factory.getGlobalElementQName("SIGNONMSGSETV1");
		// A minimum and maximum of 1 make the content model require exactly one SIGNONMSGSETV1
		// child.
		modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		//Make ModelGroup containing the list of child particles; wrapped at minOccurs=1, maxOccurs=1 if there is a parent.
		com.melrolio.sdom2.reference.ModelGroup elementGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupParticles, (byte) 0);
	
		List parentParticles =  modelGroupStack.empty() ? null : (List)modelGroupStack.pop();
		if( parentParticles != null )
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, elementGroup, 1, 1));
		
		// Held in a static field, so all instances report this same model.
		modelGroup = elementGroup;
	}
	
	/** Get content model for this composite */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource in) throws UnsupportedOperationException, java.io.IOException, ParseException {
		//Validate by default when marshal()ing if the user has not specified the "validateOnParse" property.
		Object o = in.getProperty("validateOnParse");
		// Only a missing property is set. An explicit "false" from the caller is kept, and parsing
		// then runs without validation.
		if (o == null)
		{
			in.setProperty("validateOnParse", "true");
		}
		super.marshal(in);
	}

	public SIGNONMSGSETV1 getSIGNONMSGSETV1()
	{
	    // The cast assumes that whatever is stored under this name is a SIGNONMSGSETV1. An element
	    // of another type would raise ClassCastException here.
	    SIGNONMSGSETV1 element = (SIGNONMSGSETV1)getElement("SIGNONMSGSETV1");
	    if(element != null)
	        return(element);

	    //Check for containing ElementGroup for SIGNONMSGSETV1
	    ElementGroup elementGroup = getElementGroup("SIGNONMSGSETV1");
	    // Falls back to the element group when no plain element is found. Because of the
	    // instanceof test, a group of another type makes the method return null rather than fail
	    // on the cast.
	    if(elementGroup != null && elementGroup instanceof SIGNONMSGSETV1)
	        return((SIGNONMSGSETV1) getElementGroup("SIGNONMSGSETV1"));

	    return((SIGNONMSGSETV1)null);
	}

	public SIGNONMSGSET setSIGNONMSGSETV1(SIGNONMSGSETV1 element)
	{
	    // The child is stored as the element group rather than appended. The method returns this
	    // so calls can be chained.
	    setElementGroup(element);
	    return((SIGNONMSGSET)this);
	}

	public SIGNONMSGSETV1 createSIGNONMSGSETV1()
	{
	    // Created through the instance's factory and installed through the setter, so this method
	    // stores the child the same way setSIGNONMSGSETV1 does. The new child is returned so the
	    // caller can fill it in.
	    SIGNONMSGSETV1 element = (SIGNONMSGSETV1)factory.createElement("SIGNONMSGSETV1");
	    setSIGNONMSGSETV1(element);
	    return(element);
	}

	protected SIGNONMSGSETImpl(QName qName, Element p, com.melrolio.sdom2.reference.Factory fac) {
		// p is the parent element; cloneThis passes null for it.
		super(qName, p, fac, ElementGroup.SINGLE);
	}


	public NodeSet selectNodes(String expression) throws java.text.ParseException {
		// Runs the XPath expression with this element as the context node.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	public void   validate() throws ValidationException {
		// false limits the check to this element; the recursive overloads pass true to include
		// descendants.
		ModelGroupValidator.validateElement(this, null, false);
	}

	public void recursivelyValidate() throws ValidationException {
		ModelGroupValidator.validateElement(this, null, true);
	}

	public void validate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, false);
	}

	public void recursivelyValidate(ErrorHandler eh) {
		ModelGroupValidator.validateElement(this, eh, true);
	}

	//getLineNumber for Node interface; read from the location attribute, -1 if absent
	public int getLineNumber() {
		int i = -1;
		// Line and column come from a LocationAttribute named "location" in the SDOM2 namespace,
		// and both default to -1.
		Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof LocationAttribute) {
			i = ((LocationAttribute)a).getLineNumber();
		}
		return i;
	}

	//getColumnNumber for Node interface; read from the location attribute, -1 if absent
	public int getColumnNumber() {
		int i = -1;
		Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if (a != null && a instanceof LocationAttribute) {
			i = ((LocationAttribute)a).getColumnNumber();
		}
		return i;
	}

	private SIGNONMSGSET cloneThis(boolean deep) throws CloneNotSupportedException
	{
		SIGNONMSGSETImpl copy = null;
		// The copy gets no parent, so it is not attached to the original's tree.
		copy = new SIGNONMSGSETImpl(qName, null, factory);
		if (deep) {
			// A deep copy clones each attribute and the child group, giving the copy its own
			// objects.
			Iterator itor = getAttributeIterator();
			while (itor.hasNext()) {
				Attribute attribute = (Attribute) itor.next();
				copy.setAttribute((Attribute)attribute.cloneNode(true));
			}
			if (group != null) {
				copy.group = (SAX2Aware)group.cloneNode(true);
			}
		} else {
			// A shallow copy reuses the original's attribute map and child group, so changes
			// through either element are seen by both.
			copy.attribMap = attribMap;
			copy.group = group;
		}
		return copy;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return(cloneThis(deep));
	}

	public SIGNONMSGSET deepClone()
	{
		try
		{
			// A CloneNotSupportedException becomes a null return, which callers must check for.
			return(cloneThis(true));
		}
		catch(CloneNotSupportedException cnse){ }
		return(null);
	}

	public SIGNONMSGSET shallowClone()
	{
		try
		{
			return(cloneThis(false));
		}
		catch(CloneNotSupportedException cnse){ }
		return(null);
	}

	public static com.melrolio.sdom2.Document marshalInstance(String name) throws java.io.IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		File file = new File( name );
		String uriName = null;
		// An existing file path becomes a file URL. Otherwise the name is treated as a URI as
		// given.
		if ( file.exists() ) {
			try {
				uriName = file.toURL().toString();
			} catch ( MalformedURLException e ) {
				throw new IOException("Unable to create URL from file: " + name);
			}
		} else {
			uriName = name;
		}

		InputSource input = factory.createInputSource(uriName);
		//turn validation on
		input.setProperty("validateOnParse","true");
		com.melrolio.sdom2.Document sd = factory.createDocument();
		// A SIGNONMSGSET root is set first, so the parse fills an element of this type.
		sd.setRoot((com.melrolio.psom.profrs.reference.SIGNONMSGSET)factory.createElement("SIGNONMSGSET"));
		sd.marshal(input);
		return sd;
	}

	public static void main (String[] args)
	throws java.io.IOException, ParseException
	{
		// Needs one argument; calling with none throws ArrayIndexOutOfBoundsException here.
		com.melrolio.sdom2.Document doc = SIGNONMSGSETImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}

}
