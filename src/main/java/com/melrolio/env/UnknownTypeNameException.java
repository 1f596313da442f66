package com.melrolio.env;

/**
 * This checked exception should be thrown when a type name specified in some
 * context does not correspond to a known type.
 **/

public class UnknownTypeNameException extends Exception
{
  /**
   * Creates an UnknownTypeNameException with empty detail message.
   **/
  public UnknownTypeNameException() {super();}

  /**
   * Creates an UnknownTypeNameException with the specified detail message.
   * @param errmsg the detail message.
   **/
  public UnknownTypeNameException(String errmsg) {super(errmsg);}
}
