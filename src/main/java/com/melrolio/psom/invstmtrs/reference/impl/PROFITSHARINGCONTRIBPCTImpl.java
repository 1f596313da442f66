package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBPCT;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Element whose content is a single decimal value, stored as a Double and typed by RATETYPE.
 */
public class PROFITSHARINGCONTRIBPCTImpl extends DataElement implements PROFITSHARINGCONTRIBPCT
{
   private static ModelGroup modelGroup = null;
	
   /**
    * Runs once when the class loads, so every instance shares one model group that exists before
    * any instance is built.
    */
   static
   {
      initModelGroup();
   }
   
   public DataType getDataType()
   {
      return RATETYPE_DataType.getInstance();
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
		
		// The only particle is text, so this element holds character data and no child elements.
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
    * Stored data must be a Double or this cast throws. An unset value reads as NaN, so test it
    * with Double.isNaN rather than ==.
    */
   public double getValue()
   {
      Object dataValue = getData();
      
      if (dataValue != null)
         return ((Double)dataValue).doubleValue();
      return Double.NaN;
   }
   
   public PROFITSHARINGCONTRIBPCT setValue(double value)
   {
      setData(new Double(value));
      return this;
   }
   
   /**
    * Parsing trims surrounding whitespace, so " 2.5 " stores 2.5. A null or text like "abc" fails
    * inside the try and is reported as a DataValidationException tied to this element.
    */
   public void setFromString(String value)
   {
      try
      {
         setData(new Double(value));
      }
      catch(Exception e)
      {
         throw new DataValidationException(e.toString(), this);
      }
   }
   
	/* Constructs an instance of PROFITSHARINGCONTRIBPCT with a specified
	qualified name. */
   protected PROFITSHARINGCONTRIBPCTImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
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
   public PROFITSHARINGCONTRIBPCT cloneThis(boolean deepClone) throws CloneNotSupportedException
   {
      // The copy gets no parent, so it starts detached from the original's tree.
      PROFITSHARINGCONTRIBPCTImpl clone = new PROFITSHARINGCONTRIBPCTImpl(qName, null, factory);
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
         // Shallow copies share the attribute map itself, so adding or removing an attribute
         // through either node shows in both.
         clone.attribMap = attribMap;
      }
      
      // Shallow copies share the data object. Deep copies rebuild a Double from its text, so 0.05
      // becomes a new Double 0.05. A null value leaves the copy unset.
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
               clone.setData(new Double(dataValue.toString()));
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
    * Returns null instead of throwing if cloning is refused. shallowClone follows the same rule.
    */
   public PROFITSHARINGCONTRIBPCT deepClone()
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
   
   
   public PROFITSHARINGCONTRIBPCT shallowClone()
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
