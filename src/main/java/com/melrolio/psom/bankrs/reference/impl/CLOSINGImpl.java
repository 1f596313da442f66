package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrs.reference.BALCLOSE;
import com.melrolio.psom.bankrs.reference.BALMIN;
import com.melrolio.psom.bankrs.reference.BALOPEN;
import com.melrolio.psom.bankrs.reference.CHKANDDEB;
import com.melrolio.psom.bankrs.reference.CLOSING;
import com.melrolio.psom.bankrs.reference.DEPANDCREDIT;
import com.melrolio.psom.bankrs.reference.DTCLOSE;
import com.melrolio.psom.bankrs.reference.DTNEXT;
import com.melrolio.psom.bankrs.reference.DTOPEN;
import com.melrolio.psom.bankrs.reference.DTPOSTEND;
import com.melrolio.psom.bankrs.reference.DTPOSTSTART;
import com.melrolio.psom.bankrs.reference.FITID;
import com.melrolio.psom.bankrs.reference.MKTGINFO;
import com.melrolio.psom.bankrs.reference.TOTALFEES;
import com.melrolio.psom.bankrs.reference.TOTALINT;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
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
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class CLOSINGImpl extends CompositeElement implements CLOSING
{

  /**
   * Static reference to model group object for this element.
   */
  private static ModelGroup modelGroup = null;
  
  static {
    initModelGroup();
  }

  private static void initModelGroup() {
    // This runs once, when the class is loaded, so Factory.getFactory() must already be usable at
    // that point. Any exception thrown here surfaces as ExceptionInInitializerError, and the class
    // cannot be used afterwards.
    Factory factory = Factory.getFactory();
    List particles = null;
    List particles1 = null;
    List particles2 = null;
    Stack particleStack = new Stack();
    if (particles2 != null) {
      particleStack.push(particles2);
    }
    
    List modelGroupParticles = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup modelGroup;
    
    QName particleQName;
    
    // global element reference
    particleQName = factory.getGlobalElementQName("FITID");
    // The particles are added in the order they appear in the schema for this element. FITID,
    // DTCLOSE, BALCLOSE, DTPOSTSTART and DTPOSTEND pass 1, 1 as their last two arguments, and
    // every other child passes 0, 1. A new child needs a particle here and a group in the
    // constructor, placed at the same position in both.
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 1, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DTOPEN");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DTCLOSE");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 1, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DTNEXT");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("BALOPEN");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("BALCLOSE");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 1, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("BALMIN");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DEPANDCREDIT");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("CHKANDDEB");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("TOTALFEES");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("TOTALINT");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DTPOSTSTART");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 1, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("DTPOSTEND");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 1, 1));
    // global element reference
    particleQName = factory.getGlobalElementQName("MKTGINFO");
    modelGroupParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        particleQName, null, 0, 1));
    
    // The finished group is built from the particle list in insertion order, since a LinkedList
    // keeps the order in which items were added.
    modelGroup = new com.melrolio.sdom2.reference.ModelGroup(modelGroupParticles, 
    (byte) 0);
    List parentParticles = null;
    if (!particleStack.empty()) {
      parentParticles = (List) particleStack.pop();
    }
    
    if (parentParticles != null) {
    parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
      (byte) 1, null, modelGroup, 1, 1));
    
    }


    // The local variable named modelGroup shadows the static field, so the class-qualified name is
    // needed here. A bare "modelGroup = modelGroup" would leave the static field null, and
    // getModelGroup would return null for every instance.
    CLOSINGImpl.modelGroup = modelGroup;
  }

  /**
   * Returns the model group object for this element.
   * @return the model group object for this element.
   */
  public ModelGroup getModelGroup() { return modelGroup; }


  /**
   * Parses the document that is specified in the source. Sets the 'validateOnParse'
   * property to 'true' on the <code>InputSource</code> before reading the document.
   * @param source marshalling source.
   * @throws IOException thrown to report IO problems during parsing.
   * @throws ParseException thrown to report parsing problems.
   */
  public void marshal(InputSource source)
    throws UnsupportedOperationException, IOException, ParseException {
    // set validation property to "true" if not already set
    if (source.getProperty("validateOnParse") == null) {
      source.setProperty("validateOnParse", "true");
    }
    // The property must be in place before the superclass reads the document, because that read is
    // where it takes effect.
    super.marshal(source);
  }

