package com.dralaria.ofx.status;

/**
 * Severity gives the OFX severity (INFO, WARN or ERROR) of a Dralaria Code.
 * It reads no resource, since Message calls it when a message lookup fails.
 *
 */
public final class Severity
{
  public static final String INFO = "INFO";

  public static final String ERROR = "ERROR";

  /**
   * Returns the severity of the given code. Code 0 is success; every other code, the
   * Dralaria Codes 30000-30999 included, is an error.
   *
   *@param code The code whose severity is requested.
   *@return INFO for 0, otherwise ERROR.
   */
  public static String getSeverity(int code)
  {
    return (code == 0) ? INFO : ERROR;
  }

  private Severity()
  {
  }
} // Severity class
