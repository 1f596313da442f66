/*
 * Binds the INVMAILRQ structure, an INVACCTFROM child followed by a MAIL child, to a generic
 * composite XML element. The class-wide model group built at load time holds that two-part
 * sequence for validation, and each constructor call sets up the matching child slots in the same
 * order. Getters look a child up first as a plain element and then as an element group, while the
 * create methods build a child through the factory and attach it before returning it. The static
 * marshalInstance and main methods parse and print a document rooted at this element.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrq.reference.INVMAILRQ;
import com.melrolio.psom.invstmtrq.reference.MAIL;
import com.melrolio.sdom2.Attribute;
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

public class INVMAILRQImpl
  extends CompositeElement
  implements INVMAILRQ
{
  private static ModelGroup modelGroup = null;
  
  static
  {
    // Built once at class load and then shared by all instances through getModelGroup.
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
    if (particleStack != null) {
      sequenceStack.push(particleStack);
    }
    particleStack = new LinkedList();
    QName qName = factory.getGlobalElementQName("INVACCTFROM");
    // INVACCTFROM comes before MAIL in the sequence; the constructor appends the child slots in
    // this same order.
    particleStack.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    qName = factory.getGlobalElementQName("MAIL");
    particleStack.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, qName, null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleStack, (byte)0);
    if (!sequenceStack.empty()) {
      currentParticleSequenceList = (List)sequenceStack.pop();
    } else {
      currentParticleSequenceList = null;
    }
    if (currentParticleSequenceList != null) {
      currentParticleSequenceList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, modelGroup, 1, 1));
    }
    // The stack holds nothing here, so this sequence is stored directly as the class's group.
    INVMAILRQImpl.modelGroup = modelGroup;
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public void marshal(InputSource inputSource)
    throws UnsupportedOperationException, IOException, ParseException
  {
    // Turns validation on only when the caller has not set the property, leaving an explicit
    // setting as it is.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(inputSource);
  }
  
  public INVACCTFROM getINVACCTFROM()
  {
    // A plain child element is returned first; the element group is checked only when no such
    // element exists.
    Object element = getElement("INVACCTFROM");
    if (element != null) {
      return (INVACCTFROM)element;
    }
    element = getElementGroup("INVACCTFROM");
    // The group is returned only if it implements INVACCTFROM; otherwise the result is null.
    if ((element != null) && ((element instanceof INVACCTFROM))) {
      return (INVACCTFROM)getElementGroup("INVACCTFROM");
    }
    return null;
  }
  
  public MAIL getMAIL()
  {
    // Same two-step lookup as getINVACCTFROM, here for the MAIL child.
    Object element = getElement("MAIL");
    if (element != null) {
      return (MAIL)element;
    }
    element = getElementGroup("MAIL");
    if ((element != null) && ((element instanceof MAIL))) {
      return (MAIL)getElementGroup("MAIL");
    }
    return null;
  }
  
  public INVMAILRQ setINVACCTFROM(INVACCTFROM value)
  {
    // The value is handed to setElementGroup, which places it in the child slot; returning this
    // allows chaining.
    setElementGroup(value);
    return this;
  }
  
  public INVMAILRQ setMAIL(MAIL value)
  {
    setElementGroup(value);
    return this;
  }
  
  public INVACCTFROM createINVACCTFROM()
  {
    // The new child is attached before it is returned, so edits the caller makes to it land in
    // this tree.
    INVACCTFROM e = (INVACCTFROM)factory.createElement("INVACCTFROM");
    setINVACCTFROM(e);
    return e;
  }
  
  public MAIL createMAIL()
  {
    // Creates the MAIL child through the shared factory and attaches it straight away.
    MAIL e = (MAIL)factory.createElement("MAIL");
    setMAIL(e);
    return e;
  }
  
  protected INVMAILRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // ORDERED_SET keeps the two child slots in append order, INVACCTFROM first.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    List particleList = null;
    List particleSequenceList = null;
    List particleChoiceList = null;
    append(
      factory.createElementGroup("INVACCTFROM", 
      ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    // Both slots use the factory's target namespace, so the factory passed in must be this
    // package's Factory.
    append(factory.createElementGroup("MAIL", 
      ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  public NodeSet selectNodes(String xpathExpr)
    throws java.text.ParseException
  {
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
    // Returns -1 when no location attribute from the library's namespace was recorded, for example
    // on an element built in code rather than parsed.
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
  
  private INVMAILRQ cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The clone has no parent; the constructor gives it its own empty child slots.
    INVMAILRQImpl e = new INVMAILRQImpl(qName, null, factory);
    if (deep)
    {
      Iterator attributeNodes = getAttributeIterator();
      while (attributeNodes.hasNext())
      {
        Attribute attr = (Attribute)((Attribute)attributeNodes.next()).cloneNode(true);
        e.setAttribute(attr);
      }
      if (group != null) {
        // A deep copy clones the child group as well, replacing the empty slots the constructor
        // made.
        e.group = ((SAX2Aware)group.cloneNode(true));
      }
    }
    else
    {
      // A shallow copy shares the attribute map and child group with the original, so changes are
      // visible through both.
      e.attribMap = attribMap;
      e.group = group;
    }
    return e;
  }
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }
  
  public INVMAILRQ deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException cse) {}
    // Gives null instead of an exception when cloning is refused; shallowClone does the same.
    return null;
  }
  
  public INVMAILRQ shallowClone()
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
    if (file.exists()) {
      try
      {
        // A path that exists locally becomes a file URL; otherwise the argument is treated as a
        // URI as given.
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
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = docFactory.createDocument();
    // The root is created and set before marshal, so parsing fills this element.
    INVMAILRQ groupRoot = (INVMAILRQ)docFactory.createElement("INVMAILRQ");
    doc.setRoot(groupRoot);
    doc.marshal(is);
    
    return doc;
  }
  
  public static void main(String[] args)
    throws IOException, ParseException
  {
    // The first argument must name the input; the parsed result is printed as formatted UTF-8 XML.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(
      System.out, "UTF-8");
    
    writer.writeDocument(doc);
    
    System.out.flush();
  }
}
