/*
 * Builds, reads and validates one signup message-set node whose children must appear in a fixed
 * order: a MSGSETCORE element, an EnrollType group holding one of three enrollment elements, then
 * the CHGUSERINFO, AVAILACCTS and CLIENTACTREQ text children. The static initializer builds that
 * content model once, and every instance shares it through getModelGroup. Typed getters look a
 * child up by local name and cast it, while setters reuse an existing child or add one, so the
 * node can be filled in any call order. The validate methods hand the node to ModelGroupValidator.
 * marshalInstance parses a file or URI into a document with this type as root, and main prints the
 * result.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.AVAILACCTS;
import com.melrolio.psom.profrs.reference.CHGUSERINFO;
import com.melrolio.psom.profrs.reference.CLIENTACTREQ;
import com.melrolio.psom.profrs.reference.EnrollType;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1;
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
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SIGNUPMSGSETV1Impl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1 {
	
	/**
	 * Shared by every instance and assigned once by initModelGroup when the class loads.
	 */
	private static ModelGroup modelGroup = null;
	
	/**
	 * Reserves one slot per child, in the same order as the model group. The slots are created
	 * with type OCCURRENCE_SEQUENCE, so later setters fill existing positions instead of appending out of order.
	 */
	protected SIGNUPMSGSETV1Impl(QName qName, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		// The five slots appended below must stay in the same order as the particles added in
		// initModelGroup, so adding or moving a child means changing both places.
		super(qName, parent, factory, ElementGroup.ORDERED_SET );
		append( factory.createElementGroup( "MSGSETCORE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ) );
		append( factory.createElementGroup( "EnrollType", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ) );
		
		append( factory.createElementGroup( "CHGUSERINFO", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ) );
		append( factory.createElementGroup( "AVAILACCTS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ) );
		append( factory.createElementGroup( "CLIENTACTREQ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE ) );
			
	}

	static {
		initModelGroup();
	}

	/**
	 * Only an EnrollType request whose type is not OCCURRENCE_SEQUENCE gets a real EnrollTypeImpl. The
	 * constructor's own OCCURRENCE_SEQUENCE slots and all other names go to the superclass.
	 */
	public ElementGroup createElementGroup( String name, int type ) {
		if( name.equals( "EnrollType" ) && type != ElementGroup.OCCURRENCE_SEQUENCE ) {
			// The new group takes this node's namespace and starts with no parent; it joins this
			// node only when setEnrollType stores it.
			QName qName = factory.getQName( name, this.qName.getNamespace() );
			return new EnrollTypeImpl( qName, null, factory );
		}
		return super.createElementGroup( name, type );
	}

	/**
	 * Builds the model with a stack of particle lists: the list opened for MSGSETCORE is pushed,
	 * the enrollment group is built on the side, and then the list is popped back so the remaining
	 * particles are appended to it.
	 */
	private static void initModelGroup() {
		Factory factory = Factory.getFactory();
		List particleList = null;
		QName qName;
		com.melrolio.sdom2.reference.ModelGroup tmpModelGroup = null;
		Object allModelGroup = null;
		Stack groupStack = new Stack();
		if( allModelGroup != null )
			groupStack.push( allModelGroup );
			
		particleList = new LinkedList();
		qName = factory.getGlobalElementQName( "MSGSETCORE" );
		particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		if( particleList != null )
			groupStack.push( particleList );
			
		// choice of enrollment kinds wrapped by EnrollType
		particleList = new LinkedList();
		qName = factory.getGlobalElementQName( "CLIENTENROLL" );
		particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		qName = factory.getGlobalElementQName( "WEBENROLL" );
		particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		qName = factory.getGlobalElementQName( "OTHERENROLL" );
		particleList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		// The three enrollment particles form their own group, built with kind 1 where the outer
		// group below uses 0, which matches the choice noted above.
		tmpModelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte)1 );
		List tmpList = null;
		// Pops the MSGSETCORE list pushed earlier, so EnrollType lands directly after MSGSETCORE
		// in the same list.
		if( !groupStack.empty() )
			tmpList = (List)groupStack.pop();
			
		qName = factory.getGlobalElementQName( "EnrollType" );
		// This is the only particle here that carries a nested group, the enrollment choice,
		// instead of null.
		if( tmpList != null )
			tmpList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)1, qName, tmpModelGroup, 1, 1 ) );
		
		qName = factory.getGlobalElementQName( "CHGUSERINFO" );
		tmpList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		qName = factory.getGlobalElementQName( "AVAILACCTS" );
		tmpList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );
		qName = factory.getGlobalElementQName( "CLIENTACTREQ" );
		tmpList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, qName, null, 1, 1 ) );

		// The list now holds five particles in the order MSGSETCORE, EnrollType, CHGUSERINFO,
		// AVAILACCTS, CLIENTACTREQ.
		com.melrolio.sdom2.reference.ModelGroup newGroup = new com.melrolio.sdom2.reference.ModelGroup( tmpList, (byte)0 );
		
		// The pop above has already emptied the stack, so parentList stays null and newGroup
		// becomes the top-level model.
		List parentList = null;
		if( !groupStack.empty() )
			parentList = (List)groupStack.pop();
		if( parentList != null )
			parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)1, null, newGroup, 1, 1 ) );
		modelGroup = newGroup;
			
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}
			
	public void marshal( InputSource source ) throws UnsupportedOperationException, IOException, ParseException {

		// Turns validation on only when the caller has not set the property, so a caller that sets
		// validateOnParse to "false" beforehand keeps that choice.
		Object validationProperty = source.getProperty("validateOnParse");
		if( validationProperty == null )
			source.setProperty("validateOnParse", "true" );
		super.marshal( source );
	}
	
	public MSGSETCORE getMSGSETCORE() {
		// Tries a plain child element first and then the group slot; the instanceof check returns
		// null instead of failing when that slot holds a group of another type.
		MSGSETCORE element = (MSGSETCORE)getElement( "MSGSETCORE" );
		if( element != null )
			return element;
		ElementGroup group = getElementGroup( "MSGSETCORE" );
		if( group != null && group instanceof MSGSETCORE )
			return (MSGSETCORE)getElementGroup( "MSGSETCORE" );
		else
			return null;
	}

	public EnrollType getEnrollType() {
		// Uses the same two-step lookup as getMSGSETCORE: the element first, then the group slot.
		EnrollType element = (EnrollType)getElement( "EnrollType" );
		if( element != null )
			return element;
		ElementGroup group = getElementGroup( "EnrollType" );
		if( group != null && group instanceof EnrollType )
			return (EnrollType)getElementGroup( "EnrollType" );
		else
			return null;
	}

	public com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore ) {
		// Returns this so that setters can be chained.
		setElementGroup( msgsetcore );
		return this;
	}

	public com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1 setEnrollType( EnrollType enrollType ) {
		setElementGroup( enrollType );
		return this;
	}

	public MSGSETCORE createMSGSETCORE() {
		// The element is stored before it is returned, so the caller fills an object that is
		// already part of this node.
		MSGSETCORE msgsetcore = (MSGSETCORE)factory.createElement( "MSGSETCORE" );
	    setMSGSETCORE( msgsetcore );
	    return msgsetcore;
	}

	public EnrollType createEnrollType() {
		// Passes UNKNOWN, not OCCURRENCE_SEQUENCE, so createElementGroup returns an EnrollTypeImpl instead of a
		// placeholder.
		EnrollType enrollType = (EnrollType)createElementGroup( "EnrollType", ElementGroup.UNKNOWN );
		setEnrollType( enrollType ); 
		return enrollType;
	}

	/**
	 * Reads the value as an attribute first and only then as a child element, and either way casts
	 * the data to String; null comes back when neither exists or the child is not a Data node.
	 */
	public String getCHGUSERINFO() {
		Attribute attribute = null;
		Data dataElement = null;
		String localValue = null;
		attribute = getAttribute( "CHGUSERINFO");
		if( attribute == null ) {
		  Element element = null;
		  element = getElement( "CHGUSERINFO" );
		  if( element != null && element instanceof Data )
			 dataElement = (Data)element;
		}
		else {
		  dataElement = (Data)attribute;
		}
		if( dataElement != null )
			localValue = (String)dataElement.getData();
		return localValue;
    }
    /**
     * Uses the same attribute-then-element lookup as getCHGUSERINFO.
     */
    public String getAVAILACCTS() {

	   Attribute attribute = null;
	   Data dataElement = null;
	   String localValue = null;
	   attribute = getAttribute( "AVAILACCTS");
	   if( attribute == null ) {
		  Element element = null;
		  element = getElement( "AVAILACCTS" );
		  if( element != null && element instanceof Data )
			 dataElement = (Data)element;
	    }
	    else {
		  dataElement = (Data)attribute;
	    }
	    if( dataElement != null )
		   localValue = (String)dataElement.getData();
    	return localValue;
    }	   
    /**
     * Uses the same attribute-then-element lookup as getCHGUSERINFO.
     */
    public String getCLIENTACTREQ() {
	    Attribute attribute = null;
	    Data dataElement = null;
	    String localValue = null;
	    attribute = getAttribute( "CLIENTACTREQ");
	    if( attribute == null ) {
		   Element element = null;
		   element = getElement( "CLIENTACTREQ" );
		   if( element != null && element instanceof Data )
			  dataElement = (Data)element;
	    }
	    else {
		   dataElement = (Data)attribute;
	    }
	    if( dataElement != null )
		  localValue = (String)dataElement.getData();
	    return localValue;
    }
	/**
	 * Returns the typed child, or null when there is none; the cast expects the factory to have
	 * built that child as a CHGUSERINFO.
	 */
	public CHGUSERINFO getCHGUSERINFOElement() {
      return (CHGUSERINFO)getElement( "CHGUSERINFO" );
    }	
	public AVAILACCTS getAVAILACCTSElement() {
      return (AVAILACCTS)getElement( "AVAILACCTS" );
    }
	public CLIENTACTREQ getCLIENTACTREQElement() {
      return (CLIENTACTREQ)getElement( "CLIENTACTREQ" );
    }
    /**
     * Updates an existing DataElement child in place and adds a child only when none is found, so
     * repeated calls keep changing one child instead of adding more.
     */
    public SIGNUPMSGSETV1 setCHGUSERINFO( String CHGUSERINFO ) {
      Element element = null;
      DataElement dataElement = null;
      element = getElement( "CHGUSERINFO" );
      if( element instanceof DataElement )
	    dataElement = (DataElement)element;
      if( dataElement == null )
	    dataElement = (DataElement)addElement( "CHGUSERINFO" );
      dataElement.setData(CHGUSERINFO);
      return this;
	}
    /**
     * Uses the same reuse-or-add step as setCHGUSERINFO.
     */
    public SIGNUPMSGSETV1 setAVAILACCTS( String AVAILACCTS ) {
	  Element element = null;
	  DataElement dataElement = null;
	  element = getElement( "AVAILACCTS" );
	  if( element instanceof DataElement )
		dataElement = (DataElement)element;
	  if( dataElement == null )
		dataElement = (DataElement)addElement( "AVAILACCTS" );
	  dataElement.setData(AVAILACCTS);
	  return this;
	}
    /**
     * Uses the same reuse-or-add step as setCHGUSERINFO.
     */
    public SIGNUPMSGSETV1 setCLIENTACTREQ( String CLIENTACTREQ ) {
	  Element element = null;
	  DataElement dataElement = null;
	  element = getElement( "CLIENTACTREQ" );
	  if( element instanceof DataElement )
		dataElement = (DataElement)element;
	  if( dataElement == null )
	    dataElement = (DataElement)addElement( "CLIENTACTREQ" );
	  dataElement.setData(CLIENTACTREQ);
	  return this;
	}
		
    public NodeSet selectNodes( String path ) throws java.text.ParseException {
	  // The shared XPath evaluator runs the path with this node as its context.
	  return Factory.getXPathEvaluator().selectNodes( this, path );
    }
		
    // SDOM specific methods
    public void validate() throws ValidationException {
    	// False limits the check to this node, and the recursive forms pass true; the forms
    	// without a handler declare ValidationException, while the handler forms declare no
    	// checked exception.
    	com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );
	}

	public void recursivelyValidate() throws ValidationException
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );	
	}

	public void validate( ErrorHandler handler )
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, false );	
	}

	public void recursivelyValidate( ErrorHandler handler )
	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, true );
	}
	
	public int getLineNumber()
	{
		Attribute attribute = null;
		// The location is read from an attribute in its own namespace, and -1 is returned when the
		// node carries no LocationAttribute.
		attribute = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ) );
		if( attribute != null && attribute instanceof LocationAttribute )
			return ((LocationAttribute)attribute).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber()
	{
		Attribute attribute = null;
		attribute = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ) );
		if( attribute != null && attribute instanceof LocationAttribute )
			return ((LocationAttribute)attribute).getColumnNumber();
		else
			return -1;
	}

	/**
	 * A deep copy clones each attribute and the child group, so the two nodes change
	 * independently; a shallow copy shares the attribute map and the group by reference, so edits
	 * through either node show in both. The copy never has a parent.
	 */
	private SIGNUPMSGSETV1 cloneThis( boolean deep ) throws CloneNotSupportedException
	{
		SIGNUPMSGSETV1Impl newInst = new SIGNUPMSGSETV1Impl( qName, null, factory );
		if(deep) {
			Iterator attribIterator = getAttributeIterator();
			for( ; attribIterator.hasNext(); )
				newInst.setAttribute( (Attribute)((Attribute)attribIterator.next()).cloneNode(true) );
			if( group != null )
				newInst.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode( deep );
			return newInst;
		} else {
			newInst.attribMap = attribMap;
			newInst.group = group;
			return newInst;
		}
	}
	
	public Node cloneNode( boolean deep ) throws CloneNotSupportedException {
		return cloneThis( deep );
	}	
	
	public SIGNUPMSGSETV1 deepClone()
	{
		try 
		{
			// Returns null instead of throwing when cloning is refused, so callers must check the
			// result.
			return cloneThis( true );
		}
		catch( CloneNotSupportedException ex )
		{
			return null;
		}
	}
	
	public SIGNUPMSGSETV1 shallowClone()
	{
		try 
		{
			return cloneThis( false );
		}
		catch( CloneNotSupportedException ex )
		{
			return null;
		}
	}

	/**
	 * A name that points to an existing file becomes a file URL, and any other string is used as a
	 * URI; validation is always on here, whatever the caller's defaults.
	 */
	public static com.melrolio.sdom2.Document marshalInstance( String name ) throws IOException, ParseException {
		com.melrolio.sdom2.Factory factory = Factory.getFactory();
		InputSource source = null;
		String uri = null;

		File file = new File( name );
		if( file.exists() ) {
			try {
				uri = file.toURL().toString();
			}
			catch (MalformedURLException e) {
				// Wraps the URL failure so that callers only need to handle IOException.
				throw new IOException( "Unable to create URL from file: " + name );
			}
		} else {
			uri = name;
		}
	
		source = factory.createInputSource( uri );
		source.setProperty( "validateOnParse", "true" );
	
		com.melrolio.sdom2.Document doc = factory.createDocument();
		// A typed root is attached to the document before marshal reads the source.
		SIGNUPMSGSETV1 root = (SIGNUPMSGSETV1)factory.createElement("SIGNUPMSGSETV1");
		doc.setRoot(root);
		doc.marshal(source);
		return doc;
	}
	
	public static void main(String args[]) throws IOException, ParseException {
		// Expects the file path or URI as the first argument and writes the parsed document to
		// standard output as UTF-8.
		com.melrolio.sdom2.Document doc = SIGNUPMSGSETV1Impl.marshalInstance( args[0] );
		OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter( System.out, "UTF-8" );
		writer.writeDocument(doc);
		System.out.flush();
	}
}
