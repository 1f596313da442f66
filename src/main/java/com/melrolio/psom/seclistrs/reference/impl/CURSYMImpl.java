/*
 * Implements an element whose content is one string holding a currency code, tied to the shared
 * currency code data type. A static initializer builds one content model, a single text particle,
 * that every instance shares. The validate methods hand the element to the shared model group
 * validator, and the clone methods copy name, attributes and data into a new instance that has no
 * parent. Line and column numbers come from an optional location attribute.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.CURSYM;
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

/**
 * 代表包含货币类型字符串值的元素。<br>
 *
 */

public class CURSYMImpl extends DataElement implements CURSYM {

  public DataType getDataType() {
    return CURRENCYTYPE_DataType.getInstance();
  }

  //modelGroup的初始化
  private static ModelGroup modelGroup  = null;
  static{
    // Runs once when the class loads, so no instance can see the initial null model group.
    initModelGroup();
  }

  private static void initModelGroup(){
    Factory factory = Factory.getFactory();
    ModelGroup particle1 = null;
    ModelGroup particle2 = null;
    ModelGroup particle3 = null;
    Stack particles = new Stack();
    // The content model holds one text particle: the element carries character data and no child
    // elements.
    List list = new LinkedList();
    //元素内容的ModelGroup.Particle
    list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    //modelGroup初始化
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 0);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public String getValue() {
    // The cast needs the stored data to be a String or null; any other stored object raises
    // ClassCastException here.
    String value = (String) getData();
    return value;
  }

  public CURSYM setValue(String newValue) {
    setData(newValue);
    return this;
  }

  public void setFromString(String stringValue) {
    try{
      // A null argument makes the String copy throw NullPointerException, which is rewrapped, like
      // any failure from setData, as a DataValidationException naming this element.
      setData(new String(stringValue));
    }catch(Exception e){
      throw new DataValidationException(e.toString(),this);
    }
  }

  protected CURSYMImpl(QName qName, Element par,
      com.melrolio.sdom2.reference.Factory factory) {
    super(qName, par, factory);
  }


  public  void validate() throws ValidationException{
    ModelGroupValidator.validateElement(this,null,false);
  }


  public  void recursivelyValidate() throws ValidationException{
    ModelGroupValidator.validateElement(this,null,true);
  }


  public  void validate(ErrorHandler handler){
    ModelGroupValidator.validateElement(this,handler,false);
  }


  public  void recursivelyValidate(ErrorHandler handler){
    ModelGroupValidator.validateElement(this,handler,true);
  }


  public int getLineNumber() {
    Attribute attribute = null;
    // If the location attribute is missing or is not a LocationAttribute, the method returns -1
    // rather than failing.
    attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
        return((LocationAttribute) attribute).getLineNumber();
    } else {
        return -1;
    }
  }

/**
 * 返回这个元素的column number。<br>
 * 如果这个元素没有位置属性，那么返回-1。
 *
 * @return - 这个元素的column number
 */
    public int getColumnNumber() {
        Attribute attribute = null;
        attribute = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
        if (attribute != null && attribute instanceof LocationAttribute) {
            return((LocationAttribute) attribute).getColumnNumber();
        } else {
            return -1;
        }
    }

  public CURSYM cloneThis(boolean recursive)
      throws CloneNotSupportedException {
          // The copy starts without a parent, so the caller must attach it where it is needed.
          CURSYMImpl node = new CURSYMImpl(qName,null,factory);
    if (recursive) {
      Iterator it = getAttributeIterator();
      while(it.hasNext()){
        Attribute attribute = (Attribute)((Attribute)it.next()).cloneNode(true);
        node.setAttribute(attribute);
      }
    }else{
      // A shallow copy shares the same attribute map object, so adding or removing an attribute on
      // either element changes both.
      node.attribMap = attribMap;
    }
    // A shallow copy, or any String data, passes the same object reference; a deep copy of an
    // element holding "USD" stores that same String. Other non-null data is rebuilt as a String
    // from toString, and null data in a deep copy leaves the copy's data unset.
    if((!recursive) || (dataValue instanceof String)) {
      node.setData(dataValue);
    } else if (dataValue != null) {
      try{
        node.setData(new String(dataValue.toString()));
      } catch (Exception e) {
        throw new DataValidationException(e.toString(),this);
      }
    }
    return node;
  }

  public Node cloneNode(boolean recursive)
         throws CloneNotSupportedException{
    return cloneThis(recursive);
  }

  /**
   * 该方法实现CURSYM中的方法deepClone,其作用是创建并返回此实例的深层拷贝。<br>
   * @see CURSYM#deepClone()
   */
  public CURSYM deepClone() {
    try{
      // Returns null instead of propagating CloneNotSupportedException, so callers must check the
      // result.
      return cloneThis(true);
    }catch(CloneNotSupportedException e){
      return null;
    }
  }

  /**
   * 该方法实现CURSYM中的方法shallowClone,其作用是创建并返回此实例的浅层拷贝。<br>
   * @see CURSYM#shallowClone()
   */
  public CURSYM shallowClone() {
    try{
      return cloneThis(false);
    }catch(CloneNotSupportedException e){
      return null;
    }
  }

}
