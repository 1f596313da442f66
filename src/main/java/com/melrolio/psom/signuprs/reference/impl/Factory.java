/*
 * Builds typed elements for the signup response vocabulary from a local name, and hands any name
 * it does not register to the inherited factory. A static table, filled once during class
 * initialization, holds one entry per registered name. The name-based create methods look up that
 * entry. On first use they find the matching public no-argument createXXX method by reflection,
 * store it back in the table and invoke it on the calling instance. Each typed createXXX method
 * builds a new element whose qualified name uses the instance's target namespace. The table, the
 * cached reflective methods, the shared instance and the XPath evaluator are static and shared by
 * all instances; only the target namespace differs per instance.
 */
package com.melrolio.psom.signuprs.reference.impl;

import com.melrolio.psom.signuprs.reference.ACCTID;
import com.melrolio.psom.signuprs.reference.ACCTINFO;
import com.melrolio.psom.signuprs.reference.ACCTINFORS;
import com.melrolio.psom.signuprs.reference.ACCTINFOTRNRS;
import com.melrolio.psom.signuprs.reference.ACCTKEY;
import com.melrolio.psom.signuprs.reference.ACCTRS;
import com.melrolio.psom.signuprs.reference.ACCTSYNCRS;
import com.melrolio.psom.signuprs.reference.ACCTTRNRS;
import com.melrolio.psom.signuprs.reference.ACCTTYPE;
import com.melrolio.psom.signuprs.reference.ADDR1;
import com.melrolio.psom.signuprs.reference.ADDR2;
import com.melrolio.psom.signuprs.reference.ADDR3;
import com.melrolio.psom.signuprs.reference.BANKACCTFROM;
import com.melrolio.psom.signuprs.reference.BANKACCTINFO;
import com.melrolio.psom.signuprs.reference.BANKACCTTO;
import com.melrolio.psom.signuprs.reference.BANKID;
import com.melrolio.psom.signuprs.reference.BILLERID;
import com.melrolio.psom.signuprs.reference.BILLERNAME;
import com.melrolio.psom.signuprs.reference.BILLPUB;
import com.melrolio.psom.signuprs.reference.BPACCTINFO;
import com.melrolio.psom.signuprs.reference.BRANCHID;
import com.melrolio.psom.signuprs.reference.BROKERID;
import com.melrolio.psom.signuprs.reference.BUSNAMEACCTHELD;
import com.melrolio.psom.signuprs.reference.CCACCTFROM;
import com.melrolio.psom.signuprs.reference.CCACCTINFO;
import com.melrolio.psom.signuprs.reference.CCACCTTO;
import com.melrolio.psom.signuprs.reference.CHECKING;
import com.melrolio.psom.signuprs.reference.CHGUSERINFORS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOSYNCRS;
import com.melrolio.psom.signuprs.reference.CHGUSERINFOTRNRS;
import com.melrolio.psom.signuprs.reference.CITY;
import com.melrolio.psom.signuprs.reference.CLTCOOKIE;
import com.melrolio.psom.signuprs.reference.CODE;
import com.melrolio.psom.signuprs.reference.COUNTRY;
import com.melrolio.psom.signuprs.reference.DAYPHONE;
import com.melrolio.psom.signuprs.reference.DESC;
import com.melrolio.psom.signuprs.reference.DTACCTUP;
import com.melrolio.psom.signuprs.reference.DTEXPIRE;
import com.melrolio.psom.signuprs.reference.DTINFOCHG;
import com.melrolio.psom.signuprs.reference.EMAIL;
import com.melrolio.psom.signuprs.reference.ENROLLRS;
import com.melrolio.psom.signuprs.reference.ENROLLTRNRS;
import com.melrolio.psom.signuprs.reference.EVEPHONE;
import com.melrolio.psom.signuprs.reference.FIRSTNAME;
import com.melrolio.psom.signuprs.reference.INVACCTFROM;
import com.melrolio.psom.signuprs.reference.INVACCTINFO;
import com.melrolio.psom.signuprs.reference.INVACCTTO;
import com.melrolio.psom.signuprs.reference.INVACCTTYPE;
import com.melrolio.psom.signuprs.reference.LASTNAME;
import com.melrolio.psom.signuprs.reference.LOSTSYNC;
import com.melrolio.psom.signuprs.reference.MESSAGE;
import com.melrolio.psom.signuprs.reference.MIDDLENAME;
import com.melrolio.psom.signuprs.reference.NAMEACCTHELD;
import com.melrolio.psom.signuprs.reference.OPTIONLEVEL;
import com.melrolio.psom.signuprs.reference.PAYEEID;
import com.melrolio.psom.signuprs.reference.PAYEELSTID;
import com.melrolio.psom.signuprs.reference.PHONE;
import com.melrolio.psom.signuprs.reference.POSTALCODE;
import com.melrolio.psom.signuprs.reference.PRESACCTFROM;
import com.melrolio.psom.signuprs.reference.PRESACCTINFO;
import com.melrolio.psom.signuprs.reference.PRESACCTTO;
import com.melrolio.psom.signuprs.reference.PRESNAMEADDRESS;
import com.melrolio.psom.signuprs.reference.REASON;
import com.melrolio.psom.signuprs.reference.SEVERITY;
import com.melrolio.psom.signuprs.reference.SIGNUPMSGSRSV1;
import com.melrolio.psom.signuprs.reference.SPNAME;
import com.melrolio.psom.signuprs.reference.STATE;
import com.melrolio.psom.signuprs.reference.STATUS;
import com.melrolio.psom.signuprs.reference.SUPTXDL;
import com.melrolio.psom.signuprs.reference.SVC;
import com.melrolio.psom.signuprs.reference.SVCADD;
import com.melrolio.psom.signuprs.reference.SVCCHG;
import com.melrolio.psom.signuprs.reference.SVCDEL;
import com.melrolio.psom.signuprs.reference.SVCSTATUS;
import com.melrolio.psom.signuprs.reference.TEMPPASS;
import com.melrolio.psom.signuprs.reference.TOKEN;
import com.melrolio.psom.signuprs.reference.TRNUID;
import com.melrolio.psom.signuprs.reference.USERID;
import com.melrolio.psom.signuprs.reference.USPRODUCTTYPE;
import com.melrolio.psom.signuprs.reference.XFERDEST;
import com.melrolio.psom.signuprs.reference.XFERSRC;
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
 * Builds the signup response element types by local name. Registered names are served by the typed
 * create methods below. Each method is found by reflection on first use and cached in a static map
 * that all instances share. Any other name goes to the base factory.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.signuprs.reference.Factory {
    /**
     * Namespace stamped onto the qualified name of every element from the typed create methods. It
     * also decides which namespace-checked requests this factory handles itself.
     */
    public Namespace getTargetNamespace() {
        return targetNamespace;
    }
    /**
     * Keyed by element local name and shared by every instance, so a Method resolved through one
     * factory is reused by all of them. It is created with capacity 81 in the static block and
     * filled by initCreateInfos, which finishes before class initialization completes and so
     * before getFactory can return to another thread.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap;
    /**
     * Assigned once in whichever constructor runs and not reassigned anywhere in this class. Every
     * typed create method and every namespace test in the two- and three-argument create methods
     * reads it.
     */
    private Namespace targetNamespace;
    /**
     * Built with the no-argument constructor, so its namespace comes from getDefaultNamespace
     * rather than from a uri.
     */
    private static final Factory theFactory;
    /**
     * Empty argument array passed to every Method.invoke call, matching the no-argument createXXX
     * methods that reflection resolves.
     */
    private static final Object[] noParams;
    /**
     * Empty parameter-type array for getMethod, so only a createXXX overload that takes no
     * arguments can be matched; an overload with parameters would not be found.
     */
    private static final Class[] noClasses;
    /**
     * One evaluator for all callers, so getXPathEvaluator never allocates and every caller shares
     * whatever state that evaluator holds.
     */
    private static final Evaluator evaluatorInstance;
    // Lazily resolved class used to look up the create methods by reflection
    static Class factoryClass;

    /**
     * Used only by the static block to build the shared instance.
     */
    private Factory() {
        super();
        // Takes the inherited default namespace, so the instance from getFactory() stamps that
        // namespace on every typed element it builds.
        targetNamespace = getDefaultNamespace();
    }

    /**
     * A non-null uri gives a namespace with empty prefix "" and that uri. A null uri falls back to
     * getGlobalElementNamespace, not to the default namespace that the shared instance uses.
     */
    private Factory(String uri) {
        super();
        if (uri != null) {
            // The prefix is always the empty string, so factories built this way differ only by
            // the uri of their target namespace.
            targetNamespace = createNamespace("", uri);
        } else {
            targetNamespace = getGlobalElementNamespace();
        }
    }

    /**
     * Always the same instance, created during class initialization with the default namespace.
     */
    public static Factory getFactory() {
        return theFactory;
    }

    /**
     * Returns a new factory on every call, unlike getFactory(). The static infoMap and its cached
     * Methods are still shared with every other instance, so only targetNamespace differs.
     */
    public static Factory getFactory(String uri) {
        // Nothing is cached per uri. Two calls with the same uri give two distinct factories, each
        // with a namespace from its own createNamespace call.
        return new Factory(uri);
    }

    public com.melrolio.sdom2.Document createDocument() {
        // Document resolves to the type in this package, because the sdom2 Document is only named
        // in full. It receives this instance, not the shared one, so a factory built for a uri
        // passes itself on.
        return new Document(this);
    }

    public com.melrolio.sdom2.Document createDocument(String rootLname, String rootUri) {
        // Both root arguments pass straight through. Nothing here checks that rootLname is a
        // registered name or that rootUri matches targetNamespace.
        return new Document(this, rootLname, rootUri);
    }

    /**
     * Shared evaluator built once in the static block; every caller gets the same instance.
     */
    public static Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    /**
     * Looks up by local name only, with no namespace check, so a registered name is always built
     * in targetNamespace. Unregistered names go to the base factory. Any failure in lookup, in
     * invocation or in the cast to Element is rethrown as ValidationException carrying only
     * ex.toString().
     */
    public Element createElement(String lname) {
        // Lookup is by exact string. "Temppass" in mixed case is not registered and goes to the
        // base factory, while "TEMPPASS" is served here.
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null) {
            // Names outside the 81 registrations, such as "FOO", get whatever the base factory
            // builds. No targetNamespace is applied on this branch.
            return super.createElement(lname);
        } else if (info.createMethod != null) {
            try {
                // Cached path. The cast sits inside the try, so a create method that returns
                // another kind of element surfaces as ValidationException, not ClassCastException.
                // An exception thrown inside the create method arrives wrapped in
                // InvocationTargetException and is reported the same way.
                return (Element) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                // When the create method itself throws, ex is the InvocationTargetException made
                // by Method.invoke. Its toString text names that wrapper, and the underlying
                // exception's message does not appear in it, because the wrapper keeps the target
                // separately.
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            // Starts null only so the variable is definitely assigned after the try. The catch
            // always throws, and getMethod either returns a Method or throws, so method is
            // non-null when addMethod runs.
            Method method = null;
            Class _factoryClass;
            try {
                // factoryClass is loaded by this class's own name on first need. loadClass throws
                // NoClassDefFoundError, an Error that the catch below does not take, so a missing
                // class propagates as that error rather than as ValidationException. Concurrent
                // first calls may each assign the field; both load the same name.
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                // For propertyName "TEMPPASS" this looks up createTEMPPASS with no parameters.
                // getMethod finds public methods only, so a create method must stay public to be
                // found.
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                // Reached when getMethod throws, for example NoSuchMethodException for a
                // registered name that has no public createXXX method. Nothing is cached on
                // failure, so such a name fails the same way on every call.
                throw new ValidationException(ex.toString(), null);
            }
            // The info returned by addMethod is what gets stored, so the next call for this name
            // takes the cached branch. Two threads resolving the same name at once each store an
            // entry, and the later put replaces the earlier.
            info = info.addMethod(method);
            // Stored before the invocation below, so the Method stays cached even if this first
            // invocation throws; later calls then take the cached branch and invoke it again.
            infoMap.putCreateInfo(lname,info);
            try {
                // Invoked on this instance, so the element gets this factory's targetNamespace
                // even though the Method is shared by all instances through the static map.
                return (Element) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Same lookup, caching and error wrapping as createElement(String). The result must be a
     * DataElement; a registered name whose create method returns another kind fails with
     * ValidationException.
     */
    public DataElement createDataElement(String lname) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null) {
            // Unregistered names get whatever DataElement the base factory builds. A registered
            // name never reaches super here, whatever kind of element its create method returns.
            return super.createDataElement(lname);
        } else if (info.createMethod != null) {
            try {
                // For example, "TEMPPASS" invokes createTEMPPASS, which returns a TEMPPASSImpl.
                // That succeeds only if TEMPPASSImpl is a DataElement; otherwise the
                // ClassCastException is caught below and reported as ValidationException.
                return (DataElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                // Same lazy class load as in createElement(String). Whichever of the nine
                // name-based methods runs first assigns factoryClass for all the others.
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // The Method is cached before the cast is tried. A name whose element is not a
            // DataElement still leaves a resolved entry, which createElement and the other kinds
            // then reuse.
            infoMap.putCreateInfo(lname,info);
            try {
                // Invoked on this instance, so the element takes this factory's targetNamespace,
                // just as in createElement(String).
                return (DataElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Same lookup, caching and error wrapping as createElement(String). The result must be an
     * EmptyElement, otherwise the cast fails inside the try and becomes ValidationException.
     */
    public EmptyElement createEmptyElement(String lname) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null) {
            // Delegates with lname alone. For an unregistered name this method adds nothing of its
            // own, not even targetNamespace.
            return super.createEmptyElement(lname);
        } else if (info.createMethod != null) {
            try {
                // The element's kind is not checked before invoking. The element is constructed
                // first and then discarded if the cast fails and the ClassCastException is turned
                // into ValidationException.
                return (EmptyElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                // Same one-time class load shared with the other name-based methods; once
                // factoryClass is set, this expression just reads the field.
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // This entry is the one createMixedElement, createDataElement and createElement find
            // next, whichever of them is called first afterwards.
            infoMap.putCreateInfo(lname,info);
            try {
                // The cast is the only check that the registered name builds an empty element; a
                // data or mixed element fails here on every call.
                return (EmptyElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Same lookup, caching and error wrapping as createElement(String). The result must be a
     * MixedElement, otherwise the cast fails inside the try and becomes ValidationException.
     */
    public MixedElement createMixedElement(String lname) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null) {
            // Base-factory fallback for mixed elements. As with the other one-argument forms, no
            // namespace is supplied by this class.
            return super.createMixedElement(lname);
        } else if (info.createMethod != null) {
            try {
                // On the cached path the whole cost is one reflective call and one cast; no string
                // building or getMethod lookup runs.
                return (MixedElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            // addMethod's result replaces the local info before it is stored, so the stored entry
            // is the one that holds the Method.
            info = info.addMethod(method);
            infoMap.putCreateInfo(lname,info);
            try {
                // A registered name whose element is not a MixedElement fails here after the
                // Method has already been cached above.
                return (MixedElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Only a registered name in this factory's targetNamespace is built here. Any other namespace
     * goes to the base factory, even for a registered name. ns is dereferenced only when the name
     * is registered. A null ns with an unregistered name therefore reaches super, while with a
     * registered name it throws NullPointerException.
     */
    public Element createElement(String lname, Namespace ns) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        // Short-circuit order matters: the map lookup result is tested before ns, so the namespace
        // comparison only runs for registered names.
        if (info == null || !ns.equals(targetNamespace)) {
            // A registered name in another namespace is built by super with that ns. The same
            // lname can therefore give a typed element in targetNamespace and a base-factory
            // element in any other namespace.
            return super.createElement(lname, ns);
        } else if (info.createMethod != null) {
            try {
                // ns is not passed on. The typed method uses targetNamespace, which the test above
                // has just shown to be equal to ns.
                return (Element) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // The entry cached here is found again by the one-argument methods, which skip the
            // namespace test entirely.
            infoMap.putCreateInfo(lname,info);
            try {
                return (Element) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Namespace-checked form of createDataElement(String). A registered name outside
     * targetNamespace is built by the base factory; inside it, the typed create method must return
     * a DataElement.
     */
    public DataElement createDataElement(String lname, Namespace ns) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        // Same two-part test as createElement(String, Namespace). Both the registration and the
        // namespace must match before the typed path is taken.
        if (info == null || !ns.equals(targetNamespace)) {
            return super.createDataElement(lname, ns);
        } else if (info.createMethod != null) {
            try {
                // The namespace has already matched, so a failure here can only come from the
                // invocation or the cast to DataElement.
                return (DataElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // Shared cache update; a name first resolved through this namespace-checked path is
            // served from the cache by the unchecked ones too.
            infoMap.putCreateInfo(lname,info);
            try {
                return (DataElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Namespace-checked form of createEmptyElement(String). Outside targetNamespace the base
     * factory decides; inside it, the typed create method must return an EmptyElement.
     */
    public EmptyElement createEmptyElement(String lname, Namespace ns) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null || !ns.equals(targetNamespace)) {
            // Foreign namespaces and unregistered names both go to the base factory with the
            // caller's ns unchanged.
            return super.createEmptyElement(lname, ns);
        } else if (info.createMethod != null) {
            try {
                // ns equals targetNamespace here, so the typed element's qualified name uses the
                // same namespace the caller asked for.
                return (EmptyElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // Cached before the invocation, as in the other forms, so a failing create method is
            // resolved only once.
            infoMap.putCreateInfo(lname,info);
            try {
                return (EmptyElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Namespace-checked form of createMixedElement(String). Outside targetNamespace the base
     * factory decides; inside it, the typed create method must return a MixedElement.
     */
    public MixedElement createMixedElement(String lname, Namespace ns) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null || !ns.equals(targetNamespace)) {
            // Fallback for mixed elements in any namespace other than targetNamespace, and for
            // names this factory does not register.
            return super.createMixedElement(lname, ns);
        } else if (info.createMethod != null) {
            try {
                // The MixedElement cast is checked only after the element is built; a mismatch
                // surfaces as ValidationException, not ClassCastException.
                return (MixedElement) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // The Method for this name is now shared by all nine name-based create methods and all
            // instances.
            infoMap.putCreateInfo(lname,info);
            try {
                return (MixedElement) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * type reaches only the base factory. A registered name in the target namespace ignores
     * it and is built exactly as by createElement(String).
     */
    public Element createElement(String lname, Namespace ns, int type) {
        CreateInfo info = infoMap.getCreateInfo(lname);
        if (info == null || !ns.equals(targetNamespace)) {
            // type is forwarded only on this branch, together with the caller's ns.
            return super.createElement(lname, ns, type);
        } else if (info.createMethod != null) {
            try {
                // type is dropped here. The registered name's own create method decides the
                // element kind, whatever value the caller passed.
                return (Element) info.createMethod.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        } else {
            Method method = null;
            Class _factoryClass;
            try {
                _factoryClass = (factoryClass == null ? (factoryClass = loadClass("com.melrolio.psom.signuprs.reference.impl.Factory")) : factoryClass);
                method = _factoryClass.getMethod(new StringBuffer().append("create").append(info.propertyName).toString(), noClasses);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
            info = info.addMethod(method);
            // Same cache update as the other forms; the next call for this name takes the cached
            // branch whatever type it passes.
            infoMap.putCreateInfo(lname,info);
            try {
                return (Element) method.invoke(this, noParams);
            } catch (Exception ex) {
                throw new ValidationException(ex.toString(), null);
            }
        }
    }

    /**
     * Each typed create method builds a fresh element in targetNamespace and passes this factory.
     * Its local name literal matches both the method suffix and the key registered in
     * initCreateInfos. When adding an element, keep all three the same, since name-based creation
     * goes through the key and the suffix.
     */
    public TEMPPASS createTEMPPASS() {
        // On the shared instance this element gets local name "TEMPPASS" in the default namespace.
        // On a factory from getFactory(uri) it gets the same local name in that uri's namespace.
        return new TEMPPASSImpl(getQName("TEMPPASS", targetNamespace), null, this);
    }

    public CLTCOOKIE createCLTCOOKIE() {
        return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }

    public ACCTTRNRS createACCTTRNRS() {
        return new ACCTTRNRSImpl(getQName("ACCTTRNRS", targetNamespace), null, this);
    }

    public COUNTRY createCOUNTRY() {
        return new COUNTRYImpl(getQName("COUNTRY", targetNamespace), null, this);
    }

    public SVCADD createSVCADD() {
        return new SVCADDImpl(getQName("SVCADD", targetNamespace), null, this);
    }

    public ENROLLRS createENROLLRS() {
        return new ENROLLRSImpl(getQName("ENROLLRS", targetNamespace), null, this);
    }

    public ACCTTYPE createACCTTYPE() {
        return new ACCTTYPEImpl(getQName("ACCTTYPE", targetNamespace), null, this);
    }

    public CHGUSERINFOSYNCRS createCHGUSERINFOSYNCRS() {
        return new CHGUSERINFOSYNCRSImpl(getQName("CHGUSERINFOSYNCRS", targetNamespace), null, this);
    }

    public SVCSTATUS createSVCSTATUS() {
        return new SVCSTATUSImpl(getQName("SVCSTATUS", targetNamespace), null, this);
    }

    public SVC createSVC() {
        // "SVC" is its own key, separate from "SVCADD", "SVCCHG", "SVCDEL" and "SVCSTATUS". Lookup
        // is by the whole string, never by prefix.
        return new SVCImpl(getQName("SVC", targetNamespace), null, this);
    }

    public XFERSRC createXFERSRC() {
        return new XFERSRCImpl(getQName("XFERSRC", targetNamespace), null, this);
    }

    public INVACCTINFO createINVACCTINFO() {
        return new INVACCTINFOImpl(getQName("INVACCTINFO", targetNamespace), null, this);
    }

    public DTEXPIRE createDTEXPIRE() {
        return new DTEXPIREImpl(getQName("DTEXPIRE", targetNamespace), null, this);
    }

    public BPACCTINFO createBPACCTINFO() {
        return new BPACCTINFOImpl(getQName("BPACCTINFO", targetNamespace), null, this);
    }

    public LASTNAME createLASTNAME() {
        return new LASTNAMEImpl(getQName("LASTNAME", targetNamespace), null, this);
    }

    public CHECKING createCHECKING() {
        return new CHECKINGImpl(getQName("CHECKING", targetNamespace), null, this);
    }

    public DTACCTUP createDTACCTUP() {
        return new DTACCTUPImpl(getQName("DTACCTUP", targetNamespace), null, this);
    }

    public OPTIONLEVEL createOPTIONLEVEL() {
        return new OPTIONLEVELImpl(getQName("OPTIONLEVEL", targetNamespace), null, this);
    }

    public ENROLLTRNRS createENROLLTRNRS() {
        return new ENROLLTRNRSImpl(getQName("ENROLLTRNRS", targetNamespace), null, this);
    }

    public USPRODUCTTYPE createUSPRODUCTTYPE() {
        return new USPRODUCTTYPEImpl(getQName("USPRODUCTTYPE", targetNamespace), null, this);
    }

    public TOKEN createTOKEN() {
        return new TOKENImpl(getQName("TOKEN", targetNamespace), null, this);
    }

    public PHONE createPHONE() {
        return new PHONEImpl(getQName("PHONE", targetNamespace), null, this);
    }

    public SVCCHG createSVCCHG() {
        return new SVCCHGImpl(getQName("SVCCHG", targetNamespace), null, this);
    }

    public CHGUSERINFOTRNRS createCHGUSERINFOTRNRS() {
        return new CHGUSERINFOTRNRSImpl(getQName("CHGUSERINFOTRNRS", targetNamespace), null, this);
    }

    public DAYPHONE createDAYPHONE() {
        return new DAYPHONEImpl(getQName("DAYPHONE", targetNamespace), null, this);
    }

    public ACCTINFOTRNRS createACCTINFOTRNRS() {
        return new ACCTINFOTRNRSImpl(getQName("ACCTINFOTRNRS", targetNamespace), null, this);
    }

    public CITY createCITY() {
        return new CITYImpl(getQName("CITY", targetNamespace), null, this);
    }

    public SUPTXDL createSUPTXDL() {
        return new SUPTXDLImpl(getQName("SUPTXDL", targetNamespace), null, this);
    }

    public BILLERID createBILLERID() {
        return new BILLERIDImpl(getQName("BILLERID", targetNamespace), null, this);
    }

    public ACCTINFORS createACCTINFORS() {
        return new ACCTINFORSImpl(getQName("ACCTINFORS", targetNamespace), null, this);
    }

    public BROKERID createBROKERID() {
        return new BROKERIDImpl(getQName("BROKERID", targetNamespace), null, this);
    }

    public BUSNAMEACCTHELD createBUSNAMEACCTHELD() {
        return new BUSNAMEACCTHELDImpl(getQName("BUSNAMEACCTHELD", targetNamespace), null, this);
    }

    public NAMEACCTHELD createNAMEACCTHELD() {
        return new NAMEACCTHELDImpl(getQName("NAMEACCTHELD", targetNamespace), null, this);
    }

    public PRESNAMEADDRESS createPRESNAMEADDRESS() {
        return new PRESNAMEADDRESSImpl(getQName("PRESNAMEADDRESS", targetNamespace), null, this);
    }

    public ACCTKEY createACCTKEY() {
        return new ACCTKEYImpl(getQName("ACCTKEY", targetNamespace), null, this);
    }

    public INVACCTFROM createINVACCTFROM() {
        return new INVACCTFROMImpl(getQName("INVACCTFROM", targetNamespace), null, this);
    }

    public ACCTSYNCRS createACCTSYNCRS() {
        return new ACCTSYNCRSImpl(getQName("ACCTSYNCRS", targetNamespace), null, this);
    }

    public INVACCTTYPE createINVACCTTYPE() {
        return new INVACCTTYPEImpl(getQName("INVACCTTYPE", targetNamespace), null, this);
    }

    public ACCTID createACCTID() {
        return new ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
    }

    public FIRSTNAME createFIRSTNAME() {
        return new FIRSTNAMEImpl(getQName("FIRSTNAME", targetNamespace), null, this);
    }

    public BILLERNAME createBILLERNAME() {
        return new BILLERNAMEImpl(getQName("BILLERNAME", targetNamespace), null, this);
    }

    public STATE createSTATE() {
        return new STATEImpl(getQName("STATE", targetNamespace), null, this);
    }

    public SEVERITY createSEVERITY() {
        return new SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
    }

    public BANKACCTINFO createBANKACCTINFO() {
        return new BANKACCTINFOImpl(getQName("BANKACCTINFO", targetNamespace), null, this);
    }

    public CCACCTINFO createCCACCTINFO() {
        return new CCACCTINFOImpl(getQName("CCACCTINFO", targetNamespace), null, this);
    }

    public SIGNUPMSGSRSV1 createSIGNUPMSGSRSV1() {
        // The name ends in a digit, but the key, the method suffix and the literal still match
        // character for character, so reflection finds createSIGNUPMSGSRSV1.
        return new SIGNUPMSGSRSV1Impl(getQName("SIGNUPMSGSRSV1", targetNamespace), null, this);
    }

    public MIDDLENAME createMIDDLENAME() {
        return new MIDDLENAMEImpl(getQName("MIDDLENAME", targetNamespace), null, this);
    }

    public XFERDEST createXFERDEST() {
        return new XFERDESTImpl(getQName("XFERDEST", targetNamespace), null, this);
    }

    public PRESACCTINFO createPRESACCTINFO() {
        return new PRESACCTINFOImpl(getQName("PRESACCTINFO", targetNamespace), null, this);
    }

    public PAYEEID createPAYEEID() {
        return new PAYEEIDImpl(getQName("PAYEEID", targetNamespace), null, this);
    }

    public BANKID createBANKID() {
        return new BANKIDImpl(getQName("BANKID", targetNamespace), null, this);
    }

    public BILLPUB createBILLPUB() {
        return new BILLPUBImpl(getQName("BILLPUB", targetNamespace), null, this);
    }

    public USERID createUSERID() {
        return new USERIDImpl(getQName("USERID", targetNamespace), null, this);
    }

    public REASON createREASON() {
        return new REASONImpl(getQName("REASON", targetNamespace), null, this);
    }

    public CHGUSERINFORS createCHGUSERINFORS() {
        return new CHGUSERINFORSImpl(getQName("CHGUSERINFORS", targetNamespace), null, this);
    }

    public MESSAGE createMESSAGE() {
        return new MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
    }

    public ACCTINFO createACCTINFO() {
        return new ACCTINFOImpl(getQName("ACCTINFO", targetNamespace), null, this);
    }

    public EMAIL createEMAIL() {
        return new EMAILImpl(getQName("EMAIL", targetNamespace), null, this);
    }

    public SVCDEL createSVCDEL() {
        return new SVCDELImpl(getQName("SVCDEL", targetNamespace), null, this);
    }

    public POSTALCODE createPOSTALCODE() {
        return new POSTALCODEImpl(getQName("POSTALCODE", targetNamespace), null, this);
    }

    public PRESACCTTO createPRESACCTTO() {
        return new PRESACCTTOImpl(getQName("PRESACCTTO", targetNamespace), null, this);
    }

    public TRNUID createTRNUID() {
        return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }

    public DESC createDESC() {
        return new DESCImpl(getQName("DESC", targetNamespace), null, this);
    }

    public PAYEELSTID createPAYEELSTID() {
        return new PAYEELSTIDImpl(getQName("PAYEELSTID", targetNamespace), null, this);
    }

    public ADDR3 createADDR3() {
        // ADDR3, ADDR2 and ADDR1 are three separate registered names, each with its own key,
        // create method and element class.
        return new ADDR3Impl(getQName("ADDR3", targetNamespace), null, this);
    }

    public ADDR2 createADDR2() {
        return new ADDR2Impl(getQName("ADDR2", targetNamespace), null, this);
    }

    public ADDR1 createADDR1() {
        return new ADDR1Impl(getQName("ADDR1", targetNamespace), null, this);
    }

    public INVACCTTO createINVACCTTO() {
        return new INVACCTTOImpl(getQName("INVACCTTO", targetNamespace), null, this);
    }

    public LOSTSYNC createLOSTSYNC() {
        return new LOSTSYNCImpl(getQName("LOSTSYNC", targetNamespace), null, this);
    }

    public CODE createCODE() {
        return new CODEImpl(getQName("CODE", targetNamespace), null, this);
    }

    public BRANCHID createBRANCHID() {
        return new BRANCHIDImpl(getQName("BRANCHID", targetNamespace), null, this);
    }

    public DTINFOCHG createDTINFOCHG() {
        return new DTINFOCHGImpl(getQName("DTINFOCHG", targetNamespace), null, this);
    }

    public BANKACCTFROM createBANKACCTFROM() {
        return new BANKACCTFROMImpl(getQName("BANKACCTFROM", targetNamespace), null, this);
    }

    public STATUS createSTATUS() {
        return new STATUSImpl(getQName("STATUS", targetNamespace), null, this);
    }

    public CCACCTFROM createCCACCTFROM() {
        return new CCACCTFROMImpl(getQName("CCACCTFROM", targetNamespace), null, this);
    }

    public PRESACCTFROM createPRESACCTFROM() {
        return new PRESACCTFROMImpl(getQName("PRESACCTFROM", targetNamespace), null, this);
    }

    public EVEPHONE createEVEPHONE() {
        return new EVEPHONEImpl(getQName("EVEPHONE", targetNamespace), null, this);
    }

    public ACCTRS createACCTRS() {
        return new ACCTRSImpl(getQName("ACCTRS", targetNamespace), null, this);
    }

    public CCACCTTO createCCACCTTO() {
        return new CCACCTTOImpl(getQName("CCACCTTO", targetNamespace), null, this);
    }

    public BANKACCTTO createBANKACCTTO() {
        return new BANKACCTTOImpl(getQName("BANKACCTTO", targetNamespace), null, this);
    }

    public SPNAME createSPNAME() {
        // Last of the 81 typed create methods. They follow the same order as the registrations in
        // initCreateInfos, though lookup does not depend on that order.
        return new SPNAMEImpl(getQName("SPNAME", targetNamespace), null, this);
    }

    static {
        // Order matters here. infoMap must exist before initCreateInfos fills it, and each of
        // these final statics is assigned exactly once in this block. The capacity 81 equals the
        // number of putCreateInfo calls in initCreateInfos, one per element name, so keep it in
        // step when registering another name.
        infoMap = new ConcurrentReaderCreateInfoMap(81);
        // Built while the map is still empty. The private constructor only sets targetNamespace
        // and calls no create method, so no lookup runs before initCreateInfos.
        theFactory = new Factory();
        // Assigned after theFactory exists. This order works only because the constructor never
        // reaches Method.invoke, the one place noParams is read.
        noParams = (new Object[0]);
        noClasses = (new Class[0]);
        // A single evaluator for every caller; nothing in this class configures it after
        // construction.
        evaluatorInstance = new Evaluator();
        // Class initialization finishes only after this call, so no caller of getFactory can reach
        // a lookup before the entries are in the map.
        initCreateInfos();
    }

    /**
     * Registers every element name this factory builds itself. In each entry the key and the first
     * two constructor arguments are the same name. An entry without a createMethod gets it
     * resolved on the first create call for that name. That needs a public no-argument method
     * named create plus the property name; without one, the first create call fails with a
     * ValidationException.
     */
    static void initCreateInfos() {
        // Both name arguments equal the key, so reflection looks for createTEMPPASS. The package
        // string matches the package of the imported element interfaces.
        infoMap.putCreateInfo("TEMPPASS", new CreateInfo("TEMPPASS", "TEMPPASS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTTRNRS", new CreateInfo("ACCTTRNRS", "ACCTTRNRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("COUNTRY", new CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SVCADD", new CreateInfo("SVCADD", "SVCADD", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ENROLLRS", new CreateInfo("ENROLLRS", "ENROLLRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTTYPE", new CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CHGUSERINFOSYNCRS", new CreateInfo("CHGUSERINFOSYNCRS", "CHGUSERINFOSYNCRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SVCSTATUS", new CreateInfo("SVCSTATUS", "SVCSTATUS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SVC", new CreateInfo("SVC", "SVC", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("XFERSRC", new CreateInfo("XFERSRC", "XFERSRC", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("INVACCTINFO", new CreateInfo("INVACCTINFO", "INVACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("DTEXPIRE", new CreateInfo("DTEXPIRE", "DTEXPIRE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BPACCTINFO", new CreateInfo("BPACCTINFO", "BPACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("LASTNAME", new CreateInfo("LASTNAME", "LASTNAME", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CHECKING", new CreateInfo("CHECKING", "CHECKING", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("DTACCTUP", new CreateInfo("DTACCTUP", "DTACCTUP", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("OPTIONLEVEL", new CreateInfo("OPTIONLEVEL", "OPTIONLEVEL", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ENROLLTRNRS", new CreateInfo("ENROLLTRNRS", "ENROLLTRNRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("USPRODUCTTYPE", new CreateInfo("USPRODUCTTYPE", "USPRODUCTTYPE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("TOKEN", new CreateInfo("TOKEN", "TOKEN", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PHONE", new CreateInfo("PHONE", "PHONE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SVCCHG", new CreateInfo("SVCCHG", "SVCCHG", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CHGUSERINFOTRNRS", new CreateInfo("CHGUSERINFOTRNRS", "CHGUSERINFOTRNRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("DAYPHONE", new CreateInfo("DAYPHONE", "DAYPHONE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTINFOTRNRS", new CreateInfo("ACCTINFOTRNRS", "ACCTINFOTRNRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CITY", new CreateInfo("CITY", "CITY", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SUPTXDL", new CreateInfo("SUPTXDL", "SUPTXDL", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BILLERID", new CreateInfo("BILLERID", "BILLERID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTINFORS", new CreateInfo("ACCTINFORS", "ACCTINFORS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BROKERID", new CreateInfo("BROKERID", "BROKERID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BUSNAMEACCTHELD", new CreateInfo("BUSNAMEACCTHELD", "BUSNAMEACCTHELD", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("NAMEACCTHELD", new CreateInfo("NAMEACCTHELD", "NAMEACCTHELD", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PRESNAMEADDRESS", new CreateInfo("PRESNAMEADDRESS", "PRESNAMEADDRESS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTKEY", new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("INVACCTFROM", new CreateInfo("INVACCTFROM", "INVACCTFROM", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTSYNCRS", new CreateInfo("ACCTSYNCRS", "ACCTSYNCRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("INVACCTTYPE", new CreateInfo("INVACCTTYPE", "INVACCTTYPE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("FIRSTNAME", new CreateInfo("FIRSTNAME", "FIRSTNAME", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BILLERNAME", new CreateInfo("BILLERNAME", "BILLERNAME", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("STATE", new CreateInfo("STATE", "STATE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BANKACCTINFO", new CreateInfo("BANKACCTINFO", "BANKACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CCACCTINFO", new CreateInfo("CCACCTINFO", "CCACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        // The key keeps its trailing digit; dropping or changing it would split the key from the
        // method name that reflection builds.
        infoMap.putCreateInfo("SIGNUPMSGSRSV1", new CreateInfo("SIGNUPMSGSRSV1", "SIGNUPMSGSRSV1", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("MIDDLENAME", new CreateInfo("MIDDLENAME", "MIDDLENAME", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("XFERDEST", new CreateInfo("XFERDEST", "XFERDEST", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PRESACCTINFO", new CreateInfo("PRESACCTINFO", "PRESACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PAYEEID", new CreateInfo("PAYEEID", "PAYEEID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BANKID", new CreateInfo("BANKID", "BANKID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BILLPUB", new CreateInfo("BILLPUB", "BILLPUB", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("REASON", new CreateInfo("REASON", "REASON", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CHGUSERINFORS", new CreateInfo("CHGUSERINFORS", "CHGUSERINFORS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTINFO", new CreateInfo("ACCTINFO", "ACCTINFO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("EMAIL", new CreateInfo("EMAIL", "EMAIL", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("SVCDEL", new CreateInfo("SVCDEL", "SVCDEL", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("POSTALCODE", new CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PRESACCTTO", new CreateInfo("PRESACCTTO", "PRESACCTTO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("DESC", new CreateInfo("DESC", "DESC", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PAYEELSTID", new CreateInfo("PAYEELSTID", "PAYEELSTID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ADDR3", new CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ADDR2", new CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ADDR1", new CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("INVACCTTO", new CreateInfo("INVACCTTO", "INVACCTTO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("LOSTSYNC", new CreateInfo("LOSTSYNC", "LOSTSYNC", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BRANCHID", new CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("DTINFOCHG", new CreateInfo("DTINFOCHG", "DTINFOCHG", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BANKACCTFROM", new CreateInfo("BANKACCTFROM", "BANKACCTFROM", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CCACCTFROM", new CreateInfo("CCACCTFROM", "CCACCTFROM", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("PRESACCTFROM", new CreateInfo("PRESACCTFROM", "PRESACCTFROM", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("EVEPHONE", new CreateInfo("EVEPHONE", "EVEPHONE", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("ACCTRS", new CreateInfo("ACCTRS", "ACCTRS", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("CCACCTTO", new CreateInfo("CCACCTTO", "CCACCTTO", "com.melrolio.psom.signuprs.reference", false));
        infoMap.putCreateInfo("BANKACCTTO", new CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.signuprs.reference", false));
        // This is the eighty-first entry, which matches the capacity passed to the map in the
        // static block.
        infoMap.putCreateInfo("SPNAME", new CreateInfo("SPNAME", "SPNAME", "com.melrolio.psom.signuprs.reference", false));
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so callers see an unchecked Error
     * instead of a checked exception. Every call in this class passes this class's own name.
     */
    static Class loadClass(String className) {
        Class result = null;
        try {
            // The one-argument Class.forName uses the caller's class loader and initializes the
            // class. Here that class is this one, which is already initialized by the time any
            // create method runs.
            result = Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // Only the message is carried over; the ClassNotFoundException is not attached to the
            // new error.
            throw new NoClassDefFoundError(ex.getMessage());
        }
        return result;
    }

}
