package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.BANKACCTTO;
import com.melrolio.psom.signuprs.reference.CCACCTTO;
import com.melrolio.psom.signuprs.reference.INVACCTTO;
import com.melrolio.psom.signuprs.reference.PRESACCTTO;
import com.melrolio.psom.signuprs.reference.SVCADD;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
   This is the basic implementation of the SVCADD type.
  */
public class SVCADDImpl extends CompositeElement implements SVCADD {

  /**
   * Shared by every SVCADD instance and set once, when the class loads.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
     This is called by the static initializer to initalize class level fields which are used
     by every instance of this class.
  */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mgParticles = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup localMg = null;
    Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> mgStack = new Stack();

    if (mg != null) mgStack.push(mgParticles);
    mgParticles = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    // The four account particles that follow form one group, which the comment above labels a
    // Choice. Each has bounds of 1 to 1 inside that group.
    QName eleQName = null;
    // group(ToAccount) required w 1 to 1 occurrences (Choice)
    localMg = null;
    // elem(BANKACCTTO) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("BANKACCTTO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // elem(CCACCTTO) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("CCACCTTO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // elem(INVACCTTO) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("INVACCTTO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // elem(PRESACCTTO) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("PRESACCTTO");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // This group is built with a different compositor byte than the sequence in STATUSImpl. It
    // becomes the type's whole model group.
    localMg = new com.melrolio.sdom2.reference.ModelGroup(mgParticles,
        (byte) 1);

