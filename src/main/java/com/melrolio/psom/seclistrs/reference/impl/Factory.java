/*
 * Builds element objects for a fixed set of 57 local names. Each is built by a public
 * zero-argument create method that wraps a new implementation object around a qualified name in
 * this factory's target namespace. The name-driven dispatchers look up the local name in a static
 * map that staticInit0 fills when the class loads. Unknown names go to the superclass factory, and
 * so, in the namespace-taking overloads, does any namespace other than the target one. On the
 * first hit for a name, the create method is found by reflection as "create" plus the entry's
 * propertyName, stored back into the map and invoked; later calls reuse the stored method. The
 * shared instance uses the default namespace, while getFactory(String) builds new instances that
 * read and update the same static map.
 */
package com.melrolio.psom.seclistrs.reference.impl;

import com.melrolio.psom.seclistrs.reference.ASSETCLASS;
import com.melrolio.psom.seclistrs.reference.CALLPRICE;
import com.melrolio.psom.seclistrs.reference.CALLTYPE;
import com.melrolio.psom.seclistrs.reference.CLTCOOKIE;
import com.melrolio.psom.seclistrs.reference.CODE;
import com.melrolio.psom.seclistrs.reference.COUPONFREQ;
import com.melrolio.psom.seclistrs.reference.COUPONRT;
import com.melrolio.psom.seclistrs.reference.CURRATE;
import com.melrolio.psom.seclistrs.reference.CURRENCY;
import com.melrolio.psom.seclistrs.reference.CURSYM;
import com.melrolio.psom.seclistrs.reference.DEBTCLASS;
import com.melrolio.psom.seclistrs.reference.DEBTINFO;
import com.melrolio.psom.seclistrs.reference.DEBTTYPE;
import com.melrolio.psom.seclistrs.reference.DTASOF;
import com.melrolio.psom.seclistrs.reference.DTCALL;
import com.melrolio.psom.seclistrs.reference.DTCOUPON;
import com.melrolio.psom.seclistrs.reference.DTEXPIRE;
import com.melrolio.psom.seclistrs.reference.DTMAT;
import com.melrolio.psom.seclistrs.reference.DTYIELDASOF;
import com.melrolio.psom.seclistrs.reference.FIASSETCLASS;
import com.melrolio.psom.seclistrs.reference.FIID;
import com.melrolio.psom.seclistrs.reference.FIMFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.FIPORTION;
import com.melrolio.psom.seclistrs.reference.MEMO;
import com.melrolio.psom.seclistrs.reference.MESSAGE;
import com.melrolio.psom.seclistrs.reference.MFASSETCLASS;
import com.melrolio.psom.seclistrs.reference.MFINFO;
import com.melrolio.psom.seclistrs.reference.MFTYPE;
import com.melrolio.psom.seclistrs.reference.OPTINFO;
import com.melrolio.psom.seclistrs.reference.OPTTYPE;
import com.melrolio.psom.seclistrs.reference.OTHERINFO;
import com.melrolio.psom.seclistrs.reference.PARVALUE;
import com.melrolio.psom.seclistrs.reference.PERCENT;
import com.melrolio.psom.seclistrs.reference.PORTION;
import com.melrolio.psom.seclistrs.reference.RATING;
import com.melrolio.psom.seclistrs.reference.SECID;
import com.melrolio.psom.seclistrs.reference.SECINFO;
import com.melrolio.psom.seclistrs.reference.SECLIST;
import com.melrolio.psom.seclistrs.reference.SECLISTMSGSRSV1;
import com.melrolio.psom.seclistrs.reference.SECLISTRS;
import com.melrolio.psom.seclistrs.reference.SECLISTTRNRS;
import com.melrolio.psom.seclistrs.reference.SECNAME;
import com.melrolio.psom.seclistrs.reference.SEVERITY;
import com.melrolio.psom.seclistrs.reference.SHPERCTRCT;
import com.melrolio.psom.seclistrs.reference.STATUS;
import com.melrolio.psom.seclistrs.reference.STOCKINFO;
import com.melrolio.psom.seclistrs.reference.STOCKTYPE;
import com.melrolio.psom.seclistrs.reference.STRIKEPRICE;
import com.melrolio.psom.seclistrs.reference.TICKER;
import com.melrolio.psom.seclistrs.reference.TRNUID;
import com.melrolio.psom.seclistrs.reference.TYPEDESC;
import com.melrolio.psom.seclistrs.reference.UNIQUEID;
import com.melrolio.psom.seclistrs.reference.UNIQUEIDTYPE;
import com.melrolio.psom.seclistrs.reference.UNITPRICE;
import com.melrolio.psom.seclistrs.reference.YIELD;
import com.melrolio.psom.seclistrs.reference.YIELDTOCALL;
import com.melrolio.psom.seclistrs.reference.YIELDTOMAT;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.EmptyElement;
import com.melrolio.sdom2.MixedElement;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ConcurrentReaderCreateInfoMap;
import com.melrolio.sdom2.reference.CreateInfo;

