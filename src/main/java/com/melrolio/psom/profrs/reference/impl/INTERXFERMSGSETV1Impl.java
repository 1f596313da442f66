/*
 * Models one XML element whose content is an ordered set of six children. MSGSETCORE and XFERPROF
 * are typed subelements, while CANBILLPAY, CANCELWND, DOMXFERFEE and INTLXFERFEE are text values.
 * A static block builds the shared content model once, and each constructor call appends one
 * element group per child name, in the same order. Typed children are read, set and created
 * through the CompositeElement base class. Text values are read from an attribute or a child
 * element of the same name and written into a DataElement child. marshal defaults validateOnParse
 * to true, and marshalInstance and main load a file or URL into a Document rooted at this element
 * and print it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANBILLPAY;
import com.melrolio.psom.profrs.reference.CANCELWND;
import com.melrolio.psom.profrs.reference.DOMXFERFEE;
import com.melrolio.psom.profrs.reference.INTERXFERMSGSETV1;
import com.melrolio.psom.profrs.reference.INTLXFERFEE;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.XFERPROF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Stack;

public class INTERXFERMSGSETV1Impl extends CompositeElement implements INTERXFERMSGSETV1 {
  /**
   * Shared by every instance; assigned once at class load and only read through getModelGroup.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Adds one particle per child in a fixed order: MSGSETCORE, XFERPROF, CANBILLPAY, CANCELWND,
   * DOMXFERFEE, INTLXFERFEE. The constructor appends its element groups in this same order, so
   * both lists must change together.
   */
  private static void initModelGroup()  {
    Factory f = Factory.getFactory();
    QName elementName = null;
    ElementGroup eg = null;
    ElementGroup parent = null;

    //sequence
    Stack parentStack = new Stack();
    if ( parent != null ) {
      parentStack.push(parent);
    }

    //self particles
    List particles = new java.util.LinkedList();
    //element particles
    elementName = f.getGlobalElementQName( "MSGSETCORE" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );
    elementName = f.getGlobalElementQName( "XFERPROF" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );
    elementName = f.getGlobalElementQName( "CANBILLPAY" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );
    elementName = f.getGlobalElementQName( "CANCELWND" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );
    elementName = f.getGlobalElementQName( "DOMXFERFEE" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );
    elementName = f.getGlobalElementQName( "INTLXFERFEE" );
    particles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                            elementName, null, 1, 1) );

    com.melrolio.sdom2.reference.ModelGroup localSelfModelGroup = new com.melrolio.sdom2.reference.ModelGroup( particles,
                                                                                    (byte) 0 );

    List myParticles = null;
    if ( ! parentStack.empty() ) {
      myParticles = (List)parentStack.pop();
    }

    if ( myParticles != null ) {
      myParticles.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte) 1,
                                                                        null, localSelfModelGroup, 1, 1) );
    }

    // The list built above becomes the static model handed to the validator through getModelGroup.
    modelGroup = localSelfModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource is)
    throws UnsupportedOperationException, IOException, ParseException {

    // Sets the default only when the property is absent, so a caller's own validateOnParse value,
    // such as "false", survives into the base-class parse.
    if ( is.getProperty( "validateOnParse" ) == null ) {
      is.setProperty( "validateOnParse", "true" );
    }

    super.marshal(is);
  }

  public com.melrolio.psom.profrs.reference.MSGSETCORE getMSGSETCORE() {
    // The cast assumes any element stored under this name implements MSGSETCORE. When none is
    // found, the named element group is returned only if it implements MSGSETCORE; otherwise the
    // result is null.
    MSGSETCORE elem = (MSGSETCORE)getElement("MSGSETCORE");

    if ( elem != null ) return elem;

    ElementGroup eg = getElementGroup("MSGSETCORE");

    if ( eg != null && eg instanceof MSGSETCORE ) {
      return (MSGSETCORE)getElementGroup("MSGSETCORE");
    }

    return null;
  }

  public com.melrolio.psom.profrs.reference.XFERPROF getXFERPROF() {
    // Same lookup order as getMSGSETCORE: element first, then an element group of the XFERPROF
    // type, else null.
    XFERPROF elem = (XFERPROF)getElement("XFERPROF");

    if ( elem != null ) return elem;

    ElementGroup eg = getElementGroup("XFERPROF");

    if ( eg != null && eg instanceof XFERPROF ) {
      return (XFERPROF)getElementGroup("XFERPROF");
    }

    return null;
  }

  public INTERXFERMSGSETV1 setMSGSETCORE( com.melrolio.psom.profrs.reference.MSGSETCORE msgsetcore ) {
    // Returns this so setter calls can be chained.
    setElementGroup(msgsetcore);
    return this;
  }

  public INTERXFERMSGSETV1 setXFERPROF( com.melrolio.psom.profrs.reference.XFERPROF xferprof ) {
    setElementGroup(xferprof);
    return this;
  }

  public MSGSETCORE createMSGSETCORE() {
    // Creates the child by name through the factory and attaches it with the setter. It returns
    // the child so the caller can populate it.
    MSGSETCORE result = (MSGSETCORE)factory.createElement("MSGSETCORE");
    setMSGSETCORE(result);
    return result;
  }

  public XFERPROF createXFERPROF() {
    XFERPROF result = (XFERPROF)factory.createElement("XFERPROF");
    setXFERPROF(result);
    return result;
  }

  public String getCANBILLPAY() {
    String result = null;

    Object att = null;
    Element elem = null;

    // An attribute of the same name takes precedence over a child element.
    att = getAttribute( "CANBILLPAY");

    if ( att == null ) {
      // Falls back to a child element, used only when it carries data. For example, with no
      // CANBILLPAY attribute and a child holding "Y", att stays null, the child is picked up here
      // and "Y" is returned.
      elem = getElement( "CANBILLPAY" );

      if ( elem != null && elem instanceof Data ) {
        att = (Data)elem;
      }
    }

    if ( att != null ) {
      // The casts assume a found attribute implements Data and that its data is a String; anything
      // else throws ClassCastException. With neither source present the result is null.
      result = (String)((Data)att).getData();
    }

    return result;
  }

  public String getCANCELWND() {
    String result = null;

    Object att = null;
    Element elem = null;

    // Same attribute-then-child-element lookup as getCANBILLPAY, for CANCELWND.
    att = getAttribute( "CANCELWND");

    if ( att == null ) {
      elem = getElement( "CANCELWND" );

      if ( elem != null && elem instanceof Data ) {
        att = (Data)elem;
      }
    }

    if ( att != null ) {
      result = (String)((Data)att).getData();
    }

    return result;
  }

  public String getDOMXFERFEE() {
    String result = null;

    Object att = null;
    Element elem = null;

    // Same lookup as getCANBILLPAY, for DOMXFERFEE.
    att = getAttribute( "DOMXFERFEE");

    if ( att == null ) {
      elem = getElement( "DOMXFERFEE" );

      if ( elem != null && elem instanceof Data ) {
        att = (Data)elem;
      }
    }

    if ( att != null ) {
      result = (String)((Data)att).getData();
    }

    return result;
  }

  public String getINTLXFERFEE() {
    String result = null;

    Object att = null;
    Element elem = null;

    // Same lookup as getCANBILLPAY, for INTLXFERFEE.
    att = getAttribute( "INTLXFERFEE");

    if ( att == null ) {
      elem = getElement( "INTLXFERFEE" );

      if ( elem != null && elem instanceof Data ) {
        att = (Data)elem;
      }
    }

    if ( att != null ) {
      result = (String)((Data)att).getData();
    }

    return result;
  }

  public com.melrolio.psom.profrs.reference.CANBILLPAY getCANBILLPAYElement() {
    // Unlike getCANBILLPAY, this ignores attributes and returns the child element itself, cast
    // straight to CANBILLPAY, or null when absent.
    return (CANBILLPAY)getElement("CANBILLPAY");
  }

  public com.melrolio.psom.profrs.reference.CANCELWND getCANCELWNDElement() {
    return (CANCELWND)getElement("CANCELWND");
  }

  public com.melrolio.psom.profrs.reference.DOMXFERFEE getDOMXFERFEEElement() {
    return (DOMXFERFEE)getElement("DOMXFERFEE");
  }

  public com.melrolio.psom.profrs.reference.INTLXFERFEE getINTLXFERFEEElement() {
    return (INTLXFERFEE)getElement("INTLXFERFEE");
  }

  public INTERXFERMSGSETV1 setCANBILLPAY( String value ) {
    Element elem = getElement( "CANBILLPAY");

    DataElement de = null;

    // instanceof is false for null, so a missing child or one that is not a DataElement leads to a
    // new child being added.
    if ( elem instanceof DataElement ) {
      de = (DataElement)elem;
    }

    if ( de == null ) {
      // The new child is created by the base class under this name and cast to DataElement before
      // its data is set.
      de = (DataElement)addElement( "CANBILLPAY" );
    }

    // A null value is passed straight to setData.
    de.setData( value );

    return this;

  }

  public INTERXFERMSGSETV1 setCANCELWND( String value ) {
    // Reuses an existing CANCELWND DataElement child or adds one, then stores the value.
    Element elem = getElement( "CANCELWND");

    DataElement de = null;

    if ( elem instanceof DataElement ) {
      de = (DataElement)elem;
    }

    if ( de == null ) {
      de = (DataElement)addElement( "CANCELWND" );
    }

    de.setData( value );

    return this;

  }

  public INTERXFERMSGSETV1 setDOMXFERFEE( String value ) {
    // Same reuse-or-add logic as setCANBILLPAY, for DOMXFERFEE.
    Element elem = getElement( "DOMXFERFEE");

    DataElement de = null;

    if ( elem instanceof DataElement ) {
      de = (DataElement)elem;
    }

    if ( de == null ) {
      de = (DataElement)addElement( "DOMXFERFEE" );
    }

    de.setData( value );

    return this;

  }

  public INTERXFERMSGSETV1 setINTLXFERFEE( String value ) {
    // Same reuse-or-add logic as setCANBILLPAY, for INTLXFERFEE.
    Element elem = getElement( "INTLXFERFEE");

    DataElement de = null;

    if ( elem instanceof DataElement ) {
      de = (DataElement)elem;
    }

    if ( de == null ) {
      de = (DataElement)addElement( "INTLXFERFEE" );
    }

    de.setData( value );

    return this;

  }

  protected INTERXFERMSGSETV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory f) {
    // ORDERED_SET is the group kind given to the base class. The appends then add one
    // OCCURRENCE_SEQUENCE group per child name in the factory's target namespace, matching the
    // particle order in initModelGroup.
    super(qName,parent,f,ElementGroup.ORDERED_SET);
    QName elementName = null;
    //containment code
    this.append(f.createElementGroup("MSGSETCORE", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(f.createElementGroup("XFERPROF", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(f.createElementGroup("CANBILLPAY", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(f.createElementGroup("CANCELWND", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(f.createElementGroup("DOMXFERFEE", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(f.createElementGroup("INTLXFERFEE", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes( String expr ) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes( this, expr );
  }

  public void validate() throws ValidationException {
      // Passes a null handler and declares ValidationException. The recursive variants differ only
      // in passing true as the third argument, and the handler variants pass eh and declare no
      // checked exception.
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );

  }

  public void recursivelyValidate() throws ValidationException {
      com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );

  }

  public void validate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, eh, false );
  }

  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, eh, true );
  }

  public int getLineNumber() {
    // Reads the location attribute in the SDOM2 namespace. It returns -1 when the attribute is
    // absent or is not a LocationAttribute.
    Attribute att = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if ( att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute ) {
      return ((LocationAttribute)att).getLineNumber();
    }

    return -1;
  }

  public int getColumnNumber() {
    // Same lookup as getLineNumber, returning the column or -1.
    Attribute att = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if ( att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute ) {
      return ((LocationAttribute)att).getColumnNumber();
    }

    return -1;
  }

  private INTERXFERMSGSETV1 cloneThis( boolean deep ) throws CloneNotSupportedException {

    // Built through the same constructor, so the copy keeps this element's name and factory but
    // has no parent.
    INTERXFERMSGSETV1Impl clone = new INTERXFERMSGSETV1Impl( qName, null, factory );

    if ( deep ) {

      Attribute att = null;

      //clone attributes
      for ( Iterator it = getAttributeIterator(); it.hasNext(); ) {
        att = (Attribute)it.next();
        // Attributes are cloned one by one and deeply, so editing the copy's attributes leaves
        // this element's untouched.
        clone.setAttribute( (Attribute)att.cloneNode(true) );
      }

      //clone the content model
      if ( group != null ) {
         // The content group is deep-cloned as well; when group is null this step is skipped.
         clone.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
      }

    } else {
      // The shallow copy shares this element's attribute map and content group objects, so a
      // change made through one is visible through the other.
      clone.attribMap = attribMap;
      clone.group = group;
    }
    return clone;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis( deep );
  }

  public INTERXFERMSGSETV1 deepClone() {
    try {
      return cloneThis( true );
    } catch ( CloneNotSupportedException ex ) {
      // The checked exception is turned into a null result that callers must test for.
      return null;
    }
  }

  public INTERXFERMSGSETV1 shallowClone() {
    try {
      return cloneThis( false );
    } catch ( CloneNotSupportedException ex ) {
      return null;
    }
  }

  public static Document marshalInstance(String fileOrURL) throws IOException, ParseException {
    com.melrolio.sdom2.Factory f = Factory.getFactory();
    java.io.File f2 = new java.io.File(fileOrURL);
    java.net.URL url = null;

    String url2Use = null;

    // An existing local path becomes a file URL; anything else is taken as a URL string. A failed
    // conversion is rethrown as an IOException that names the input.
    if ( f2.exists() ) {
      try {
        url2Use = f2.toURL().toString();
      } catch( java.net.MalformedURLException mue ) {
        throw new java.io.IOException("Unable to create URL from file: " + fileOrURL );
      }
    } else {
      url2Use = fileOrURL;
    }

    InputSource is = f.createInputSource( url2Use );
    // Forces validation on regardless of any default, unlike marshal, which keeps a value the
    // caller already set.
    is.setProperty( "validateOnParse", "true" );

    Document doc = f.createDocument();
    // The root is created by name through the factory and set on the document before doc.marshal
    // reads the input.
    doc.setRoot( (INTERXFERMSGSETV1)f.createElement("INTERXFERMSGSETV1") );
    doc.marshal( is );

    return doc;
  }

  public static void main( String[] argv ) throws IOException, ParseException {

    // Requires the path or URL as the first argument; calling with none throws
    // ArrayIndexOutOfBoundsException.
    Document doc = marshalInstance( argv[0] );

    // Prints the loaded document as formatted UTF-8 XML on standard output, and the flush pushes
    // out any buffered text before main returns.
    OutputStreamFormattedXMLWriter osfxw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

    osfxw.writeDocument( doc );

    System.out.flush();
  }
}
