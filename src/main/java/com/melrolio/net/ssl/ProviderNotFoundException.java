/*
 * Unchecked exception thrown when a named security provider is not installed.
 */
package com.melrolio.net.ssl;

/**
 * Provider not found exception.
 */
public class ProviderNotFoundException extends RuntimeException
{
   public ProviderNotFoundException(String message)
   {
      super(message);
   }
}