/* access fields *********************************************************************************/


   /**
    * Gets the value of FITID property.
    * 
    * @return       FITID 
    */
   public String getFITID() {
     String value = null;
     Data data = null;
     Element elem = null;
    
     // An attribute with this name takes precedence over a child element of the same name. The
     // child is read only when getAttribute returns null.
     data = (Data) getAttribute("FITID");
     if (data == null) {
       elem = getElement("FITID");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       // The stored data must already be a String. Data of any other type makes this cast throw
       // ClassCastException instead of returning null.
       value = (String) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of DTOPEN property.
    * 
    * @return       DTOPEN 
    */
   public DateTimeType getDTOPEN() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DTOPEN");
     if (data == null) {
       elem = getElement("DTOPEN");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       // The stored data must be a DateTimeType, or this cast throws ClassCastException. Null is
       // returned only when neither an attribute nor a Data child is present.
       value = (DateTimeType) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of DTCLOSE property.
    * 
    * @return       DTCLOSE 
    */
   public DateTimeType getDTCLOSE() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DTCLOSE");
     if (data == null) {
       elem = getElement("DTCLOSE");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (DateTimeType) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of DTNEXT property.
    * 
    * @return       DTNEXT 
    */
   public DateTimeType getDTNEXT() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DTNEXT");
     if (data == null) {
       elem = getElement("DTNEXT");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (DateTimeType) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of BALOPEN property.
    * 
    * @return       BALOPEN 
    */
   public double getBALOPEN() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("BALOPEN");
     if (data == null) {
       elem = getElement("BALOPEN");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       // The stored data must be a Double, or this cast throws ClassCastException. The setters for
       // the balance and total fields always store a Double, so values set through them pass this
       // cast.
       value = (Double) data.getData();
     }
     // A missing value comes back as Double.NaN, not 0. Test with Double.isNaN, because NaN never
     // compares equal, so getBALOPEN() == Double.NaN is always false. Setting NaN through
     // setBALOPEN also reads back as NaN, so it cannot be told apart from an absent element.
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of BALCLOSE property.
    * 
    * @return       BALCLOSE 
    */
   public double getBALCLOSE() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("BALCLOSE");
     if (data == null) {
       elem = getElement("BALCLOSE");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of BALMIN property.
    * 
    * @return       BALMIN 
    */
   public double getBALMIN() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("BALMIN");
     if (data == null) {
       elem = getElement("BALMIN");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of DEPANDCREDIT property.
    * 
    * @return       DEPANDCREDIT 
    */
   public double getDEPANDCREDIT() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DEPANDCREDIT");
     if (data == null) {
       elem = getElement("DEPANDCREDIT");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of CHKANDDEB property.
    * 
    * @return       CHKANDDEB 
    */
   public double getCHKANDDEB() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("CHKANDDEB");
     if (data == null) {
       elem = getElement("CHKANDDEB");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of TOTALFEES property.
    * 
    * @return       TOTALFEES 
    */
   public double getTOTALFEES() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("TOTALFEES");
     if (data == null) {
       elem = getElement("TOTALFEES");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of TOTALINT property.
    * 
    * @return       TOTALINT 
    */
   public double getTOTALINT() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("TOTALINT");
     if (data == null) {
       elem = getElement("TOTALINT");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (Double) data.getData();
     }
     return (value == null) ? Double.NaN : value.doubleValue();
   }



   /**
    * Gets the value of DTPOSTSTART property.
    * 
    * @return       DTPOSTSTART 
    */
   public DateTimeType getDTPOSTSTART() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DTPOSTSTART");
     if (data == null) {
       elem = getElement("DTPOSTSTART");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (DateTimeType) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of DTPOSTEND property.
    * 
    * @return       DTPOSTEND 
    */
   public DateTimeType getDTPOSTEND() {
     DateTimeType value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("DTPOSTEND");
     if (data == null) {
       elem = getElement("DTPOSTEND");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (DateTimeType) data.getData();
     }
     return value;
   }



   /**
    * Gets the value of MKTGINFO property.
    * 
    * @return       MKTGINFO 
    */
   public String getMKTGINFO() {
     String value = null;
     Data data = null;
     Element elem = null;
    
     data = (Data) getAttribute("MKTGINFO");
     if (data == null) {
       elem = getElement("MKTGINFO");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       value = (String) data.getData();
     }
     return value;
   }


/* access fields/elements ************************************************************************/


  /**
    * Gets the FITID element.
    *   @see #getFITID()
    * @return FITID element. null if the FITID element is missing.
    */
  public FITID getFITIDElement() {
    // The cast throws ClassCastException if the child under this name is not a FITID. Null is
    // returned when the child is absent.
    return (FITID) getElement("FITID");
  } 


  /**
    * Gets the DTOPEN element.
    *   @see #getDTOPEN()
    * @return DTOPEN element. null if the DTOPEN element is missing.
    */
  public DTOPEN getDTOPENElement() {
    return (DTOPEN) getElement("DTOPEN");
  } 


  /**
    * Gets the DTCLOSE element.
    *   @see #getDTCLOSE()
    * @return DTCLOSE element. null if the DTCLOSE element is missing.
    */
  public DTCLOSE getDTCLOSEElement() {
    return (DTCLOSE) getElement("DTCLOSE");
  } 


  /**
    * Gets the DTNEXT element.
    *   @see #getDTNEXT()
    * @return DTNEXT element. null if the DTNEXT element is missing.
    */
  public DTNEXT getDTNEXTElement() {
    return (DTNEXT) getElement("DTNEXT");
  } 


  /**
    * Gets the BALOPEN element.
    *   @see #getBALOPEN()
    * @return BALOPEN element. null if the BALOPEN element is missing.
    */
  public BALOPEN getBALOPENElement() {
    return (BALOPEN) getElement("BALOPEN");
  } 


  /**
    * Gets the BALCLOSE element.
    *   @see #getBALCLOSE()
    * @return BALCLOSE element. null if the BALCLOSE element is missing.
    */
  public BALCLOSE getBALCLOSEElement() {
    return (BALCLOSE) getElement("BALCLOSE");
  } 


  /**
    * Gets the BALMIN element.
    *   @see #getBALMIN()
    * @return BALMIN element. null if the BALMIN element is missing.
    */
  public BALMIN getBALMINElement() {
    return (BALMIN) getElement("BALMIN");
  } 


  /**
    * Gets the DEPANDCREDIT element.
    *   @see #getDEPANDCREDIT()
    * @return DEPANDCREDIT element. null if the DEPANDCREDIT element is missing.
    */
  public DEPANDCREDIT getDEPANDCREDITElement() {
    return (DEPANDCREDIT) getElement("DEPANDCREDIT");
  } 


  /**
    * Gets the CHKANDDEB element.
    *   @see #getCHKANDDEB()
    * @return CHKANDDEB element. null if the CHKANDDEB element is missing.
    */
  public CHKANDDEB getCHKANDDEBElement() {
    return (CHKANDDEB) getElement("CHKANDDEB");
  } 


  /**
    * Gets the TOTALFEES element.
    *   @see #getTOTALFEES()
    * @return TOTALFEES element. null if the TOTALFEES element is missing.
    */
  public TOTALFEES getTOTALFEESElement() {
    return (TOTALFEES) getElement("TOTALFEES");
  } 


  /**
    * Gets the TOTALINT element.
    *   @see #getTOTALINT()
    * @return TOTALINT element. null if the TOTALINT element is missing.
    */
  public TOTALINT getTOTALINTElement() {
    return (TOTALINT) getElement("TOTALINT");
  } 


  /**
    * Gets the DTPOSTSTART element.
    *   @see #getDTPOSTSTART()
    * @return DTPOSTSTART element. null if the DTPOSTSTART element is missing.
    */
  public DTPOSTSTART getDTPOSTSTARTElement() {
    return (DTPOSTSTART) getElement("DTPOSTSTART");
  } 


  /**
    * Gets the DTPOSTEND element.
    *   @see #getDTPOSTEND()
    * @return DTPOSTEND element. null if the DTPOSTEND element is missing.
    */
  public DTPOSTEND getDTPOSTENDElement() {
    return (DTPOSTEND) getElement("DTPOSTEND");
  } 


  /**
    * Gets the MKTGINFO element.
    *   @see #getMKTGINFO()
    * @return MKTGINFO element. null if the MKTGINFO element is missing.
    */
  public MKTGINFO getMKTGINFOElement() {
    return (MKTGINFO) getElement("MKTGINFO");
  } 


/* add fields/elements ************************************************************************/

  
    /**
     * Sets the value of FITID property.
     * @see #getFITID()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setFITID(String value) {    
     // Only the child element is updated. An attribute with the same name is left as it is, and
     // the getter will keep returning the attribute's value rather than the one set here.
     Element elem = getElement("FITID");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       // A DataElement is added when no child of this name exists or the existing child is not a
       // DataElement. Calling the setter repeatedly therefore reuses a single child instead of
       // adding more.
       fieldElem = (DataElement) addElement("FITID");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of DTOPEN property.
     * @see #getDTOPEN()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDTOPEN(DateTimeType value) {    
     Element elem = getElement("DTOPEN");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTOPEN");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of DTCLOSE property.
     * @see #getDTCLOSE()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDTCLOSE(DateTimeType value) {    
     Element elem = getElement("DTCLOSE");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTCLOSE");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of DTNEXT property.
     * @see #getDTNEXT()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDTNEXT(DateTimeType value) {    
     Element elem = getElement("DTNEXT");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTNEXT");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of BALOPEN property.
     * @see #getBALOPEN()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setBALOPEN(double value) {    
     Element elem = getElement("BALOPEN");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("BALOPEN");
     }
     // The primitive is boxed so that getBALOPEN's cast to Double succeeds when the value is read
     // back.
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of BALCLOSE property.
     * @see #getBALCLOSE()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setBALCLOSE(double value) {    
     Element elem = getElement("BALCLOSE");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("BALCLOSE");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of BALMIN property.
     * @see #getBALMIN()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setBALMIN(double value) {    
     Element elem = getElement("BALMIN");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("BALMIN");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of DEPANDCREDIT property.
     * @see #getDEPANDCREDIT()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDEPANDCREDIT(double value) {    
     Element elem = getElement("DEPANDCREDIT");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DEPANDCREDIT");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of CHKANDDEB property.
     * @see #getCHKANDDEB()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setCHKANDDEB(double value) {    
     Element elem = getElement("CHKANDDEB");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("CHKANDDEB");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of TOTALFEES property.
     * @see #getTOTALFEES()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setTOTALFEES(double value) {    
     Element elem = getElement("TOTALFEES");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("TOTALFEES");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of TOTALINT property.
     * @see #getTOTALINT()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setTOTALINT(double value) {    
     Element elem = getElement("TOTALINT");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("TOTALINT");
     }
     fieldElem.setData(new Double(value));    
     return this;
    }
  
    /**
     * Sets the value of DTPOSTSTART property.
     * @see #getDTPOSTSTART()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDTPOSTSTART(DateTimeType value) {    
     Element elem = getElement("DTPOSTSTART");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTPOSTSTART");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of DTPOSTEND property.
     * @see #getDTPOSTEND()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setDTPOSTEND(DateTimeType value) {    
     Element elem = getElement("DTPOSTEND");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("DTPOSTEND");
     }
     fieldElem.setData(value);    
     return this;
    }
  
    /**
     * Sets the value of MKTGINFO property.
     * @see #getMKTGINFO()
     * @param value   the new value to set
     * @return the CLOSING to allow for method chaining.
     */
    public CLOSING setMKTGINFO(String value) {    
     Element elem = getElement("MKTGINFO");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("MKTGINFO");
     }
     fieldElem.setData(value);    
     return this;
    }
  

/* composite element **********************************************************************************/


  /**
    * Element constructor.
    * @param qName the qualified name of this element (which also provides the element name).
    * @param parentNode the parent node of this element (null if root).
    * @param factory factory for elements in the namespace of this element.
    */
  protected CLOSINGImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory) {
    // Every instance, clones included, runs through this constructor, so each one starts with one
    // group per child name.
    super(qName, parentNode, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    // The child groups are appended in the same order as the particles in initModelGroup. Keep
    // these two sequences in step when adding, removing or reordering a child.
    append(factory.createElementGroup("FITID", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTOPEN", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTCLOSE", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTNEXT", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("BALOPEN", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("BALCLOSE", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("BALMIN", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DEPANDCREDIT", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("CHKANDDEB", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("TOTALFEES", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("TOTALINT", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTPOSTSTART", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("DTPOSTEND", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("MKTGINFO", 
      ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
 
  }

  /**
    * Node must implement this method for the operation of the selectNodes() XPath selection.
    * @param xpaths location path expression.
    * @return NodeSet containing matching nodes
    * @throws ParseException thrown only if the parsing can't complete.
    */
  public NodeSet selectNodes(String xpaths) throws java.text.ParseException {
    // The throws clause names java.text.ParseException, not the imported sdom2 ParseException.
    // Callers catch the java.text type.
    return Factory.getXPathEvaluator().selectNodes(this, xpaths);
  }

  /**
    * Validates this element.
    * @throws ValidationException thrown if validating fails. If thrown, then
    * contains XML errors string for use with toXMLErrorsString() methods.
    */
  public void validate() throws ValidationException {
    // Passing false checks only this element's own content. The recursivelyValidate variants pass
    // true.
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
    * Recursively validate this element.
    * @throws ValidationException thrown if validating fails. If thrown, then
    * contains XML errors string for use with toXMLErrorsString() methods.
    */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
    * Validates this element. Any validation errors are reported to the
    * <code>ErrorHandler</code>.
    * @param errHandler error handler used to report errors found in validation.
    */
  public void validate(ErrorHandler errHandler) {
    // When a handler is passed, errors are handed to it and this method declares no
    // ValidationException.
    ModelGroupValidator.validateElement(this, errHandler, false);
  }

  /**
    * Recursively validate this element. Any validation errors are reported to the
    * <code>ErrorHandler</code>.
    * @param errHandler error handler used to report errors found in validation.
    */
  public void recursivelyValidate(ErrorHandler errHandler) {
    ModelGroupValidator.validateElement(this, errHandler, true);
  }

  
  public int getLineNumber() {
    
    int lineNumber = -1;

    // The position is read from a "location" attribute in the namespace built here. Without a
    // LocationAttribute under that name, this returns -1.
    Attribute attrib = getAttribute("location", 
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
    if (attrib != null && (attrib instanceof LocationAttribute)) {
      LocationAttribute locAttrib = (LocationAttribute) attrib;
      lineNumber = locAttrib.getLineNumber();
    }
    return lineNumber;
  }

  
  public int getColumnNumber() {

    int columnNumber = -1;

    // The lookup is the same as in getLineNumber. The column is -1 whenever that attribute is
    // missing or is not a LocationAttribute.
    Attribute attrib = getAttribute("location", 
        factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    
    if (attrib != null && (attrib instanceof LocationAttribute)) {
      LocationAttribute locAttrib = (LocationAttribute) attrib;
      columnNumber = locAttrib.getColumnNumber();
    }
    return columnNumber;
  }
 
  
  private CLOSING cloneThis(boolean deepClone) throws CloneNotSupportedException {
    // The clone starts with no parent, even when this element has one, and it shares this
    // element's factory.
    CLOSINGImpl aClone = new CLOSINGImpl(qName, null, factory);
    if (deepClone) {
      Iterator iter = getAttributeIterator();
      while (iter.hasNext()) {
        // A deep clone copies each attribute with cloneNode(true) and adds the copy to the clone.
        // The clone and the original then share no attribute objects.
        aClone.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
      }
      if (group != null) {
        // When group is null, the clone keeps whatever group its constructor gave it, rather than
        // a copy.
        aClone.group = (SAX2Aware) group.cloneNode(true);
      }
    } else {
      // A shallow clone shares the same attribute map and child group objects as this element. An
      // attribute or child set through either one is therefore visible through both. Only the
      // clone's parent differs, since it is always constructed with a null parent.
      aClone.attribMap = this.attribMap;
      aClone.group = this.group;
    }
    return aClone;
  }
  
  
 /* clone elements
  */
  
  /**
   * Construct clone of this instance for the node and, optionally, its subnodes.
   * @param deepClone if true then subnodes of this node are also cloned; otherwise
   * the clone just has a reference to the subnodes of the original.
   * @return a clone copy of the this node with subnodes if specified.
   */
  public Node cloneNode(boolean deepClone) throws CloneNotSupportedException {
    return cloneThis(deepClone);
  }
  
  
  public CLOSING deepClone() {
    try {
      // Any CloneNotSupportedException is swallowed, so deepClone returns null on failure and
      // callers must check for null.
      return cloneThis(true);
    } catch (CloneNotSupportedException cnse) {
    }
    return null;
  }

  public CLOSING shallowClone() {
    try {
      // On failure this returns null, in the same way as deepClone.
      return cloneThis(false);
    } catch (CloneNotSupportedException cnse) {
    }
    return null;
  }
  

/**
   * Marshals the given document.
   * @param location URL or file name to marshal.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String location) throws IOException, ParseException {
    com.melrolio.sdom2.Factory mf = Factory.getFactory();
    File file = new File(location);
    String publicId = null;
    // A location naming an existing local file is turned into a file URL. Any other string is
    // passed through unchanged and used as a URL.
    if( file.exists() ) {
      try { 
        location = file.toURL().toString(); 
      } catch(MalformedURLException me) {
        // The message reports the location as it was given, because the conversion failed before
        // the location variable was reassigned.
        throw new IOException("Unable to create URL from file: " + location);
      }
    }
    InputSource source = mf.createInputSource(location);
    // Unlike marshal, this always forces validation on, whatever the source carried before.
    source.setProperty("validateOnParse", "true");
    com.melrolio.sdom2.Document xmlDoc = mf.createDocument();
    // The factory must return a CLOSING implementation for the name "CLOSING", or this cast throws
    // ClassCastException before any parsing happens.
    xmlDoc.setRoot( (CLOSING) mf.createElement("CLOSING" ));
    // prepare context for parsing and parse
    xmlDoc.marshal(source);
    return xmlDoc;
  }
  
  
  public static void main(String[] args) throws IOException, ParseException {
    // marshal instance
    com.melrolio.sdom2.Document xmlDoc = marshalInstance(args[0]);    
    // write the document out as XML to the standard output
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(xmlDoc);
    // Flushing makes sure everything written reaches standard output before main returns.
    System.out.flush();
  }

  
}
