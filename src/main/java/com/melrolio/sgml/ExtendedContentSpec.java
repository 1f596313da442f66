/*
 * Wraps the jgl Array parse vector given at construction; getParseVector returns that same Array.
 */
package com.melrolio.sgml;

import COM.objectspace.jgl.Array;

public class ExtendedContentSpec
{
	ExtendedContentSpec( Array parseVector )
	{
		this.parseVector = parseVector;
	}
	
	Array getParseVector()
	{
		return parseVector;
	}
	
	Array parseVector;
}
