/*
 * Builds elements for the sign-on request model by mapping each of 23 registered local names to a
 * public no-argument createX method, which constructs the matching Impl class under a qualified
 * name in the factory's target namespace. The name-based create methods look up a CreateInfo in a
 * static map that every instance shares. Unregistered names go to the superclass, and so do names
 * given in another namespace in the overloads that take a namespace. The first request for a
 * registered name finds its createX method by reflection and stores it back into the map, so later
 * requests invoke the stored Method directly. The singleton uses the default namespace, while
 * getFactory(String) builds separate instances bound to another namespace that still share the
 * map, the cached methods and the XPath evaluator.
 */
package com.melrolio.psom.signonrq.reference.impl;

import com.melrolio.psom.signonrq.reference.APPID;
import com.melrolio.psom.signonrq.reference.APPVER;
import com.melrolio.psom.signonrq.reference.CHALLENGERQ;
import com.melrolio.psom.signonrq.reference.CHALLENGETRNRQ;
import com.melrolio.psom.signonrq.reference.CLTCOOKIE;
import com.melrolio.psom.signonrq.reference.DTCLIENT;
import com.melrolio.psom.signonrq.reference.FI;
import com.melrolio.psom.signonrq.reference.FICERTID;
import com.melrolio.psom.signonrq.reference.FID;
import com.melrolio.psom.signonrq.reference.GENUSERKEY;
import com.melrolio.psom.signonrq.reference.LANGUAGE;
import com.melrolio.psom.signonrq.reference.NEWUSERPASS;
import com.melrolio.psom.signonrq.reference.ORG;
import com.melrolio.psom.signonrq.reference.PINCHRQ;
import com.melrolio.psom.signonrq.reference.PINCHTRNRQ;
import com.melrolio.psom.signonrq.reference.SESSCOOKIE;
import com.melrolio.psom.signonrq.reference.SIGNONMSGSRQV1;
import com.melrolio.psom.signonrq.reference.SONRQ;
import com.melrolio.psom.signonrq.reference.TAN;
import com.melrolio.psom.signonrq.reference.TRNUID;
import com.melrolio.psom.signonrq.reference.USERID;
import com.melrolio.psom.signonrq.reference.USERKEY;
import com.melrolio.psom.signonrq.reference.USERPASS;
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
 * Factory for creating SDOM2 elements.
 */
