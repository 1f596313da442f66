package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.CODE;
import com.melrolio.psom.signuprs.reference.MESSAGE;
import com.melrolio.psom.signuprs.reference.SEVERITY;
import com.melrolio.psom.signuprs.reference.STATUS;
import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.ModelGroup;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.CompositeElement;
import com.melrolio.sdom2.reference.LocationAttribute;
import com.melrolio.sdom2.reference.SAX2Aware;
import com.melrolio.xpath.NodeSet;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Stack;

/**
 * This is the basic implementation of the STATUS type.
 */
public class STATUSImpl extends CompositeElement implements STATUS {

  /**
   * Shared by every STATUS instance. It is set once, when the class loads, and getModelGroup hands
   * back this same object each time.
   */
  private static ModelGroup modelGroup = null;

  static {
    initModelGroup();
  }

  /**
   * This is called by the static initializer to initalize class level fields which are used by
   * every instance of this class.
   */
  private static void initModelGroup() {
    // The particles are added in the order CODE, SEVERITY, MESSAGE. The list keeps that order, so
    // moving an add changes the sequence of the model group.
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup mg = null;
    List<com.melrolio.sdom2.reference.ModelGroup.Particle> mgParticles = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup localMg = null;
    Stack<List<com.melrolio.sdom2.reference.ModelGroup.Particle>> mgStack = new Stack();

    if (mg != null) mgStack.push(mgParticles);
    mgParticles = new LinkedList();
    com.melrolio.sdom2.reference.ModelGroup.Particle particle = null;
    QName eleQName = null;
    // elem(CODE) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("CODE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // elem(SEVERITY) required w 1 to 1 occurrences
    eleQName = factory.getGlobalElementQName("SEVERITY");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 1, 1);
    mgParticles.add(particle);
    // elem(MESSAGE) optional w 0 to 1 occurrences
    eleQName = factory.getGlobalElementQName("MESSAGE");
    particle = new com.melrolio.sdom2.reference.ModelGroup.Particle(
        (byte) 0,
        eleQName, null, 0, 1);
    mgParticles.add(particle);
    localMg = new com.melrolio.sdom2.reference.ModelGroup(mgParticles,
        (byte) 0);

