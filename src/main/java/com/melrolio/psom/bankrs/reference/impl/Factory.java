/*
 * Builds the typed element objects for a fixed set of element names, and documents bound to a
 * factory, on top of the generic sdom2 reference factory. Each create-by-name overload looks the
 * local name up in a static registry. On first use it finds the matching public no-argument create
 * method by reflection, stores that method back in the registry and invokes it on the current
 * factory. Unregistered names go to the superclass. So do names that the namespace-taking
 * overloads receive in a namespace other than the factory's target namespace. The registry,
 * argument arrays, cached class and XPath evaluator are static and shared, while each instance has
 * its own target namespace.
 */
package com.melrolio.psom.bankrs.reference.impl;

import com.melrolio.psom.bankrs.reference.ACCTID;
import com.melrolio.psom.bankrs.reference.ACCTKEY;
import com.melrolio.psom.bankrs.reference.ACCTTYPE;
import com.melrolio.psom.bankrs.reference.ADDR1;
import com.melrolio.psom.bankrs.reference.ADDR2;
import com.melrolio.psom.bankrs.reference.ADDR3;
import com.melrolio.psom.bankrs.reference.AVAILBAL;
import com.melrolio.psom.bankrs.reference.BAL;
import com.melrolio.psom.bankrs.reference.BALAMT;
import com.melrolio.psom.bankrs.reference.BALCLOSE;
import com.melrolio.psom.bankrs.reference.BALLIST;
import com.melrolio.psom.bankrs.reference.BALMIN;
import com.melrolio.psom.bankrs.reference.BALOPEN;
import com.melrolio.psom.bankrs.reference.BALTYPE;
import com.melrolio.psom.bankrs.reference.BANKACCTFROM;
import com.melrolio.psom.bankrs.reference.BANKACCTTO;
import com.melrolio.psom.bankrs.reference.BANKID;
import com.melrolio.psom.bankrs.reference.BANKMAILRS;
import com.melrolio.psom.bankrs.reference.BANKMAILSYNCRS;
import com.melrolio.psom.bankrs.reference.BANKMAILTRNRS;
import com.melrolio.psom.bankrs.reference.BANKMSGSRSV1;
import com.melrolio.psom.bankrs.reference.BANKTRANLIST;
import com.melrolio.psom.bankrs.reference.BRANCHID;
import com.melrolio.psom.bankrs.reference.CANPENDING;
import com.melrolio.psom.bankrs.reference.CCACCTFROM;
import com.melrolio.psom.bankrs.reference.CCACCTTO;
import com.melrolio.psom.bankrs.reference.CHECKNUM;
import com.melrolio.psom.bankrs.reference.CHKANDDEB;
import com.melrolio.psom.bankrs.reference.CHKERROR;
import com.melrolio.psom.bankrs.reference.CHKMAILRS;
import com.melrolio.psom.bankrs.reference.CHKSTATUS;
import com.melrolio.psom.bankrs.reference.CITY;
import com.melrolio.psom.bankrs.reference.CLOSING;
import com.melrolio.psom.bankrs.reference.CLTCOOKIE;
import com.melrolio.psom.bankrs.reference.CODE;
import com.melrolio.psom.bankrs.reference.CORRECTACTION;
import com.melrolio.psom.bankrs.reference.CORRECTFITID;
import com.melrolio.psom.bankrs.reference.COUNTRY;
import com.melrolio.psom.bankrs.reference.CURDEF;
import com.melrolio.psom.bankrs.reference.CURRATE;
import com.melrolio.psom.bankrs.reference.CURRENCY;
import com.melrolio.psom.bankrs.reference.CURSYM;
import com.melrolio.psom.bankrs.reference.DEPANDCREDIT;
import com.melrolio.psom.bankrs.reference.DEPMAILRS;
import com.melrolio.psom.bankrs.reference.DESC;
import com.melrolio.psom.bankrs.reference.DTASOF;
import com.melrolio.psom.bankrs.reference.DTAVAIL;
import com.melrolio.psom.bankrs.reference.DTCLOSE;
import com.melrolio.psom.bankrs.reference.DTCREATED;
import com.melrolio.psom.bankrs.reference.DTDUE;
import com.melrolio.psom.bankrs.reference.DTEND;
import com.melrolio.psom.bankrs.reference.DTNEXT;
import com.melrolio.psom.bankrs.reference.DTOPEN;
import com.melrolio.psom.bankrs.reference.DTPOSTED;
import com.melrolio.psom.bankrs.reference.DTPOSTEND;
import com.melrolio.psom.bankrs.reference.DTPOSTSTART;
import com.melrolio.psom.bankrs.reference.DTSTART;
import com.melrolio.psom.bankrs.reference.DTUSER;
import com.melrolio.psom.bankrs.reference.DTXFERPRC;
import com.melrolio.psom.bankrs.reference.DTXFERPRJ;
import com.melrolio.psom.bankrs.reference.FEE;
import com.melrolio.psom.bankrs.reference.FEEMSG;
import com.melrolio.psom.bankrs.reference.FITID;
import com.melrolio.psom.bankrs.reference.FREQ;
import com.melrolio.psom.bankrs.reference.FROM;
import com.melrolio.psom.bankrs.reference.INCIMAGES;
import com.melrolio.psom.bankrs.reference.INTRACANRS;
import com.melrolio.psom.bankrs.reference.INTRAMODRS;
import com.melrolio.psom.bankrs.reference.INTRARS;
import com.melrolio.psom.bankrs.reference.INTRASYNCRS;
import com.melrolio.psom.bankrs.reference.INTRATRNRS;
import com.melrolio.psom.bankrs.reference.INV401KSOURCE;
import com.melrolio.psom.bankrs.reference.LEDGERBAL;
import com.melrolio.psom.bankrs.reference.LOSTSYNC;
import com.melrolio.psom.bankrs.reference.MAIL;
import com.melrolio.psom.bankrs.reference.MEMO;
import com.melrolio.psom.bankrs.reference.MESSAGE;
import com.melrolio.psom.bankrs.reference.MKTGINFO;
import com.melrolio.psom.bankrs.reference.MODPENDING;
import com.melrolio.psom.bankrs.reference.MSGBODY;
import com.melrolio.psom.bankrs.reference.NAME;
import com.melrolio.psom.bankrs.reference.NINSTS;
import com.melrolio.psom.bankrs.reference.ORIGCURRENCY;
import com.melrolio.psom.bankrs.reference.PAYEE;
import com.melrolio.psom.bankrs.reference.PAYEEID;
import com.melrolio.psom.bankrs.reference.PHONE;
import com.melrolio.psom.bankrs.reference.POSTALCODE;
import com.melrolio.psom.bankrs.reference.RECINTRACANRS;
import com.melrolio.psom.bankrs.reference.RECINTRAMODRS;
import com.melrolio.psom.bankrs.reference.RECINTRARS;
import com.melrolio.psom.bankrs.reference.RECINTRASYNCRS;
import com.melrolio.psom.bankrs.reference.RECINTRATRNRS;
import com.melrolio.psom.bankrs.reference.RECSRVRTID;
import com.melrolio.psom.bankrs.reference.RECURRINST;
import com.melrolio.psom.bankrs.reference.REFNUM;
import com.melrolio.psom.bankrs.reference.SEVERITY;
import com.melrolio.psom.bankrs.reference.SIC;
import com.melrolio.psom.bankrs.reference.SPNAME;
import com.melrolio.psom.bankrs.reference.SRVRTID;
import com.melrolio.psom.bankrs.reference.STATE;
import com.melrolio.psom.bankrs.reference.STATUS;
import com.melrolio.psom.bankrs.reference.STMTENDRS;
import com.melrolio.psom.bankrs.reference.STMTENDTRNRS;
import com.melrolio.psom.bankrs.reference.STMTRS;
import com.melrolio.psom.bankrs.reference.STMTTRN;
import com.melrolio.psom.bankrs.reference.STMTTRNRS;
import com.melrolio.psom.bankrs.reference.STPCHKNUM;
import com.melrolio.psom.bankrs.reference.STPCHKRS;
import com.melrolio.psom.bankrs.reference.STPCHKSYNCRS;
import com.melrolio.psom.bankrs.reference.STPCHKTRNRS;
import com.melrolio.psom.bankrs.reference.SUBJECT;
import com.melrolio.psom.bankrs.reference.TO;
import com.melrolio.psom.bankrs.reference.TOKEN;
import com.melrolio.psom.bankrs.reference.TOTALFEES;
import com.melrolio.psom.bankrs.reference.TOTALINT;
import com.melrolio.psom.bankrs.reference.TRNAMT;
import com.melrolio.psom.bankrs.reference.TRNTYPE;
import com.melrolio.psom.bankrs.reference.TRNUID;
import com.melrolio.psom.bankrs.reference.USEHTML;
import com.melrolio.psom.bankrs.reference.USERID;
import com.melrolio.psom.bankrs.reference.VALUE;
import com.melrolio.psom.bankrs.reference.XFERINFO;
import com.melrolio.psom.bankrs.reference.XFERPRCCODE;
import com.melrolio.psom.bankrs.reference.XFERPRCSTS;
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
 * Extends the sdom2 reference factory and implements the bankrs reference Factory interface, so
 * all three types share the simple name. Inside this file the bare name Factory means this class,
 * as in the type of theFactory and the return type of both getFactory methods. Both constructors
 * are private, so instances come only from those two methods.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory
    implements com.melrolio.psom.bankrs.reference.Factory
{

    /**
     * Registry keyed by local element name and shared by every Factory instance, including those
     * from getFactory(uri). On first use of a name, createElement and its siblings store back an
     * entry holding the resolved method.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap;
    /**
     * This instance is built during class initialization, before the static block at the bottom
     * assigns infoMap. Building it must not need the map. It keeps the default namespace from the
     * field initializer on targetNamespace.
     */
    private static final Factory theFactory = new Factory();
    /**
     * Shared empty argument array for invoking the no-argument create methods. It is never
     * written, so one instance serves every call.
     */
    private static final Object noParams[] = new Object[0];
    /**
     * Shared empty parameter-type array, so getMethod matches only the no-argument overload of
     * each create method.
     */
    private static final Class noClasses[] = new Class[0];
    /**
     * One evaluator, shared by every factory and handed out by getXPathEvaluator.
     */
    private static final Evaluator evaluatorInstance = new Evaluator();
    /**
     * Instances from getFactory() keep this default. The one-argument constructor overwrites it.
     */
    private Namespace targetNamespace = getDefaultNamespace();
    /**
     * Starts null and is set by the first call that has to resolve a method instead of using a
     * cached one, from any of the eight create-by-name methods. Later resolutions reuse it. Every
     * resolution site uses the same expression, so all methods are looked up on this class. It is
     * package-private and not final.
     */
    static Class factoryClass; /* cached Factory class for reflective lookups */

    /**
     * Every create method builds its qualified name in this namespace. The namespace-taking
     * create-by-name overloads compare the requested namespace against this same value.
     */
    public Namespace getTargetNamespace()
    {
        return targetNamespace;
    }

    /**
     * Only the theFactory initializer calls this. That happens during class initialization, when
     * infoMap, noParams, noClasses and evaluatorInstance are all still null, because their
     * assignments come later in textual order. The targetNamespace field initializer still runs
     * and sets the namespace through getDefaultNamespace.
     */
    private Factory()
    {
    }

    /**
     * The targetNamespace field initializer runs before this body, so getDefaultNamespace is still
     * called here and its result is then replaced on either branch. Example: getFactory(u) with a
     * non-null u gets createNamespace("", u). getFactory(null) gets the global element namespace,
     * not the default one.
     */
    private Factory(String uri)
    {
        // A null uri selects the global element namespace. Any other uri becomes a namespace with
        // an empty prefix.
        if(uri != null)
            targetNamespace = createNamespace("", uri);
        else
            targetNamespace = getGlobalElementNamespace();
    }

    /**
     * Always returns the same instance, which is bound to the default namespace.
     */
    public static Factory getFactory()
    {
        // FROMImpl's static model-group setup calls this method. If Factory has not been
        // initialized yet, that call triggers its class initialization first. The returned
        // instance never changes, because the field is final.
        return theFactory;
    }

    /**
     * Returns a new Factory on every call, never the shared one, so a caller that wants reuse must
     * keep it. All instances still share infoMap and its cached methods.
     */
    public static Factory getFactory(String uri)
    {
        // Two calls with the same uri give two separate objects, each with a namespace from its
        // own createNamespace call. A namespace passed to one instance's createElement(String,
        // Namespace) gets the typed class only if Namespace.equals says it matches that instance's
        // targetNamespace.
        return new Factory(uri);
    }

    /**
     * The document receives this factory instance, not the shared one.
     */
    public com.melrolio.sdom2.Document createDocument()
    {
        // Document is neither imported nor qualified, so it is the class of that name in this
        // package. It must be a subtype of the sdom2 Document in the return type for this to
        // compile.
        return new Document(this);
    }

    /**
     * The root name and uri go straight to the Document, together with this factory instance.
     */
    public com.melrolio.sdom2.Document createDocument(String rootName, String rootUri)
    {
        // Nothing here checks rootName against the registry or rootUri against this factory's
        // targetNamespace.
        return new Document(this, rootName, rootUri);
    }

    /**
     * Static, so no factory instance is needed. Every caller gets the one evaluator built during
     * class initialization, whichever factory it otherwise uses.
     */
    public static Evaluator getXPathEvaluator()
    {
        return evaluatorInstance;
    }

    /**
     * Maps a local element name to its typed element class, and names without a registry entry go
     * to the superclass. No namespace is checked here, so a registered name always yields the
     * typed element in this factory's target namespace.
     */
    public Element createElement(String name)
    {
        // The key is the bare local name, with no prefix or namespace part. All eight
        // create-by-name methods use the same keys, so a method cached by any one of them is seen
        // by all the others.
        CreateInfo info = infoMap.getCreateInfo(name);
        // A null entry means the name was never registered. Nothing is cached for such names, so
        // every call for one reads the registry and then goes to the superclass.
        if(info == null)
            return super.createElement(name);
        // Cached path, taken once an earlier call has resolved the method and stored it back in
        // the shared map. Every Factory instance shares that map, but the method is invoked on
        // this, so the qualified name comes from this factory's targetNamespace.
        if(info.createMethod != null)
            try
            {
                // noParams is the zero-length array that matches the no-argument signature. The
                // new element also receives this instance as its factory, because every create
                // method passes this to the Impl constructor.
                return (Element)info.createMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                // Any failure is rethrown as ValidationException carrying only the exception's
                // toString text. That covers a reflective access problem, an exception thrown
                // inside the create method, or a failed cast.
                throw new ValidationException(e.toString(), null);
            }
        // Reached only when the entry has no cached method. The if above has no else, but its try
        // either returns or throws, so control falls through only when createMethod was null.
        Method theMethod = null;
        try
        {
            // Example: for the name "STMTTRN" the entry's property name is "STMTTRN", so this
            // looks up the public no-argument method createSTMTTRN. getMethod sees only public
            // methods, so each create method below must stay public, take no parameters and keep
            // exactly the suffix registered in initCreateInfos. A renamed method still compiles,
            // then fails here at runtime as a ValidationException. The class name string must name
            // this class. If that class cannot be loaded, classForName throws
            // NoClassDefFoundError, which is an Error and passes through this catch(Exception)
            // unwrapped.
            theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
        }
        catch(Exception e)
        {
            // A method that cannot be found or accessed surfaces here as ValidationException. The
            // map entry is left unchanged, so the next call for the same name repeats the lookup
            // and fails the same way.
            throw new ValidationException(e.toString(), null);
        }
        // The CreateInfo returned by addMethod carries the resolved method. Storing it back under
        // the same name sends later calls for that name down the cached branch above, which skips
        // getMethod.
        CreateInfo newInfo = info.addMethod(theMethod);
        // The put happens before the first invoke, so the method stays cached even if this
        // invocation throws. Later calls then take the cached branch and rethrow from there.
        infoMap.putCreateInfo(name, newInfo);
        try
        {
            // Example: the first createElement("FITID") on any instance resolves createFITID,
            // stores it, then runs it here. A second call with "FITID", on this or any other
            // Factory, goes through the cached branch instead.
            return (Element)theMethod.invoke(this, noParams);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and superclass fallback as createElement(String), with the result cast
     * to DataElement.
     */
    public DataElement createDataElement(String name)
    {
        // Reads the same shared entry as createElement(String). Example: once
        // createElement("STMTTRN") has cached createSTMTTRN, a call here with "STMTTRN" takes the
        // cached branch at once, and only the cast to DataElement differs.
        CreateInfo info = infoMap.getCreateInfo(name);
        // An unregistered name goes to the superclass's createDataElement, not to its
        // createElement, so the fallback keeps the requested kind.
        if(info == null)
            return super.createDataElement(name);
        if(info.createMethod != null)
            try
            {
                // The cast sits inside the try. If a registered name's create method returns
                // something that is not a DataElement, the caller gets ValidationException, not
                // ClassCastException.
                return (DataElement)info.createMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        // The method found is the one createElement(String) would find. The lookup depends only on
        // the entry's property name, never on the kind this method returns.
        Method theMethod = null;
        try
        {
            theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
        // Whichever of the eight methods resolves a name first does the put. If two threads reach
        // this point for the same uncached name, each one performs its own lookup and put.
        CreateInfo newInfo = info.addMethod(theMethod);
        infoMap.putCreateInfo(name, newInfo);
        try
        {
            return (DataElement)theMethod.invoke(this, noParams);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and fallback as createElement(String), with the result cast to
     * EmptyElement. A registered name whose create method returns another kind fails as
     * ValidationException.
     */
    public EmptyElement createEmptyElement(String name)
    {
        // Same registry and cache as the other overloads. The requested kind matters only in the
        // cast below and in which superclass method receives unregistered names.
        CreateInfo info = infoMap.getCreateInfo(name);
        if(info == null)
            return super.createEmptyElement(name);
        if(info.createMethod != null)
            try
            {
                return (EmptyElement)info.createMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        Method theMethod = null;
        try
        {
            theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
        CreateInfo newInfo = info.addMethod(theMethod);
        infoMap.putCreateInfo(name, newInfo);
        try
        {
            return (EmptyElement)theMethod.invoke(this, noParams);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Same lookup, caching and fallback as createElement(String), with the result cast to
     * MixedElement. A kind mismatch fails as ValidationException.
     */
    public MixedElement createMixedElement(String name)
    {
        // Example: createMixedElement("NAME") finds the NAME entry, invokes createNAME and casts
        // the NAMEImpl it returns to MixedElement.
        CreateInfo info = infoMap.getCreateInfo(name);
        if(info == null)
            return super.createMixedElement(name);
        if(info.createMethod != null)
            try
            {
                return (MixedElement)info.createMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        Method theMethod = null;
        try
        {
            theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
        CreateInfo newInfo = info.addMethod(theMethod);
        infoMap.putCreateInfo(name, newInfo);
        try
        {
            return (MixedElement)theMethod.invoke(this, noParams);
        }
        catch(Exception e)
        {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Only a name that is registered and requested in this factory's target namespace gets the
     * typed class. The same local name in any other namespace goes to the superclass. For
     * registered names the namespace must be non-null, because equals is called on it. For
     * unregistered names the && stops first, and a null namespace reaches the superclass
     * unchanged.
     */
    public Element createElement(String name, Namespace namespace)
    {
        // The registry is read before the namespace test, so it is consulted even for names that
        // end up at the superclass.
        CreateInfo info = infoMap.getCreateInfo(name);
        // Example: on theFactory, createElement("FITID", ns) builds a FITIDImpl only when ns
        // equals theFactory's default namespace. With the global element namespace, or one made
        // from any other uri, it calls super.createElement("FITID", ns). A factory from
        // getFactory(u) instead accepts only the namespace it built from u.
        if(info != null && namespace.equals(targetNamespace))
        {
            if(info.createMethod != null)
                try
                {
                    return (Element)info.createMethod.invoke(this, noParams);
                }
                catch(Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            // From here on the body matches createElement(String): resolve the method, cache it in
            // the shared map, then invoke it on this.
            Method theMethod = null;
            try
            {
                theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(theMethod);
            infoMap.putCreateInfo(name, newInfo);
            try
            {
                return (Element)theMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            return super.createElement(name, namespace);
        }
    }

    /**
     * Same namespace rule as createElement(String, Namespace): the typed class is used only in the
     * target namespace, and the namespace must be non-null for registered names.
     */
    public DataElement createDataElement(String name, Namespace namespace)
    {
        // The namespace test and the cache behave as in createElement(String, Namespace). A method
        // cached here is the same one the overloads without a namespace read.
        CreateInfo info = infoMap.getCreateInfo(name);
        if(info != null && namespace.equals(targetNamespace))
        {
            if(info.createMethod != null)
                try
                {
                    return (DataElement)info.createMethod.invoke(this, noParams);
                }
                catch(Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method theMethod = null;
            try
            {
                theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(theMethod);
            infoMap.putCreateInfo(name, newInfo);
            try
            {
                return (DataElement)theMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            // Both unregistered names and registered names in a foreign namespace end at the
            // superclass's createDataElement.
            return super.createDataElement(name, namespace);
        }
    }

    /**
     * Same namespace rule as createElement(String, Namespace), returning EmptyElement. Names
     * requested in other namespaces go to the superclass.
     */
    public EmptyElement createEmptyElement(String name, Namespace namespace)
    {
        CreateInfo info = infoMap.getCreateInfo(name);
        // For a registered name the namespace equality is the only gate. The requested kind is
        // checked only by the cast, after the create method has already built its element.
        if(info != null && namespace.equals(targetNamespace))
        {
            if(info.createMethod != null)
                try
                {
                    return (EmptyElement)info.createMethod.invoke(this, noParams);
                }
                catch(Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method theMethod = null;
            try
            {
                theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(theMethod);
            infoMap.putCreateInfo(name, newInfo);
            try
            {
                return (EmptyElement)theMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            return super.createEmptyElement(name, namespace);
        }
    }

    /**
     * Same namespace rule as createElement(String, Namespace), returning MixedElement. Names
     * requested in other namespaces go to the superclass.
     */
    public MixedElement createMixedElement(String name, Namespace namespace)
    {
        // Passing this same instance's getTargetNamespace() always passes the gate, because the
        // equals contract requires a value to equal itself.
        CreateInfo info = infoMap.getCreateInfo(name);
        if(info != null && namespace.equals(targetNamespace))
        {
            if(info.createMethod != null)
                try
                {
                    return (MixedElement)info.createMethod.invoke(this, noParams);
                }
                catch(Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method theMethod = null;
            try
            {
                theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(theMethod);
            infoMap.putCreateInfo(name, newInfo);
            try
            {
                return (MixedElement)theMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            return super.createMixedElement(name, namespace);
        }
    }

    /**
     * type reaches only the superclass. On the typed path it is ignored, and the element
     * comes from the same no-argument create method that the other overloads use.
     */
    public Element createElement(String name, Namespace namespace, int type)
    {
        // type is never read on this branch. Example: createElement("BAL", getTargetNamespace(),
        // t) calls createBAL and returns a BALImpl for every value of t.
        CreateInfo info = infoMap.getCreateInfo(name);
        if(info != null && namespace.equals(targetNamespace))
        {
            if(info.createMethod != null)
                try
                {
                    return (Element)info.createMethod.invoke(this, noParams);
                }
                catch(Exception e)
                {
                    throw new ValidationException(e.toString(), null);
                }
            Method theMethod = null;
            try
            {
                theMethod = (factoryClass != null ? factoryClass : (factoryClass = classForName("com.melrolio.psom.bankrs.reference.impl.Factory"))).getMethod((new StringBuffer()).append("create").append(info.propertyName).toString(), noClasses);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
            CreateInfo newInfo = info.addMethod(theMethod);
            infoMap.putCreateInfo(name, newInfo);
            try
            {
                return (Element)theMethod.invoke(this, noParams);
            }
            catch(Exception e)
            {
                throw new ValidationException(e.toString(), null);
            }
        } else
        {
            return super.createElement(name, namespace, type);
        }
    }

    /**
     * Each create method builds its Impl with a qualified name of a fixed local name in
     * targetNamespace, so an instance from getFactory(uri) produces elements in that uri. A new
     * element type needs two things. One is a public no-argument method named "create" plus the
     * registered name. The other is a matching entry in initCreateInfos.
     */
    public CURRATE createCURRATE()
    {
        // Each call builds a new element, and nothing is pooled or reused between calls. The
        // literal given to getQName should match the method suffix and the registry key, so that
        // createElement("CURRATE") and createCURRATE() produce the same element.
        return new CURRATEImpl(getQName("CURRATE", targetNamespace), null, this);
    }

    public CLTCOOKIE createCLTCOOKIE()
    {
        // CLTCOOKIEImpl, like every Impl class used here, is neither imported nor qualified, so it
        // is the class of that name in this package. It must implement the returned interface, or
        // the method would not compile.
        return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
    }

    public COUNTRY createCOUNTRY()
    {
        return new COUNTRYImpl(getQName("COUNTRY", targetNamespace), null, this);
    }

    public STPCHKNUM createSTPCHKNUM()
    {
        return new STPCHKNUMImpl(getQName("STPCHKNUM", targetNamespace), null, this);
    }

    public FROM createFROM()
    {
        // The first call loads FROMImpl, whose static setup builds its shared text-only model
        // group and calls getFactory on the way. The protected FROMImpl constructor can be called
        // here because both classes share a package. The element keeps this factory: its
        // getLineNumber calls createNamespace on it, and cloneThis passes it to the copy.
        return new FROMImpl(getQName("FROM", targetNamespace), null, this);
    }

    public INTRATRNRS createINTRATRNRS()
    {
        return new INTRATRNRSImpl(getQName("INTRATRNRS", targetNamespace), null, this);
    }

    public RECSRVRTID createRECSRVRTID()
    {
        return new RECSRVRTIDImpl(getQName("RECSRVRTID", targetNamespace), null, this);
    }

    public TOTALFEES createTOTALFEES()
    {
        return new TOTALFEESImpl(getQName("TOTALFEES", targetNamespace), null, this);
    }

    public ACCTTYPE createACCTTYPE()
    {
        return new ACCTTYPEImpl(getQName("ACCTTYPE", targetNamespace), null, this);
    }

    public SRVRTID createSRVRTID()
    {
        return new SRVRTIDImpl(getQName("SRVRTID", targetNamespace), null, this);
    }

    public BALTYPE createBALTYPE()
    {
        return new BALTYPEImpl(getQName("BALTYPE", targetNamespace), null, this);
    }

    public DTDUE createDTDUE()
    {
        return new DTDUEImpl(getQName("DTDUE", targetNamespace), null, this);
    }

    public STMTENDTRNRS createSTMTENDTRNRS()
    {
        return new STMTENDTRNRSImpl(getQName("STMTENDTRNRS", targetNamespace), null, this);
    }

    public USEHTML createUSEHTML()
    {
        return new USEHTMLImpl(getQName("USEHTML", targetNamespace), null, this);
    }

    public BALCLOSE createBALCLOSE()
    {
        return new BALCLOSEImpl(getQName("BALCLOSE", targetNamespace), null, this);
    }

    public BALAMT createBALAMT()
    {
        return new BALAMTImpl(getQName("BALAMT", targetNamespace), null, this);
    }

    public CHKMAILRS createCHKMAILRS()
    {
        return new CHKMAILRSImpl(getQName("CHKMAILRS", targetNamespace), null, this);
    }

    public NAME createNAME()
    {
        return new NAMEImpl(getQName("NAME", targetNamespace), null, this);
    }

    public CORRECTACTION createCORRECTACTION()
    {
        return new CORRECTACTIONImpl(getQName("CORRECTACTION", targetNamespace), null, this);
    }

    public XFERPRCCODE createXFERPRCCODE()
    {
        return new XFERPRCCODEImpl(getQName("XFERPRCCODE", targetNamespace), null, this);
    }

    public CURSYM createCURSYM()
    {
        return new CURSYMImpl(getQName("CURSYM", targetNamespace), null, this);
    }

    public SIC createSIC()
    {
        return new SICImpl(getQName("SIC", targetNamespace), null, this);
    }

    public DTEND createDTEND()
    {
        return new DTENDImpl(getQName("DTEND", targetNamespace), null, this);
    }

    public TRNTYPE createTRNTYPE()
    {
        return new TRNTYPEImpl(getQName("TRNTYPE", targetNamespace), null, this);
    }

    public DTXFERPRJ createDTXFERPRJ()
    {
        return new DTXFERPRJImpl(getQName("DTXFERPRJ", targetNamespace), null, this);
    }

    public CORRECTFITID createCORRECTFITID()
    {
        return new CORRECTFITIDImpl(getQName("CORRECTFITID", targetNamespace), null, this);
    }

    public CHKANDDEB createCHKANDDEB()
    {
        return new CHKANDDEBImpl(getQName("CHKANDDEB", targetNamespace), null, this);
    }

    public FEE createFEE()
    {
        return new FEEImpl(getQName("FEE", targetNamespace), null, this);
    }

    public DTXFERPRC createDTXFERPRC()
    {
        return new DTXFERPRCImpl(getQName("DTXFERPRC", targetNamespace), null, this);
    }

    public PAYEE createPAYEE()
    {
        return new PAYEEImpl(getQName("PAYEE", targetNamespace), null, this);
    }

    public TOKEN createTOKEN()
    {
        return new TOKENImpl(getQName("TOKEN", targetNamespace), null, this);
    }

    public DTPOSTED createDTPOSTED()
    {
        return new DTPOSTEDImpl(getQName("DTPOSTED", targetNamespace), null, this);
    }

    public PHONE createPHONE()
    {
        return new PHONEImpl(getQName("PHONE", targetNamespace), null, this);
    }

    public AVAILBAL createAVAILBAL()
    {
        return new AVAILBALImpl(getQName("AVAILBAL", targetNamespace), null, this);
    }

    public STPCHKSYNCRS createSTPCHKSYNCRS()
    {
        return new STPCHKSYNCRSImpl(getQName("STPCHKSYNCRS", targetNamespace), null, this);
    }

    public CITY createCITY()
    {
        return new CITYImpl(getQName("CITY", targetNamespace), null, this);
    }

    public STPCHKRS createSTPCHKRS()
    {
        return new STPCHKRSImpl(getQName("STPCHKRS", targetNamespace), null, this);
    }

    public INCIMAGES createINCIMAGES()
    {
        return new INCIMAGESImpl(getQName("INCIMAGES", targetNamespace), null, this);
    }

    public DEPMAILRS createDEPMAILRS()
    {
        return new DEPMAILRSImpl(getQName("DEPMAILRS", targetNamespace), null, this);
    }

    public CHKERROR createCHKERROR()
    {
        return new CHKERRORImpl(getQName("CHKERROR", targetNamespace), null, this);
    }

    public BALMIN createBALMIN()
    {
        return new BALMINImpl(getQName("BALMIN", targetNamespace), null, this);
    }

    public RECINTRAMODRS createRECINTRAMODRS()
    {
        return new RECINTRAMODRSImpl(getQName("RECINTRAMODRS", targetNamespace), null, this);
    }

    public ACCTKEY createACCTKEY()
    {
        return new ACCTKEYImpl(getQName("ACCTKEY", targetNamespace), null, this);
    }

    public DTCREATED createDTCREATED()
    {
        return new DTCREATEDImpl(getQName("DTCREATED", targetNamespace), null, this);
    }

    public DTPOSTEND createDTPOSTEND()
    {
        return new DTPOSTENDImpl(getQName("DTPOSTEND", targetNamespace), null, this);
    }

    public SUBJECT createSUBJECT()
    {
        return new SUBJECTImpl(getQName("SUBJECT", targetNamespace), null, this);
    }

    public CURRENCY createCURRENCY()
    {
        return new CURRENCYImpl(getQName("CURRENCY", targetNamespace), null, this);
    }

    public ACCTID createACCTID()
    {
        return new ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
    }

    public INTRASYNCRS createINTRASYNCRS()
    {
        return new INTRASYNCRSImpl(getQName("INTRASYNCRS", targetNamespace), null, this);
    }

    public STATE createSTATE()
    {
        return new STATEImpl(getQName("STATE", targetNamespace), null, this);
    }

    public FEEMSG createFEEMSG()
    {
        return new FEEMSGImpl(getQName("FEEMSG", targetNamespace), null, this);
    }

    public CHKSTATUS createCHKSTATUS()
    {
        return new CHKSTATUSImpl(getQName("CHKSTATUS", targetNamespace), null, this);
    }

    public BANKMAILSYNCRS createBANKMAILSYNCRS()
    {
        return new BANKMAILSYNCRSImpl(getQName("BANKMAILSYNCRS", targetNamespace), null, this);
    }

    public SEVERITY createSEVERITY()
    {
        return new SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
    }

    public CANPENDING createCANPENDING()
    {
        return new CANPENDINGImpl(getQName("CANPENDING", targetNamespace), null, this);
    }

    public XFERINFO createXFERINFO()
    {
        return new XFERINFOImpl(getQName("XFERINFO", targetNamespace), null, this);
    }

    public STMTTRNRS createSTMTTRNRS()
    {
        return new STMTTRNRSImpl(getQName("STMTTRNRS", targetNamespace), null, this);
    }

    public INTRAMODRS createINTRAMODRS()
    {
        return new INTRAMODRSImpl(getQName("INTRAMODRS", targetNamespace), null, this);
    }

    public RECINTRASYNCRS createRECINTRASYNCRS()
    {
        return new RECINTRASYNCRSImpl(getQName("RECINTRASYNCRS", targetNamespace), null, this);
    }

    public BANKID createBANKID()
    {
        return new BANKIDImpl(getQName("BANKID", targetNamespace), null, this);
    }

    public ORIGCURRENCY createORIGCURRENCY()
    {
        return new ORIGCURRENCYImpl(getQName("ORIGCURRENCY", targetNamespace), null, this);
    }

    public PAYEEID createPAYEEID()
    {
        return new PAYEEIDImpl(getQName("PAYEEID", targetNamespace), null, this);
    }

    public RECINTRARS createRECINTRARS()
    {
        return new RECINTRARSImpl(getQName("RECINTRARS", targetNamespace), null, this);
    }

    public STMTENDRS createSTMTENDRS()
    {
        return new STMTENDRSImpl(getQName("STMTENDRS", targetNamespace), null, this);
    }

    public USERID createUSERID()
    {
        return new USERIDImpl(getQName("USERID", targetNamespace), null, this);
    }

    public TOTALINT createTOTALINT()
    {
        return new TOTALINTImpl(getQName("TOTALINT", targetNamespace), null, this);
    }

    public STMTTRN createSTMTTRN()
    {
        // Example: getFactory(u).createSTMTTRN() returns an STMTTRNImpl named STMTTRN in the
        // namespace built from u, with a null parent, so the caller must attach it. The same call
        // on getFactory() uses the default namespace instead.
        return new STMTTRNImpl(getQName("STMTTRN", targetNamespace), null, this);
    }

    public FREQ createFREQ()
    {
        return new FREQImpl(getQName("FREQ", targetNamespace), null, this);
    }

    public MSGBODY createMSGBODY()
    {
        return new MSGBODYImpl(getQName("MSGBODY", targetNamespace), null, this);
    }

    public BANKTRANLIST createBANKTRANLIST()
    {
        return new BANKTRANLISTImpl(getQName("BANKTRANLIST", targetNamespace), null, this);
    }

    public RECINTRACANRS createRECINTRACANRS()
    {
        return new RECINTRACANRSImpl(getQName("RECINTRACANRS", targetNamespace), null, this);
    }

    public RECURRINST createRECURRINST()
    {
        return new RECURRINSTImpl(getQName("RECURRINST", targetNamespace), null, this);
    }

    public INTRARS createINTRARS()
    {
        return new INTRARSImpl(getQName("INTRARS", targetNamespace), null, this);
    }

    public DTAVAIL createDTAVAIL()
    {
        return new DTAVAILImpl(getQName("DTAVAIL", targetNamespace), null, this);
    }

    public MESSAGE createMESSAGE()
    {
        return new MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
    }

    public TRNAMT createTRNAMT()
    {
        return new TRNAMTImpl(getQName("TRNAMT", targetNamespace), null, this);
    }

    public BANKMSGSRSV1 createBANKMSGSRSV1()
    {
        // The digit is part of the registered name, so the reflective lookup builds
        // createBANKMSGSRSV1 with it. The method name must match the registered suffix character
        // for character, case included.
        return new BANKMSGSRSV1Impl(getQName("BANKMSGSRSV1", targetNamespace), null, this);
    }

    public DTSTART createDTSTART()
    {
        return new DTSTARTImpl(getQName("DTSTART", targetNamespace), null, this);
    }

    public STMTRS createSTMTRS()
    {
        return new STMTRSImpl(getQName("STMTRS", targetNamespace), null, this);
    }

    public DTPOSTSTART createDTPOSTSTART()
    {
        return new DTPOSTSTARTImpl(getQName("DTPOSTSTART", targetNamespace), null, this);
    }

    public MAIL createMAIL()
    {
        return new MAILImpl(getQName("MAIL", targetNamespace), null, this);
    }

    public NINSTS createNINSTS()
    {
        return new NINSTSImpl(getQName("NINSTS", targetNamespace), null, this);
    }

    public BANKMAILTRNRS createBANKMAILTRNRS()
    {
        return new BANKMAILTRNRSImpl(getQName("BANKMAILTRNRS", targetNamespace), null, this);
    }

    public POSTALCODE createPOSTALCODE()
    {
        return new POSTALCODEImpl(getQName("POSTALCODE", targetNamespace), null, this);
    }

    public DTASOF createDTASOF()
    {
        return new DTASOFImpl(getQName("DTASOF", targetNamespace), null, this);
    }

    public MODPENDING createMODPENDING()
    {
        return new MODPENDINGImpl(getQName("MODPENDING", targetNamespace), null, this);
    }

    public INV401KSOURCE createINV401KSOURCE()
    {
        return new INV401KSOURCEImpl(getQName("INV401KSOURCE", targetNamespace), null, this);
    }

    public INTRACANRS createINTRACANRS()
    {
        return new INTRACANRSImpl(getQName("INTRACANRS", targetNamespace), null, this);
    }

    public TRNUID createTRNUID()
    {
        return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
    }

    public DESC createDESC()
    {
        return new DESCImpl(getQName("DESC", targetNamespace), null, this);
    }

    public DTOPEN createDTOPEN()
    {
        return new DTOPENImpl(getQName("DTOPEN", targetNamespace), null, this);
    }

    public BALLIST createBALLIST()
    {
        return new BALLISTImpl(getQName("BALLIST", targetNamespace), null, this);
    }

    public ADDR3 createADDR3()
    {
        return new ADDR3Impl(getQName("ADDR3", targetNamespace), null, this);
    }

    public ADDR2 createADDR2()
    {
        return new ADDR2Impl(getQName("ADDR2", targetNamespace), null, this);
    }

    public ADDR1 createADDR1()
    {
        return new ADDR1Impl(getQName("ADDR1", targetNamespace), null, this);
    }

    public DTUSER createDTUSER()
    {
        return new DTUSERImpl(getQName("DTUSER", targetNamespace), null, this);
    }

    public CHECKNUM createCHECKNUM()
    {
        return new CHECKNUMImpl(getQName("CHECKNUM", targetNamespace), null, this);
    }

    public LEDGERBAL createLEDGERBAL()
    {
        return new LEDGERBALImpl(getQName("LEDGERBAL", targetNamespace), null, this);
    }

    public LOSTSYNC createLOSTSYNC()
    {
        return new LOSTSYNCImpl(getQName("LOSTSYNC", targetNamespace), null, this);
    }

    public FITID createFITID()
    {
        return new FITIDImpl(getQName("FITID", targetNamespace), null, this);
    }

    public CODE createCODE()
    {
        return new CODEImpl(getQName("CODE", targetNamespace), null, this);
    }

    public RECINTRATRNRS createRECINTRATRNRS()
    {
        return new RECINTRATRNRSImpl(getQName("RECINTRATRNRS", targetNamespace), null, this);
    }

    public BRANCHID createBRANCHID()
    {
        return new BRANCHIDImpl(getQName("BRANCHID", targetNamespace), null, this);
    }

    public CLOSING createCLOSING()
    {
        return new CLOSINGImpl(getQName("CLOSING", targetNamespace), null, this);
    }

    public BANKACCTFROM createBANKACCTFROM()
    {
        return new BANKACCTFROMImpl(getQName("BANKACCTFROM", targetNamespace), null, this);
    }

    public STATUS createSTATUS()
    {
        return new STATUSImpl(getQName("STATUS", targetNamespace), null, this);
    }

    public CCACCTFROM createCCACCTFROM()
    {
        return new CCACCTFROMImpl(getQName("CCACCTFROM", targetNamespace), null, this);
    }

    public MEMO createMEMO()
    {
        return new MEMOImpl(getQName("MEMO", targetNamespace), null, this);
    }

    public REFNUM createREFNUM()
    {
        return new REFNUMImpl(getQName("REFNUM", targetNamespace), null, this);
    }

    public VALUE createVALUE()
    {
        return new VALUEImpl(getQName("VALUE", targetNamespace), null, this);
    }

    public CURDEF createCURDEF()
    {
        return new CURDEFImpl(getQName("CURDEF", targetNamespace), null, this);
    }

    public TO createTO()
    {
        return new TOImpl(getQName("TO", targetNamespace), null, this);
    }

    public BANKMAILRS createBANKMAILRS()
    {
        return new BANKMAILRSImpl(getQName("BANKMAILRS", targetNamespace), null, this);
    }

    public DEPANDCREDIT createDEPANDCREDIT()
    {
        return new DEPANDCREDITImpl(getQName("DEPANDCREDIT", targetNamespace), null, this);
    }

    public BALOPEN createBALOPEN()
    {
        return new BALOPENImpl(getQName("BALOPEN", targetNamespace), null, this);
    }

    public STPCHKTRNRS createSTPCHKTRNRS()
    {
        return new STPCHKTRNRSImpl(getQName("STPCHKTRNRS", targetNamespace), null, this);
    }

    public CCACCTTO createCCACCTTO()
    {
        return new CCACCTTOImpl(getQName("CCACCTTO", targetNamespace), null, this);
    }

    public BAL createBAL()
    {
        return new BALImpl(getQName("BAL", targetNamespace), null, this);
    }

    public XFERPRCSTS createXFERPRCSTS()
    {
        return new XFERPRCSTSImpl(getQName("XFERPRCSTS", targetNamespace), null, this);
    }

    public SPNAME createSPNAME()
    {
        return new SPNAMEImpl(getQName("SPNAME", targetNamespace), null, this);
    }

    public BANKACCTTO createBANKACCTTO()
    {
        return new BANKACCTTOImpl(getQName("BANKACCTTO", targetNamespace), null, this);
    }

    public MKTGINFO createMKTGINFO()
    {
        return new MKTGINFOImpl(getQName("MKTGINFO", targetNamespace), null, this);
    }

    public DTNEXT createDTNEXT()
    {
        return new DTNEXTImpl(getQName("DTNEXT", targetNamespace), null, this);
    }

    public DTCLOSE createDTCLOSE()
    {
        // Last of the 124 create methods. The create methods and the initCreateInfos entries
        // appear in the same order, so comparing the two lists side by side shows any create
        // method without an entry.
        return new DTCLOSEImpl(getQName("DTCLOSE", targetNamespace), null, this);
    }

    /**
     * Registers 124 names, one for each create method in this class. Every entry uses the same
     * string as its map key and as its names, so the key "FITID" resolves to createFITID. A create
     * method without an entry here is never reached through createElement and its siblings, which
     * fall back to the superclass for that name.
     */
    static void initCreateInfos()
    {
        // The arguments are the key, the name twice more, a string equal to the package of the
        // imported element interfaces, and false. The lookups read the entry's propertyName, which
        // comes from one of those two name copies, and keeping both equal to the key keeps the
        // method name and the element name aligned.
        infoMap.putCreateInfo("CURRATE", new CreateInfo("CURRATE", "CURRATE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("COUNTRY", new CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STPCHKNUM", new CreateInfo("STPCHKNUM", "STPCHKNUM", "com.melrolio.psom.bankrs.reference", false));
        // Ties the key "FROM" to createFROM and so to FROMImpl.
        infoMap.putCreateInfo("FROM", new CreateInfo("FROM", "FROM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INTRATRNRS", new CreateInfo("INTRATRNRS", "INTRATRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECSRVRTID", new CreateInfo("RECSRVRTID", "RECSRVRTID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TOTALFEES", new CreateInfo("TOTALFEES", "TOTALFEES", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ACCTTYPE", new CreateInfo("ACCTTYPE", "ACCTTYPE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("SRVRTID", new CreateInfo("SRVRTID", "SRVRTID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALTYPE", new CreateInfo("BALTYPE", "BALTYPE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTDUE", new CreateInfo("DTDUE", "DTDUE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STMTENDTRNRS", new CreateInfo("STMTENDTRNRS", "STMTENDTRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("USEHTML", new CreateInfo("USEHTML", "USEHTML", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALCLOSE", new CreateInfo("BALCLOSE", "BALCLOSE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALAMT", new CreateInfo("BALAMT", "BALAMT", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CHKMAILRS", new CreateInfo("CHKMAILRS", "CHKMAILRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("NAME", new CreateInfo("NAME", "NAME", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CORRECTACTION", new CreateInfo("CORRECTACTION", "CORRECTACTION", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("XFERPRCCODE", new CreateInfo("XFERPRCCODE", "XFERPRCCODE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CURSYM", new CreateInfo("CURSYM", "CURSYM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("SIC", new CreateInfo("SIC", "SIC", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTEND", new CreateInfo("DTEND", "DTEND", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TRNTYPE", new CreateInfo("TRNTYPE", "TRNTYPE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTXFERPRJ", new CreateInfo("DTXFERPRJ", "DTXFERPRJ", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CORRECTFITID", new CreateInfo("CORRECTFITID", "CORRECTFITID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CHKANDDEB", new CreateInfo("CHKANDDEB", "CHKANDDEB", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("FEE", new CreateInfo("FEE", "FEE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTXFERPRC", new CreateInfo("DTXFERPRC", "DTXFERPRC", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("PAYEE", new CreateInfo("PAYEE", "PAYEE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TOKEN", new CreateInfo("TOKEN", "TOKEN", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTPOSTED", new CreateInfo("DTPOSTED", "DTPOSTED", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("PHONE", new CreateInfo("PHONE", "PHONE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("AVAILBAL", new CreateInfo("AVAILBAL", "AVAILBAL", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STPCHKSYNCRS", new CreateInfo("STPCHKSYNCRS", "STPCHKSYNCRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CITY", new CreateInfo("CITY", "CITY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STPCHKRS", new CreateInfo("STPCHKRS", "STPCHKRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INCIMAGES", new CreateInfo("INCIMAGES", "INCIMAGES", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DEPMAILRS", new CreateInfo("DEPMAILRS", "DEPMAILRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CHKERROR", new CreateInfo("CHKERROR", "CHKERROR", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALMIN", new CreateInfo("BALMIN", "BALMIN", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECINTRAMODRS", new CreateInfo("RECINTRAMODRS", "RECINTRAMODRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ACCTKEY", new CreateInfo("ACCTKEY", "ACCTKEY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTCREATED", new CreateInfo("DTCREATED", "DTCREATED", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTPOSTEND", new CreateInfo("DTPOSTEND", "DTPOSTEND", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("SUBJECT", new CreateInfo("SUBJECT", "SUBJECT", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CURRENCY", new CreateInfo("CURRENCY", "CURRENCY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INTRASYNCRS", new CreateInfo("INTRASYNCRS", "INTRASYNCRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STATE", new CreateInfo("STATE", "STATE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("FEEMSG", new CreateInfo("FEEMSG", "FEEMSG", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CHKSTATUS", new CreateInfo("CHKSTATUS", "CHKSTATUS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKMAILSYNCRS", new CreateInfo("BANKMAILSYNCRS", "BANKMAILSYNCRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CANPENDING", new CreateInfo("CANPENDING", "CANPENDING", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("XFERINFO", new CreateInfo("XFERINFO", "XFERINFO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STMTTRNRS", new CreateInfo("STMTTRNRS", "STMTTRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INTRAMODRS", new CreateInfo("INTRAMODRS", "INTRAMODRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECINTRASYNCRS", new CreateInfo("RECINTRASYNCRS", "RECINTRASYNCRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKID", new CreateInfo("BANKID", "BANKID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ORIGCURRENCY", new CreateInfo("ORIGCURRENCY", "ORIGCURRENCY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("PAYEEID", new CreateInfo("PAYEEID", "PAYEEID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECINTRARS", new CreateInfo("RECINTRARS", "RECINTRARS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STMTENDRS", new CreateInfo("STMTENDRS", "STMTENDRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TOTALINT", new CreateInfo("TOTALINT", "TOTALINT", "com.melrolio.psom.bankrs.reference", false));
        // The key used in createElement's lookup example. It resolves to createSTMTTRN.
        infoMap.putCreateInfo("STMTTRN", new CreateInfo("STMTTRN", "STMTTRN", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("FREQ", new CreateInfo("FREQ", "FREQ", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MSGBODY", new CreateInfo("MSGBODY", "MSGBODY", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKTRANLIST", new CreateInfo("BANKTRANLIST", "BANKTRANLIST", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECINTRACANRS", new CreateInfo("RECINTRACANRS", "RECINTRACANRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECURRINST", new CreateInfo("RECURRINST", "RECURRINST", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INTRARS", new CreateInfo("INTRARS", "INTRARS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTAVAIL", new CreateInfo("DTAVAIL", "DTAVAIL", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TRNAMT", new CreateInfo("TRNAMT", "TRNAMT", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKMSGSRSV1", new CreateInfo("BANKMSGSRSV1", "BANKMSGSRSV1", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTSTART", new CreateInfo("DTSTART", "DTSTART", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STMTRS", new CreateInfo("STMTRS", "STMTRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTPOSTSTART", new CreateInfo("DTPOSTSTART", "DTPOSTSTART", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MAIL", new CreateInfo("MAIL", "MAIL", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("NINSTS", new CreateInfo("NINSTS", "NINSTS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKMAILTRNRS", new CreateInfo("BANKMAILTRNRS", "BANKMAILTRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("POSTALCODE", new CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTASOF", new CreateInfo("DTASOF", "DTASOF", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MODPENDING", new CreateInfo("MODPENDING", "MODPENDING", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INV401KSOURCE", new CreateInfo("INV401KSOURCE", "INV401KSOURCE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("INTRACANRS", new CreateInfo("INTRACANRS", "INTRACANRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DESC", new CreateInfo("DESC", "DESC", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTOPEN", new CreateInfo("DTOPEN", "DTOPEN", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALLIST", new CreateInfo("BALLIST", "BALLIST", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ADDR3", new CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ADDR2", new CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("ADDR1", new CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTUSER", new CreateInfo("DTUSER", "DTUSER", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CHECKNUM", new CreateInfo("CHECKNUM", "CHECKNUM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("LEDGERBAL", new CreateInfo("LEDGERBAL", "LEDGERBAL", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("LOSTSYNC", new CreateInfo("LOSTSYNC", "LOSTSYNC", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("FITID", new CreateInfo("FITID", "FITID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("RECINTRATRNRS", new CreateInfo("RECINTRATRNRS", "RECINTRATRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BRANCHID", new CreateInfo("BRANCHID", "BRANCHID", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CLOSING", new CreateInfo("CLOSING", "CLOSING", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKACCTFROM", new CreateInfo("BANKACCTFROM", "BANKACCTFROM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CCACCTFROM", new CreateInfo("CCACCTFROM", "CCACCTFROM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MEMO", new CreateInfo("MEMO", "MEMO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("REFNUM", new CreateInfo("REFNUM", "REFNUM", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("VALUE", new CreateInfo("VALUE", "VALUE", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CURDEF", new CreateInfo("CURDEF", "CURDEF", "com.melrolio.psom.bankrs.reference", false));
        // The shortest key. It resolves to createTO, and with no entry here createElement("TO")
        // would go to the superclass.
        infoMap.putCreateInfo("TO", new CreateInfo("TO", "TO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKMAILRS", new CreateInfo("BANKMAILRS", "BANKMAILRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DEPANDCREDIT", new CreateInfo("DEPANDCREDIT", "DEPANDCREDIT", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BALOPEN", new CreateInfo("BALOPEN", "BALOPEN", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("STPCHKTRNRS", new CreateInfo("STPCHKTRNRS", "STPCHKTRNRS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("CCACCTTO", new CreateInfo("CCACCTTO", "CCACCTTO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BAL", new CreateInfo("BAL", "BAL", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("XFERPRCSTS", new CreateInfo("XFERPRCSTS", "XFERPRCSTS", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("SPNAME", new CreateInfo("SPNAME", "SPNAME", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("BANKACCTTO", new CreateInfo("BANKACCTTO", "BANKACCTTO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("MKTGINFO", new CreateInfo("MKTGINFO", "MKTGINFO", "com.melrolio.psom.bankrs.reference", false));
        infoMap.putCreateInfo("DTNEXT", new CreateInfo("DTNEXT", "DTNEXT", "com.melrolio.psom.bankrs.reference", false));
        // Final entry. The size passed to the map in the static block is a separate literal and
        // does not follow this list on its own.
        infoMap.putCreateInfo("DTCLOSE", new CreateInfo("DTCLOSE", "DTCLOSE", "com.melrolio.psom.bankrs.reference", false));
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked Error so this can be called
     * inside an expression. Callers' catch(Exception) blocks do not catch that Error, so a missing
     * class is not reported as ValidationException.
     */
    static Class classForName(String s)
    {
        try
        {
            // The one-argument Class.forName uses the loader that defined Factory. The name passed
            // in is this class's own, so it returns the class that is already running, without
            // loading anything new.
            return Class.forName(s);
        }
        catch(ClassNotFoundException e)
        {
            // Only the message is kept; the ClassNotFoundException is not attached as a cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This block runs after theFactory on line 145 has already been constructed, so infoMap is
     * still null while that constructor runs. No constructor or instance initializer may touch
     * infoMap. The map must be assigned before initCreateInfos runs, or the first put throws
     * NullPointerException. The 124 passed here matches the 124 entries that initCreateInfos adds.
     */
    static 
    {
        // infoMap is a blank static final, so the language allows exactly one assignment, and it
        // must happen in a static initializer such as this one.
        infoMap = new ConcurrentReaderCreateInfoMap(124);
        // Class initialization completes only after this returns. Other threads that use Factory
        // wait for initialization to finish, so they see the registry already filled.
        initCreateInfos();
    }
}
