package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * A set specialization that offsets the name uniqueness of sets
 * in favor or preserving an ordered collection of elements and element groups.
 * Group type OCCURRENCE_SEQUENCE denotes an occurrence sequence holding several nodes of one name.
 */
public class OrderedSet extends ElementGroup {
  /**
   * Keeps the insertion order of the direct children; a name that occurs more than once appears
   * here once, as a group of type OCCURRENCE_SEQUENCE holding every occurrence.
   */
  protected LinkedList elements = new LinkedList();
  /**
   * Maps each QName to the single direct entry for that name, so it must be updated wherever an
   * entry of elements is added, replaced or removed.
   */
  protected HashMap elementMap = new HashMap();

  public OrderedSet(QName qName,Element parent,Factory factory)
  {
    super(qName,parent,factory);
  }

  public int getGroupType()
  {
    return ElementGroup.ORDERED_SET;
  }

  /**
   * A deep copy clones every child and rebuilds the map from the clones' names. A shallow copy
   * shares both collections, so adding or removing through either set shows in both.
   */
  protected void cloneFrom(OrderedSet source,boolean deep) throws CloneNotSupportedException
  {
    //clone all the child elements
    if(deep)
    {
      for(Iterator iter = source.elements.iterator();iter.hasNext();)
      {
        com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)iter.next();

        Node newGroup = group.cloneNode(true);
        elements.add(newGroup);
        elementMap.put(newGroup.getQName(),newGroup);
      }
    }
    else
    {
      //share the collections of the source
      this.elements = source.elements;
      this.elementMap = source.elementMap;
    }
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException
  {
    // The clone starts with no parent; the caller attaches it where it is needed.
    OrderedSet clone = new OrderedSet(qName,null,factory);
    clone.cloneFrom(this,deep);
    return clone;
  }

