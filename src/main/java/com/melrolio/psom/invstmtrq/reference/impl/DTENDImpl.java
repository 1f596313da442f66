/*
 * Keeps a DTEND element's content as a DateTimeType inside an SDOM2 tree. A content model is built
 * once when the class loads and allows only text. The validate methods check the element against
 * that model through ModelGroupValidator. Values arrive either as DateTimeType objects or as
 * strings parsed into one, and cloning copies attributes and data either deeply or by sharing
 * them.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrq.reference.DTEND;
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
import com.melrolio.sdom2.reference.ModelGroupValidator;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class DTENDImpl extends DataElement implements DTEND {
  
  /**
   * Shared by all instances and set by the static initializer.
   */
  private static ModelGroup modelGroup = null;
  
  // the type associated with this element
  public DataType getDataType() {
    
    return DATETIME_DataType.getInstance();
  }
  			
	static {
    initModelGroup();
	}
			
	private static void initModelGroup() {
    Factory.getFactory();
	com.melrolio.sdom2.reference.ModelGroup.Particle child = null;
    Stack containers = new Stack();
    List modelChildren = new LinkedList();
  	
    /* text node */
    child = com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle();
    modelChildren.add(child);
  	
  	
  	/* --------------------- make the model group ----------------------- */
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelChildren,(byte) 0);
	}
  
  public ModelGroup getModelGroup() {
    return modelGroup;
  }
  
  
  /**
   * Succeeds only when the stored data is a DateTimeType or null.
   */
  public DateTimeType getValue() {
    
    return (DateTimeType)getData();
  }
  
  public DTEND setValue(DateTimeType newValue) {
    
    setData(newValue);
    return this;
  }
  
  /**
   * If the DateTimeType constructor throws, the stored data is left unchanged and the error is
   * rethrown as an unchecked DataValidationException naming this element.
   */
  public void setFromString(String newValue) {
	  try {
    setData(new DateTimeType(newValue));
	  } catch (Exception e) {
		  throw new DataValidationException(e.toString(),this);
	  }
  }
  
  protected DTENDImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
    
	super(qName,parentNode,factory);
  }
  
  /**
   * Passing false checks this element alone; the recursive variants pass true.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  
  public int getLineNumber() {
    
    String name = "location";
    String ns = "http://www.melrolio.com/2002/SDOM2";
    Attribute loc = getAttribute(name,factory.createNamespace("",ns));
    // A result of -1 means no position is known: the attribute is absent or is not a
    // LocationAttribute.
    if ( loc != null && loc instanceof LocationAttribute)
      return ((LocationAttribute)loc).getLineNumber();
    else 
      return -1;
  }
  
  public int getColumnNumber() {
    
    String name = "location";
    String ns = "http://www.melrolio.com/2002/SDOM2";
    Attribute loc = getAttribute(name,factory.createNamespace("",ns));
    if ( loc != null && loc instanceof LocationAttribute)
      return ((LocationAttribute)loc).getColumnNumber();
    else 
      return -1;
  }
  
  /**
   * The copy gets the same qName and factory but no parent.
   */
  public DTEND cloneThis(boolean cloneChildren) throws CloneNotSupportedException {
	DTENDImpl newElement;
    Iterator iter;
  
    newElement = new DTENDImpl(qName,null,factory);
        
    // A deep copy clones each attribute into the copy; a shallow copy assigns the same attribMap,
    // so attribute changes on either element show on both.
    if ( cloneChildren ) {
      iter = getAttributeIterator();
      while (iter.hasNext()) {
		newElement.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
	  }
    } else
    	newElement.attribMap = attribMap;
    // On a deep clone, non-String data is rebuilt by parsing its toString form into a new
    // DateTimeType, and null data stays unset; a shallow clone, or String data, shares the same
    // object.
    if (cloneChildren && !(dataValue instanceof String) )
    {
      if ( dataValue != null ) {
    	try {
    		newElement.setData(new DateTimeType(dataValue.toString()));
    	} catch (Exception e)
    	{
    		throw new DataValidationException(e.toString(), this);
    	}
      }
    } else
    	newElement.setData(dataValue);
      
    return newElement;
  }
  
  public Node cloneNode(boolean cloneChildren) throws CloneNotSupportedException {
    return cloneThis(cloneChildren);
  }
  
  /**
   * Returns null on CloneNotSupportedException, but a DataValidationException from copying the
   * data still propagates.
   */
  public DTEND deepClone() {
    
	try {
      return cloneThis(true);
	} catch (CloneNotSupportedException e) {
	  return null;
	}
  }

  public DTEND shallowClone() {
    
	try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
	}
  }
  
}
