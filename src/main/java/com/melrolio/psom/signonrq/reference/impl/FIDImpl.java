/*
 * Holds a single text value as an FID element, with typed get and set over the inherited data
 * slot, validation, source-position lookup and cloning. The model group is built once when the
 * class loads and is shared by every instance. All validate calls delegate to ModelGroupValidator,
 * varying only the error handler and the recursion flag. The cloneNode, deepClone and shallowClone
 * entry points all reach cloneThis.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.FID;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.DataElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class FIDImpl extends DataElement implements FID
{
   /**
    * Shared by all instances; it is filled by the static block, so it is non-null once class
    * initialisation completes.
    */
   static private ModelGroup modelGroup = null;

   static
   {
      initModelGroup ();
   }

   static private void initModelGroup ()
   {
      Factory.getFactory ();
      com.melrolio.sdom2.reference.ModelGroup group = null;
      List particles = null;
      new Stack ();

      particles = new LinkedList ();
      particles.add (com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle ());

      // The group holds only the text particle, so an FID carries character data and no child
      // elements.
      group = new com.melrolio.sdom2.reference.ModelGroup (particles, (byte) 0);

      modelGroup = group;
   }
   public ModelGroup getModelGroup ()
   {
      return modelGroup;
   }

	public String getValue ()
	{
		Object data = this.getData ();
		// A null data slot comes back as null; a non-String value would fail this cast with
		// ClassCastException.
		return (String) data;
	}

	/**
	 * Returns this so setter calls can be chained.
	 */
	public FID setValue (String val)
	{
		this.setData (val);
		return this;
	}

   public void setFromString (String stringValue)
   {
      // new String(null) throws NullPointerException, so a null input reaches the catch and
      // surfaces as DataValidationException naming this element; any exception from setData is
      // converted the same way.
      try
      {
         this.setData (new String(stringValue));
      }
      catch (Exception e)
      {
         String failureMessage = e.toString ();
         throw new DataValidationException (failureMessage, this);
      }
   }

   protected FIDImpl (QName name, Element parent, com.melrolio.sdom2.reference.Factory factory)
   {
      super (name, parent, factory);
   }

   public void validate () throws com.melrolio.sdom2.ValidationException
   {
     ModelGroupValidator.validateElement (this, null, false);
   }

   public void recursivelyValidate () throws com.melrolio.sdom2.ValidationException
   {
     ModelGroupValidator.validateElement (this, null, true);
   }

   public void validate (ErrorHandler eh)
   {
      ModelGroupValidator.validateElement (this, eh, false);
   }

   public void recursivelyValidate (ErrorHandler eh)
   {
      ModelGroupValidator.validateElement (this, eh, true);
   }

   public int getLineNumber ()
   {
      // Position comes from a "location" attribute in the SDOM2 namespace; when it is missing or
      // is another Attribute type, -1 is returned.
      Attribute locationAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      int lineNum = -1;
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
      {
         lineNum =  ((LocationAttribute) locationAttr).getLineNumber ();
      }

      return lineNum;
   }

   public int getColumnNumber ()
   {
      // Same lookup as getLineNumber; -1 means no position is recorded.
      Attribute locationAttr = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      int columnNum = -1;
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
      {
         columnNum =  ((LocationAttribute) locationAttr).getColumnNumber ();
      }

      return columnNum;
   }

   public FID cloneThis (boolean deep) throws CloneNotSupportedException
   {
      // The copy starts detached: its parent is null, while the name and factory are shared with
      // this node.
      FIDImpl newNode = new FIDImpl (this.qName, null, this.factory);

      // set the attributes
      {
         // Deep copies clone each attribute one by one; a shallow copy instead assigns the same
         // attribMap object, so attributes later set on either node appear on both.
         if (deep)
         {
            for (Iterator itr = getAttributeIterator (); itr.hasNext ();)
            {
               Attribute child = (Attribute) ((Attribute) itr.next ()).cloneNode (true);
               newNode.setAttribute (child);
            }
         }
         else
            newNode.attribMap = this.attribMap;
      }

      // set the data value
      {
         // Deep copies turn a non-String value into a new String through toString, and a null
         // value is left unset; failures become DataValidationException. In every other case the
         // value reference is shared, which for a String means both nodes read the same immutable
         // text.
         if (deep && !(this.dataValue instanceof String))
         {
            if (this.dataValue != null)
            {
               try
               {
                  newNode.setData (new String(this.dataValue.toString ()));
               }
               catch (Exception e)
               {
                  String failureMessage = e.toString ();
                  throw new DataValidationException (failureMessage, this);
               }
            }
         }
         else
            newNode.setData (this.dataValue);
      }

      return newNode;
   }

   public Node cloneNode (boolean deep) throws CloneNotSupportedException
   {
      return cloneThis (deep);
   }

   public FID deepClone ()
   {
      try
      {
         return cloneThis (true);
      }
      catch (CloneNotSupportedException cnse)
      {
      }

      // The exception is swallowed, so callers get null instead of a thrown
      // CloneNotSupportedException.
      return null;
   }

   /**
    * Same null-on-failure contract as deepClone, but the attribute map and data value are shared
    * with this node.
    */
   public FID shallowClone ()
   {
      try
      {
         return cloneThis (false);
      }
      catch (CloneNotSupportedException cnse)
      {
      }

      return null;
   }

}
