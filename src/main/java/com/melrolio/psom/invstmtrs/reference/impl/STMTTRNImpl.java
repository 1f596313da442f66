package com.melrolio.psom.invstmtrs.reference.impl;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.psom.invstmtrs.reference.CHECKNUM;
import com.melrolio.psom.invstmtrs.reference.CorrectionInfo;
import com.melrolio.psom.invstmtrs.reference.CurrencyOption;
import com.melrolio.psom.invstmtrs.reference.DTAVAIL;
import com.melrolio.psom.invstmtrs.reference.DTPOSTED;
import com.melrolio.psom.invstmtrs.reference.DTUSER;
import com.melrolio.psom.invstmtrs.reference.FITID;
import com.melrolio.psom.invstmtrs.reference.INV401KSOURCE;
import com.melrolio.psom.invstmtrs.reference.MEMO;
import com.melrolio.psom.invstmtrs.reference.PAYEEID;
import com.melrolio.psom.invstmtrs.reference.PayeeInfo;
import com.melrolio.psom.invstmtrs.reference.REFNUM;
import com.melrolio.psom.invstmtrs.reference.SIC;
import com.melrolio.psom.invstmtrs.reference.STMTTRN;
import com.melrolio.psom.invstmtrs.reference.ServiceID;
import com.melrolio.psom.invstmtrs.reference.TRNAMT;
import com.melrolio.psom.invstmtrs.reference.TRNTYPE;
import com.melrolio.psom.invstmtrs.reference.ToAccount;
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

/**
 * STMTTRN element. Plain values such as TRNTYPE or FITID live in child DataElements.
 * CorrectionInfo, ServiceID, PayeeInfo, ToAccount and CurrencyOption are nested element groups
 * with classes of their own.
 */
public class STMTTRNImpl extends CompositeElement implements STMTTRN {

