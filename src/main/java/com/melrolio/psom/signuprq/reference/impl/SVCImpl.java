/*
 * Models a text-only element whose value is held as a String, built on the data-element base. A
 * static block builds a content model holding one text particle, shared by all instances and used
 * when ModelGroupValidator checks them. getValue and setValue read and write the data, and
 * setFromString wraps any failure in DataValidationException. The clone methods copy attributes
 * and data into a new instance that has no parent.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.SVC;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataValidationException;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.LocationAttribute;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public
class SVCImpl
extends com.melrolio.sdom2.reference.DataElement
implements SVC
{
  private static ModelGroup modelGroup = null;

  static
  {
    initModelGroup();
  }

  /**
   * Builds the model from a single text particle wrapped in a ModelGroup with group code 0. The
   * result is stored in the shared modelGroup field.
   */
  private static void initModelGroup()
  {
    Factory          factory = Factory.getFactory();
    QName            qname   = null;
    Attribute        attr    = null;
    Element          elem    = null;
    Stack            stack   = new Stack();
    List             list;
    com.melrolio.sdom2.reference.ModelGroup mg;

    list = new LinkedList();
    list.add( com.melrolio.sdom2.reference.ModelGroup.Particle.createTextParticle() );
    mg = new com.melrolio.sdom2.reference.ModelGroup( list, (byte)0 );

    modelGroup = mg;

  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  public String getValue()
  {
    return (String)getData();
  }

  public SVC setValue( String value )
  {
    setData( value );
    return this;
  }

  public void setFromString( String value )
  {
    try
    {
      // new String(value) makes a copy, and it throws NullPointerException for a null argument.
      // That exception, like any error from setData, is rethrown as DataValidationException naming
      // this element. So setFromString(null) fails, whereas setValue(null) passes null straight to
      // setData.
      setData( new String( value ) );
    }
    catch( Exception e ) { throw new DataValidationException( e.toString(), this ); }
  }

  protected SVCImpl(
              QName qname,
              Element parent,
              com.melrolio.sdom2.reference.Factory factory)
  {
    super( qname, parent, factory );
    Attribute   attr    = null;
  }

  public void validate()
             throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );
  }

  public void recursivelyValidate()
             throws com.melrolio.sdom2.ValidationException
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );
  }

  public void validate( com.melrolio.sdom2.ErrorHandler handler )
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, false );
  }

  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler handler )
  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, true );
  }

  public int getLineNumber()
  {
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

  public SVC cloneThis( boolean deep ) throws CloneNotSupportedException
  {
    // The clone starts with a null parent. A deep copy clones each attribute, while a shallow copy
    // holds the same attribute map as this element.
    SVCImpl clone = new SVCImpl( this.qName, null, factory );

    if( deep )
    {
      // Clone attributes
      Iterator i = getAttributeIterator();
      while( i.hasNext() )
      {
        Attribute attr = (Attribute)i.next();
        clone.setAttribute( (Attribute)(attr.cloneNode( true ) ) );
      }
    }
    else
    {
      // REVISIT: we need a smarter map here that will be cloned when
      // another map attempts to change its value.
      clone.attribMap = attribMap;
    }

    // For a deep clone with non-String data, the clone stores a new String of
    // dataValue.toString(); for example, a stored Integer 42 becomes "42". Null data is left
    // unset. A deep clone of String data, and every shallow clone, store the same dataValue
    // reference.
    if( deep && !(dataValue instanceof String) )
    {
      if( dataValue != null )
      {
        try
        {
          clone.setData( new String( dataValue.toString() ) );
        }
        catch( Exception e ) { throw new DataValidationException( e.toString(), this ); }
      }
    }
    else
    {
      clone.setData( dataValue );
    }

    return clone;
  }

  public Node cloneNode( boolean deep ) throws CloneNotSupportedException
  {
    return cloneThis( deep );
  }

  public SVC deepClone()
  {
    // CloneNotSupportedException becomes a null result in both deepClone and shallowClone, so
    // callers must check for null.
    try
    {
      return cloneThis( true );
    }
    catch( CloneNotSupportedException e )
    {
      return null;
    }
  }

  public SVC shallowClone()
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

}
