/*
 * Models a composite element that holds one ASSETCLASS child followed by one PERCENT child, kept
 * as an ordered set of two element groups created in the constructor. The static model group lists
 * the same two particles in the same order, and the validate methods check against it. The getters
 * and setters read and write the children's data, and a setter creates its child the first time it
 * is called. marshalInstance parses a file or URL into a document rooted at a PORTION with
 * validation turned on, and main prints that document as formatted UTF-8 XML to standard output.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.PERCENT;
import com.melrolio.psom.seclistrs.reference.PORTION;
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
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class PORTIONImpl extends CompositeElement implements PORTION  {


  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * Builds the sequence model once per class load; getModelGroup returns the shared result.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    {
      List particles = null;
      com.melrolio.sdom2.reference.ModelGroup innerModelGroup = null;
      Stack modelGroupStack = new Stack();
      if (innerModelGroup != null) {
        modelGroupStack.push( innerModelGroup );
      }
      // Local Element Definition ASSETCLASS
      {
        QName particleQName = factory.getGlobalElementQName("ASSETCLASS");
        // A single list gathers both particles, so the resulting group lists ASSETCLASS before
        // PERCENT.
        particles = new LinkedList();
        {
          // Occurrence bounds of 1 and 1 mean the child must appear exactly once.
          com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,particleQName,null,1,1);
          particles.add(particle);
        }
        // Local Element Definition PERCENT
        {
          QName particleQName_1 = factory.getGlobalElementQName("PERCENT");
          {
            com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0,particleQName_1,null,1,1);
            particles.add(particle);
          }

          // The finished sequence is held in innerModelGroup, which is what modelGroup ends up
          // holding.
          innerModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);
        }

      // Nothing was pushed onto the stack, because innerModelGroup was null when it was checked.
      // So particles becomes null, no wrapping particle is added, and innerModelGroup is used as
      // is.
      if (!modelGroupStack.empty()) {
        particles = (List)modelGroupStack.pop();
      } else {
        particles = null;
      }
      if (particles != null) {
        com.melrolio.sdom2.reference.ModelGroup.Particle particle = new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1,null,innerModelGroup,1,1);
        particles.add(particle);
      }
      }
      modelGroup = innerModelGroup;
    }
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }


 public void marshal(InputSource inputSource) throws UnsupportedOperationException, java.io.IOException, ParseException
  {
    // validateOnParse is switched on only when the caller left it unset, so an explicit "false" on
    // the input source is kept. The parsing itself is done by CompositeElement.marshal.
    if (inputSource.getProperty("validateOnParse") == null) {
      inputSource.setProperty("validateOnParse","true");
    }
    super.marshal(inputSource);
  }





  public String getASSETCLASS() {
   String data = null;
   Data data_data = null;
   Element data_element = null;
   // An attribute named ASSETCLASS takes precedence over a child element. The child is looked up
   // only when no such attribute exists, and it is used only if it is Data. The result is null
   // when neither is present.
   Object data_object = getAttribute("ASSETCLASS");
   if (data_object == null) {
     data_object = getElement("ASSETCLASS");
     if (data_object != null && data_object instanceof Data) {
       data_data = (Data)data_object;
      }
   } else {
     data_data = (Data)data_object;
    }

    if (data_data != null) {
      data = (String)data_data.getData();
    }
    return data;
 }

  public double getPERCENT() {
   Double data = null;
   Data data_data = null;
   Element data_element = null;
   // The lookup order is the same as in getASSETCLASS: attribute first, then child. Double.NaN
   // means that neither the attribute nor the child carries a value.
   Object data_object = getAttribute("PERCENT");
   if (data_object == null) {
     data_object = getElement("PERCENT");
     if (data_object != null && data_object instanceof Data) {
       data_data = (Data)data_object;
      }
   } else {
     data_data = (Data)data_object;
    }

    if (data_data != null) {
      data = (Double)data_data.getData();
    }
    if (data == null) {
      return Double.NaN;
    }
    return data.doubleValue();

 }

  public ASSETCLASS getASSETCLASSElement() {
    // The cast relies on the factory having built the child as an ASSETCLASS. The result is null
    // when the child is absent.
    return (ASSETCLASS)getElement("ASSETCLASS");
  }

  public PERCENT getPERCENTElement() {
    return (PERCENT)getElement("PERCENT");
  }

  public PORTION setASSETCLASS(String data) {
    DataElement data_dataElement = null;
    Element data_datatypeElement =
      getElement("ASSETCLASS");
    // An existing child is reused if it is a DataElement; otherwise a new one is added. Repeated
    // calls therefore overwrite the value instead of adding duplicate children.
    if (data_datatypeElement instanceof DataElement) {
      data_dataElement = (DataElement)data_datatypeElement;
    }
    if (data_dataElement == null) {
      data_dataElement =
      (DataElement)addElement("ASSETCLASS");
    }
    data_dataElement.setData( data );
    return this;
  }

  public PORTION setPERCENT(double data) {
    DataElement data_dataElement = null;
    Element data_datatypeElement =
      getElement("PERCENT");
    if (data_datatypeElement instanceof DataElement) {
      data_dataElement = (DataElement)data_datatypeElement;
    }
    if (data_dataElement == null) {
      data_dataElement =
      (DataElement)addElement("PERCENT");
    }
    // The double is boxed so getPERCENT, and PERCENTImpl.getValue on the child, can read it back
    // as a Double.
    data_dataElement.setData(new Double( data ));
    return this;
  }


  protected PORTIONImpl(QName qName, Element par, com.melrolio.sdom2.reference.Factory factory) {
    // Ordered-set mode, plus the two groups appended in this order, gives each child a fixed slot:
    // ASSETCLASS first and PERCENT second, matching the model group.
    super(qName,par,factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
   append(factory.createElementGroup("ASSETCLASS",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
   append(factory.createElementGroup("PERCENT",((Factory)factory).getTargetNamespace(),com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }


  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    // Evaluates the expression through the factory's shared XPath evaluator, with this element as
    // the context node.
    return Factory.getXPathEvaluator().selectNodes(this,xpath);
  }

  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this,null, false);
  }

  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this,null, true);
  }

  public void validate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,false);
  }

  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this,errorHandler,true);
  }


  public int getLineNumber() {
    Attribute attrib = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute) {
     return ((LocationAttribute)attrib).getLineNumber();
    }

    return -1;
  }


  public int getColumnNumber() {
    Attribute attrib = getAttribute("location",factory.createNamespace("","http://www.melrolio.com/2002/SDOM2"));
    if (attrib != null && attrib instanceof LocationAttribute) {
     return ((LocationAttribute)attrib).getColumnNumber();
    }

    return -1;
  }

  /**
   * A deep copy clones each attribute and the whole child group and returns early. A shallow copy
   * shares the attribute map and the child group, so edits to children made through either node
   * affect both. In both cases the copy has no parent.
   */
  private PORTION cloneThis(boolean deep) throws CloneNotSupportedException {
    PORTIONImpl newNode = new PORTIONImpl(this.qName,null,this.factory );
    if (deep) {
      Iterator i = this.getAttributeIterator();
      while (i.hasNext()) {
        Attribute attrib = (Attribute)i.next();
        newNode.setAttribute( (Attribute)attrib.cloneNode(true) );
      }
      if (this.group != null) {
        newNode.group = (SAX2Aware)this.group.cloneNode(true);
      }
      return newNode;
    } else {
      newNode.attribMap = this.attribMap;
      newNode.group = this.group;
    }

    return newNode;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis( deep );
  }

  public PORTION deepClone()
  {
    try {
      return cloneThis( true );
    } catch (CloneNotSupportedException cnse) {
      return null;
    }
  }

  public PORTION shallowClone()
  {
    try {
      return cloneThis( false );
    } catch (CloneNotSupportedException cnse) {
      return null;
    }
  }




