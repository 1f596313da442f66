/*
 * Models an XML element whose content is zero or more SIGNONINFO children, built on the SDOM2
 * CompositeElement base. The content model is built once when the class loads, and every instance
 * shares it through getModelGroup. Children are read by walking the named-element iterator, which
 * falls back to the element-group iterator when the first yields nothing. New children are added
 * with append. marshalInstance and main parse a file or URI into a validated document rooted at
 * this element and print it as UTF-8 XML.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNONINFOLIST;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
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

public class SIGNONINFOLISTImpl  extends CompositeElement implements SIGNONINFOLIST {
	
	/** ModelGroup for this content model */
	private static ModelGroup modelGroup = null;
	
	/** Statically initialize model group */
	static
	{
		// Runs once when the class is loaded, so modelGroup is already set before any instance can
		// report its content model.
		initModelGroup();
	}
	
	private static void initModelGroup()
	{
		Factory factory = Factory.getFactory();
		QName qName = null;
		Object parent = null;
		
		Stack modelGroupStack = new Stack();
		if(parent != null)
			modelGroupStack.push(parent);
				
		//Create ModelGroup for SIGNONINFOLIST	
		List modelGroupParticles = new LinkedList();
		
		//Add Elements or ModelGroups for SIGNONINFO minOccurs=0, maxOccurs=unbounded
		qName = factory.getGlobalElementQName("SIGNONINFO");
		// The particle holds the SIGNONINFO QName and no nested group. A minimum of 0 lets an
		// empty list validate, and a maximum of -1 sets no upper limit on how many entries may
		// follow.
		modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1));

		//Make ModelGroup containing the list of child particles; wrapped at minOccurs=1, maxOccurs=1 if there is a parent.
		com.melrolio.sdom2.reference.ModelGroup elementGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupParticles, (byte) 0);
	
		List parentParticles =  modelGroupStack.empty() ? null : (List)modelGroupStack.pop();
		if( parentParticles != null )
			parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, elementGroup, 1, 1));
		
		// The group is stored in a static field, so all instances of this class report the same
		// content model object.
		modelGroup = elementGroup;
	}
	
	/** Get content model for this composite */
	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public void marshal(InputSource in) throws UnsupportedOperationException, java.io.IOException, ParseException {
		//Validate by default when marshal()ing if the user has not specified the "validateOnParse" property.
		Object o = in.getProperty("validateOnParse");
		// The property is filled in only when it is missing. A caller who set validateOnParse to
		// "false" parses without validation; a caller who set nothing gets "true".
		if (o == null)
		{
			in.setProperty("validateOnParse", "true");
		}
		super.marshal(in);
	}

	public int numberOfSIGNONINFO() throws IndexOutOfBoundsException
	{
	    int count = 0;

	    //Get list iterator for SIGNONINFO
	    Iterator iter = getElementIterator("SIGNONINFO");
	    // When no child is found as a plain element, the lookup switches to the element-group
	    // iterator instead; the two sources are not combined.
	    if(!(iter.hasNext()))
	         iter = getElementGroupIterator("SIGNONINFO");

	    while(iter.hasNext())
	    {
	    	iter.next();
	    	// Every object the iterator yields is counted, whatever its type.
	    	count++;
	    }
	    return(count);
	}

	public SIGNONINFO getSIGNONINFO(int index) throws IndexOutOfBoundsException
	{
	    int count = 0;

	    // A negative index fails before any iteration. ArrayIndexOutOfBoundsException is a
	    // subclass of the declared IndexOutOfBoundsException.
	    if(index < 0)
	        throw new ArrayIndexOutOfBoundsException(index);

	    //Get list iterator for SIGNONINFO
	    Iterator iter = getElementIterator("SIGNONINFO");
	    if(!(iter.hasNext()))
	         iter = getElementGroupIterator("SIGNONINFO");
	    Object object = null;

	    while(iter.hasNext())
	    {
	    	object = iter.next();
	    	// count tracks the position of every child, whatever its type. For index 2, the third
	    	// object returned is checked; if it is not a SIGNONINFO, the loop moves past it and
	    	// the call ends in the throw below.
	    	if(count == index && object instanceof SIGNONINFO)
	    		return ((SIGNONINFO) object);
	    	count++;
	    }
	    // Reached when index is at or beyond the number of children, e.g. index 3 when there are
	    // three entries.
	    throw new ArrayIndexOutOfBoundsException(index);
	}

	public Iterator getSIGNONINFOIterator()
	{   
	    //Get list iterator for SIGNONINFO
	    Iterator iter = getElementIterator("SIGNONINFO");
	    // Uses the same fallback as numberOfSIGNONINFO and getSIGNONINFO, so all three walk the
	    // same sequence of children.
	    if(!(iter.hasNext()))
	         iter = getElementGroupIterator("SIGNONINFO");

	    return(iter);
	}

	public SIGNONINFOLIST appendSIGNONINFO(SIGNONINFO element)
	{
	    // The cast requires the argument to also be SAX2Aware. Returning this lets appends be
	    // chained.
	    append((SAX2Aware)element);
	    return((SIGNONINFOLIST)this);
	}

	public SIGNONINFO appendSIGNONINFO()
	{
	    // The child is created through the instance's factory by its global element name, appended
	    // at the end, and returned so the caller can fill it in.
	    SIGNONINFO element = (SIGNONINFO)factory.createElement("SIGNONINFO");
	    append(element);
	    return(element);
	}

	protected SIGNONINFOLISTImpl(QName qName, Element p, com.melrolio.sdom2.reference.Factory fac) {
		// SINGLE is passed to the base class as the element-group kind. p is the parent element,
		// and it may be null, as in cloneThis.
		super(qName, p, fac, com.melrolio.sdom2.ElementGroup.SINGLE);
	}


	public NodeSet selectNodes(String expression) throws java.text.ParseException {
		// Evaluates the expression with this element as the context node. The declared exception
		// is java.text.ParseException, not the SDOM2 ParseException imported above.
		return Factory.getXPathEvaluator().selectNodes(this, expression);
	}

	public void   validate() throws ValidationException {
		// The boolean chooses whether child elements are validated as well. The four overloads
		// differ only in that flag and in passing an ErrorHandler or null.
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
		// The position is read from a "location" attribute in the SDOM2 namespace. An attribute
		// there that is not a LocationAttribute is treated as absent.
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

	private SIGNONINFOLIST cloneThis(boolean deep) throws CloneNotSupportedException
	{
		SIGNONINFOLISTImpl copy = null;
		// The copy is built with no parent, so it sits outside the tree that holds the original.
		copy = new SIGNONINFOLISTImpl(qName, null, factory);
		if (deep) {
			// A deep copy clones each attribute and the whole child group, so edits to the copy do
			// not reach the original's attribute or child objects.
			Iterator itor = getAttributeIterator();
			while (itor.hasNext()) {
				Attribute attribute = (Attribute) itor.next();
				copy.setAttribute((Attribute)attribute.cloneNode(true));
			}
			if (group != null) {
				copy.group = (SAX2Aware)group.cloneNode(true);
			}
		} else {
			// A shallow copy shares the original's attribute map and child group objects, so a
			// change made through either element shows in both.
			copy.attribMap = attribMap;
			copy.group = group;
		}
		return copy;
	}

	public Node cloneNode(boolean deep) throws CloneNotSupportedException
	{
		return(cloneThis(deep));
	}

	public SIGNONINFOLIST deepClone()
	{
		try
		{
			// CloneNotSupportedException is swallowed here. Callers get null instead of an
			// exception and must check for it.
			return(cloneThis(true));
		}
		catch(CloneNotSupportedException cnse){ }
		return(null);
	}

	public SIGNONINFOLIST shallowClone()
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
		// An existing local path is turned into a file URL. Any other name is passed to the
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
		// The root is created as a SIGNONINFOLIST and set before parsing, so sd.marshal parses the
		// input into an element of this type.
		sd.setRoot((com.melrolio.psom.profrs.reference.SIGNONINFOLIST)factory.createElement("SIGNONINFOLIST"));
		sd.marshal(input);
		return sd;
	}

	public static void main (String[] args)
	throws java.io.IOException, ParseException
	{
		// args[0] must name the input. With no arguments, this line fails with
		// ArrayIndexOutOfBoundsException before any parsing.
		com.melrolio.sdom2.Document doc = SIGNONINFOLISTImpl.marshalInstance(args[0]);
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
		writer.writeDocument(doc);
		// Flushes standard output so the XML written through System.out is pushed out before main
		// returns.
		System.out.flush();
	}

}
