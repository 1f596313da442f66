/*
 * Represents an INVMAILRS node as a CompositeElement with two required children, INVACCTFROM then
 * MAIL. Those two children are described by a model group built once at class load and used by
 * ModelGroupValidator. The constructor appends one element group for each child in that order.
 * Getters look a child up first as an element and then as a matching element group, while setters
 * and create methods attach whole child elements. marshalInstance and main parse a file into a
 * document with this element as root and print it as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrs.reference.INVMAILRS;
import com.melrolio.psom.invstmtrs.reference.MAIL;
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

public class INVMAILRSImpl extends CompositeElement implements INVMAILRS
{
   /**
    * Shared by every instance, set only by initModelGroup, and returned as is by getModelGroup.
    */
   private static ModelGroup modelGroup = null;
   static
   {
      initModelGroup();
   }

   /**
    * Builds a flat two-particle sequence: INVACCTFROM then MAIL, each with kind 0, no nested group
    * and the pair 1, 1. Because order0list2 is null when tested, nothing is pushed, so the branch
    * at the end that would wrap the group into an outer kind-1 particle does not run.
    */
   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      List order0list0 = null;
      List order0list1 = null;

      List order0list2 = null;
      Stack order0stack = new Stack();
      if (order0list2 != null)
      {
         order0stack.push(order0list2);
      }
      order0list2 = new LinkedList();
      com.melrolio.sdom2.reference.ModelGroup
         .Particle order0particle0 = null;
      com.melrolio.sdom2.reference.ModelGroup order0 = null;
      QName qName0;
      qName0 = factory.getGlobalElementQName("INVACCTFROM");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("MAIL");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);

      order0 = new com.melrolio.sdom2.reference.ModelGroup(order0list2,
         (byte) 0);
      order0list2 = null;
      if (!order0stack.empty())
      {
         order0list2 = (List)order0stack.pop();
      }
      if (order0list2 != null)
      {
         order0particle0 = new com.melrolio.sdom2.reference.
            ModelGroup.Particle(
            (byte) 1,
            null, order0, 1, 1);
         order0list2.add(order0particle0);
      }
      order0list0 = null;
      modelGroup = order0;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Only a missing property is filled in, so an explicit "false" set by the caller is kept before
    * parsing passes to CompositeElement.
    */
   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException
   {
      // Validate on parse unless the caller has already decided.
      Object validateOnParse = source.getProperty("validateOnParse");
      if (validateOnParse == null)
      {
         source.setProperty("validateOnParse", "true");
      }
      super.marshal(source);
   }

   /**
    * Tries a child element named INVACCTFROM first, then an element group of that name that itself
    * implements INVACCTFROM, and otherwise returns null. A direct element of another type makes
    * the cast throw ClassCastException.
    */
   public INVACCTFROM getINVACCTFROM()
   {
      Element e = getElement("INVACCTFROM");
      if (e != null)
      {
         return (INVACCTFROM)e;
      }
      else
      {
         ElementGroup g = getElementGroup("INVACCTFROM");
         if (g != null && g instanceof INVACCTFROM)
         {
            return (INVACCTFROM)getElementGroup("INVACCTFROM");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * Same two-step lookup as getINVACCTFROM, for MAIL.
    */
   public MAIL getMAIL()
   {
      Element e = getElement("MAIL");
      if (e != null)
      {
         return (MAIL)e;
      }
      else
      {
         ElementGroup g = getElementGroup("MAIL");
         if (g != null && g instanceof MAIL)
         {
            return (MAIL)getElementGroup("MAIL");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * setElementGroup chooses the slot from the element passed in; returning this allows chained
    * calls.
    */
   public INVMAILRS setINVACCTFROM(INVACCTFROM elem)
   {
      setElementGroup(elem);
      return this;
   }

   public INVMAILRS setMAIL(MAIL elem)
   {
      setElementGroup(elem);
      return this;
   }

   /**
    * Builds the child with the instance factory, attaches it, and returns it so the caller can
    * fill it in place.
    */
   public INVACCTFROM createINVACCTFROM()
   {
      Element e = factory.createElement("INVACCTFROM");
      setINVACCTFROM((INVACCTFROM)e);
      return (INVACCTFROM)e;
   }

   public MAIL createMAIL()
   {
      Element e = factory.createElement("MAIL");
      setMAIL((MAIL)e);
      return (MAIL)e;
   }


   /**
    * The groups are appended in model-group order. The factory must be this package's Factory,
    * since the cast used to obtain the target namespace fails otherwise.
    */
   protected INVMAILRSImpl(QName tqName, Element parent, com.melrolio
      .sdom2.reference.Factory factory)
   {
      super(tqName, parent, factory, ElementGroup.ORDERED_SET);
      append(
         factory.createElementGroup("INVACCTFROM",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("MAIL",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
   }

   /**
    * Evaluates with this element as context, and declares java.text.ParseException rather than the
    * sdom2 one.
    */
   public NodeSet selectNodes(String xpathExpression) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this,xpathExpression);
   }

   /**
    * A false third argument checks only this element; the recursive variants pass true to include
    * its children. The ErrorHandler overloads declare no checked exception.
    */
   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this,null,false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this,null,true);
   }

   public void validate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this,eh,false);
   }

   public void recursivelyValidate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this,eh,true);
   }

   /**
    * Returns -1 unless a LocationAttribute sits under "location" in the SDOM2 namespace.
    */
   public int getLineNumber()
   {
      Attribute a = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (a != null && a instanceof LocationAttribute)
         return ((LocationAttribute)a).getLineNumber();
      return -1;
   }

   public int getColumnNumber()
   {
      Attribute a = getAttribute("location",
         factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
      if (a != null && a instanceof LocationAttribute)
         return ((LocationAttribute)a).getColumnNumber();
      return -1;
   }
   /**
    * The copy starts with no parent. A deep copy clones the attributes and the child group. A
    * shallow copy shares attribMap and group with the original, so edits through either node
    * affect both.
    */
   private INVMAILRS cloneThis(boolean deep) throws CloneNotSupportedException
   {
      INVMAILRSImpl retNode = new INVMAILRSImpl(qName,null,factory);

      if (deep)
      {
         Iterator i = getAttributeIterator();
         while (i.hasNext())
         {
            retNode.setAttribute((Attribute)((Attribute)i.next()).cloneNode(true));
         }
         if (group !=  null)
            retNode.group = (SAX2Aware)group.cloneNode(true);
      }
      else
      {
         retNode.attribMap = attribMap;
         retNode.group = group;
      }
      return retNode;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   /**
    * CloneNotSupportedException becomes a null return, which callers must check for.
    */
   public INVMAILRS deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch ( java.lang.CloneNotSupportedException re )
      {
         return null;
      }
   }

   public INVMAILRS shallowClone()
   {
      try
      {
         return cloneThis (false);
      }
      catch ( java.lang.CloneNotSupportedException re )
      {
         return null;
      }
   }

   /**
    * An existing file becomes a file URL string, and any other name is used directly as the system
    * ID. Validation is forced on before parsing into a new INVMAILRS root.
    */
   public static com.melrolio.sdom2.Document
      marshalInstance (String fileName)
      throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory rootFactory = Factory.getFactory();
      File f = new File(fileName);
      String systemID = null;

      if (f.exists())
      {
         try
         {
            systemID = f.toURL().toString();
         }
         catch ( MalformedURLException mue )
         {
            throw new IOException("Unable to create URL from file: " +
               fileName);
         }
      }
      else
      {
         systemID = fileName;
      }
      InputSource is = rootFactory.createInputSource(systemID);
      is.setProperty("validateOnParse", "true");
      com.melrolio.sdom2.Document rd = rootFactory.createDocument();
      INVMAILRS rt =
         (INVMAILRS)rootFactory.createElement("INVMAILRS");
      rd.setRoot(rt);
      rd.marshal(is);
      return rd;
   }

   /**
    * Needs the input name in args[0]; the document is written to standard output as UTF-8.
    */
   public static void main(String[] args) throws IOException, ParseException
   {
      com.melrolio.sdom2.Document doc = marshalInstance (args[0]);
      OutputStreamFormattedXMLWriter xw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      xw.writeDocument(doc);
      System.out.flush();
   }

}
