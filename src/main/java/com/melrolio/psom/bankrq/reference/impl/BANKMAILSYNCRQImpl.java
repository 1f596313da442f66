/*
 * Models a BANKMAILSYNCRQ request as a composite element whose children are kept as an ordered
 * set: a SyncOptions group, INCIMAGES and USEHTML boolean data elements, a FromAccount group, then
 * any number of BANKMAILTRNRQ elements. One content model, built at class load and shared by every
 * instance, records that order and the nested groups inside SyncOptions and FromAccount;
 * getModelGroup exposes it. The constructor appends a placeholder group per child name in model
 * order, and the getters look first for a direct child element and then for a group of the same
 * name. marshalInstance and main parse a file or URL into a document rooted at a fresh instance,
 * with validation on, and print it as formatted XML.
 */
package com.melrolio.psom.bankrq.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ;
import com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ;
import com.melrolio.psom.bankrq.reference.FromAccount;
import com.melrolio.psom.bankrq.reference.INCIMAGES;
import com.melrolio.psom.bankrq.reference.SyncOptions;
import com.melrolio.psom.bankrq.reference.USEHTML;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Stack;

public class BANKMAILSYNCRQImpl extends com.melrolio.sdom2.reference.CompositeElement implements BANKMAILSYNCRQ {
  /**
   * Built once in the static block from initModelGroup and shared by all instances, so it must not
   * be changed per element.
   */
  private final static ModelGroup modelGroup;

