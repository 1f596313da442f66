/*
 * Models one XML element whose content model is built once, in a static block, from a single
 * INTERXFERMSGSETV1 element particle, and every instance shares it through getModelGroup. The
 * child is read, set and created by delegating storage to the CompositeElement base class. marshal
 * turns on validateOnParse unless the caller already set it. marshalInstance and main load a file
 * or URL into a new Document rooted at this element and print it.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.INTERXFERMSGSET;
import com.melrolio.psom.profrs.reference.INTERXFERMSGSETV1;
import com.melrolio.sdom2.Attribute;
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

public class INTERXFERMSGSETImpl extends CompositeElement implements INTERXFERMSGSET {
  /**
   * Shared by every instance; assigned once when the class loads and only read afterwards.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Builds a one-particle list for the global INTERXFERMSGSETV1 name and wraps it in the model
   * group stored below.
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
    elementName = f.getGlobalElementQName( "INTERXFERMSGSETV1" );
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

    modelGroup = localSelfModelGroup;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(InputSource is)
    throws UnsupportedOperationException, IOException, ParseException {

    // Only fills in a default, so a caller who already set validateOnParse, for example to
    // "false", keeps that choice when the base class parses.
    if ( is.getProperty( "validateOnParse" ) == null ) {
      is.setProperty( "validateOnParse", "true" );
    }

    super.marshal(is);
  }

  public com.melrolio.psom.profrs.reference.INTERXFERMSGSETV1 getINTERXFERMSGSETV1() {
    // The cast assumes any element stored under this name implements INTERXFERMSGSETV1. When none
    // is found, the named element group is returned only if it implements the interface; otherwise
    // the result is null.
    INTERXFERMSGSETV1 elem = (INTERXFERMSGSETV1)getElement("INTERXFERMSGSETV1");

    if ( elem != null ) return elem;

    ElementGroup eg = getElementGroup("INTERXFERMSGSETV1");

    if ( eg != null && eg instanceof INTERXFERMSGSETV1 ) {
      return (INTERXFERMSGSETV1)getElementGroup("INTERXFERMSGSETV1");
    }

    return null;
  }

  public INTERXFERMSGSET setINTERXFERMSGSETV1( com.melrolio.psom.profrs.reference.INTERXFERMSGSETV1 interxfermsgsetv1 ) {
    setElementGroup(interxfermsgsetv1);
    // Returning this lets setter calls be chained.
    return this;
  }

  public INTERXFERMSGSETV1 createINTERXFERMSGSETV1() {
    // Creates the child by name through the factory and attaches it through the setter. It returns
    // the child so the caller can fill it in.
    INTERXFERMSGSETV1 result = (INTERXFERMSGSETV1)factory.createElement("INTERXFERMSGSETV1");
    setINTERXFERMSGSETV1(result);
    return result;
  }

  protected INTERXFERMSGSETImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory f) {
    super(qName,parent,f,ElementGroup.SINGLE);
    QName elementName = null;
    ElementGroup eg = null;
  }

  public NodeSet selectNodes( String expr ) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes( this, expr );
  }

  public void validate() throws ValidationException {
      // Passes a null handler. The handler variants below pass eh and declare no checked
      // exception; the recursive variants differ only in passing true as the third argument.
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
    // Reads the location attribute in the SDOM2 namespace and returns -1 when it is missing or is
    // not a LocationAttribute.
    Attribute att = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if ( att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute ) {
      return ((LocationAttribute)att).getLineNumber();
    }

    return -1;
  }

  public int getColumnNumber() {
    Attribute att = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));

    if ( att != null && att instanceof com.melrolio.sdom2.reference.LocationAttribute ) {
      return ((LocationAttribute)att).getColumnNumber();
    }

    return -1;
  }

  private INTERXFERMSGSET cloneThis( boolean deep ) throws CloneNotSupportedException {

    INTERXFERMSGSETImpl clone = new INTERXFERMSGSETImpl( qName, null, factory );

    if ( deep ) {

      Attribute att = null;

      //clone attributes
      for ( Iterator it = getAttributeIterator(); it.hasNext(); ) {
        att = (Attribute)it.next();
        // Each attribute is cloned deeply, so the copy's attributes are independent of this
        // element's.
        clone.setAttribute( (Attribute)att.cloneNode(true) );
      }

      //clone the content model
      if ( group != null ) {
         clone.group = (com.melrolio.sdom2.reference.SAX2Aware)group.cloneNode(true);
      }

    } else {
      // A shallow copy shares the same attribute map and content group objects, so a change made
      // through either element shows in both.
      clone.attribMap = attribMap;
      clone.group = group;
    }
    return clone;
  }

  public com.melrolio.sdom2.Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis( deep );
  }

  public INTERXFERMSGSET deepClone() {
    try {
      return cloneThis( true );
    } catch ( CloneNotSupportedException ex ) {
      // The exception is swallowed, so callers must check for a null result.
      return null;
    }
  }

  public INTERXFERMSGSET shallowClone() {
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

    // An existing local path is turned into a file URL; anything else is used unchanged as a URL
    // string. A failed conversion is rethrown as an IOException naming the path.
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
    // Validation is forced on here, whereas marshal keeps a caller's setting.
    is.setProperty( "validateOnParse", "true" );

    Document doc = f.createDocument();
    doc.setRoot( (INTERXFERMSGSET)f.createElement("INTERXFERMSGSET") );
    doc.marshal( is );

    return doc;
  }

  public static void main( String[] argv ) throws IOException, ParseException {

    // Needs the path or URL as the first argument; with no arguments argv[0] throws
    // ArrayIndexOutOfBoundsException.
    Document doc = marshalInstance( argv[0] );

    OutputStreamFormattedXMLWriter osfxw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");

    osfxw.writeDocument( doc );

    System.out.flush();
  }
}
