package com.melrolio.env.syspropimpl;

import com.melrolio.env.InvalidInitStringException;

import java.io.Serializable;

/**
 * This class represents the initialization parameters for the
 * system-property-based naming context. This implementation uses
 * no parameters, so the initialization string is ignored.
 *
 * @see com.melrolio.env.NamingContextFactory
 **/

public class NamingContextParams
extends   com.melrolio.env.NamingContextParams
implements Serializable {

  public NamingContextParams ()
  throws InvalidInitStringException
  {
    super();
  }
  public NamingContextParams (String initializationString)
  throws InvalidInitStringException
  {
    super(initializationString);
  }

  /**
   * Empty because there are no parameters; nothing is written to the initialization string.
   */
  protected void mapFieldsToInitializationString ()
  {
  }

  /**
   * Any initialization string is accepted and ignored, so this never throws
   * InvalidInitStringException.
   */
  protected void mapInitializationStringToFields ()
  throws InvalidInitStringException
  {
  }
}
