/*
 * Represents one predicate of a location step, either as a fixed 1-based position or as a compiled
 * expression. Evaluator.evaluatePath tests index against -1 to tell which form it holds.
 */
package com.melrolio.xpath;

public class CompiledPredicate
{
	public CompiledPredicate(int index)
	{
		this.index = index;  
	}

	public CompiledPredicate(CompiledExpression compiledExpression)
	{
		this.predicateExpression = compiledExpression;
	}

	/**
	 * -1 marks the expression form; the expression constructor leaves it at -1.
	 */
	public int index = -1;

	public CompiledExpression predicateExpression;

	public String toString()
	{
		if (index != -1)
		{
			return new StringBuffer().append("[").append(Integer.toString(index)).append("]").toString();
		}
		else
		{
			return new StringBuffer().append("[").append(predicateExpression.toString()).append("]").toString();
		}
	}

}
