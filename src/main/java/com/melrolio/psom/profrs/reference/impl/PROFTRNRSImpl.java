package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.PROFTRNRS;
import com.melrolio.psom.profrs.reference.ResponseTranInfo;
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
public class PROFTRNRSImpl
  extends CompositeElement
  implements PROFTRNRS
{

  /* Content model: a ResponseTranInfo group (TRNUID, STATUS, optional CLTCOOKIE)
   * followed by an optional PROFRS element.
   */
  private static ModelGroup modelGroup = null;

  /**
   * Only a ResponseTranInfo request whose type is not OCCURRENCE_SEQUENCE gets the concrete ResponseTranInfoImpl.
   * Type OCCURRENCE_SEQUENCE and every other name go to the superclass.
   */
  public ElementGroup createElementGroup(String name, int type)
  {
    if (name.equals("ResponseTranInfo") && (type != ElementGroup.OCCURRENCE_SEQUENCE))
    {
      // The QName reuses this element's namespace with the requested local name. The group is
      // created without a parent.
      return new ResponseTranInfoImpl(factory.getQName(name, qName.getNamespace()), null, factory);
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
    // Unlike the simpler models, the outer particle list is pushed before the inner sequence is
    // built. It is popped back once the inner sequence is done, so the ResponseTranInfo particle
    // lands in the outer sequence.
    children = new LinkedList();
    if (children != null)
    {
      groupStack.push(children);
    }
    List sequenceInSequence00 = new LinkedList();
    qName = sf.getGlobalElementQName("TRNUID");
    // Inner order is fixed: TRNUID exactly once, STATUS exactly once, then CLTCOOKIE zero or one
    // times.
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = sf.getGlobalElementQName("STATUS");
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
    qName = sf.getGlobalElementQName("CLTCOOKIE");
    sequenceInSequence00.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
    com.melrolio.sdom2.reference.ModelGroup sequenceInSequence01 = new com.melrolio.sdom2.reference.ModelGroup(sequenceInSequence00, (byte) 0);
    if (! groupStack.empty())
    {
      // This pop returns the outer list pushed above. Children is therefore non-null for the
      // PROFRS add below, which has no null check.
      children = (List)groupStack.pop();
    }
    else
    {
      children = null;
    }
    qName = sf.getGlobalElementQName("ResponseTranInfo");
    if (children != null)
    {
      // Kind 1 wraps the inner sequence as the ResponseTranInfo group, which must occur exactly
      // once.
      children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, qName, sequenceInSequence01, 1, 1));
    }
    qName = sf.getGlobalElementQName("PROFRS");
    // PROFRS is optional (0 to 1) and follows the group. A response carrying only transaction info
    // matches the model.
    children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, 1));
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
   * Gets the sole child <code>ResponseTranInfo</code> element.
   * @return the child <code>ResponseTranInfo</code>, or null
   * if the child has not been created or set
   */
  public ResponseTranInfo getResponseTranInfo()
  {
    {
      // A direct child wins. The element-group lookup is the fallback, and its result is returned
      // only if it implements ResponseTranInfo; otherwise the result is null.
      ResponseTranInfo value = (ResponseTranInfo)getElement("ResponseTranInfo");
      if (value != null)
      {
        return value;
      }
    }
    {
      ElementGroup nValue = getElementGroup("ResponseTranInfo");
      if ((nValue != null) && (nValue instanceof ResponseTranInfo))
      {
        return (ResponseTranInfo)getElementGroup("ResponseTranInfo");
      }
    }
    return null;
  }

  /**
   * Gets the sole child <code>PROFRS</code> element.
   * @return the child <code>PROFRS</code>, or null
   * if the child has not been created or set
   */
  public PROFRS getPROFRS()
  {
    {
      // This uses the same lookup order as getResponseTranInfo: direct child first, then a group
      // that implements PROFRS.
      PROFRS value = (PROFRS)getElement("PROFRS");
      if (value != null)
      {
        return value;
      }
    }
    {
      ElementGroup nValue = getElementGroup("PROFRS");
      if ((nValue != null) && (nValue instanceof PROFRS))
      {
        return (PROFRS)getElementGroup("PROFRS");
      }
    }
    return null;
  }

  /**
   * Sets the sole child <code>ResponseTranInfo</code> element,
   * overwriting the previous value (if any).
   * @param responseTranInfo the <code>ResponseTranInfo</code> instance
   * @return the <code>PROFTRNRS</code> element (
   * which supports method chaining)
   */
  public PROFTRNRS setResponseTranInfo(ResponseTranInfo responseTranInfo)
  {
    setElementGroup(responseTranInfo);
    return this;
  }

  /**
   * Sets the sole child <code>PROFRS</code> element,
   * overwriting the previous value (if any).
   * @param profrs the <code>PROFRS</code> instance
   * @return the <code>PROFTRNRS</code> element (
   * which supports method chaining)
   */
  public PROFTRNRS setPROFRS(PROFRS profrs)
  {
    setElementGroup(profrs);
    return this;
  }

  /**
   * Instantiates and sets the sole child <code>ResponseTranInfo</code> element,
   * overwriting the previous value (if any).
   * @return the instantiated <code>ResponseTranInfo</code> instance
   */
  public ResponseTranInfo createResponseTranInfo()
  {
    // UNKNOWN is not OCCURRENCE_SEQUENCE, so createElementGroup above always returns a ResponseTranInfoImpl here. It
    // then replaces the current group.
    ResponseTranInfo obj = (ResponseTranInfo)createElementGroup("ResponseTranInfo", ElementGroup.UNKNOWN);
    setResponseTranInfo(obj);
    return obj;
  }

  /**
   * Instantiates and sets the sole child <code>PROFRS</code> element,
   * overwriting the previous value (if any).
   * <code>PROFRS</code> is instantiated with the <code>Factory</code>
   * used by this element instance.
   * @return the instantiated <code>PROFRS</code> instance
   */
  public PROFRS createPROFRS()
  {
    // Unlike ResponseTranInfo, PROFRS is created by element name through this element's factory.
    PROFRS obj = (PROFRS)factory.createElement("PROFRS");
    setPROFRS(obj);
    return obj;
  }

  /* Factory-accessible constructor */
  protected PROFTRNRSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    // Every new instance, including each clone, starts with a ResponseTranInfo group and a PROFRS
    // group, both created with type OCCURRENCE_SEQUENCE and in content-model order.
    super(qName, parent, factory, ElementGroup.ORDERED_SET);

    //Create the ResponseTranInfo and PROFRS groups
    append(factory.createElementGroup("ResponseTranInfo", ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));
    append(factory.createElementGroup("PROFRS", ((Factory)factory).getTargetNamespace(),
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

  private PROFTRNRS cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The copy runs the full constructor, so it builds its own two groups before the original's
    // content is applied. Its parent is null.
    PROFTRNRSImpl n = new PROFTRNRSImpl(qName, null, factory);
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

  public PROFTRNRS deepClone()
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

  public PROFTRNRS shallowClone()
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
    PROFTRNRS root = (PROFTRNRS)factory.createElement("PROFTRNRS");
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
