/*
 * Builds typed element objects for the security-list request schema and hands any other name or
 * namespace to the inherited generic factory. The static infoMap maps each registered local name
 * to a CreateInfo. The generic create*(name, ...) methods look the name up in infoMap and call the
 * matching public no-arg createX method by reflection. The first call for a name finds that method
 * as "create" plus the entry's propertyName and stores it back in infoMap, so later calls skip the
 * lookup. Each createX builds an Impl object whose QName uses this instance's targetNamespace.
 * infoMap, the cached factoryClass, the shared singleton and the XPath evaluator are static and
 * shared by every instance.
 */
package com.melrolio.psom.seclistrq.reference.impl;

import com.melrolio.psom.seclistrq.reference.CLTCOOKIE;
import com.melrolio.psom.seclistrq.reference.FIID;
import com.melrolio.psom.seclistrq.reference.SECID;
import com.melrolio.psom.seclistrq.reference.SECLISTMSGSRQV1;
import com.melrolio.psom.seclistrq.reference.SECLISTRQ;
import com.melrolio.psom.seclistrq.reference.SECLISTTRNRQ;
import com.melrolio.psom.seclistrq.reference.SECRQ;
import com.melrolio.psom.seclistrq.reference.TAN;
import com.melrolio.psom.seclistrq.reference.TICKER;
import com.melrolio.psom.seclistrq.reference.TRNUID;
import com.melrolio.psom.seclistrq.reference.UNIQUEID;
import com.melrolio.psom.seclistrq.reference.UNIQUEIDTYPE;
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

