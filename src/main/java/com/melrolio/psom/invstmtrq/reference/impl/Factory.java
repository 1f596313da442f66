/*
 * Builds typed request elements by turning an element name into a call to a matching no-argument
 * create method. A static table, filled once by staticInit0 when the class loads, maps each
 * qualified name to a CreateInfo. The generic createElement, createDataElement, createEmptyElement
 * and createMixedElement overloads look the name up. On first use they find create plus the
 * entry's property name on this class by reflection, store that Method back in the table and
 * invoke it on the current instance. Names not in the table go to the base factory, as do names
 * requested in another namespace through the namespace overloads. All instances share the table,
 * the cached Methods and the XPath evaluator, while each instance keeps its own target namespace,
 * which the typed create methods put into every QName they build.
 */
package com.melrolio.psom.invstmtrq.reference.impl;

import com.melrolio.psom.invstmtrq.reference.ACCTID;
import com.melrolio.psom.invstmtrq.reference.BROKERID;
import com.melrolio.psom.invstmtrq.reference.CLTCOOKIE;
import com.melrolio.psom.invstmtrq.reference.DTASOF;
import com.melrolio.psom.invstmtrq.reference.DTCREATED;
import com.melrolio.psom.invstmtrq.reference.DTEND;
import com.melrolio.psom.invstmtrq.reference.DTSTART;
import com.melrolio.psom.invstmtrq.reference.FROM;
import com.melrolio.psom.invstmtrq.reference.INC401K;
import com.melrolio.psom.invstmtrq.reference.INC401KBAL;
import com.melrolio.psom.invstmtrq.reference.INCBAL;
import com.melrolio.psom.invstmtrq.reference.INCIMAGES;
import com.melrolio.psom.invstmtrq.reference.INCLUDE;
import com.melrolio.psom.invstmtrq.reference.INCOO;
import com.melrolio.psom.invstmtrq.reference.INCPOS;
import com.melrolio.psom.invstmtrq.reference.INCTRAN;
import com.melrolio.psom.invstmtrq.reference.INVACCTFROM;
import com.melrolio.psom.invstmtrq.reference.INVMAILRQ;
import com.melrolio.psom.invstmtrq.reference.INVMAILSYNCRQ;
import com.melrolio.psom.invstmtrq.reference.INVMAILTRNRQ;
import com.melrolio.psom.invstmtrq.reference.INVSTMTMSGSRQV1;
import com.melrolio.psom.invstmtrq.reference.INVSTMTRQ;
import com.melrolio.psom.invstmtrq.reference.INVSTMTTRNRQ;
import com.melrolio.psom.invstmtrq.reference.MAIL;
import com.melrolio.psom.invstmtrq.reference.MSGBODY;
import com.melrolio.psom.invstmtrq.reference.REFRESH;
import com.melrolio.psom.invstmtrq.reference.REJECTIFMISSING;
import com.melrolio.psom.invstmtrq.reference.SUBJECT;
import com.melrolio.psom.invstmtrq.reference.TAN;
import com.melrolio.psom.invstmtrq.reference.TO;
import com.melrolio.psom.invstmtrq.reference.TOKEN;
import com.melrolio.psom.invstmtrq.reference.TOKENONLY;
import com.melrolio.psom.invstmtrq.reference.TRNUID;
import com.melrolio.psom.invstmtrq.reference.USEHTML;
import com.melrolio.psom.invstmtrq.reference.USERID;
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
 * The Implementation class for the Factory interface.
 */
