package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.CANSUPPORTIMAGES;
import com.melrolio.psom.profrs.reference.PRESDIRPROF;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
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
 * Interface Implementation Implementation class for the PRESDIRPROF element.
 * 
 * The fully qualified name of this class is com.melrolio.psom.profrs.reference.impl.PRESDIRPROFImpl.
 */
public class PRESDIRPROFImpl extends CompositeElement implements PRESDIRPROF
{
   /**
    * Built once in the static block and shared by every instance; getModelGroup hands out this
    * same object each time.
    */
   private static ModelGroup modelGroup = null;

   static
   {
      // Runs when the class is loaded, so Factory.getFactory() must already work at that point; an
      // exception here fails class initialization and the class cannot be used.
      initModelGroup();
   }

   private static void initModelGroup()
   {
      Factory factory = Factory.getFactory();
      com.melrolio.sdom2.reference.ModelGroup.Particle p = null;
      com.melrolio.sdom2.reference.ModelGroup.Particle p2 = null;
      com.melrolio.sdom2.reference.ModelGroup m = null;

      Stack stack = new Stack();

      if (m != null)
      {
         stack.push(m);
      }

      // Particles go into the list in the order PROCDAYSOFF, CANSUPPORTIMAGES, PROCENDTM, and the
      // list is handed to the group in that order. Moving these blocks changes the group's
      // particle order. The constructor appends its element groups in the same order.
      List thisList = new LinkedList();
      {
         QName qName = factory.getGlobalElementQName("PROCDAYSOFF");
         thisList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, (com.melrolio.sdom2.reference.ModelGroup) null, 0, -1));
      }
      {
         QName qName = factory.getGlobalElementQName("CANSUPPORTIMAGES");
         thisList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, (com.melrolio.sdom2.reference.ModelGroup) null, 1, 1));
      }
      {
         QName qName = factory.getGlobalElementQName("PROCENDTM");
         thisList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, qName, (com.melrolio.sdom2.reference.ModelGroup) null, 1, 1));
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
    * Returns the model group for the PRESDIRPROF element.
    * 
    * @return The model group for the PRESDIRPROF element.
    */
   public com.melrolio.sdom2.ModelGroup getModelGroup()
   {
      return modelGroup;
   }

   /**
    * Reads an instance of this element (a PRESDIRPROF.xml file) from the input source supplied and populates the DOM tree below this element.
    * 
    * The following property is used to control the validation behaviour of the parser:
    * <dl>
    * <dt>validateOnParse</dt>
    * <dd>[true | false ] (default "true") When set to "true" the parser performs validation of the document as it parses it.</dd>
    * </dl>
    * 
    * @param inputSource An InputSource containing a PRESDIRPROF instance document.
    * @throws UnsupportedOperationException If the feature-protocol combination is not supported.
    * @throws IOException If I/O errors occur.
    * @throws ParseException If parse or validation errors occur.
    */
   public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException
   {
      // defaults...
      if (inputSource.getProperty("validateOnParse") == null)
      {
         // This only fills in a default, so a caller who already set "false" keeps it.
         inputSource.setProperty("validateOnParse", "true");
      }

      super.marshal(inputSource);
   }

   /**
    * String value.
    * <p/>
    * 
    * Returns the value of the CANSUPPORTIMAGES element (assuming this is a HAS_SIMPLE_CONTENT element, otherwise null is returned).
    * <p/>
    * 
    * @see #getCANSUPPORTIMAGESElement()
    * @return The value of the CANSUPPORTIMAGES element, or null if not found.
    */
   public String getCANSUPPORTIMAGES()
   {
      // An attribute named CANSUPPORTIMAGES takes precedence over a child element of that name;
      // the element is read only when no such attribute exists. Null comes back when neither is
      // present or the child is not Data. The stored data is cast to String, so non-String data
      // throws ClassCastException.
      Data data = null;
      String value = null;
      Element e = null;

      // first look for attributes...
      data = (Data) getAttribute("CANSUPPORTIMAGES");
      if (data == null)
      {
         // if not found look for elements...
         e = getElement("CANSUPPORTIMAGES");
         // pick out the actual data type (IS_SIMPLE element or simpleType)
         if (e != null && e instanceof Data)
         {
            data = (Data) e;
         }
      }
      // set the return value as appropriate...
      if (data != null)
      {
         value = (String) data.getData();
      }
      return value;
   }

   /**
    * String value.
    * <p/>
    * 
    * Returns the value of the PROCENDTM element (assuming this is a HAS_SIMPLE_CONTENT element, otherwise null is returned).
    * <p/>
    * 
    * @see #getPROCENDTMElement()
    * @return The value of the PROCENDTM element, or null if not found.
    */
   public String getPROCENDTM()
   {
      // Same lookup order as getCANSUPPORTIMAGES: attribute first, then child element, and null
      // when neither yields Data.
      Data data = null;
      String value = null;
      Element e = null;

      // first look for attributes...
      data = (Data) getAttribute("PROCENDTM");
      if (data == null)
      {
         // if not found look for elements...
         e = getElement("PROCENDTM");
         // pick out the actual data type (IS_SIMPLE element or simpleType)
         if (e != null && e instanceof Data)
         {
            data = (Data) e;
         }
      }
      // set the return value as appropriate...
      if (data != null)
      {
         value = (String) data.getData();
      }
      return value;
   }

   /**
    * Returns the CANSUPPORTIMAGES element (if present).
    * 
    * @see #getCANSUPPORTIMAGES()
    * @return The CANSUPPORTIMAGES element, or null if not found.
    */
   public CANSUPPORTIMAGES getCANSUPPORTIMAGESElement()
   {
      // A child named CANSUPPORTIMAGES that is not a CANSUPPORTIMAGES throws ClassCastException
      // rather than returning null.
      return ((CANSUPPORTIMAGES) getElement("CANSUPPORTIMAGES"));
   }

   /**
    * Returns the PROCENDTM element (if present).
    * 
    * @see #getPROCENDTM()
    * @return The PROCENDTM element, or null if not found.
    */
   public PROCENDTM getPROCENDTMElement()
   {
      return ((PROCENDTM) getElement("PROCENDTM"));
   }

   /**
    * Returns the numbered instance of the PROCDAYSOFF element (assumes this element has simpleType: string).
    * 
    * @param i An integer index >= 0.
    * @return The value of the ith instance of the PROCDAYSOFF element, or null if it holds no data.
    * @exception IndexOutOfBoundsException If the index is out of bounds.
    */
   public String getPROCDAYSOFF(int i) throws IndexOutOfBoundsException
   {

      // Only the element iterator is searched here, not the element-group iterator that
      // getPROCDAYSOFFIterator falls back to.
      String value = null;
      Object child = null;
      Data data = null;
      Iterator iter;
      int index;

      if (i < 0)
      {
         throw new ArrayIndexOutOfBoundsException(i);
      }

      index = 0;

      // first try elements with "element" semantics...
      iter = getElementIterator("PROCDAYSOFF");
      while (iter.hasNext())
      {
         child = iter.next();

         if (index == i)
         {
            break;
         }
         child = null; // for loop count below...
         index++;
      }
      // child is reset on every non-matching pass, so it is non-null here only when index i was
      // reached. With two instances, i = 1 returns the second one and i = 2 throws.
      if (child == null)
      {
         throw new ArrayIndexOutOfBoundsException(i);
      }

      // pick out the actual data type (IS_SIMPLE element or simpleType)
      if (child instanceof Data)
      {
         data = (Data) child;
      }
      // set the return value as appropriate...
      if (data != null)
      {
         value = (String) data.getData();
      }
      // Null here means the ith instance exists but is not Data.
      return value;
   }

   /**
    * Returns the numbered instance of the PROCDAYSOFF element (if present).
    * 
    * @param i An integer index >= 0.
    * @return The ith instance of the PROCDAYSOFF element, or null if not found.
    * @throws IndexOutOfBoundsException If the index is negative.
    */
   public PROCDAYSOFF getPROCDAYSOFFElement(int i) throws IndexOutOfBoundsException
   {
      // Unlike getPROCDAYSOFF, an index past the last instance returns null instead of throwing;
      // only a negative index throws.
      int index = 0;
      Object child = null;
      Iterator iter;

      if (i < 0)
      {
         throw new ArrayIndexOutOfBoundsException(i);
      }

      // first try elements with "element" semantics...
      iter = getElementIterator("PROCDAYSOFF");
      while (iter.hasNext())
      {
         child = iter.next();

         if (index == i)
         {
            break;
         }
         child = null; // for loop count below...
         index++;
      }
      // child is null when the loop ran past the end. A non-null child of another type throws
      // ClassCastException.
      return (PROCDAYSOFF) child;
   }

   /**
    * Returns an Iterator over the instances of the PROCDAYSOFF element (assumes this element has element or elementGroup semantics).
    * 
    * @return A list of PROCDAYSOFF element instances, empty if none found.
    */
   public java.util.Iterator getPROCDAYSOFFIterator()
   {
      Iterator iter;

      // first try for elements with "element" semantics
      iter = getElementIterator("PROCDAYSOFF");
      // The element-group iterator is used only when there is no PROCDAYSOFF with element
      // semantics, so the result never mixes the two kinds.
      if (iter.hasNext())
      {
         return iter;
      }
      else
      // if there are no elements with "element" semantics look for elements with "element group" semantics...
      {
         return getElementGroupIterator("PROCDAYSOFF");
      }
   }

   /**
    * Set the value for the CANSUPPORTIMAGES element. If there is no existing data element, a new one is added.
    * 
    * @param value The value for the CANSUPPORTIMAGES element.
    * @return This element (to facilitate "chaining" of calls).
    */
   public PRESDIRPROF setCANSUPPORTIMAGES(String value)
   {
      DataElement element = null;
      Element e = null;

      // An existing element is updated in place only if it is a DataElement; otherwise a new
      // CANSUPPORTIMAGES is added alongside it. Only the element is written, so an attribute of
      // the same name, which getCANSUPPORTIMAGES reads first, keeps its old value.
      e = getElement("CANSUPPORTIMAGES");
      if (e instanceof DataElement)
      {
         element = (DataElement) e;
      }

      if (element == null)
      {
         // there was no existing element, or we didn't find an existing element, so create one...
         element = (DataElement) addElement("CANSUPPORTIMAGES");
      }
      element.setData(value);
      return this;
   }

   /**
    * Set the value for the PROCENDTM element. If there is no existing data element, a new one is added.
    * 
    * @param value The value for the PROCENDTM element.
    * @return This element (to facilitate "chaining" of calls).
    */
   public PRESDIRPROF setPROCENDTM(String value)
   {
      DataElement element = null;
      Element e = null;

      // Same rule as setCANSUPPORTIMAGES: reuse an existing DataElement, else add one. A PROCENDTM
      // attribute is not touched.
      e = getElement("PROCENDTM");
      if (e instanceof DataElement)
      {
         element = (DataElement) e;
      }

      if (element == null)
      {
         // there was no existing element, or we didn't find an existing element, so create one...
         element = (DataElement) addElement("PROCENDTM");
      }
      element.setData(value);
      return this;
   }

   /**
    * Add a new PROCDAYSOFF element.
    * 
    * @param value The value for the PROCDAYSOFF element.
    * @return This element (to facilitate "chaining" of calls).
    */
   public PRESDIRPROF appendPROCDAYSOFF(String value)
   {
      // Always adds and never replaces: three calls leave three PROCDAYSOFF instances.
      DataElement element = (DataElement) addElement("PROCDAYSOFF");
      element.setData(value);
      return this;
   }

   /**
    * Constructor for the PRESDIRPROFImpl class.
    */
   protected PRESDIRPROFImpl(QName localQName, Element element, com.melrolio.sdom2.reference.Factory factory)
   {
      super(localQName, element, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

      // The groups are appended in the same order as the particles built in initModelGroup.
      append(factory.createElementGroup("PROCDAYSOFF", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("CANSUPPORTIMAGES", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
      append(factory.createElementGroup("PROCENDTM", ((Factory) factory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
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
      // -1 means the element carries no location attribute of the LocationAttribute type.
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
      // Same -1 rule as getLineNumber.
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
   private PRESDIRPROF cloneThis(boolean isDeep) throws CloneNotSupportedException
   {
      PRESDIRPROFImpl retObj;

      // The copy starts with no backing element and the same qName and factory as this one.
      retObj = new PRESDIRPROFImpl(this.qName, (Element) null, this.factory);

      if (isDeep)
      {
         // A deep clone copies each attribute and the group separately, so the copy can change
         // without affecting this element.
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
   public PRESDIRPROF deepClone()
   {
      PRESDIRPROF retObj = null;
      try
      {
         // A CloneNotSupportedException is swallowed, so callers get null in that case rather than
         // an exception.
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
   public PRESDIRPROF shallowClone()
   {
      PRESDIRPROF retObj = null;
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
    * Reads a PRESDIRPROF instance document and returns its DOM.
    * 
    * @param fileName The name of a file (or a URI) that contains a PRESDIRPROF instance.
    * @return The Document for the PRESDIRPROF instance file.
    * @throws IOException If an I/O error occurs.
    * @throws ParseException If parse or validation errors occur.
    */
   public static com.melrolio.sdom2.Document marshalInstance(String fileName) throws IOException, ParseException
   {
      com.melrolio.sdom2.Factory factory = Factory.getFactory();

      File theFile = new File(fileName);
      String uri = null;
      // An existing local file is turned into a file URL. Any other string is passed on unchanged
      // as a URI.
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
      // Validation is always on here, unlike marshal, which only defaults it.
      inputSource.setProperty("validateOnParse", "true");

      com.melrolio.sdom2.Document document = factory.createDocument();
      document.setRoot((PRESDIRPROF) factory.createElement("PRESDIRPROF"));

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
