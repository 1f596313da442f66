package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.Attribute;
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
 * Implementation of <em>PAYEESYNCRS</em> global element.
 */
public class PAYEESYNCRSImpl extends com.melrolio.sdom2.reference.CompositeElement implements com.melrolio.psom.billpayrs.reference.PAYEESYNCRS {


  /** Reflective model group object, representing the type for this class. */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  static {
     // The content model is built once, when the class loads, and every instance returns that same
     // shared object from getModelGroup.
     initModelGroup();  
  }
  
  /**
   * Creates the named element group.  <EM>SyncResponse</EM> is
   * instantiated directly by this class unless the type is OCCURRENCE_SEQUENCE; all other
   * names are handled by the superclass.
   *
   * @param name the name of the element to instantiate.
   * @param type the element group type to use when instantiating.
   *
   * @return the created composite element.
   */
  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type) {
    // The constructor passes type OCCURRENCE_SEQUENCE, so its SyncResponse placeholder goes to the superclass.
    // createSyncResponse passes UNKNOWN and gets a SyncResponseImpl from here.
    if( name.equals( "SyncResponse") && type != com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) {
        // The child takes this element's namespace, not the factory's target namespace.
        com.melrolio.sdom2.QName qName = factory.getQName( name, this.qName.getNamespace());
        return new com.melrolio.psom.billpayrs.reference.impl.SyncResponseImpl( qName, null, factory);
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
    // Holds the parts list of each enclosing sequence while a nested group is filled; pushes and
    // pops must stay paired.
    Stack unfinishedGroups = new Stack();

    // sequence container
    // element ref: SyncResponse
    List modelParts = new LinkedList();
    // The outer list is parked while still empty, because SyncResponse, the first item of the
    // outer sequence, is itself a nested group.
    unfinishedGroups.push( modelParts);
    // sequence container
    // element ref: TOKEN
    modelParts = new LinkedList();
    qName = factory.getGlobalElementQName( "TOKEN");
    // The first argument 0 marks a plain element reference. TOKEN is required once, and LOSTSYNC
    // after it is optional (0, 1).
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 1, 1);
    modelParts.add( particle);

    // element ref: LOSTSYNC
    qName = factory.getGlobalElementQName( "LOSTSYNC");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 0, 1);
    modelParts.add( particle);

    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 0);

    if( ! unfinishedGroups.empty() ) {
        // Pops back to the outer sequence, so the following particles belong to it rather than to
        // the nested group.
        modelParts = ( List )unfinishedGroups.pop();
    } else modelParts = null;

    qName = factory.getGlobalElementQName( "SyncResponse");
    if( modelParts != null ) {
      // Unlike the optional PayeeWithAccount in PAYEERS, SyncResponse is required (1, 1) and
      // carries the TOKEN, LOSTSYNC group.
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1, qName, mGroup, 1, 1);
      modelParts.add( particle);
    }
    // element ref: PAYEETRNRS
    qName = factory.getGlobalElementQName( "PAYEETRNRS");
    // PAYEETRNRS is the repeating child, with -1 as the maximum. modelParts below is the popped
    // outer list, so an unbalanced push and pop would make the add throw NullPointerException.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 0, qName, null, 0, -1);
    modelParts.add( particle);

    // Outer sequence, in order: SyncResponse, then PAYEETRNRS.
    mGroup = new com.melrolio.sdom2.reference.ModelGroup( modelParts, (byte) 0);

    // The stack is empty now, so no wrapping particle is added and the outer sequence becomes the
    // type's model.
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
   * Get <EM>SyncResponse</EM> child composite element object.  This is an Element which has been declared
   * as having modelGroup structure.  Hence this method will return
   * required SyncResponse child element object.
   * 
   * @return the single required child, or null if not present.
   */
  public com.melrolio.psom.billpayrs.reference.SyncResponse getSyncResponse() {
    // This cast is unchecked: an element of this name that is not a SyncResponse throws
    // ClassCastException instead of falling through.
    com.melrolio.psom.billpayrs.reference.SyncResponse syncResponse = ( com.melrolio.psom.billpayrs.reference.SyncResponse )getElement( "SyncResponse");
    if( syncResponse != null ) {
       return syncResponse;
    } else {
        com.melrolio.sdom2.ElementGroup eg =  getElementGroup( "SyncResponse");
       if( eg != null && eg instanceof com.melrolio.psom.billpayrs.reference.SyncResponse ) {
        return ( com.melrolio.psom.billpayrs.reference.SyncResponse )getElementGroup( "SyncResponse");
       }
    }
    return null;
  }
  /**
   * Get number of repeating <EM>PAYEETRNRS</EM> elements.  That is, this method simply counts the number
   * of children present of type PAYEETRNRS.
   * 
   * @return the number of repeating element children.
   */
  public int numberOfPAYEETRNRS() throws IndexOutOfBoundsException {
    // Counts either the element children or, when there are none, the element groups; the two
    // kinds are never added together.
    int count = 0;

    Iterator it = getElementIterator( "PAYEETRNRS");
    // check to see if not of element type, if so it has to be an elementGroup type
    if( ! it.hasNext() ) {
	    it = getElementGroupIterator( "PAYEETRNRS");
    }
    while( it.hasNext() ) {
	    it.next();
	    ++count;
    }
    return count;
  }

  /**
   * Get <EM>PAYEETRNRS</EM> child element object, selected as the n-th
   * repeated occurence of the <EM>PAYEETRNRS</EM> element.
   * 
   * @param index     the index of the <EM>PAYEETRNRS</EM> element to get.
   * @return the element corresponding to the index value.
   * @throws IndexOutOfBoundsException if there is no such element at the index.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEETRNRS getPAYEETRNRS( int index) throws IndexOutOfBoundsException {
    Object obj = null;
    Iterator it = null;
    int count = 0;

    // Negative indexes are rejected before iterating.
    if( index < 0 ) {
      throw new ArrayIndexOutOfBoundsException( index);
    }

    it = getElementIterator( "PAYEETRNRS");
    // check to see if not of element type, if so it has to be an elementGroup type
    if( ! it.hasNext() ) {
	    it = getElementGroupIterator( "PAYEETRNRS");
    }

    while( it.hasNext() ) {
	    obj = it.next();
	    // count grows for every item, so index is a position in the iterator, not among PAYEETRNRS
	    // objects only. Over items PAYEETRNRS, other, PAYEETRNRS, index 1 hits the other item and
	    // the call throws below.
	    if( count == index && obj instanceof com.melrolio.psom.billpayrs.reference.PAYEETRNRS ) {
	      return ( com.melrolio.psom.billpayrs.reference.PAYEETRNRS )obj;
	    }
	    count++;
    }
    throw new ArrayIndexOutOfBoundsException( index);
  } 
  /**
   * Get iterator over all <em>PAYEETRNRS </em> element children.
   * 
   * @return an iterator over PAYEETRNRS element children.
   */
  public Iterator getPAYEETRNRSIterator() {
    // Element children are preferred; the element-group iterator is used only when there are no
    // PAYEETRNRS elements.
    Iterator it = getElementIterator("PAYEETRNRS");
    if (it.hasNext()) {
	    return it;
    } else return getElementGroupIterator( "PAYEETRNRS");
  }
  /**
   * Set <EM>SyncResponse</EM> child composite element.
   * This is an Element which has been declared
   * as having modelGroup structure.  Hence this method will set the
   * required SyncResponse child element.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEESYNCRS setSyncResponse(com.melrolio.psom.billpayrs.reference.SyncResponse newValue) {
    setElementGroup( newValue);
    return this;
  }
  /**
   * Create <EM>SyncResponse</EM> child composite element.  This is an Element which has been declared
   * as having model group structure.  Upon creation, the element
   * will be set within the parent and returned.
   * 
   * @return the created element.
   */
  public com.melrolio.psom.billpayrs.reference.SyncResponse createSyncResponse() {
    // UNKNOWN is a type other than OCCURRENCE_SEQUENCE, which makes createElementGroup above build the concrete
    // SyncResponseImpl.
    com.melrolio.psom.billpayrs.reference.SyncResponse element = ( com.melrolio.psom.billpayrs.reference.SyncResponse )createElementGroup( "SyncResponse", com.melrolio.sdom2.ElementGroup.UNKNOWN);
    setSyncResponse( element);
    return element;
  }
  /**
   * Append a single <EM>PAYEETRNRS</EM> element.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEESYNCRS appendPAYEETRNRS(com.melrolio.psom.billpayrs.reference.PAYEETRNRS newValue) {
    // The value must also be a SAX2Aware or the cast throws ClassCastException; it is always added
    // at the end.
    append( ( com.melrolio.sdom2.reference.SAX2Aware )newValue);
    return this;
  }

  /**
   * Create and append a single <EM>PAYEETRNRS</EM> element.
   * 
   * @return      the created <EM>PAYEETRNRS</EM> element.
   */
  public com.melrolio.psom.billpayrs.reference.PAYEETRNRS appendPAYEETRNRS() {
    // Each call creates and appends a new PAYEETRNRS; existing ones are kept.
    com.melrolio.psom.billpayrs.reference.PAYEETRNRS element = ( com.melrolio.psom.billpayrs.reference.PAYEETRNRS )factory.createElement("PAYEETRNRS");
    append( element);
    return element;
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
  protected PAYEESYNCRSImpl(com.melrolio.sdom2.QName name, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(name, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // Placeholders are appended in the same order as the content model sequence built in
    // initModelGroup.
    append(factory.createElementGroup("SyncResponse", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PAYEETRNRS", ((Factory)factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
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
  private com.melrolio.psom.billpayrs.reference.PAYEESYNCRS cloneThis(boolean deep) throws CloneNotSupportedException {
    // The clone is built by the constructor, so it starts with its own placeholder groups and no
    // parent document.
    PAYEESYNCRSImpl newNode = new PAYEESYNCRSImpl(qName, null, factory);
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
  public com.melrolio.psom.billpayrs.reference.PAYEESYNCRS deepClone()  {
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
  public com.melrolio.psom.billpayrs.reference.PAYEESYNCRS shallowClone() {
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
    // The root is set before parsing so the document is read into a PAYEESYNCRS. The cast fails if
    // the factory returns another type for this name.
    document.setRoot((com.melrolio.psom.billpayrs.reference.PAYEESYNCRS)factory.createElement("PAYEESYNCRS"));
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
