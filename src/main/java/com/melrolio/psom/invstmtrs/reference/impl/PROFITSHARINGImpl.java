package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.PROFITSHARING;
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
 * Element whose content is a single numeric amount, stored as a Double and typed by AMOUNTTYPE.
 */
public class PROFITSHARINGImpl extends DataElement implements PROFITSHARING
{
   private static ModelGroup modelGroup = null;
	
   /**
    * Builds the shared model group once at class load, before any instance exists. All instances
    * return the same object.
    */
   static
   {
      initModelGroup();
   }
   
   public DataType getDataType()
   {
      return AMOUNTTYPE_DataType.getInstance();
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
		
		// A lone text particle means the content is character data only and no child elements are
		// allowed.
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
    * Any stored value other than a Double makes this cast throw. When nothing is set the result is
    * NaN, which never equals itself, so check with Double.isNaN.
    */
   public double getValue()
   {
      Object dataValue = getData();
      
      if (dataValue != null)
         return ((Double)dataValue).doubleValue();
      return Double.NaN;
   }
   
   public PROFITSHARING setValue(double value)
   {
      setData(new Double(value));
      return this;
   }
   
   /**
    * Leading and trailing whitespace is ignored, so "100" and " 100 " both give 100.0. A null or
    * text that does not parse is rethrown as a DataValidationException for this element.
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
   
	/* Constructs an instance of PROFITSHARING with a specified
	qualified name. */
   protected PROFITSHARINGImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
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
    * Gives -1 when the "location" attribute in the SDOM2 namespace is missing or is not a
    * LocationAttribute. getColumnNumber works the same way.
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
   public PROFITSHARING cloneThis(boolean deepClone) throws CloneNotSupportedException
   {
      // The copy is created without a parent and is not attached anywhere.
      PROFITSHARINGImpl clone = new PROFITSHARINGImpl(qName, null, factory);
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
         // The map is shared rather than copied, so attribute changes made through the copy also
         // affect the original.
         clone.attribMap = attribMap;
      }
      
      // A shallow copy shares the data object. A deep copy parses the value's text into a new
      // Double, so 12.5 gives a separate 12.5. A null value is not copied.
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
    * A refused clone yields null rather than an exception. shallowClone does the same.
    */
   public PROFITSHARING deepClone()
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
   
   
   public PROFITSHARING shallowClone()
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
