package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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
 * Implementation of <em>BANKMAILRS</em> global element.
 */
public class BANKMAILRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.bankrs.reference.BANKMAILRS {


  /** Reflective model group object, representing the type for this class. */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static {
     // The content model is built once, when the class loads, and every instance returns that same
     // shared object from getModelGroup.
     initModelGroup();  
  }
  
  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
    // The constructor passes type OCCURRENCE_SEQUENCE, so its FromAccount placeholder goes to the superclass.
    // createFromAccount passes UNKNOWN and gets a FromAccountImpl from here.
    if( name.equals( "FromAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE ) {
        // The child takes this element's namespace, not the factory's target namespace.
        com.melrolio.sdom2.QName qName = factory.getQName( name, this.qName.getNamespace());
        return new com.melrolio.psom.bankrs.reference.impl.FromAccountImpl( qName, null, factory);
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
    Stack unfinishedGroups = new Stack();

    List modelParts = new LinkedList();
    unfinishedGroups.push( modelParts);
    modelParts = new LinkedList();
    qName = factory.getGlobalElementQName( "BANKACCTFROM");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    // element ref: CCACCTFROM
    qName = factory.getGlobalElementQName( "CCACCTFROM");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 1);

    if( ! unfinishedGroups.empty() ) {
        modelParts = ( List )unfinishedGroups.pop();
    } else modelParts = null;

    qName = factory.getGlobalElementQName( "FromAccount");
    if( modelParts != null ) {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1, qName, mGroup, 1, 1);
      modelParts.add( particle);
    }
    // element ref: MAIL
    qName = factory.getGlobalElementQName( "MAIL");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 0);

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
   * Get <EM>FromAccount</EM> child composite element object.  This is an Element which has been declared
   * as having modelGroup structure.  Hence this method will return
   * required FromAccount child element object.
   * 
   * @return the single required child, or null if not present.
   */
  public com.melrolio.psom.bankrs.reference.FromAccount getFromAccount() {
    // This cast is unchecked: an element of this name that is not a FromAccount throws
    // ClassCastException instead of falling through.
    com.melrolio.psom.bankrs.reference.FromAccount fromAccount = ( com.melrolio.psom.bankrs.reference.FromAccount )getElement( "FromAccount");
    if( fromAccount != null ) {
       return fromAccount;
    } else {
        com.melrolio.sdom2.ElementGroup eg =  getElementGroup( "FromAccount");
       if( eg != null && eg instanceof com.melrolio.psom.bankrs.reference.FromAccount ) {
        return ( com.melrolio.psom.bankrs.reference.FromAccount )getElementGroup( "FromAccount");
       }
    }
    return null;
  }
  /**
   * Set <EM>FromAccount</EM> child composite element.
   * This is an Element which has been declared
   * as having modelGroup structure.  Hence this method will set the
   * required FromAccount child element.
   */
  public com.melrolio.psom.bankrs.reference.BANKMAILRS setFromAccount(com.melrolio.psom.bankrs.reference.FromAccount newValue) {
    setElementGroup( newValue);
    return this;
  }
  /**
   * Create <EM>FromAccount</EM> child composite element.  This is an Element which has been declared
   * as having model group structure.  Upon creation, the element
   * will be set within the parent and returned.
   * 
   * @return the created element.
   */
  public com.melrolio.psom.bankrs.reference.FromAccount createFromAccount() {
    // UNKNOWN is a type other than OCCURRENCE_SEQUENCE, which makes createElementGroup above build the concrete
    // FromAccountImpl.
    com.melrolio.psom.bankrs.reference.FromAccount element = ( com.melrolio.psom.bankrs.reference.FromAccount )createElementGroup( "FromAccount", ElementGroup.UNKNOWN);
    setFromAccount( element);
    return element;
  }

  // Element accessors
  public com.melrolio.psom.bankrs.reference.MAIL getMAIL() {
    Element element = null;

    // A concrete child is looked for first, then the placeholder group. The group is returned only
    // if it implements MAIL; otherwise the result is null.
    element = getElement("MAIL");
    if (element != null) {
      return (com.melrolio.psom.bankrs.reference.MAIL) element;
    }

    ElementGroup group = getElementGroup("MAIL");

    if (group != null && group instanceof com.melrolio.psom.bankrs.reference.MAIL) {
      return (com.melrolio.psom.bankrs.reference.MAIL) getElementGroup("MAIL");
    }

    return null;
  }

  public com.melrolio.psom.bankrs.reference.BANKMAILRS setMAIL(com.melrolio.psom.bankrs.reference
                                                          .MAIL value) {

    // The value must be an ElementGroup; any other implementation fails this cast.
    setElementGroup((ElementGroup) value);
    return this;
  }

  public com.melrolio.psom.bankrs.reference.MAIL createMAIL() {
    // The new node is installed before it is returned, so the caller fills it in place.
    com.melrolio.psom.bankrs.reference.MAIL node =
      (com.melrolio.psom.bankrs.reference.MAIL) factory.createElement("MAIL");

    setMAIL(node);
    return node;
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
   * @see com.melrolio.psom.bankrs.reference.impl.Factory
   * @see Factory#createElement
   */
  protected BANKMAILRSImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(name, parent, factory, ElementGroup.ORDERED_SET);
    append(factory.createElementGroup("FromAccount", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("MAIL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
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
  private com.melrolio.psom.bankrs.reference.BANKMAILRS cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone is built by the constructor, so it starts with its own placeholder groups and no
    // parent document.
    BANKMAILRSImpl newNode = new BANKMAILRSImpl(qName, null, factory);
    if( deep ) {
	    Iterator iter = getAttributeIterator();
	    while ( iter.hasNext() ) {
	      newNode.setAttribute((Attribute)((Attribute)iter.next()).cloneNode(true));
	    }
	    if( group != null ) {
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
  public com.melrolio.psom.bankrs.reference.BANKMAILRS deepClone()  {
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
  public com.melrolio.psom.bankrs.reference.BANKMAILRS shallowClone() {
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
    // The root is set before parsing so the document is read into a BANKMAILRS. The cast fails if
    // the factory returns another type for this name.
    document.setRoot((com.melrolio.psom.bankrs.reference.BANKMAILRS)factory.createElement("BANKMAILRS"));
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