public class Factory
extends com.melrolio.sdom2.reference.Factory
implements com.melrolio.psom.seclistrq.reference.Factory
{
    /**
     * Every instance starts in the default namespace, and only the String constructor replaces it.
     * The namespace-taking create methods compare against this value to decide whether to build a
     * typed element.
     */
    private Namespace targetNamespace = getDefaultNamespace();


	public Namespace getTargetNamespace() {
		return targetNamespace;
	}


	private Factory()
	{
	}


	/**
	 * A null URI selects the global element namespace. Any other URI gets a new namespace with an
	 * empty prefix.
	 */
	private Factory(String namespaceURI)
	{
		if (namespaceURI != null)
			targetNamespace = createNamespace("", namespaceURI);
		else
			targetNamespace = getGlobalElementNamespace();
	}


	/**
	 * The shared instance is built with the no-arg constructor, so its targetNamespace stays the
	 * default namespace.
	 */
	public static Factory getFactory()
	{
		return theFactory;
	}


	/**
	 * Each call builds a new instance and nothing caches it. The typed elements it creates carry
	 * its own targetNamespace, while it still shares the static infoMap with every other instance.
	 */
	public static Factory getFactory(String namespaceURI)
	{
		return new Factory(namespaceURI);
	}


	public com.melrolio.sdom2.Document createDocument()
	{
		return new com.melrolio.psom.seclistrq.reference.impl.Document(this);
	}


	public com.melrolio.sdom2.Document createDocument(String versionID, String encoding)
	{
		return new com.melrolio.psom.seclistrq.reference.impl.Document(this, versionID, encoding);
	}

    /**
     * The map is keyed by local element name and shared by all instances. The static block fills
     * it, and the create methods replace entries once they have resolved a method.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(12);

    private static final Factory theFactory = new Factory();

    /**
     * This shared empty argument array is used for every reflective invoke of a no-arg createX
     * method.
     */
    private static final Object[] noParams = new Object[] {};

    /**
     * This empty parameter-type array makes getMethod match only the no-arg overload of createX.
     */
    private static final Class[] noClasses = new Class[] {};

    /**
     * A single evaluator serves every instance, and the Impl classes' selectNodes calls reach it
     * through getXPathEvaluator.
     */
    private static final Evaluator evaluatorInstance = new Evaluator();

    public static Evaluator getXPathEvaluator()
    {
        return evaluatorInstance;
    }

    /**
     * The namespace is not checked here, so a registered name always gets its typed element in
     * targetNamespace. For example, "TAN" resolves to createTAN and returns a TANImpl, while an
     * unregistered name such as "FOO" goes to the superclass.
     */
    public Element createElement(String name)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null)
			return super.createElement(name);

		// A non-null createMethod means an earlier call already resolved and cached the method.
		if (createInfo.createMethod != null)
		{
			try
			{
				// The Method object does not depend on the instance. Invoking it on this makes the
				// element take this instance's targetNamespace, even when another instance cached
				// the Method.
				return (Element) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				// The cast runs inside the try, so a failing createX, a reflection error or a
				// wrong result type all reach the caller as ValidationException carrying the
				// cause's toString.
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				// The class is loaded lazily, once, and the result is kept in the static
				// factoryClass for all later lookups.
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				// Concatenation gives, for example, "createSECLISTTRNRQ" for the SECLISTTRNRQ
				// entry. getMethod finds only public methods, so each createX must stay public
				// with no parameters.
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			// The returned CreateInfo holds the resolved method. Putting it back under the same
			// name sends the next call for this name down the fast branch above.
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (Element) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This follows the same lookup, cache and invoke scheme as createElement(String). If the
	 * registered createX returns something that is not a DataElement, the cast fails inside the
	 * try and surfaces as ValidationException.
	 */
	public DataElement createDataElement(String name)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null)
			return super.createDataElement(name);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (DataElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (DataElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This uses the same scheme, with the result cast to EmptyElement. A mismatched type becomes
	 * ValidationException through the surrounding catch.
	 */
	public EmptyElement createEmptyElement(String name)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null)
			return super.createEmptyElement(name);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (EmptyElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (EmptyElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This uses the same scheme, with the result cast to MixedElement. A mismatched type becomes
	 * ValidationException through the surrounding catch.
	 */
	public MixedElement createMixedElement(String name)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null)
			return super.createMixedElement(name);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (MixedElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (MixedElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * A registered name is typed only when the requested namespace equals targetNamespace. For
	 * example, "TICKER" in any other namespace goes to the superclass. For a registered name,
	 * namespace must be non-null because equals is called on it.
	 */
	public Element createElement(String name, Namespace namespace)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		// The null check comes first, so an unregistered name with a null namespace reaches the
		// superclass without calling equals.
		if (createInfo == null || !namespace.equals(targetNamespace))
			return super.createElement(name, namespace);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (Element) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (Element) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This applies the namespace rule of createElement(String, Namespace) and then the DataElement
	 * cast.
	 */
	public DataElement createDataElement(String name, Namespace namespace)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null || !namespace.equals(targetNamespace))
			return super.createDataElement(name, namespace);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (DataElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (DataElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This applies the namespace rule of createElement(String, Namespace) and then the
	 * EmptyElement cast.
	 */
	public EmptyElement createEmptyElement(String name, Namespace namespace)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null || !namespace.equals(targetNamespace))
			return super.createEmptyElement(name, namespace);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (EmptyElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (EmptyElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * This applies the namespace rule of createElement(String, Namespace) and then the
	 * MixedElement cast.
	 */
	public MixedElement createMixedElement(String name, Namespace namespace)
	{
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null || !namespace.equals(targetNamespace))
			return super.createMixedElement(name, namespace);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (MixedElement) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (MixedElement) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}


	/**
	 * The type is passed only to the superclass. The typed create methods ignore it.
	 */
	public Element createElement(String name, Namespace namespace, int type)
	{
		// Apart from passing type through on the fallback, the lookup, namespace check and caching
		// are identical to createElement(String, Namespace).
		CreateInfo createInfo = infoMap.getCreateInfo(name);
		if (createInfo == null || !namespace.equals(targetNamespace))
			return super.createElement(name, namespace, type);

		if (createInfo.createMethod != null)
		{
			try
			{
				return (Element) createInfo.createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
		else
		{
			Method createMethod = null;
			try
			{
				if (factoryClass == null)
					factoryClass = loadClass("com.melrolio.psom.seclistrq.reference.impl.Factory");
				createMethod = factoryClass.getMethod(new StringBuffer().append("create").append(createInfo.propertyName).toString(), noClasses);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
			CreateInfo newCreateInfo = createInfo.addMethod(createMethod);
			infoMap.putCreateInfo(name, newCreateInfo);
			try
			{
				return (Element) createMethod.invoke(this, noParams);
			}
			catch (Exception e)
			{
				throw new ValidationException(e.toString(), null);
			}
		}
	}



	/**
	 * Each createX builds its Impl with no parent and with this factory. The generic creators
	 * reach these methods by name through reflection, so renaming one breaks the lookup for its
	 * element name.
	 */
	public UNIQUEIDTYPE createUNIQUEIDTYPE()
	{
		return new UNIQUEIDTYPEImpl(getQName("UNIQUEIDTYPE", targetNamespace), null, this);
	}


	public SECLISTRQ createSECLISTRQ()
	{
		return new SECLISTRQImpl(getQName("SECLISTRQ", targetNamespace), null, this);
	}


	public FIID createFIID()
	{
		return new FIIDImpl(getQName("FIID", targetNamespace), null, this);
	}


	public TAN createTAN()
	{
		return new TANImpl(getQName("TAN", targetNamespace), null, this);
	}


	public SECRQ createSECRQ()
	{
		return new SECRQImpl(getQName("SECRQ", targetNamespace), null, this);
	}


	public SECLISTMSGSRQV1 createSECLISTMSGSRQV1()
	{
		return new SECLISTMSGSRQV1Impl(getQName("SECLISTMSGSRQV1", targetNamespace), null, this);
	}


	public TRNUID createTRNUID()
	{
		return new TRNUIDImpl(getQName("TRNUID", targetNamespace), null, this);
	}


	public SECLISTTRNRQ createSECLISTTRNRQ()
	{
		return new SECLISTTRNRQImpl(getQName("SECLISTTRNRQ", targetNamespace), null, this);
	}


	public TICKER createTICKER()
	{
		return new TICKERImpl(getQName("TICKER", targetNamespace), null, this);
	}


	public CLTCOOKIE createCLTCOOKIE()
	{
		return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace), null, this);
	}


	public UNIQUEID createUNIQUEID()
	{
		return new UNIQUEIDImpl(getQName("UNIQUEID", targetNamespace), null, this);
	}


	public SECID createSECID()
	{
		return new SECIDImpl(getQName("SECID", targetNamespace), null, this);
	}


	/**
	 * This block runs when the class initializes, after infoMap and theFactory exist. Every entry
	 * starts without a resolved method. Adding an element needs both an entry here and a public
	 * no-arg createX method whose suffix equals the entry's propertyName.
	 */
	static
	{
		infoMap.putCreateInfo("UNIQUEIDTYPE", new CreateInfo("UNIQUEIDTYPE", "UNIQUEIDTYPE", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("SECLISTRQ", new CreateInfo("SECLISTRQ", "SECLISTRQ", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("FIID", new CreateInfo("FIID", "FIID", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("TAN", new CreateInfo("TAN", "TAN", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("SECRQ", new CreateInfo("SECRQ", "SECRQ", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("SECLISTMSGSRQV1", new CreateInfo("SECLISTMSGSRQV1", "SECLISTMSGSRQV1", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("SECLISTTRNRQ", new CreateInfo("SECLISTTRNRQ", "SECLISTTRNRQ", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("TICKER", new CreateInfo("TICKER", "TICKER", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("UNIQUEID", new CreateInfo("UNIQUEID", "UNIQUEID", "com.melrolio.psom.seclistrq.reference", false));
		infoMap.putCreateInfo("SECID", new CreateInfo("SECID", "SECID", "com.melrolio.psom.seclistrq.reference", false));
	}


	/**
	 * The checked exception becomes NoClassDefFoundError, an Error. The catch (Exception) blocks
	 * in the create methods do not catch it, so it propagates out of them rather than becoming
	 * ValidationException.
	 */
	private static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


	/**
	 * This static field is set by the first create call that needs reflection and is not
	 * synchronized. Concurrent first calls each load the same class by name, so the stored value
	 * ends up the same.
	 */
	private static Class factoryClass = null;
}
