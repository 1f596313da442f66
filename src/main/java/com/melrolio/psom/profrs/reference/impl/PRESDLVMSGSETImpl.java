package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.PRESDLVMSGSET;
import com.melrolio.psom.profrs.reference.PRESDLVMSGSETV1;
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

/**
 * Interface Implementation Implementation class for the PRESDLVMSGSET element.
 * 
 * The fully qualified name of this class is com.melrolio.psom.profrs.reference.impl.PRESDLVMSGSETImpl.
 */
public class PRESDLVMSGSETImpl extends CompositeElement implements PRESDLVMSGSET
{
   /**
    * Built once in the static block and shared by every instance.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      initModelGroup();
   }

   private static void initModelGroup()
   {
      // Runs at class load, so Factory.getFactory() must already work then; an exception here
      // fails class initialization.
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle p2 = null;
      com.melrolio.sdom2.reference.ModelGroup m = null;

      Stack stack = new Stack();

      if (m != null)
      {
         stack.push(m);
      }

      // The group holds a single particle, PRESDLVMSGSETV1.
      List thisList = new LinkedList();
      {
         QName qName = factory.getGlobalElementQName("PRESDLVMSGSETV1");
         thisList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, (com.melrolio.sdom2.reference.ModelGroup) null, 1, -1));
      }
      m = new com.melrolio.sdom2.reference.ModelGroup(thisList, (byte) 0);

      List ml = null;
      if (!stack.empty())
      {
         ml = (List) stack.pop();
      }
      if (ml != null)
      {
         ml.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, (QName) null, m, 1, 1));
      }

      modelGroup = m;
   }

   /**
    * Returns the model group for the PRESDLVMSGSET element.
    * 
    * @return The model group for the PRESDLVMSGSET element.
    */
   public com.melrolio.sdom2.ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Reads an instance of this element (a PRESDLVMSGSET.xml file) from the input source supplied and populates the DOM tree below this element.
    * 
    * The following property is used to control the validation behaviour of the parser:
    * <dl>
    * <dt>validateOnParse</dt>
    * <dd>[true | false ] (default "true") When set to "true" the parser performs validation of the document as it parses it.</dd>
    * </dl>
    * 
    * @param inputSource An InputSource containing a PRESDLVMSGSET instance document.
    * @throws UnsupportedOperationException If the feature-protocol combination is not supported.
    * @throws IOException If I/O errors occur.
    * @throws ParseException If parse or validation errors occur.
    */
   public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
   {
      // defaults...
      if (inputSource.getProperty("validateOnParse") == null)
      {
         // This only fills in a default, so an explicit "false" from the caller is kept.
         inputSource.setProperty("validateOnParse", "true");
      }

      super.marshal(inputSource);
   }

   /**
    * Returns the number of instances of the PRESDLVMSGSETV1 element.
    * 
    * @return The total number of PRESDLVMSGSETV1 elements found.
    */
   public int numberOfPRESDLVMSGSETV1() throws IndexOutOfBoundsException
   {
      // Counts children with element semantics; element-group children are counted only when there
      // are none of those. Three PRESDLVMSGSETV1 children give 3, and none gives 0.
      Iterator iter;
      int index;

      iter = getElementIterator("PRESDLVMSGSETV1");
      if (!iter.hasNext())
      {
         // maybe we have an element group?
         iter = getElementGroupIterator("PRESDLVMSGSETV1");
      }
      index = 0;
      Object child = null;
      while (iter.hasNext())
      {
         child = iter.next();
         index++;
      }
      return index;
   }

   /**
    * Returns the numbered instance of the PRESDLVMSGSETV1 element.
    * 
    * @param i An integer index >= 0.
    * @return The ith instance of the PRESDLVMSGSETV1 element.
    * @exception IndexOutOfBoundsException If the index is out of bounds.
    */
   public PRESDLVMSGSETV1 getPRESDLVMSGSETV1(int i) throws IndexOutOfBoundsException
   {
      // Throws for a negative index, for an index past the last instance, and when the ith child
      // is not a PRESDLVMSGSETV1; null is never returned. With two children, i = 1 gives the
      // second one and i = 2 throws.
      Iterator iter;
      Object child = null;
      int index;

      if (i < 0)
      {
         throw new ArrayIndexOutOfBoundsException(i);
      }

      iter = getElementIterator("PRESDLVMSGSETV1");
      if (!iter.hasNext())
      {
         // maybe we have an element group?
         iter = getElementGroupIterator("PRESDLVMSGSETV1");
      }
      index = 0;
      while (iter.hasNext())
      {
         child = iter.next();

         if (index == i)
         {
            if (child instanceof PRESDLVMSGSETV1)
            {
               return (PRESDLVMSGSETV1) child;
            }
            break;
         }
         index++;
      }
      throw new ArrayIndexOutOfBoundsException(i);
   }

