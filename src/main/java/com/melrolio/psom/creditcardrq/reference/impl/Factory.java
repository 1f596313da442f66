/*
 * Builds typed element objects for a fixed set of fifteen credit-card request element names and
 * falls back to the inherited factory for every other name. A static map, filled at class load by
 * staticInit0, links each registered name to a CreateInfo. Each name-based create method looks the
 * name up there and, on a hit, calls the matching public no-argument create method by reflection.
 * The first such call for a name resolves that method and stores it back into the map, so later
 * calls invoke it directly. The typed create methods build implementation objects whose qualified
 * name lies in this instance's target namespace.
 */
package com.melrolio.psom.creditcardrq.reference.impl;

import com.melrolio.psom.creditcardrq.reference.ACCTID;
import com.melrolio.psom.creditcardrq.reference.ACCTKEY;
import com.melrolio.psom.creditcardrq.reference.CCACCTFROM;
import com.melrolio.psom.creditcardrq.reference.CCSTMTENDRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTENDTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTRQ;
import com.melrolio.psom.creditcardrq.reference.CCSTMTTRNRQ;
import com.melrolio.psom.creditcardrq.reference.CLTCOOKIE;
import com.melrolio.psom.creditcardrq.reference.CREDITCARDMSGSRQV1;
import com.melrolio.psom.creditcardrq.reference.DTEND;
import com.melrolio.psom.creditcardrq.reference.DTSTART;
import com.melrolio.psom.creditcardrq.reference.INCLUDE;
import com.melrolio.psom.creditcardrq.reference.INCTRAN;
import com.melrolio.psom.creditcardrq.reference.TAN;
import com.melrolio.psom.creditcardrq.reference.TRNUID;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ConcurrentReaderCreateInfoMap;
import com.melrolio.sdom2.reference.CreateInfo;
import com.melrolio.xpath.sdom2.Evaluator;

import java.lang.reflect.Method;

