/*
 * Holds one boolean text value as a leaf element with a single text particle as its content model,
 * built once when the class loads and shared by all instances. setValue stores a BooleanType
 * directly, while setFromString parses text and turns any parse failure into a
 * DataValidationException that names this node. Cloning copies the attributes and data for a deep
 * copy and shares them for a shallow one; the deepClone and shallowClone wrappers return null
 * instead of throwing.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataType;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class SPECIALImpl extends DataElement implements com.melrolio.psom.profrs.reference.SPECIAL {
	
	private static ModelGroup modelGroup = null;
	public DataType getDataType() {
		// All instances return the one shared BOOLEAN data type.
		return BOOLEAN_DataType.getInstance();
	}
	
	protected SPECIALImpl(QName qName, Element parent,
			com.melrolio.sdom2.reference.Factory factory) {
		super(qName, parent, factory);
	}

	static {
		initModelGroup();
	}

	private static void initModelGroup() {
		Factory.getFactory();
		List particleList = null;
		com.melrolio.sdom2.reference.ModelGroup tmpModelGroup = null;
		Stack groupStack = new Stack();
			
		particleList = new LinkedList();
		particleList.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
		// The content model is a lone text particle with no element children.
		tmpModelGroup = new com.melrolio.sdom2.reference.ModelGroup( particleList, (byte)0 );
			
		modelGroup = tmpModelGroup;
			
	}

	public ModelGroup getModelGroup() {
		return modelGroup;
	}

	public BooleanType getValue() {
		// Casts the stored data to BooleanType and gives null when nothing is set.
		return (BooleanType)getData();
	}
	
	public com.melrolio.psom.profrs.reference.SPECIAL setValue( BooleanType value ) {
		setData( value );
		return this;
	}
	
	public void setFromString( String s ) {
		try {
			// Wraps any parsing exception in the unchecked DataValidationException and keeps its
			// message.
			setData(new BooleanType(s));
		}
		catch (Exception e) {
			throw new DataValidationException(e.toString(), this);
		}
	}
		
	// SDOM specific methods
	public void validate() throws ValidationException {
		// Only this node is checked here, and the recursive variants pass true to walk further.
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );
	}

	public void recursivelyValidate() throws ValidationException {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );	
	}

	public void validate( ErrorHandler handler ) {
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, false );	
	}

	public void recursivelyValidate( ErrorHandler handler )	{
		com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, true );
	}
	
	public int getLineNumber() {
		Attribute attribute = null;
		// Returns -1 unless a LocationAttribute is present in the location namespace.
		attribute = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ) );
		if( attribute != null && attribute instanceof LocationAttribute )
			return ((LocationAttribute)attribute).getLineNumber();
		else
			return -1;
	}

	public int getColumnNumber() {
		Attribute attribute = null;
		attribute = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2" ) );
		if( attribute != null && attribute instanceof LocationAttribute )
			return ((LocationAttribute)attribute).getColumnNumber();
		else
			return -1;
	}

	/**
	 * A deep copy clones attributes one by one and rebuilds non-String, non-null data from its
	 * text into a fresh BooleanType, while a shallow copy shares the attribute map and stores the
	 * same data reference.
	 */
	public com.melrolio.psom.profrs.reference.SPECIAL cloneThis( boolean deep ) throws CloneNotSupportedException {
		SPECIALImpl newInst = new SPECIALImpl( qName, null, factory );
		if(deep) {
			Iterator attributeIterator = getAttributeIterator();
			for( ; attributeIterator.hasNext(); )
				newInst.setAttribute( (Attribute)((Attribute)attributeIterator.next()).cloneNode(true) );
		} else {
			newInst.attribMap = attribMap;
		}
		if(deep) {
			// A String can be shared because it cannot change, while other values are rebuilt so
			// the two nodes hold separate objects.
			if( dataValue instanceof String )
				newInst.setData( dataValue );
			else if( dataValue != null ) {
				try {
					newInst.setData( new BooleanType( dataValue.toString() ) );
				}
				catch (Exception e) {
					// If the text of the value fails to parse, the clone fails with
					// DataValidationException.
					throw new DataValidationException(e.toString(), this);
				}
			}
		} else
			newInst.setData( dataValue );
		return newInst;
	}
	
	public Node cloneNode( boolean deep ) throws CloneNotSupportedException {
		return cloneThis( deep );
	}	
	
	public com.melrolio.psom.profrs.reference.SPECIAL deepClone() {
		try {
			// Returns null instead of throwing when cloning is refused.
			return cloneThis( true );
		}
		catch( CloneNotSupportedException ex ) {
			return null;
		}
	}
	
	public com.melrolio.psom.profrs.reference.SPECIAL shallowClone() {
		try {
			return cloneThis( false );
		}
		catch( CloneNotSupportedException ex ) {
			return null;
		}
	}
}
