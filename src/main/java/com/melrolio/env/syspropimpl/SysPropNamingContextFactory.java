/*
 * Creates system-property naming contexts, passing itself as the instantiating factory and
 * forwarding the name, type name and init string unchanged; the init string is accepted, but its
 * params class reads nothing from it.
 */
package com.melrolio.env.syspropimpl;

import com.melrolio.env.InvalidInitStringException;
import com.melrolio.env.NamingContextFactory;

public class SysPropNamingContextFactory
extends   NamingContextFactory
{
  public com.melrolio.env.NamingContext createNamingContext (String name, String typeName, String initializationString)
  throws InvalidInitStringException {return new NamingContext(name, typeName, initializationString, this);}
  public String toString              ()                                                            {return "Factory for system-property-based implementation objects for naming contexts";}
  public String getNamingContextInitStringHelp ()                                                   {return "This implementation does not use the initialization string";}
}
