/*
 * Builds the typed element objects of the profrs reference model on top of the generic sdom2
 * factory, mapping each registered element name to a public no-argument create method that
 * instantiates the matching Impl class. The generic createElement, createDataElement,
 * createEmptyElement and createMixedElement entry points look the name up in a static CreateInfo
 * map filled by the static initializer. Unregistered names, and names requested in a namespace
 * other than this instance's target namespace, fall through to the base factory. The first request
 * for a registered name finds its create method by reflection and stores it back in the map, so
 * later requests skip that lookup. getFactory() returns one shared instance, while
 * getFactory(String) makes a fresh instance bound to another target namespace; all instances share
 * the same map, cached class and XPath evaluator.
 */
package com.melrolio.psom.profrs.reference.impl;

import com.melrolio.psom.profrs.reference.ACCTREQUIRED;
import com.melrolio.psom.profrs.reference.ADDR1;
import com.melrolio.psom.profrs.reference.ADDR2;
import com.melrolio.psom.profrs.reference.ADDR3;
import com.melrolio.psom.profrs.reference.AVAILACCTS;
import com.melrolio.psom.profrs.reference.BALDNLD;
import com.melrolio.psom.profrs.reference.BANKMSGSET;
import com.melrolio.psom.profrs.reference.BANKMSGSETV1;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSET;
import com.melrolio.psom.profrs.reference.BILLPAYMSGSETV1;
import com.melrolio.psom.profrs.reference.BILLPUBCONTEXT;
import com.melrolio.psom.profrs.reference.CANADDPAYEE;
import com.melrolio.psom.profrs.reference.CANBILLPAY;
import com.melrolio.psom.profrs.reference.CANCELWND;
import com.melrolio.psom.profrs.reference.CANEMAIL;
import com.melrolio.psom.profrs.reference.CANMODMDLS;
import com.melrolio.psom.profrs.reference.CANMODPMTS;
import com.melrolio.psom.profrs.reference.CANMODXFERS;
import com.melrolio.psom.profrs.reference.CANNOTIFY;
import com.melrolio.psom.profrs.reference.CANRECUR;
import com.melrolio.psom.profrs.reference.CANSCHED;
import com.melrolio.psom.profrs.reference.CANSUPPORTGROUPID;
import com.melrolio.psom.profrs.reference.CANSUPPORTIMAGES;
import com.melrolio.psom.profrs.reference.CANUPDATEPRESNAMEADDRESS;
import com.melrolio.psom.profrs.reference.CANUSEDESC;
import com.melrolio.psom.profrs.reference.CANUSERANGE;
import com.melrolio.psom.profrs.reference.CASESEN;
import com.melrolio.psom.profrs.reference.CHARTYPE;
import com.melrolio.psom.profrs.reference.CHGPINFIRST;
import com.melrolio.psom.profrs.reference.CHGUSERINFO;
import com.melrolio.psom.profrs.reference.CITY;
import com.melrolio.psom.profrs.reference.CLIENTACTREQ;
import com.melrolio.psom.profrs.reference.CLIENTENROLL;
import com.melrolio.psom.profrs.reference.CLOSINGAVAIL;
import com.melrolio.psom.profrs.reference.CLTCOOKIE;
import com.melrolio.psom.profrs.reference.CODE;
import com.melrolio.psom.profrs.reference.COUNTRY;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSET;
import com.melrolio.psom.profrs.reference.CREDITCARDMSGSETV1;
import com.melrolio.psom.profrs.reference.CSPHONE;
import com.melrolio.psom.profrs.reference.DAYSWITH;
import com.melrolio.psom.profrs.reference.DFLTDAYSTOPAY;
import com.melrolio.psom.profrs.reference.DIFFFIRSTPMT;
import com.melrolio.psom.profrs.reference.DIFFLASTPMT;
import com.melrolio.psom.profrs.reference.DOMXFERFEE;
import com.melrolio.psom.profrs.reference.DTPROFUP;
import com.melrolio.psom.profrs.reference.EMAIL;
import com.melrolio.psom.profrs.reference.EMAILMSGSET;
import com.melrolio.psom.profrs.reference.EMAILMSGSETV1;
import com.melrolio.psom.profrs.reference.EMAILPROF;
import com.melrolio.psom.profrs.reference.EXTD1099B;
import com.melrolio.psom.profrs.reference.FAXPHONE;
import com.melrolio.psom.profrs.reference.FINAME;
import com.melrolio.psom.profrs.reference.GETMIMESUP;
import com.melrolio.psom.profrs.reference.HASEXTDPMT;
import com.melrolio.psom.profrs.reference.INTERXFERMSGSET;
import com.melrolio.psom.profrs.reference.INTERXFERMSGSETV1;
import com.melrolio.psom.profrs.reference.INTLXFERFEE;
import com.melrolio.psom.profrs.reference.INV401KDNLD;
import com.melrolio.psom.profrs.reference.INVALIDACCTTYPE;
import com.melrolio.psom.profrs.reference.INVSTMTMSGSET;
import com.melrolio.psom.profrs.reference.INVSTMTMSGSETV1;
import com.melrolio.psom.profrs.reference.LANGUAGE;
import com.melrolio.psom.profrs.reference.MAILSUP;
import com.melrolio.psom.profrs.reference.MAX;
import com.melrolio.psom.profrs.reference.MESSAGE;
import com.melrolio.psom.profrs.reference.MIN;
import com.melrolio.psom.profrs.reference.MODELWND;
import com.melrolio.psom.profrs.reference.MSGSETCORE;
import com.melrolio.psom.profrs.reference.MSGSETLIST;
import com.melrolio.psom.profrs.reference.OFXSEC;
import com.melrolio.psom.profrs.reference.OODNLD;
import com.melrolio.psom.profrs.reference.OTHERENROLL;
import com.melrolio.psom.profrs.reference.PINCH;
import com.melrolio.psom.profrs.reference.PMTBYADDR;
import com.melrolio.psom.profrs.reference.PMTBYPAYEEID;
import com.melrolio.psom.profrs.reference.PMTBYXFER;
import com.melrolio.psom.profrs.reference.POSDNLD;
import com.melrolio.psom.profrs.reference.POSTALCODE;
import com.melrolio.psom.profrs.reference.POSTPROCWND;
import com.melrolio.psom.profrs.reference.PRESDIRMSGSET;
import com.melrolio.psom.profrs.reference.PRESDIRMSGSETV1;
import com.melrolio.psom.profrs.reference.PRESDIRPROF;
import com.melrolio.psom.profrs.reference.PRESDLVMSGSET;
import com.melrolio.psom.profrs.reference.PRESDLVMSGSETV1;
import com.melrolio.psom.profrs.reference.PRESDLVPROF;
import com.melrolio.psom.profrs.reference.PROCDAYSOFF;
import com.melrolio.psom.profrs.reference.PROCENDTM;
import com.melrolio.psom.profrs.reference.PROFMSGSET;
import com.melrolio.psom.profrs.reference.PROFMSGSETV1;
import com.melrolio.psom.profrs.reference.PROFMSGSRSV1;
import com.melrolio.psom.profrs.reference.PROFRS;
import com.melrolio.psom.profrs.reference.PROFTRNRS;
import com.melrolio.psom.profrs.reference.REFRESHSUPT;
import com.melrolio.psom.profrs.reference.RESPFILEER;
import com.melrolio.psom.profrs.reference.SECLISTMSGSET;
import com.melrolio.psom.profrs.reference.SECLISTMSGSETV1;
import com.melrolio.psom.profrs.reference.SECLISTRQDNLD;
import com.melrolio.psom.profrs.reference.SEVERITY;
import com.melrolio.psom.profrs.reference.SIGNONINFO;
import com.melrolio.psom.profrs.reference.SIGNONINFOLIST;
import com.melrolio.psom.profrs.reference.SIGNONMSGSET;
import com.melrolio.psom.profrs.reference.SIGNONMSGSETV1;
import com.melrolio.psom.profrs.reference.SIGNONREALM;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSET;
import com.melrolio.psom.profrs.reference.SIGNUPMSGSETV1;
import com.melrolio.psom.profrs.reference.SPACES;
import com.melrolio.psom.profrs.reference.SPECIAL;
import com.melrolio.psom.profrs.reference.SPNAME;
import com.melrolio.psom.profrs.reference.STATE;
import com.melrolio.psom.profrs.reference.STATUS;
import com.melrolio.psom.profrs.reference.STPCHKFEE;
import com.melrolio.psom.profrs.reference.STPCHKPROF;
import com.melrolio.psom.profrs.reference.STSVIAMODS;
import com.melrolio.psom.profrs.reference.SYNCMODE;
import com.melrolio.psom.profrs.reference.TAX1098DNLD;
import com.melrolio.psom.profrs.reference.TAX1098MSGSET;
import com.melrolio.psom.profrs.reference.TAX1098MSGSETV1;
import com.melrolio.psom.profrs.reference.TAX1099DNLD;
import com.melrolio.psom.profrs.reference.TAX1099MSGSET;
import com.melrolio.psom.profrs.reference.TAX1099MSGSETV1;
import com.melrolio.psom.profrs.reference.TAXW2DNLD;
import com.melrolio.psom.profrs.reference.TAXW2MSGSET;
import com.melrolio.psom.profrs.reference.TAXW2MSGSETV1;
import com.melrolio.psom.profrs.reference.TAXYEARSUPPORTED;
import com.melrolio.psom.profrs.reference.TRANDNLD;
import com.melrolio.psom.profrs.reference.TRANSPSEC;
import com.melrolio.psom.profrs.reference.TRNUID;
import com.melrolio.psom.profrs.reference.TSPHONE;
import com.melrolio.psom.profrs.reference.URL;
import com.melrolio.psom.profrs.reference.VER;
import com.melrolio.psom.profrs.reference.WEBENROLL;
import com.melrolio.psom.profrs.reference.WIREXFERMSGSET;
import com.melrolio.psom.profrs.reference.WIREXFERMSGSETV1;
import com.melrolio.psom.profrs.reference.XFERDAYSWITH;
import com.melrolio.psom.profrs.reference.XFERDFLTDAYSTOPAY;
import com.melrolio.psom.profrs.reference.XFERPROF;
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
 * Subclasses the generic sdom2 reference factory so that names it does not register still yield
 * generic elements, and implements the profrs Factory interface whose typed create methods follow
 * the dispatchers. Both constructors are private, so instances come only from the two getFactory
 * methods.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.profrs.reference.Factory
{
	/**
	 * Element name to CreateInfo registry. It is static, so the singleton and every instance from
	 * getFactory(String) read and update the same entries. staticInit0 fills it once from the
	 * static block, and each dispatcher later replaces an entry with one that carries its resolved
	 * Method. All access in this class goes through getCreateInfo and putCreateInfo.
	 */
	private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(137);
	
	/**
	 * The singleton is built during class initialization, before the static block at the end of
	 * the class runs staticInit0, so the map is still empty at that moment; nothing in this
	 * class's constructors reads the map, only the dispatchers do, and they cannot be reached from
	 * outside until initialization has finished.
	 */
	private static final Factory theFactory = new Factory();
	
	/**
	 * Empty argument array passed to Method.invoke, since every create method takes no arguments.
	 * Static fields are initialized in textual order, so this field, noClasses and
	 * evaluatorInstance are all still null while the singleton's constructor runs on the line
	 * above; that constructor does not use them.
	 */
	private static final Object[] noParams = new Object[0];
	
	/**
	 * Empty parameter-type array for Class.getMethod, so the lookup matches only the public create
	 * method that takes no arguments; for a property name CITY it finds createCITY() and nothing
	 * else.
	 */
	private static final Class[] noClasses = new Class[0];
	
	/**
	 * One XPath evaluator shared by every caller of getXPathEvaluator, built once when the class
	 * is initialized and independent of any factory instance.
	 */
	private static final Evaluator evaluatorInstance = new Evaluator();
	
	/**
	 * Returns the namespace in which every typed element made by this instance is named, and
	 * against which the namespace-taking dispatchers compare their ns argument. For the singleton
	 * it is whatever getDefaultNamespace gave during construction.
	 */
	public Namespace getTargetNamespace()
	{
		return targetNamespace;
	}
	
	/**
	 * Instance field initializers run after super() returns and before the rest of a constructor
	 * body, so every instance first gets getDefaultNamespace() here and the String constructor
	 * then overwrites it. The field is not static, so each instance from getFactory(String) keeps
	 * its own value, while the create methods read it through getQName on every call.
	 */
	private Namespace targetNamespace = getDefaultNamespace();
	
	/**
	 * Private constructor used only for the singleton in theFactory; it keeps the targetNamespace
	 * value set by the field initializer.
	 */
	private Factory()
	{
		// The base constructor runs before the targetNamespace initializer, so the base factory is
		// fully set up by the time getDefaultNamespace is called for the field.
		super();
	}
	
	/**
	 * Constructor behind getFactory(String). A non-null URI becomes a namespace made by
	 * createNamespace with an empty first argument; null selects the base factory's global element
	 * namespace, replacing the default one the field initializer assigned.
	 */
	private Factory(String targetNamespace)
	{
		super();
		// Testing for null first keeps a null URI away from createNamespace, so getFactory(null)
		// gives a factory whose elements are named in the global element namespace.
		if (targetNamespace != null)
			this.targetNamespace = createNamespace("", targetNamespace);
		else
			this.targetNamespace = getGlobalElementNamespace();
	}
	
	/**
	 * Returns the same instance on every call, using the default target namespace; every document
	 * and element it creates shares that namespace.
	 */
	public static Factory getFactory()
	{
		return theFactory;
	}
	
	/**
	 * Builds a new factory on each call, even for the same URI, so two calls give distinct
	 * instances with separately made namespaces. The dispatchers compare namespaces with equals
	 * rather than ==, so whether a namespace made elsewhere from the same URI matches is up to
	 * Namespace.equals.
	 */
	public static Factory getFactory(String targetNamespace)
	{
		return new Factory(targetNamespace);
	}
	
	/**
	 * Creates a Document and hands it this factory instance; with the singleton that means the
	 * default target namespace, with an instance from getFactory(String) its own one.
	 */
	public com.melrolio.sdom2.Document createDocument()
	{
		return new Document(this);
	}
	
	/**
	 * Like the no-argument form but also passes a root element name and root URI to the Document;
	 * the final modifier on rootURI has no effect beyond forbidding reassignment in this method.
	 */
	public com.melrolio.sdom2.Document createDocument(String rootName, final String rootURI)
	{
		return new Document(this, rootName, rootURI);
	}
	
	/**
	 * Static accessor for the shared Evaluator; the result is the same whichever factory instance
	 * is in use.
	 */
	public static Evaluator getXPathEvaluator()
	{
		return evaluatorInstance;
	}
	
	/**
	 * Generic element creation by local name alone, with no namespace test. A name not registered
	 * by staticInit0 goes to the base factory; a registered name such as "PROFRS" is built by this
	 * class's createPROFRS. The steps are: look up the CreateInfo, invoke its cached Method if
	 * present, otherwise resolve and cache the method, then invoke it. Every reflective failure
	 * that is an Exception comes out as a ValidationException carrying the original exception's
	 * toString text.
	 */
	public Element createElement(String elementName)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// A null entry means the name was never registered, so the base factory alone decides what
		// generic element to return.
		if(info == null)
			return (super.createElement(elementName));
		// The entries are shared by all the dispatchers, so a Method cached by any of them, with
		// or without a namespace, is found here; the element kind of the earlier request plays no
		// part in the cache.
		if(info.createMethod != null)
		{
			try
			{
				// The Method is invoked on this instance, not on the singleton, so the new element
				// is named in this factory's target namespace even when another instance cached
				// the Method.
				return (Element) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				// Checked and unchecked exceptions alike, including InvocationTargetException when
				// a create method throws, become a ValidationException whose message is
				// e.toString() and whose second argument is null.
				throw new ValidationException(e.toString(), null);
			}
		}
		// Reached only when the entry carries no Method yet; the later invoke uses factoryMethod
		// directly instead of reading the map again.
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			// Lazy resolution shared through the static implFactoryClass: the first dispatcher to
			// get here loads the class by its fully qualified name, and later calls from every
			// instance reuse it.
			if(implFactoryClass == null)
			{
				// classForName turns a ClassNotFoundException into a NoClassDefFoundError, which
				// is an Error and so is not caught by the catch(Exception) below; it leaves this
				// method unwrapped.
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			// The method name is "create" followed by the CreateInfo property name, matching the
			// pattern of the create methods in this class, so element "TRNUID" leads to
			// createTRNUID(). getMethod sees only public methods, so a create method that is
			// missing or not public gives NoSuchMethodException, which is rethrown as a
			// ValidationException.
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		// addMethod returns a CreateInfo carrying the resolved Method, and storing it under the
		// same name replaces the old entry so the next request takes the cached branch. If two
		// threads reach this point for one name, each resolves the method and stores an equivalent
		// entry; the later put remains.
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			// The invoke follows the caching, so if the create method throws, the cached entry
			// stays in place and the next request invokes the same Method again without repeating
			// the lookup.
			return (Element) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * Same lookup, caching and failure handling as createElement(String), but the result is cast
	 * to DataElement. For a registered name whose Impl class is not a DataElement, the cast fails
	 * inside the try block, so the caller receives a ValidationException wrapping a
	 * ClassCastException rather than a wrong type.
	 */
	public DataElement createDataElement(String elementName)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// Unregistered names go to the base createDataElement, leaving the base factory's own
		// choice of data element in place.
		if(info == null)
			return (super.createDataElement(elementName));
		if(info.createMethod != null)
		{
			try
			{
				// The cast is repeated on every cached call; the cached Method does not record
				// which element kinds its result suits.
				return (DataElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			// The lookup is made on implFactoryClass, the class loaded by name, rather than on
			// getClass(), so every instance searches the same class for its create methods.
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		// Caching happens before the cast is tried, so a name requested as the wrong kind still
		// leaves its Method in the map, and a later request for the right kind goes straight to
		// the cached branch.
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (DataElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * EmptyElement form of the name-only dispatch. For example, createEmptyElement("CITY") invokes
	 * createCITY() and returns the CITYImpl only if it is an EmptyElement; otherwise the failed
	 * cast comes back as a ValidationException.
	 */
	public EmptyElement createEmptyElement(String elementName)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		if(info == null)
			return (super.createEmptyElement(elementName));
		// The cache is shared with the other dispatchers: after createElement("SPACES") has stored
		// createSPACES, this method invokes it right away and only the EmptyElement cast decides
		// success.
		if(info.createMethod != null)
		{
			try
			{
				return (EmptyElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			// On a first request, for example createEmptyElement("BALDNLD") with nothing cached,
			// the path is: load the class, look up createBALDNLD, store the new entry, invoke it,
			// then cast the BALDNLDImpl to EmptyElement.
			return (EmptyElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * MixedElement form: unregistered names go to the base createMixedElement, registered ones to
	 * the reflected create method with a MixedElement cast inside the try block.
	 */
	public MixedElement createMixedElement(String elementName)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		if(info == null)
			return (super.createMixedElement(elementName));
		if(info.createMethod != null)
		{
			try
			{
				return (MixedElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			// A create method whose Impl is not a MixedElement fails here, after the entry has
			// already been cached, so each later mixed request for that name fails the same way
			// without any new lookup.
			return (MixedElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * Namespace-aware form: a registered name is built by its typed create method only when ns
	 * equals this factory's targetNamespace; in any other namespace even a registered name such as
	 * "STATUS" gets whatever the base factory makes for that name and namespace. The typed element
	 * is always named in targetNamespace, so ns only selects the path and is not passed to the
	 * create method.
	 */
	public Element createElement(String elementName, Namespace ns)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// The null test comes first and || short-circuits, so ns is not dereferenced for
		// unregistered names; for a registered name a null ns throws NullPointerException from
		// ns.equals before any reflection and outside any try block.
		if ((info == null) || (!ns.equals(targetNamespace)))
			return (super.createElement(elementName, ns));
		if(info.createMethod != null)
		{
			try
			{
				// Once past the namespace test the path matches the name-only form, so a Method
				// cached by createElement(String) is reused here unchanged.
				return (Element) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		// The entry is keyed by name only, so a Method stored after a namespace-matched call is
		// also what the name-only dispatchers find next time.
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (Element) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * DataElement form of the namespace-aware dispatch: the same ns test as createElement(String,
	 * Namespace), then the DataElement cast inside the try block.
	 */
	public DataElement createDataElement(String elementName, Namespace ns)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// ns is compared with this instance's own targetNamespace, so the same call can take the
		// typed path on an instance from getFactory(String) and go to the base factory on the
		// singleton.
		if ((info == null) || (!ns.equals(targetNamespace)))
			return (super.createDataElement(elementName, ns));
		if(info.createMethod != null)
		{
			try
			{
				return (DataElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (DataElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * EmptyElement form of the namespace-aware dispatch; a registered name in the target namespace
	 * yields the typed element cast to EmptyElement, any other case goes to the base
	 * createEmptyElement with the same ns.
	 */
	public EmptyElement createEmptyElement(String elementName, Namespace ns)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// As in the other namespace forms, a null ns is harmless for unregistered names but throws
		// for registered ones.
		if ((info == null) || (!ns.equals(targetNamespace)))
			return (super.createEmptyElement(elementName, ns));
		if(info.createMethod != null)
		{
			try
			{
				return (EmptyElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (EmptyElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * MixedElement form of the namespace-aware dispatch, following the same ns test, caching and
	 * MixedElement cast as the other variants.
	 */
	public MixedElement createMixedElement(String elementName, Namespace ns)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		if ((info == null) || (!ns.equals(targetNamespace)))
			return (super.createMixedElement(elementName, ns));
		if(info.createMethod != null)
		{
			try
			{
				return (MixedElement) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (MixedElement) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * Three-argument form: kind is used only when delegating to the base factory. On the typed
	 * path the registered create method alone decides what is built, so the same name gives the
	 * same typed element whatever kind is passed.
	 */
	public Element createElement(String elementName, Namespace ns, int kind)
	{
		CreateInfo info = infoMap.getCreateInfo(elementName);
		// Example: ("PINCH", targetNamespace, any kind) goes to createPINCH(); ("PINCH", another
		// namespace, some kind) goes to super.createElement with that kind.
		if ((info == null) || (!ns.equals(targetNamespace)))
			return (super.createElement(elementName, ns, kind));
		if(info.createMethod != null)
		{
			try
			{
				return (Element) info.createMethod.invoke(this, noParams);
			}
			catch(Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		Class factoryClass = null;
		Method factoryMethod = null;
		try
		{
			if(implFactoryClass == null)
			{
				implFactoryClass = classForName("com.melrolio.psom.profrs.reference.impl.Factory");
				factoryClass = implFactoryClass;
			} else
			{
				factoryClass = implFactoryClass;
			}
			factoryMethod = factoryClass.getMethod("create" + info.propertyName, noClasses);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
		// The cached entry is shared with all other dispatchers, so a first call through this form
		// also speeds up later name-only or namespace-aware calls for the same name.
		CreateInfo newInfo = info.addMethod(factoryMethod);
		infoMap.putCreateInfo(elementName, newInfo);
		try
		{
			return (Element) factoryMethod.invoke(this, noParams);
		}
		catch(Exception e)
		{
			throw new ValidationException(e.toString(), null);
		}
	}
	
	/**
	 * Each typed create method follows one pattern: build the Impl class with the element's QName
	 * in this factory's targetNamespace, null as the second constructor argument, and this
	 * instance as the third. They are public and take no arguments, which the reflective getMethod
	 * lookup requires; renaming one without changing its registration makes requests for that name
	 * fail with a ValidationException.
	 */
	public TAXW2MSGSETV1 createTAXW2MSGSETV1()
	{
		return new TAXW2MSGSETV1Impl(getQName("TAXW2MSGSETV1", targetNamespace), null, this);
	}
	
	public CLTCOOKIE createCLTCOOKIE()
	{
		return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
	}
	
	public POSDNLD createPOSDNLD()
	{
		return new POSDNLDImpl(getQName("POSDNLD", targetNamespace), null, this);
	}
	
	public COUNTRY createCOUNTRY()
	{
		return new COUNTRYImpl(getQName("COUNTRY", targetNamespace), null, this);
	}
	
	public WIREXFERMSGSETV1 createWIREXFERMSGSETV1()
	{
		return new WIREXFERMSGSETV1Impl(getQName("WIREXFERMSGSETV1", targetNamespace), null, this);
	}
	
	public PROFMSGSRSV1 createPROFMSGSRSV1()
	{
		return new PROFMSGSRSV1Impl(getQName("PROFMSGSRSV1", targetNamespace), null, this);
	}
	
	public TAX1098MSGSET createTAX1098MSGSET()
	{
		return new TAX1098MSGSETImpl(getQName("TAX1098MSGSET", targetNamespace), null, this);
	}
	
	public PROCENDTM createPROCENDTM()
	{
		return new PROCENDTMImpl(getQName("PROCENDTM", targetNamespace), null, this);
	}
	
	public INVSTMTMSGSET createINVSTMTMSGSET()
	{
		return new INVSTMTMSGSETImpl(getQName("INVSTMTMSGSET", targetNamespace), null, this);
	}
	
	public TAX1098DNLD createTAX1098DNLD()
	{
		return new TAX1098DNLDImpl(getQName("TAX1098DNLD", targetNamespace), null, this);
	}
	
	public OODNLD createOODNLD()
	{
		return new OODNLDImpl(getQName("OODNLD", targetNamespace), null, this);
	}
	
	public INTERXFERMSGSET createINTERXFERMSGSET()
	{
		return new INTERXFERMSGSETImpl(getQName("INTERXFERMSGSET", targetNamespace), null, this);
	}
	
	public EMAILPROF createEMAILPROF()
	{
		return new EMAILPROFImpl(getQName("EMAILPROF", targetNamespace), null, this);
	}
	
	public STPCHKPROF createSTPCHKPROF()
	{
		return new STPCHKPROFImpl(getQName("STPCHKPROF", targetNamespace), null, this);
	}
	
	public REFRESHSUPT createREFRESHSUPT()
	{
		return new REFRESHSUPTImpl(getQName("REFRESHSUPT", targetNamespace), null, this);
	}
	
	public CANBILLPAY createCANBILLPAY()
	{
		return new CANBILLPAYImpl(getQName("CANBILLPAY", targetNamespace), null, this);
	}
	
	public POSTPROCWND createPOSTPROCWND()
	{
		return new POSTPROCWNDImpl(getQName("POSTPROCWND", targetNamespace), null, this);
	}
	
	public PMTBYADDR createPMTBYADDR()
	{
		return new PMTBYADDRImpl(getQName("PMTBYADDR", targetNamespace), null, this);
	}
	
	/**
	 * Reached directly or through the dispatchers for "PROFRS"; the QName's local part is the
	 * literal string here, not the name the caller passed, so the literal and the registered name
	 * must stay spelled alike.
	 */
	public PROFRS createPROFRS()
	{
		return new PROFRSImpl(getQName("PROFRS", targetNamespace), null, this);
	}
	
	public CANSCHED createCANSCHED()
	{
		return new CANSCHEDImpl(getQName("CANSCHED", targetNamespace), null, this);
	}
	
	public SIGNONMSGSETV1 createSIGNONMSGSETV1()
	{
		return new SIGNONMSGSETV1Impl(getQName("SIGNONMSGSETV1", targetNamespace), null, this);
	}
	
	public ACCTREQUIRED createACCTREQUIRED()
	{
		return new ACCTREQUIREDImpl(getQName("ACCTREQUIRED", targetNamespace), null, this);
	}
	
	public PINCH createPINCH()
	{
		return new PINCHImpl(getQName("PINCH", targetNamespace), null, this);
	}
	
	public CHARTYPE createCHARTYPE()
	{
		return new CHARTYPEImpl(getQName("CHARTYPE", targetNamespace), null, this);
	}
	
	public PROFMSGSET createPROFMSGSET()
	{
		return new PROFMSGSETImpl(getQName("PROFMSGSET", targetNamespace), null, this);
	}
	
	public WEBENROLL createWEBENROLL()
	{
		return new WEBENROLLImpl(getQName("WEBENROLL", targetNamespace), null, this);
	}
	
	public FAXPHONE createFAXPHONE()
	{
		return new FAXPHONEImpl(getQName("FAXPHONE", targetNamespace), null, this);
	}
	
	public PRESDIRMSGSETV1 createPRESDIRMSGSETV1()
	{
		return new PRESDIRMSGSETV1Impl(getQName("PRESDIRMSGSETV1", targetNamespace), null, this);
	}
	
	public PRESDIRMSGSET createPRESDIRMSGSET()
	{
		return new PRESDIRMSGSETImpl(getQName("PRESDIRMSGSET", targetNamespace), null, this);
	}
	
	public CASESEN createCASESEN()
	{
		return new CASESENImpl(getQName("CASESEN", targetNamespace), null, this);
	}
	
	public SPECIAL createSPECIAL()
	{
		return new SPECIALImpl(getQName("SPECIAL", targetNamespace), null, this);
	}
	
	public CANMODXFERS createCANMODXFERS()
	{
		return new CANMODXFERSImpl(getQName("CANMODXFERS", targetNamespace), null, this);
	}
	
	public CANMODMDLS createCANMODMDLS()
	{
		return new CANMODMDLSImpl(getQName("CANMODMDLS", targetNamespace), null, this);
	}
	
	public INVALIDACCTTYPE createINVALIDACCTTYPE()
	{
		return new INVALIDACCTTYPEImpl(getQName("INVALIDACCTTYPE", targetNamespace), null, this);
	}
	
	public SIGNUPMSGSETV1 createSIGNUPMSGSETV1()
	{
		return new SIGNUPMSGSETV1Impl(getQName("SIGNUPMSGSETV1", targetNamespace), null, this);
	}
	
	public CANNOTIFY createCANNOTIFY()
	{
		return new CANNOTIFYImpl(getQName("CANNOTIFY", targetNamespace), null, this);
	}
	
	public AVAILACCTS createAVAILACCTS()
	{
		return new AVAILACCTSImpl(getQName("AVAILACCTS", targetNamespace), null, this);
	}
	
	public SIGNUPMSGSET createSIGNUPMSGSET()
	{
		return new SIGNUPMSGSETImpl(getQName("SIGNUPMSGSET", targetNamespace), null, this);
	}
	
	public XFERPROF createXFERPROF()
	{
		return new XFERPROFImpl(getQName("XFERPROF", targetNamespace), null, this);
	}
	
	public INV401KDNLD createINV401KDNLD()
	{
		return new INV401KDNLDImpl(getQName("INV401KDNLD", targetNamespace), null, this);
	}
	
	public GETMIMESUP createGETMIMESUP()
	{
		return new GETMIMESUPImpl(getQName("GETMIMESUP", targetNamespace), null, this);
	}
	
	public PRESDIRPROF createPRESDIRPROF()
	{
		return new PRESDIRPROFImpl(getQName("PRESDIRPROF", targetNamespace), null, this);
	}
	
	public HASEXTDPMT createHASEXTDPMT()
	{
		return new HASEXTDPMTImpl(getQName("HASEXTDPMT", targetNamespace), null, this);
	}
	
	public DFLTDAYSTOPAY createDFLTDAYSTOPAY()
	{
		return new DFLTDAYSTOPAYImpl(getQName("DFLTDAYSTOPAY", targetNamespace), null, this);
	}
	
	public OFXSEC createOFXSEC()
	{
		return new OFXSECImpl(getQName("OFXSEC", targetNamespace), null, this);
	}
	
	public CREDITCARDMSGSET createCREDITCARDMSGSET()
	{
		return new CREDITCARDMSGSETImpl(getQName("CREDITCARDMSGSET", targetNamespace), null, this);
	}
	
	public INTERXFERMSGSETV1 createINTERXFERMSGSETV1()
	{
		return new INTERXFERMSGSETV1Impl(getQName("INTERXFERMSGSETV1", targetNamespace), null, this);
	}
	
	public TSPHONE createTSPHONE()
	{
		return new TSPHONEImpl(getQName("TSPHONE", targetNamespace), null, this);
	}
	
	public MIN createMIN()
	{
		return new MINImpl(getQName("MIN", targetNamespace), null, this);
	}
	
	public BANKMSGSETV1 createBANKMSGSETV1()
	{
		return new BANKMSGSETV1Impl(getQName("BANKMSGSETV1", targetNamespace), null, this);
	}
	
	public DAYSWITH createDAYSWITH()
	{
		return new DAYSWITHImpl(getQName("DAYSWITH", targetNamespace), null, this);
	}
	
	public CSPHONE createCSPHONE()
	{
		return new CSPHONEImpl(getQName("CSPHONE", targetNamespace), null, this);
	}
	
	public CITY createCITY()
	{
		return new CITYImpl(getQName("CITY", targetNamespace), null, this);
	}
	
	public FINAME createFINAME()
	{
		return new FINAMEImpl(getQName("FINAME", targetNamespace), null, this);
	}
	
	public DTPROFUP createDTPROFUP()
	{
		return new DTPROFUPImpl(getQName("DTPROFUP", targetNamespace), null, this);
	}
	
	public BANKMSGSET createBANKMSGSET()
	{
		return new BANKMSGSETImpl(getQName("BANKMSGSET", targetNamespace), null, this);
	}
	
	public TAXW2MSGSET createTAXW2MSGSET()
	{
		return new TAXW2MSGSETImpl(getQName("TAXW2MSGSET", targetNamespace), null, this);
	}
	
	public CLIENTENROLL createCLIENTENROLL()
	{
		return new CLIENTENROLLImpl(getQName("CLIENTENROLL", targetNamespace), null, this);
	}
	
	public TAX1098MSGSETV1 createTAX1098MSGSETV1()
	{
		return new TAX1098MSGSETV1Impl(getQName("TAX1098MSGSETV1", targetNamespace), null, this);
	}
	
	public EMAILMSGSETV1 createEMAILMSGSETV1()
	{
		return new EMAILMSGSETV1Impl(getQName("EMAILMSGSETV1", targetNamespace), null, this);
	}
	
	public SECLISTMSGSET createSECLISTMSGSET()
	{
		return new SECLISTMSGSETImpl(getQName("SECLISTMSGSET", targetNamespace), null, this);
	}
	
	public CANADDPAYEE createCANADDPAYEE()
	{
		return new CANADDPAYEEImpl(getQName("CANADDPAYEE", targetNamespace), null, this);
	}
	
	public PROCDAYSOFF createPROCDAYSOFF()
	{
		return new PROCDAYSOFFImpl(getQName("PROCDAYSOFF", targetNamespace), null, this);
	}
	
	public INTLXFERFEE createINTLXFERFEE()
	{
		return new INTLXFERFEEImpl(getQName("INTLXFERFEE", targetNamespace), null, this);
	}
	
	public PMTBYXFER createPMTBYXFER()
	{
		return new PMTBYXFERImpl(getQName("PMTBYXFER", targetNamespace), null, this);
	}
	
	public DOMXFERFEE createDOMXFERFEE()
	{
		return new DOMXFERFEEImpl(getQName("DOMXFERFEE", targetNamespace), null, this);
	}
	
	public DIFFFIRSTPMT createDIFFFIRSTPMT()
	{
		return new DIFFFIRSTPMTImpl(getQName("DIFFFIRSTPMT", targetNamespace), null, this);
	}
	
	public SYNCMODE createSYNCMODE()
	{
		return new SYNCMODEImpl(getQName("SYNCMODE", targetNamespace), null, this);
	}
	
	public STATE createSTATE()
	{
		return new STATEImpl(getQName("STATE", targetNamespace), null, this);
	}
	
	public CANCELWND createCANCELWND()
	{
		return new CANCELWNDImpl(getQName("CANCELWND", targetNamespace), null, this);
	}
	
	public SIGNONINFOLIST createSIGNONINFOLIST()
	{
		return new SIGNONINFOLISTImpl(getQName("SIGNONINFOLIST", targetNamespace), null, this);
	}
	
	public TRANSPSEC createTRANSPSEC()
	{
		return new TRANSPSECImpl(getQName("TRANSPSEC", targetNamespace), null, this);
	}
	
	public SEVERITY createSEVERITY()
	{
		return new SEVERITYImpl(getQName("SEVERITY", targetNamespace), null, this);
	}
	
	public XFERDFLTDAYSTOPAY createXFERDFLTDAYSTOPAY()
	{
		return new XFERDFLTDAYSTOPAYImpl(getQName("XFERDFLTDAYSTOPAY", targetNamespace), null, this);
	}
	
	public MSGSETCORE createMSGSETCORE()
	{
		return new MSGSETCOREImpl(getQName("MSGSETCORE", targetNamespace), null, this);
	}
	
	public CANEMAIL createCANEMAIL()
	{
		return new CANEMAILImpl(getQName("CANEMAIL", targetNamespace), null, this);
	}
	
	public CHGPINFIRST createCHGPINFIRST()
	{
		return new CHGPINFIRSTImpl(getQName("CHGPINFIRST", targetNamespace), null, this);
	}
	
	public MAX createMAX()
	{
		return new MAXImpl(getQName("MAX", targetNamespace), null, this);
	}
	
	public RESPFILEER createRESPFILEER()
	{
		return new RESPFILEERImpl(getQName("RESPFILEER", targetNamespace), null, this);
	}
	
	public BILLPAYMSGSETV1 createBILLPAYMSGSETV1()
	{
		return new BILLPAYMSGSETV1Impl(getQName("BILLPAYMSGSETV1", targetNamespace), null, this);
	}
	
	public WIREXFERMSGSET createWIREXFERMSGSET()
	{
		return new WIREXFERMSGSETImpl(getQName("WIREXFERMSGSET", targetNamespace), null, this);
	}
	
	public SECLISTRQDNLD createSECLISTRQDNLD()
	{
		return new SECLISTRQDNLDImpl(getQName("SECLISTRQDNLD", targetNamespace), null, this);
	}
	
	/**
	 * URL here is the imported profrs reference type, not java.net.URL; java.net is not imported,
	 * so the simple name resolves to the reference interface.
	 */
	public URL createURL()
	{
		return new URLImpl(getQName("URL", targetNamespace), null, this);
	}
	
	public DIFFLASTPMT createDIFFLASTPMT()
	{
		return new DIFFLASTPMTImpl(getQName("DIFFLASTPMT", targetNamespace), null, this);
	}
	
	public MODELWND createMODELWND()
	{
		return new MODELWNDImpl(getQName("MODELWND", targetNamespace), null, this);
	}
	
	public PRESDLVMSGSETV1 createPRESDLVMSGSETV1()
	{
		return new PRESDLVMSGSETV1Impl(getQName("PRESDLVMSGSETV1", targetNamespace), null, this);
	}
	
	public PROFMSGSETV1 createPROFMSGSETV1()
	{
		return new PROFMSGSETV1Impl(getQName("PROFMSGSETV1", targetNamespace), null, this);
	}
	
	public BALDNLD createBALDNLD()
	{
		return new BALDNLDImpl(getQName("BALDNLD", targetNamespace), null, this);
	}
	
	public SIGNONREALM createSIGNONREALM()
	{
		return new SIGNONREALMImpl(getQName("SIGNONREALM", targetNamespace), null, this);
	}
	
	public VER createVER()
	{
		return new VERImpl(getQName("VER", targetNamespace), null, this);
	}
	
	public MESSAGE createMESSAGE()
	{
		return new MESSAGEImpl(getQName("MESSAGE", targetNamespace), null, this);
	}
	
	public CANMODPMTS createCANMODPMTS()
	{
		return new CANMODPMTSImpl(getQName("CANMODPMTS", targetNamespace), null, this);
	}
	
	public BILLPUBCONTEXT createBILLPUBCONTEXT()
	{
		return new BILLPUBCONTEXTImpl(getQName("BILLPUBCONTEXT", targetNamespace), null, this);
	}
	
	public SIGNONMSGSET createSIGNONMSGSET()
	{
		return new SIGNONMSGSETImpl(getQName("SIGNONMSGSET", targetNamespace), null, this);
	}
	
	public SIGNONINFO createSIGNONINFO()
	{
		return new SIGNONINFOImpl(getQName("SIGNONINFO", targetNamespace), null, this);
	}
	
	public CLOSINGAVAIL createCLOSINGAVAIL()
	{
		return new CLOSINGAVAILImpl(getQName("CLOSINGAVAIL", targetNamespace), null, this);
	}
	
	public SECLISTMSGSETV1 createSECLISTMSGSETV1()
	{
		return new SECLISTMSGSETV1Impl(getQName("SECLISTMSGSETV1", targetNamespace), null, this);
	}
	
	public CHGUSERINFO createCHGUSERINFO()
	{
		return new CHGUSERINFOImpl(getQName("CHGUSERINFO", targetNamespace), null, this);
	}
	
	public EMAIL createEMAIL()
	{
		return new EMAILImpl(getQName("EMAIL", targetNamespace), null, this);
	}
	
	public TRANDNLD createTRANDNLD()
	{
		return new TRANDNLDImpl(getQName("TRANDNLD", targetNamespace), null, this);
	}
	
	public INVSTMTMSGSETV1 createINVSTMTMSGSETV1()
	{
		return new INVSTMTMSGSETV1Impl(getQName("INVSTMTMSGSETV1", targetNamespace), null, this);
	}
	
	public EXTD1099B createEXTD1099B()
	{
		return new EXTD1099BImpl(getQName("EXTD1099B", targetNamespace), null, this);
	}
	
	public MSGSETLIST createMSGSETLIST()
	{
		return new MSGSETLISTImpl(getQName("MSGSETLIST", targetNamespace), null, this);
	}
	
	public POSTALCODE createPOSTALCODE()
	{
		return new POSTALCODEImpl(getQName("POSTALCODE", targetNamespace), null, this);
	}
	
	public PROFTRNRS createPROFTRNRS()
	{
		return new PROFTRNRSImpl(getQName("PROFTRNRS", targetNamespace), null, this);
	}
	
	public TRNUID createTRNUID()
	{
		return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
	}
	
	public TAX1099MSGSETV1 createTAX1099MSGSETV1()
	{
		return new TAX1099MSGSETV1Impl(getQName("TAX1099MSGSETV1", targetNamespace), null, this);
	}
	
	public SPACES createSPACES()
	{
		return new SPACESImpl(getQName("SPACES", targetNamespace), null, this);
	}
	
	public TAXW2DNLD createTAXW2DNLD()
	{
		return new TAXW2DNLDImpl(getQName("TAXW2DNLD", targetNamespace), null, this);
	}
	
	public ADDR3 createADDR3()
	{
		return new ADDR3Impl(getQName("ADDR3", targetNamespace), null, this);
	}
	
	public TAXYEARSUPPORTED createTAXYEARSUPPORTED()
	{
		return new TAXYEARSUPPORTEDImpl(getQName("TAXYEARSUPPORTED", targetNamespace), null, this);
	}
	
	public ADDR2 createADDR2()
	{
		return new ADDR2Impl(getQName("ADDR2", targetNamespace), null, this);
	}
	
	public ADDR1 createADDR1()
	{
		return new ADDR1Impl(getQName("ADDR1", targetNamespace), null, this);
	}
	
	public CANSUPPORTIMAGES createCANSUPPORTIMAGES()
	{
		return new CANSUPPORTIMAGESImpl(getQName("CANSUPPORTIMAGES", targetNamespace), null, this);
	}
	
	public MAILSUP createMAILSUP()
	{
		return new MAILSUPImpl(getQName("MAILSUP", targetNamespace), null, this);
	}
	
	public TAX1099DNLD createTAX1099DNLD()
	{
		return new TAX1099DNLDImpl(getQName("TAX1099DNLD", targetNamespace), null, this);
	}
	
	public PRESDLVMSGSET createPRESDLVMSGSET()
	{
		return new PRESDLVMSGSETImpl(getQName("PRESDLVMSGSET", targetNamespace), null, this);
	}
	
	public CANRECUR createCANRECUR()
	{
		return new CANRECURImpl(getQName("CANRECUR", targetNamespace), null, this);
	}
	
	public BILLPAYMSGSET createBILLPAYMSGSET()
	{
		return new BILLPAYMSGSETImpl(getQName("BILLPAYMSGSET", targetNamespace), null, this);
	}
	
	public CODE createCODE()
	{
		return new CODEImpl(getQName("CODE", targetNamespace), null, this);
	}
	
	public STSVIAMODS createSTSVIAMODS()
	{
		return new STSVIAMODSImpl(getQName("STSVIAMODS", targetNamespace), null, this);
	}
	
	public EMAILMSGSET createEMAILMSGSET()
	{
		return new EMAILMSGSETImpl(getQName("EMAILMSGSET", targetNamespace), null, this);
	}
	
	public TAX1099MSGSET createTAX1099MSGSET()
	{
		return new TAX1099MSGSETImpl(getQName("TAX1099MSGSET", targetNamespace), null, this);
	}
	
	public CANUSEDESC createCANUSEDESC()
	{
		return new CANUSEDESCImpl(getQName("CANUSEDESC", targetNamespace), null, this);
	}
	
	public STPCHKFEE createSTPCHKFEE()
	{
		return new STPCHKFEEImpl(getQName("STPCHKFEE", targetNamespace), null, this);
	}
	
	public CANSUPPORTGROUPID createCANSUPPORTGROUPID()
	{
		return new CANSUPPORTGROUPIDImpl(getQName("CANSUPPORTGROUPID", targetNamespace), null, this);
	}
	
	public STATUS createSTATUS()
	{
		return new STATUSImpl(getQName("STATUS", targetNamespace), null, this);
	}
	
	public CLIENTACTREQ createCLIENTACTREQ()
	{
		return new CLIENTACTREQImpl(getQName("CLIENTACTREQ", targetNamespace), null, this);
	}
	
	public OTHERENROLL createOTHERENROLL()
	{
		return new OTHERENROLLImpl(getQName("OTHERENROLL", targetNamespace), null, this);
	}
	
	public PRESDLVPROF createPRESDLVPROF()
	{
		return new PRESDLVPROFImpl(getQName("PRESDLVPROF", targetNamespace), null, this);
	}
	
	public CANUSERANGE createCANUSERANGE()
	{
		return new CANUSERANGEImpl(getQName("CANUSERANGE", targetNamespace), null, this);
	}
	
	public PMTBYPAYEEID createPMTBYPAYEEID()
	{
		return new PMTBYPAYEEIDImpl(getQName("PMTBYPAYEEID", targetNamespace), null, this);
	}
	
	public CANUPDATEPRESNAMEADDRESS createCANUPDATEPRESNAMEADDRESS()
	{
		return new CANUPDATEPRESNAMEADDRESSImpl(getQName("CANUPDATEPRESNAMEADDRESS", targetNamespace), null, this);
	}
	
	public SPNAME createSPNAME()
	{
		return new SPNAMEImpl(getQName("SPNAME", targetNamespace), null, this);
	}
	
	public LANGUAGE createLANGUAGE()
	{
		return new LANGUAGEImpl(getQName("LANGUAGE", targetNamespace), null, this);
	}
	
	public XFERDAYSWITH createXFERDAYSWITH()
	{
		return new XFERDAYSWITHImpl(getQName("XFERDAYSWITH", targetNamespace), null, this);
	}
	
	/**
	 * A new element type needs a public no-argument create method like these plus a matching
	 * registration in staticInit0; without the registration the dispatchers send its name to the
	 * base factory.
	 */
	public CREDITCARDMSGSETV1 createCREDITCARDMSGSETV1()
	{
		return new CREDITCARDMSGSETV1Impl(getQName("CREDITCARDMSGSETV1", targetNamespace), null, this);
	}
	
	/**
	 * Registers the typed element names in infoMap, each with a CreateInfo built from the name
	 * twice, the profrs reference package name and false. It makes 137 registrations, one for each
	 * create method above and in the same order. Entries are keyed by the exact local name, so a
	 * name registered without a matching public create method fails only when first requested, as
	 * a ValidationException from the getMethod lookup.
	 */
	static void staticInit0()
	{
		// Worked example: createElement("TAXW2MSGSETV1") finds this entry, builds the name
		// createTAXW2MSGSETV1, caches that Method, and returns a TAXW2MSGSETV1Impl named in the
		// target namespace.
		infoMap.putCreateInfo("TAXW2MSGSETV1", new CreateInfo("TAXW2MSGSETV1", "TAXW2MSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("POSDNLD", new CreateInfo("POSDNLD", "POSDNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("COUNTRY", new CreateInfo("COUNTRY", "COUNTRY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("WIREXFERMSGSETV1", new CreateInfo("WIREXFERMSGSETV1", "WIREXFERMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROFMSGSRSV1", new CreateInfo("PROFMSGSRSV1", "PROFMSGSRSV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1098MSGSET", new CreateInfo("TAX1098MSGSET", "TAX1098MSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROCENDTM", new CreateInfo("PROCENDTM", "PROCENDTM", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INVSTMTMSGSET", new CreateInfo("INVSTMTMSGSET", "INVSTMTMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1098DNLD", new CreateInfo("TAX1098DNLD", "TAX1098DNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("OODNLD", new CreateInfo("OODNLD", "OODNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INTERXFERMSGSET", new CreateInfo("INTERXFERMSGSET", "INTERXFERMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("EMAILPROF", new CreateInfo("EMAILPROF", "EMAILPROF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("STPCHKPROF", new CreateInfo("STPCHKPROF", "STPCHKPROF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("REFRESHSUPT", new CreateInfo("REFRESHSUPT", "REFRESHSUPT", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANBILLPAY", new CreateInfo("CANBILLPAY", "CANBILLPAY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("POSTPROCWND", new CreateInfo("POSTPROCWND", "POSTPROCWND", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PMTBYADDR", new CreateInfo("PMTBYADDR", "PMTBYADDR", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROFRS", new CreateInfo("PROFRS", "PROFRS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANSCHED", new CreateInfo("CANSCHED", "CANSCHED", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNONMSGSETV1", new CreateInfo("SIGNONMSGSETV1", "SIGNONMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("ACCTREQUIRED", new CreateInfo("ACCTREQUIRED", "ACCTREQUIRED", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PINCH", new CreateInfo("PINCH", "PINCH", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CHARTYPE", new CreateInfo("CHARTYPE", "CHARTYPE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROFMSGSET", new CreateInfo("PROFMSGSET", "PROFMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("WEBENROLL", new CreateInfo("WEBENROLL", "WEBENROLL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("FAXPHONE", new CreateInfo("FAXPHONE", "FAXPHONE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDIRMSGSETV1", new CreateInfo("PRESDIRMSGSETV1", "PRESDIRMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDIRMSGSET", new CreateInfo("PRESDIRMSGSET", "PRESDIRMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CASESEN", new CreateInfo("CASESEN", "CASESEN", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SPECIAL", new CreateInfo("SPECIAL", "SPECIAL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANMODXFERS", new CreateInfo("CANMODXFERS", "CANMODXFERS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANMODMDLS", new CreateInfo("CANMODMDLS", "CANMODMDLS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INVALIDACCTTYPE", new CreateInfo("INVALIDACCTTYPE", "INVALIDACCTTYPE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNUPMSGSETV1", new CreateInfo("SIGNUPMSGSETV1", "SIGNUPMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANNOTIFY", new CreateInfo("CANNOTIFY", "CANNOTIFY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("AVAILACCTS", new CreateInfo("AVAILACCTS", "AVAILACCTS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNUPMSGSET", new CreateInfo("SIGNUPMSGSET", "SIGNUPMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("XFERPROF", new CreateInfo("XFERPROF", "XFERPROF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INV401KDNLD", new CreateInfo("INV401KDNLD", "INV401KDNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("GETMIMESUP", new CreateInfo("GETMIMESUP", "GETMIMESUP", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDIRPROF", new CreateInfo("PRESDIRPROF", "PRESDIRPROF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("HASEXTDPMT", new CreateInfo("HASEXTDPMT", "HASEXTDPMT", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DFLTDAYSTOPAY", new CreateInfo("DFLTDAYSTOPAY", "DFLTDAYSTOPAY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("OFXSEC", new CreateInfo("OFXSEC", "OFXSEC", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CREDITCARDMSGSET", new CreateInfo("CREDITCARDMSGSET", "CREDITCARDMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INTERXFERMSGSETV1", new CreateInfo("INTERXFERMSGSETV1", "INTERXFERMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TSPHONE", new CreateInfo("TSPHONE", "TSPHONE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MIN", new CreateInfo("MIN", "MIN", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BANKMSGSETV1", new CreateInfo("BANKMSGSETV1", "BANKMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DAYSWITH", new CreateInfo("DAYSWITH", "DAYSWITH", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CSPHONE", new CreateInfo("CSPHONE", "CSPHONE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CITY", new CreateInfo("CITY", "CITY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("FINAME", new CreateInfo("FINAME", "FINAME", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DTPROFUP", new CreateInfo("DTPROFUP", "DTPROFUP", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BANKMSGSET", new CreateInfo("BANKMSGSET", "BANKMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAXW2MSGSET", new CreateInfo("TAXW2MSGSET", "TAXW2MSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CLIENTENROLL", new CreateInfo("CLIENTENROLL", "CLIENTENROLL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1098MSGSETV1", new CreateInfo("TAX1098MSGSETV1", "TAX1098MSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("EMAILMSGSETV1", new CreateInfo("EMAILMSGSETV1", "EMAILMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SECLISTMSGSET", new CreateInfo("SECLISTMSGSET", "SECLISTMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANADDPAYEE", new CreateInfo("CANADDPAYEE", "CANADDPAYEE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROCDAYSOFF", new CreateInfo("PROCDAYSOFF", "PROCDAYSOFF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INTLXFERFEE", new CreateInfo("INTLXFERFEE", "INTLXFERFEE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PMTBYXFER", new CreateInfo("PMTBYXFER", "PMTBYXFER", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DOMXFERFEE", new CreateInfo("DOMXFERFEE", "DOMXFERFEE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DIFFFIRSTPMT", new CreateInfo("DIFFFIRSTPMT", "DIFFFIRSTPMT", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SYNCMODE", new CreateInfo("SYNCMODE", "SYNCMODE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("STATE", new CreateInfo("STATE", "STATE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANCELWND", new CreateInfo("CANCELWND", "CANCELWND", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNONINFOLIST", new CreateInfo("SIGNONINFOLIST", "SIGNONINFOLIST", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TRANSPSEC", new CreateInfo("TRANSPSEC", "TRANSPSEC", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SEVERITY", new CreateInfo("SEVERITY", "SEVERITY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("XFERDFLTDAYSTOPAY", new CreateInfo("XFERDFLTDAYSTOPAY", "XFERDFLTDAYSTOPAY", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MSGSETCORE", new CreateInfo("MSGSETCORE", "MSGSETCORE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANEMAIL", new CreateInfo("CANEMAIL", "CANEMAIL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CHGPINFIRST", new CreateInfo("CHGPINFIRST", "CHGPINFIRST", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MAX", new CreateInfo("MAX", "MAX", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("RESPFILEER", new CreateInfo("RESPFILEER", "RESPFILEER", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BILLPAYMSGSETV1", new CreateInfo("BILLPAYMSGSETV1", "BILLPAYMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("WIREXFERMSGSET", new CreateInfo("WIREXFERMSGSET", "WIREXFERMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SECLISTRQDNLD", new CreateInfo("SECLISTRQDNLD", "SECLISTRQDNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("URL", new CreateInfo("URL", "URL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("DIFFLASTPMT", new CreateInfo("DIFFLASTPMT", "DIFFLASTPMT", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MODELWND", new CreateInfo("MODELWND", "MODELWND", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDLVMSGSETV1", new CreateInfo("PRESDLVMSGSETV1", "PRESDLVMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROFMSGSETV1", new CreateInfo("PROFMSGSETV1", "PROFMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BALDNLD", new CreateInfo("BALDNLD", "BALDNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNONREALM", new CreateInfo("SIGNONREALM", "SIGNONREALM", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("VER", new CreateInfo("VER", "VER", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MESSAGE", new CreateInfo("MESSAGE", "MESSAGE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANMODPMTS", new CreateInfo("CANMODPMTS", "CANMODPMTS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BILLPUBCONTEXT", new CreateInfo("BILLPUBCONTEXT", "BILLPUBCONTEXT", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNONMSGSET", new CreateInfo("SIGNONMSGSET", "SIGNONMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SIGNONINFO", new CreateInfo("SIGNONINFO", "SIGNONINFO", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CLOSINGAVAIL", new CreateInfo("CLOSINGAVAIL", "CLOSINGAVAIL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SECLISTMSGSETV1", new CreateInfo("SECLISTMSGSETV1", "SECLISTMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CHGUSERINFO", new CreateInfo("CHGUSERINFO", "CHGUSERINFO", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("EMAIL", new CreateInfo("EMAIL", "EMAIL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TRANDNLD", new CreateInfo("TRANDNLD", "TRANDNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("INVSTMTMSGSETV1", new CreateInfo("INVSTMTMSGSETV1", "INVSTMTMSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("EXTD1099B", new CreateInfo("EXTD1099B", "EXTD1099B", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MSGSETLIST", new CreateInfo("MSGSETLIST", "MSGSETLIST", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("POSTALCODE", new CreateInfo("POSTALCODE", "POSTALCODE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PROFTRNRS", new CreateInfo("PROFTRNRS", "PROFTRNRS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1099MSGSETV1", new CreateInfo("TAX1099MSGSETV1", "TAX1099MSGSETV1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SPACES", new CreateInfo("SPACES", "SPACES", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAXW2DNLD", new CreateInfo("TAXW2DNLD", "TAXW2DNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("ADDR3", new CreateInfo("ADDR3", "ADDR3", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAXYEARSUPPORTED", new CreateInfo("TAXYEARSUPPORTED", "TAXYEARSUPPORTED", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("ADDR2", new CreateInfo("ADDR2", "ADDR2", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("ADDR1", new CreateInfo("ADDR1", "ADDR1", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANSUPPORTIMAGES", new CreateInfo("CANSUPPORTIMAGES", "CANSUPPORTIMAGES", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("MAILSUP", new CreateInfo("MAILSUP", "MAILSUP", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1099DNLD", new CreateInfo("TAX1099DNLD", "TAX1099DNLD", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDLVMSGSET", new CreateInfo("PRESDLVMSGSET", "PRESDLVMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANRECUR", new CreateInfo("CANRECUR", "CANRECUR", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("BILLPAYMSGSET", new CreateInfo("BILLPAYMSGSET", "BILLPAYMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CODE", new CreateInfo("CODE", "CODE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("STSVIAMODS", new CreateInfo("STSVIAMODS", "STSVIAMODS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("EMAILMSGSET", new CreateInfo("EMAILMSGSET", "EMAILMSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("TAX1099MSGSET", new CreateInfo("TAX1099MSGSET", "TAX1099MSGSET", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANUSEDESC", new CreateInfo("CANUSEDESC", "CANUSEDESC", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("STPCHKFEE", new CreateInfo("STPCHKFEE", "STPCHKFEE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANSUPPORTGROUPID", new CreateInfo("CANSUPPORTGROUPID", "CANSUPPORTGROUPID", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("STATUS", new CreateInfo("STATUS", "STATUS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CLIENTACTREQ", new CreateInfo("CLIENTACTREQ", "CLIENTACTREQ", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("OTHERENROLL", new CreateInfo("OTHERENROLL", "OTHERENROLL", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PRESDLVPROF", new CreateInfo("PRESDLVPROF", "PRESDLVPROF", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANUSERANGE", new CreateInfo("CANUSERANGE", "CANUSERANGE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("PMTBYPAYEEID", new CreateInfo("PMTBYPAYEEID", "PMTBYPAYEEID", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("CANUPDATEPRESNAMEADDRESS", new CreateInfo("CANUPDATEPRESNAMEADDRESS", "CANUPDATEPRESNAMEADDRESS", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("SPNAME", new CreateInfo("SPNAME", "SPNAME", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("LANGUAGE", new CreateInfo("LANGUAGE", "LANGUAGE", "com.melrolio.psom.profrs.reference", false));
		infoMap.putCreateInfo("XFERDAYSWITH", new CreateInfo("XFERDAYSWITH", "XFERDAYSWITH", "com.melrolio.psom.profrs.reference", false));
		// Last registration; after it every name with a create method above is dispatchable.
		infoMap.putCreateInfo("CREDITCARDMSGSETV1", new CreateInfo("CREDITCARDMSGSETV1", "CREDITCARDMSGSETV1", "com.melrolio.psom.profrs.reference", false));
	}

	// Cached class of this factory, resolved lazily by name for the reflective create lookups
	static Class implFactoryClass;

	/**
	 * Runs after all static field initializers above it, including infoMap and theFactory, so the
	 * map exists before it is filled and is complete by the time class initialization ends and
	 * outside code can call a dispatcher.
	 */
	static 
	{
		staticInit0();
	}

	/**
	 * Loads a class by name with Class.forName and rethrows ClassNotFoundException as
	 * NoClassDefFoundError with the same message. The only caller passes this class's own name,
	 * and a dispatcher can only run on an existing instance, so the class is already loaded and
	 * initialized and the call returns it.
	 */
	static Class classForName(String s)
	{
		try
		{
			Class c = Class.forName(s);
			return c;
		}
		catch(ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
