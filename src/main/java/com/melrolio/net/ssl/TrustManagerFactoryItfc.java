package com.melrolio.net.ssl;

import java.security.KeyStore;
import java.security.Provider;

/**
 *
 * Supports the TrustManagerFactory interface.
 *
 */
public interface TrustManagerFactoryItfc
{
     /**
      *
      * Returns the algorithm name of this TrustManagerFactory object.
      * This is the same name that was specified in one of the getInstance
      * calls that created the TrustManagerFactory object.
      *
      */
     public String getAlgorithm();

     /**
      *
      * Returns the provider of this trust manager factory object
      *
      */
     public Provider getProvider();

     /**
      *
      * Acquire an array of trust managers for this factory.
      *
      */
     public TrustManager[] getTrustManagers() throws Exception;

     /**
      *
      * Initialize this factory with a source of certificate authorities.
      *
      */
     public void init(KeyStore ks) throws Exception;

}
