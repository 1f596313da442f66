package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.profrs.reference.LANGUAGE;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.OFXSEC;
import com.melrolio.psom.profrs.reference.REFRESHSUPT;
import com.melrolio.psom.profrs.reference.RESPFILEER;
import com.melrolio.psom.profrs.reference.SIGNONREALM;
import com.melrolio.psom.profrs.reference.SPNAME;
import com.melrolio.psom.profrs.reference.SYNCMODE;
import com.melrolio.psom.profrs.reference.TRANSPSEC;
import com.melrolio.psom.profrs.reference.VER;
import com.melrolio.sdom2.ValidationException;

import java.io.File;
import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class MSGSETCOREImpl
  extends com.melrolio.sdom2.reference.CompositeElement 
  implements MSGSETCORE 
{
  
  
  //--------------------------------------------------------------------------
  //-- Static members: modelGroup
  //-- 
  
  /**
   *  The static model group representing the content model
   */
  private static com.melrolio.sdom2.ModelGroup modelGroup = null;
  

  /**
   * Runs once when the class is loaded, so every instance shares one model group and getModelGroup
   * returns that same object each time.
   */
  static
  {
    initModelGroup();
  }
  

  /**
   *  Initializes the static model group representing the content model
   */
  private static void initModelGroup()
  {
    // The order in which particles are added here is the child order that validation expects, so
    // it must stay in step with the order of the element groups appended in the constructor.
    Factory 
      factory = Factory.getFactory();


    List 
      modelList;
    com.melrolio.sdom2.reference.ModelGroup 
      modelGrp = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle 
      particle = null;
    
    
    Object 
      top = null;
    Stack 
      stack = new Stack();
    if(top!=null)
    {
      stack.push(top);
    }
    modelList = new LinkedList();
    
    com.melrolio.sdom2.QName
      qname = null;
              
    // Particle type 0 is an element particle; a maximum of -1 is unbounded
    qname = factory.getGlobalElementQName( "VER" );
    // VER must occur exactly once (minimum 1, maximum 1).
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "URL" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "OFXSEC" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "TRANSPSEC" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "SIGNONREALM" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "LANGUAGE" );
    // LANGUAGE must occur at least once and has no upper limit. It is the only repeating child,
    // which is why it has indexed getters and an append method instead of a setter.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, -1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "SYNCMODE" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "REFRESHSUPT" );
    // REFRESHSUPT may be absent (minimum 0). SPNAME below is the only other optional child; every
    // other child must occur exactly once.
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 0, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "RESPFILEER" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 1, 1 ); 
    modelList.add(particle);      
    
    qname = factory.getGlobalElementQName( "SPNAME" );
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qname, null, 0, 1 ); 
    modelList.add(particle);      
    
    // The group holds its particles in list order: VER first and SPNAME last.
    modelGrp = new com.melrolio.sdom2.reference.ModelGroup( modelList, 
        (byte) 0);
    if(!stack.empty())
    {
      modelList = (List)stack.pop();
    }
    else
    {
      modelList=null;
    }
    
    if(modelList!=null)
    {
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 1,
          null, modelGrp, 1, 1 );
      modelList.add(particle);
    }
    
    // Only the group built above is published. Replacing this field changes validation for every
    // instance at once.
    modelGroup = modelGrp;
  }
  

  //-- Static members: modelGroup
  //--------------------------------------------------------------------------

  
  
  //--------------------------------------------------------------------------
  //-- 
  //-- Interfaces: ModelGroupAware
  //-- 
  
  /**
   *  Returns the ModelGroup that defines the content model.
   *  
   *  @return The ModelGroup that defines the content model
   */  
  public  com.melrolio.sdom2.ModelGroup  getModelGroup()
  {
    return modelGroup;
  }

  //-- ModelGroupAware 
  //--------------------------------------------------------------------------


  //--------------------------------------------------------------------------
  //-- 
  //-- Interface: MSGSETCORE
  //-- 

  /**
   *  Overridden to validate on parse by default.
   *  @inheritDocs
   */
  public void marshal( com.melrolio.sdom2.InputSource source )
      throws UnsupportedOperationException, java.io.IOException, com.melrolio.sdom2.ParseException
  {
    // Validation is turned on only when the caller has not set the property. An explicit "false"
    // is left as it is.
    if( source.getProperty( "validateOnParse" ) == null )
    {
      source.setProperty( "validateOnParse", "true" );
    }

    super.marshal( source );
  }
  
  
  

  /**
   * Looks for an attribute named VER first, then for a child element. Returns NaN when neither
   * exists or the data is null. The stored value must be a Double; any other type throws
   * ClassCastException.
   */
  public double getVER()
  {
  
    double vER = Double.NaN;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "VER" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "VER" );
      // A VER child that is not Data is ignored, and the default NaN is returned.
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      Object value = data.getData();
      if( value != null )
      {
        vER = ((Double)value).doubleValue();
      }
    }

    return vER;
  
  }


  

  /**
   * Uses the same attribute-then-element lookup as getVER. Returns null when URL is absent or
   * holds no data.
   */
  public String getURL()
  {
  
    String uRL = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "URL" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "URL" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      uRL = (String)data.getData();
    }

    return uRL;
  
  }


  

  public String getOFXSEC()
  {
  
    String oFXSEC = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "OFXSEC" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "OFXSEC" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      oFXSEC = (String)data.getData();
    }

    return oFXSEC;
  
  }


  

  /**
   * Uses the same lookup as the other getters. The stored data must be a BooleanType, or the cast
   * throws.
   */
  public BooleanType getTRANSPSEC()
  {
  
    BooleanType tRANSPSEC = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "TRANSPSEC" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "TRANSPSEC" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      tRANSPSEC = (BooleanType)data.getData();
    }

    return tRANSPSEC;
  
  }


  

  public String getSIGNONREALM()
  {
  
    String sIGNONREALM = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "SIGNONREALM" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "SIGNONREALM" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      sIGNONREALM = (String)data.getData();
    }

    return sIGNONREALM;
  
  }


  

  public String getSYNCMODE()
  {
  
    String sYNCMODE = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "SYNCMODE" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "SYNCMODE" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      sYNCMODE = (String)data.getData();
    }

    return sYNCMODE;
  
  }


  

  public String getREFRESHSUPT()
  {
  
    String rEFRESHSUPT = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "REFRESHSUPT" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "REFRESHSUPT" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      rEFRESHSUPT = (String)data.getData();
    }

    return rEFRESHSUPT;
  
  }


  

  public BooleanType getRESPFILEER()
  {
  
    BooleanType rESPFILEER = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "RESPFILEER" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "RESPFILEER" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      rESPFILEER = (BooleanType)data.getData();
    }

    return rESPFILEER;
  
  }


  

  public String getSPNAME()
  {
  
    String sPNAME = null;
      
    Object attribute = null;
    
    com.melrolio.sdom2.Element 
      element = null;
    com.melrolio.sdom2.Data data = null;
    

    // Try for the attribute as a "fastpath" --
    attribute = this.getAttribute( "SPNAME" );
    if( attribute == null )
    {
      // Asking for an element by name only has the possibility of returning null,
      // it is up to the user to handle this case when using getElement
      element = this.getElement( "SPNAME" );
      if( element != null && element instanceof com.melrolio.sdom2.Data )
      {
        attribute = (com.melrolio.sdom2.Data)element;
      }
    }
    if( attribute != null )
    {
      data = (com.melrolio.sdom2.Data)attribute;
      
      sPNAME = (String)data.getData();
    }

    return sPNAME;
  
  }


  

    /**
     * Each element getter returns whatever getElement returns for the name, so an absent child can
     * give null. A child of another type makes the cast throw.
     */
    public VER getVERElement()
    {
      return (VER)this.getElement( "VER" );
    }  

    public com.melrolio.psom.profrs.reference.URL getURLElement()
    {
      return (com.melrolio.psom.profrs.reference.URL)this.getElement( "URL" );
    }  

    public OFXSEC getOFXSECElement()
    {
      return (OFXSEC)this.getElement( "OFXSEC" );
    }  

    public TRANSPSEC getTRANSPSECElement()
    {
      return (TRANSPSEC)this.getElement( "TRANSPSEC" );
    }  

    public SIGNONREALM getSIGNONREALMElement()
    {
      return (SIGNONREALM)this.getElement( "SIGNONREALM" );
    }  

    public SYNCMODE getSYNCMODEElement()
    {
      return (SYNCMODE)this.getElement( "SYNCMODE" );
    }  

    public REFRESHSUPT getREFRESHSUPTElement()
    {
      return (REFRESHSUPT)this.getElement( "REFRESHSUPT" );
    }  

    public RESPFILEER getRESPFILEERElement()
    {
      return (RESPFILEER)this.getElement( "RESPFILEER" );
    }  

    public SPNAME getSPNAMEElement()
    {
      return (SPNAME)this.getElement( "SPNAME" );
    }  


  

  
  
  /**
   * Returns the text of the LANGUAGE child at a zero-based index. With two LANGUAGE children,
   * index 1 gives the second, and index 2 or -1 throws ArrayIndexOutOfBoundsException, a subclass
   * of the declared IndexOutOfBoundsException. A matching child that is not Data gives null
   * instead of throwing.
   */
  public String getLANGUAGE(int index) throws IndexOutOfBoundsException
  {
    Object
      element = null;
    com.melrolio.sdom2.Data 
      data = null;

    if (index < 0)                                
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }

    java.util.Iterator 
      it = this.getElementIterator( "LANGUAGE" );
    int i = 0;
    
    element = null;
    while( it.hasNext() )
    {
      element = it.next();
      if( i == index ) 
      {
        break; 
      }
      else 
      { 
        // Clearing the candidate on every step that does not match means that running off the end
        // leaves null, which the check below turns into an exception.
        element = null; 
      }
      i++;
    }

    if (element == null)                                
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }

    data = null;
    if (element instanceof com.melrolio.sdom2.Data)
    {
      data = (com.melrolio.sdom2.Data)element;
    }
    
    String lANGUAGE = null;      
    if (data != null) 
    {
      lANGUAGE = (String)data.getData();
    }

    return lANGUAGE;
  
  }

  

  /**
   * Uses the same walk as getLANGUAGE, but an index past the last child returns null instead of
   * throwing. Only a negative index throws.
   */
  public LANGUAGE getLANGUAGEElement(int index) throws IndexOutOfBoundsException
  {
    Object
      element = null;

    if (index < 0)                                
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }

    java.util.Iterator 
      it = this.getElementIterator( "LANGUAGE" );
    int i = 0;
    
    element = null;
    while( it.hasNext() )
    {
      element = it.next();
      if( i == index ) 
      {
        break; 
      }
      else 
      { 
        element = null; 
      }
      i++;
    }

    return (LANGUAGE)element;
  
  }
  
  public java.util.Iterator getLANGUAGEIterator()
  {
    java.util.Iterator it = this.getElementIterator( "LANGUAGE" );
    if (!it.hasNext())
    {
      // When no LANGUAGE elements are found, the group iterator for that name is returned instead,
      // so the caller always receives an iterator and never null.
      it = this.getElementGroupIterator( "LANGUAGE" );
    }
    return it;
  
  }


  

  
  /**
   * Reuses an existing VER DataElement and adds one only if none is found. Repeated calls
   * therefore overwrite the value instead of adding elements. Returns this so that setters can be
   * chained.
   */
  public MSGSETCORE setVER( double value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "VER" );
    com.melrolio.sdom2.DataElement
      vER = null;
              
    // A VER child that is not a DataElement is treated as missing, and a new element is added
    // beside it.
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      vER = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      vER = null;
    }
    
    if( vER == null )
    {
      vER = (com.melrolio.sdom2.DataElement)this.addElement( "VER" );
    }
    
    // The value is stored as a Double, which is the type getVER casts back to.
    vER.setData( new Double(value) );
   
    
    return this;
 
  }

  

  
  /**
   * The same find-or-add rule as setVER applies. A null value is passed through to setData
   * unchanged.
   */
  public MSGSETCORE setURL( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "URL" );
    com.melrolio.sdom2.DataElement
      uRL = null;
    
    String
      string = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      uRL = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      uRL = null;
    }
    
    if( uRL == null )
    {
      uRL = (com.melrolio.sdom2.DataElement)this.addElement( "URL" );
    }
    
    string = value;
    
    uRL.setData( string );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setOFXSEC( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "OFXSEC" );
    com.melrolio.sdom2.DataElement
      oFXSEC = null;
    
    String
      string = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      oFXSEC = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      oFXSEC = null;
    }
    
    if( oFXSEC == null )
    {
      oFXSEC = (com.melrolio.sdom2.DataElement)this.addElement( "OFXSEC" );
    }
    
    string = value;
    
    oFXSEC.setData( string );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setTRANSPSEC( BooleanType value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "TRANSPSEC" );
    com.melrolio.sdom2.DataElement
      tRANSPSEC = null;
    
    BooleanType
      bOOLEAN = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      tRANSPSEC = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      tRANSPSEC = null;
    }
    
    if( tRANSPSEC == null )
    {
      tRANSPSEC = (com.melrolio.sdom2.DataElement)this.addElement( "TRANSPSEC" );
    }
    
    bOOLEAN = value;
    
    tRANSPSEC.setData( bOOLEAN );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setSIGNONREALM( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "SIGNONREALM" );
    com.melrolio.sdom2.DataElement
      sIGNONREALM = null;
    
    String
      string = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      sIGNONREALM = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      sIGNONREALM = null;
    }
    
    if( sIGNONREALM == null )
    {
      sIGNONREALM = (com.melrolio.sdom2.DataElement)this.addElement( "SIGNONREALM" );
    }
    
    string = value;
    
    sIGNONREALM.setData( string );
   
    
    return this;
 
  }

  

  
  /**
   * The same find-or-add rule applies. The value is stored as given, with no check against any
   * allowed set of modes.
   */
  public MSGSETCORE setSYNCMODE( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "SYNCMODE" );
    com.melrolio.sdom2.DataElement
      sYNCMODE = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      sYNCMODE = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      sYNCMODE = null;
    }
    
    if( sYNCMODE == null )
    {
      sYNCMODE = (com.melrolio.sdom2.DataElement)this.addElement( "SYNCMODE" );
    }
    
    sYNCMODE.setData( value );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setREFRESHSUPT( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "REFRESHSUPT" );
    com.melrolio.sdom2.DataElement
      rEFRESHSUPT = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      rEFRESHSUPT = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      rEFRESHSUPT = null;
    }
    
    if( rEFRESHSUPT == null )
    {
      rEFRESHSUPT = (com.melrolio.sdom2.DataElement)this.addElement( "REFRESHSUPT" );
    }
    
    rEFRESHSUPT.setData( value );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setRESPFILEER( BooleanType value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "RESPFILEER" );
    com.melrolio.sdom2.DataElement
      rESPFILEER = null;
    
    BooleanType
      bOOLEAN = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      rESPFILEER = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      rESPFILEER = null;
    }
    
    if( rESPFILEER == null )
    {
      rESPFILEER = (com.melrolio.sdom2.DataElement)this.addElement( "RESPFILEER" );
    }
    
    bOOLEAN = value;
    
    rESPFILEER.setData( bOOLEAN );
   
    
    return this;
 
  }

  

  
  public MSGSETCORE setSPNAME( String value )
  {
  
    com.melrolio.sdom2.Element
      element = this.getElement( "SPNAME" );
    com.melrolio.sdom2.DataElement
      sPNAME = null;
              
    if( element instanceof com.melrolio.sdom2.DataElement )
    {
      sPNAME = (com.melrolio.sdom2.DataElement)element;
    }
    else
    {
      sPNAME = null;
    }
    
    if( sPNAME == null )
    {
      sPNAME = (com.melrolio.sdom2.DataElement)this.addElement( "SPNAME" );
    }
    
    sPNAME.setData( value );
   
    
    return this;
 
  }

  

  
  /**
   * Always adds a new LANGUAGE element and never replaces one. Calling it twice with the same
   * value gives two entries, because there is no check for duplicates.
   */
  public MSGSETCORE appendLANGUAGE( String value )
  {
  
    com.melrolio.sdom2.Element
      element = null;
    com.melrolio.sdom2.DataElement
      lANGUAGE = null;
              
    element = this.addElement( "LANGUAGE" );
    // The cast assumes addElement creates a DataElement for this name.
    lANGUAGE = (com.melrolio.sdom2.DataElement)element;
    
    
    lANGUAGE.setData( value );

    
    return this;
 
  }

  

  

  
  //-- Interface: MSGSETCORE 
  //--------------------------------------------------------------------------





  
  /**
   * The protected constructor intended for use by the Factory classes 
   * from the same package.
   * 
   * @param qname The qualified name of the element
   * @param parent The parent Node in the tree
   * @param factory The Factory that created this object
   */
  protected MSGSETCOREImpl( com.melrolio.sdom2.QName qname, 
      com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory )
  {
    // One element group is appended per child name, in the same order as the model group
    // particles. Every group is created empty and filled as children are added or parsed.
    super( qname, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET );

    
    
    this.append( factory.createElementGroup( "VER", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "URL", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "OFXSEC", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "TRANSPSEC", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "SIGNONREALM", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "LANGUAGE", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "SYNCMODE", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "REFRESHSUPT", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "RESPFILEER", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    this.append( factory.createElementGroup( "SPNAME", 
        ( (Factory)factory ).getTargetNamespace(), 
        com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE ) );

    
  }
  
   
  public com.melrolio.xpath.NodeSet selectNodes( String xPath )
      throws java.text.ParseException
  {
    // The XPath expression is evaluated with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xPath);
  }


  /**
   *  Overridden to validate the single Node against this object's model group
   *  @inheritDocs
   *  @throws ValidationException Thrown when validation errors occur
   */
  public void validate() throws ValidationException
  {

    // The false flag limits checking to this element against its model group. The recursive
    // variants pass true to include descendants.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, false );

  }

  
  /**
   * Validates this object and any descendant Elements against their model
   * groups and datatypes.
   *
   * @throws ValidationException Thrown when validation errors occur
   */
  public void recursivelyValidate() throws ValidationException
  {

    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, null, true );

  }

  
  /**
   * Validates this object, using the specified error handler
   *
   * @param handler The error handler with which to handle errors
   */
  public void validate( com.melrolio.sdom2.ErrorHandler handler ) 
  {

    // With a handler, errors go to the handler instead of being thrown, so this variant declares
    // no ValidationException.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, false );

  }

/**
   * Recursively validates this object and any descendant Elements against their model
   * groups and datatypes, using the specified error handler
   *
   * @param handler The error handler with which to handle errors
   */
  public void recursivelyValidate( com.melrolio.sdom2.ErrorHandler handler ) 
  {

    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement( this, handler, true );

  }

  
  
  /**  
   *  {@inheritDoc} 
   */
  public int getLineNumber()
  {
    int
      lineNumber = -1;
    
    com.melrolio.sdom2.Attribute
      locationAttr = null;
    com.melrolio.sdom2.Namespace
      sdomNamespace = null;
    com.melrolio.sdom2.reference.LocationAttribute
      locationAttribute = null;
    
    // The location is read from an attribute in the SDOM2 namespace, which the parser stores while
    // reading input.
    sdomNamespace = this.factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" );
    locationAttr = this.getAttribute( "location", sdomNamespace );
    
    // Note: This relies on the fact that the location attribute is stored into
    // the attributes as a LocationAttribute
    if( locationAttr != null &&
        locationAttr instanceof com.melrolio.sdom2.reference.LocationAttribute )
    {
      locationAttribute = (com.melrolio.sdom2.reference.LocationAttribute)locationAttr;
      
      // Stays -1 when the element was built in code instead of parsed, or when the attribute is
      // not a LocationAttribute.
      lineNumber = locationAttribute.getLineNumber();
    }
    
    return lineNumber;
  }
  
  
  /**  
   *  {@inheritDoc} 
   */
  public int getColumnNumber()
  {
    int
      columnNumber = -1;
    
    com.melrolio.sdom2.Attribute
      locationAttr = null;
    com.melrolio.sdom2.Namespace
      sdomNamespace = null;
    com.melrolio.sdom2.reference.LocationAttribute
      locationAttribute = null;
    
    sdomNamespace = this.factory.createNamespace( "", "http://www.melrolio.com/2002/SDOM2" );
    locationAttr = this.getAttribute( "location", sdomNamespace );
    
    // Note: This relies on the fact that the location attribute is stored into
    // the attributes as a LocationAttribute
    if( locationAttr != null &&
        locationAttr instanceof com.melrolio.sdom2.reference.LocationAttribute )
    {
      locationAttribute = (com.melrolio.sdom2.reference.LocationAttribute)locationAttr;
      
      // Stays -1 under the same conditions as getLineNumber.
      columnNumber = locationAttribute.getColumnNumber();
    }
    
   return columnNumber;
  }

 
  
  //-- Validation
  //--------------------------------------------------------------------------
  



  //--------------------------------------------------------------------------
  //-- 
  //-- Factory methods
  //--

 

/** 
 * Internal, non-public clone method that clones both shallow and deep.
 *
 * @param recurse If true, recursively clone entire hierarchy falling
 * from this node down, otherwise only clone this node shallowly.
 */
private MSGSETCORE cloneThis( boolean recurse ) throws CloneNotSupportedException
{

    // The clone has no parent. The constructor gives it fresh empty groups, which the branches
    // below then replace with cloned or shared ones.
    MSGSETCOREImpl clone = 
      new MSGSETCOREImpl( 
        this.qName, 
        null, 
        this.factory );
    
    if(recurse)
    {
      //-- clone attributes
        com.melrolio.sdom2.Attribute attribute = null;
        java.util.Iterator 
                iterator = this.getAttributeIterator();
        while( iterator.hasNext() )
        {
          attribute = (com.melrolio.sdom2.Attribute)iterator.next();
          // A deep clone copies attributes one at a time. The clone never refers to this object's
          // attribute map.
          clone.setAttribute(
            (com.melrolio.sdom2.Attribute)attribute.cloneNode( recurse ) );
        }
      //-- clone child elements
        if(this.group != null) 
        {
          // When this object has no group, the clone keeps the empty groups built by its
          // constructor.
          clone.group = 
        (com.melrolio.sdom2.reference.SAX2Aware)this.group.cloneNode( recurse ); 
        }
    }
    else
    {
      //-- shallow clones will share descendant nodes, maps
      clone.attribMap = this.attribMap;
      // A shallow clone shares the attribute map and the child group. Adding, removing or changing
      // a child through either object is therefore seen through both.
      clone.group = this.group;
    }
    
    return clone;
      
}



/** 
 * Implements the standard DOM L3 <code>Node.cloneNode()</code> method.
 *
 * <p>Note: This returns the same objects as {@link MSGSETCORE#shallowClone} and
 * {@link MSGSETCORE#deepClone}-- to get the same result, cast Node to SElement.
 *
 * @param recurse If true, recursively clone entire hierarchy falling
 * from this node down, otherwise only clone this node shallowly.
 */
public com.melrolio.sdom2.Node cloneNode( boolean recurse ) throws CloneNotSupportedException
{
  return this.cloneThis( recurse );
}

/**
 * Creates a deep clone of this SElement
 *
 * @return A fully-cloned MSGSETCORE
 */
public MSGSETCORE deepClone()
{
  try
  {
    return this.cloneThis( true );
  } 
  catch (CloneNotSupportedException cnse)
  {
     // A failed clone gives null instead of an exception, so callers must check the result.
     return null;
  }
}
 
/**
 * Creates a shallow clone of this SElement
 *
 * @return A singly-cloned MSGSETCORE sharing attributes and children with this object
 */
public MSGSETCORE shallowClone()
{
  try
  {
    return this.cloneThis( false );
  } 
  catch (CloneNotSupportedException cnse)
  {
     return null;
  }
}
 

 /**
   *  Marshal a new instance of MSGSETCORE from a URI string
   *  or a file path  
   *  
   *  @param filename The input document source for the unmarshalling
   *        Represents a URI string or a file path
   *  @throws java.io.IOException
   *  @throws com.melrolio.sdom2.ParseException 
   *  @return com.melrolio.sdom2.Document
   */  
   public static com.melrolio.sdom2.Document marshalInstance( 
        String filename
      ) throws java.io.IOException, com.melrolio.sdom2.ParseException
      {
        // A string that names an existing file is turned into a file URL. Any other string is
        // passed through unchanged as a system id, so a relative path that does not exist is
        // treated as a URI.
        com.melrolio.sdom2.Factory
            factory = Factory.getFactory();

            // -- Get filename as a systemId
           
           File file = new File(filename);
            String   systemId= null;
           
            //if filename is an existing path 
           if(file.exists())
            {
                try
                {
                   systemId = file.toURL().toString();
                  
                }
               
                catch (MalformedURLException  mue)
                {
                  // The MalformedURLException is rethrown as an IOException, so callers handle
                  // only the exceptions this method declares.
                  throw new java.io.IOException( "Unable to create URL from file: "+filename );
                }
            }
            
            else
            
            // if filename is already a systemId
            {
              systemId=filename;
            }
        
        com.melrolio.sdom2.InputSource inSource    = factory.createInputSource( systemId );
        // Validation is always forced on here, whatever default the input source has.
        inSource.setProperty( "validateOnParse", "true" );  
     
     com.melrolio.sdom2.Document doc = factory.createDocument(); 
          
    // An empty MSGSETCORE root is installed before parsing, and parsing fills it from the input.
    doc.setRoot( 
      (com.melrolio.psom.profrs.reference.MSGSETCORE)
      factory.createElement(
         "MSGSETCORE" ));
         
         doc.marshal( inSource );
         return  doc;
      }

 
 
/**
 * Simple test method to marshal an MSGSETCORE from a URI string or file path
 * and write it out to stdout
 * <pre>
 *    java com.melrolio.psom.profrs.reference.impl.MSGSETCOREImpl MSGSETCORE.xml
 *  </pre> 
 *  
 * @param args The URI string or file path of the document as first argument
 */
public static void main( String [] args )
  throws java.io.IOException, com.melrolio.sdom2.ParseException
{
  // The source is taken from args[0]. Running with no arguments throws
  // ArrayIndexOutOfBoundsException before anything is read.
  com.melrolio.sdom2.Document
    document = null;
  
  // -- Marshal the MSGSETCORE creating the stand alone element,
  // -- document will be the root.
  document = MSGSETCOREImpl.marshalInstance( 
        args[0]
      );

  
  // -- Marshal to stdout
  new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter( System.out, "UTF-8" )
    .writeDocument( document );

  // Flushes stdout so that all the UTF-8 output is written before the program returns.
  System.out.flush();

  
}
  
  //-- Factory methods
  //--------------------------------------------------------------------------

  
}
