package com.melrolio.psom.billpayrq.reference.impl;

import com.melrolio.psom.billpayrq.reference.PAYACCT;
import com.melrolio.psom.billpayrq.reference.PAYEELSTID;
import com.melrolio.psom.billpayrq.reference.PAYEEMODRQ;
import com.melrolio.psom.billpayrq.reference.PayeeWithAccount;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
<pre>
   &lt;xsd:group name="PayeeWithAccount">
      &lt;xsd:sequence>
         &lt;xsd:element minOccurs="1" maxOccurs="1" ref="PAYEE"/>
         &lt;xsd:element minOccurs="0" maxOccurs="1" ref="BANKACCTTO"/>
      &lt;/xsd:sequence>
   &lt;/xsd:group>

   &lt;xsd:complexType name="PAYEEMODRQ">
      &lt;xsd:sequence>
         &lt;xsd:element minOccurs="1" maxOccurs="1" ref="PAYEELSTID"/>
         &lt;xsd:group minOccurs="0" maxOccurs="1" ref="PayeeWithAccount"/>
         &lt;xsd:element minOccurs="0" maxOccurs="unbounded" ref="PAYACCT"/>
      &lt;/xsd:sequence>
   &lt;/xsd:complexType>
</pre>
*/
public class PAYEEMODRQImpl extends CompositeElement implements PAYEEMODRQ {

  /**
   * Built once by the static initializer and shared by every instance, since getModelGroup hands
   * out this same object.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**createElementGroup(String,int)
   * This method overrides createElementGroup(String,int)
   */
  public ElementGroup createElementGroup(String name,int type) {
    // Only a type other than OCCURRENCE_SEQUENCE builds a PayeeWithAccountImpl here.
    // createPayeeWithAccount passes UNKNOWN to take this branch, while OCCURRENCE_SEQUENCE falls through to the
    // superclass.
    if( name.equals("PayeeWithAccount") && (type != ElementGroup.OCCURRENCE_SEQUENCE)) {
      // Create an element group based on factory
      QName childQName = factory.getQName(name,qName.getNamespace());
      // The new group is created with a null parent.
      return new PayeeWithAccountImpl(childQName,null,factory);
    }

    return super.createElementGroup(name,type);
  }

  /**
   * This method initializes the modelGroup data for this class
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    com.melrolio.sdom2.reference.ModelGroup mg = null;
    List curkids = null;
    QName qName;
    // The stack holds the enclosing particle list while a nested group's list is being filled, so
    // the nested group can be added to its parent afterwards.
    Stack stack = new Stack();

    // <-- Create ModelGroup for (PAYEELSTID,PayeeWithAccount,PAYACCT)
    if( curkids!=null) stack.push(curkids); 

    // Create the particle list for PAYEEMODRQ
    curkids = new LinkedList();

      // create a particle for the element PAYEELSTID
      qName = factory.getGlobalElementQName("PAYEELSTID");
      curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));

    // Saves the outer list, which holds only PAYELSTID's particle, before curkids is reused for
    // the nested group.
    if( curkids!=null) stack.push(curkids); 
    // stack contains (PAYEEMODRQ particles)

    // <-- Create ModelGroup for the group PayeeWithAccount (PAYEE,BANKACCTTO)
    curkids = new LinkedList();

      // create a particle for the element PAYEE
      qName = factory.getGlobalElementQName("PAYEE");
      curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,1,1));

      // create a particle for the element BANKACCTTO
      qName = factory.getGlobalElementQName("BANKACCTTO");
      curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,0,1));

    // Sequence of PAYEE (exactly once) then BANKACCTTO (optional), matching the PayeeWithAccount
    // group in the schema above.
    mg = new com.melrolio.sdom2.reference.ModelGroup(curkids,(byte)0);
    // Popping restores the outer list saved above, so PayeeWithAccount is placed after PAYEELSTID.
    if( !stack.empty())
      curkids = (List)stack.pop();
    else
      curkids = null;

    // curkids contains (PAYEELSTID); stack is empty

    // create a particle for the group PayeeWithAccount
    qName = factory.getGlobalElementQName("PayeeWithAccount");
    // The group particle carries the nested model group and may occur 0 or 1 times, as
    // minOccurs="0" in the schema requires.
    if( curkids!=null) curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,qName,mg,0,1));

    // create a particle for the element PAYACCT (maxOccurs -1: unbounded)
    qName = factory.getGlobalElementQName("PAYACCT");
    // There is no null check here. curkids is non-null only because the pop above returned the
    // list pushed earlier, so moving or removing that push leads to a NullPointerException.
    curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0,qName,null,0,-1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(curkids,(byte)0);
    // The stack is empty at this point, so curkids becomes null and the wrapper particle below is
    // never added; modelGroup is the outer sequence itself.
    if( !stack.empty())
      curkids = (List)stack.pop();
    else
      curkids = null;

    if( curkids!=null) curkids.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1,null,mg,1,1));

    modelGroup = mg;
  }

  /**getModelGroup()
   * This method overrides CompositeElement.getModelGroup()
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**marshal(InputSource)
   * This method overrides marshal(InputSource)
   */
  public void marshal(InputSource src) throws UnsupportedOperationException, IOException, ParseException {
    // Check for the presence of the validateOnParse feature
    // in the InputSource properties
    if(src.getProperty("validateOnParse")==null) {
      // Set the validateOnParse feature
      src.setProperty("validateOnParse","true");
    }

    // validateOnParse is filled in only when the caller left it unset, so an explicit "false" from
    // the caller is kept.
    super.marshal(src);
  }

