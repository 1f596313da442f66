/*
 * Typed element for one investment position, built on a generic composite element. The constructor
 * sets up ten named child groups in a fixed order. Typed getters read a value from an attribute,
 * or else from a child data element. Setters reuse or add the child data element. A static
 * initializer builds one shared model group that gives the same ten children their occurrence
 * bounds, and getModelGroup exposes it. marshalInstance parses a file or location into a new
 * document rooted at this element with validation on, and main prints that document. Clone helpers
 * either copy the attributes and child group or share them.
 */
package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CURRENCY;
import com.melrolio.psom.invstmtrs.reference.DTPRICEASOF;
import com.melrolio.psom.invstmtrs.reference.HELDINACCT;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.INVPOS;
import com.melrolio.psom.invstmtrs.reference.MEMO;
import com.melrolio.psom.invstmtrs.reference.MKTVAL;
import com.melrolio.psom.invstmtrs.reference.POSTYPE;
import com.melrolio.psom.invstmtrs.reference.SECID;
import com.melrolio.psom.invstmtrs.reference.UNITPRICE;
import com.melrolio.psom.invstmtrs.reference.UNITS;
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
import com.melrolio.sdom2.reference.ModelGroup.Particle;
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
 * The constructor is protected, so instances come from a factory, as marshalInstance does with
 * createElement("INVPOS").
 */
public class INVPOSImpl extends CompositeElement implements INVPOS {

  /**
   * Shared by every instance and assigned once by initModelGroup from the static initializer.
   */
  private static ModelGroup modelGroup = null;

  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Turns on parse-time validation only when the caller has not set validateOnParse at all, so a
   * caller-supplied "false" is kept. Parsing is then left to the composite element.
   */
  public void marshal(InputSource inputSource) throws UnsupportedOperationException, IOException, ParseException {
    Object s = inputSource.getProperty("validateOnParse");
    if (s == null)
      inputSource.setProperty("validateOnParse", "true");
    super.marshal(inputSource);
  }

  /**
   * Checks first for a direct child element named SECID, then for a group with that name. The
   * group is returned only when it implements SECID, and null is returned when neither check
   * matches.
   */
  public SECID getSECID() {
    Element e = super.getElement("SECID");
    if (e != null)
      return (SECID) e;
    ElementGroup eg = super.getElementGroup("SECID");
    if (eg == null || !(eg instanceof SECID))
      return null;
    return (SECID) super.getElementGroup("SECID");
  }

  /**
   * Same two-step lookup as getSECID, applied to the optional CURRENCY child.
   */
  public CURRENCY getCURRENCY() {
    Element e = super.getElement("CURRENCY");
    if (e != null)
      return (CURRENCY) e;
    ElementGroup eg = super.getElementGroup("CURRENCY");
    if (eg == null || !(eg instanceof CURRENCY))
      return null;
    return (CURRENCY) super.getElementGroup("CURRENCY");
  }

  /**
   * Hands the value to setElementGroup without a name, so the slot it fills is decided there.
   * Returns this so calls can be chained.
   */
  public INVPOS setSECID(SECID value) {
    super.setElementGroup(value);
    return this;
  }

  public INVPOS setCURRENCY(CURRENCY value) {
    super.setElementGroup(value);
    return this;
  }

  /**
   * Creates a SECID from the factory, attaches it through setSECID and returns it so the caller
   * can fill it in.
   */
  public SECID createSECID() {
    SECID value;
    value = (SECID) factory.createElement("SECID");
    setSECID(value);
    return value;
  }

  public CURRENCY createCURRENCY() {
    CURRENCY value;
    value = (CURRENCY) factory.createElement("CURRENCY");
    setCURRENCY(value);
    return value;
  }

