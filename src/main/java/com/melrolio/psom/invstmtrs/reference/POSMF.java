/*
 * Declares an element with an INVPOS child and four scalar children: UNITSSTREET and UNITSUSER as
 * long, REINVDIV and REINVCG as BooleanType. Each scalar is read either as its value or, through
 * an Element getter, as the child element. Each is set only by value, through a setter that
 * returns POSMF.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface POSMF extends Element
{

	   public INVPOS getINVPOS();

	   public POSMF setINVPOS( INVPOS value );

	   public INVPOS createINVPOS();

	   /**
	    * These getters return primitive long, so they cannot signal an absent child with null.
	    */
	   public long getUNITSSTREET();

	   public long getUNITSUSER();

	   public BooleanType getREINVDIV();

	   public BooleanType getREINVCG();

	   public UNITSSTREET getUNITSSTREETElement();

	   public UNITSUSER getUNITSUSERElement();

	   public REINVDIV getREINVDIVElement();

	   public REINVCG getREINVCGElement();

	   /**
	    * The setters take values, not elements, so this interface offers no way to attach a
	    * prebuilt UNITSSTREET or UNITSUSER element.
	    */
	   public POSMF setUNITSSTREET( long value );

	   public POSMF setUNITSUSER( long value );

	   public POSMF setREINVDIV( BooleanType value );

	   public POSMF setREINVCG( BooleanType value );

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

	   public POSMF deepClone();
	   public POSMF shallowClone();

}
