/*
 * Builds typed element objects for a fixed set of 63 element names, falling back to the superclass
 * factory for any other name. A static map, filled once in the static initializer, links each name
 * to a CreateInfo. The first request for a name finds the matching public no-argument createX
 * method by reflection and stores it back into the map, so later requests invoke the stored Method
 * directly. The map, the shared instance and the XPath evaluator are static and shared by all
 * instances. Each instance has its own target namespace, which every createX method puts into the
 * element's qualified name.
 */
package com.melrolio.psom.signuprq.reference.impl;

import com.melrolio.psom.signuprq.reference.ACCTID;
import com.melrolio.psom.signuprq.reference.ACCTINFORQ;
import com.melrolio.psom.signuprq.reference.ACCTINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.ACCTKEY;
import com.melrolio.psom.signuprq.reference.ACCTRQ;
import com.melrolio.psom.signuprq.reference.ACCTSYNCRQ;
import com.melrolio.psom.signuprq.reference.ACCTTRNRQ;
import com.melrolio.psom.signuprq.reference.ACCTTYPE;
import com.melrolio.psom.signuprq.reference.ADDR1;
import com.melrolio.psom.signuprq.reference.ADDR2;
import com.melrolio.psom.signuprq.reference.ADDR3;
import com.melrolio.psom.signuprq.reference.BANKACCTFROM;
import com.melrolio.psom.signuprq.reference.BANKACCTTO;
import com.melrolio.psom.signuprq.reference.BANKID;
import com.melrolio.psom.signuprq.reference.BILLERID;
import com.melrolio.psom.signuprq.reference.BILLERNAME;
import com.melrolio.psom.signuprq.reference.BILLPUB;
import com.melrolio.psom.signuprq.reference.BRANCHID;
import com.melrolio.psom.signuprq.reference.BROKERID;
import com.melrolio.psom.signuprq.reference.BUSNAMEACCTHELD;
import com.melrolio.psom.signuprq.reference.CCACCTFROM;
import com.melrolio.psom.signuprq.reference.CCACCTTO;
import com.melrolio.psom.signuprq.reference.CHGUSERINFORQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOSYNCRQ;
import com.melrolio.psom.signuprq.reference.CHGUSERINFOTRNRQ;
import com.melrolio.psom.signuprq.reference.CITY;
import com.melrolio.psom.signuprq.reference.CLTCOOKIE;
import com.melrolio.psom.signuprq.reference.COUNTRY;
import com.melrolio.psom.signuprq.reference.DATEBIRTH;
import com.melrolio.psom.signuprq.reference.DAYPHONE;
import com.melrolio.psom.signuprq.reference.DTACCTUP;
import com.melrolio.psom.signuprq.reference.EMAIL;
import com.melrolio.psom.signuprq.reference.ENROLLRQ;
import com.melrolio.psom.signuprq.reference.ENROLLTRNRQ;
import com.melrolio.psom.signuprq.reference.EVEPHONE;
import com.melrolio.psom.signuprq.reference.FIRSTNAME;
import com.melrolio.psom.signuprq.reference.INVACCTFROM;
import com.melrolio.psom.signuprq.reference.INVACCTTO;
import com.melrolio.psom.signuprq.reference.LASTNAME;
import com.melrolio.psom.signuprq.reference.MIDDLENAME;
import com.melrolio.psom.signuprq.reference.NAMEACCTHELD;
import com.melrolio.psom.signuprq.reference.PAYEEID;
import com.melrolio.psom.signuprq.reference.PAYEELSTID;
import com.melrolio.psom.signuprq.reference.POSTALCODE;
import com.melrolio.psom.signuprq.reference.PRESACCTFROM;
import com.melrolio.psom.signuprq.reference.PRESACCTTO;
import com.melrolio.psom.signuprq.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprq.reference.REFRESH;
import com.melrolio.psom.signuprq.reference.REJECTIFMISSING;
import com.melrolio.psom.signuprq.reference.SECURITYNAME;
import com.melrolio.psom.signuprq.reference.SIGNUPMSGSRQV1;
import com.melrolio.psom.signuprq.reference.SPNAME;
import com.melrolio.psom.signuprq.reference.STATE;
import com.melrolio.psom.signuprq.reference.SVC;
import com.melrolio.psom.signuprq.reference.SVCADD;
import com.melrolio.psom.signuprq.reference.SVCCHG;
import com.melrolio.psom.signuprq.reference.SVCDEL;
import com.melrolio.psom.signuprq.reference.TAN;
import com.melrolio.psom.signuprq.reference.TAXID;
import com.melrolio.psom.signuprq.reference.TOKEN;
import com.melrolio.psom.signuprq.reference.TOKENONLY;
import com.melrolio.psom.signuprq.reference.TRNUID;
import com.melrolio.psom.signuprq.reference.USERID;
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

