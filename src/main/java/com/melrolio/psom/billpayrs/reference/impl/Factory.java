/*
 * Builds typed DOM elements for a fixed set of element names, each through a public no-argument
 * create method that wraps its own Impl class with a QName in this factory's target namespace. A
 * static block fills a shared name table through staticInit0. The generic createElement,
 * createDataElement, createEmptyElement and createMixedElement entry points look the name up in
 * that table, resolve create<propertyName> by reflection on first use, store the Method back into
 * the table, and invoke it on the current instance. Names missing from the table, and in the
 * namespace-aware overloads any namespace not equal to targetNamespace, fall through to the base
 * factory. getFactory() returns one shared default-namespace instance, while getFactory(String)
 * makes a new instance per call; all instances share the table, so a Method cached through one is
 * reused by the others but runs against each caller's own targetNamespace.
 */
package com.melrolio.psom.billpayrs.reference.impl;

import com.melrolio.sdom2.ValidationException;
import com.melrolio.sdom2.reference.ConcurrentReaderCreateInfoMap;
import com.melrolio.xpath.sdom2.Evaluator;

import java.lang.reflect.Method;

/**
 * Per instance the only state is targetNamespace. The name table, the shared default factory, the
 * evaluator and the cached Class are all static, so every instance routes names the same way and
 * differs only in the namespace its create methods put on new elements.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.billpayrs.reference.Factory {

    /**
     * Keyed by local name alone, with no namespace in the key. staticInit0 fills it once. When an
     * entry point finds an entry without a createMethod, it stores the entry returned by addMethod
     * under the same key. From then on every instance, from either getFactory overload, takes the
     * cached branch for that name.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap;
    /**
     * Built by the no-argument constructor, so its targetNamespace keeps the getDefaultNamespace()
     * value from the field initializer; getFactory() hands out this one object every time.
     */
    private static final Factory theFactory;
    /**
     * Argument array for every reflective invoke. The create methods take no parameters, so one
     * zero-length array serves all calls and nothing writes to it.
     */
    private static final Object[] noParams;
    /**
     * Parameter-type list for getMethod. Being empty, it selects only the no-argument overload of
     * create<propertyName>, so a create method that takes arguments would not be found.
     */
    private static final Class[] noClasses;
    /**
     * One Evaluator for the whole class, made in the static block and returned by
     * getXPathEvaluator to every caller, whichever factory instance they hold.
     */
    private static final Evaluator evaluatorInstance;
    /**
     * Field initializers run before the constructor body, so this value is set under both
     * constructors and the String constructor then overwrites it. Each create method builds its
     * QName from this field, and the namespace-aware entry points compare the caller's namespace
     * against it. Nothing after construction writes it.
     */
    private com.melrolio.sdom2.Namespace targetNamespace = getDefaultNamespace();
    /**
     * Holds the Class resolved by classForName. It is null until the first reflective lookup in
     * any entry point, after which the lookup is skipped. Two threads making their first lookup at
     * the same moment may each resolve the class and each store the result.
     */
    static Class factoryClass;

    /**
     * Returns the namespace this instance stamps on elements from its create methods and matches
     * in the namespace-aware overloads; for theFactory that is the getDefaultNamespace() value.
     */
    public com.melrolio.sdom2.Namespace getTargetNamespace()
    {
        return targetNamespace;
    }

    /**
     * Private, so instances come only from getFactory. The body is empty because the field
     * initializer has already set targetNamespace.
     */
    private Factory()
    {
    }

    private Factory(String namespace)
    {
        // A null argument takes getGlobalElementNamespace(), not the getDefaultNamespace() value
        // the no-argument constructor keeps, so getFactory(null) and getFactory() get their
        // namespace from different base methods. A non-null string becomes the namespace through
        // createNamespace.
        if(namespace != null)
            targetNamespace = createNamespace("", namespace);
        else
            targetNamespace = getGlobalElementNamespace();
    }

    /**
     * Returns the single instance made in the static block; repeated calls give the identical
     * object.
     */
    public static Factory getFactory()
    {
        return theFactory;
    }

    /**
     * Makes a new factory on every call and caches nothing per string, so two calls with the same
     * namespace return distinct objects. They still share infoMap, so a Method resolved through
     * one is reused by the other.
     */
    public static Factory getFactory(String namespace)
    {
        return new Factory(namespace);
    }

    /**
     * Hands this instance, not theFactory, to the new Document, so a document made from a
     * getFactory(String) factory is given that factory.
     */
    public com.melrolio.sdom2.Document createDocument()
    {
        return new Document(this);
    }

    /**
     * Same as the no-argument form, but also forwards name and publicId unchanged to the Document
     * constructor.
     */
    public com.melrolio.sdom2.Document createDocument(String name, String publicId)
    {
        return new Document(this, name, publicId);
    }

    /**
     * Static, so it returns evaluatorInstance no matter which factory the caller holds; the
     * Evaluator is made once in the static block, before staticInit0 runs.
     */
    public static Evaluator getXPathEvaluator()
    {
        return evaluatorInstance;
    }

    /**
     * Builds the element for the given local name, taking one of three paths. An unknown name goes to the
     * base class. A name whose entry already holds a create method invokes that method directly.
     * Otherwise the method is found by reflection, stored in the map, and then invoked. Any
     * failure on the last two paths is rethrown as ValidationException, with the cause's toString
     * as its text.
     */
    public com.melrolio.sdom2.Element createElement(String name)
    {
        // Only the local name is looked up. This overload never checks a namespace, so a
        // registered name yields the schema class in this factory's targetNamespace even when the
        // caller had another namespace in mind.
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        // Names that staticInit0 never registered go to the base factory without touching
        // reflection or the cache.
        if(createInfo == null)
            return super.createElement(name);
        // This field is set once the name has been resolved through any of the four one- or
        // two-argument entry points, because they all write to the same infoMap key. A name first
        // built through createDataElement is therefore served from the cache here too.
        if(createInfo.createMethod != null)
            try
            {
                // The cast sits inside the try. A create method returning something that is not an
                // Element therefore surfaces as a ValidationException built from the
                // ClassCastException, not as the raw cast error.
                return (com.melrolio.sdom2.Element)createInfo.createMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                // An exception thrown inside the create method reaches here wrapped by
                // Method.invoke in an InvocationTargetException. The text is then the wrapper's
                // toString, which names the wrapper class rather than the inner exception.
                throw new ValidationException(e.toString(), null);
            }
        Method method = null;
        // Declared outside the try so the Method found there is still in scope for caching and
        // invoking afterwards.
        Method resolvedMethod;
        // look up create<propertyName>() by reflection and cache it in the map
        try
        {
            // Resolves this class by name once and stores it in factoryClass. A failure here
            // arrives from classForName as NoClassDefFoundError. Being an Error and not an
            // Exception, it passes through the catch below without being converted.
            Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
            // Builds the method name by prefixing the entry's propertyName with create. If
            // propertyName is "PAYEE", the lookup is getMethod("createPAYEE") with no parameter
            // types, which matches the public createPAYEE() below. Only public methods, declared
            // here or inherited, can match.
            resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
        }
        catch (Exception e)
        {
            // A missing method arrives as NoSuchMethodException. The throw happens before
            // putCreateInfo, so nothing is cached, and the next call for the same name repeats the
            // lookup and fails the same way.
            throw new ValidationException(e.toString(), null);
        }
        // addMethod returns the entry to keep. Writing it back under the same key sends later
        // calls for name down the cached createMethod branch, so reflection runs once per name.
        com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
        infoMap.putCreateInfo(name, cachedInfo);
        try
        {
            // Invoked on this, not on theFactory, so the new element gets this instance's
            // targetNamespace even when the Method was cached through another instance.
            return (com.melrolio.sdom2.Element)resolvedMethod.invoke(this, noParams);
        }
        catch (Exception e)
        {
            // By this point the entry has already been stored. A create method that throws on this
            // first call still leaves its name cached, and later calls go through the direct
            // branch above.
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same routing as createElement(String), but the result is cast to DataElement. Unknown names
     * go to super.createDataElement instead of super.createElement.
     */
    public com.melrolio.sdom2.DataElement createDataElement(String name)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        if(createInfo == null)
            return super.createDataElement(name);
        if(createInfo.createMethod != null)
            try
            {
                // A registered name whose create method builds something that is not a DataElement
                // makes this call throw a ValidationException wrapping the ClassCastException,
                // while createElement for the same name succeeds.
                return (com.melrolio.sdom2.DataElement)createInfo.createMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        Method method = null;
        Method resolvedMethod;
        // look up create<propertyName>() by reflection and cache it in the map
        try
        {
            Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
            // Same create<propertyName> lookup as in createElement. The Method found does not
            // depend on the requested kind, so the cast is the only thing that differs between the
            // four one-argument entry points.
            resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
        }
        catch (Exception e)
        {
            // Thrown before putCreateInfo, so a failed lookup leaves the entry uncached, and each
            // later createDataElement for that name repeats and fails the lookup.
            throw new ValidationException(e.toString(), null);
        }
        com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
        // Writing back under the same key also serves createElement, createEmptyElement and
        // createMixedElement for this name, because all of them read that key.
        infoMap.putCreateInfo(name, cachedInfo);
        try
        {
            return (com.melrolio.sdom2.DataElement)resolvedMethod.invoke(this, noParams);
        }
        catch (Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Empty-element counterpart of createDataElement. It has the same routing and shared cache,
     * casts the result to EmptyElement inside the try, and passes unknown names to
     * super.createEmptyElement.
     */
    public com.melrolio.sdom2.EmptyElement createEmptyElement(String name)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        if(createInfo == null)
            return super.createEmptyElement(name);
        if(createInfo.createMethod != null)
            try
            {
                // A ClassCastException from this cast is caught with every other Exception and
                // becomes a ValidationException carrying its toString.
                return (com.melrolio.sdom2.EmptyElement)createInfo.createMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        Method method = null;
        Method resolvedMethod;
        // look up create<propertyName>() by reflection and cache it in the map
        try
        {
            Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
            // Asking for an EmptyElement never changes the method name sought; the lookup is the
            // same create<propertyName> as in every other entry point.
            resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
        }
        catch (Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
        com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
        infoMap.putCreateInfo(name, cachedInfo);
        try
        {
            return (com.melrolio.sdom2.EmptyElement)resolvedMethod.invoke(this, noParams);
        }
        catch (Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Mixed-content counterpart. It uses the same table, the same reflective lookup and the same
     * shared cache, and differs only in the MixedElement cast and the super.createMixedElement
     * fallback.
     */
    public com.melrolio.sdom2.MixedElement createMixedElement(String name)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        if(createInfo == null)
            return super.createMixedElement(name);
        if(createInfo.createMethod != null)
            try
            {
                return (com.melrolio.sdom2.MixedElement)createInfo.createMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        Method method = null;
        Method resolvedMethod;
        // look up create<propertyName>() by reflection and cache it in the map
        try
        {
            Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
            resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
        }
        catch (Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
        com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
        infoMap.putCreateInfo(name, cachedInfo);
        try
        {
            // This invoke follows the caching step, so even a ClassCastException on this first
            // call leaves the Method stored for the next request of the name.
            return (com.melrolio.sdom2.MixedElement)resolvedMethod.invoke(this, noParams);
        }
        catch (Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Namespace-aware variant. The schema class is used only when name is a known name and namespace
     * equals this factory's targetNamespace. The same local name in any other namespace is built
     * by the base factory.
     */
    public com.melrolio.sdom2.Element createElement(String name, com.melrolio.sdom2.Namespace namespace)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        // The comparison is namespace.equals(targetNamespace), so the argument's equals decides.
        // The null-namespace rule stated for createDataElement holds here as well, because the
        // same && order applies.
        if(createInfo != null && namespace.equals(targetNamespace))
        {
            if(createInfo.createMethod != null)
                try
                {
                    // The namespace matched to reach this point. The cached Method may have been
                    // stored by a one-argument overload that never checked any namespace, which
                    // does not matter because the Method depends only on the name.
                    return (com.melrolio.sdom2.Element)createInfo.createMethod.invoke(this, noParams);
                }
                catch (Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method method = null;
            Method resolvedMethod;
            // look up create<propertyName>() by reflection and cache it in the map
            try
            {
                Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
                resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
            // Caching happens here only after the namespace matched. The stored Method is then
            // also used by the one-argument overloads, which skip the namespace test.
            infoMap.putCreateInfo(name, cachedInfo);
            try
            {
                // Invoked on this, so the element's QName uses this instance's targetNamespace,
                // which the gate above just required to equal the argument.
                return (com.melrolio.sdom2.Element)resolvedMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            // Receives the caller's original name and namespace. A registered name in a foreign
            // namespace is therefore built entirely by the base factory and never gets a schema
            // class.
            return super.createElement(name, namespace);
        }
    }

    public com.melrolio.sdom2.DataElement createDataElement(String name, com.melrolio.sdom2.Namespace namespace)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        // A null namespace throws NullPointerException here only when name is a known name. Otherwise
        // it goes to super.
        if(createInfo != null && namespace.equals(targetNamespace))
        {
            if(createInfo.createMethod != null)
                try
                {
                    // Cast to DataElement inside the try, as in the one-argument form, so a create
                    // method of another kind ends as a ValidationException.
                    return (com.melrolio.sdom2.DataElement)createInfo.createMethod.invoke(this, noParams);
                }
                catch (Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method method = null;
            Method resolvedMethod;
            // look up create<propertyName>() by reflection and cache it in the map
            try
            {
                Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
                resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
            infoMap.putCreateInfo(name, cachedInfo);
            try
            {
                return (com.melrolio.sdom2.DataElement)resolvedMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            // Foreign-namespace and unregistered names arrive here with both arguments unchanged.
            return super.createDataElement(name, namespace);
        }
    }

    public com.melrolio.sdom2.EmptyElement createEmptyElement(String name, com.melrolio.sdom2.Namespace namespace)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        // Same gate as createElement(String, Namespace): the name must be registered and the
        // argument namespace must equal targetNamespace.
        if(createInfo != null && namespace.equals(targetNamespace))
        {
            if(createInfo.createMethod != null)
                try
                {
                    return (com.melrolio.sdom2.EmptyElement)createInfo.createMethod.invoke(this, noParams);
                }
                catch (Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method method = null;
            Method resolvedMethod;
            // look up create<propertyName>() by reflection and cache it in the map
            try
            {
                Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
                resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
            infoMap.putCreateInfo(name, cachedInfo);
            try
            {
                return (com.melrolio.sdom2.EmptyElement)resolvedMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            // Falls back with the caller's own namespace, so the base factory decides the element
            // for any namespace other than targetNamespace.
            return super.createEmptyElement(name, namespace);
        }
    }

    public com.melrolio.sdom2.MixedElement createMixedElement(String name, com.melrolio.sdom2.Namespace namespace)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        // The gate for mixed elements matches the other namespace-aware overloads; only the
        // MixedElement cast and the super.createMixedElement fallback differ.
        if(createInfo != null && namespace.equals(targetNamespace))
        {
            if(createInfo.createMethod != null)
                try
                {
                    return (com.melrolio.sdom2.MixedElement)createInfo.createMethod.invoke(this, noParams);
                }
                catch (Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method method = null;
            Method resolvedMethod;
            // look up create<propertyName>() by reflection and cache it in the map
            try
            {
                Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
                resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
            infoMap.putCreateInfo(name, cachedInfo);
            try
            {
                return (com.melrolio.sdom2.MixedElement)resolvedMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            return super.createMixedElement(name, namespace);
        }
    }

    /**
     * The type argument is used only on the fallback path. For a registered name in
     * targetNamespace the schema create method alone decides the element, so createElement(name,
     * getTargetNamespace(), t) returns the same kind of element for every value of t.
     */
    public com.melrolio.sdom2.Element createElement(String name, com.melrolio.sdom2.Namespace namespace, int type)
    {
        com.melrolio.sdom2.reference.CreateInfo createInfo = infoMap.getCreateInfo(name);
        if(createInfo != null && namespace.equals(targetNamespace))
        {
            if(createInfo.createMethod != null)
                try
                {
                    return (com.melrolio.sdom2.Element)createInfo.createMethod.invoke(this, noParams);
                }
                catch (Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method method = null;
            Method resolvedMethod;
            // look up create<propertyName>() by reflection and cache it in the map
            try
            {
                Class factoryType = factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.billpayrs.reference.impl.Factory"));
                resolvedMethod = factoryType.getMethod((new StringBuffer("create")).append(createInfo.propertyName).toString(), noClasses);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            com.melrolio.sdom2.reference.CreateInfo cachedInfo = createInfo.addMethod(resolvedMethod);
            infoMap.putCreateInfo(name, cachedInfo);
            try
            {
                // Result cast to the general Element type, so on this path any element the create
                // method returns passes the cast regardless of type.
                return (com.melrolio.sdom2.Element)resolvedMethod.invoke(this, noParams);
            }
            catch (Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            // Only this path forwards type, handing all three arguments to the base factory.
            return super.createElement(name, namespace, type);
        }
    }

    /**
     * The create methods below share this shape: a public no-argument method named create plus the
     * registered name, building its Impl with a QName from a literal local name and this
     * instance's targetNamespace. The reflective lookup depends on that exact name and signature.
     * Renaming one, or adding a parameter, makes the first entry-point call for its name throw a
     * ValidationException.
     */
    public com.melrolio.psom.billpayrs.reference.BILLID createBILLID()
    {
        // Builds a new object on each call with nothing pooled, so two calls return distinct
        // elements. The element's name comes from the literal passed to getQName, not from the
        // string the caller gave an entry point, so the literal must stay equal to the registered
        // key.
        return new BILLIDImpl(getQName("BILLID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CLTCOOKIE createCLTCOOKIE()
    {
        return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.COUNTRY createCOUNTRY()
    {
        return new COUNTRYImpl(getQName("COUNTRY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.FROM createFROM()
    {
        return new FROMImpl(getQName("FROM", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECSRVRTID createRECSRVRTID()
    {
        return new RECSRVRTIDImpl(getQName("RECSRVRTID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.LITMAMT createLITMAMT()
    {
        return new LITMAMTImpl(getQName("LITMAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECPMTRS createRECPMTRS()
    {
        return new RECPMTRSImpl(getQName("RECPMTRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTMAILRS createPMTMAILRS()
    {
        return new PMTMAILRSImpl(getQName("PMTMAILRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECPMTSYNCRS createRECPMTSYNCRS()
    {
        return new RECPMTSYNCRSImpl(getQName("RECPMTSYNCRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEERS createPAYEERS()
    {
        return new PAYEERSImpl(getQName("PAYEERS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ACCTTYPE createACCTTYPE()
    {
        return new ACCTTYPEImpl(getQName("ACCTTYPE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.SRVRTID createSRVRTID()
    {
        return new SRVRTIDImpl(getQName("SRVRTID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMTDSC createEXTDPMTDSC()
    {
        return new EXTDPMTDSCImpl(getQName("EXTDPMTDSC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DTDUE createDTDUE()
    {
        return new DTDUEImpl(getQName("DTDUE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECPMTTRNRS createRECPMTTRNRS()
    {
        return new RECPMTTRNRSImpl(getQName("RECPMTTRNRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.USEHTML createUSEHTML()
    {
        return new USEHTMLImpl(getQName("USEHTML", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADJNO createADJNO()
    {
        return new ADJNOImpl(getQName("ADJNO", targetNamespace), null, this);
    }

    /**
     * Besides being reached reflectively, this and every other create method can be called
     * directly. That skips infoMap and any namespace check and always yields an element in
     * targetNamespace.
     */
    public com.melrolio.psom.billpayrs.reference.NAME createNAME()
    {
        return new NAMEImpl(getQName("NAME", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECPMTCANCRS createRECPMTCANCRS()
    {
        return new RECPMTCANCRSImpl(getQName("RECPMTCANCRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVPAIDAMT createINVPAIDAMT()
    {
        return new INVPAIDAMTImpl(getQName("INVPAIDAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEE createPAYEE()
    {
        return new PAYEEImpl(getQName("PAYEE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.TOKEN createTOKEN()
    {
        return new TOKENImpl(getQName("TOKEN", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DSCRATE createDSCRATE()
    {
        return new DSCRATEImpl(getQName("DSCRATE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PHONE createPHONE()
    {
        return new PHONEImpl(getQName("PHONE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.LINEITEM createLINEITEM()
    {
        return new LINEITEMImpl(getQName("LINEITEM", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DISCOUNT createDISCOUNT()
    {
        return new DISCOUNTImpl(getQName("DISCOUNT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVTOTALAMT createINVTOTALAMT()
    {
        return new INVTOTALAMTImpl(getQName("INVTOTALAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTPRCCODE createPMTPRCCODE()
    {
        return new PMTPRCCODEImpl(getQName("PMTPRCCODE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADJAMT createADJAMT()
    {
        return new ADJAMTImpl(getQName("ADJAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CITY createCITY()
    {
        return new CITYImpl(getQName("CITY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPAYEE createEXTDPAYEE()
    {
        return new EXTDPAYEEImpl(getQName("EXTDPAYEE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTMAILTRNRS createPMTMAILTRNRS()
    {
        return new PMTMAILTRNRSImpl(getQName("PMTMAILTRNRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INCIMAGES createINCIMAGES()
    {
        return new INCIMAGESImpl(getQName("INCIMAGES", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BILLREFINFO createBILLREFINFO()
    {
        return new BILLREFINFOImpl(getQName("BILLREFINFO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INITIALAMT createINITIALAMT()
    {
        return new INITIALAMTImpl(getQName("INITIALAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTMODRS createPMTMODRS()
    {
        return new PMTMODRSImpl(getQName("PMTMODRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYACCT createPAYACCT()
    {
        return new PAYACCTImpl(getQName("PAYACCT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADJUSTMENT createADJUSTMENT()
    {
        return new ADJUSTMENTImpl(getQName("ADJUSTMENT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ACCTKEY createACCTKEY()
    {
        return new ACCTKEYImpl(getQName("ACCTKEY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DTCREATED createDTCREATED()
    {
        return new DTCREATEDImpl(getQName("DTCREATED", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVOICE createINVOICE()
    {
        return new INVOICEImpl(getQName("INVOICE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.SUBJECT createSUBJECT()
    {
        return new SUBJECTImpl(getQName("SUBJECT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEEMODRS createPAYEEMODRS()
    {
        return new PAYEEMODRSImpl(getQName("PAYEEMODRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ACCTID createACCTID()
    {
        return new ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVNO createINVNO()
    {
        return new INVNOImpl(getQName("INVNO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.STATE createSTATE()
    {
        return new STATEImpl(getQName("STATE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.FINALAMT createFINALAMT()
    {
        return new FINALAMTImpl(getQName("FINALAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.SEVERITY createSEVERITY()
    {
        return new SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTRS createPMTRS()
    {
        return new PMTRSImpl(getQName("PMTRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CANPENDING createCANPENDING()
    {
        return new CANPENDINGImpl(getQName("CANPENDING", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTINFO createPMTINFO()
    {
        return new PMTINFOImpl(getQName("PMTINFO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMTFOR createEXTDPMTFOR()
    {
        return new EXTDPMTFORImpl(getQName("EXTDPMTFOR", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BANKID createBANKID()
    {
        return new BANKIDImpl(getQName("BANKID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEEID createPAYEEID()
    {
        return new PAYEEIDImpl(getQName("PAYEEID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BILLPUB createBILLPUB()
    {
        return new BILLPUBImpl(getQName("BILLPUB", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTPRCSTS createPMTPRCSTS()
    {
        return new PMTPRCSTSImpl(getQName("PMTPRCSTS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.USERID createUSERID()
    {
        return new USERIDImpl(getQName("USERID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.FREQ createFREQ()
    {
        return new FREQImpl(getQName("FREQ", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.MSGBODY createMSGBODY()
    {
        return new MSGBODYImpl(getQName("MSGBODY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMTINV createEXTDPMTINV()
    {
        return new EXTDPMTINVImpl(getQName("EXTDPMTINV", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTINQTRNRS createPMTINQTRNRS()
    {
        return new PMTINQTRNRSImpl(getQName("PMTINQTRNRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECURRINST createRECURRINST()
    {
        return new RECURRINSTImpl(getQName("RECURRINST", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEEDELRS createPAYEEDELRS()
    {
        return new PAYEEDELRSImpl(getQName("PAYEEDELRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVDATE createINVDATE()
    {
        return new INVDATEImpl(getQName("INVDATE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.RECPMTMODRS createRECPMTMODRS()
    {
        return new RECPMTMODRSImpl(getQName("RECPMTMODRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.MESSAGE createMESSAGE()
    {
        return new MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.TRNAMT createTRNAMT()
    {
        return new TRNAMTImpl(getQName("TRNAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DTPMTPRC createDTPMTPRC()
    {
        return new DTPMTPRCImpl(getQName("DTPMTPRC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.INVDESC createINVDESC()
    {
        return new INVDESCImpl(getQName("INVDESC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.MAIL createMAIL()
    {
        return new MAILImpl(getQName("MAIL", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTMAILSYNCRS createPMTMAILSYNCRS()
    {
        return new PMTMAILSYNCRSImpl(getQName("PMTMAILSYNCRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.NINSTS createNINSTS()
    {
        return new NINSTSImpl(getQName("NINSTS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.POSTALCODE createPOSTALCODE()
    {
        return new POSTALCODEImpl(getQName("POSTALCODE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTINQRS createPMTINQRS()
    {
        return new PMTINQRSImpl(getQName("PMTINQRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.MODPENDING createMODPENDING()
    {
        return new MODPENDINGImpl(getQName("MODPENDING", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTSYNCRS createPMTSYNCRS()
    {
        return new PMTSYNCRSImpl(getQName("PMTSYNCRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.LITMDESC createLITMDESC()
    {
        return new LITMDESCImpl(getQName("LITMDESC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.TRNUID createTRNUID()
    {
        return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEELSTID createPAYEELSTID()
    {
        return new PAYEELSTIDImpl(getQName("PAYEELSTID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DSCAMT createDSCAMT()
    {
        return new DSCAMTImpl(getQName("DSCAMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADDR3 createADDR3()
    {
        return new ADDR3Impl(getQName("ADDR3", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADDR2 createADDR2()
    {
        return new ADDR2Impl(getQName("ADDR2", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADDR1 createADDR1()
    {
        return new ADDR1Impl(getQName("ADDR1", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.IDSCOPE createIDSCOPE()
    {
        return new IDSCOPEImpl(getQName("IDSCOPE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CHECKNUM createCHECKNUM()
    {
        return new CHECKNUMImpl(getQName("CHECKNUM", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADJDATE createADJDATE()
    {
        return new ADJDATEImpl(getQName("ADJDATE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMTCHK createEXTDPMTCHK()
    {
        return new EXTDPMTCHKImpl(getQName("EXTDPMTCHK", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.LOSTSYNC createLOSTSYNC()
    {
        return new LOSTSYNCImpl(getQName("LOSTSYNC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CODE createCODE()
    {
        return new CODEImpl(getQName("CODE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTTRNRS createPMTTRNRS()
    {
        return new PMTTRNRSImpl(getQName("PMTTRNRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PMTCANCRS createPMTCANCRS()
    {
        return new PMTCANCRSImpl(getQName("PMTCANCRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BRANCHID createBRANCHID()
    {
        return new BRANCHIDImpl(getQName("BRANCHID", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.ADJDESC createADJDESC()
    {
        return new ADJDESCImpl(getQName("ADJDESC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DSCDATE createDSCDATE()
    {
        return new DSCDATEImpl(getQName("DSCDATE", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BANKACCTFROM createBANKACCTFROM()
    {
        return new BANKACCTFROMImpl(getQName("BANKACCTFROM", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.STATUS createSTATUS()
    {
        return new STATUSImpl(getQName("STATUS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEETRNRS createPAYEETRNRS()
    {
        return new PAYEETRNRSImpl(getQName("PAYEETRNRS", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.MEMO createMEMO()
    {
        return new MEMOImpl(getQName("MEMO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BILLPUBINFO createBILLPUBINFO()
    {
        return new BILLPUBINFOImpl(getQName("BILLPUBINFO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.CURDEF createCURDEF()
    {
        return new CURDEFImpl(getQName("CURDEF", targetNamespace), null, this);
    }

    /**
     * Names containing digits work the same way: the prefix gives createBILLPAYMSGSRSV1. So the
     * literal, the registered key and the method suffix must stay identical character for
     * character.
     */
    public com.melrolio.psom.billpayrs.reference.BILLPAYMSGSRSV1 createBILLPAYMSGSRSV1()
    {
        return new BILLPAYMSGSRSV1Impl(getQName("BILLPAYMSGSRSV1", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.EXTDPMT createEXTDPMT()
    {
        return new EXTDPMTImpl(getQName("EXTDPMT", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.TO createTO()
    {
        return new TOImpl(getQName("TO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DSCDESC createDSCDESC()
    {
        return new DSCDESCImpl(getQName("DSCDESC", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.BANKACCTTO createBANKACCTTO()
    {
        return new BANKACCTTOImpl(getQName("BANKACCTTO", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.DAYSTOPAY createDAYSTOPAY()
    {
        return new DAYSTOPAYImpl(getQName("DAYSTOPAY", targetNamespace), null, this);
    }

    public com.melrolio.psom.billpayrs.reference.PAYEESYNCRS createPAYEESYNCRS()
    {
        // Last of the create methods. Its name is also the last key registered in staticInit0, and
        // the two lists appear in the same order.
        return new PAYEESYNCRSImpl(getQName("PAYEESYNCRS", targetNamespace), null, this);
    }

    /**
     * Fills infoMap with one entry per registered local name. It reads the static infoMap, so it
     * must run after infoMap is assigned; the static block meets this by calling it last.
     */
    static void staticInit0()
    {
        // Each entry is keyed by the local name and built with that name twice, the package of the
        // returned interfaces, and false. The entry points read its createMethod and fill it
        // through addMethod when it is null: the first createElement("BILLID") resolves the create
        // method and caches it, and later calls reuse it.
        infoMap.putCreateInfo("BILLID", new com.melrolio.sdom2.reference.CreateInfo("BILLID", "BILLID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new com.melrolio.sdom2.reference.CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("COUNTRY", new com.melrolio.sdom2.reference.CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("FROM", new com.melrolio.sdom2.reference.CreateInfo("FROM", "FROM", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECSRVRTID", new com.melrolio.sdom2.reference.CreateInfo("RECSRVRTID", "RECSRVRTID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("LITMAMT", new com.melrolio.sdom2.reference.CreateInfo("LITMAMT", "LITMAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECPMTRS", new com.melrolio.sdom2.reference.CreateInfo("RECPMTRS", "RECPMTRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTMAILRS", new com.melrolio.sdom2.reference.CreateInfo("PMTMAILRS", "PMTMAILRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECPMTSYNCRS", new com.melrolio.sdom2.reference.CreateInfo("RECPMTSYNCRS", "RECPMTSYNCRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEERS", new com.melrolio.sdom2.reference.CreateInfo("PAYEERS", "PAYEERS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ACCTTYPE", new com.melrolio.sdom2.reference.CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("SRVRTID", new com.melrolio.sdom2.reference.CreateInfo("SRVRTID", "SRVRTID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPMTDSC", new com.melrolio.sdom2.reference.CreateInfo("EXTDPMTDSC", "EXTDPMTDSC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DTDUE", new com.melrolio.sdom2.reference.CreateInfo("DTDUE", "DTDUE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECPMTTRNRS", new com.melrolio.sdom2.reference.CreateInfo("RECPMTTRNRS", "RECPMTTRNRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("USEHTML", new com.melrolio.sdom2.reference.CreateInfo("USEHTML", "USEHTML", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADJNO", new com.melrolio.sdom2.reference.CreateInfo("ADJNO", "ADJNO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("NAME", new com.melrolio.sdom2.reference.CreateInfo("NAME", "NAME", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECPMTCANCRS", new com.melrolio.sdom2.reference.CreateInfo("RECPMTCANCRS", "RECPMTCANCRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVPAIDAMT", new com.melrolio.sdom2.reference.CreateInfo("INVPAIDAMT", "INVPAIDAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEE", new com.melrolio.sdom2.reference.CreateInfo("PAYEE", "PAYEE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("TOKEN", new com.melrolio.sdom2.reference.CreateInfo("TOKEN", "TOKEN", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DSCRATE", new com.melrolio.sdom2.reference.CreateInfo("DSCRATE", "DSCRATE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PHONE", new com.melrolio.sdom2.reference.CreateInfo("PHONE", "PHONE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("LINEITEM", new com.melrolio.sdom2.reference.CreateInfo("LINEITEM", "LINEITEM", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DISCOUNT", new com.melrolio.sdom2.reference.CreateInfo("DISCOUNT", "DISCOUNT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVTOTALAMT", new com.melrolio.sdom2.reference.CreateInfo("INVTOTALAMT", "INVTOTALAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTPRCCODE", new com.melrolio.sdom2.reference.CreateInfo("PMTPRCCODE", "PMTPRCCODE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADJAMT", new com.melrolio.sdom2.reference.CreateInfo("ADJAMT", "ADJAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CITY", new com.melrolio.sdom2.reference.CreateInfo("CITY", "CITY", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPAYEE", new com.melrolio.sdom2.reference.CreateInfo("EXTDPAYEE", "EXTDPAYEE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTMAILTRNRS", new com.melrolio.sdom2.reference.CreateInfo("PMTMAILTRNRS", "PMTMAILTRNRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INCIMAGES", new com.melrolio.sdom2.reference.CreateInfo("INCIMAGES", "INCIMAGES", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BILLREFINFO", new com.melrolio.sdom2.reference.CreateInfo("BILLREFINFO", "BILLREFINFO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INITIALAMT", new com.melrolio.sdom2.reference.CreateInfo("INITIALAMT", "INITIALAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTMODRS", new com.melrolio.sdom2.reference.CreateInfo("PMTMODRS", "PMTMODRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYACCT", new com.melrolio.sdom2.reference.CreateInfo("PAYACCT", "PAYACCT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADJUSTMENT", new com.melrolio.sdom2.reference.CreateInfo("ADJUSTMENT", "ADJUSTMENT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ACCTKEY", new com.melrolio.sdom2.reference.CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DTCREATED", new com.melrolio.sdom2.reference.CreateInfo("DTCREATED", "DTCREATED", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVOICE", new com.melrolio.sdom2.reference.CreateInfo("INVOICE", "INVOICE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("SUBJECT", new com.melrolio.sdom2.reference.CreateInfo("SUBJECT", "SUBJECT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEEMODRS", new com.melrolio.sdom2.reference.CreateInfo("PAYEEMODRS", "PAYEEMODRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ACCTID", new com.melrolio.sdom2.reference.CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVNO", new com.melrolio.sdom2.reference.CreateInfo("INVNO", "INVNO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("STATE", new com.melrolio.sdom2.reference.CreateInfo("STATE", "STATE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("FINALAMT", new com.melrolio.sdom2.reference.CreateInfo("FINALAMT", "FINALAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("SEVERITY", new com.melrolio.sdom2.reference.CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTRS", new com.melrolio.sdom2.reference.CreateInfo("PMTRS", "PMTRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CANPENDING", new com.melrolio.sdom2.reference.CreateInfo("CANPENDING", "CANPENDING", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTINFO", new com.melrolio.sdom2.reference.CreateInfo("PMTINFO", "PMTINFO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPMTFOR", new com.melrolio.sdom2.reference.CreateInfo("EXTDPMTFOR", "EXTDPMTFOR", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BANKID", new com.melrolio.sdom2.reference.CreateInfo("BANKID", "BANKID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEEID", new com.melrolio.sdom2.reference.CreateInfo("PAYEEID", "PAYEEID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BILLPUB", new com.melrolio.sdom2.reference.CreateInfo("BILLPUB", "BILLPUB", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTPRCSTS", new com.melrolio.sdom2.reference.CreateInfo("PMTPRCSTS", "PMTPRCSTS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("USERID", new com.melrolio.sdom2.reference.CreateInfo("USERID", "USERID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("FREQ", new com.melrolio.sdom2.reference.CreateInfo("FREQ", "FREQ", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("MSGBODY", new com.melrolio.sdom2.reference.CreateInfo("MSGBODY", "MSGBODY", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPMTINV", new com.melrolio.sdom2.reference.CreateInfo("EXTDPMTINV", "EXTDPMTINV", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTINQTRNRS", new com.melrolio.sdom2.reference.CreateInfo("PMTINQTRNRS", "PMTINQTRNRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECURRINST", new com.melrolio.sdom2.reference.CreateInfo("RECURRINST", "RECURRINST", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEEDELRS", new com.melrolio.sdom2.reference.CreateInfo("PAYEEDELRS", "PAYEEDELRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVDATE", new com.melrolio.sdom2.reference.CreateInfo("INVDATE", "INVDATE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("RECPMTMODRS", new com.melrolio.sdom2.reference.CreateInfo("RECPMTMODRS", "RECPMTMODRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new com.melrolio.sdom2.reference.CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("TRNAMT", new com.melrolio.sdom2.reference.CreateInfo("TRNAMT", "TRNAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DTPMTPRC", new com.melrolio.sdom2.reference.CreateInfo("DTPMTPRC", "DTPMTPRC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("INVDESC", new com.melrolio.sdom2.reference.CreateInfo("INVDESC", "INVDESC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("MAIL", new com.melrolio.sdom2.reference.CreateInfo("MAIL", "MAIL", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTMAILSYNCRS", new com.melrolio.sdom2.reference.CreateInfo("PMTMAILSYNCRS", "PMTMAILSYNCRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("NINSTS", new com.melrolio.sdom2.reference.CreateInfo("NINSTS", "NINSTS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("POSTALCODE", new com.melrolio.sdom2.reference.CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTINQRS", new com.melrolio.sdom2.reference.CreateInfo("PMTINQRS", "PMTINQRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("MODPENDING", new com.melrolio.sdom2.reference.CreateInfo("MODPENDING", "MODPENDING", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTSYNCRS", new com.melrolio.sdom2.reference.CreateInfo("PMTSYNCRS", "PMTSYNCRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("LITMDESC", new com.melrolio.sdom2.reference.CreateInfo("LITMDESC", "LITMDESC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("TRNUID", new com.melrolio.sdom2.reference.CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEELSTID", new com.melrolio.sdom2.reference.CreateInfo("PAYEELSTID", "PAYEELSTID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DSCAMT", new com.melrolio.sdom2.reference.CreateInfo("DSCAMT", "DSCAMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADDR3", new com.melrolio.sdom2.reference.CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADDR2", new com.melrolio.sdom2.reference.CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADDR1", new com.melrolio.sdom2.reference.CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("IDSCOPE", new com.melrolio.sdom2.reference.CreateInfo("IDSCOPE", "IDSCOPE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CHECKNUM", new com.melrolio.sdom2.reference.CreateInfo("CHECKNUM", "CHECKNUM", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADJDATE", new com.melrolio.sdom2.reference.CreateInfo("ADJDATE", "ADJDATE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPMTCHK", new com.melrolio.sdom2.reference.CreateInfo("EXTDPMTCHK", "EXTDPMTCHK", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("LOSTSYNC", new com.melrolio.sdom2.reference.CreateInfo("LOSTSYNC", "LOSTSYNC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CODE", new com.melrolio.sdom2.reference.CreateInfo("CODE", "CODE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTTRNRS", new com.melrolio.sdom2.reference.CreateInfo("PMTTRNRS", "PMTTRNRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PMTCANCRS", new com.melrolio.sdom2.reference.CreateInfo("PMTCANCRS", "PMTCANCRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BRANCHID", new com.melrolio.sdom2.reference.CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("ADJDESC", new com.melrolio.sdom2.reference.CreateInfo("ADJDESC", "ADJDESC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DSCDATE", new com.melrolio.sdom2.reference.CreateInfo("DSCDATE", "DSCDATE", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BANKACCTFROM", new com.melrolio.sdom2.reference.CreateInfo("BANKACCTFROM", "BANKACCTFROM", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("STATUS", new com.melrolio.sdom2.reference.CreateInfo("STATUS", "STATUS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("PAYEETRNRS", new com.melrolio.sdom2.reference.CreateInfo("PAYEETRNRS", "PAYEETRNRS", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("MEMO", new com.melrolio.sdom2.reference.CreateInfo("MEMO", "MEMO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BILLPUBINFO", new com.melrolio.sdom2.reference.CreateInfo("BILLPUBINFO", "BILLPUBINFO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("CURDEF", new com.melrolio.sdom2.reference.CreateInfo("CURDEF", "CURDEF", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BILLPAYMSGSRSV1", new com.melrolio.sdom2.reference.CreateInfo("BILLPAYMSGSRSV1", "BILLPAYMSGSRSV1", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("EXTDPMT", new com.melrolio.sdom2.reference.CreateInfo("EXTDPMT", "EXTDPMT", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("TO", new com.melrolio.sdom2.reference.CreateInfo("TO", "TO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DSCDESC", new com.melrolio.sdom2.reference.CreateInfo("DSCDESC", "DSCDESC", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("BANKACCTTO", new com.melrolio.sdom2.reference.CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.billpayrs.reference", false));
        infoMap.putCreateInfo("DAYSTOPAY", new com.melrolio.sdom2.reference.CreateInfo("DAYSTOPAY", "DAYSTOPAY", "com.melrolio.psom.billpayrs.reference", false));
        // Last registration. Adding a name means adding a line here and a matching public
        // no-argument create method; without the method, the entry points throw a
        // ValidationException the first time that name is requested.
        infoMap.putCreateInfo("PAYEESYNCRS", new com.melrolio.sdom2.reference.CreateInfo("PAYEESYNCRS", "PAYEESYNCRS", "com.melrolio.psom.billpayrs.reference", false));
    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError with the same message, so
     * the reflective lookups need no catch clause for it. Being an Error, it is not caught by
     * their catch (Exception) blocks and reaches the caller unconverted.
     */
    static Class classForName(String s)
    {
        try
        {
            // Every call in this class passes the fully qualified name of this very class, so the
            // lookup resolves to the class already running rather than loading anything new.
            return Class.forName(s);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }


    /**
     * Runs once when the class is initialized. Every static final field is assigned, and the table
     * filled, before any caller can reach a factory method.
     */
    static 
    {
        // Created first because staticInit0 writes into it and every entry point reads it.
        infoMap = new ConcurrentReaderCreateInfoMap(107);
        // Building theFactory here runs the field initializer's getDefaultNamespace() call during
        // class initialization. The constructor does not touch infoMap, so building it before the
        // table is filled leaves it unaffected.
        theFactory = new Factory();
        noParams = new Object[0];
        noClasses = new Class[0];
        // The single Evaluator handed to every getXPathEvaluator caller.
        evaluatorInstance = new Evaluator();
        // Called last, after infoMap exists, so every registration lands in the table the entry
        // points read.
        staticInit0();
    }
}
