/*
 * Holds an element whose only content is one number stored as a Double, typed by
 * RATETYPE_DataType, with a static model group that allows text only. Values go in through
 * setValue, or through setFromString, which parses text. They come out through getValue, which
 * turns missing data into NaN. Validation passes the element to ModelGroupValidator, and the line
 * and column getters read a location attribute. Every clone path, whether cloneNode, deepClone or
 * shallowClone, goes through cloneThis.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENTVESTPCT;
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
 * 代表包含真实小数值的元素。<br>
 *
 */

public class CURRENTVESTPCTImpl extends DataElement implements CURRENTVESTPCT {

  public DataType getDataType() {
    return RATETYPE_DataType.getInstance();
  }

  //modelGroup的初始化
  private static ModelGroup modelGroup  = null;
  static{
    // Runs once when the class loads, so the shared group exists before any instance can return
    // it.
    initModelGroup();
  }

  private static void initModelGroup(){
    Factory factory = Factory.getFactory();
    ModelGroup particle1 = null;
    ModelGroup particle2 = null;
    ModelGroup particle3 = null;
    Stack particles = new Stack();
    List list = new LinkedList();
    //元素内容的ModelGroup.Particle
    list.add(com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle());
    //modelGroup初始化
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 0);
  }

  /**
   * Returns the single static group built in initModelGroup, shared by every instance of this
   * class.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public double getValue() {
    // Missing data gives NaN rather than an exception: stored 0.35 returns 0.35, and no data
    // returns NaN. Data of any other type fails the Double cast with ClassCastException.
    Double value = (Double) getData();
    return value == null ? Double.NaN : value.doubleValue();
  }

  public CURRENTVESTPCT setValue(double newValue) {
    setData(new Double(newValue));
    return this;
  }

  public void setFromString(String stringValue) {
    try{
      // Uses Double's string constructor, so "12.5" stores 12.5. Text like "abc", or a null
      // string, throws, and that exception is rewrapped as DataValidationException naming this
      // element.
      setData(new Double(stringValue));
    }catch(Exception e){
      throw new DataValidationException(e.toString(),this);
    }
  }

  protected CURRENTVESTPCTImpl(QName qName, Element par,
      com.melrolio.sdom2.reference.Factory factory) {
    super(qName, par, factory);
  }


  public  void validate() throws ValidationException{
    // The boolean chooses recursive validation. These two variants pass no handler and declare
    // ValidationException.
    ModelGroupValidator.validateElement(this,null,false);
  }


  public  void recursivelyValidate() throws ValidationException{
    ModelGroupValidator.validateElement(this,null,true);
  }


  public  void validate(ErrorHandler handler){
    // The handler variants pass the handler instead of null and declare no checked exception.
    ModelGroupValidator.validateElement(this,handler,false);
  }


  public  void recursivelyValidate(ErrorHandler handler){
    ModelGroupValidator.validateElement(this,handler,true);
  }


  public int getLineNumber() {
    Attribute attribute = null;
    // Looks up the location attribute in the SDOM2 namespace. If it is absent, or is an Attribute
    // that is not a LocationAttribute, the method returns -1.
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

  public CURRENTVESTPCT cloneThis(boolean recursive)
      throws CloneNotSupportedException {
          // The copy keeps the qualified name and factory but starts with no parent.
          CURRENTVESTPCTImpl node = new CURRENTVESTPCTImpl(qName,null,factory);
    if (recursive) {
      Iterator it = getAttributeIterator();
      while(it.hasNext()){
        Attribute attribute = (Attribute)((Attribute)it.next()).cloneNode(true);
        node.setAttribute(attribute);
      }
    }else{
      // A shallow copy gets the very same attribute map object, not a copy of it. The deep branch
      // above clones each attribute instead.
      node.attribMap = attribMap;
    }
    // Shallow copies and String data reuse the stored reference. Other non-null data is rebuilt
    // from its text, so Double 0.25 becomes "0.25" and then a new Double 0.25. Null data in a deep
    // copy is left unset.
    if((!recursive) || (dataValue instanceof String)) {
      node.setData(dataValue);
    } else if (dataValue != null) {
      try{
        node.setData(new Double(dataValue.toString()));
      } catch (Exception e) {
        // A parse failure is reported against the original element, not the copy.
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
   * 该方法实现CURRENTVESTPCT中的方法deepClone,其作用是创建并返回此实例的深层拷贝。<br>
   * @see CURRENTVESTPCT#deepClone()
   */
  public CURRENTVESTPCT deepClone() {
    try{
      // CloneNotSupportedException becomes a null result, so callers get null rather than an
      // exception.
      return cloneThis(true);
    }catch(CloneNotSupportedException e){
      return null;
    }
  }

  /**
   * 该方法实现CURRENTVESTPCT中的方法shallowClone,其作用是创建并返回此实例的浅层拷贝。<br>
   * @see CURRENTVESTPCT#shallowClone()
   */
  public CURRENTVESTPCT shallowClone() {
    try{
      return cloneThis(false);
    }catch(CloneNotSupportedException e){
      return null;
    }
  }

}
