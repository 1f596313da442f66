package com.melrolio.net.ssl;

import com.melrolio.env.Environment;

import java.lang.reflect.Method;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Implementation of the SSL Context.  This class delegates to one of
 * Melrolio's SSL wrappers for the various JSSE implementations.  Usage:
 *
 * <PRE>
 *
 * Instantiate a SSLContext object using a factory method provided by this 
 * class.
 *
 * getInstance(protocol)
 * /getInstance(protocol, provider)
 *
 * The protocol parameter is a string describing the protocol desired, for 
 * example SSL, SSLv3, or TLSv1.
 * 
 * A provider name can also be given to select the implementation.
 * The wrapper package for a provider is looked up in melrolio's
 * provider mapper (the JsseUtils class); unmapped providers fall back
 * to the SunJSSE wrapper.
 *
 * Once a SSLContext object has been instantiated, an SSL Socket factory 
 * can be acquired using the following API calls:
 *
 * /getServerSocketFactory()
 *  /getSocketFactory()
 *
 * Please make sure that these factories are being used in accordance with
 * the client or server side of the connection.
 * 
 * After a SSLContext has been instantiated, it must be initialized. An
 * example of how an application can intialize an instance of SSLContext 
 * is shown below.
 *
 * init(null, null, (SecureRandom)null)
 *
 * </PRE>
 *
 * @see javax.net.ssl.SSLContext
 *
 */
public class SSLContext implements SSLContextItfc
{

     /**
      * Constructor called by getInstance
      */
     protected SSLContext(SSLContextItfc sc, Provider p, String protocol)
     {
           this.sslcontext = sc;
           this.provider = p;
           this.protocol = protocol;
     }

     /**
      * Acquire an SSLContext object that implements the specified protocol
      * from the specified provider. The method returns a new SSLContext
      * object from the specified provider.
      * 
      * @param protocol The protocol wanted.
      * 
      * @param provider The name of the Provider whose services are being
      *                 requested.
      * 
      * @returns the SSLContext that implements the specified protocol.
      * 
      * @exception ProviderNotFoundException if the requested provider could
      *                                      not be found.
      * 
      * @exception ProtocolNotSupportedException if the given provider does not
      *                                          contain an implementation of the
      *                                          given protocol
      * 
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public static SSLContext getInstance(String protocol, String provider) throws
             ProviderNotFoundException,
             ProtocolNotSupportedException, Exception
     {
           // Security.getProvider returns null when no provider with that name is installed.
           Provider p = Security.getProvider(provider);

           if (p == null)
           {
                 String str = "The given provider, " + provider + ", could not be " +
                               "found.  Please verify this provider has been " +
                               "installed properly.";

                 ProviderNotFoundException e = new ProviderNotFoundException(str);
                 throw e;
           }
           
           // The provider must declare "SSLContext.<protocol>"; for example, "TLS" is looked up as
           // "SSLContext.TLS".
           if (p.getProperty("SSLContext." + protocol) == null)
           {
                 String str = "The given provider, " + provider + ", does not " +
                              "contain an implementation of protocol " + protocol + ".";
                 
                 ProtocolNotSupportedException e = new ProtocolNotSupportedException(str);
                 throw e;
           }

           SSLContextItfc sslc = createSSLContextObject(protocol, p);
           SSLContext r = new SSLContext(sslc, p, protocol);
           
           return r;
     }
     
     /**
      * Acquire an SSLContext that implements the specified protocol.
      * This method searches all installed provider in order for the 
      * requested algorithm and returns a new SSLContext. The SSLContext is
      * found from the first provider that supports the requested protocol.
      * 
      * @param protocol The protocol wanted.
      * 
      * @returns the SSLContext that implements the specified protocol.
      * 
      * @exception ProtocolNotSupportedException if no provider implementing
      *                                          the protocol could be found.
      *
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public static SSLContext getInstance(String protocol) throws
               ProtocolNotSupportedException,
               Exception
     {
           Provider p = null;
           boolean found = false;

           Provider[] provs = Security.getProviders();
           // Providers are scanned in preference order, and the first one that declares the
           // protocol is used.
           for (int a = 0; a < provs.length; a++)
           {
                 if (provs[a].getProperty("SSLContext." + protocol) != null)
                 {
                       p = provs[a];
                       found = true;
                       break;
                 }
           }
           // Unchecked exception; listing it in the throws clause only documents it.
           if (!found)
           {
                 String str = "No provider could be found that implements " +
                                    "protocol " + protocol + ".";

                 ProtocolNotSupportedException e = new ProtocolNotSupportedException(str);
                 throw e;
           }

           SSLContextItfc sslc = createSSLContextObject(protocol, p);
        
           SSLContext r = new SSLContext(sslc, p, protocol);
           return r;
     }
     
     /**
      * Creates the SSLContextItfc object when the caller
      * requests a SSLContext object having a specific
      * protocol and provider
      * 
      * @see getInstance
      */
     private static SSLContextItfc createSSLContextObject(String protocol, Provider p) throws 
             ClassNotFoundException,
             NoSuchMethodException, Exception
     {
           SSLContextItfc sslc = null;
           String pName = p.getName();
           // The wrapper package is chosen by provider name; a null result means no wrapper is
           // mapped.
           String pack = JsseUtils.getProviderPackageName(pName);

           if (pack == null)
           {
                 // default to Sun's JSSE implementation of SSL
                 if(Environment.getCurrentThreadEnvironment() != null)
                 {
                       String str = "No Melrolio Wrapper could be found for Provider " + p.getName() + ".";
                       String str2 = str + " Defaulting to Sun's JSSE reference implementation: com.melrolio.net.ssl.sunimpl";
                       System.err.println();
                       System.err.println(str2);
                       System.err.println();
                 }
                 
                 pack = "com.melrolio.net.ssl.sunimpl";
                 // Falling back also swaps the provider, so the protocol is checked again against
                 // SunJSSE.
                 p = Security.getProvider("SunJSSE");
                 if (p == null)
                 {
                       String str = "Tried to default to provider SunJSSE, but provider could not be found.";
                       ProviderNotFoundException e = new ProviderNotFoundException(str);
                       throw e;
                 }

                 if (p.getProperty("SSLContext." + protocol) == null)
                 {
                       String str = "Tried to defalut to provider SunJSSE, but SunJSSE does not implement protocol " + protocol;
                       ProtocolNotSupportedException e = new ProtocolNotSupportedException(str);
                       throw e;
                 }
           }

           // The wrapper package must hold a class named SSLContext with a public static
           // getInstance(String, String) returning an SSLContextItfc. Otherwise reflection fails
           // with ClassNotFoundException, NoSuchMethodException or ClassCastException.
           Class cls = Class.forName(pack + ".SSLContext");
           Class params[] = new Class[2];
           params[0] = Class.forName("java.lang.String");
           params[1] = Class.forName("java.lang.String");
           Method getI = cls.getMethod("getInstance", params);

           Object args[] = new Object[2];
           args[0] = protocol;
           // Passes the name of the provider actually chosen, which is SunJSSE after a fallback.
           args[1] = p.getName();

           // The target is ignored for a static method. Exceptions thrown by the wrapper arrive
           // wrapped in InvocationTargetException.
           sslc = (SSLContextItfc) getI.invoke(cls, args);
           return sslc;
     }