  /**getPayeeWithAccount()
   * This method implements PAYEEMODRQ.getPayeeWithAccount()
   */
  public PayeeWithAccount getPayeeWithAccount() {
    // Check for a child element
    PayeeWithAccount e = (PayeeWithAccount)getElement("PayeeWithAccount");

    // A child element of this name wins over a child group of the same name.
    if( e != null) return e;

    // Check for a child group element
    ElementGroup eg = getElementGroup("PayeeWithAccount");

    if( eg != null && eg instanceof PayeeWithAccount)
      return (PayeeWithAccount)getElementGroup("PayeeWithAccount");

    return null;
  }

  /**setPayeeWithAccount(PayeeWithAccount)
   * This method implements PAYEEMODRQ.setPayeeWithAccount(PayeeWithAccount)
   */
  public PAYEEMODRQ setPayeeWithAccount(PayeeWithAccount value) {
    setElementGroup(value);

    return this;
  }

  /**createPayeeWithAccount()
   * This method implements PAYEEMODRQ.createPayeeWithAccount()
   */
  public PayeeWithAccount createPayeeWithAccount() {
    PayeeWithAccount newValue = (PayeeWithAccount)createElementGroup("PayeeWithAccount",ElementGroup.UNKNOWN);
    setPayeeWithAccount(newValue);

    return newValue;
  }

  /**getPAYEELSTID()
   * This method implements PAYEEMODRQ.getPAYEELSTID()
   */
  public String getPAYEELSTID() {
    Data newValue = null;
    Element newElement = null;
    Attribute newAttribute = null;

    // Check for an attribute with the name PAYEELSTID
    newAttribute = getAttribute("PAYEELSTID");

    // An attribute named PAYEELSTID takes precedence over a child element of that name.
    if( newAttribute == null) {
      // Check for an element with the name PAYEELSTID
      newElement = getElement("PAYEELSTID");

      // A child that is not Data gives null rather than an error.
      if( newElement != null && newElement instanceof Data) {
        newValue = (Data)newElement;
      }
    } else {
      newValue = (Data)newAttribute;
    }

    String value = null;
    // The cast assumes the stored data is a String; any other type raises ClassCastException.
    if( newValue != null) value = (String)newValue.getData();

    return value;
  }

  /**getPAYEELSTIDElement()
   * This method implements PAYEEMODRQ.getPAYEELSTIDElement()
   */
  public PAYEELSTID getPAYEELSTIDElement() {
    return (PAYEELSTID)getElement("PAYEELSTID");
  }

