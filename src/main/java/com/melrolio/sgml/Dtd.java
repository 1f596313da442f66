/*
 * Abstract base for DTD types, adding no members beyond PrimordialDtd.
 */
package com.melrolio.sgml;

public abstract class Dtd implements PrimordialDtd
{
	
}
