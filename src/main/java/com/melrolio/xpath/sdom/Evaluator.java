package com.melrolio.xpath.sdom;

import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.CompiledExpression;
import com.melrolio.xpath.Expression;
import com.melrolio.xpath.ExpressionCompiler;
import com.melrolio.xpath.ExpressionObject;
import com.melrolio.xpath.ExpressionParser;
import com.melrolio.xpath.FunctionLibrary;
import com.melrolio.xpath.NodeSet;
import com.melrolio.xpath.VariableBindings;

import java.text.ParseException;

/**
 * Class that intializes the base Evaluator with an SDOM NodeSelector and a function
 * library. Also provides convenience methods for selecting nodes and evaluating
 * expressions given as strings, parsed expressions or compiled expressions.
 *
 */
public class Evaluator {
	
	/**
	 * Static and shared by every Evaluator; the first two constructors all use this one library
	 * instance.
	 */
	private static StandardFunctionLibrary standardFunctionLibrary = new StandardFunctionLibrary();
	
	/**
	 * One selector instance is shared by all Evaluators.
	 */
	private static NodeSelector selector = new NodeSelector();

	/**
	 * Creates a new Evaluator with a StandardFunctionLibrary and no VariableBindings
	 *
	 */
	public Evaluator() {
		evaluator = new com.melrolio.xpath.Evaluator(selector,standardFunctionLibrary,null);
		this.functionLibrary = standardFunctionLibrary;
	}
	/**
	 * Creates a new Evaluator with a StandardFunctionLibrary and VariableBindings
	 *
	 */
	public Evaluator(VariableBindings variableBindings) {
		evaluator = new com.melrolio.xpath.Evaluator(selector,standardFunctionLibrary,variableBindings);
		this.functionLibrary = standardFunctionLibrary;
	}
	/**
	 * Creates a new Evaluator with a FunctionLibrary and VariableBindings
	 *
	 */
	public Evaluator(FunctionLibrary functionLibrary,VariableBindings variableBindings) {
		evaluator = new com.melrolio.xpath.Evaluator(selector,functionLibrary,variableBindings);
		this.functionLibrary = functionLibrary;
	}


  /** 
   * Selects the nodes of a compiled expression relative to the given element group.
   * @param currentGroup the current element group
   * @param expression the expression
   * @return a NodeSet of selected nodes
   */
  public com.melrolio.xpath.NodeSet selectNodes(ElementGroup currentGroup,CompiledExpression expression) {
		new ExpressionObject(currentGroup, 0,0);
		return(evaluator.selectNodes(expression, currentGroup));
  } // selectNodes()

  /**
   * Convenience method to select the SDOM nodes from an expression that
   * must evaluate to a Nodeset
   * @param currentGroup the current element group
   * @param expression the expression
   * @return a NodeSet of selected nodes
   */
  public com.melrolio.xpath.NodeSet selectNodes(ElementGroup currentGroup,Expression expression) {
	// Compilation resolves functions against this instance's library, which may differ from the
	// standard one.
	ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
	CompiledExpression compiledExpression = compiler.compile(expression);
    return selectNodes(currentGroup,compiledExpression);
  } // selectNodes()
  public CompiledExpression compileExpression(String expression)
		 throws ParseException {
		  ExpressionParser xpathParser = new ExpressionParser(expression);
		  // parse() must run before getExpression(); a syntax error surfaces here as
		  // ParseException.
		  xpathParser.parse();
		  return compileExpression(xpathParser.getExpression());
  }
  public CompiledExpression compileExpression(Expression expression)
		 throws ParseException {
		  ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
		  return(compiler.compile(expression));
  }
    
  /**
   * Parses and compiles on every call; for repeated use, compile once with compileExpression and
   * pass the CompiledExpression.
   */
  public NodeSet selectNodes(ElementGroup currentGroup,String expression) throws ParseException {
    ExpressionParser xpathParser = new ExpressionParser(expression);
    xpathParser.parse();
    return selectNodes(currentGroup,xpathParser.getExpression());
  } // selectNodes()

  private ExpressionObject evaluate(ExpressionObject evaluationContext,CompiledExpression compiledExpression) {
	return(evaluator.evaluate(evaluationContext, compiledExpression,null));
  }

  // Result types: 0 node set, 8 boolean, 9 number, 10 literal
  public Object evaluate(Node currentNode,String expression) throws ParseException {
    ExpressionParser xpathParser = new ExpressionParser(expression);
    xpathParser.parse();
    ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
    CompiledExpression compiledExpression = compiler.compile(xpathParser.getExpression());
    ExpressionObject object = evaluate(new ExpressionObject(currentNode, 0,0),compiledExpression);
    // A boolean result maps to Boolean.TRUE only when it is the shared ExpressionObject.TRUE
    // instance; any other boolean object becomes Boolean.FALSE.
    switch (object.type) {
    	case ExpressionObject.NODE_SET: return object.nodeSet;
    	case ExpressionObject.BOOLEAN: return object == ExpressionObject.TRUE ? Boolean.TRUE : Boolean.FALSE;
    	case ExpressionObject.NUMBER: return new Double(object.number);
    	case ExpressionObject.LITERAL: return object.literal;
    	// An unknown result type is reported on standard error, and the method then returns null.
    	default:System.err.println("Unexpected result type: "+object.type);
    }
    return null;
  }
  /**
   * Skips parsing, so unlike the String overload it declares no ParseException.
   */
  public Object evaluate(Node currentNode,Expression expression) {
    ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
    CompiledExpression compiledExpression = compiler.compile(expression);
    ExpressionObject object = evaluate(new ExpressionObject(currentNode, 0,0),compiledExpression);
    switch (object.type) {
	case ExpressionObject.NODE_SET: return object.nodeSet;
	case ExpressionObject.BOOLEAN: return object == ExpressionObject.TRUE ? Boolean.TRUE : Boolean.FALSE;
	case ExpressionObject.NUMBER: return new Double(object.number);
	case ExpressionObject.LITERAL: return object.literal;
	default:System.err.println("Unexpected result type: "+object.type);
}
return null;
  }
  /**
   * Reuses a compiled expression, so nothing is parsed or compiled on this call.
   */
  public Object evaluate(Node currentNode,CompiledExpression compiledExpression) {
	ExpressionObject object = evaluate(new ExpressionObject(currentNode, 0,0),compiledExpression);
	switch (object.type) {
		case ExpressionObject.NODE_SET: return object.nodeSet;
		case ExpressionObject.BOOLEAN: return object == ExpressionObject.TRUE ? Boolean.TRUE : Boolean.FALSE;
		case ExpressionObject.NUMBER: return new Double(object.number);
		case ExpressionObject.LITERAL: return object.literal;
		default:System.err.println("Unexpected result type: "+object.type);
	}
	return null;
  }
  private FunctionLibrary functionLibrary;
  private com.melrolio.xpath.Evaluator evaluator;

}
