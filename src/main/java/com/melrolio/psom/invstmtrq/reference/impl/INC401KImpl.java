/*
 * Keeps an INC401K element's text content as a String inside an SDOM2 tree. A content model is
 * created once when the class loads and holds only a text particle. ModelGroupValidator checks the
 * element against that model. The location attribute supplies source line and column, and cloning
 * copies attributes and data deeply or shares them.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INC401K;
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

public class INC401KImpl extends DataElement implements INC401K {
  
  /**
   * One model group for the whole class, set by the static initializer.
   */
  private static ModelGroup modelGroup = null;
  
  			
	static {
    initModelGroup();
	}
			
	private static void initModelGroup() {
    // Called before the model is built; its return value is not kept.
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
   * Requires the stored data to be a String or null.
   */
  public String getValue() {
    
    return (String)getData();
  }
  
  public INC401K setValue(String newValue) {
    
    setData(newValue);
    return this;
  }
  
  /**
   * Wraps any failure, such as a null argument in the String constructor, in a
   * DataValidationException for this element; the previous data stays in place.
   */
  public void setFromString(String newValue) {
	  try {
    setData(new String(newValue));
	  } catch (Exception e) {
		  throw new DataValidationException(e.toString(),this);
	  }
  }
  
  protected INC401KImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
    
	super(qName,parentNode,factory);
  }
  
  /**
   * Without an ErrorHandler, null is passed and ValidationException is declared; false keeps the
   * check to this element.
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
    // Returns -1 when no LocationAttribute is stored under the name location.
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
   * The copy shares qName and factory with this element and has a null parent.
   */
  public INC401K cloneThis(boolean cloneChildren) throws CloneNotSupportedException {
	INC401KImpl newElement;
    Iterator iter;
  
    newElement = new INC401KImpl(qName,null,factory);
        
    // Deep clones copy each attribute; shallow clones reuse the same attribMap, so an attribute
    // set on either element appears on both.
    if ( cloneChildren ) {
      iter = getAttributeIterator();
      while (iter.hasNext()) {
		newElement.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
	  }
    } else
    	newElement.attribMap = attribMap;
    // A deep clone converts non-null, non-String data into a new String via toString, while String
    // data and shallow clones hand over the same object.
    if (cloneChildren && !(dataValue instanceof String) )
    {
      if ( dataValue != null ) {
    	try {
    		newElement.setData(new String(dataValue.toString()));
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
  
  public INC401K deepClone() {
    
	try {
      return cloneThis(true);
	} catch (CloneNotSupportedException e) {
	  return null;
	}
  }

  /**
   * Returns null if CloneNotSupportedException is thrown.
   */
  public INC401K shallowClone() {
    
	try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
	}
  }
  
}