import java.lang.reflect.Method;

public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.seclistrs.reference.Factory {

    /**
     * Maps each registered local name to its CreateInfo; 57 is also the number of names
     * staticInit0 puts into it. Because the map is static, every Factory instance reads and
     * updates the same entries, including instances from getFactory(String). A method resolved
     * through one instance is therefore reused by all of them.
     */
    private final static ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(57);
    /**
     * Built during class initialization, before the static block near the end of the class fills
     * infoMap. This order is harmless because the no-argument constructor only sets the namespace
     * and never reads the map.
     */
    private static final Factory theFactory = new Factory();

    /**
     * Empty argument array passed to Method.invoke. Every create method resolved here takes no
     * parameters, and invoke throws IllegalArgumentException when the argument count does not
     * match.
     */
    private static final java.lang.Object[] noParams = new java.lang.Object[0];
    /**
     * Empty parameter-type array for Class.getMethod, so the lookup matches only a zero-parameter
     * method named create plus the propertyName.
     */
    private static final java.lang.Class[] noClasses = new java.lang.Class[0];
    /**
     * One evaluator, created when the class initializes and handed to every caller of
     * getXPathEvaluator.
     */
    private static final com.melrolio.xpath.sdom2.Evaluator evaluatorInstance = new com.melrolio.xpath.sdom2.Evaluator();
    /**
     * Namespace used for the qualified names of the elements this factory creates.
     */
    private Namespace targetNamespace;
    /**
     * Fixed at construction. The create methods build qualified names from it, and the
     * namespace-taking dispatchers compare their argument against it.
     */
    public Namespace getTargetNamespace() {
        return targetNamespace;
    }

    private Factory() {
        // DO NOT DELETE - used in static factory methods
        super();
        // getDefaultNamespace comes from the superclass, so the shared instance's namespace is
        // whatever the base factory treats as its default.
        this.targetNamespace = getDefaultNamespace();
    }

    private Factory(String namespaceURI) {
        super();
        // A non-null URI becomes a namespace with an empty prefix, and an empty-string URI is not
        // null, so it also takes this branch. A null URI selects the superclass's global-element
        // namespace, not the default namespace used by the private no-argument constructor.
        this.targetNamespace = (namespaceURI != null) ? createNamespace("", namespaceURI) : getGlobalElementNamespace();
    }

    public static Factory getFactory() {
        // Always returns the same instance, whose namespace was set by the no-argument
        // constructor.
        return theFactory;
    }

    public static Factory getFactory(String targetNamespace) {
        // Each call builds a new instance, so two calls with the same URI give two distinct
        // factories. Those factories still share infoMap and every create method already cached in
        // it.
        return new Factory(targetNamespace);
    }

    public com.melrolio.sdom2.Document createDocument() {
        // Hands the document this instance rather than the shared singleton.
        return new Document(this);
    }

    public com.melrolio.sdom2.Document createDocument(String localName, String prefix) {
        // localName and prefix go straight to the Document constructor; this method does not check
        // them against the registered names.
        return new Document(this, localName, prefix);
    }

    public static com.melrolio.xpath.sdom2.Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    public Element createElement(String localName) {
        // This overload looks up the local name only and never checks a namespace, so a registered
        // name always yields an element built in targetNamespace.
        CreateInfo info = infoMap.getCreateInfo(localName);
        if (info == null) {
            // Names that staticInit0 did not register are left entirely to the base factory.
            return super.createElement(localName);
        } else if (info.createMethod != null) {
            // Fast path once a method has been cached for this name. Method.invoke wraps anything
            // the create method throws in InvocationTargetException, so the ValidationException
            // message built from e.toString() names that wrapper.
            try {
                return (Element) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            // First use of this name: factoryClass is loaded once and then reused, and getMethod
            // looks for a public method named create followed by info.propertyName with no
            // parameters. For example, with propertyName SECID the lookup resolves createSECID. A
            // missing method raises NoSuchMethodException, which is rethrown as
            // ValidationException, but a failed class load throws NoClassDefFoundError, an Error
            // that this catch does not stop.
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            // addMethod returns a CreateInfo that carries m. Storing it under the same key makes
            // the next call for this name take the cached branch above instead of repeating the
            // reflective lookup.
            final CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(localName, newInfo);
            try {
                // The method is invoked on this instance, so the element gets this factory's
                // target namespace, not that of whichever instance cached the method.
                return (Element) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public DataElement createDataElement(String localName) {
        // Same dispatch as createElement(String), except that the result is cast to DataElement.
        CreateInfo info = infoMap.getCreateInfo(localName);
        if (info == null) {
            return super.createDataElement(localName);
        } else if (info.createMethod != null) {
            try {
                // The cast sits inside the try. If a registered name builds an element that is not
                // a DataElement, the ClassCastException is caught and the caller receives a
                // ValidationException instead.
                return (DataElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                // The method resolved here does not depend on the requested element kind. A name's
                // cached method is the same whichever of the create dispatchers resolves it first.
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            // Every dispatcher reads this same map entry, so after this store the other
            // dispatchers also take the cached branch for this name.
            infoMap.putCreateInfo(localName, newInfo);
            try {
                return (DataElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public EmptyElement createEmptyElement(String localName) {
        // Looks up the local name only, as the other one-argument dispatchers do.
        CreateInfo info = infoMap.getCreateInfo(localName);
        if (info == null) {
            // Unknown names fall back to the base factory's own empty-element creation.
            return super.createEmptyElement(localName);
        } else if (info.createMethod != null) {
            try {
                // A registered name whose create method returns something other than an
                // EmptyElement ends in a ValidationException through the same catch.
                return (EmptyElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                // Worked example: the first createEmptyElement("MEMO") loads factoryClass if it is
                // still null and finds createMEMO when propertyName is MEMO. It then caches that
                // method, invokes it and casts the result; a second call goes straight to the
                // cached invoke.
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(localName, newInfo);
            try {
                return (EmptyElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public MixedElement createMixedElement(String localName) {
        // Looks up the local name only; the result must be a MixedElement for the cast below to
        // succeed.
        CreateInfo info = infoMap.getCreateInfo(localName);
        if (info == null) {
            return super.createMixedElement(localName);
        } else if (info.createMethod != null) {
            try {
                return (MixedElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            // After this store, calls to createElement or createDataElement for the same name also
            // take the cached branch.
            infoMap.putCreateInfo(localName, newInfo);
            try {
                return (MixedElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public Element createElement(String name, Namespace namespace) {
        // The map is keyed by local name alone, so the namespace has to be checked separately on
        // the next line.
        CreateInfo info = infoMap.getCreateInfo(name);
        // The registered create method is used only when the name is registered and the namespace
        // equals targetNamespace. A registered name such as SECID under a different namespace goes
        // to the base factory. A null namespace reaches super when the name is unregistered, but
        // throws NullPointerException from equals when the name is registered.
        if (info == null || ! namespace.equals(targetNamespace)) {
            return super.createElement(name, namespace);
        } else if (info.createMethod != null) {
            try {
                // The namespace argument is not passed on. The element takes its qualified name
                // from targetNamespace, which the check above has shown to equal namespace.
                return (Element) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            // Cached under the bare local name, so the one-argument dispatchers reuse this method
            // too.
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (Element) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public DataElement createDataElement(String name, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(name);
        // For an instance from getFactory(null) the target is the global-element namespace, so
        // only that namespace reaches the local create methods.
        if (info == null || ! namespace.equals(targetNamespace)) {
            return super.createDataElement(name, namespace);
        } else if (info.createMethod != null) {
            try {
                // A mismatch in element kind surfaces as ValidationException, because the
                // DataElement cast sits inside the try.
                return (DataElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (DataElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public EmptyElement createEmptyElement(String name, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(name);
        // The superclass receives the name and namespace unchanged.
        if (info == null || ! namespace.equals(targetNamespace)) {
            return super.createEmptyElement(name, namespace);
        } else if (info.createMethod != null) {
            try {
                return (EmptyElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                // A NoSuchMethodException here means that a registered name has no public create
                // method matching its propertyName. Registrations and create methods have to be
                // kept in step.
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (EmptyElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    public MixedElement createMixedElement(String name, Namespace namespace) {
        CreateInfo info = infoMap.getCreateInfo(name);
        // One superclass call covers both unknown names and foreign namespaces.
        if (info == null || ! namespace.equals(targetNamespace)) {
            return super.createMixedElement(name, namespace);
        } else if (info.createMethod != null) {
            try {
                return (MixedElement) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            // After this store, the two-argument createElement, createDataElement and
            // createEmptyElement for this name also skip the reflective lookup.
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (MixedElement) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * type is passed only to the base factory. Elements built by this class's create methods do
     * not use it, because the create methods take no arguments.
     */
    public Element createElement(String name, Namespace namespace, int type) {
        // For a registered name in targetNamespace, this overload returns an element from the same
        // create method as createElement(name, namespace), whatever type is.
        CreateInfo info = infoMap.getCreateInfo(name);
        if (info == null || ! namespace.equals(targetNamespace)) {
            // The fallback forwards type unchanged along with name and namespace.
            return super.createElement(name, namespace, type);
        } else if (info.createMethod != null) {
            try {
                return (Element) (info.createMethod.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;
            try {
                m = ((factoryClass == null
                        ? (factoryClass = loadClass("com.melrolio.psom.seclistrs.reference.impl.Factory"))
                        : factoryClass).getMethod("create" + info.propertyName, noClasses));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
            final CreateInfo newInfo = info.addMethod(m);
            // Shares the cache with every other dispatcher, since the map key is the local name
            // alone.
            infoMap.putCreateInfo(name, newInfo);
            try {
                return (Element) (m.invoke(this, noParams));
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
    * Construct the XML Schema element SEVERITY
     * @return the newly constructed element
    */
    public SEVERITY createSEVERITY() {
    // Each create method builds its implementation object from getQName of a fixed local name and
    // this instance's targetNamespace. It passes null as the second constructor argument and this
    // factory as the third. The dispatchers reach these methods through Class.getMethod, which
    // finds only public methods, so each must stay public, take no arguments and be named create
    // followed by the registered propertyName.
    return new SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element YIELD
     * @return the newly constructed element
    */
    public YIELD createYIELD() {
    return new YIELDImpl(getQName("YIELD", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTYIELDASOF
     * @return the newly constructed element
    */
    public DTYIELDASOF createDTYIELDASOF() {
    return new DTYIELDASOFImpl(getQName("DTYIELDASOF", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECNAME
     * @return the newly constructed element
    */
    public SECNAME createSECNAME() {
    return new SECNAMEImpl(getQName("SECNAME", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CALLTYPE
     * @return the newly constructed element
    */
    public CALLTYPE createCALLTYPE() {
    return new CALLTYPEImpl(getQName("CALLTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element COUPONRT
     * @return the newly constructed element
    */
    public COUPONRT createCOUPONRT() {
    return new COUPONRTImpl(getQName("COUPONRT", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element STATUS
     * @return the newly constructed element
    */
    public STATUS createSTATUS() {
    return new STATUSImpl(getQName("STATUS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element ASSETCLASS
     * @return the newly constructed element
    */
    public ASSETCLASS createASSETCLASS() {
    return new ASSETCLASSImpl(getQName("ASSETCLASS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECLIST
     * @return the newly constructed element
    */
    public SECLIST createSECLIST() {
    // Calling a create method directly never touches infoMap; the map matters only to the
    // name-driven dispatchers.
    return new SECLISTImpl(getQName("SECLIST", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DEBTCLASS
     * @return the newly constructed element
    */
    public DEBTCLASS createDEBTCLASS() {
    return new DEBTCLASSImpl(getQName("DEBTCLASS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECID
     * @return the newly constructed element
    */
    public SECID createSECID() {
    return new SECIDImpl(getQName("SECID", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element MFASSETCLASS
     * @return the newly constructed element
    */
    public MFASSETCLASS createMFASSETCLASS() {
    return new MFASSETCLASSImpl(getQName("MFASSETCLASS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element TYPEDESC
     * @return the newly constructed element
    */
    public TYPEDESC createTYPEDESC() {
    return new TYPEDESCImpl(getQName("TYPEDESC", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element RATING
     * @return the newly constructed element
    */
    public RATING createRATING() {
    return new RATINGImpl(getQName("RATING", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECLISTTRNRS
     * @return the newly constructed element
    */
    public SECLISTTRNRS createSECLISTTRNRS() {
    return new SECLISTTRNRSImpl(getQName("SECLISTTRNRS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element STOCKINFO
     * @return the newly constructed element
    */
    public STOCKINFO createSTOCKINFO() {
    return new STOCKINFOImpl(getQName("STOCKINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CODE
     * @return the newly constructed element
    */
    public CODE createCODE() {
    return new CODEImpl(getQName("CODE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTCALL
     * @return the newly constructed element
    */
    public DTCALL createDTCALL() {
    return new DTCALLImpl(getQName("DTCALL", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CURSYM
     * @return the newly constructed element
    */
    public CURSYM createCURSYM() {
    return new CURSYMImpl(getQName("CURSYM", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element FIPORTION
     * @return the newly constructed element
    */
    public FIPORTION createFIPORTION() {
    return new FIPORTIONImpl(getQName("FIPORTION", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTCOUPON
     * @return the newly constructed element
    */
    public DTCOUPON createDTCOUPON() {
    return new DTCOUPONImpl(getQName("DTCOUPON", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element STOCKTYPE
     * @return the newly constructed element
    */
    public STOCKTYPE createSTOCKTYPE() {
    return new STOCKTYPEImpl(getQName("STOCKTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element FIMFASSETCLASS
     * @return the newly constructed element
    */
    public FIMFASSETCLASS createFIMFASSETCLASS() {
    return new FIMFASSETCLASSImpl(getQName("FIMFASSETCLASS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECLISTMSGSRSV1
     * @return the newly constructed element
    */
    public SECLISTMSGSRSV1 createSECLISTMSGSRSV1() {
    return new SECLISTMSGSRSV1Impl(getQName("SECLISTMSGSRSV1", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element PERCENT
     * @return the newly constructed element
    */
    public PERCENT createPERCENT() {
    return new PERCENTImpl(getQName("PERCENT", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element TRNUID
     * @return the newly constructed element
    */
    public TRNUID createTRNUID() {
    return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SHPERCTRCT
     * @return the newly constructed element
    */
    public SHPERCTRCT createSHPERCTRCT() {
    return new SHPERCTRCTImpl(getQName("SHPERCTRCT", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CURRATE
     * @return the newly constructed element
    */
    public CURRATE createCURRATE() {
    return new CURRATEImpl(getQName("CURRATE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element UNITPRICE
     * @return the newly constructed element
    */
    public UNITPRICE createUNITPRICE() {
    return new UNITPRICEImpl(getQName("UNITPRICE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element PARVALUE
     * @return the newly constructed element
    */
    public PARVALUE createPARVALUE() {
    return new PARVALUEImpl(getQName("PARVALUE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element YIELDTOCALL
     * @return the newly constructed element
    */
    public YIELDTOCALL createYIELDTOCALL() {
    return new YIELDTOCALLImpl(getQName("YIELDTOCALL", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTASOF
     * @return the newly constructed element
    */
    public DTASOF createDTASOF() {
    return new DTASOFImpl(getQName("DTASOF", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element MEMO
     * @return the newly constructed element
    */
    public MEMO createMEMO() {
    return new MEMOImpl(getQName("MEMO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element YIELDTOMAT
     * @return the newly constructed element
    */
    public YIELDTOMAT createYIELDTOMAT() {
    return new YIELDTOMATImpl(getQName("YIELDTOMAT", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element COUPONFREQ
     * @return the newly constructed element
    */
    public COUPONFREQ createCOUPONFREQ() {
    return new COUPONFREQImpl(getQName("COUPONFREQ", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element UNIQUEID
     * @return the newly constructed element
    */
    public UNIQUEID createUNIQUEID() {
    return new UNIQUEIDImpl(getQName("UNIQUEID", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element MESSAGE
     * @return the newly constructed element
    */
    public MESSAGE createMESSAGE() {
    return new MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element OPTINFO
     * @return the newly constructed element
    */
    public OPTINFO createOPTINFO() {
    return new OPTINFOImpl(getQName("OPTINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECINFO
     * @return the newly constructed element
    */
    public SECINFO createSECINFO() {
    return new SECINFOImpl(getQName("SECINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element FIID
     * @return the newly constructed element
    */
    public FIID createFIID() {
    return new FIIDImpl(getQName("FIID", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CALLPRICE
     * @return the newly constructed element
    */
    public CALLPRICE createCALLPRICE() {
    return new CALLPRICEImpl(getQName("CALLPRICE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element UNIQUEIDTYPE
     * @return the newly constructed element
    */
    public UNIQUEIDTYPE createUNIQUEIDTYPE() {
    return new UNIQUEIDTYPEImpl(getQName("UNIQUEIDTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DEBTINFO
     * @return the newly constructed element
    */
    public DEBTINFO createDEBTINFO() {
    return new DEBTINFOImpl(getQName("DEBTINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CURRENCY
     * @return the newly constructed element
    */
    public CURRENCY createCURRENCY() {
    return new CURRENCYImpl(getQName("CURRENCY", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element TICKER
     * @return the newly constructed element
    */
    public TICKER createTICKER() {
    return new TICKERImpl(getQName("TICKER", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element OPTTYPE
     * @return the newly constructed element
    */
    public OPTTYPE createOPTTYPE() {
    return new OPTTYPEImpl(getQName("OPTTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element OTHERINFO
     * @return the newly constructed element
    */
    public OTHERINFO createOTHERINFO() {
    return new OTHERINFOImpl(getQName("OTHERINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element CLTCOOKIE
     * @return the newly constructed element
    */
    public CLTCOOKIE createCLTCOOKIE() {
    return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element FIASSETCLASS
     * @return the newly constructed element
    */
    public FIASSETCLASS createFIASSETCLASS() {
    return new FIASSETCLASSImpl(getQName("FIASSETCLASS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element MFINFO
     * @return the newly constructed element
    */
    public MFINFO createMFINFO() {
    return new MFINFOImpl(getQName("MFINFO", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTMAT
     * @return the newly constructed element
    */
    public DTMAT createDTMAT() {
    return new DTMATImpl(getQName("DTMAT", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element STRIKEPRICE
     * @return the newly constructed element
    */
    public STRIKEPRICE createSTRIKEPRICE() {
    return new STRIKEPRICEImpl(getQName("STRIKEPRICE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element SECLISTRS
     * @return the newly constructed element
    */
    public SECLISTRS createSECLISTRS() {
    // The local name is fixed, so factories built with different URIs give SECLISTRS elements
    // whose qualified names differ only in namespace.
    return new SECLISTRSImpl(getQName("SECLISTRS", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DEBTTYPE
     * @return the newly constructed element
    */
    public DEBTTYPE createDEBTTYPE() {
    return new DEBTTYPEImpl(getQName("DEBTTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element MFTYPE
     * @return the newly constructed element
    */
    public MFTYPE createMFTYPE() {
    return new MFTYPEImpl(getQName("MFTYPE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element DTEXPIRE
     * @return the newly constructed element
    */
    public DTEXPIRE createDTEXPIRE() {
    return new DTEXPIREImpl(getQName("DTEXPIRE", targetNamespace), null, this);
    }

    /**
    * Construct the XML Schema element PORTION
     * @return the newly constructed element
    */
    public PORTION createPORTION() {
    // Returns a new element on every call, both when called directly and through the dispatchers;
    // nothing is pooled.
    return new PORTIONImpl(getQName("PORTION", targetNamespace), null, this);
    }

    static {
        // Static initializers run in textual order, so this block runs after every static field
        // above is set, and infoMap already exists when staticInit0 fills it.
        staticInit0();
    }

    /**
     * Registers 57 local names, each with the same reference package and false as the last
     * argument. Until a dispatcher resolves its method, an entry has no createMethod, so the first
     * dispatch for each name takes the reflective path. A create method whose name is not
     * registered here is never reached by the dispatchers, which send that name to the base
     * factory instead.
     */
    static void staticInit0() {
        infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("YIELD", new CreateInfo("YIELD", "YIELD", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTYIELDASOF", new CreateInfo("DTYIELDASOF", "DTYIELDASOF", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECNAME", new CreateInfo("SECNAME", "SECNAME", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CALLTYPE", new CreateInfo("CALLTYPE", "CALLTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("COUPONRT", new CreateInfo("COUPONRT", "COUPONRT", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("ASSETCLASS", new CreateInfo("ASSETCLASS", "ASSETCLASS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECLIST", new CreateInfo("SECLIST", "SECLIST", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DEBTCLASS", new CreateInfo("DEBTCLASS", "DEBTCLASS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECID", new CreateInfo("SECID", "SECID", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("MFASSETCLASS", new CreateInfo("MFASSETCLASS", "MFASSETCLASS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("TYPEDESC", new CreateInfo("TYPEDESC", "TYPEDESC", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("RATING", new CreateInfo("RATING", "RATING", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECLISTTRNRS", new CreateInfo("SECLISTTRNRS", "SECLISTTRNRS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("STOCKINFO", new CreateInfo("STOCKINFO", "STOCKINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTCALL", new CreateInfo("DTCALL", "DTCALL", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CURSYM", new CreateInfo("CURSYM", "CURSYM", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("FIPORTION", new CreateInfo("FIPORTION", "FIPORTION", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTCOUPON", new CreateInfo("DTCOUPON", "DTCOUPON", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("STOCKTYPE", new CreateInfo("STOCKTYPE", "STOCKTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("FIMFASSETCLASS", new CreateInfo("FIMFASSETCLASS", "FIMFASSETCLASS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECLISTMSGSRSV1", new CreateInfo("SECLISTMSGSRSV1", "SECLISTMSGSRSV1", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("PERCENT", new CreateInfo("PERCENT", "PERCENT", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SHPERCTRCT", new CreateInfo("SHPERCTRCT", "SHPERCTRCT", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CURRATE", new CreateInfo("CURRATE", "CURRATE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("UNITPRICE", new CreateInfo("UNITPRICE", "UNITPRICE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("PARVALUE", new CreateInfo("PARVALUE", "PARVALUE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("YIELDTOCALL", new CreateInfo("YIELDTOCALL", "YIELDTOCALL", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTASOF", new CreateInfo("DTASOF", "DTASOF", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("MEMO", new CreateInfo("MEMO", "MEMO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("YIELDTOMAT", new CreateInfo("YIELDTOMAT", "YIELDTOMAT", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("COUPONFREQ", new CreateInfo("COUPONFREQ", "COUPONFREQ", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("UNIQUEID", new CreateInfo("UNIQUEID", "UNIQUEID", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("OPTINFO", new CreateInfo("OPTINFO", "OPTINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECINFO", new CreateInfo("SECINFO", "SECINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("FIID", new CreateInfo("FIID", "FIID", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CALLPRICE", new CreateInfo("CALLPRICE", "CALLPRICE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("UNIQUEIDTYPE", new CreateInfo("UNIQUEIDTYPE", "UNIQUEIDTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DEBTINFO", new CreateInfo("DEBTINFO", "DEBTINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CURRENCY", new CreateInfo("CURRENCY", "CURRENCY", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("TICKER", new CreateInfo("TICKER", "TICKER", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("OPTTYPE", new CreateInfo("OPTTYPE", "OPTTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("OTHERINFO", new CreateInfo("OTHERINFO", "OTHERINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("FIASSETCLASS", new CreateInfo("FIASSETCLASS", "FIASSETCLASS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("MFINFO", new CreateInfo("MFINFO", "MFINFO", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTMAT", new CreateInfo("DTMAT", "DTMAT", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("STRIKEPRICE", new CreateInfo("STRIKEPRICE", "STRIKEPRICE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("SECLISTRS", new CreateInfo("SECLISTRS", "SECLISTRS", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DEBTTYPE", new CreateInfo("DEBTTYPE", "DEBTTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("MFTYPE", new CreateInfo("MFTYPE", "MFTYPE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("DTEXPIRE", new CreateInfo("DTEXPIRE", "DTEXPIRE", "com.melrolio.psom.seclistrs.reference", false));
        infoMap.putCreateInfo("PORTION", new CreateInfo("PORTION", "PORTION", "com.melrolio.psom.seclistrs.reference", false));
    }

//-------------------------------------------------------------------------
//	Class loading support
//-------------------------------------------------------------------------
    static Class factoryClass;
    /**
     * Loads a class by its fully qualified name and turns ClassNotFoundException into
     * NoClassDefFoundError carrying the original message. Because that is an Error, the catch
     * (Exception e) blocks in the dispatchers do not stop it, and it reaches their callers
     * unwrapped.
     */
    static Class loadClass(String name) {
        try {
            return(Class.forName(name));
        } catch (ClassNotFoundException exc) {
            throw new NoClassDefFoundError(exc.getMessage());
        }
    }
}