    if (!mgStack.empty())
      mgParticles = mgStack.pop();
    else
      mgParticles = null;
    // The ToAccount name is looked up only for the particle that would wrap the group.
    eleQName = factory.getGlobalElementQName("ToAccount");
    if (mgParticles != null)
      mgParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 1,
          eleQName, localMg, 1, 1));
    modelGroup = localMg;
  }

  /**
    Returns the Model Group for the SVCADD type.
  */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(com.melrolio.sdom2.InputSource is)
    throws java.lang.UnsupportedOperationException,
           java.io.IOException,
           com.melrolio.sdom2.ParseException 
  {
      // Validation on parse is switched on only when the property is unset. An explicit "false" is
      // kept.
      if (is.getProperty("validateOnParse") == null)
      {
              is.setProperty("validateOnParse", "true");
      }

      super.marshal(is);
  }
  
  public BANKACCTTO getBANKACCTTO()
  {
    BANKACCTTO retval = null;
    Element tmpElement = null;
    ElementGroup tmpEleGrp = null;

    // A direct child element is tried first, then the element group. The group is returned only
    // when it implements BANKACCTTO, so the result is null when another account type is set or
    // when nothing is set. The cast at the child branch throws if a child of that name has another
    // type.
    tmpElement = getElement("BANKACCTTO");
    if (tmpElement != null)
    {
      retval = (BANKACCTTO)tmpElement;
    }
    else
    {
      tmpEleGrp = getElementGroup("BANKACCTTO");
      if(tmpEleGrp != null && tmpEleGrp instanceof BANKACCTTO)
      {
        retval = (BANKACCTTO) getElementGroup("BANKACCTTO");
      }
    }

    return retval;
  }

  public CCACCTTO getCCACCTTO()
  {
    CCACCTTO retval = null;
    Element tmpElement = null;
    ElementGroup tmpEleGrp = null;

    // Same lookup as getBANKACCTTO. Null when a different account type is held.
    tmpElement = getElement("CCACCTTO");
    if (tmpElement != null)
    {
      retval = (CCACCTTO)tmpElement;
    }
    else
    {
      tmpEleGrp = getElementGroup("CCACCTTO");
      if(tmpEleGrp != null && tmpEleGrp instanceof CCACCTTO)
      {
        retval = (CCACCTTO) getElementGroup("CCACCTTO");
      }
    }

    return retval;
  }

  public INVACCTTO getINVACCTTO()
  {
    INVACCTTO retval = null;
    Element tmpElement = null;
    ElementGroup tmpEleGrp = null;

    // Same lookup as getBANKACCTTO. Null when a different account type is held.
    tmpElement = getElement("INVACCTTO");
    if (tmpElement != null)
    {
      retval = (INVACCTTO)tmpElement;
    }
    else
    {
      tmpEleGrp = getElementGroup("INVACCTTO");
      if(tmpEleGrp != null && tmpEleGrp instanceof INVACCTTO)
      {
        retval = (INVACCTTO) getElementGroup("INVACCTTO");
      }
    }

    return retval;
  }

  public PRESACCTTO getPRESACCTTO()
  {
    PRESACCTTO retval = null;
    Element tmpElement = null;
    ElementGroup tmpEleGrp = null;

    // Same lookup as getBANKACCTTO. Null when a different account type is held.
    tmpElement = getElement("PRESACCTTO");
    if (tmpElement != null)
    {
      retval = (PRESACCTTO)tmpElement;
    }
    else
    {
      tmpEleGrp = getElementGroup("PRESACCTTO");
      if(tmpEleGrp != null && tmpEleGrp instanceof PRESACCTTO)
      {
        retval = (PRESACCTTO) getElementGroup("PRESACCTTO");
      }
    }

    return retval;
  }


  public SVCADD setBANKACCTTO(BANKACCTTO value)
  {
    // All four setters pass the value to the same setElementGroup call. Which account ends up set
    // depends on the object passed, not on which setter was used.
    this.setElementGroup(value);
    return this;
  }

  public SVCADD setCCACCTTO(CCACCTTO value)
  {
    this.setElementGroup(value);
    return this;
  }

  public SVCADD setINVACCTTO(INVACCTTO value)
  {
    this.setElementGroup(value);
    return this;
  }

  public SVCADD setPRESACCTTO(PRESACCTTO value)
  {
    this.setElementGroup(value);
    return this;
  }


  public BANKACCTTO createBANKACCTTO()
  {
    // The element is created and then passed to the setter, and that same reference is returned.
    // The cast throws if the factory maps the name to another type.
    BANKACCTTO retval = (BANKACCTTO)this.factory.createElement("BANKACCTTO");
    this.setBANKACCTTO(retval);
    return retval;
  }

  public CCACCTTO createCCACCTTO()
  {
    CCACCTTO retval = (CCACCTTO)this.factory.createElement("CCACCTTO");
    this.setCCACCTTO(retval);
    return retval;
  }

  public INVACCTTO createINVACCTTO()
  {
    INVACCTTO retval = (INVACCTTO)this.factory.createElement("INVACCTTO");
    this.setINVACCTTO(retval);
    return retval;
  }

  public PRESACCTTO createPRESACCTTO()
  {
    PRESACCTTO retval = (PRESACCTTO)this.factory.createElement("PRESACCTTO");
    this.setPRESACCTTO(retval);
    return retval;
  }


  /**
    This protected constructor is used by the Factory to construct a 
    partial implementation of this type.  Users should use the Factory
    to construct this implementation.  This method requires a
    reference.Factory in order to properly construct the model group
    for this implementation.
    @see com.melrolio.sdom2.reference.Factory
  */
  protected SVCADDImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // No element groups are appended here, unlike STATUSImpl. The account is attached only through
    // a set or create method.
    super(qName, parent, factory, ElementGroup.SINGLE);
  }  

  /**
     Evaluates an XPath expression relative to this element.
  */
  public NodeSet selectNodes(String path) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, path);
  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void validate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    return;
  }

    /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void recursivelyValidate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    return;
  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void validate(ErrorHandler eh)  {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);

    return;
  }

  /**
     Provides an implementation of the model group content 
     validation.  
  */
  public void recursivelyValidate(ErrorHandler eh)  {

    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);

    return;
  }

  /** Get the line number of the start of this node in the source XML
  *  If unknown or if loading location attributes has been turned off, then this will return -1. */
  public int getLineNumber() {
		Attribute tmpAtt = null;
	  
		tmpAtt = this.getAttribute("location",
			this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
		if(tmpAtt != null && tmpAtt instanceof LocationAttribute) {
			return ((LocationAttribute)tmpAtt).getLineNumber();
		}
		return -1;
  }


  /** Get the column number of the start of this node in the source XML
  *  If unknown or if loading location attributes has been turned off, then this will return -1 */
  public int getColumnNumber() {
		Attribute tmpAtt = null;	  

		tmpAtt = this.getAttribute("location", 
			this.factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
		if(tmpAtt != null && tmpAtt instanceof LocationAttribute) {
			return ((LocationAttribute)tmpAtt).getColumnNumber();
		}
		return -1;
  }
  
    /**
     This private method is called by both implementations of clone.
     @throws CloneNotSupportedException no real chance of being thrown
  */
  private SVCADD cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
      // The copy has no parent. A shallow copy shares the attribute map and the group, so changing
      // the account through either object shows in both. A deep copy clones the attributes and the
      // group.
      SVCADDImpl retval = new SVCADDImpl(this.qName, null, this.factory);

      if(deep == false)
    {
       retval.attribMap = this.attribMap;       
     retval.group = this.group;
    }
      else
      {
          Attribute orgAtt = null;
          Attribute newAtt = null;
          
          for(Iterator i = this.getAttributeIterator(); i.hasNext();)
        {
              orgAtt = (Attribute)i.next();
              newAtt = (Attribute)orgAtt.cloneNode(true);            
              retval.setAttribute(newAtt);
          }
          
       if(this.group != null)
      {
              retval.group = (SAX2Aware)(this.group).cloneNode(true);
      }

      }
      
      return retval;
  }
  
  /**
   Clone (copy) this element.
   @param deep Flag to indicate whether to do a deep clone - that is, to clone
   all sub elemetns etc.
   @return The cloned (copied) Node.
   @throws CloneNotSupportedException If a specific implementation does not
   support Cloning.
  */
  public com.melrolio.sdom2.Node cloneNode(boolean deep)
    throws java.lang.CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  /**
     Create a deep clone (copy) of this SVCADD.
     @return The deeply cloned (copied) SVCADD, or null if cloning is not supported.
  */
  public com.melrolio.psom.signuprs.reference.SVCADD deepClone()
  {
    SVCADD retval = null;
    try
    {
      // A CloneNotSupportedException is swallowed, so a null result must be handled.
      retval = cloneThis(true);
    }
    catch(java.lang.CloneNotSupportedException ex) 
    {
        // eat it
    }
    return retval;
  }

  /**
     Create a shallow clone of this SVCADD.
     @return the shallow cloned SVCADD, or null if cloning is not supported.
  */
  public com.melrolio.psom.signuprs.reference.SVCADD shallowClone()
  {
    SVCADD retval = null;
    try
    {
      retval = cloneThis(false);
    }
    catch(java.lang.CloneNotSupportedException ex) 
    {
        // eat it
    }
    return retval;
  }

  
  /**
   This method reads a filename and creates a single-root document for the
   given SVCADD type.
   <p>Can be changed to do other types of initialization
   Can also be changed to change the way validation is being done.
  */
  public static com.melrolio.sdom2.Document marshalInstance(String name) 
    throws java.io.IOException, 
           com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    com.melrolio.sdom2.InputSource is = null;
    com.melrolio.sdom2.Document doc = null;
    File inFile = null;

    inFile = new File(name);
    // An existing file name becomes a file URL. Any other name is passed on as given, and
    // validation is always switched on.
    if(inFile.exists())
    {
      String path = null;
      try
      {
        path = inFile.toURL().toString();
      }
      catch(java.net.MalformedURLException ex)
      {
        throw new java.io.IOException("Unable to create URL from file: " + name);
      }
      name = path;
    }
    is = factory.createInputSource(name);
    is.setProperty("validateOnParse", "true");
    doc = factory.createDocument();
    doc.setRoot((com.melrolio.psom.signuprs.reference.SVCADD)
                factory.createElement("SVCADD"));
    doc.marshal(is);
    return doc;
  }

  /*
  * If run as an application uses the SVCADDImpl#marshalInstance so you can check your model
  * and instances in a commandline fashion.
  */
  public static void main(String[] args) 
    throws java.io.IOException,  
           com.melrolio.sdom2.ParseException
  {
    com.melrolio.sdom2.Document doc = null;
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter out = null;

    // args[0] is required. The parsed document is written to standard output as UTF-8.
    doc = marshalInstance(args[0]);
    out = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    out.writeDocument(doc);
    System.out.flush();
  }
}
