/*
 * Declares a group that exposes five position element types, POSMF, POSSTOCK, POSDEBT, POSOPT and
 * POSOTHER. Each has a getter, a setter that returns Position for chaining, and a create method of
 * that type.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface Position extends ElementGroup
{

	   public POSMF getPOSMF();
	   public POSSTOCK getPOSSTOCK();
	   public POSDEBT getPOSDEBT();
	   public POSOPT getPOSOPT();
	   public POSOTHER getPOSOTHER();

	   public Position setPOSMF( POSMF value );

	   public Position setPOSSTOCK( POSSTOCK value );

	   public Position setPOSDEBT( POSDEBT value );

	   public Position setPOSOPT( POSOPT value );

	   public Position setPOSOTHER( POSOTHER value );

	   public POSMF createPOSMF();

	   public POSSTOCK createPOSSTOCK();

	   public POSDEBT createPOSDEBT();

	   public POSOPT createPOSOPT();

	   public POSOTHER createPOSOTHER();

	   /**
	    * Evaluating the expression may throw the checked ParseException.
	    */
	   public NodeSet selectNodes( final String xpathExpression )
	      throws ParseException;

}
