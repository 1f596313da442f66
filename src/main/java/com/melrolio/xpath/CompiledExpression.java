/*
 * Holds a compiled expression as a postfix list of ExpressionObject tokens, which Evaluator walks
 * through getIterator. toString rewinds the shared list with reset before it prints the tokens.
 */
package com.melrolio.xpath;

public class CompiledExpression
{
	public ExpressionObject.List getPostfixList()
	{
		return postfixList;
	}

	public ExpressionObject.List.Iterator getIterator()
	{
		return postfixList.getIterator();
	}

	public void setPostfixList(ExpressionObject.List pl)
	{
		postfixList = pl;
	}

	ExpressionObject.List postfixList = null;

	public String toString()
	{
		StringBuffer buf = new StringBuffer();

		buf.append( "{ " );
		// With no list the result is an empty string, without the braces.
		if ( postfixList == null )
			return "";

		// reset moves the list's own cursor, which is the one hasNext and next advance.
		postfixList.reset();

		while ( postfixList.hasNext() )
		{
			buf.append( postfixList.next().toString() ).append( " " );      
		}

		buf.append( "}" );

		return buf.toString();
	}
}
