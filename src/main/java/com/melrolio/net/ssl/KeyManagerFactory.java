package com.melrolio.net.ssl;

import com.melrolio.env.MissingRequiredPropertyException;
import com.melrolio.env.PropertyAccessor;

import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

/**
 *
 * Implementation of the KeyManagerFactory. This factory delegates to the
 * provider-specific KeyManagerFactory wrapper found through JsseUtils,
 * falling back to the SunJSSE wrapper when none is mapped.
 *
 */
public class KeyManagerFactory implements KeyManagerFactoryItfc
{
     /**
      *
      * Constructor called by getInstance
      *
      * @see getInstance
      *
      */
     protected KeyManagerFactory(KeyManagerFactoryItfc kmf, Provider p, String algorithm)
     {
           this.keyManagerFactory = kmf;
           this.algorithm = algorithm;
           this.provider = p;
     }
     /**
      * Acquire the KeyManagerFactory object that implements the specified
      * algorithm.  This method searches each installed provider in order
      * for the requested algorithm and returns a new KeyManagerFactory
      * object from the first provider that supports the algorithm requested
      *
      * Note: If multiple providers offer the requested algorithm, the one
      *       found first in the installed provider order is used.
      *
      * @see getInstance(String, String)
      *
      * @param algorithm the algorithm being sought
      *
      * @return the KeyManagerFactory object associated with the found
      *         implementation of the specified algorithm
      *
      * @exception ProtocolNotSupportedException if no provider implementing
      *            the requested algorithm could be found
      *
      */
     public static KeyManagerFactory getInstance(String algorithm) throws
                                                                      ProviderNotFoundException,
                                                                      ProtocolNotSupportedException,
                                                                      Exception
     {

           Provider                 p     = null;
           boolean             found = false;
           KeyManagerFactoryItfc kmf   = null;

           // Providers come back in preference order. The first one that declares
           // "KeyManagerFactory.<algorithm>" wins; for example, "SunX509" is looked up as
           // "KeyManagerFactory.SunX509".
           Provider[] provs = Security.getProviders();
           for (int a=0; a<provs.length; a++)
           {
                 if (provs[a].getProperty(
                        KmfFactory + algorithm) != null) {
                       p = provs[a];
                       found = true;
                       break;
                 }
           }

           // Unchecked exception; it is listed in the throws clause only as documentation.
           if (!found)
           {
                 String str = "No provider could be found " +
                                    "that implements algorithm " +
                                    algorithm + ".";
                 ProtocolNotSupportedException e =
                        new ProtocolNotSupportedException(str);
                 throw e;
           }

           kmf = createKeyManagerFactoryObject(algorithm, p);

           KeyManagerFactory r = new KeyManagerFactory(kmf, p, algorithm);
           return r;
     }

     /**
     * Acquire the KeyManagerFactory object that implements the specified
     * algorithm and returns it back to the caller as a new KeyManagerFactory
     * object.  The object returned is an melrolio SSL object, so it supports
     * that providers SSL implementation from the melrolio compatibility
     * package.
     *
     * Note: This method will check to insure that the requested provider
     * actually contains an implementation of the given algorithm.  If it
     * does the caller is returned a new KeyManagerFactory object from that provider.
     *
     * @param algorithm The algorithm being sought
     *
     * @param provider the name of the Provider whose services are being requested
     *
     * @returns KeyManagerFactory the implementation of the specified algorithm
     *                            as a KeyManagerFactory object
     *
     *
     * @exception ProviderNotFoundException if the requested provider could
     *                                      not be found.
     *
     * @exception ProtocolNotSupportedException if the given provider does not
     *                                          contain an implementation of the
     *                                          given algorithm
     *
     */
     public static KeyManagerFactory getInstance(String algorithm, String provider)
                                                  throws ProviderNotFoundException,
                                                         ProtocolNotSupportedException,
                                                         Exception
     {

           Provider                 p     = null;
           KeyManagerFactoryItfc kmf   = null;

           // Security.getProvider returns null when no provider with that name is installed.
           p = Security.getProvider(provider);
           if (p == null)
           {
                 String str = "The given provider, " + provider + " could not be " +
                                    "found.  Please verify this provider has been " +
                                    "installed properly.";

                 ProviderNotFoundException e = new ProviderNotFoundException(str);
                 throw e;
           }

           // Only the provider's declared property is checked here; instantiation happens through
           // the wrapper.
           if (p.getProperty(KmfFactory + algorithm) == null)
           {
                 String str = "The given provider, " + provider + " does not " +
                                    "contain an implementation of " + algorithm + ".";

                 ProtocolNotSupportedException e =
                        new ProtocolNotSupportedException(str);
                 throw e;
           }

           kmf = createKeyManagerFactoryObject(algorithm, p);
           KeyManagerFactory r = new KeyManagerFactory(kmf, p, algorithm);

           return r;
     }

