/*
 * Supplies the XPath core functions, the arithmetic, logical, path and comparison operators, and
 * one sdom-specific function to an expression evaluator working over sdom2 nodes. getFunction
 * resolves a name first in a static map of built-ins filled once at class load, then in an
 * optional per-instance map of caller-supplied functions, while getOperator indexes a static array
 * by operator code. Each built-in is a static nested ExpressionFunction whose evaluate receives
 * the current context object, the argument array and the Evaluator. Many of them pass their
 * arguments through evaluateIfPath, so PATH objects are run against the context node and become
 * node sets. Conversions are shared: text goes through the stringValue overloads, numbers through
 * NumberFunction.evaluate, truth values through BooleanFunction.evaluate, and the six comparisons
 * through EqualityOperators. Built-in function and operator objects are single shared instances,
 * so every library instance hands out the same objects.
 */
package com.melrolio.xpath.sdom2;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Namespace;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.Axis;
import com.melrolio.xpath.Evaluator;
import com.melrolio.xpath.ExpressionFunction;
import com.melrolio.xpath.ExpressionObject;
import com.melrolio.xpath.FunctionLibrary;
import com.melrolio.xpath.NodeSet;
import com.melrolio.xpath.Operator;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

public class StandardFunctionLibrary implements FunctionLibrary
{
    /**
     * Shared by every library instance and written only by the static initializer. Because
     * getFunction consults it before the custom map, a custom function registered under a built-in
     * name such as "count" is never returned.
     */
    private static HashMap functionMap = new HashMap ();
    /**
     * Starts as an empty map, so a library made with the no-argument constructor resolves only
     * built-in names. The other constructor replaces it with the caller's map itself. A null map
     * passed there makes getFunction throw NullPointerException for any name that is not built in.
     */
    private HashMap customFunctionMap = new HashMap ();
    private static ExpressionObject [] emptyParameters = new ExpressionObject [10];

    /**
     * One shared instance per built-in function, created when the class loads. None of these
     * classes has instance fields, so a single object can serve every call and every library
     * instance at once.
     */
    private static LastFunction instanceOfLastFunction                     = new LastFunction ();
    private static PositionFunction instanceOfPositionFunction             = new PositionFunction ();
    private static CountFunction instanceOfCountFunction                   = new CountFunction ();
    private static IDFunction instanceOfIDFunction                         = new IDFunction ();
    private static NamespaceURIFunction instanceOfNamespaceURIFunction     = new NamespaceURIFunction ();
    private static LocalNameFunction instanceOfLocalNameFunction           = new LocalNameFunction ();
    private static NameFunction instanceOfNameFunction                     = new NameFunction ();
    private static StringFunction instanceOfStringFunction                 = new StringFunction ();
    private static ConcatFunction instanceOfConcatFunction                 = new ConcatFunction ();
    private static StartsWithFunction instanceOfStartsWithFunction         = new StartsWithFunction ();
    private static ContainsFunction instanceOfContainsFunction             = new ContainsFunction ();
    private static SubstringBeforeFunction instanceOfSubstringBeforeFunction = new SubstringBeforeFunction();
    private static SubstringAfterFunction instanceOfSubstringAfterFunction = new SubstringAfterFunction();
    private static SubstringFunction instanceOfSubstringFunction           = new SubstringFunction ();
    private static StringLengthFunction instanceOfStringLengthFunction     = new StringLengthFunction ();
    private static NormalizeSpaceFunction instanceOfNormalizeSpaceFunction = new NormalizeSpaceFunction ();
    private static TranslateFunction instanceOfTranslateFunction           = new TranslateFunction ();
    private static BooleanFunction instanceOfBooleanFunction               = new BooleanFunction ();
    private static NotFunction instanceOfNotFunction                       = new NotFunction ();
    private static TrueFunction instanceOfTrueFunction                     = new TrueFunction ();
    private static FalseFunction instanceOfFalseFunction                   = new FalseFunction ();
    private static LangFunction instanceOfLangFunction                     = new LangFunction ();
    private static NumberFunction instanceOfNumberFunction                 = new NumberFunction ();
    private static SumFunction instanceOfSumFunction                       = new SumFunction ();
    private static FloorFunction instanceOfFloorFunction                   = new FloorFunction ();
    private static CeilingFunction instanceOfCeilingFunction               = new CeilingFunction ();
    private static RoundFunction instanceOfRoundFunction                   = new RoundFunction ();

    /**
     * Operator instances are shared the same way. The six comparison objects are one class told
     * apart only by the code passed to the constructor, which decides both the name they report
     * and which comparison evaluate performs.
     */
    private static PlusOperator instanceOfPlusOperator                     = new PlusOperator ();
    private static DivideOperator instanceOfDivideOperator                 = new DivideOperator ();
    private static MultOperator instanceOfMultOperator                     = new MultOperator ();
    private static ModOperator instanceOfModOperator                       = new ModOperator ();
    private static MinusOperator instanceOfMinusOperator                   = new MinusOperator ();
    private static UnionOperator instanceOfUnionOperator                   = new UnionOperator ();
    private static OrOperator instanceOfOrOperator                         = new OrOperator ();
    private static AndOperator instanceOfAndOperator                       = new AndOperator ();
    private static SlashOperator instanceOfSlashOperator                   = new SlashOperator ();
    private static EqualityOperators instanceOfEqualOperator               = new EqualityOperators (Operator.EQUAL);
    private static EqualityOperators instanceOfNotEqualOperator            = new EqualityOperators (Operator.NOT_EQUAL);
    private static EqualityOperators instanceOfGTOperator                  = new EqualityOperators (Operator.GT);
    private static EqualityOperators instanceOfLTOperator                  = new EqualityOperators (Operator.LT);
    private static EqualityOperators instanceOfLEOperator                  = new EqualityOperators (Operator.LE);
    private static EqualityOperators instanceOfGEOperator                  = new EqualityOperators (Operator.GE);

    /**
     * Registered in the function map under its own name next to the core functions, so expressions
     * reach it the same way as the built-ins.
     */
    private static NodeTypeFunction instanceOfNodeTypeFunction             = new NodeTypeFunction ();

    /**
     * Indexed directly by operator byte code, so any code from 0 to 127 has a slot and a negative
     * byte makes getOperator throw ArrayIndexOutOfBoundsException. The field is static and
     * package-visible, so code elsewhere in this package can read or overwrite slots for every
     * library at once.
     */
    static ExpressionFunction [] operators = new ExpressionFunction [128];

