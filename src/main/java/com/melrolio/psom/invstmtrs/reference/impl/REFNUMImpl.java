package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.REFNUM;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Element whose content is a single String value.
 */
public class REFNUMImpl extends DataElement implements REFNUM
{
   private static ModelGroup modelGroup = null;
	
   /**
    * Runs once when the class loads, so every instance shares one model group.
    */
   static
   {
      initModelGroup();
   }
   
	/* Initlizalize any child model group for this schema element. */
  	private static void initModelGroup()
   {
		Factory factory = Factory.getFactory();
		QName particleQName = null;	//Particle instance qname
		Particle particle = null;		//Particle instance
		ModelGroup childGroup = null;	//Child model group instance
		Stack<List<Particle>> groupStack = new Stack<List<Particle>>();
		List<Particle> particleList = new LinkedList<Particle>();
		
		// The only particle is text, so the element carries character data and no child elements.
		particleList.add(Particle.createTextParticle());
		modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
   }
   
   
	/* Retrieve any model group that governs how this element is domposed
	into children elements. */
  	public ModelGroup getModelGroup()
   {
		return modelGroup;
   }
	
   /**
    * Returns null when no value is set. Stored data must be a String or the cast throws.
    */
   public String getValue()
   {
      return (String)getData();
   }
   
   /**
    * Stores the value as given, including null.
    */
   public REFNUM setValue(String value)
   {
      setData(value);
      return this;
   }
   
   /**
    * Unlike setValue, a null argument throws inside new String. It is reported as a
    * DataValidationException, so null is rejected here.
    */
   public void setFromString(String value)
   {
      try
      {
         setData(new String(value));
      }
      catch(Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
	/* Constructs an instance of REFNUM with a specified
	qualified name. */
   protected REFNUMImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
   {
      super(qName, parentNode, factory);
   }
   
   
	/* Validate this element. This will look at all of the model groups 
	and attributes that make up this element and validate that the 
	contents conform. This method will automatically begin validating 
	elements on this element, but will not validate the decendants of 
	children. */
   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   }
   
   
	/* Recursively validate this element. This will look at all of the 
	model groups and attributes that make up this element and validate 
	that the contents conform. This method will automatically begin 
	validating elements on this element and all decendants. */
   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }
   
   
	/* Validate this element. This will look at all of the model groups 
	and attributes that make up this element and validate that the contents 
	conform. Validation errors found will be sent to the specified 
	ErrorHandler. This method will automatically begin validating elements 
	on this element, but will not validate the decendants of children. */
   public void validate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, false);
   }
   
   
   /*
	* Recursively validate this element. This will look at all of the 
	model groups and attributes that make up this element and validate 
	that the contents conform. Validation errors found will be sent to 
	the specified ErrorHandler. This method will automatically begin 
	validating elements on this element and all decendants.
	*/
   public void recursivelyValidate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, true);
   }
   

   /**
    * Returns -1 unless a LocationAttribute is stored under "location" in the SDOM2 namespace.
    * getColumnNumber uses the same lookup.
    */
   public int getLineNumber()
   {
      Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
         return ((LocationAttribute)locationAttr).getLineNumber();
      return -1;
   }
   
   
   public int getColumnNumber()
   {
      Attribute locationAttr = getAttribute("location",
            factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
            
      if (locationAttr != null && locationAttr instanceof LocationAttribute)
         return ((LocationAttribute)locationAttr).getColumnNumber();
      return -1;
   }
   
   
	/* Clones this node */
   public REFNUM cloneThis(boolean deepClone) throws CloneNotSupportedException
   {
      // The copy has no parent, so it starts detached from the original's tree.
      REFNUMImpl clone = new REFNUMImpl(qName, null, factory);
      Iterator iter;
            
      if (deepClone)
      {
         iter = getAttributeIterator();
         
         while(iter.hasNext())
         {
            Attribute originalAttr = (Attribute)iter.next();
            
            clone.setAttribute((Attribute)originalAttr.cloneNode(true));
         }
      }
      else
      {
         // The attribute map itself is shared, so attribute changes through either node show in
         // both.
         clone.attribMap = attribMap;
      }
      
      // Strings cannot change, so sharing a String value is enough even for a deep copy. Any other
      // non-null value is replaced by its text form, and null leaves the copy unset.
      if (!deepClone || dataValue instanceof String)
      {
         clone.setData(dataValue);
      }
      else
      {
         if (dataValue != null)
         {
            try
            {
               clone.setData(new String(dataValue.toString()));
            }
            catch(Exception e)
            {
               throw new DataValidationException(e.toString(), this);
            }
         }
      }
      return clone;
   }
   
   
   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }
   
   
   /**
    * Returns null instead of throwing when cloning is refused. shallowClone does the same.
    */
   public REFNUM deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }
   
   
   public REFNUM shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }
}
