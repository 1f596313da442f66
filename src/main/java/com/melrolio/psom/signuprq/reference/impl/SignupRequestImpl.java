/*
 * Defines a signup request element whose allowed content is a single model group of six request
 * elements, built once from static Factory lookups and shared by all instances. For each of the
 * six elements there is a getter, a setter and a create method. Each getter first looks for a
 * child element by name, then for an element group of the same name and type. Setters hand the
 * value to setElementGroup, and create methods build the element with the instance's factory
 * before attaching it. selectNodes runs XPath with this element as the context.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.ACCTSYNCRQ;
import com.melrolio.psom.signuprq.reference.ACCTTRNRQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOSYNCRQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.ENROLLTRNRQ;
import com.melrolio.psom.signuprq.reference.SignupRequest;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public
class SignupRequestImpl
extends com.melrolio.sdom2.reference.Single
implements SignupRequest
{
  /**
   * Shared by every SignupRequest instance and built once when the class loads.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Runs once when the class is initialized, so getModelGroup never sees the field unset
   * afterwards; if initModelGroup throws, class initialization fails and SignupRequestImpl cannot
   * be used at all.
   */
  static
  {
    initModelGroup();
  }

  /**
   * Adds particles for the six request elements, in the order ENROLLTRNRQ, ACCTINFOTRNRQ,
   * CHGUSERINFOTRNRQ, CHGUSERINFOSYNCRQ, ACCTTRNRQ, ACCTSYNCRQ, and wraps them in one model group.
   * The Factory must be obtainable at class load.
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
    list = new LinkedList();
    stack.push( list );

    // elemQName is reused for each of the six lookups; reassigning the local does not change the
    // QName reference already handed to an earlier Particle.
    elemQName = factory.getGlobalElementQName( "ENROLLTRNRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "ACCTINFOTRNRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "CHGUSERINFOTRNRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "CHGUSERINFOSYNCRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "ACCTTRNRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    elemQName = factory.getGlobalElementQName( "ACCTSYNCRQ" );
    list.add( new com.melrolio.sdom2.reference.ModelGroup.Particle( (byte)0, elemQName, null, 1, 1 ) );

    // Built only after all six particles are in the list, so the list order fixes the particle
    // order in the group.
    mg = new com.melrolio.sdom2.reference.ModelGroup( list, (byte)1 );

    // Until this assignment the static field is null, which is why the static initializer must
    // finish before any instance calls getModelGroup.
    modelGroup = mg;

  }

  /**
   * Returns the same shared object for every instance rather than a per-instance copy.
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  /**
   * Looks first for a child element named ENROLLTRNRQ. Failing that, it uses the element group of
   * that name if it is an ENROLLTRNRQ. Returns null when neither exists; the five getters below
   * follow the same order.
   */
  public ENROLLTRNRQ getENROLLTRNRQ()
  {
    // The cast applies to whatever element is found under this name, so an element of another type
    // here raises ClassCastException instead of falling through to the group lookup.
    ENROLLTRNRQ result = (ENROLLTRNRQ)getElement( "ENROLLTRNRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("ENROLLTRNRQ");
      // The instanceof check means a group of some other type under this name yields null rather
      // than a cast failure.
      if( eg != null && eg instanceof ENROLLTRNRQ )
      {
        return (ENROLLTRNRQ)this.getElementGroup("ENROLLTRNRQ");
      }
    }
    // Reached both when nothing exists under the name and when the group found has the wrong type.
    return null;
  }

  public ACCTINFOTRNRQ getACCTINFOTRNRQ()
  {
    ACCTINFOTRNRQ result = (ACCTINFOTRNRQ)getElement( "ACCTINFOTRNRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("ACCTINFOTRNRQ");
      if( eg != null && eg instanceof ACCTINFOTRNRQ )
      {
        return (ACCTINFOTRNRQ)this.getElementGroup("ACCTINFOTRNRQ");
      }
    }
    return null;
  }

  public CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQ()
  {
    CHGUSERINFOTRNRQ result = (CHGUSERINFOTRNRQ)getElement( "CHGUSERINFOTRNRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("CHGUSERINFOTRNRQ");
      if( eg != null && eg instanceof CHGUSERINFOTRNRQ )
      {
        return (CHGUSERINFOTRNRQ)this.getElementGroup("CHGUSERINFOTRNRQ");
      }
    }
    return null;
  }

  public CHGUSERINFOSYNCRQ getCHGUSERINFOSYNCRQ()
  {
    CHGUSERINFOSYNCRQ result = (CHGUSERINFOSYNCRQ)getElement( "CHGUSERINFOSYNCRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("CHGUSERINFOSYNCRQ");
      if( eg != null && eg instanceof CHGUSERINFOSYNCRQ )
      {
        return (CHGUSERINFOSYNCRQ)this.getElementGroup("CHGUSERINFOSYNCRQ");
      }
    }
    return null;
  }

  public ACCTTRNRQ getACCTTRNRQ()
  {
    ACCTTRNRQ result = (ACCTTRNRQ)getElement( "ACCTTRNRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("ACCTTRNRQ");
      if( eg != null && eg instanceof ACCTTRNRQ )
      {
        return (ACCTTRNRQ)this.getElementGroup("ACCTTRNRQ");
      }
    }
    return null;
  }

  public ACCTSYNCRQ getACCTSYNCRQ()
  {
    ACCTSYNCRQ result = (ACCTSYNCRQ)getElement( "ACCTSYNCRQ" );
    if( result != null )
    {
      return result;
    }
    else
    {
      ElementGroup eg = this.getElementGroup("ACCTSYNCRQ");
      if( eg != null && eg instanceof ACCTSYNCRQ )
      {
        return (ACCTSYNCRQ)this.getElementGroup("ACCTSYNCRQ");
      }
    }
    return null;
  }

  /**
   * Each setter stores the value through setElementGroup and returns this, so calls can be
   * chained.
   */
  public SignupRequest setENROLLTRNRQ( ENROLLTRNRQ value )
  {
    // Only the value is passed, with no element name, so nothing here ties it to the ENROLLTRNRQ
    // slot; the same call shape is repeated in the five setters below.
    setElementGroup( value );
    return this;
  }

  public SignupRequest setACCTINFOTRNRQ( ACCTINFOTRNRQ value )
  {
    setElementGroup( value );
    return this;
  }

  public SignupRequest setCHGUSERINFOTRNRQ( CHGUSERINFOTRNRQ value )
  {
    setElementGroup( value );
    return this;
  }

  public SignupRequest setCHGUSERINFOSYNCRQ( CHGUSERINFOSYNCRQ value )
  {
    setElementGroup( value );
    return this;
  }

  public SignupRequest setACCTTRNRQ( ACCTTRNRQ value )
  {
    setElementGroup( value );
    return this;
  }

  public SignupRequest setACCTSYNCRQ( ACCTSYNCRQ value )
  {
    setElementGroup( value );
    return this;
  }

  /**
   * Each create method makes the element through the factory by its global name and attaches it
   * with the matching setter. The returned element is already part of this request when the caller
   * fills it in.
   */
  public ENROLLTRNRQ createENROLLTRNRQ()
  {
    // factory is the instance field passed in through the constructor, not the static
    // Factory.getFactory() used in initModelGroup. If it returns another type, the cast fails
    // before anything is attached.
    ENROLLTRNRQ result = (ENROLLTRNRQ)factory.createElement( "ENROLLTRNRQ" );
    setENROLLTRNRQ( result );
    return result;
  }

  public ACCTINFOTRNRQ createACCTINFOTRNRQ()
  {
    ACCTINFOTRNRQ result = (ACCTINFOTRNRQ)factory.createElement( "ACCTINFOTRNRQ" );
    setACCTINFOTRNRQ( result );
    return result;
  }

  public CHGUSERINFOTRNRQ createCHGUSERINFOTRNRQ()
  {
    CHGUSERINFOTRNRQ result = (CHGUSERINFOTRNRQ)factory.createElement( "CHGUSERINFOTRNRQ" );
    setCHGUSERINFOTRNRQ( result );
    return result;
  }

  public CHGUSERINFOSYNCRQ createCHGUSERINFOSYNCRQ()
  {
    CHGUSERINFOSYNCRQ result = (CHGUSERINFOSYNCRQ)factory.createElement( "CHGUSERINFOSYNCRQ" );
    setCHGUSERINFOSYNCRQ( result );
    return result;
  }

  public ACCTTRNRQ createACCTTRNRQ()
  {
    ACCTTRNRQ result = (ACCTTRNRQ)factory.createElement( "ACCTTRNRQ" );
    setACCTTRNRQ( result );
    return result;
  }

  public ACCTSYNCRQ createACCTSYNCRQ()
  {
    ACCTSYNCRQ result = (ACCTSYNCRQ)factory.createElement( "ACCTSYNCRQ" );
    setACCTSYNCRQ( result );
    return result;
  }

  /**
   * Protected, so only this package and subclasses can construct it. All three arguments go
   * unchanged to the superclass, and the factory given here is the one the create methods use.
   */
  protected SignupRequestImpl(
              QName qname,
              Element parent,
              com.melrolio.sdom2.reference.Factory factory)
  {
    super( qname, parent, factory );
  }

  /**
   * Evaluates the XPath expression with this element as the context node, using the evaluator
   * supplied by Factory.
   */
  public NodeSet selectNodes( String expr ) throws ParseException
  {
    // Uses the static Factory evaluator, not this instance's factory field. A ParseException from
    // an invalid expression propagates to the caller unchanged.
    return Factory.getXPathEvaluator().selectNodes( this, expr );
  }

}
