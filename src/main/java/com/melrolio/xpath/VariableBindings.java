package com.melrolio.xpath;

/**
 * The interface for variable bindings used with an evaluator
 *
 */
public interface VariableBindings {
	/**
	 * Returns the ExpressionObject bound to the given variable name.
	 * @param name the name of the variable
	 * @return an ExpressionObject
	 */
	public ExpressionObject getVariable(String name);
}
