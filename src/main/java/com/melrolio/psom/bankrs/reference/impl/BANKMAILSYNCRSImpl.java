/*
 * Wraps one XML element whose content is a SyncResponse group, a FromAccount group and any number
 * of BANKMAILTRNRS children, as a typed node over the generic composite element. A static block
 * builds the content model once per class load, and getModelGroup returns it. The constructor
 * seeds placeholder groups in content-model order. The create and set methods then replace those
 * groups, and the append methods add transaction children. Readers check for a child element first
 * and fall back to the element group of the same name. marshalInstance and main parse a file or
 * URI into a document rooted at this element and print it back out.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.BANKMAILSYNCRS;
import com.melrolio.psom.bankrs.reference.BANKMAILTRNRS;
import com.melrolio.psom.bankrs.reference.FromAccount;
import com.melrolio.psom.bankrs.reference.SyncResponse;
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

public class BANKMAILSYNCRSImpl extends CompositeElement implements BANKMAILSYNCRS
{
  /**
   * Both typed groups are built with a null parent, so a caller must attach them, as the create
   * methods do through setSyncResponse and setFromAccount.
   */
  public ElementGroup createElementGroup(String name, int type)
  {
    // With type OCCURRENCE_SEQUENCE the request goes to the superclass instead. The create methods pass UNKNOWN, so
    // they always get a SyncResponseImpl or FromAccountImpl in this element's namespace.
    if (name.equals("SyncResponse") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new SyncResponseImpl(qName, null, factory);
    }
    else if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new FromAccountImpl(qName, null, factory);
    }
    else
    {
      return super.createElementGroup(name, type);
    }
  }

  /**
   * Shared by all instances and filled once, when the class loads, by the static block below.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  // Content model: SyncResponse (TOKEN, LOSTSYNC?), FromAccount (BANKACCTFROM | CCACCTFROM), BANKMAILTRNRS*
  static
  {
    // Particles are gathered into lists, and rootStack holds the outer list while an inner list is
    // filled for a nested group. Each Particle takes a kind byte, an element name, an optional
    // nested group and lower and upper occurrence bounds.
    Factory factory = Factory.getFactory();
    Stack rootStack = null;
    LinkedList rootList = new LinkedList();
    rootStack = new Stack();
    if (rootList != null) rootStack.push(rootList);
    // Inner list for the SyncResponse group: TOKEN with bounds 1,1 and LOSTSYNC with lower bound
    // 0, the ? in the content-model comment.
    List list0 = new LinkedList();
    QName item1 = factory.getGlobalElementQName("TOKEN");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item1, null,
        1, 1
      )
    );
    QName item2 = factory.getGlobalElementQName("LOSTSYNC");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item2, null,
        0,1
      )
    );

    com.melrolio.sdom2.reference.ModelGroup item3 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 0);

    // The outer list is popped so the SyncResponse particle, which wraps item3, lands at the top
    // level. It is pushed back before the FromAccount list starts.
    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    QName item4 = factory.getGlobalElementQName("SyncResponse");
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        item4, item3,
        1, 1
      )
    );
    if (list0!=null) rootStack.push(list0);
    // Fresh inner list for FromAccount. Its ModelGroup gets kind byte 1 where SyncResponse's got
    // 0, matching the | in the content-model comment.
    list0 = new LinkedList();
    QName item5 = factory.getGlobalElementQName("BANKACCTFROM");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item5, null,
        1, 1
      )
    );
    QName item6 = factory.getGlobalElementQName("CCACCTFROM");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item6, null,
        1, 1
      )
    );

    com.melrolio.sdom2.reference.ModelGroup item7 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 1);

    // This pop empties the stack. Across the block there are two pushes and three pops, so the
    // last pop below finds nothing.
    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    QName item8 = factory.getGlobalElementQName("FromAccount");
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        item8, item7,
        1, 1
      )
    );
    // BANKMAILTRNRS goes straight into the outer list after FromAccount, with bounds 0 and -1, the
    // * in the content-model comment.
    QName item9 = factory.getGlobalElementQName("BANKMAILTRNRS");
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        item9, null,
        0,-1
      )
    );
    // item3 is reused here. The SyncResponse particle already holds the inner group, so from this
    // point item3 names the outer group over SyncResponse, FromAccount and BANKMAILTRNRS.
    item3 =
    new com.melrolio.sdom2.reference.ModelGroup(list0,
      (byte) 0);
    // The stack is empty here, so list0 becomes null and no wrapper particle is added. modelGroup
    // therefore receives the outer group itself.
    if (!rootStack.empty()) list0 = (List) rootStack.pop(); else list0=null;
    if (list0 != null)
    list0.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1,
        null, item3,
        1, 1
      )
    );
    modelGroup = item3;
  }

  
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }


  public void marshal(com.melrolio.sdom2.InputSource in) throws IOException, com.melrolio.sdom2.ParseException, UnsupportedOperationException {
    // Validation is filled in only when the caller left the property unset, so a value the caller
    // already put on the InputSource is kept.
    if (in.getProperty("validateOnParse") == null)
      in.setProperty("validateOnParse", "true");
    super.marshal(in);
  }


  /**
   * Tries a child element named SyncResponse first, then the element group of that name. Returns
   * null when the group is missing or is not a SyncResponse.
   */
  public SyncResponse getSyncResponse() {
    SyncResponse item = (SyncResponse) this.getElement("SyncResponse");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("SyncResponse");
    if (item1 != null && item1 instanceof SyncResponse)
      return (SyncResponse) getElementGroup("SyncResponse");
    else return null;
  }


  public FromAccount getFromAccount() {
    FromAccount item = (FromAccount) this.getElement("FromAccount");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("FromAccount");
    if (item1 != null && item1 instanceof FromAccount)
      return (FromAccount) getElementGroup("FromAccount");
    else return null;
  }

  /**
   * Counts child elements named BANKMAILTRNRS. Only when there are none does it count the entries
   * of the group iterator instead, and it returns 0 when both are empty.
   */
  public int numberOfBANKMAILTRNRS() throws IndexOutOfBoundsException
  {
    Iterator iter = this.getElementIterator("BANKMAILTRNRS");
    if (!iter.hasNext())
      iter = this.getElementGroupIterator("BANKMAILTRNRS");

    int index = 0;
    Object obj = null;
    while (iter.hasNext())
    {
      obj = iter.next();
      ++index;
    }
    return index;
  }

  /**
   * Walks the same sequence as numberOfBANKMAILTRNRS. With two entries, pos 2 ends the loop at
   * index 2 and throws. An entry at pos that is not a BANKMAILTRNRS is passed over and also ends
   * in the throw. ArrayIndexOutOfBoundsException is a subclass of the declared exception.
   */
  public BANKMAILTRNRS getBANKMAILTRNRS(int pos) throws IndexOutOfBoundsException
  {
    if (pos < 0) throw new ArrayIndexOutOfBoundsException(pos);
    Iterator iter = this.getElementIterator("BANKMAILTRNRS");
    if (!iter.hasNext())
      iter = this.getElementGroupIterator("BANKMAILTRNRS");

    int index = 0;
    Object obj = null;
    while (iter.hasNext())
    {
      obj = iter.next();
      if (index == pos)
      {
        if (obj instanceof BANKMAILTRNRS)
          return (BANKMAILTRNRS) obj;
      }
      ++index;
    }
    throw new ArrayIndexOutOfBoundsException(pos);
  }

  /**
   * Uses the same choice of sequence as the counting and indexed methods, so all three see the
   * same entries.
   */
  public Iterator getBANKMAILTRNRSIterator()
  {
    Iterator iter = this.getElementIterator("BANKMAILTRNRS");
    if (!iter.hasNext())
      iter = this.getElementGroupIterator("BANKMAILTRNRS");
    return iter;
  }

  /**
   * Hands the group to setElementGroup and returns this so calls can be chained, as setFromAccount
   * does too.
   */
  public BANKMAILSYNCRS setSyncResponse(SyncResponse item) {
    this.setElementGroup(item);
    return this;
  }

  public BANKMAILSYNCRS setFromAccount(FromAccount item) {
    this.setElementGroup(item);
    return this;
  }

  /**
   * Passing UNKNOWN routes the name to the typed branch of createElementGroup. The new
   * SyncResponseImpl is then installed through setSyncResponse and returned for filling in.
   */
  public SyncResponse createSyncResponse() {
    SyncResponse created = (SyncResponse)
    this.createElementGroup("SyncResponse", ElementGroup.UNKNOWN);
    this.setSyncResponse(created);
    return created;
  }

  public FromAccount createFromAccount() {
    FromAccount created = (FromAccount)
    this.createElementGroup("FromAccount", ElementGroup.UNKNOWN);
    this.setFromAccount(created);
    return created;
  }

  /**
   * The item must also be a SAX2Aware node, or the cast throws ClassCastException before anything
   * is appended.
   */
  public BANKMAILSYNCRS appendBANKMAILTRNRS(BANKMAILTRNRS item)
  {
    this.append((SAX2Aware) item);
    return this;
  }

  /**
   * The factory picks the concrete class for the name, and the result must implement BANKMAILTRNRS
   * or the cast fails.
   */
  public BANKMAILTRNRS appendBANKMAILTRNRS()
  {
    BANKMAILTRNRS created = (BANKMAILTRNRS)
    factory.createElement("BANKMAILTRNRS");
    this.append(created);
    return created;
  }

  /**
   * fctry must be this package's Factory, because it is cast to reach getTargetNamespace.
   */
  protected BANKMAILSYNCRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory fctry)
  {
    // Placeholder groups are appended in content-model order with type OCCURRENCE_SEQUENCE, in the factory's
    // target namespace.
    super(qName,parent,fctry,ElementGroup.ORDERED_SET);
    this.append(
    fctry.createElementGroup(
      "SyncResponse",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "FromAccount",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "BANKMAILTRNRS",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
  }

  /**
   * Evaluates the expression with this element as the context node, through the evaluator held by
   * the package Factory.
   */
  public NodeSet selectNodes(String xpath_spec) throws java.text.ParseException
  {
   return com.melrolio.psom.bankrs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, xpath_spec);
  }

  /**
   * The four validate forms differ only in the handler and the flag. These two pass a null handler
   * and declare ValidationException, and the flag is true only for the recursive forms.
   */
  public void validate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,false);
  }


  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,null,true);
  }

  public void validate(com.melrolio.sdom2.ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,false);
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this,handler,true);
  }

  public int getLineNumber()
  {
    // Reads the position from the location attribute in the SDOM2 namespace. Returns -1 when that
    // attribute is absent or is not a LocationAttribute.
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

  /**
   * Builds a copy with a null parent through the constructor, which appends its own placeholder
   * groups. A deep copy clones each attribute and clones the group over the constructor's, but
   * keeps the placeholders when this.group is null. A shallow copy shares the attribute map and
   * group, so a change through either object shows in both.
   */
  private BANKMAILSYNCRS cloneThis(boolean cloneFlag)
  throws CloneNotSupportedException
  {
    BANKMAILSYNCRSImpl clone = 
    new BANKMAILSYNCRSImpl(this.qName, null, this.factory);
    if (cloneFlag)
    {
      Iterator attrs = this.getAttributeIterator();
      while (attrs.hasNext())
        clone.setAttribute((Attribute) ((Attribute) attrs.next()).cloneNode(true));
      if (this.group != null)
        clone.group = (SAX2Aware) this.group.cloneNode(true);
      return clone;
    }
    else
    {
      clone.attribMap = this.attribMap;
      clone.group = this.group;
      return clone;
    }
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Returns null instead of throwing when cloning fails, and shallowClone does the same.
   */
  public BANKMAILSYNCRS deepClone() {
    try { return cloneThis(true); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  public BANKMAILSYNCRS shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  /**
   * A path naming an existing file is turned into a file URL, and anything else is used unchanged
   * as a URI. Validation is always switched on. The root is made by name through the factory, so
   * the factory must map BANKMAILSYNCRS to a BANKMAILSYNCRS or the cast fails.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String documentUri)
  throws IOException, com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String documentLocation = null;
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
    com.melrolio.sdom2.Element root = 
    factory.createElement("BANKMAILSYNCRS");
    document.setRoot((BANKMAILSYNCRS)root);
    document.marshal(in);
    return document;
  }

  /**
   * Needs the path or URI as the first argument; with no arguments, args[0] throws
   * ArrayIndexOutOfBoundsException. The parsed tree is written as formatted UTF-8 XML to standard
   * output.
   */
  public static void main(String args[]) throws IOException, com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter out =
    new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
    out.writeDocument(document);
    System.out.flush();
  }
}
