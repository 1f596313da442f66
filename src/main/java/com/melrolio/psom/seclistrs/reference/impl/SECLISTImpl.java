/*
 * Models a SECLIST element as a composite node whose children are SecurityInfo groups, each built
 * around a child group of five named global elements. A static block builds one content model when
 * the class loads, and every instance returns that object from getModelGroup for the validators to
 * check against. Readers find SecurityInfo children first among plain elements and, only if there
 * are none, among element groups. Appenders add new children, and cloning either clones attributes
 * and children or shares the same objects. marshalInstance and main parse a file or location into
 * a document with a SECLIST root and print it.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.SECLIST;
import com.melrolio.psom.seclistrs.reference.SecurityInfo;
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

public class SECLISTImpl extends CompositeElement
            implements SECLIST
{
   /**
    * Assigned only by initModelGroup from the static block, so all instances share the one model
    * built at class load.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   /**
    * Overrides the superclass factory hook so that SecurityInfo groups are built as
    * SecurityInfoImpl objects.
    */
   public ElementGroup createElementGroup(String name, int type)
   {
      // Only a type other than OCCURRENCE_SEQUENCE yields a SecurityInfoImpl; OCCURRENCE_SEQUENCE and every other name go to the
      // superclass. appendSecurityInfo() passes UNKNOWN and relies on this branch for its cast.
      if ((name.equals("SecurityInfo")) && (type != ElementGroup.OCCURRENCE_SEQUENCE))
      {
         // The new group's name uses this element's own namespace, and it is created with no
         // parent element.
         QName qname = factory.getQName(name, qName.getNamespace());
         ElementGroup elem = new SecurityInfoImpl(qname, null, factory);
         return elem;
      }
      else return super.createElementGroup(name, type);
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      List currentList = null;
      List emptyList = null;
      // The stack holds the list each model group is built into. currentList is null here, so only
      // newList is pushed, leaving exactly one list on the stack.
      Stack particleStack = new Stack();
      if (currentList != null) particleStack.push(currentList);
      LinkedList newList = new LinkedList();
      if (newList != null) particleStack.push(newList);
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      com.melrolio.sdom2.reference.ModelGroup childGroup = null;

      // the five kinds of security info, grouped into one child group
      List particles = new LinkedList();
      // Each of the five particles names one global element with a minimum and a maximum of 1.
      QName qname = factory.getGlobalElementQName("MFINFO");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 1, 1);
      particles.add(particle);
      qname = factory.getGlobalElementQName("STOCKINFO");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 1, 1);
      particles.add(particle);
      qname = factory.getGlobalElementQName("OPTINFO");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 1, 1);
      particles.add(particle);
      qname = factory.getGlobalElementQName("DEBTINFO");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 1, 1);
      particles.add(particle);
      qname = factory.getGlobalElementQName("OTHERINFO");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 1, 1);
      particles.add(particle);
      // childGroup becomes the content carried by the SecurityInfo particle added below.
      childGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 1);
      currentList = null;
      // Pops newList, the only list on the stack, so the SecurityInfo particle goes into it and
      // the stack is left empty.
      if (!particleStack.empty()) currentList = (List)(particleStack.pop());
      // SecurityInfo group, repeated any number of times
      qname = factory.getGlobalElementQName("SecurityInfo");
      if (currentList != null)
      {
         currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                                                                qname, childGroup, 0, -1));
      }
      // topModel wraps newList, which now holds only the SecurityInfo particle.
      com.melrolio.sdom2.reference.ModelGroup topModel = new com.melrolio.sdom2.reference.ModelGroup(currentList,
                                                                                               (byte) 0);
      currentList = null;
      // The stack is already empty, so currentList stays null, nothing is added, and topModel
      // itself becomes the shared model.
      if (!particleStack.empty()) currentList = (List)(particleStack.pop());
      if (currentList != null)
      {
         currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                                                                null, topModel, 1, 1));
      }
      modelGroup = topModel;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   public void marshal(InputSource in) throws
            UnsupportedOperationException,
            IOException, ParseException
   {
      // A validateOnParse value the caller already set is kept; only a missing one defaults to
      // "true" before the superclass reads the input.
      if (in.getProperty("validateOnParse") == null)
         in.setProperty("validateOnParse", "true");
      super.marshal(in);
   }

   /**
    * Counts whichever source the lookup finds: plain elements if there are any, otherwise element
    * groups of that name, never both together. No children gives 0.
    */
   public int numberOfSecurityInfo() throws 
                 IndexOutOfBoundsException
   {
      Iterator iter = getElementIterator("SecurityInfo");
      if (!iter.hasNext())
         iter = getElementGroupIterator("SecurityInfo");
      Object obj = null;
      int count = 0;
      while (iter.hasNext())
      {
         obj = iter.next();
         count++;
      }
      return count;
   }

   public SecurityInfo getSecurityInfo(int index) 
                 throws IndexOutOfBoundsException
   {
      // A negative index fails at once, and an index past the end fails after the walk below. Both
      // throw ArrayIndexOutOfBoundsException, a subtype of the declared IndexOutOfBoundsException.
      if (index < 0)
         throw new ArrayIndexOutOfBoundsException(index);
      // Same source choice as numberOfSecurityInfo, so index 0 is the first item that method
      // counts.
      Iterator iter = getElementIterator("SecurityInfo");
      if (!iter.hasNext())
         iter = getElementGroupIterator("SecurityInfo");
      Object obj = null;
      int count = 0;
      while (iter.hasNext())
      {
         obj = iter.next();
         // An item is returned only when its position matches and it is a SecurityInfo. With three
         // items and index 3 the loop ends at count 3 and reaches the throw. A non-SecurityInfo at
         // the index is passed over, so the throw follows there too.
         if ((count == index) && (obj instanceof SecurityInfo)) return (SecurityInfo)obj;
         count++;
      }
      throw new ArrayIndexOutOfBoundsException(index);
   }

   /**
    * Returns the element iterator when it has items; otherwise it returns the group iterator,
    * which may itself be empty.
    */
   public Iterator getSecurityInfoIterator()
   {
      Iterator iter = getElementIterator("SecurityInfo");
      if (iter.hasNext()) return iter;
      else iter = getElementGroupIterator("SecurityInfo");
      return iter;
   }

   /**
    * Appends a caller-made SecurityInfo and returns this element so calls can be chained. The
    * argument must also be a SAX2Aware, or the cast throws ClassCastException.
    */
   public SECLIST appendSecurityInfo(SecurityInfo newElem)
   {
      append((SAX2Aware)newElem);
      return this;
   }

   /**
    * Creates a new SecurityInfo, appends it and returns it so the caller can fill it in place.
    */
   public SecurityInfo appendSecurityInfo()
   {
      SecurityInfo newElem =
           (SecurityInfo)createElementGroup("SecurityInfo", ElementGroup.UNKNOWN);
      append(newElem);
      return newElem;
   }

   protected SECLISTImpl(QName qname, Element parentElement,
                 com.melrolio.sdom2.reference.Factory factory)
   {
      super(qname, parentElement, factory, ElementGroup.SINGLE);
      Attribute attrib = null;
      Attribute reserveDataAttrib = null;
   }

   public NodeSet selectNodes(String xpath) throws java.text.ParseException
   {
      // Evaluates the path with this element as the context node, using the evaluator the Factory
      // provides. A malformed expression surfaces as java.text.ParseException.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   public void validate() throws ValidationException
   {
      // The boolean is false for the single-level forms and true for the recursive ones. The
      // null-handler forms declare ValidationException, while the handler forms declare none.
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, false);
   }

   public void recursivelyValidate(ErrorHandler handler)
   {
      ModelGroupValidator.validateElement(this, handler, true);
   }

   public int getLineNumber()
   {
      // Reads the position kept in a location attribute of the SDOM2 namespace. Returns -1 when
      // there is no such attribute or it is not a LocationAttribute.
      Attribute attr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
         return ((LocationAttribute)attr).getLineNumber();
      else return -1;
   }

   public int getColumnNumber()
   {
      Attribute attr = getAttribute("location",
              factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if ((attr != null) && (attr instanceof LocationAttribute))
         return ((LocationAttribute)attr).getColumnNumber();
      else return -1;
   }

   private SECLIST cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The copy keeps the name and factory but gets no parent element.
      SECLISTImpl clone = new SECLISTImpl(qName, null, factory);
      if (deep)
      {
         // Deep copy: each attribute and the child group are cloned, so later edits to one element
         // do not reach the other.
         Iterator contentIterator = getAttributeIterator();
         while (contentIterator.hasNext())
            clone.setAttribute((Attribute)((Attribute)contentIterator.next()).cloneNode(true));
         if (group != null)
            clone.group = (SAX2Aware)group.cloneNode(true);
      }
      else
      {
         // Shallow copy: the attribute map and child group objects are shared, so a change made
         // through either element shows in both.
         clone.attribMap = attribMap;
         clone.group = group;
      }
      return clone;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * Wraps cloneThis(true) and returns null instead of throwing when cloning is not supported.
    */
   public SECLIST deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }

   /**
    * Like deepClone but shares attributes and children; returns null on
    * CloneNotSupportedException.
    */
   public SECLIST shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch(CloneNotSupportedException e)
      {
         return null;
      }
   }

   public static com.melrolio.sdom2.Document marshalInstance(String filename) 
            throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      File f = new File(filename);
      String fileString = null;
      // An existing local file is turned into a file URL string. Any other name is passed on
      // unchanged as the input location. A URL that cannot be built becomes an IOException.
      if (f.exists())
      {
         try
         {
            fileString = f.toURL().toString();
         }
         catch (MalformedURLException mue)
         {
            throw new IOException("Unable to create URL from file: " + filename);
         }
      }
      else fileString = filename;
      InputSource in = factory.createInputSource(fileString);
      // Validation is switched on here unconditionally, unlike marshal(), which keeps a caller's
      // setting. A new SECLIST is made the document root before doc.marshal reads the input.
      in.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      doc.setRoot(((SECLIST)(factory.createElement("SECLIST"))));
      doc.marshal(in);
      return doc;
   }

   public static void main(String args[]) throws IOException, ParseException
   {
      // Needs one argument, the file or location to parse; with none, args[0] throws
      // ArrayIndexOutOfBoundsException. The document is written as formatted UTF-8 XML to standard
      // output.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer =
             new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }

}
