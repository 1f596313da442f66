/*
 * Represents an INVEXPENSE node as a CompositeElement with eight named children, in the order
 * INVTRAN, SECID, TOTAL, SUBACCTSEC, SUBACCTFUND, CURRENCY, ORIGCURRENCY, INV401KSOURCE. A model
 * group listing those children is built once at class load and is used by ModelGroupValidator when
 * validating. The constructor appends one element group per child in that same order. Typed
 * getters and setters then find children by name: INVTRAN, SECID and the currency children are
 * whole elements, while TOTAL and the three string children are DataElements holding a Double or a
 * String. marshalInstance parses a file or system ID into a new document with this type as root,
 * and main prints that document as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVEXPENSE;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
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

public class INVEXPENSEImpl extends CompositeElement implements INVEXPENSE
{
   /**
    * One model group shared by every instance; it is assigned only by initModelGroup and is
    * returned unchanged by getModelGroup.
    */
   private static ModelGroup modelGroup = null;
   static
   {
      // Runs once, before any instance can be built, so Factory.getFactory() must already be
      // usable when this class loads.
      initModelGroup();
   }

   /**
    * Builds a flat sequence of particles, one per child name, each resolved to a QName through the
    * factory. Because order0list2 is still null when it is tested below, nothing is pushed, the
    * stack stays empty, and the result is the bare sequence rather than one nested inside an outer
    * particle.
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
      // Particles are added in the order the children appear in the element, and the model group
      // keeps this list order.
      order0list2 = new LinkedList();
      com.melrolio.sdom2.reference.ModelGroup
         .Particle order0particle0 = null;
      com.melrolio.sdom2.reference.ModelGroup order0 = null;
      QName qName0;
      qName0 = factory.getGlobalElementQName("INVTRAN");
      // Each particle is built with kind 0, the child's QName, no nested group, and a pair of
      // numbers; the first five children get 1, 1.
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("SECID");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("TOTAL");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("SUBACCTSEC");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("SUBACCTFUND");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 1, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("CURRENCY");
      // CURRENCY, ORIGCURRENCY and INV401KSOURCE get 0, 1 here instead of the 1, 1 given to the
      // first five children.
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 0, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("ORIGCURRENCY");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 0, 1);
      order0list2.add(order0particle0);
      qName0 = factory.getGlobalElementQName("INV401KSOURCE");
      order0particle0 = new com.melrolio.sdom2.reference.ModelGroup
         .Particle((byte) 0,
            qName0, null, 0, 1);
      order0list2.add(order0particle0);

      // Wraps the eight particles, in list order, into the group that every instance will share.
      order0 = new com.melrolio.sdom2.reference.ModelGroup(order0list2,
         (byte) 0);
      order0list2 = null;
      if (!order0stack.empty())
      {
         order0list2 = (List)order0stack.pop();
      }
      // A kind-1 particle pointing at order0 is added only when an outer list was popped from the
      // stack; with the empty stack above, this branch is skipped.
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

   public void marshal(InputSource source) throws UnsupportedOperationException, IOException, ParseException
   {
      // Validate on parse unless the caller has already decided.
      Object validateOnParse = source.getProperty("validateOnParse");
      if (validateOnParse == null)
      {
         source.setProperty("validateOnParse", "true");
      }
      // Parsing itself is done by CompositeElement; this override only adjusts the source before
      // handing it on.
      super.marshal(source);
   }

   /**
    * Looks first for a child element named INVTRAN and casts it, which throws ClassCastException
    * if that element is of another type. If there is no such element, it falls back to an element
    * group of that name, and returns it only if the group itself implements INVTRAN. Otherwise it
    * returns null.
    */
   public INVTRAN getINVTRAN()
   {
      Element e = getElement("INVTRAN");
      if (e != null)
      {
         return (INVTRAN)e;
      }
      else
      {
         ElementGroup g = getElementGroup("INVTRAN");
         if (g != null && g instanceof INVTRAN)
         {
            return (INVTRAN)getElementGroup("INVTRAN");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * Same two-step lookup as getINVTRAN, for SECID.
    */
   public SECID getSECID()
   {
      Element e = getElement("SECID");
      if (e != null)
      {
         return (SECID)e;
      }
      else
      {
         ElementGroup g = getElementGroup("SECID");
         if (g != null && g instanceof SECID)
         {
            return (SECID)getElementGroup("SECID");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * Same two-step lookup as getINVTRAN, for the optional CURRENCY child.
    */
   public CURRENCY getCURRENCY()
   {
      Element e = getElement("CURRENCY");
      if (e != null)
      {
         return (CURRENCY)e;
      }
      else
      {
         ElementGroup g = getElementGroup("CURRENCY");
         if (g != null && g instanceof CURRENCY)
         {
            return (CURRENCY)getElementGroup("CURRENCY");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * Same two-step lookup as getINVTRAN, for the optional ORIGCURRENCY child.
    */
   public ORIGCURRENCY getORIGCURRENCY()
   {
      Element e = getElement("ORIGCURRENCY");
      if (e != null)
      {
         return (ORIGCURRENCY)e;
      }
      else
      {
         ElementGroup g = getElementGroup("ORIGCURRENCY");
         if (g != null && g instanceof ORIGCURRENCY)
         {
            return (ORIGCURRENCY)getElementGroup("ORIGCURRENCY");
         }
         else
         {
            return null;
         }
      }

   }

   /**
    * setElementGroup picks the slot from the element passed in, not from this method's name.
    * Returning this lets calls be chained.
    */
   public INVEXPENSE setINVTRAN(INVTRAN elem)
   {
      setElementGroup(elem);
      return this;
   }

   public INVEXPENSE setSECID(SECID elem)
   {
      setElementGroup(elem);
      return this;
   }

   public INVEXPENSE setCURRENCY(CURRENCY elem)
   {
      setElementGroup(elem);
      return this;
   }

   public INVEXPENSE setORIGCURRENCY(ORIGCURRENCY elem)
   {
      setElementGroup(elem);
      return this;
   }

   /**
    * Builds the child with the instance's factory, attaches it through setINVTRAN, and returns it
    * so the caller can fill it in place. The cast fails if the factory produces another type for
    * this name.
    */
   public INVTRAN createINVTRAN()
   {
      Element e = factory.createElement("INVTRAN");
      setINVTRAN((INVTRAN)e);
      return (INVTRAN)e;
   }

   public SECID createSECID()
   {
      Element e = factory.createElement("SECID");
      setSECID((SECID)e);
      return (SECID)e;
   }

   public CURRENCY createCURRENCY()
   {
      Element e = factory.createElement("CURRENCY");
      setCURRENCY((CURRENCY)e);
      return (CURRENCY)e;
   }

   public ORIGCURRENCY createORIGCURRENCY()
   {
      Element e = factory.createElement("ORIGCURRENCY");
      setORIGCURRENCY((ORIGCURRENCY)e);
      return (ORIGCURRENCY)e;
   }


   /**
    * Reads an attribute named TOTAL first, and only if there is none falls back to a child element
    * of that name that is Data. Returns NaN when neither exists or the data is null, so callers
    * must test with Double.isNaN rather than ==. For example, with no TOTAL child, obj stays null
    * and the result is NaN. Stored data that is not a Double throws ClassCastException.
    */
   public double getTOTAL()
   {
      Object a = null;
      Object obj = null;
      double retVal = 0;

      a = getAttribute("TOTAL");
      if (a == null)
      {
         Element e = getElement("TOTAL");
         if (e != null && e instanceof Data)
         {
            a = (Data)e;
         }
      }

      if (a != null)
      {
         obj = ((Data)a).getData();
      }
      retVal = (obj == null ? java.lang.Double.NaN : ((java.lang.Double)obj).doubleValue());
      return retVal;
   }

   /**
    * Same attribute-then-element lookup as getTOTAL, but it returns null rather than NaN when the
    * value is absent. Data that is not a String throws ClassCastException.
    */
   public String getSUBACCTSEC()
   {
      Object a = null;
      Object obj = null;
      String retVal = null;

      a = getAttribute("SUBACCTSEC");
      if (a == null)
      {
         Element e = getElement("SUBACCTSEC");
         if (e != null && e instanceof Data)
         {
            a = (Data)e;
         }
      }

      if (a != null)
      {
         obj = ((Data)a).getData();
      }
      retVal = (String)obj;
      return retVal;
   }

   /**
    * Same lookup as getSUBACCTSEC, for SUBACCTFUND.
    */
   public String getSUBACCTFUND()
   {
      Object a = null;
      Object obj = null;
      String retVal = null;

      a = getAttribute("SUBACCTFUND");
      if (a == null)
      {
         Element e = getElement("SUBACCTFUND");
         if (e != null && e instanceof Data)
         {
            a = (Data)e;
         }
      }

      if (a != null)
      {
         obj = ((Data)a).getData();
      }
      retVal = (String)obj;
      return retVal;
   }

   /**
    * Same lookup as getSUBACCTSEC, for the optional INV401KSOURCE.
    */
   public String getINV401KSOURCE()
   {
      Object a = null;
      Object obj = null;
      String retVal = null;

      a = getAttribute("INV401KSOURCE");
      if (a == null)
      {
         Element e = getElement("INV401KSOURCE");
         if (e != null && e instanceof Data)
         {
            a = (Data)e;
         }
      }

      if (a != null)
      {
         obj = ((Data)a).getData();
      }
      retVal = (String)obj;
      return retVal;
   }

   /**
    * Returns the child element itself rather than its value, or null if there is none. This
    * differs from getTOTAL, which unwraps the data and reports absence as NaN.
    */
   public TOTAL getTOTALElement()
   {
      return (TOTAL)getElement("TOTAL");
   }

   public SUBACCTSEC getSUBACCTSECElement()
   {
      return (SUBACCTSEC)getElement("SUBACCTSEC");
   }

   public SUBACCTFUND getSUBACCTFUNDElement()
   {
      return (SUBACCTFUND)getElement("SUBACCTFUND");
   }

   public INV401KSOURCE getINV401KSOURCEElement()
   {
      return (INV401KSOURCE)getElement("INV401KSOURCE");
   }

   /**
    * Reuses an existing TOTAL DataElement, or adds one when there is none, so repeated calls
    * overwrite the value rather than add children. The value is boxed as a Double, which is the
    * type getTOTAL casts back; for example, setTOTAL(12.5) followed by getTOTAL() yields 12.5.
    */
   public INVEXPENSE setTOTAL(double value)
   {
      Element e = getElement("TOTAL");
      DataElement e1 = null;
      // instanceof is false for null, so a missing child leads to addElement below.
      if (e instanceof DataElement)
      {
         e1 = (DataElement)e;
      }
      if (e1 == null)
      {
         e1 = (DataElement)super.addElement("TOTAL");
      }
      e1.setData(new Double(value));
      return this;
   }

   /**
    * Same reuse-or-add step as setTOTAL, storing the String as given; passing null stores null,
    * and getSUBACCTSEC then returns null.
    */
   public INVEXPENSE setSUBACCTSEC(String value)
   {
      Element e = getElement("SUBACCTSEC");
      DataElement e1 = null;
      if (e instanceof DataElement)
      {
         e1 = (DataElement)e;
      }
      if (e1 == null)
      {
         e1 = (DataElement)super.addElement("SUBACCTSEC");
      }
      e1.setData(value);
      return this;
   }

   /**
    * Same reuse-or-add step as setSUBACCTSEC, for SUBACCTFUND.
    */
   public INVEXPENSE setSUBACCTFUND(String value)
   {
      Element e = getElement("SUBACCTFUND");
      DataElement e1 = null;
      if (e instanceof DataElement)
      {
         e1 = (DataElement)e;
      }
      if (e1 == null)
      {
         e1 = (DataElement)super.addElement("SUBACCTFUND");
      }
      e1.setData(value);
      return this;
   }

   /**
    * Same reuse-or-add step as setSUBACCTSEC, for INV401KSOURCE.
    */
   public INVEXPENSE setINV401KSOURCE(String value)
   {
      Element e = getElement("INV401KSOURCE");
      DataElement e1 = null;
      if (e instanceof DataElement)
      {
         e1 = (DataElement)e;
      }
      if (e1 == null)
      {
         e1 = (DataElement)super.addElement("INV401KSOURCE");
      }
      e1.setData(value);
      return this;
   }

   /**
    * Appends one element group per child, in the same order as the particles in the model group.
    * Each group takes its namespace from the factory, which is cast to this package's Factory, so
    * any other factory type throws ClassCastException.
    */
   protected INVEXPENSEImpl(QName tqName, Element parent, com.melrolio
      .sdom2.reference.Factory factory)
   {
      super(tqName, parent, factory, ElementGroup.ORDERED_SET);
      append(
         factory.createElementGroup("INVTRAN",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("SECID",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("TOTAL",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("SUBACCTSEC",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("SUBACCTFUND",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("CURRENCY",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("ORIGCURRENCY",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
      append(
         factory.createElementGroup("INV401KSOURCE",
            ((com.melrolio.psom.invstmtrs.reference
                  .impl.Factory)factory).getTargetNamespace(),
            ElementGroup.OCCURRENCE_SEQUENCE));
   }

   /**
    * Evaluates the expression with this element as the context node, using the evaluator obtained
    * from Factory. It declares java.text.ParseException, which is distinct from the sdom2
    * ParseException declared by marshal.
    */
   public NodeSet selectNodes(String xpathExpression) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this,xpathExpression);
   }

   /**
    * The third argument selects recursion: false checks only this element, true, in
    * recursivelyValidate, also descends into its children.
    */
   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this,null,false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this,null,true);
   }

   /**
    * These handler overloads pass eh to the validator and, unlike the two above, declare no
    * checked exception.
    */
   public void validate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this,eh,false);
   }

   public void recursivelyValidate(ErrorHandler eh)
   {
      ModelGroupValidator.validateElement(this,eh,true);
   }

   /**
    * Reads the location attribute in the SDOM2 namespace and returns -1 when no such
    * LocationAttribute is present.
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
    * The copy always starts with no parent. A deep copy clones each attribute and the child group.
    * A shallow copy shares attribMap and group with this node, so a change made through either
    * node shows in both. If group is null in a deep copy, the copy keeps the empty groups its
    * constructor appended.
    */
   private INVEXPENSE cloneThis(boolean deep) throws CloneNotSupportedException
   {
      INVEXPENSEImpl retNode = new INVEXPENSEImpl(qName,null,factory);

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
    * Turns CloneNotSupportedException into a null return, so callers must check for null.
    */
   public INVEXPENSE deepClone()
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

   public INVEXPENSE shallowClone()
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
    * An existing file is turned into a file URL string; any other name is passed on unchanged as
    * the system ID. Validation is forced on, and the root is created through the factory before
    * the document is parsed into it.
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
      INVEXPENSE rt =
         (INVEXPENSE)rootFactory.createElement("INVEXPENSE");
      rd.setRoot(rt);
      rd.marshal(is);
      return rd;
   }

   /**
    * Expects the input name in args[0]; with no arguments, the array access throws before anything
    * is parsed.
    */
   public static void main(String[] args) throws IOException, ParseException
   {
      com.melrolio.sdom2.Document doc = marshalInstance (args[0]);
      OutputStreamFormattedXMLWriter xw = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      xw.writeDocument(doc);
      System.out.flush();
   }

}
