/*
 * Resolves XPath function names and operator codes to shared evaluator objects, each of which
 * implements ExpressionFunction with a name, a parameter count, an operator flag and an evaluate
 * method. Two static blocks fill a name-keyed map and an operator array indexed by operator byte;
 * getFunction checks the standard map before the caller's custom map, and getOperator reads the
 * array directly. Arguments arrive as ExpressionObject values, and evaluateIfPath first turns a
 * PATH argument into a node set by evaluating it from the context node. The static conversions
 * StringFunction.evaluate, NumberFunction.evaluate and BooleanFunction.evaluate then turn values
 * into strings, numbers or booleans, and stringValue supplies a node's string value by joining
 * descendant text. The function objects are static and shared by every library instance, so the
 * only per-instance state is the custom map.
 */
package com.melrolio.xpath.sdom;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementGroup;
import com.melrolio.sdom2.Node;
import com.melrolio.xpath.Axis;
import com.melrolio.xpath.Evaluator;
import com.melrolio.xpath.ExpressionFunction;
import com.melrolio.xpath.ExpressionObject;
import com.melrolio.xpath.FunctionLibrary;
import com.melrolio.xpath.NodeSet;
import com.melrolio.xpath.Operator;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;

/**
*	StandardFunctionLibrary handles the functions defined in XPath's specification.
*
*/
public class StandardFunctionLibrary implements FunctionLibrary
{
  /**
   * Shared by all library instances and filled once by the static block below. Keys are the names
   * each function reports through getFunctionName, so two functions reporting the same name would
   * leave only the one put last.
   */
  private static HashMap functionMap = new HashMap();
  /**
   * Starts as an empty map so getFunction can fall back to it without a null test. The second
   * constructor stores the caller's map object itself, so entries the caller adds later are seen
   * by lookups, and passing null makes any lookup of a name missing from the standard map throw
   * NullPointerException.
   */
  private HashMap customFunctionMap = new HashMap();

  private static ExpressionObject[] emptyParameters = new ExpressionObject[10];

  // NodeSet Functions
  private static LastFunction instanceOfLastFunction = new LastFunction();
  /**
   * Each function is created once here and reused for every call, so the classes must not keep
   * per-evaluation data in fields.
   */
  private static PositionFunction instanceOfPositionFunction = new PositionFunction();
  private static CountFunction instanceOfCountFunction = new CountFunction();
  private static IDFunction instanceOfIDFunction = new IDFunction();

  // Node Functions
  private static NamespaceURIFunction instanceOfNamespaceURIFunction = new NamespaceURIFunction();
  private static LocalNameFunction instanceOfLocalNameFunction = new LocalNameFunction();
  private static NameFunction instanceOfNameFunction = new NameFunction();

  // String Functions
  private static StringFunction instanceOfStringFunction = new StringFunction();
  private static ConcatFunction instanceOfConcatFunction = new ConcatFunction();
  private static StartsWithFunction instanceOfStartsWithFunction = new StartsWithFunction();
  private static ContainsFunction instanceOfContainsFunction = new ContainsFunction();
  private static SubstringBeforeFunction instanceOfSubstringBeforeFunction = new SubstringBeforeFunction();
  private static SubstringAfterFunction instanceOfSubstringAfterFunction = new SubstringAfterFunction();
  private static SubstringFunction instanceOfSubstringFunction = new SubstringFunction();
  private static StringLengthFunction instanceOfStringLengthFunction = new StringLengthFunction();
  private static NormalizeSpaceFunction instanceOfNormalizeSpaceFunction = new NormalizeSpaceFunction();
  private static TranslateFunction instanceOfTranslateFunction = new TranslateFunction();

  // Boolean Functions
  private static BooleanFunction instanceOfBooleanFunction = new BooleanFunction();
  private static NotFunction instanceOfNotFunction = new NotFunction();
  private static TrueFunction instanceOfTrueFunction = new TrueFunction();
  private static FalseFunction instanceOfFalseFunction = new FalseFunction();
  private static LangFunction instanceOfLangFunction = new LangFunction();

  // Number Functions
  private static NumberFunction instanceOfNumberFunction = new NumberFunction();
  private static SumFunction instanceOfSumFunction = new SumFunction();
  private static FloorFunction instanceOfFloorFunction = new FloorFunction();
  private static CeilingFunction instanceOfCeilingFunction = new CeilingFunction();
  private static RoundFunction instanceOfRoundFunction = new RoundFunction();

  // Operators
  private static PlusOperator instanceOfPlusOperator = new PlusOperator();
  private static DivideOperator instanceOfDivideOperator = new DivideOperator();
  private static MultOperator instanceOfMultOperator = new MultOperator();
  private static ModOperator instanceOfModOperator = new ModOperator();
  private static MinusOperator instanceOfMinusOperator = new MinusOperator();
  private static UnionOperator instanceOfUnionOperator = new UnionOperator();
  private static OrOperator instanceOfOrOperator = new OrOperator();
  private static AndOperator instanceOfAndOperator = new AndOperator();
  private static SlashOperator instanceOfSlashOperator = new SlashOperator();

  /**
   * All six comparisons share the EqualityOperators class. The byte given here decides both the
   * symbol getFunctionName reports and which comparison evaluate performs.
   */
  private static EqualityOperators instanceOfEqualOperator = new EqualityOperators(Operator.EQUAL);
  private static EqualityOperators instanceOfNotEqualOperator = new EqualityOperators(Operator.NOT_EQUAL);
  private static EqualityOperators instanceOfGTOperator = new EqualityOperators(Operator.GT);
  private static EqualityOperators instanceOfLTOperator = new EqualityOperators(Operator.LT);
  private static EqualityOperators instanceOfLEOperator = new EqualityOperators(Operator.LE);
  private static EqualityOperators instanceOfGEOperator = new EqualityOperators(Operator.GE);

  /**
   * Created like the standard functions and registered by name below, but never placed in the
   * operator array.
   */
  private static NodeTypeFunction instanceOfNodeTypeFunction = new NodeTypeFunction();

