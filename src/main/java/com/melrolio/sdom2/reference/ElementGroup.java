package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.StructuralValidationException;
import com.melrolio.sdom2.ValidationException;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import org.xml.sax.Attributes;

/**
 *  Base implementation of an element group.
 */
public abstract class ElementGroup extends Node implements SAX2Aware {

  /**
   * May be null; getName and getNamespace then return null instead of throwing.
   */
  protected  QName      qName;
  protected  Factory    factory;

  /**
   * Return the name of this element/property.
   */
  public String getName() {
    return (qName == null) ? null : qName.getLocalName();
  }

  public Namespace getNamespace() {
    return (qName == null) ? null : qName.getNamespace();
  }
  
  public QName getQName() {
    return qName;
  }

   protected ElementGroup(QName qName, Element parent, Factory f) {
    super(parent);
    this.qName = qName;
    factory = f;
  }

  /**
   * Creates a child element group in this group's namespace.
   */
  public com.melrolio.sdom2.ElementGroup createElementGroup(String name, int type)
    throws ValidationException, UnsupportedOperationException {
    // The child is created in this group's namespace, not one chosen by the caller.
    return getChildFactory().createElementGroup(name, qName.getNamespace(), type);
  }

  /**
   * Creates a child element group; a type of UNKNOWN uses this group's namespace.
   */
  public SAX2Aware createElementGroup(String name, Namespace ns, int type) {
    // A type of UNKNOWN ignores ns and takes this group's namespace, still passing UNKNOWN on to
    // the factory.
    if (type == ElementGroup.UNKNOWN)
      return (SAX2Aware)createElementGroup(name, type);
    return (SAX2Aware)getChildFactory().createElementGroup(name, ns, type);
  }

  public boolean isElementGroup()
    {return true;}

  /**
   * Element groups report node type ELEMENT_GROUP; EmptyElement reports EMPTY_ELEMENT.
   */
  public int getNodeType()
    {return Node.ELEMENT_GROUP;}

  public String toXMLString() {
    StringBufferXMLWriter writer = new StringBufferXMLWriter();
    writer.visitElementGroup(this);
    return writer.getBuffer().toString();
  }

 //----------------------------------------------------------
  /**
   * Return the factory used to create child nodes.
   */
  public com.melrolio.sdom2.Factory getChildFactory() {
    return getFactory();
  }
  
  /**
   * Return the factory associated with this object.
   */
  public com.melrolio.sdom2.Factory getFactory(){
    return factory;
  }

  /**
   * Element groups have no model group; always returns null.
   */
  public ModelGroup getModelGroup() {
    return null;
  }


  //--- SAX2Aware parsing callbacks

  /**
   * Creates the child element for a start tag, makes it the
   * current element of the handler and appends it to this group.
   */
  public void startElement(ContentHandler handler, String uri, String localName,
    String rawName, Attributes atts)
    throws ParseException {
    try{
      // A child factory set on the handler takes precedence over this group's own child factory.
      com.melrolio.sdom2.Factory  f = handler.childFactory;
      if (f == null)
        f = this.getChildFactory();

      // A URI the factory does not know gets a new namespace with an empty prefix.
      Namespace ns = f.getNamespace(uri);
      if( ns == null)
        ns = f.createNamespace("", uri);

      // A null element becomes a ValidationException, so the catch below rethrows it as a
      // ParseException with the parser position.
      SAX2Aware e = (SAX2Aware)f.createElement(localName, ns);
      if (e == null)
          throw new ValidationException
            ("Unable to create element ("+localName+")", this);
      //-- at this point we should have a new current
      handler.push( e);

      // The push must come before attribute transfer and append, because both act on the handler's
      // current element.
      handler.transferAttributes(atts);

      //Now insert the current node to this position of group
      append(handler.currElement);

    }catch(ValidationException ex){
      throw new ParseException(ex.getMessage(), handler.locator.getLineNumber(),
        handler.locator.getColumnNumber(), ex);
    }
  }

   /**
   * Creates the child element for a start tag, makes it the
   * current element of the handler and attaches it to this
   * group as the named abstract property rather than appending it.
   */
  public void startProperty(ContentHandler handler, String uri, String localName,
    String rawName, Attributes atts, String property)
    throws ParseException {
    try{
      com.melrolio.sdom2.Factory  f = handler.childFactory;
      if (f == null)
        f = this.factory;

      Namespace ns = f.getNamespace(uri);
      if( ns == null)
        ns = f.createNamespace("", uri);

      SAX2Aware e = (SAX2Aware)f.createElement(localName, ns);
      if (e == null)
          throw new ValidationException
            ("Unable to create element ("+localName+")", this);
      //-- at this point we should have a new current
      handler.push( e);

      handler.transferAttributes(atts);

      //Now attach the current node as an abstract property of this group
      appendAbstract(handler.currElement, property, ns);

    }catch(ValidationException ex){
      throw new ParseException(ex.getMessage(), handler.locator.getLineNumber(),
        handler.locator.getColumnNumber(), ex);
    }
  }
  /**
   * endElement. Does nothing.
   */
  public void endElement(ContentHandler handler,
    String uri, String localName, String qName)
    throws ParseException{
   }