    if (!mgStack.empty())
      mgParticles = mgStack.pop();
    else
      mgParticles = null;
    if (mgParticles != null)
      mgParticles.add(new com.melrolio.sdom2.reference.ModelGroup.Particle(
          (byte) 1,
          null, localMg, 1, 1));
    // The field holds the group built from the particle list itself, not a particle that wraps it.
    modelGroup = localMg;
  }

  /**
   * Returns the Model Group for the STATUS type.
   */
  public com.melrolio.sdom2.ModelGroup getModelGroup() {
    return modelGroup;
  }

  public void marshal(com.melrolio.sdom2.InputSource is)
      throws java.lang.UnsupportedOperationException,
      java.io.IOException,
      com.melrolio.sdom2.ParseException {
    // Validation on parse is switched on only when the caller left the property unset. A value the
    // caller set, including "false", is kept.
    if (is.getProperty("validateOnParse") == null) {
      is.setProperty("validateOnParse", "true");
    }

    super.marshal(is);
  }

  public String getCODE() {
    com.melrolio.sdom2.Data att = null;
    String value = null;
    Element ele = null;

    // An attribute named CODE is tried first, then a child element of that name. A child that is
    // not a Data node gives null, as does finding neither. The String cast throws
    // ClassCastException if the stored data is of another type.
    att = (com.melrolio.sdom2.Data) getAttribute("CODE");
    if (att == null) {
      ele = getElement("CODE");
      if (ele != null) {
        if (ele instanceof com.melrolio.sdom2.Data)
          att = (com.melrolio.sdom2.Data) ele;
      }
    }
    if (att != null) {
      Object o = att.getData();
      value = (String)o;
    }
    return value;
  }

  public String getSEVERITY() {
    com.melrolio.sdom2.Data att = null;
    String value = null;
    Element ele = null;

    // Same lookup order as getCODE: attribute first, then child element, and null when neither
    // yields Data.
    att = (com.melrolio.sdom2.Data) getAttribute("SEVERITY");
    if (att == null) {
      ele = getElement("SEVERITY");
      if (ele != null) {
        if (ele instanceof com.melrolio.sdom2.Data)
          att = (com.melrolio.sdom2.Data) ele;
      }
    }
    if (att != null) {
      Object o = att.getData();
      value = (String)o;
    }
    return value;
  }

  public String getMESSAGE() {
    com.melrolio.sdom2.Data att = null;
    String value = null;
    Element ele = null;

    // Same lookup order as getCODE. MESSAGE is optional, so a null result is expected for valid
    // content.
    att = (com.melrolio.sdom2.Data) getAttribute("MESSAGE");
    if (att == null) {
      ele = getElement("MESSAGE");
      if (ele != null) {
        if (ele instanceof com.melrolio.sdom2.Data)
          att = (com.melrolio.sdom2.Data) ele;
      }
    }
    if (att != null) {
      Object o = att.getData();
      value = (String)o;
    }
    return value;
  }

  public CODE getCODEElement() {
    // The cast throws ClassCastException if a child named CODE is not a CODE.
    return (CODE) getElement("CODE");
  }

  public SEVERITY getSEVERITYElement() {
    return (SEVERITY) getElement("SEVERITY");
  }

  public MESSAGE getMESSAGEElement() {
    return (MESSAGE) getElement("MESSAGE");
  }

  /**
   * An existing CODE child that is a DataElement is reused, so repeated calls overwrite its data.
   * addElement is reached when there is no such child, or when the child found is of another type.
   * Returns this so calls can be chained.
   */
  public STATUS setCODE(String value) {
    Element ele = getElement("CODE");
    DataElement data = null;

    if (ele instanceof DataElement)
      data = (DataElement) ele;
    if (data == null)
      data = (DataElement) addElement("CODE");
    data.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add rule as setCODE.
   */
  public STATUS setSEVERITY(String value) {
    Element ele = getElement("SEVERITY");
    DataElement data = null;

    if (ele instanceof DataElement)
      data = (DataElement) ele;
    if (data == null)
      data = (DataElement) addElement("SEVERITY");
    data.setData(value);
    return this;
  }

  /**
   * Same reuse-or-add rule as setCODE. Passing null still sets the element's data instead of
   * removing MESSAGE.
   */
  public STATUS setMESSAGE(String value) {
    Element ele = getElement("MESSAGE");
    DataElement data = null;

    if (ele instanceof DataElement)
      data = (DataElement) ele;
    if (data == null)
      data = (DataElement) addElement("MESSAGE");
    data.setData(value);
    return this;
  }


  /**
   * This protected constructor is used by the Factory to construct a partial implementation of this
   * type. Users should use the Factory to construct this implementation. This method requires a
   * reference.Factory in order to properly construct the model group for this implementation.
   *
   * @see com.melrolio.sdom2.reference.Factory
   */
  protected STATUSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    // The element groups are appended in the same order as the particles in initModelGroup. Keep
    // both orders aligned when adding or moving a child.
    super(qName, parent, factory, com.melrolio.sdom2.ElementGroup.ORDERED_SET);

    // elem(CODE) required w 1 to 1 occurrences
    append(factory.createElementGroup("CODE",
            ((Factory) factory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    // elem(SEVERITY) required w 1 to 1 occurrences
    append(factory.createElementGroup("SEVERITY",
            ((Factory) factory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
    // elem(MESSAGE) optional w 0 to 1 occurrences
    append(factory.createElementGroup("MESSAGE",
            ((Factory) factory).getTargetNamespace(),
            com.melrolio.sdom2.ElementGroup.OCCURRENCE_SEQUENCE));
  }

  /**
   * Evaluates an XPath expression relative to this element.
   */
  public NodeSet selectNodes(String path) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, path);
  }

  /**
   * Provides an implementation of the model group content validation.
   */
  public void validate() throws ValidationException {
    // The four validate methods differ only in the error handler and the recursion flag. With a
    // null handler, problems surface as ValidationException.
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, false);
    return;
  }

  /**
   * Provides an implementation of the model group content validation.
   */
  public void recursivelyValidate() throws ValidationException {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, null, true);

    return;
  }

  /**
   * Provides an implementation of the model group content validation.
   */
  public void validate(ErrorHandler eh) {
    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, false);

    return;
  }

  /**
   * Provides an implementation of the model group content validation.
   */
  public void recursivelyValidate(ErrorHandler eh) {

    com.melrolio.sdom2.reference.ModelGroupValidator.validateElement(this, eh, true);

    return;
  }

  /**
   * Get the line number of the start of this node in the source XML. If unknown or if loading
   * location attributes has been turned off, then this will return -1.
   */
  public int getLineNumber() {
    Attribute tmpAtt = null;

    // The position comes from a "location" attribute in the SDOM2 namespace with an empty prefix.
    // Any other attribute type there also yields -1.
    tmpAtt = this.getAttribute("location",
            this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (tmpAtt != null && tmpAtt instanceof LocationAttribute) {
      return ((LocationAttribute) tmpAtt).getLineNumber();
    }
    return -1;
  }

  /**
   * Get the column number of the start of this node in the source XML. If unknown or if loading
   * location attributes has been turned off, then this will return -1.
   */
  public int getColumnNumber() {
    Attribute tmpAtt = null;

    tmpAtt = this.getAttribute("location",
            this.factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (tmpAtt != null && tmpAtt instanceof LocationAttribute) {
      return ((LocationAttribute) tmpAtt).getColumnNumber();
    }
    return -1;
  }

  /**
   * This private method is called by both implementations of clone.
   *
   * @throws CloneNotSupportedException no real chance of being thrown
   */
  private STATUS cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy is built with no parent. A shallow copy shares the attribute map and the group with
    // this element, so a change made through one shows in the other. A deep copy clones each
    // attribute and the group.
    STATUSImpl retval = new STATUSImpl(this.qName, null, this.factory);

    if (deep == false) {
      retval.attribMap = this.attribMap;
      retval.group = this.group;
    } else {
      Attribute orgAtt = null;
      Attribute newAtt = null;

      for (Iterator i = getAttributeIterator(); i.hasNext(); ) {
        orgAtt = (Attribute) i.next();
        newAtt = (Attribute) orgAtt.cloneNode(true);
        retval.setAttribute(newAtt);
      }

      if (this.group != null) retval.group = (SAX2Aware) group.cloneNode(true);
    }
    return retval;
  }

  /**
   * Clone (copy) this element.
   *
   * @param deep Flag to indicate whether to do a deep clone - that is, to clone
   *             all sub elemetns etc.
   * @return The cloned (copied) Node.
   * @throws CloneNotSupportedException If a specific implementation does not
   *                                    support Cloning.
   */
  public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws java.lang.CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * Create a deep clone (copy) of this STATUS.
   *
   * @return The deeply cloned (copied) STATUS, or null if cloning is not supported.
   */
  public com.melrolio.psom.signuprs.reference.STATUS deepClone() {
    STATUS retval = null;

    try {
      // A CloneNotSupportedException is swallowed, so callers must handle a null result.
      retval = cloneThis(true);
    } catch (java.lang.CloneNotSupportedException ex) {
      // eat it
    }

    return retval;
  }

  /**
   * Create a shallow clone of this STATUS.
   *
   * @return the shallow cloned STATUS, or null if cloning is not supported.
   */
  public com.melrolio.psom.signuprs.reference.STATUS shallowClone() {
    STATUS retval = null;

    try {
      retval = cloneThis(false);
    } catch (java.lang.CloneNotSupportedException ex) {
      // eat it
    }
    return retval;
  }

  /**
   * This method reads a filename and creates a single-root document for the given STATUS
   * type.
   * <p/>
   * Can be changed to do other types of initialization Can also be changed to change the way
   * validation is being done.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String name)
      throws java.io.IOException,
      com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Factory factory = Factory.getFactory();
    com.melrolio.sdom2.InputSource is = null;
    com.melrolio.sdom2.Document doc = null;
    File inFile = null;

    // A name that exists as a file is turned into a file URL. Any other name, such as a URL
    // string, goes to createInputSource unchanged.
    inFile = new File(name);
    if (inFile.exists()) {
      String path = null;
      try {
        path = inFile.toURL().toString();
      } catch (java.net.MalformedURLException ex) {
        throw new java.io.IOException("Unable to create URL from file: " + name);
      }
      name = path;
    }
    is = factory.createInputSource(name);
    // Unlike marshal, this sets validation unconditionally.
    is.setProperty("validateOnParse", "true");
    doc = factory.createDocument();
    // The cast throws if the factory maps "STATUS" to some other type.
    doc.setRoot((com.melrolio.psom.signuprs.reference.STATUS)
        factory.createElement("STATUS"));
    doc.marshal(is);
    return doc;
  }

  /*
   * If run as an application uses the STATUSImpl#marshalInstance so you can check your model and
   * instances in a commandline fashion.
   */
  public static void main(String[] args)
      throws java.io.IOException,
      com.melrolio.sdom2.ParseException {
    com.melrolio.sdom2.Document doc = null;
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter out = null;

    // args[0] is required; running with no arguments throws ArrayIndexOutOfBoundsException. The
    // document is written to standard output as UTF-8.
    doc = marshalInstance(args[0]);
    out = new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    out.writeDocument(doc);
    System.out.flush();
  }
}
