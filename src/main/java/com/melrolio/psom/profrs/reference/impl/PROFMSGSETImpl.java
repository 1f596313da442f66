/*
 * Represents a composite element whose content model is exactly one global PROFMSGSETV1 child,
 * stored as a single element group. The model group is built once when the class loads and shared
 * by every instance. The accessors read, create or replace that child. marshal and marshalInstance
 * parse XML with validateOnParse defaulting to "true", and main prints a parsed file back to
 * standard output. cloneThis returns a parentless copy that either deep-copies attributes and the
 * child group or shares them with the original.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PROFMSGSET;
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
 *  This class implements the {@link PROFMSGSET} interface for the
 *  {@link Factory reference implementation} of SDOM.
 *
 */

public class PROFMSGSETImpl
    extends CompositeElement
    implements PROFMSGSET
{
  /**
   * Written only by initModelGroup during class loading; all instances return this same object
   * from getModelGroup.
   */
  private static ModelGroup modelGroup = null;
  static {
    // Guarantees the model group exists before any instance is used.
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
    // Resolves the child's qualified name through the factory's global element table, not by
    // building a QName locally.
    qElementName = factory.getGlobalElementQName("PROFMSGSETV1");

    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qElementName, null, 1, 1));

    // The finished group wraps the single PROFMSGSETV1 particle and becomes the class-wide content
    // model.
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
    // Sets validation only when the caller left the property unset, so an explicit value such as
    // "false" is kept.
    if(in.getProperty("validateOnParse") == null)
    in.setProperty("validateOnParse", "true");
    super.marshal(in);
  }

  public PROFMSGSETV1 getPROFMSGSETV1()
  {
    Element element = null;
    // Looks first for a direct child element by name, then falls back to the element group. The
    // group is returned only if it also implements PROFMSGSETV1; otherwise the result is null.
    element = getElement("PROFMSGSETV1");
    if (element!=null) {
      return (PROFMSGSETV1)element;
    }
    else {

      ElementGroup group = getElementGroup("PROFMSGSETV1");

      if ((group!=null) && (group instanceof PROFMSGSETV1)) {
        return (PROFMSGSETV1) getElementGroup("PROFMSGSETV1");
      }
      else
      {
        return null;
      }
    }
  }

  public PROFMSGSET setPROFMSGSETV1(PROFMSGSETV1 value)
  {
    // Stores the value as this element's element group; the constructor passes
    // ElementGroup.SINGLE.
    setElementGroup(value);

    return this;
  }

  public PROFMSGSETV1 createPROFMSGSETV1()
  {
    // Throws ClassCastException if the factory returns an element that does not implement
    // PROFMSGSETV1. On success the new child is attached through the setter before it is returned.
    Element child = factory.createElement("PROFMSGSETV1");
    PROFMSGSETV1 member = (PROFMSGSETV1)(child);
    setPROFMSGSETV1(member);
    return member;
  }

  protected PROFMSGSETImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // ElementGroup.SINGLE is passed to the superclass, so the child content is handled as a single
    // element group.
    super(qName, parent, factory, ElementGroup.SINGLE);
    QName qElementName = null;
    QName attName = null;
  }

  public NodeSet selectNodes(String XPathExpr)
    throws java.text.ParseException
  {
    // Evaluates the expression with this element as the context node; malformed expressions
    // surface as java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, XPathExpr);
  }

  public void validate()
    throws ValidationException
  {
    // The false/true flag selects single-level or recursive checking; only the overloads without a
    // handler declare ValidationException.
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
    // Returns -1 when no LocationAttribute is present; getColumnNumber uses the same fallback.
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getLineNumber() : -1;
  }

  public int getColumnNumber()
  {
    Attribute loc = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    return loc!=null && loc instanceof LocationAttribute ? ((LocationAttribute)loc).getColumnNumber() : -1;
  }

  private PROFMSGSET cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy is detached, with a null parent.
    PROFMSGSETImpl clone = new PROFMSGSETImpl(qName , null, factory);
    if(deep)
    {
      Iterator attIt = getAttributeIterator();
      while(attIt.hasNext())
      {
        clone.setAttribute((Attribute)((Attribute)attIt.next()).cloneNode(true));
      }
      // A deep clone copies each attribute and, when present, the child group through
      // cloneNode(true), so the copy shares no nodes with the original.
      if(group!=null)
      {
        clone.group = (SAX2Aware)group.cloneNode(true);
      }
      return clone;
    }
    else {
      // A shallow clone shares both the attribute map and the child group, so a change made
      // through either element is seen by the other.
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

  public PROFMSGSET deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException x)
    {
      // Returns null rather than propagating CloneNotSupportedException; shallowClone does the
      // same.
      return null;
    }
  }

  public PROFMSGSET shallowClone()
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
    // An existing file path is turned into a file URL. Any other string, such as a URL, is passed
    // on unchanged, and a MalformedURLException is rethrown as IOException.
    try {
      if (instanceFile.exists())
        location = instanceFile.toURL().toString();
    }
    catch (MalformedURLException x)
    {
      throw new IOException("Unable to create URL from file: " + instanceFileName);
    }
    InputSource in = factory.createInputSource(location);
    // Validation is forced on here, unlike marshal, which only fills in a missing value.
    in.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root must be set before doc.marshal, so parsing has a PROFMSGSET element to fill.
    doc.setRoot((PROFMSGSET)factory.createElement("PROFMSGSET"));
    doc.marshal(in);
    return doc;
  }

  public static void main(String[] args)
    throws IOException, ParseException
  {
    // Expects the instance path or URL in args[0]; with no arguments the array access throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = PROFMSGSETImpl.marshalInstance(args[0]);
    // Writes the parsed document as formatted UTF-8 XML to standard output, and the flush makes
    // sure it is written out.
    new OutputStreamFormattedXMLWriter (System.out, "UTF-8").writeDocument(doc);
    System.out.flush();
  }

}