  /**
   * Registers each named function under its own reported name. The operator instances are not put
   * in this map, so the standard map never returns them by name and they are reached only through
   * getOperator.
   */
  static
  {
    // NodeSet Functions
    functionMap.put(instanceOfLastFunction.getFunctionName(), instanceOfLastFunction);
    functionMap.put(instanceOfPositionFunction.getFunctionName(), instanceOfPositionFunction);
    functionMap.put(instanceOfCountFunction.getFunctionName(), instanceOfCountFunction);
    functionMap.put(instanceOfIDFunction.getFunctionName(), instanceOfIDFunction);

    // Node Functions
    functionMap.put(instanceOfNamespaceURIFunction.getFunctionName(), instanceOfNamespaceURIFunction);
    functionMap.put(instanceOfLocalNameFunction.getFunctionName(), instanceOfLocalNameFunction);
    functionMap.put(instanceOfNameFunction.getFunctionName(), instanceOfNameFunction);

    // String Functions
    functionMap.put(instanceOfStringFunction.getFunctionName(), instanceOfStringFunction);
    functionMap.put(instanceOfConcatFunction.getFunctionName(), instanceOfConcatFunction);
    functionMap.put(instanceOfStartsWithFunction.getFunctionName(), instanceOfStartsWithFunction);
    functionMap.put(instanceOfContainsFunction.getFunctionName(), instanceOfContainsFunction);
    functionMap.put(instanceOfSubstringBeforeFunction.getFunctionName(), instanceOfSubstringBeforeFunction);
    functionMap.put(instanceOfSubstringAfterFunction.getFunctionName(), instanceOfSubstringAfterFunction);
    functionMap.put(instanceOfSubstringFunction.getFunctionName(), instanceOfSubstringFunction);
    functionMap.put(instanceOfStringLengthFunction.getFunctionName(), instanceOfStringLengthFunction);
    functionMap.put(instanceOfNormalizeSpaceFunction.getFunctionName(), instanceOfNormalizeSpaceFunction);
    functionMap.put(instanceOfTranslateFunction.getFunctionName(), instanceOfTranslateFunction);

    // Boolean Functions
    functionMap.put(instanceOfBooleanFunction.getFunctionName(), instanceOfBooleanFunction);
    functionMap.put(instanceOfNotFunction.getFunctionName(), instanceOfNotFunction);
    functionMap.put(instanceOfTrueFunction.getFunctionName(), instanceOfTrueFunction);
    functionMap.put(instanceOfFalseFunction.getFunctionName(), instanceOfFalseFunction);
    functionMap.put(instanceOfLangFunction.getFunctionName(), instanceOfLangFunction);

    // Number Functions
    functionMap.put(instanceOfNumberFunction.getFunctionName(), instanceOfNumberFunction);
    functionMap.put(instanceOfSumFunction.getFunctionName(), instanceOfSumFunction);
    functionMap.put(instanceOfFloorFunction.getFunctionName(), instanceOfFloorFunction);
    functionMap.put(instanceOfCeilingFunction.getFunctionName(), instanceOfCeilingFunction);
    functionMap.put(instanceOfRoundFunction.getFunctionName(), instanceOfRoundFunction);
	
	// Registered alongside the standard names, so getFunction returns this instance for "nodeType"
	// even if the custom map also holds that key.
	functionMap.put(instanceOfNodeTypeFunction.getFunctionName(), instanceOfNodeTypeFunction);

  }

  /**
   * Indexed directly by the operator byte from getOperator. Slots NOOP, SLASH_SLASH and 17 to 127
   * stay null. The 128 slots cover every non-negative byte; a negative byte throws
   * ArrayIndexOutOfBoundsException.
   */
  static ExpressionFunction[] operators = new ExpressionFunction[128];
  /**
   * Static initializers run in textual order, so this block runs after the instance fields above
   * are created. Moved above those declarations, it would store null in every slot.
   */
  static
  {
    operators[Operator.AND] = instanceOfAndOperator;
    operators[Operator.OR] = instanceOfOrOperator;
    operators[Operator.MOD] = instanceOfModOperator;
    operators[Operator.DIV] = instanceOfDivideOperator;
    operators[Operator.PLUS] = instanceOfPlusOperator;
    operators[Operator.MINUS] = instanceOfMinusOperator;
    // Slots EQUAL to GE must match the codes given to the EqualityOperators constructors above,
    // because those instances pick their comparison by the same number.
    operators[Operator.EQUAL] = instanceOfEqualOperator;
    operators[Operator.NOT_EQUAL] = instanceOfNotEqualOperator;
    operators[Operator.LT] = instanceOfLTOperator;
    operators[Operator.LE] = instanceOfLEOperator;
    operators[Operator.GT] = instanceOfGTOperator;
    operators[Operator.GE] = instanceOfGEOperator;
    // MULT, UNION and SLASH appear only here, so these three operators cannot be looked up by name
    // through getFunction.
    operators[Operator.MULT] = instanceOfMultOperator;
    operators[Operator.UNION] = instanceOfUnionOperator;
    operators[Operator.SLASH] = instanceOfSlashOperator;
  }


/**
*	Construct a StandardFunctionLibrary with the standard functions
*
*/
	public StandardFunctionLibrary()
	{ }


/**
*	Construct a StandardFunctionLibrary with the standard functions plus any custom functions
*
*	@param	customFunctionMap		The functions to add to the standard functions (The keys are the functions names and the values are the ExpressionFunction instances)
*
*/
	public StandardFunctionLibrary(HashMap customFunctionMap)
	{ this.customFunctionMap = customFunctionMap; }


/**
*	Return the ExpressionFunction instance for the specified function name
*
*	@param	functionName		The name of the function to be returned
*
*/
  //only search custom functions if we do not have a standard function
  public ExpressionFunction getFunction(String functionName)
  {
    // A custom entry under a standard name such as "count" is never returned, because the standard
    // map wins. A name found in neither map gives null, and the caller must handle that case.
    ExpressionFunction ans = (ExpressionFunction)functionMap.get(functionName);
    if(ans == null) ans = (ExpressionFunction)customFunctionMap.get(functionName);
    return ans;
  }

  /**
   * Callers receive the shared instance. The objects returned for EQUAL and for LT are both
   * EqualityOperators and differ only in the op byte each one stores.
   */
  public ExpressionFunction getOperator(byte op)
  { return operators[op]; }

  /**
   * The static conversion always returns the shared TRUE or FALSE object, so callers may compare
   * the result by reference. A null argument throws IllegalArgumentException.
   */
  public ExpressionObject toBoolean(ExpressionObject obj)
  { return BooleanFunction.evaluate(obj); }

	/**
	 * Evaluates a path expression argument (PATH) against the context node and wraps the
	 * resulting node set. Any other object is returned unchanged, and an omitted argument stays
	 * null, so callers can still tell an absent argument from a present one.
	 */
	private static ExpressionObject evaluateIfPath(Evaluator evaluator, ExpressionObject expression, ExpressionObject context)
	{
		if(expression == null) return null;
		if(expression.type != ExpressionObject.PATH) return expression;

		// A fresh set for each call keeps the matches of one argument apart from those of another
		// argument.
		NodeSet nodeSet = new NodeSet();
		// Paths are resolved from the context node, so a relative argument such as child::item
		// selects children of the node being tested. The evaluator adds each match to the new set.
		evaluator.evaluatePath(expression, context.contextNode, nodeSet);
		return new ExpressionObject(nodeSet);
  }


	//------------------------------------------------------------------------------


/**
*	LastFunction implements the 'last' function as specified in the XPath Specification
*
*/
	public static class LastFunction implements ExpressionFunction
	{
		public String getFunctionName()
		{ return "last"; }
    public boolean isOperator()
    { return false; }

		public int getNumberOfParameters()
		{ return 0; }

		/**
		 * Returns the size held in the caller's context object. The parameters array is not read,
		 * so any arguments passed in are ignored.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{ return new ExpressionObject(context.size); }
  }


/**
*	PositionFunction implements the 'position' function as specified in the XPath Specification
*
*/
	public static class PositionFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "position"; }

		public int getNumberOfParameters()
		{ return 0; }