    /**
     * Built-in names come from each instance's getFunctionName(), so changing a name string
     * changes the name the library answers to. A later put with an equal name replaces the earlier
     * entry. Operator slots are the codes later passed to getOperator(). The comparison slots EQUAL
     * to GE must match the codes given to the EqualityOperators constructors. Slots without an
     * entry (NOOP, SLASH_SLASH, and 17 upward) stay null.
     */
    static
    {
        // register functions
        functionMap.put (instanceOfLastFunction.getFunctionName (), instanceOfLastFunction);
        functionMap.put (instanceOfPositionFunction.getFunctionName (), instanceOfPositionFunction);
        functionMap.put (instanceOfCountFunction.getFunctionName (), instanceOfCountFunction);
        functionMap.put (instanceOfIDFunction.getFunctionName (), instanceOfIDFunction);
        functionMap.put (instanceOfNamespaceURIFunction.getFunctionName (), instanceOfNamespaceURIFunction);
        functionMap.put (instanceOfLocalNameFunction.getFunctionName (), instanceOfLocalNameFunction);
        functionMap.put (instanceOfNameFunction.getFunctionName (), instanceOfNameFunction);
        functionMap.put (instanceOfStringFunction.getFunctionName (), instanceOfStringFunction);
        functionMap.put (instanceOfConcatFunction.getFunctionName (), instanceOfConcatFunction);
        functionMap.put (instanceOfStartsWithFunction.getFunctionName (), instanceOfStartsWithFunction);
        functionMap.put (instanceOfContainsFunction.getFunctionName (), instanceOfContainsFunction);
        functionMap.put (instanceOfSubstringBeforeFunction.getFunctionName (), instanceOfSubstringBeforeFunction);
        functionMap.put (instanceOfSubstringAfterFunction.getFunctionName (), instanceOfSubstringAfterFunction);
        functionMap.put (instanceOfSubstringFunction.getFunctionName (), instanceOfSubstringFunction);
        functionMap.put (instanceOfStringLengthFunction.getFunctionName (), instanceOfStringLengthFunction);
        functionMap.put (instanceOfNormalizeSpaceFunction.getFunctionName (), instanceOfNormalizeSpaceFunction);
        functionMap.put (instanceOfTranslateFunction.getFunctionName (), instanceOfTranslateFunction);
        functionMap.put (instanceOfBooleanFunction.getFunctionName (), instanceOfBooleanFunction);
        functionMap.put (instanceOfNotFunction.getFunctionName (), instanceOfNotFunction);
        functionMap.put (instanceOfTrueFunction.getFunctionName (), instanceOfTrueFunction);
        functionMap.put (instanceOfFalseFunction.getFunctionName (), instanceOfFalseFunction);
        functionMap.put (instanceOfLangFunction.getFunctionName (), instanceOfLangFunction);
        functionMap.put (instanceOfNumberFunction.getFunctionName (), instanceOfNumberFunction);
        functionMap.put (instanceOfSumFunction.getFunctionName (), instanceOfSumFunction);
        functionMap.put (instanceOfFloorFunction.getFunctionName (), instanceOfFloorFunction);
        functionMap.put (instanceOfCeilingFunction.getFunctionName (), instanceOfCeilingFunction);
        functionMap.put (instanceOfRoundFunction.getFunctionName (), instanceOfRoundFunction);

        // custom functions - use the sdom document methods to retrieve the data type
        functionMap.put (instanceOfNodeTypeFunction.getFunctionName (), instanceOfNodeTypeFunction);

        // register operators, indexed by operator code
        operators [Operator.AND] = instanceOfAndOperator;
        operators [Operator.OR] = instanceOfOrOperator;
        operators [Operator.MOD] = instanceOfModOperator;
        operators [Operator.DIV] = instanceOfDivideOperator;
        operators [Operator.PLUS] = instanceOfPlusOperator;
        operators [Operator.MINUS] = instanceOfMinusOperator;
        operators [Operator.EQUAL] = instanceOfEqualOperator;
        operators [Operator.NOT_EQUAL] = instanceOfNotEqualOperator;
        operators [Operator.LT] = instanceOfLTOperator;
        operators [Operator.LE] = instanceOfLEOperator;
        operators [Operator.GT] = instanceOfGTOperator;
        operators [Operator.GE] = instanceOfGEOperator;
        operators [Operator.MULT] = instanceOfMultOperator;
        operators [Operator.UNION] = instanceOfUnionOperator;
        operators [Operator.SLASH] = instanceOfSlashOperator;
    }

    /**
     * Leaves the custom map empty, so only the built-in names resolve.
     */
    public StandardFunctionLibrary ()
    {
    }

    /**
     * The constructor takes a HashMap of extended functions, mapping each
     * function name to its ExpressionFunction.
     */
    public StandardFunctionLibrary (HashMap customFunctionMap)
    {
        // The map is held by reference, so later changes the caller makes to it are seen by
        // getFunction. Its values are cast to ExpressionFunction only on lookup, so a value of
        // another type throws ClassCastException when its name is first requested.
        this.customFunctionMap = customFunctionMap;
    }

    /**
     * Returns null when neither map knows the name, so the caller must handle an unknown function.
     * Built-ins win on a name clash: with a custom map holding "sum", getFunction("sum") still
     * returns the built-in SumFunction.
     */
    public ExpressionFunction getFunction (String functionName)
    {
        ExpressionFunction function = (ExpressionFunction) functionMap.get (functionName);
        if (function == null)
            function = (ExpressionFunction) customFunctionMap.get (functionName);
        return function;
    }

    /**
     * Returns null for any code with no registered operator, for example NOOP or SLASH_SLASH. No
     * range check is done, so codes outside 0 to 127 throw.
     */
    public ExpressionFunction getOperator (byte op)
    {
        return operators [op];
    }

    /**
     * Delegates to the static BooleanFunction.evaluate, which does not flatten paths. A PATH
     * object reaches its default branch and is judged by its literal field, and a null argument
     * throws IllegalArgumentException.
     */
    public ExpressionObject toBoolean (ExpressionObject o)
    {
        return BooleanFunction.evaluate (o);
    }

    /**
     * Returns the result of flattening a context that could be a path expression
     */
    private static ExpressionObject evaluateIfPath (Evaluator evaluator, ExpressionObject context, ExpressionObject currentContext)
    {
        // check if the expressionObjects are a path
        if (context == null)
            return null;
        // PATH objects are path expressions, and they must be run against the current context
        // node before their nodes can be used. Every other type, including node sets, is returned
        // unchanged. A null argument gives null, so callers can report a missing parameter.
        if (context.type == ExpressionObject.PATH)
        {
            // we need to flatten this to a node set
            NodeSet set = new NodeSet ();
            // The path is evaluated from the current context node, not from the argument object,
            // so relative paths inside arguments resolve against the node being tested.
            // evaluatePath appends its matches to the fresh set, which is then wrapped as a
            // NODE_SET object.
            evaluator.evaluatePath (context, currentContext.contextNode, set);
            return new ExpressionObject (set);
        }
        return context;
    }

