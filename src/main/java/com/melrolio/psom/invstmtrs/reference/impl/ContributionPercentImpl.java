/*
 * Provides typed read and write access to the seven leaf values of a contribution-percent element.
 * The static initializer builds a flat model group of seven leaf particles once per class load,
 * and getModelGroup returns it to every instance. Five values are read and written as doubles and
 * two as strings. Each getter looks up the child by name and unwraps its data, and each setter
 * reuses an existing data child or adds one. The element-adapter methods return the raw child cast
 * to its generated type.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.AFTERTAXCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.ContributionPercent;
import com.melrolio.psom.invstmtrs.reference.MATCHCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.OTHERNONVESTPCT;
import com.melrolio.psom.invstmtrs.reference.OTHERVESTPCT;
import com.melrolio.psom.invstmtrs.reference.PRETAXCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.PROFITSHARINGCONTRIBPCT;
import com.melrolio.psom.invstmtrs.reference.ROLLOVERCONTRIBPCT;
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
 * Supports the code generated interface '<code>ContributionPercent</code>'.
 */
/**
 *@sdom2-class ContributionPercentImpl
 */
public class ContributionPercentImpl extends Single implements ContributionPercent {

  /**
   * Shared by all instances and set once in initModelGroup during class initialization.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Builds the same seven particles, in the same order, that ContributionImpl builds for its
   * nested percent group, but as a separate list and group.
   */
  private static void initModelGroup() {

    Factory factory = Factory.getFactory();

    List ml_0 = null;
    List ml_1 = null;
    // Only one list is pushed and popped, so the stack never holds more than one entry here.
    Stack mls = new Stack();
    //ContributionPercent Parser.modelGroup
    ml_0 = new LinkedList();
    mls.push(ml_0);

    //PRETAXCONTRIBPCT
    QName of_0 = factory.getGlobalElementQName("PRETAXCONTRIBPCT");
    List af_0 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_0 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_0, null, 1, 1);
    af_0.add(ap_0);
    //AFTERTAXCONTRIBPCT
    QName of_1 = factory.getGlobalElementQName("AFTERTAXCONTRIBPCT");
    List af_1 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_1, null, 1, 1);
    af_1.add(ap_1);
    //MATCHCONTRIBPCT
    QName of_2 = factory.getGlobalElementQName("MATCHCONTRIBPCT");
    List af_2 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_2 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_2, null, 1, 1);
    af_2.add(ap_2);
    //PROFITSHARINGCONTRIBPCT
    QName of_3 = factory.getGlobalElementQName("PROFITSHARINGCONTRIBPCT");
    List af_3 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_3 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_3, null, 1, 1);
    af_3.add(ap_3);
    //ROLLOVERCONTRIBPCT
    QName of_4 = factory.getGlobalElementQName("ROLLOVERCONTRIBPCT");
    List af_4 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_4 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_4, null, 1, 1);
    af_4.add(ap_4);
    //OTHERVESTPCT
    QName of_5 = factory.getGlobalElementQName("OTHERVESTPCT");
    List af_5 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_5 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_5, null, 1, 1);
    af_5.add(ap_5);
    //OTHERNONVESTPCT
    QName of_6 = factory.getGlobalElementQName("OTHERNONVESTPCT");
    List af_6 = ml_0;
    com.melrolio.sdom2.reference.ModelGroup.Particle ap_6 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, of_6, null, 1, 1);
    af_6.add(ap_6);
    //ContributionPercent Parser.modelGroup
    ml_1 = (List)mls.pop();
    // The group takes the same type byte, 1, that ContributionImpl uses for its nested groups.
    com.melrolio.sdom2.reference.ModelGroup parser_mg_0 = new com.melrolio.sdom2.reference.ModelGroup(ml_1, (byte) 1);
    //ContributionPercent
    modelGroup = parser_mg_0;
  }

  /**
   * Returns the class-wide model; every instance gets the same object.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Returns NaN when the child is missing, is not a Data node, or holds no data.
   * setPRETAXCONTRIBPCT(Double.NaN) also stores NaN, so a caller cannot tell that case from an
   * absent value. Stored data of a type other than Double makes the cast throw ClassCastException.
   */
  public double getPRETAXCONTRIBPCT() {
    Object data = null;
    Data el = null;
    Element element = getElement("PRETAXCONTRIBPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  } // getPRETAXCONTRIBPCT

  // Elements
  public double getAFTERTAXCONTRIBPCT() {
    // Same lookup as getPRETAXCONTRIBPCT, with NaN standing for a missing child or missing data.
    Object data = null;
    Data el = null;
    Element element = getElement("AFTERTAXCONTRIBPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  } // getAFTERTAXCONTRIBPCT

  // Elements
  public double getMATCHCONTRIBPCT() {
    Object data = null;
    Data el = null;
    Element element = getElement("MATCHCONTRIBPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  } // getMATCHCONTRIBPCT

  // Elements
  public double getPROFITSHARINGCONTRIBPCT() {
    // Same NaN-on-absence rule as the other double getters.
    Object data = null;
    Data el = null;
    Element element = getElement("PROFITSHARINGCONTRIBPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  } // getPROFITSHARINGCONTRIBPCT

  // Elements
  public double getROLLOVERCONTRIBPCT() {
    Object data = null;
    Data el = null;
    Element element = getElement("ROLLOVERCONTRIBPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (data == null) ? Double.NaN : ((Double)data).doubleValue();
  } // getROLLOVERCONTRIBPCT

  // Elements
  public String getOTHERVESTPCT() {
    // The string-valued fields return null rather than NaN when the child or its data is absent;
    // data that is not a String makes the cast throw ClassCastException.
    Object data = null;
    Data el = null;
    Element element = getElement("OTHERVESTPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (String)data;
  } // getOTHERVESTPCT

  // Elements
  public String getOTHERNONVESTPCT() {
    // Same null-on-absence rule as getOTHERVESTPCT.
    Object data = null;
    Data el = null;
    Element element = getElement("OTHERNONVESTPCT");

    if (element != null && element instanceof Data) {
      el = (Data)element;
    }
    if (el != null) {
      data = el.getData();
    }
    return (String)data;
  } // getOTHERNONVESTPCT

  // Element Adapters
  public PRETAXCONTRIBPCT getPRETAXCONTRIBPCTElement() {
    // Returns the raw child, or null if there is none; a child of another type makes the cast
    // throw ClassCastException. Unlike the value getters, this makes no Data check.
    return (PRETAXCONTRIBPCT)this.getElement("PRETAXCONTRIBPCT");
  }

  public AFTERTAXCONTRIBPCT getAFTERTAXCONTRIBPCTElement() {
    return (AFTERTAXCONTRIBPCT)this.getElement("AFTERTAXCONTRIBPCT");
  }

  public MATCHCONTRIBPCT getMATCHCONTRIBPCTElement() {
    return (MATCHCONTRIBPCT)this.getElement("MATCHCONTRIBPCT");
  }

  public PROFITSHARINGCONTRIBPCT getPROFITSHARINGCONTRIBPCTElement() {
    return (PROFITSHARINGCONTRIBPCT)this.getElement("PROFITSHARINGCONTRIBPCT");
  }

  public ROLLOVERCONTRIBPCT getROLLOVERCONTRIBPCTElement() {
    return (ROLLOVERCONTRIBPCT)this.getElement("ROLLOVERCONTRIBPCT");
  }

  public OTHERVESTPCT getOTHERVESTPCTElement() {
    return (OTHERVESTPCT)this.getElement("OTHERVESTPCT");
  }

  public OTHERNONVESTPCT getOTHERNONVESTPCTElement() {
    return (OTHERNONVESTPCT)this.getElement("OTHERNONVESTPCT");
  }

  /**
   * Reuses the existing child only when it is a DataElement; otherwise a child is added by name,
   * and the cast fails if addElement returns another kind. The value is boxed as a Double, and
   * this is returned for chaining.
   */
  public ContributionPercent setPRETAXCONTRIBPCT(double value) {
    DataElement el = null;
    Element element = this.getElement("PRETAXCONTRIBPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("PRETAXCONTRIBPCT");
    }
    el.setData(new Double(value));
    return this;
  }

  /**
   * Same reuse-or-add rule as setPRETAXCONTRIBPCT.
   */
  public ContributionPercent setAFTERTAXCONTRIBPCT(double value) {
    DataElement el = null;
    Element element = this.getElement("AFTERTAXCONTRIBPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("AFTERTAXCONTRIBPCT");
    }
    el.setData(new Double(value));
    return this;
  }

  public ContributionPercent setMATCHCONTRIBPCT(double value) {
    DataElement el = null;
    Element element = this.getElement("MATCHCONTRIBPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("MATCHCONTRIBPCT");
    }
    el.setData(new Double(value));
    return this;
  }

  public ContributionPercent setPROFITSHARINGCONTRIBPCT(double value) {
    DataElement el = null;
    Element element = this.getElement("PROFITSHARINGCONTRIBPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("PROFITSHARINGCONTRIBPCT");
    }
    el.setData(new Double(value));
    return this;
  }

  /**
   * Same reuse-or-add rule as setPRETAXCONTRIBPCT; a value stored here is read back by
   * getROLLOVERCONTRIBPCT through a Double cast.
   */
  public ContributionPercent setROLLOVERCONTRIBPCT(double value) {
    DataElement el = null;
    Element element = this.getElement("ROLLOVERCONTRIBPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("ROLLOVERCONTRIBPCT");
    }
    el.setData(new Double(value));
    return this;
  }

  /**
   * Stores the string unchanged as the child's data; getOTHERVESTPCT reads it back through a
   * String cast.
   */
  public ContributionPercent setOTHERVESTPCT(String value) {
    DataElement el = null;
    Element element = this.getElement("OTHERVESTPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("OTHERVESTPCT");
    }
    el.setData(value);
    return this;
  }

  /**
   * Same as setOTHERVESTPCT, for OTHERNONVESTPCT.
   */
  public ContributionPercent setOTHERNONVESTPCT(String value) {
    DataElement el = null;
    Element element = this.getElement("OTHERNONVESTPCT");
    if (element instanceof DataElement) {
      el = (DataElement)element;
    }
    if (el == null) {
      el = (DataElement)addElement("OTHERNONVESTPCT");
    }
    el.setData(value);
    return this;
  }

  /**
   * Protected, so only this package and subclasses construct instances. Unlike CorrectionInfoImpl,
   * it adds no children at construction, so each getter returns its absent value until the
   * matching setter runs.
   */
  protected ContributionPercentImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory);
  }

  /**
   * Evaluates the XPath expression with this element as the context node, using the evaluator from
   * Factory.
   */
  public NodeSet selectNodes(String xXPathString) throws ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xXPathString);
  }
}
