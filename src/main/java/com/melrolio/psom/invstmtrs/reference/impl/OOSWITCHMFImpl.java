/*
 * Models an element with four children in a fixed order (OO, SECID, UNITTYPE, SWITCHALL) on top of
 * the sdom2 composite element. A class-wide model group is built once when the class loads and
 * describes that order for the validator. Each constructor appends one element group per child in
 * the same order. OO and SECID are typed child objects. UNITTYPE and SWITCHALL are plain data
 * values, read from an attribute or a Data child and written into a DataElement child. Cloning,
 * validation and location lookups go through the sdom2 base, and marshalInstance and main parse a
 * source into a document.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.QName;

public  class OOSWITCHMFImpl
  extends com.melrolio.sdom2.reference.CompositeElement
  implements com.melrolio.psom.invstmtrs.reference.OOSWITCHMF
{

  /**
   * Shared by every instance and filled once by the static block below; getModelGroup hands out
   * this same object, so any change to it affects all elements of this class.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;

  static
  {
    // Runs at class load, so Factory.getFactory() must already work when this class is first
    // touched; an exception here fails class initialization.
    initModelGroup();
  }

  private static void initModelGroup()
  {
    com.melrolio.psom.invstmtrs.reference.impl.Factory factory = com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

    com.melrolio.sdom2.QName qName = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    java.util.List particleList = null;
    java.util.Stack stack = new java.util.Stack();
    java.util.List newEmptyList = null;

    if (newEmptyList != null) stack.push(newEmptyList);

    // Particles go into the list in the order OO, SECID, UNITTYPE, SWITCHALL, which is also the
    // order in which the constructor appends its element groups; keep both in step when adding or
    // reordering a child.
    particleList = new java.util.LinkedList();

    // Part 1 - name 'OO'
    qName = factory.getGlobalElementQName("OO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particleList.add(particle);

    // Part 2 - name 'SECID'
    qName = factory.getGlobalElementQName("SECID");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particleList.add(particle);

    // Part 3 - name 'UNITTYPE'
    qName = factory.getGlobalElementQName("UNITTYPE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particleList.add(particle);

    // Part 4 - name 'SWITCHALL'
    qName = factory.getGlobalElementQName("SWITCHALL");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1);
    particleList.add(particle);
    // The four particles form the one top-level group that is stored in modelGroup below.
    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    java.util.List list = null;
    if (!stack.empty())
    {
      list = (java.util.List) stack.pop();
    }

    if (list != null)
    {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1);
      list.add(particle);
    }

    modelGroup = mg;
  }

  /**
   * Passes ORDERED_SET as the group kind, then appends one element group per child name, each in
   * the factory's target namespace with OCCURRENCE_SEQUENCE, in model-group order. The cast to
   * this package's Factory means a factory of any other class throws ClassCastException here.
   */
  protected OOSWITCHMFImpl( QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    com.melrolio.sdom2.ElementGroup current = null;
    String namespace = null;

    current = factory.createElementGroup("OO", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    this.append(current);

    current = factory.createElementGroup("SECID", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    this.append(current);

    current = factory.createElementGroup("UNITTYPE", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    this.append(current);

    current = factory.createElementGroup("SWITCHALL", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE);
    this.append(current);
  }

  public com.melrolio.sdom2.ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Turns on parse-time validation only when the caller left validateOnParse unset, so an explicit
   * "false" from the caller is kept; the property is written onto the caller's own InputSource and
   * stays set after the call.
   */
  public void marshal(com.melrolio.sdom2.InputSource src)
    throws UnsupportedOperationException,
           java.io.IOException,
           com.melrolio.sdom2.ParseException
  {
    if (src.getProperty("validateOnParse") == null)
    {
      src.setProperty("validateOnParse", "true");
    }

    super.marshal(src);
  }

  /**
   * First asks for an OO child element; if there is none, it falls back to the OO element group,
   * but only when that group object itself implements OO. Returns null when neither lookup yields
   * an OO.
   */
  public com.melrolio.psom.invstmtrs.reference.OO getOO()
  {
    com.melrolio.psom.invstmtrs.reference.OO element =
       (com.melrolio.psom.invstmtrs.reference.OO) this.getElement("OO");
    if (element != null)
    {
        return element;
    }

    com.melrolio.sdom2.ElementGroup group =
       this.getElementGroup("OO");
    if (group != null && group instanceof com.melrolio.psom.invstmtrs.reference.OO)
    {
      return (com.melrolio.psom.invstmtrs.reference.OO) this.getElementGroup("OO");
    }

    return null;
  }

  /**
   * Same two-step lookup as getOO, for the SECID child.
   */
  public com.melrolio.psom.invstmtrs.reference.SECID getSECID()
  {
    com.melrolio.psom.invstmtrs.reference.SECID element =
       (com.melrolio.psom.invstmtrs.reference.SECID) this.getElement("SECID");
    if (element != null)
    {
        return element;
    }

    com.melrolio.sdom2.ElementGroup group =
       this.getElementGroup("SECID");
    if (group != null && group instanceof com.melrolio.psom.invstmtrs.reference.SECID)
    {
      return (com.melrolio.psom.invstmtrs.reference.SECID) this.getElementGroup("SECID");
    }

    return null;
  }

  /**
   * Leaves placement of the value to the base setElementGroup and returns this for chaining, as in
   * e.setOO(a).setSECID(b).
   */
  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF setOO(com.melrolio.psom.invstmtrs.reference.OO value)
  {
    this.setElementGroup(value); 
    return this; 
  }

  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF setSECID(com.melrolio.psom.invstmtrs.reference.SECID value)
  {
    this.setElementGroup(value); 
    return this; 
  }


  /**
   * Builds a new OO through the factory by name, attaches it with setOO and returns it, so the
   * caller fills in a child that is already in the tree.
   */
  public com.melrolio.psom.invstmtrs.reference.OO createOO()
  {
    com.melrolio.psom.invstmtrs.reference.OO element =
       (com.melrolio.psom.invstmtrs.reference.OO) factory.createElement("OO");
    this.setOO(element);
    return element;
  }

  public com.melrolio.psom.invstmtrs.reference.SECID createSECID()
  {
    com.melrolio.psom.invstmtrs.reference.SECID element =
       (com.melrolio.psom.invstmtrs.reference.SECID) factory.createElement("SECID");
    this.setSECID(element);
    return element;
  }

  /**
   * Looks first for a UNITTYPE attribute and, only if there is none, for a UNITTYPE child that is
   * a Data node; the found node's data is cast to String. Returns null when neither exists, and a
   * child of another kind counts as absent.
   */
  public String getUNITTYPE()
  {
    String value = null;
    Object attrib = null;
    attrib = this.getAttribute("UNITTYPE");
    if (attrib == null)
    {
      com.melrolio.sdom2.Element child = null;
      child = this.getElement("UNITTYPE");
      if (child != null && child instanceof com.melrolio.sdom2.Data)
      {
        attrib = (com.melrolio.sdom2.Data) child;
      }
    }

    if (attrib != null)
    {
      value = (String) ((com.melrolio.sdom2.Data) attrib).getData();
    }

    return value;
  }

  /**
   * Same attribute-then-child lookup as getUNITTYPE, but the data is cast to BooleanType, so a
   * value stored as another type throws ClassCastException.
   */
  public com.melrolio.ofx.types.BooleanType getSWITCHALL()
  {
    com.melrolio.ofx.types.BooleanType value = null;
    Object attrib = null;
    attrib = this.getAttribute("SWITCHALL");
    if (attrib == null)
    {
      com.melrolio.sdom2.Element child = null;
      child = this.getElement("SWITCHALL");
      if (child != null && child instanceof com.melrolio.sdom2.Data)
      {
        attrib = (com.melrolio.sdom2.Data) child;
      }
    }

    if (attrib != null)
    {
      value = (com.melrolio.ofx.types.BooleanType) ((com.melrolio.sdom2.Data) attrib).getData();
    }

    return value;
  }

  /**
   * Returns the UNITTYPE child node itself rather than its value, or null when it is absent.
   */
  public com.melrolio.psom.invstmtrs.reference.UNITTYPE getUNITTYPEElement()
  {
    return (com.melrolio.psom.invstmtrs.reference.UNITTYPE) this.getElement("UNITTYPE");
  }

  public com.melrolio.psom.invstmtrs.reference.SWITCHALL getSWITCHALLElement()
  {
    return (com.melrolio.psom.invstmtrs.reference.SWITCHALL) this.getElement("SWITCHALL");
  }

  /**
   * Reuses the UNITTYPE child only if it is a DataElement; otherwise addElement creates one, and
   * the value goes into it. Calling with "A" and then "B" leaves one child holding "B". A UNITTYPE
   * attribute is not touched, and because getUNITTYPE reads the attribute first, it keeps
   * returning the attribute's value while that attribute exists.
   */
  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF setUNITTYPE(String value)
  { 
    com.melrolio.sdom2.Element child = null;
    com.melrolio.sdom2.DataElement data = null;
    child = this.getElement("UNITTYPE");
    if (child instanceof com.melrolio.sdom2.DataElement)
    {
      data = (com.melrolio.sdom2.DataElement) child;
    }

    if (data == null)
    {
      data = (com.melrolio.sdom2.DataElement) this.addElement("UNITTYPE");
    }

    data.setData(value);
    return (com.melrolio.psom.invstmtrs.reference.OOSWITCHMF) this; 
  }

  /**
   * Same find-or-add pattern as setUNITTYPE, for SWITCHALL; an existing SWITCHALL attribute still
   * wins in getSWITCHALL.
   */
  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF setSWITCHALL(com.melrolio.ofx.types.BooleanType value)
  { 
    com.melrolio.sdom2.Element child = null;
    com.melrolio.sdom2.DataElement data = null;
    child = this.getElement("SWITCHALL");
    if (child instanceof com.melrolio.sdom2.DataElement)
    {
      data = (com.melrolio.sdom2.DataElement) child;
    }

    if (data == null)
    {
      data = (com.melrolio.sdom2.DataElement) this.addElement("SWITCHALL");
    }

    data.setData(value);
    return (com.melrolio.psom.invstmtrs.reference.OOSWITCHMF) this; 
  }


  /**
   * Evaluates the path with this element as the context node, using the package-wide evaluator
   * from Factory; a ParseException from the evaluator propagates to the caller.
   */
  public com.melrolio.xpath.NodeSet selectNodes(String path)
    throws java.text.ParseException
  {
    return com.melrolio.psom.invstmtrs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, path);
  }

  /**
   * The third argument picks the depth: false checks only this element, and true, used by the
   * recursive forms, is passed for a recursive check. Without a handler, problems surface as
   * ValidationException.
   */
  public void validate()
    throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
    throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * The handler forms declare no checked exception and hand the handler to the validator.
   */
  public void validate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Reads the location attribute in the SDOM2 namespace and returns -1 when that attribute is
   * missing or is not a LocationAttribute.
   */
  public int getLineNumber()
  {
    com.melrolio.sdom2.Attribute attrib = null;
    attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
    {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
    }
    else
    {
      return -1;
    }
  }

  /**
   * Same lookup as getLineNumber, returning the column, or -1.
   */
  public int getColumnNumber()
  {
    com.melrolio.sdom2.Attribute attrib = null;
    attrib = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute)
    {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
    }
    else
    {
      return -1;
    }
  }

  /**
   * The copy is made with no parent. A deep copy clones every attribute and the child group. A
   * shallow copy is given the same attribMap and group references, so a later change made through
   * either instance shows in the other.
   */
  private com.melrolio.psom.invstmtrs.reference.OOSWITCHMF cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    OOSWITCHMFImpl newInstance = new OOSWITCHMFImpl(qName, null, factory);

    if (deep)
    {
      java.util.Iterator iter  = getAttributeIterator();
      while (iter.hasNext())
      {
        Attribute attr = ((Attribute) iter.next());
        newInstance.setAttribute((Attribute) attr.cloneNode(true));
      }

      if (group != null)
      {
        newInstance.group = (com.melrolio.sdom2.reference.SAX2Aware) group.cloneNode(true);
      }
    }
    else
    {
      newInstance.attribMap = attribMap;
      newInstance.group = group;
    }

    return newInstance;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return this.cloneThis(deep);
  }

  /**
   * Returns null instead of throwing if cloning is refused, so callers must check for null.
   */
  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF deepClone()
  {
    try
    {
      return this.cloneThis(true);
    }
    catch (CloneNotSupportedException ce)
    {
      return null;
    }
  }

  /**
   * The result shares attributes and children with this element; null if cloning is refused.
   */
  public com.melrolio.psom.invstmtrs.reference.OOSWITCHMF shallowClone()
  {
    try
    {
      return this.cloneThis(false);
    }
    catch (CloneNotSupportedException ce)
    {
      return null;
    }
  }
  /**
   * Accepts either a local path or a URL string: an existing file is turned into its file URL, and
   * a string that names no existing file is used as the URL exactly as written. Validation on
   * parse is forced on. Parsing then fills a new document whose root is a factory-made OOSWITCHMF
   * element.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String sourceFile)
    throws java.io.IOException,
           com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Document doc = null;
    com.melrolio.sdom2.Factory factory =
       com.melrolio.psom.invstmtrs.reference.impl.Factory.getFactory();

    String urlName = null;
    com.melrolio.sdom2.InputSource src = null;
    java.io.File sourceObj = new java.io.File(sourceFile);
    if (sourceObj.exists())
    {
      try
      {
        java.net.URL sourceURL = sourceObj.toURL();
        urlName = sourceURL.toString();
      }
      catch (java.net.MalformedURLException e)
      {
        // Rewraps the failure as an IOException that names the file, which fits the method's
        // declared exceptions.
        throw new java.io.IOException("Unable to create URL from file: " + sourceFile);
      }
    }
    else
    {
      urlName = sourceFile;
    }
    src = factory.createInputSource(urlName);
    // Set unconditionally, because this InputSource was created just above and has no caller
    // preference to keep.
    src.setProperty("validateOnParse", "true");

    doc = factory.createDocument();
    doc.setRoot((com.melrolio.psom.invstmtrs.reference.OOSWITCHMF) factory.createElement("OOSWITCHMF"));
    doc.marshal(src);
    return doc;
  }
  /**
   * Expects the source as args[0]; with no arguments the array access throws
   * ArrayIndexOutOfBoundsException. The parsed document is written as formatted UTF-8 XML to
   * standard output and then flushed.
   */
  public static void main(String [] args)
    throws java.io.IOException,
           com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Document doc = null;
    doc = marshalInstance(args[0]);

    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
      new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }
}
