/*
 * Wraps one of seven amount child elements under a model group whose particles name
 * PRETAXCONTRIBAMT, AFTERTAXCONTRIBAMT, MATCHCONTRIBAMT, PROFITSHARINGCONTRIBAMT,
 * ROLLOVERCONTRIBAMT, OTHERVESTAMT and OTHERNONVESTAMT. For each name there is a value getter, an
 * element getter and a setter. All of them find the child by name with getElement. The setters add
 * the child through addElement when it is missing, then store the value. The first five amounts
 * carry Double data and the last two carry String data. selectNodes runs XPath queries with this
 * element as context.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAXCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.ContributionAmount;
import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVESTAMT;
import com.melrolio.psom.invstmtrs.reference.OTHERVESTAMT;
import com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBAMT;
import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBAMT;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.Single;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * 缴款金额.<br>
 * 在各类缴款金额子元素中选择其一。<br>
 * 
 */

public class ContributionAmountImpl extends Single implements ContributionAmount {

  /**
   * Built once by the static block below and shared by every instance through getModelGroup.
   */
  private static ModelGroup modelGroup  = null;
    
  static{
    initModelGroup();
  }

  private static void initModelGroup(){
    Factory factory = Factory.getFactory();
    ModelGroup particle1 = null;
    ModelGroup particle2 = null;
    ModelGroup particle3 = null;
    Stack particles = new Stack();
    List list = new LinkedList();
    // The list is pushed before it is filled, and the particles below are added to that same list
    // object.
    particles.push(list);
    QName ref = null;
    //元素的ModelGroup.Particle
    ref = factory.getGlobalElementQName("PRETAXCONTRIBAMT");
    // Each particle refers to a global element looked up by name through the factory. All seven
    // use identical arguments apart from that reference, and list order follows the order of these
    // calls.
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("AFTERTAXCONTRIBAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("MATCHCONTRIBAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("PROFITSHARINGCONTRIBAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("ROLLOVERCONTRIBAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("OTHERVESTAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));
    ref = factory.getGlobalElementQName("OTHERNONVESTAMT");
    list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,ref,null,1,1));

    //modelGroup 初始化
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(list,(byte) 1);
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

 
  /**
   * 返回子元素PRETAXCONTRIBAMT的数据内容。<br>
   * 如果没有子元素PRETAXCONTRIBAMT或子元素的数据内容为null，方法将返回Double.NaN。
   *
   * @return - 子元素PRETAXCONTRIBAMT的数据内容
   */


  public double getPRETAXCONTRIBAMT() {
    Double value = null;
    Data data = null;
    //通过 getElement()得到PRETAXCONTRIBAMT 子元素
    Element element = getElement("PRETAXCONTRIBAMT");
    // A child that exists but is not Data is treated as missing, so the method returns NaN, just
    // as it does for an absent child.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    // The cast assumes Double data. For example, stored 1500.0 returns 1500.0, while String data
    // here would throw ClassCastException.
    if(data != null) value = (Double) data.getData();
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  /**
   * 返回子元素AFTERTAXCONTRIBAMT的数据内容。<br>
   * 如果没有子元素AFTERTAXCONTRIBAMT或子元素的数据内容为null，方法将返回Double.NaN。
   *
   * @return - 子元素AFTERTAXCONTRIBAMT的数据内容
   */


  public double getAFTERTAXCONTRIBAMT() {
    Double value = null;
    Data data = null;
    //通过 getElement()得到AFTERTAXCONTRIBAMT 子元素
    Element element = getElement("AFTERTAXCONTRIBAMT");
    // A child that is not Data counts as missing, and the method returns NaN.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    if(data != null) value = (Double) data.getData();
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  /**
   * 返回子元素MATCHCONTRIBAMT的数据内容。<br>
   * 如果没有子元素MATCHCONTRIBAMT或子元素的数据内容为null，方法将返回Double.NaN。
   *
   * @return - 子元素MATCHCONTRIBAMT的数据内容
   */


  public double getMATCHCONTRIBAMT() {
    Double value = null;
    Data data = null;
    //通过 getElement()得到MATCHCONTRIBAMT 子元素
    Element element = getElement("MATCHCONTRIBAMT");
    // Same lookup as the other Double getters: an absent child, non-Data child or null data gives
    // NaN.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    if(data != null) value = (Double) data.getData();
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  /**
   * 返回子元素PROFITSHARINGCONTRIBAMT的数据内容。<br>
   * 如果没有子元素PROFITSHARINGCONTRIBAMT或子元素的数据内容为null，方法将返回Double.NaN。
   *
   * @return - 子元素PROFITSHARINGCONTRIBAMT的数据内容
   */


  public double getPROFITSHARINGCONTRIBAMT() {
    Double value = null;
    Data data = null;
    //通过 getElement()得到PROFITSHARINGCONTRIBAMT 子元素
    Element element = getElement("PROFITSHARINGCONTRIBAMT");
    // A child that is not Data is skipped, so the result is NaN.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    if(data != null) value = (Double) data.getData();
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  /**
   * 返回子元素ROLLOVERCONTRIBAMT的数据内容。<br>
   * 如果没有子元素ROLLOVERCONTRIBAMT或子元素的数据内容为null，方法将返回Double.NaN。
   *
   * @return - 子元素ROLLOVERCONTRIBAMT的数据内容
   */


  public double getROLLOVERCONTRIBAMT() {
    Double value = null;
    Data data = null;
    //通过 getElement()得到ROLLOVERCONTRIBAMT 子元素
    Element element = getElement("ROLLOVERCONTRIBAMT");
    // A child that is not Data falls through to NaN like an absent one.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    if(data != null) value = (Double) data.getData();
    return value == null ? Double.NaN : value.doubleValue();
  }
  
  /**
   * 返回子元素OTHERVESTAMT的数据内容。<br>
   * 如果没有子元素OTHERVESTAMT或子元素的数据内容为null，方法将返回null。
   *
   * @return - 子元素OTHERVESTAMT的数据内容
   */


  public String getOTHERVESTAMT() {
    String value = null;
    Data data = null;
    //通过 getElement()得到OTHERVESTAMT 子元素
    Element element = getElement("OTHERVESTAMT");
    // Unlike the five amounts above, this child holds String data, so an absent or non-Data child
    // returns null rather than NaN.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    // A child whose data is not a String would throw ClassCastException at this cast.
    if(data != null) value = (String) data.getData();
    return value;
  }
  
  /**
   * 返回子元素OTHERNONVESTAMT的数据内容。<br>
   * 如果没有子元素OTHERNONVESTAMT或子元素的数据内容为null，方法将返回null。
   *
   * @return - 子元素OTHERNONVESTAMT的数据内容
   */


  public String getOTHERNONVESTAMT() {
    String value = null;
    Data data = null;
    //通过 getElement()得到OTHERNONVESTAMT 子元素
    Element element = getElement("OTHERNONVESTAMT");
    // An absent child, non-Data child or null data all give null.
    if (element != null && (element instanceof Data)) {
      data = (Data) element;
    }
    if(data != null) value = (String) data.getData();
    return value;
  }
  


  /**
   * 返回PRETAXCONTRIBAMT子元素。<br>
   * 如果没有PRETAXCONTRIBAMT子元素，方法将返回null。
   *
   * @return - PRETAXCONTRIBAMT子元素
   */

  public PRETAXCONTRIBAMT getPRETAXCONTRIBAMTElement() {
    // The cast throws ClassCastException if a child with this name exists but is not a
    // PRETAXCONTRIBAMT.
    return (PRETAXCONTRIBAMT)getElement("PRETAXCONTRIBAMT");
  }

  /**
   * 返回AFTERTAXCONTRIBAMT子元素。<br>
   * 如果没有AFTERTAXCONTRIBAMT子元素，方法将返回null。
   *
   * @return - AFTERTAXCONTRIBAMT子元素
   */

  public AFTERTAXCONTRIBAMT getAFTERTAXCONTRIBAMTElement() {
    return (AFTERTAXCONTRIBAMT)getElement("AFTERTAXCONTRIBAMT");
  }

  /**
   * 返回MATCHCONTRIBAMT子元素。<br>
   * 如果没有MATCHCONTRIBAMT子元素，方法将返回null。
   *
   * @return - MATCHCONTRIBAMT子元素
   */

  public MATCHCONTRIBAMT getMATCHCONTRIBAMTElement() {
    return (MATCHCONTRIBAMT)getElement("MATCHCONTRIBAMT");
  }

  /**
   * 返回PROFITSHARINGCONTRIBAMT子元素。<br>
   * 如果没有PROFITSHARINGCONTRIBAMT子元素，方法将返回null。
   *
   * @return - PROFITSHARINGCONTRIBAMT子元素
   */

  public PROFITSHARINGCONTRIBAMT getPROFITSHARINGCONTRIBAMTElement() {
    return (PROFITSHARINGCONTRIBAMT)getElement("PROFITSHARINGCONTRIBAMT");
  }

  /**
   * 返回ROLLOVERCONTRIBAMT子元素。<br>
   * 如果没有ROLLOVERCONTRIBAMT子元素，方法将返回null。
   *
   * @return - ROLLOVERCONTRIBAMT子元素
   */

  public ROLLOVERCONTRIBAMT getROLLOVERCONTRIBAMTElement() {
    return (ROLLOVERCONTRIBAMT)getElement("ROLLOVERCONTRIBAMT");
  }

  /**
   * 返回OTHERVESTAMT子元素。<br>
   * 如果没有OTHERVESTAMT子元素，方法将返回null。
   *
   * @return - OTHERVESTAMT子元素
   */

  public OTHERVESTAMT getOTHERVESTAMTElement() {
    return (OTHERVESTAMT)getElement("OTHERVESTAMT");
  }

  /**
   * 返回OTHERNONVESTAMT子元素。<br>
   * 如果没有OTHERNONVESTAMT子元素，方法将返回null。
   *
   * @return - OTHERNONVESTAMT子元素
   */

  public OTHERNONVESTAMT getOTHERNONVESTAMTElement() {
    // As with the other element getters, the cast fails if the child with this name has another
    // type.
    return (OTHERNONVESTAMT)getElement("OTHERNONVESTAMT");
  }


  
  /**
   * 设定子元素PRETAXCONTRIBAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素PRETAXCONTRIBAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素PRETAXCONTRIBAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setPRETAXCONTRIBAMT(double newValue) {
    DataElement data = null;
    Element element = getElement("PRETAXCONTRIBAMT");
    // An existing child is reused only when it is a DataElement. Otherwise a new one is requested
    // from addElement.
    if(element instanceof DataElement) data = (DataElement) element;
    // For example, the first setPRETAXCONTRIBAMT(100.0) adds the child and stores 100.0. A later
    // call with 250.0 finds that child and overwrites it with 250.0.
    if(data == null) data = (DataElement) addElement("PRETAXCONTRIBAMT");
    data.setData(new Double(newValue));
    // Returns this so setter calls can be chained.
    return this;
  }

  /**
   * 设定子元素AFTERTAXCONTRIBAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素AFTERTAXCONTRIBAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素AFTERTAXCONTRIBAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setAFTERTAXCONTRIBAMT(double newValue) {
    DataElement data = null;
    Element element = getElement("AFTERTAXCONTRIBAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    // Reuses an existing DataElement child and otherwise adds one through addElement before
    // storing the Double.
    if(data == null) data = (DataElement) addElement("AFTERTAXCONTRIBAMT");
    data.setData(new Double(newValue));
    return this;
  }

  /**
   * 设定子元素MATCHCONTRIBAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素MATCHCONTRIBAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素MATCHCONTRIBAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setMATCHCONTRIBAMT(double newValue) {
    DataElement data = null;
    Element element = getElement("MATCHCONTRIBAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    // Same reuse-or-add steps as the other Double setters, wrapping the primitive in a new Double.
    if(data == null) data = (DataElement) addElement("MATCHCONTRIBAMT");
    data.setData(new Double(newValue));
    return this;
  }

  /**
   * 设定子元素PROFITSHARINGCONTRIBAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素PROFITSHARINGCONTRIBAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素PROFITSHARINGCONTRIBAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setPROFITSHARINGCONTRIBAMT(double newValue) {
    DataElement data = null;
    Element element = getElement("PROFITSHARINGCONTRIBAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    // The child is added only when no DataElement child with this name is found.
    if(data == null) data = (DataElement) addElement("PROFITSHARINGCONTRIBAMT");
    data.setData(new Double(newValue));
    return this;
  }

  /**
   * 设定子元素ROLLOVERCONTRIBAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素ROLLOVERCONTRIBAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素ROLLOVERCONTRIBAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setROLLOVERCONTRIBAMT(double newValue) {
    DataElement data = null;
    Element element = getElement("ROLLOVERCONTRIBAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    // The value replaces any data the existing child held.
    if(data == null) data = (DataElement) addElement("ROLLOVERCONTRIBAMT");
    data.setData(new Double(newValue));
    return this;
  }

  /**
   * 设定子元素OTHERVESTAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素OTHERVESTAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素OTHERVESTAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setOTHERVESTAMT(String newValue) {
    DataElement data = null;
    Element element = getElement("OTHERVESTAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    if(data == null) data = (DataElement) addElement("OTHERVESTAMT");
    // The string is stored as given, with no parsing and no Double wrapping, unlike the five
    // numeric setters.
    data.setData(newValue);
    return this;
  }

  /**
   * 设定子元素OTHERNONVESTAMT的数据内容。<br>
   * 按照newValue新值设置数据内容。如果没有子元素OTHERNONVESTAMT，将根据ModelGroup的约束进行添加。
   *
   * @param newValue - 子元素OTHERNONVESTAMT的新数据内容
   *
   * @return - 此元素
   */


  public ContributionAmount setOTHERNONVESTAMT(String newValue) {
    DataElement data = null;
    Element element = getElement("OTHERNONVESTAMT");
    if(element instanceof DataElement) data = (DataElement) element;
    if(data == null) data = (DataElement) addElement("OTHERNONVESTAMT");
    // Like setOTHERVESTAMT, stores the string reference directly on the existing or newly added
    // child.
    data.setData(newValue);
    return this;
  }




  protected ContributionAmountImpl(QName qName, Element par,
      com.melrolio.sdom2.reference.Factory factory) {
    super(qName, par, factory);
  }

  
  public  NodeSet selectNodes(String xPath) throws ParseException {
    // Uses the factory's shared XPath evaluator with this element as the context node. A
    // ParseException for a bad expression passes straight to the caller.
    return Factory.getXPathEvaluator().selectNodes(this,xPath);
  }

}