  /**
   * characters. Element groups do not allow character data.
   */
  public void characters(ContentHandler handler)
  throws ParseException{
    // Text is rejected, while ignorable whitespace, processing instructions and comments are
    // silently dropped.
    throw new StructuralValidationException("Character data is not allowed"
    , this);
  }

  public void ignorableWhitespace(ContentHandler handler, char ch[], int start, int length)
  throws ParseException{
      //don't do anything. should we silently ignore them,
      // or complain, if there are?
  }

  /**
   * startCDATA.
   */
  public void startCDATA(ContentHandler handler) throws ParseException{
    throw new StructuralValidationException("Character data is not allowed"
    , this);
  }

  /**
   * endCDATA.
   */
  public void endCDATA(ContentHandler handler) throws ParseException{
    throw new StructuralValidationException("Character data is not allowed"
    , this);
  }

  public void processingInstruction(ContentHandler handler, String target, String data)
  throws ParseException {
      //don't do anything. should we silently ignore them,
      // or complain, if there are?
  }

  public void comment(ContentHandler handler) throws ParseException
    {
      //don't do anything. should we silently ignore them,
      // or complain, if there are?
    }

   // accept design visitor
 public void accept(ElementVisitor visitor)
 {
   visitor.visitElementGroup(this);
 }

  public boolean isContiguous()
  {
    return true;
  }
  public void recursivelyGetNodes(String name, Set set)
  {
    // The single-name overloads always search in this group's own namespace.
    recursivelyGetNodes(name, qName.getNamespace(), set);
  }

  public Enumeration recursivelyGetNodes(String name)
  {
    // Results are collected in a HashSet, so duplicates collapse and the enumeration order is
    // undefined.
    HashSet    set = new HashSet();
    recursivelyGetNodes(name, set);
    return Collections.enumeration(set);
  }

  public Enumeration recursivelyGetNodes(String name, Namespace ns)
  {
    HashSet    set = new HashSet();
    recursivelyGetNodes(name, ns, set);
    return Collections.enumeration(set);
  }

  public void recursivelyGetElements(String name, Set set)
  {
    recursivelyGetElements(name, qName.getNamespace(), set);
  }

  public Enumeration recursivelyGetElements(String name)
  {
    HashSet    set = new HashSet();
    recursivelyGetElements(name, set);
    return Collections.enumeration(set);
  }

  public Enumeration recursivelyGetElements(String name, Namespace ns)
  {
    HashSet    set = new HashSet();
    recursivelyGetElements(name, ns, set);
    return Collections.enumeration(set);
  }

 /**
  * Validates this node, then each contained element group.<P>
  * An exception is thrown when a node is not valid.
  */
 public void recursivelyValidate()
 throws ValidationException
 {
  // This group is validated before its children; the first failing node stops the walk.
  validate();
  Iterator iter = getElementGroupIterator();
  while( iter.hasNext() ){
    com.melrolio.sdom2.Node n = (com.melrolio.sdom2.Node)iter.next();
    n.recursivelyValidate();
  }
 }

 public void validate()
 throws ValidationException
 {
 }

 public com.melrolio.sdom2.Node getNode(String name, Namespace ns)
 {
   // Only element groups are searched by name here.
   return getElementGroup(name, ns);
 }

 public Element getElement(String name)
 {
   return getElement(name, qName.getNamespace());
 }

 public com.melrolio.sdom2.ElementGroup getElementGroup(String name)
 {
   return getElementGroup(name, qName.getNamespace());
 }

 public Element addElement(String name)
 {
   return addElement(name, qName.getNamespace());
 }

 public Iterator getElementIterator(String name)
 {
   return getElementIterator(name, qName.getNamespace());
 }

 public Iterator getElementGroupIterator(String name)
 {
   return getElementGroupIterator(name, qName.getNamespace());
 }

 public com.melrolio.sdom2.ElementGroup setData(String name, Object data)
 throws ValidationException, UnsupportedOperationException
 {
   return setData(name, qName.getNamespace(), data);
 }

 public com.melrolio.sdom2.ElementGroup setElement(com.melrolio.sdom2.ElementGroup group)
 throws ValidationException, UnsupportedOperationException
 {
   return setElementGroup(group);
 }

 public Element removeElement(String name)
 throws ValidationException, UnsupportedOperationException
 {
   return removeElement(name, qName.getNamespace());
 }

 public com.melrolio.sdom2.ElementGroup removeElementGroup(String name)
 throws ValidationException, UnsupportedOperationException
 {
   return removeElementGroup(name, qName.getNamespace());
 }

 public com.melrolio.sdom2.ElementGroup appendData(String name, Object data)
 throws ValidationException, UnsupportedOperationException
 {
   return appendData(name, qName.getNamespace(), data);
 }

