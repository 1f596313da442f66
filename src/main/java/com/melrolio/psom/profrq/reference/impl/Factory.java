/*
 * Builds typed element objects for this vocabulary on top of the generic sdom2 reference factory.
 * A static map, filled when the class loads, links eight element names to CreateInfo records. Each
 * create* overload looks the name up and either defers to the superclass or calls the matching
 * no-argument create<Name> method by reflection, caching the resolved Method back into the map on
 * first use. Every typed creator names its element in targetNamespace and passes this factory
 * along. All instances share the map, the empty argument arrays and the XPath evaluator.
 */
package com.melrolio.psom.profrq.reference.impl;

import com.melrolio.psom.profrq.reference.CLIENTROUTING;
import com.melrolio.psom.profrq.reference.CLTCOOKIE;
import com.melrolio.psom.profrq.reference.DTPROFUP;
import com.melrolio.psom.profrq.reference.PROFMSGSRQV1;
import com.melrolio.psom.profrq.reference.PROFRQ;
import com.melrolio.psom.profrq.reference.PROFTRNRQ;
import com.melrolio.psom.profrq.reference.TAN;
import com.melrolio.psom.profrq.reference.TRNUID;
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

public class Factory extends com.melrolio.sdom2.reference.Factory implements com.melrolio.psom.profrq.reference.Factory {
    /**
     * Shared by every Factory instance: keyed by element local name, each entry's propertyName
     * picks the create method and, after the first reflective lookup, also holds that Method.
     */
    private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(8);
    /**
     * Initialised after infoMap but before the static block runs staticInit, so the singleton
     * exists before the map is filled; no create call can reach it until class loading finishes.
     */
    private static final Factory theFactory = new Factory();
    /**
     * Empty argument and parameter-type arrays reused for every reflective getMethod and invoke
     * call, since every create<Name> method takes no arguments.
     */
    private static final Object[] noParams = new Object[0];
    private static final Class[] noClasses = new Class[0];
    private static final Evaluator evaluatorInstance = new Evaluator();
    /**
     * Runs before any constructor body, so the singleton keeps the default namespace while the
     * String constructor overwrites it.
     */
    private Namespace targetNamespace = this.getDefaultNamespace();
    /**
     * Loaded lazily by the create* methods the first time a Method has to be resolved, then
     * reused.
     */
    static Class factoryClass;

    public Namespace getTargetNamespace() {
        return this.targetNamespace;
    }

    private Factory() {
    }

    /**
     * A null URI selects the global element namespace; any other URI becomes a namespace with an
     * empty prefix, so elements this factory creates carry that URI.
     */
    private Factory(String targetNamespace) {
        if (targetNamespace != null) {
            this.targetNamespace = this.createNamespace("", targetNamespace);
        } else {
            this.targetNamespace = this.getGlobalElementNamespace();
        }

    }

    public static Factory getFactory() {
        return theFactory;
    }

    /**
     * Unlike the no-argument form, returns a new instance on every call, so factories for the same
     * URI are distinct objects.
     */
    public static Factory getFactory(String elementNamespaceURI) {
        return new Factory(elementNamespaceURI);
    }

    public com.melrolio.sdom2.Document createDocument() {
        return new Document(this);
    }

    /**
     * The second argument is handed to the Document constructor's namespace parameter.
     */
    public com.melrolio.sdom2.Document createDocument(String name, String publicId) {
        return new Document(this, name, publicId);
    }

    /**
     * The same Evaluator object is returned to every caller and every factory.
     */
    public static Evaluator getXPathEvaluator() {
        return evaluatorInstance;
    }

