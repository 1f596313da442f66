package com.melrolio.psom.billpayrq.reference.impl;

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
 * Factory for the bill-pay request element classes. getFactory() returns one shared instance for
 * the default namespace. getFactory(String) builds a new instance for another namespace on every
 * call. All instances share the static infoMap, which maps an element name to its CreateInfo. The
 * generic createXxx(String...) methods use that map to reach the typed createNAME method below by
 * reflection. The static block stores 98 entries (BILLID plus 97 more), the same number passed to
 * the map's constructor. Static fields initialize in textual order: infoMap is built, then
 * theFactory is constructed while the map is still empty, then the static block fills it, and
 * noParams and noClasses are assigned last. So the constructors must not use infoMap, noParams or
 * noClasses.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory
   implements com.melrolio.psom.billpayrq.reference.Factory {

    /**
     * The <code>info</code> module
     * defined for this application.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap
            = new ConcurrentReaderCreateInfoMap(98);

    /**
     * The singleton <code>Factory</code>
     * for the default <code>module</code>.
     */
    private static final Factory theFactory
            = new Factory();

    /**
     * Default <code>Evaluator</code>.
     */
    private static final Evaluator evaluatorInstance = new Evaluator();

    /**
     * The namespace for this types for this factory.
     */
    private Namespace targetNamespace = getDefaultNamespace();

    /**
     * Fixed once construction ends. Every typed create method builds its QName from this
     * namespace. The two-argument generic create methods compare the caller's namespace against
     * it.
     */
    public Namespace getTargetNamespace() {
        return this.targetNamespace;
    }

    /**
     * Creates an instance of <code>Factory</code> objects.
     */
    private Factory() { }

    /**
     * Create a factory instance for a namespace.
     * A non-null URI yields a namespace with that URI; a null
     * URI selects the global element namespace.
     *
     * @param namespaceURI The namespace URI to use for this new namespace.
     */
    private Factory(String namespaceURI) {
        // The field initializer has already set the default namespace before this body runs, and
        // both branches overwrite it. A non-null URI gets a namespace with an empty prefix. A null
        // URI gives the global element namespace, not the default one, so getFactory(null) is not
        // the same as getFactory().
        if (namespaceURI != null) {
            this.targetNamespace = createNamespace("", namespaceURI);
        } else {
            this.targetNamespace = getGlobalElementNamespace();
        }
    }

    /**
     * Answer a factory for the default namespace
     *
     * @return The factory for objects in the base namespace.
     */
    public static Factory getFactory() { return theFactory; }

    /**
     * Answer a new factory that targets the specified namespace.
     *
     * @param namespaceURI The URI of the required Namespace.
     * @return The factory for the specified  namespace.
     */
    public static Factory getFactory(String namespaceURI) {
            // Nothing is cached per URI, so two calls with the same URI return two distinct
            // factories. Callers that want reuse must keep the returned instance.
            Factory factory = new Factory(namespaceURI);
            return factory;
    }

    /**
     * Create a Document for this Factory for this namespace.
     *
     * @return A Document target for this Factory for this namespace.
     */
    public com.melrolio.sdom2.Document createDocument() {
        // Passes this factory rather than theFactory, so a document made from a namespace-specific
        // factory is tied to that factory.
        return new Document(this);
    }

    /**
     * Create a Document for this Factory for this namespace.
     *
     * @param namespaceURI The target Namespace.
     * @param qualifiedName The target QualifiedName.
     * @return A Document target for this Factory for this
     *         namespace.
     */
    public com.melrolio.sdom2.Document createDocument(
            String namespaceURI, String qualifiedName) {
        return new Document(this, namespaceURI, qualifiedName);
    }

    /**
     * Get the Evaluator for this Factory.
     *
     * @return The default instance of the <code>Evaluator</code>
     *         for this <code>Factory</code>.
     */
    public static Evaluator getXPathEvaluator() { return evaluatorInstance; }

    /**
     * Create the base Element of the specified &lt;element-name&gt;.
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has either a simple type download or
     * no type download to simpleType.
     *
     * @return The element instance.
     */
    public Element createElement(String elementName) {
        // Three paths. A name missing from the map goes to the superclass. A name whose Method is
        // already cached is invoked directly. A name seen for the first time has its Method looked
        // up, cached, then invoked. The map is static, so a Method cached through one factory is
        // reused by every factory.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        if (createInfo == null) {
            // Unknown names, such as names from another schema, are handled entirely by the
            // superclass. Nothing is added to the map for them.
            return super.createElement(elementName);
        }
        // createMethod is set only after an earlier call stored the CreateInfo returned by
        // addMethod. Entries from the static block start without it.
        if (createInfo.createMethod != null) {
            try {
                // Invoked on this, not theFactory, so the element gets this factory's
                // targetNamespace even though the cached Method is shared. Any exception becomes a
                // ValidationException with e.toString() as its text. That includes an
                // InvocationTargetException thrown out of the create method, and a
                // ClassCastException if the result is not an Element.
                return (Element) createInfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {

            // factoryClass is loaded by name on the first miss and then reused by all factories.
            // The field is not synchronized, so two threads may both load it, and both get the
            // same Class object. The method name is "create" plus propertyName, for example
            // "createPMTRQ" for PMTRQ. Passing noClasses matches only the parameterless overload.
            // getMethod finds only public methods, so every typed create method must stay public
            // and take no arguments.
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A map entry with no matching createNAME method fails here with
            // NoSuchMethodException, and only when that name is first requested, never at class
            // load. A NoClassDefFoundError from classForName is an Error, so it passes through
            // this catch without becoming a ValidationException.
            throw new ValidationException(e.toString(), null);
        }

        // The map entry is replaced with the CreateInfo returned by addMethod before the method is
        // invoked. If the invocation below throws, the Method stays cached and later calls take
        // the fast path. Two threads meeting the same name may each look it up and store it; the
        // later put wins, and both stored the same public method.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Same exception handling as the cached path. A failure on the first call and one on
            // later calls surface alike.
            return (Element) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create a DataElement instance for the specified
     * &lt;element-name&gt;.
     *
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a simpleType download.
     *
     * @return An instance of a <code>DataElement</code> based
     * on the &lt;element-name&gt;.
     */
    public DataElement createDataElement(String elementName) {
        // Same three-way lookup as createElement(String). Only the cast differs.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        if (createInfo == null) {
            // Unknown names reach the superclass's createDataElement, not createElement.
            return super.createDataElement(elementName);
        }
        // Cached Method from an earlier call for this name made through any of the generic create
        // methods. The cache does not record which kind was requested.
        if (createInfo.createMethod != null) {
            try {
                // If the typed method does not produce a DataElement, the ClassCastException is
                // caught here and rethrown as a ValidationException.
                return (DataElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Lookup by "create" plus propertyName, public and without parameters, as in
            // createElement(String). factoryClass is shared with the other generic methods.
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Cached before invoking, so a failing create method still leaves its Method in the map.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // A result that is not a DataElement fails the cast and is reported as a
            // ValidationException.
            return (DataElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an EmptyElement of the specified &lt;element-name&gt;.
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has an emptyType download.
     *
     * @return The element instance.
     */
    public EmptyElement createEmptyElement(String elementName) {
        // Same three-way lookup as createElement(String), with the result cast to EmptyElement.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        if (createInfo == null) {
            // Unknown names go to the superclass's createEmptyElement.
            return super.createEmptyElement(elementName);
        }
        // The Method may have been cached by a call to a different generic create method for the
        // same name.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not an EmptyElement gives a ClassCastException, which is
                // wrapped like any reflection failure.
                return (EmptyElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Stored before the invocation below, so later calls reuse the Method even if this one
        // throws.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (EmptyElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an Element of the specified &lt;element-name&gt;.
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a complexType with mixed content
     * download.
     *
     * @return The element instance.
     */
    public MixedElement createMixedElement(String elementName) {
        // Same three-way lookup as createElement(String), with the result cast to MixedElement.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        if (createInfo == null) {
            // Unknown names go to the superclass's createMixedElement.
            return super.createMixedElement(elementName);
        }
        // The Method may have been cached by any generic create method for this name.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not a MixedElement fails the cast inside the try and is
                // rethrown as a ValidationException.
                return (MixedElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Cached before invoking, so a failing create method is still found on the fast path next
        // time.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (MixedElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create a generic <code>Element</code> instance for the specified
     * &lt;element-name&gt; and namespace.
     *
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a complexType download and that allows
     * an <code>any</code> element.
     * @param namespace The namespace for the &lt;generic-element&gt;.
     * @return A generic <code>Element</code> based on the
     * &lt;element-name&gt;.
     */
    public Element createElement(String elementName, Namespace namespace) {
        // The namespace-aware variant. The typed create methods are used only when the name is
        // mapped and the namespace equals this factory's targetNamespace. Every other case goes to
        // the superclass.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        // Order matters. An unknown name short-circuits before equals, so a null namespace reaches
        // the superclass unchecked. For a known name, namespace.equals is called, so namespace
        // must not be null there or a NullPointerException follows. A mapped name asked for in a
        // different namespace goes to the superclass, not to the typed method.
        if (createInfo == null || !namespace.equals(targetNamespace)) {
            return super.createElement(elementName, namespace);
        }
        // The cached Method ignores the namespace argument. The element takes targetNamespace,
        // which at this point equals the namespace passed in.
        if (createInfo.createMethod != null) {
            try {
                // The result is cast to Element. Exceptions and cast failures are wrapped as in
                // createElement(String).
                return (Element) createInfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // The Method is cached in the shared map. A later call through the one-argument form, or
        // through another factory, reuses it.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (Element) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create a generic <code>DataElement</code> instance
     * for the specified &lt;element-name&gt; and namespace.
     *
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a complexType download and that allows
     * an <code>any</code> element.
     * @param namespace The namespace for the &lt;generic-element&gt;.
     * @return A generic <code>DataElement</code> based on the
     * &lt;element-name&gt;.
     */
    public DataElement createDataElement(
            String elementName, Namespace namespace) {
        // Namespace-aware DataElement creation. The typed method is used only for a mapped name in
        // this factory's own namespace.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        // A null namespace passes to the superclass only when the name is unknown. For a mapped
        // name, equals is called on it.
        if (createInfo == null || !namespace.equals(targetNamespace)) {
            return super.createDataElement(elementName, namespace);
        }
        // The cached Method may come from any generic create method or any factory for this name.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not a DataElement fails the cast inside the try and becomes a
                // ValidationException.
                return (DataElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Stored before invoking, so a failing create method stays cached.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (DataElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an EmptyElement of the specified &lt;element-name&gt;.
     * @param elementName The name of an &lt;element&gt; download
     * to an emptyType download.
     * @param namespace The namespace for the &lt;generic-element&gt;.
     *
     * @return The element instance.
     */
    public EmptyElement createEmptyElement(
            String elementName, Namespace namespace) {
        // Namespace-aware EmptyElement creation. It delegates to the superclass unless the name is
        // mapped and the namespace is targetNamespace.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        // For a mapped name, namespace must not be null. For an unknown name, it goes to the
        // superclass as given.
        if (createInfo == null || !namespace.equals(targetNamespace)) {
            return super.createEmptyElement(elementName, namespace);
        }
        // The cached Method is shared across all factories and all generic create methods.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not an EmptyElement fails the cast inside the try and becomes a
                // ValidationException.
                return (EmptyElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Stored before invoking, so a failing create method stays cached.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (EmptyElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an Element of the specified &lt;element-name&gt;.
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a complexType with mixed content
     * download.
     * @param namespace The namespace for the &lt;generic-element&gt;.
     *
     * @return The element instance.
     */
    public MixedElement createMixedElement(
            String elementName, Namespace namespace) {
        // Namespace-aware MixedElement creation. The same rule applies: a mapped name in
        // targetNamespace goes to the typed method, anything else to the superclass.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        // For a mapped name, namespace must not be null, because equals is called on it.
        if (createInfo == null || !namespace.equals(targetNamespace)) {
            return super.createMixedElement(elementName, namespace);
        }
        // The cached Method is shared across all factories and all generic create methods.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not a MixedElement fails the cast inside the try and becomes a
                // ValidationException.
                return (MixedElement) createInfo.createMethod
                        .invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Stored before invoking, so a failing create method stays cached.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (MixedElement) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an <code>Element</code> for any
     * &lt;element-name&gt; and namespace.
     *
     * @param elementName The name of an &lt;element&gt; defined
     * in this namespace that has a complexType download and that allows
     * an <code>any</code> element.
     * @param namespace The namespace of the
     * &lt;generic-element&gt; attribute.
     * @param type The &lt;type&gt; of the generic-element
     * <code>Element</code>.
     * @return A generic <code>Element</code> based on the
     * &lt;element-name&gt;.
     */
    public Element createElement(
            String elementName, Namespace namespace, int type) {
        // type reaches only the superclass. For a mapped name in targetNamespace, the typed create
        // method alone decides what kind of element comes back, whatever type was asked for.
        CreateInfo createInfo = infoMap.getCreateInfo(elementName);
        // For a mapped name, namespace must not be null, because equals is called on it.
        if (createInfo == null || !namespace.equals(targetNamespace)) {
            return super.createElement(elementName, namespace, type);
        }
        // The cached Method is shared across all factories and all generic create methods.
        if (createInfo.createMethod != null) {
            try {
                // A result that is not an Element fails the cast and becomes a
                // ValidationException.
                return (Element) createInfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
        Method method = null;
        try {
            // Needs a public, parameterless createNAME method, as in createElement(String).
            method = (factoryClass == null ?
                     (factoryClass = classForName(
                        "com.melrolio.psom.billpayrq.reference.impl.Factory"))
                   : factoryClass).getMethod(
                    new StringBuffer()
                    .append("create").append(
                            createInfo.propertyName)
                        .toString(), noClasses);
        } catch (Exception e) {
            // A NoClassDefFoundError from classForName is not caught here.
            throw new ValidationException(e.toString(), null);
        }

        // Stored before invoking, so a failing create method stays cached.
        CreateInfo newInfo = createInfo.addMethod(method);
        infoMap.putCreateInfo(elementName, newInfo);
        try {
            // Cast failures and exceptions from the create method both end up as
            // ValidationException.
            return (Element) method.invoke(this, noParams);
        } catch (Exception e) {
            throw new ValidationException(e.toString(), null);
        }
    }

    /**
     * Create an instance of <code>BILLID - </code>of this namespace.
     * Bill ID<br>
     * OFX-element only.
     * <p>
     * name="BILLID"
     * </p>
     * <p>
     * DataElement
     * </p>
     * @return An instance of
     * <code>BILLID - </code>of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BILLID createBILLID() {
        // This method and the ones after it are reached either directly or by reflection from the
        // generic create methods, under "create" plus the map's property name. Renaming one,
        // changing its parameters or making it non-public compiles cleanly but makes lookups of
        // that name fail with a ValidationException. The QName uses this factory's
        // targetNamespace, so the same method yields BILLID in different namespaces depending on
        // the factory it runs on.
        return new com.melrolio.psom.billpayrq.reference.impl.BILLIDImpl(
                getQName("BILLID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BILLPAYMSGSRQV1 - </code>of this namespace.
     * <p>
     * name="BILLPAYMSGSRQV1"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BILLPAYMSGSRQV1 - </code>of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BILLPAYMSGSRQV1 createBILLPAYMSGSRQV1() {
        // Reached reflectively as createBILLPAYMSGSRQV1 from the generic methods. Keep the name in
        // step with the map entry of the same name.
        return new com.melrolio.psom.billpayrq.reference.impl.BILLPAYMSGSRQV1Impl(
                getQName("BILLPAYMSGSRQV1",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>CLTCOOKIE</code>.
     * Generated by client for responder's use
     * <p>
     * name="CLTCOOKIE"<br>
     * type.name="CLTCOOKIE_TYPE"<br>
     * type.length="19"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>CLTCOOKIE</code> based on <code>CLTCOOKIE_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.CLTCOOKIE createCLTCOOKIE() {
        return new com.melrolio.psom.billpayrq.reference.impl.CLTCOOKIEImpl(
                getQName("CLTCOOKIE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>COUNTRY</code>.
     * Costomer's country SC: ISO 3166-1(2 character
     * version)<br>
     * OPTIONAL<br>
     * <p>
     * name="COUNTRY"<br>
     * type.name="COUNTRY_TYPE"<br>
     * type.length="2"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>COUNTRY</code> based on <code>COUNTRY_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.COUNTRY createCOUNTRY() {
        return new com.melrolio.psom.billpayrq.reference.impl.COUNTRYImpl(
                getQName("COUNTRY",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>FROM</code>.
     * Email or IP address of sender(max 80)<br>
     * Mandatory<br>
     * <p>
     * name="FROM"<br>
     * type.name="FROM_TYPE"<br>
     * type.length="80"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>FROM</code> based on <code>FROM_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.FROM createFROM() {
        return new com.melrolio.psom.billpayrq.reference.impl.FROMImpl(
                getQName("FROM",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECSRVRTID</code>.
     * Recurring bill payment information received from server
     * with statue code 60000 (Status)<br>
     * Optional (Optional)<br>
     * <p>
     * name="RECSRVRTID"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECSRVRTID</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECSRVRTID createRECSRVRTID() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECSRVRTIDImpl(
                getQName("RECSRVRTID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>LITMAMT</code>.
     * 	Line item amount, maximum 32 characters, "0.00"
     * and "free" are not allowed. If type is entire_pay this
     * element is required<br>
     * 	Optional<br>
     * <p>
     * name="LITMAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>LITMAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.LITMAMT createLITMAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.LITMAMTImpl(
                getQName("LITMAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECPMTRQ</code>.
     * Request the recurring bill payment information from server<br>
     * Optional, only for IDT 0 (Class)<br>
     * <p>
     * name="RECPMTRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECPMTRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECPMTRQ createRECPMTRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECPMTRQImpl(
                getQName("RECPMTRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTMAILRQ</code>.
     * Payment information for delay execute<br>
     * <p>
     * name="PMTMAILRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTMAILRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTMAILRQ createPMTMAILRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTMAILRQImpl(
                getQName("PMTMAILRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ACCTTYPE</code>.
     * Bank acct type [CHECKING,SAVINGS]<br>
     * <p>
     * name="ACCTTYPE"<br>
     * type.name="ACCTTYPE_TYPE"<br>
     * type.length="32"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ACCTTYPE</code> based on <code>ACCTTYPE_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ACCTTYPE createACCTTYPE() {
        return new com.melrolio.psom.billpayrq.reference.impl.ACCTTYPEImpl(
                getQName("ACCTTYPE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECPMTSYNCRQ</code>.
     * Request recurring payment list<br>
     * <p>
     * name="RECPMTSYNCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECPMTSYNCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECPMTSYNCRQ createRECPMTSYNCRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECPMTSYNCRQImpl(
                getQName("RECPMTSYNCRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEERQ</code>.
     * Request the payee information from server<br>
     * <p>
     * name="PAYEERQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEERQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEERQ createPAYEERQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEERQImpl(
                getQName("PAYEERQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>SRVRTID</code>.
     * Server Transaction ID<br>
     * OFX-element only.
     * <p>
     * name="SRVRTID"
     * </p>
     * <p>
     * DataElement
     * </p>
     * @return An instance of
     * <code>SRVRTID - </code>of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.SRVRTID createSRVRTID() {
        return new com.melrolio.psom.billpayrq.reference.impl.SRVRTIDImpl(
                getQName("SRVRTID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>EXTDPMTDSC</code>.
     * External desciption of payment<br>
     * Mandatory in case of external payment<br>
     * <p>
     * name="EXTDPMTDSC"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>EXTDPMTDSC</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.EXTDPMTDSC createEXTDPMTDSC() {
        return new com.melrolio.psom.billpayrq.reference.impl.EXTDPMTDSCImpl(
                getQName("EXTDPMTDSC",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DTDUE</code>.
     * Bill due date, on which this bill should be
     * paid<br>
     * Mandatory<br>
     * <p>
     * name="DTDUE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DTDUE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DTDUE createDTDUE() {
        return new com.melrolio.psom.billpayrq.reference.impl.DTDUEImpl(
                getQName("DTDUE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>USEHTML</code>.
     * Delivered by HTML format(Y/N)<br>
     * Optional, N:by Text format, Y: by HTML format<br>
     * <p>
     * name="USEHTML"<br>
     * type.name="USEHTML_TYPE"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>USEHTML</code> based on <code>USEHTML_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.USEHTML createUSEHTML() {
        return new com.melrolio.psom.billpayrq.reference.impl.USEHTMLImpl(
                getQName("USEHTML",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECPMTTRNRQ</code>.
     * Request recurring payment<br>
     * <p>
     * name="RECPMTTRNRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECPMTTRNRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECPMTTRNRQ createRECPMTTRNRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECPMTTRNRQImpl(
                getQName("RECPMTTRNRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>REFRESH</code>.
     * whether to show the callbackpage before
     * redirect(Y/N)<br>
     * Optional, Y: Yes, N: No<br>
     * <p>
     * name="REFRESH"<br>
     * type.name="REFRESH_TYPE"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>REFRESH</code> based on <code>REFRESH_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.REFRESH createREFRESH() {
        return new com.melrolio.psom.billpayrq.reference.impl.REFRESHImpl(
                getQName("REFRESH",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADJNO</code>.
     * Ajustment No.<br>
     * <p>
     * name="ADJNO"<br>
     * type.name="ADJNO_TYPE"<br>
     * type.length="1"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ADJNO</code> based on <code>ADJNO_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADJNO createADJNO() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADJNOImpl(
                getQName("ADJNO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>NAME</code>.
     * Payee Name<br>
     * <p>
     * name="NAME"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>NAME</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.NAME createNAME() {
        return new com.melrolio.psom.billpayrq.reference.impl.NAMEImpl(
                getQName("NAME",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECPMTCANCRQ</code>.
     * Request canceling recurring payment<br>
     * <p>
     * name="RECPMTCANCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECPMTCANCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECPMTCANCRQ createRECPMTCANCRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECPMTCANCRQImpl(
                getQName("RECPMTCANCRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVPAIDAMT</code>.
     * 	Payed amount<br>
     * 	Mandatory<br>
     * <p>
     * name="INVPAIDAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVPAIDAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVPAIDAMT createINVPAIDAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVPAIDAMTImpl(
                getQName("INVPAIDAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEE</code>.
     * Request the payee information from server<br>
     * <p>
     * name="PAYEE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEE createPAYEE() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEEImpl(
                getQName("PAYEE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TOKEN</code>.
     * Token returned from server when require a user
     * response. It contains encripted user ID and login time,
     * to be used to check when user respond<br>
     * <p>
     * name="TOKEN"<br>
     * type.name="TOKEN_TYPE"<br>
     * type.length="80"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>TOKEN</code> based on <code>TOKEN_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TOKEN createTOKEN() {
        return new com.melrolio.psom.billpayrq.reference.impl.TOKENImpl(
                getQName("TOKEN",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DSCRATE</code>.
     * Discount rate(precent)<br>
     * <p>
     * name="DSCRATE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DSCRATE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DSCRATE createDSCRATE() {
        return new com.melrolio.psom.billpayrq.reference.impl.DSCRATEImpl(
                getQName("DSCRATE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PHONE</code>.
     * Costomer's phone SC: E.164(max 15)<br>
     * OPTIONAL<br>
     * <p>
     * name="PHONE"<br>
     * type.name="PHONE_TYPE"<br>
     * type.length="15"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>PHONE</code> based on <code>PHONE_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PHONE createPHONE() {
        return new com.melrolio.psom.billpayrq.reference.impl.PHONEImpl(
                getQName("PHONE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>LINEITEM</code>.
     * 	Line item infomation<br>
     * 	Optional<br>
     * <p>
     * name="LINEITEM"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>LINEITEM</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.LINEITEM createLINEITEM() {
        return new com.melrolio.psom.billpayrq.reference.impl.LINEITEMImpl(
                getQName("LINEITEM",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DISCOUNT</code>.
     * 	Discount<br>
     * 	Optional<br>
     * <p>
     * name="DISCOUNT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DISCOUNT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DISCOUNT createDISCOUNT() {
        return new com.melrolio.psom.billpayrq.reference.impl.DISCOUNTImpl(
                getQName("DISCOUNT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVTOTALAMT</code>.
     * 	Total amount<br>
     * 	Mandatory<br>
     * <p>
     * name="INVTOTALAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVTOTALAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVTOTALAMT createINVTOTALAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVTOTALAMTImpl(
                getQName("INVTOTALAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADJAMT</code>.
     * Ajustment amount, will be added to payment
     * amount<br>
     * <p>
     * name="ADJAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>ADJAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADJAMT createADJAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADJAMTImpl(
                getQName("ADJAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>CITY</code>.
     * Costomer's city SC: ISO 3166-1<br>
     * Mandatory<br>
     * <p>
     * name="CITY"<br>
     * type.name="CITY_TYPE"<br>
     * type.length="80"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>CITY</code> based on <code>CITY_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.CITY createCITY() {
        return new com.melrolio.psom.billpayrq.reference.impl.CITYImpl(
                getQName("CITY",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTMAILTRNRQ</code>.
     * Delay payment request<br>
     * <p>
     * name="PMTMAILTRNRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTMAILTRNRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTMAILTRNRQ createPMTMAILTRNRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTMAILTRNRQImpl(
                getQName("PMTMAILTRNRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INCIMAGES</code>.
     * whether to send account/payee image request as
     * callbackpage&#39;s parameter(Y/N)<br>
     * Optional (Y: include images,N: not include images)<br>
     * <p>
     * name="INCIMAGES"<br>
     * type.name="INCIMAGES_TYPE"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>INCIMAGES</code> based on <code>INCIMAGES_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INCIMAGES createINCIMAGES() {
        return new com.melrolio.psom.billpayrq.reference.impl.INCIMAGESImpl(
                getQName("INCIMAGES",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TAN</code>.
     * TAN<br>
     * <p>
     * name="TAN"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>TAN</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TAN createTAN() {
        return new com.melrolio.psom.billpayrq.reference.impl.TANImpl(
                getQName("TAN",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BILLREFINFO</code>.
     * Information used to identify a bill<br>
     * <p>
     * name="BILLREFINFO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BILLREFINFO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BILLREFINFO createBILLREFINFO() {
        return new com.melrolio.psom.billpayrq.reference.impl.BILLREFINFOImpl(
                getQName("BILLREFINFO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INITIALAMT</code>.
     * Initial amount<br>
     * Mandatory for initial amount in recurring payment<br>
     * <p>
     * name="INITIALAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INITIALAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INITIALAMT createINITIALAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.INITIALAMTImpl(
                getQName("INITIALAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>REJECTIFMISSING</code>.
     * 	Reject if condition not match when process the
     * payment(Y/N)<br>
     * 	Optional, only at IDT 3, N:Process if not match,
     * Y:reject if not match<br>
     * <p>
     * name="REJECTIFMISSING"<br>
     * type.name="REJECTIFMISSING_TYPE"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>REJECTIFMISSING</code> based on <code>REJECTIFMISSING_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.REJECTIFMISSING createREJECTIFMISSING() {
        return new com.melrolio.psom.billpayrq.reference.impl.REJECTIFMISSINGImpl(
                getQName("REJECTIFMISSING",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTMODRQ</code>.
     * Modify payment informatioin<br>
     * Optional, only for IDT 0<br>
     * <p>
     * name="PMTMODRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTMODRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTMODRQ createPMTMODRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTMODRQImpl(
                getQName("PMTMODRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYACCT</code>.
     * Costomer&#39;s bank account SC: ISO 3166-1<br>
     * OPTIONAL<br>
     * <p>
     * name="PAYACCT"<br>
     * type.name="PAYACCT_TYPE"<br>
     * type.length="22"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>PAYACCT</code> based on <code>PAYACCT_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYACCT createPAYACCT() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYACCTImpl(
                getQName("PAYACCT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADJUSTMENT</code>.
     * Ajustment<br>
     * Optional<br>
     * <p>
     * name="ADJUSTMENT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>ADJUSTMENT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADJUSTMENT createADJUSTMENT() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADJUSTMENTImpl(
                getQName("ADJUSTMENT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DTCREATED</code>.
     * Dated created by server<br>
     * <p>
     * name="DTCREATED"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DTCREATED</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DTCREATED createDTCREATED() {
        return new com.melrolio.psom.billpayrq.reference.impl.DTCREATEDImpl(
                getQName("DTCREATED",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ACCTKEY</code>.
     * A sub-identifier of a bank account<br>
     * OPTIONAL<br>
     * <p>
     * name="ACCTKEY"<br>
     * type.name="ACCTKEY_TYPE"<br>
     * type.length="64"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ACCTKEY</code> based on <code>ACCTKEY_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ACCTKEY createACCTKEY() {
        return new com.melrolio.psom.billpayrq.reference.impl.ACCTKEYImpl(
                getQName("ACCTKEY",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVOICE</code>.
     * 	Invoice<br>
     * 	Optional<br>
     * <p>
     * name="INVOICE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVOICE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVOICE createINVOICE() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVOICEImpl(
                getQName("INVOICE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>SUBJECT</code>.
     * Email subject(max 120)<br>
     * Optional<br>
     * <p>
     * name="SUBJECT"<br>
     * type.name="SUBJECT_TYPE"<br>
     * type.length="120"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>SUBJECT</code> based on <code>SUBJECT_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.SUBJECT createSUBJECT() {
        return new com.melrolio.psom.billpayrq.reference.impl.SUBJECTImpl(
                getQName("SUBJECT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEEMODRQ</code>.
     * Modify the payee information from server<br>
     * <p>
     * name="PAYEEMODRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEEMODRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEEMODRQ createPAYEEMODRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEEMODRQImpl(
                getQName("PAYEEMODRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ACCTID</code>.
     * A identifier of a bank account, bank account ID
     * SC: ISO 3166-1<br>
     * Mandatory<br>
     * <p>
     * name="ACCTID"<br>
     * type.name="ACCTID_TYPE"<br>
     * type.length="22"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ACCTID</code> based on <code>ACCTID_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ACCTID createACCTID() {
        return new com.melrolio.psom.billpayrq.reference.impl.ACCTIDImpl(
                getQName("ACCTID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVNO</code>.
     * Invoice No.<br>
     * <p>
     * name="INVNO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVNO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVNO createINVNO() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVNOImpl(
                getQName("INVNO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>STATE</code>.
     * Cosumer&#39;s state SC: ISO3166-2-JP(max 80)<br>
     * Mandatory<br>
     * <p>
     * name="STATE"<br>
     * type.name="STATE_TYPE"<br>
     * type.length="80"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>STATE</code> based on <code>STATE_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.STATE createSTATE() {
        return new com.melrolio.psom.billpayrq.reference.impl.STATEImpl(
                getQName("STATE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>FINALAMT</code>.
     * Final amount<br>
     * Mandatory for final amount item in recurring
     * payment<br>
     * <p>
     * name="FINALAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>FINALAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.FINALAMT createFINALAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.FINALAMTImpl(
                getQName("FINALAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>CANPENDING</code>.
     * Cancel pending payment<br>
     * <p>
     * name="CANPENDING"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>CANPENDING</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.CANPENDING createCANPENDING() {
        return new com.melrolio.psom.billpayrq.reference.impl.CANPENDINGImpl(
                getQName("CANPENDING",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTINFO</code>.
     * Response of payment information<br>
     * <p>
     * name="PMTINFO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTINFO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTINFO createPMTINFO() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTINFOImpl(
                getQName("PMTINFO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTRQ</code>.
     * Payment information from client to server<br>
     * <p>
     * name="PMTRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTRQ createPMTRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTRQImpl(
                getQName("PMTRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>EXTDPMTFOR</code>.
     * External payment for<br>
     * Mandatory in case of external payment<br>
     * <p>
     * name="EXTDPMTFOR"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>EXTDPMTFOR</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.EXTDPMTFOR createEXTDPMTFOR() {
        return new com.melrolio.psom.billpayrq.reference.impl.EXTDPMTFORImpl(
                getQName("EXTDPMTFOR",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEEID</code>.
     * Costomer&#39;s country SC: ISO3166-1-l(max
     * 3)<br>
     * OPTIONAL<br>
     * <p>
     * name="PAYEEID"<br>
     * type.name="PAYEEID_TYPE"<br>
     * type.length="20"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>PAYEEID</code> based on <code>PAYEEID_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEEID createPAYEEID() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEEIDImpl(
                getQName("PAYEEID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BANKID</code>.
     * A identifier of a bank(bank code), bank ID and
     * bank account hierarchy complies OFX<br>
     * Optional<br>
     * <p>
     * name="BANKID"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BANKID</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BANKID createBANKID() {
        return new com.melrolio.psom.billpayrq.reference.impl.BANKIDImpl(
                getQName("BANKID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BILLPUB</code>.
     * Bill Publisher(anchor of PUB)<br>
     * OFX-element only.
     * <p>
     * name="BILLPUB"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BILLPUB</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BILLPUB createBILLPUB() {
        return new com.melrolio.psom.billpayrq.reference.impl.BILLPUBImpl(
                getQName("BILLPUB",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>USERID</code>.
     * User ID<br>
     * Optional(Mandatory for authenticated user)<br>
     * <p>
     * name="USERID"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>USERID</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.USERID createUSERID() {
        return new com.melrolio.psom.billpayrq.reference.impl.USERIDImpl(
                getQName("USERID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>FREQ</code>.
     * Interval of recurring payment<br>
     * <p>
     * name="FREQ"<br>
     * type.name="FREQ_TYPE"<br>
     * type.length="4"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>FREQ</code> based on <code>FREQ_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.FREQ createFREQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.FREQImpl(
                getQName("FREQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>MSGBODY</code>.
     * Main body of a email<br>
     * OPTIONAL<br>
     * <p>
     * name="MSGBODY"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>MSGBODY</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.MSGBODY createMSGBODY() {
        return new com.melrolio.psom.billpayrq.reference.impl.MSGBODYImpl(
                getQName("MSGBODY",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>EXTDPMTINV</code>.
     * External payment - invoice<br>
     * Mandatory in case of external payment<br>
     * <p>
     * name="EXTDPMTINV"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>EXTDPMTINV</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.EXTDPMTINV createEXTDPMTINV() {
        return new com.melrolio.psom.billpayrq.reference.impl.EXTDPMTINVImpl(
                getQName("EXTDPMTINV",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECURRINST</code>.
     * Recurring instructions for the recurring bill
     * payments<br>
     * Mandatory for IDT 0 or 3<br>
     * <p>
     * name="RECURRINST"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECURRINST</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECURRINST createRECURRINST() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECURRINSTImpl(
                getQName("RECURRINST",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTINQTRNRQ</code>.
     * Payment information from client to server (inquiry
     * type)<br>
     * <p>
     * name="PMTINQTRNRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTINQTRNRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTINQTRNRQ createPMTINQTRNRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTINQTRNRQImpl(
                getQName("PMTINQTRNRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVDATE</code>.
     * Invoice issued date(yyyyMMdd)<br>
     * OPTIONAL<br>
     * <p>
     * name="INVDATE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVDATE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVDATE createINVDATE() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVDATEImpl(
                getQName("INVDATE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEEDELRQ</code>.
     * Delete payee info<br>
     * <p>
     * name="PAYEEDELRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEEDELRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEEDELRQ createPAYEEDELRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEEDELRQImpl(
                getQName("PAYEEDELRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>RECPMTMODRQ</code>.
     * Modify recuring payment information<br>
     * Optional only IDT 0<br>
     * <p>
     * name="RECPMTMODRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>RECPMTMODRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.RECPMTMODRQ createRECPMTMODRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.RECPMTMODRQImpl(
                getQName("RECPMTMODRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TRNAMT</code>.
     * Currency amount of the transaction, 	Amount of
     * the transaction allowed 0 Maxlength:11 (minus +
     * digit(9) + .)<br>
     * <p>
     * name="TRNAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>TRNAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TRNAMT createTRNAMT() {
        // Reached reflectively as createTRNAMT from the generic methods. Keep the name in step
        // with the map entry of the same name.
        return new com.melrolio.psom.billpayrq.reference.impl.TRNAMTImpl(
                getQName("TRNAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>INVDESC</code>.
     * Invoice desctiption(Max 200)<br>
     * OPTIONAL<br>
     * <p>
     * name="INVDESC"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>INVDESC</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.INVDESC createINVDESC() {
        return new com.melrolio.psom.billpayrq.reference.impl.INVDESCImpl(
                getQName("INVDESC",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>MAIL</code>.
     * Information of mail bill sending(only for
     * notification)<br>
     * Optional.<br>
     * <p>
     * name="MAIL"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>MAIL</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.MAIL createMAIL() {
        return new com.melrolio.psom.billpayrq.reference.impl.MAILImpl(
                getQName("MAIL",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TOKENONLY</code>.
     * TOKEN only returned from server when require a
     * user response. It will contain only encripted user
     * ID, to be used to check when user respond<br>
     * <p>
     * name="TOKENONLY"<br>
     * type.name="TOKENONLY_TYPE"<br>
     * type.length="40"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>TOKENONLY</code> based on <code>TOKENONLY_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TOKENONLY createTOKENONLY() {
        return new com.melrolio.psom.billpayrq.reference.impl.TOKENONLYImpl(
                getQName("TOKENONLY",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>NINSTS</code>.
     * Number of installments(including initial and final
     * amount)<br>
     * Mandatory if IDT 1 or 2<br>
     * <p>
     * name="NINSTS"<br>
     * type.name="NINSTS_TYPE"<br>
     * type.length="3"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>NINSTS</code> based on <code>NINSTS_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.NINSTS createNINSTS() {
        return new com.melrolio.psom.billpayrq.reference.impl.NINSTSImpl(
                getQName("NINSTS",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTMAILSYNCRQ</code>.
     * Request the list of delayed payment<br>
     * <p>
     * name="PMTMAILSYNCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTMAILSYNCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTMAILSYNCRQ createPMTMAILSYNCRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTMAILSYNCRQImpl(
                getQName("PMTMAILSYNCRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>POSTALCODE</code>.
     * Costomer&#39;s postal code SC: ISO 3166-1<br>
     * OPTIONAL<br>
     * <p>
     * name="POSTALCODE"<br>
     * type.name="POSTALCODE_TYPE"<br>
     * type.length="10"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>POSTALCODE</code> based on <code>POSTALCODE_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.POSTALCODE createPOSTALCODE() {
        return new com.melrolio.psom.billpayrq.reference.impl.POSTALCODEImpl(
                getQName("POSTALCODE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTINQRQ</code>.
     * Inquiry message of payment information from
     * client to server<br>
     * <p>
     * name="PMTINQRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTINQRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTINQRQ createPMTINQRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTINQRQImpl(
                getQName("PMTINQRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>MODPENDING</code>.
     * Modify pending payment<br>
     * Optional, only for IDT 0<br>
     * <p>
     * name="MODPENDING"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>MODPENDING</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.MODPENDING createMODPENDING() {
        return new com.melrolio.psom.billpayrq.reference.impl.MODPENDINGImpl(
                getQName("MODPENDING",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTSYNCRQ</code>.
     * Request payment list<br>
     *
     * <p>
     * name="PMTSYNCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTSYNCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTSYNCRQ createPMTSYNCRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTSYNCRQImpl(
                getQName("PMTSYNCRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>LITMDESC</code>.
     * 	Line item description, mandantory if type is
     * item_pay<br>
     * 	Optional<br>
     * <p>
     * name="LITMDESC"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>LITMDESC</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.LITMDESC createLITMDESC() {
        return new com.melrolio.psom.billpayrq.reference.impl.LITMDESCImpl(
                getQName("LITMDESC",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TRNUID</code>.
     * Client-assigned GUID field used to uniquely identify a
     * &lt;*TRNRQ&gt; and &lt;*TRNRS&gt; aggregate.
     * <p>
     * name="TRNUID"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>TRNUID</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TRNUID createTRNUID() {
        // Reached reflectively as createTRNUID from the generic methods. Keep the name in step
        // with the map entry of the same name.
        return new com.melrolio.psom.billpayrq.reference.impl.TRNUIDImpl(
                getQName("TRNUID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEELSTID</code>.
     * Resume key for payee information transfer as a
     * sorted key of payee<br>
     * OPTIONAL<br>
     * <p>
     * name="PAYEELSTID"<br>
     * type.name="PAYEELSTID_TYPE"<br>
     * type.length="20"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>PAYEELSTID</code> based on <code>PAYEELSTID_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEELSTID createPAYEELSTID() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEELSTIDImpl(
                getQName("PAYEELSTID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DSCAMT</code>.
     * Discount amount<br>
     * <p>
     * name="DSCAMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DSCAMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DSCAMT createDSCAMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.DSCAMTImpl(
                getQName("DSCAMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADDR3</code>.
     * Costomer&#39;s street adress SC: ISO 3166-1(max
     * 50)<br>
     * OPTIONAL<br>
     * <p>
     * name="ADDR3"<br>
     * type.name="ADDR3_TYPE"<br>
     * type.length="50"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ADDR3</code> based on <code>ADDR3_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADDR3 createADDR3() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADDR3Impl(
                getQName("ADDR3",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADDR2</code>.
     * Costomer&#39;s street adress SC: ISO 3166-1(max
     * 50)<br>
     * OPTIONAL<br>
     * <p>
     * name="ADDR2"<br>
     * type.name="ADDR2_TYPE"<br>
     * type.length="50"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ADDR2</code> based on <code>ADDR2_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADDR2 createADDR2() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADDR2Impl(
                getQName("ADDR2",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADDR1</code>.
     * Costomer&#39;s street adress SC: ISO 3166-1(max
     * 50)<br>
     * OPTIONAL<br>
     * <p>
     * name="ADDR1"<br>
     * type.name="ADDR1_TYPE"<br>
     * type.length="50"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>ADDR1</code> based on <code>ADDR1_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADDR1 createADDR1() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADDR1Impl(
                getQName("ADDR1",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADJDATE</code>.
     * Ajustment date<br>
     * <p>
     * name="ADJDATE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>ADJDATE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADJDATE createADJDATE() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADJDATEImpl(
                getQName("ADJDATE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>EXTDPMTCHK</code>.
     * External payment - check<br>
     * Mandatory in case of external payment<br>
     * <p>
     * name="EXTDPMTCHK"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>EXTDPMTCHK</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.EXTDPMTCHK createEXTDPMTCHK() {
        return new com.melrolio.psom.billpayrq.reference.impl.EXTDPMTCHKImpl(
                getQName("EXTDPMTCHK",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTTRNRQ</code>.
     * Payment information from client to server<br>
     * <p>
     * name="PMTTRNRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTTRNRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTTRNRQ createPMTTRNRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTTRNRQImpl(
                getQName("PMTTRNRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PMTCANCRQ</code>.
     * Request cancel payment<br>
     * <p>
     * name="PMTCANCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PMTCANCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PMTCANCRQ createPMTCANCRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PMTCANCRQImpl(
                getQName("PMTCANCRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BRANCHID</code>.
     * Branch identifier<br>
     * OFX-element only.<br>
     * <p>
     * name="BRANCHID"
     * </p>
     * <p>
     * DataElement
     * </p>
     * @return An instance of
     * <code>BRANCHID - </code>of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BRANCHID createBRANCHID() {
        return new com.melrolio.psom.billpayrq.reference.impl.BRANCHIDImpl(
                getQName("BRANCHID",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>ADJDESC</code>.
     * Ajustment description<br>
     * Optional<br>
     * <p>
     * name="ADJDESC"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>ADJDESC</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.ADJDESC createADJDESC() {
        return new com.melrolio.psom.billpayrq.reference.impl.ADJDESCImpl(
                getQName("ADJDESC",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DSCDATE</code>.
     * Discount limit date(invoice issued date +
     * 10)(yyyyMMDD)<br>
     * OPTIONAL<br>
     * <p>
     * name="DSCDATE"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DSCDATE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DSCDATE createDSCDATE() {
        return new com.melrolio.psom.billpayrq.reference.impl.DSCDATEImpl(
                getQName("DSCDATE",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BANKACCTFROM</code>.
     * A identifier of a bank, bank account infomation -
     * source of bill payment<br>
     * Mandatory<br>
     * <p>
     * name="BANKACCTFROM"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BANKACCTFROM</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BANKACCTFROM createBANKACCTFROM() {
        return new com.melrolio.psom.billpayrq.reference.impl.BANKACCTFROMImpl(
                getQName("BANKACCTFROM",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEETRNRQ</code>.
     * Edit paye information from client to server<br>
     * New payee ID<br>
     * <p>
     * name="PAYEETRNRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEETRNRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEETRNRQ createPAYEETRNRQ() {
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEETRNRQImpl(
                getQName("PAYEETRNRQ",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>MEMO</code>.
     * 	Memo<br>
     * 	Optional<br>
     * <p>
     * name="MEMO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>MEMO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.MEMO createMEMO() {
        return new com.melrolio.psom.billpayrq.reference.impl.MEMOImpl(
                getQName("MEMO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BILLPUBINFO</code>.
     * Information concerning publish bill<br>
     * OFX-element only.<br>
     * <p>
     * name="BILLPUBINFO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BILLPUBINFO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BILLPUBINFO createBILLPUBINFO() {
        return new com.melrolio.psom.billpayrq.reference.impl.BILLPUBINFOImpl(
                getQName("BILLPUBINFO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>EXTDPMT</code>.
     * external payment information of the recurring
     * instruction<br>
     * Mandatory in case of external payment<br>
     * <p>
     * name="EXTDPMT"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>EXTDPMT</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.EXTDPMT createEXTDPMT() {
        return new com.melrolio.psom.billpayrq.reference.impl.EXTDPMTImpl(
                getQName("EXTDPMT",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>TO</code>.
     * Email or IP address of receiver(max 80)<br>
     * Mandatory<br>
     * <p>
     * name="TO"<br>
     * type.name="TO_TYPE"<br>
     * type.length="80"<br>
     * type.mixed="false"<br>
     * </p>
     * <p>
     * Data Element
     * </p>
     * @return An instance of
     * <code>TO</code> based on <code>TO_TYPE</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.TO createTO() {
        return new com.melrolio.psom.billpayrq.reference.impl.TOImpl(
                getQName("TO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>DSCDESC</code>.
     * Discount description<br>
     * <p>
     * name="DSCDESC"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>DSCDESC</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.DSCDESC createDSCDESC() {
        return new com.melrolio.psom.billpayrq.reference.impl.DSCDESCImpl(
                getQName("DSCDESC",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>BANKACCTTO</code>.
     * A identifier of a bank, bank account infomation -
     * destination of bill payment<br>
     * Mandatory<br>
     * <p>
     * name="BANKACCTTO"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>BANKACCTTO</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.BANKACCTTO createBANKACCTTO() {
        return new com.melrolio.psom.billpayrq.reference.impl.BANKACCTTOImpl(
                getQName("BANKACCTTO",
                        this.targetNamespace), null,
                this);
    }
    /**
     * Create an instance of <code>PAYEESYNCRQ</code>.
     * Request the payee list from server<br>
     * <p>
     * name="PAYEESYNCRQ"
     * </p>
     * <p>
     *
     * </p>
     * @return An instance of
     * <code>PAYEESYNCRQ</code> of this namespace.
     */
    public com.melrolio.psom.billpayrq.reference.PAYEESYNCRQ createPAYEESYNCRQ() {
        // The last typed create method. It must match the last map entry, PAYEESYNCRQ.
        return new com.melrolio.psom.billpayrq.reference.impl.PAYEESYNCRQImpl(
                getQName("PAYEESYNCRQ",
                        this.targetNamespace), null,
                this);
    }

    static {
        /* Create and populate the info map
        with the fixed default namespace infomation. */
        infoMap.putCreateInfo("BILLID",
            new CreateInfo("BILLID", "BILLID",
                "com.melrolio.psom.billpayrq.reference", false));
        // Each entry here must have a public, parameterless create method whose name is "create"
        // plus its property name. A missing or misspelled method is not detected when the class
        // loads, only when that name is first requested. These puts run after theFactory has been
        // constructed.
        infoMap.putCreateInfo("BILLPAYMSGSRQV1",
            new CreateInfo("BILLPAYMSGSRQV1", "BILLPAYMSGSRQV1",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE",
            new CreateInfo("CLTCOOKIE", "CLTCOOKIE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("COUNTRY",
            new CreateInfo("COUNTRY", "COUNTRY",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("FROM",
            new CreateInfo("FROM", "FROM",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECSRVRTID",
            new CreateInfo("RECSRVRTID", "RECSRVRTID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("LITMAMT",
            new CreateInfo("LITMAMT", "LITMAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECPMTRQ",
            new CreateInfo("RECPMTRQ", "RECPMTRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTMAILRQ",
            new CreateInfo("PMTMAILRQ", "PMTMAILRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ACCTTYPE",
            new CreateInfo("ACCTTYPE", "ACCTTYPE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECPMTSYNCRQ",
            new CreateInfo("RECPMTSYNCRQ", "RECPMTSYNCRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEERQ",
            new CreateInfo("PAYEERQ", "PAYEERQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("SRVRTID",
            new CreateInfo("SRVRTID", "SRVRTID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("EXTDPMTDSC",
            new CreateInfo("EXTDPMTDSC", "EXTDPMTDSC",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DTDUE",
            new CreateInfo("DTDUE", "DTDUE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("USEHTML",
            new CreateInfo("USEHTML", "USEHTML",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECPMTTRNRQ",
            new CreateInfo("RECPMTTRNRQ", "RECPMTTRNRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("REFRESH",
            new CreateInfo("REFRESH", "REFRESH",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADJNO",
            new CreateInfo("ADJNO", "ADJNO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("NAME",
            new CreateInfo("NAME", "NAME",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECPMTCANCRQ",
            new CreateInfo("RECPMTCANCRQ", "RECPMTCANCRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVPAIDAMT",
            new CreateInfo("INVPAIDAMT", "INVPAIDAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEE",
            new CreateInfo("PAYEE", "PAYEE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TOKEN",
            new CreateInfo("TOKEN", "TOKEN",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DSCRATE",
            new CreateInfo("DSCRATE", "DSCRATE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PHONE",
            new CreateInfo("PHONE", "PHONE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("LINEITEM",
            new CreateInfo("LINEITEM", "LINEITEM",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DISCOUNT",
            new CreateInfo("DISCOUNT", "DISCOUNT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVTOTALAMT",
            new CreateInfo("INVTOTALAMT", "INVTOTALAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADJAMT",
            new CreateInfo("ADJAMT", "ADJAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("CITY",
            new CreateInfo("CITY", "CITY",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTMAILTRNRQ",
            new CreateInfo("PMTMAILTRNRQ", "PMTMAILTRNRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INCIMAGES",
            new CreateInfo("INCIMAGES", "INCIMAGES",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TAN",
            new CreateInfo("TAN", "TAN",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BILLREFINFO",
            new CreateInfo("BILLREFINFO", "BILLREFINFO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INITIALAMT",
            new CreateInfo("INITIALAMT", "INITIALAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("REJECTIFMISSING",
            new CreateInfo("REJECTIFMISSING", "REJECTIFMISSING",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTMODRQ",
            new CreateInfo("PMTMODRQ", "PMTMODRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYACCT",
            new CreateInfo("PAYACCT", "PAYACCT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADJUSTMENT",
            new CreateInfo("ADJUSTMENT", "ADJUSTMENT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DTCREATED",
            new CreateInfo("DTCREATED", "DTCREATED",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ACCTKEY",
            new CreateInfo("ACCTKEY", "ACCTKEY",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVOICE",
            new CreateInfo("INVOICE", "INVOICE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("SUBJECT",
            new CreateInfo("SUBJECT", "SUBJECT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEEMODRQ",
            new CreateInfo("PAYEEMODRQ", "PAYEEMODRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ACCTID",
            new CreateInfo("ACCTID", "ACCTID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVNO",
            new CreateInfo("INVNO", "INVNO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("STATE",
            new CreateInfo("STATE", "STATE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("FINALAMT",
            new CreateInfo("FINALAMT", "FINALAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("CANPENDING",
            new CreateInfo("CANPENDING", "CANPENDING",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTINFO",
            new CreateInfo("PMTINFO", "PMTINFO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTRQ",
            new CreateInfo("PMTRQ", "PMTRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("EXTDPMTFOR",
            new CreateInfo("EXTDPMTFOR", "EXTDPMTFOR",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEEID",
            new CreateInfo("PAYEEID", "PAYEEID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BANKID",
            new CreateInfo("BANKID", "BANKID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BILLPUB",
            new CreateInfo("BILLPUB", "BILLPUB",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("USERID",
            new CreateInfo("USERID", "USERID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("FREQ",
            new CreateInfo("FREQ", "FREQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("MSGBODY",
            new CreateInfo("MSGBODY", "MSGBODY",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("EXTDPMTINV",
            new CreateInfo("EXTDPMTINV", "EXTDPMTINV",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECURRINST",
            new CreateInfo("RECURRINST", "RECURRINST",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTINQTRNRQ",
            new CreateInfo("PMTINQTRNRQ", "PMTINQTRNRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVDATE",
            new CreateInfo("INVDATE", "INVDATE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEEDELRQ",
            new CreateInfo("PAYEEDELRQ", "PAYEEDELRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("RECPMTMODRQ",
            new CreateInfo("RECPMTMODRQ", "RECPMTMODRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TRNAMT",
            new CreateInfo("TRNAMT", "TRNAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("INVDESC",
            new CreateInfo("INVDESC", "INVDESC",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("MAIL",
            new CreateInfo("MAIL", "MAIL",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TOKENONLY",
            new CreateInfo("TOKENONLY", "TOKENONLY",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("NINSTS",
            new CreateInfo("NINSTS", "NINSTS",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTMAILSYNCRQ",
            new CreateInfo("PMTMAILSYNCRQ", "PMTMAILSYNCRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("POSTALCODE",
            new CreateInfo("POSTALCODE", "POSTALCODE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTINQRQ",
            new CreateInfo("PMTINQRQ", "PMTINQRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("MODPENDING",
            new CreateInfo("MODPENDING", "MODPENDING",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTSYNCRQ",
            new CreateInfo("PMTSYNCRQ", "PMTSYNCRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("LITMDESC",
            new CreateInfo("LITMDESC", "LITMDESC",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TRNUID",
            new CreateInfo("TRNUID", "TRNUID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEELSTID",
            new CreateInfo("PAYEELSTID", "PAYEELSTID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DSCAMT",
            new CreateInfo("DSCAMT", "DSCAMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADDR3",
            new CreateInfo("ADDR3", "ADDR3",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADDR2",
            new CreateInfo("ADDR2", "ADDR2",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADDR1",
            new CreateInfo("ADDR1", "ADDR1",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADJDATE",
            new CreateInfo("ADJDATE", "ADJDATE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("EXTDPMTCHK",
            new CreateInfo("EXTDPMTCHK", "EXTDPMTCHK",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTTRNRQ",
            new CreateInfo("PMTTRNRQ", "PMTTRNRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PMTCANCRQ",
            new CreateInfo("PMTCANCRQ", "PMTCANCRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BRANCHID",
            new CreateInfo("BRANCHID", "BRANCHID",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("ADJDESC",
            new CreateInfo("ADJDESC", "ADJDESC",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DSCDATE",
            new CreateInfo("DSCDATE", "DSCDATE",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BANKACCTFROM",
            new CreateInfo("BANKACCTFROM", "BANKACCTFROM",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("PAYEETRNRQ",
            new CreateInfo("PAYEETRNRQ", "PAYEETRNRQ",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("MEMO",
            new CreateInfo("MEMO", "MEMO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BILLPUBINFO",
            new CreateInfo("BILLPUBINFO", "BILLPUBINFO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("EXTDPMT",
            new CreateInfo("EXTDPMT", "EXTDPMT",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("TO",
            new CreateInfo("TO", "TO",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("DSCDESC",
            new CreateInfo("DSCDESC", "DSCDESC",
                "com.melrolio.psom.billpayrq.reference", false));
        infoMap.putCreateInfo("BANKACCTTO",
            new CreateInfo("BANKACCTTO", "BANKACCTTO",
                "com.melrolio.psom.billpayrq.reference", false));
        // The last of the 98 entries. Adding an element means adding an entry here and a matching
        // typed create method above.
        infoMap.putCreateInfo("PAYEESYNCRQ",
            new CreateInfo("PAYEESYNCRQ", "PAYEESYNCRQ",
                "com.melrolio.psom.billpayrq.reference", false));

    }

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the call can sit
     * inside the conditional expression in the generic create methods. Because it is an Error, it
     * escapes their catch (Exception) blocks rather than becoming a ValidationException.
     */
    static Class classForName(String name) {
        try {
            // Class.forName uses the class loader of this class. The only name passed in is this
            // class's own, so it is normally already loaded.
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The <code>Class</code> for this <code>Factory</code>.
     */
    static Class factoryClass;

    /**
     * An empty argument array for reflective
     * invocation of the create methods.
     */
    private static final Object[] noParams = new Object[0];
    /**
     * An empty array of <code>Class</code> to use
     * during dynamic method creation.
     */
    private static final Class[] noClasses = new Class[0];
}
