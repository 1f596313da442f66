package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PROFMSGSRSV1;
import com.melrolio.psom.profrs.reference.PROFTRNRS;
import com.melrolio.sdom2.Attribute;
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
public class PROFMSGSRSV1Impl
  extends CompositeElement
  implements PROFMSGSRSV1
{
  
  /* Content model: one or more PROFTRNRS elements. */
  private static ModelGroup modelGroup = null;

  /**
   * The content model is built once, when the class loads, and the same instance is returned to
   * every element of this type.
   */
  static
  {
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory sf = Factory.getFactory();
    QName qName = null;
    Element element = null;
    Attribute attribute = null;
    Stack groupStack = new Stack();
    List children = null;
    if (children != null)
    {
      groupStack.push(children);
    }
    children = new LinkedList();
    qName = sf.getGlobalElementQName("PROFTRNRS");
    // Minimum 1, maximum -1 encodes the "one or more PROFTRNRS" rule stated above. Kind 0 names an
    // element by QName and carries no nested group.
    children.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, -1));
    com.melrolio.sdom2.reference.ModelGroup mg = new com.melrolio.sdom2.reference.ModelGroup(children, (byte) 0);
    // Nothing was pushed onto the stack, so it is empty here and mg stays the top-level group. No
    // outer particle is added.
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

  /**
   * validateOnParse is only filled in when it is absent. A caller that set it to "false"
   * beforehand keeps parsing without validation.
   */
  public void marshal(InputSource s) throws UnsupportedOperationException, java.io.IOException, ParseException
  {
    //Set validation to true unless it has already been set
    Object options;
    if ((options = s.getProperty("validateOnParse")) == null)
    {
      s.setProperty("validateOnParse", "true");
    }
    super.marshal(s);
  }

  /**
   * Gets the number of <tt>PROFTRNRS</tt> child elements.
   * @return the number of <tt>PROFTRNRS</tt>
   */

  public int numberOfPROFTRNRS() throws IndexOutOfBoundsException
  {
    // Children are read either directly from this element or from a PROFTRNRS element group. The
    // group is used only when no direct child exists, so the two sources are never mixed in one
    // count.
    Iterator itr = getElementIterator("PROFTRNRS");
    if (! itr.hasNext())
    {
      itr = getElementGroupIterator("PROFTRNRS");
    }
    int count = 0;
    Object obj = null;
    while (itr.hasNext())
    {
      // Every item the iterator yields is counted, with no type check.
      obj = itr.next();
      count++;
    }
    return count;
  }

  /**
   * Gets the <tt>PROFTRNRS</tt> child element specified by the index.
   * @param index the index of the element in the element list.<code>index</code> must be greater than or equal to 0.
   * @return the <tt>PROFTRNRS</tt> element
   * @throws <code>IndexOutOfBoundsException</code> if element does not exist
   */

  public PROFTRNRS getPROFTRNRS(int index) throws IndexOutOfBoundsException
  {
    // A negative index fails before any iteration. ArrayIndexOutOfBoundsException is a subclass of
    // the declared IndexOutOfBoundsException.
    if (index < 0)
    {
      throw new ArrayIndexOutOfBoundsException(index);
    }

    Iterator itr = getElementIterator("PROFTRNRS");
    if (! itr.hasNext())
    {
      itr = getElementGroupIterator("PROFTRNRS");
    }
    int count = 0;
    Object candidate = null;
    while (itr.hasNext())
    {
      candidate = itr.next();
      // Positions count every item, not just PROFTRNRS ones. If the item at the index has another
      // type, it is passed over and the method ends by throwing. For example, index 2 with three
      // items, the third of another type, throws.
      if ((count == index) && (candidate instanceof PROFTRNRS))
      {
        return (PROFTRNRS)candidate;
      }
      count++;
    }
    throw new ArrayIndexOutOfBoundsException(index);
  }

  /**
   * Gets the iterator for the list of <tt>PROFTRNRS</tt> child element.
   * @return the PROFTRNRS list iterator
   */
  public Iterator getPROFTRNRSIterator()
  {
    // This uses the same fallback as the count. The result can be an empty iterator when neither
    // source holds items.
    Iterator itr = getElementIterator("PROFTRNRS");
    if (itr.hasNext())
    {
      return itr;
    }
    else
    {
      return getElementGroupIterator("PROFTRNRS");
    }
  }

  /**
   * Appends the given <tt>PROFTRNRS</tt> element onto the element list.
   *
   * @param profstnrs the <tt>PROFTRNRS</tt> instance
   * @return the <tt>PROFMSGSRSV1</tt> element (which supports method chaining)
   */
  public PROFMSGSRSV1 appendPROFTRNRS(PROFTRNRS profstnrs)
  {
    // profstnrs must also implement SAX2Aware, or the cast throws ClassCastException.
    append((SAX2Aware)profstnrs);
    return this;
  }

  /**
   * Instantiates and appends an instance of <tt>PROFTRNRS</tt> element
   * onto the element list.
   * @return the created element
   */
  public PROFTRNRS appendPROFTRNRS()
  {
    // The child comes from this element's own factory, not the global one returned by
    // Factory.getFactory().
    PROFTRNRS obj = (PROFTRNRS)factory.createElement("PROFTRNRS");
    append(obj);
    return obj;
  }

  /* Factory-accessible constructor */
  protected PROFMSGSRSV1Impl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory)
  {
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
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

  private PROFMSGSRSV1 cloneThis(boolean deep) throws CloneNotSupportedException
  {
    // The copy is created with a null parent, so it is detached from the original's tree.
    PROFMSGSRSV1Impl n = new PROFMSGSRSV1Impl(qName, null, factory);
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
        // A null group is not copied, so the clone keeps whatever content its constructor gave it.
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

  public PROFMSGSRSV1 deepClone()
  {
    try
    {
      return cloneThis( true );
    }
    catch (CloneNotSupportedException e)
    {
      // CloneNotSupportedException becomes a null return here, so callers must check for null.
      return null;
    }
  }

  public PROFMSGSRSV1 shallowClone()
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
    // An existing local path is turned into a file URL. Any other name is passed through unchanged
    // as a URI.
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
    // Validation is forced on here. The marshal override above only sets the property when it is
    // absent, so it leaves this value in place.
    s.setProperty("validateOnParse", "true"); //Always validate on marshal(InputSource);
    com.melrolio.sdom2.Document d = factory.createDocument();
    PROFMSGSRSV1 root = (PROFMSGSRSV1)factory.createElement("PROFMSGSRSV1");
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
    // The parsed document is written as formatted UTF-8 to standard output. The flush pushes out
    // anything still buffered before the program exits.
    new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8").writeDocument(d);
    System.out.flush();
  }
}
