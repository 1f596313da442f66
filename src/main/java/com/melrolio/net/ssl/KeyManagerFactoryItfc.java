package com.melrolio.net.ssl;

import java.security.KeyStore;
import java.security.Provider;

/**
 *
 * Supports the KeyManagerFactory interface.
 *
 */
public interface KeyManagerFactoryItfc
{
     /**
      *
      * Returns the algorithm name of this KeyManagerFactory object.
      * This is the same name that was specified in one of the getInstance
      * calls that created the KeyManagerFactory object.
      *
      */
     public String getAlgorithm();

     /**
      *
      * Returns the provider of this key manager factory object
      *
      * @see com.melrolio.net.ssl.KeyManagerFactoryItfc
      *
      */
     public Provider getProvider();

     /**
      *
      * Acquire an array of key managers for this factory.
      *
      * @see com.melrolio.net.ssl.KeyManagerItfc
      *
      */
     public KeyManager[] getKeyManagers() throws Exception;

     /**
      *
      * Initialize this factory.
      *
      * @see com.melrolio.net.ssl.KeyManagerFactoryItfc
      *
      */
     public void init(KeyStore ks, char[] password) throws Exception;

}