    /**
     * Three outcomes: an unregistered name goes to the superclass; a registered name with a cached
     * Method is invoked directly; otherwise the Method is resolved, cached and invoked. For
     * example the first createElement("TAN") resolves createTAN, stores it, and returns a TANImpl;
     * later calls skip the lookup.
     */
    public Element createElement(String name) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo == null) {
            return super.createElement(name);
        } else if (cinfo.createMethod != null) {
            try {
                // Any reflective failure, including one thrown inside the create method, surfaces
                // as a ValidationException carrying only the cause's toString().
                return (Element)cinfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            // Look up the "create<property>" method once and cache it in the info map
            Method m = null;

            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }

            // The map is updated with the returned record, so later lookups of this name reach the
            // cached-Method branch.
            cinfo = cinfo.addMethod(m);
            infoMap.putCreateInfo(name, cinfo);

            try {
                return (Element)m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Same lookup-and-cache sequence as createElement(String); the cast requires the registered
     * create method to return a DataElement, otherwise the ClassCastException is wrapped in a
     * ValidationException.
     */
    public DataElement createDataElement(String name) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo == null) {
            return super.createDataElement(name);
        } else if (cinfo.createMethod != null) {
            try {
                return (DataElement)cinfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;

            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }

            cinfo = cinfo.addMethod(m);
            infoMap.putCreateInfo(name, cinfo);

            try {
                return (DataElement)m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Same sequence, with the result cast to EmptyElement, so the registered create method must
     * return one.
     */
    public EmptyElement createEmptyElement(String name) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo == null) {
            return super.createEmptyElement(name);
        } else if (cinfo.createMethod != null) {
            try {
                return (EmptyElement)cinfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;

            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }

            cinfo = cinfo.addMethod(m);
            infoMap.putCreateInfo(name, cinfo);

            try {
                return (EmptyElement)m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Same sequence, with the result cast to MixedElement, so the registered create method must
     * return one.
     */
    public MixedElement createMixedElement(String name) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo == null) {
            return super.createMixedElement(name);
        } else if (cinfo.createMethod != null) {
            try {
                return (MixedElement)cinfo.createMethod.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        } else {
            Method m = null;

            try {
                m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }

            cinfo = cinfo.addMethod(m);
            infoMap.putCreateInfo(name, cinfo);

            try {
                return (MixedElement)m.invoke(this, noParams);
            } catch (Exception e) {
                throw new ValidationException(e.toString(), null);
            }
        }
    }

    /**
     * Typed creation happens only when the name is registered and the namespace equals
     * targetNamespace; a registered name in any other namespace gets the superclass's generic
     * element.
     */
    public Element createElement(String name, Namespace namespace) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        // namespace must not be null, because equals is called on it whenever the name is
        // registered.
        if (cinfo != null && namespace.equals(this.targetNamespace)) {
            if (cinfo.createMethod != null) {
                try {
                    return (Element)cinfo.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;

                try {
                    m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }

                cinfo = cinfo.addMethod(m);
                infoMap.putCreateInfo(name, cinfo);

                try {
                    return (Element)m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        } else {
            return super.createElement(name, namespace);
        }
    }

    /**
     * Namespace-checked counterpart of createDataElement(String); the namespace must match
     * targetNamespace for the typed path.
     */
    public DataElement createDataElement(String name, Namespace namespace) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo != null && namespace.equals(this.targetNamespace)) {
            if (cinfo.createMethod != null) {
                try {
                    return (DataElement)cinfo.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;

                try {
                    m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }

                cinfo = cinfo.addMethod(m);
                infoMap.putCreateInfo(name, cinfo);

                try {
                    return (DataElement)m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        } else {
            return super.createDataElement(name, namespace);
        }
    }

    /**
     * Namespace-checked counterpart of createEmptyElement(String), with the same null and match
     * rules.
     */
    public EmptyElement createEmptyElement(String name, Namespace namespace) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo != null && namespace.equals(this.targetNamespace)) {
            if (cinfo.createMethod != null) {
                try {
                    return (EmptyElement)cinfo.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;

                try {
                    m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }

                cinfo = cinfo.addMethod(m);
                infoMap.putCreateInfo(name, cinfo);

                try {
                    return (EmptyElement)m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        } else {
            return super.createEmptyElement(name, namespace);
        }
    }

    /**
     * Namespace-checked counterpart of createMixedElement(String), with the same null and match
     * rules.
     */
    public MixedElement createMixedElement(String name, Namespace namespace) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo != null && namespace.equals(this.targetNamespace)) {
            if (cinfo.createMethod != null) {
                try {
                    return (MixedElement)cinfo.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;

                try {
                    m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }

                cinfo = cinfo.addMethod(m);
                infoMap.putCreateInfo(name, cinfo);

                try {
                    return (MixedElement)m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        } else {
            return super.createMixedElement(name, namespace);
        }
    }

    /**
     * The type argument plays no part in the typed path: a registered name in targetNamespace is
     * built by its create method whatever type is passed.
     */
    public Element createElement(String name, Namespace namespace, int type) {
        CreateInfo cinfo = infoMap.getCreateInfo(name);
        if (cinfo != null && namespace.equals(this.targetNamespace)) {
            if (cinfo.createMethod != null) {
                try {
                    return (Element)cinfo.createMethod.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            } else {
                Method m = null;

                try {
                    m = (factoryClass == null ? (factoryClass = classForName("com.melrolio.psom.profrq.reference.impl.Factory")) : factoryClass).getMethod("create" + cinfo.propertyName, noClasses);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }

                cinfo = cinfo.addMethod(m);
                infoMap.putCreateInfo(name, cinfo);

                try {
                    return (Element)m.invoke(this, noParams);
                } catch (Exception e) {
                    throw new ValidationException(e.toString(), null);
                }
            }
        } else {
            // Only here is type used, passed through unchanged to the superclass.
            return super.createElement(name, namespace, type);
        }
    }

    /**
     * Each typed creator builds the qualified name from the fixed local name and targetNamespace,
     * passes null as the second argument and this factory as the owner; the reflective dispatch
     * above reaches these through "create" plus the registered propertyName.
     */
    public DTPROFUP createDTPROFUP() {
        return new DTPROFUPImpl(this.getQName("DTPROFUP", this.targetNamespace), null, this);
    }

    public PROFMSGSRQV1 createPROFMSGSRQV1() {
        return new PROFMSGSRQV1Impl(this.getQName("PROFMSGSRQV1", this.targetNamespace), null, this);
    }

    public TAN createTAN() {
        return new TANImpl(this.getQName("TAN", this.targetNamespace), null, this);
    }

    public TRNUID createTRNUID() {
        return new TRNUIDImpl(this.getQName("TRNUID", this.targetNamespace), null, this);
    }

    public PROFRQ createPROFRQ() {
        return new PROFRQImpl(this.getQName("PROFRQ", this.targetNamespace), null, this);
    }

    public CLIENTROUTING createCLIENTROUTING() {
        return new CLIENTROUTINGImpl(this.getQName("CLIENTROUTING", this.targetNamespace), null, this);
    }

    public PROFTRNRQ createPROFTRNRQ() {
        return new PROFTRNRQImpl(this.getQName("PROFTRNRQ", this.targetNamespace), null, this);
    }

    public CLTCOOKIE createCLTCOOKIE() {
        return new CLTCOOKIEImpl(this.getQName("CLTCOOKIE", this.targetNamespace), null, this);
    }

    /**
     * Registers the eight element names, with each entry's create method still unresolved; createX
     * methods missing for a registered name would only fail, as a ValidationException, when that
     * name is first created.
     */
    static void staticInit() {
        infoMap.putCreateInfo("DTPROFUP", new CreateInfo("DTPROFUP", "DTPROFUP", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("PROFMSGSRQV1", new CreateInfo("PROFMSGSRQV1", "PROFMSGSRQV1", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("TAN", new CreateInfo("TAN", "TAN", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("PROFRQ", new CreateInfo("PROFRQ", "PROFRQ", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("CLIENTROUTING", new CreateInfo("CLIENTROUTING", "CLIENTROUTING", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("PROFTRNRQ", new CreateInfo("PROFTRNRQ", "PROFTRNRQ", "com.melrolio.psom.profrq.reference", false));
        infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.profrq.reference", false));
    }

    /**
     * Turns the checked ClassNotFoundException into an Error so the reflective lookup expressions
     * can call this inline.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static {
        // Runs after all static field initialisers, so infoMap already exists when it is filled.
        staticInit();
    }
}
