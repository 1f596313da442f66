/*
 * Models a composite element with eight named children in a fixed order, backed by a static model
 * group built when the class loads. Each instance gets one element group per child name, appended
 * in that same order. Typed getters and setters read and write the data children, while SECINFO
 * and SECID are handled as whole element groups. Validation runs through ModelGroupValidator.
 * marshalInstance and main parse a document from a file path or URI with validation on and print
 * it as formatted UTF-8 XML.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.DTEXPIRE;
import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.OPTINFO;
import com.melrolio.psom.seclistrs.reference.OPTTYPE;
import com.melrolio.psom.seclistrs.reference.SECID;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.SHPERCTRCT;
import com.melrolio.psom.seclistrs.reference.STRIKEPRICE;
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

public class OPTINFOImpl
  extends CompositeElement
  implements OPTINFO
{
  /**
   * This null initializer runs before the static block below because it appears first in the
   * source. If the block were moved above this line, the initializer would run afterwards and wipe
   * out the group the block builds.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  private static void initModelGroup() { Factory factory = Factory.getFactory();
    String targetNamespace = null;
    com.melrolio.sdom2.reference.ModelGroup thisGroup = null;
    Stack stack = null;List particles = null;
    stack = new Stack();
    if (targetNamespace != null) {
      stack.push(targetNamespace);
    }
    particles = new LinkedList();
    // Particles are added in the same order in which the constructor appends element groups.
    QName elementName = factory.getGlobalElementQName("SECINFO");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));
    elementName = factory.getGlobalElementQName("OPTTYPE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));
    elementName = factory.getGlobalElementQName("STRIKEPRICE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));
    elementName = factory.getGlobalElementQName("DTEXPIRE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));
    elementName = factory.getGlobalElementQName("SHPERCTRCT");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 1, 1));
    elementName = factory.getGlobalElementQName("SECID");
    // From SECID on, the trailing pair of particle arguments changes from 1, 1 to 0, 1, which sets
    // these three names apart from the first five.
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 0, 1));
    elementName = factory.getGlobalElementQName("ASSETCLASS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 0, 1));
    elementName = factory.getGlobalElementQName("FIASSETCLASS");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, elementName, null, 0, 1));
    thisGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);if (stack.empty() == false) { List parentParticles = (List)stack.pop(); if (parentParticles != null) parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, thisGroup, 1, 1));  }
     modelGroup = thisGroup; }


  public ModelGroup getModelGroup() {
    return modelGroup;
  }






  /**
   * Sets validateOnParse to "true" only when the caller left it unset, so an explicit "false" on
   * the input source is kept; parsing then runs through the superclass.
   */
  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
    Object validateOnParse = inputSource.getProperty("validateOnParse");
    if (validateOnParse == null)
      inputSource.setProperty("validateOnParse", "true"); 
    super.marshal(inputSource);
  }

  /**
   * Looks for SECINFO first as a plain child element, then as an element group that itself
   * implements SECINFO. Anything else, or nothing at all, yields null.
   */
  public SECINFO getSECINFO() {
    Object foundElement = getElement("SECINFO");
    if (foundElement != null) {
      return (SECINFO)getElement("SECINFO");
    }
    foundElement = getElementGroup("SECINFO");
    if (foundElement != null && ((foundElement instanceof SECINFO) != false)) {
      return (SECINFO)getElementGroup("SECINFO");
    }
    return (SECINFO)null;
  }

  /**
   * Same two-step lookup as getSECINFO, applied to SECID.
   */
  public SECID getSECID() {
    Object foundElement = getElement("SECID");
    if (foundElement != null) {
      return (SECID)getElement("SECID");
    }
    foundElement = getElementGroup("SECID");
    if (foundElement != null && ((foundElement instanceof SECID) != false)) {
      return (SECID)getElementGroup("SECID");
    }
    return (SECID)null;
  }

  /**
   * The value is stored as an element group, so it must implement ElementGroup; otherwise the cast
   * throws ClassCastException.
   */
  public OPTINFO setSECINFO(SECINFO value) {
    setElementGroup((ElementGroup)value);
    return this;
  }

  public OPTINFO setSECID(SECID value) {
    setElementGroup((ElementGroup)value);
    return this;
  }

  /**
   * Builds the child through the factory, attaches it with setSECINFO and returns it so the caller
   * can fill it in. The factory must map "SECINFO" to a SECINFO implementation, or the cast fails.
   */
  public SECINFO createSECINFO() {
    SECINFO newSECINFO = (SECINFO)this.factory.createElement("SECINFO");
    setSECINFO(newSECINFO);
    return newSECINFO;
  }

  /**
   * Same as createSECINFO, applied to SECID.
   */
  public SECID createSECID() {
    SECID newSECID = (SECID)this.factory.createElement("SECID");
    setSECID(newSECID);
    return newSECID;
  }

  /**
   * An attribute named OPTTYPE takes precedence over a child element of that name. A child that is
   * not Data is ignored, and when neither is present the result is null.
   */
  public String getOPTTYPE() {
    Data foundElem = null;
    String data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("OPTTYPE");
    if (tmpFoundElem == null) {
      Element elem = getElement("OPTTYPE");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (String)foundElem.getData(); 
    return data;
  }

  /**
   * Same lookup as getOPTTYPE, but the Double is unboxed and a missing value comes back as
   * Double.NaN. Callers should test the result with Double.isNaN, since NaN never compares equal
   * with ==.
   */
  public double getSTRIKEPRICE() {
    Data foundElem = null;
    Double data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("STRIKEPRICE");
    if (tmpFoundElem == null) {
      Element elem = getElement("STRIKEPRICE");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (Double)foundElem.getData(); 
    return (data == null) ? Double.NaN : data.doubleValue();
  }

  /**
   * Same attribute-then-child lookup; the stored data must be a DateTimeType, and null is returned
   * when nothing is found.
   */
  public DateTimeType getDTEXPIRE() {
    Data foundElem = null;
    DateTimeType data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("DTEXPIRE");
    if (tmpFoundElem == null) {
      Element elem = getElement("DTEXPIRE");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (DateTimeType)foundElem.getData(); 
    return data;
  }

  /**
   * Same as getSTRIKEPRICE, applied to SHPERCTRCT: returns NaN when the value is absent.
   */
  public double getSHPERCTRCT() {
    Data foundElem = null;
    Double data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("SHPERCTRCT");
    if (tmpFoundElem == null) {
      Element elem = getElement("SHPERCTRCT");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (Double)foundElem.getData(); 
    return (data == null) ? Double.NaN : data.doubleValue();
  }

  /**
   * String lookup like getOPTTYPE; returns null when the value is absent.
   */
  public String getASSETCLASS() {
    Data foundElem = null;
    String data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("ASSETCLASS");
    if (tmpFoundElem == null) {
      Element elem = getElement("ASSETCLASS");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (String)foundElem.getData(); 
    return data;
  }

  /**
   * String lookup like getOPTTYPE; returns null when the value is absent.
   */
  public String getFIASSETCLASS() {
    Data foundElem = null;
    String data = null;
    Data tmpFoundElem = null;
    tmpFoundElem = (Data)getAttribute("FIASSETCLASS");
    if (tmpFoundElem == null) {
      Element elem = getElement("FIASSETCLASS");
      if (elem != null && (elem instanceof Data))
        tmpFoundElem = (Data)elem; 
    } 
    foundElem = tmpFoundElem;
    if (foundElem != null)
      data = (String)foundElem.getData(); 
    return data;
  }

  /**
   * Unlike getOPTTYPE, this skips the attribute lookup and returns the child element object itself
   * rather than its data.
   */
  public OPTTYPE getOPTTYPEElement() {
    return (OPTTYPE)getElement("OPTTYPE");
  }

  /**
   * These element accessors work like getOPTTYPEElement; each result is cast to its specific
   * interface.
   */
  public STRIKEPRICE getSTRIKEPRICEElement() {
    return (STRIKEPRICE)getElement("STRIKEPRICE");
  }

  public DTEXPIRE getDTEXPIREElement() {
    return (DTEXPIRE)getElement("DTEXPIRE");
  }

  public SHPERCTRCT getSHPERCTRCTElement() {
    return (SHPERCTRCT)getElement("SHPERCTRCT");
  }

  public ASSETCLASS getASSETCLASSElement() {
    return (ASSETCLASS)getElement("ASSETCLASS");
  }

  public FIASSETCLASS getFIASSETCLASSElement() {
    return (FIASSETCLASS)getElement("FIASSETCLASS");
  }

  /**
   * Reuses an existing OPTTYPE child only when it is a DataElement; otherwise a new child is added
   * through addElement, and then its data is replaced. An attribute of the same name is left
   * untouched, and getOPTTYPE checks attributes first, so the getter may still return the
   * attribute's value after this call.
   */
  public OPTINFO setOPTTYPE(String value) {
    Element foundElem = getElement("OPTTYPE");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("OPTTYPE");
    }
    de.setData(value);
    return this;
  }

  /**
   * Boxes the primitive into a Double before storing it, matching the Double cast in
   * getSTRIKEPRICE. Storing Double.NaN makes the getter's result indistinguishable from an absent
   * value.
   */
  public OPTINFO setSTRIKEPRICE(double value) {
    Element foundElem = getElement("STRIKEPRICE");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("STRIKEPRICE");
    }
    de.setData(new Double(value));
    return this;
  }

  /**
   * Same find-or-add pattern as setOPTTYPE, storing the DateTimeType as given.
   */
  public OPTINFO setDTEXPIRE(DateTimeType value) {
    Element foundElem = getElement("DTEXPIRE");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("DTEXPIRE");
    }
    de.setData(value);
    return this;
  }

  /**
   * Same find-or-add and boxing pattern as setSTRIKEPRICE.
   */
  public OPTINFO setSHPERCTRCT(double value) {
    Element foundElem = getElement("SHPERCTRCT");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("SHPERCTRCT");
    }
    de.setData(new Double(value));
    return this;
  }

  /**
   * Same find-or-add pattern as setOPTTYPE.
   */
  public OPTINFO setASSETCLASS(String value) {
    Element foundElem = getElement("ASSETCLASS");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("ASSETCLASS");
    }
    de.setData(value);
    return this;
  }

  /**
   * Same find-or-add pattern as setOPTTYPE.
   */
  public OPTINFO setFIASSETCLASS(String value) {
    Element foundElem = getElement("FIASSETCLASS");
    DataElement de = null;
    if (foundElem instanceof DataElement) {
      de = (DataElement)foundElem;
    }
    if (de == null) {
      de = (DataElement)addElement("FIASSETCLASS");
    }
    de.setData(value);
    return this;
  }





  /**
   * Passes ElementGroup.ORDERED_SET to the superclass, then appends one element group per child
   * name, each created in the factory's target namespace with OCCURRENCE_SEQUENCE. The casts
   * require aFactory to be this package's Factory, or a ClassCastException is thrown.
   */
  protected OPTINFOImpl(QName aQName, Element ancestor, com.melrolio.sdom2.reference.Factory aFactory) {
    super(aQName, ancestor, aFactory, ElementGroup.ORDERED_SET);
    ElementGroup group = null;
    String targetNamespace = null;
    group = aFactory.createElementGroup("SECINFO", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("OPTTYPE", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("STRIKEPRICE", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("DTEXPIRE", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("SHPERCTRCT", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("SECID", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("ASSETCLASS", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    group = aFactory.createElementGroup("FIASSETCLASS", ((Factory)aFactory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
    append(group);
    targetNamespace = null;
    targetNamespace = null;
  }


  /**
   * Evaluates the XPath query with this element as the context node. The declared ParseException
   * is java.text's, not the sdom2 one.
   */
  public NodeSet selectNodes(String query) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, query);
  }

  /**
   * A null handler and false check only this element through ModelGroupValidator; the recursive
   * forms pass true, and the handler forms pass the caller's handler instead of null.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, (ErrorHandler)null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, (ErrorHandler)null, true);
  }

  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Returns -1 when no LocationAttribute exists under the framework's location name.
   */
  public int getLineNumber() {
    Attribute locationAttr = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (locationAttr != null && locationAttr instanceof LocationAttribute) {
      LocationAttribute location = (LocationAttribute)locationAttr;
      return location.getLineNumber();
    }
    return -1;
  }

  /**
   * Column counterpart of getLineNumber, with the same -1 fallback.
   */
  public int getColumnNumber() {
    Attribute locationAttr = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (locationAttr != null && locationAttr instanceof LocationAttribute) {
      LocationAttribute location = (LocationAttribute)locationAttr;
      return location.getColumnNumber();
    }
    return -1;
  }

  /**
   * The copy is made with no ancestor. Deep mode clones every attribute and the child group tree,
   * while shallow mode shares the attribute map and the group, so child edits made through either
   * element show in both. The group field filled in by the new instance's constructor is
   * overwritten, except in deep mode when this element's group is null.
   */
  private OPTINFO cloneThis(boolean deep) throws CloneNotSupportedException {
    OPTINFOImpl impl = new OPTINFOImpl(this.qName, (Element)null, this.factory);
    if (deep) {
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        Attribute attr = (Attribute)((Attribute)iter.next()).cloneNode(true);
        impl.setAttribute(attr);
      } 
      if (this.group != null) {
        impl.group = (SAX2Aware)this.group.cloneNode(true);
      }
    } else {
      impl.attribMap = this.attribMap;
      impl.group = this.group;
    } 
    return impl;
  }

  /**
   * Node-level clone entry point; it delegates to cloneThis with the same depth.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null instead of propagating CloneNotSupportedException.
   */
  public OPTINFO deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException e) {
      return null;
    } 
  }

  /**
   * Returns null instead of propagating CloneNotSupportedException.
   */
  public OPTINFO shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    } 
  }

  /**
   * A path naming an existing file is turned into a file URL string; any other string goes to
   * createInputSource unchanged. Validation on parse is forced on, and the root is set to a new
   * OPTINFO element before document.marshal reads the source.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String instanceDocUri) throws IOException, ParseException {
    Factory factory = Factory.getFactory();
    File file = new File(instanceDocUri);
    Data foundElem = null;
    Object instanceDocUri2 = instanceDocUri;
    if (file.exists()) {
      try {
        instanceDocUri2 = file.toURL().toString();
      } catch (MalformedURLException e) {
        // A malformed URL is reported as an IOException that carries the original path.
        throw new IOException("Unable to create URL from file: " + instanceDocUri);
      } 
    }
    InputSource inputSource = factory.createInputSource((String)instanceDocUri2);
    inputSource.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    document.setRoot((OPTINFO)factory.createElement("OPTINFO"));
    document.marshal(inputSource);
    return document;
  }

  /**
   * Expects the document path or URI as the first argument; the parsed document is written to
   * standard output as formatted UTF-8, and the stream is then flushed.
   */
  public static void main(String[] args) throws IOException, ParseException {
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
}
