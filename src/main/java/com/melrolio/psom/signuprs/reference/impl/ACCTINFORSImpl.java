/*
 * Implements the account-information response element, an ordered composite holding a DTACCTUP
 * date-time value followed by ACCTINFO children. A static model group describing that order is
 * built at class load and used by the validators, while each constructor call seeds two empty
 * element groups in the same order so later children land in place. Accessors look children up by
 * name, falling back from elements to element groups, and cloning either copies or shares
 * attributes and content. A main method parses a file into an ACCTINFORS root and prints it as
 * XML.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.signuprs.reference.ACCTINFO;
import com.melrolio.psom.signuprs.reference.ACCTINFORS;
import com.melrolio.psom.signuprs.reference.DTACCTUP;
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

import java.io.IOException;
import java.util.Iterator;

/**
 * Element ACCTINFORS, holding DTACCTUP and any number of ACCTINFO.
 */
public class ACCTINFORSImpl extends CompositeElement
                             implements ACCTINFORS 
{
   private static ModelGroup modelGroup = null; 
   
   static
   {
       initModelGroup();
   }

   /**
    * Builds the content model once from the static block: DTACCTUP with occurrence bounds 1 and 1,
    * then ACCTINFO with bounds 0 and -1, in the same order the constructor lays out its
    * placeholder groups.
    */
   private static void initModelGroup()
   {
      Factory parentFactory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup node = null;
      java.util.List parentNode = null;
      QName qName = null;
      java.util.Stack groupStack = new java.util.Stack();
      
      //If nested, take the particle list of the enclosing group
      if (!groupStack.empty())
      {
          parentNode = (java.util.List) groupStack.pop();
      }
      
      java.util.List list = new java.util.LinkedList();

      
      //Add particle for field DTACCTUP
      qName = parentFactory.getGlobalElementQName("DTACCTUP");
      list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 1, 1));
      //Add particle for field ACCTINFO
      qName = parentFactory.getGlobalElementQName("ACCTINFO");
      list.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, null, 0, -1));
      node = new com.melrolio.sdom2.reference.ModelGroup(list, (byte) 0);
      
      //Add the node
      if (parentNode != null)
         parentNode.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, node, 1, 1));
      modelGroup = node;
   }

   public ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Validation is switched on only when the caller left validateOnParse unset, so an explicit
    * "false" on the input source is kept.
    */
   public void marshal(InputSource inputSource)
       throws UnsupportedOperationException, java.io.IOException, ParseException
   {
      //Turn on validation if not already on
      if (inputSource.getProperty("validateOnParse") == null)
         inputSource.setProperty("validateOnParse", "true");
        
      super.marshal(inputSource);
   }

   /**
    * Attributes are checked first, then child elements. The result is null when neither holds a
    * Data node. A non-DateTimeType payload makes the cast throw ClassCastException.
    */
   public DateTimeType getDTACCTUP()
   {
      DateTimeType value = null;
      
      Data data = null;

      // The attribute is cast straight to Data, so an attribute named DTACCTUP that is not a Data
      // node throws ClassCastException instead of falling through to the child lookup.
      data = ((Data) getAttribute("DTACCTUP"));
      if (data == null)
      {
         Element element = getElement("DTACCTUP");
         if (element != null && element instanceof Data)
            data = (Data) element;
      }
      
      if (data != null)
         value = (DateTimeType) data.getData();
      return value;
   }
   
   /**
    * An existing DTACCTUP data element is reused, so repeated calls overwrite the value instead
    * of adding children. A new one is added only when none is present or the present one is not a
    * DataElement.
    */
   public ACCTINFORS setDTACCTUP(DateTimeType value)
   {    
      Element element = getElement("DTACCTUP");

      DataElement dataElement = null;
      
      if (element instanceof DataElement)
         dataElement = (DataElement) element;

      if (dataElement == null)
         dataElement = (DataElement)addElement("DTACCTUP");

      dataElement.setData(value);
      
      return this;
   }
   
   /**
    * Returns the child itself rather than its value: null when there is no DTACCTUP child, and
    * ClassCastException when that child is not a DTACCTUP.
    */
   public DTACCTUP getDTACCTUPElement()
   {
      return (DTACCTUP) getElement("DTACCTUP");  
   }

   /**
    * Counts every item the iterator yields without checking its type. Elements named ACCTINFO are
    * used when at least one exists; otherwise the element group of that name is iterated. With
    * three ACCTINFO children the result is 3.
    */
   public int numberOfACCTINFO() throws IndexOutOfBoundsException {
      Iterator iterator = this.getElementIterator("ACCTINFO");
      if (!iterator.hasNext()) {
         iterator = this.getElementGroupIterator("ACCTINFO");
      }

      int count = 0;
      Object unused = null;

      while(iterator.hasNext()) {
         iterator.next();
         ++count;
      }

      return count;
   }

   /**
    * Position counts every item the iterator yields, ACCTINFO or not, and an item is returned only
    * if it sits at that position and is an ACCTINFO. With two ACCTINFO children, index 1 returns
    * the second and index 2 runs off the end and throws ArrayIndexOutOfBoundsException(2). A
    * negative index throws the same exception before any lookup.
    */
   public ACCTINFO getACCTINFO(int index) throws IndexOutOfBoundsException {
      if (index < 0) {
         throw new ArrayIndexOutOfBoundsException(index);
      } else {
         Iterator iterator = this.getElementIterator("ACCTINFO");
         if (!iterator.hasNext()) {
            iterator = this.getElementGroupIterator("ACCTINFO");
         }

         int current = 0;
         Object unused = null;

         while(iterator.hasNext()) {
            Object item = iterator.next();
            if (current == index && item instanceof ACCTINFO) {
               return (ACCTINFO)item;
            }

            ++current;
         }

         throw new ArrayIndexOutOfBoundsException(index);
      }
   }

   /**
    * Uses the same element-then-group fallback as numberOfACCTINFO, so the count and this iterator
    * walk the same items.
    */
   public Iterator getACCTINFOIterator() {
      Iterator iterator = this.getElementIterator("ACCTINFO");
      return (iterator.hasNext() ? iterator : this.getElementGroupIterator("ACCTINFO"));
   }

   /**
    * The argument must also implement SAX2Aware, or the cast throws ClassCastException; returns
    * this for chaining.
    */
   public ACCTINFORS appendACCTINFO(ACCTINFO acctinfo) {
      this.append((SAX2Aware)acctinfo);
      return this;
   }

   /**
    * Creates the child through the factory, appends it, and returns the child rather than this, so
    * the caller can fill it in.
    */
   public ACCTINFO appendACCTINFO() {
      ACCTINFO acctinfo = (ACCTINFO)this.factory.createElement("ACCTINFO");
      this.append(acctinfo);
      return acctinfo;
   }
   
   /**
    * Seeds two empty OCCURRENCE_SEQUENCE groups in the target namespace, DTACCTUP first and
    * ACCTINFO second. The factory must be this package's Factory, since it is cast to read the
    * target namespace.
    */
   protected ACCTINFORSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory f)
   {
      super(qName, parent, f, ElementGroup.ORDERED_SET);
      ElementGroup elementGroup = null;
 
      elementGroup = f.createElementGroup("DTACCTUP", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(elementGroup);
      elementGroup = f.createElementGroup("ACCTINFO", ((Factory)f).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE);
      append(elementGroup);
   }

   /**
    * Evaluates the XPath expression with this element as the context node, using the evaluator
    * shared through Factory.
    */
   public NodeSet selectNodes(String path) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, path);
   }

   /**
    * The handler-less variants pass null, and false limits the check to this element against the
    * model group; the recursive variants pass true so children are checked too.
    */
   public void validate()
       throws ValidationException
   {
         //Call the ModelGroup validator
         ModelGroupValidator.validateElement(this, null, false);
   }

   public void recursivelyValidate()
       throws ValidationException
   {
         //Call the ModelGroup validator
         ModelGroupValidator.validateElement(this, null, true);
   }

   public void validate(ErrorHandler errorHandler)
   {
      //Call the ModelGroup validator
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   public void recursivelyValidate(ErrorHandler errorHandler)
   {
      //Call the ModelGroup validator
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns -1 unless a LocationAttribute named location in the SDOM2 namespace is present.
    */
   public int getLineNumber()
   {
      int lineNumber = -1;
      
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

      if (attribute != null && attribute instanceof LocationAttribute)
         lineNumber = ((LocationAttribute) attribute).getLineNumber();

      return lineNumber;
   }

   public int getColumnNumber()
   {
      int columnNumber = -1;
      
      Attribute attribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));

      if (attribute != null && attribute instanceof LocationAttribute)
         columnNumber = ((LocationAttribute) attribute).getColumnNumber();

      return columnNumber;
   }
   
   /**
    * The new instance comes from the constructor with its own two placeholder groups and a null
    * parent. A deep copy clones each attribute and replaces those groups with a clone of this
    * content; when group is null, the placeholders stay. A shallow copy shares the attribute map
    * and the content group, so edits through either object show in both.
    */
   private ACCTINFORS cloneThis(boolean deep)
      throws CloneNotSupportedException
   {
      ACCTINFORSImpl newObj = new ACCTINFORSImpl(qName, null, factory);

      if (deep)
      {
         //clone attributes and elements
         Iterator it = getAttributeIterator();
         while (it.hasNext())
         {
             Attribute att = (Attribute) it.next();
             newObj.setAttribute((Attribute)att.cloneNode(true));
         }

         if (group != null)
            newObj.group = (SAX2Aware) group.cloneNode(true);
      }
      else
      {
         //shallow - reference the same attribute map;
         newObj.attribMap = attribMap;

         //reference the same group
         newObj.group = group;
      }

      return newObj;
   }

   public Node cloneNode(boolean deep)
       throws CloneNotSupportedException
   {      
      return cloneThis(deep);
   }
      
   /**
    * Returns null when cloning throws CloneNotSupportedException, as shallowClone does.
    */
   public ACCTINFORS deepClone()
   {
      try
      {
         return cloneThis(true);
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }
   
   public ACCTINFORS shallowClone()
   {
      try
      {
         return cloneThis(false);
      }
      catch (CloneNotSupportedException e)
      {
         return null;
      }
   }

   // ##########  START: Main Application Utilities ########## //
   public static com.melrolio.sdom2.Document marshalInstance(String filename)
        throws java.io.IOException, ParseException
   {
      // An existing file path is turned into a file URL string; any other argument goes to the
      // input source unchanged, so a URL string also works. Unlike marshal, this method sets
      // validation on unconditionally.
      com.melrolio.sdom2.Factory parseFactory = Factory.getFactory();
      
      java.io.File file = new java.io.File(filename);
      String source = null;

      //Construct the URL for the source document
      if (file.exists()) 
      {
         try
         {
            source = file.toURL().toString();
         }
         catch (java.net.MalformedURLException e)
         {
            throw new java.io.IOException("Unable to create URL from file: " + filename);
         }
      }
      else
      {
         source = filename;
      }
      
      //Create the input source with validation on
      InputSource inputSource = parseFactory.createInputSource(source);
      inputSource.setProperty("validateOnParse", "true");
      
      com.melrolio.sdom2.Document document = parseFactory.createDocument();
      // The root has to be set before marshal so that parsing fills an ACCTINFORS.
      document.setRoot((ACCTINFORS) parseFactory.createElement("ACCTINFORS"));

      document.marshal(inputSource);
      
      return document;
   }

   /**
    * Expects the source path or URL as args[0]; with no arguments the array access throws
    * ArrayIndexOutOfBoundsException before anything is read.
    */
   public static void main(String [] args)
        throws IOException, ParseException
   {
      //Read in the document and build the object
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);

      //Write the serialized document to standard output
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      
      writer.writeDocument(document);
      
      //Flush standard out
      System.out.flush();
   }
   // ##########  END: Main Application Utilities ########## //
}