		/**
		 * Returns the position held in the caller's context object unchanged. As with last, no
		 * argument is read.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{ return new ExpressionObject(context.position); }
  }


/**
*	CountFunction implements the 'count' function as specified in the XPath Specification
*
*/
	public static class CountFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "count"; }

		public int getNumberOfParameters()
		{ return 1; }

		/**
		 * A path argument is evaluated first, so count(item) counts the matches of item from the
		 * context node. A literal, a number or a missing argument fails the type test and throws.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject expression = evaluateIfPath(evaluator, parameters[0], context);
			if(expression == null || expression.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("count() expects an argument of type NODE_SET");

			// The result is the number of entries in the set, so a path that matches nothing gives
			// 0.
			return new ExpressionObject(expression.nodeSet.size());
		}
  }


/**
*	IDFunction implements the 'id' function as specified in the XPath Specification
*
*/
	public static class IDFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "id"; }

		public int getNumberOfParameters()
		{ return 1; }

		/**
		 * Collects whitespace-separated ID tokens from the argument and climbs from the context
		 * node to its topmost element. It then walks that element and everything below it, keeping
		 * each element that has an attribute whose toString value equals one of the tokens.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = evaluateIfPath(evaluator, parameters[0], context);
			if(param == null) throw new IllegalArgumentException("id() expects a single parameter");

			HashSet ids = new HashSet();
			// For a node set, the string value of each node is split into tokens. With two nodes
			// holding "a b" and "c", the set collects a, b and c.
			if(param.type == ExpressionObject.NODE_SET)
			{
				Node node;
				for(Iterator i=param.nodeSet.iterator(); i.hasNext(); )
				{
					node = (Node) i.next();
					String str = StandardFunctionLibrary.stringValue(node);
					buildIDSet(str, ids);
				}
			}
			else
				buildIDSet(param.toString(), ids);

			// The climb starts from the parent of the context node. The cast requires the context
			// node to be an sdom2 Node.
			Element rootNode = ((Node)context.contextNode).getParentElement();
			Element element = null;
			// An element with no parent is already the top and stays as the start. A context node
			// that is not an element and has no parent leaves element null.
			if(context.contextNode instanceof Element) element = (Element) context.contextNode;

			// Follows parent links until none remain, so element ends as the topmost ancestor.
			// From an element three levels below the top, the loop runs three times: it sets
			// element to the parent, then the grandparent, then the top.
			while(rootNode != null)
			{
			  element = rootNode;
			  rootNode = rootNode.getParentElement();
			}
			// Selects the top element together with everything below it. Each result is cast to
			// Element in the loop that follows.
			NodeSet nodes = com.melrolio.xpath.sdom.NodeSelector.selectNodesForAxis(
				Axis.DESCENDANT_OR_SELF, element, null, false);
			NodeSet ans = new NodeSet();
			for(Iterator i=nodes.iterator(); i.hasNext(); )
			{
				element = (Element) i.next();

				// Check attribute values versus those in ids
				Enumeration e = element.getAttributes();
        while (e.hasMoreElements())
        {
					// Stops at the first matching attribute, so an element is added once even when
					// several of its attributes match.
					if(ids.contains(((Attribute)e.nextElement()).toString()))
        	{
	        	ans.add(element);
            break;
          }
        }
			}

			return new ExpressionObject(ans);
		}

		private static void buildIDSet(String str, HashSet ids)
		{
			// StringTokenizer with its default delimiters splits on space, tab, newline, carriage
			// return and form feed. A token repeated across nodes is stored once in the HashSet.
			StringTokenizer tok = new StringTokenizer(str);
			while(tok.hasMoreTokens())
				ids.add(tok.nextToken().trim());
		}
	}



/**
*	NamespaceURIFunction implements the 'namespace-uri' function as specified in the XPath Specification
*	It always returns an empty string
*
*/
	public static class NamespaceURIFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "namespace-uri"; }

		public int getNumberOfParameters()
		{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{ return ExpressionObject.EMPTY_STRING; }
  }


/**
*	LocalNameFunction implements the 'local-name' function as specified in the XPath Specification
*
*/
	public static class LocalNameFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "local-name"; }

		public int getNumberOfParameters()
		{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// parameters may be null when no argument is given. In that case null is passed on,
			// evaluateIfPath returns null, and the context-node branch below runs.
			ExpressionObject param = evaluateIfPath(evaluator, (parameters == null) ? null : parameters[0], context);
			if(param == null)
			{
				// With no argument, the name of the context node itself is returned.
				String ans = ((Node)context.contextNode).getName();
				return new ExpressionObject(ans);
      }

			if(param.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("If a parameter is specified for local-name, it must be of type NODE_SET");

			// Only the first node of the set supplies the name. Later nodes are not examined.
			Node node = (Node) param.nodeSet.get(0);

			if(node == null) return ExpressionObject.EMPTY_STRING;
			else return new ExpressionObject(node.getName());
  	}
  }


/**
*	NameFunction implements the 'name' function as specified in the XPath Specification
*	It behaves the same as the LocalNameFunction instance.
*
*/
	public static class NameFunction extends LocalNameFunction
	{
    public boolean isOperator()
    { return false; }

		/**
		 * Only the reported name differs from the parent class. The name and local-name keys
		 * therefore map to two objects that run the same inherited evaluate.
		 */
		public String getFunctionName()
			{ return "name"; }
  }


	/**
	 * Gives a node's string value. Attributes, text, data elements and mixed elements use their
	 * own toString, and an empty element gives "". Every other node is cast to ElementGroup, and
	 * the toString values of its descendant text nodes are joined in the order the selector
	 * returns them, so texts "x" then "y" give "xy".
	 */
	private static String stringValue(Node node)
	{
		// The first four cases fall through to one shared return, so all four types use toString.
		switch (node.getNodeType())
    {
    	case Node.ATTRIBUTE:
    	case Node.MIXED_ELEMENT:
    	case Node.DATA_ELEMENT:
	    case Node.TEXT:
        return node.toString();

      case Node.EMPTY_ELEMENT:
        return "";
    }

    NodeSet ns;
    // Text nodes on the descendant axis
    ns = NodeSelector.selectTextNodesForAxis(
	    Axis.DESCENDANT, (ElementGroup) node);

	  // Now output the text in the resultant nodes
    StringBuffer sb = new StringBuffer();
    // Appends each text node with no separator, so adjacent texts "a" and "b" produce "ab", not "a
    // b".
    for(java.util.Iterator i=ns.iterator(); i.hasNext(); )
    {
			Object o = i.next();

      sb.append(o.toString());
    }

    return sb.toString();
  }


/**
*	StringFunction implements the 'string' function as specified in the XPath Specification
*
*/
	public static class StringFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
		{ return "string"; }

		/**
		 * Returns -1, unlike the fixed counts of the other functions here. evaluate handles both a
		 * missing argument and a single argument.
		 */
		public int getNumberOfParameters()
		{ return -1; }

		/**
		 * With no argument, the context node's string value is returned. A LITERAL is
		 * returned as is, and other non-node-set types use their toString. A node set gives the
		 * string value of its first node, or "" when the set is empty.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// The null test on the array lets string() be called with parameters itself null. In
			// that case the context node's string value is used.
			ExpressionObject param = evaluateIfPath(evaluator, (parameters == null) ? null : parameters[0], context);
			if(param == null) return new ExpressionObject(stringValue((com.melrolio.sdom2.Node) context.contextNode));

			// A literal is returned as the same object, so no new wrapper is built.
			if(param.type == ExpressionObject.LITERAL) return param;
			if(param.type != ExpressionObject.NODE_SET) return new ExpressionObject(param.toString());

			if(param.nodeSet.size() == 0) return ExpressionObject.EMPTY_STRING;
			else return new ExpressionObject(stringValue((com.melrolio.sdom2.Node) param.nodeSet.get(0)));
  	}

		/**
		 * Performs the same conversion as the instance method, but does not evaluate paths and has
		 * no fallback to the context node. The argument must already be evaluated: a PATH value
		 * goes through toString, and a null argument throws NullPointerException on the type test.
		 */
		public static ExpressionObject evaluate(ExpressionObject param)
			throws IllegalArgumentException
		{
			if(param.type == ExpressionObject.LITERAL) return param;
			if(param.type != ExpressionObject.NODE_SET) return new ExpressionObject(param.toString());

			if(param.nodeSet.size() == 0) return ExpressionObject.EMPTY_STRING;
			else return new ExpressionObject(stringValue((com.melrolio.sdom2.Node) param.nodeSet.get(0)));
  	}
  }