/**
 * An existing local path is turned into a file URL; any other string is passed through unchanged,
 * so a URL can be given directly. Validation is always forced on, and the root is preset to a new
 * PORTION before document.marshal reads the input.
 */
public static com.melrolio.sdom2.Document marshalInstance(String filename) throws java.io.IOException, com.melrolio.sdom2.ParseException {

    com.melrolio.sdom2.Factory factory = Factory.getFactory();

    File xmlFile = new File(filename);

    String filepath;
    if (xmlFile.exists()) {
      try {
        filepath = xmlFile.toURL().toString();
      } catch (MalformedURLException e) {
        // Failure to form the URL is reported as an IOException, which keeps to the method's
        // declared exceptions.
        throw new IOException("Unable to create URL from file: " + filename);
      }
    } else {
      filepath = filename;
    }

    com.melrolio.sdom2.InputSource inputSource = factory.createInputSource(filepath);
    inputSource.setProperty("validateOnParse","true");

    com.melrolio.sdom2.Document document = factory.createDocument();

    document.setRoot( (PORTION)factory.createElement("PORTION") );

    document.marshal(inputSource);

    return document;

  }


  public static void main(String[] args)
                      throws java.io.IOException,
                             com.melrolio.sdom2.ParseException {

    // args[0] is required; running with no arguments throws ArrayIndexOutOfBoundsException here.
    com.melrolio.sdom2.Document document = marshalInstance(args[0]);
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer =
    new  com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out,"UTF-8");
    writer.writeDocument(document);
    // Flushing pushes any buffered output to standard output before main returns.
    System.out.flush();



  }

  }
