/*
 * Models an SDOM2 element whose content is a ResponseTranInfo group of TRNUID, STATUS and optional
 * CLTCOOKIE, followed by an optional INVSTMTRS child. A model group is built once at class load to
 * describe that content, and every instance shares it through getModelGroup. The constructor
 * pre-appends one occurrence group per child, in the same order. The get, set and create accessors
 * read or attach those children. marshalInstance and main parse a file or URL into a document
 * rooted at this element, with validation turned on, and print it.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVSTMTTRNRS;
import com.melrolio.psom.invstmtrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INVSTMTTRNRSImpl
extends CompositeElement
implements INVSTMTTRNRS {

  /**
   * Shared by all instances and assigned only by initModelGroup, which the static initializer
   * calls.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Runs at class load, so Factory.getFactory() must already work when this class is first
    // touched.
    initModelGroup();
  }

  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type)
  {
    // A type of OCCURRENCE_SEQUENCE falls through to the superclass. Any other type, such as the UNKNOWN passed by
    // createResponseTranInfo, yields a ResponseTranInfoImpl in this element's namespace.
    if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      com.melrolio.sdom2.QName qName = factory.getQName(name, this.qName.getNamespace());
      return new ResponseTranInfoImpl(qName, null, factory);
    }
    return super.createElementGroup(name, type);
  }

  /**
   * Builds a sequence of two particles. The first is a ResponseTranInfo particle of kind 1 that
   * carries a nested group of TRNUID (1, 1), STATUS (1, 1) and CLTCOOKIE (0, 1). The second is an
   * INVSTMTRS particle of kind 0 with (0, 1). The stack only ever holds the one outer list, so the
   * first pop returns that list and the second finds the stack empty. That leaves particleList
   * null and skips the last add, so the result is the outer group itself.
   */
  private static void initModelGroup()
  {
    Factory factory_ = Factory.getFactory();
    List particleList = null;
    com.melrolio.sdom2.reference.ModelGroup subModelGroup = null;
    List subParticleList = null;

    //Stack to track parent and current particle list
    Stack particleListStack = new Stack();

    //Add top level model group to stack
    if (particleList != null) particleListStack.push(particleList);

    particleList = new LinkedList();

    //Push the new particle list to the stack
    if (particleList != null) particleListStack.push(particleList);

    //Create new particle for this model group and put it on the list
    subParticleList = new LinkedList();
    com.melrolio.sdom2.QName particleQName = factory_.getGlobalElementQName("TRNUID");
    subParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

    //Create new particle for this model group and put it on the list
    particleQName = factory_.getGlobalElementQName("STATUS");
    subParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));

    //Create new particle for this model group and put it on the list
    particleQName = factory_.getGlobalElementQName("CLTCOOKIE");
    subParticleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    // The nested group is closed before the outer list is popped back, so it can be attached to
    // the ResponseTranInfo particle.
    subModelGroup = new com.melrolio.sdom2.reference.ModelGroup(subParticleList, (byte) 0);

    //Remove the particle list for this model group from the stack
    if (!particleListStack.empty()) particleList = (List)particleListStack.pop();
    else particleList = null;

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("ResponseTranInfo");

    //Create new particle for this model group and put it on the list
    if (particleList != null) particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, particleQName, subModelGroup, 1, 1));

    //refer to a declared element
    particleQName = factory_.getGlobalElementQName("INVSTMTRS");

    //Create new particle for this model group and put it on the list
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));

    // This outer group, not a wrapper around it, is what modelGroup receives.
    subModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    //Remove the particle list for this model group from the stack
    if (!particleListStack.empty()) particleList = (List)particleListStack.pop();
    else particleList = null;

    //Create new particle for this model group and put it on the list
    if (particleList != null) particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, subModelGroup, 1, 1));

    modelGroup = subModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(com.melrolio.sdom2.InputSource source)
  throws UnsupportedOperationException, IOException, ParseException {

    // Validation is turned on only when the caller left the property unset, so an explicit value
    // such as "false" is kept.
    if (source.getProperty("validateOnParse") == null) source.setProperty("validateOnParse", "true");
    super.marshal(source);
  }

  /**
   * Looks first for a single child element, then for an element group of that name that itself
   * implements ResponseTranInfo, such as the one createResponseTranInfo builds. Returns null when
   * neither is found.
   */
  public ResponseTranInfo getResponseTranInfo()
  {
    ResponseTranInfo element = (ResponseTranInfo) getElement("ResponseTranInfo");

    if (element != null) {
      return element;
    }

    ElementGroup elementGroup = getElementGroup("ResponseTranInfo");
    if (elementGroup != null && elementGroup instanceof ResponseTranInfo) {
      return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
    }

    return null;
  }

  /**
   * Same two-step lookup as getResponseTranInfo, for the INVSTMTRS child.
   */
  public com.melrolio.psom.invstmtrs.reference.INVSTMTRS getINVSTMTRS()
  {
    com.melrolio.psom.invstmtrs.reference.INVSTMTRS element = (com.melrolio.psom.invstmtrs.reference.INVSTMTRS) getElement("INVSTMTRS");

    if (element != null) {
      return element;
    }

    ElementGroup elementGroup = getElementGroup("INVSTMTRS");
    if (elementGroup != null && elementGroup instanceof com.melrolio.psom.invstmtrs.reference.INVSTMTRS) {
      return (com.melrolio.psom.invstmtrs.reference.INVSTMTRS) getElementGroup("INVSTMTRS");
    }

    return null;
  }

  /**
   * Returns this for chaining; createResponseTranInfo uses this setter to attach the group it has
   * just built.
   */
  public INVSTMTTRNRS setResponseTranInfo(ResponseTranInfo value)
  {
    setElementGroup(value);
    return this;
  }

  public INVSTMTTRNRS setINVSTMTRS(com.melrolio.psom.invstmtrs.reference.INVSTMTRS value)
  {
    setElementGroup(value);
    return this;
  }

  public ResponseTranInfo createResponseTranInfo() {
    // UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup builds a ResponseTranInfoImpl. The new group is
    // attached before it is returned.
    ResponseTranInfo myElementGroup = (ResponseTranInfo)createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
    setResponseTranInfo(myElementGroup);
    return myElementGroup;
  }

  /**
   * Unlike createResponseTranInfo, this builds the child through factory.createElement rather than
   * createElementGroup. It then attaches the child with setINVSTMTRS before returning it.
   */
  public com.melrolio.psom.invstmtrs.reference.INVSTMTRS createINVSTMTRS() {
    com.melrolio.psom.invstmtrs.reference.INVSTMTRS myElementGroup = (com.melrolio.psom.invstmtrs.reference.INVSTMTRS)factory.createElement("INVSTMTRS");
    setINVSTMTRS(myElementGroup);
    return myElementGroup;
  }



  /**
   * The two occurrence groups are appended in the model group's particle order, ResponseTranInfo
   * then INVSTMTRS, both in the factory's target namespace. The factory argument must be this
   * package's Factory for that cast.
   */
  protected INVSTMTTRNRSImpl(com.melrolio.sdom2.QName qName, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("INVSTMTRS", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates the expression with this element as the context node, using the evaluator held by
   * Factory.
   */
  public NodeSet selectNodes(String xPath)
  throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }

  /**
   * With no handler given, problems surface as a ValidationException; recursivelyValidate passes
   * true instead of false.
   */
  public void validate()
  throws com.melrolio.sdom2.ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate()
  throws com.melrolio.sdom2.ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * The handler variants report to the given ErrorHandler and declare no checked exception.
   */
  public void validate(com.melrolio.sdom2.ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler)
  {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Reads the line from a LocationAttribute named location in the SDOM2 namespace. Returns -1 when
   * that attribute is missing or is of another type.
   */
  public int getLineNumber() {
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if (attrib!=null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getLineNumber();
    }

    return -1;
  }

  /**
   * Column counterpart of getLineNumber, with the same -1 fallback.
   */
  public int getColumnNumber() {
    com.melrolio.sdom2.Attribute attrib = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if (attrib != null && attrib instanceof com.melrolio.sdom2.reference.LocationAttribute) {
      return ((com.melrolio.sdom2.reference.LocationAttribute) attrib).getColumnNumber();
    }

    return -1;
  }

  /**
   * Makes a copy with no parent; the constructor has already given it fresh empty groups. A deep
   * copy clones every attribute and, when group is set, replaces the target's group with a deep
   * clone. A shallow copy shares this element's attribute map and group object, so changes through
   * either copy show in both.
   */
  private INVSTMTTRNRS cloneThis(boolean deep)
  throws CloneNotSupportedException
  {
    INVSTMTTRNRSImpl target = new INVSTMTTRNRSImpl(qName, null, factory);
    if (deep) {
      Iterator it = getAttributeIterator();
      while (it.hasNext()) {
        com.melrolio.sdom2.Attribute attrib = (com.melrolio.sdom2.Attribute)it.next();
        target.setAttribute((com.melrolio.sdom2.Attribute)attrib.cloneNode(true));
      }
      if (group!=null) target.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
    }
    else {
      target.attribMap = attribMap;
      target.group = group;
    }
    return target;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null instead of throwing if cloning is refused.
   */
  public INVSTMTTRNRS deepClone(){
    try {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }

  /**
   * Shallow form with the same null fallback; the result shares attributes and children with this
   * element.
   */
  public INVSTMTTRNRS shallowClone(){
    try {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {}
    return null;
  }

  /**
   * A string naming an existing file is converted to a file URL; any other string is passed on
   * unchanged as a URL. A failed conversion becomes an IOException that names the input.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String urlString)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File(urlString);
    String url = null;

    if (file.exists()) {
      try {
        url = file.toURL().toString();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: "+urlString);
      }
    }
    else {
      url = urlString;
    }

    com.melrolio.sdom2.InputSource input = factory.createInputSource(url);
    input.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The cast requires the factory to map INVSTMTTRNRS to a type implementing INVSTMTTRNRS.
    document.setRoot((INVSTMTTRNRS)factory.createElement("INVSTMTTRNRS"));
    document.marshal(input);
    return document;
  }

  /**
   * Expects the file path or URL in args[0] and writes the parsed document to standard output as
   * formatted UTF-8 XML.
   */
  public static void main(String[] args)
  throws IOException, ParseException
  {
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(document);
    System.out.flush();
  }
}