/**
*	ConcatFunction implements the 'concat' function as specified in the XPath Specification
*
*/
	public static class ConcatFunction implements ExpressionFunction
	{
    public boolean isOperator()
    { return false; }

		public String getFunctionName()
			{ return "concat"; }

		public int getNumberOfParameters()
			{ return 2; }

		/**
		 * Appends the string value of each argument in order, so concat("ab", "cd") gives "abcd".
		 * A parameters array with no entries gives the empty string.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			StringBuffer ans = new StringBuffer();

			for(int i=0; i<parameters.length; i++)
			{
				// The first null entry ends the argument list, so any arguments after a null slot
				// are ignored.
				if(parameters[i] == null) break;
        
				ans.append(StringFunction.evaluate(evaluateIfPath(evaluator, parameters[i], context)).toString());
      }

			return new ExpressionObject(ans.toString());
  	}
  }


/**
*	StartsWithFunction implements the 'starts-with' function as specified in the XPath Specification
*
*/
	public static class StartsWithFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "starts-with"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// Both slots are read before the null test. An array with fewer than two entries
			// therefore throws ArrayIndexOutOfBoundsException before the IllegalArgumentException
			// below can be reached.
			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];

			// Both arguments are compared by their string values. An empty second string gives
			// true, since every string starts with "".
			if(parameters[0] == null || parameters[1] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function requires two parameters");
			// Each argument is path-evaluated and then converted to a string. A node-set argument
			// therefore contributes only the string value of its first node.
			param0 = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context));
			param1 = StringFunction.evaluate(evaluateIfPath(evaluator, param1, context));

			if(param0.toString().startsWith(param1.toString()))
				return ExpressionObject.TRUE;
			else
				return ExpressionObject.FALSE;
  	}
  }



/**
*	ContainsFunction implements the 'contains' function as specified in the XPath Specification
*
*/
	public static class ContainsFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "contains"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{

			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];

			if(parameters[0] == null || parameters[1] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function requires two parameters");
			param0 = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context));
			param1 = StringFunction.evaluate(evaluateIfPath(evaluator, param1, context));

			// indexOf returns 0 for an empty search string, so contains(x, "") is true. As an
			// example, contains("banana", "nan") finds index 2 and gives true.
			if(param0.toString().indexOf(param1.toString()) == -1)
				return ExpressionObject.FALSE;
			else
				return ExpressionObject.TRUE;
  	}
  }


/**
*	SubstringBeforeFunction implements the 'substring-before' function as specified in the XPath Specification
*
*/
	public static class SubstringBeforeFunction implements ExpressionFunction
	{
    public boolean isOperator()
    	{ return false; }

		public String getFunctionName()
			{ return "substring-before"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];

			if(parameters[0] == null || parameters[1] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function requires two parameters");
			param0 = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context));
			param1 = StringFunction.evaluate(evaluateIfPath(evaluator, param1, context));

			// substring-before("ab/cd/ef", "/") finds index 2 and returns "ab". An empty search
			// string matches at index 0 and returns "".
			int i = param0.toString().indexOf(param1.toString());
			if(i == -1)
				return ExpressionObject.EMPTY_STRING;

			return new ExpressionObject(param0.toString().substring(0, i));
  	}
  }


/**
*	SubstringAfterFunction implements the 'substring-after' function as specified in the XPath Specification
*
*/
	public static class SubstringAfterFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
      { return "substring-after"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];

			if(parameters[0] == null || parameters[1] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function requires two parameters");
			param0 = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context));
			param1 = StringFunction.evaluate(evaluateIfPath(evaluator, param1, context));

			int i = param0.toString().indexOf(param1.toString());
			if(i == -1) return ExpressionObject.EMPTY_STRING;
			// The cut starts after the whole match, so substring-after("ab/cd/ef", "/") gives
			// index 2 plus length 1, which is substring(3) = "cd/ef". An empty search string
			// returns the whole first string.
			return new ExpressionObject(param0.toString().substring(i + param1.toString().length()));
  	}
  }


/**
*	SubstringFunction implements the 'substring' function as specified in the XPath Specification
*
*/
	public static class SubstringFunction implements ExpressionFunction
	{
    public boolean isOperator()
    	{ return false; }

		public String getFunctionName()
			{ return "substring"; }

		public int getNumberOfParameters()
			{ return 3; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];
			// The third argument is optional, so the array may hold only two.
			ExpressionObject param2 = (parameters.length > 2) ? parameters[2] : null;

			if(parameters[0] == null || parameters[1] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function requires two parameters");

			// The numeric arguments must already be numbers (NUMBER); strings are not converted.
			// The third argument is optional.
			if(param1.type != ExpressionObject.NUMBER)
				throw new IllegalArgumentException("The substring() function expects the second parameter to be a number");

			if(param2 != null && param2.type != ExpressionObject.NUMBER)
				throw new IllegalArgumentException("The substring() function expects the third parameter to be a number");

			String str = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context)).toString();
			// The cast truncates toward zero before 1 is subtracted, and the result is clamped to
			// the range 0 to the string length. For substring("12345", 2, 3), begin is min(max(1,
			// 0), 5) = 1. A NaN start casts to 0, giving begin 0.
			int begin = Math.min(Math.max((int) param1.number - 1, 0), str.length());
			// With no length argument, everything from begin onward is returned. substring("abc",
			// 10) gives begin = min(9, 3) = 3 and so "". With a length, the end is clamped between
			// begin and the string length: ("12345", 2, 3) ends at 4 and gives "234", and ("abc",
			// 2, -5) ends at begin and gives "".
			if(param2 == null) return new ExpressionObject(str.substring(begin));
			else return new ExpressionObject(str.substring(begin, Math.min(Math.max((int) (param1.number + param2.number) - 1, begin), str.length())));
  	}
  }


/**
*	StringLengthFunction implements the 'string-length' function as specified in the XPath Specification
*
*/
	public static class StringLengthFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "string-length"; }

		public int getNumberOfParameters()
			{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// The argument counts by its string value, and without one the context node's.
			ExpressionObject param = new StringFunction().evaluate(context, parameters, evaluator);

			// Java's length counts UTF-16 code units, so a character outside the Basic
			// Multilingual Plane counts as 2.
			return new ExpressionObject(param.toString().length());
  	}
  }


/**
*	NormalizeSpaceFunction implements the 'normalize-space' function as specified in the XPath Specification
*
*/
	public static class NormalizeSpaceFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "normalize-space"; }

		public int getNumberOfParameters()
			{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// The argument's string value, or the context node's without one.
			ExpressionObject param = new StringFunction().evaluate(context, parameters, evaluator);
			
			StringBuffer ans = new StringBuffer();
			String orig = param.toString();
			int len = orig.length();
			// Tracks whether the previous character was whitespace, so any run of space, tab, CR
			// or LF collapses into one space. It starts true and a trailing space is cut, so runs
			// at either end are removed: "a \t\n b" becomes "a b" and "  a  " becomes "a".
			boolean inSpaces = true;

			for(int i=0; i<len; i++)
			{
				char ch = orig.charAt(i);
				// Only these four characters count as whitespace. Others, such as form feed or a
				// non-breaking space, are copied as ordinary text.
				switch(ch)
				{
					case '\n':
					case '\t':
					case '\r':
					case ' ':
						if(!inSpaces)
						{
							ans.append(" ");
							inSpaces = true;
            }
					break;

					default:
						inSpaces = false;
						ans.append(ch);
				}
			}
			// Removes the one space added after the last word. The length test matters for
			// all-whitespace input: nothing is appended then, and setLength(-1) on the empty
			// buffer would throw.
			if(inSpaces && ans.length() > 0) ans.setLength(ans.length() - 1);

			return new ExpressionObject(ans.toString());
  	}
  }


