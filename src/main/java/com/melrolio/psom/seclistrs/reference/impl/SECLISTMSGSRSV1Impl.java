/*
 * Models a SECLISTMSGSRSV1 element whose content is any number of SECLISTTRNRS children, then at
 * most one SECLIST. A static block builds that content model once for all instances, and the
 * validate methods check the element against it. Each new instance starts with two placeholder
 * groups, one per child name, appended in model order. Readers look a name up first among plain
 * elements and then among groups, while setters and appenders add or replace children. Parsing
 * turns validation on unless the caller chose otherwise, and marshalInstance and main parse a file
 * or location and print the result.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.SECLIST;
import com.melrolio.psom.seclistrs.reference.SECLISTMSGSRSV1;
import com.melrolio.psom.seclistrs.reference.SECLISTTRNRS;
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

public class SECLISTMSGSRSV1Impl extends CompositeElement
            implements SECLISTMSGSRSV1
{
   /**
    * Assigned only by initModelGroup when the class loads, and shared by every instance.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      List currentList = null;
      List emptyList = null;
      Stack particleStack = new Stack();
      // currentList is still null, so nothing is pushed. The stack stays empty, and newList is
      // filled directly rather than through the stack.
      if (currentList != null) particleStack.push(currentList);
      List newList = new LinkedList();
      currentList = newList;
      // any number of SECLISTTRNRS, then an optional SECLIST
      QName qname = factory.getGlobalElementQName("SECLISTTRNRS");
      currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 0, -1));
      qname = factory.getGlobalElementQName("SECLIST");
      currentList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                                                             qname, null, 0, 1));
      com.melrolio.sdom2.reference.ModelGroup topModel = new com.melrolio.sdom2.reference.ModelGroup(currentList,
                                                                                               (byte) 0);
      currentList = null;
      // With the stack empty the pop is skipped, currentList stays null, and topModel is stored
      // without an outer wrapper.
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
      // A caller's own validateOnParse value is left alone; only a missing one becomes "true".
      if (in.getProperty("validateOnParse") == null)
         in.setProperty("validateOnParse", "true");
      super.marshal(in);
   }

   /**
    * Tries the plain element named SECLIST first. Failing that, it returns the group of that name
    * only if that group is itself a SECLIST; any other group, or none, yields null.
    */
   public SECLIST getSECLIST()
   {
      SECLIST obj = ((SECLIST)getElement("SECLIST"));
      if (obj != null)
         return obj;
      ElementGroup grp = getElementGroup("SECLIST");
      if ((grp != null) && (grp instanceof SECLIST))
         return (SECLIST)getElementGroup("SECLIST");
      return null;
   }

   /**
    * Counts plain SECLISTTRNRS elements if there are any, otherwise the groups of that name, never
    * both together. No children gives 0.
    */
   public int numberOfSECLISTTRNRS() throws 
                 IndexOutOfBoundsException
   {
      Iterator iter = getElementIterator("SECLISTTRNRS");
      if (!iter.hasNext())
         iter = getElementGroupIterator("SECLISTTRNRS");
      Object obj = null;
      int count = 0;
      while (iter.hasNext())
      {
         obj = iter.next();
         count++;
      }
      return count;
   }

   public SECLISTTRNRS getSECLISTTRNRS(int index) 
                 throws IndexOutOfBoundsException
   {
      // Negative indexes throw at once. An index at or past the count, or one whose item is not a
      // SECLISTTRNRS, falls through to the final throw. With two items, index 1 returns the second
      // and index 2 throws.
      if (index < 0)
         throw new ArrayIndexOutOfBoundsException(index);
      Iterator iter = getElementIterator("SECLISTTRNRS");
      if (!iter.hasNext())
         iter = getElementGroupIterator("SECLISTTRNRS");
      Object obj = null;
      int count = 0;
      while (iter.hasNext())
      {
         obj = iter.next();
         if ((count == index) && (obj instanceof SECLISTTRNRS)) return (SECLISTTRNRS)obj;
         count++;
      }
      throw new ArrayIndexOutOfBoundsException(index);
   }

   public Iterator getSECLISTTRNRSIterator()
   {
      Iterator iter = getElementIterator("SECLISTTRNRS");
      if (iter.hasNext()) return iter;
      else iter = getElementGroupIterator("SECLISTTRNRS");
      return iter;
   }

   /**
    * Hands the SECLIST to setElementGroup and returns this for chaining.
    */
   public SECLISTMSGSRSV1 setSECLIST(SECLIST theSECLIST)
   {
      setElementGroup(theSECLIST);
      return this;
   }

   public SECLIST createSECLIST()
   {
      // Builds a new SECLIST through the factory, installs it with setSECLIST and returns it so
      // the caller can fill it.
      SECLIST tmpElem = ((SECLIST)factory.createElement("SECLIST"));
      setSECLIST(tmpElem);
      return tmpElem;
   }

   /**
    * The cast to SAX2Aware throws ClassCastException for an argument that is not one. Returns this
    * for chaining.
    */
   public SECLISTMSGSRSV1 appendSECLISTTRNRS(SECLISTTRNRS newElem)
   {
      append((SAX2Aware)newElem);
      return this;
   }

   public SECLISTTRNRS appendSECLISTTRNRS()
   {
      // The child is made with factory.createElement, appended, and returned for the caller to
      // fill in.
      SECLISTTRNRS newElem =
           ((SECLISTTRNRS)factory.createElement("SECLISTTRNRS"));
      append(newElem);
      return newElem;
   }

   protected SECLISTMSGSRSV1Impl(QName qname, Element parentElement,
                 com.melrolio.sdom2.reference.Factory factory)
   {
      super(qname, parentElement, factory, ElementGroup.ORDERED_SET);
      // placeholder groups for the child elements
      append(factory.createElementGroup("SECLISTTRNRS",
         ((Factory)factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE));
      // SECLISTTRNRS is appended before SECLIST, the same order the model group lists them. Both
      // groups use the factory's target namespace.
      append(factory.createElementGroup("SECLIST",
         ((Factory)factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE));
      Attribute attrib = null;
      Attribute reserveDataAttrib = null;
   }

   public NodeSet selectNodes(String xpath) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   public void validate() throws ValidationException
   {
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

   private SECLISTMSGSRSV1 cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The copy is built through the constructor, so it appends its own placeholder groups before
      // any copying. It keeps the name and factory and has no parent.
      SECLISTMSGSRSV1Impl clone = new SECLISTMSGSRSV1Impl(qName, null, factory);
      if (deep)
      {
         // Deep copy clones each attribute and, when present, the child group.
         Iterator contentIterator = getAttributeIterator();
         while (contentIterator.hasNext())
            clone.setAttribute((Attribute)((Attribute)contentIterator.next()).cloneNode(true));
         if (group != null)
            clone.group = (SAX2Aware)group.cloneNode(true);
      }
      else
      {
         // Shallow copy shares the attribute map and group objects, so edits through either
         // element reach both.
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
    * Returns null rather than throwing when cloning is not supported; shallowClone does the same.
    */
   public SECLISTMSGSRSV1 deepClone()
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

   public SECLISTMSGSRSV1 shallowClone()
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
      // Existing files become file URL strings, and any other name is passed on unchanged as the
      // input location. A URL that cannot be made becomes an IOException.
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
      // Unlike marshal(), this always forces validation on. A new SECLISTMSGSRSV1 root is set
      // before the document reads the input.
      in.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document doc = factory.createDocument();
      doc.setRoot(((SECLISTMSGSRSV1)(factory.createElement("SECLISTMSGSRSV1"))));
      doc.marshal(in);
      return doc;
   }

   public static void main(String args[]) throws IOException, ParseException
   {
      // args[0] is the file or location to parse. The document is printed as formatted UTF-8 XML
      // to standard output and then flushed.
      com.melrolio.sdom2.Document doc = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer =
             new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(doc);
      System.out.flush();
   }

}
