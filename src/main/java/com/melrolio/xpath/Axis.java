/*
 * Numbers the XPath axes as byte codes and keeps two public lookup maps that a static initializer
 * builds once. Codes above FORWARD_MAX mark reverse axes. The first map goes from an axis name to
 * its Byte code, and the second from the code's decimal string back to the name.
 * Expression.toString reads the second map to print a path's axis.
 */
package com.melrolio.xpath;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public abstract class Axis
{

/* Forward Axis */
static private final byte FORWARD_MAX = 8;

public static final byte CHILD = 0;
public static final byte DESCENDANT = 1;
public static final byte PARENT = 2;
public static final byte FOLLOWING_SIBLING = 3;
public static final byte FOLLOWING = 4;
public static final byte ATTRIBUTE = 5;
public static final byte NAMESPACE = 6;
public static final byte SELF = 7;
public static final byte DESCENDANT_OR_SELF = 8;

/* Reverse Axis */

public static final byte ANSCESTOR = 9;
public static final byte ANSCESTOR_OR_SELF = 10;
public static final byte PRECEDING = 11;
public static final byte PRECEDING_SIBLING = 12;


/**
 * Only codes 9 to 12 count as reverse: PRECEDING (11) gives true, while DESCENDANT_OR_SELF (8),
 * equal to FORWARD_MAX, gives false.
 */
static public boolean isReverse(byte axis)
{
	return (axis > FORWARD_MAX);
}

/**
 * Maps each axis name as written in an expression to its code boxed as a Byte.
 */
public static HashMap axisNameMap = new HashMap();
/**
 * Keyed by the code's decimal string, so ANSCESTOR_OR_SELF is found under "10" and maps to
 * "ancestor-or-self".
 */
public static HashMap axisStringMap = new HashMap();

static
{
	axisNameMap.put( "ancestor", new Byte( ANSCESTOR ) );
	axisNameMap.put( "ancestor-or-self", new Byte( ANSCESTOR_OR_SELF ) );
	axisNameMap.put( "attribute", new Byte( ATTRIBUTE ) );
	axisNameMap.put( "child", new Byte( CHILD ) );
	axisNameMap.put( "descendant", new Byte( DESCENDANT ) );
	axisNameMap.put( "descendant-or-self", new Byte( DESCENDANT_OR_SELF ) );
	axisNameMap.put( "following", new Byte( FOLLOWING ) );
	axisNameMap.put( "following-sibling", new Byte( FOLLOWING_SIBLING ) );
	axisNameMap.put( "namespace", new Byte( NAMESPACE ) );
	axisNameMap.put( "parent", new Byte( PARENT ) );
	axisNameMap.put( "preceding", new Byte( PRECEDING ) );
	axisNameMap.put( "preceding-sibling", new Byte( PRECEDING_SIBLING ) );
	axisNameMap.put( "self", new Byte( SELF ) );

	// Builds axisStringMap by inverting every entry of axisNameMap, so both maps always hold the
	// same thirteen axes.
	Set s = axisNameMap.entrySet();
	Iterator it = s.iterator();
	Map.Entry me;
	String axisName;
	Byte axisCode;

	while ( it.hasNext() )
	{
		me = (Map.Entry)it.next();
		axisName = me.getKey().toString();

		axisCode = (Byte)me.getValue();
		axisStringMap.put( axisCode.toString(), axisName );
	}

}

/**
 * Byte.toString gives the same decimal key that Byte.toString() produced in the initializer; a
 * code with no entry returns null.
 */
public static String toString(byte axisCode)
{
	return (String)axisStringMap.get(Byte.toString(axisCode));
}



}