   /**
    * Returns an Iterator over the instances of the PRESDLVMSGSETV1 element.
    * 
    * @return A list of PRESDLVMSGSETV1 element instances, empty if none found.
    */
   public java.util.Iterator getPRESDLVMSGSETV1Iterator()
   {
      Iterator iter = getElementIterator("PRESDLVMSGSETV1");
      // The element-group iterator is used only when no element-semantics child exists, so the two
      // kinds are never mixed.
      if (iter.hasNext())
      {
         return iter;
      }
      else
      {
         return getElementGroupIterator("PRESDLVMSGSETV1");
      }
   }

   /**
    * Appends the PRESDLVMSGSETV1 element.
    * 
    * @param element The PRESDLVMSGSETV1 element to append to this element.
    * @return This element (to facilitate "chaining" of calls).
    */
   public PRESDLVMSGSET appendPRESDLVMSGSETV1(PRESDLVMSGSETV1 element)
   {
      // The argument must also be a SAX2Aware, or the cast throws ClassCastException.
      append((SAX2Aware) element);
      return this;
   }

   /**
    * Creates and appends a new PRESDLVMSGSETV1 element.
    * 
    * @return The new PRESDLVMSGSETV1 element added to this element (to facilitate "chaining" of calls).
    */
   public PRESDLVMSGSETV1 appendPRESDLVMSGSETV1()
   {
      // Returns the new child rather than this, so the caller can fill it in.
      PRESDLVMSGSETV1 child = (PRESDLVMSGSETV1) factory.createElement("PRESDLVMSGSETV1");
      append(child);
      return child;
   }

   /**
    * Constructor for the PRESDLVMSGSETImpl class.
    */
   protected PRESDLVMSGSETImpl(QName localQName, Element element, com.melrolio.sdom2.reference.Factory factory)
   {
      // Unlike PRESDIRPROFImpl, no element groups are appended here.
      super(localQName, element, factory, com.melrolio.sdom2.ElementGroup.SINGLE);
   }

   /**
    * Evaluates XPath expressions against the tree rooted at the current element and returns a resouce pool of nodes.
    * 
    * @param xpath The (not yet compiled) XPath expression.
    * @return A NodeSet containing the selected nodes.
    * @throws ParseException If the xpath expression cannot be compiled.
    */
   public NodeSet selectNodes(String xpath) throws java.text.ParseException
   {
      return Factory.getXPathEvaluator().selectNodes(this, xpath);
   }

