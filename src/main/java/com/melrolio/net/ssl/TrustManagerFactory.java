package com.melrolio.net.ssl;

import java.lang.reflect.Method;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;

/**
 *
 * Implementation of the TrustManagerFactory. Like KeyManagerFactory, this
 * factory delegates to the provider-specific TrustManagerFactory wrapper
 * found through JsseUtils, falling back to the SunJSSE wrapper when none
 * is mapped.
 *
 */
public class TrustManagerFactory implements TrustManagerFactoryItfc
{
     /**
      *
      * Constructor called by getInstance
      *
      */
     protected TrustManagerFactory(TrustManagerFactoryItfc tmf, Provider p, String algorithm)
     {
           this.trustManagerFactory = tmf;
           this.algorithm = algorithm;
           this.provider = p;
     }

     /**
      * Acquire the TrustManagerFactory object that implements the specified
      * algorithm from the first installed provider that declares it.
      *
      * @exception ProtocolNotSupportedException if no provider implementing
      *            the requested algorithm could be found
      */
     public static TrustManagerFactory getInstance(String algorithm) throws
                                                                      ProviderNotFoundException,
                                                                      ProtocolNotSupportedException,
                                                                      Exception
     {
           Provider p = null;
           Provider[] provs = Security.getProviders();
           for (int a=0; a<provs.length; a++)
           {
                 if (provs[a].getProperty(TmfFactory + algorithm) != null) {
                       p = provs[a];
                       break;
                 }
           }

           if (p == null)
           {
                 throw new ProtocolNotSupportedException("No provider could be found " +
                                                         "that implements algorithm " +
                                                         algorithm + ".");
           }

           return new TrustManagerFactory(createTrustManagerFactoryObject(algorithm, p), p, algorithm);
     }

     /**
      * Acquire the TrustManagerFactory object that implements the specified
      * algorithm from the named provider.
      *
      * @exception ProviderNotFoundException if the requested provider could
      *                                      not be found.
      * @exception ProtocolNotSupportedException if the given provider does not
      *                                          implement the given algorithm
      */
     public static TrustManagerFactory getInstance(String algorithm, String provider)
                                                  throws ProviderNotFoundException,
                                                         ProtocolNotSupportedException,
                                                         Exception
     {
           Provider p = Security.getProvider(provider);
           if (p == null)
           {
                 throw new ProviderNotFoundException("The given provider, " + provider + " could not be " +
                                                     "found.  Please verify this provider has been " +
                                                     "installed properly.");
           }

           if (p.getProperty(TmfFactory + algorithm) == null)
           {
                 throw new ProtocolNotSupportedException("The given provider, " + provider + " does not " +
                                                         "contain an implementation of " + algorithm + ".");
           }

           return new TrustManagerFactory(createTrustManagerFactoryObject(algorithm, p), p, algorithm);
     }

     /**
      *
      * Called by getInstance to construct the wrapper of the provider's
      * package (<pack>.TrustManagerFactory.getInstance(String, String)).
      *
      */
     private static TrustManagerFactoryItfc createTrustManagerFactoryObject(String algorithm, Provider p)
                                                    throws ClassNotFoundException,
                                                           NoSuchMethodException, Exception
     {
           String pack = JsseUtils.getProviderPackageName(p.getName());
           if (pack == null)
           {
                 // default to Sun's JSSE implementation of SSL
                 System.err.println();
                 System.err.println("No Melrolio Wrapper could be found " +
                                    "for Provider " + p.getName() + "." +
                                    " Defaulting to Sun's JSSE reference " +
                                    "implementation: " +
                                    "com.melrolio.net.ssl.sunimpl");
                 System.err.println();

                 pack = "com.melrolio.net.ssl.sunimpl";

                 p = Security.getProvider("SunJSSE");
                 if (p == null)
                 {
                        throw new ProviderNotFoundException("Tried to default to provider SunJSSE, but " +
                                                            "provider could not be found.");
                 }

                 if (p.getProperty(TmfFactory + algorithm) == null)
                 {
                        throw new ProtocolNotSupportedException("Tried to default to provider SunJSSE, but " +
                                                                "SunJSSE does not implement " +
                                                                "algorithm " + algorithm);
                 }
           }

           Class cls = Class.forName(pack + ".TrustManagerFactory");
           Method getI = cls.getMethod("getInstance", new Class[] { String.class, String.class });
           return (TrustManagerFactoryItfc) getI.invoke(cls, new Object[] { algorithm, p.getName() });
     }

     /**
      *
      * Returns the algorithm name of this TrustManagerFactory object.
      *
      */
     public String getAlgorithm()
     {
           return this.algorithm;
     }

     /**
      *
      * @return the default trust manager factory algorithm, "SunX509".
      *
      */
     public static String getDefaultAlgorithm()
     {
           return "SunX509";
     }

     /**
      *
      * Acquire an array of trust managers for this factory.
      *
      */
     public TrustManager[] getTrustManagers() throws Exception
     {
           return trustManagerFactory.getTrustManagers();
     }

     /**
      *
      * Returns the provider of this trust manager factory object
      *
      */
     public Provider getProvider()
     {
           return trustManagerFactory.getProvider();
     }

     /**
      *
      * Initialize this factory.
      *
      */
     public void init(KeyStore ks) throws Exception
     {
           trustManagerFactory.init(ks);
     }

     private Provider provider = null;
     private String algorithm = null;
     private TrustManagerFactoryItfc trustManagerFactory = null;
     /**
      * Prefix of the provider property keys checked before delegating, as in
      * "TrustManagerFactory.SunX509".
      */
     static private final String TmfFactory = "TrustManagerFactory.";

}
