/*
 * Implements the PMTTRNRQ element as an ordered composite that holds a RequestTranInfo group and a
 * PaymentRequest group. A static block builds one content model shared by all instances, which
 * getModelGroup supplies and ModelGroupValidator checks this element against in the validate
 * methods. The constructor appends placeholder groups for both children. createRequestTranInfo and
 * createPaymentRequest make typed groups through createElementGroup and attach them with
 * setElementGroup. The getters look a child up first as an element and then as a group, and
 * marshalInstance parses a file or URI into a new document rooted at a PMTTRNRQ, with validation
 * on, which main then prints.
 */
package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PMTTRNRQ;
import com.melrolio.psom.billpayrq.reference.PaymentRequest;
import com.melrolio.psom.billpayrq.reference.RequestTranInfo;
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

public class PMTTRNRQImpl extends CompositeElement implements PMTTRNRQ {


  /**
   * Set once by the static initializer when the class loads and shared by every instance;
   * getModelGroup returns it.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Only RequestTranInfo and PaymentRequest with a type other than OCCURRENCE_SEQUENCE yield the typed
   * implementations, created with a null parent. A type of OCCURRENCE_SEQUENCE and every other name go to
   * the superclass. The create methods pass UNKNOWN to reach the typed branches.
   */
  public ElementGroup createElementGroup(String name, int type) {
    ElementGroup tempGroup = null;

    if ((name.equals("RequestTranInfo")) && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
      // The child name is qualified in this element's own namespace and the group is made with no
      // parent, so it joins this element only when passed to setElementGroup.
      QName tempQName = factory.getQName(name, qName.getNamespace());
      tempGroup = (ElementGroup) new RequestTranInfoImpl(tempQName, null, factory);
      return tempGroup;
    }

    if ((name.equals("PaymentRequest")) && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
      QName tempQName = factory.getQName(name, qName.getNamespace());
      tempGroup = (ElementGroup) new PaymentRequestImpl(tempQName, null, factory);
      return tempGroup;
    }

    return super.createElementGroup(name, type);
  }

