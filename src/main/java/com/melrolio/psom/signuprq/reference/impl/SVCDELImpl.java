/*
 * Models an element whose content is one of four account children (BANKACCTFROM, CCACCTFROM,
 * INVACCTFROM, PRESACCTFROM), built on the composite-element base. A static block builds one
 * content model when the class loads. Every instance returns that model from getModelGroup and
 * hands itself to ModelGroupValidator for checks. Typed get, set and create methods read and write
 * the child group, and the clone methods copy attributes and that group. marshalInstance and main
 * parse a file or URL into a document rooted at a new SVCDEL and print it.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.BANKACCTFROM;
import com.melrolio.psom.signuprq.reference.CCACCTFROM;
import com.melrolio.psom.signuprq.reference.INVACCTFROM;
import com.melrolio.psom.signuprq.reference.PRESACCTFROM;
import com.melrolio.psom.signuprq.reference.SVCDEL;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public
class SVCDELImpl
extends com.melrolio.sdom2.reference.CompositeElement
implements SVCDEL
{
  /**
   * Shared by all instances and assigned only by initModelGroup, which the static initializer runs
   * once at class load.
   */
  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Builds the content model from four element particles in a fixed order, each found by its
   * global name through the factory and given the bounds 1 and 1. The particles are wrapped in one
   * ModelGroup with group code 1, and that group becomes modelGroup.
   */
  private static void initModelGroup()
  {
    Factory          factory = Factory.getFactory();
    QName            qname   = null;
    Attribute        attr    = null;
    QName            elemQName;
    Element          elem    = null;
    Stack            stack   = new Stack();
    List             list;
    com.melrolio.sdom2.reference.ModelGroup mg;
    List             oldList;

    if( elem != null ) stack.push( elem );

    list = new LinkedList();

    elemQName = factory.getGlobalElementQName( "BANKACCTFROM" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "CCACCTFROM" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "INVACCTFROM" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "PRESACCTFROM" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    mg = new com.melrolio.sdom2.reference.ModelGroup( list, (byte)1 );
    if( !stack.empty() )
    {
      oldList = (List)stack.pop();
    }
    else
    {
      oldList = null;
    }

    elemQName = factory.getGlobalElementQName( "FromAccount" );
    if( oldList != null )
    {
      oldList.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)1, elemQName, mg, 1, 1 ) );
    }

    modelGroup = mg;

  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  public void marshal( InputSource inputSource )
         throws UnsupportedOperationException,
                IOException,
                ParseException
  {
    // Only fills in a default: a caller who already set validateOnParse keeps that value, even if
    // it is "false". An unset property becomes "true" before the base class parses.
    if( inputSource.getProperty( "validateOnParse" ) == null )
    {
      inputSource.setProperty( "validateOnParse", "true" );
    }
    super.marshal( inputSource );
  }

  public BANKACCTFROM getBANKACCTFROM()
  {
    // Looks first for a child element named BANKACCTFROM. If there is none, it falls back to the
    // element group and returns it only if it is a BANKACCTFROM, so a group of another account
    // type yields null. The other three getters follow the same two steps.
    BANKACCTFROM result = (BANKACCTFROM)getElement( "BANKACCTFROM" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("BANKACCTFROM");
      if( eg != null && eg instanceof BANKACCTFROM )
      {
        return (BANKACCTFROM)this.getElementGroup("BANKACCTFROM");
      }
    }
    return null;
  }

  public CCACCTFROM getCCACCTFROM()
  {
    CCACCTFROM result = (CCACCTFROM)getElement( "CCACCTFROM" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("CCACCTFROM");
      if( eg != null && eg instanceof CCACCTFROM )
      {
        return (CCACCTFROM)this.getElementGroup("CCACCTFROM");
      }
    }
    return null;
  }

  public INVACCTFROM getINVACCTFROM()
  {
    INVACCTFROM result = (INVACCTFROM)getElement( "INVACCTFROM" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("INVACCTFROM");
      if( eg != null && eg instanceof INVACCTFROM )
      {
        return (INVACCTFROM)this.getElementGroup("INVACCTFROM");
      }
    }
    return null;
  }

  public PRESACCTFROM getPRESACCTFROM()
  {
    PRESACCTFROM result = (PRESACCTFROM)getElement( "PRESACCTFROM" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("PRESACCTFROM");
      if( eg != null && eg instanceof PRESACCTFROM )
      {
        return (PRESACCTFROM)this.getElementGroup("PRESACCTFROM");
      }
    }
    return null;
  }

  public SVCDEL setBANKACCTFROM( BANKACCTFROM value )
  {
    // All four setters make the same setElementGroup call, so the value's own runtime type, not
    // the setter chosen, decides what is stored. Each returns this so calls can be chained.
    setElementGroup( value );
    return this;
  }

  public SVCDEL setCCACCTFROM( CCACCTFROM value )
  {
    setElementGroup( value );
    return this;
  }

  public SVCDEL setINVACCTFROM( INVACCTFROM value )
  {
    setElementGroup( value );
    return this;
  }

  public SVCDEL setPRESACCTFROM( PRESACCTFROM value )
  {
    setElementGroup( value );
    return this;
  }

  public BANKACCTFROM createBANKACCTFROM()
  {
    // Creates the child through the factory by its global name and attaches it with the matching
    // setter before returning it, so the caller fills in an element already placed under this one.
    // The other create methods work the same way.
    BANKACCTFROM result = (BANKACCTFROM)factory.createElement( "BANKACCTFROM" );
    setBANKACCTFROM( result );
    return result;
  }

  public CCACCTFROM createCCACCTFROM()
  {
    CCACCTFROM result = (CCACCTFROM)factory.createElement( "CCACCTFROM" );
    setCCACCTFROM( result );
    return result;
  }

  public INVACCTFROM createINVACCTFROM()
  {
    INVACCTFROM result = (INVACCTFROM)factory.createElement( "INVACCTFROM" );
    setINVACCTFROM( result );
    return result;
  }

  public PRESACCTFROM createPRESACCTFROM()
  {
    PRESACCTFROM result = (PRESACCTFROM)factory.createElement( "PRESACCTFROM" );
    setPRESACCTFROM( result );
    return result;
  }

  protected SVCDELImpl(
              QName qname,
              Element parent,
              com.melrolio.sdom2.reference.Factory factory)
  {
    super( qname, parent, factory, ElementGroup.SINGLE );
    Attribute   attr    = null;
  }

  public NodeSet selectNodes( String expr ) throws java.text.ParseException
  {
    // Evaluates the expression with this element as the context node, using the XPath evaluator
    // obtained from Factory. A malformed expression surfaces as java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes( this, expr );
  }

  public void validate()
             throws com.melrolio.sdom2.ValidationException
  {
    // The null handler leaves error reporting to the declared ValidationException. The last
    // argument is false here and true in recursivelyValidate, which is the only difference between
    // the two methods.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );
  }

  public void recursivelyValidate()
             throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );
  }

  public void validate( com.melrolio.sdom2.ErrorHandler handler )
  {
    // This form declares no checked exception and passes the caller's handler on to
    // ModelGroupValidator.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, false );
  }

  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler handler )
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, true );
  }

  public int getLineNumber()
  {
    // Reads the position from a "location" attribute in the SDOM2 namespace. It returns -1 when
    // that attribute is absent or is not a LocationAttribute, so callers must treat -1 as unknown.
    // getColumnNumber works the same way.
    Attribute myAttr =
        getAttribute( "location",
                      factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

    if( myAttr != null && myAttr instanceof LocationAttribute )
    {
      return ((LocationAttribute)myAttr).getLineNumber();
    }
    else
    {
      return -1;
    }
  }

  public int getColumnNumber()
  {
    Attribute myAttr =
        getAttribute( "location",
                      factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" ) );

    if( myAttr != null && myAttr instanceof LocationAttribute )
    {
      return ((LocationAttribute)myAttr).getColumnNumber();
    }
    else
    {
      return -1;
    }
  }

  private SVCDEL cloneThis( boolean deep ) throws CloneNotSupportedException
  {
    // The copy is built with a null parent, so it is detached from this element's tree at either
    // depth.
    SVCDELImpl clone = new SVCDELImpl( this.qName, null, factory );

    if( deep )
    {
      // Clone attributes
      Iterator i    = getAttributeIterator();
      while( i.hasNext() )
      {
        Attribute attr = (Attribute)i.next();
        clone.setAttribute( (Attribute)(attr.cloneNode( true )) );
      }

      // Clone model data
      if( this.group != null )
      {
        // A deep copy gets its own deep clone of the child group, cast back to SAX2Aware to fit
        // the group field.
        clone.group = (SAX2Aware)(this.group.cloneNode( true ));
      }

    }
    else
    {
      // REVISIT: we need a smarter map here that will be cloned when
      // another map attempts to change its value.
      clone.attribMap = attribMap;
      // A shallow clone holds the very same attribute map and group objects as this element, not
      // copies of them.
      clone.group     = group;
    }

    return clone;
  }

  public Node cloneNode( boolean deep ) throws CloneNotSupportedException
  {
    return cloneThis( deep );
  }

  public SVCDEL deepClone()
  {
    // CloneNotSupportedException is turned into a null return, so callers of deepClone and
    // shallowClone must check for null instead of catching an exception.
    try
    {
      return cloneThis( true );
    }
    catch( CloneNotSupportedException e )
    {
      return null;
    }
  }

  public SVCDEL shallowClone()
  {
    try
    {
      return cloneThis( false );
    }
    catch( CloneNotSupportedException e )
    {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance( String url )
         throws IOException,
                ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    com.melrolio.sdom2.InputSource inputSource;

    File f = new File( url );
    String s = null;
    // An argument that names an existing local file is turned into a file URL. Anything else is
    // passed on unchanged as a URL string.
    if( f.exists() )
    {
      try
      {
        s = f.toURL().toString();
      }
      catch( MalformedURLException e )
      {
        throw new IOException( "Unable to create URL from file: " + url );
      }
    }
    else
    {
      s = url;
    }
    inputSource = factory.createInputSource( s );
    // Validation is forced on here whatever the input, unlike marshal, which only fills in a
    // default.
    inputSource.setProperty( "validateOnParse", "true" );

    com.melrolio.sdom2.Document document = factory.createDocument();

    document.setRoot( (SVCDEL)(factory.createElement( "SVCDEL" )) );

    document.marshal( inputSource );

    return document;
  }

  public static void main( String[] args ) throws IOException, ParseException
  {
    // Expects the file path or URL as args[0]. With no arguments, this line throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document document = marshalInstance( args[ 0 ] );

    OutputStreamFormattedXMLWriter  printer =
      new OutputStreamFormattedXMLWriter( System.out, "UTF-8" );

    printer.writeDocument( document );

    // Flushes stdout after writing so the formatted UTF-8 output is not left in a buffer.
    System.out.flush();
  }

}