     /**
      * Returns the name of the protocol.
      * 
      * @return The protocol.
      *
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public String getProtocol()
     {
           return this.protocol;
     }
     
     /**
      * Returns the Provider that this SSLContext is associated with.
      * 
      * @return The provider used to create the SSLContext object.
      *
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public Provider getProvider()
     {
           return this.provider;
     }
     
     /**
      * Returns a (client) SSLSocketFactory object for this SSLContext.
      * 
      * @return SSLSocketFactory A (client) SSLSocketFactory object for this SSLContext.
      *
      * @see javax.net.ssl.SSLSocketFactory
      *
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public javax.net.ssl.SSLSocketFactory getSocketFactory()
                                                       throws NoSuchMethodException, Exception
     {
           // Delegates to the wrapper; per the class notes, call init first.
           return sslcontext.getSocketFactory();
     }

     /**
      * Returns a (server) SSLServerSocketFactory object for this SSLContext.
      * 
      * @return SSLServerSocketFactory A (server) SSLServerSocketFactory object for this
      *         SSLContext.
      * 
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public javax.net.ssl.SSLServerSocketFactory getServerSocketFactory()
                                                          throws NoSuchMethodException, Exception
     {
           return sslcontext.getServerSocketFactory();
     }

     /**
      * Initializes the context.
      *
      * @see com.melrolio.net.ssl.SSLContextItfc
      */
     public void init(KeyManager[] keyManager, TrustManager[] trustManagerA, SecureRandom secureRandom)
                                          throws NoSuchMethodException, ClassNotFoundException, Exception
     {
           // The arrays and random source go to the wrapper unchanged; nulls are passed through as
           // given.
           sslcontext.init(keyManager, trustManagerA, secureRandom);
     }

     private Provider provider = null;
     private String protocol = null;
     private SSLContextItfc sslcontext = null;
}