  /**getPAYACCT(int)
   * This method implements PAYEEMODRQ.getPAYACCT(int)
   */
  public String getPAYACCT(int i) throws IndexOutOfBoundsException {
    if(i < 0) throw new ArrayIndexOutOfBoundsException(i);

    // Iterate through the instance values matching the specified element name
    // until the required index is reached
    Iterator it = getElementIterator("PAYACCT");
    int counter = 0;
    Object newValue = null;

    // counter is compared before it is incremented, so index 0 is the first PAYACCT. For i = 2
    // with three entries, the loop skips counters 0 and 1 and stops on the third entry.
    while(it.hasNext()) {
      newValue = it.next();

      if( counter++ == i) break;

      // This reset means that running past the last entry leaves null, which the check below turns
      // into an exception.
      newValue = null;
    }

    if( newValue == null)
      throw new ArrayIndexOutOfBoundsException(i);

    Data newData = null;

    // An entry that is not Data yields null, not an exception.
    if( newValue instanceof Data) newData = (Data)newValue;

    String value = null;

    if( newData != null) value = (String)newData.getData();

    return value;
  }

  /**getPAYACCTElement(int)
   * This method implements PAYEEMODRQ.getPAYACCTElement(int)
   */
  public PAYACCT getPAYACCTElement(int i) throws IndexOutOfBoundsException {
    if(i < 0) throw new ArrayIndexOutOfBoundsException(i);

    // Iterate through the instance values matching the specified element name
    // until the required index is reached
    Iterator it = getElementIterator("PAYACCT");
    int counter = 0;
    Object newValue = null;

    while(it.hasNext()) {
      newValue = it.next();

      if( counter++ == i) break;

      newValue = null;
    }

    // Unlike getPAYACCT, an index past the last entry returns null here instead of throwing.
    return (PAYACCT)newValue;
  }

  /**getPAYACCTIterator()
   * This method implements PAYEEMODRQ.getPAYACCTIterator()
   */
  public Iterator getPAYACCTIterator() {
    Iterator result = getElementIterator("PAYACCT");

    // Falls back to the group iterator only when no PAYACCT element is found.
    if( result.hasNext()) return result;

    return getElementGroupIterator("PAYACCT");
  }

  /**setPAYEELSTID(String)
   * This method implements PAYEEMODRQ.setPAYEELSTID(String)
   */
  public PAYEEMODRQ setPAYEELSTID(String value) {
    DataElement oldValue = null;
    Element e = getElement("PAYEELSTID");

    // An existing PAYEELSTID is reused only if it is a DataElement; otherwise addElement is called
    // for a new one.
    if( e != null && e instanceof DataElement) oldValue = (DataElement)e;

    if( oldValue == null) {
      // Create a new data element
      oldValue = (DataElement)addElement("PAYEELSTID");
    }

    // Only the element is written. If a PAYEELSTID attribute exists, getPAYEELSTID still returns
    // the attribute's value.
    oldValue.setData(value);

    return this;
  }

  /**appendPAYACCT(String)
   * This method implements PAYEEMODRQ.appendPAYACCT(String)
   */
  public PAYEEMODRQ appendPAYACCT(String value) {
    // Add the data value to this list
    DataElement newChild = (DataElement)addElement("PAYACCT");
    // Each call adds another PAYACCT child, even for a repeated value, since the schema allows any
    // number.
    newChild.setData(value);

    return this;
  }

