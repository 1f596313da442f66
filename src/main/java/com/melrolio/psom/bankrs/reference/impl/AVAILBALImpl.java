/*
 * Represents a composite element whose children are a BALAMT amount followed by a DTASOF
 * date-time, kept as an ordered set. A static model group requiring each child exactly once is
 * built at class load, and the constructor appends one element group per child in that same order.
 * Getters read each value from an attribute of that name or else from the child element, setters
 * reuse or create the child, and marshalInstance and main parse input into a Document rooted at
 * this element and print it.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.bankrs.reference.AVAILBAL;
import com.melrolio.psom.bankrs.reference.BALAMT;
import com.melrolio.psom.bankrs.reference.DTASOF;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Document;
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
import java.net.URL;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class AVAILBALImpl
  extends CompositeElement
  implements AVAILBAL
{
  private static ModelGroup modelGroup = null;

  static
  {
    // Static initializers run in text order, so this call after the null initializer of modelGroup
    // keeps the built group; moved above it, the group would be reset to null.
    initModelGroup();
  }

  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();
    Object parentContext = null;
    Stack stack = new Stack();
    if (parentContext != null)
      stack.push(parentContext);

    // Content model: a sequence of BALAMT followed by DTASOF, each exactly once
    List contentList = new LinkedList();
    QName codeQName = factory.getGlobalElementQName("BALAMT");
    com.melrolio.sdom2.reference.ModelGroup.Particle codeParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, codeQName, null, 1, 1);
    contentList.add(codeParticle);
    QName dateQName = factory.getGlobalElementQName("DTASOF");
    com.melrolio.sdom2.reference.ModelGroup.Particle dateParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dateQName, null, 1, 1);
    contentList.add(dateParticle);
    com.melrolio.sdom2.reference.ModelGroup contentModelGroup = new com.melrolio.sdom2.reference.ModelGroup(contentList, (byte) 0);
    List parentList = null;
    if (!stack.empty())
      parentList = (List)stack.pop();

    if (parentList != null)
    {
      com.melrolio.sdom2.reference.ModelGroup.Particle parentParticle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, contentModelGroup, 1, 1);
      parentList.add(parentParticle);
    }

    modelGroup = contentModelGroup;
  }

  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }

  public void marshal(InputSource source)
    throws UnsupportedOperationException, IOException, ParseException
  {
    // Turns validation on only when the caller left the property unset, so an explicit "false" is
    // kept.
    if (source.getProperty("validateOnParse") == null)
      source.setProperty("validateOnParse", "true");

    super.marshal(source);
  }

   /**
    * Gets the value of BALAMT property.
    * 
    * @return       BALAMT 
    */
   public double getBALAMT() {
     Double value = null;
     Data data = null;
     Element elem = null;
    
     // A BALAMT attribute, when present, takes precedence over a BALAMT child element.
     data = (Data) getAttribute("BALAMT");
     if (data == null) {
       elem = getElement("BALAMT");
       if (elem != null && elem instanceof Data) {
         data = (Data) elem;
       }
     }
     if (data != null) {
       // The stored data must be a Double, which is what setBALAMT stores.
       value = (Double) data.getData();
     }
     // A missing element or null data yields NaN, not 0; since NaN never equals itself, callers
     // must test with Double.isNaN.
     return (value == null) ? Double.NaN : value.doubleValue();
   }

  public DateTimeType getDTASOF()
  {
    Data data = null;
    DateTimeType value = null;
    // Same lookup order as getBALAMT: attribute first, then a child element that is Data.
    Object attribute = getAttribute("DTASOF");
    if (attribute == null)
    {
      Element element = getElement("DTASOF");
      if ((element != null) && (element instanceof Data))
        attribute = (Data) element;

    }

    if (attribute != null)
      data = (Data) attribute;

    // Null when DTASOF is absent or holds no data.
    value = (DateTimeType)((data == null) ? null : data.getData());
    return value;
  } 

  /**
    * Gets the BALAMT element.
    *   @see #getBALAMT()
    * @return BALAMT element. null if the BALAMT element is missing.
    */
  public BALAMT getBALAMTElement() {
    return (BALAMT) getElement("BALAMT");
  }

  public DTASOF getDTASOFElement()
  {
    Element element = null;

    element = getElement("DTASOF");
    return (DTASOF)element;
  }
  
    /**
     * Sets the value of BALAMT property.
     * @see #getBALAMT()
     * @param value   the new value to set
     * @return the AVAILBAL to allow for method chaining.
     */
    public AVAILBAL setBALAMT(double value) {    
     // Only a DataElement child is reused; otherwise addElement creates one, and its result is
     // cast to DataElement.
     Element elem = getElement("BALAMT");
     DataElement fieldElem = null;
     if (elem instanceof DataElement) {
       fieldElem = (DataElement) elem;
     }
    
     if (fieldElem == null) {
       fieldElem = (DataElement) addElement("BALAMT");
     }
     // Boxed as Double to match what getBALAMT reads back, e.g. setBALAMT(12.5) followed by
     // getBALAMT() gives 12.5.
     fieldElem.setData(new Double(value));    
     return this;
    }

  public AVAILBAL setDTASOF(DateTimeType dateTime)
  {
    // An existing data child is overwritten in place, so repeated calls never add a second
    // DTASOF.
    Element element = getElement("DTASOF");
    DataElement dataElement = null;
    if ((element != null) && (element instanceof DataElement))
      dataElement = (DataElement)element;



    if (dataElement == null)
      dataElement = (DataElement) addElement("DTASOF");

    dataElement.setData(dateTime);
    return this;
  }

  protected AVAILBALImpl(QName name, Element element, com.melrolio.sdom2.reference.Factory factory)
  {
    // Children are kept as an ordered set; the factory must be this package's Factory because of
    // the cast below, or a ClassCastException follows.
    super(name, element, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    Factory typedFactory = (Factory)factory;



    // Appended in the model group's sequence order, BALAMT before DTASOF, each in the factory's
    // target namespace.
    this.append(factory.createElementGroup("BALAMT", typedFactory.getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("DTASOF", typedFactory.getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));


  }

  public NodeSet
    selectNodes(java.lang.String expression)
    throws java.text.ParseException
  {
    // Evaluates with this element as the context node; it throws java.text.ParseException, not the
    // SDOM2 ParseException used by marshal.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }



  public void validate()
    throws ValidationException
  {
    // False checks only this element against the model group, and the recursive forms pass true;
    // the forms without a handler pass null and declare ValidationException, while the handler
    // forms declare none.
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
    // -1 when no LocationAttribute exists in the SDOM2 namespace.
    Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute))
      return ((LocationAttribute)locationAttribute).getLineNumber();

    return -1;
  }

  public int getColumnNumber()
  {
    Attribute locationAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((locationAttribute != null) && (locationAttribute instanceof LocationAttribute))
      return ((LocationAttribute)locationAttribute).getColumnNumber();

    return -1;
  }

  private AVAILBAL
    cloneThis(boolean deep)
    throws java.lang.CloneNotSupportedException
  {
    // The clone has no parent, so it is detached from this element's tree.
    AVAILBALImpl clone = new AVAILBALImpl(this.qName, null, this.factory);
    if (deep == true)
    {
      Attribute attribute = null;
      for (Iterator attributeIterator = this.getAttributeIterator();
        attributeIterator.hasNext();clone.setAttribute((Attribute)attribute.cloneNode(true)))
        attribute = (Attribute)attributeIterator.next();

      // A deep copy clones the child group recursively, giving independent children; when group is
      // null the clone keeps whatever its constructor set up.
      if (this.group != null)
        clone.group = (SAX2Aware)this.group.cloneNode(true);

      return clone;
    }
    else
    {
      // A shallow copy shares the attribute map and child group with the original, so edits
      // through either are visible in both.
      clone.attribMap = this.attribMap;
      clone.group = this.group;
    }

    return clone;
  }

  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }

  public AVAILBAL deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException e)
    {
      // CloneNotSupportedException is swallowed and reported as a null result.
      return null;
    }
  }

  public AVAILBAL shallowClone()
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

  public static Document marshalInstance(String location)
    throws IOException, ParseException
  {
    Factory factory = Factory.getFactory();

    File inputFile = new File(location);
    String instanceFileName = null;
    // An existing local path is turned into a file URL string, and any other string is passed
    // unchanged to createInputSource; if URL conversion fails, an IOException names the location.
    if (inputFile.exists())
      try
      {
        URL fileURL = inputFile.toURL();
        instanceFileName = fileURL.toString();
      }
      catch (MalformedURLException e)
      {
        throw new IOException("Unable to create URL from file: " + location);
      }
    else
      instanceFileName = location;

    InputSource inputSource = factory.createInputSource(instanceFileName);
    // Validation is always on here, unlike marshal, which keeps a setting the caller made.
    inputSource.setProperty("validateOnParse", "true");

    Document document = factory.createDocument();
    // The root must be set before marshalling so that the parsed content has a typed AVAILBAL to
    // fill.
    document.setRoot((AVAILBAL)factory.createElement("AVAILBAL"));
    document.marshal(inputSource);
    return document;
  }

  public static void main(String[] args)
    throws IOException, ParseException
  {
    // Expects the input location as the first argument; with none, args[0] throws
    // ArrayIndexOutOfBoundsException.
    Document document = AVAILBALImpl.marshalInstance(args[0]);
    // Writes the parsed document as formatted UTF-8 XML to standard output, then flushes it.
    OutputStreamFormattedXMLWriter xmlWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    xmlWriter.writeDocument(document);
    System.out.flush();
  }




}
