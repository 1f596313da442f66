package com.melrolio.psom.signonrs.reference.impl;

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
 * SDOM factory for the <i>com.melrolio.psom.signonrs</i> model.
 *
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.signonrs.reference.Factory {

    /**
     * Shared by every Factory instance, including those from getFactory(String). The capacity of
     * 26 matches the 26 names registered in staticInit0.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(26);
    /**
     * Static initializers run in textual order, so this instance is built before staticInit0 fills
     * infoMap. That works only because the constructor does not touch infoMap.
     */
    private static final Factory theFactory = new Factory();
    /**
     * Reused for every reflective lookup and call, since all create methods take no arguments.
     */
    private static final Object[] noParams = new Object[]{};
    private static final Class[] noClasses = new Class[]{};
    /**
     * One evaluator serves all Factory instances regardless of their target namespace.
     */
    private static final Evaluator evaluatorInstance = new Evaluator();

    /**
     * This initializer runs before any constructor body. The no-arg constructor keeps the default
     * namespace, and the String constructor always overwrites it.
     */
    private Namespace targetNamespace = getDefaultNamespace();
    private static Class factoryClass;

    static {
        // Runs after all static fields above are set, so infoMap already exists when it is filled.
        staticInit0();
    }

    public Namespace getTargetNamespace() {
        return targetNamespace;
    }

    private Factory() {
    }

    /**
     * A null URI selects the global element namespace. Any other URI gets a namespace with an
     * empty prefix, so elements created by this factory are unprefixed.
     */
    private Factory(String namespaceUri) {
        if (namespaceUri != null) {
            this.targetNamespace = createNamespace("", namespaceUri);
        } else {
            this.targetNamespace = getGlobalElementNamespace();
        }
    }

    /**
     * Get the singleton instance of the Factory.
     *
     * @return the Factory instance
     */
    public static Factory getFactory() {
        return theFactory;
    }

    /**
     * Returns a new Factory on every call, not the singleton. The name-to-method cache is still
     * shared, because infoMap is static.
     */
    public static Factory getFactory(String namespace) {
        return new Factory(namespace);
    }

    /**
     * Create a Document for this model.
     * @return an empty document
     */
    public com.melrolio.sdom2.Document createDocument() {
        // The document is bound to this factory, so elements created through it use this factory's
        // target namespace.
        return new com.melrolio.psom.signonrs.reference.impl.Document(this);
    }

    /**
     * Create a Document for this model with a root element.
     * @param name the root element name
     * @param namespace the root element namespace
     * @return a document
     */
    public com.melrolio.sdom2.Document createDocument(String name, String namespace) {
        return new com.melrolio.psom.signonrs.reference.impl.Document(this, name, namespace);
    }

    /**
     * Get an XPath evaluator for this model.
     *
     * @return an XPath evaluator
     */
    static public Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    /*
     * Create an SDOM Element for a name.
     *
     * @param ename the name of the Element
     * @return an empty Element
     */
    public Element createElement(String ename) {
        // Lookup is by local name only, so this overload maps a registered name to its model type
        // whatever namespace the caller has in mind. Names not registered in staticInit0 fall
        // through to the generic base-class element.
        CreateInfo ci = infoMap.getCreateInfo(ename);
        if (ci == null) {
            return super.createElement(ename);
        } else {
            // The first call for a name resolves the create method by reflection and caches it.
            // Later calls reuse the cached Method and skip the getMethod lookup.
            if (ci.createMethod != null) {
                try {
                    // The cast runs inside the try, so a create method that returns an
                    // incompatible type ends as a ValidationException, not a ClassCastException.
                    // Exceptions thrown by the create method itself arrive wrapped by invoke and
                    // are rethrown the same way. Only the e.toString() text is carried over.
                    return (Element) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    // Class.forName failures come back from classForName as NoClassDefFoundError.
                    // That is an Error, so the catch below does not turn it into a
                    // ValidationException; it propagates as is.
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    // The method name is "create" plus the registered property name, e.g. "SONRS"
                    // resolves to createSONRS(). getMethod only finds public methods, so every
                    // create method must stay public and take no parameters. A missing one
                    // surfaces as a ValidationException the first time its name is requested.
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                // addMethod's result is what gets stored, not the old ci, so the map entry is
                // replaced by one that holds the resolved Method. Later calls take the branch
                // above.
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (Element) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }

    /*
     * Create an SDOM DataElement for a name.
     *
     * @param ename the name of the DataElement
     * @return an empty SDOM DataElement
     */
    public DataElement createDataElement(String ename) {
        // Same lookup-and-cache scheme as createElement(String), but the result must be a
        // DataElement. A registered name whose create method returns another kind fails here with
        // a ValidationException.
        CreateInfo ci = infoMap.getCreateInfo(ename);
        if (ci == null) {
            return super.createDataElement(ename);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (DataElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (DataElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }

    /*
     * Create an SDOM EmptyElement for a name.
     *
     * @param ename the name of the EmptyElement
     * @return an empty SDOM EmptyElement
     */
    public EmptyElement createEmptyElement(String ename) {
        // Same scheme as createElement(String); the create method's result must be an
        // EmptyElement.
        CreateInfo ci = infoMap.getCreateInfo(ename);
        if (ci == null) {
            return super.createEmptyElement(ename);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (EmptyElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (EmptyElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }

    /*
     * Create an SDOM MixedElement for a name.
     *
     * @param ename the name of the MixedElement
     * @return an empty SDOM MixedElement
     */
    public MixedElement createMixedElement(String ename) {
        // Same scheme as createElement(String); the create method's result must be a MixedElement.
        CreateInfo ci = infoMap.getCreateInfo(ename);
        if (ci == null) {
            return super.createMixedElement(ename);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (MixedElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (MixedElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }

    /*
     * Create an SDOM Element for a name and a namespace.
     *
     * @param ename the name of the Element
     * @return an empty Element
     */
    public Element createElement(String ename, Namespace ns) {
        CreateInfo ci = infoMap.getCreateInfo(ename);
        // Model types are only produced when ns equals this factory's target namespace. Any other
        // namespace gets a generic element from the base class even for a registered name. If the
        // name is registered and ns is null, ns.equals throws NullPointerException. For an
        // unregistered name the null never reaches equals, because the check short-circuits.
        if (ci == null || !ns.equals(targetNamespace)) {
            return super.createElement(ename, ns);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (Element) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (Element) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }


    /*
     * Create an SDOM DataElement for a name and a namespace.
     *
     * @param ename the name of the DataElement
     * @return an empty SDOM DataElement
     */
    public DataElement createDataElement(String ename, Namespace ns) {
        CreateInfo ci = infoMap.getCreateInfo(ename);
        // Same namespace gate as createElement(String, Namespace): a model type only for the
        // target namespace, generic otherwise. A null ns with a registered name throws
        // NullPointerException.
        if (ci == null || !ns.equals(targetNamespace)) {
            return super.createDataElement(ename, ns);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (DataElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (DataElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }


    /*
     * Create an SDOM EmptyElement for a name and a namespace.
     *
     * @param ename the name of the EmptyElement
     * @return an empty SDOM EmptyElement
     */
    public EmptyElement createEmptyElement(String ename, Namespace ns) {
        CreateInfo ci = infoMap.getCreateInfo(ename);
        // Same namespace gate as createElement(String, Namespace); the result must be an
        // EmptyElement.
        if (ci == null || !ns.equals(targetNamespace)) {
            return super.createEmptyElement(ename, ns);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (EmptyElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (EmptyElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }


    /*
     * Create an SDOM MixedElement for a name and a namespace.
     *
     * @param ename the name of the MixedElement
     * @return an empty SDOM MixedElement
     */
    public MixedElement createMixedElement(String ename, Namespace ns) {
        CreateInfo ci = infoMap.getCreateInfo(ename);
        // Same namespace gate as createElement(String, Namespace); the result must be a
        // MixedElement.
        if (ci == null || !ns.equals(targetNamespace)) {
            return super.createMixedElement(ename, ns);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (MixedElement) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (MixedElement) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }


    /*
     * Create an SDOM Element for a name, a namespace, and a type index.
     *
     * @param ename the name of the Element
     * @return an empty Element
     */
    public Element createElement(String ename, Namespace ns, int type) {
        CreateInfo ci = infoMap.getCreateInfo(ename);
        // type is only passed to the base class. When a registered create method is used it
        // is ignored, and the element type comes from the name alone.
        if (ci == null || !ns.equals(targetNamespace)) {
            return super.createElement(ename, ns, type);
        } else {
            if (ci.createMethod != null) {
                try {
                    return (Element) ci.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;
                try {
                    Class cls = factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.signonrs.reference.impl.Factory")) : factoryClass;
                    m = cls.getMethod("create" + ci.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
                ci = ci.addMethod(m);
                infoMap.putCreateInfo(ename, ci);
                try {
                    return (Element) m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        }
    }

    /*
     * Create an object of SDOM element type DTCHANGED.
     *
     * @return an SDOM element of type DTCHANGED.
     */
    public com.melrolio.psom.signonrs.reference.DTCHANGED createDTCHANGED() {
        // The element's name is qualified with this instance's target namespace. DTCHANGED
        // therefore ends up in whatever namespace the factory was built for.
        return new com.melrolio.psom.signonrs.reference.impl.DTCHANGEDImpl(getQName("DTCHANGED", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type MESSAGE.
     *
     * @return an SDOM element of type MESSAGE.
     */
    public com.melrolio.psom.signonrs.reference.MESSAGE createMESSAGE() {
        return new com.melrolio.psom.signonrs.reference.impl.MESSAGEImpl(getQName("MESSAGE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type ORG.
     *
     * @return an SDOM element of type ORG.
     */
    public com.melrolio.psom.signonrs.reference.ORG createORG() {
        return new com.melrolio.psom.signonrs.reference.impl.ORGImpl(getQName("ORG", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type FID.
     *
     * @return an SDOM element of type FID.
     */
    public com.melrolio.psom.signonrs.reference.FID createFID() {
        return new com.melrolio.psom.signonrs.reference.impl.FIDImpl(getQName("FID", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type SESSCOOKIE.
     *
     * @return an SDOM element of type SESSCOOKIE.
     */
    public com.melrolio.psom.signonrs.reference.SESSCOOKIE createSESSCOOKIE() {
        return new com.melrolio.psom.signonrs.reference.impl.SESSCOOKIEImpl(getQName("SESSCOOKIE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type CLTCOOKIE.
     *
     * @return an SDOM element of type CLTCOOKIE.
     */
    public com.melrolio.psom.signonrs.reference.CLTCOOKIE createCLTCOOKIE() {
        return new com.melrolio.psom.signonrs.reference.impl.CLTCOOKIEImpl(getQName("CLTCOOKIE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type STATUS.
     *
     * @return an SDOM element of type STATUS.
     */
    public com.melrolio.psom.signonrs.reference.STATUS createSTATUS() {
        return new com.melrolio.psom.signonrs.reference.impl.STATUSImpl(getQName("STATUS", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type PINCHRS.
     *
     * @return an SDOM element of type PINCHRS.
     */
    public com.melrolio.psom.signonrs.reference.PINCHRS createPINCHRS() {
        return new com.melrolio.psom.signonrs.reference.impl.PINCHRSImpl(getQName("PINCHRS", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type SONRS.
     *
     * @return an SDOM element of type SONRS.
     */
    public com.melrolio.psom.signonrs.reference.SONRS createSONRS() {
        return new com.melrolio.psom.signonrs.reference.impl.SONRSImpl(getQName("SONRS", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type FI.
     *
     * @return an SDOM element of type FI.
     */
    public com.melrolio.psom.signonrs.reference.FI createFI() {
        return new com.melrolio.psom.signonrs.reference.impl.FIImpl(getQName("FI", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type LANGUAGE.
     *
     * @return an SDOM element of type LANGUAGE.
     */
    public com.melrolio.psom.signonrs.reference.LANGUAGE createLANGUAGE() {
        return new com.melrolio.psom.signonrs.reference.impl.LANGUAGEImpl(getQName("LANGUAGE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type CODE.
     *
     * @return an SDOM element of type CODE.
     */
    public com.melrolio.psom.signonrs.reference.CODE createCODE() {
        return new com.melrolio.psom.signonrs.reference.impl.CODEImpl(getQName("CODE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type NONCE.
     *
     * @return an SDOM element of type NONCE.
     */
    public com.melrolio.psom.signonrs.reference.NONCE createNONCE() {
        return new com.melrolio.psom.signonrs.reference.impl.NONCEImpl(getQName("NONCE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type DTPROFUP.
     *
     * @return an SDOM element of type DTPROFUP.
     */
    public com.melrolio.psom.signonrs.reference.DTPROFUP createDTPROFUP() {
        return new com.melrolio.psom.signonrs.reference.impl.DTPROFUPImpl(getQName("DTPROFUP", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type USERID.
     *
     * @return an SDOM element of type USERID.
     */
    public com.melrolio.psom.signonrs.reference.USERID createUSERID() {
        return new com.melrolio.psom.signonrs.reference.impl.USERIDImpl(getQName("USERID", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type DTSERVER.
     *
     * @return an SDOM element of type DTSERVER.
     */
    public com.melrolio.psom.signonrs.reference.DTSERVER createDTSERVER() {
        return new com.melrolio.psom.signonrs.reference.impl.DTSERVERImpl(getQName("DTSERVER", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type SIGNONMSGSRSV1.
     *
     * @return an SDOM element of type SIGNONMSGSRSV1.
     */
    public com.melrolio.psom.signonrs.reference.SIGNONMSGSRSV1 createSIGNONMSGSRSV1() {
        return new com.melrolio.psom.signonrs.reference.impl.SIGNONMSGSRSV1Impl(getQName("SIGNONMSGSRSV1", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type SEVERITY.
     *
     * @return an SDOM element of type SEVERITY.
     */
    public com.melrolio.psom.signonrs.reference.SEVERITY createSEVERITY() {
        return new com.melrolio.psom.signonrs.reference.impl.SEVERITYImpl(getQName("SEVERITY", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type TRNUID.
     *
     * @return an SDOM element of type TRNUID.
     */
    public com.melrolio.psom.signonrs.reference.TRNUID createTRNUID() {
        return new com.melrolio.psom.signonrs.reference.impl.TRNUIDImpl(getQName("TRNUID", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type CHALLENGERS.
     *
     * @return an SDOM element of type CHALLENGERS.
     */
    public com.melrolio.psom.signonrs.reference.CHALLENGERS createCHALLENGERS() {
        return new com.melrolio.psom.signonrs.reference.impl.CHALLENGERSImpl(getQName("CHALLENGERS", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type DTACCTUP.
     *
     * @return an SDOM element of type DTACCTUP.
     */
    public com.melrolio.psom.signonrs.reference.DTACCTUP createDTACCTUP() {
        return new com.melrolio.psom.signonrs.reference.impl.DTACCTUPImpl(getQName("DTACCTUP", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type CHALLENGETRNRS.
     *
     * @return an SDOM element of type CHALLENGETRNRS.
     */
    public com.melrolio.psom.signonrs.reference.CHALLENGETRNRS createCHALLENGETRNRS() {
        return new com.melrolio.psom.signonrs.reference.impl.CHALLENGETRNRSImpl(getQName("CHALLENGETRNRS", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type USERKEY.
     *
     * @return an SDOM element of type USERKEY.
     */
    public com.melrolio.psom.signonrs.reference.USERKEY createUSERKEY() {
        return new com.melrolio.psom.signonrs.reference.impl.USERKEYImpl(getQName("USERKEY", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type TSKEYEXPIRE.
     *
     * @return an SDOM element of type TSKEYEXPIRE.
     */
    public com.melrolio.psom.signonrs.reference.TSKEYEXPIRE createTSKEYEXPIRE() {
        return new com.melrolio.psom.signonrs.reference.impl.TSKEYEXPIREImpl(getQName("TSKEYEXPIRE", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type FICERTID.
     *
     * @return an SDOM element of type FICERTID.
     */
    public com.melrolio.psom.signonrs.reference.FICERTID createFICERTID() {
        return new com.melrolio.psom.signonrs.reference.impl.FICERTIDImpl(getQName("FICERTID", this.targetNamespace), null, this);
    }

    /*
     * Create an object of SDOM element type PINCHTRNRS.
     *
     * @return an SDOM element of type PINCHTRNRS.
     */
    public com.melrolio.psom.signonrs.reference.PINCHTRNRS createPINCHTRNRS() {
        return new com.melrolio.psom.signonrs.reference.impl.PINCHTRNRSImpl(getQName("PINCHTRNRS", this.targetNamespace), null, this);
    }

    // ============= End model specific methods =================

    static void staticInit0() {
        // Each key must equal the suffix of a public no-arg create method above, otherwise the
        // first request for that name fails in getMethod. Every entry here uses the same string
        // for the key and the name arguments, so a key maps directly to its create method, e.g.
        // "FI" to createFI(). Adding a model type needs both an entry here and a matching createX
        // method.
        infoMap.putCreateInfo("DTCHANGED", new CreateInfo("DTCHANGED", "DTCHANGED", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("ORG", new CreateInfo("ORG", "ORG", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("FID", new CreateInfo("FID", "FID", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("SESSCOOKIE", new CreateInfo("SESSCOOKIE", "SESSCOOKIE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("PINCHRS", new CreateInfo("PINCHRS", "PINCHRS", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("SONRS", new CreateInfo("SONRS", "SONRS", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("FI", new CreateInfo("FI", "FI", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("LANGUAGE", new CreateInfo("LANGUAGE", "LANGUAGE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("NONCE", new CreateInfo("NONCE", "NONCE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("DTPROFUP", new CreateInfo("DTPROFUP", "DTPROFUP", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("DTSERVER", new CreateInfo("DTSERVER", "DTSERVER", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("SIGNONMSGSRSV1", new CreateInfo("SIGNONMSGSRSV1", "SIGNONMSGSRSV1", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("CHALLENGERS", new CreateInfo("CHALLENGERS", "CHALLENGERS", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("DTACCTUP", new CreateInfo("DTACCTUP", "DTACCTUP", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("CHALLENGETRNRS", new CreateInfo("CHALLENGETRNRS", "CHALLENGETRNRS", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("USERKEY", new CreateInfo("USERKEY", "USERKEY", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("TSKEYEXPIRE", new CreateInfo("TSKEYEXPIRE", "TSKEYEXPIRE", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("FICERTID", new CreateInfo("FICERTID", "FICERTID", "com.melrolio.psom.signonrs.reference", false));
        infoMap.putCreateInfo("PINCHTRNRS", new CreateInfo("PINCHTRNRS", "PINCHTRNRS", "com.melrolio.psom.signonrs.reference", false));
    }

    /**
     * Converts the checked ClassNotFoundException into an unchecked Error. Callers therefore need
     * no throws clause, and the failure is not caught by catch (Exception) blocks.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
