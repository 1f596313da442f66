/*
 * Represents a list of investment transactions as a composite element whose content model is built
 * once, at class load, and shared by every instance. That model is DTSTART, DTEND, then a group
 * choosing among 20 transaction elements, then INVBANKTRAN. The constructor lays down one
 * placeholder group per slot in that order, and createElementGroup decides whether a named group
 * becomes an InvestmentTransactionImpl or an ordinary group. Readers find children by name, first
 * as elements and then as element groups, and appenders return this or the new child for chaining.
 * Validation, XPath selection, cloning and file parsing hand off to shared library helpers.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.DTEND;
import com.melrolio.psom.invstmtrs.reference.DTSTART;
import com.melrolio.psom.invstmtrs.reference.INVBANKTRAN;
import com.melrolio.psom.invstmtrs.reference.INVTRANLIST;
import com.melrolio.psom.invstmtrs.reference.InvestmentTransaction;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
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

/**
 * This class is used to implement the INVTRANLIST class defined in the PSOM.
 */

public class INVTRANLISTImpl 
  extends CompositeElement 
  implements INVTRANLIST 
{
  /**
   * Shared content model returned by getModelGroup for every instance; assigned only by
   * initModelGroup during static initialisation, and never null once the class has loaded.
   */
  private static ModelGroup modelGroup = null;
  
  /**
   * Runs once when the class loads, before any instance exists, so getModelGroup can rely on the
   * model being present.
   */
  static
  {
    initModelGroup();
  }
  
  /**
   * Only InvestmentTransaction gets special handling. A type of OCCURRENCE_SEQUENCE still goes to the superclass,
   * so the placeholders the constructor appends stay ordinary groups. Any other type, such as the
   * UNKNOWN from appendInvestmentTransaction(), yields an InvestmentTransactionImpl with no parent.
   */
  public ElementGroup createElementGroup(String name, int type)
  {
    // type OCCURRENCE_SEQUENCE is the placeholder type used by the constructor
    if(name.equals("InvestmentTransaction") && (type != ElementGroup.OCCURRENCE_SEQUENCE))
    {
      // The qualified name takes this element's own namespace, not the factory's target namespace
      // that the constructor uses for its placeholders.
      QName qname = factory.getQName(name, this.qName.getNamespace());
      // Built with no parent; callers such as appendInvestmentTransaction() attach it by appending
      // it.
      return new InvestmentTransactionImpl(qname, null, factory);
    }
    return super.createElementGroup(name, type);
  }

  
  /**
   * Builds the model with a stack of particle lists: the outer list is pushed, the inner list is
   * wrapped in a ModelGroup, then the outer list is popped so that the inner group can be added to
   * it as a particle.
   */
  private static void initModelGroup()
  {
    Factory f = Factory.getFactory();
    
    List varList = null;
    List seqList = null;
    ModelGroup mg = null;
    com.melrolio.sdom2.reference.ModelGroup.Particle tempParticle = null;
    List ls = null;
    QName qName = null;
    Stack groupStack = new Stack();
    
    // mg is still null here, so nothing is pushed, and the DTSTART/DTEND list becomes the only
    // stack entry.
    if(mg != null)
      groupStack.push(mg);
      
    // sequence
    
    ls = new LinkedList();
    
    // DTSTART
    qName = f.getGlobalElementQName("DTSTART");
    // Kind 0 with a null group names a single element; DTSTART and DTEND, like every transaction
    // particle below, get the bounds 1, 1.
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // DTEND
    qName = f.getGlobalElementQName("DTEND");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // ls is never null at this point; pushing it keeps the outer list for the pop after the inner
    // group is built.
    if(ls != null)
      groupStack.push(ls);
      
    // choice
    ls = new LinkedList();
    
    // BUYDEBT
    qName = f.getGlobalElementQName("BUYDEBT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // BUYMF
    qName = f.getGlobalElementQName("BUYMF");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // BUYOPT
    qName = f.getGlobalElementQName("BUYOPT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // BUYOTHER
    qName = f.getGlobalElementQName("BUYOTHER");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // BUYSTOCK
    qName = f.getGlobalElementQName("BUYSTOCK");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // CLOSUREOPT
    qName = f.getGlobalElementQName("CLOSUREOPT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // INCOME
    qName = f.getGlobalElementQName("INCOME");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // INVEXPENSE
    qName = f.getGlobalElementQName("INVEXPENSE");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // JRNLFUND
    qName = f.getGlobalElementQName("JRNLFUND");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // JRNLSEC
    qName = f.getGlobalElementQName("JRNLSEC");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // MARGININTEREST
    qName = f.getGlobalElementQName("MARGININTEREST");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // REINVEST
    qName = f.getGlobalElementQName("REINVEST");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // RETOFCAP
    qName = f.getGlobalElementQName("RETOFCAP");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SELLDEBT
    qName = f.getGlobalElementQName("SELLDEBT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SELLMF
    qName = f.getGlobalElementQName("SELLMF");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SELLOPT
    qName = f.getGlobalElementQName("SELLOPT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SELLOTHER
    qName = f.getGlobalElementQName("SELLOTHER");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SELLSTOCK
    qName = f.getGlobalElementQName("SELLSTOCK");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // SPLIT
    qName = f.getGlobalElementQName("SPLIT");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // TRANSFER
    qName = f.getGlobalElementQName("TRANSFER");
    tempParticle = 
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0, 
        qName, null, 1, 1);
    ls.add(tempParticle);    
    
    // Wraps the 20 particles with group kind 1, the value used for the list labelled choice, while
    // the outer list later gets kind 0.
    mg = new com.melrolio.sdom2.reference.ModelGroup(ls, (byte) 1);
    // Pops the DTSTART/DTEND list pushed earlier, which leaves the stack empty.
    if(!groupStack.empty())
      varList = (List)groupStack.pop();
    else
      varList = null;
    
    qName = f.getGlobalElementQName("InvestmentTransaction");
    // Adds the transaction group as a kind-1 particle named InvestmentTransaction with bounds 0,
    // -1, placing it after DTEND in the outer list.
    if(varList != null)
      varList.add(
        new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1, 
          qName, mg, 0, -1));
    
    // INVBANKTRAN
    qName = f.getGlobalElementQName("INVBANKTRAN");
    // INVBANKTRAN follows as a kind-0 element particle with the same 0, -1 bounds; varList holds
    // the popped list here, so it is not null.
    varList.add(
      new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        qName, null, 0, -1));
        
    // The outer list, now DTSTART, DTEND, InvestmentTransaction, INVBANKTRAN in that order,
    // becomes the top-level group with kind 0.
    mg = new com.melrolio.sdom2.reference.ModelGroup(varList, (byte) 0);
    // The stack is empty at this pop, so varList becomes null, no enclosing particle is added, and
    // mg remains the result.
    if(!groupStack.empty())
      varList = (List)groupStack.pop();
    else
      varList = null;
    if(varList != null)
      varList.add(
        new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 1, 
          null, mg, 1, 1));
    
    INVTRANLISTImpl.modelGroup = mg;
  }

  public ModelGroup getModelGroup()
  {
    return INVTRANLISTImpl.modelGroup;
  } // end getModelGroup
  
  
  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
  {
    // Turns on validateOnParse only when the caller left it unset, so an explicit "false" is kept;
    // parsing itself is done by the superclass.
    Object validateOnParse = inputSource.getProperty("validateOnParse");
    if(validateOnParse == null)
      inputSource.setProperty("validateOnParse", "true");
    super.marshal(inputSource);
  }
  
  
  public int numberOfInvestmentTransaction()
    throws IndexOutOfBoundsException
  {
    // Children may be stored as elements or as element groups; the group iterator is used only
    // when no element of that name exists, so the count comes from one kind, never both.
    Iterator it = getElementIterator("InvestmentTransaction");
    if(!it.hasNext())
      it = getElementGroupIterator("InvestmentTransaction");

    int retVal = 0;
    
    Object obj = null;
    while(it.hasNext())
    {
      obj = it.next();
      retVal++;
    } // end while
    
    return retVal;
  } // end numberOfInvestmentTransaction

  public int numberOfINVBANKTRAN()
    throws IndexOutOfBoundsException
  {
    // Same lookup and count as numberOfInvestmentTransaction, applied to INVBANKTRAN; the result
    // is zero when neither iterator yields anything.
    Iterator it = getElementIterator("INVBANKTRAN");
    if(!it.hasNext())
      it = getElementGroupIterator("INVBANKTRAN");

    int retVal = 0;
    
    Object obj = null;
    while(it.hasNext())
    {
      obj = it.next();
      retVal++;
    } // end while
    
    return retVal;
  } // end numberOfINVBANKTRAN

  public InvestmentTransaction getInvestmentTransaction(int index)
    throws IndexOutOfBoundsException
  {
    // Negative indices fail before any iteration. The loop counts every item but returns only when
    // the item at position index is an InvestmentTransaction: for index 1 over three items it
    // returns the second, while an index past the end, or a position holding another type, reaches
    // the throw below.
    if(index < 0)
      throw new ArrayIndexOutOfBoundsException(index);

    Iterator it = getElementIterator("InvestmentTransaction");
    if(!it.hasNext())
      it = getElementGroupIterator("InvestmentTransaction");
    int count = 0;
    Object obj = null;
    while(it.hasNext())
    {
      obj = it.next();
      if((count == index) && (obj instanceof InvestmentTransaction))
        return (InvestmentTransaction)obj;
      count++;
    } // end while
    
    throw new ArrayIndexOutOfBoundsException(index);
  } // end getInvestmentTransaction


  public INVBANKTRAN getINVBANKTRAN(int index)
    throws IndexOutOfBoundsException
  {
    // Same negative check and positional search as getInvestmentTransaction, for INVBANKTRAN.
    if(index < 0)
      throw new ArrayIndexOutOfBoundsException(index);

    Iterator it = getElementIterator("INVBANKTRAN");
    if(!it.hasNext())
      it = getElementGroupIterator("INVBANKTRAN");
    int count = 0;
    Object obj = null;
    while(it.hasNext())
    {
      obj = it.next();
      if((count == index) && (obj instanceof INVBANKTRAN))
        return (INVBANKTRAN)obj;
      count++;
    } // end while
    
    throw new ArrayIndexOutOfBoundsException(index);
  } // end getINVBANKTRAN


  public Iterator getInvestmentTransactionIterator()
  {
    // Uses the same element-then-group fallback as the count and index methods, so positions seen
    // here match getInvestmentTransaction.
    Iterator it = getElementIterator("InvestmentTransaction");
    if(!it.hasNext())
      it = getElementGroupIterator("InvestmentTransaction");
    return it;
  } // end getInvestmentTransactionIterator

  public Iterator getINVBANKTRANIterator()
  {
    Iterator it = getElementIterator("INVBANKTRAN");
    if(!it.hasNext())
      it = getElementGroupIterator("INVBANKTRAN");
    return it;
  } // end getINVBANKTRANIterator


  public INVTRANLIST appendInvestmentTransaction(InvestmentTransaction value)
  {
    // The cast throws ClassCastException when value does not implement SAX2Aware; returning this
    // allows chained appends.
    append((SAX2Aware)value);
    return this;
  } // end appendInvestmentTransaction

  public INVTRANLIST appendINVBANKTRAN(INVBANKTRAN value)
  {
    append((SAX2Aware)value);
    return this;
  } // end appendINVBANKTRAN


  /**
   * Type UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup builds an InvestmentTransactionImpl in this
   * element's namespace.
   */
  public InvestmentTransaction appendInvestmentTransaction()
  {
    InvestmentTransaction retVal = (InvestmentTransaction)createElementGroup("InvestmentTransaction", ElementGroup.UNKNOWN);
    append(retVal);
    return retVal;
  } // end appendInvestmentTransaction

  public INVBANKTRAN appendINVBANKTRAN()
  {
    // The factory builds the child from its global element name and the cast assumes it yields an
    // INVBANKTRAN; the child is appended and returned so the caller can fill it.
    INVBANKTRAN retVal = (INVBANKTRAN)factory.createElement("INVBANKTRAN");
    append(retVal);
    return retVal;
  } // end appendINVBANKTRAN

  
  public DateTimeType getDTSTART()
  {
    DateTimeType nullVal = null;

    Data dataElem = null;
    Data dataAttr = null;
    Element elem = null;

    // Looks for DTSTART as an attribute first and only then as a child element; a child that is
    // missing or is not Data gives null. The DateTimeType cast assumes the stored data has that
    // type.
    Object obj = getAttribute("DTSTART");
    if(obj == null)
    {
      elem = getElement("DTSTART");
      if((elem == null) || (!(elem instanceof Data)))
        return nullVal;
      dataElem = (Data)elem;
    } // end if
    else
    {
      dataAttr = (Data)obj;
    } // end else

    return (dataAttr != null)?((DateTimeType)dataAttr.getData()):((DateTimeType)dataElem.getData());
  } // end getDTSTART
  
  public DateTimeType getDTEND()
  {
    DateTimeType nullVal = null;

    Data dataElem = null;
    Data dataAttr = null;
    Element elem = null;

    // Same attribute-then-element lookup as getDTSTART, applied to DTEND.
    Object obj = getAttribute("DTEND");
    if(obj == null)
    {
      elem = getElement("DTEND");
      if((elem == null) || (!(elem instanceof Data)))
        return nullVal;
      dataElem = (Data)elem;
    } // end if
    else
    {
      dataAttr = (Data)obj;
    } // end else

    return (dataAttr != null)?((DateTimeType)dataAttr.getData()):((DateTimeType)dataElem.getData());
  } // end getDTEND
  

  public DTSTART getDTSTARTElement()
  {
    // A missing child casts to null, but a child of another type under this name throws
    // ClassCastException.
    return (DTSTART)getElement("DTSTART");
  } // end getDTSTARTElement
  
  public DTEND getDTENDElement()
  {
    return (DTEND)getElement("DTEND");
  } // end getDTENDElement
  

  public INVTRANLIST setDTSTART(DateTimeType value)
  {
    // Reuses an existing DTSTART data element, so repeated calls overwrite its value; a new one is
    // added through addElement only when none exists or the existing child is not a DataElement.
    Element elem = getElement("DTSTART");
    DataElement dataElem = null;
    
    if(elem instanceof DataElement)
      dataElem = (DataElement)elem;
    if(dataElem == null)
      dataElem = (DataElement)addElement("DTSTART");
    dataElem.setData(value);
    
    return this;
  } // end setDTSTART

  public INVTRANLIST setDTEND(DateTimeType value)
  {
    // Same reuse-or-add rule as setDTSTART.
    Element elem = getElement("DTEND");
    DataElement dataElem = null;
    
    if(elem instanceof DataElement)
      dataElem = (DataElement)elem;
    if(dataElem == null)
      dataElem = (DataElement)addElement("DTEND");
    dataElem.setData(value);
    
    return this;
  } // end setDTEND
  

  /**
   * Appends depth-OCCURRENCE_SEQUENCE placeholders in model order: DTSTART, DTEND, InvestmentTransaction,
   * INVBANKTRAN. At that depth createElementGroup passes them to the superclass rather than making
   * InvestmentTransactionImpl children.
   */
  protected INVTRANLISTImpl(QName qName, Element parentNode, com.melrolio.sdom2.reference.Factory factory)
  {
    // Children are kept as an ordered set, matching the order of the top-level model group.
    super(qName, parentNode, factory, ElementGroup.ORDERED_SET);
    
    // DTSTART
    append(
      factory.createElementGroup(
        "DTSTART", 
        ((Factory)factory).getTargetNamespace(),
        ElementGroup.OCCURRENCE_SEQUENCE));  
    
    // DTEND
    append(
      factory.createElementGroup(
        "DTEND", 
        ((Factory)factory).getTargetNamespace(),
        ElementGroup.OCCURRENCE_SEQUENCE));  
        
    // InvestmentTransaction
    append(
      factory.createElementGroup(
        "InvestmentTransaction",
        ((Factory)factory).getTargetNamespace(),
        ElementGroup.OCCURRENCE_SEQUENCE));  
        
    // INVBANKTRAN
    append(
      factory.createElementGroup(
        "INVBANKTRAN", 
        ((Factory)factory).getTargetNamespace(),
        ElementGroup.OCCURRENCE_SEQUENCE));  
  } // end constructor

  
  public NodeSet selectNodes(String expression)
    throws java.text.ParseException
  {
    // Evaluates the expression with this element as the context node, using the evaluator shared
    // through Factory.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  } // end selectNodes
  
  
  public void validate()
    throws ValidationException
  {
    // With no handler, problems surface through the declared ValidationException; the final
    // argument is false here and true in the recursive variants.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  
  public void recursivelyValidate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  
  public void validate(ErrorHandler errorHandler)
  {
    // Because a handler is supplied, this variant declares no checked exception.
    ModelGroupValidator.validateElement(this, errorHandler, false);  
  }
  
  
  public void recursivelyValidate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, true);  
  }
  
  
  public int getLineNumber()
  {
    int retVal = -1;

    // Gives -1 unless a location attribute in the library's namespace exists and is a
    // LocationAttribute.
    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      retVal = ((LocationAttribute)attr).getLineNumber();
    } // end if
    return retVal;
  } // end getLineNumber
  
  public int getColumnNumber()
  {
    int retVal = -1;

    Attribute attr = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if((attr != null) && (attr instanceof LocationAttribute))
    {
      retVal = ((LocationAttribute)attr).getColumnNumber();
    } // end if

    return retVal;
  } // end getColumnNumber
  
  
  private INVTRANLIST cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy always starts as a new instance with no parent, so it is detached from this
    // element's tree.
    INVTRANLISTImpl retVal = new INVTRANLISTImpl(qName, null, factory);
    if(deep)
    {
      // A deep copy clones each attribute and the child group, so later edits to the copy do not
      // reach this element.
      Iterator it = getAttributeIterator();
      Attribute attribute = null;
      while(it.hasNext())
      {
        attribute = (Attribute)it.next();
        retVal.setAttribute((Attribute)attribute.cloneNode(true));
      } // end while
      
      if(group != null)
        retVal.group = (SAX2Aware)group.cloneNode(true);
    } // end if
    else
    {
      // A shallow copy shares the attribute map and child group by reference, so changes made
      // through either object show in both.
      retVal.attribMap = this.attribMap;
      retVal.group = this.group;
    } // end else
    return retVal;
  } // end cloneThis
  
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);    
  } // end cloneNode
  
  
  public INVTRANLIST deepClone()
  {
    INVTRANLIST retVal = null;
    // If cloning throws CloneNotSupportedException, the exception is dropped and null is returned.
    try
    {
      retVal = cloneThis(true);
    } // end try
    catch(CloneNotSupportedException cnse) {}
    return retVal;  
  } // end deepClone
  
  
  public INVTRANLIST shallowClone()
  {
    INVTRANLIST retVal = null;
    try
    {
      // Same handling as deepClone: a CloneNotSupportedException yields null.
      retVal = cloneThis(false);
    } // end try
    catch(CloneNotSupportedException cnse) {}
    return retVal;  
  } // end shallowClone

  
  public static com.melrolio.sdom2.Document marshalInstance(String file)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    File f = new File(file);
    String systemId = null;
    // An existing local path is converted to a file URL; anything else, such as a URL string, is
    // passed on unchanged as the system id.
    if(f.exists())
    {
      try
      {
        systemId = f.toURL().toString();
      } // end try
      catch(MalformedURLException mue)
      {
        // A failed URL conversion is rethrown as an IOException that names the path.
        throw new IOException("Unable to create URL from file: " + file);
      } // end catch
    } // end if
    else
    {
      systemId = file;
    } // end else
      
    InputSource input = factory.createInputSource(systemId);
    // Validation is always requested here, unlike marshal, which only defaults it.
    input.setProperty("validateOnParse", "true");  
    com.melrolio.sdom2.Document doc = factory.createDocument();
    // An empty INVTRANLIST root is created and attached before marshal fills the document from the
    // input.
    INVTRANLIST root = (INVTRANLIST)factory.createElement("INVTRANLIST");
    doc.setRoot(root);      
    doc.marshal(input);
    return doc;
  } // end marshalInstance
  
  
  public static void main(String [] args) 
    throws IOException, ParseException
  {
    // The source path or system id comes from the first argument; with no arguments, args[0]
    // throws ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document inputDoc = marshalInstance(args[0]);
    // Writes the parsed document as formatted UTF-8 XML to standard output.
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    writer.writeDocument(inputDoc);
    System.out.flush();
  } // end main

} // end INVTRANLISTImpl
