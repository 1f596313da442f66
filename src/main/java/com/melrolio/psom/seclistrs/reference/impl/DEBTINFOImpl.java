package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.CALLPRICE;
import com.melrolio.psom.seclistrs.reference.CALLTYPE;
import com.melrolio.psom.seclistrs.reference.COUPONFREQ;
import com.melrolio.psom.seclistrs.reference.COUPONRT;
import com.melrolio.psom.seclistrs.reference.DEBTCLASS;
import com.melrolio.psom.seclistrs.reference.DEBTINFO;
import com.melrolio.psom.seclistrs.reference.DEBTTYPE;
import com.melrolio.psom.seclistrs.reference.DTCALL;
import com.melrolio.psom.seclistrs.reference.DTCOUPON;
import com.melrolio.psom.seclistrs.reference.DTMAT;
import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.PARVALUE;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.YIELDTOCALL;
import com.melrolio.psom.seclistrs.reference.YIELDTOMAT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class
DEBTINFOImpl
extends
CompositeElement
implements
DEBTINFO
{

  /**
   * One model group is shared by every DEBTINFOImpl; it is built once by the static initializer
   * and never reassigned afterwards.
   */
  private static ModelGroup modelGroup = null;

  public ModelGroup
  getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Runs when the class loads, before any instance can exist, so getModelGroup has a value by the
   * time any constructor finishes.
   */
  static
  {
    // Create model
    initModelGroup();
  }

  private static void
  initModelGroup()
  {
    // create a new factory
    Factory factory = Factory.getFactory();
    // create variables to hold references to various pieces of the model
    List topLevelList = null;
    // Each particle's last two arguments bound how often the child may appear, as the step
    // comments mark: 1,1 for required, 0,1 for optional. The list order below matches the element
    // groups the constructor appends.
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup root = null;
    Stack stack = new Stack();
    // check to see if this element has a top level particle list
    // if it does, push it onto the stack
    if (topLevelList != null)
    {
      stack.push(topLevelList);
    }
    // create a list to hold model group particles
    List list = new LinkedList();
    // 1. create a qualified name from the current one
    QName qName = factory.getGlobalElementQName("SECINFO");
    // 2. create a particle for the required element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("PARVALUE");
    // 2. create a particle for the required element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("DEBTTYPE");
    // 2. create a particle for the required element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("DEBTCLASS");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("COUPONRT");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("DTCOUPON");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("COUPONFREQ");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("CALLPRICE");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("YIELDTOCALL");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("DTCALL");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("CALLTYPE");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("YIELDTOMAT");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("DTMAT");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("ASSETCLASS");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);
    // 1. create a qualified name from the current one
    qName = factory.getGlobalElementQName("FIASSETCLASS");
    // 2. create a particle for the optional element
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1);
    // 3. append the particle to the temporary list
    list.add(particle);

    // create a new model group from the particles
    root = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
    // now get the latest particle list from the stack, if any
    List latestList = null;
    if (!stack.empty())
    {
      latestList = (List)stack.pop();
    }
    // now create a new particle to hold the model group
    // and add it to the latest list that we found
    if (latestList != null)
    {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, root, 1, 1);
      latestList.add(particle);
    }
    // set the model group
    modelGroup = root;
  }

  public void marshal(InputSource source) throws
  UnsupportedOperationException, IOException, ParseException
  {
    // validate on parse unless the caller chose otherwise
    if (source.getProperty("validateOnParse") == null)
    {
      // Only an unset property gets the default, so a caller who already set it to "false" keeps
      // parsing without validation. It must be in place before super.marshal uses the source.
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }


  /**
   *  Gets the SECINFO child of this element.
   *
   *  @return SECINFO
   *
   */
  public SECINFO
  getSECINFO()
  {
    // get the child element
    SECINFO child = null;
    // A directly held SECINFO element wins. The element group is returned only when it itself
    // implements SECINFO; otherwise the result is null.
    Element el = getElement("SECINFO");
    if (el != null)
    {
      // default to the element
      child = (SECINFO)el;
    }
    else
    {
      // get the element group
      ElementGroup eg = getElementGroup("SECINFO");
      // if it is not null, verify it is an instance of the
      // expected class, and retrieve it
      if (eg != null && eg instanceof SECINFO)
      {
        child = (SECINFO)getElementGroup("SECINFO");
      }
    }

    // return the child (or null - if any of above tests failed
    return child;
  }

  /**
   * Sets the SECINFO child of this element.
   *
   * @param value SECINFO
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setSECINFO(SECINFO value)
  {
    // set the element group in the content model
    setElementGroup(value);
    // Returns this element so calls can be chained.
    return this;
  }

  /**
   * Creates the SECINFO child of this element.
   *
   * @return SECINFO
   *
   */
  public SECINFO
  createSECINFO()
  {
    // create the new child element
    SECINFO value = (SECINFO)factory.createElement("SECINFO");

    // set the child element
    setSECINFO(value);

    // The child is already attached through setSECINFO when it is returned, so the caller fills it
    // in place.
    return value;
  }

  /**
   * Gets the PARVALUE value.
   *
   *
   * @return double, NaN if not set
   *
   */
  public double
  getPARVALUE()
  {
    // An attribute named PARVALUE is read before the child element. setPARVALUE writes only the
    // element, so such an attribute keeps shadowing any value set through the setter.
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("PARVALUE");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("PARVALUE");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Whichever holder was found must implement Data, and its data must be a Double, or the
      // conversion below throws ClassCastException. With neither holder the result is NaN, so a
      // stored NaN reads the same as an unset value.
      simpleData = ((Data)bindAttrType).getData();
    }
    // convert the value to the correct data type
    value = (simpleData == null) ? Double.NaN :
        ((Double)simpleData).doubleValue();

    // return primitive data type or object
    return ((Double)value).doubleValue();
  }

  /**
   * Gets the DEBTTYPE value.
   *
   *
   * @return String
   */
  public String
  getDEBTTYPE()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("DEBTTYPE");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("DEBTTYPE");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Null when neither an attribute nor a data element exists. Data of another type makes the
      // String cast below throw ClassCastException.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
   * Gets the DEBTCLASS value.
   *
   *
   * @return String
   */
  public String
  getDEBTCLASS()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("DEBTCLASS");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("DEBTCLASS");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Same lookup as getDEBTTYPE: the attribute first, then the element. Non-String data throws
      // on the cast.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
   * Gets the COUPONRT value.
   *
   *
   * @return double, NaN if not set
   */
  public double
  getCOUPONRT()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("COUPONRT");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("COUPONRT");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Same rule as getPARVALUE: non-Double data throws ClassCastException, and an absent value
      // gives NaN.
      simpleData = ((Data)bindAttrType).getData();
    }
    // convert the value to the correct data type
    value = (simpleData == null) ? Double.NaN :
        ((Double)simpleData).doubleValue();

    // return primitive data type or object
    return ((Double)value).doubleValue();
  }

  /**
   * Gets the DTCOUPON value.
   *
   *
   * @return DateTimeType
   */
  public DateTimeType
  getDTCOUPON()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("DTCOUPON");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("DTCOUPON");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Null when unset. Data that is not a DateTimeType throws ClassCastException on the cast
      // below.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (DateTimeType)value;
  }

  /**
   * Gets the COUPONFREQ value.
   *
   *
   * @return String
   */
  public String
  getCOUPONFREQ()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("COUPONFREQ");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("COUPONFREQ");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Attribute before element; null when neither holds data.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
   * Gets the CALLPRICE value.
   *
   *
   * @return double, NaN if not set
   */
  public double
  getCALLPRICE()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("CALLPRICE");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("CALLPRICE");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Same rule as getPARVALUE: an absent value reads as NaN.
      simpleData = ((Data)bindAttrType).getData();
    }
    // convert the value to the correct data type
    value = (simpleData == null) ? Double.NaN :
        ((Double)simpleData).doubleValue();

    // return primitive data type or object
    return ((Double)value).doubleValue();
  }

  /**
   * Gets the YIELDTOCALL value.
   *
   *
   * @return double, NaN if not set
   */
  public double
  getYIELDTOCALL()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("YIELDTOCALL");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("YIELDTOCALL");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Same rule as getPARVALUE: an absent value reads as NaN.
      simpleData = ((Data)bindAttrType).getData();
    }
    // convert the value to the correct data type
    value = (simpleData == null) ? Double.NaN :
        ((Double)simpleData).doubleValue();

    // return primitive data type or object
    return ((Double)value).doubleValue();
  }

  /**
   * Gets the DTCALL value.
   *
   *
   * @return DateTimeType
   */
  public DateTimeType
  getDTCALL()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("DTCALL");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("DTCALL");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Null when unset. Data of another type throws ClassCastException on the cast below.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (DateTimeType)value;
  }

  /**
   * Gets the CALLTYPE value.
   *
   *
   * @return String
   */
  public String
  getCALLTYPE()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("CALLTYPE");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("CALLTYPE");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Attribute before element; null when neither holds data.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
   * Gets the YIELDTOMAT value.
   *
   *
   * @return double, NaN if not set
   */
  public double
  getYIELDTOMAT()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("YIELDTOMAT");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("YIELDTOMAT");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Same rule as getPARVALUE: an absent value reads as NaN.
      simpleData = ((Data)bindAttrType).getData();
    }
    // convert the value to the correct data type
    value = (simpleData == null) ? Double.NaN :
        ((Double)simpleData).doubleValue();

    // return primitive data type or object
    return ((Double)value).doubleValue();
  }

  /**
   * Gets the DTMAT value.
   *
   *
   * @return DateTimeType
   */
  public DateTimeType
  getDTMAT()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("DTMAT");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("DTMAT");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Null when unset. Data of another type throws ClassCastException on the cast below.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (DateTimeType)value;
  }


  /**
   * Gets the ASSETCLASS value.
   *
   *
   * @return String
   */
  public String
  getASSETCLASS()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("ASSETCLASS");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("ASSETCLASS");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Attribute before element; null when neither holds data.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
   * Gets the FIASSETCLASS value.
   *
   *
   * @return String
   */
  public String
  getFIASSETCLASS()
  {
    Object bindAttrType = null;
    Object simpleData = null;
    // the data object either retrieved from the context, or downcast
    Object value = null;

    // check the attribute first
    bindAttrType = getAttribute("FIASSETCLASS");

    // retrieve value from the element, if necessary
    if (bindAttrType == null)
    {
      // get the element
      Element el = getElement("FIASSETCLASS");
      // use the element if it holds data
      if (el != null && el instanceof Data)
      {
        bindAttrType = (Data)el;
      }
    }

    if (bindAttrType != null)
    {
      // Attribute before element; null when neither holds data.
      simpleData = ((Data)bindAttrType).getData();
    }
    value = simpleData;

    // return primitive data type or object
    return (String)value;
  }

  /**
     * Gets the PARVALUE child element.
     *
     *
     * @return PARVALUE
     */
    public PARVALUE getPARVALUEElement() {
      // Returns null when there is no PARVALUE child. A child of another type makes the cast throw
      // ClassCastException; the same holds for each element accessor below.
      return (PARVALUE) getElement("PARVALUE");
    }

    /**
     * Gets the DEBTTYPE child element.
     *
     *
     * @return DEBTTYPE
     */
    public DEBTTYPE getDEBTTYPEElement() {
      return (DEBTTYPE) getElement("DEBTTYPE");
    }

    /**
     * Gets the DEBTCLASS child element.
     *
     *
     * @return DEBTCLASS
     */
    public DEBTCLASS getDEBTCLASSElement() {
      return (DEBTCLASS) getElement("DEBTCLASS");
    }

    /**
     * Gets the COUPONRT child element.
     *
     *
     * @return COUPONRT
     */
    public COUPONRT getCOUPONRTElement() {
      return (COUPONRT) getElement("COUPONRT");
    }

    /**
     * Gets the DTCOUPON child element.
     *
     *
     * @return DTCOUPON
     */
    public DTCOUPON getDTCOUPONElement() {
      return (DTCOUPON) getElement("DTCOUPON");
    }

    /**
     * Gets the COUPONFREQ child element.
     *
     *
     * @return COUPONFREQ
     */
    public COUPONFREQ getCOUPONFREQElement() {
      return (COUPONFREQ) getElement("COUPONFREQ");
    }

    /**
     * Gets the CALLPRICE child element.
     *
     *
     * @return CALLPRICE
     */
    public CALLPRICE getCALLPRICEElement() {
      return (CALLPRICE) getElement("CALLPRICE");
    }

    /**
     * Gets the YIELDTOCALL child element.
     *
     *
     * @return YIELDTOCALL
     */
    public YIELDTOCALL getYIELDTOCALLElement() {
      return (YIELDTOCALL) getElement("YIELDTOCALL");
    }

    /**
     * Gets the DTCALL child element.
     *
     *
     * @return DTCALL
     */
    public DTCALL getDTCALLElement() {
      return (DTCALL) getElement("DTCALL");
    }

    /**
     * Gets the CALLTYPE child element.
     *
     *
     * @return CALLTYPE
     */
    public CALLTYPE getCALLTYPEElement() {
      return (CALLTYPE) getElement("CALLTYPE");
    }

    /**
     * Gets the YIELDTOMAT child element.
     *
     *
     * @return YIELDTOMAT
     */
    public YIELDTOMAT getYIELDTOMATElement() {
      return (YIELDTOMAT) getElement("YIELDTOMAT");
    }

    /**
     * Gets the DTMAT child element.
     *
     *
     * @return DTMAT
     */
    public DTMAT getDTMATElement() {
      return (DTMAT) getElement("DTMAT");
    }

    /**
     * Gets the ASSETCLASS child element.
     *
     *
     * @return ASSETCLASS
     */
    public ASSETCLASS getASSETCLASSElement() {
      return (ASSETCLASS) getElement("ASSETCLASS");
    }

    /**
     * Gets the FIASSETCLASS child element.
     *
     *
     * @return FIASSETCLASS
     */
    public FIASSETCLASS getFIASSETCLASSElement() {
      return (FIASSETCLASS) getElement("FIASSETCLASS");
    }


  /**
   * Sets the PARVALUE value.
   *
   * @param value double
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setPARVALUE(double value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("PARVALUE");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    // When a PARVALUE child exists but is not a DataElement, el stays null and addElement is still
    // called, so the earlier child is left where it is.
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("PARVALUE");
    }
    // The value is boxed as a Double because getPARVALUE casts the stored data straight to Double.
    // Storing any other number type here would make that getter throw ClassCastException.
    el.setData(new Double(value));
    return this;
  }

  /**
   * Sets the DEBTTYPE value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setDEBTTYPE(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("DEBTTYPE");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("DEBTTYPE");
    }
    // Null is stored as given, and getDEBTTYPE then returns null just as if the value were unset.
    el.setData(value);
    return this;
  }

  /**
   * Sets the DEBTCLASS value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setDEBTCLASS(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("DEBTCLASS");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("DEBTCLASS");
    }
    el.setData(value);
    return this;
  }

  /**
   * Sets the COUPONRT value.
   *
   * @param value double
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setCOUPONRT(double value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("COUPONRT");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("COUPONRT");
    }
    // Boxed as a Double to match the cast in getCOUPONRT.
    el.setData(new Double(value));
    return this;
  }

  /**
   * Sets the DTCOUPON value.
   *
   * @param value DateTimeType
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setDTCOUPON(DateTimeType value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("DTCOUPON");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("DTCOUPON");
    }
    // getDTCOUPON casts the stored data to DateTimeType, so only that type, or null, reads back
    // without error.
    el.setData(value);
    return this;
  }

  /**
   * Sets the COUPONFREQ value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setCOUPONFREQ(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("COUPONFREQ");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("COUPONFREQ");
    }
    el.setData(value);
    return this;
  }

  /**
   * Sets the CALLPRICE value.
   *
   * @param value double
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setCALLPRICE(double value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("CALLPRICE");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("CALLPRICE");
    }
    // Boxed as a Double to match the cast in getCALLPRICE.
    el.setData(new Double(value));
    return this;
  }

  /**
   * Sets the YIELDTOCALL value.
   *
   * @param value double
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setYIELDTOCALL(double value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("YIELDTOCALL");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("YIELDTOCALL");
    }
    // Boxed as a Double to match the cast in getYIELDTOCALL.
    el.setData(new Double(value));
    return this;
  }

  /**
   * Sets the DTCALL value.
   *
   * @param value DateTimeType
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setDTCALL(DateTimeType value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("DTCALL");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("DTCALL");
    }
    // getDTCALL casts the stored data to DateTimeType, so only that type, or null, reads back
    // without error.
    el.setData(value);
    return this;
  }

  /**
   * Sets the CALLTYPE value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setCALLTYPE(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("CALLTYPE");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("CALLTYPE");
    }
    el.setData(value);
    return this;
  }

  /**
   * Sets the YIELDTOMAT value.
   *
   * @param value double
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setYIELDTOMAT(double value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("YIELDTOMAT");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("YIELDTOMAT");
    }
    // Boxed as a Double to match the cast in getYIELDTOMAT.
    el.setData(new Double(value));
    return this;
  }

  /**
   * Sets the DTMAT value.
   *
   * @param value DateTimeType
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setDTMAT(DateTimeType value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("DTMAT");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("DTMAT");
    }
    // getDTMAT casts the stored data to DateTimeType, so only that type, or null, reads back
    // without error.
    el.setData(value);
    return this;
  }

  /**
   * Sets the ASSETCLASS value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setASSETCLASS(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("ASSETCLASS");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("ASSETCLASS");
    }
    el.setData(value);
    return this;
  }

  /**
   * Sets the FIASSETCLASS value.
   *
   * @param value String
   *
   * @return DEBTINFO
   *
   */
  public DEBTINFO
  setFIASSETCLASS(String value)
  {
    DataElement el = null;
    // get the dataElement
    Element e = getElement("FIASSETCLASS");
    // if it is a dataElement, set its data
    if (e instanceof DataElement)
    {
      el = (DataElement)e;
    }
    if (el == null)
    {
      // add the element, since it does not exist
      el = (DataElement)addElement("FIASSETCLASS");
    }
    el.setData(value);
    return this;
  }


  /**
   * Protected constructor. Creates a new DEBTINFOImpl with an element group
   * for each child.
   */
  protected
  DEBTINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // The factory passed in must be this package's Factory, because every append below casts it to
    // read the target namespace; any other factory throws ClassCastException. Groups are appended
    // in the same order as the particles in initModelGroup, one slot per child.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    // append an element group for each child of the content model
    append(factory.createElementGroup("SECINFO", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("PARVALUE", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DEBTTYPE", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DEBTCLASS", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("COUPONRT", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTCOUPON", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("COUPONFREQ", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("CALLPRICE", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("YIELDTOCALL", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTCALL", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("CALLTYPE", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("YIELDTOMAT", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTMAT", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("ASSETCLASS", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("FIASSETCLASS", ((Factory)factory).getTargetNamespace(),  ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
     *  Returns the nodes selected by this
     * <code>XPath</code> expression, with this element as the origin node.
     *
     *  @return  NodeSet of the selected <code>Node</code>s
     *
     * <P>See the xpath spec at http://www.w3.org/TR/xpath for details
     *
     */

    public NodeSet selectNodes(String xpathStr) throws java.text.ParseException {
      // This element is the context node. The evaluator is the one obtained from Factory, and a
      // malformed expression throws java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xpathStr);
    }


  /**
   *  Validates this element.
   *
   *  @exception ValidationException if a schema validation error occcurs
   */
  public void validate() throws ValidationException {
    // The false flag checks only this element against its content model. With no handler given,
    // errors surface as ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    // The true flag makes the validator descend into the children as well.
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   *  Validates this element.
   *
   *  @param errorHandler an <code>ErrorHandler</code> for processing reported errors
   */
  public void validate(ErrorHandler errorHandler) {
    // Errors go to errorHandler rather than being thrown; the false flag keeps the check to this
    // element.
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler) {
    // Recursive form of validate(ErrorHandler); errors from children also go to errorHandler.
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * The position comes from a LocationAttribute in the SDOM2 namespace. -1 is returned when this
   * element carries none.
   */
  public int getLineNumber() {
    Attribute a = null;
    a = getAttribute("location",
                     factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if (a != null && a instanceof LocationAttribute) {
      return ( (LocationAttribute) a).getLineNumber();
    }
    else {
      return -1;
    }
  }

  /**
   * Uses the same location attribute as getLineNumber, and likewise returns -1 when it is absent.
   */
  public int getColumnNumber() {
    Attribute a = null;
    a = getAttribute("location",
                     factory.createNamespace("",
        "http://www.melrolio.com/2002/SDOM2"));
    if (a != null && a instanceof LocationAttribute) {
      return ( (LocationAttribute) a).getColumnNumber();
    }
    else {
      return -1;
    }
  }



  private DEBTINFO
  cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The copy has a null parent, so it starts detached from this element's tree. The constructor
    // gives it fresh, empty element groups.
    DEBTINFOImpl copy = new DEBTINFOImpl(qName, null, factory);
    if (deep == true)
    {
      for (Iterator it = getAttributeIterator(); it.hasNext(); )
      {
        Attribute a = (Attribute)((Attribute)it.next()).cloneNode(true);
        copy.setAttribute(a);
      }
      if (group != null)
      {
        // A deep copy replaces the copy's content with a clone of this element's group, so later
        // changes to either tree do not reach the other.
        copy.group = (SAX2Aware)group.cloneNode(true);
      }
      return copy;

    }
    else
    {
      // a shallow copy shares attributes and content
      copy.attribMap = attribMap;
      // A shallow copy shares the same attribute map and content group, so changes made through
      // either element appear in both.
      copy.group = this.group;
    }
    return copy;
  }


  public Node
  cloneNode(boolean deep) throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  /**
  * Create a new DEBTINFO that is a deep clone of
  * this one, recursively cloning all its children.
  *
  * @return a deep clone of this DEBTINFO
  */
  public DEBTINFO deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException cnse)
    {
      // CloneNotSupportedException is turned into a null return, so callers must check for null.
      return null;
    }
  }

  /**
  * Create a new DEBTINFO that is a shallow clone of
  * this one, sharing the attributes and content of this element.
  *
  * @return a shallow clone of this element
  */
  public DEBTINFO shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException cnse)
    {
      // As with deepClone, failure to clone yields null rather than an exception.
      return null;
    }
  }


    /**
    * Unmarshal an XML instance from a file into a Document
    *
    * @param filename name of an existing file, otherwise used as a URI
    * @return a valid SDOM Document representing the unmarshalled XML instance
    * document
    * @exception IOException if an IO error occurs reading from the file
    * @exception ParseException if a validation error occurs during unmarshal
    */
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
                throws IOException, ParseException
  {
    // Unmarshal the XML instance into a SDOM
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File(filename);
    String uriSpec = null;
    // An existing file is turned into a file URL. Any other string is handed to the factory
    // unchanged as a URI.
    if (file.exists())
    {
      try
      {
        uriSpec = file.toURL().toString();
      }
      catch (MalformedURLException mue)
      {
        // MalformedURLException is rethrown as IOException so callers deal only with the declared
        // exceptions; the original cause is not attached.
        java.io.IOException ioex = new java.io.IOException("Unable to create URL from file: " + filename);
        throw ioex;
      }
    }
    else
    {
      uriSpec = filename;
    }
    InputSource source = factory.createInputSource(uriSpec);
    // Validation is always switched on here, independent of any default applied in marshal.
    source.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The empty DEBTINFO root is created and attached before parsing, so marshal fills this
    // element from the instance.
    DEBTINFO root = (DEBTINFO)factory.createElement("DEBTINFO");
    doc.setRoot(root);
    doc.marshal(source);

    return doc;
  }

  /**
   * Command-line entry point
   *
   * @param args command line arguments, arg[0] should be XML instance file to
   * unmarshal
   */
  public static void main(String args[])
                    throws IOException, ParseException
  {
    // Unmarshal the XML instance into a SDOM
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    // Now marshal the SDOM to the console
    OutputStreamFormattedXMLWriter fXML = new
        OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    // Writes the document to standard output as UTF-8. With no arguments, main has already failed
    // on args[0] with ArrayIndexOutOfBoundsException.
    fXML.writeDocument(doc);
    System.out.flush();
  }


}
