package com.melrolio.net.ssl;

import java.security.Provider;
import java.security.SecureRandom;

import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSocketFactory;

/**
 * Defines the SSLContext interface.
 * 
 * @see javax.net.ssl.SSLContext
 */
public interface SSLContextItfc
{
   /**
    * Returns the protocol of this SSLContext object.
    * 
    * @return The protocol that this SSLContext object implements.
    * 
    * @see javax.net.ssl.SSLContext
    */
   public String getProtocol();

   /**
    * Returns the Provider that this SSLContext object is from.
    * 
    * @return Provider from which this SSLContext object was created.
    * 
    * @see javax.net.ssl.SSLContext
    */
   public java.security.Provider getProvider();

   /**
    * Returns a (client) SSLSocketFactory object for this SSLContext object.
    * 
    * @return (client) SSLSocketFactory object for this SSLContext object.
    * 
    * @see javax.net.ssl.SSLContext
    */
   public javax.net.ssl.SSLSocketFactory getSocketFactory() throws Exception;

   /**
    * Returns a (server) SSLServerSocketFactory object for this SSLContext
    * object.
    * 
    * @return SSLServerSocketFactory object for this SSLContext object.
    * 
    * @see javax.net.ssl.SSLContext
    */
   public javax.net.ssl.SSLServerSocketFactory getServerSocketFactory() throws Exception;

   /**
    * Initializes this SSLContext with the given parameters.
    * 
    * @see javax.net.ssl.SSLContext
    */
   public void init(KeyManager[] km, TrustManager[] tm, java.security.SecureRandom random)
         throws Exception;

}