  /**
   * An attribute named HELDINACCT takes priority. Only when there is none does a child element
   * count, and only if it is a Data. Returns null when neither exists; a stored value that is not
   * a String fails the cast.
   */
  public String getHELDINACCT() {
    Data d = null;
    String s = null;
    Data dd = null;
    d = (Data) super.getAttribute("HELDINACCT");
    if (d == null) {
      Element e = super.getElement("HELDINACCT");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      s = null;
    else
      s = (String) dd.getData();

    return s;
  }

  /**
   * Same attribute-then-element rule as getHELDINACCT.
   */
  public String getPOSTYPE() {
    Data d = null;
    String s = null;
    Data dd = null;
    d = (Data) super.getAttribute("POSTYPE");
    if (d == null) {
      Element e = super.getElement("POSTYPE");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      s = null;
    else
      s = (String) dd.getData();

    return s;
  }

  /**
   * A long cannot be null, so absence is reported as Long.MIN_VALUE. With no UNITS attribute or
   * element the result is -9223372036854775808, not 0, and callers must test for that value. The
   * stored data must be a Long.
   */
  public long getUNITS() {
    Data d = null;
    Long n = null;
    Data dd = null;
    d = (Data) super.getAttribute("UNITS");
    if (d == null) {
      Element e = super.getElement("UNITS");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      n = null;
    else
      n = (Long) dd.getData();

    return (n == null) ? Long.MIN_VALUE : n.longValue();
  }

  /**
   * Absence is reported as NaN. Test with Double.isNaN, because NaN == NaN is false. The stored
   * data must be a Double.
   */
  public double getUNITPRICE() {
    Data d = null;
    Double n = null;
    Data dd = null;
    d = (Data) super.getAttribute("UNITPRICE");
    if (d == null) {
      Element e = super.getElement("UNITPRICE");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      n = null;
    else
      n = (Double) dd.getData();

    return (n == null) ? Double.NaN : n.doubleValue();
  }

  /**
   * Uses the same NaN-for-absent rule and Double cast as getUNITPRICE.
   */
  public double getMKTVAL() {
    Data d = null;
    Double n = null;
    Data dd = null;
    d = (Data) super.getAttribute("MKTVAL");
    if (d == null) {
      Element e = super.getElement("MKTVAL");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      n = null;
    else
      n = (Double) dd.getData();

    return (n == null) ? Double.NaN : n.doubleValue();
  }

  /**
   * Returns the stored DateTimeType object itself, or null when there is no attribute or data
   * element.
   */
  public DateTimeType getDTPRICEASOF() {
    Data d = null;
    DateTimeType obj = null;
    Data dd = null;
    d = (Data) super.getAttribute("DTPRICEASOF");
    if (d == null) {
      Element e = super.getElement("DTPRICEASOF");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      obj = null;
    else
      obj = (DateTimeType) dd.getData();

    return obj;
  }

  /**
   * Same lookup as getHELDINACCT, for MEMO.
   */
  public String getMEMO() {
    Data d = null;
    String s = null;
    Data dd = null;
    d = (Data) super.getAttribute("MEMO");
    if (d == null) {
      Element e = super.getElement("MEMO");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      s = null;
    else
      s = (String) dd.getData();

    return s;
  }

  /**
   * Same lookup as getHELDINACCT, for INV401KSOURCE.
   */
  public String getINV401KSOURCE() {
    Data d = null;
    String s = null;
    Data dd = null;
    d = (Data) super.getAttribute("INV401KSOURCE");
    if (d == null) {
      Element e = super.getElement("INV401KSOURCE");
      if (e != null && e instanceof Data)
        d = (Data) e;
    }
    if (d != null)
      dd = d;
    if (dd == null)
      s = null;
    else
      s = (String) dd.getData();

    return s;
  }

  /**
   * Returns the raw child element with no attribute fallback. Gives null when the child is absent
   * and a ClassCastException when the child is of another type.
   */
  public HELDINACCT getHELDINACCTElement() {
    return (HELDINACCT) super.getElement("HELDINACCT");
  }

  public POSTYPE getPOSTYPEElement() {
    return (POSTYPE) super.getElement("POSTYPE");
  }

  public UNITS getUNITSElement() {
    return (UNITS) super.getElement("UNITS");
  }

  public UNITPRICE getUNITPRICEElement() {
    return (UNITPRICE) super.getElement("UNITPRICE");
  }

  public MKTVAL getMKTVALElement() {
    return (MKTVAL) super.getElement("MKTVAL");
  }

  public DTPRICEASOF getDTPRICEASOFElement() {
    return (DTPRICEASOF) super.getElement("DTPRICEASOF");
  }

  public MEMO getMEMOElement() {
    return (MEMO) super.getElement("MEMO");
  }

  public INV401KSOURCE getINV401KSOURCEElement() {
    return (INV401KSOURCE) super.getElement("INV401KSOURCE");
  }

  /**
   * Reuses an existing HELDINACCT child when it is a DataElement and otherwise adds one, so a
   * repeat call overwrites the value. Any HELDINACCT attribute is left untouched and still wins
   * when getHELDINACCT reads.
   */
  public INVPOS setHELDINACCT(String value) {
    Element e = super.getElement("HELDINACCT");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("HELDINACCT");
    d.setData(value);
    return this;
  }

  public INVPOS setPOSTYPE(String value) {
    Element e = super.getElement("POSTYPE");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("POSTYPE");
    d.setData(value);
    return this;
  }

  /**
   * Boxes into a Long to match the cast in getUNITS. Storing Long.MIN_VALUE reads back the same as
   * an absent value.
   */
  public INVPOS setUNITS(long n) {
    Element e = super.getElement("UNITS");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("UNITS");
    d.setData(new Long(n));
    return this;
  }

  /**
   * Boxes into a Double to match getUNITPRICE. Storing NaN reads back the same as an absent value.
   */
  public INVPOS setUNITPRICE(double n) {
    Element e = super.getElement("UNITPRICE");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("UNITPRICE");
    d.setData(new Double(n));
    return this;
  }

  /**
   * Boxes into a Double to match getMKTVAL, so storing NaN looks absent.
   */
  public INVPOS setMKTVAL(double d) {
    Element e = super.getElement("MKTVAL");
    DataElement dd = null;
    if (e instanceof DataElement)
      dd = (DataElement) e;
    if (dd == null)
      dd = (DataElement) super.addElement("MKTVAL");
    dd.setData(new Double(d));
    return this;
  }

  /**
   * Stores the given object as is. Passing null makes getDTPRICEASOF return null.
   */
  public INVPOS setDTPRICEASOF(DateTimeType idtpriceasof) {
    Element e = super.getElement("DTPRICEASOF");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("DTPRICEASOF");
    d.setData(idtpriceasof);
    return this;
  }

  public INVPOS setMEMO(String value) {
    Element e = super.getElement("MEMO");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("MEMO");
    d.setData(value);
    return this;
  }

  public INVPOS setINV401KSOURCE(String value) {
    Element e = super.getElement("INV401KSOURCE");
    DataElement d = null;
    if (e instanceof DataElement)
      d = (DataElement) e;
    if (d == null)
      d = (DataElement) super.addElement("INV401KSOURCE");
    d.setData(value);
    return this;
  }

  /**
   * Appends ten groups in this order: SECID, HELDINACCT, POSTYPE, UNITS, UNITPRICE, MKTVAL,
   * DTPRICEASOF, CURRENCY, MEMO, INV401KSOURCE. This matches the particle order in initModelGroup,
   * and changing one without the other makes the child layout differ from what validation checks.
   * The factory must be a Factory, or the namespace cast throws ClassCastException.
   */
  protected INVPOSImpl(QName qName, Element parent, com.melrolio.sdom2.reference.Factory factory) {
    super(qName, parent, factory, ElementGroup.ORDERED_SET);
    super.append(factory
      .createElementGroup(
         "SECID",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
        )
    );
    super.append(factory
      .createElementGroup(
         "HELDINACCT",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "POSTYPE",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "UNITS",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "UNITPRICE",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "MKTVAL",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "DTPRICEASOF",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "CURRENCY",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "MEMO",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    super.append(factory
      .createElementGroup(
         "INV401KSOURCE",
         ((Factory) factory).getTargetNamespace(),
         ElementGroup.OCCURRENCE_SEQUENCE
         )
    );
    List elements = null;
    List attributes = null;
  }

  /**
   * Uses this element as the context node for the XPath evaluator obtained from Factory.
   */
  public NodeSet selectNodes(String xpath) throws java.text.ParseException {
    return Factory.getXPathEvaluator().selectNodes(this, xpath);
  }

  /**
   * Validate this instance against its schema.
   */
  public void validate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Recursively validate this instance and any child elements.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validate this instance against its schema, reporting errors to an error handler.
   */
  public void validate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, false);
  }

  /**
   * Recursively validate this instance and any child elements, reporting errors to an error handler.
   */
  public void recursivelyValidate(ErrorHandler handler) {
    ModelGroupValidator.validateElement(this, handler, true);
  }

  /**
   * Returns the line number where this element was parsed.
   * Returns -1 if line number is unknown.
   */
  public int getLineNumber() {
    // The parse position is stored as a "location" attribute in the library's own namespace. An
    // attribute under that name that is not a LocationAttribute is treated as unknown.
    Attribute attr = super.getAttribute(
                          "location", 
                          factory.createNamespace(
			                         "", 
			                         "http://www.melrolio.com/2002/SDOM2"
			                       )
                        );
    if (attr == null || !(attr instanceof LocationAttribute))
      return -1;
    return ((LocationAttribute) attr).getLineNumber();
  }

  /**
   * Returns the column number where this element was parsed.
   * Returns -1 if column number is unknown.
   */
  public int getColumnNumber() {
    // Same location attribute as getLineNumber, read for the column.
    Attribute attr = super.getAttribute(
                          "location", 
                          factory.createNamespace(
                                       "", 
                                       "http://www.melrolio.com/2002/SDOM2"
                                     )
                        );
    if (attr == null || !(attr instanceof LocationAttribute))
      return -1;
    return ((LocationAttribute) attr).getColumnNumber();
  }

  /**
   * The clone always has a null parent. A deep clone clones each attribute, and the child group
   * with its subtree, into the clone; a null group stays null. A shallow clone shares the very
   * same attribute map and group, so child or attribute changes made through either object show in
   * both.
   */
  private INVPOS cloneThis(boolean deep) throws CloneNotSupportedException {
    INVPOS clone = new INVPOSImpl(qName, null, factory);
    if (deep) {
      Iterator iterator = getAttributeIterator();
      while (iterator.hasNext()) {
        Attribute attribute = (Attribute) iterator.next();
        clone.setAttribute((Attribute) attribute.cloneNode(true));
      }
      if (group != null)
        ((INVPOSImpl) clone).group = (SAX2Aware) group.cloneNode(true);
    } else {
      ((INVPOSImpl) clone).attribMap = attribMap;
      ((INVPOSImpl) clone).group = group;
    }
    return clone;
  }

  /**
   * Both cloneNode and the typed helpers delegate here.
   */
  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  /**
   * A CloneNotSupportedException is swallowed, so this returns null when cloning fails and callers
   * must check for null.
   */
  public INVPOS deepClone() {
    INVPOS clone = null;
    try {
      clone = cloneThis(true);
    } catch (CloneNotSupportedException cnse) {
      // ignore
    }
    return clone;
  }

  /**
   * Returns null on failure like deepClone, and shares attributes and children with the original.
   */
  public INVPOS shallowClone() {
    INVPOS clone = null;
    try {
      clone = cloneThis(false);
    } catch (CloneNotSupportedException cnse) {
      // ignore
    }
    return clone;
  }

  /**
   * A name that refers to an existing file is turned into a file URL. Any other string is passed
   * on unchanged as a location. Validation is forced on. A fresh INVPOS root is attached before
   * parsing so the parser fills that root.
   */
  public static com.melrolio.sdom2.Document marshalInstance(String instanceFileName) throws IOException, ParseException {

    com.melrolio.sdom2.Factory factory = Factory.getFactory();

    String instanceFileLocation = instanceFileName;
    File instanceFile = new File(instanceFileLocation);
    if (instanceFile.exists()) {
      try {
        instanceFileLocation = instanceFile.toURL().toString();
      } catch (MalformedURLException mue) {
        // Wraps the failure in an IOException whose message keeps the file name.
        throw new IOException(
          new StringBuffer().append(
            "Unable to create URL from file: "
          ).append(
            instanceFileName
          ).toString());
      }
    }

    InputSource instanceSource = factory.createInputSource(instanceFileLocation);
    instanceSource.setProperty("validateOnParse", "true");

    com.melrolio.sdom2.Document instance = factory.createDocument();
    INVPOS root = (INVPOS) factory.createElement("INVPOS");
    instance.setRoot(root);
    instance.marshal(instanceSource);

    return instance;
  }

  /**
   * Needs one argument, a file name or location; with none, args[0] throws
   * ArrayIndexOutOfBoundsException. Writes the parsed document formatted as UTF-8 to standard
   * output and flushes it.
   */
  public static void main(String args[]) throws IOException, ParseException {
    com.melrolio.sdom2.Document instance = marshalInstance(args[0]);
    com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter writer
        =
        new com.melrolio.sdom2.reference.OutputStreamFormattedXMLWriter(
            System.out, "UTF-8"
        );
    writer.writeDocument(instance);
    System.out.flush();
  }

  static {
    // Runs once when the class loads, so modelGroup is set before any instance is built.
    initModelGroup();
  }

  /**
   * Builds one sequence of ten particles. savedParticles is always null here, so nothing is pushed
   * and the stack stays empty. Because of that, the branch that would wrap the sequence in an
   * outer list never runs, and the sequence itself becomes modelGroup.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    List particles = null;
    List savedParticles = null;
    QName qname = null;
    Particle p = null;
    Stack mgStack = new Stack();

    if (savedParticles != null)
      mgStack.push(savedParticles);

    // sequence of child elements with their minimum and maximum occurrences
    particles = new LinkedList( /* size */ );

    // Each element particle takes a first argument of 0, a qualified name, no nested group, a
    // minimum and a maximum. SECID through DTPRICEASOF use 1 and 1, meaning each must appear
    // exactly once.
    qname = factory.getGlobalElementQName("SECID");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("HELDINACCT");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("POSTYPE");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("UNITS");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("UNITPRICE");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("MKTVAL");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("DTPRICEASOF");

    p = new Particle(
        (byte) 0, qname, null, 1, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("CURRENCY");

    // CURRENCY, MEMO and INV401KSOURCE use 0 and 1, meaning each may appear at most once or not at
    // all. A position with none of these three still fits, but one missing UNITS does not.
    p = new Particle(
        (byte) 0, qname, null, 0, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("MEMO");

    p = new Particle(
        (byte) 0, qname, null, 0, 1);

    particles.add(p);
    qname = factory.getGlobalElementQName("INV401KSOURCE");

    p = new Particle(
        (byte) 0, qname, null, 0, 1);

    particles.add(p);

    // Wraps the ordered particle list in a model group, using the same 0 type byte as the element
    // particles.
    com.melrolio.sdom2.reference.ModelGroup subMg =
        new com.melrolio.sdom2.reference.ModelGroup(particles, (byte) 0);

    // The stack is always empty at this point, so particles becomes null and the outer-particle
    // step below is skipped.
    if (!mgStack.empty())
      particles = (List) mgStack.pop();
    else
      particles = null;

    if (particles != null)
      particles.add(new Particle((byte) 1, null, subMg, 1, 1));

    // Publishes the sequence group as the shared model for every instance.
    modelGroup = subMg;
  }

}
