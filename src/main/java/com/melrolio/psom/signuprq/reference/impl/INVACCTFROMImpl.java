/*
 * Models a composite element with two children, BROKERID followed by ACCTID. A static block builds
 * a shared model group holding one particle for each child. The constructor appends one ordered
 * element group per child, and the getters and setters find or create those children to read and
 * write their String data. Cloning copies attributes and the child group, either deeply or by
 * sharing. marshalInstance parses a file or URI into a validated document rooted at this element,
 * and main prints that document as UTF-8 XML.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.BROKERID;
import com.melrolio.psom.signuprq.reference.INVACCTFROM;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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

public class INVACCTFROMImpl
  extends CompositeElement
  implements INVACCTFROM
{
  private static ModelGroup modelGroup = null;
  
  static
  {
    initModelGroup();
  }
  
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    List currentParticleList = null;
    List currentParticleSequenceList = null;
    List currentParticleChoiceList = null;
    Stack sequenceStack = new Stack();
    List particleStack = null;
    // particleStack is still null here, so nothing is pushed. The stack stays empty, no enclosing
    // particle is created below, and the group becomes the top-level model.
    if (particleStack != null) {
      sequenceStack.push(particleStack);
    }
    particleStack = new LinkedList();
    QName qName = factory.getGlobalElementQName("BROKERID");
    // Particles are added in order, BROKERID before ACCTID; each names a global element and has no
    // nested group.
    particleStack.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("ACCTID");
    particleStack.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    // This local shadows the static field, which is why the final assignment uses the
    // class-qualified name.
    com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleStack, (byte)0);
    if (!sequenceStack.empty()) {
      currentParticleSequenceList = (List)sequenceStack.pop();
    } else {
      currentParticleSequenceList = null;
    }
    if (currentParticleSequenceList != null) {
      currentParticleSequenceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, modelGroup, 1, 1));
    }
    INVACCTFROMImpl.modelGroup = modelGroup;
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public void marshal(InputSource inputSource)
    throws UnsupportedOperationException, IOException, ParseException
  {
    // Validation is defaulted on only when the property is absent; a value the caller set is left
    // alone.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }
  
  public String getBROKERID()
  {
    String value = null;
    Data child = null;
    // An attribute with this name takes priority over a child element, and it is read through the
    // Data interface.
    Object data = getAttribute("BROKERID");
    if (data == null)
    {
      Element element = getElement("BROKERID");
      // A child that is not a Data instance is treated as absent.
      if ((element != null) && ((element instanceof Data))) {
        data = child = (Data)element;
      }
    }
    if (data != null) {
      // The cast assumes String data. The result is null when neither an attribute nor a Data
      // child exists.
      value = (String)((Data)data).getData();
    }
    return value;
  }
  
  public String getACCTID()
  {
    String value = null;
    Data child = null;
    Object data = getAttribute("ACCTID");
    if (data == null)
    {
      Element element = getElement("ACCTID");
      if ((element != null) && ((element instanceof Data))) {
        data = child = (Data)element;
      }
    }
    if (data != null) {
      value = (String)((Data)data).getData();
    }
    return value;
  }
  
  public BROKERID getBROKERIDElement()
  {
    // The result is null when there is no such child; a child of another type makes the cast fail.
    return (BROKERID)getElement("BROKERID");
  }
  
  public ACCTID getACCTIDElement()
  {
    return (ACCTID)getElement("ACCTID");
  }
  
  public INVACCTFROM setBROKERID(String value)
  {
    Element child = getElement("BROKERID");
    DataElement de = null;
    // A missing child fails the instanceof check, and so does a child that is not a DataElement;
    // in both cases a new element is added below.
    if ((child instanceof DataElement)) {
      de = (DataElement)child;
    }
    if (de == null) {
      // The cast assumes the factory creates a DataElement for this name.
      de = (DataElement)addElement("BROKERID");
    }
    de.setData(value);
    
    return this;
  }
  
  public INVACCTFROM setACCTID(String value)
  {
    Element child = getElement("ACCTID");
    DataElement de = null;
    if ((child instanceof DataElement)) {
      de = (DataElement)child;
    }
    if (de == null) {
      de = (DataElement)addElement("ACCTID");
    }
    de.setData(value);
    
    return this;
  }
  
  protected INVACCTFROMImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // ORDERED_SET keeps the children in the order in which their groups are appended.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    List particleList = null;
    List particleSequenceList = null;
    List particleChoiceList = null;
    // One occurrence-sequence group is added for each child, in model order and in the factory's
    // target namespace.
    append(
      factory.createElementGroup("BROKERID", 
      ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("ACCTID", 
      ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  public NodeSet selectNodes(String xpathExpr)
    throws java.text.ParseException
  {
    // A malformed expression is reported through the declared java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpr);
  }
  
  public void validate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, false);
  }
  
  public void recursivelyValidate(ErrorHandler eh)
  {
    ModelGroupValidator.validateElement(this, eh, true);
  }
  
  public int getLineNumber()
  {
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib == null) || (!(attrib instanceof LocationAttribute))) {
      return -1;
    }
    return ((LocationAttribute)attrib).getLineNumber();
  }
  
  public int getColumnNumber()
  {
    Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attrib == null) || (!(attrib instanceof LocationAttribute))) {
      return -1;
    }
    return ((LocationAttribute)attrib).getColumnNumber();
  }
  
  private INVACCTFROM cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy starts with no parent and no data of its own; only attributes and the child group
    // are carried over.
    INVACCTFROMImpl e = new INVACCTFROMImpl(qName, null, factory);
    if (deep)
    {
      Iterator attributeNodes = getAttributeIterator();
      while (attributeNodes.hasNext())
      {
        Attribute attr = (Attribute)((Attribute)attributeNodes.next()).cloneNode(true);
        e.setAttribute(attr);
      }
      // In a deep copy, the child group is cloned deeply, so the copy owns its children; a null
      // group stays null.
      if (group != null) {
        e.group = ((SAX2Aware)group.cloneNode(true));
      }
    }
    else
    {
      e.attribMap = attribMap;
      // A shallow copy shares both the attribute map and the child group, so changes made through
      // either element show in both.
      e.group = group;
    }
    return e;
  }
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }
  
  public INVACCTFROM deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException cse) {}
    // Reached only when cloning throws, so callers must handle null.
    return null;
  }
  
  public INVACCTFROM shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException cse) {}
    return null;
  }
  
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
    throws IOException, ParseException
  {
    Factory docFactory = Factory.getFactory();
    
    File file = new File(filename);
    String uri = null;
    // An existing local file is turned into a URL string; any other name is used as a URI
    // unchanged.
    if (file.exists()) {
      try
      {
        uri = file.toURL().toString();
      }
      catch (MalformedURLException e)
      {
        throw new IOException("Unable to create URL from file: " + filename);
      }
    } else {
      uri = filename;
    }
    InputSource is = docFactory.createInputSource(uri);
    // Validation is forced on here, whatever the input source's default is.
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = docFactory.createDocument();
    // An empty INVACCTFROM root is created through the factory and attached before parsing starts.
    INVACCTFROM groupRoot = (INVACCTFROM)docFactory.createElement("INVACCTFROM");
    doc.setRoot(groupRoot);
    doc.marshal(is);
    
    return doc;
  }
  
  public static void main(String[] args)
    throws IOException, ParseException
  {
    // The first argument is required; running with no arguments throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
      System.out, "UTF-8");
    
    writer.writeDocument(doc);
    
    // Flushing makes sure the written XML reaches standard output before the method returns.
    System.out.flush();
  }
}
