/*
 * Represents a transfer record with four parts in fixed order: a FromAccount group, a ToAccount
 * group, a required TRNAMT amount, and an optional DTDUE date. The constructor appends a
 * placeholder group for each part in that order. The static model group declares the same sequence
 * with occurrence bounds, and getModelGroup exposes it to the validator. Value getters check for
 * an attribute first and then a child element. Value setters reuse an existing child or add a new
 * one. marshalInstance and main parse a document from a file path or URI with validation on, then
 * print it as formatted XML.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrs.reference.DTDUE;
import com.melrolio.psom.bankrs.reference.FromAccount;
import com.melrolio.psom.bankrs.reference.TRNAMT;
import com.melrolio.psom.bankrs.reference.ToAccount;
import com.melrolio.psom.bankrs.reference.XFERINFO;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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

public class XFERINFOImpl extends CompositeElement implements XFERINFO
{
  public ElementGroup createElementGroup(String name, int type)
  {
    // With type OCCURRENCE_SEQUENCE the superclass handles the request. The create methods pass UNKNOWN, so they
    // always get a FromAccountImpl or ToAccountImpl in this element's namespace.
    if (name.equals("FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      // The new group takes this element's namespace and has no parent until the matching set
      // method attaches it.
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new FromAccountImpl(qName, null, factory);
    }
    else if (name.equals("ToAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE)
    {
      QName qName = factory.getQName(name, this.qName.getNamespace());
      return new ToAccountImpl(qName, null, factory);
    }
    else
    {
      return super.createElementGroup(name, type);
    }
  }

  /**
   * Built once for the class and shared. The root group, code 0, lists FromAccount, ToAccount,
   * TRNAMT and DTDUE in that order.
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static
  {
    Factory factory = Factory.getFactory();
    java.util.List particles = new java.util.LinkedList();
    java.util.List fromAccount = new java.util.LinkedList();
    // The FromAccount particle wraps a nested group, code 1, over BANKACCTFROM and CCACCTFROM,
    // each with bounds 1..1. ToAccount below is built the same way from BANKACCTTO and CCACCTTO.
    fromAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("BANKACCTFROM"), null, 1, 1));
    fromAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("CCACCTFROM"), null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup fromAccountGroup = new com.melrolio.sdom2.reference.ModelGroup(fromAccount, (byte) 1);
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
        factory.getGlobalElementQName("FromAccount"), fromAccountGroup, 1, 1));
    java.util.List toAccount = new java.util.LinkedList();
    toAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("BANKACCTTO"), null, 1, 1));
    toAccount.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("CCACCTTO"), null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup toAccountGroup = new com.melrolio.sdom2.reference.ModelGroup(toAccount, (byte) 1);
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
        factory.getGlobalElementQName("ToAccount"), toAccountGroup, 1, 1));
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("TRNAMT"), null, 1, 1));
    // Bounds 0..1 make DTDUE optional, whereas TRNAMT above is bounded 1..1.
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
        factory.getGlobalElementQName("DTDUE"), null, 0, 1));
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
  }

  
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }


  public void marshal(com.melrolio.sdom2.InputSource in) throws IOException, com.melrolio.sdom2.ParseException, UnsupportedOperationException {
    // Validation while parsing is switched on by default, but a value the caller already set,
    // including "false", is left alone.
    if (in.getProperty("validateOnParse") == null)
      in.setProperty("validateOnParse", "true");
    super.marshal(in);
  }


  public FromAccount getFromAccount() {
    // A child element named FromAccount is returned first. Otherwise the group under that name is
    // returned only if it is a FromAccount, and null is returned if it is not. A child element by
    // that name of another type would throw ClassCastException.
    FromAccount item = (FromAccount) this.getElement("FromAccount");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("FromAccount");
    if (item1 != null && item1 instanceof FromAccount)
      return (FromAccount) getElementGroup("FromAccount");
    else return null;
  }

  public ToAccount getToAccount() {
    // A child element named ToAccount wins. Otherwise the placeholder group is returned only if
    // it is a ToAccount, and null is returned if it is not.
    ToAccount item = (ToAccount) this.getElement("ToAccount");
    if (item != null) return item;
    com.melrolio.sdom2.ElementGroup item1 = this.getElementGroup("ToAccount");
    if (item1 != null && item1 instanceof ToAccount)
      return (ToAccount) getElementGroup("ToAccount");
    else return null;
  }

   /**
    * Gets the value of TRNAMT property.
    * 
    * @return       TRNAMT 
    */
   public double getTRNAMT() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     // An attribute named TRNAMT takes precedence; the child element is consulted only when there
     // is no such attribute.
     data = (Data) getAttribute("TRNAMT");
     if (data == null) {
       elem = getElement("TRNAMT");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     // NaN is returned when neither source exists or the data is null. For example, an XFERINFO
     // with no TRNAMT yields NaN, not 0.0.
     return (value == null) ? Double.NaN : value.doubleValue();
   }

   /**
    * Gets the value of DTDUE property.
    * 
    * @return       DTDUE 
    */
   public DateTimeType getDTDUE() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     // The lookup order matches getTRNAMT. null is returned when DTDUE is absent, in line with its
     // optional 0..1 bound.
     data = (Data) getAttribute("DTDUE");
     if (data == null) {
       elem = getElement("DTDUE");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (DateTimeType) data.getData();
     }
     return value;
   } 

  /**
    * Gets the TRNAMT element.
    *   @see #getTRNAMT()
    * @return TRNAMT element. null if the TRNAMT element is missing.
    */
  public TRNAMT getTRNAMTElement() {
    // Returns only a child element and ignores any TRNAMT attribute; the result is null when the
    // child is absent.
    return (TRNAMT) getElement("TRNAMT");
  } 

  /**
    * Gets the DTDUE element.
    *   @see #getDTDUE()
    * @return DTDUE element. null if the DTDUE element is missing.
    */
  public DTDUE getDTDUEElement() {
    return (DTDUE) getElement("DTDUE");
  }

  public XFERINFO setFromAccount(FromAccount item) {
    this.setElementGroup(item);
    return this;
  }

  public XFERINFO setToAccount(ToAccount item) {
    this.setElementGroup(item);
    return this;
  }
  
    /**
     * Sets the value of TRNAMT property.
     * @see #getTRNAMT()
     * @param value   the new value to set
     * @return the XFERINFO to allow for method chaining.
     */
    public XFERINFO setTRNAMT(double value) {    
     // An existing DataElement child is reused, so repeated calls update one TRNAMT rather than
     // appending more. A new child is added only when none is usable.
     Element elem = getElement("TRNAMT");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("TRNAMT");
     }
     // The value is stored boxed as a Double, which is the type getTRNAMT casts back to.
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of DTDUE property.
     * @see #getDTDUE()
     * @param value   the new value to set
     * @return the XFERINFO to allow for method chaining.
     */
    public XFERINFO setDTDUE(DateTimeType value) {    
     Element elem = getElement("DTDUE");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTDUE");
     }
     // The DateTimeType is stored as given, and null is passed through to setData unchanged.
     fieldElem.setData(value);    
     return this;
    }

  public FromAccount createFromAccount() {
    // Passing UNKNOWN selects the override's branch, which yields a fresh FromAccountImpl. The
    // caller gets the same instance that was handed to setFromAccount and can fill it in.
    FromAccount created = (FromAccount)
    this.createElementGroup("FromAccount", ElementGroup.UNKNOWN);
    this.setFromAccount(created);
    return created;
  }

  public ToAccount createToAccount() {
    ToAccount created = (ToAccount)
    this.createElementGroup("ToAccount", ElementGroup.UNKNOWN);
    this.setToAccount(created);
    return created;
  }

  protected XFERINFOImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory fctry)
  {
    // The ORDERED_SET kind goes to the superclass. The four appended placeholders follow the
    // particle order of the static model group.
    super(qName,parent,fctry,ElementGroup.ORDERED_SET);
    this.append(
    fctry.createElementGroup(
      "FromAccount",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "ToAccount",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "TRNAMT",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
    this.append(
    fctry.createElementGroup(
      "DTDUE",
      ((Factory) fctry).getTargetNamespace(),
      ElementGroup.OCCURRENCE_SEQUENCE ));
  }

  public NodeSet selectNodes(String xpath_spec) throws java.text.ParseException
  {
   // The XPath expression is evaluated with this element as the context node. A malformed
   // expression is reported as java.text.ParseException.
   return com.melrolio.psom.bankrs.reference.impl.Factory.getXPathEvaluator().selectNodes(this, xpath_spec);
  }

  public void validate() throws com.melrolio.sdom2.ValidationException {
    // The false flag checks only this element; the recursive variants pass true to descend into
    // children.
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
    // The result is -1 when there is no LocationAttribute, such as for elements built in code.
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
   * A deep clone copies each attribute and clones the child group with cloneNode(true). A shallow
   * clone shares both the attribute map and the group with the original, so changes to children
   * through either node are seen by both.
   */
  private XFERINFO cloneThis(boolean cloneFlag)
  throws CloneNotSupportedException
  {
    XFERINFOImpl clone = 
    new XFERINFOImpl(this.qName, null, this.factory);
    if (cloneFlag)
    {
      Iterator attrs = this.getAttributeIterator();
      while (attrs.hasNext())
        clone.setAttribute((Attribute) ((Attribute) attrs.next()).cloneNode(true));
      // When this element has no group, the clone keeps whatever group its constructor set up.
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

  public XFERINFO deepClone() {
    // A CloneNotSupportedException yields null, both here and in shallowClone.
    try { return cloneThis(true); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  public XFERINFO shallowClone() {
    try { return cloneThis(false); }
    catch (CloneNotSupportedException e)
    { return null; }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String documentUri)
  throws IOException, com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    String documentLocation = null;
    // A path that exists locally is turned into a file URL. For example, an existing xfer.xml
    // becomes a file: URL. Any other string is passed on as a URI unchanged.
    java.io.File infile = new java.io.File(documentUri);
    if (infile.exists())
    {
      // A MalformedURLException is rethrown as an IOException naming the input.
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
    // The cast assumes the factory returns an XFERINFO for this name; any other type would throw
    // ClassCastException.
    com.melrolio.sdom2.Element root = 
    factory.createElement("XFERINFO");
    document.setRoot((XFERINFO)root);
    // Called after setRoot, so the XFERINFO root is in place when parsing starts.
    document.marshal(in);
    return document;
  }

  public static void main(String args[]) throws IOException, com.melrolio.sdom2.ParseException {
    // The first argument is required; with none, args[0] throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    // The parsed document is written to standard output as formatted UTF-8 XML, and the stream is
    // then flushed.
    OutputStreamFormattedXMLWriter out =
    new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
    out.writeDocument(document);
    System.out.flush();
  }
}