  /**
   * Builds the concrete SyncOptionsImpl or FromAccountImpl in this element's namespace. Every
   * other name, and any request of type OCCURRENCE_SEQUENCE (as made by the constructor), is left
   * to the superclass.
   */
  public ElementGroup createElementGroup(String name, int type) {
    ElementGroup elementGroup = null;
    // A request made with OCCURRENCE_SEQUENCE always goes to the superclass. The create methods below pass UNKNOWN, so
    // they get the concrete SyncOptionsImpl or FromAccountImpl here.
    if (name.equals("SyncOptions") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qname = factory.getQName(name, this.qName.getNamespace());
      // The new group is created with no parent; it is attached only when a caller such as
      // createSyncOptions passes it to setElementGroup.
      elementGroup = new SyncOptionsImpl(qname, null, factory);
    }
    else if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qname = factory.getQName(name, this.qName.getNamespace());
      elementGroup = new FromAccountImpl(qname, null, factory);
    }
    else {
      elementGroup = super.createElementGroup(name, type);
    }
    return elementGroup;
  }

  static {
    modelGroup = initModelGroup();
  }

  /**
   * Builds the nested content model bottom-up with a stack of particle lists. Two empty lists are
   * pushed, one for the SyncOptions sequence and one for the outer sequence. TOKEN, TOKENONLY and
   * REFRESH form a kind 1 group that is wrapped as SyncTokenOption. That particle and
   * REJECTIFMISSING form the SyncOptions sequence. BANKACCTFROM and CCACCTFROM form a second kind
   * 1 group, wrapped as FromAccount.
   */
  private static com.melrolio.sdom2.reference.ModelGroup initModelGroup() {
    Factory factory = Factory.getFactory();
    QName QName = null;

    Stack parentStack = new Stack();
    java.util.List parentList;

    // the outer sequences are stacked and filled once their nested groups are built
    parentList = new LinkedList();
    if (parentList != null) parentStack.push(parentList);
    parentList = new LinkedList();
    if (parentList != null) parentStack.push(parentList);

    parentList = new LinkedList();
    QName = factory.getGlobalElementQName("TOKEN");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    QName = factory.getGlobalElementQName("TOKENONLY");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    QName = factory.getGlobalElementQName("REFRESH");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    com.melrolio.sdom2.reference.ModelGroup modelGroup_577 = new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 1);

    // Pops the list pushed second, which becomes the body of the SyncOptions sequence.
    if (!parentStack.empty()) {
      parentList = (java.util.List)parentStack.pop();
    }
    else {
      parentList = null;
    }
    QName = factory.getGlobalElementQName("SyncTokenOption");
    if (parentList != null) parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, QName, modelGroup_577, 1, 1) );
    QName = factory.getGlobalElementQName("REJECTIFMISSING");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    com.melrolio.sdom2.reference.ModelGroup modelGroup_578 = new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 0);

    // Pops the first list pushed, the outer sequence. It receives SyncOptions, INCIMAGES and
    // USEHTML, then goes back on the stack while the FromAccount group is built.
    if (!parentStack.empty()) {
      parentList = (java.util.List)parentStack.pop();
    }
    else {
      parentList = null;
    }
    QName = factory.getGlobalElementQName("SyncOptions");
    if (parentList != null) parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, QName, modelGroup_578, 1, 1) );
    QName = factory.getGlobalElementQName("INCIMAGES");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    QName = factory.getGlobalElementQName("USEHTML");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    // Without this push the later pop at 111 would find an empty stack, and FromAccount and
    // BANKMAILTRNRQ would have no outer list to join.
    if (parentList != null) parentStack.push(parentList);

    // The list is new, so a name bound to the TOKEN group can be reused here without touching the
    // SyncOptions model, which already holds its own reference.
    parentList = new LinkedList();
    QName = factory.getGlobalElementQName("BANKACCTFROM");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    QName = factory.getGlobalElementQName("CCACCTFROM");
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 1, 1) );
    modelGroup_577 = new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 1);

    // Pops the outer sequence pushed at 102 so FromAccount and BANKMAILTRNRQ are added after
    // USEHTML, keeping the model in document order.
    if (!parentStack.empty()) {
      parentList = (java.util.List)parentStack.pop();
    }
    else {
      parentList = null;
    }
    QName = factory.getGlobalElementQName("FromAccount");
    if (parentList != null) parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, QName, modelGroup_577, 1, 1) );
    QName = factory.getGlobalElementQName("BANKMAILTRNRQ");
    // Minimum 0 and maximum -1; this is the only particle here whose count is not fixed at exactly
    // one.
    parentList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, QName, null, 0, -1) );

    com.melrolio.sdom2.reference.ModelGroup modelGroup_572 =
      new com.melrolio.sdom2.reference.ModelGroup(parentList, (byte) 0);
    // By now three pushes have been matched by three pops, so the stack is empty and this block is
    // skipped. The outer sequence itself is returned as the model.
    if (!parentStack.empty()) {
      java.util.List parentList_572 = (java.util.List)parentStack.pop();
      if (parentList_572 != null) parentList_572.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, modelGroup_572, 1, 1) );
    }
    return modelGroup_572;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


  /**
   * Turns validation on only when the caller has not set the property, so an explicit "false" from
   * the caller is kept.
   */
  public void marshal(com.melrolio.sdom2.InputSource source) throws java.lang.UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException {
    if ((source.getProperty("validateOnParse") == null)) {
      source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }

  /**
   * Returns the SyncOptions child element if there is one. Otherwise it returns the group of that
   * name only when the group implements SyncOptions, and null in every other case.
   */
  public SyncOptions getSyncOptions() {
    SyncOptions child = (SyncOptions)this.getElement("SyncOptions");
    if (child != null) return child;
    ElementGroup elementGroup = this.getElementGroup("SyncOptions");
    if (elementGroup != null && (elementGroup instanceof SyncOptions)) {
      return (SyncOptions)getElementGroup("SyncOptions");
    }
    return null;
  }
  public FromAccount getFromAccount() {
    FromAccount child = (FromAccount)this.getElement("FromAccount");
    if (child != null) return child;
    ElementGroup elementGroup = this.getElementGroup("FromAccount");
    if (elementGroup != null && (elementGroup instanceof FromAccount)) {
      return (FromAccount)getElementGroup("FromAccount");
    }
    return null;
  }


  /**
   * Counts direct BANKMAILTRNRQ elements. Only when there are none does it count members of the
   * group of that name, so the two sources are never added together.
   */
  public int numberOfBANKMAILTRNRQ() throws IndexOutOfBoundsException {
    Iterator iterator = getElementIterator("BANKMAILTRNRQ");
    if (!iterator.hasNext()) iterator = getElementGroupIterator("BANKMAILTRNRQ");
    int index = 0;
    Object child = null;
    while (iterator.hasNext()) {
      child = iterator.next();
      index++;
    }
    return index;
  }

  /**
   * Walks the same source as numberOfBANKMAILTRNRQ. With two children, index 1 returns the second.
   */
  public BANKMAILTRNRQ getBANKMAILTRNRQ(int index) throws IndexOutOfBoundsException {
    if (index < 0) throw new ArrayIndexOutOfBoundsException(index);
    Iterator iterator = getElementIterator("BANKMAILTRNRQ");
    if (!iterator.hasNext()) iterator = getElementGroupIterator("BANKMAILTRNRQ");
    int possibleIndices = 0;
    Object child = null;
    while (iterator.hasNext()) {
      child = iterator.next();
      // The position counts every child the iterator yields. If the child at the requested
      // position is not a BANKMAILTRNRQ, no later child can match and the method throws.
      if (possibleIndices == index && (child instanceof BANKMAILTRNRQ))
        return (BANKMAILTRNRQ) child;
      possibleIndices++;
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public Iterator getBANKMAILTRNRQIterator() {
    Iterator iterator = getElementIterator("BANKMAILTRNRQ");
    if (!iterator.hasNext()) iterator = getElementGroupIterator("BANKMAILTRNRQ");
    return iterator;
  }

  /**
   * Replaces or installs the group through setElementGroup and returns this element so calls can
   * be chained.
   */
  public com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ setSyncOptions(SyncOptions child) {
    setElementGroup(child);
    return this;
  }
  public com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ setFromAccount(FromAccount child) {
    setElementGroup(child);
    return this;
  }

  /**
   * Passing UNKNOWN, not OCCURRENCE_SEQUENCE, makes createElementGroup return the concrete
   * SyncOptionsImpl. The result is attached before it is returned, so the caller edits the live
   * child.
   */
  public SyncOptions createSyncOptions() {
    SyncOptions elementGroup = (SyncOptions)createElementGroup("SyncOptions", ElementGroup.UNKNOWN);
    setSyncOptions(elementGroup);
    return elementGroup;
  }

  public FromAccount createFromAccount() {
    FromAccount elementGroup = (FromAccount)createElementGroup("FromAccount", ElementGroup.UNKNOWN);
    setFromAccount(elementGroup);
    return elementGroup;
  }

  /**
   * Appends the given child as is and returns this element for chaining. The child must also
   * implement SAX2Aware, or the cast fails.
   */
  public com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ appendBANKMAILTRNRQ(com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ child) {
    append((SAX2Aware)child);
    return this;
  }

  /**
   * Creates a new BANKMAILTRNRQ through the factory, appends it, and returns the child rather than
   * this element so the caller can fill it in.
   */
  public com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ appendBANKMAILTRNRQ() {
    com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ child = (com.melrolio.psom.bankrq.reference.BANKMAILTRNRQ)factory.createElement("BANKMAILTRNRQ");
    append(child);
    return child;
  }



  /**
   * Looks for an attribute named INCIMAGES first, then for a child element of that name that holds
   * data. Returns null when neither is present, and otherwise returns the stored value cast to
   * BooleanType.
   */
  public BooleanType getINCIMAGES() {
    Attribute attribute = null;
    Data data = null;
    BooleanType value = null;
    data = (Data)this.getAttribute("INCIMAGES");
    if (data == null) {
      Element element = this.getElement("INCIMAGES");
      if (element != null && (element instanceof Data))
      data = (Data)element;
    }
    if (data != null) {
      value = (BooleanType)data.getData();
    }
    return value;
  }
  public BooleanType getUSEHTML() {
    Attribute attribute = null;
    Data data = null;
    BooleanType value = null;
    data = (Data)this.getAttribute("USEHTML");
    if (data == null) {
      Element element = this.getElement("USEHTML");
      if (element != null && (element instanceof Data))
      data = (Data)element;
    }
    if (data != null) {
      value = (BooleanType)data.getData();
    }
    return value;
  }



  /**
   * Returns the INCIMAGES child element itself rather than its value, or null when no such element
   * exists.
   */
  public INCIMAGES getINCIMAGESElement() {
    INCIMAGES attribute = null;
    attribute = (INCIMAGES)getElement("INCIMAGES");
    return attribute;
  }

  public USEHTML getUSEHTMLElement() {
    USEHTML attribute = null;
    attribute = (USEHTML)getElement("USEHTML");
    return attribute;
  }

  /**
   * Reuses an existing INCIMAGES data element so a second call overwrites the value instead of
   * adding a duplicate. A new element is added only when none exists.
   */
  public BANKMAILSYNCRQ setINCIMAGES(BooleanType value) {
    DataElement dataElement = null;
    Element element = this.getElement("INCIMAGES");
    if (element instanceof DataElement) {
      dataElement = (DataElement)element;
    }

    if (dataElement == null) {
      dataElement = (DataElement)addElement("INCIMAGES");
    }
    dataElement.setData(value);
    return this;
  }

  /**
   * Follows the same reuse-or-add rule as setINCIMAGES, applied to the USEHTML child.
   */
  public BANKMAILSYNCRQ setUSEHTML(BooleanType value) {
    DataElement dataElement = null;
    Element element = this.getElement("USEHTML");
    if (element instanceof DataElement) {
      dataElement = (DataElement)element;
    }

    if (dataElement == null) {
      dataElement = (DataElement)addElement("USEHTML");
    }
    dataElement.setData(value);
    return this;
  }




  /**
   * Appends one placeholder group per child name in the same order as the content model, so later
   * sets and appends land in their ordered slots. Each request uses OCCURRENCE_SEQUENCE, so
   * createElementGroup passes it to the superclass instead of building SyncOptionsImpl or
   * FromAccountImpl.
   */
  protected BANKMAILSYNCRQImpl(QName _qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(_qName, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("SyncOptions", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("INCIMAGES", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("USEHTML", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("FromAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("BANKMAILTRNRQ", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    ElementGroup elementGroup = null;
    Attribute attr = null;
  }
  /**
   * Evaluates the expression with this element as the context node, using the evaluator shared
   * through Factory.
   */
  public NodeSet selectNodes(String xPath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }
  /**
   * The third argument chooses whether children are validated as well. Without an error handler,
   * problems surface as a ValidationException.
   */
  public void validate() throws com.melrolio.sdom2.ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }
  /**
   * With a handler, problems are reported to the handler instead of being thrown by this method.
   */
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }
  /**
   * Reads the line from the location attribute in the SDOM2 namespace. Returns -1 when that
   * attribute is absent or of another type, as for an element built in code rather than parsed.
   */
  public int getLineNumber() {
    int line = -1;
    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      line = ((LocationAttribute)attribute).getLineNumber();
    }
    return line;
  }
  public int getColumnNumber() {
    int column = -1;

    Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (attribute != null && attribute instanceof LocationAttribute) {
      column = ((LocationAttribute)attribute).getColumnNumber();
    }
    return column;
  }

  /**
   * Both branches start from a fresh instance built by the constructor. The deep branch copies
   * each attribute and the child group. The shallow branch shares the attribute map and group with
   * this element, so later changes through either one show in both.
   */
  private BANKMAILSYNCRQ cloneThis(boolean deep) throws java.lang.CloneNotSupportedException {
    BANKMAILSYNCRQImpl newElement = new BANKMAILSYNCRQImpl(qName, null, factory);
    if (deep) {
      Iterator iterator = getAttributeIterator();
      Attribute attr = null;
      while (iterator.hasNext()) {
        attr = (Attribute)iterator.next();
        newElement.setAttribute((Attribute)attr.cloneNode(true));
      }
      if (group != null) newElement.group = (SAX2Aware)group.cloneNode(true);
    }
    else {
      newElement.attribMap = this.attribMap;
      newElement.group = this.group;
    }
    return newElement;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Turns a CloneNotSupportedException into a null result, so callers must check for null.
   */
  public BANKMAILSYNCRQ deepClone(){
    try {
      return cloneThis(true);
    }
    catch(CloneNotSupportedException cnse) {
    }
    return null;
  }

  public BANKMAILSYNCRQ shallowClone(){
    try {
      return cloneThis(false);
    }
    catch(CloneNotSupportedException cnse) {
    }
    return null;
  }


  /**
   * A path naming an existing file is turned into a file URL. Any other string is handed to the
   * factory unchanged, for example a URL. Validation is always forced on, and parsing fills a new
   * BANKMAILSYNCRQ that was set as the document root beforehand.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String filename) throws java.io.IOException, com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    com.melrolio.sdom2.InputSource inputSource = null;
    File file = new File(filename);
    if (file.exists()) {
      try {
        inputSource = factory.createInputSource(new String(file.toURL().toString()));
      }
      catch(java.net.MalformedURLException mfe) {
        throw new java.io.IOException("Unable to create URL from file: " + filename);
      }
    }
    else {
      inputSource = factory.createInputSource(filename);
    }
    inputSource.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ valueObj = (com.melrolio.psom.bankrq.reference.BANKMAILSYNCRQ)factory.createElement("BANKMAILSYNCRQ");
    document.setRoot(valueObj);
    document.marshal(inputSource);
    return document;
  }

  /**
   * Parses the file or URL given as the first argument and writes the resulting document to
   * standard output as UTF-8 formatted XML.
   */
  public static void main(String[] clargs) throws IOException, com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Document document = marshalInstance(clargs[0]);
    OutputStreamFormattedXMLWriter xmlWriter =
        new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlWriter.writeDocument(document);
    System.out.flush();
  }

}