/**
*	TranslateFunction implements the 'translate' function as specified in the XPath Specification
*
*/
	public static class TranslateFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }
      
		public String getFunctionName()
			{ return "translate"; }

		public int getNumberOfParameters()
			{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// All three slots are read before the null test. An array with fewer than three
			// entries therefore throws ArrayIndexOutOfBoundsException rather than the
			// IllegalArgumentException below.
			ExpressionObject param0 = parameters[0];
			ExpressionObject param1 = parameters[1];
			ExpressionObject param2 = parameters[2];

			if(parameters[0] == null || parameters[1] == null || parameters[2] == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects three parameters");

			// Each character of the first string is looked up in the second. If found at index j,
			// it is replaced by character j of the third string, or dropped when the third string
			// is shorter. So translate("abc", "abc", "AB") gives "AB". A character repeated in the
			// second string maps by its first position. Each argument counts by its string value.
			String str = StringFunction.evaluate(evaluateIfPath(evaluator, param0, context)).toString();
			String chars1 = StringFunction.evaluate(evaluateIfPath(evaluator, param1, context)).toString();
			String chars2 = StringFunction.evaluate(evaluateIfPath(evaluator, param2, context)).toString();

			StringBuffer ans = new StringBuffer();
			int len = str.length();
			int len2 = chars2.length();
			// Each pass appends at most one character, so the result is never longer than the
			// first string.
			for(int i=0; i<len; i++)
			{
				int j = chars1.indexOf(str.charAt(i));
				if(j == -1)
					ans.append(str.charAt(i));
				else if(j < len2)
					ans.append(chars2.charAt(j));
      }
			return new ExpressionObject(ans.toString());
  	}
  }


/**
*	BooleanFunction implements the 'boolean' function as specified in the XPath Specification
*
*/
	public static class BooleanFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "boolean"; }

		public int getNumberOfParameters()
			{ return 1; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// A path argument becomes a node set first, so boolean(item) is true exactly when item
			// matches at least one node.
			ExpressionObject param = evaluateIfPath(evaluator, parameters[0], context);

			if(param == null) throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a single parameter");

			// The shared constants are checked before the type switch, so a value that is already
			// TRUE or FALSE is returned as itself.
			if(param == ExpressionObject.TRUE) return param;
			if(param == ExpressionObject.FALSE) return param;

			switch(param.type)
      {
				case ExpressionObject.NODE_SET:
					if(param.nodeSet == null) return ExpressionObject.FALSE;
					if(param.nodeSet.size() == 0) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;
        
				case ExpressionObject.NUMBER:
					if(Double.isNaN(param.number)) return ExpressionObject.FALSE;
					// A number counts as false when its magnitude is below 1e-12, so 0.0, -0.0 and
					// 1e-13 are false while 0.001 is true. NaN is false as well.
					if(Math.abs(param.number) < 0.000000000001) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;

				default:
					// Every other type, including a BOOLEAN that is not one of the shared
					// constants, is judged by its literal field: null or empty gives false, and
					// any other text gives true.
					if(param.literal == null) return ExpressionObject.FALSE;
					if(param.literal.length() == 0) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;
  	}	}

		/**
		 * Applies the same rules as the instance method to a value that is already evaluated. A
		 * PATH value is not evaluated here and is judged by the literal test.
		 */
		public static ExpressionObject evaluate(ExpressionObject param)
			throws IllegalArgumentException
		{
			if(param == null) throw new IllegalArgumentException("The " + "boolean" + "() function expects a single parameter");

			if(param == ExpressionObject.TRUE) return param;
			if(param == ExpressionObject.FALSE) return param;

			switch(param.type)
      {
				case ExpressionObject.NODE_SET:
					if(param.nodeSet == null) return ExpressionObject.FALSE;
					if(param.nodeSet.size() == 0) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;

				case ExpressionObject.NUMBER:
					if(Double.isNaN(param.number)) return ExpressionObject.FALSE;
					if(Math.abs(param.number) < 0.000000000001) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;

				default:
					if(param.literal == null) return ExpressionObject.FALSE;
					if(param.literal.length() == 0) return ExpressionObject.FALSE;
					else return ExpressionObject.TRUE;
  	}	}
  }


/**
*	NotFunction implements the 'not' function as specified in the XPath Specification
*
*/
	public static class NotFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "not"; }

		public int getNumberOfParameters()
			{ return 1; }

		/**
		 * This overload does no conversion. Only the shared TRUE object gives FALSE, and every
		 * other value, such as a nonzero number or a non-empty string, gives TRUE.
		 */
		public ExpressionObject evaluate(ExpressionObject param)
			throws IllegalArgumentException
		{
			if(param == ExpressionObject.TRUE)
				return ExpressionObject.FALSE;
			else
				return ExpressionObject.TRUE;
  	}

    /**
     * A path argument is evaluated, and the argument is converted as boolean() converts it.
     */
    public ExpressionObject evaluate(
      ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
		  throws IllegalArgumentException
  {
		ExpressionObject param = evaluateIfPath(evaluator, parameters[0], context);

		if(param == null) throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a single parameter");
		// After conversion the value is a shared constant, so the tests below compare by
		// reference.
		param = BooleanFunction.evaluate(param);

		if(param == ExpressionObject.TRUE)
			return ExpressionObject.FALSE;
		else if(param == ExpressionObject.FALSE)
			return ExpressionObject.TRUE;
		else throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a boolean parameter");
  }
  }


/**
*	TrueFunction implements the 'true' function as specified in the XPath Specification
*
*/
	public static class TrueFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "true"; }

		public int getNumberOfParameters()
			{ return 0; }

		/**
		 * Returns the shared constant, so callers that compare by reference see it as TRUE.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{ return ExpressionObject.TRUE; }
  }


/**
*	FalseFunction implements the 'false' function as specified in the XPath Specification
*
*/
	public static class FalseFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "false"; }

		public int getNumberOfParameters()
			{ return 0; }

		/**
		 * Returns the shared constant, so callers that compare by reference see it as FALSE.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{ return ExpressionObject.FALSE; }
  }


/**
*	LangFunction implements the 'lang' function as specified in the XPath Specification
*
*/
	public static class LangFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "lang"; }

		public int getNumberOfParameters()
			{ return 0; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// Always returns true
			return ExpressionObject.TRUE;
  	}
  }