   /**
    * Validates this element.
    * 
    * @throws ValidationException If validation of the element fails.
    */
   public void validate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, false);
   }

   /**
    * Validates this element and recursively validates all children of this element.
    * 
    * @throws ValidationException If validation of the element or any of its children fails.
    */
   public void recursivelyValidate() throws ValidationException
   {
      ModelGroupValidator.validateElement(this, null, true);
   }

   /**
    * Validates this element and passes any errors to the supplied ErrorHandler.
    * 
    * @param errorHandler An ErrorHandler instance to receive any errors as they are encountered.
    */
   public void validate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, false);
   }

   /**
    * Validates this element and all its children, passing any errors to the supplied ErrorHandler.
    * 
    * @param errorHandler An ErrorHandler instance to receive any errors as they are encountered.
    */
   public void recursivelyValidate(ErrorHandler errorHandler)
   {
      ModelGroupValidator.validateElement(this, errorHandler, true);
   }

   /**
    * Returns the line number (location) in the file where this element started.
    * 
    * @return The location (line number) in the file where this element occurs.
    */
   public int getLineNumber()
   {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib != null && attrib instanceof LocationAttribute)
      {
         return ((LocationAttribute) attrib).getLineNumber();
      }
      return -1;
   }

   /**
    * Returns the column number (location) in the file where this element started.
    * 
    * @return The location (column number) in the file where this element occurs.
    */
   public int getColumnNumber()
   {
      Attribute attrib = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
      if (attrib != null && attrib instanceof LocationAttribute)
      {
         return ((LocationAttribute) attrib).getColumnNumber();
      }
      return -1;
   }

   /**
    * Creates a clone of this element.
    * 
    * @param isDeep Whether to clone shallow (false) or deep (true).
    * @return The new shallow or deep clone.
    * @exception CloneNotSupportedException If cloning fails for some reason.
    */
   private PRESDLVMSGSET cloneThis(boolean isDeep) throws CloneNotSupportedException
   {
      PRESDLVMSGSETImpl retObj;

      // The copy starts with no backing element and the same qName and factory as this one.
      retObj = new PRESDLVMSGSETImpl(this.qName, (Element) null, this.factory);

      if (isDeep)
      {
         Iterator iter = getAttributeIterator();
         while (iter.hasNext())
         {
            retObj.setAttribute((Attribute) ((Attribute) iter.next()).cloneNode(true));
         }
         if (group != null)
         {
            retObj.group = (SAX2Aware) group.cloneNode(true);
         }
      }
      else
      {
         // A shallow clone shares the attribute map and the group with this element, so changes
         // made through either one show in both.
         retObj.attribMap = this.attribMap;
         retObj.group = this.group;
      }

      return retObj;
   }

   /**
    * Creates a clone of this element.
    * 
    * @param isDeep Whether to clone shallow (false) or deep (true).
    * @return The new shallow or deep clone.
    * @exception CloneNotSupportedException If cloning fails for some reason.
    */
   public Node cloneNode(boolean isDeep) throws CloneNotSupportedException
   {
      return cloneThis(isDeep);
   }

   /**
    * Creates a 'deep' clone of this element.
    * 
    * @return The new deep clone.
    */
   public PRESDLVMSGSET deepClone()
   {
      PRESDLVMSGSET retObj = null;
      try
      {
         // A CloneNotSupportedException is swallowed, so callers get null in that case.
         retObj = cloneThis(true);
      }
      catch (CloneNotSupportedException e)
      {
      }
      return retObj;
   }

   /**
    * Creates a 'shallow' clone of this element.
    * 
    * @return The new shallow clone.
    */
   public PRESDLVMSGSET shallowClone()
   {
      PRESDLVMSGSET retObj = null;
      try
      {
         // As in deepClone, the result is null if cloning throws.
         retObj = cloneThis(false);
      }
      catch (CloneNotSupportedException e)
      {
      }
      return retObj;
   }

   /**
    * Reads a PRESDLVMSGSET instance document and returns its DOM.
    * 
    * @param fileName The name of a file (or a URI) that contains a PRESDLVMSGSET instance.
    * @return The Document for the PRESDLVMSGSET instance file.
    * @throws IOException If an I/O error occurs.
    * @throws ParseException If parse or validation errors occur.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();

      File theFile = new File(fileName);
      String uri = null;
      // An existing local file becomes a file URL; any other string is used unchanged as a URI.
      if (theFile.exists())
      {
         try
         {
            uri = theFile.toURL().toString();
         }
         catch (MalformedURLException mue)
         {
            throw new IOException("Unable to create URL from file: " + fileName);
         }
      }
      else
      {
         uri = fileName;
      }

      InputSource inputSource = factory.createInputSource(uri);
      // Validation is always on here, whatever the marshal default would be.
      inputSource.setProperty("validateOnParse", "true");

      com.melrolio.sdom2.Document document = factory.createDocument();
      document.setRoot((PRESDLVMSGSET) factory.createElement("PRESDLVMSGSET"));

      document.marshal(inputSource);
      return document;
   }

   public static void main(String[] args) throws IOException, ParseException
   {
      // Expects the file name or URI as args[0]. With no arguments this throws
      // ArrayIndexOutOfBoundsException.
      com.melrolio.sdom2.Document document = marshalInstance(args[0]);
      OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
      writer.writeDocument(document);
      System.out.flush();
   }
}