  /**
   * Each nested group's particles collect in a fresh list while the enclosing list waits on the
   * stack; closing a group wraps its list in a ModelGroup, pops the enclosing list and adds to it
   * a particle that carries the new group.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle1 = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle2 = null;
    QName tempQName = null;
    QName tempQName1 = null;
    ModelGroup tempModelGroup = null;
    com.melrolio.sdom2.reference.ModelGroup tempModelGroup1 = null;

    // enclosing particle lists wait on the stack while a nested group is built
    Stack stack = new Stack();

    // CT: PMTTRNRQ

    if (tempParticle2 != null) {stack.push(tempParticle2);}
    // tempParticle2 is still null, so nothing was pushed above; this list becomes the outer
    // particle list, pushed next so it can be restored once the first nested group is closed.
    List tempParticleList = new LinkedList();

    if (tempParticleList != null) {stack.push(tempParticleList);}
    List particleList1 = new LinkedList();

    // "REF: TRNUID" goes here  >>>
    tempQName = factory.getGlobalElementQName("TRNUID");
    // TRNUID must occur exactly once (min 1, max 1), while CLTCOOKIE and TAN below may each be
    // absent or appear once (min 0, max 1).
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList1.add(tempParticle);
  
    // OPT: CLTCOOKIE 
    tempQName1 = factory.getGlobalElementQName("CLTCOOKIE");
    tempParticle1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName1, null, 0, 1);
    particleList1.add(tempParticle1);
    
    // OPT: TAN
    tempQName1 = factory.getGlobalElementQName("TAN");
    tempParticle1 = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName1, null, 0, 1);
    particleList1.add(tempParticle1);
    
    // Closes the RequestTranInfo group with compositor code 0; the pop brings back the outer list,
    // so from here particleList1 names that list, not the three-particle one.
    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList1, (byte) 0);
    if (!stack.empty()) {particleList1 = (List)stack.pop();} else {particleList1 = null;}

    // "REF: RequestTranInfo" goes here >>>
    tempQName = factory.getGlobalElementQName("RequestTranInfo");
    // Unlike the element particles, this one carries the nested model group, and it is required
    // exactly once in the outer list.
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, tempQName, tempModelGroup1, 1, 1);
    if (particleList1 != null) {particleList1.add(tempParticle);}

    // ENTERING GROUP PaymentRequest
    if (particleList1 != null) {stack.push(particleList1);}
    // The outer list was pushed again so it can be recovered after the PaymentRequest group
    // closes; this new list collects that group's three particles.
    List particleList2 = new LinkedList();

    // "REF: PMTRQ" 
    tempQName = factory.getGlobalElementQName("PMTRQ");
    // PMTRQ, PMTMODRQ and PMTCANCRQ are each listed as required once; how they combine is set by
    // the compositor code 1 given to their group below.
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList2.add(tempParticle);

    // "REF: PMTMODRQ" goes here >>>            
    tempQName = factory.getGlobalElementQName("PMTMODRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList2.add(tempParticle);

    // "REF: PMTCANCRQ" goes here >>>            
    tempQName = factory.getGlobalElementQName("PMTCANCRQ");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, tempQName, null, 1, 1);
    particleList2.add(tempParticle);
    
    // LEAVING GROUP PaymentRequest
    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList2, (byte) 1);
    // Pops the outer list back into particleList2, so the PaymentRequest particle joins
    // RequestTranInfo in that list.
    if (!stack.empty()) {particleList2 = (List)(stack.pop());} else {particleList2 = null;}

    // "GRP: PaymentRequest" goes here <<<
    tempQName = factory.getGlobalElementQName("PaymentRequest");
    tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, tempQName, tempModelGroup1, 1, 1);
    if (particleList2 != null) {particleList2.add(tempParticle);}

    // LEAVING "CT: PMTTRNRQ"
    tempModelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList2, (byte) 0);
    if (!stack.empty()) {particleList2 = (List)(stack.pop());} else {particleList2 = null;}
    
    // "ROOT PARTICLE" goes here  <<<
    if (particleList2 != null) {
        tempParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, tempModelGroup1, 1, 1);
        particleList2.add(tempParticle);
    }
    
    // modelGroup ends up as the group whose list holds the RequestTranInfo and PaymentRequest
    // particles, in that order, each required once.
    tempModelGroup = tempModelGroup1;
    modelGroup = tempModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
    // Validation during parsing is switched on only when the caller left the property unset; an
    // explicit value such as "false" is kept.
    if (in.getProperty("validateOnParse") == null) {
      in.setProperty("validateOnParse", "true");
    }
    super.marshal(in);
  }

  public RequestTranInfo getRequestTranInfo() {
    // Looks the child up first as an element, then as a group; the group is returned only if it
    // implements RequestTranInfo, so a group of another type gives null.
    Element element = getElement("RequestTranInfo");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.RequestTranInfo)element;
    }

    ElementGroup elementGroup = getElementGroup("RequestTranInfo");
    if ((elementGroup != null) && (elementGroup instanceof RequestTranInfo)) {
    return (RequestTranInfo)getElementGroup("RequestTranInfo");
    }
    return null;
  }

  public PaymentRequest getPaymentRequest() {
    // Same two-step lookup as getRequestTranInfo, for the PaymentRequest child.
    Element element = getElement("PaymentRequest");
    if (element != null) {
      return (com.melrolio.psom.billpayrq.reference.PaymentRequest)element;
    }

    ElementGroup elementGroup = getElementGroup("PaymentRequest");
    if ((elementGroup != null) && (elementGroup instanceof PaymentRequest)) {
    return (PaymentRequest)getElementGroup("PaymentRequest");
    }
    return null;
  }

  public PMTTRNRQ setRequestTranInfo(RequestTranInfo newRequestTranInfo) {
    // Returns this element so setter calls can be chained.
    setElementGroup(newRequestTranInfo);
    return this;
  }

  public PMTTRNRQ setPaymentRequest(PaymentRequest newPaymentRequest) {
    setElementGroup(newPaymentRequest);
    return this;
  }

  public RequestTranInfo createRequestTranInfo() {
    // Passing UNKNOWN avoids the OCCURRENCE_SEQUENCE exclusion in createElementGroup, so the result is a
    // RequestTranInfoImpl. It is attached before being returned, so later edits to it show in this
    // element.
    ElementGroup temp = createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
    RequestTranInfo newRequestTranInfo = (RequestTranInfo) temp;
    setRequestTranInfo(newRequestTranInfo);
    return newRequestTranInfo;
  }

  public PaymentRequest createPaymentRequest() {
    // Works as createRequestTranInfo does, yielding a PaymentRequestImpl that is attached before
    // being returned.
    ElementGroup temp = createElementGroup("PaymentRequest", ElementGroup.UNKNOWN);
    PaymentRequest newPaymentRequest = (PaymentRequest) temp;
    setPaymentRequest(newPaymentRequest);
    return newPaymentRequest;
  }

  protected PMTTRNRQImpl(QName nodeQName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Appends placeholder groups for both children in model order, each with type OCCURRENCE_SEQUENCE.
    super(nodeQName, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("RequestTranInfo", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PaymentRequest", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String contextPath) throws java.text.ParseException {
    // Evaluates the path with this element as the context node, using the evaluator obtained from
    // Factory.
    return Factory.getXPathEvaluator().selectNodes(this, contextPath);
  }

  public void validate() throws ValidationException {
    // Passes no error handler and false as the recursion flag; recursivelyValidate passes true,
    // and the ErrorHandler overloads pass their handler on instead of null.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  public int getLineNumber() {
    // Reads the parse position from an attribute named location in the library's own namespace; -1
    // is returned when that attribute is missing or is not a LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getLineNumber();
    }
    else { return -1; }
  }

  public int getColumnNumber() {
    // Same lookup as getLineNumber, giving the column or -1.
    Attribute attr = getAttribute("location", factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      LocationAttribute locAttr = (LocationAttribute)attr;
      return locAttr.getColumnNumber();
    }
    else { return -1; }
  }

  private PMTTRNRQ cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy is built through the constructor with no parent, so it starts detached from any
    // tree.
    PMTTRNRQImpl clone = new PMTTRNRQImpl(qName, null, factory);
    if (deep) {
      Iterator i = getAttributeIterator();
      while (i.hasNext()) {
        clone.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
      }
      // A deep copy clones every attribute and the whole child group tree, leaving the original's
      // objects untouched.
      if (group != null) {
        clone.group = (SAX2Aware)group.cloneNode(true);
      }
    }
    else {
      // A shallow copy shares the attribute map and child group with the original, so changes made
      // through either one show in both.
      clone.attribMap = attribMap;
      clone.group = group;
    }
    return (PMTTRNRQ)clone;
  }

  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return (Node)cloneThis(deep);
  }

  public PMTTRNRQ deepClone() {
    // A CloneNotSupportedException is turned into a null return instead of being thrown.
    try { return cloneThis(true); }
    catch (CloneNotSupportedException e) { return null; }
  }

  public PMTTRNRQ shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException e) { return null; }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();

    File file = new File(fileName);
    String uri = null;

    // An existing local path is turned into a file URL, and a MalformedURLException from that is
    // rethrown as an IOException naming the file; any other string is passed on unchanged as a
    // URI.
    if (file.exists()) {
      try { uri = file.toURL().toString(); }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + fileName);
      }
    }
    else {
      uri = fileName;
    }

    InputSource in = factory.createInputSource(uri);
    // Validation is always forced on here, whereas marshal on an instance only supplies it as a
    // default.
    in.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root element is created by name and set on the document before marshal reads the input.
    PMTTRNRQ root = (PMTTRNRQ)factory.createElement("PMTTRNRQ");
    doc.setRoot((Element)root);
    doc.marshal(in);
    return doc;
  }

  public static void main(String arg[]) throws IOException, ParseException {
    // arg[0] must name the file or URI; the parsed document is written to standard output as
    // formatted UTF-8 XML.
    com.melrolio.sdom2.Document doc = marshalInstance(arg[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }

  static {
    // Runs once when the class loads, so the shared model exists before any instance can be
    // validated.
    initModelGroup();
  }
}
