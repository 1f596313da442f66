/*
 * Builds the credit card response elements by local name. The createElement, createDataElement,
 * createEmptyElement and createMixedElement variants look the name up in a static map that
 * staticInit0 fills once at class load. On first use they resolve the matching public createXXX
 * method by reflection, store that Method back in the map, and invoke it on this factory. Names
 * the map lacks fall through to the superclass, and in the namespace-aware variants so do names
 * outside this factory's target namespace. Each create method returns a new element with no
 * parent, whose qualified name uses the calling factory's target namespace. The map, the
 * reflective class handle and the XPath evaluator are static and shared by every instance, while
 * the target namespace belongs to each instance.
 */
package com.melrolio.psom.creditcardrs.reference.impl;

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
 * Instances come only from getFactory() or getFactory(uri), because both constructors are private.
 * All lookup state is static, and only targetNamespace differs from one instance to another.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.creditcardrs.reference.Factory {
    /**
     * Returns the namespace fixed at construction. For the shared instance it is the default
     * namespace; otherwise it comes from the uri given to getFactory(uri). It is also the
     * namespace every createXXX method puts into the element's QName.
     */
    public Namespace getTargetNamespace() {
        return targetNamespace;
    }

    /**
     * The capacity equals the number of names staticInit0 registers, which is 79. Each element
     * added there also needs a public createXXX method below.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(79);

    static {
        // Must stay below the infoMap declaration. Static initializers run in text order, so an
        // earlier call would reach putCreateInfo while infoMap is still null and class loading
        // would fail with ExceptionInInitializerError.
        staticInit0();
    }

    /**
     * Field initializers run before the constructor body, so the String constructor always
     * replaces this default. Only the no-argument constructor, used for theFactory, keeps it.
     */
    private Namespace targetNamespace = getDefaultNamespace();

    /**
     * Used only to build theFactory, so the default namespace set by the field initializer is
     * kept.
     */
    private Factory() {
    }

    /**
     * A null uri selects the global element namespace. Any other uri, including an empty one, gets
     * a namespace with an empty prefix.
     */
    private Factory(String uri) {
        // For example, getFactory(null) takes the else branch, while getFactory("abc") gets a
        // namespace with prefix "" and uri "abc". The field initializer has already run by this
        // point, and either branch overwrites its value.
        if (uri != null) {
            targetNamespace = createNamespace("", uri);
        } else {
            // getGlobalElementNamespace comes from the superclass. With it, registered names take
            // the generated path only when callers pass an equal namespace to the namespace-aware
            // create methods.
            targetNamespace = getGlobalElementNamespace();
        }
    }

    /**
     * This single shared instance uses the default namespace. getFactory(uri) does not use it and
     * builds a new, uncached factory on every call.
     */
    private static final Factory theFactory = new Factory();

    /**
     * Returns the same instance on every call. Element classes such as DTUSERImpl call this while
     * building their static model groups.
     */
    public static Factory getFactory() {
        return theFactory;
    }

    /**
     * The uri is not checked here. The private String constructor decides how null and non-null
     * values become the target namespace.
     */
    public static Factory getFactory(String uri) {
        // Every call returns a distinct instance, so two factories made from the same uri are
        // separate objects. Each still compares its own target namespace with ns.equals.
        return new Factory(uri);
    }

    /**
     * Passes this instance, so a document made by a getFactory(uri) factory is tied to that
     * factory rather than the shared one.
     */
    public com.melrolio.sdom2.Document createDocument() {
        // A document made here, when marshalled with validateOnParse unset, gets that property set
        // to "true" by the package's Document subclass before parsing.
        return new Document(this);
    }

    /**
     * Same as createDocument(), with the given uri and qname handed to Document as they are.
     */
    public com.melrolio.sdom2.Document createDocument(String uri, String qname) {
        return new Document(this, uri, qname);
    }

    /**
     * These empty arrays are shared by every reflective lookup and invoke, so no argument array is
     * allocated per element created.
     */
    private static final Object[] noParams = new Object[0];
    /**
     * Passed to getMethod as the parameter list, so only a create method with no parameters can
     * match. An overload that takes arguments would not be found.
     */
    private static final Class<?>[] noClasses = new Class[0];

    /**
     * One Evaluator serves every factory instance, including those returned by getFactory(uri).
     */
    private static final Evaluator evaluatorInstance = new Evaluator();

    /**
     * Static, so it can be called without a factory instance. Every caller gets the single
     * evaluator created when this class loaded.
     */
    public static Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    /**
     * Dispatches on the local name alone. Unregistered names go to the superclass. Registered
     * names are built by this factory's public no-argument create method for that name, found by
     * reflection once and then reused from the map. The cast sits inside each try, so a generated
     * object of the wrong type also surfaces as ValidationException. When a create method itself
     * throws, invoke wraps the failure in InvocationTargetException. That wrapper has no message
     * of its own, so e.toString() yields only its class name.
     */
    public Element createElement(String name) {
        // The lookup uses the local name only. For an unregistered name such as "FOO" the map
        // returns null, and the superclass path runs.
        CreateInfo info = infoMap.getCreateInfo(name);
        // No entry means the name is not one of the registered elements, and the superclass
        // decides what to build.
        if (info == null) {
            // The superclass builds every name outside the 79 registered ones, with no reflection
            // involved.
            return super.createElement(name);
        } else if (info.createMethod != null) {
            // Fast path: an earlier call for this name already cached the Method, so no reflective
            // lookup is repeated.
            try {
                // Invoking on this instance rather than theFactory makes the element take this
                // instance's target namespace and factory.
                return (Element) info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                // The node argument is null because no element exists yet to tie the error to.
                throw new ValidationException(e.toString(), null);
            }
        }
        // Reached only on the first request for a registered name, while its CreateInfo has no
        // createMethod yet.
        Method m = null;
        try {
            // getMethod finds only public methods, so every create method below must stay public
            // and take no arguments. A missing or narrowed one fails here with
            // NoSuchMethodException, rethrown as ValidationException. For example, propertyName
            // "BALAMT" resolves to createBALAMT.
            m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
        } catch (Exception e) {
            // NoSuchMethodException and SecurityException from getMethod both end up here as
            // ValidationException.
            throw new ValidationException(e.toString(), null);
        }
        // The resolved method goes into the map before it is invoked. If the invoke below fails,
        // the method stays cached, and the next call for this name takes the createMethod path
        // above without repeating the lookup.
        CreateInfo newInfo = info.addMethod(m);
        // Concurrent first calls for one name can each resolve and store the method. Each stores
        // an equal Method for the same create method, so later calls see the same behaviour
        // whichever put came last.
        infoMap.putCreateInfo(name, newInfo);
        try {
            // Invokes the method just resolved rather than reading it back from the map, so this
            // first call does not depend on the put above.
            return (Element) m.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and error handling as createElement(String). Only the cast differs, so
     * a registered name whose generated class is not a DataElement fails with ValidationException.
     */
    public DataElement createDataElement(String name) {
        // For example, the first call with "FINCHG" resolves createFINCHG, then invokes it to
        // build a FINCHGImpl and casts the result to DataElement.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            // An unregistered name is handled entirely by the superclass's createDataElement.
            return super.createDataElement(name);
        } else if (info.createMethod != null) {
            try {
                // The cached Method may have been stored by any create variant, because all of
                // them share one map keyed by local name.
                return (DataElement) info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method m = null;
        try {
            // Resolves the same method createElement(String) would. The entry's propertyName picks
            // it, not the kind of element requested.
            m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
        CreateInfo newInfo = info.addMethod(m);
        // From here on, every create variant, createElement included, takes the cached path for
        // this name.
        infoMap.putCreateInfo(name, newInfo);
        try {
            return (DataElement) m.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and error handling as createElement(String). A registered name whose
     * generated class is not an EmptyElement fails with ValidationException.
     */
    public EmptyElement createEmptyElement(String name) {
        // A registered name is not checked for being empty in advance; only the EmptyElement cast
        // inside the try decides.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            // Unregistered names are left to the superclass's createEmptyElement.
            return super.createEmptyElement(name);
        } else if (info.createMethod != null) {
            try {
                return (EmptyElement) info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method m = null;
        try {
            m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
        CreateInfo newInfo = info.addMethod(m);
        // The cache is shared, so after this put, createElement and createDataElement for the same
        // name also skip the lookup.
        infoMap.putCreateInfo(name, newInfo);
        try {
            return (EmptyElement) m.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and error handling as createElement(String). A registered name whose
     * generated class is not a MixedElement fails with ValidationException.
     */
    public MixedElement createMixedElement(String name) {
        // As in the other variants, only the MixedElement cast inside the try rejects a registered
        // name of another kind.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null) {
            // Unregistered names are left to the superclass's createMixedElement.
            return super.createMixedElement(name);
        } else if (info.createMethod != null) {
            try {
                return (MixedElement) info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method m = null;
        try {
            m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
        CreateInfo newInfo = info.addMethod(m);
        // Stores the method for every variant, not only for mixed-element requests.
        infoMap.putCreateInfo(name, newInfo);
        try {
            return (MixedElement) m.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Namespace-aware form of createElement(String). The generated path applies only in this
     * factory's target namespace, and everything else is delegated.
     */
    public Element createElement(String name, Namespace ns) {
        // The map is read even when ns is outside the target namespace. The entry found is then
        // simply not used.
        CreateInfo info = infoMap.getCreateInfo(name);
        // Only a registered name whose namespace equals this factory's target namespace takes the
        // generated path. The same local name in any other namespace goes to the superclass. A
        // null ns throws NullPointerException only for registered names, because a null info ends
        // the test before ns.equals runs.
        if (info != null && ns.equals(targetNamespace)) {
            // Inside this branch the method is the one createElement(String) would use. The
            // namespace only decides whether this branch is taken; it does not change which method
            // runs.
            if (info.createMethod != null) {
                try {
                    return (Element) info.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
            Method m = null;
            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(m);
            // Caches under the local name alone, so the stored method also serves the variants
            // that take no namespace.
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (Element) m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        // For example, "FITID" in the target namespace builds a FITIDImpl. "FITID" in any other
        // namespace, and any unregistered name, reaches this line instead.
        return super.createElement(name, ns);
    }

    /**
     * Same namespace rule as createElement(String, Namespace), with the DataElement cast inside
     * the try.
     */
    public DataElement createDataElement(String name, Namespace ns) {
        // Each instance compares against its own targetNamespace. The shared factory and one from
        // getFactory(uri) therefore accept different namespaces for the same name.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info != null && ns.equals(targetNamespace)) {
            if (info.createMethod != null) {
                try {
                    return (DataElement) info.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
            Method m = null;
            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (DataElement) m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        // Also reached for a registered name in a namespace other than the target namespace, so
        // the superclass decides what that element becomes.
        return super.createDataElement(name, ns);
    }

    /**
     * Same namespace rule as createElement(String, Namespace), with the EmptyElement cast inside
     * the try.
     */
    public EmptyElement createEmptyElement(String name, Namespace ns) {
        // Same namespace gate as createElement(String, Namespace); the EmptyElement cast is the
        // only difference.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info != null && ns.equals(targetNamespace)) {
            if (info.createMethod != null) {
                try {
                    return (EmptyElement) info.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
            Method m = null;
            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (EmptyElement) m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        // Foreign namespaces and unregistered names both go to the superclass's
        // createEmptyElement.
        return super.createEmptyElement(name, ns);
    }

    /**
     * Same namespace rule as createElement(String, Namespace), with the MixedElement cast inside
     * the try.
     */
    public MixedElement createMixedElement(String name, Namespace ns) {
        // Same namespace gate as createElement(String, Namespace); the MixedElement cast is the
        // only difference.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info != null && ns.equals(targetNamespace)) {
            if (info.createMethod != null) {
                try {
                    return (MixedElement) info.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
            Method m = null;
            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")): factoryClass).getMethod("create" + info.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (MixedElement) m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        // Foreign namespaces and unregistered names both go to the superclass's
        // createMixedElement.
        return super.createMixedElement(name, ns);
    }

    /**
     * type is passed only to the superclass call. The generated create methods take no arguments,
     * so it has no effect for a registered name in the target namespace.
     */
    public Element createElement(String name, Namespace ns, int type) {
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info != null && ns.equals(targetNamespace)) {
            if (info.createMethod != null) {
                try {
                    return (Element) info.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
            Method m = null;
            try {
                // The same reflective lookup as the other variants, and the entry it stores is
                // shared with them.
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.creditcardrs.reference.impl.Factory")) : factoryClass).getMethod("create" + info.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
                try {
                return (Element) m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        // The only path on which type reaches any creation code.
        return super.createElement(name, ns, type);
    }


/* ELEMENT CREATION METHODS */

    public com.melrolio.psom.creditcardrs.reference.CURRATE createCURRATE() {
        // Each create method returns a new object on every call. Its qualified name joins the
        // element's local name with this factory's target namespace, so elements from a
        // getFactory(uri) instance carry that uri. The owning factory is this instance, not
        // theFactory.
        return new com.melrolio.psom.creditcardrs.reference.impl.CURRATEImpl(getQName("CURRATE", targetNamespace), null, this);
    }



    /**
     * Each create method passes a null parent, so the new element is detached and the caller must
     * add it to a tree.
     */
    public com.melrolio.psom.creditcardrs.reference.CLTCOOKIE createCLTCOOKIE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.COUNTRY createCOUNTRY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.COUNTRYImpl(getQName("COUNTRY", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.PAYANDCREDIT createPAYANDCREDIT() {
        return new com.melrolio.psom.creditcardrs.reference.impl.PAYANDCREDITImpl(getQName("PAYANDCREDIT", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCSTMTRS createCCSTMTRS() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCSTMTRSImpl(getQName("CCSTMTRS", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ACCTTYPE createACCTTYPE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ACCTTYPEImpl(getQName("ACCTTYPE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.SRVRTID createSRVRTID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.SRVRTIDImpl(getQName("SRVRTID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BALTYPE createBALTYPE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALTYPEImpl(getQName("BALTYPE", targetNamespace), null, this);
    }



    /**
     * FINCHGImpl keeps its value as a Double and reports an unset value as NaN from getValue.
     */
    public com.melrolio.psom.creditcardrs.reference.FINCHG createFINCHG() {
        return new com.melrolio.psom.creditcardrs.reference.impl.FINCHGImpl(getQName("FINCHG", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BALCLOSE createBALCLOSE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALCLOSEImpl(getQName("BALCLOSE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BALAMT createBALAMT() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALAMTImpl(getQName("BALAMT", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.NAME createNAME() {
        return new com.melrolio.psom.creditcardrs.reference.impl.NAMEImpl(getQName("NAME", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.MINPMTDUE createMINPMTDUE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.MINPMTDUEImpl(getQName("MINPMTDUE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CORRECTACTION createCORRECTACTION() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CORRECTACTIONImpl(getQName("CORRECTACTION", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.SIC createSIC() {
        return new com.melrolio.psom.creditcardrs.reference.impl.SICImpl(getQName("SIC", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CURSYM createCURSYM() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CURSYMImpl(getQName("CURSYM", targetNamespace), null, this);
    }



    /**
     * Renaming or removing this method breaks only lookups of "DTEND". The other registered names
     * keep working, because each resolves its own method.
     */
    public com.melrolio.psom.creditcardrs.reference.DTEND createDTEND() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTENDImpl(getQName("DTEND", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.TRNTYPE createTRNTYPE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.TRNTYPEImpl(getQName("TRNTYPE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CORRECTFITID createCORRECTFITID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CORRECTFITIDImpl(getQName("CORRECTFITID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.PURANDADV createPURANDADV() {
        return new com.melrolio.psom.creditcardrs.reference.impl.PURANDADVImpl(getQName("PURANDADV", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.PAYEE createPAYEE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.PAYEEImpl(getQName("PAYEE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTPOSTED createDTPOSTED() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTPOSTEDImpl(getQName("DTPOSTED", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.PHONE createPHONE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.PHONEImpl(getQName("PHONE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.AVAILBAL createAVAILBAL() {
        return new com.melrolio.psom.creditcardrs.reference.impl.AVAILBALImpl(getQName("AVAILBAL", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CITY createCITY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CITYImpl(getQName("CITY", targetNamespace), null, this);
    }



    /**
     * Can also be called directly. A direct call skips infoMap and the namespace check, but still
     * stamps this factory's target namespace on the element.
     */
    public com.melrolio.psom.creditcardrs.reference.CREDITCARDMSGSRSV1 createCREDITCARDMSGSRSV1() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CREDITCARDMSGSRSV1Impl(getQName("CREDITCARDMSGSRSV1", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCSTMTTRNRS createCCSTMTTRNRS() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCSTMTTRNRSImpl(getQName("CCSTMTTRNRS", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ACCTKEY createACCTKEY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ACCTKEYImpl(getQName("ACCTKEY", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTPOSTEND createDTPOSTEND() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTPOSTENDImpl(getQName("DTPOSTEND", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCSTMTENDRS createCCSTMTENDRS() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCSTMTENDRSImpl(getQName("CCSTMTENDRS", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CURRENCY createCURRENCY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CURRENCYImpl(getQName("CURRENCY", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ACCTID createACCTID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.STATE createSTATE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.STATEImpl(getQName("STATE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.SEVERITY createSEVERITY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCCLOSING createCCCLOSING() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCCLOSINGImpl(getQName("CCCLOSING", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTPMTDUE createDTPMTDUE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTPMTDUEImpl(getQName("DTPMTDUE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ORIGCURRENCY createORIGCURRENCY() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ORIGCURRENCYImpl(getQName("ORIGCURRENCY", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.PAYEEID createPAYEEID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.PAYEEIDImpl(getQName("PAYEEID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BANKID createBANKID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BANKIDImpl(getQName("BANKID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.STMTTRN createSTMTTRN() {
        return new com.melrolio.psom.creditcardrs.reference.impl.STMTTRNImpl(getQName("STMTTRN", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BANKTRANLIST createBANKTRANLIST() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BANKTRANLISTImpl(getQName("BANKTRANLIST", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTAVAIL createDTAVAIL() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTAVAILImpl(getQName("DTAVAIL", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.MESSAGE createMESSAGE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.TRNAMT createTRNAMT() {
        return new com.melrolio.psom.creditcardrs.reference.impl.TRNAMTImpl(getQName("TRNAMT", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTSTART createDTSTART() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTSTARTImpl(getQName("DTSTART", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTPOSTSTART createDTPOSTSTART() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTPOSTSTARTImpl(getQName("DTPOSTSTART", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTASOF createDTASOF() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTASOFImpl(getQName("DTASOF", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.POSTALCODE createPOSTALCODE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.POSTALCODEImpl(getQName("POSTALCODE", targetNamespace), null, this);
    }



    /**
     * As with every create method, the local name given to getQName must equal the key registered
     * for it, or the element's QName and its lookup key would differ.
     */
    public com.melrolio.psom.creditcardrs.reference.INV401KSOURCE createINV401KSOURCE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.INV401KSOURCEImpl(getQName("INV401KSOURCE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.TRNUID createTRNUID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DESC createDESC() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DESCImpl(getQName("DESC", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTOPEN createDTOPEN() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTOPENImpl(getQName("DTOPEN", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BALLIST createBALLIST() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALLISTImpl(getQName("BALLIST", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ADDR3 createADDR3() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ADDR3Impl(getQName("ADDR3", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ADDR2 createADDR2() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ADDR2Impl(getQName("ADDR2", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.ADDR1 createADDR1() {
        return new com.melrolio.psom.creditcardrs.reference.impl.ADDR1Impl(getQName("ADDR1", targetNamespace), null, this);
    }



    /**
     * DTUSERImpl's constructor is protected, and this call compiles only because the factory is in
     * the same package. The element holds a DateTimeType value.
     */
    public com.melrolio.psom.creditcardrs.reference.DTUSER createDTUSER() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTUSERImpl(getQName("DTUSER", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CHECKNUM createCHECKNUM() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CHECKNUMImpl(getQName("CHECKNUM", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.LEDGERBAL createLEDGERBAL() {
        return new com.melrolio.psom.creditcardrs.reference.impl.LEDGERBALImpl(getQName("LEDGERBAL", targetNamespace), null, this);
    }



    /**
     * FITIDImpl values are checked by FITIDTYPE_DataType, which rejects text longer than 255
     * characters.
     */
    public com.melrolio.psom.creditcardrs.reference.FITID createFITID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.FITIDImpl(getQName("FITID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CODE createCODE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CODEImpl(getQName("CODE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BRANCHID createBRANCHID() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BRANCHIDImpl(getQName("BRANCHID", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CREDITLIMIT createCREDITLIMIT() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CREDITLIMITImpl(getQName("CREDITLIMIT", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.STATUS createSTATUS() {
        return new com.melrolio.psom.creditcardrs.reference.impl.STATUSImpl(getQName("STATUS", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCACCTFROM createCCACCTFROM() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCACCTFROMImpl(getQName("CCACCTFROM", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DEBADJ createDEBADJ() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DEBADJImpl(getQName("DEBADJ", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.MEMO createMEMO() {
        return new com.melrolio.psom.creditcardrs.reference.impl.MEMOImpl(getQName("MEMO", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.REFNUM createREFNUM() {
        return new com.melrolio.psom.creditcardrs.reference.impl.REFNUMImpl(getQName("REFNUM", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.VALUE createVALUE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.VALUEImpl(getQName("VALUE", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CURDEF createCURDEF() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CURDEFImpl(getQName("CURDEF", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCSTMTENDTRNRS createCCSTMTENDTRNRS() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCSTMTENDTRNRSImpl(getQName("CCSTMTENDTRNRS", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BALOPEN createBALOPEN() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALOPENImpl(getQName("BALOPEN", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.CCACCTTO createCCACCTTO() {
        return new com.melrolio.psom.creditcardrs.reference.impl.CCACCTTOImpl(getQName("CCACCTTO", targetNamespace), null, this);
    }



    /**
     * "BAL" is a prefix of other registered names such as "BALAMT". Lookup uses the whole key and
     * getMethod needs an exact name, so "BAL" resolves only createBAL.
     */
    public com.melrolio.psom.creditcardrs.reference.BAL createBAL() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BALImpl(getQName("BAL", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.SPNAME createSPNAME() {
        return new com.melrolio.psom.creditcardrs.reference.impl.SPNAMEImpl(getQName("SPNAME", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.BANKACCTTO createBANKACCTTO() {
        return new com.melrolio.psom.creditcardrs.reference.impl.BANKACCTTOImpl(getQName("BANKACCTTO", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.MKTGINFO createMKTGINFO() {
        return new com.melrolio.psom.creditcardrs.reference.impl.MKTGINFOImpl(getQName("MKTGINFO", targetNamespace), null, this);
    }



    public com.melrolio.psom.creditcardrs.reference.DTNEXT createDTNEXT() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTNEXTImpl(getQName("DTNEXT", targetNamespace), null, this);
    }



    /**
     * The last of the 79 create methods. Each name registered in staticInit0 has exactly one
     * method here with the matching name.
     */
    public com.melrolio.psom.creditcardrs.reference.DTCLOSE createDTCLOSE() {
        return new com.melrolio.psom.creditcardrs.reference.impl.DTCLOSEImpl(getQName("DTCLOSE", targetNamespace), null, this);
    }

    /**
     * Keys are local names only, so one entry covers a name in every namespace. The
     * namespace-aware create methods then narrow it to the target namespace. The lookup builds
     * "create" plus the entry's propertyName, so every entry needs a public no-argument method of
     * that exact name below. A name registered without one fails on first use, not at class load.
     */
    static void staticInit0() {
        // Every entry follows one pattern: key and both name arguments are the same string, with
        // the same package string and flag. Only the name varies.
        infoMap.putCreateInfo("CURRATE", new CreateInfo("CURRATE", "CURRATE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("COUNTRY", new CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("PAYANDCREDIT", new CreateInfo("PAYANDCREDIT", "PAYANDCREDIT", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCSTMTRS", new CreateInfo("CCSTMTRS", "CCSTMTRS", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ACCTTYPE", new CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("SRVRTID", new CreateInfo("SRVRTID", "SRVRTID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BALTYPE", new CreateInfo("BALTYPE", "BALTYPE", "com.melrolio.psom.creditcardrs.reference", false));
        // Once registered, "FINCHG" sends createElement("FINCHG") to createFINCHG instead of the
        // superclass.
        infoMap.putCreateInfo("FINCHG", new CreateInfo("FINCHG", "FINCHG", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BALCLOSE", new CreateInfo("BALCLOSE", "BALCLOSE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BALAMT", new CreateInfo("BALAMT", "BALAMT", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("NAME", new CreateInfo("NAME", "NAME", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("MINPMTDUE", new CreateInfo("MINPMTDUE", "MINPMTDUE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CORRECTACTION", new CreateInfo("CORRECTACTION", "CORRECTACTION", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("SIC", new CreateInfo("SIC", "SIC", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CURSYM", new CreateInfo("CURSYM", "CURSYM", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTEND", new CreateInfo("DTEND", "DTEND", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("TRNTYPE", new CreateInfo("TRNTYPE", "TRNTYPE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CORRECTFITID", new CreateInfo("CORRECTFITID", "CORRECTFITID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("PURANDADV", new CreateInfo("PURANDADV", "PURANDADV", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("PAYEE", new CreateInfo("PAYEE", "PAYEE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTPOSTED", new CreateInfo("DTPOSTED", "DTPOSTED", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("PHONE", new CreateInfo("PHONE", "PHONE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("AVAILBAL", new CreateInfo("AVAILBAL", "AVAILBAL", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CITY", new CreateInfo("CITY", "CITY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CREDITCARDMSGSRSV1", new CreateInfo("CREDITCARDMSGSRSV1", "CREDITCARDMSGSRSV1", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCSTMTTRNRS", new CreateInfo("CCSTMTTRNRS", "CCSTMTTRNRS", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ACCTKEY", new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTPOSTEND", new CreateInfo("DTPOSTEND", "DTPOSTEND", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCSTMTENDRS", new CreateInfo("CCSTMTENDRS", "CCSTMTENDRS", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CURRENCY", new CreateInfo("CURRENCY", "CURRENCY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("STATE", new CreateInfo("STATE", "STATE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCCLOSING", new CreateInfo("CCCLOSING", "CCCLOSING", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTPMTDUE", new CreateInfo("DTPMTDUE", "DTPMTDUE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ORIGCURRENCY", new CreateInfo("ORIGCURRENCY", "ORIGCURRENCY", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("PAYEEID", new CreateInfo("PAYEEID", "PAYEEID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BANKID", new CreateInfo("BANKID", "BANKID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("STMTTRN", new CreateInfo("STMTTRN", "STMTTRN", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BANKTRANLIST", new CreateInfo("BANKTRANLIST", "BANKTRANLIST", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTAVAIL", new CreateInfo("DTAVAIL", "DTAVAIL", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("TRNAMT", new CreateInfo("TRNAMT", "TRNAMT", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTSTART", new CreateInfo("DTSTART", "DTSTART", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTPOSTSTART", new CreateInfo("DTPOSTSTART", "DTPOSTSTART", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTASOF", new CreateInfo("DTASOF", "DTASOF", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("POSTALCODE", new CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("INV401KSOURCE", new CreateInfo("INV401KSOURCE", "INV401KSOURCE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DESC", new CreateInfo("DESC", "DESC", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTOPEN", new CreateInfo("DTOPEN", "DTOPEN", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BALLIST", new CreateInfo("BALLIST", "BALLIST", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ADDR3", new CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ADDR2", new CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("ADDR1", new CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTUSER", new CreateInfo("DTUSER", "DTUSER", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CHECKNUM", new CreateInfo("CHECKNUM", "CHECKNUM", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("LEDGERBAL", new CreateInfo("LEDGERBAL", "LEDGERBAL", "com.melrolio.psom.creditcardrs.reference", false));
        // Removing this entry would send "FITID" to the superclass, and createFITID could then be
        // reached only by a direct call.
        infoMap.putCreateInfo("FITID", new CreateInfo("FITID", "FITID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BRANCHID", new CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CREDITLIMIT", new CreateInfo("CREDITLIMIT", "CREDITLIMIT", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCACCTFROM", new CreateInfo("CCACCTFROM", "CCACCTFROM", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DEBADJ", new CreateInfo("DEBADJ", "DEBADJ", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("MEMO", new CreateInfo("MEMO", "MEMO", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("REFNUM", new CreateInfo("REFNUM", "REFNUM", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("VALUE", new CreateInfo("VALUE", "VALUE", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CURDEF", new CreateInfo("CURDEF", "CURDEF", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCSTMTENDTRNRS", new CreateInfo("CCSTMTENDTRNRS", "CCSTMTENDTRNRS", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BALOPEN", new CreateInfo("BALOPEN", "BALOPEN", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("CCACCTTO", new CreateInfo("CCACCTTO", "CCACCTTO", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BAL", new CreateInfo("BAL", "BAL", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("SPNAME", new CreateInfo("SPNAME", "SPNAME", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("BANKACCTTO", new CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("MKTGINFO", new CreateInfo("MKTGINFO", "MKTGINFO", "com.melrolio.psom.creditcardrs.reference", false));
        infoMap.putCreateInfo("DTNEXT", new CreateInfo("DTNEXT", "DTNEXT", "com.melrolio.psom.creditcardrs.reference", false));
        // The 79th and last put, which matches the capacity given to infoMap.
        infoMap.putCreateInfo("DTCLOSE", new CreateInfo("DTCLOSE", "DTCLOSE", "com.melrolio.psom.creditcardrs.reference", false));
    }

    /**
     * Filled in lazily by the first create path that needs it. The name passed in is this class's
     * own, so the lookup finds the create methods declared in this file. Concurrent first calls
     * may each load it, but Class.forName returns the same Class for the same name and loader.
     */
    static Class<?> factoryClass;
    /**
     * Static helper used by every create path. It accepts any class name, but the only name passed
     * in is this class's own.
     */
    static Class<?> classForName(String n) {
        // Returns the loaded class, which the caller stores in factoryClass so later first-use
        // lookups skip this call.
        try {
            // Class.forName also initializes the class, but by the time the create paths reach
            // here this class is already initialized, so no static block runs again.
            return Class.forName(n);
        } catch (ClassNotFoundException e) {
            // This is an Error, not an Exception, so the catch (Exception e) blocks around the
            // getMethod lookups do not catch it. A missing class escapes the create methods as
            // NoClassDefFoundError instead of ValidationException.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
