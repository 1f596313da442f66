/*
 * Wraps a core XPath evaluator so expressions can be run against sdom2 nodes, given as strings,
 * parsed Expression trees or CompiledExpression objects. String input is parsed by
 * ExpressionParser, compiled by an ExpressionCompiler built on the instance's function library,
 * then handed to the core evaluator, whose ExpressionObject result is turned into a NodeSet,
 * String, Double or Boolean. Every instance shares one static NodeSelector and one static
 * StandardFunctionLibrary; the constructors differ only in the function library and variable
 * bindings given to the core evaluator.
 */
package com.melrolio.xpath.sdom2;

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

public class Evaluator implements com.melrolio.xpath.XPathEvaluator {

    /**
     * Core evaluator that does the work; it is built with the shared selector, the chosen function
     * library and the bindings, which may be null.
     */
    private com.melrolio.xpath.Evaluator evaluator;
    /**
     * Library handed to every ExpressionCompiler this instance builds, so compile-time function
     * lookup uses the same library the core evaluator was given.
     */
    private FunctionLibrary functionLibrary;

    /**
     * Static, so one library is shared by all instances that do not pass their own.
     */
    private static StandardFunctionLibrary standardFunctionLibrary = new StandardFunctionLibrary();
    /**
     * One selector serves all instances; NodeSelector has no fields, so sharing it carries no
     * state between evaluations.
     */
    private static NodeSelector selector = new NodeSelector();

    public Evaluator() {
        // No variable bindings: null is passed to the core evaluator.
        evaluator = new com.melrolio.xpath.Evaluator(selector, standardFunctionLibrary, null);
        functionLibrary = standardFunctionLibrary;
    }

    public Evaluator(VariableBindings variableBindings) {
        evaluator = new com.melrolio.xpath.Evaluator(selector, standardFunctionLibrary, variableBindings);
        functionLibrary = standardFunctionLibrary;
    }

    public Evaluator(FunctionLibrary functionLibrary, VariableBindings variableBindings) {
        // Both the core evaluator and later compilations use the supplied library, keeping them in
        // step.
        evaluator = new com.melrolio.xpath.Evaluator(selector, functionLibrary, variableBindings);
        this.functionLibrary = functionLibrary;
    }

    public NodeSet selectNodes(ElementGroup context, CompiledExpression expression) {
        ExpressionObject input = new ExpressionObject(context, 0, 0);

        return evaluator.selectNodes(expression, context);
    }

    /**
     * Compiles on every call with a new compiler; a caller running the same expression often can
     * compile once with compileExpression and use the CompiledExpression overload.
     */
    public NodeSet selectNodes(ElementGroup context, Expression expression) {
        ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
        return selectNodes(context, compiler.compile(expression));
    }

    public CompiledExpression compileExpression(String expression) throws ParseException {
        ExpressionParser parser = new ExpressionParser(expression);
        // parse() must run before getExpression(), which reads the tree that parse builds.
        parser.parse();

        ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);

        return compiler.compile(parser.getExpression());
    }

    public CompiledExpression compileExpression(Expression expression) throws ParseException {
        ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);

        return compiler.compile(expression);
    }

    public NodeSet selectNodes(ElementGroup context, String expression) throws ParseException {
        ExpressionParser parser = new ExpressionParser(expression);
        parser.parse();
        // Delegates to the Expression overload, which compiles, so each call parses and compiles
        // anew.
        return selectNodes(context, parser.getExpression());
    }

    /**
     * Selects from any node as context, e.g. an attribute or a data element.
     */
    public NodeSet selectNodes(Node context, String expression) throws ParseException {
        // Passes the string straight to the core evaluator rather than parsing it here.
        return evaluator.selectNodes(expression, context);
    }

    private ExpressionObject evaluate(ExpressionObject context, CompiledExpression expression) {
        // Shared by the three public evaluate overloads; the third argument is always null here.
        return evaluator.evaluate(context, expression, null);
    }

    public static void main(String[] args) throws ParseException {
        Evaluator evaluator = new Evaluator();
        // Evaluates the first command-line argument with a null context and prints the result's
        // string form to stderr; with no argument, args[0] throws ArrayIndexOutOfBoundsException.
        System.err.println(evaluator.evaluate(null, args[0]).toString());
    }

    public Object evaluate(Node context, String expression) throws ParseException {
        ExpressionParser parser = new ExpressionParser(expression);
        parser.parse();
        ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);

        ExpressionObject expressionObject = evaluate(new ExpressionObject(context, 0, 0), compiler.compile(parser.getExpression()));

        // Maps result types to Java objects: NODE_SET gives a NodeSet, LITERAL a String, NUMBER a
        // boxed Double and BOOLEAN a Boolean. Any other type is reported on stderr and the method
        // returns null.
        switch (expressionObject.type) {
        case ExpressionObject.NODE_SET:
            return expressionObject.nodeSet;
        case ExpressionObject.LITERAL:
            return expressionObject.literal;
        case ExpressionObject.NUMBER:
            return new Double(expressionObject.number);
        case ExpressionObject.BOOLEAN:
            // Compared by identity: only the shared TRUE instance maps to Boolean.TRUE, and any
            // other BOOLEAN result maps to Boolean.FALSE.
            if (expressionObject == ExpressionObject.TRUE) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        default:
            System.err.println("Unexpected result type: " + expressionObject.type);
            break;
        }
        return null;
    }

    public Object evaluate(Node context, Expression expression) {
        ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);

        ExpressionObject expressionObject = evaluate(new ExpressionObject(context, 0, 0), compiler.compile(expression));

        // Same type mapping as the String overload.
        switch (expressionObject.type) {
        case ExpressionObject.NODE_SET:
            return expressionObject.nodeSet;
        case ExpressionObject.LITERAL:
            return expressionObject.literal;
        case ExpressionObject.NUMBER:
            return new Double(expressionObject.number);
        case ExpressionObject.BOOLEAN:
            if (expressionObject == ExpressionObject.TRUE) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        default:
            System.err.println("Unexpected result type: " + expressionObject.type);
            break;
        }
        return null;
    }

    public Object evaluate(Node context, CompiledExpression compiledExpression) {
        // Evaluates an already compiled expression, so no parse or compile cost is paid per call.
        ExpressionObject expressionObject = evaluate(new ExpressionObject(context, 0, 0), compiledExpression);

        switch (expressionObject.type) {
        case ExpressionObject.NODE_SET:
            return expressionObject.nodeSet;
        case ExpressionObject.LITERAL:
            return expressionObject.literal;
        case ExpressionObject.NUMBER:
            return new Double(expressionObject.number);
        case ExpressionObject.BOOLEAN:
            if (expressionObject == ExpressionObject.TRUE) {
                return Boolean.TRUE;
            } else {
                return Boolean.FALSE;
            }
        default:
            System.err.println("Unexpected result type: " + expressionObject.type);
            break;
        }
        return null;
    }

}