  /**
   * OCCURRENCE_SEQUENCE groups are never added themselves, but the loop still descends into them so their
   * members are found.
   */
  public void recursivelyGetNodes(String name,Namespace namespace,java.util.Set typedCollection)
  {
    QName qName = factory.getQName(name,namespace);
    if(qName==null) return;

    for(Iterator iter = elements.iterator(); iter.hasNext();)
    {
      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)iter.next();

      if(group.getQName().equals(qName)&&group.getGroupType()!=ElementGroup.OCCURRENCE_SEQUENCE)
        typedCollection.add(group);

      group.recursivelyGetNodes(name,namespace,typedCollection);
    }
  }

  public void recursivelyGetElements(String name,Namespace namespace,java.util.Set typedCollection)
  {
    QName qName = factory.getQName(name,namespace);
    if(qName==null) return;

    for(Iterator iter = elements.iterator();iter.hasNext();)
    {
      Node node = (Node)iter.next();

      // ELEMENT and MIXED_ELEMENT nodes are matched and then searched below, ELEMENT_GROUP
      // nodes are only searched below, and every other type is only matched by name.
      switch(node.getNodeType())
      {
        case Node.ELEMENT:
        case Node.MIXED_ELEMENT:
          if(node.getQName().equals(qName))
            typedCollection.add(node);

          ((com.melrolio.sdom2.ElementGroup)node).recursivelyGetElements(name,namespace,typedCollection);
          break;
        case Node.ELEMENT_GROUP:
          ((com.melrolio.sdom2.ElementGroup)node).recursivelyGetElements(name,namespace,typedCollection);
          break;
        default:
          if(node.getQName().equals(qName))
            typedCollection.add(node);
      }
    }
  }

  /**
   * Only ElementGroup arguments are accepted here; anything else is rejected before the typed
   * overload runs.
   */
  public com.melrolio.sdom2.Node replace(com.melrolio.sdom2.Node ref,com.melrolio.sdom2.Node replacement) throws ValidationException, UnsupportedOperationException
  {
    //validate that the type of node given is supported
    if(ref instanceof com.melrolio.sdom2.ElementGroup == false)
      throw new ValidationException("The specified node to replace must be an Element/ElementGroup",this);

    if(replacement instanceof com.melrolio.sdom2.ElementGroup == false)
      throw new ValidationException("The specified replacement node must be an Element/ElementGroup",this);

    return replace((com.melrolio.sdom2.ElementGroup) ref,(com.melrolio.sdom2.ElementGroup) replacement);
  }

  public com.melrolio.sdom2.ElementGroup replaceElement(com.melrolio.sdom2.ElementGroup ref,com.melrolio.sdom2.ElementGroup replacement) throws ValidationException, UnsupportedOperationException
  {
    return replace(ref,replacement);
  }

  /**
   * Replaces an ElementGroup with another
   * @param ref The node to replace (this operation is performed by reference)
   * @param replacement The replacement node
   * @return this group, or the result of the nested occurrence sequence's replace
   */
   public com.melrolio.sdom2.ElementGroup replace(com.melrolio.sdom2.ElementGroup ref,com.melrolio.sdom2.ElementGroup replacement) throws ValidationException, UnsupportedOperationException
   {
      //sanity check
      if(ref==null)
        throw new UnsupportedOperationException("The reference node may not be null");

      if(replacement==null)
        throw new UnsupportedOperationException("Teh replacement node may not be null");

      // The lookup uses ref's name, so ref must carry the same QName it was stored under, or this
      // throws even if ref is in the list.
      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)elementMap.get(ref.getQName());

      //this is bad, we can't replace a node that doesn't exist
      if(group==null)
        throw new ValidationException("The node to be replaced does not belong to this Element/ElementGroup",this);

      //recurse in
      if(group.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
          return group.replace(ref,replacement);

      //retrieve the index of the element to be removed
      int index = elements.indexOf(ref);

      //the second sanity check, make sure we have a node
      if(index==-1)
        throw new ValidationException("The node to be replaced does not belong to this Element/ElementGroup",this);

      QName currentQName = ref.getQName();
      QName replacementQName = replacement.getQName();

      //drop the entry of the old name when the name changes
      if(!currentQName.equals(replacementQName)) elementMap.remove(currentQName);

      elements.set(index,replacement);
      elementMap.put(replacementQName,replacement);

      //this is very important to remember, we're maintaining a parent paradigm here
      ref.setParentElement(null);
      replacement.setParentElement(parent);

      return this;
   }

  //Note: the presumption is this ElementGroup is a immediate child
  //where as in other implementations we're capturing context where
  //the ElementGroup is a collection of one or elements along the
  //lines of a SEQUENCE type but it is not significant to the reference
  //implementation
  public Element getElement(String localName,Namespace namespace)
  {
      QName qName = factory.getQName(localName,namespace);
      if(qName==null) return null;

      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
      if(group!=null)
      {
        // A direct match is returned as is; any other group under that name is asked for the
        // element, so the first occurrence of a repeated name is returned.
        if(group.isElement())
          return (Element)group;

        //we have reason to believe this group is an OccurrenceSequence
        return group.getElement(localName,namespace);
      }

      //last effort
      for(Iterator iter = elements.iterator(); iter.hasNext(); )
      {
        com.melrolio.sdom2.ElementGroup elementGroup = (com.melrolio.sdom2.ElementGroup)iter.next();
        if(elementGroup.isElement()) continue;

        Element possible = elementGroup.getElement(localName,namespace);
        if(possible!=null) return possible;
      }

      return null;
  }

  public com.melrolio.sdom2.ElementGroup getElementGroup(String localName,Namespace namespace)
  {
      QName qName = factory.getQName(localName,namespace);
      if(qName==null) return null;

      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
      if(group==null) return null;

      // An OCCURRENCE_SEQUENCE entry is only a holder for repeated names, so the lookup continues inside it.
      if(group.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
        return group.getElementGroup(localName,namespace);

      return group;
  }

  public Element addElement(String localName,Namespace namespace)
  {
    QName qName = factory.getQName(localName,namespace);
    if(qName==null) return null;

    com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
    if(group!=null)
    {
      // An existing sequence only needs one more occurrence.
      if(!group.isElement()&&group.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
      {
        return group.addElement(localName,namespace);
      }
      else
      {
        //wrap the existing node in an occurrence sequence
        com.melrolio.sdom2.ElementGroup replacement = factory.createElementGroup(localName,namespace,ElementGroup.OCCURRENCE_SEQUENCE);
        replacement.setParentElement(parent);

        replacement.setElementGroup(group);
        // The sequence shares the existing node's QName, so setElementGroup swaps it in at that
        // node's index instead of appending.
        setElementGroup(replacement);
        group.setParentElement(parent);
        return replacement.addElement(localName,namespace);
      }
    }

    Element element = getChildFactory().createElement(localName,namespace);
    // Returns null, without changing the set, when the child factory yields no element.
    if(element==null) return null;

    setElementGroup(element);
    return element;
  }

  public java.util.Iterator getElementIterator(String localName,Namespace namespace)
  {
    java.util.List results = new java.util.LinkedList();
    for(Iterator iter = elements.iterator();iter.hasNext();)
    {
      com.melrolio.sdom2.ElementGroup element = (com.melrolio.sdom2.ElementGroup)iter.next();
      if(element.isElement())
      {
        //note: only the local name is matched here, not the full QName
        if(element.getName().equals(localName))
        {
          results.add(element);
        }
      }
      else
      {
        Iterator it = element.getElementIterator(localName,namespace);
        while(it.hasNext()) results.add(it.next());
      }
    }
    return results.iterator();
  }

  public java.util.Iterator getElementGroupIterator(String localName,Namespace namepace)
  {
    java.util.List results = new java.util.LinkedList();
    for(Iterator iter = elements.iterator();iter.hasNext();)
    {
      com.melrolio.sdom2.ElementGroup element = (com.melrolio.sdom2.ElementGroup)iter.next();
      if(element.getName().equals(localName))
      {
        // Sequences are flattened, so callers get each occurrence rather than the holder.
        if(element.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
        {
          for(Iterator nested = element.getElementGroupIterator(localName,namepace);nested.hasNext();)
          {
            results.add(nested.next());
          }
        }
        else
        {
          results.add(element);
        }
      }
    }

    return results.iterator();
  }

  public com.melrolio.sdom2.ElementGroup setData(String localName,Namespace namespace,Object data) throws ValidationException, UnsupportedOperationException
  {
    // getElement may find the element inside a nested group, in which case the nested group
    // performs the swap below.
    Element original = getElement(localName,namespace);
    if(original==null)
    {
      appendData(localName,namespace,data);
      return this;
    }

    //if the data already exists just set the data
    if(original instanceof DataElement)
    {
      ((DataElement)original).setData(data);
      return this;
    }

    // An element that is not a DataElement cannot hold data, so it is swapped for a new
    // DataElement under the same name at the same position.
    DataElement element = getChildFactory().createDataElement(localName,namespace);
    element.setParentElement(parent);

    element.setData(data);

    int index = elements.indexOf(original);
    if(index==-1)
    {
      replace(original,element);
      return this;
    }
    elements.set(index,element);
    elementMap.put(element.getQName(),element);

    return this;
  }

  /**
   * Returns null when the group was appended under a new name, otherwise the node it displaced.
   */
  public com.melrolio.sdom2.ElementGroup setElementGroup(com.melrolio.sdom2.ElementGroup group) throws ValidationException, UnsupportedOperationException
  {
      QName qName = group.getQName();
    com.melrolio.sdom2.ElementGroup original = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
    if(original==null)
    {
      //we're definitely not replacing so append it
      elements.add(group);
      elementMap.put(qName,group);
      group.setParentElement(parent);
      return null;
    }

    //we may be replacing
    int index = elements.indexOf(original);
    if(index!=-1)
    {
      elements.set(index,group);
      elementMap.put(qName,group);
      group.setParentElement(parent);
      original.setParentElement(null);
      return original;
    }

    //look for the original in the nested groups
    for(Iterator iter = elements.iterator();iter.hasNext();)
    {
      com.melrolio.sdom2.ElementGroup replacement = (com.melrolio.sdom2.ElementGroup)iter.next();
      if(replacement.isElement())
        continue;

      try
      {
        replacement.replace(original,group);
      }
      catch(ValidationException ve)
      {
        //the original does not belong to this nested group
      }
    }

    return original;
  }

    public com.melrolio.sdom2.ElementGroup get(int index) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException
    {
      return (com.melrolio.sdom2.ElementGroup)elements.get(index);
    }

    public com.melrolio.sdom2.ElementGroup replace(int index,com.melrolio.sdom2.ElementGroup group) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException
    {
        com.melrolio.sdom2.ElementGroup ref = get(index);
        int refIndex = elements.indexOf(ref);

        //prepare group for deployment
        group.setParentElement(parent);

        //detach ref
        ref.setParentElement(null);

        elements.set(refIndex,group);
        // The old name is removed before the new one is stored, so a replacement with the same
        // name keeps its map entry.
        elementMap.remove(ref.getQName());
        elementMap.put(group.getQName(),group);

        return ref;
    }

    public com.melrolio.sdom2.ElementGroup insertBefore(int index,com.melrolio.sdom2.ElementGroup group) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException
    {
      QName qName = group.getQName();
      // A name may appear only once among the direct children; repeated names go through append or
      // insertBefore with a reference node.
      if(elementMap.get(qName)!=null)
        throw new ValidationException("This set already contains an Element/ElementGroup with name: " + group.getQName().toString(),this);

      com.melrolio.sdom2.ElementGroup ref = get(index);
      int refIndex = elements.indexOf(ref);

      //prepare group for deployment
      group.setParentElement(parent);
      elements.add(refIndex,group);
      elementMap.put(qName,group);

      return this;
    }

    public com.melrolio.sdom2.ElementGroup insertBefore(com.melrolio.sdom2.ElementGroup ref,com.melrolio.sdom2.ElementGroup group) throws ValidationException, ArrayIndexOutOfBoundsException, UnsupportedOperationException
    {
        // The visitor finds which group, this one or a nested one, directly holds ref, and ref's
        // position in it.
        FindReferenceContainerVisitor insertLocator = new FindReferenceContainerVisitor(ref);

        insertLocator.go(this);

        if(insertLocator.referenceContainer==null)
          throw new ValidationException("The specified reference node does not belong to this Element/ElementGroup",this);

        if(insertLocator.referenceContainer==this)
        {
          QName qName = group.getQName();

          if(elementMap.get(qName)==null)
          {
            elementMap.put(qName,group);
            elements.add(insertLocator.position,group);
            group.setParentElement(parent);
          }
          else
          {
            //a node with this name already exists, so the new group has to
            //go into an occurrence sequence for that name

            //grab the occurrence
            com.melrolio.sdom2.ElementGroup occurrence = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
            if(!occurrence.isElement()&&occurrence.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
            {
              //already configured
              occurrence.insertBefore(0,group);
            }
            else
            {
              //we have to do some work here
              com.melrolio.sdom2.ElementGroup replacement = factory.createElementGroup(qName.getLocalName(),qName.getNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
              replacement.setParentElement(parent);

              // The existing node moves into the sequence first; the sequence then takes the
              // node's place in both the map and the list.
              replacement.setElementGroup(occurrence);

              //replace it
              elementMap.put(qName,replacement);
              int idx = elements.indexOf(occurrence);
              elements.set(idx,replacement);

              //finally insert the new group ahead of the existing occurrence
              replacement.insertBefore(0,group);
              group.setParentElement(parent);
            }
          }
        }
        else
        {
          //more to do in the sub ElementGroups in terms of resolution
          insertLocator.referenceContainer.insertBefore(insertLocator.position,group);
        }

        return this;
    }

  public int indexOf(com.melrolio.sdom2.ElementGroup group)
  {
    return elements.indexOf(group);
  }

  public com.melrolio.sdom2.ElementGroup remove(int index) throws ArrayIndexOutOfBoundsException, UnsupportedOperationException
  {
    com.melrolio.sdom2.ElementGroup ref = get(index);

    elements.remove(ref);
    elementMap.remove(ref.getQName());

    ref.setParentElement(null);

    return ref;
  }

  public Element removeElement(String localName,Namespace namespace) throws ValidationException, UnsupportedOperationException
  {
      Element original = getElement(localName,namespace);
      if(original==null) return null;

      FindReferenceContainerVisitor reference = new FindReferenceContainerVisitor(original);
        reference.go(this);

      if(reference.referenceContainer==this)
      {
        if(original==null) return null;

        elements.remove(original);
        elementMap.remove(original.getQName());

        original.setParentElement(null);
        return original;
      }
      else
      {
        reference.referenceContainer.remove(reference.position);
        original.setParentElement(null);

        return original;
      }
  }

  public com.melrolio.sdom2.ElementGroup removeElementGroup(String localName,Namespace namespace) throws ValidationException, UnsupportedOperationException
  {
      QName qName = factory.getQName(localName,namespace);
      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
      if(group==null) return null;

      if(group.getGroupType()==(ElementGroup.OCCURRENCE_SEQUENCE))
          return group.removeElementGroup(localName,namespace);
      else
      {
        //otherwise at this level
        elements.remove(group);
        elementMap.remove(group.getQName());
        group.setParentElement(null);
        return group;
      }
  }

    public com.melrolio.sdom2.ElementGroup append(com.melrolio.sdom2.ElementGroup group) throws ValidationException, UnsupportedOperationException
    {
      QName qName = group.getQName();

      // An existing entry of the same name is never replaced; the new group joins a sequence with
      // it, so appending never loses a node.
      if(elementMap.get(qName)!=null)
      {
        com.melrolio.sdom2.ElementGroup prototype = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
        if(prototype.isElement()||prototype.getGroupType()!=ElementGroup.OCCURRENCE_SEQUENCE)
        {
          //wrap the existing node in an occurrence sequence
          com.melrolio.sdom2.ElementGroup replacement = factory.createElementGroup(qName.getLocalName(),qName.getNamespace(),ElementGroup.OCCURRENCE_SEQUENCE);
          replacement.setParentElement(parent);

          replacement.setElementGroup(prototype);
          // The existing node goes in first, so the sequence keeps insertion order: the old node,
          // then the new group.
          replacement.append(group);

          //replace it
          elementMap.put(qName,replacement);
          int idx = elements.indexOf(prototype);
          elements.set(idx,replacement);
        }
        else
        {
          prototype.append(group);
        }
      }
      else
      {
        group.setParentElement(parent);

        elements.add(group);
        elementMap.put(qName,group);
      }

      return this;
    }

  public void appendAbstract(SAX2Aware sax2aware,String localName) throws ValidationException, UnsupportedOperationException
  {
    // Without a namespace, the name is resolved in this set's own namespace.
    appendAbstract(sax2aware,localName,getQName().getNamespace());
  }

  public void appendAbstract(SAX2Aware sax2aware,String localName,Namespace namespace) throws ValidationException, UnsupportedOperationException
  {
    QName qName = factory.getQName(localName,namespace);

      // Same wrapping rule as append: a repeated name is kept in an OCCURRENCE_SEQUENCE group.
      if(elementMap.get(qName)!=null)
      {
        com.melrolio.sdom2.ElementGroup prototype = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);
        if(prototype.isElement()||prototype.getGroupType()!=ElementGroup.OCCURRENCE_SEQUENCE)
        {
          //wrap the existing node in an occurrence sequence
          com.melrolio.sdom2.ElementGroup replacement = factory.createElementGroup(localName,namespace,ElementGroup.OCCURRENCE_SEQUENCE);
          replacement.setParentElement(parent);

          replacement.setElementGroup(prototype);
          replacement.append(sax2aware);

          //replace it
          elementMap.put(qName,replacement);
          int idx = elements.indexOf(prototype);
          elements.set(idx,replacement);
        }
        else
        {
          prototype.append(sax2aware);
        }
      }
      else
      {
        sax2aware.setParentElement(parent);

        elements.add(sax2aware);
        elementMap.put(qName,sax2aware);
      }
  }

    public com.melrolio.sdom2.ElementGroup appendData(String localName,Namespace namespace,Object data) throws ValidationException, UnsupportedOperationException
    {
        DataElement element = getChildFactory().createDataElement(localName,namespace);
        // Unlike addElement, a factory that yields no element is reported as a ValidationException
        // instead of null.
        if(element==null)
            throw new ValidationException("Unable to create element (" + localName + ")",this);

        element.setParentElement(parent);
        element.setData(data);
        this.append(element);
        return this;
    }

    public int numberOfElementGroups()
    {
        return elements.size();
    }

  //The following functions exist for value-adds on iteration and collection of data
  public void getElements(java.util.Collection collection)
  {
     for(Iterator iter = elements.iterator();iter.hasNext();)
     {
      com.melrolio.sdom2.ElementGroup group = (com.melrolio.sdom2.ElementGroup)iter.next();
      if(group.isElement())
        collection.add(group);
      else
        group.getElements(collection);
     }
  }

  public void getElementGroups(java.util.Collection collection)
  {
     for(Iterator iter = elements.iterator();iter.hasNext();)
     {
       collection.add(iter.next());
     }
  }

    public Iterator getElementGroupIterator() throws UnsupportedOperationException
    {
      // Read-only live view: remove through the iterator throws, and changing the set during
      // iteration makes the LinkedList iterator fail with ConcurrentModificationException.
      return Collections.unmodifiableList(elements).iterator();
    }

    //--start-abstract rules
    public SAX2Aware getAbstract(String abstractName,Class abstractType,int index)
    {
        return getAbstract(abstractName,getQName().getNamespace(),abstractType,index);
    }

  public SAX2Aware getAbstract(String abstractName,Namespace namespace,Class abstractType,int index)
  {
    QName qName = factory.getQName(abstractName,namespace) ;
    SAX2Aware abstr = (SAX2Aware)elementMap.get(qName);

    if(abstr==null) return null;
    // A single matching node is returned whatever index is given.
    if(abstractType.isInstance(abstr)) return abstr;

    if(abstr.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
    {
      // An index outside the sequence returns null instead of an exception.
      try
      {
        return (SAX2Aware)abstr.get(index);
      }
      catch(IndexOutOfBoundsException oobe)
      {
        //fall through case to return null;
      }
    }

    return null;
  }

  public int numberOfAbstract(String abstractName,Class abstractType)
  {
        return numberOfAbstract(abstractName,getQName().getNamespace(),abstractType);
  }

  public int numberOfAbstract(String abstractName,Namespace namespace,Class abstractType)
  {
    QName qName = factory.getQName(abstractName,namespace);
    com.melrolio.sdom2.ElementGroup abstr = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);

    if(abstr==null) return 0;
    // A single matching node counts as 1; a sequence counts all its members, whatever their type.
    if(abstractType.isInstance(abstr)) return 1;

    if(abstr.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
      return abstr.numberOfElementGroups();

    return 0;
  }

  public java.util.Iterator abstractIterator(String abstractName,Class abstractType)
  {
    return abstractIterator(abstractName,getQName().getNamespace(),abstractType);
  }

  public java.util.Iterator abstractIterator(String abstractName,Namespace namespace,Class abstractType)
  {
    QName qName = factory.getQName(abstractName,namespace);
    com.melrolio.sdom2.ElementGroup abstr = (com.melrolio.sdom2.ElementGroup)elementMap.get(qName);

    if(abstr==null) return Collections.EMPTY_LIST.iterator();
    if(abstractType.isInstance(abstr))
    {
      java.util.List list = new LinkedList();
      list.add(abstr);
      return list.iterator();
    }

    if(abstr.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
      return abstr.getElementGroupIterator();

    return Collections.EMPTY_LIST.iterator();
  }

  public SAX2Aware setAbstract(String localName,Class abstractType,SAX2Aware abstr,int index)
  {
    return setAbstract(localName,getQName().getNamespace(),abstractType,abstr,index);
  }

  public SAX2Aware setAbstract(String localName,Namespace namespace,Class abstractType,SAX2Aware abstr,int index)
  {
    // The new node is checked before any lookup, so a node of the wrong type is rejected even when
    // the name is absent.
    if(!abstractType.isInstance(abstr))
      throw new ValidationException("The specified node is not an instance of " + abstractType.getName(),this);

    QName qName = factory.getQName(localName,namespace);
    SAX2Aware original= (SAX2Aware)elementMap.get(qName);
    if(original==null) return null;

    // A single node can only be addressed at index 0.
    if(abstractType.isInstance(original)&&index==0)
    {
      int idx = elements.indexOf(original);
      SAX2Aware toReturn = original;

      elements.set(idx,abstr);
      elementMap.put(qName,abstr);
      abstr.setParentElement(parent);
      original.setParentElement(null);

      return toReturn;
    }

    if(original.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
      return (SAX2Aware)original.replace(index,abstr);

    // Any other index, or an entry that is neither the type nor a sequence, is reported with the
    // requested index.
    throw new ArrayIndexOutOfBoundsException(index);
  }

  public SAX2Aware unsetAbstract(String localName,Class abstractType,int index)
  {
      return unsetAbstract(localName,getQName().getNamespace(),abstractType,index);
  }

  public SAX2Aware unsetAbstract(String localName,Namespace namespace,Class abstractType,int index)
  {
    QName qName = factory.getQName(localName,namespace);
    SAX2Aware abstr = (SAX2Aware)elementMap.get(qName);
    if(abstr==null) return null;

    if(abstractType.isInstance(abstr)&&index==0)
    {
      //located the right element
      int idx = elements.indexOf(abstr);

      elements.remove(idx);
      elementMap.remove(qName);

      return abstr;
    }

    if(abstr.getGroupType()==ElementGroup.OCCURRENCE_SEQUENCE)
    {
      // Index -1 empties the sequence and returns null; the emptied sequence stays in the set
      // under its name.
      if(index==-1)
      {
        ((OccurrenceSequence)abstr).removeAll();
        return null;
      }
      else return (SAX2Aware)abstr.remove(index);
    }

    throw new ArrayIndexOutOfBoundsException(index);
  }
}
