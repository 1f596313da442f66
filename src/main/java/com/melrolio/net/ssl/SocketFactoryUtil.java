package com.melrolio.net.ssl;

import com.melrolio.security.KeyStoreUtil;
import com.melrolio.security.SecurityDirsUtil;

import java.security.KeyStore;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Builds client and server SSL socket factories from a SocketFactoryProperties.
 * <P>
 * The key material is the identity named by the properties' id name, read from
 * the ids directory of the security directory (see SecurityDirsUtil); without an
 * id name, the key store named by the javax.net.ssl.keyStore system properties
 * is used (see KeyStoreUtil), and without that no key material is given.
 * <P>
 * The trust material is the trust store named by the properties' trust name, read
 * from the trusts directory of the security directory; without a trust name, the
 * trust store named by the javax.net.ssl.trustStore system properties, and without
 * that the provider's default trust.
 * <P>
 * The context, key manager and trust manager come from the provider, protocol and
 * manager types of the properties, through the SSLContext, KeyManagerFactory and
 * TrustManagerFactory of this package.
 */
public class SocketFactoryUtil
{

     public SocketFactoryUtil()
     {
     }

     /**
      * Returns a (client) SSLSocketFactory set up from the given properties.
      */
     public static synchronized SSLSocketFactory getSSLSocketFactory(SocketFactoryProperties properties)
                                                                      throws Exception
     {
           return createSSLContext(properties).getSocketFactory();
     }

     /**
      * Returns a (server) SSLServerSocketFactory set up from the given properties.
      */
     public static synchronized SSLServerSocketFactory getSSLServerSocketFactory(SocketFactoryProperties properties)
                                                                      throws Exception
     {
           return createSSLContext(properties).getServerSocketFactory();
     }

     /**
      * The callers build a context and take its factory under one lock.
      */
     private static SSLContext createSSLContext(SocketFactoryProperties properties)
                                                                      throws Exception
     {
           KeyManager[] keyManagers = null;
           TrustManager[] trustManagers = null;

           SecurityDirsUtil dirs = null;

           // Key material
           KeyStore keyStore = null;
           String keyPassword = null;
           if (isSet(properties.getIdName()))
           {
                 dirs = new SecurityDirsUtil();
                 keyStore = dirs.getId(properties.getIdName(), properties.getKeyStoreType());
                 keyPassword = dirs.getKeyStorePassword();
           }
           else
           {
                 KeyStoreUtil keyStoreUtil = new KeyStoreUtil();
                 keyStore = keyStoreUtil.getDefaultKeyStore();
                 keyPassword = keyStoreUtil.getKeyStorePassword();
           }

           if (keyStore != null)
           {
                 KeyManagerFactory kmf = KeyManagerFactory.getInstance(properties.getKeyManagerType(),
                                                                       properties.getSecurityProvider());
                 kmf.init(keyStore, keyPassword.toCharArray());
                 keyManagers = kmf.getKeyManagers();
           }

           // Trust material
           KeyStore trustStore = null;
           if (isSet(properties.getTrustName()))
           {
                 if (dirs == null)
                       dirs = new SecurityDirsUtil();
                 trustStore = dirs.getTrustStore(properties.getTrustName(), properties.getTrustStoreType());
           }
           else
           {
                 trustStore = new KeyStoreUtil().getDefaultTrustStore();
           }

           if (trustStore != null)
           {
                 TrustManagerFactory tmf = TrustManagerFactory.getInstance(properties.getTrustManagerType(),
                                                                           properties.getSecurityProvider());
                 tmf.init(trustStore);
                 trustManagers = tmf.getTrustManagers();
           }

           SSLContext sslContext = SSLContext.getInstance(properties.getSecurityProtocol(),
                                                          properties.getSecurityProvider());
           sslContext.init(keyManagers, trustManagers, null);
           return sslContext;
     }

     private static boolean isSet(String name)
     {
           return name != null && name.length() > 0;
     }
}
