/*
 * Implements the RECINTRASYNCRQ element, whose content is a SyncOptions group, then a FromAccount
 * group, then zero or more RECINTRATRNRQ children. A static initializer builds this nested content
 * model once, using a stack of particle lists, and getModelGroup shares it. The constructor seeds
 * three named placeholder groups in that order. The createElementGroup override lets the typed
 * create methods obtain SyncOptionsImpl and FromAccountImpl. The repeating child is counted,
 * indexed and iterated over either its direct elements or its group, and marshalInstance parses a
 * file or URI rooted at this element with validation on.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.psom.bankrq.reference.FromAccount;
import com.melrolio.psom.bankrq.reference.RECINTRASYNCRQ;
import com.melrolio.psom.bankrq.reference.RECINTRATRNRQ;
import com.melrolio.psom.bankrq.reference.SyncOptions;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class RECINTRASYNCRQImpl
  extends CompositeElement
  implements RECINTRASYNCRQ {

  /**
   * Built once by the static initializer and shared by all instances through getModelGroup.
   */
  private static ModelGroup modelGroup;

  static {
    modelGroup = null;
    initModelGroup();
  }

  /**
   * For SyncOptions and FromAccount, any type other than OCCURRENCE_SEQUENCE yields the typed implementation in
   * this element's namespace. Type OCCURRENCE_SEQUENCE and every other name go to the superclass. The create
   * methods pass UNKNOWN to get the typed form.
   */
  public ElementGroup createElementGroup(String name, int type) {
    // The new group's QName uses this element's own namespace, not the factory's target namespace.
    if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new SyncOptionsImpl(qName, null, factory);
    }
    if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new FromAccountImpl(qName, null, factory);
    }
    return super.createElementGroup(name, type);
  }

  /**
   * Builds the model bottom-up: each inner list is wrapped in a ModelGroup and added as a named
   * particle to the list popped next from the stack.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    Particle particle = null;
    List children = null;
    com.melrolio.sdom2.reference.ModelGroup group = null;
    Stack stack = new Stack();
    if (group != null) {
      stack.push(group);
    }
    group = null;
    List choice02 = new LinkedList();
    if (choice02 != null) {
      // Pushed first, so it is popped last and becomes the outermost list.
      stack.push(choice02);
    }
    List sequence03 = new LinkedList();
    if (sequence03 != null) {
      // On top of the stack, so the first pop returns it to receive the SyncTokenOption particle.
      stack.push(sequence03);
    }
    List choice04 = new LinkedList();
    // append TOKEN
    QName qName = factory.getGlobalElementQName("TOKEN");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    choice04.add(particle);
    // append TOKENONLY
    qName = factory.getGlobalElementQName("TOKENONLY");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    choice04.add(particle);
    // append REFRESH
    qName = factory.getGlobalElementQName("REFRESH");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    choice04.add(particle);

    // A kind 1 group over TOKEN, TOKENONLY and REFRESH, each with bounds 1 and 1. It is added as
    // one particle named SyncTokenOption to sequence03, which the next pop returns.
    group = new com.melrolio.sdom2.reference.ModelGroup(choice04, (byte) 1);
    if (!stack.empty()) {
      children = (List) stack.pop();
    }
    else {
      children = null;
    }
    qName = factory.getGlobalElementQName("SyncTokenOption");

    if (children != null) {
      particle = new Particle((byte) 1, qName, group, 1, 1);
      children.add(particle);
    }
    // append REJECTIFMISSING
    qName = factory.getGlobalElementQName("REJECTIFMISSING");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    sequence03.add(particle);

    // sequence03 now holds SyncTokenOption then REJECTIFMISSING. The pop below returns choice02,
    // which receives this group as the SyncOptions particle.
    group = new com.melrolio.sdom2.reference.ModelGroup(sequence03, (byte) 0);
    if (!stack.empty()) {
      children = (List) stack.pop();
    }
    else {
      children = null;
    }
    qName = factory.getGlobalElementQName("SyncOptions");

    if (children != null) {
      particle = new Particle((byte) 1, qName, group, 1, 1);
      children.add(particle);
    }
    if (children != null) {
      // Puts choice02 back so the FromAccount step can pop it again. Without this the stack would
      // be empty there, and children would be null when RECINTRATRNRQ is added.
      stack.push(children);
    }

    group = null;
    List choice12 = new LinkedList();
    // append BANKACCTFROM
    qName = factory.getGlobalElementQName("BANKACCTFROM");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    choice12.add(particle);
    // append CCACCTFROM
    qName = factory.getGlobalElementQName("CCACCTFROM");
    particle = new Particle((byte) 0, qName,
                           null, 1, 1);
    choice12.add(particle);

    // A kind 1 group over BANKACCTFROM and CCACCTFROM, added to choice02 as the FromAccount
    // particle.
    group = new com.melrolio.sdom2.reference.ModelGroup(choice12, (byte) 1);
    if (!stack.empty()) {
      children = (List) stack.pop();
    }
    else {
      children = null;
    }
    qName = factory.getGlobalElementQName("FromAccount");

    if (children != null) {
      particle = new Particle((byte) 1, qName, group, 1, 1);
      children.add(particle);
    }
    // append RECINTRATRNRQ, unbounded
    qName = factory.getGlobalElementQName("RECINTRATRNRQ");
    // Bounds 0 and -1, which the comment above marks as unbounded, so zero or more RECINTRATRNRQ
    // may follow FromAccount.
    particle = new Particle((byte) 0, qName,
                           null, 0, -1);

    children.add(particle);

    // The top-level group is kind 0 over choice02's three particles: SyncOptions, FromAccount,
    // RECINTRATRNRQ. The stack is empty now, so nothing wraps it and it becomes modelGroup.
    group = new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);
    if (!stack.empty()) {
      children = (List) stack.pop();
    }
    else {
      children = null;
    }
    if (children != null) {
      particle = new Particle((byte) 1, null, group, 1, 1);
      children.add(particle);
    }
    modelGroup = group;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource source) throws
    UnsupportedOperationException, IOException, ParseException {

    // Only an absent setting is defaulted to true; a value the caller set is kept.
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  public SyncOptions getSyncOptions() {
    // Prefers a direct SyncOptions element, then the named group if it implements SyncOptions;
    // otherwise the result is null.
    SyncOptions value = (SyncOptions)getElement("SyncOptions");
    if (value != null) {
      return value;
    }
    ElementGroup group = getElementGroup("SyncOptions");
    if ((group != null) && (group instanceof SyncOptions)) {
      return (SyncOptions)getElementGroup("SyncOptions");
    }
    return null;
  }

  public FromAccount getFromAccount() {
    FromAccount value = (FromAccount)getElement("FromAccount");
    if (value != null) {
      return value;
    }
    ElementGroup group = getElementGroup("FromAccount");
    if ((group != null) && (group instanceof FromAccount)) {
      return (FromAccount)getElementGroup("FromAccount");
    }
    return null;
  }

  /**
   * Counts direct RECINTRATRNRQ elements when there is at least one. Otherwise it counts the
   * entries of the RECINTRATRNRQ group. The two sources are never added together.
   */
  public int numberOfRECINTRATRNRQ() throws IndexOutOfBoundsException {
    int count = 0;
    Iterator iterator = getElementIterator("RECINTRATRNRQ");
    for (Iterator it = iterator.hasNext() ? iterator :
         getElementGroupIterator("RECINTRATRNRQ");
         it.hasNext(); it.next()) {
      ++count;
    }
    return count;
  }

  public RECINTRATRNRQ getRECINTRATRNRQ(int index) throws
    IndexOutOfBoundsException {
    // A negative index fails before any iteration.
    if (index < 0) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    int count = 0;
    Iterator iterator = getElementIterator("RECINTRATRNRQ");
    // Walks the same source that numberOfRECINTRATRNRQ counts. If the entry at the index is not a
    // RECINTRATRNRQ, the loop passes it and the call ends in the exception. With two entries,
    // index 2 also throws.
    for (Iterator it = iterator.hasNext() ? iterator :
         getElementGroupIterator("RECINTRATRNRQ");
         it.hasNext(); ++count) {
      Object value = it.next();
      if ((count == index) && (value instanceof RECINTRATRNRQ)) {
        return (RECINTRATRNRQ)value;
      }
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public Iterator getRECINTRATRNRQIterator() {
    Iterator iterator = getElementIterator("RECINTRATRNRQ");
    // Uses the same source choice as the count and the indexed getter, so it covers either the
    // direct elements or the group's entries.
    return iterator.hasNext() ? iterator :
      getElementGroupIterator("RECINTRATRNRQ");

  }

  public RECINTRASYNCRQ setSyncOptions(SyncOptions value) {
    setElementGroup(value);
    return this;
  }

  public RECINTRASYNCRQ setFromAccount(FromAccount value) {
    // Returns this for chaining; the value is stored through setElementGroup like SyncOptions.
    setElementGroup(value);
    return this;
  }

  /**
   * Passing UNKNOWN routes through this class's createElementGroup to SyncOptionsImpl. The result is
   * stored, then returned for filling in.
   */
  public SyncOptions createSyncOptions() {
    SyncOptions value =
      (SyncOptions) createElementGroup("SyncOptions", ElementGroup.UNKNOWN);

    setSyncOptions(value);
    return value;
  }

  public FromAccount createFromAccount() {
    FromAccount value =
      (FromAccount) createElementGroup("FromAccount", ElementGroup.UNKNOWN);

    setFromAccount(value);
    return value;
  }

  public RECINTRASYNCRQ appendRECINTRATRNRQ(RECINTRATRNRQ value) {
    // Appends after the children already present; the cast requires the value to implement
    // SAX2Aware.
    append((SAX2Aware) value);
    return this;
  }

  public RECINTRATRNRQ appendRECINTRATRNRQ() {
    // Creates the child through the factory by name, appends it and returns it for filling in.
    RECINTRATRNRQ value =
      (RECINTRATRNRQ)factory.createElement("RECINTRATRNRQ");

    append(value);
    return value;
  }

  protected RECINTRASYNCRQImpl(QName name, Element parent,
                               com.melrolio.sdom2.reference.Factory factory) {
    // The cast requires this package's Factory. The placeholders are appended in content-model
    // order: SyncOptions, FromAccount, RECINTRATRNRQ.
    super(name, parent, factory, ElementGroup.ORDERED_SET);

    append(factory.createElementGroup("SyncOptions",
                                      ((Factory)factory).
                                      getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("FromAccount",
                                      ((Factory)factory).
                                      getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("RECINTRATRNRQ",
                                      ((Factory)factory).
                                      getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpathExpression) throws
    java.text.ParseException {
    // Evaluates the expression with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xpathExpression);
  }

  public void validate() throws ValidationException {
    // The throwing variants pass a null handler; the recursive ones pass true as the last
    // argument.
    ModelGroupValidator.validateElement(this, null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this,
                                        handler, true);
  }

  public int getLineNumber() {
    // Reads the location attribute in the SDOM2 namespace and returns -1 when it is absent or is
    // not a LocationAttribute.
    Attribute attr =
      getAttribute("location",
                   factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    Attribute attr =
      getAttribute("location",
                   factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((attr != null) && (attr instanceof LocationAttribute)) {
      return ((LocationAttribute)attr).getColumnNumber();
    }
    return -1;
  }

  private RECINTRASYNCRQ cloneThis(boolean deep) throws
    CloneNotSupportedException {
    // The copy has no parent. A deep copy clones the attributes and the content group, while a
    // shallow copy assigns the same attribute map and group objects to the new element.
    RECINTRASYNCRQImpl obj = new RECINTRASYNCRQImpl(qName, null, factory);
    if (deep) {
      for (Iterator it = getAttributeIterator(); it.hasNext(); ) {
        Attribute attr = (Attribute) it.next();
        obj.setAttribute((Attribute)attr.cloneNode(true));
      }
      if (group != null) {
        obj.group = (SAX2Aware) group.cloneNode(true);
      }
    }
    else {
      obj.attribMap = attribMap;
      obj.group = group;
    }
    return obj;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public RECINTRASYNCRQ deepClone() {
    try {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public RECINTRASYNCRQ shallowClone() {
    try {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String uri)
    throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    // An existing file path becomes a file URL, and any other string is passed on as a URI.
    // Validation is forced on afterwards.
    File file = new File(uri);
    URL url = null;
    if (file.exists()) {
      try {
        url = file.toURL();
      }
      catch (MalformedURLException e) {
        throw new IOException("Unable to create URL from file: " + uri);
      }
      uri = url.toString();
    }
    InputSource is = factory.createInputSource(uri);
    is.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    RECINTRASYNCRQ rootElement =
      (RECINTRASYNCRQ)factory.createElement("RECINTRASYNCRQ");
    document.setRoot(rootElement);
    document.marshal(is);
    return document;
  }

  public static void main(String[] args) throws IOException, ParseException {
    // The first argument is required. The parsed document is written to standard output as
    // formatted UTF-8 and the stream is flushed.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer =
      new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

    writer.writeDocument(document);
    System.out.flush();
  }

}