/**
*	NumberFunction implements the 'number' function as specified in the XPath Specification
*
*/
	public static class NumberFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "number"; }

		public int getNumberOfParameters()
			{ return 1; }


		/**
		 * Numbers pass through unchanged, and the shared TRUE and FALSE become 1.0 and 0.0. A node
		 * set uses the string value of its first node, and any other value uses its toString; the
		 * text is then parsed with Double.parseDouble. An empty node set gives "" and so NaN.
		 */
		public static ExpressionObject evaluate(ExpressionObject param)
			throws IllegalArgumentException
		{
			if(param.type == ExpressionObject.NUMBER) return param;
			if(param == ExpressionObject.TRUE) return new ExpressionObject(1.0);
			if(param == ExpressionObject.FALSE) return new ExpressionObject(0.0);

			String str = "";
			if(param.type == ExpressionObject.NODE_SET)
				str = StringFunction.evaluate(param).toString();
			else
				str = param.toString();

			try
			{
				// parseDouble ignores surrounding whitespace and accepts exponents and the words
				// Infinity and NaN. So " 42 " gives 42.0, "1e3" gives 1000.0, and "abc" falls into
				// the catch and gives NaN.
				double d = Double.parseDouble(str);
				return new ExpressionObject(d);
			}
			catch(NumberFormatException nfe)
			{ return new ExpressionObject(Double.NaN); }
  	}

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = evaluateIfPath(evaluator, (parameters == null) ? null : parameters[0], context);
			// When no argument is given, the context object itself takes its place. Its own type,
			// rather than the context node's string value, then decides which branch below runs.
			if(param == null) param = context;
			if(param.type == ExpressionObject.NUMBER) return param;
			if(param == ExpressionObject.TRUE) return new ExpressionObject(1.0);
			if(param == ExpressionObject.FALSE) return new ExpressionObject(0.0);

			String str = "";
			if(param.type == ExpressionObject.NODE_SET)
				str = StringFunction.evaluate(param).toString();
			else
				str = param.toString();
			try
			{
				double d = Double.parseDouble(str);
				return new ExpressionObject(d);
			}
			catch(NumberFormatException nfe)
			{ return new ExpressionObject(Double.NaN); }
  	}
  }


/**
*	SumFunction implements the 'sum' function as specified in the XPath Specification
*
*/
	public static class SumFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "sum"; }

		public int getNumberOfParameters()
			{ return 1; }

		/**
		 * Adds the numeric value of every node in the set, so values "1", "2.5" and "3" give 6.5.
		 * An empty set gives 0.0, and a path argument is evaluated from the context node first.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = evaluateIfPath(evaluator, parameters[0], context);
			if(param == null || param.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a node set parameter");

			double ans = 0.0;
			for(Iterator i=param.nodeSet.iterator(); i.hasNext(); )
			{
				Node node = (Node) i.next();
				String str;
        // Data elements are converted with their own toString. Every other node goes through
        // stringValue.
        if (node instanceof DataElement)
        	str = node.toString();
        else
          str = stringValue(node);

       	try
       	{
          // The first value that fails to parse stops the loop and returns NaN at once, so values
          // "1", "x" and "3" give NaN. Surrounding whitespace is accepted, so " 2 " adds 2.0.
          ans += Double.parseDouble(str);
       	}
       	catch(NumberFormatException nfe)
       	{ return new ExpressionObject(Double.NaN); }
			}

			return new ExpressionObject(ans);
  	}
  }


/**
*	FloorFunction implements the 'floor' function as specified in the XPath Specification
*
*/
	public static class FloorFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "floor"; }

		public int getNumberOfParameters()
			{ return 1; }

		/**
		 * No conversion is done and paths are not evaluated, so only a NUMBER argument is
		 * accepted. floor(2.5) gives 2.0, floor(-2.5) gives -3.0, and floor("2.5") throws.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = parameters[0];
			if(param == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a parameter");
			if(param.type != ExpressionObject.NUMBER)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a number parameter");

			return new ExpressionObject(Math.floor(param.number));
  	}
  }


/**
*	CeilingFunction implements the 'ceiling' function as specified in the XPath Specification
*
*/
	public static class CeilingFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "ceiling"; }

		public int getNumberOfParameters()
			{ return 1; }

		/**
		 * Accepts only a NUMBER argument, as floor does. ceiling(2.1) gives 3.0 and ceiling(-2.1)
		 * gives -2.0.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = parameters[0];
			if(param == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a parameter");
			if(param.type != ExpressionObject.NUMBER)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a number parameter");

			return new ExpressionObject(Math.ceil(param.number));
  	}
  }


/**
*	RoundFunction implements the 'round' function as specified in the XPath Specification
*
*/
	public static class RoundFunction implements ExpressionFunction
	{
    public boolean isOperator()
      { return false; }

		public String getFunctionName()
			{ return "round"; }

		public int getNumberOfParameters()
			{ return 1; }

		/**
		 * Accepts only a NUMBER argument; a string or node set is rejected rather than converted.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param = parameters[0];
			if(param == null)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a parameter");
			if(param.type != ExpressionObject.NUMBER)
				throw new IllegalArgumentException("The " + getFunctionName() + "() function expects a number parameter");

			// Adds 0.5 and floors, so 2.5 gives 3, 2.4 gives 2 and -2.6 gives -3. NaN, the infinities
			// and large values pass through unchanged.
			return new ExpressionObject(Math.floor(param.number + 0.5));
  	}
  }



//---------------------------------------------------------------------
//	Here are classes that implement the operator functions

  public static class PlusOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "+"; }

		public int getNumberOfParameters()
			{ return 2; }

		/**
		 * Both operands are path-evaluated and then converted with NumberFunction.evaluate. So "2"
		 * + 3 gives 5.0, TRUE + 1 gives 2.0, and text that does not parse gives NaN.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null || param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
			if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

			double result = param0.number + param1.number;
			return new ExpressionObject(result);
  	}
  }


  public static class DivideOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "div"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null || param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
			if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

			// Uses Java double division, so 1 div 0 gives Infinity, -1 div 0 gives -Infinity and 0
			// div 0 gives NaN, and no exception is thrown.
			double result = param0.number / param1.number;
			return new ExpressionObject(result);
  	}
  }


  public static class MultOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "*"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null || param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
			if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

			// Operands are converted as for +, so TRUE * 4 gives 4.0 and an empty node set times
			// anything gives NaN.
			double result = param0.number * param1.number;
			return new ExpressionObject(result);
  	}
  }


  public static class ModOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "mod"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null || param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
			if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

			// Java's % keeps the sign of the dividend, so 5 mod 3 gives 2.0, -5 mod 3 gives -2.0
			// and 5 mod -3 gives 2.0. A zero divisor gives NaN.
			double result = param0.number % param1.number;
			return new ExpressionObject(result);
  	}
  }


  public static class MinusOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "-"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			// Only the first operand is required. With both present, 7 - 2 gives 5.0; with the
			// second null, 3 gives -3.0.
			if(param0 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects at least one parameter");

			if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
			// The second operand is converted only when present, so the null test below still
			// tells the one-operand case apart.
			if(param1 != null && param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

			// Unary minus
			if(param1 == null)
				return new ExpressionObject(param0.number * -1.0);

			double result = param0.number - param1.number;
			return new ExpressionObject(result);
  	}
  }


  public static class UnionOperator implements ExpressionFunction
  {
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "|"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			// Each operand that is a path (PATH) is evaluated against the context node first, so
			// both must then be node sets (NODE_SET).
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null && param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			if(param0.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects the first parameter to be a node set");
			if(param1.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects the second parameter to be a path expression or node set");

  		NodeSet ans = new NodeSet();
  		NodeSet nodes0 = param0.nodeSet;
  		Iterator i0 = nodes0.iterator();

			NodeSet nodes1 = param1.nodeSet;
  		Iterator i1 = nodes1.iterator();

  		while (i0.hasNext()) ans.add(i0.next());
  		// The first set is copied whole, repeats included. Entries of the second set are skipped
  		// when ans already contains them, so {a, b} | {b, c} gives a, b, c in that order, and the
  		// second set's nodes always come after the first set's.
  		while (i1.hasNext())
  		{
  			Object obj = i1.next();
        if (ans.contains(obj)) continue;
        ans.add(obj);
      }

			return new ExpressionObject(ans);
  	}
  }


/**
*	OrOperator implements the 'or' function as specified in the XPath Specification
*
*/
	public static class OrOperator implements ExpressionFunction
	{
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "or"; }

		public int getNumberOfParameters()
			{ return 2; }

		/**
		 * Both operands are path-evaluated before either is tested, so the right path is evaluated
		 * even when the left is true; only its boolean conversion is skipped. A single null
		 * operand reaches BooleanFunction.evaluate, which throws IllegalArgumentException.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null && param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			param0 = BooleanFunction.evaluate(param0);
			if(param0 == ExpressionObject.TRUE) return ExpressionObject.TRUE;

			param1 = BooleanFunction.evaluate(param1);
			if(param1 == ExpressionObject.TRUE) return ExpressionObject.TRUE;
			else return ExpressionObject.FALSE;
  	}
  }


/**
*	AndOperator implements the 'and' function as specified in the XPath Specification
*
*/
	public static class AndOperator implements ExpressionFunction
	{
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "and"; }

		public int getNumberOfParameters()
			{ return 2; }

		/**
		 * Mirrors or: both paths are evaluated up front, and a false left operand returns FALSE
		 * before the right operand is converted.
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			ExpressionObject param1 = evaluateIfPath(evaluator, parameters[1], context);

			if(param0 == null && param1 == null)
				throw new IllegalArgumentException("The " + getFunctionName() + " operator expects two parameters");

			param0 = BooleanFunction.evaluate(param0);
			if(param0 == ExpressionObject.FALSE) return ExpressionObject.FALSE;

			param1 = BooleanFunction.evaluate(param1);
			if(param1 == ExpressionObject.FALSE) return ExpressionObject.FALSE;
			else return ExpressionObject.TRUE;
  	}
  }


/**
*	SlashOperator implements the '/' function as specified in the XPath Specification
*
*/
	public static class SlashOperator implements ExpressionFunction
	{
    public boolean isOperator()
      { return true; }

		public String getFunctionName()
			{ return "/"; }

		public int getNumberOfParameters()
			{ return 2; }

		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
			ExpressionObject param0 = evaluateIfPath(evaluator, parameters[0], context);
			// The right operand is kept unevaluated, because it has to be applied from each left
			// node rather than from the current context.
			ExpressionObject param1 = parameters[1];

			if(param0 == null && param1 == null)
				throw new IllegalArgumentException("The '" + getFunctionName() + "' operator expects a context or node set and a path expression as parameters");

			// The left operand must be a context (CONTEXT) or a node set (NODE_SET); a left path
			// was evaluated to one above. The right operand must be an unevaluated path (PATH).
			if(param0.type != ExpressionObject.CONTEXT && param0.type != ExpressionObject.NODE_SET)
				throw new IllegalArgumentException("The '" + getFunctionName()
					+ "' operator expects a context or node set as the first parameter");
			if(param1.type != ExpressionObject.PATH)
				throw new IllegalArgumentException("The '" + getFunctionName() + "' operator expects a path expression as the second parameter");


  		NodeSet ans = new NodeSet();
			// For a left set of three nodes, evaluatePath runs three times, each time starting
			// from one node and adding its matches into the same result set.
			if(param0.type == ExpressionObject.NODE_SET)
  		{
				int len = param0.nodeSet.size();
				for(int i=0; i<len; i++)
					evaluator.evaluatePath(param1, param0.nodeSet.get(i), ans);
			}
  		else
  			evaluator.evaluatePath(param1, param0.contextNode, ans);

			return new ExpressionObject(ans);
  	}
  }