public class Factory extends com.melrolio.sdom2.reference.Factory
   implements com.melrolio.psom.signonrq.reference.Factory {

   /**
    * Static, so the name lookup and the reflectively cached create methods are shared by the
    * singleton and by every factory built through getFactory(String). The value 23 equals the
    * number of names registered in the static block at the end of the class.
    */
   private static final ConcurrentReaderCreateInfoMap infoMap = new ConcurrentReaderCreateInfoMap(23);
   /**
    * Built during class initialization, before the static block fills infoMap. Nothing in this
    * class's constructor reads infoMap, and infoMap is private, so building the singleton first
    * does not depend on the map being filled.
    */
   private static final Factory theFactory = new Factory();
   /**
    * Empty argument and parameter-type arrays, reused for every reflective lookup and invocation
    * because each createX method takes no arguments.
    */
   private static final Object[] noParams = new Object[0];
   private static final Class[] noClasses = new Class[0];
   /**
    * One XPath evaluator shared by all factory instances, whatever namespace each one targets.
    */
   private static final Evaluator evaluatorInstance = new Evaluator();
   /**
    * Field initializers run before any constructor body, so the private Factory(String) first
    * receives the default namespace and then overwrites it.
    */
   private Namespace targetNamespace = getDefaultNamespace();

   public Namespace getTargetNamespace() {
      return targetNamespace;
   }

   /**
    * Used only for the singleton, which keeps the default namespace from the field initializer.
    */
   private Factory() {}

   /**
    * A null URI selects the superclass's global element namespace rather than the default one. A
    * non-null URI becomes a namespace with an empty prefix.
    */
   private Factory(String pUri) {
      if (pUri != null) {
         targetNamespace = createNamespace("", pUri);
      } else {
         targetNamespace = getGlobalElementNamespace();
      }
   }

   /**
    * Returns the default factory for this package.
    * singleton
    */
   public static Factory getFactory() {
      return theFactory;
   }


   public static Factory getFactory(String pUri) {

      // Returns a new factory on each call and never the singleton, so two calls with the same URI
      // give distinct instances. Cached Methods are invoked on this, so elements built through a
      // shared cache entry still take the calling instance's namespace.
      return new Factory(pUri);
   }

   /**
    * Create an empty document for this model.
    */
   public com.melrolio.sdom2.Document createDocument() {
      return new com.melrolio.psom.signonrq.reference.impl.Document(this);
   }

   /**
    * Create a new document for this model.
    */
   public com.melrolio.sdom2.Document createDocument(String pRootTagName, String pContent) {
      return new com.melrolio.psom.signonrq.reference.impl.Document(this, pRootTagName, pContent);
   }

   /**
    * Static, so it returns the same evaluator no matter which factory instance or namespace the
    * caller uses.
    */
   public static Evaluator getXPathEvaluator() {
      return evaluatorInstance;
   }

   /**
    * Ignores namespaces entirely, so a registered name always yields the typed element in this
    * instance's targetNamespace. The method looked up is "create" followed by the entry's
    * propertyName; for example, createTAN is used when propertyName is TAN.
    */
   public Element createElement(String name) {
      CreateInfo info = infoMap.getCreateInfo(name);
      // Names absent from the static registration fall through to the superclass's generic
      // element.
      if (info == null) {
         return super.createElement(name);
      } else {
         // Fast path, taken once any instance has cached the Method for this name by an earlier
         // call.
         if (info.createMethod != null) {
            try {
               return (Element)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               // Any failure inside invoke, including an exception thrown by the createX method
               // itself, is rethrown as a ValidationException that carries only e.toString().
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               // Resolves factoryClass on first use and reuses it afterwards. A
               // NoClassDefFoundError from classForName is an Error, so the catch of Exception
               // below does not wrap it.
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               // getMethod sees only public methods, so each registered name needs a public
               // no-argument create method whose suffix equals the entry's property name.
               // Otherwise the resulting NoSuchMethodException is rethrown as a
               // ValidationException.
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            // Stores the entry that addMethod returns back under the same name, so the next call
            // for this name takes the cached branch at the top.
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (Element)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Uses the same lookup, caching and wrapping as createElement(String), but casts the result to
    * DataElement. Because the cast sits inside the try, a createX that returns a different element
    * kind surfaces as a ValidationException rather than a ClassCastException.
    */
   public DataElement createDataElement(String name) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null) {
         return super.createDataElement(name);
      } else {
         if (info.createMethod != null) {
            try {
               return (DataElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (DataElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Follows the same flow as createElement(String), casting to EmptyElement. A failed cast is
    * wrapped in a ValidationException like any other invocation failure.
    */
   public EmptyElement createEmptyElement(String name) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null) {
         return super.createEmptyElement(name);
      } else {
         if (info.createMethod != null) {
            try {
               return (EmptyElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (EmptyElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Follows the same flow as createElement(String), casting to MixedElement, with failures
    * wrapped the same way.
    */
   public MixedElement createMixedElement(String name) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null) {
         return super.createMixedElement(name);
      } else {
         if (info.createMethod != null) {
            try {
               return (MixedElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (MixedElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Returns the typed element only when the name is registered and the namespace equals
    * targetNamespace. For example, ORG requested in any other namespace becomes a generic
    * superclass element.
    */
   public Element createElement(String name, Namespace namespace) {
      CreateInfo info = infoMap.getCreateInfo(name);
      // The name check runs first and short-circuits. A null namespace with an unregistered name
      // therefore reaches super, while a null namespace with a registered name throws
      // NullPointerException from equals.
      if (info == null || !namespace.equals(targetNamespace)) {
         return super.createElement(name, namespace);
      } else {
         if (info.createMethod != null) {
            try {
               return (Element)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            // Caches the Method under the local name alone, so the entry resolved here also serves
            // the name-only overloads and every other instance.
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (Element)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Namespace-checked counterpart of createDataElement(String), with the same DataElement cast
    * inside the try.
    */
   public DataElement createDataElement(String name, Namespace namespace) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null || !namespace.equals(targetNamespace)) {
         return super.createDataElement(name, namespace);
      } else {
         if (info.createMethod != null) {
            try {
               return (DataElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (DataElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Namespace-checked counterpart of createEmptyElement(String). A registered name in a foreign
    * namespace goes to super.
    */
   public EmptyElement createEmptyElement(String name, Namespace namespace) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null || !namespace.equals(targetNamespace)) {
         return super.createEmptyElement(name, namespace);
      } else {
         if (info.createMethod != null) {
            try {
               return (EmptyElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (EmptyElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Namespace-checked counterpart of createMixedElement(String), with the same fallback and
    * exception wrapping.
    */
   public MixedElement createMixedElement(String name, Namespace namespace) {
      CreateInfo info = infoMap.getCreateInfo(name);
      if (info == null || !namespace.equals(targetNamespace)) {
         return super.createMixedElement(name, namespace);
      } else {
         if (info.createMethod != null) {
            try {
               return (MixedElement)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (MixedElement)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * type reaches only the superclass path. The typed path calls the no-argument
    * createX method and does not use it.
    */
   public Element createElement(String name, Namespace namespace, int type) {
      CreateInfo info = infoMap.getCreateInfo(name);
      // Uses the same two-part test as the other namespace overloads, so type matters only when
      // either condition sends the call to super.
      if (info == null || !namespace.equals(targetNamespace)) {
         return super.createElement(name, namespace, type);
      } else {
         if (info.createMethod != null) {
            try {
               return (Element)info.createMethod.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         } else {
            Method method = null;
            try {
               if (factoryClass == null) {
                  factoryClass = classForName("com.melrolio.psom.signonrq.reference.impl.Factory");
               }
               method = factoryClass.getMethod("create" + info.propertyName, noClasses);
            } catch (Exception pe) {
               throw new ValidationException(pe.toString(), null);
            }
            info = info.addMethod(method);
            infoMap.putCreateInfo(name, info);
            try {
               return (Element)method.invoke(this, noParams);
            } catch (Exception e) {
               throw new ValidationException(e.toString(), null);
            }
         }
      }
   }

   /**
    * Each createX builds its Impl from the local name qualified by this instance's
    * targetNamespace, passes null as the second argument and this factory as the third. The
    * name-based methods above reach these through reflection by their exact names.
    */
   public ORG createORG() {
      return new ORGImpl(getQName("ORG", targetNamespace),
         null,
         this);
   }

   public FID createFID() {
      return new FIDImpl(getQName("FID", targetNamespace),
         null,
         this);
   }

   public SESSCOOKIE createSESSCOOKIE() {
      return new SESSCOOKIEImpl(getQName("SESSCOOKIE", targetNamespace),
         null,
         this);
   }

   public CLTCOOKIE createCLTCOOKIE() {
      return new CLTCOOKIEImpl(getQName("CLTCOOKIE", targetNamespace),
         null,
         this);
   }

   /**
    * Public like its siblings, which getMethod requires when the name PINCHRQ is first created by
    * name.
    */
   public PINCHRQ createPINCHRQ() {
      return new PINCHRQImpl(getQName("PINCHRQ", targetNamespace),
         null,
         this);
   }

   public FI createFI() {
      return new FIImpl(getQName("FI", targetNamespace),
         null,
         this);
   }

   public USERPASS createUSERPASS() {
      return new USERPASSImpl(getQName("USERPASS", targetNamespace),
         null,
         this);
   }

   public LANGUAGE createLANGUAGE() {
      return new LANGUAGEImpl(getQName("LANGUAGE", targetNamespace),
         null,
         this);
   }

   public SONRQ createSONRQ() {
      return new SONRQImpl(getQName("SONRQ", targetNamespace),
         null,
         this);
   }

   public USERID createUSERID() {
      return new USERIDImpl(getQName("USERID", targetNamespace),
         null,
         this);
   }

   /**
    * Uses the same construction pattern. The namespace comes from whichever instance the call runs
    * on, including one reached through a cached Method.
    */
   public SIGNONMSGSRQV1 createSIGNONMSGSRQV1() {
      return new SIGNONMSGSRQV1Impl(getQName("SIGNONMSGSRQV1", targetNamespace),
         null,
         this);
   }

   public NEWUSERPASS createNEWUSERPASS() {
      return new NEWUSERPASSImpl(getQName("NEWUSERPASS", targetNamespace),
         null,
         this);
   }

   public GENUSERKEY createGENUSERKEY() {
      return new GENUSERKEYImpl(getQName("GENUSERKEY", targetNamespace),
         null,
         this);
   }

   public APPID createAPPID() {
      return new APPIDImpl(getQName("APPID", targetNamespace),
         null,
         this);
   }

   public DTCLIENT createDTCLIENT() {
      return new DTCLIENTImpl(getQName("DTCLIENT", targetNamespace),
         null,
         this);
   }

   public TRNUID createTRNUID() {
      return new TRNUIDImpl(getQName("TRNUID", targetNamespace),
         null,
         this);
   }

   public CHALLENGERQ createCHALLENGERQ() {
      return new CHALLENGERQImpl(getQName("CHALLENGERQ", targetNamespace),
         null,
         this);
   }

   public APPVER createAPPVER() {
      return new APPVERImpl(getQName("APPVER", targetNamespace),
         null,
         this);
   }

   public USERKEY createUSERKEY() {
      return new USERKEYImpl(getQName("USERKEY", targetNamespace),
         null,
         this);
   }

   public TAN createTAN() {
      return new TANImpl(getQName("TAN", targetNamespace),
         null,
         this);
   }

   public FICERTID createFICERTID() {
      return new FICERTIDImpl(getQName("FICERTID", targetNamespace),
         null,
         this);
   }

   public CHALLENGETRNRQ createCHALLENGETRNRQ() {
      return new CHALLENGETRNRQImpl(getQName("CHALLENGETRNRQ", targetNamespace),
         null,
         this);
   }

   /**
    * Last of the 23 create methods, one for each name registered in the static block below.
    */
   public PINCHTRNRQ createPINCHTRNRQ() {
      return new PINCHTRNRQImpl(getQName("PINCHTRNRQ", targetNamespace),
         null,
         this);
   }

   static {
      // Runs after the singleton is built, because static initializers run in textual order. Each
      // key is an element's local name, and the matching createX must exist with that name as its
      // suffix for reflective resolution to succeed.
      infoMap.putCreateInfo("ORG", new CreateInfo("ORG", "ORG", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("FID", new CreateInfo("FID", "FID", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("SESSCOOKIE", new CreateInfo("SESSCOOKIE", "SESSCOOKIE", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("CLTCOOKIE", new CreateInfo("CLTCOOKIE", "CLTCOOKIE", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("PINCHRQ", new CreateInfo("PINCHRQ", "PINCHRQ", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("FI", new CreateInfo("FI", "FI", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("USERPASS", new CreateInfo("USERPASS", "USERPASS", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("LANGUAGE", new CreateInfo("LANGUAGE", "LANGUAGE", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("SONRQ", new CreateInfo("SONRQ", "SONRQ", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("USERID", new CreateInfo("USERID", "USERID", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("SIGNONMSGSRQV1", new CreateInfo("SIGNONMSGSRQV1", "SIGNONMSGSRQV1", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("NEWUSERPASS", new CreateInfo("NEWUSERPASS", "NEWUSERPASS", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("GENUSERKEY", new CreateInfo("GENUSERKEY", "GENUSERKEY", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("APPID", new CreateInfo("APPID", "APPID", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("DTCLIENT", new CreateInfo("DTCLIENT", "DTCLIENT", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("TRNUID", new CreateInfo("TRNUID", "TRNUID", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("CHALLENGERQ", new CreateInfo("CHALLENGERQ", "CHALLENGERQ", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("APPVER", new CreateInfo("APPVER", "APPVER", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("USERKEY", new CreateInfo("USERKEY", "USERKEY", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("TAN", new CreateInfo("TAN", "TAN", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("FICERTID", new CreateInfo("FICERTID", "FICERTID", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("CHALLENGETRNRQ", new CreateInfo("CHALLENGETRNRQ", "CHALLENGETRNRQ", "com.melrolio.psom.signonrq.reference", false));
      infoMap.putCreateInfo("PINCHTRNRQ", new CreateInfo("PINCHTRNRQ", "PINCHTRNRQ", "com.melrolio.psom.signonrq.reference", false));
   }
   // Lazily resolved class whose create methods are looked up by name
   static Class factoryClass;

   /**
    * Converts the checked ClassNotFoundException into NoClassDefFoundError with the same message,
    * so callers need no checked-exception handling. Being an Error, it escapes the catch
    * (Exception) blocks in the create methods.
    */
   static Class classForName(String pClassName) {
      try {
         return Class.forName(pClassName);
      } catch (ClassNotFoundException CNFE) {
         throw new NoClassDefFoundError(CNFE.getMessage());
      }
   }
}
