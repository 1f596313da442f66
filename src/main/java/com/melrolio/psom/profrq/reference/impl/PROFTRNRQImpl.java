package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.psom.profrq.reference.PROFRQ;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.psom.profrq.reference.RequestTranInfo;
import com.melrolio.sdom2.Attribute;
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
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * Reference implementation of a Element.
 */
public class PROFTRNRQImpl
  extends CompositeElement
  implements PROFTRNRQ
{

  private static ModelGroup modelGroup = null;

  /**
   * Only a RequestTranInfo request whose type is not OCCURRENCE_SEQUENCE gets the concrete RequestTranInfoImpl.
   * Type OCCURRENCE_SEQUENCE and every other name go to the superclass.
   */
  public ElementGroup createElementGroup(String name, int type)
  {
    if (name.equals("RequestTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE))
    {
      // The QName reuses this element's namespace with the requested local name. The group is
      // created without a parent.
      return new RequestTranInfoImpl(factory.getQName(name, qName.getNamespace()), null, factory);
    }
    return super.createElementGroup(name, type);
  }

  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory sf = Factory.getFactory();
    QName qName = null;
    Element element = null;
    ElementGroup elementGroup = null;
    Attribute attribute = null;
    Stack groupStack = new Stack();
    List children = null;
    if (children != null)
    {
      groupStack.push(children);
    }
    children = new LinkedList();
    if (children != null)
    {
      groupStack.push(children);
    }
    List sequenceInSequence00 = new LinkedList();
    qName = sf.getGlobalElementQName("TRNUID");
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = sf.getGlobalElementQName("CLTCOOKIE");
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
    qName = sf.getGlobalElementQName("TAN");
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
    com.melrolio.sdom2.reference.ModelGroup sequenceInSequence01 = new com.melrolio.sdom2.reference.ModelGroup(sequenceInSequence00, (byte) 0);
    if (! groupStack.empty())
    {
      // This pop returns the outer list pushed above. Children is therefore non-null for the
      // PROFRQ add below, which has no null check.
      children = (List)groupStack.pop();
    }
    else
    {
      children = null;
    }
    qName = sf.getGlobalElementQName("RequestTranInfo");
    if (children != null)
    {
      children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, sequenceInSequence01, 1, 1));
    }
    qName = sf.getGlobalElementQName("PROFRQ");
    children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);
    // The stack is empty again, so mg is the top-level group and nothing encloses it.
    if (! groupStack.empty())
    {
      children = (List)groupStack.pop();
    }
    else
    {
      children = null;
    }
    if (children != null)
    {
      children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
    }
    modelGroup = mg;
  }

  /**
   * Gets the model group that describes the structure of this element
   * and validates instances of this element.
   * @return the <code>ModelGroup</code>instance
   */
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  public void marshal(InputSource s) throws UnsupportedOperationException, java.io.IOException, ParseException
  {
    //Set validation to true unless it has already been set
    Object options;
    // validateOnParse is only filled in when it is absent. A caller's explicit "false" is kept.
    if ((options = s.getProperty("validateOnParse")) == null)
    {
      s.setProperty("validateOnParse", "true");
    }
    super.marshal(s);
  }

  /**
   * Gets the sole child <code>RequestTranInfo</code> element.
   * @return the child <code>RequestTranInfo</code>, or null
   * if the child has not been created or set
   */
  public RequestTranInfo getRequestTranInfo()
  {
    {
      // A direct child wins. The element-group lookup is the fallback, and its result is returned
      // only if it implements RequestTranInfo; otherwise the result is null.
      RequestTranInfo value = (RequestTranInfo)getElement("RequestTranInfo");
      if (value != null)
      {
        return value;
      }
    }
    {
      ElementGroup nValue = getElementGroup("RequestTranInfo");
      if ((nValue != null) && (nValue instanceof RequestTranInfo))
      {
        return (RequestTranInfo)getElementGroup("RequestTranInfo");
      }
    }
    return null;
  }

  /**
   * Gets the sole child <code>PROFRQ</code> element.
   * @return the child <code>PROFRQ</code>, or null
   * if the child has not been created or set
   */
  public PROFRQ getPROFRQ()
  {
    {
      // This uses the same lookup order as getRequestTranInfo: direct child first, then a group
      // that implements PROFRQ.
      PROFRQ value = (PROFRQ)getElement("PROFRQ");
      if (value != null)
      {
        return value;
      }
    }
    {
      ElementGroup nValue = getElementGroup("PROFRQ");
      if ((nValue != null) && (nValue instanceof PROFRQ))
      {
        return (PROFRQ)getElementGroup("PROFRQ");
      }
    }
    return null;
  }

  /**
   * Sets the sole child <code>RequestTranInfo</code> element,
   * overwriting the previous value (if any).
   * @param requestTranInfo the <code>RequestTranInfo</code> instance
   * @return the <code>PROFTRNRQ</code> element (
   * which supports method chaining)
   */
  public PROFTRNRQ setRequestTranInfo(RequestTranInfo requestTranInfo)
  {
    setElementGroup(requestTranInfo);
    return this;
  }

  /**
   * Sets the sole child <code>PROFRQ</code> element,
   * overwriting the previous value (if any).
   * @param profrq the <code>PROFRQ</code> instance
   * @return the <code>PROFTRNRQ</code> element (
   * which supports method chaining)
   */
  public PROFTRNRQ setPROFRQ(PROFRQ profrq)
  {
    setElementGroup(profrq);
    return this;
  }

  /**
   * Instantiates and sets the sole child <code>RequestTranInfo</code> element,
   * overwriting the previous value (if any).
   * @return the instantiated <code>RequestTranInfo</code> instance
   */
  public RequestTranInfo createRequestTranInfo()
  {
    // UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup above always returns a RequestTranInfoImpl here. It
    // then replaces the current group.
    RequestTranInfo obj = (RequestTranInfo)createElementGroup("RequestTranInfo", ElementGroup.UNKNOWN);
    setRequestTranInfo(obj);
    return obj;
  }

  /**
   * Instantiates and sets the sole child <code>PROFRQ</code> element,
   * overwriting the previous value (if any).
   * <code>PROFRQ</code> is instantiated with the <code>Factory</code>
   * used by this element instance.
   * @return the instantiated <code>PROFRQ</code> instance
   */
  public PROFRQ createPROFRQ()
  {
    // Unlike RequestTranInfo, PROFRQ is created by element name through this element's factory.
    PROFRQ obj = (PROFRQ)factory.createElement("PROFRQ");
    setPROFRQ(obj);
    return obj;
  }

  /* Factory-accessible constructor */
  protected PROFTRNRQImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Every new instance, including each clone, starts with a RequestTranInfo group and a PROFRQ
    // group, both created with type OCCURRENCE_SEQUENCE and in content-model order.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    //Create the RequestTranInfo and PROFRQ groups
    append(factory.createElementGroup("RequestTranInfo", ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PROFRQ", ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String expression) throws java.text.ParseException
  {
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }

  /**
   * Validates this element non-recursively.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */
  public void validate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Validates this element and its nested content.
   *
   * @exception com.melrolio.sdom2.ValidationException
   */

  public void recursivelyValidate() throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates this element non-recursively, reporting validation events
   * to the specified <code>ErrorHandler</code>.
   *
   * @param errorHandler the specified <code>ErrorHandler</code> implementation to handle
   * validation events
   */
  public void validate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  /**
   * Validates this element and its nested content, reporting validation
   * events to the specified <code>ErrorHandler</code>.
   *
   * @param errorHandler the specified <code>ErrorHandler</code> implementation
   * to handle validation events
   */

  public void recursivelyValidate(ErrorHandler errorHandler)
  {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  /**
   * Returns the line number of the element from source XML document.
   * If not applicable or not marshalled, returns -1.
   * @return the line number of the element from source XML document
   * or -1
   */
  public int getLineNumber()
  {
    Attribute a = getAttribute("location",
                               (factory).createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( a != null && a instanceof LocationAttribute )
    {
      return ((LocationAttribute)a).getLineNumber();
    }

    else
    {
      return -1;
    }

  }

  /**
   * Returns the column number of the element from source XML document.
   * If not applicable or not marshalled, returns -1.
   * @return the column number of the element from source XML document
   * or -1
   */
  public int getColumnNumber()
  {
    Attribute a = getAttribute("location",
                               (factory).createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( a != null && a instanceof LocationAttribute )
    {
      return ((LocationAttribute)a).getColumnNumber();
    }

    else
    {
      return -1;
    }

  }

  private PROFTRNRQ cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The copy runs the full constructor, so it builds its own two groups before the original's
    // content is applied. Its parent is null.
    PROFTRNRQImpl n = new PROFTRNRQImpl(qName, null, factory);
    if (deep)
    {
      //deep clone
      Iterator itr = getAttributeIterator();
      while (itr.hasNext())
      {
        n.setAttribute( (Attribute)(((Attribute)itr.next()).cloneNode(true)));
      }
      if (group != null)
      {
        // The content group is cloned recursively, so the copy's subtree is independent of the
        // original.
        n.group = (SAX2Aware)group.cloneNode(true);
      }
      return n;
    }
    else
    {
      //shallow clone
      n.attribMap = attribMap;
      n.group = group;
    }
    return n;
  }


  /* Node implementation methods */

  public Node cloneNode(boolean recursive) throws CloneNotSupportedException
  {
    return cloneThis( recursive );
  }

  public PROFTRNRQ deepClone()
  {
    try
    {
      return cloneThis( true );
    }
    catch (CloneNotSupportedException e)
    {
      // CloneNotSupportedException becomes a null return, so callers must check for null.
      return null;
    }
  }

  public PROFTRNRQ shallowClone()
  {
    try
    {
      return cloneThis( false );
    }
    catch (CloneNotSupportedException e)
    {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String name) throws java.io.IOException, ParseException
  {
    Factory factory = Factory.getFactory();
    File file = new File(name);
    String uriStr = null;
    // An existing local path is turned into a file URL. Any other name is used unchanged as a URI.
    if (file.exists())
    {
      try
      {
        uriStr = file.toURL().toString();
      }
      catch (java.net.MalformedURLException e)
      {
        throw new java.io.IOException("Unable to create URL from file: " + name);
      }
    }
    else
    {
      uriStr = name;
    }
    InputSource s = factory.createInputSource(uriStr);
    // Validation is forced on here. The marshal override leaves the value in place because the
    // property is already set.
    s.setProperty("validateOnParse", "true"); //Always validate on marshal(InputSource);
    com.melrolio.sdom2.Document d = factory.createDocument();
    PROFTRNRQ root = (PROFTRNRQ)factory.createElement("PROFTRNRQ");
    d.setRoot(root);
    d.marshal(s);
    return d;
  }

  public static void main(String args[]) throws java.io.IOException, ParseException
  {
    // At least one argument is required. Without one, args[0] throws
    // ArrayIndexOutOfBoundsException.
    String systemId = args[0];
    com.melrolio.sdom2.Document d = marshalInstance(systemId);
    new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
    System.out.flush();
  }
}