/**
*	EqualityOperators implement the '=, !=, <, <=, > and >='
* operators as specified in the XPath Specification
*
*/
  public static class EqualityOperators implements ExpressionFunction
  {
    /**
     * Set once by the constructor and read by getFunctionName and evaluate. evaluate returns a
     * non-null result only for EQUAL, NOT_EQUAL, LT, LE, GT or GE.
     */
    private byte op;
    public boolean isOperator()
      { return true; }

    public EqualityOperators(byte op)
    { this.op = op; }

    public String getFunctionName()
    {
      switch(op)
      {
        case Operator.EQUAL:
        return "=";

        case Operator.NOT_EQUAL:
        return "!=";

        case Operator.LT:
        return "<";

        case Operator.LE:
        return "<=";

        case Operator.GT:
        return ">";

        case Operator.GE:
        return ">=";

        default:
        return "Unknown Operator";
      }
  	}

    public int getNumberOfParameters()
    { return 2; }


    /**
     * The negation of equal, so for two plain values exactly one of = and != is true; equal(NaN,
     * NaN) is false, so notEqual gives TRUE. In evaluate, node sets are compared pair by pair,
     * where {1, 2} = {1} and {1, 2} != {1} are both true.
     */
    public static ExpressionObject notEqual(ExpressionObject param0, ExpressionObject param1)
    {
      if(equal(param0, param1) == ExpressionObject.TRUE)
        return ExpressionObject.FALSE;
      else
        return ExpressionObject.TRUE;
    }


    public static ExpressionObject equal(ExpressionObject param0, ExpressionObject param1)
    {
      // Operand types decide the comparison. If either is BOOLEAN, both become booleans; else if
      // either is a number (NUMBER), both become numbers; otherwise both are compared as strings.
      // So "1.0" = 1 is true, but "1.0" = "1" is false.
      if(param0.type == ExpressionObject.BOOLEAN || param1.type == ExpressionObject.BOOLEAN)
      {
        param0 = BooleanFunction.evaluate(param0);
        param1 = BooleanFunction.evaluate(param1);

        // BooleanFunction.evaluate returns a shared constant, so comparing by reference is enough.
        if(param0 == param1)
          return ExpressionObject.TRUE;
        else
          return ExpressionObject.FALSE;
      }

      if(param0.type == ExpressionObject.NUMBER || param1.type == ExpressionObject.NUMBER)
      {
        if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
        if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

        // Uses double ==, so NaN equals nothing, not even itself, and 0.0 equals -0.0.
        if(param0.number == param1.number)
          return ExpressionObject.TRUE;
        else
          return ExpressionObject.FALSE;
      }

      String str0 = "", str1 = "";
      // A literal's text is read directly. Other types go through the string conversion, where a
      // node set passed straight to equal contributes only its first node.
      if(param0.type == ExpressionObject.LITERAL) str0 = param0.literal;
      else str0 = StringFunction.evaluate(param0).toString();
      
      if(param1.type == ExpressionObject.LITERAL) str1 = param1.literal;
      else str1 = StringFunction.evaluate(param1).toString();

			if(str0.equals(str1))
			  return ExpressionObject.TRUE;
			else
			  return ExpressionObject.FALSE;
    }


    /**
     * Both operands become numbers whatever their types, so "10" < "9" compares 10.0 with 9.0 and
     * is false. Any comparison involving NaN is false.
     */
    public static ExpressionObject inequality(ExpressionObject param0, ExpressionObject param1, byte op)
    {
      if(param0.type != ExpressionObject.NUMBER) param0 = NumberFunction.evaluate(param0);
      if(param1.type != ExpressionObject.NUMBER) param1 = NumberFunction.evaluate(param1);

      switch(op)
      {
        case Operator.LT:
          if(param0.number < param1.number)
            return ExpressionObject.TRUE;
          else
            return ExpressionObject.FALSE;

        case Operator.LE:
          if(param0.number <= param1.number)
            return ExpressionObject.TRUE;
          else
            return ExpressionObject.FALSE;

        case Operator.GT:
          if(param0.number > param1.number)
            return ExpressionObject.TRUE;
          else
            return ExpressionObject.FALSE;

        case Operator.GE:
          if(param0.number >= param1.number)
            return ExpressionObject.TRUE;
          else
            return ExpressionObject.FALSE;
      }
      // Reached only for an op outside LT, LE, GT and GE, in which case the caller receives null.
      System.err.println("Internal Error: Invalid operator passed to inequality function");
      return null;
    }


	  /**
	   * Dispatches on the operand types. If both are node sets, the result is true when some pair
	   * of nodes, compared by their string values, satisfies the operator. If one side is a node
	   * set, the string value of each of its nodes is compared with the other operand. Otherwise
	   * the single pair is compared once. The labelled block finish lets any branch jump to the
	   * shared return with ans already set.
	   */
	  public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
      ExpressionObject param0;
      ExpressionObject param1;
      ExpressionObject ans = null;

finish:
      {
  			param0 = evaluateIfPath(evaluator, parameters[0], context);
  			param1 = evaluateIfPath(evaluator, parameters[1], context);

  			if(param0 == null && param1 == null)
				  throw new IllegalArgumentException("The = operator expects two parameters");

        // Each node is wrapped as a string before comparing, so for = and != the string rule in
        // equal applies between two node sets.
        if(param0.type == ExpressionObject.NODE_SET && param1.type == ExpressionObject.NODE_SET)
        {
          NodeSet nodeSet0 = param0.nodeSet;
          NodeSet nodeSet1 = param1.nodeSet;
          Iterator iteratorA = nodeSet0.iterator();
          Iterator iteratorB;

          while(iteratorA.hasNext())
          {
            // The left node's string is computed once per outer pass, while the right set is
            // walked again from its start for every left node. The work is therefore the product
            // of the two set sizes.
            String tmpStr = StandardFunctionLibrary.stringValue((com.melrolio.sdom2.Node) iteratorA.next());
            param0 = new ExpressionObject(tmpStr);
            iteratorB = nodeSet1.iterator();
            while(iteratorB.hasNext())
            {
              tmpStr = StandardFunctionLibrary.stringValue((com.melrolio.sdom2.Node) iteratorB.next());
              param1 = new ExpressionObject(tmpStr);
              switch(op)
              {
                case Operator.EQUAL:
                  if(equal(param0, param1) == ExpressionObject.TRUE)
                  { ans = ExpressionObject.TRUE; break finish; }
                break;

                case Operator.NOT_EQUAL:
                  if(notEqual(param0, param1) == ExpressionObject.TRUE)
                  { ans = ExpressionObject.TRUE; break finish; }
                break;

                default:
                  if(inequality(param0, param1, op) == ExpressionObject.TRUE)
                  { ans = ExpressionObject.TRUE; break finish; }
                break;
  					  }
  				  }
  			  }
            // Reached only when no pair matched, which includes the case where either set is
            // empty. An empty set therefore compares false under every operator, != included.
            ans = ExpressionObject.FALSE;
            break finish;
  			}

  			// Compares a left node set with a single value. For nodes "3" and "5" compared > 4,
  			// each string becomes a number: 3.0 > 4 fails, 5.0 > 4 succeeds, and the result is
  			// TRUE.
  			if(param0.type == ExpressionObject.NODE_SET)
  			{
          NodeSet nodeSet0 = param0.nodeSet;
          String tmpStr;
          Iterator iteratorA = nodeSet0.iterator();
          while(iteratorA.hasNext())
          {
            tmpStr = StandardFunctionLibrary.stringValue((com.melrolio.sdom2.Node) iteratorA.next());
            param0 = new ExpressionObject(tmpStr);
            switch(op)
            {
              case Operator.EQUAL:
                if(equal(param0, param1) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;

              case Operator.NOT_EQUAL:
                if(notEqual(param0, param1) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;

              default:
                if(inequality(param0, param1, op) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;
  				  }
  			  }
          ans = ExpressionObject.FALSE;
          break finish;
  			}

  			// Mirrors the previous branch with the node set on the right. Operand order is kept,
  			// so 4 < set tests 4 against each node's value as the left side.
  			if(param1.type == ExpressionObject.NODE_SET)
  			{
          NodeSet nodeSet1 = param1.nodeSet;
          String tmpStr;
          Iterator iteratorB = nodeSet1.iterator();
          while(iteratorB.hasNext())
          {
            tmpStr = StandardFunctionLibrary.stringValue((com.melrolio.sdom2.Node) iteratorB.next());
            param1 = new ExpressionObject(tmpStr);
            switch(op)
            {
              case Operator.EQUAL:
                if(equal(param0, param1) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;

              case Operator.NOT_EQUAL:
                if(notEqual(param0, param1) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;

              default:
                if(inequality(param0, param1, op) == ExpressionObject.TRUE)
                { ans = ExpressionObject.TRUE; break finish; }
              break;
  				  }
  			  }
          ans = ExpressionObject.FALSE;
          break finish;
  			}
        
        // Neither operand is a node set, so the pair is compared once and the result is returned
        // directly rather than through ans.
        switch(op)
        {
          case Operator.EQUAL:
            return equal(param0, param1);

          case Operator.NOT_EQUAL:
            return notEqual(param0, param1);

          default:
            return inequality(param0, param1, op);
        }
      }
      // Holds the TRUE or FALSE set by one of the node-set branches.
      return ans;
    }
  }


/**
*	NodeTypeFunction implements the 'nodeType' function.
* This returns a string
*
*/
	public static class NodeTypeFunction implements ExpressionFunction
	{
    public String getFunctionName()
    { return "nodeType"; }
    
    public int getNumberOfParameters()
    {return 0; }

		/**
		 * Maps the context node's type code to a fixed word. It takes no arguments, so nodeType()
		 * describes the node currently being tested; a type not listed gives "unknown".
		 */
		public ExpressionObject evaluate(ExpressionObject context, ExpressionObject[] parameters, Evaluator evaluator)
			throws IllegalArgumentException
		{
      // Casting null does not throw in Java, so a missing context node reaches the null test below
      // and raises IllegalArgumentException there.
      Node node = (Node) context.contextNode;

      if (node == null)
      {
        throw new IllegalArgumentException("The nodeType function expects a context");
      }

      switch (node.getNodeType())
      {
        case Node.DATA_ELEMENT:
        {
          return new ExpressionObject("data");
        }
        case Node.ELEMENT:
        {
          return new ExpressionObject("element");
        }
        case Node.EMPTY_ELEMENT:
        {
          return new ExpressionObject("empty");
        }
        case Node.ELEMENT_GROUP:
        {
          return new ExpressionObject("element-group");
        }
        case Node.TEXT:
        {
          return new ExpressionObject("text");
        }
        case Node.MIXED_ELEMENT:
        {
          return new ExpressionObject("mixed");
        }
        case Node.ATTRIBUTE:
        {
          return new ExpressionObject("attribute");
        }
        default:
        {
          return new ExpressionObject("unknown");
        }
      }
		}
    
    public boolean isOperator()
    { return false; }
  }
}