public class Factory
	extends com.melrolio.sdom2.reference.Factory implements
	com.melrolio.psom.invstmtrq.reference.Factory
{

	/**
	 * Shared by every instance, including those made by getFactory(String). The 35 passed here
	 * matches the number of names staticInit0 registers. The table changes while the factory is in
	 * use: after its first lookup, an entry is replaced by the CreateInfo that addMethod returns.
	 */
	private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(
		35);

	/**
	 * Built during static initialization, before the static block at the end of the class runs
	 * staticInit0. The private constructor does not read infoMap, so that order does not affect
	 * it.
	 */
	private static final Factory theFactory = new Factory();

	/**
	 * Reused as the argument list for every reflective invoke, since each create method takes no
	 * parameters.
	 */
	private static final Object[] noParams = new Object[0];

	/**
	 * Empty parameter-type list for getMethod, so only a no-argument create method can match.
	 */
	private static final Class[] noClasses = new Class[0];

	/**
	 * One evaluator is handed out by getXPathEvaluator to every caller, whichever factory instance
	 * they hold.
	 */
	private static final Evaluator evaluatorInstance = new Evaluator();

	/**
	 * Set by this initializer for every instance, and overwritten afterwards by the String
	 * constructor. Every typed create method builds its QName from this value, and the namespace
	 * overloads compare against it with equals.
	 */
	private Namespace targetNamespace = getDefaultNamespace();

	public Namespace getTargetNamespace()
	{
		return targetNamespace;
	}

	/**
	 * Keeps the namespace from the field initializer; within this class it is reached only through
	 * theFactory.
	 */
	private Factory()
	{
	}

	/**
	 * Uses the global element namespace when no URI is given.
	 */
	private Factory(String URI)
	{
		// A non-null URI becomes a new namespace with an empty prefix string.
		if (URI != null) {
			targetNamespace = createNamespace("", URI);
		}
		else {
			targetNamespace = getGlobalElementNamespace();
		}
	}

	/**
	 * Returns the shared factory for the default namespace.
	 */
	public static Factory getFactory()
	{
		// The same instance on every call, holding the default namespace.
		return theFactory;
	}

	/**
	 * Returns a factory for a specific targetNamespace.
	 */
	public static Factory getFactory(String URI)
	{
		// Each call returns a new instance. Two factories for the same URI share infoMap and the
		// cached Methods but hold separate Namespace objects, so the namespace overloads depend on
		// Namespace.equals rather than identity.
		return new Factory(URI);
	}

	/**
	 * Constructs a new Document with a non-null Factory.
	 */
	public com.melrolio.sdom2.Document createDocument()
	{
		return new Document(this);
	}

	/**
	 * Constructs a new Document with a non-null Factory and the given names.
	 */
	public com.melrolio.sdom2.Document createDocument(String publicId, String rootName)
	{
		return new Document(this, publicId, rootName);
	}

	/**
	 * Returns the common XPath Evaluator instance for this module.
	 */
	public static Evaluator getXPathEvaluator()
	{
		return evaluatorInstance;
	}

	/**
	 * Constructs a new Element with the given QualifiedName.
	 */
	public Element createElement(String qualifiedName)
	{
		// The lookup uses the name alone, and this overload applies no namespace test, so a
		// registered name yields its typed element in this factory's targetNamespace. Example:
		// "TRNUID" finds the entry registered for TRNUID, and the call ends in createTRNUID(),
		// which builds a TRNUIDImpl.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null) {
			Object result;
			// Fast path: a Method stored by an earlier call is invoked directly. An exception
			// thrown inside the create method arrives wrapped in InvocationTargetException, and
			// the ValidationException carries that wrapper's text, not the cause's.
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (Element) result;
			}
			Method createMethod;
			try {
				// First use of this name. The method name is create followed by the entry's
				// property name, looked up among the public methods of this class, whose Class
				// object is loaded once by name and kept in factoryClass. A missing method raises
				// NoSuchMethodException, which is rethrown as ValidationException; a missing class
				// raises NoClassDefFoundError, an Error that passes through this catch.
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			// addMethod returns a CreateInfo that carries the Method; storing it under the same
			// name sends later calls for this name down the fast path.
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				// Invoked on this rather than on theFactory, so the QName uses this instance's
				// targetNamespace even though the Method is shared by all instances.
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (Element) result;
		}
		// Names with no entry are built by the base factory.
		return super.createElement(qualifiedName);
	}

	/**
	 * Constructs a new DataElement with the given QualifiedName.
	 */
	public DataElement createDataElement(String qualifiedName)
	{
		// Same dispatch and same table as createElement(String), so a registered name here still
		// runs its typed create method.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				// The cast sits outside the try: if the typed element for this name is not a
				// DataElement, the caller gets ClassCastException, not ValidationException.
				return (DataElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (DataElement) result;
		}
		// Unregistered names go to the base factory's DataElement creation.
		return super.createDataElement(qualifiedName);
	}

	/**
	 * Constructs a new EmptyElement with the given QualifiedName.
	 */
	public EmptyElement createEmptyElement(String qualifiedName)
	{
		// Same dispatch again; only the cast target and the fallback differ.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				// Cast outside the try, as in createDataElement, so a mismatch surfaces as
				// ClassCastException.
				return (EmptyElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (EmptyElement) result;
		}
		return super.createEmptyElement(qualifiedName);
	}

	/**
	 * Constructs a new MixedElement with the given QualifiedName.
	 */
	public MixedElement createMixedElement(String qualifiedName)
	{
		// Same dispatch, with a MixedElement cast and fallback.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (MixedElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (MixedElement) result;
		}
		return super.createMixedElement(qualifiedName);
	}

	/**
	 * Constructs a new Element with the given QualifiedName and Namespace.
	 */
	public Element createElement(String qualifiedName, Namespace namespace)
	{
		// The table is keyed by name without namespace, so the namespace is tested separately.
		// Example: on the singleton, "TAN" with the default namespace builds TANImpl via
		// createTAN(), while "TAN" with any namespace not equal to targetNamespace goes to the
		// base factory.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		// Because of the &&, namespace is dereferenced only for a registered name. A null
		// namespace with a registered name throws NullPointerException; with an unregistered name,
		// null is passed on to the base class.
		if (createInfo != null && namespace.equals(targetNamespace)) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (Element) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (Element) result;
		}
		// Reached for unregistered names and for registered names requested in another namespace.
		return super.createElement(qualifiedName, namespace);
	}

	/**
	 * Constructs a new DataElement with the given QualifiedName and Namespace.
	 */
	public DataElement createDataElement(String qualifiedName, Namespace namespace)
	{
		// Same name-and-namespace test as createElement(String, Namespace), with a DataElement
		// cast outside the try and a DataElement fallback.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null && namespace.equals(targetNamespace)) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (DataElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (DataElement) result;
		}
		return super.createDataElement(qualifiedName, namespace);
	}

	/**
	 * Constructs a new EmptyElement with the given QualifiedName and Namespace.
	 */
	public EmptyElement createEmptyElement(String qualifiedName, Namespace namespace)
	{
		// Same test again, with an EmptyElement cast and fallback.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null && namespace.equals(targetNamespace)) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (EmptyElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (EmptyElement) result;
		}
		return super.createEmptyElement(qualifiedName, namespace);
	}

	/**
	 * Constructs a new MixedElement with the given QualifiedName and Namespace.
	 */
	public MixedElement createMixedElement(String qualifiedName, Namespace namespace)
	{
		// Same test again, with a MixedElement cast and fallback.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		if (createInfo != null && namespace.equals(targetNamespace)) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (MixedElement) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (MixedElement) result;
		}
		return super.createMixedElement(qualifiedName, namespace);
	}

	/**
	 * Constructs a new Element with the given QualifiedName and Namespace.
	 */
	public Element createElement(String qualifiedName, Namespace namespace, int type)
	{
		// Same lookup and namespace test as the two-argument overloads.
		CreateInfo createInfo = infoMap.getCreateInfo(qualifiedName);
		// type reaches only the base factory. For a registered name in targetNamespace it is
		// ignored, and the element comes from its no-argument create method.
		if (createInfo != null && namespace.equals(targetNamespace)) {
			Object result;
			if (createInfo.createMethod != null) {
				try {
					result = createInfo.createMethod.invoke(this, noParams);
				}
				catch (Exception ex) {
					throw new ValidationException(ex.toString(), null);
				}
				return (Element) result;
			}
			Method createMethod;
			try {
				createMethod = (factoryClass != null ? factoryClass
					: (factoryClass = loadClass("com.melrolio.psom.invstmtrq.reference.impl.Factory")))
					.getMethod(new StringBuffer().append("create").append(createInfo.propertyName)
						.toString(), noClasses);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			createInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(qualifiedName, createInfo);
			try {
				result = createMethod.invoke(this, noParams);
			}
			catch (Exception ex) {
				throw new ValidationException(ex.toString(), null);
			}
			return (Element) result;
		}
		return super.createElement(qualifiedName, namespace, type);
	}

	/**
	 * Each typed create method builds its implementation object from a QName of the element name
	 * in this instance's targetNamespace, null as the second argument, and this factory. The
	 * reflective path finds these methods by name, so renaming one without changing its entry in
	 * staticInit0 makes every generic create call for that name fail with ValidationException.
	 */
	public INVMAILRQ createINVMAILRQ()
	{
		return new INVMAILRQImpl(getQName("INVMAILRQ", targetNamespace), null, this);
	}

	public BROKERID createBROKERID()
	{
		return new BROKERIDImpl(getQName("BROKERID", targetNamespace), null, this);
	}

	public FROM createFROM()
	{
		return new FROMImpl(getQName("FROM", targetNamespace), null, this);
	}

	public DTCREATED createDTCREATED()
	{
		return new DTCREATEDImpl(getQName("DTCREATED", targetNamespace), null, this);
	}

	public INCLUDE createINCLUDE()
	{
		return new INCLUDEImpl(getQName("INCLUDE", targetNamespace), null, this);
	}

	public INVSTMTTRNRQ createINVSTMTTRNRQ()
	{
		return new INVSTMTTRNRQImpl(getQName("INVSTMTTRNRQ", targetNamespace), null, this);
	}

	public INVACCTFROM createINVACCTFROM()
	{
		return new INVACCTFROMImpl(getQName("INVACCTFROM", targetNamespace), null, this);
	}

	public CLTCOOKIE createCLTCOOKIE()
	{
		return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
	}

	public MSGBODY createMSGBODY()
	{
		return new MSGBODYImpl(getQName("MSGBODY", targetNamespace), null, this);
	}

	/**
	 * Like the others, it takes no arguments; getMethod with noClasses would not find a variant
	 * with parameters.
	 */
	public INCPOS createINCPOS()
	{
		return new INCPOSImpl(getQName("INCPOS", targetNamespace), null, this);
	}

	public INVMAILSYNCRQ createINVMAILSYNCRQ()
	{
		return new INVMAILSYNCRQImpl(getQName("INVMAILSYNCRQ", targetNamespace), null, this);
	}

	public INCTRAN createINCTRAN()
	{
		return new INCTRANImpl(getQName("INCTRAN", targetNamespace), null, this);
	}

	public USEHTML createUSEHTML()
	{
		return new USEHTMLImpl(getQName("USEHTML", targetNamespace), null, this);
	}

	public INC401K createINC401K()
	{
		return new INC401KImpl(getQName("INC401K", targetNamespace), null, this);
	}

	public INVMAILTRNRQ createINVMAILTRNRQ()
	{
		return new INVMAILTRNRQImpl(getQName("INVMAILTRNRQ", targetNamespace), null, this);
	}

	public ACCTID createACCTID()
	{
		return new ACCTIDImpl(getQName("ACCTID", targetNamespace), null, this);
	}

	public DTASOF createDTASOF()
	{
		return new DTASOFImpl(getQName("DTASOF", targetNamespace), null, this);
	}

	public INC401KBAL createINC401KBAL()
	{
		return new INC401KBALImpl(getQName("INC401KBAL", targetNamespace), null, this);
	}

	/**
	 * Reached directly or, for the name "INVSTMTRQ", through any generic create overload.
	 */
	public INVSTMTRQ createINVSTMTRQ()
	{
		return new INVSTMTRQImpl(getQName("INVSTMTRQ", targetNamespace), null, this);
	}

	public USERID createUSERID()
	{
		return new USERIDImpl(getQName("USERID", targetNamespace), null, this);
	}

	public REJECTIFMISSING createREJECTIFMISSING()
	{
		return new REJECTIFMISSINGImpl(getQName("REJECTIFMISSING", targetNamespace), null, this);
	}

	public DTSTART createDTSTART()
	{
		return new DTSTARTImpl(getQName("DTSTART", targetNamespace), null, this);
	}

	public MAIL createMAIL()
	{
		return new MAILImpl(getQName("MAIL", targetNamespace), null, this);
	}

	public INCIMAGES createINCIMAGES()
	{
		return new INCIMAGESImpl(getQName("INCIMAGES", targetNamespace), null, this);
	}

	public DTEND createDTEND()
	{
		return new DTENDImpl(getQName("DTEND", targetNamespace), null, this);
	}

	public TOKENONLY createTOKENONLY()
	{
		return new TOKENONLYImpl(getQName("TOKENONLY", targetNamespace), null, this);
	}

	public REFRESH createREFRESH()
	{
		return new REFRESHImpl(getQName("REFRESH", targetNamespace), null, this);
	}

	public TRNUID createTRNUID()
	{
		return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
	}

	public SUBJECT createSUBJECT()
	{
		return new SUBJECTImpl(getQName("SUBJECT", targetNamespace), null, this);
	}

	public INCBAL createINCBAL()
	{
		return new INCBALImpl(getQName("INCBAL", targetNamespace), null, this);
	}

	/**
	 * Built in the same way as the other typed elements, with the namespace held by this instance.
	 */
	public INVSTMTMSGSRQV1 createINVSTMTMSGSRQV1()
	{
		return new INVSTMTMSGSRQV1Impl(getQName("INVSTMTMSGSRQV1", targetNamespace), null, this);
	}

	public TOKEN createTOKEN()
	{
		return new TOKENImpl(getQName("TOKEN", targetNamespace), null, this);
	}

	public TO createTO()
	{
		return new TOImpl(getQName("TO", targetNamespace), null, this);
	}

	public INCOO createINCOO()
	{
		return new INCOOImpl(getQName("INCOO", targetNamespace), null, this);
	}

	public TAN createTAN()
	{
		return new TANImpl(getQName("TAN", targetNamespace), null, this);
	}

	/**
	 * Registers 35 element names, each given as the map key and twice more as the name arguments
	 * of its CreateInfo, together with the interface package name. Adding an element takes an
	 * entry here plus a public no-argument create method whose suffix equals the entry's property
	 * name. Without the entry, the base factory builds the element; without the method, the first
	 * generic create call fails.
	 */
	static void staticInit0()
	{
		infoMap.putCreateInfo("INVMAILRQ", new CreateInfo("INVMAILRQ", "INVMAILRQ",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("BROKERID", new CreateInfo("BROKERID", "BROKERID",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("FROM", new CreateInfo("FROM", "FROM",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("DTCREATED", new CreateInfo("DTCREATED", "DTCREATED",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCLUDE", new CreateInfo("INCLUDE", "INCLUDE",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVSTMTTRNRQ", new CreateInfo("INVSTMTTRNRQ", "INVSTMTTRNRQ",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVACCTFROM", new CreateInfo("INVACCTFROM", "INVACCTFROM",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("MSGBODY", new CreateInfo("MSGBODY", "MSGBODY",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCPOS", new CreateInfo("INCPOS", "INCPOS",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVMAILSYNCRQ", new CreateInfo("INVMAILSYNCRQ", "INVMAILSYNCRQ",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCTRAN", new CreateInfo("INCTRAN", "INCTRAN",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("USEHTML", new CreateInfo("USEHTML", "USEHTML",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INC401K", new CreateInfo("INC401K", "INC401K",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVMAILTRNRQ", new CreateInfo("INVMAILTRNRQ", "INVMAILTRNRQ",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("ACCTID", new CreateInfo("ACCTID", "ACCTID",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("DTASOF", new CreateInfo("DTASOF", "DTASOF",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INC401KBAL", new CreateInfo("INC401KBAL", "INC401KBAL",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVSTMTRQ", new CreateInfo("INVSTMTRQ", "INVSTMTRQ",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("REJECTIFMISSING", new CreateInfo("REJECTIFMISSING",
			"REJECTIFMISSING", "com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("DTSTART", new CreateInfo("DTSTART", "DTSTART",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("MAIL", new CreateInfo("MAIL", "MAIL",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCIMAGES", new CreateInfo("INCIMAGES", "INCIMAGES",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("DTEND", new CreateInfo("DTEND", "DTEND",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("TOKENONLY", new CreateInfo("TOKENONLY", "TOKENONLY",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("REFRESH", new CreateInfo("REFRESH", "REFRESH",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("SUBJECT", new CreateInfo("SUBJECT", "SUBJECT",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCBAL", new CreateInfo("INCBAL", "INCBAL",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INVSTMTMSGSRQV1", new CreateInfo("INVSTMTMSGSRQV1",
			"INVSTMTMSGSRQV1", "com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("TOKEN", new CreateInfo("TOKEN", "TOKEN",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("TO", new CreateInfo("TO", "TO",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("INCOO", new CreateInfo("INCOO", "INCOO",
			"com.melrolio.psom.invstmtrq.reference", false));
		infoMap.putCreateInfo("TAN", new CreateInfo("TAN", "TAN",
			"com.melrolio.psom.invstmtrq.reference", false));
	}

	/**
	 * Filled by the first reflective lookup in any create overload and reused after that.
	 * Concurrent first lookups may each load it, but Class.forName returns the same Class for the
	 * same loader.
	 */
	static Class factoryClass;

	/**
	 * Loads by name through Class.forName and turns ClassNotFoundException into
	 * NoClassDefFoundError, an unchecked Error that the create overloads do not catch.
	 */
	static Class loadClass(String className)
	{
		try {
			return Class.forName(className);
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * Runs after every static field above is set, theFactory included, so the table is complete
	 * before class initialization finishes.
	 */
	static
	{
		staticInit0();
	}
}