  /**PAYEEMODRQImpl(QName,Element,Factory)
   * This constructor creates this element with specified QName, parent and factory
   */
  protected PAYEEMODRQImpl(QName qName,Element parent,com.melrolio.sdom2.reference.Factory factory) {
    // Construct the super class with the indicated arguments
    super(qName,parent,factory,ElementGroup.ORDERED_SET);

    // Append new uninitialized element PAYEELSTID
    append(factory.createElementGroup("PAYEELSTID",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

    // Append new uninitialized group PayeeWithAccount
    append(factory.createElementGroup("PayeeWithAccount",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));

    // Append new uninitialized element PAYACCT
    append(factory.createElementGroup("PAYACCT",((Factory)factory).getTargetNamespace(),ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**selectNodes(String)
   * This method implements Node.selectNodes(String)
   */
  public NodeSet selectNodes(String expression) throws java.text.ParseException {
    // Use XPathEvaluator to select nodes and then return the set
    return Factory.getXPathEvaluator().selectNodes(this,expression);
  }

  /**validate()
   * This method implements Node.validate()
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this,null,false);
  }

  /**recursivelyValidate()
   * This method implements Node.recursivelyValidate()
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this,null,true);
  }

  /**validate(ErrorHandler)
   * This method implements Node.validate(ErrorHandler)
   */
  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,false);
  }

  /**recursivelyValidate(ErrorHandler)
   * This method implements Node.recursivelyValidate(ErrorHandler)
   */
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,true);
  }

  /**getLineNumber()
   * This method implements Node.getLineNumber()
   */
  public int getLineNumber() {
    // Returns -1 when there is no LocationAttribute named location in the SDOM2 namespace.
    Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if( a != null && a instanceof LocationAttribute) return ((LocationAttribute)a).getLineNumber();
    
    return -1;
  }

  /**getColumnNumber()
   * This method implements Node.getColumnNumber()
   */
  public int getColumnNumber() {
    Attribute a = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if( a != null && a instanceof LocationAttribute) return ((LocationAttribute)a).getColumnNumber();
    
    return -1;
  }

  // Internal clone implementation;
  // Clones this element and its attributes
  // Clones all descendants if deep is true.  Does a shallow clone otherwise.
  private PAYEEMODRQ cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy is created with no parent, so it is detached from this element's tree.
    PAYEEMODRQImpl e = new PAYEEMODRQImpl(qName,null,factory);

    // Clone the attributes of this element
    if( deep) {
      // A deep copy clones every attribute and the whole child group.
      Iterator it = getAttributeIterator();
      Attribute a = null;

      while(it.hasNext()) {
        a = (Attribute)((Attribute)it.next()).cloneNode(true);

        e.setAttribute(a);
      }
    } else {
      // A shallow copy shares the same attribute map and child group objects as this element, so
      // changes made through one appear in the other.
      e.attribMap = attribMap;
    }

    if( deep) {
      // Clone children
      if( group != null) e.group = (SAX2Aware)group.cloneNode(true);
    } else {
      // Reference children
      e.group = group;
    }

    return e;
  }

  /**cloneNode(boolean)
   * Clones this node; clones all descendants if deep is true
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**deepClone()
   * This method implements Element.deepClone()
   */
  public PAYEEMODRQ deepClone() {
    try {
      return cloneThis(true);
    } catch (CloneNotSupportedException exc) {
      // Cloning failed--return null
    }

    // A CloneNotSupportedException is swallowed and shows up only as a null result.
    return null;
  }

  /**shallowClone()
   * This method implements Element.shallowClone()
   */
  public PAYEEMODRQ shallowClone() {
    try {
      return cloneThis(false);
    } catch (CloneNotSupportedException exc) {
      // Cloning failed--return null
    }

    return null;
  }

  public static com.melrolio.sdom2.Document marshalInstance(String systemId) throws IOException, ParseException {
    // Get the factory
    Factory factory = Factory.getFactory();
    String instID = systemId;
    // A systemId naming an existing file is converted to a file URL; any other value is passed to
    // the factory unchanged.
    File f = new File(systemId);
    URL url = null;

    // Construct a URL if the file exists
    if( f.exists()) {
      try {
        url = f.toURL();
      } catch (MalformedURLException malformedURLException) {
        throw new IOException( "Unable to create URL from file: " + systemId);
      }

      instID = url.toString();
    }

    // Create an input source and document for the parse
    InputSource src = factory.createInputSource(instID);
    // Set the validateOnParse feature
    src.setProperty("validateOnParse","true");

    // The source always validates here, unlike marshal(InputSource), which keeps a caller's own
    // setting.
    com.melrolio.sdom2.Document docInstance = factory.createDocument();

    // Get an instance of the root element
    PAYEEMODRQ rootImpl = (PAYEEMODRQ)factory.createElement("PAYEEMODRQ");
    docInstance.setRoot(rootImpl);
    docInstance.marshal(src);
    return docInstance;
  }

  /**main(String[])
   */
  public static void main(String[] args) throws IOException, ParseException {
    // args[0] must be present; with no arguments this throws ArrayIndexOutOfBoundsException. The
    // document is written to standard output as UTF-8.
    com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out,"UTF-8");
    writer.writeDocument(doc);
    System.out.flush();
  }

}
