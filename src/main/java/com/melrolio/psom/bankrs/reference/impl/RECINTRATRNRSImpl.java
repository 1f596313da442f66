/*
 * Implements a composite response element whose children are a ResponseTranInfo group (TRNUID,
 * STATUS, optional CLTCOOKIE) followed by an optional RecurringIntrabankResponse group holding one
 * of three response elements. The constructor seeds both slots with placeholder groups. The typed
 * getters, setters and create methods work on those slots through getElement, getElementGroup and
 * setElementGroup. A static block builds the content model once for the class, and getModelGroup
 * returns it. Parsing goes through marshal or marshalInstance, which turn on validation while
 * reading unless the caller already chose a setting.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.RECINTRATRNRS;
import com.melrolio.psom.bankrs.reference.RecurringIntrabankResponse;
import com.melrolio.psom.bankrs.reference.ResponseTranInfo;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RECINTRATRNRSImpl extends CompositeElement implements RECINTRATRNRS
{
  public ElementGroup createElementGroup(String name, int type)
  {
    // With type OCCURRENCE_SEQUENCE the superclass handles the request. The create methods pass UNKNOWN, so they
    // always get a ResponseTranInfoImpl or RecurringIntrabankResponseImpl in this element's namespace.
    if (name.equals("ResponseTranInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      // The QName takes this element's own namespace, whereas the constructor's placeholders use
      // the factory's target namespace.
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new ResponseTranInfoImpl(qName, null, factory);
    }
    else if (name.equals("RecurringIntrabankResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new RecurringIntrabankResponseImpl(qName, null, factory);
    }
    else
    {
      return super.createElementGroup(name, type);
    }
  }

  /**
   * Built once by the static block below and shared by every instance; it ends up holding the
   * outer group, not either nested one.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  // Content model: ResponseTranInfo (TRNUID, STATUS, CLTCOOKIE?), RecurringIntrabankResponse (RECINTRARS | RECINTRAMODRS | RECINTRACANRS)?
  static
  {
    // The stack holds the list that receives the next named group particle. The root list is
    // pushed first; each inner list is filled and wrapped in a ModelGroup, then the root list is
    // popped to take the particle that wraps it.
    Factory factory = Factory.getFactory();
    Stack rootStack = null;
    LinkedList rootList = new LinkedList();
    rootStack = new Stack();
    if (rootList != null) rootStack.push(rootList);
    List list0 = new LinkedList();
    // Particles whose first argument is 0 carry an element QName and no nested group. TRNUID and
    // STATUS are bounded 1,1 and CLTCOOKIE below is 0,1.
    QName item1 = factory.getGlobalElementQName("TRNUID");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item1, null,
        1, 1
      )
    );
    QName item2 = factory.getGlobalElementQName("STATUS");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item2, null,
        1, 1
      )
    );
    QName item3 = factory.getGlobalElementQName("CLTCOOKIE");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item3, null,
        0,1
      )
    );

    // Compositor 0 matches the comma-separated sequence in the content model comment, and 1
    // further down matches the | choice.
    com.melrolio.sdom2.reference.ModelGroup item4 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 0);

    // Pops the root list to add the finished sequence as the named ResponseTranInfo particle. The
    // root list is pushed back before RecurringIntrabankResponse's alternatives are built in a fresh list.
    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    QName item5 = factory.getGlobalElementQName("ResponseTranInfo");
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        item5, item4,
        1, 1
      )
    );
    if (list0!=null) rootStack.push(list0);
    list0 = new LinkedList();
    QName item6 = factory.getGlobalElementQName("RECINTRARS");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item6, null,
        1, 1
      )
    );
    QName item7 = factory.getGlobalElementQName("RECINTRAMODRS");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item7, null,
        1, 1
      )
    );
    QName item8 = factory.getGlobalElementQName("RECINTRACANRS");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item8, null,
        1, 1
      )
    );

    com.melrolio.sdom2.reference.ModelGroup item9 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 1);

    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    // Bounds 0,1 make the whole RecurringIntrabankResponse choice optional, matching the ? in the content model.
    // Each alternative inside it is 1,1.
    QName item10 = factory.getGlobalElementQName("RecurringIntrabankResponse");
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        item10, item9,
        0,1
      )
    );
    // item4 is reused for the outer group. By now the root list holds the ResponseTranInfo
    // particle and then the RecurringIntrabankResponse particle, and this outer group is what
    // modelGroup keeps.
    item4 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 0);
    // The root list was popped for RecurringIntrabankResponse and not pushed back. The stack is empty, so list0
    // becomes null and the add below is skipped.
    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        null, item4,
        1, 1
      )
    );
    modelGroup = item4;
  }

  
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * validateOnParse is only filled in when absent, so a caller who set it to "false" parses
   * without validation.
   */
  public void marshal(com.melrolio.sdom2.InputSource in) throws IOException, com.melrolio.sdom2.ParseException, UnsupportedOperationException {
    if (in.getProperty("validateOnParse") == null)
      in.setProperty("validateOnParse", "true");
    super.marshal(in);
  }


  public ResponseTranInfo getResponseTranInfo() {
    // A child element takes precedence; otherwise the slot's group is returned only when it
    // implements ResponseTranInfo, else null.
    ResponseTranInfo item = (ResponseTranInfo) this.getElement("ResponseTranInfo");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("ResponseTranInfo");
    if (item1 != null && item1 instanceof ResponseTranInfo)
      return (ResponseTranInfo) getElementGroup("ResponseTranInfo");
    else return null;
  }

  public RecurringIntrabankResponse getRecurringIntrabankResponse() {
    // A child element named RecurringIntrabankResponse wins. Otherwise the placeholder group is returned only if
    // it is a RecurringIntrabankResponse, and null is returned if it is not.
    RecurringIntrabankResponse item = (RecurringIntrabankResponse) this.getElement("RecurringIntrabankResponse");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("RecurringIntrabankResponse");
    if (item1 != null && item1 instanceof RecurringIntrabankResponse)
      return (RecurringIntrabankResponse) getElementGroup("RecurringIntrabankResponse");
    else return null;
  }

  /**
   * Returns this so calls can be chained, e.g.
   * setResponseTranInfo(a).setRecurringIntrabankResponse(b); placement of the group is left to
   * setElementGroup.
   */
  public RECINTRATRNRS setResponseTranInfo(ResponseTranInfo item) {
    this.setElementGroup(item);
    return this;
  }

  public RECINTRATRNRS setRecurringIntrabankResponse(RecurringIntrabankResponse item) {
    this.setElementGroup(item);
    return this;
  }

  /**
   * UNKNOWN keeps createElementGroup off the superclass path, so a ResponseTranInfoImpl is built,
   * installed through the setter, and returned for the caller to fill.
   */
  public ResponseTranInfo createResponseTranInfo() {
    ResponseTranInfo created = (ResponseTranInfo)
    this.createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
    this.setResponseTranInfo(created);
    return created;
  }

  public RecurringIntrabankResponse createRecurringIntrabankResponse() {
    RecurringIntrabankResponse created = (RecurringIntrabankResponse)
    this.createElementGroup("RecurringIntrabankResponse", ElementGroup.UNKNOWN);
    this.setRecurringIntrabankResponse(created);
    return created;
  }

  protected RECINTRATRNRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory fctry)
  {
    // Two placeholder groups are appended in content-model order with type OCCURRENCE_SEQUENCE, in the
    // factory's target namespace.
    super(qName,parent,fctry,ElementGroup.ORDERED_SET);
    this.append(
    fctry.createElementGroup(
      "ResponseTranInfo",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "RecurringIntrabankResponse",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
  }

  public NodeSet selectNodes(String xpath_spec) throws java.text.ParseException
  {
   // Evaluates the expression with this element as context, using the evaluator shared through
   // Factory; a malformed expression surfaces as java.text.ParseException.
   return com.melrolio.psom.bankrs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, xpath_spec);
  }

  public void validate() throws com.melrolio.sdom2.ValidationException {
    // false checks only this element against its content model, while the recursive variants pass
    // true. With a null handler, failures come back as the declared ValidationException.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,false);
  }


  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,true);
  }

  /**
   * The handler variants declare no exception and leave reporting to the handler.
   */
  public void validate(com.melrolio.sdom2.ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,true);
  }

  public int getLineNumber()
  {
    // Position comes from a location attribute in the SDOM2 namespace; when it is missing or of
    // another attribute type the result is -1. getColumnNumber works the same way.
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute)
      return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getLineNumber();
    else
      return -1;
  }

  public int getColumnNumber()
  {
    Attribute attr = this.getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attr != null && attr instanceof com.melrolio.sdom2.reference.LocationAttribute)
      return ((com.melrolio.sdom2.reference.LocationAttribute) attr).getColumnNumber();
    else
      return -1;
  }

  private RECINTRATRNRS cloneThis(boolean cloneFlag)
  throws CloneNotSupportedException
  {
    // The copy is built with a null parent, so it is not attached to this element's tree.
    RECINTRATRNRSImpl clone = 
    new RECINTRATRNRSImpl(this.qName, null, this.factory);
    if (cloneFlag)
    {
      // A deep copy clones each attribute and the child group with cloneNode(true).
      Iterator attrs = this.getAttributeIterator();
      while (attrs.hasNext())
        clone.setAttribute((Attribute) ((Attribute) attrs.next()).cloneNode(true));
      if (this.group != null)
        clone.group = (SAX2Aware) this.group.cloneNode(true);
      return clone;
    }
    else
    {
      // A shallow copy shares the attribute map and child group, so later changes made through
      // either object show in both.
      clone.attribMap = this.attribMap;
      clone.group = this.group;
      return clone;
    }
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public RECINTRATRNRS deepClone() {
    // CloneNotSupportedException is swallowed and null returned, so callers of deepClone and
    // shallowClone must check for null.
    try { return cloneThis(true); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  public RECINTRATRNRS shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String documentUri)
  throws IOException, com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String documentLocation = null;
    // A path naming an existing local file becomes a file URL; anything else, such as an http URI
    // or a missing path, is passed on unchanged.
    java.io.File infile = new java.io.File(documentUri);
    if (infile.exists())
    {
      try { documentLocation = infile.toURL().toString(); }
      catch (java.net.MalformedURLException e) {
        throw new java.io.IOException
          ("Unable to create URL from file: "+documentUri);
      }
    }
    else
      documentLocation = documentUri;
    com.melrolio.sdom2.InputSource in =
    factory.createInputSource(documentLocation);
    in.setProperty("validateOnParse","true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The root is created by name and cast to RECINTRATRNRS, so the factory must map that name to
    // this interface. document.marshal then fills it from the input with validation on.
    com.melrolio.sdom2.Element root = 
    factory.createElement("RECINTRATRNRS");
    document.setRoot((RECINTRATRNRS)root);
    document.marshal(in);
    return document;
  }

  public static void main(String args[]) throws IOException, com.melrolio.sdom2.ParseException {
    // The first argument is the document path or URI; with none, args[0] throws
    // ArrayIndexOutOfBoundsException. The parsed document is printed as formatted UTF-8 XML.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter out =
    new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
    out.writeDocument(document);
    System.out.flush();
  }
}
