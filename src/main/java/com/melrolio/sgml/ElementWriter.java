/*
 * Abstract NonterminalWriter for SGML elements that stores a DTD and a validation setpoint for
 * subclasses. DocumentInstanceWriter.setValidationSetpoint forwards its setpoint here when its
 * writer is an ElementWriter.
 */
package com.melrolio.sgml;

import com.melrolio.util.Condition;
import com.melrolio.util.gpf.NonterminalWriter;

public abstract class ElementWriter extends NonterminalWriter
{
    public void setDtd( PrimordialDtd dtd )
    {
	this.dtd = dtd;
    }

    public PrimordialDtd getDtd()
    {
	return dtd;
    }
	
   public void setValidationSetpoint( Condition.Severity validationSetpoint )
   {
	this.validationSetpoint = validationSetpoint;
   }

   public Condition.Severity getValidationSetpoint()
   {
	return validationSetpoint;
   }

   private Condition.Severity validationSetpoint = null;
   private PrimordialDtd dtd;
}
