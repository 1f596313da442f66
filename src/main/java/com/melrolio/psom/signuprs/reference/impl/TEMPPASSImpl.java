/*
 * Represents an element whose content is one text value. A class-wide model group holding a single
 * text particle is built when the class loads and is returned by getModelGroup. The value lives in
 * the inherited data slot: setValue and setFromString write it, and getValue reads it. The
 * validate methods hand the element to ModelGroupValidator, and the clone methods copy the name,
 * factory, attributes and data into a new instance with no parent.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.TEMPPASS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class TEMPPASSImpl extends DataElement implements TEMPPASS
{
	/**
	 * Shared by all instances and assigned only by initModelGroup, which the static initializer
	 * runs once.
	 */
	private static ModelGroup modelGroup = null;	// model group for this element

	static
	{
		initModelGroup();
	}

		private static void initModelGroup()
		{

		boolean mixed = false;
		boolean anon = false;
		Integer minOccurs = null;
		Integer maxOccurs = null;
		Factory factory = Factory.getFactory();
		QName tempQName = null;
		Stack tempStack = new Stack();
		List l = new LinkedList();

		//TextParticle 
		com.melrolio.sdom2.reference.ModelGroup.Particle particletext = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
		// This text particle is the list's only entry, so the group describes text content alone.
		l.add( particletext );



		// Create model group
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup( l,  (byte) 0);

		}

		public ModelGroup getModelGroup() {
		return modelGroup;
		}


	public String getValue()
   {
      // The cast expects the stored data to be a String; data of another type set through the
      // inherited setData would throw ClassCastException here.
      return (String)getData();
   }

   public TEMPPASS setValue(String value)
   {
      setData(value);
      // Returning this lets calls be chained.
      return this;
   }

   public void setFromString(String s)
   {
      try
      {
         // A null s makes new String(s) throw NullPointerException; that exception, and any thrown
         // by setData, is rethrown as a DataValidationException tied to this element.
         setData( new String(s) );
      }
      catch(Exception e)
      {
         throw new DataValidationException( e.toString(), this );
      }
   }





	
   protected TEMPPASSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
	{
		super(qName, parent, factory);
	}


	public void validate()
		throws ValidationException
	{
		// Passes no error handler and false for recursion; the overloads below differ only in the
		// handler they pass and whether the flag is true.
		ModelGroupValidator.validateElement( this, null, false);
	}

	public void recursivelyValidate()
		throws ValidationException
	{
		ModelGroupValidator.validateElement( this, null, true);
	}

	public void validate( ErrorHandler handler )
	{
		ModelGroupValidator.validateElement( this, handler, false);
	}

	public void recursivelyValidate( ErrorHandler handler )
	{
		ModelGroupValidator.validateElement( this, handler, true);
	}

	/** Return the line number from where this element was parsed
	*/
	public int getLineNumber()
	{
		Attribute a;
		// The parse position is read from a location attribute in the SDOM2 namespace; if there is
		// none, or it is not a LocationAttribute, the result is -1.
		a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof LocationAttribute)
		{
			return ((LocationAttribute)a).getLineNumber();
		}
		else
		{
			return -1;
		}
	}

	/** Return the column number from where this element was parsed
	*/
	public int getColumnNumber()
	{
		Attribute a;
		a = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

		if (a != null && a instanceof LocationAttribute)
		{
			return ((LocationAttribute)a).getColumnNumber();
		}
		else
		{
			return -1;
		}
	}

	public TEMPPASS cloneThis(boolean bDeep)
	throws CloneNotSupportedException
		{
		// The copy keeps the qualified name and factory but gets a null parent, so it starts
		// outside any tree.
		TEMPPASSImpl result = new TEMPPASSImpl(this.qName, null, this.factory );
		// A shallow copy shares the original's attribute map object, so adding or removing an
		// attribute on either element affects the other.
		if (bDeep)
		{
			// do a deep copy of each attribute
			for (Iterator i = this.getAttributeIterator(); i.hasNext(); )
			{
				result.setAttribute((Attribute)(((Attribute)i.next()).cloneNode(bDeep)));
			}			
		}
		else
		{
			// do a shallow copy -- just give this element the same attribute references as the original
			result.attribMap = this.attribMap;
		}
		// A deep copy stores non-String data as a new String of its toString text, so data whose
		// toString is "abc" becomes the String "abc"; null data is not copied, and other cases
		// reuse the same reference.
		if (bDeep && !(this.dataValue instanceof String))
		{
			if (this.dataValue != null)
			try
			{
				result.setData(new String( this.dataValue.toString()));
			}
			catch(Exception e)
			{
			throw new DataValidationException( e.toString(), this );
			}
		}
		else
		{
			result.setData( this.dataValue );
		}

		return result;
	}

	public Node cloneNode(boolean bDeep)
	throws CloneNotSupportedException
	{
		return cloneThis(bDeep);
	}
	public TEMPPASS deepClone()
	{
		try
		{
			return cloneThis( true );
		}
		catch (CloneNotSupportedException e)
		{
			// CloneNotSupportedException is swallowed here and in shallowClone, so a null return
			// means the copy failed.
			return null;
		}
	}

	public TEMPPASS shallowClone()
	{
		try
		{
			return cloneThis( false );
		}
		catch (CloneNotSupportedException e)
		{
			return null;
		}
	}

	
}
