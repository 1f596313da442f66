/*
 * Abstract NonterminalReader for SGML elements, adding no members of its own.
 */
package com.melrolio.sgml;

import com.melrolio.util.gpf.NonterminalReader;

public abstract class ElementReader extends NonterminalReader
{
}
