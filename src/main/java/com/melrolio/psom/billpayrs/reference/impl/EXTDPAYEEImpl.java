/*
 * Represents one EXTDPAYEE element in an SDOM2 tree. It is a composite whose children follow a
 * content model that is built once when the class loads and shared by every instance through
 * getModelGroup. The constructor appends two element groups, ServerPayeeIdentifierWithScope and
 * then DAYSTOPAY, in the same order as that model. The typed getters, setters and create method
 * then read and fill those slots by name. Validation is handed to ModelGroupValidator and XPath
 * queries to the evaluator from Factory, while marshalInstance and main parse a file or URI into a
 * document rooted at this element and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.DAYSTOPAY;
import com.melrolio.psom.billpayrs.reference.EXTDPAYEE;
import com.melrolio.psom.billpayrs.reference.ServerPayeeIdentifierWithScope;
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

public class EXTDPAYEEImpl extends CompositeElement implements EXTDPAYEE
{

   /**
    * Only a ServerPayeeIdentifierWithScope request with a type other than OCCURRENCE_SEQUENCE yields the typed
    * implementation. The OCCURRENCE_SEQUENCE requests made by the constructor, and every other name, go to the
    * base class. createServerPayeeIdentifierWithScope passes UNKNOWN, so it lands in the first branch.
    */
   public ElementGroup createElementGroup(String name, int type)
   {
      if (name.equals("ServerPayeeIdentifierWithScope")
          && type != ElementGroup.OCCURRENCE_SEQUENCE)
      {
         // The new group takes this element's namespace with the requested local name and starts
         // with no parent; createServerPayeeIdentifierWithScope then stores it through
         // setElementGroup.
         QName qname = factory.getQName(name, this.qName.getNamespace());
         return new ServerPayeeIdentifierWithScopeImpl(qname, null, factory);
      }
      else
      {
         return super.createElementGroup(name, type);
      }
   }

   /**
    * Content model shared by all instances, assigned once by initModelGroup when the class is
    * initialised.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   /**
    * Builds the model with a stack of particle lists: the outer list is pushed first, the
    * particles for PAYEEID, IDSCOPE and NAME are gathered into their own group, then the outer
    * list is popped to receive that group plus DAYSTOPAY. Traced through, the stack holds one
    * list, so the first pop returns it and the second finds the stack empty and yields null, which
    * leaves the outer sequence as the result.
    */
   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
      com.melrolio.sdom2.reference.ModelGroup modelGroup1 = null;
      ModelGroup compositeModelGroup = null;
      Stack modelGroupStack = new Stack();
      if (compositeModelGroup != null)
         modelGroupStack.push(compositeModelGroup);
      List modelGroupList = new LinkedList();
      if (modelGroupList != null)
         modelGroupStack.push(modelGroupList);
      List particleList = new LinkedList();
      QName qname = null;
      com.melrolio.sdom2.reference.ModelGroup elementModelGroup = null;
      // Particles are added in the order PAYEEID, IDSCOPE, NAME, and the inner group built from
      // them keeps that order.
      qname = factory.getGlobalElementQName("PAYEEID");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                         qname, elementModelGroup, 1, 1);
      particleList.add(particle);
      elementModelGroup = null;
      qname = factory.getGlobalElementQName("IDSCOPE");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                         qname, elementModelGroup, 1, 1);
      particleList.add(particle);
      elementModelGroup = null;
      qname = factory.getGlobalElementQName("NAME");
      particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,
                                         qname, elementModelGroup, 1, 1);
      particleList.add(particle);
      modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);
      // Pops the outer list pushed at the start, so the inner group just built becomes one of its
      // particles.
      if (!modelGroupStack.empty())
         modelGroupList = (List)modelGroupStack.pop();
      else
         modelGroupList = null;
      elementModelGroup = null;
      qname = factory.getGlobalElementQName("ServerPayeeIdentifierWithScope");
      if (modelGroupList != null)
      {
         // Unlike the element particles, this one is of kind 1, carries the inner group as its
         // content, and has bounds 0 and 1 instead of 1 and 1.
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                            qname, modelGroup1, 0, 1);
         modelGroupList.add(particle);
      }
      elementModelGroup = null;
      qname = factory.getGlobalElementQName("DAYSTOPAY");
      // DAYSTOPAY is added after the nested group, so the outer sequence reads
      // ServerPayeeIdentifierWithScope group, then DAYSTOPAY.
      modelGroupList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
         (byte) 0, qname, elementModelGroup, 1, 1));
      modelGroup1 = new com.melrolio.sdom2.reference.ModelGroup(modelGroupList, (byte) 0);
      // The stack is empty by now, so modelGroupList becomes null and the block below does not
      // run.
      if (!modelGroupStack.empty())
         modelGroupList = (List)modelGroupStack.pop();
      else
         modelGroupList = null;
      if (modelGroupList != null)
      {
         particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,
                                            null, modelGroup1, 1, 1);
         modelGroupList.add(particle);
      }
      modelGroup = modelGroup1;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   public void marshal(InputSource in) throws UnsupportedOperationException,
                                              IOException, ParseException
   {
      // Turns validation on only when the caller left the property unset, so an explicit "false"
      // set beforehand is kept.
      if (in.getProperty("validateOnParse") == null)
         in.setProperty("validateOnParse", "true");
      super.marshal(in);
   }

   public ServerPayeeIdentifierWithScope getServerPayeeIdentifierWithScope()
   {
      ServerPayeeIdentifierWithScope retval = null;
      // A child element of that name is checked first; only if none exists does the lookup fall
      // back to the element group slot.
      retval = (ServerPayeeIdentifierWithScope)getElement(
         "ServerPayeeIdentifierWithScope");
      if (retval != null)
         return retval;
      ElementGroup elementGroup = getElementGroup(
         "ServerPayeeIdentifierWithScope");
      // Returns null when the slot is empty or holds a group of another type, instead of failing
      // on the cast.
      if (elementGroup == null
          || !(elementGroup instanceof ServerPayeeIdentifierWithScope))
         return null;
      return(ServerPayeeIdentifierWithScope)getElementGroup(
         "ServerPayeeIdentifierWithScope");
   }

   public EXTDPAYEE setServerPayeeIdentifierWithScope(
      ServerPayeeIdentifierWithScope value)
   {
      // Returns this so set calls can be chained.
      setElementGroup(value);
      return this;
   }

   public ServerPayeeIdentifierWithScope createServerPayeeIdentifierWithScope()
   {
      // Goes through this class's createElementGroup with UNKNOWN, so the typed implementation is
      // built, stored in the slot, and then returned.
      ServerPayeeIdentifierWithScope value = (ServerPayeeIdentifierWithScope)
         createElementGroup("ServerPayeeIdentifierWithScope",
                            ElementGroup.UNKNOWN);
      setServerPayeeIdentifierWithScope(value);
      return value;
   }

   public String getDAYSTOPAY()
   {
      String retval = null;
      Data attr = null;
      // An attribute named DAYSTOPAY takes precedence over a child element of the same name; a
      // child that is not Data is ignored, giving null.
      attr = (Data)getAttribute("DAYSTOPAY");
      if (attr == null)
      {
         Element elem = getElement("DAYSTOPAY");
         if (elem != null && elem instanceof Data)
         {
            attr = (Data)elem;
         }
      }
      // The value is cast to String, so data of any other type raises ClassCastException.
      if (attr != null)
         retval = (String)attr.getData();
      return retval;
   }

   public DAYSTOPAY getDAYSTOPAYElement()
   {
      DAYSTOPAY retval = null;
      // Casts directly, so a DAYSTOPAY child of another type raises ClassCastException; with no
      // child the result is null.
      retval = (DAYSTOPAY)getElement("DAYSTOPAY");
      return retval;
   }

   public EXTDPAYEE setDAYSTOPAY(String value)
   {
      Element elem = getElement("DAYSTOPAY");
      DataElement dataElem = null;
      // Reuses an existing DataElement child so that repeated calls overwrite one value; when
      // there is no child, or it is not a DataElement, a new one is added.
      if (elem instanceof DataElement)
      {
         dataElem = (DataElement)elem;
      }
      if (dataElem == null)
      {
         dataElem = (DataElement)addElement("DAYSTOPAY");
      }
      dataElem.setData(value);
      return this;
   }

   protected EXTDPAYEEImpl(QName qname, Element parentElement,
                           com.melrolio.sdom2.reference.Factory factory)
   {
      // ORDERED_SET is passed to the base class, and the two groups are appended in the same order
      // as the particles in the static model.
      super(qname, parentElement, factory, ElementGroup.ORDERED_SET);
      ElementGroup elementGroup = null;
      // Both groups use the factory's target namespace; the cast requires the factory passed in to
      // be this package's Factory, otherwise a ClassCastException is thrown.
      elementGroup = factory.createElementGroup("ServerPayeeIdentifierWithScope",
                                                ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(elementGroup);
      elementGroup = factory.createElementGroup("DAYSTOPAY",
                                                ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(elementGroup);
   }

   public NodeSet selectNodes(String xpath) throws java.text.ParseException
   {
      // Evaluates the expression with this element as the context node, using the evaluator
      // returned by Factory.
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   public void validate() throws ValidationException
   {
      // The four validate methods differ only in the handler passed (null or the caller's) and in
      // the final flag, which is false here and true in the recursivelyValidate variants.
      ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errHandler)
   {
      ModelGroupValidator.validateElement(this, errHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errHandler)
   {
      ModelGroupValidator.validateElement(this, errHandler, true);
   }

   public int getLineNumber()
   {
      // Location data is read from an attribute named location in the SDOM2 namespace; without one
      // of type LocationAttribute the result is -1.
      Attribute locimpl =
         getAttribute("location",
                                         factory.createNamespace("",
         "http://www.melrolio.com/2002/SDOM2"));
      if (locimpl != null && locimpl instanceof LocationAttribute)
         return((LocationAttribute)locimpl).getLineNumber();
      return -1;
   }

   public int getColumnNumber()
   {
      // Same lookup as getLineNumber; -1 means no LocationAttribute was found.
      Attribute locimpl =
         getAttribute("location",
                                         factory.createNamespace("",
         "http://www.melrolio.com/2002/SDOM2"));
      if (locimpl != null && locimpl instanceof LocationAttribute)
         return((LocationAttribute)locimpl).getColumnNumber();
      return -1;
   }

   private EXTDPAYEE cloneThis(boolean deep) throws CloneNotSupportedException
   {
      // The copy starts with no parent and with the groups its constructor appends, which the code
      // below may replace with copies of, or shared references to, this node's attributes and
      // group.
      EXTDPAYEEImpl newNode = new EXTDPAYEEImpl(qName, null, factory);
      if (deep)
      {
         for (Iterator attributes = getAttributeIterator(); attributes.hasNext();)
         {
            // Each attribute is cloned before being set, so the copy gets its own attribute
            // objects.
            Attribute the_attr = (Attribute)((Attribute)attributes.next()).
               cloneNode(true);
            newNode.setAttribute(the_attr);
         }
         if (group != null)
            newNode.group = (SAX2Aware)group.cloneNode(true);
      }
      else
      {
         // A shallow copy shares the attribute map and the group object, so changes made through
         // one node show up in the other.
         newNode.attribMap = attribMap;
         newNode.group = group;
      }
      return newNode;
   }

   public Node cloneNode(boolean deep) throws CloneNotSupportedException
   {
      return cloneThis(deep);
   }

   public EXTDPAYEE deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch(CloneNotSupportedException e)
      {
         // CloneNotSupportedException is turned into a null return, so callers must check for
         // null.
         return null;
      }
   }

   public EXTDPAYEE shallowClone()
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

   public static com.melrolio.sdom2.Document marshalInstance(String file)
   throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();
      File f = new File(file);
      com.melrolio.sdom2.Document document = null;
      String uri = null;
      // An existing path is turned into a file URL; any other string, such as a URI, is passed to
      // the factory unchanged.
      if (f.exists())
      {
         try
         {
            uri = f.toURL().toString();
         }
         catch (MalformedURLException mfe)
         {
            throw new IOException("Unable to create URL from file: " + file);
         }
      }
      else
         uri = file;
      InputSource source = factory.createInputSource(uri);
      // Validation is always switched on here, unlike marshal, which keeps a value the caller has
      // already set.
      source.setProperty("validateOnParse", "true");
      document = factory.createDocument();
      // The root is created as an EXTDPAYEE before parsing, so the document marshals into this
      // type.
      document.setRoot((EXTDPAYEE)factory.createElement("EXTDPAYEE"));
      document.marshal(source);
      return document;
   }

   public static void main(String args[]) throws IOException, ParseException
   {
      // args[0] must be present; with no arguments the array access throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      // The parsed document is written to standard output as formatted UTF-8 XML, then the stream
      // is flushed.
      OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(
         System.out, "UTF-8");
      xmlWriter.writeDocument(document);
      System.out.flush();
   }
}