  /**
   * STMTTRNImpl class constructor.
   */
  protected STMTTRNImpl(QName qName, Element parent,
                com.melrolio.sdom2.reference.Factory factory) {
    super(qName,parent,factory,ElementGroup.ORDERED_SET);
    
    // One slot for each child, appended in the same order as the particles built in
    // initModelGroup.
    append(factory.createElementGroup("TRNTYPE",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTPOSTED",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTUSER",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("DTAVAIL",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("TRNAMT",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("FITID",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("CorrectionInfo",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("ServiceID",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("CHECKNUM",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("REFNUM",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("SIC",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("PAYEEID",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("PayeeInfo",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("ToAccount",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("MEMO",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("CurrencyOption",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

    append(factory.createElementGroup("INV401KSOURCE",
                                      ((Factory)factory).getTargetNamespace(),
                                      ElementGroup.OCCURRENCE_SEQUENCE));

  }
 


  /**
   * Creates a new element group instance for the named child group.
   * Names without a specific implementation are handled by the superclass.
   *
   * @param name The name of the element group to create.
   * @param type The requested element group type.
   * @return The new element group instance.
   */
  public ElementGroup createElementGroup(String name, int type) {
    // Only the five nested groups get dedicated classes, and only when the type is not OCCURRENCE_SEQUENCE. Calls
    // with OCCURRENCE_SEQUENCE, the value the constructor passes to the factory, and all other names go to the
    // superclass. The new group has no parent until it is attached. A null name throws
    // NullPointerException.
    if (name.equals("CorrectionInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name,this.qName.getNamespace());
      return new CorrectionInfoImpl(qName,
                                    null,
                                    factory);
    }
    
    if (name.equals("ServiceID") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name,this.qName.getNamespace());
      return new ServiceIDImpl(qName,
                               null,
                               factory);
    }
    
    if (name.equals("PayeeInfo") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name,this.qName.getNamespace());
      return new PayeeInfoImpl(qName,
                               null,
                               factory);
    }
    
    if (name.equals("ToAccount") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name,this.qName.getNamespace());
      return new ToAccountImpl(qName,
                               null,
                               factory);
    }
    
    if (name.equals("CurrencyOption") && type != ElementGroup.OCCURRENCE_SEQUENCE) {
      QName qName = factory.getQName(name,this.qName.getNamespace());
      return new CurrencyOptionImpl(qName,
                                    null,
                                    factory);
    }
    

    return super.createElementGroup(name, type);
  }

  /**
   * One model is shared by every instance, and getModelGroup returns this same object.
   */
  private static ModelGroup modelGroup = null;

  static {
    // Runs once when the class is loaded, so Factory.getFactory() must already be usable. Any
    // exception thrown here surfaces as ExceptionInInitializerError, and the class then cannot be
    // used.
    initModelGroup();
  }

  /**
   * Builds the content model shared by all instances. Particles go into the current list in the
   * order added. Each nested group pushes the enclosing list, fills a fresh list, wraps it as mg,
   * then pops the enclosing list back and adds mg to it as one group particle. Every push must be
   * matched by one pop, or later particles land in the wrong list.
   */
  private static void initModelGroup() {
    Factory factory = Factory.getFactory();
    com.melrolio.sdom2.reference.ModelGroup mg; /* The model group being constructed. */

    mg = null;

    /*
     * Stack of particle lists, tracking levels of nesting of model groups.
     */
    Stack stack = new Stack();

    /*
     * Particle List used to contain the particles that will
     * contribute to a Model Group.
     */
    List particleList = null;
    // mg is always null at this point, so nothing is pushed and the stack starts empty. The outer
    // list is the bottom level and is never pushed until a nested group begins.
    if (mg != null) {
      stack.push(mg);
    }
    particleList = new LinkedList();

    /*
     * Create a particle for global element "TRNTYPE"
     * with minOccurs="1", maxOccurs="1"
     */
    QName trntypeQName = factory.getGlobalElementQName("TRNTYPE");
    // Kind 0 particles are always built with a null group, and kind 1 particles always carry a
    // nested ModelGroup. The last two arguments are minOccurs and maxOccurs.
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, trntypeQName, null, 1, 1));

    /*
     * Create a particle for global element "DTPOSTED"
     * with minOccurs="1", maxOccurs="1"
     */
    QName dtpostedQName = factory.getGlobalElementQName("DTPOSTED");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dtpostedQName, null, 1, 1));

    /*
     * Create a particle for global element "DTUSER"
     * with minOccurs="0", maxOccurs="1"
     */
    QName dtuserQName = factory.getGlobalElementQName("DTUSER");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dtuserQName, null, 0, 1));

    /*
     * Create a particle for global element "DTAVAIL"
     * with minOccurs="0", maxOccurs="1"
     */
    QName dtavailQName = factory.getGlobalElementQName("DTAVAIL");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, dtavailQName, null, 0, 1));

    /*
     * Create a particle for global element "TRNAMT"
     * with minOccurs="1", maxOccurs="1"
     */
    QName trnamtQName = factory.getGlobalElementQName("TRNAMT");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, trnamtQName, null, 1, 1));

    /*
     * Create a particle for global element "FITID"
     * with minOccurs="1", maxOccurs="1"
     */
    QName fitidQName = factory.getGlobalElementQName("FITID");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, fitidQName, null, 1, 1));

    // Saves the outer list before the CorrectionInfo group takes over particleList. The null test
    // always passes here.
    if (particleList != null) {
      stack.push(particleList);
    }

    particleList = new LinkedList();

    /*
     * Create a particle for global element "CORRECTFITID"
     * with minOccurs="1", maxOccurs="1"
     */
    QName correctfitidQName = factory.getGlobalElementQName("CORRECTFITID");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, correctfitidQName, null, 1, 1));

