/*
 * Unchecked exception thrown when no provider offers a requested protocol or algorithm.
 */
package com.melrolio.net.ssl;

/**
 * Protocol not supported exception.
 */
public class ProtocolNotSupportedException extends RuntimeException
{
   public ProtocolNotSupportedException(String message)
   {
      super(message);
   }
}