    public static class LastFunction implements ExpressionFunction
    {
        public String getFunctionName () { return "last"; }
        public int getNumberOfParameters () { return 0; }
        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Reads the size field of the current context object. Any parameters are ignored, so
            // the result depends only on the context.
            return new ExpressionObject (currentContext.size);
        }
        /**
         * Returns true if this function is an operator
         */
        public boolean isOperator ()
        {
            return false;
        }
    }

    public static class PositionFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "position"; }
        public int getNumberOfParameters () { return 0; }
        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Reads the position field of the current context object. Like last(), it ignores any
            // parameters.
            return new ExpressionObject (currentContext.position);
        }
    }

    public static class CountFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "count"; }
        public int getNumberOfParameters () { return 1; }
        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // A null array and a null first argument give the same error. An array of length zero
            // instead throws ArrayIndexOutOfBoundsException when its first slot is read below.
            if (parameters == null)
                throw new IllegalArgumentException ("count() expects an argument of type NODE_SET");
            ExpressionObject nodeSet = evaluateIfPath (evaluator, parameters [0], currentContext);
            // Only node sets are counted, so count("abc") or count(3) throws rather than returning
            // a number. A path argument has already been flattened, so count(child) counts the
            // matches under the context node.
            if ((nodeSet == null) || (nodeSet.type != ExpressionObject.NODE_SET))
                throw new IllegalArgumentException ("count() expects an argument of type NODE_SET");
            return new ExpressionObject (nodeSet.nodeSet.size ());
        }
    }

    public static class IDFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "id"; }
        public int getNumberOfParameters () { return 1; }
        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("id() expects a single parameter");
            // A path argument becomes its node set first, so id(@ref) reads the referencing
            // attribute's text from the context node.
            ExpressionObject arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            if (arg == null)
                throw new IllegalArgumentException ("id() expects a single parameter");
            // first, create a set of the strings in the argument
            HashSet ids = new HashSet ();
            // Every node of a set contributes its own tokens, so a set whose nodes hold "a b" and
            // "c" yields the tokens a, b and c. Any other type is split from its toString().
            if (arg.type == ExpressionObject.NODE_SET)
            {
                Iterator i = arg.nodeSet.iterator ();
                while (i.hasNext ())
                    buildIDSet (stringValue ((Node) i.next ()), ids);
            }
            else
                buildIDSet (arg.toString (), ids);
            // now, search all nodes in the document
            // get the root element in the document
            Element docElement = ((Node) currentContext.contextNode).getParentElement ();
            // The search starts from the topmost ancestor. The loop follows parent links until
            // none remains, and root is seeded with the context node only when that node is an
            // Element, so a parentless element is searched from itself.
            Element root = null;
            if (currentContext.contextNode instanceof Element)
                root = (Element) currentContext.contextNode;
            while (docElement != null)
            {
                root = docElement;
                docElement = docElement.getParentElement ();
            }
            // Selects root and all of its descendants. The loop below casts each entry to Element,
            // so the selection must hold only Element objects.
            NodeSet nodeSet = NodeSelector.selectNodesForAxis (Axis.DESCENDANT_OR_SELF, root, null, false);
            // check all attributes of all elements in this set - if they match an ID, then add this Element
            // to the result
            NodeSet result = new NodeSet ();
            Iterator i = nodeSet.iterator ();
            while (i.hasNext ())
            {
                Element element = (Element) i.next ();
                // Each attribute's toString(), the same text stringValue uses for attributes, is
                // compared with the tokens. Any attribute can match, not only one declared as an
                // ID: with tokens a and b, an element carrying name="b" is selected. The break
                // stops after the first hit, so an element is added at most once however many of
                // its attributes match.
                Iterator a = element.getAttributeIterator ();
                while (a.hasNext ())
                    if (ids.contains (((Attribute) a.next ()).toString ()))
                    {
                        result.add (element);
                        break;
                    }
            }
            return new ExpressionObject (result);
        }

        /**
         * StringTokenizer's default delimiters are space, tab, newline, carriage return and form
         * feed. So "a  b\tc" adds a, b and c, an empty or all-blank string adds nothing, and
         * repeated tokens collapse into one entry in the HashSet.
         */
        private static void buildIDSet (String string, HashSet destination)
        {
            StringTokenizer tokenizer = new StringTokenizer (string);
            while (tokenizer.hasMoreTokens ())
                destination.add (tokenizer.nextToken ().trim ());
        }
    }

    public static class NamespaceURIFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "namespace-uri"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            ExpressionObject arg = null;
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            Namespace namespace = null;
            // With no parameter array, or a null first argument, the namespace of the context node
            // is used.
            if (arg == null)
                namespace = ((Node) currentContext.contextNode).getNamespace ();
            else if ((arg != null) && (arg.type != ExpressionObject.NODE_SET))
                throw new IllegalArgumentException ("If a parameter is specified for local-name, it must be of type NODE_SET");
            else
            {
                // Only the first node of the set is looked at, and a null first entry gives the
                // shared empty-string object. The URI check below returns that same object when
                // there is no namespace or its URI is empty, so callers cannot tell those cases
                // apart.
                if ((Node) arg.nodeSet.get (0) == null)
                    return ExpressionObject.EMPTY_STRING;
                namespace = ((Node) arg.nodeSet.get (0)).getNamespace ();
            }
            if ((namespace == null) || (namespace.getURI ().length () == 0))
                return ExpressionObject.EMPTY_STRING;
            return new ExpressionObject (namespace.getURI ());
        }
    }

    public static class LocalNameFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "local-name"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            ExpressionObject arg = null;
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            // No parameter, or a null first argument, gives the name of the context node itself.
            // The name comes from getName(), while name() below uses the qualified name from
            // getQName(); the two functions differ only in that call.
            if (arg == null)
                return new ExpressionObject (((Node) currentContext.contextNode).getName ());
            else if (arg.type != ExpressionObject.NODE_SET)
                throw new IllegalArgumentException ("If a parameter is specified for local-name, it must be of type NODE_SET");
            else
            {
                // Only the first node of the set is used, so local-name over a set of several
                // elements reports the first one's name.
                Node node = (Node) arg.nodeSet.get (0);
                if (node == null)
                    return ExpressionObject.EMPTY_STRING;
                return new ExpressionObject (node.getName ());
            }
        }
    }


    public static class NameFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "name"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            ExpressionObject arg = null;
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            // Same shape as local-name(): the context node is used when no argument is given,
            // otherwise the first node of the set, and the shared empty string comes back when
            // that entry is null.
            if (arg == null)
                return new ExpressionObject (((Node) currentContext.contextNode).getQName ().getQualifiedName ());
            else if (arg.type != ExpressionObject.NODE_SET)
                throw new IllegalArgumentException ("If a parameter is specified for local-name, it must be of type NODE_SET");
            else
            {
                Node node = (Node) arg.nodeSet.get (0);
                if (node == null)
                    return ExpressionObject.EMPTY_STRING;
                return new ExpressionObject (node.getQName ().getQualifiedName ());
            }
        }
    }

    private static String stringValue (ExpressionObject operand)
    {
        // A node-set operand takes its first node's value, a context its node's value, and every
        // other type uses toString().
        switch (operand.type)
        {
        // A PATH operand has no case here and falls to toString(). Callers that skip
        // evaluateIfPath, such as concat(), starts-with() and contains(), therefore see a path
        // argument through its toString() rather than through its matches.
        case ExpressionObject.NODE_SET:
            return stringValue (operand.nodeSet);
        case ExpressionObject.CONTEXT:
            return stringValue ((Node) operand.contextNode);
        default:
            return operand.toString ();
        }
    }

    private static String stringValue (NodeSet nodeSet)
    {
        // An empty set gives "", and otherwise only the first node in the set's own order counts:
        // a set holding nodes with text "x" and "y" gives "x".
        if (nodeSet.size () == 0)
            return "";
        return stringValue ((Node) nodeSet.get (0));
    }

    private static String stringValue (Node node)
    {
        // ATTRIBUTE, MIXED_ELEMENT, DATA_ELEMENT and TEXT nodes already carry their own text, and
        // EMPTY_ELEMENT yields "". Because of the cast below, a node with any other type must be an
        // ElementGroup. Its value is the
        // concatenation of the text nodes NodeSelector returns for it, in iteration order.
        switch (node.getNodeType ())
        {
        case Node.ATTRIBUTE:
        case Node.MIXED_ELEMENT:
        case Node.DATA_ELEMENT:
        case Node.TEXT:
            return node.toString ();
        case Node.EMPTY_ELEMENT: // return an empty string for an empty element
            return "";
        default:
            // concatenate the text children
            NodeSet children = NodeSelector.selectTextNodesForAxis (Axis.DESCENDANT, (ElementGroup) node);
            StringBuffer accumulate = new StringBuffer ();
            Iterator i = children.iterator ();
            while (i.hasNext ())
                accumulate.append (i.next ().toString ());
            return accumulate.toString ();
        }
    }

    public static class StringFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "string"; }
        /**
         * The only built-in that reports -1 here. Its evaluate accepts either no parameter array
         * or one whose first entry is the argument.
         */
        public int getNumberOfParameters () { return -1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            ExpressionObject arg = null;
            // The argument is flattened first, so string(child) gives the first matching child's
            // text instead of the PATH object's toString().
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            // With no argument, the result is the string value of the context node. A LITERAL
            // object is returned as the same object. Other non-node-set types are converted with
            // toString(). A node set gives its first node's string value, or EMPTY_STRING when it
            // is empty.
            if (arg == null)
                return new ExpressionObject (stringValue ((Node) currentContext.contextNode));
            else if (arg.type == ExpressionObject.LITERAL)
                return arg;
            else if (arg.type != ExpressionObject.NODE_SET)
                return new ExpressionObject (arg.toString ());
            else
            {
                if (arg.nodeSet.size () == 0)
                    return ExpressionObject.EMPTY_STRING;
                return new ExpressionObject (stringValue ((Node) arg.nodeSet.get (0)));
            }
        }

        /**
         * Converts without an evaluator or a context, so there is no path flattening and no
         * no-argument case. EqualityOperators.equal uses it for operands that are not literals. A
         * null argument throws NullPointerException at the type check.
         */
        public static ExpressionObject evaluate (ExpressionObject argument) throws IllegalArgumentException
        {
            if (argument.type == ExpressionObject.LITERAL)
                return argument;
            else if (argument.type != ExpressionObject.NODE_SET)
                return new ExpressionObject (argument.toString ());
            else
            {
                if (argument.nodeSet.size () == 0)
                    return ExpressionObject.EMPTY_STRING;
                return new ExpressionObject (stringValue ((Node) argument.nodeSet.get (0)));
            }
        }
    }

    public static class ConcatFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "concat"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // An array of length one is rejected, but one of length zero passes, and the loop then
            // produces the empty string.
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The concat() function requires at least two parameters");
            StringBuffer accumulate = new StringBuffer ();
            // Concatenation stops at the first null entry, so an argument array padded with nulls
            // after the real arguments works. For example, ["a", 1, null, null] gives "a" followed
            // by the number's toString(). Each argument goes through stringValue, so a node set
            // adds only its first node's text.
            for (int i = 0; (i < parameters.length) && (parameters [i] != null); i++)
                accumulate.append (stringValue (parameters [i]));
            return new ExpressionObject (accumulate.toString ());
        }
    }

    public static class StartsWithFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "starts-with"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // A length-one array is rejected here, and nulls in the first two slots are rejected
            // below, so both slots must hold arguments. Any extra slots are ignored.
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The starts-with() function requires two parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            if ((parameters [0] == null) || (parameters [1] == null))
                throw new IllegalArgumentException ("The starts-with() function requires two parameters");
            // String.startsWith is true for an empty prefix, so starts-with("abc", "") is TRUE,
            // while starts-with("", "a") is FALSE. Arguments are not flattened, so a node set
            // compares its first node's text.
            if (stringValue (parameters [0]).startsWith (stringValue (parameters [1])))
                return ExpressionObject.TRUE;
            else
                return ExpressionObject.FALSE;
        }
    }

    public static class ContainsFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "contains"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The contains() function requires two parameters");
            if ((parameters [0] == null) || (parameters [1] == null))
                throw new IllegalArgumentException ("The contains() function requires two parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            // indexOf returns 0 for an empty search string, so contains("abc", "") is TRUE. Only
            // -1, meaning no occurrence, gives FALSE. The search is case-sensitive:
            // contains("Abc", "a") is FALSE.
            if (stringValue (arg1).indexOf (stringValue (arg2)) == -1)
                return ExpressionObject.FALSE;
            else
                return ExpressionObject.TRUE;
        }
    }

    public static class SubstringBeforeFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "substring-before"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The substring-before() function requires two parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            if ((parameters [0] == null) || (parameters [1] == null))
                throw new IllegalArgumentException ("The substring-before() function requires two parameters");
            // The first occurrence decides: substring-before("1999/04/01", "/") finds index 4 and
            // returns "1999". An empty search string is found at index 0, so the result is "", and
            // a missing one gives the shared empty string.
            int index = stringValue (parameters [0]).indexOf (stringValue (parameters [1]));
            if (index == -1)
                return ExpressionObject.EMPTY_STRING;
            else
                return new ExpressionObject (stringValue (parameters [0]).substring (0, index));
        }
    }

    public static class SubstringAfterFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "substring-after"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The substring-after() function requires two parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            if ((parameters [0] == null) || (parameters [1] == null))
                throw new IllegalArgumentException ("The substring-after() function requires two parameters");
            // Skips past the first occurrence by adding the search string's length:
            // substring-after("1999/04/01", "/") finds index 4, starts at 5 and returns "04/01".
            // An empty search string starts at 0 and returns the whole string.
            int index = stringValue (parameters [0]).indexOf (stringValue (parameters [1]));
            if (index == -1)
                return ExpressionObject.EMPTY_STRING;
            else
                return new ExpressionObject (stringValue (parameters [0]).substring (index + stringValue (parameters [1]).length ()));
        }
    }

    public static class SubstringFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "substring"; }
        public int getNumberOfParameters () { return 3; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Two or three arguments are expected, so a length-one array fails here.
            if ((parameters == null) || (parameters.length == 1))
                throw new IllegalArgumentException ("The substring() function requires at least two parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            ExpressionObject arg3 = null;
            // The third argument is read only when the array has exactly three slots. With any
            // other length arg3 stays null, and the call behaves as the two-argument form, taking
            // everything from the start position.
            if (parameters.length == 3)
                arg3 = parameters [2];
            if ((parameters [0] == null) || (parameters [1] == null))
                throw new IllegalArgumentException ("The substring() function requires two parameters");
            // Number arguments must already be NUMBER, because no conversion is attempted.
            if (arg2.type != ExpressionObject.NUMBER)
                throw new IllegalArgumentException ("The substring() function expects the second parameter to be a number");
            if ((arg3 != null) && (arg3.type != ExpressionObject.NUMBER))
                throw new IllegalArgumentException ("The substring() function expects the third parameter to be a number");
            // XPath positions are 1-based, so one is subtracted, and the casts truncate the
            // doubles. For example, ("12345", 2, 3) becomes substring(1, 4), which is "234", and a
            // start of 1.5 truncates to index 0. Indexes outside the string are clamped to it.
            String string = stringValue (parameters [0]);
            // (int) truncates toward zero and turns NaN into 0. So a start of -1.5 gives -1, then
            // -2, which is clamped to 0, and a NaN start also gives index 0.
            int begin = Math.min (Math.max ((int) arg2.number - 1, 0), string.length ());
            // The end index is taken from the untruncated sum start - 1 + length and clamped
            // between begin and the string length, so substring never receives a reversed range.
            // For example, ("12345", 0, 3) gives begin 0 and end 2, result "12". And ("12345", 4,
            // -2) pulls end up to begin 3, result "".
            if (arg3 == null)
                return new ExpressionObject (string.substring (begin));
            else
                return new ExpressionObject (string.substring (begin,
                        Math.min (Math.max ((int) (arg2.number - 1 + arg3.number), begin), string.length ())));
        }
    }

    public static class StringLengthFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "string-length"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // With no argument the current context object itself is measured. stringValue converts
            // it by its type, so a CONTEXT object gives its node's text length. A PATH argument is
            // not flattened and is measured by its toString().
            ExpressionObject arg = currentContext;
            if ((parameters != null) && (parameters [0] != null))
                arg = parameters [0];
            // String.length counts UTF-16 code units, so a character outside the Basic
            // Multilingual Plane counts as 2.
            return new ExpressionObject (stringValue (arg).length ());
        }
    }

    public static class NormalizeSpaceFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "normalize-space"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Falls back to the current context object like string-length(), and a PATH argument
            // is likewise converted by toString() without evaluation.
            ExpressionObject arg = currentContext;
            if ((parameters != null) && (parameters [0] != null))
                arg = parameters [0];
            StringBuffer buffer = new StringBuffer ();
            String toNormalize = stringValue (arg);
            int length = toNormalize.length ();
            // whitespace stays true while the loop is inside a run of space, tab, LF or CR, so
            // each run becomes a single space. It starts true and a trailing space is cut, so runs
            // at either end are removed: "  a \n b " gives "a b". Any other whitespace character
            // is copied unchanged.
            boolean whitespace = true;
            for (int i = 0; i < length; i++)
                switch (toNormalize.charAt (i))
                {
                case ' ':
                case '\t':
                case '\n':
                case '\r':
                    if (! whitespace)
                    {
                        buffer.append (" ");
                        whitespace = true;
                    }
                    break;
                default:
                    whitespace = false;
                    buffer.append (toNormalize.charAt (i));
                    break;
                }
            // Removes the one space that a trailing run left behind. The length check covers empty
            // and all-whitespace input, where nothing was appended and the result is "".
            if (whitespace && (buffer.length () > 0))
                buffer.setLength (buffer.length () - 1);
            return new ExpressionObject (buffer.toString ());
        }
    }

    public static class TranslateFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "translate"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Exactly three arguments are needed. Slots beyond the third are ignored, and nulls in
            // the first three are rejected below.
            if ((parameters == null) || (parameters.length < 3))
                throw new IllegalArgumentException ("The translate() function expects three parameters");
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            ExpressionObject arg3 = parameters [2];
            if ((arg1 == null) || (arg2 == null) || (arg3 == null))
                throw new IllegalArgumentException ("The translate() function expects three parameters");
            // The three arguments are converted to their string values, so a node set gives its
            // first node's text.
            String string = stringValue (arg1);
            String from = stringValue (arg2);
            String to = stringValue (arg3);
            StringBuffer buffer = new StringBuffer ();
            int length = string.length ();
            // Characters of from at positions at or beyond the length of to have no replacement,
            // so they are deleted from the result.
            int limit = to.length ();
            for (int i = 0; i < length; i++)
            {
                // indexOf finds the first occurrence, so a repeated character in from maps by its
                // first position: translate("a", "aa", "xy") gives "x". Likewise translate("bar",
                // "abc", "ABC") gives "BAr". And translate("--aaa--", "abc-", "ABC") gives "AAA",
                // because '-' sits at index 3, past the three replacement characters.
                int index = from.indexOf (string.charAt (i));
                if (index == -1)
                    buffer.append (string.charAt (i));
                else if (index < limit)
                    buffer.append (to.charAt (index));
            }
            return new ExpressionObject (buffer.toString ());
        }
    }

    public static class BooleanFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "boolean"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("The boolean() function expects a single parameter");
            // Flattening first means boolean(child) tests whether the context node has matching
            // nodes, not whether the PATH object has text.
            ExpressionObject arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            if (arg == null)
                throw new IllegalArgumentException ("The boolean() function expects a single parameter");
            // if the parameter is already a boolean, return it
            if (arg == ExpressionObject.TRUE)
                return arg;
            else if (arg == ExpressionObject.FALSE)
                return arg;
            // Only the shared TRUE and FALSE objects are passed back by identity above. The switch
            // has no BOOLEAN case, so any other boolean-typed object is judged in the default
            // branch by its literal field.
            switch (arg.type)
            {
            case ExpressionObject.NODE_SET:
                // A null or empty node set is false and any non-empty set is true, whatever its
                // nodes contain.
                if (arg.nodeSet == null)
                    return ExpressionObject.FALSE;
                if (arg.nodeSet.size () == 0)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            case ExpressionObject.NUMBER:
                if (Double.isNaN (arg.number))
                    return ExpressionObject.FALSE;
                // Numbers within 1e-12 of zero count as false, so 1e-13 and -0.0 give FALSE while
                // 0.001 and the infinities give TRUE.
                if (Math.abs (arg.number) < .000000000001)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            // Every remaining type, strings included, is true exactly when its literal field is
            // non-empty. So the string "false" gives TRUE and "" gives FALSE.
            default:
                if (arg.literal == null)
                    return ExpressionObject.FALSE;
                if (arg.literal.length () == 0)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            }
        }

        /**
         * Applies the same rules as the instance method but without path flattening. toBoolean,
         * the and and or operators, not() and the equality code use it. A PATH object reaching it
         * is judged by its literal field.
         */
        public static ExpressionObject evaluate (ExpressionObject argument) throws IllegalArgumentException
        {
            if (argument == null)
                throw new IllegalArgumentException ("The boolean() function expects a single parameter");
            // if the parameter is already a boolean, return it
            if (argument == ExpressionObject.TRUE)
                return argument;
            else if (argument == ExpressionObject.FALSE)
                return argument;
            switch (argument.type)
            {
            case ExpressionObject.NODE_SET:
                if (argument.nodeSet == null)
                    return ExpressionObject.FALSE;
                if (argument.nodeSet.size () == 0)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            case ExpressionObject.NUMBER:
                if (Double.isNaN (argument.number))
                    return ExpressionObject.FALSE;
                if (Math.abs (argument.number) < .000000000001)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            default:
                if (argument.literal == null)
                    return ExpressionObject.FALSE;
                if (argument.literal.length () == 0)
                    return ExpressionObject.FALSE;
                else
                    return ExpressionObject.TRUE;
            }
        }

    }

    public static class NotFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "not"; }
        public int getNumberOfParameters () { return 1; }

        /**
         * Does no conversion: only the shared TRUE object gives FALSE. Anything else, including
         * FALSE, a non-empty node set or a number, gives TRUE.
         */
        public ExpressionObject evaluate (ExpressionObject argument) throws IllegalArgumentException
        {
            if (argument == ExpressionObject.TRUE)
                return ExpressionObject.FALSE;
            else
                return ExpressionObject.TRUE;
        }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("The not() function expects a single parameter");
            // The array must have exactly one slot, so an array padded with extra null slots is
            // rejected here, unlike with concat().
            if (parameters.length != 1)
                throw new IllegalArgumentException ("The not() function expects a single parameter");
            ExpressionObject arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            if (arg == null)
                throw new IllegalArgumentException ("The not() function expects a single parameter");
            // if the parameter is already a boolean, negate it
            if (arg == ExpressionObject.TRUE)
                return ExpressionObject.FALSE;
            else if (arg == ExpressionObject.FALSE)
                return ExpressionObject.TRUE;
            // A path argument was flattened to a node set above, then BooleanFunction converts it.
            arg = BooleanFunction.evaluate (arg);
            // BooleanFunction.evaluate returns only the shared TRUE or FALSE objects, so one of
            // the first two branches always applies.
            if (arg == ExpressionObject.TRUE)
                return ExpressionObject.FALSE;
            else if (arg == ExpressionObject.FALSE)
                return ExpressionObject.TRUE;
            else
                throw new IllegalArgumentException ("The not() function expects a boolean parameter");
        }
    }

    public static class TrueFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "true"; }
        public int getNumberOfParameters () { return 0; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            return ExpressionObject.TRUE;
        }
    }

    public static class FalseFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "false"; }
        public int getNumberOfParameters () { return 0; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            return ExpressionObject.FALSE;
        }
    }

    public static class LangFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "lang"; }
        public int getNumberOfParameters () { return 0; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // not implemented, always false
            return ExpressionObject.FALSE;
        }
    }

    public static class NumberFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "number"; }
        public int getNumberOfParameters () { return 1; }

        /**
         * The static form used by the arithmetic and comparison operators. NUMBER objects come
         * back unchanged, and the shared TRUE and FALSE become 1.0 and 0.0. A node set contributes
         * its first node's text, and anything else its toString().
         */
        public static ExpressionObject evaluate (ExpressionObject argument) throws IllegalArgumentException
        {
            if (argument.type == ExpressionObject.NUMBER)
                return argument;
            else if (argument == ExpressionObject.TRUE)
                return new ExpressionObject (1.0);
            else if (argument == ExpressionObject.FALSE)
                return new ExpressionObject (0.0);
            String string = "";
            if (argument.type == ExpressionObject.NODE_SET)
                string = stringValue (argument.nodeSet);
            else
                string = argument.toString ();
            // Double.parseDouble trims surrounding whitespace and accepts forms such as "1e3",
            // "Infinity", "NaN", hex literals and a trailing d or f, so " 2.5 " gives 2.5 and
            // "1e3" gives 1000. Any text it rejects, including the empty string from an empty node
            // set, gives NaN instead of an exception.
            try
            {
                double d = Double.parseDouble (string);
                return new ExpressionObject (d);
            }
            catch (NumberFormatException nfe)
            {
                return new ExpressionObject (Double.NaN);
            }
        }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // With no argument the current context object is converted. Unlike stringValue, this
            // reads a CONTEXT object through its own toString(), not through its node. A PATH
            // argument is flattened first, so number(child) parses the first match's text.
            ExpressionObject arg = null;
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            if (arg == null)
                arg = currentContext;
            if (arg.type == ExpressionObject.NUMBER)
                return arg;
            else if (arg == ExpressionObject.TRUE)
                return new ExpressionObject (1.0);
            else if (arg == ExpressionObject.FALSE)
                return new ExpressionObject (0.0);
            String string = "";
            if (arg.type == ExpressionObject.NODE_SET)
                string = stringValue (arg.nodeSet);
            else
                string = arg.toString ();
            try
            {
                double d = Double.parseDouble (string);
                return new ExpressionObject (d);
            }
            catch (NumberFormatException nfe)
            {
                return new ExpressionObject (Double.NaN);
            }
        }
    }

    public static class SumFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "sum"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Only a node set, or a path that evaluates to one, is accepted, and an empty set sums
            // to 0.
            ExpressionObject arg = null;
            if (parameters != null)
                arg = evaluateIfPath (evaluator, parameters [0], currentContext);
            if ((arg == null) || (arg.type != ExpressionObject.NODE_SET))
                throw new IllegalArgumentException ("The sum() function expects a node set parameter");
            double result = 0;
            String string = "";
            Iterator i = arg.nodeSet.iterator ();
            while (i.hasNext ())
            {
                Node node = (Node) i.next ();
                // Any DataElement, whatever type code it reports, is read through toString().
                // Other nodes go through stringValue.
                if (node instanceof DataElement)
                    string = node.toString ();
                else
                    string = stringValue (node);
                try
                {
                    result += Double.parseDouble (string);
                }
                catch (NumberFormatException nfe)
                {
                    // The first node whose text does not parse ends the sum with NaN at once.
                    // Texts "1" and "2.5" give 3.5, while "1", "x", "4" gives NaN without reading
                    // the 4.
                    return new ExpressionObject (Double.NaN);
                }
            }
            return new ExpressionObject (result);
        }
    }

    public static class FloorFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "floor"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("The floor() function expects a parameter");
            // The argument is read directly, without evaluateIfPath, so a PATH or node-set
            // argument fails the NUMBER check below. For example, floor(-1.5) gives -2 and
            // floor(2.7) gives 2.
            ExpressionObject arg = parameters [0];
            if (arg == null)
                throw new IllegalArgumentException ("The floor() function expects a parameter");
            // Only NUMBER is accepted. NaN and the infinities pass through Math.floor unchanged.
            if (arg.type != ExpressionObject.NUMBER)
                throw new IllegalArgumentException ("The floor() function expects a number parameter");
            return new ExpressionObject (Math.floor (arg.number));
        }
    }

    public static class CeilingFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "ceiling"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("The ceiling() function expects a parameter");
            // As with floor(), the argument is neither flattened nor converted. For example,
            // ceiling(1.2) gives 2 and ceiling(-1.8) gives -1.
            ExpressionObject arg = parameters [0];
            if (arg == null)
                throw new IllegalArgumentException ("The ceiling() function expects a parameter");
            // Only NUMBER is accepted, and Math.ceil of -0.5 is -0.0.
            if (arg.type != ExpressionObject.NUMBER)
                throw new IllegalArgumentException ("The ceiling() function expects a number parameter");
            return new ExpressionObject (Math.ceil (arg.number));
        }
    }

    public static class RoundFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        public String getFunctionName () { return "round"; }
        public int getNumberOfParameters () { return 1; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if (parameters == null)
                throw new IllegalArgumentException ("The round() function expects a parameter");
            // Read directly as in floor(). For -0.4, the code computes floor(0.1), giving positive
            // 0.0.
            ExpressionObject arg = parameters [0];
            if (arg == null)
                throw new IllegalArgumentException ("The round() function expects a parameter");
            if (arg.type != ExpressionObject.NUMBER)
                throw new IllegalArgumentException ("The round() function expects a number parameter");
            // Adding 0.5 and flooring rounds half up, so 2.5 gives 3, 2.4 gives 2, -2.5 gives -2
            // and -2.6 gives -3. NaN, the infinities and large values pass through unchanged.
            return new ExpressionObject (Math.floor (arg.number + 0.5));
        }
    }

    public static class PlusOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "+"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The + operator expects two parameters");
            // Both operands are flattened, then converted through NumberFunction.evaluate. So a
            // node set adds its first node's text as a number, TRUE counts as 1, and unparsable
            // text makes the sum NaN: 1 + "2" gives 3 and 1 + "x" gives NaN.
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) || (arg2 == null))
                throw new IllegalArgumentException ("The + operator expects two parameters");
            if (arg1.type != ExpressionObject.NUMBER)
                arg1 = NumberFunction.evaluate (arg1);
            if (arg2.type != ExpressionObject.NUMBER)
                arg2 = NumberFunction.evaluate (arg2);
            double result = arg1.number + arg2.number;
            return new ExpressionObject (result);
        }
    }

    public static class DivideOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "div"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The div operator expects two parameters");
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) || (arg2 == null))
                throw new IllegalArgumentException ("The div operator expects two parameters");
            if (arg1.type != ExpressionObject.NUMBER)
                arg1 = NumberFunction.evaluate (arg1);
            if (arg2.type != ExpressionObject.NUMBER)
                arg2 = NumberFunction.evaluate (arg2);
            // Plain double division raises no exception: 1 div 0 gives Infinity, -1 div 0 gives
            // -Infinity and 0 div 0 gives NaN.
            double result = arg1.number / arg2.number;
            return new ExpressionObject (result);
        }
    }

    public static class MultOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "*"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The * operator expects two parameters");
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) || (arg2 == null))
                throw new IllegalArgumentException ("The * operator expects two parameters");
            if (arg1.type != ExpressionObject.NUMBER)
                arg1 = NumberFunction.evaluate (arg1);
            if (arg2.type != ExpressionObject.NUMBER)
                arg2 = NumberFunction.evaluate (arg2);
            // Operands are converted as for +, so "3" * true gives 3, and infinity times 0 gives
            // NaN.
            double result = arg1.number * arg2.number;
            return new ExpressionObject (result);
        }
    }

    public static class ModOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "mod"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The mod operator expects two parameters");
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) || (arg2 == null))
                throw new IllegalArgumentException ("The mod operator expects two parameters");
            if (arg1.type != ExpressionObject.NUMBER)
                arg1 = NumberFunction.evaluate (arg1);
            if (arg2.type != ExpressionObject.NUMBER)
                arg2 = NumberFunction.evaluate (arg2);
            // Java's % keeps the sign of the dividend and works on fractions. So 5 mod 2 gives 1,
            // 5 mod -2 gives 1, -5 mod 2 gives -1 and 5.5 mod 2 gives 1.5, while any x mod 0 gives
            // NaN.
            double result = arg1.number % arg2.number;
            return new ExpressionObject (result);
        }
    }

    public static class MinusOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "-"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            // Unary minus still needs a second slot: it is signalled by a null second entry, not
            // by a shorter array.
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The - operator expects at least one parameter");
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            // Only the first operand must be present; a missing second one selects the unary form.
            // So [5, null] gives -5 while [5, 3] gives 2, and negating 0 yields -0.0.
            if (arg1 == null)
                throw new IllegalArgumentException ("The - operator expects at least one parameter");
            if (arg1.type != ExpressionObject.NUMBER)
                arg1 = NumberFunction.evaluate (arg1);
            if ((arg2 != null) && (arg2.type != ExpressionObject.NUMBER))
                arg2 = NumberFunction.evaluate (arg2);
            // a missing second operand means unary minus
            if (arg2 == null)
                return new ExpressionObject (arg1.number * -1);
            double result = arg1.number - arg2.number;
            return new ExpressionObject (result);
        }
    }

    public static class UnionOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "|"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The | operator expects two parameters");
            // The first operand is flattened now. The second is kept as given and, when it is a
            // PATH, evaluated below from the same context node.
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = parameters [1];
            if ((arg1 == null) && (arg2 == null))
                throw new IllegalArgumentException ("The | operator expects two parameters");
            // check that arg1 is a node set (a path was evaluated to one above)
            if (arg1.type != ExpressionObject.NODE_SET)
                throw new IllegalArgumentException ("The | operator expects the first parameter to be a node set");
            // check if arg2 is a path expression or a node set
            if ((arg2.type != ExpressionObject.PATH) &&
                    (arg2.type != ExpressionObject.NODE_SET))
                throw new IllegalArgumentException ("The | operator expects the second parameter to be a path expression or node set");
            NodeSet union = new NodeSet ();
            // The result takes the first set's nodes in their iteration order, then appends each
            // node of the second that the union does not already contain. So {a, b} | {b, c} gives
            // {a, b, c}.
            Iterator arg1Iterator = arg1.nodeSet.iterator ();
            Iterator arg2Iterator = null;
            if (arg2.type == ExpressionObject.NODE_SET)
                arg2Iterator = arg2.nodeSet.iterator ();
            else
            {
                NodeSet nodeSet = new NodeSet ();
                evaluator.evaluatePath (arg2, currentContext.contextNode, nodeSet);
                arg2Iterator = nodeSet.iterator ();
            }
            while (arg1Iterator.hasNext ())
                union.add (arg1Iterator.next ());
            while (arg2Iterator.hasNext ())
            {
                Object toAdd = arg2Iterator.next ();
                if (union.contains (toAdd))
                    continue;
                union.add (toAdd);
            }
            return new ExpressionObject (union);
        }
    }

    public static class OrOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "or"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The or operator expects two parameters");
            // Both operands are evaluated and flattened before either is tested, so a path on the
            // right runs even when the left is true. A null left operand throws from
            // BooleanFunction.evaluate, while a true left operand returns before a null right one
            // is examined.
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) && (arg2 == null))
                throw new IllegalArgumentException ("The or operator expects two parameters");
            if (BooleanFunction.evaluate (arg1) == ExpressionObject.TRUE)
                return ExpressionObject.TRUE;
            if (BooleanFunction.evaluate (arg2) == ExpressionObject.TRUE)
                return ExpressionObject.TRUE;
            return ExpressionObject.FALSE;
        }
    }

    public static class AndOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "and"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The and operator expects two parameters");
            // Evaluated the same way as or(): both sides are flattened first. A false left side
            // returns FALSE without testing the right, and a null on a side that gets tested
            // throws IllegalArgumentException.
            ExpressionObject arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
            ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
            if ((arg1 == null) && (arg2 == null))
                throw new IllegalArgumentException ("The and operator expects two parameters");
            if (BooleanFunction.evaluate (arg1) == ExpressionObject.FALSE)
                return ExpressionObject.FALSE;
            if (BooleanFunction.evaluate (arg2) == ExpressionObject.FALSE)
                return ExpressionObject.FALSE;
            return ExpressionObject.TRUE;
        }
    }

    public static class SlashOperator implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public String getFunctionName () { return "/"; }
        public int getNumberOfParameters () { return 2; }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The '/' operator expects a context or node set and a path expression as parameters");
            // Neither operand is flattened up front. The left may be a CONTEXT, a NODE_SET or a
            // PATH, and the right must stay a PATH so it can be applied from each starting node.
            ExpressionObject arg1 = parameters [0];
            ExpressionObject arg2 = parameters [1];
            if ((arg1 == null) && (arg2 == null))
                throw new IllegalArgumentException ("The '/' operator expects a context or node set and a path expression as parameters");
            // check if arg1 is a path resolving expression
            if ((arg1.type != ExpressionObject.CONTEXT) &&
                    (arg1.type != ExpressionObject.NODE_SET))
            {
                // if it's a path expression, we first need to evaluate it
                if (arg1.type == ExpressionObject.PATH)
                {
                    System.err.println ("in here");
                    NodeSet set = new NodeSet ();
                    // A path on the left is evaluated from the current context node, and its
                    // matches become the starting nodes.
                    evaluator.evaluatePath (arg1, currentContext.contextNode, set);
                    arg1 = new ExpressionObject (set);
                }
                else
                    throw new IllegalArgumentException ("The '/' operator expects a path, context, or node set as the first parameter");
            }
            if ((arg2.type != ExpressionObject.PATH))
                throw new IllegalArgumentException ("The '/' operator expects a path expression as the second parameter");
            NodeSet nodeSet = new NodeSet ();
            // Each node of the left set is used in turn as the context for the right path, and all
            // matches are appended to one result in that order. For a left set {x, y} and a child
            // path, x's children come before y's. A CONTEXT operand instead supplies its single
            // contextNode.
            if (arg1.type == ExpressionObject.NODE_SET)
            {
                int size = arg1.nodeSet.size ();
                for (int i = 0; i < size; i++)
                    evaluator.evaluatePath (arg2, arg1.nodeSet.get (i), nodeSet);
            }
            else
                evaluator.evaluatePath (arg2, arg1.contextNode, nodeSet);
            return new ExpressionObject (nodeSet);
        }
    }

    public static class EqualityOperators implements ExpressionFunction
    {
        /**
         * The operator code fixed at construction. It picks the name reported by getFunctionName
         * and which comparison evaluate performs.
         */
        private byte op;
        /** Returns true if this function is an operator */
        public boolean isOperator () { return true; }
        public EqualityOperators (byte op) { this.op = op; };
        public String getFunctionName ()
        {
            switch (op)
            {
            case Operator.EQUAL:
                return "=";
            case Operator.NOT_EQUAL:
                return "!=";
            case Operator.GT:
                return ">";
            case Operator.GE:
                return ">=";
            case Operator.LT:
                return "<";
            case Operator.LE:
                return "<=";
            default:
                // Codes other than the six comparisons give this placeholder name.
                return "Unknown Operator";
            }
        }
        public int getNumberOfParameters () { return 2; }

        // tests two expressions for inequality
        public static ExpressionObject notEqual (ExpressionObject e1, ExpressionObject e2)
        {
            // Defined as the negation of equal(), so it inherits that method's type rules. NaN is
            // not equal to NaN, so NaN != NaN gives TRUE. And 1 != "1.0" gives FALSE, because the
            // string is parsed to 1.0 first.
            return (equal (e1, e2) == ExpressionObject.TRUE) ?
                    ExpressionObject.FALSE : ExpressionObject.TRUE;
        }

        /**
         * Type precedence applies here. If either side is BOOLEAN, both become booleans. Otherwise,
         * if either side is NUMBER, both become numbers. Otherwise both are compared as strings.
         * For example, a NUMBER value 1 equals the string "1.0", because the string is parsed to
         * 1.0 first.
         */
        public static ExpressionObject equal (ExpressionObject e1, ExpressionObject e2)
        {
            // booleans take precedence, then numbers, then strings
            if ((e1.type == ExpressionObject.BOOLEAN) || (e2.type == ExpressionObject.BOOLEAN))
            {
                // Both sides become the shared TRUE or FALSE objects, so an identity comparison
                // decides. TRUE = 5 gives TRUE because 5 is non-zero. FALSE = "false" gives FALSE
                // because the non-empty string "false" converts to TRUE.
                e1 = BooleanFunction.evaluate (e1);
                e2 = BooleanFunction.evaluate (e2);
                return (e1 == e2) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            }
            else if ((e1.type == ExpressionObject.NUMBER) || (e2.type == ExpressionObject.NUMBER))
            {
                if (e1.type != ExpressionObject.NUMBER)
                    e1 = NumberFunction.evaluate (e1);
                if (e2.type != ExpressionObject.NUMBER)
                    e2 = NumberFunction.evaluate (e2);
                // Plain double comparison, where NaN equals nothing: "abc" = 1 gives FALSE because
                // "abc" parses to NaN, while 0 = -0 gives TRUE.
                return (e1.number == e2.number) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            }
            String s1 = "";
            String s2 = "";
            // A LITERAL contributes its literal field directly. Any other operand goes through
            // StringFunction.evaluate, so a node set is compared by its first node's text, and an
            // empty set by the text of the shared empty-string object.
            if (e1.type == ExpressionObject.LITERAL)
                s1 = e1.literal;
            else
                s1 = StringFunction.evaluate (e1).toString ();
            if (e2.type == ExpressionObject.LITERAL)
                s2 = e2.literal;
            else
                s2 = StringFunction.evaluate (e2).toString ();
            if (s1.equals (s2))
                return ExpressionObject.TRUE;
            else
                return ExpressionObject.FALSE;
        }

        /**
         * Both sides are always converted to numbers, even strings, so "10" > "9" gives TRUE
         * numerically. Any comparison involving NaN gives FALSE, and TRUE > FALSE compares 1 > 0,
         * giving TRUE.
         */
        public static ExpressionObject inequality (ExpressionObject e1, ExpressionObject e2, byte op)
        {
            if (e1.type != ExpressionObject.NUMBER)
                e1 = NumberFunction.evaluate (e1);
            if (e2.type != ExpressionObject.NUMBER)
                e2 = NumberFunction.evaluate (e2);
            switch (op)
            {
            case Operator.GT:
                return (e1.number > e2.number) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            case Operator.GE:
                return (e1.number >= e2.number) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            case Operator.LT:
                return (e1.number < e2.number) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            case Operator.LE:
                return (e1.number <= e2.number) ? ExpressionObject.TRUE : ExpressionObject.FALSE;
            }
            // This is reached only for codes other than LT, LE, GT and GE, and the caller then receives
            // null instead of a boolean.
            System.err.println ("Internal Error: Invalid operator passed to inequality function");
            return null;
        }

        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            ExpressionObject arg1 = null;
            if ((parameters == null) || (parameters.length < 2))
                throw new IllegalArgumentException ("The = operator expects two parameters");
            try
            {
                // Both operands are flattened, so a path on either side is compared through its
                // matching nodes.
                arg1 = evaluateIfPath (evaluator, parameters [0], currentContext);
                ExpressionObject arg2 = evaluateIfPath (evaluator, parameters [1], currentContext);
                if ((arg1 == null) && (arg2 == null))
                    throw new IllegalArgumentException ("The = operator expects two parameters");
                // Comparisons involving node sets are existential: TRUE as soon as one pair
                // satisfies the operator, and FALSE when no pair does, which includes either set
                // being empty. So {"a"} != {"a", "b"} is TRUE because a differs from b, and {"a"}
                // = {"a", "b"} is TRUE as well.
                if ((arg1.type == ExpressionObject.NODE_SET) && (arg2.type == ExpressionObject.NODE_SET))
                {
                    // the treatment of this is very strange.  If either parameter is a string, they should be
                    // compared directly.  Lacking strong type checking, the evaluate () method will
                    // attempt to convert each expressionObject to a number if one of the parameter types
                    // is a NUMBER.
                    // we need to create ExpressionObjects for each item in each node (as a string) and
                    // compare them
                    Iterator i1 = arg1.nodeSet.iterator ();
                    // Each outer node's text is computed once, but the inner iterator restarts for
                    // it, so up to size1 times size2 comparisons run before FALSE is returned.
                    while (i1.hasNext ())
                    {
                        ExpressionObject o1 = new ExpressionObject (stringValue ((Node) i1.next ()));
                        Iterator i2 = arg2.nodeSet.iterator ();
                        while (i2.hasNext ())
                        {
                            // Both sides are wrapped strings, so neither is BOOLEAN or NUMBER and
                            // equal() compares them as text. "1.0" and "1" do not match under =,
                            // while <, <=, > and >= pass them to inequality(), which converts both
                            // to numbers.
                            ExpressionObject o2 = new ExpressionObject (stringValue ((Node) i2.next ()));
                            switch (op)
                            {
                            case Operator.EQUAL:
                                if (equal (o1, o2) == ExpressionObject.TRUE)
                                    return ExpressionObject.TRUE;
                                break;
                            case Operator.NOT_EQUAL:
                                if (notEqual (o1, o2) == ExpressionObject.TRUE)
                                    return ExpressionObject.TRUE;
                                break;
                            default:
                                if (inequality (o1, o2, op) == ExpressionObject.TRUE)
                                    return ExpressionObject.TRUE;
                                break;
                            }
                        }
                    }
                    return ExpressionObject.FALSE;
                }
                else if (arg1.type == ExpressionObject.NODE_SET)
                {
                    // A node set against a single value compares each node's string value with
                    // arg2 and returns TRUE on the first match. Because equal() gives booleans and
                    // numbers precedence, a NUMBER value on the other side turns each node's text
                    // into a number before comparing. An empty set gives FALSE for every operator.
                    Iterator i1 = arg1.nodeSet.iterator ();
                    while (i1.hasNext ())
                    {
                        String string = stringValue ((Node) i1.next ());
                        ExpressionObject o1 = new ExpressionObject (string);
                        switch (op)
                        {
                        case Operator.EQUAL:
                            if (equal (o1, arg2) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        case Operator.NOT_EQUAL:
                            if (notEqual (o1, arg2) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        default:
                            if (inequality (o1, arg2, op) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        }
                    }
                    return ExpressionObject.FALSE;
                }
                else if (arg2.type == ExpressionObject.NODE_SET)
                {
                    // Mirrors the previous branch but keeps the single value on the left, so
                    // operand order is preserved for <, <=, > and >=. So 5 > a set with texts "3"
                    // and "7" is TRUE, because 5 > 3.
                    Iterator i2 = arg2.nodeSet.iterator ();
                    while (i2.hasNext ())
                    {
                        ExpressionObject o2 = new ExpressionObject (stringValue ((Node) i2.next ()));
                        switch (op)
                        {
                        case Operator.EQUAL:
                            if (equal (arg1, o2) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        case Operator.NOT_EQUAL:
                            if (notEqual (arg1, o2) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        default:
                            if (inequality (arg1, o2, op) == ExpressionObject.TRUE)
                                return ExpressionObject.TRUE;
                            break;
                        }
                    }
                    return ExpressionObject.FALSE;
                }
                else
                {
                    // Neither side is a node set, so a single call decides, with equal() applying
                    // its boolean, then number, then string precedence.
                    switch (op)
                    {
                    case Operator.EQUAL:
                        return equal (arg1, arg2);
                    case Operator.NOT_EQUAL:
                        return notEqual (arg1, arg2);
                    default:
                        return inequality (arg1, arg2, op);
                    }
                }
            }
            finally
            {
                arg1 = null;
            }
        }
    }

    public static class NodeTypeFunction implements ExpressionFunction
    {
        /** Returns true if this function is an operator */
        public boolean isOperator () { return false; }
        /**
         * Registered among the built-ins, so expressions call it by this name. Any parameters are
         * ignored.
         */
        public String getFunctionName () { return "nodeType"; }
        public int getNumberOfParameters () { return 0; }

        // this function returns a string ExpressionObject naming the context node's type
        public ExpressionObject evaluate (ExpressionObject currentContext, ExpressionObject [] parameters, Evaluator evaluator)
                throws IllegalArgumentException
        {
            Node node = (Node) currentContext.contextNode;
            // Reads the type of the context node itself, not of any argument.
            if (node == null)
                throw new IllegalArgumentException ("The nodeType function expects a context");
            // ATTRIBUTE, MIXED_ELEMENT, DATA_ELEMENT, EMPTY_ELEMENT and TEXT are the types that
            // stringValue(Node) branches on.
            switch (node.getNodeType ())
            {
            case Node.ATTRIBUTE:
                return new ExpressionObject ("attribute");
            case Node.ELEMENT:
                return new ExpressionObject ("element");
            case Node.ELEMENT_GROUP:
                return new ExpressionObject ("element-group");
            case Node.MIXED_ELEMENT:
                return new ExpressionObject ("mixed");
            case Node.DATA_ELEMENT:
                return new ExpressionObject ("data");
            case Node.EMPTY_ELEMENT:
                return new ExpressionObject ("empty");
            case Node.TEXT:
                return new ExpressionObject ("text");
            case Node.CDATA_TEXT:
                return new ExpressionObject ("cdata");
            case Node.PROCESSING_INSTRUCTION:
                return new ExpressionObject ("processing-instruction");
            case Node.COMMENT:
                return new ExpressionObject ("comment");
            // Any type code not listed gives "unknown" rather than an exception.
            default:
                return new ExpressionObject ("unknown");
            }
        }
    }
}