    /*
     * Create a particle for global element "CORRECTACTION"
     * with minOccurs="1", maxOccurs="1"
     */
    QName correctactionQName = factory.getGlobalElementQName("CORRECTACTION");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, correctactionQName, null, 1, 1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }

    /*
     * Create a particle for global element group "CorrectionInfo"
     * with minOccurs="0", maxOccurs="1"
     */
    QName correctionInfoQName = factory.getGlobalElementQName("CorrectionInfo");
    if (particleList != null) {
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, correctionInfoQName, mg, 0, 1));
    }
    // mg is cleared so the finished group is not wrapped twice. The outer list goes straight back
    // on the stack because ServiceID, the next nested group, starts at once.
    mg = null;
    if (particleList != null) {
      stack.push(particleList);
    }

    particleList = new LinkedList();

    /*
     * Create a particle for global element "SPNAME"
     * with minOccurs="0", maxOccurs="1"
     */
    QName spnameQName = factory.getGlobalElementQName("SPNAME");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, spnameQName, null, 0, 1));

    /*
     * Create a particle for global element "SRVRTID"
     * with minOccurs="1", maxOccurs="1"
     */
    QName srvrtidQName = factory.getGlobalElementQName("SRVRTID");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, srvrtidQName, null, 1, 1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }

    /*
     * Create a particle for global element group "ServiceID"
     * with minOccurs="0", maxOccurs="1"
     */
    QName serviceIDQName = factory.getGlobalElementQName("ServiceID");
    if (particleList != null) {
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, serviceIDQName, mg, 0, 1));
    }
    // There is no push here. CHECKNUM through PAYEEID go straight into the outer list, which
    // particleList holds again because the pop above returned it; that is why the adds below need
    // no null test.
    mg = null;

    /*
     * Create a particle for global element "CHECKNUM"
     * with minOccurs="0", maxOccurs="1"
     */
    QName checknumQName = factory.getGlobalElementQName("CHECKNUM");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, checknumQName, null, 0, 1));

    /*
     * Create a particle for global element "REFNUM"
     * with minOccurs="0", maxOccurs="1"
     */
    QName refnumQName = factory.getGlobalElementQName("REFNUM");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, refnumQName, null, 0, 1));

    /*
     * Create a particle for global element "SIC"
     * with minOccurs="0", maxOccurs="1"
     */
    QName sicQName = factory.getGlobalElementQName("SIC");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, sicQName, null, 0, 1));

    /*
     * Create a particle for global element "PAYEEID"
     * with minOccurs="0", maxOccurs="1"
     */
    QName payeeidQName = factory.getGlobalElementQName("PAYEEID");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, payeeidQName, null, 0, 1));

    if (particleList != null) {
      stack.push(particleList);
    }

    particleList = new LinkedList();

    /*
     * Create a particle for global element "NAME"
     * with minOccurs="1", maxOccurs="1"
     */
    QName nameQName = factory.getGlobalElementQName("NAME");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, nameQName, null, 1, 1));

    /*
     * Create a particle for global element "PAYEE"
     * with minOccurs="1", maxOccurs="1"
     */
    QName payeeQName = factory.getGlobalElementQName("PAYEE");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, payeeQName, null, 1, 1));

    // PayeeInfo, ToAccount and CurrencyOption are built with group kind 1, while CorrectionInfo,
    // ServiceID and the outer group use kind 0. Both members of each kind 1 pair are listed with
    // minOccurs 1.
    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }

    /*
     * Create a particle for global element group "PayeeInfo"
     * with minOccurs="0", maxOccurs="1"
     */
    QName payeeInfoQName = factory.getGlobalElementQName("PayeeInfo");
    if (particleList != null) {
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, payeeInfoQName, mg, 0, 1));
    }
    mg = null;
    if (particleList != null) {
      stack.push(particleList);
    }

    particleList = new LinkedList();

    /*
     * Create a particle for global element "BANKACCTTO"
     * with minOccurs="1", maxOccurs="1"
     */
    QName bankacctoQName = factory.getGlobalElementQName("BANKACCTTO");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, bankacctoQName, null, 1, 1));

    /*
     * Create a particle for global element "CCACCTTO"
     * with minOccurs="1", maxOccurs="1"
     */
    QName ccacctoQName = factory.getGlobalElementQName("CCACCTTO");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, ccacctoQName, null, 1, 1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }

    /*
     * Create a particle for global element group "ToAccount"
     * with minOccurs="0", maxOccurs="1"
     */
    QName toAccountQName = factory.getGlobalElementQName("ToAccount");
    if (particleList != null) {
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, toAccountQName, mg, 0, 1));
    }
    // As after ServiceID, the outer list is current again, so MEMO is added to it without a push.
    mg = null;

    /*
     * Create a particle for global element "MEMO"
     * with minOccurs="0", maxOccurs="1"
     */
    QName memoQName = factory.getGlobalElementQName("MEMO");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, memoQName, null, 0, 1));

    if (particleList != null) {
      stack.push(particleList);
    }

    particleList = new LinkedList();

    /*
     * Create a particle for global element "CURRENCY"
     * with minOccurs="1", maxOccurs="1"
     */
    QName currencyQName = factory.getGlobalElementQName("CURRENCY");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, currencyQName, null, 1, 1));

    /*
     * Create a particle for global element "ORIGCURRENCY"
     * with minOccurs="1", maxOccurs="1"
     */
    QName origcurrencyQName = factory.getGlobalElementQName("ORIGCURRENCY");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, origcurrencyQName, null, 1, 1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 1);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }

    /*
     * Create a particle for global element group "CurrencyOption"
     * with minOccurs="0", maxOccurs="1"
     */
    QName currencyOptionQName = factory.getGlobalElementQName("CurrencyOption");
    if (particleList != null) {
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, currencyOptionQName, mg, 0, 1));
    }
    mg = null;

    /*
     * Create a particle for global element "INV401KSOURCE"
     * with minOccurs="0", maxOccurs="1"
     */
    QName inv401ksourceQName = factory.getGlobalElementQName("INV401KSOURCE");
    particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 0, inv401ksourceQName, null, 0, 1));

    mg = new com.melrolio.sdom2.reference.ModelGroup(particleList, (byte) 0);

    particleList = null;
    if (!stack.empty()) {
      particleList = (List) stack.pop();
    }
    if (particleList != null) {
      // The outer list was never pushed, so the stack is empty here and particleList is null.
      // Nothing is added, and mg, the outer group, becomes the root model.
      particleList.add(new com.melrolio.sdom2.reference.ModelGroup.Particle((byte) 1, null, mg, 1, 1));
    }

    // The root group ends with seventeen particles: TRNTYPE, DTPOSTED, DTUSER, DTAVAIL, TRNAMT,
    // FITID, CorrectionInfo, ServiceID, CHECKNUM, REFNUM, SIC, PAYEEID, PayeeInfo, ToAccount,
    // MEMO, CurrencyOption, INV401KSOURCE. Only TRNTYPE, DTPOSTED, TRNAMT and FITID have minOccurs
    // 1.
    modelGroup = mg;
  }


  /**
   * Every STMTTRN element gets the same object, so a change to it would affect them all.
   */
  public ModelGroup getModelGroup() {
    return modelGroup;
  }

  /**
   * Marshals this element from the given source, turning on
   * validation unless the source already sets the
   * validateOnParse property.
   */
  public void marshal(InputSource source)
    throws java.lang.UnsupportedOperationException,
           IOException,
           ParseException {

      // Only a missing property is filled in, so a value the caller set explicitly, including
      // "false", is kept. It is set before super.marshal so that the parse sees it.
      if (source.getProperty("validateOnParse") == null) {
         source.setProperty("validateOnParse", "true");
      }

      super.marshal(source);

  }





  public CorrectionInfo getCorrectionInfo() {
    // A child element of this name is preferred and must implement CorrectionInfo, or the cast
    // throws ClassCastException. Otherwise the element group is returned only if it is a
    // CorrectionInfo. Any other group, or none, gives null.
    Element e = getElement("CorrectionInfo");
    if (e != null) {
      return (CorrectionInfo) e;
    }

    ElementGroup eg = getElementGroup("CorrectionInfo");
    if (eg != null && eg instanceof CorrectionInfo) {
      return (CorrectionInfo) getElementGroup("CorrectionInfo");
    }

    return null;
  }
    
  public ServiceID getServiceID() {
    Element e = getElement("ServiceID");
    if (e != null) {
      return (ServiceID) e;
    }

    ElementGroup eg = getElementGroup("ServiceID");
    if (eg != null && eg instanceof ServiceID) {
      return (ServiceID) getElementGroup("ServiceID");
    }

    return null;
  }
    
  public PayeeInfo getPayeeInfo() {
    Element e = getElement("PayeeInfo");
    if (e != null) {
      return (PayeeInfo) e;
    }

    ElementGroup eg = getElementGroup("PayeeInfo");
    if (eg != null && eg instanceof PayeeInfo) {
      return (PayeeInfo) getElementGroup("PayeeInfo");
    }

    return null;
  }
    
  public ToAccount getToAccount() {
    Element e = getElement("ToAccount");
    if (e != null) {
      return (ToAccount) e;
    }

    ElementGroup eg = getElementGroup("ToAccount");
    if (eg != null && eg instanceof ToAccount) {
      return (ToAccount) getElementGroup("ToAccount");
    }

    return null;
  }
    
  public CurrencyOption getCurrencyOption() {
    Element e = getElement("CurrencyOption");
    if (e != null) {
      return (CurrencyOption) e;
    }

    ElementGroup eg = getElementGroup("CurrencyOption");
    if (eg != null && eg instanceof CurrencyOption) {
      return (CurrencyOption) getElementGroup("CurrencyOption");
    }

    return null;
  }
    
  /*
   * The setters are used to set the particle
   * associated with this element.
   */
  public STMTTRN setCorrectionInfo(CorrectionInfo value) {
    // Returns this so that calls can be chained.
    setElementGroup(value);

    return this;
  }
  
  public STMTTRN setServiceID(ServiceID value) {
    setElementGroup(value);

    return this;
  }
  
  public STMTTRN setPayeeInfo(PayeeInfo value) {
    setElementGroup(value);

    return this;
  }
  
  public STMTTRN setToAccount(ToAccount value) {
    setElementGroup(value);

    return this;
  }
  
  public STMTTRN setCurrencyOption(CurrencyOption value) {
    setElementGroup(value);

    return this;
  }
  
  /*
   * The create methods are used to create and
   * set the particle associated with this
   * element.
   */
  public CorrectionInfo createCorrectionInfo() {
    // Passing UNKNOWN gets past the OCCURRENCE_SEQUENCE test, so a CorrectionInfoImpl comes back and the cast holds. It
    // is then attached through setCorrectionInfo. The other create methods follow the same
    // pattern.
    CorrectionInfo value = (CorrectionInfo) createElementGroup("CorrectionInfo",ElementGroup.UNKNOWN);
    setCorrectionInfo(value);
    return value;
  }
  
  public ServiceID createServiceID() {
    ServiceID value = (ServiceID) createElementGroup("ServiceID",ElementGroup.UNKNOWN);
    setServiceID(value);
    return value;
  }
  
  public PayeeInfo createPayeeInfo() {
    PayeeInfo value = (PayeeInfo) createElementGroup("PayeeInfo",ElementGroup.UNKNOWN);
    setPayeeInfo(value);
    return value;
  }
  
  public ToAccount createToAccount() {
    ToAccount value = (ToAccount) createElementGroup("ToAccount",ElementGroup.UNKNOWN);
    setToAccount(value);
    return value;
  }
  
  public CurrencyOption createCurrencyOption() {
    CurrencyOption value = (CurrencyOption) createElementGroup("CurrencyOption",ElementGroup.UNKNOWN);
    setCurrencyOption(value);
    return value;
  }
  

  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getTRNTYPE() {
    Object obj = null;
    Data result = null;
    Object value = null;

    // An attribute named TRNTYPE takes priority over the child element and must implement Data, or
    // the cast throws. A child that is not Data is ignored, and with neither present the result is
    // null. setTRNTYPE writes only the element, so an attribute of the same name hides any value
    // set. Every value getter below follows this rule.
    obj = (Object) getAttribute("TRNTYPE");

  
    if (obj==null) {
      obj = (Object) getElement("TRNTYPE");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public DateTimeType getDTPOSTED() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("DTPOSTED");

  
    if (obj==null) {
      obj = (Object) getElement("DTPOSTED");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (com.melrolio.ofx.types.DateTimeType) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public DateTimeType getDTUSER() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("DTUSER");

  
    if (obj==null) {
      obj = (Object) getElement("DTUSER");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (com.melrolio.ofx.types.DateTimeType) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public DateTimeType getDTAVAIL() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("DTAVAIL");

  
    if (obj==null) {
      obj = (Object) getElement("DTAVAIL");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (com.melrolio.ofx.types.DateTimeType) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name. Numeric getters return NaN when no value is set.
   */
  public double getTRNAMT() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("TRNAMT");

  
    if (obj==null) {
      obj = (Object) getElement("TRNAMT");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    // An absent value comes back as NaN. NaN never equals itself, so callers must test it with
    // Double.isNaN. A value set with setTRNAMT(Double.NaN) reads back the same as an unset one.
    // Stored data that is not a Double throws ClassCastException.
    if (value==null)
      return Double.NaN;
    else
    return ((java.lang.Double) value).doubleValue();
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getFITID() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("FITID");

  
    if (obj==null) {
      obj = (Object) getElement("FITID");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getCHECKNUM() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("CHECKNUM");

  
    if (obj==null) {
      obj = (Object) getElement("CHECKNUM");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getREFNUM() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("REFNUM");

  
    if (obj==null) {
      obj = (Object) getElement("REFNUM");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name. Numeric getters return NaN when no value is set.
   */
  public double getSIC() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("SIC");

  
    if (obj==null) {
      obj = (Object) getElement("SIC");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    // Same rule as getTRNAMT: NaN when absent, and the stored data must be a Double.
    if (value==null)
      return Double.NaN;
    else
    return ((java.lang.Double) value).doubleValue();
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getPAYEEID() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("PAYEEID");

  
    if (obj==null) {
      obj = (Object) getElement("PAYEEID");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getMEMO() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("MEMO");

  
    if (obj==null) {
      obj = (Object) getElement("MEMO");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The getters return the value of the attribute with the given
   * name or, if there is none, the data of the child element
   * with that name.
   */
  public String getINV401KSOURCE() {
    Object obj = null;
    Data result = null;
    Object value = null;

    obj = (Object) getAttribute("INV401KSOURCE");

  
    if (obj==null) {
      obj = (Object) getElement("INV401KSOURCE");
      if (obj!=null && obj instanceof Data) {
        result = (Data) obj;
      }
    } else {
      result = (Data) obj;
    }

    if (result!=null) {
      value = result.getData();
    }
    
    return (java.lang.String) value;
  }

  
  /*
   * The element getters return the child element with the given name.
   */
  public TRNTYPE getTRNTYPEElement() {
    // Returns null when there is no child of this name. A child that is not a TRNTYPE throws
    // ClassCastException. The other element getters follow the same rule.
    return (TRNTYPE) getElement("TRNTYPE");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public DTPOSTED getDTPOSTEDElement() {
    return (DTPOSTED) getElement("DTPOSTED");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public DTUSER getDTUSERElement() {
    return (DTUSER) getElement("DTUSER");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public DTAVAIL getDTAVAILElement() {
    return (DTAVAIL) getElement("DTAVAIL");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public TRNAMT getTRNAMTElement() {
    return (TRNAMT) getElement("TRNAMT");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public FITID getFITIDElement() {
    return (FITID) getElement("FITID");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public CHECKNUM getCHECKNUMElement() {
    return (CHECKNUM) getElement("CHECKNUM");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public REFNUM getREFNUMElement() {
    return (REFNUM) getElement("REFNUM");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public SIC getSICElement() {
    return (SIC) getElement("SIC");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public PAYEEID getPAYEEIDElement() {
    return (PAYEEID) getElement("PAYEEID");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public MEMO getMEMOElement() {
    return (MEMO) getElement("MEMO");
  }
  
  
  /*
   * The element getters return the child element with the given name.
   */
  public INV401KSOURCE getINV401KSOURCEElement() {
    return (INV401KSOURCE) getElement("INV401KSOURCE");
  }
  
  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setTRNTYPE(java.lang.String value) {
    Element ce = getElement("TRNTYPE");
    DataElement de = null;
    // An existing child is reused only if it is a DataElement. Otherwise addElement is called, and
    // the cast requires it to return a DataElement. Every value setter below follows this rule.
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("TRNTYPE");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setDTPOSTED(com.melrolio.ofx.types.DateTimeType value) {
    Element ce = getElement("DTPOSTED");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("DTPOSTED");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setDTUSER(com.melrolio.ofx.types.DateTimeType value) {
    Element ce = getElement("DTUSER");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("DTUSER");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setDTAVAIL(com.melrolio.ofx.types.DateTimeType value) {
    Element ce = getElement("DTAVAIL");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("DTAVAIL");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setTRNAMT(double value) {
    Element ce = getElement("TRNAMT");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("TRNAMT");
    }
    // Boxed as a Double because getTRNAMT casts the stored data back to Double.
    de.setData(new java.lang.Double(value));
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setFITID(java.lang.String value) {
    Element ce = getElement("FITID");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("FITID");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setCHECKNUM(java.lang.String value) {
    Element ce = getElement("CHECKNUM");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("CHECKNUM");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setREFNUM(java.lang.String value) {
    Element ce = getElement("REFNUM");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("REFNUM");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setSIC(double value) {
    Element ce = getElement("SIC");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("SIC");
    }
    // Boxed as a Double so that getSIC's cast holds.
    de.setData(new java.lang.Double(value));
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setPAYEEID(java.lang.String value) {
    Element ce = getElement("PAYEEID");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("PAYEEID");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setMEMO(java.lang.String value) {
    Element ce = getElement("MEMO");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("MEMO");
    }
    de.setData(value);
    
    return this;
  }

  
  /*
   * The setters store the value in the child element, adding it
   * if needed, and return 'this' so that set operations can be
   * chained in a single expression.
   */
  public STMTTRN setINV401KSOURCE(java.lang.String value) {
    Element ce = getElement("INV401KSOURCE");
    DataElement de = null;
    if (ce instanceof DataElement) {
       de = (DataElement) ce;
    }
    if (de==null) {
      de = (DataElement) addElement("INV401KSOURCE");
    }
    de.setData(value);
    
    return this;
  }

  /**
   * Evaluates the given XPath expression against this element.
   */
  public NodeSet selectNodes(String expression) throws java.text.ParseException {
    // Uses the factory's shared evaluator. A malformed expression throws java.text.ParseException.
    return Factory.getXPathEvaluator().selectNodes(this, expression);
  }

  /**
   * Validates this node without its children.
   *
   * @exception ValidationException Signals that a validation problem has been detected.
   */
  public void validate() throws ValidationException {
    // Checks this element against its model only; recursivelyValidate passes true to descend into
    // the children. With a null handler, problems are thrown as ValidationException.
    ModelGroupValidator.validateElement(this, null, false);
  }

  /**
   * Validates this node, including the children.
   *
   * @exception ValidationException Signals that a validation problem has been detected.
   */
  public void recursivelyValidate() throws ValidationException {
    ModelGroupValidator.validateElement(this, null, true);
  }

  /**
   * Validates this node without its children.
   *
   * @param errorHandler the provided error handler
   */
  public void validate(ErrorHandler errorHandler) {
    // With a handler, problems are reported to it, and this overload declares no checked
    // exception.
    ModelGroupValidator.validateElement(this, errorHandler, false);
  }

  /**
   * Validates this node, including the children.
   *
   * @param errorHandler the provided error handler
   */
  public void recursivelyValidate(ErrorHandler errorHandler) {
    ModelGroupValidator.validateElement(this, errorHandler, true);
  }

  public int getLineNumber() {
    // The position comes from a LocationAttribute named location in the SDOM2 namespace. Without
    // one, -1 is returned.
    Attribute lineNumberAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (lineNumberAttribute != null && lineNumberAttribute instanceof LocationAttribute) {
      return ((LocationAttribute)lineNumberAttribute).getLineNumber();
    }
    return -1;
  }

  public int getColumnNumber() {
    // Same lookup as getLineNumber, with -1 when there is no location.
    Attribute columnNumberAttribute = getAttribute("location", factory.createNamespace("", "http://www.melrolio.com/2002/SDOM2"));
    if (columnNumberAttribute != null && columnNumberAttribute instanceof LocationAttribute) {
      return ((LocationAttribute)columnNumberAttribute).getColumnNumber();
    }
    return -1;
  }

  private STMTTRN cloneThis(boolean deep) throws CloneNotSupportedException {
    // The copy is built through the constructor, so it has no parent and starts with the same
    // group slots.
    STMTTRNImpl elem = new STMTTRNImpl(qName,null,factory);
    if (deep) {
      Iterator ia = getAttributeIterator();
      while (ia.hasNext()) {
        elem.setAttribute((Attribute)
                          ((Attribute)ia.next()).cloneNode(true));
      }
      if (group!=null) {
        elem.group = (SAX2Aware)group.cloneNode(true);
      }
    } else {
      // A shallow copy shares attribMap and group with this element, so a change made through
      // either one shows in both.
      elem.attribMap = attribMap;
      elem.group = group;
    }
    return elem;
  }

  public Node cloneNode(boolean deep) throws CloneNotSupportedException {
    return cloneThis(deep);
  }

  public STMTTRN deepClone() {
    try {
      return this.cloneThis(true);
    } catch (CloneNotSupportedException e) {
      // Callers get null instead of an exception when cloning is refused.
      return null;
    }
  }

  /**
   * Returns null, not an exception, if cloning is refused.
   */
  public STMTTRN shallowClone() {
    try {
      return this.cloneThis(false);
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }

  public static com.melrolio.sdom2.Document marshalInstance(String fileName)
                                                       throws IOException, ParseException {

    com.melrolio.sdom2.Factory f = Factory.getFactory();
    InputSource i;
    String systemId;
    File file = new File(fileName);
    com.melrolio.sdom2.Document d = null;

    // An existing file is turned into a URL for the system id. Any other string is passed on
    // unchanged.
    if (file.exists()) {
      try {
        systemId = file.toURL().toString();
      } catch (MalformedURLException mue) {
        // The MalformedURLException is rethrown as an IOException so that callers see only the
        // declared exceptions.
        throw new IOException("Unable to create URL from file: " + fileName);
      }
    } else {
      systemId = fileName;
    }

    i = f.createInputSource(systemId);
    // Validation is always forced on for this parse.
    i.setProperty("validateOnParse", "true");
    
    d = f.createDocument();
    // The root is created by name through the factory, and the cast requires the factory to return
    // an STMTTRN for "STMTTRN".
    STMTTRN x = (STMTTRN) f.createElement("STMTTRN");
    d.setRoot(x);
    d.marshal(i);

    return d;
  }

  /**
   * Needs the file name or system id as the first argument; with none, args[0] throws
   * ArrayIndexOutOfBoundsException. The document is written as UTF-8.
   */
  public static void main(String args[]) throws IOException, ParseException {
    /*
     * Reads the document named by the first argument and writes
     * it to System.out.
     */
    com.melrolio.sdom2.Document d = STMTTRNImpl.marshalInstance(args[0]);
    OutputStreamFormattedXMLWriter w = new OutputStreamFormattedXMLWriter(System.out, "UTF-8");
    w.writeDocument(d);
    // Flushed so the written document is not left in the buffer when main returns.
    System.out.flush();
  }

}
