/*
 * Represents a composite element whose content model is exactly one global MSGSETCORE child, held
 * as a single element group. A static initializer builds that model once for all instances.
 * getMSGSETCORE, setMSGSETCORE and createMSGSETCORE read, replace or create the child. marshal and
 * marshalInstance parse XML with validateOnParse defaulting to "true", and main echoes a parsed
 * file to standard output. cloneThis either deep-copies attributes and the child group or shares
 * them, always returning a copy without a parent.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.PROFMSGSETV1;
import com.melrolio.sdom2.Attribute;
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

/**
 *
 *  This class implements the {@link PROFMSGSETV1} interface for the
 *  {@link Factory reference implementation} of SDOM.
 *
 */

public class PROFMSGSETV1Impl
    extends CompositeElement
    implements PROFMSGSETV1
{
  /**
   * Assigned once during class loading and then only read, so getModelGroup returns one shared
   * object.
   */
  private static ModelGroup modelGroup = null;
  static {
    // Runs at class load, so the model group is ready before any instance exists.
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    QName qName = null;
    QName qElementName = null;
    SAX2Aware group1 = null;
    Stack modelGroupStack = new Stack();
    if (group1 != null) {
      modelGroupStack.push(group1);
    }
    List particles = new LinkedList();
    // The child name comes from the factory's global element lookup, so the particle refers to the
    // factory's MSGSETCORE element.
    qElementName = factory.getGlobalElementQName("MSGSETCORE");

    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qElementName, null, 1, 1));

    // Wraps the single MSGSETCORE particle and becomes the content model every instance validates
    // against.
    com.melrolio.sdom2.reference.ModelGroup modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
    List stackedParticles = null;
    if (!modelGroupStack.empty())
      stackedParticles = (List) modelGroupStack.pop();
    if (stackedParticles != null) {
      stackedParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup1,1,1));
    }
    modelGroup = modelGroup1;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource in)
    throws UnsupportedOperationException, IOException, ParseException
  {
    // Fills in "true" only when the property is absent, so a caller's explicit setting is left
    // unchanged.
    if(in.getProperty("validateOnParse") == null)
    in.setProperty("validateOnParse", "true");
    super.marshal(in);
  }

  public MSGSETCORE getMSGSETCORE()
  {
    Element element = null;
    // Tries a direct child element first, then the element group. The group is returned only if it
    // implements MSGSETCORE; anything else gives null.
    element = getElement("MSGSETCORE");
    if (element!=null) {
      return (MSGSETCORE)element;
    }
    else {

      ElementGroup group = getElementGroup("MSGSETCORE");

      if ((group!=null) && (group instanceof MSGSETCORE)) {
        return (MSGSETCORE) getElementGroup("MSGSETCORE");
      }
      else
      {
        return null;
      }
    }
  }

  public PROFMSGSETV1 setMSGSETCORE(MSGSETCORE value)
  {
    // Replaces this element's element group with the value and returns this element for chaining.
    setElementGroup(value);

    return this;
  }

  public MSGSETCORE createMSGSETCORE()
  {
    // The cast throws ClassCastException if the factory's element does not implement MSGSETCORE;
    // otherwise the child is attached before it is returned.
    Element child = factory.createElement("MSGSETCORE");
    MSGSETCORE member = (MSGSETCORE)(child);
    setMSGSETCORE(member);
    return member;
  }

  protected PROFMSGSETV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Passing ElementGroup.SINGLE makes the child content a single element group.
    super(qName, parent, factory, ElementGroup.SINGLE);
    QName qElementName = null;
    QName attName = null;
  }

  public NodeSet selectNodes(String XPathExpr)
    throws java.text.ParseException
  {
    // Uses this element as the XPath context node; a bad expression raises
    // java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, XPathExpr);
  }

  public void validate()
    throws ValidationException
  {
    // false checks only this level and true checks recursively; the handler overloads declare no
    // ValidationException.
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
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    // Yields -1 without a LocationAttribute; getColumnNumber behaves the same.
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getLineNumber() : -1;
  }

  public int getColumnNumber()
  {
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getColumnNumber() : -1;
  }

  private PROFMSGSETV1 cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The clone starts detached, with a null parent.
    PROFMSGSETV1Impl clone = new PROFMSGSETV1Impl(qName , null, factory);
    if(deep)
    {
      Iterator attIt = getAttributeIterator();
      while(attIt.hasNext())
      {
        clone.setAttribute((Attribute)((Attribute)attIt.next()).cloneNode(true));
      }
      // In a deep clone the child group is copied with cloneNode(true) after every attribute has
      // been cloned, so nothing is shared with the original.
      if(group!=null)
      {
        clone.group = (SAX2Aware)group.cloneNode(true);
      }
      return clone;
    }
    else {
      // In a shallow clone the attribute map and child group are shared, so edits through either
      // element affect both.
      clone.attribMap = this.attribMap;
      clone.group = this.group;
      return clone;
    }
  }

  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  public PROFMSGSETV1 deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException x)
    {
      // Turns CloneNotSupportedException into a null return; shallowClone follows the same rule.
      return null;
    }
  }

  public PROFMSGSETV1 shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException x)
    {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String instanceFileName)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String location = instanceFileName;
    File instanceFile = new File(instanceFileName);
    // An existing file becomes a file URL. A string that is not an existing file is used as given,
    // and a MalformedURLException is reported as IOException.
    try {
      if (instanceFile.exists())
        location = instanceFile.toURL().toString();
    }
    catch (MalformedURLException x)
    {
      throw new IOException("Unable to create URL from file: " + instanceFileName);
    }
    InputSource in = factory.createInputSource(location);
    // Always enables validation, whereas marshal only supplies a default.
    in.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // A PROFMSGSETV1 root is installed before marshalling so the parse has an element to populate.
    doc.setRoot((PROFMSGSETV1)factory.createElement("PROFMSGSETV1"));
    doc.marshal(in);
    return doc;
  }

  public static void main(String[] args)
    throws IOException, ParseException
  {
    // Needs the instance location in args[0]; with no arguments the call throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = PROFMSGSETV1Impl.marshalInstance(args[0]);
    // Prints the document as formatted UTF-8 XML to standard output, and the flush makes sure it
    // is written out.
    new OutputStreamFormattedXMLWriter (System.out, "UTF-8").writeDocument(doc);
    System.out.flush();
  }

}