/**
 * Joins the generic sdom2 factory to the signup reference Factory interface. Both constructors are
 * private, so callers get instances only through the two getFactory methods.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory
        implements com.melrolio.psom.signuprq.reference.Factory {
    /**
     * Namespace that every createX method puts into the element's qualified name, and that the
     * namespace-aware overloads compare against. It is set once in a constructor, and nothing in
     * this class reassigns it afterwards.
     */
    private Namespace targetNamespace;

    /**
     * Static and shared by every Factory instance. It maps a bare element name to its CreateInfo,
     * and an entry is replaced in place the first time its create method is resolved.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap;
    /**
     * Shared instance with the default namespace, built during class initialization and returned
     * by getFactory().
     */
    private static final Factory theFactory;
    /**
     * Passed to Method.invoke, because every create method takes no arguments.
     */
    private static final Object[] noParams;
    /**
     * Passed to Class.getMethod so the lookup matches only the no-argument overload of a createX
     * name.
     */
    private static final Class[] noClasses;
    /**
     * A single evaluator for the whole class, handed out by getXPathEvaluator instead of being
     * built on each call.
     */
    private static final Evaluator evaluatorInstance;

    /**
     * Takes the superclass's default namespace. This is the constructor behind the shared
     * instance.
     */
    private Factory() {
        targetNamespace = getDefaultNamespace();
    }
    /**
     * A non-null URI gets its own namespace from createNamespace. A null URI falls back to the
     * superclass's global element namespace, so getFactory(null) still yields a factory with a
     * target namespace.
     */
    private Factory(String targetNamespaceUri) {
        if (targetNamespaceUri != null) {
            targetNamespace = createNamespace("", targetNamespaceUri);
        } else {
            targetNamespace = getGlobalElementNamespace();
        }
    }

    public Namespace getTargetNamespace() {
        return targetNamespace;
    }

    /**
     * Returns the same instance on every call, because it is a static final field set in the
     * static initializer.
     */
    public static Factory getFactory() {
        return theFactory;
    }

    /**
     * Returns a new Factory on every call, with nothing cached, so two calls with the same URI
     * give two distinct factories. They still share infoMap, so a create method resolved through
     * one is reused by the other.
     */
    public static Factory getFactory(String targetNamespaceUri) {
        return new Factory(targetNamespaceUri);
    }

    public com.melrolio.sdom2.Document createDocument() {
        return new Document(this);
    }

    public com.melrolio.sdom2.Document createDocument(String qualifiedName, String namespaceUri) {
        return new Document(this,qualifiedName, namespaceUri);
    }

    /**
     * Static, so the caller gets the same evaluator no matter which factory instance it holds.
     */
    public static Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    /**
     * Dispatches by name alone and ignores namespaces; a registered name always comes back in this
     * factory's targetNamespace. There are three branches: an unregistered name goes to the
     * superclass, a name whose Method is already cached is invoked directly, and otherwise the
     * Method is resolved by name, cached, then invoked. For example, the first request for CITY
     * through any dispatch overload takes the third branch, and every later request takes the
     * second.
     */
    public Element createElement(String name) {
        // Only the static block and the caching puts below write to this private map. So a null
        // here means the name is not one of the 63 registered there.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            return super.createElement(name);
        } else if (info.createMethod != null) {
            try {
                // The cast is inside the try. If the created object is not an Element, the
                // ClassCastException is also rethrown as a ValidationException, whose message is
                // only the caught exception's toString text.
                return (Element)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            // Look up the create method once by name and cache it in the map
            Method method = null;
            try {
                // Builds the method name from the entry's propertyName; for example, an entry
                // whose propertyName is CITY resolves createCITY(). getMethod finds only public
                // methods, and all 63 createX methods below are public.
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                // A missing or inaccessible method shows up to callers as a ValidationException,
                // not as a reflection exception.
                throw new ValidationException(e.toString(), null);
            }
            // Keeps the CreateInfo that addMethod returns and stores it under the same key, so the
            // next lookup finds createMethod set. If two threads miss at the same moment, each
            // resolves and stores the Method; the later put replaces the earlier one with the same
            // lookup result.
            info = info.addMethod(method);
            infoMap.putCreateInfo(name,info);
            try {
                // Invoked on this rather than on theFactory. So even though the cached Method is
                // shared, the element gets the calling instance's targetNamespace.
                return (Element)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Uses the same three-branch dispatch as createElement(String), but the result must be a
     * DataElement. A registered name whose element is not a DataElement fails with
     * ValidationException from the cast, rather than falling back to the superclass.
     */
    public DataElement createDataElement(String name) {
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            return super.createDataElement(name);
        } else if (info.createMethod != null) {
            try {
                // The cast failure is caught by the surrounding catch, like the failures of invoke
                // itself.
                return (DataElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                // Same lookup as in createElement(String), and it fills the same cache entry, so
                // either method can resolve first.
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            // Stored under the name as passed, which is the same key the lookup above used.
            infoMap.putCreateInfo(name,info);
            try {
                return (DataElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Three-branch dispatch that requires an EmptyElement result. The superclass handles
     * unregistered names, and a registered name whose element is of another kind ends in
     * ValidationException.
     */
    public EmptyElement createEmptyElement(String name) {
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            return super.createEmptyElement(name);
        } else if (info.createMethod != null) {
            try {
                // Reuses a Method that may have been cached by an overload asking for a different
                // element kind; only the cast here differs.
                return (EmptyElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            // After this put, every later call for the name, through any overload, skips the
            // reflective lookup.
            info = info.addMethod(method);
            infoMap.putCreateInfo(name,info);
            try {
                return (EmptyElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Three-branch dispatch that requires a MixedElement result. It uses the same cache, the same
     * failure wrapping and the same fallback for unregistered names as the other name-only
     * overloads.
     */
    public MixedElement createMixedElement(String name) {
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            return super.createMixedElement(name);
        } else if (info.createMethod != null) {
            try {
                // Every exception from the invocation or the cast becomes a ValidationException
                // with only the toString text.
                return (MixedElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                // A name that is registered but has no matching public no-argument createX method
                // fails here on every call, because nothing is cached for it.
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name,info);
            try {
                return (MixedElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Namespace-aware dispatch: the registered create method is used only when the name is
     * registered and the namespace equals targetNamespace. A registered name in any other
     * namespace is built by the superclass instead. For example, CITY with this factory's
     * targetNamespace yields the CITY element, while CITY with a different namespace goes to
     * super.
     */
    public Element createElement(String qualifiedName, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(qualifiedName);
        // The order of the two tests matters. namespace is dereferenced only when the name is
        // registered, so a null namespace reaches super for an unknown name but throws
        // NullPointerException for a registered one.
        if (info == null || !namespace.equals(targetNamespace)) {
            return super.createElement(qualifiedName, namespace);
        } else if (info.createMethod != null) {
            try {
                // The element is created in targetNamespace, which the test above has already
                // shown to be equal to the namespace passed in.
                return (Element)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            // The cache key is the qualified name exactly as passed, the same string used for the
            // lookup above.
            infoMap.putCreateInfo(qualifiedName,info);
            try {
                return (Element)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Same namespace test as createElement(String, Namespace), with the result cast to
     * DataElement. A registered name in the target namespace whose element is not a DataElement
     * ends in ValidationException rather than reaching super.
     */
    public DataElement createDataElement(String qualifiedName, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(qualifiedName);
        // Unregistered names and foreign namespaces both go to the superclass with the original
        // arguments.
        if (info == null || !namespace.equals(targetNamespace)) {
            return super.createDataElement(qualifiedName, namespace);
        } else if (info.createMethod != null) {
            try {
                return (DataElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            // This fills the shared entry, so the name-only overloads find the Method already
            // cached afterwards.
            infoMap.putCreateInfo(qualifiedName,info);
            try {
                return (DataElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Namespace-aware dispatch that requires an EmptyElement. It follows the same rules for
     * matching, caching and wrapping failures as the other namespace-aware overloads.
     */
    public EmptyElement createEmptyElement(String qualifiedName, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(qualifiedName);
        // A null namespace with a registered name throws NullPointerException here, before any
        // reflection.
        if (info == null || !namespace.equals(targetNamespace)) {
            return super.createEmptyElement(qualifiedName, namespace);
        } else if (info.createMethod != null) {
            try {
                return (EmptyElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            // Caching here also serves the name-only overloads, since the key is the same plain
            // string.
            info = info.addMethod(method);
            infoMap.putCreateInfo(qualifiedName,info);
            try {
                return (EmptyElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Namespace-aware dispatch that requires a MixedElement. Apart from the cast, it is identical
     * to the three overloads above.
     */
    public MixedElement createMixedElement(String qualifiedName, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(qualifiedName);
        if (info == null || !namespace.equals(targetNamespace)) {
            return super.createMixedElement(qualifiedName, namespace);
        } else if (info.createMethod != null) {
            try {
                // A ClassCastException from this cast is caught and rethrown as a
                // ValidationException.
                return (MixedElement)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(qualifiedName,info);
            try {
                return (MixedElement)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * type reaches only the superclass path. A registered name in the target namespace is built by
     * its create method, and type has no effect.
     */
    public Element createElement(String qualifiedName, Namespace namespace, int type) {
        CreateInfo info = infoMap.getCreateInfo(qualifiedName);
        // The namespace test and the null-namespace behavior are the same as in the two-argument
        // overloads.
        if (info == null || !namespace.equals(targetNamespace)) {
            return super.createElement(qualifiedName, namespace, type);
        } else if (info.createMethod != null) {
            try {
                return (Element)info.createMethod.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method method = null;
            try {
                // A Method resolved here serves later calls to the other eight dispatch overloads
                // as well, because it is stored in the shared map.
                method = Factory.class.getMethod("create"+info.propertyName,noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(qualifiedName,info);
            try {
                // Invoked with no arguments, so nothing from the type parameter reaches the
                // created element.
                return (Element)method.invoke(this,noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Each createX method builds a new element whose qualified name comes from the literal element
     * name and targetNamespace, and passes this factory to the implementation. For reflective
     * dispatch to reach a method, the part of its name after create must equal the propertyName of
     * the map entry.
     */
    public BILLERID createBILLERID() {
        return new BILLERIDImpl(getQName("BILLERID",targetNamespace), null, this);
    }
    public PAYEELSTID createPAYEELSTID() {
        return new PAYEELSTIDImpl(getQName("PAYEELSTID",targetNamespace), null, this);
    }
    public BANKID createBANKID() {
        return new BANKIDImpl(getQName("BANKID",targetNamespace), null, this);
    }
    public ENROLLRQ createENROLLRQ() {
        return new ENROLLRQImpl(getQName("ENROLLRQ",targetNamespace), null, this);
    }
    public TOKENONLY createTOKENONLY() {
        return new TOKENONLYImpl(getQName("TOKENONLY",targetNamespace), null, this);
    }
    public PRESACCTFROM createPRESACCTFROM() {
        return new PRESACCTFROMImpl(getQName("PRESACCTFROM",targetNamespace), null, this);
    }
    public STATE createSTATE() {
        return new STATEImpl(getQName("STATE",targetNamespace), null, this);
    }
    public DATEBIRTH createDATEBIRTH() {
        return new DATEBIRTHImpl(getQName("DATEBIRTH",targetNamespace), null, this);
    }
    public CCACCTTO createCCACCTTO() {
        return new CCACCTTOImpl(getQName("CCACCTTO",targetNamespace), null, this);
    }
    public INVACCTTO createINVACCTTO() {
        return new INVACCTTOImpl(getQName("INVACCTTO",targetNamespace), null, this);
    }
    public POSTALCODE createPOSTALCODE() {
        return new POSTALCODEImpl(getQName("POSTALCODE",targetNamespace), null, this);
    }
    public PAYEEID createPAYEEID() {
        return new PAYEEIDImpl(getQName("PAYEEID",targetNamespace), null, this);
    }
    public ACCTTYPE createACCTTYPE() {
        return new ACCTTYPEImpl(getQName("ACCTTYPE",targetNamespace), null, this);
    }
    public INVACCTFROM createINVACCTFROM() {
        return new INVACCTFROMImpl(getQName("INVACCTFROM",targetNamespace), null, this);
    }
    public BRANCHID createBRANCHID() {
        return new BRANCHIDImpl(getQName("BRANCHID",targetNamespace), null, this);
    }
    public SECURITYNAME createSECURITYNAME() {
        return new SECURITYNAMEImpl(getQName("SECURITYNAME",targetNamespace), null, this);
    }
    public BUSNAMEACCTHELD createBUSNAMEACCTHELD() {
        return new BUSNAMEACCTHELDImpl(getQName("BUSNAMEACCTHELD",targetNamespace), null, this);
    }
    public FIRSTNAME createFIRSTNAME() {
        return new FIRSTNAMEImpl(getQName("FIRSTNAME",targetNamespace), null, this);
    }
    /**
     * This method can be called directly or reached reflectively through the dispatch methods;
     * both paths run this same body.
     */
    public TAN createTAN() {
        return new TANImpl(getQName("TAN",targetNamespace), null, this);
    }
    public COUNTRY createCOUNTRY() {
        return new COUNTRYImpl(getQName("COUNTRY",targetNamespace), null, this);
    }
    public ACCTRQ createACCTRQ() {
        return new ACCTRQImpl(getQName("ACCTRQ",targetNamespace), null, this);
    }
    public REJECTIFMISSING createREJECTIFMISSING() {
        return new REJECTIFMISSINGImpl(getQName("REJECTIFMISSING",targetNamespace), null, this);
    }
    public SVCADD createSVCADD() {
        return new SVCADDImpl(getQName("SVCADD",targetNamespace), null, this);
    }
    /**
     * Every call returns a new object; nothing is pooled or shared between calls or between
     * factories.
     */
    public TOKEN createTOKEN() {
        return new TOKENImpl(getQName("TOKEN",targetNamespace), null, this);
    }
    public BANKACCTTO createBANKACCTTO() {
        return new BANKACCTTOImpl(getQName("BANKACCTTO",targetNamespace), null, this);
    }
    public ACCTID createACCTID() {
        return new ACCTIDImpl(getQName("ACCTID",targetNamespace), null, this);
    }
    public USERID createUSERID() {
        return new USERIDImpl(getQName("USERID",targetNamespace), null, this);
    }
    public REFRESH createREFRESH() {
        return new REFRESHImpl(getQName("REFRESH",targetNamespace), null, this);
    }
    public ACCTTRNRQ createACCTTRNRQ() {
        return new ACCTTRNRQImpl(getQName("ACCTTRNRQ",targetNamespace), null, this);
    }
    public ACCTINFOTRNRQ createACCTINFOTRNRQ() {
        return new ACCTINFOTRNRQImpl(getQName("ACCTINFOTRNRQ",targetNamespace), null, this);
    }
    public MIDDLENAME createMIDDLENAME() {
        return new MIDDLENAMEImpl(getQName("MIDDLENAME",targetNamespace), null, this);
    }
    public BILLPUB createBILLPUB() {
        return new BILLPUBImpl(getQName("BILLPUB",targetNamespace), null, this);
    }
    public TRNUID createTRNUID() {
        return new TRNUIDImpl(getQName("TRNUID",targetNamespace), null, this);
    }
    public EVEPHONE createEVEPHONE() {
        return new EVEPHONEImpl(getQName("EVEPHONE",targetNamespace), null, this);
    }
    public BANKACCTFROM createBANKACCTFROM() {
        return new BANKACCTFROMImpl(getQName("BANKACCTFROM",targetNamespace), null, this);
    }
    public EMAIL createEMAIL() {
        return new EMAILImpl(getQName("EMAIL",targetNamespace), null, this);
    }
    public LASTNAME createLASTNAME() {
        return new LASTNAMEImpl(getQName("LASTNAME",targetNamespace), null, this);
    }
    public SPNAME createSPNAME() {
        return new SPNAMEImpl(getQName("SPNAME",targetNamespace), null, this);
    }
    public ACCTSYNCRQ createACCTSYNCRQ() {
        return new ACCTSYNCRQImpl(getQName("ACCTSYNCRQ",targetNamespace), null, this);
    }
    public SVCDEL createSVCDEL() {
        return new SVCDELImpl(getQName("SVCDEL",targetNamespace), null, this);
    }
    public SVC createSVC() {
        return new SVCImpl(getQName("SVC",targetNamespace), null, this);
    }
    /**
     * The name passed to getQName must match the registration in the static block, or dispatch by
     * name will not produce this element type.
     */
    public SIGNUPMSGSRQV1 createSIGNUPMSGSRQV1() {
        return new SIGNUPMSGSRQV1Impl(getQName("SIGNUPMSGSRQV1",targetNamespace), null, this);
    }
    public NAMEACCTHELD createNAMEACCTHELD() {
        return new NAMEACCTHELDImpl(getQName("NAMEACCTHELD",targetNamespace), null, this);
    }
    public CHGUSERINFORQ createCHGUSERINFORQ() {
        return new CHGUSERINFORQImpl(getQName("CHGUSERINFORQ",targetNamespace), null, this);
    }
    public CITY createCITY() {
        return new CITYImpl(getQName("CITY",targetNamespace), null, this);
    }
    public ACCTKEY createACCTKEY() {
        return new ACCTKEYImpl(getQName("ACCTKEY",targetNamespace), null, this);
    }
    public BILLERNAME createBILLERNAME() {
        return new BILLERNAMEImpl(getQName("BILLERNAME",targetNamespace), null, this);
    }
    public DAYPHONE createDAYPHONE() {
        return new DAYPHONEImpl(getQName("DAYPHONE",targetNamespace), null, this);
    }
    public ACCTINFORQ createACCTINFORQ() {
        return new ACCTINFORQImpl(getQName("ACCTINFORQ",targetNamespace), null, this);
    }
    public CHGUSERINFOSYNCRQ createCHGUSERINFOSYNCRQ() {
        return new CHGUSERINFOSYNCRQImpl(getQName("CHGUSERINFOSYNCRQ",targetNamespace), null, this);
    }
    public SVCCHG createSVCCHG() {
        return new SVCCHGImpl(getQName("SVCCHG",targetNamespace), null, this);
    }
    public CHGUSERINFOTRNRQ createCHGUSERINFOTRNRQ() {
        return new CHGUSERINFOTRNRQImpl(getQName("CHGUSERINFOTRNRQ",targetNamespace), null, this);
    }
    public CLTCOOKIE createCLTCOOKIE() {
        return new CLTCOOKIEImpl(getQName("CLTCOOKIE",targetNamespace), null, this);
    }
    /**
     * Like every create method here, the element's namespace comes from the instance, not from a
     * static default, so the shared factory and a URI-specific factory give different qualified
     * names.
     */
    public ENROLLTRNRQ createENROLLTRNRQ() {
        return new ENROLLTRNRQImpl(getQName("ENROLLTRNRQ",targetNamespace), null, this);
    }
    public PRESACCTTO createPRESACCTTO() {
        return new PRESACCTTOImpl(getQName("PRESACCTTO",targetNamespace), null, this);
    }
    public BROKERID createBROKERID() {
        return new BROKERIDImpl(getQName("BROKERID",targetNamespace), null, this);
    }
    public DTACCTUP createDTACCTUP() {
        return new DTACCTUPImpl(getQName("DTACCTUP",targetNamespace), null, this);
    }
    public CCACCTFROM createCCACCTFROM() {
        return new CCACCTFROMImpl(getQName("CCACCTFROM",targetNamespace), null, this);
    }
    public ADDR3 createADDR3() {
        return new ADDR3Impl(getQName("ADDR3",targetNamespace), null, this);
    }
    public PRESNAMEADDRESS createPRESNAMEADDRESS() {
        return new PRESNAMEADDRESSImpl(getQName("PRESNAMEADDRESS",targetNamespace), null, this);
    }
    public TAXID createTAXID() {
        return new TAXIDImpl(getQName("TAXID",targetNamespace), null, this);
    }
    public ADDR2 createADDR2() {
        return new ADDR2Impl(getQName("ADDR2",targetNamespace), null, this);
    }
    /**
     * Last of the 63 create methods. A new element needs both a method here and a matching
     * putCreateInfo in the static block, otherwise its name falls through to the superclass.
     */
    public ADDR1 createADDR1() {
        return new ADDR1Impl(getQName("ADDR1",targetNamespace), null, this);
    }

    static {
        // The argument 63 equals the number of names registered below.
        infoMap = new ConcurrentReaderCreateInfoMap(63);
        // Built before the map is filled. The no-argument constructor only sets the namespace, so
        // it does not depend on the map's contents.
        theFactory = new Factory();
        noParams = new Object[]{};
        noClasses = new Class[]{};
        // Created once here and returned unchanged by getXPathEvaluator.
        evaluatorInstance = new Evaluator();
        // Entries are registered from name strings alone. The dispatch methods resolve and cache a
        // Method for any entry whose createMethod is still null, so the first request for each
        // name costs one reflective lookup.
        infoMap.putCreateInfo("BILLERID",new CreateInfo("BILLERID","BILLERID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("PAYEELSTID",new CreateInfo("PAYEELSTID","PAYEELSTID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BANKID",new CreateInfo("BANKID","BANKID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ENROLLRQ",new CreateInfo("ENROLLRQ","ENROLLRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("TOKENONLY",new CreateInfo("TOKENONLY","TOKENONLY","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("PRESACCTFROM",new CreateInfo("PRESACCTFROM","PRESACCTFROM","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("STATE",new CreateInfo("STATE","STATE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("DATEBIRTH",new CreateInfo("DATEBIRTH","DATEBIRTH","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CCACCTTO",new CreateInfo("CCACCTTO","CCACCTTO","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("INVACCTTO",new CreateInfo("INVACCTTO","INVACCTTO","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("POSTALCODE",new CreateInfo("POSTALCODE","POSTALCODE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("PAYEEID",new CreateInfo("PAYEEID","PAYEEID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTTYPE",new CreateInfo("ACCTTYPE","ACCTTYPE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("INVACCTFROM",new CreateInfo("INVACCTFROM","INVACCTFROM","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BRANCHID",new CreateInfo("BRANCHID","BRANCHID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SECURITYNAME",new CreateInfo("SECURITYNAME","SECURITYNAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BUSNAMEACCTHELD",new CreateInfo("BUSNAMEACCTHELD","BUSNAMEACCTHELD","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("FIRSTNAME",new CreateInfo("FIRSTNAME","FIRSTNAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("TAN",new CreateInfo("TAN","TAN","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("COUNTRY",new CreateInfo("COUNTRY","COUNTRY","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTRQ",new CreateInfo("ACCTRQ","ACCTRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("REJECTIFMISSING",new CreateInfo("REJECTIFMISSING","REJECTIFMISSING","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SVCADD",new CreateInfo("SVCADD","SVCADD","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("TOKEN",new CreateInfo("TOKEN","TOKEN","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BANKACCTTO",new CreateInfo("BANKACCTTO","BANKACCTTO","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTID",new CreateInfo("ACCTID","ACCTID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("USERID",new CreateInfo("USERID","USERID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("REFRESH",new CreateInfo("REFRESH","REFRESH","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTTRNRQ",new CreateInfo("ACCTTRNRQ","ACCTTRNRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTINFOTRNRQ",new CreateInfo("ACCTINFOTRNRQ","ACCTINFOTRNRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("MIDDLENAME",new CreateInfo("MIDDLENAME","MIDDLENAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BILLPUB",new CreateInfo("BILLPUB","BILLPUB","com.melrolio.psom.signuprq.reference",false));
        // The key and the createX method name must be spelled identically, because the dispatch
        // methods join create with the entry's propertyName to find the method.
        infoMap.putCreateInfo("TRNUID",new CreateInfo("TRNUID","TRNUID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("EVEPHONE",new CreateInfo("EVEPHONE","EVEPHONE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BANKACCTFROM",new CreateInfo("BANKACCTFROM","BANKACCTFROM","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("EMAIL",new CreateInfo("EMAIL","EMAIL","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("LASTNAME",new CreateInfo("LASTNAME","LASTNAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SPNAME",new CreateInfo("SPNAME","SPNAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTSYNCRQ",new CreateInfo("ACCTSYNCRQ","ACCTSYNCRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SVCDEL",new CreateInfo("SVCDEL","SVCDEL","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SVC",new CreateInfo("SVC","SVC","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SIGNUPMSGSRQV1",new CreateInfo("SIGNUPMSGSRQV1","SIGNUPMSGSRQV1","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("NAMEACCTHELD",new CreateInfo("NAMEACCTHELD","NAMEACCTHELD","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CHGUSERINFORQ",new CreateInfo("CHGUSERINFORQ","CHGUSERINFORQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CITY",new CreateInfo("CITY","CITY","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTKEY",new CreateInfo("ACCTKEY","ACCTKEY","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BILLERNAME",new CreateInfo("BILLERNAME","BILLERNAME","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("DAYPHONE",new CreateInfo("DAYPHONE","DAYPHONE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ACCTINFORQ",new CreateInfo("ACCTINFORQ","ACCTINFORQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CHGUSERINFOSYNCRQ",new CreateInfo("CHGUSERINFOSYNCRQ","CHGUSERINFOSYNCRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("SVCCHG",new CreateInfo("SVCCHG","SVCCHG","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CHGUSERINFOTRNRQ",new CreateInfo("CHGUSERINFOTRNRQ","CHGUSERINFOTRNRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CLTCOOKIE",new CreateInfo("CLTCOOKIE","CLTCOOKIE","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ENROLLTRNRQ",new CreateInfo("ENROLLTRNRQ","ENROLLTRNRQ","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("PRESACCTTO",new CreateInfo("PRESACCTTO","PRESACCTTO","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("BROKERID",new CreateInfo("BROKERID","BROKERID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("DTACCTUP",new CreateInfo("DTACCTUP","DTACCTUP","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("CCACCTFROM",new CreateInfo("CCACCTFROM","CCACCTFROM","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ADDR3",new CreateInfo("ADDR3","ADDR3","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("PRESNAMEADDRESS",new CreateInfo("PRESNAMEADDRESS","PRESNAMEADDRESS","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("TAXID",new CreateInfo("TAXID","TAXID","com.melrolio.psom.signuprq.reference",false));
        infoMap.putCreateInfo("ADDR2",new CreateInfo("ADDR2","ADDR2","com.melrolio.psom.signuprq.reference",false));
        // Last registration. Names not listed in this block are never dispatched to a createX
        // method by this class and go to the superclass instead.
        infoMap.putCreateInfo("ADDR1",new CreateInfo("ADDR1","ADDR1","com.melrolio.psom.signuprq.reference",false));
    }
}
