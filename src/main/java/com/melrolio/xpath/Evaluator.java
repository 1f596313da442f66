/*
 * Evaluates compiled XPath postfix lists against a context node, with a NodeSelector for axis
 * traversal, a FunctionLibrary and VariableBindings. The string overload parses, the Expression
 * overload compiles, and both end in selectNodes(CompiledExpression), which runs the stack machine
 * in evaluate. evaluatePath builds the node set for one location step and applies its predicates
 * by calling evaluate again for each candidate node.
 */
package com.melrolio.xpath;

import java.text.ParseException;

public class Evaluator
{

	private NodeSelector selector;

	private FunctionLibrary functionLibrary;

	private VariableBindings variableBindings;

	private ExpressionFunction booleanFunction;

	public Evaluator(NodeSelector selector, FunctionLibrary funcLib, VariableBindings vb)
	{
		this.selector = selector;
		functionLibrary = funcLib;
		variableBindings = vb;
	}

	public NodeSet selectNodes(CompiledExpression ce, Object contextNode)
	{

		// Passing a null stack makes evaluate start a fresh one and evaluate a leading path
		// against contextNode.
		ExpressionObject eo = evaluate(
			new ExpressionObject(contextNode, 0, 0),
			ce,
			null);

		// A result of any other type is reported on stderr and the caller gets null.
		if( eo.type == ExpressionObject.NODE_SET )
		{
			return eo.nodeSet;  
		}
		else
		{
		   System.err.println("result is not a node set");
		}
		return null;
	}

	public NodeSet selectNodes(Expression expression, Object contextNode)
	{
		// Compiles afresh on every call, using this evaluator's function library.
		ExpressionCompiler expr = new ExpressionCompiler(functionLibrary);
		CompiledExpression ce = expr.compile(expression);
		return selectNodes(ce, contextNode);
	}

	public NodeSet selectNodes( String expressionAsString, Object contextNode )
		throws ParseException
	{
		// A ParseException from parse propagates to the caller before any compiling is done.
		ExpressionParser expParser = new ExpressionParser(expressionAsString);
		expParser.parse();
		return selectNodes(expParser.getExpression(), contextNode);
	}

	/**
	 * A null stack marks a top-level run: a new stack of capacity 100 is made, and a leading PATH
	 * token becomes a node set built from contextObject.contextNode. Nested expressions and
	 * predicates also pass null, so each of them gets its own stack. The object left on top of the
	 * stack is the result.
	 */
	public ExpressionObject evaluate(ExpressionObject contextObject, CompiledExpression ce, ExpressionObject.Stack stack)
	{
		ExpressionObject.List.Iterator iterator = ce.getIterator();

		if (stack == null)
		{
			stack = new ExpressionObject.Stack(100);
			ExpressionObject firstObj = ce.postfixList.first();
			// a leading location path is evaluated against the context node
			if ( firstObj.type == ExpressionObject.PATH )
			{
				NodeSet nodeSet = new NodeSet();
				evaluatePath(firstObj, contextObject.contextNode, nodeSet);
				stack.push( new ExpressionObject( nodeSet ) );
				iterator.next(); // increment postfix pointer take the first.
			}
		}

		while(iterator.hasNext())
		{
			ExpressionObject curToken = iterator.next();

			switch(curToken.type)
			{
				// Tokens of these types go onto the stack unchanged; a PATH that does not
				// lead is not evaluated here.
				case ExpressionObject.PATH:
				case ExpressionObject.BOOLEAN:
				case ExpressionObject.NUMBER:
				case ExpressionObject.LITERAL:
					stack.push(curToken);

					break;

				// A nested compiled expression runs with the same context on its own stack, and
				// only its final value is pushed here.
				case ExpressionObject.COMPILED_EXPRESSION:
					ExpressionObject eo = evaluate(contextObject, curToken.compiledExpression, null );
					stack.push(eo);
					break;

				case ExpressionObject.EXPRESSION:
					throw new UnsupportedOperationException(
						new StringBuffer().
							append( "Internal error: Uncompiled expression: " ).
							append( curToken.toString() ).
							toString()
					);

				case ExpressionObject.VARIABLE_REFERENCE:
					
					// A variable with no binding stops the evaluation with an exception rather
					// than pushing a null.
					ExpressionObject variable =  variableBindings.getVariable(curToken.literal);
					if (variable != null)
						stack.push(variable);
					else
						throw new UnsupportedOperationException(
							new StringBuffer().
								append("No object is bound to the variable, ").
								append(curToken.literal).
								toString()
						);
					break;

				case ExpressionObject.FUNCTION:

					// With zero parameters params stays null, and the function receives null.
					ExpressionObject params[] = null;

					if (curToken.functionParameterCount > 0)
						params = new ExpressionObject[curToken.functionParameterCount];

					// Pops from last to first so argument order is kept: for postfix "a b f", b
					// goes into params[1] and a into params[0]; a null pop is reported as too few
					// parameters.
					for (int ix = curToken.functionParameterCount - 1; ix >= 0; ix--)
					{
						ExpressionObject paramObject = stack.pop();
						if (paramObject == null)
						{
							throw new UnsupportedOperationException(
								new StringBuffer().
									append( "To few parameters for function: ").
									append( curToken.toString() ).
									toString()
							);
						}
						else // place new "paramObject" into "params" array in order
							params[ix] = paramObject;
					}
					
					// evaluate the function and put output in stack
					stack.push( curToken.function.evaluate(contextObject, params, this) );

					break;
				case ExpressionObject.OPERATOR:
				{
					// NOOP is accepted and does nothing; any other code throws.
					switch(curToken.op)
					{
						case Operator.NOOP:
							break;

						default:
							throw new UnsupportedOperationException("Unknown/Unhandled operator");
					}
				}
			}

		}

		return stack.pop();

	}

