/*
 * Models a composite element with eleven named children in a fixed order, backed by a content
 * model built once at class load and shared by every instance. The constructor appends one element
 * group per child name, in the same order as the model's particles. The typed getters, setters and
 * create methods then find or fill those children by name. Simple values such as TOTAL are read
 * from an attribute first and from a data child second, while the setters always write a data
 * child. Parsing, validation, XPath selection and cloning act on the same tree, and a static entry
 * point parses an input and prints it back as XML.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.INCOME;
import com.melrolio.psom.invstmtrs.reference.INCOMETYPE;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVTRAN;
import com.melrolio.psom.invstmtrs.reference.ORIGCURRENCY;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.SUBACCTFUND;
import com.melrolio.psom.invstmtrs.reference.SUBACCTSEC;
import com.melrolio.psom.invstmtrs.reference.TAXEXEMPT;
import com.melrolio.psom.invstmtrs.reference.TOTAL;
import com.melrolio.psom.invstmtrs.reference.WITHHOLDING;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Data;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.InputSource;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

public class INCOMEImpl extends CompositeElement
  implements INCOME {
  // ModelGroup
  private static ModelGroup modelGroup = null;
  static {
    // Runs once at class load, so getModelGroup returns the same non-null model to every instance.
    initModelGroup();
  }

  private static void initModelGroup() {
    Factory factory = Factory.getFactory();

    // Calling context information
    List callingParticles = null;  // particle list of a parent group to add the created ModelGroup to
    Stack parentGroups = new Stack();  // stack of parent particle lists
    if (callingParticles != null) parentGroups.push(callingParticles);

    // The model group for this elements choices / content
    List particles = new LinkedList();  // List of Particle objects

    // Create the actual ModelGroup object for this element, add Particles to ModelGroup
    QName particleQName = factory.getGlobalElementQName("INVTRAN");
    // Each particle names a global element looked up by name, and the order of these eleven adds
    // is the same as the appends in the constructor. The last two numeric arguments are 1, 1 for
    // the first six names and 0, 1 for the last five.
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("SECID");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("INCOMETYPE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("TOTAL");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("SUBACCTSEC");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("SUBACCTFUND");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 1, 1));
    particleQName = factory.getGlobalElementQName("TAXEXEMPT");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
    particleQName = factory.getGlobalElementQName("WITHHOLDING");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
    particleQName = factory.getGlobalElementQName("CURRENCY");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
    particleQName = factory.getGlobalElementQName("ORIGCURRENCY");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
    particleQName = factory.getGlobalElementQName("INV401KSOURCE");
    particles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, particleQName, null, 0, 1));
    com.melrolio.sdom2.reference.ModelGroup group = new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

    // Add ModelGroup as a particle to the calling parent group, pop a new parent (if the group stack is not empty, else null)
    List parentParticles = null;
    if (!parentGroups.empty()) parentParticles = (List)parentGroups.pop();
    if (parentParticles != null) {
      parentParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, group, 1, 1));
    }
    // The finished group becomes the single static model that getModelGroup hands out.
    modelGroup = group;
  }

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  // marshalling convenience
  public void marshal(InputSource in) throws UnsupportedOperationException, IOException, ParseException {
    // ensure that validation happens
    if (in.getProperty("validateOnParse") == null) in.setProperty("validateOnParse","true");
    // At this point validateOnParse is "true" unless the caller set it beforehand, in which case
    // the caller's value is kept for the inherited parse.
    super.marshal(in);
  }

  // Element and ElementGroup getters
  public INVTRAN getINVTRAN() {
    // A child element with this name is returned first. Otherwise an element group with the name
    // is returned only if it implements INVTRAN itself, and every other case yields null. The
    // SECID, CURRENCY and ORIGCURRENCY getters follow the same two steps.
    Element elem = getElement("INVTRAN");
    if (elem != null) return (INVTRAN)elem;
    ElementGroup elemGrp = getElementGroup("INVTRAN");
    if ( (elemGrp != null) && (elemGrp instanceof INVTRAN) ) return (INVTRAN)getElementGroup("INVTRAN");
    return null;
  }
  public SECID getSECID() {
    Element elem = getElement("SECID");
    if (elem != null) return (SECID)elem;
    ElementGroup elemGrp = getElementGroup("SECID");
    if ( (elemGrp != null) && (elemGrp instanceof SECID) ) return (SECID)getElementGroup("SECID");
    return null;
  }
  public CURRENCY getCURRENCY() {
    Element elem = getElement("CURRENCY");
    if (elem != null) return (CURRENCY)elem;
    ElementGroup elemGrp = getElementGroup("CURRENCY");
    if ( (elemGrp != null) && (elemGrp instanceof CURRENCY) ) return (CURRENCY)getElementGroup("CURRENCY");
    return null;
  }
  public ORIGCURRENCY getORIGCURRENCY() {
    Element elem = getElement("ORIGCURRENCY");
    if (elem != null) return (ORIGCURRENCY)elem;
    ElementGroup elemGrp = getElementGroup("ORIGCURRENCY");
    if ( (elemGrp != null) && (elemGrp instanceof ORIGCURRENCY) ) return (ORIGCURRENCY)getElementGroup("ORIGCURRENCY");
    return null;
  }

  // ElementGroup setters
  public INCOME setINVTRAN(INVTRAN element) {
    // The child is handed to setElementGroup as given, and returning this allows chained calls.
    setElementGroup(element);
    return this;
  }
  public INCOME setSECID(SECID element) {
    setElementGroup(element);
    return this;
  }
  public INCOME setCURRENCY(CURRENCY element) {
    setElementGroup(element);
    return this;
  }
  public INCOME setORIGCURRENCY(ORIGCURRENCY element) {
    setElementGroup(element);
    return this;
  }

  // Add ElementGroups - convenience
  public INVTRAN createINVTRAN() {
    // The factory builds the child from its global name, and the cast assumes it yields an
    // INVTRAN. The new child is installed through setINVTRAN and returned so the caller can fill
    // it in.
    INVTRAN elem = (INVTRAN) factory.createElement("INVTRAN");
    setINVTRAN(elem);
    return elem;
  }
  public SECID createSECID() {
    SECID elem = (SECID) factory.createElement("SECID");
    setSECID(elem);
    return elem;
  }
  public CURRENCY createCURRENCY() {
    CURRENCY elem = (CURRENCY) factory.createElement("CURRENCY");
    setCURRENCY(elem);
    return elem;
  }
  public ORIGCURRENCY createORIGCURRENCY() {
    ORIGCURRENCY elem = (ORIGCURRENCY) factory.createElement("ORIGCURRENCY");
    setORIGCURRENCY(elem);
    return elem;
  }

   // Attribute getters
  public String getINCOMETYPE() {
    Object attrib = null;
    Object value = null;
    // An attribute with this name is checked first. A child element is used only when no attribute
    // exists and that child implements Data. The result is null when neither is found or the data
    // is unset.
    attrib = getAttribute("INCOMETYPE");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("INCOMETYPE");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      return (String)value;
    }
  public double getTOTAL() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("TOTAL");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("TOTAL");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      // A missing TOTAL becomes NaN rather than 0, so an absent value is distinguishable from
      // zero. Otherwise the data must be a Double, which setTOTAL ensures by boxing.
      if (value == null) return Double.NaN;
    return ((Double)value).doubleValue();
    }
  public String getSUBACCTSEC() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("SUBACCTSEC");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("SUBACCTSEC");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      return (String)value;
    }
  public String getSUBACCTFUND() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("SUBACCTFUND");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("SUBACCTFUND");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      return (String)value;
    }
  public BooleanType getTAXEXEMPT() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("TAXEXEMPT");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("TAXEXEMPT");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      // Returns the BooleanType held by the TAXEXEMPT attribute or data child, or null when there
      // is none.
      return (BooleanType)value;
    }
  public double getWITHHOLDING() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("WITHHOLDING");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("WITHHOLDING");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      // Follows the same NaN rule as getTOTAL; for example, an INCOME with no WITHHOLDING
      // attribute or child yields NaN.
      if (value == null) return Double.NaN;
    return ((Double)value).doubleValue();
    }
  public String getINV401KSOURCE() {
    Object attrib = null;
    Object value = null;
    attrib = getAttribute("INV401KSOURCE");
    if (attrib == null) {  // Could be a defined as a simple element
      Element element = getElement("INV401KSOURCE");
      if (element != null && element instanceof Data) attrib = (Data)element;
    }
    if (attrib != null) value = ((Data)attrib).getData();
      return (String)value;
    }

  // Element only getters
  public INCOMETYPE getINCOMETYPEElement() {
    // Unlike getINCOMETYPE, this returns the child element itself and never looks at attributes;
    // it is null when getElement finds no such child.
    return (INCOMETYPE) getElement("INCOMETYPE");
  }
  public TOTAL getTOTALElement() {
    return (TOTAL) getElement("TOTAL");
  }
  public SUBACCTSEC getSUBACCTSECElement() {
    return (SUBACCTSEC) getElement("SUBACCTSEC");
  }
  public SUBACCTFUND getSUBACCTFUNDElement() {
    return (SUBACCTFUND) getElement("SUBACCTFUND");
  }
  public TAXEXEMPT getTAXEXEMPTElement() {
    return (TAXEXEMPT) getElement("TAXEXEMPT");
  }
  public WITHHOLDING getWITHHOLDINGElement() {
    return (WITHHOLDING) getElement("WITHHOLDING");
  }
  public INV401KSOURCE getINV401KSOURCEElement() {
    return (INV401KSOURCE) getElement("INV401KSOURCE");
  }

  //Attribute setters
  public INCOME setINCOMETYPE(String value) {
    // An existing child is reused only if it is a DataElement; otherwise addElement supplies a new
    // one. Only the child is written, so an attribute named INCOMETYPE would still take precedence
    // in getINCOMETYPE.
    Element element = getElement("INCOMETYPE");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("INCOMETYPE");
    dataelem.setData(value);
    return this;
  }
  public INCOME setTOTAL(double value) {
    Element element = getElement("TOTAL");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("TOTAL");
    // Boxing into a Double keeps the stored type in line with the cast in getTOTAL; for example,
    // setTOTAL(12.5) stores Double 12.5, and getTOTAL then returns 12.5.
    dataelem.setData(new Double(value));
    return this;
  }
  public INCOME setSUBACCTSEC(String value) {
    Element element = getElement("SUBACCTSEC");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("SUBACCTSEC");
    dataelem.setData(value);
    return this;
  }
  public INCOME setSUBACCTFUND(String value) {
    Element element = getElement("SUBACCTFUND");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("SUBACCTFUND");
    dataelem.setData(value);
    return this;
  }
  public INCOME setTAXEXEMPT(BooleanType value) {
    Element element = getElement("TAXEXEMPT");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("TAXEXEMPT");
    dataelem.setData(value);
    return this;
  }
  public INCOME setWITHHOLDING(double value) {
    Element element = getElement("WITHHOLDING");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("WITHHOLDING");
    // Boxed for the same reason as in setTOTAL, matching the Double cast in getWITHHOLDING.
    dataelem.setData(new Double(value));
    return this;
  }
  public INCOME setINV401KSOURCE(String value) {
    Element element = getElement("INV401KSOURCE");
    DataElement dataelem = null;
    if (element instanceof DataElement) dataelem = (DataElement)element;
    if (dataelem == null) dataelem = (DataElement)addElement("INV401KSOURCE");
    dataelem.setData(value);
    return this;
  }

  protected INCOMEImpl(QName qname, com.melrolio.sdom2.Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // ORDERED_SET goes to the superclass. Then one element group per child name is appended in the
    // factory's target namespace, in the model's particle order. The cast assumes the supplied
    // factory is this package's Factory.
    super(qname, parent, factory, ElementGroup.ORDERED_SET);
    this.append(factory.createElementGroup("INVTRAN", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("SECID", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("INCOMETYPE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("TOTAL", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("SUBACCTSEC", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("SUBACCTFUND", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("TAXEXEMPT", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("WITHHOLDING", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("CURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("ORIGCURRENCY", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
    this.append(factory.createElementGroup("INV401KSOURCE", ((Factory)factory).getTargetNamespace(), ElementGroup.OCCURRENCE_SEQUENCE));
  }

  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    // The shared XPath evaluator does the work, with this element as the context node.
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  // Validation
  public void validate() throws com.melrolio.sdom2.ValidationException {
    // Passing null and false checks only this element without a handler. recursivelyValidate
    // passes true, and the handler overloads pass eh instead of null.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
  }
  public void recursivelyValidate() throws com.melrolio.sdom2.ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);
  }
  public void validate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);
  }
  public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);
  }

  // Line numbers
  public int getLineNumber() {
    // Uses the same lookup as INCIMAGESImpl: -1 when the location attribute is absent or is not a
    // LocationAttribute.
    com.melrolio.sdom2.Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( (location == null) || !(location instanceof com.melrolio.sdom2.reference.LocationAttribute) ) return -1;
    return ((com.melrolio.sdom2.reference.LocationAttribute)location).getLineNumber();
  }
  public int getColumnNumber() {
    com.melrolio.sdom2.Attribute location = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if ( (location == null) || !(location instanceof com.melrolio.sdom2.reference.LocationAttribute) ) return -1;
    return ((com.melrolio.sdom2.reference.LocationAttribute)location).getColumnNumber();
  }

  // Cloning
  private INCOME cloneThis(boolean recursive) throws CloneNotSupportedException {
    // The copy starts from a fresh constructor call, so it begins with its own appended element
    // groups and a null parent before the branches below adjust it.
    INCOMEImpl newNode = new INCOMEImpl(this.qName, null, this.factory);
    if (recursive) {
      Iterator attribs = this.getAttributeIterator();
      while (attribs.hasNext()) {
        Attribute original = (Attribute) attribs.next();
        newNode.setAttribute((Attribute) original.cloneNode(true));
      }
      // A deep copy replaces that freshly built group with a clone of this element's group; when
      // this.group is null, the group from the constructor is kept.
      if (this.group != null) newNode.group = (com.melrolio.sdom2.reference.SAX2Aware) this.group.cloneNode(true);
    } else {
      // a shallow clone shares the attribute map and child group with this element
      newNode.attribMap = this.attribMap;
      newNode.group = this.group;
    }
    return newNode;
  }
  public Node cloneNode(boolean recursive) throws CloneNotSupportedException {
    return (Node)cloneThis(recursive);
  }
  public INCOME deepClone() {
    try {
      // Null comes back only if a nested cloneNode throws CloneNotSupportedException.
      return cloneThis(true);
    } catch (CloneNotSupportedException ex) {
      // shouldn't happen
      return null;
    }
  }
  public INCOME shallowClone() {
    try {
      // Because the group is shared, changes to children made through either element are visible
      // through both.
      return cloneThis(false);
    } catch (CloneNotSupportedException ex) {
      // shouldn't happen
      return null;
    }
  }

  // unit testing
  public static com.melrolio.sdom2.Document marshalInstance(String filename) throws IOException, ParseException {
    Factory factory = Factory.getFactory();
    String input = null;
    java.io.File inputFile = new File(filename);
    // A path that names an existing file is turned into a file URL string; any other argument goes
    // to createInputSource unchanged.
    if (inputFile.exists()) {
      try {
        java.net.URL file = inputFile.toURL();
        input = file.toString();
      } catch (java.net.MalformedURLException mue) {
        throw new java.io.IOException("Unable to create URL from file: "+filename);
      }
    } else {
      input = filename;
    }
    InputSource in = factory.createInputSource(input);
    // Validation on parse is forced on for this entry point.
    in.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document doc = factory.createDocument();
    // The root is set to a fresh INCOME element before doc.marshal reads the input into it.
    doc.setRoot((INCOME)factory.createElement("INCOME"));
    doc.marshal(in);
    return doc;
  }
  public static void main(String[] args) throws IOException, ParseException {
    // The input name comes from args[0]; with no arguments, this throws
    // ArrayIndexOutOfBoundsException.
    com.melrolio.sdom2.Document doc = INCOMEImpl.marshalInstance(args[0]);
    // now output to screen
    OutputStreamFormattedXMLWriter writer = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    // Writes the parsed tree back out as formatted UTF-8 XML on standard output; the flush makes
    // sure the output is written before main returns.
    writer.writeDocument(doc);
    System.out.flush();
  }
}
