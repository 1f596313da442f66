/*
 * Declares an element with an INVPOS child plus UNITSSTREET and UNITSUSER as long values and
 * REINVDIV as a BooleanType. This is the same shape as POSMF without the REINVCG accessors. Each
 * scalar is readable as a value or as its child element and settable by value through a chaining
 * setter.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface POSSTOCK extends Element
{

	   public INVPOS getINVPOS();

	   public POSSTOCK setINVPOS( INVPOS value );

	   public INVPOS createINVPOS();

	   /**
	    * A primitive long return cannot be null, so these getters give no null to mark a missing
	    * child.
	    */
	   public long getUNITSSTREET();

	   public long getUNITSUSER();

	   public BooleanType getREINVDIV();

	   public UNITSSTREET getUNITSSTREETElement();

	   public UNITSUSER getUNITSUSERElement();

	   public REINVDIV getREINVDIVElement();

	   public POSSTOCK setUNITSSTREET( long value );

	   public POSSTOCK setUNITSUSER( long value );

	   public POSSTOCK setREINVDIV( BooleanType value );

	   public NodeSet selectNodes( final String xpathExpression )
	      throws ParseException;

	   public void validate()
	      throws ValidationException;

	   public void recursivelyValidate()
	      throws ValidationException;

	   public void validate( ErrorHandler errorHandler );

	   public void recursivelyValidate( ErrorHandler errorHandler );

	   public int getLineNumber();

	   public int getColumnNumber();

	   public Node cloneNode( boolean deep )
	      throws CloneNotSupportedException;

	   public POSSTOCK deepClone();
	   public POSSTOCK shallowClone();

}
