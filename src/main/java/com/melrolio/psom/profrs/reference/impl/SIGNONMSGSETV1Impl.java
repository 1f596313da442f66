/*
 * Models an XML element whose content is exactly one MSGSETCORE child; the SIGNONMSGSET element
 * above holds one of these. A content model built once at class load is shared by every instance
 * and returned by getModelGroup. The child is found as a plain element or, failing that, as the
 * element group. It is stored through setElementGroup by both setMSGSETCORE and createMSGSETCORE.
 * marshalInstance and main parse a file or URI into a validated document rooted here and print it
 * as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETCORE;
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

public class SIGNONMSGSETV1Impl  extends CompositeElement implements SIGNONMSGSETV1 {
	
	/** ModelGroup for this content model */
	private static ModelGroup modelGroup = null;
	
	/** Statically initialize model group */
	static
	{
		// Executed once at class load, before any instance exists, so getModelGroup never sees the
		// field unset.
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
				
		//Create ModelGroup for SIGNONMSGSETV1	
		List modelGroupParticles = new LinkedList();
		
		//Add Elements or ModelGroups for MSGSETCORE minOccurs=1, maxOccurs=1
		qName = factory.getGlobalElementQName("MSGSETCORE");
		// The particle names MSGSETCORE with a minimum and maximum of 1, so the model requires
		// that child exactly once.
		modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));

		//Make ModelGroup containing the list of child particles; wrapped at minOccurs=1, maxOccurs=1 if there is a parent.
		com.melrolio.sdom2.reference.ModelGroup elementGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupParticles, (byte) 0);
	
		List parentParticles =  modelGroupStack.empty() ? null : (List)modelGroupStack.pop();
		if( parentParticles != null )
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, elementGroup, 1, 1));
		
		// Stored statically, so every instance shares this one model.
		modelGroup = elementGroup;
	}
	
	/** Get content model for this composite */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource in) throws UnsupportedOperationException, java.io.IOException, ParseException {
		//Validate by default when marshal()ing if the user has not specified the "validateOnParse" property.
		Object o = in.getProperty("validateOnParse");
		// Validation is turned on only when the caller left the property unset, so an explicit
		// "false" is kept.
		if (o == null)
		{
			in.setProperty("validateOnParse", "true");
		}
		super.marshal(in);
	}

	public MSGSETCORE getMSGSETCORE()
	{
	    // The cast assumes that an element found under this name is a MSGSETCORE; any other type
	    // raises ClassCastException.
	    MSGSETCORE element = (MSGSETCORE)getElement("MSGSETCORE");
	    if(element != null)
	        return(element);

	    //Check for containing ElementGroup for MSGSETCORE
	    ElementGroup elementGroup = getElementGroup("MSGSETCORE");
	    // When no plain element exists, the element group is returned if it is a MSGSETCORE.
	    // Otherwise the result is null, so callers must handle a missing child.
	    if(elementGroup != null && elementGroup instanceof MSGSETCORE)
	        return((MSGSETCORE) getElementGroup("MSGSETCORE"));

	    return((MSGSETCORE)null);
	}

	public SIGNONMSGSETV1 setMSGSETCORE(MSGSETCORE element)
	{
	    // Stores the child as this element's group, and returns this so calls can be chained.
	    setElementGroup(element);
	    return((SIGNONMSGSETV1)this);
	}

	public MSGSETCORE createMSGSETCORE()
	{
	    // Built through the instance's factory, set through setMSGSETCORE so both paths store it
	    // alike, and returned so the caller can fill it in.
	    MSGSETCORE element = (MSGSETCORE)factory.createElement("MSGSETCORE");
	    setMSGSETCORE(element);
	    return(element);
	}

	protected SIGNONMSGSETV1Impl(QName qName, Element p, com.melrolio.sdom2.reference.Factory fac) {
		// ElementGroup.SINGLE is the group kind given to the base class. p may be null, as
		// cloneThis passes.
		super(qName, p, fac, ElementGroup.SINGLE);
	}


	public NodeSet selectNodes(String expression) throws java.text.ParseException {
		// Evaluates the expression with this element as the XPath context node.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	public void   validate() throws ValidationException {
		// false checks this element alone; the recursive forms pass true to include the subtree.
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
		// Reads the position from the SDOM2 "location" attribute; a missing attribute or one of
		// another type leaves -1.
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

	private SIGNONMSGSETV1 cloneThis(boolean deep) throws CloneNotSupportedException
	{
		SIGNONMSGSETV1Impl copy = null;
		// Created without a parent, so the copy is detached from the original's tree.
		copy = new SIGNONMSGSETV1Impl(qName, null, factory);
		if (deep) {
			// For a deep copy, attributes and the child group are cloned one by one, so the copy
			// owns separate objects.
			Iterator itor = getAttributeIterator();
			while (itor.hasNext()) {
				Attribute attribute = (Attribute) itor.next();
				copy.setAttribute((Attribute)attribute.cloneNode(true));
			}
			if (group != null) {
				copy.group = (SAX2Aware)group.cloneNode(true);
			}
		} else {
			// For a shallow copy, the attribute map and child group are the same objects as in the
			// original, so edits through either are shared.
			copy.attribMap = attribMap;
			copy.group = group;
		}
		return copy;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return(cloneThis(deep));
	}

	public SIGNONMSGSETV1 deepClone()
	{
		try
		{
			// If cloning throws CloneNotSupportedException, null is returned instead, so callers
			// must test the result.
			return(cloneThis(true));
		}
		catch(CloneNotSupportedException cnse){ }
		return(null);
	}

	public SIGNONMSGSETV1 shallowClone()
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
		// A name that exists on disk is converted to a file URL. Any other name goes to the
		// factory unchanged as a URI.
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
		// The MSGSETCORE holder is set as root before marshalling, so the parsed content goes into
		// an element of this type.
		sd.setRoot((com.melrolio.psom.profrs.reference.SIGNONMSGSETV1)factory.createElement("SIGNONMSGSETV1"));
		sd.marshal(input);
		return sd;
	}

	public static void main (String[] args)
	throws java.io.IOException, ParseException
	{
		// args[0] is required and names the file or URI to parse; with no arguments, this throws
		// ArrayIndexOutOfBoundsException.
		com.melrolio.sdom2.Document doc = SIGNONMSGSETV1Impl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		System.out.flush();
	}

}