public class Factory extends com.melrolio.sdom2.reference.Factory
implements com.melrolio.psom.creditcardrq.reference.Factory {
  /**
   * Shared by every Factory instance, including those made by getFactory(uri), so a create method
   * resolved through one instance is reused by all.
   */
  private static final ConcurrentReaderCreateInfoMap
    infoMap = new ConcurrentReaderCreateInfoMap(15);
  /**
   * Static fields are initialised in textual order, so this singleton exists before the static
   * block at the end fills infoMap; the constructor does not consult the map.
   */
  private static final Factory theFactory = new Factory();
  private static final Evaluator evaluatorInstance = new Evaluator();
  /**
   * The uri constructor overwrites this default; a null uri selects the global element namespace
   * instead.
   */
  private Namespace targetNamespace = getDefaultNamespace();
  private Factory() {
  }
  private Factory(String uri) {
    if (uri != null)
      targetNamespace = createNamespace("", uri);
    else targetNamespace = getGlobalElementNamespace();
  }
  public Namespace getTargetNamespace() {
    return targetNamespace;
  }
  public static Factory getFactory() {
    return theFactory;
  }
  /**
   * Returns a new, uncached instance on each call; only targetNamespace differs per instance,
   * while infoMap and factoryClass stay shared.
   */
  public static Factory getFactory(String uri) {
    return new Factory(uri);
  }
  public com.melrolio.sdom2.Document createDocument() {
    return new Document(this);
  }
  public com.melrolio.sdom2.Document createDocument(String uri, String qName) {
    return new Document(this, uri, qName);
  }
  /**
   * One Evaluator is handed to every caller rather than one per factory.
   */
  public static Evaluator getXPathEvaluator() {
    return evaluatorInstance;
  }
  /**
   * Example, first call createElement("TAN"): the entry has no createMethod yet, so factoryClass
   * is resolved and getMethod("createTAN") is found. The entry returned by addMethod is stored
   * under "TAN" and the call returns a TANImpl; the next call takes the createMethod branch.
   * Unregistered names go to the superclass unchanged.
   */
  public Element createElement(String name) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null)
      return super.createElement(name);
    if (info.createMethod != null)
      try {
        // The cast sits inside the try, so a wrong result type fails as a ValidationException just
        // like a reflection failure.
        return (Element)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      // factoryClass is a plain static field; concurrent first calls may each resolve it, and each
      // resolves the same class by the same name.
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      // getMethod finds only public methods, so each registered name needs a public no-argument
      // method named "create" plus its property name; otherwise this throws and becomes a
      // ValidationException.
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    // Stored so the next lookup for this name skips reflection lookup; concurrent first calls may
    // each store an entry, each built from a method resolved by the same name.
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (Element)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same lookup, resolve and cache sequence as createElement(String), but the result must be a
   * DataElement, or the cast fails with a ValidationException.
   */
  public DataElement createDataElement(String name) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null)
      return super.createDataElement(name);
    if (info.createMethod != null)
      try {
        return (DataElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (DataElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same sequence, requiring an EmptyElement result.
   */
  public EmptyElement createEmptyElement(String name) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null)
      return super.createEmptyElement(name);
    if (info.createMethod != null)
      try {
        return (EmptyElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (EmptyElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same sequence, requiring a MixedElement result.
   */
  public MixedElement createMixedElement(String name) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null)
      return super.createMixedElement(name);
    if (info.createMethod != null)
      try {
        return (MixedElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (MixedElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * A registered name is built here only when namespace equals this instance's target namespace;
   * otherwise the superclass handles it. namespace must not be null, since equals is called on it.
   */
  public Element createElement(String name, Namespace namespace) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null || !namespace.equals(targetNamespace))
      return super.createElement(name, namespace);
    if (info.createMethod != null)
      try {
        return (Element)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (Element)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same namespace check as createElement(String, Namespace), requiring a DataElement result.
   */
  public DataElement createDataElement(String name, Namespace namespace) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null || !namespace.equals(targetNamespace))
      return super.createDataElement(name, namespace);
    if (info.createMethod != null)
      try {
        return (DataElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (DataElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same namespace check, requiring an EmptyElement result.
   */
  public EmptyElement createEmptyElement(String name, Namespace namespace) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null || !namespace.equals(targetNamespace))
      return super.createEmptyElement(name, namespace);
    if (info.createMethod != null)
      try {
        return (EmptyElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (EmptyElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Same namespace check, requiring a MixedElement result.
   */
  public MixedElement createMixedElement(String name, Namespace namespace) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null || !namespace.equals(targetNamespace))
      return super.createMixedElement(name, namespace);
    if (info.createMethod != null)
      try {
        return (MixedElement)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (MixedElement)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * type reaches only the superclass path. A registered name in the target namespace is created
   * the same way as without a type.
   */
  public Element createElement
  (String name, Namespace namespace, int type) {
    CreateInfo info = infoMap.getCreateInfo(name);
    if (info == null || !namespace.equals(targetNamespace))
      return super.createElement(name, namespace, type);
    if (info.createMethod != null)
      try {
        return (Element)info.createMethod.invoke(this, noParams);
      }
      catch(Exception x) {
        throw new ValidationException(x.toString(), null);
      }
    Method m = null;
    try {
      if (factoryClass == null)
        factoryClass =
          classForName
          ("com.melrolio.psom.creditcardrq.reference.impl.Factory");
      m = factoryClass.getMethod("create"+info.propertyName, noClasses);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
    info = info.addMethod(m);
    infoMap.putCreateInfo(name, info);
    try {
      return (Element)m.invoke(this, noParams);
    }
    catch(Exception x) {
      throw new ValidationException(x.toString(), null);
    }
  }
  /**
   * Each typed create method is reached through the reflective lookup by name, so renaming one or
   * adding parameters breaks creation of that element by name. Each builds its element with a null
   * parent, owned by this factory and named in this instance's target namespace.
   */
  public CCACCTFROM createCCACCTFROM() {
    return new CCACCTFROMImpl
    (getQName("CCACCTFROM", targetNamespace), null, this);
  }
  public DTEND createDTEND() {
    return new DTENDImpl
    (getQName("DTEND", targetNamespace), null, this);
  }
  public CREDITCARDMSGSRQV1 createCREDITCARDMSGSRQV1() {
    return new CREDITCARDMSGSRQV1Impl
    (getQName("CREDITCARDMSGSRQV1", targetNamespace), null, this);
  }
  public TAN createTAN() {
    return new TANImpl
    (getQName("TAN", targetNamespace), null, this);
  }
  public ACCTID createACCTID() {
    return new ACCTIDImpl
    (getQName("ACCTID", targetNamespace), null, this);
  }
  public ACCTKEY createACCTKEY() {
    return new ACCTKEYImpl
    (getQName("ACCTKEY", targetNamespace), null, this);
  }
  public CCSTMTENDTRNRQ createCCSTMTENDTRNRQ() {
    return new CCSTMTENDTRNRQImpl
    (getQName("CCSTMTENDTRNRQ", targetNamespace), null, this);
  }
  public TRNUID createTRNUID() {
    return new TRNUIDImpl
    (getQName("TRNUID", targetNamespace), null, this);
  }
  public DTSTART createDTSTART() {
    return new DTSTARTImpl
    (getQName("DTSTART", targetNamespace), null, this);
  }
  public CCSTMTRQ createCCSTMTRQ() {
    return new CCSTMTRQImpl
    (getQName("CCSTMTRQ", targetNamespace), null, this);
  }
  public INCTRAN createINCTRAN() {
    return new INCTRANImpl
    (getQName("INCTRAN", targetNamespace), null, this);
  }
  public CCSTMTTRNRQ createCCSTMTTRNRQ() {
    return new CCSTMTTRNRQImpl
    (getQName("CCSTMTTRNRQ", targetNamespace), null, this);
  }
  public INCLUDE createINCLUDE() {
    return new INCLUDEImpl
    (getQName("INCLUDE", targetNamespace), null, this);
  }
  public CLTCOOKIE createCLTCOOKIE() {
    return new CLTCOOKIEImpl
    (getQName("CLTCOOKIE", targetNamespace), null, this);
  }
  public CCSTMTENDRQ createCCSTMTENDRQ() {
    return new CCSTMTENDRQImpl
    (getQName("CCSTMTENDRQ", targetNamespace), null, this);
  }
  /**
   * Converts ClassNotFoundException into NoClassDefFoundError, an Error, which the
   * catch(Exception) blocks in the create methods do not catch, so it propagates to the caller.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch(ClassNotFoundException x) {
      throw new NoClassDefFoundError(x.getMessage());
    }
  }
  /**
   * Shared empty argument array for invoking the no-argument create methods.
   */
  private static final Object[] noParams = new Object[0];
  /**
   * Shared empty parameter-type array that makes getMethod match only no-argument methods.
   */
  private static final Class[] noClasses = new Class[0];
  static Class factoryClass;
  /**
   * Each name registered here must have a matching public create method in this class, named from
   * the property name stored in its entry, for example "TAN" with createTAN. A name added without
   * that method fails on first use.
   */
  static void staticInit0() {
    infoMap.putCreateInfo("CCACCTFROM", new CreateInfo("CCACCTFROM", "CCACCTFROM", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("DTEND", new CreateInfo("DTEND", "DTEND", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CREDITCARDMSGSRQV1", new CreateInfo("CREDITCARDMSGSRQV1", "CREDITCARDMSGSRQV1", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("TAN", new CreateInfo("TAN", "TAN", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("ACCTKEY", new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CCSTMTENDTRNRQ", new CreateInfo("CCSTMTENDTRNRQ", "CCSTMTENDTRNRQ", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("DTSTART", new CreateInfo("DTSTART", "DTSTART", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CCSTMTRQ", new CreateInfo("CCSTMTRQ", "CCSTMTRQ", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("INCTRAN", new CreateInfo("INCTRAN", "INCTRAN", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CCSTMTTRNRQ", new CreateInfo("CCSTMTTRNRQ", "CCSTMTTRNRQ", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("INCLUDE", new CreateInfo("INCLUDE", "INCLUDE", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.creditcardrq.reference", false));
    infoMap.putCreateInfo("CCSTMTENDRQ", new CreateInfo("CCSTMTENDRQ", "CCSTMTENDRQ", "com.melrolio.psom.creditcardrq.reference", false));
  }
  static {
    // Runs after every static field initialiser above, so noParams, noClasses and infoMap all
    // exist before the map is filled.
    staticInit0();
  }
}