 public Enumeration getElements()
 throws UnsupportedOperationException
 {
   LinkedList list = new LinkedList();
   getElements(list);
   // The enumeration walks a fresh list, so later changes to the group do not affect it.
   return Collections.enumeration(list);
 }

 public Iterator getElementIterator()
 throws UnsupportedOperationException
 {
   LinkedList list = new LinkedList();
   getElements(list);
   // The list is unmodifiable, so remove() on this iterator throws UnsupportedOperationException.
   return Collections.unmodifiableList(list).iterator();
 }

 public Iterator getElementGroupIterator()
 throws UnsupportedOperationException
 {
   LinkedList list = new LinkedList();
   getElementGroups(list);
   return Collections.unmodifiableList(list).iterator();
 }

 public int numberOfElements()
 {
   // This counts element groups, not all nodes.
   return numberOfElementGroups();
 }

 // element groups carry no abstract properties
 public SAX2Aware getAbstract(String name, Class c, int index)
 {
   // Element groups have no abstract properties: lookups return null or 0 and iterators are empty.
   return null;
 }

 public SAX2Aware getAbstract(String name, Namespace ns, Class c, int index)
 {
   return null;
 }

 public int numberOfAbstract(String name, Namespace ns, Class c)
 {
   return 0;
 }

 public int numberOfAbstract(String name, Class c)
 {
   return 0;
 }

 public Iterator abstractIterator(String name, Class c)
 {
   return Collections.EMPTY_LIST.iterator();
 }

 public Iterator abstractIterator(String name, Namespace ns, Class c)
 {
   return Collections.EMPTY_LIST.iterator();
 }

 public SAX2Aware setAbstract(String name, Class c, SAX2Aware value, int index)
 {
   // Every index is out of range because there are no abstract slots.
   throw new ArrayIndexOutOfBoundsException(index);
 }

 public SAX2Aware setAbstract(String name, Namespace ns, Class c, SAX2Aware value, int index)
 {
   throw new ArrayIndexOutOfBoundsException(index);
 }

 public SAX2Aware unsetAbstract(String name, Class c, int index)
 {
   throw new ArrayIndexOutOfBoundsException(index);
 }

 public SAX2Aware unsetAbstract(String name, Namespace ns, Class c, int index)
 {
   throw new ArrayIndexOutOfBoundsException(index);
 }

 /**
  * This builds a readable name for messages, for example local name "item" with URI "urn:x" gives
  * "item (urn:x)". An empty URI gives just "item", and a null qName gives "".
  */
 protected String getQName(QName qName){
   String localname = "";
   if(qName != null){

      // When qName is non-null, its namespace is expected to be non-null.
      Namespace nr = qName.getNamespace();
      localname =  qName.getLocalName();
      String ns = nr.getURI();
      if ( ns != null && ns.length() != 0)
        localname = localname+" ("+ns+")";
   }
  return localname;
 }

/**
 * Finds the group that directly contains a given reference group,
 * and the reference group's position in it.
 */
protected static class FindReferenceContainerVisitor extends ElementVisitorBase
{

public FindReferenceContainerVisitor(com.melrolio.sdom2.ElementGroup referenceGroup)
{
  super();
  this.referenceGroup = referenceGroup;
}

/**
 * The walk covers the direct element groups of referenceContainer and stops at the first match.
 */
public void go(com.melrolio.sdom2.ElementGroup referenceContainer)
{
  Iterator       iter = referenceContainer.getElementGroupIterator();
  com.melrolio.sdom2.ElementGroup   n;
  int   i = 0;

  while ( iter.hasNext() ){
    n = (com.melrolio.sdom2.ElementGroup)iter.next();
    if(n == referenceGroup)
    {
      this.referenceContainer = referenceContainer;
      position = i;
      break;
    }
    // Elements are skipped without advancing i, so position counts only the non-element groups
    // before the match. For example, children [element, group, reference] give position 1.
    if(n.isElement())
      continue;
    start = referenceContainer;
    n.accept(this);
    // The search stops as soon as a nested visit has set the container.
    if(this.referenceContainer != null)
      break;
    i++;
  }
}

public com.melrolio.sdom2.ElementGroup referenceContainer = null;
public com.melrolio.sdom2.ElementGroup referenceGroup = null;
public com.melrolio.sdom2.ElementGroup start = null;
/**
 * If the reference group is never found, referenceContainer stays null and position stays -1.
 */
public int  position = -1;

public void visitElementGroup(com.melrolio.sdom2.ElementGroup n)
{
  Iterator       iter;
  com.melrolio.sdom2.ElementGroup   fn;
  int   i = 0;

  if(referenceContainer == null){
    com.melrolio.sdom2.ElementGroup container = start;
    iter = start.getElementGroupIterator();
    while ( iter.hasNext() ){

      fn = (com.melrolio.sdom2.ElementGroup)iter.next();
      if(fn == referenceGroup){
        referenceContainer = start;
        position = i;
        return;
      }
      if(fn.isElement())
        continue;
      start = fn;
      fn.accept(this);
      start = container;
      if(referenceContainer != null)
        return;
      i++;
    }
  }
}
}
}