     /**
      *
      * Private method called by getInstance to construct the appropriate
      * objects
      *
      * @see getInstance
      *
      */
     private static KeyManagerFactoryItfc createKeyManagerFactoryObject(String algorithm, Provider p)
                                                    throws MissingRequiredPropertyException,
                                                           ClassNotFoundException,
                                                           NoSuchMethodException, Exception
     {

           KeyManagerFactoryItfc kmf = null;
           // The wrapper package is chosen by provider name, not by algorithm.
           String pName = p.getName();
           String pack = JsseUtils.getProviderPackageName(pName);
           if (pack == null)
           {
                 // default to Sun's JSSE implementation of SSL
                 String str = "No Melrolio Wrapper could be found " +
                                    "for Provider " + p.getName() + ".";

                 String str2 = str + " Defaulting to Sun's JSSE reference " +
                                      "implementation: " +
                                      "com.melrolio.net.ssl.sunimpl";
                 System.err.println();
                 System.err.println(str2);
                 System.err.println();

                 pack = "com.melrolio.net.ssl.sunimpl";

                 // Falling back also swaps the provider, so the algorithm must be checked again
                 // against SunJSSE.
                 p = Security.getProvider("SunJSSE");
                 if (p==null)
                 {
                        String str3 = "Tried to default to provider SunJSSE, but " +
                                           "provider could not be found.";

                        ProviderNotFoundException e = new ProviderNotFoundException(str3);
                        throw e;
                 }

                 if (p.getProperty(KmfFactory + algorithm) == null)
                 {
                        String str3 = "Tried to defalut to provider SunJSSE, but " +
                                           "SunJSSE does not implement " +
                                           "algorithm " + algorithm;

                        ProtocolNotSupportedException e = new ProtocolNotSupportedException(str3);
                        throw e;
                 }
           }

           // The wrapper package must hold a class named KeyManagerFactory with a public static
           // getInstance(String, String) returning a KeyManagerFactoryItfc. Otherwise
           // ClassNotFoundException, NoSuchMethodException or ClassCastException follow.
           Class cls = Class.forName(pack + ".KeyManagerFactory");

           Class params[] = new Class[2];
           params[0] = Class.forName("java.lang.String");
           params[1] = Class.forName("java.lang.String");
           Method getI = cls.getMethod("getInstance", params);

           Object args[] = new Object[2];
           args[0] = algorithm;
           // Uses the name of the provider actually chosen, which is SunJSSE after a fallback.
           args[1] = p.getName();

           // The target argument is ignored for a static method. Anything the wrapper throws
           // arrives wrapped in InvocationTargetException.
           kmf = (KeyManagerFactoryItfc)getI.invoke(cls, args);

           return kmf;
     }

     /**
      *
      * Returns the algorithm name of this KeyManagerFactory object.
      * This is the same name that was specified in one of the getInstance
      * calls that created the KeyManagerFactory object.
      *
      * @return the algorithm name of this KeyManagerFactory object
      *
      */
     public String getAlgorithm()
     {
           return this.algorithm;
     }

     /**
      *
      * @return the default key manager factory algorithm, "SunX509".
      *
      */
     public static String getDefaultAlgorithm()
     {
           // Fixed value, not read from the security properties.
           return "SunX509";
     }

     /**
      *
      * Acquire an array of key managers for this factory.
      *
      */
     public KeyManager[] getKeyManagers() throws Exception
     {
           return keyManagerFactory.getKeyManagers();
     }

     /**
      *
      * Returns the provider of this key manager factory object
      *
      * @see com.melrolio.net.ssl.KeyManagerFactoryItfc
      *
      */
     public Provider getProvider()
     {
           // Answers from the wrapper, not from the Provider passed to the constructor.
           return keyManagerFactory.getProvider();
     }

     /**
      *
      * Initialize this factory.
      *
      */
     public void init(KeyStore ks, char[] password) throws Exception
     {
           keyManagerFactory.init(ks, password);
     }

     private Provider provider = null;
     private String algorithm = null;
     private KeyManagerFactoryItfc keyManagerFactory = null;
     /**
      * Prefix of the provider property keys checked before delegating, as in
      * "KeyManagerFactory.SunX509".
      */
     static private final String KmfFactory = "KeyManagerFactory.";
     private static PropertyAccessor pa = new PropertyAccessor("urn:x-melrolio-com:nepal:jsse:");

}
