package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.ModelGroupValidator;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Implementation of <em>PAYEERS</em> global element.
 */
public class PAYEERSImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.billpayrs.reference.PAYEERS {


  /** Reflective model group object, representing the type for this class. */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static {
     // The content model is built once, when the class loads, and every instance returns that same
     // shared object from getModelGroup.
     initModelGroup();  
  }
  
  /**
   * Creates the named element group.  <EM>PayeeWithAccount</EM> is
   * instantiated directly by this class unless the type is OCCURRENCE_SEQUENCE; all other
   * names are handled by the superclass.
   *
   * @param name the name of the element to instantiate.
   * @param type the element group type to use when instantiating.
   *
   * @return the created composite element.
   */
  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
    // The constructor passes type OCCURRENCE_SEQUENCE, so its PayeeWithAccount placeholder goes to the
    // superclass. createPayeeWithAccount passes UNKNOWN and gets a PayeeWithAccountImpl from here.
    if( name.equals( "PayeeWithAccount") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) {
        // The child takes this element's namespace, not the factory's target namespace.
        com.melrolio.sdom2.QName qName = factory.getQName( name, this.qName.getNamespace());
        // Created with no parent document; setPayeeWithAccount attaches it.
        return new com.melrolio.psom.billpayrs.reference.impl.PayeeWithAccountImpl( qName, null, factory);
    }
    return super.createElementGroup( name, type);
  }
  
  /**
   * Initialize the reflective model group, a representation of the content
   * model of this type, which is made available through
   * <CODE>getModelGroup</CODE>.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    com.melrolio.sdom2.QName qName = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    com.melrolio.sdom2.reference.ModelGroup mGroup = null;
    // Holds the parts list of each enclosing sequence while a nested group is filled. Every push
    // needs a matching pop before particles go to the outer list again.
    Stack unfinishedGroups = new Stack();

    // sequence container
    // element ref: PAYEELSTID
    List modelParts = new LinkedList();
    qName = factory.getGlobalElementQName( "PAYEELSTID");
    // The first argument is 0 for a plain element reference and 1 where a nested group is passed.
    // The last two read as minimum and maximum occurrences, so PAYEELSTID is required exactly
    // once.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    // The outer list is parked here while the nested PayeeWithAccount group is built in a fresh
    // list.
    unfinishedGroups.push( modelParts);
    // element ref: PayeeWithAccount
    modelParts = new LinkedList();
    qName = factory.getGlobalElementQName( "PAYEE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    qName = factory.getGlobalElementQName( "BANKACCTTO");
    // BANKACCTTO may be omitted (0, 1); PAYEE before it is required.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 0, 1);
    modelParts.add( particle);

    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 0);

    if( ! unfinishedGroups.empty() ) {
        // Pops back to the outer sequence, so the following particles belong to it rather than to
        // the nested group.
        modelParts = ( List )unfinishedGroups.pop();
    } else modelParts = null;

    qName = factory.getGlobalElementQName( "PayeeWithAccount");
    if( modelParts != null ) {
      // PayeeWithAccount is optional and carries the nested PAYEE, BANKACCTTO group as its
      // content.
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1, qName, mGroup, 0, 1);
      modelParts.add( particle);
    }
    // element ref: EXTDPAYEE
    qName = factory.getGlobalElementQName( "EXTDPAYEE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 0, 1);
    // modelParts is the popped outer list here. If the push and pop above stop pairing up, it
    // becomes null and this add throws NullPointerException.
    modelParts.add( particle);

    // element ref: PAYACCT
    qName = factory.getGlobalElementQName( "PAYACCT");
    // PAYACCT is the only repeating child, and -1 as the maximum matches the index accessors and
    // appendPAYACCT.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 0, -1);
    modelParts.add( particle);

    // Outer sequence, in order: PAYEELSTID, PayeeWithAccount, EXTDPAYEE, PAYACCT.
    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 0);

    // The stack is empty now, so modelParts is null and no wrapping particle is added. The outer
    // sequence itself becomes the type's model.
    if( ! unfinishedGroups.empty() ) {
        modelParts = ( List )unfinishedGroups.pop();
    } else modelParts = null;

    if( modelParts != null ) {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1, null, mGroup, 1, 1);
      modelParts.add( particle);
    }

    modelGroup = mGroup;


  }
  /**
   * Obtains the model group representing the type of this instance.
   * 
   * @return the model group representing the type of this instance.
   */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
      return modelGroup;
  }
  
  /**
   * Marshal the object from an <CODE>InputSource</CODE>.  Validation on
   * parse is switched on unless the source already sets that property.
   *
   * @param source the <CODE>InputSource</CODE> to build this instance from.
   * @throws java.lang.UnsupportedOperationException
   * @throws IOException
   * @throws ParseException
   */
  public void marshal(InputSource source)
    throws UnsupportedOperationException, IOException, ParseException {
    // Only an absent property is defaulted; a caller's explicit value, including "false", is kept.
    if (source.getProperty("validateOnParse") == null) {
        source.setProperty("validateOnParse", "true");
    }
    super.marshal(source);
  }
  
  /**
   * Get <EM>PayeeWithAccount</EM> child composite element object.  This is an Element which has been declared
   * as having modelGroup structure.
   * 
   * @return the child, or null if not present.
   */
  public com.melrolio.psom.billpayrs.reference.PayeeWithAccount getPayeeWithAccount() {
    // This cast is unchecked: an element of this name that is not a PayeeWithAccount throws
    // ClassCastException instead of falling through.
    com.melrolio.psom.billpayrs.reference.PayeeWithAccount payeeWithAccount = ( com.melrolio.psom.billpayrs.reference.PayeeWithAccount )getElement( "PayeeWithAccount");
    if( payeeWithAccount != null ) {
       return payeeWithAccount;
    } else {
        com.melrolio.sdom2.ElementGroup eg =  getElementGroup( "PayeeWithAccount");
       // Here the type is checked, so a group of another type yields null rather than an
       // exception.
       if( eg != null && eg instanceof com.melrolio.psom.billpayrs.reference.PayeeWithAccount ) {
        return ( com.melrolio.psom.billpayrs.reference.PayeeWithAccount )getElementGroup( "PayeeWithAccount");
       }
    }
    return null;
  }
  /**
   * Get <EM>EXTDPAYEE</EM> child element object, looked up first as an
   * element and then as an element group.
   * 
   * @return the child, or null if not present.
   */
  public com.melrolio.psom.billpayrs.reference.EXTDPAYEE getEXTDPAYEE() {
    com.melrolio.psom.billpayrs.reference.EXTDPAYEE ed = ( com.melrolio.psom.billpayrs.reference.EXTDPAYEE )getElement( "EXTDPAYEE");
    if( ed != null ) {
       return ed;
    } else {
        com.melrolio.sdom2.ElementGroup eg =  getElementGroup( "EXTDPAYEE");
       if( eg != null && eg instanceof com.melrolio.psom.billpayrs.reference.EXTDPAYEE ) {
        return ( com.melrolio.psom.billpayrs.reference.EXTDPAYEE )getElementGroup( "EXTDPAYEE");
       }
    }
    return null;
  }
  /**
   * Set <EM>PayeeWithAccount</EM> child composite element.
   * This is an Element which has been declared
   * as having modelGroup structure.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS setPayeeWithAccount(com.melrolio.psom.billpayrs.reference.PayeeWithAccount newValue) {
    setElementGroup( newValue);
    return this;
  }
  /**
   * Set <EM>EXTDPAYEE</EM> child element.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS setEXTDPAYEE(com.melrolio.psom.billpayrs.reference.EXTDPAYEE newValue) {
    setElementGroup( newValue);
    return this;
  }
  /**
   * Create <EM>PayeeWithAccount</EM> child composite element.  This is an Element which has been declared
   * as having model group structure.  Upon creation, the element
   * will be set within the parent and returned.
   * 
   * @return the created element.
   */
  public com.melrolio.psom.billpayrs.reference.PayeeWithAccount createPayeeWithAccount() {
    // UNKNOWN is a type other than OCCURRENCE_SEQUENCE, which makes createElementGroup above build the concrete
    // PayeeWithAccountImpl.
    com.melrolio.psom.billpayrs.reference.PayeeWithAccount element = ( com.melrolio.psom.billpayrs.reference.PayeeWithAccount )createElementGroup( "PayeeWithAccount", com.melrolio.sdom2.ElementGroup.UNKNOWN);
    setPayeeWithAccount( element);
    return element;
  }
  /**
   * Create <EM>EXTDPAYEE</EM> child element.  Upon creation, the element
   * will be set within the parent and returned.
   * 
   * @return the created element.
   */
  public com.melrolio.psom.billpayrs.reference.EXTDPAYEE createEXTDPAYEE() {
    // EXTDPAYEE is made as a plain element by the factory, not through createElementGroup.
    com.melrolio.psom.billpayrs.reference.EXTDPAYEE element = ( com.melrolio.psom.billpayrs.reference.EXTDPAYEE )factory.createElement( "EXTDPAYEE");
    setEXTDPAYEE( element);
    return element;
  }
  /**
   * Get String value of <EM>PAYEELSTID</EM>, taken from the attribute or,
   * failing that, from the child element.
   * 
   * @return the String value of PAYEELSTID, or null if not present.
   */
  public String getPAYEELSTID() {
    Attribute attribute = null;
    Data data = null;
    String result = null;
    // An attribute named PAYEELSTID takes precedence over a child element of the same name.
    attribute = getAttribute( "PAYEELSTID");
    if( attribute == null ) {
	    Element element = getElement( "PAYEELSTID");
	    if( element != null && element instanceof Data ) {
	      data = ( Data )element;
	    }
    } else data = ( Data )attribute;
    // Both the Data cast of the attribute and the String cast below throw ClassCastException when
    // the value is of another type.
    if( data != null ) {
      result = (String)data.getData();
    }
    return result;
  }
  /**
   * Get <EM>PAYEELSTID</EM> child Element (as opposed to Attribute).
   * 
   * @return      the PAYEELSTID Element, or null if non existent.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEELSTID getPAYEELSTIDElement() {
    return (com.melrolio.psom.billpayrs.reference.PAYEELSTID)getElement( "PAYEELSTID");
  }
  /**
   * Get String value of the <EM>PAYACCT</EM> element at the given index.
   * 
   * @param index     the index into the repeated element.
   * @return the String value of that PAYACCT element, or null if it holds no data.
   * @throws IndexOutOfBoundsException if there is no element at the index.
   */
  public String getPAYACCT(int index) throws IndexOutOfBoundsException {
    Object  obj = null;
    Data data = null;
    String result = null;
    // Negative indexes are rejected before iterating. ArrayIndexOutOfBoundsException is a subclass
    // of the declared IndexOutOfBoundsException.
    if (index < 0) {
	    throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator it = getElementIterator("PAYACCT");

    int i = 0;
    while (it.hasNext()) {
	    obj = it.next();
	    if (i == index) {
	      break;
	    }
	    i++;
	    // Clearing obj on each miss leaves it null when the loop runs out. With two PAYACCT
	    // children, index 2 ends with null and throws below.
	    obj = null;
    }
    if( obj == null ) {
      throw new ArrayIndexOutOfBoundsException(index);
    }
    data = null;
    // A child at the index that is not Data yields null, not an exception.
    if( obj instanceof Data ) {
      data = ( Data )obj;
    }
    result = null;
    if( data != null ) {
      result = (String)data.getData();
    }
    return result;
  }
  /**
   * Get <EM>PAYACCT</EM> Element (as opposed to Attribute).
   * 
   * @param index     the index of the <em>PAYACCT </em> element to retrieve.
   * @return the specified <em>PAYACCT </em> element, or null if there is none at the index.
   */
  public com.melrolio.psom.billpayrs.reference.PAYACCT getPAYACCTElement(int index)
    throws IndexOutOfBoundsException {
    // Unlike getPAYACCT, an index past the end returns null here; only a negative index throws.
    Object obj = null;
    if (index < 0) {
	    throw new ArrayIndexOutOfBoundsException(index);
    }
    Iterator it = getElementIterator("PAYACCT");
    int i = 0;
    while (it.hasNext()) {
	    obj = it.next();
	    if (i == index) {
	      break;
	    }
	    i++;
	    obj = null;
    }
    return ( com.melrolio.psom.billpayrs.reference.PAYACCT )obj;
  }
  /**
   * Get iterator over all <em>PAYACCT </em> element children.
   * 
   * @return an iterator over PAYACCT element children.
   */
  public Iterator getPAYACCTIterator() {
    // Element children are preferred, and the element-group iterator is used only when there are
    // no PAYACCT elements. getPAYACCT and getPAYACCTElement have no such fallback.
    Iterator it = getElementIterator("PAYACCT");
    if (it.hasNext()) {
	    return it;
    } else return getElementGroupIterator( "PAYACCT");
  }
  /**
   * Set <EM>PAYEELSTID</EM> child element, adding it if not present.
   * 
   * @param newValue     the new value to set.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS setPAYEELSTID( String newValue ) {
    Element element = getElement( "PAYEELSTID");
    DataElement dElement = null;
    // instanceof is false for null, so both a missing child and one that is not a DataElement lead
    // to addElement below.
    if( element instanceof DataElement ) {
      dElement = ( DataElement )element;
    }
    if( dElement == null ) {
        dElement = ( DataElement )addElement( "PAYEELSTID");
    }
    dElement.setData( newValue);
    return this;
  }
  /**
   * Append a single <EM>PAYACCT</EM> element.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS appendPAYACCT(String newValue) {
    // Always adds another PAYACCT; existing ones are kept.
    DataElement dElement = ( DataElement )addElement("PAYACCT");
    dElement.setData(newValue);
    return this;
  }

  /**
   * Constructor.  Initialize the element and place its components within
   * it.  This is a protected constructor, not accessible to the public,
   * since only factories are meant to create new objects of this type.
   *
   * @param name the QName of this type.
   * @param parent the parent element the element belongs to.
   * @param factory the factory which created this instance.
   *
   * @see com.melrolio.psom.billpayrs.reference.impl.Factory
   * @see Factory#createElement
   */
  protected PAYEERSImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // Placeholders are appended in the same order as the content model sequence built in
    // initModelGroup.
    append(factory.createElementGroup("PAYEELSTID", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PayeeWithAccount", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("EXTDPAYEE", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PAYACCT", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
}

  /**
   * Select a set of nodes from this element using XPath.  This method requires
   * the com.melrolio.xpath package to be in the CLASSPATH, otherwise a NoClassDefFound
   * error will occur.  If you wish to use this method, you should refer to the API
   * documented in the com.melrolio.xpath.XPathEvaluator class.
   * 
   * @param expr	The XPath expression used to select nodes.
   * @return NodeSet	The nodeset representing the selected objects.
   * 
   * @throws java.text.ParseException	If the expression does not represent a valid XPath
   *					expression.
   * 
   * @see com.melrolio.xpath.XPathEvaluator
   * @see com.melrolio.xpath.XPathEvaluator#selectNodes
   */
  public NodeSet selectNodes(String expr) throws java.text.ParseException {
     return Factory.getXPathEvaluator().selectNodes( this, expr);
  } 


  /**
   * Validate <em>this</em> object against a defined schema.  This validation
   * is only performed at the current element level, any child elements are
   * assumed to already be valid.  Validation errors are reported via
   * exceptions of the type com.melrolio.sdom2.ValidationException.
   *
   * @throws com.melrolio.sdom2.ValidationException
   */
  public void validate() throws com.melrolio.sdom2.ValidationException {
    // A null handler makes errors surface as ValidationException; false limits the check to this
    // element.
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Validate <em>this</em> object and all its component sub-elements against a defined
   * schema.  Validation errors are reported via
   * exceptions of the type com.melrolio.sdom2.ValidationException.
   *
   * @throws com.melrolio.sdom2.ValidationException
   */
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validate <em>this</em> object against a defined schema.  This validation
   * is only performed at the current element level, any child elements are
   * assumed to already be valid.  Validation errors are reported using the
   * <em>ErrorHandler</em> interface.
   *
   * @param errHandler ErrorHandler object to handle/report any errors that
   * occur.
   */
  public void validate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, false);
  }

  
  /**
   * Validate <em>this</em> object and all its component sub-elements against a defined
   * schema.  Validation errors are reported
   * using the <em>ErrorHandler</em> interface.
   *
   * @param errHandler ErrorHandler object to handle/report any errors that
   * occur.
   */
  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }

  /**
   * Get the starting line number in an XML document for <EM>this</EM>
   * <CODE>Element</CODE>
   *
   * @return the starting line number in an XML document, or -1 if unknown.
   */
  public int getLineNumber() {
    // Position comes from a location attribute in the SDOM2 namespace. The result is -1 when that
    // attribute is absent or is not a LocationAttribute.
    Attribute attribute  = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if( attribute != null && attribute instanceof LocationAttribute ) {
      return ((LocationAttribute)attribute).getLineNumber();
    } else return -1;
  }

  /**
   * Get the column number of the line in an XML document for <EM>this</EM>
   * <CODE>Element</CODE>
   *
   * @return the column number of the line in an XML document, or -1 if unknown.
   */
  public int getColumnNumber() {
    Attribute attribute  = getAttribute( "location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if( attribute != null && attribute instanceof LocationAttribute ) {
      return ((LocationAttribute)attribute).getColumnNumber();
    } else return -1;
  }


  /**
     * Clone this object.  A deep clone copies the attributes and the
     * component group; a shallow clone shares them with this object.
     *
     * @param deep the style of cloning; if <CODE>true</CODE> then deep cloning,
     * otherwise shallow cloning.
     * @return the cloned object.
     * @exception CloneNotSupportedException thrown if an object does not
     * support being cloned.
     */
  private com.melrolio.psom.billpayrs.reference.PAYEERS cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone is built by the constructor, so it starts with its own placeholder groups and no
    // parent document.
    PAYEERSImpl newNode = new PAYEERSImpl(qName, null, factory);
    if( deep ) {
	    Iterator iter = getAttributeIterator();
	    while ( iter.hasNext() ) {
	      // Each attribute is cloned deeply, so the copy shares no attribute objects with this
	      // one.
	      newNode.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
	    }
	    if( group != null ) {
	      // With no group here, the clone keeps the placeholders from its constructor.
	      newNode.group = (SAX2Aware)group.cloneNode(true);
	    }
	    return newNode;
    } else {
	    // The shallow clone shares the attribute map and group objects, so changes made through
	    // either node show in both.
	    newNode.attribMap = attribMap;
	    newNode.group = group;
	    return newNode;
    }

  }

  /**
     * Clone this object, deep or shallow.
     *
     * @param deep the style of cloning; if <CODE>true</CODE> then deep cloning,
     * otherwise shallow cloning.
     * @return the cloned <CODE>Node</CODE> object.
     * @exception CloneNotSupportedException thrown if an object does not
     * support being cloned.
     */
    public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
	    return cloneThis( deep);
    }
  /**
   * Deep clone this object.  Deep cloning means clone this object and
   * clone its contained objects.
   *
   * @return the deep cloned object, or null if an exception is thrown.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS deepClone()  {
    try {
	    // CloneNotSupportedException is swallowed here and reported only as a null result.
	    return cloneThis( true);
    } catch( CloneNotSupportedException cnse) {
      return null;
    }
  }
  /**
   * Shallow clone this object.  Shallow cloning means only clone this object
   * and attach references to the original contained objects.
   *
   * @return the shallow cloned object, or null if an exception is thrown.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEERS shallowClone() {
    try {
	    return cloneThis( false);
    } catch( CloneNotSupportedException cnse) {
      return null;
    }
  }

  /**
   * Marshal this instance document into an object tree.  This is a
   * convenience method which may be used to simplify the marshalling of 
   * Document instances.
   *
   * @param uri the uri or file path of the document to marshal.
   * @return the marshalled <CODE>Document</CODE> instance.
   * @throws IOException if IO error occurs.
   * @throws ParseException if the document does not conform to the Grammar
   * used.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String uri)
     throws IOException, ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File file = new File( uri);
    String url = null;
    // A path that exists locally becomes a file URL; anything else is passed on unchanged as a
    // URL.
    if( file.exists() ) {
      try {
        url = file.toURL().toString();
      } catch( java.net.MalformedURLException mue ) {
        throw new IOException( "Unable to create URL from file: " + uri);
      }
    } else url = uri;
    InputSource source = factory.createInputSource(url);
    // Validation is always forced on here, unlike marshal(InputSource), which keeps an existing
    // setting.
    source.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document document = factory.createDocument();
    // The root is set before parsing so the document is read into a PAYEERS. The cast fails if the
    // factory returns another type for this name.
    document.setRoot((com.melrolio.psom.billpayrs.reference.PAYEERS)factory.createElement("PAYEERS"));
    document.marshal(source);
    return document;
  }

  /**
   * Parses an XML document and writes that document to standard out.
   * Pass in the document as the first argument to the program.
   *
   * @param args command line arguments as passed by the JVM.
   * @throws IOException if IO error occurs.
   * @throws ParseException if the document does not conform to the Grammar
   * used.
   */
  public static void main(String[] args) throws IOException, ParseException {
    // The first argument is required; with none, args[0] throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document document = marshalInstance( args[0]);
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(document);
    System.out.flush();

} 
  }