	/**
	 * A name test starting with '*' is passed on as null, which means any name. An absolute path
	 * starts from the selector's root of contextNode, and a TEXT node type ignores the name test.
	 * The method returns the element the step started from.
	 */
	public Object evaluatePath(ExpressionObject location, Object contextNode, NodeSet result)
	{
		String ts = null;
		boolean getText = false;

		ts = location.expression.nameTest;

		if ((ts != null) && (ts.charAt(0) == '*'))
		{
			ts = null;
		}

		if (location.expression.nodeType == NodeType.NODE)
		{
			getText = true;
		}

		Object rootElement = contextNode;

		if (location.expression.isAbsolute)
		{
			rootElement = selector.getRootElement(contextNode);
		}

		NodeSet tempNodeSet;

		if (location.expression.nodeType == NodeType.TEXT)
		{
			tempNodeSet = selector.selectTextNodesForAxis(location.expression.axis, rootElement);
		}
		else
		{
			tempNodeSet = selector.selectNodesForAxis(
				location.expression.axis,
				rootElement,
				ts,
				getText);
		}

		Axis.isReverse(location.expression.axis);

		if ((location.predicateExpressions != null)
			&& (location.predicateExpressions.length > 0)
			&& (tempNodeSet.size() > 0))
		{
			for (int i = 0;
				i < location.predicateExpressions.length;
				i++)
			{
				//evaluate predicate[i] against tempNodeSet
				CompiledPredicate predicate = location.predicateExpressions[i];
				// Each predicate adds its matches to result on its own, so several predicates form
				// a union, with contains keeping out duplicates.
				if (predicate.index != -1)
				{
					// Positions are 1-based: [2] over five candidates adds tempNodeSet.get(1), and
					// [0] or [6] adds nothing.
					if (predicate.index < 1 || predicate.index > tempNodeSet.size())
						continue;
					Object obj = tempNodeSet.get(predicate.index-1);
					if (!result.contains(obj))
						result.add(obj);
				}
				else
				{
					// One context object is reused for every candidate; its position is set to k+1
					// and its size is the candidate count.
					ExpressionObject testNode =
						new ExpressionObject(null,0,tempNodeSet.size());
					int tempNodeSize = tempNodeSet.size();
					for (int k = 0; k < tempNodeSize; k++)
					{
						testNode.contextNode = tempNodeSet.get(k);
						testNode.position = (k+1);

						ExpressionObject eo =
							evaluate(
								testNode,
								predicate.predicateExpression,
								null );

						// Compared by identity with the shared TRUE constant, so only that
						// instance counts as true here.
						if (eo == ExpressionObject.TRUE)
						{
							if (!result.contains(testNode.contextNode) )
								result.add(testNode.contextNode);
						}
						// a number selects by position
						else if (eo.type == ExpressionObject.NUMBER)
						{
							// The number picks a candidate by position, not the current node: a
							// predicate giving 3 adds the third candidate on every pass, and
							// deduplication keeps it once.
							int intVal = (int)eo.number;
							if (intVal < 1 || intVal > tempNodeSize)
								continue;
							Object obj = tempNodeSet.get( intVal - 1 );
							if (!result.contains(obj))
								result.add(obj);
						}
						else if (eo == ExpressionObject.FALSE)
						{
							continue;
						}
						else
						{
							// Results of other types are converted with the function library's
							// boolean rule before the same test.
							eo = functionLibrary.toBoolean(eo);
							if (eo == ExpressionObject.TRUE)
							{
								if (!result.contains( testNode.contextNode ))
									result.add( testNode.contextNode );
							}

						}

					}

				}
			}

		}
		else // no predicate
		{
			// Reached also when predicates exist but no candidate was found, in which case nothing
			// is added; here nodes are added without any duplicate check.
			int tempNodeSize = tempNodeSet.size();

			for (int k = 0; k < tempNodeSize; k++)
			{
				result.add( tempNodeSet.get(k) );
			}
		}

		return rootElement;
	}

}
