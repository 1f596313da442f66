/*
 * Represents a composite element whose children ADJNO, ADJDESC, ADJAMT and ADJDATE are kept as an
 * ordered set. A class-wide model group listing those four children in that order is built once at
 * class load for ModelGroupValidator, and the constructor appends one named element group per
 * child in the same order. Callers read children through string getters or typed element getters,
 * and write them through chaining setters that create a missing child. Parsing turns validation on
 * unless the caller already chose, and the static marshalInstance and main load a document from a
 * path or URL string and print it.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.psom.billpayrs.reference.ADJAMT;
import com.melrolio.psom.billpayrs.reference.ADJDATE;
import com.melrolio.psom.billpayrs.reference.ADJDESC;
import com.melrolio.psom.billpayrs.reference.ADJNO;
import com.melrolio.psom.billpayrs.reference.ADJUSTMENT;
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

public class ADJUSTMENTImpl
  extends CompositeElement
  implements ADJUSTMENT
{
  /**
   * Shared by every instance; set once by initModelGroup during class initialisation.
   */
  private static ModelGroup modelGroup = null;
  
  static
  {
    initModelGroup();
  }
  
  private static void initModelGroup()
  {
    Factory factory = Factory.getFactory();QName qName = null;QName qName1 = null;QName qName2 = null;Stack stack = new Stack();
    if (qName2 != null) {
      stack.push(qName2);
    }
    List particles = new LinkedList();
    
    List particles1;
    // Each child name is resolved to a qualified name through the factory. Particles are added in
    // the same order as the groups appended in the constructor, so keep both lists in step when
    // adding a child.
    QName particleQName = factory.getGlobalElementQName("ADJNO");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName, null, 0, 1));
    particleQName = factory.getGlobalElementQName("ADJDESC");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName, null, 1, 1));
    QName particleQName1 = factory.getGlobalElementQName("ADJAMT");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName1, null, 1, 1));
    QName particleQName2 = factory.getGlobalElementQName("ADJDATE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)0, particleQName2, null, 0, 1));
    
    com.melrolio.sdom2.reference.ModelGroup localModelGroup = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte)0);
    if (!stack.empty()) {
      particles1 = (List)stack.pop();
    } else {
      particles1 = (List)null;
    }
    if (particles1 != null) {
      particles1.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte)1, null, localModelGroup, 1, 1));
    }
    modelGroup = localModelGroup;
  }
  
  public ModelGroup getModelGroup()
  {
    return modelGroup;
  }
  
  public void marshal(InputSource paramInputSource)
    throws UnsupportedOperationException, IOException, ParseException
  {
    // The property is filled in only when absent, so a caller that set validateOnParse to "false"
    // keeps parsing without validation.
    if (paramInputSource.getProperty("validateOnParse") == null) {
      paramInputSource.setProperty("validateOnParse", "true");
    }
    super.marshal(paramInputSource);
  }
  
  public String getADJNO()
  {
    Object localAttribute1 = null;String str = null;Attribute localAttribute2 = null;
    
    // An attribute named ADJNO takes priority over a child element of that name. Whichever is
    // found is read through the Data interface and its data cast to String. The result is null
    // when neither exists or the child is not Data.
    localAttribute1 = getAttribute("ADJNO");
    if (localAttribute1 == null)
    {
      Element localElement = getElement("ADJNO");
      if ((localElement != null) && ((localElement instanceof Data))) {
        localAttribute1 = (Data)localElement;
      }
    }
    if (localAttribute1 != null) {
      str = (String)((Data)localAttribute1).getData();
    }
    return str;
  }
  
  public String getADJDESC()
  {
    Object localAttribute1 = null;String str = null;Attribute localAttribute2 = null;
    
    // Same lookup as getADJNO: attribute first, then a Data child, else null.
    localAttribute1 = getAttribute("ADJDESC");
    if (localAttribute1 == null)
    {
      Element localElement = getElement("ADJDESC");
      if ((localElement != null) && ((localElement instanceof Data))) {
        localAttribute1 = (Data)localElement;
      }
    }
    if (localAttribute1 != null) {
      str = (String)((Data)localAttribute1).getData();
    }
    return str;
  }
  
  public String getADJAMT()
  {
    Object localAttribute1 = null;String str = null;Attribute localAttribute2 = null;
    
    // Same attribute-then-child lookup, applied to ADJAMT.
    localAttribute1 = getAttribute("ADJAMT");
    if (localAttribute1 == null)
    {
      Element localElement = getElement("ADJAMT");
      if ((localElement != null) && ((localElement instanceof Data))) {
        localAttribute1 = (Data)localElement;
      }
    }
    if (localAttribute1 != null) {
      str = (String)((Data)localAttribute1).getData();
    }
    return str;
  }
  
  public String getADJDATE()
  {
    Object localAttribute1 = null;String str = null;Attribute localAttribute2 = null;
    
    localAttribute1 = getAttribute("ADJDATE");
    if (localAttribute1 == null)
    {
      Element localElement = getElement("ADJDATE");
      if ((localElement != null) && ((localElement instanceof Data))) {
        localAttribute1 = (Data)localElement;
      }
    }
    if (localAttribute1 != null) {
      str = (String)((Data)localAttribute1).getData();
    }
    return str;
  }
  
  public ADJNO getADJNOElement()
  {
    // Casts the child to its typed interface; a child of another class raises ClassCastException.
    return (ADJNO)getElement("ADJNO");
  }
  
  public ADJDESC getADJDESCElement()
  {
    return (ADJDESC)getElement("ADJDESC");
  }
  
  public ADJAMT getADJAMTElement()
  {
    return (ADJAMT)getElement("ADJAMT");
  }
  
  public ADJDATE getADJDATEElement()
  {
    return (ADJDATE)getElement("ADJDATE");
  }
  
  public ADJUSTMENT setADJNO(String value)
  {
    // An existing DataElement child is reused; otherwise addElement creates one, so a setter on an
    // empty ADJUSTMENT builds the child. Returning this allows chains such as
    // setADJNO(a).setADJAMT(b).
    Element localElement = getElement("ADJNO");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADJNO");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  public ADJUSTMENT setADJDESC(String value)
  {
    // Same find-or-create pattern as setADJNO.
    Element localElement = getElement("ADJDESC");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADJDESC");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  public ADJUSTMENT setADJAMT(String value)
  {
    Element localElement = getElement("ADJAMT");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADJAMT");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  public ADJUSTMENT setADJDATE(String value)
  {
    // Same find-or-create pattern as setADJNO.
    Element localElement = getElement("ADJDATE");
    Object localObject = null;
    if ((localElement instanceof DataElement)) {
      localObject = (DataElement)localElement;
    }
    if (localObject == null) {
      localObject = (DataElement)addElement("ADJDATE");
    }
    ((DataElement)localObject).setData(value);
    
    return this;
  }
  
  protected ADJUSTMENTImpl(QName paramQName, Element paramElement, com.melrolio.sdom2.reference.Factory paramFactory)
  {
    // The factory passed in must be this package's Factory, or the casts below throw
    // ClassCastException. Each group is created in its target namespace.
    super(paramQName, paramElement, paramFactory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);
    
    append(paramFactory.createElementGroup("ADJNO", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    
    append(paramFactory.createElementGroup("ADJDESC", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    
    append(paramFactory.createElementGroup("ADJAMT", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    
    append(paramFactory.createElementGroup("ADJDATE", ((Factory)paramFactory).getTargetNamespace(), com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }
  
  public NodeSet selectNodes(String path)
    throws java.text.ParseException
  {
    // Runs the path with this element as the context node, using the factory's shared evaluator.
    // It declares java.text.ParseException, not the sdom2 ParseException that marshal declares.
    return Factory.getXPathEvaluator().selectNodes(this, path);
  }
  
  public void validate()
    throws ValidationException
  {
    // false here and true in recursivelyValidate is the only difference between the pair.
    ModelGroupValidator.validateElement(this, null, false);
  }
  
  public void recursivelyValidate()
    throws ValidationException
  {
    ModelGroupValidator.validateElement(this, null, true);
  }
  
  public void validate(ErrorHandler paramErrorHandler)
  {
    ModelGroupValidator.validateElement(this, paramErrorHandler, false);
  }
  
  public void recursivelyValidate(ErrorHandler paramErrorHandler)
  {
    ModelGroupValidator.validateElement(this, paramErrorHandler, true);
  }
  
  public int getLineNumber()
  {
    // -1 unless a LocationAttribute named location exists in the library's namespace.
    Attribute localAttribute = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((localAttribute != null) && ((localAttribute instanceof LocationAttribute))) {
      return ((LocationAttribute)localAttribute).getLineNumber();
    }
    return -1;
  }
  
  public int getColumnNumber()
  {
    Attribute localAttribute = getAttribute("location", this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ((localAttribute != null) && ((localAttribute instanceof LocationAttribute))) {
      return ((LocationAttribute)localAttribute).getColumnNumber();
    }
    return -1;
  }
  
  private ADJUSTMENT cloneThis(boolean deep)
    throws CloneNotSupportedException
  {
    // The copy is built through the constructor with this element's name and factory and null for
    // the element argument.
    ADJUSTMENTImpl localADJUSTMENTImpl = new ADJUSTMENTImpl(this.qName, null, this.factory);
    if (deep)
    {
      Iterator localIterator = getAttributeIterator();
      while (localIterator.hasNext()) {
        localADJUSTMENTImpl.setAttribute((Attribute)((Attribute)localIterator.next()).cloneNode(true));
      }
      // A deep copy clones the child group with cloneNode(true); if this element has no group, the
      // copy keeps what the constructor gave it.
      if (this.group != null) {
        localADJUSTMENTImpl.group = ((SAX2Aware)this.group.cloneNode(true));
      }
    }
    else
    {
      // A shallow copy shares the attribute map and the child group objects, so children added or
      // changed through one copy appear in the other.
      localADJUSTMENTImpl.attribMap = this.attribMap;
      localADJUSTMENTImpl.group = this.group;
    }
    return localADJUSTMENTImpl;
  }
  
  public Node cloneNode(boolean deep)
    throws CloneNotSupportedException
  {
    return cloneThis(deep);
  }
  
  public ADJUSTMENT deepClone()
  {
    try
    {
      return cloneThis(true);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    // null is returned instead of propagating CloneNotSupportedException.
    return null;
  }
  
  public ADJUSTMENT shallowClone()
  {
    try
    {
      return cloneThis(false);
    }
    catch (CloneNotSupportedException localCloneNotSupportedException) {}
    return null;
  }
  
  public static com.melrolio.sdom2.Document marshalInstance(String filename)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    
    // An existing path becomes a file URL string; any other string, such as one already holding a
    // URL, is passed to createInputSource unchanged.
    File localFile1 = new File(filename);String str = null;
    if (localFile1.exists()) {
      try
      {
        str = localFile1.toURL().toString();
      }
      catch (MalformedURLException localMalformedURLException)
      {
        // A failed conversion is reported as IOException naming the file, one of the exceptions
        // this method declares.
        throw new IOException(new StringBuffer().append("Unable to create URL from file: ").append(filename).toString());
      }
    } else {
      str = filename;
    }
    InputSource localInputSource = factory.createInputSource(str);
    // Validation is forced on here without checking the property first, unlike marshal.
    localInputSource.setProperty("validateOnParse", "true");
    
    com.melrolio.sdom2.Document localDocument = factory.createDocument();
    // The document gets an ADJUSTMENT root from the factory before marshal parses the input; the
    // cast fails if the factory returns another type.
    localDocument.setRoot((ADJUSTMENT)factory.createElement("ADJUSTMENT"));
    
    localDocument.marshal(localInputSource);
    
    return localDocument;
  }
  
  public static void main(String[] args)
    throws IOException, ParseException
  {
    com.melrolio.sdom2.Document localDocument;
    // The path or URL is expected as the first argument; with none, args[0] throws
    // ArrayIndexOutOfBoundsException.
    localDocument = marshalInstance(args[0]);
    // Writes the loaded document as formatted UTF-8 XML to standard output, flushing at the end so
    // nothing stays buffered.
    OutputStreamFormattedXMLWriter localOutputStreamFormattedXMLWriter = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    localOutputStreamFormattedXMLWriter.writeDocument(localDocument);
    System.out.flush();
  }
}
