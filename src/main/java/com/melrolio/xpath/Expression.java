/*
 * Parse-tree node for an XPath expression. The type code decides which fields are in use: literal
 * or number for simple values, axis, nameTest, nodeType and predicates for PATH, functionName and
 * expressions for FUNCTION_CALL, and alternating expressions and operators for COMPOSITE. The
 * constructor allocates fixed-size arrays for each type, and addExpression and addOperator enforce
 * the alternation. toString rebuilds the expression text, and dumpStructure prints an indented
 * tree to standard output. Evaluator reads the path fields directly.
 */
package com.melrolio.xpath;

public class Expression
{
  public static final byte LITERAL = 0;
  public static final byte NUMBER = 1;
  public static final byte FUNCTION_CALL = 2;
  public static final byte VARIABLE_REFERENCE = 3;
  public static final byte PATH = 4;
  public static final byte COMPOSITE = 5;

  /**
   * Caps the expressions array for COMPOSITE and FUNCTION_CALL; operators gets one more slot
   * because of the NOOP at index 0.
   */
  public static final int MAX_EXPRESSION = 20;
  /**
   * Caps predicates; addPredicate does no bounds check, so an eleventh predicate throws
   * ArrayIndexOutOfBoundsException.
   */
  public static final int MAX_PREDICATE = 10;

  /**
   * One of the six codes above; toString returns null and getStringType returns "UNKNOWN" for any
   * other value.
   */
  byte type;

  boolean isAbsolute = false;
  byte axis;
  String nameTest;
  /**
   * Used in printing when nameTest is null, and compared with NodeType.NODE and NodeType.TEXT
   * during evaluation.
   */
  byte nodeType;

  int predicateCount = 0;
  Expression[] predicates;

  double number;
  String literal;

  String functionName;

  int expressionCount = 0;
  Expression[] expressions;

  /**
   * Starting at 1 lets the first addExpression succeed, because after its increment
   * expressionCount equals operatorCount.
   */
  int operatorCount = 1;
  // One based operator[] array: operators[i] precedes expressions[i],
  // operators[0] is always empty.
  byte[] operators;

  /**
   * Only the composite, function-call and path types get arrays; literal, number and
   * variable-reference nodes leave them null.
   */
  Expression(byte type)
  {
    if ( type == COMPOSITE )
    {
      expressions = new Expression[MAX_EXPRESSION];
      operators = new byte[MAX_EXPRESSION+1];
      operators[0] = Operator.NOOP;
    }
    else if (type == FUNCTION_CALL)
    {
      expressions = new Expression[MAX_EXPRESSION];
    }
    else if (type == Expression.PATH)
    {
      predicates = new Expression[MAX_PREDICATE];
    }

    this.type = type;
  }

  /**
   * FUNCTION_CALL accepts any expression up to the cap. COMPOSITE accepts one only when an
   * operator came just before it. Trace: a new composite has operatorCount 1 and expressionCount
   * 0; the first add makes the count 1, which matches, and stores at [0]; a second add without an
   * operator makes it 2 against 1 and returns false.
   */
  boolean addExpression(Expression expression)
  {
    if ((type != COMPOSITE) && (type != FUNCTION_CALL))
    {
      throw new UnsupportedOperationException(
        new StringBuffer().
          append( "Attempt to add expression to a type that is not a composite " +
                  "or function call.  Type is: ").
          append( type).
          toString()
      );
    }
    expressionCount++;
    if ((type == COMPOSITE) && (expressionCount != operatorCount))
    {
      return false;
    }
    else
    {
      expressions[expressionCount-1] = expression;
    }

    return true;
  }

  /**
   * Needs the counts to be equal, that is, an expression just added: after the first expression
   * both are 1, so the code goes into operators[1] and operatorCount becomes 2, ready for the
   * second expression.
   */
  boolean addOperator(byte operatorCode)
  {
    if ( type != COMPOSITE )
    {
      System.err.println(
        new StringBuffer().
          append( "Failed to add operator because type is not composite.  Type is: ").
          append(type).
          toString()
      );
      return false;
    }
    
    if ( operatorCount != expressionCount )
    {
      System.err.println( "Failed to add operator because expression count was not equal to operator count");
      return false;
    }

    operators[operatorCount] = operatorCode;
    operatorCount++;
    return true;
  }

  /**
   * Returns false for any type other than PATH instead of throwing, unlike addExpression.
   */
  boolean addPredicate(Expression expression)
  {
    if (type != Expression.PATH)
    {
      return false;
    }

    predicates[predicateCount] = expression;
    predicateCount++;
    return true;
  }

  public String getStringType()
  {
    if (type == Expression.LITERAL)
    {
      return "LITERAL";
    }
    else if (type == Expression.NUMBER)
    {
      return "NUMBER";
    }
    else if (type == Expression.VARIABLE_REFERENCE)
    {
      return "VARIABLE_REFERENCE";
    }
    else if (type == Expression.PATH)
    {
      return "PATH";
    }
    else if (type == Expression.FUNCTION_CALL)
    {
      return "FUNCTION_CALL";
    }
    else if (type == Expression.COMPOSITE)
    {
      return "COMPOSITE";
    }
    else
    {
      return "UNKNOWN";
    }
  }

  /**
   * Indents by depth spaces. A path's predicates are labelled at depth+1 with their trees at
   * depth+2, and a composite prints each child followed by any non-NOOP operator after it. A
   * function call prints only its label, not its arguments.
   */
  public void dumpStructure(int depth)
  {
    for (int i = 0; i < depth; i++)
    {
      System.out.print(" ");
    }

    if (type == Expression.LITERAL)
    {
      System.out.print("LITERAL");
      System.out.println();
    }
    else if (type == Expression.NUMBER)
    {
      System.out.print("NUMBER");
      System.out.println();
    }
    else if (type == Expression.VARIABLE_REFERENCE)
    {
      System.out.print("VARIABLE_REFERENCE");
      System.out.println();
    }
    else if (type == Expression.PATH)
    {
      System.out.print("PATH");

      for (int i = 0; i < predicateCount; i++)
      {
        if (i == 0)
        {
          System.out.println();
        }
        for (int j = 0; j < depth + 1; j++)
        {
          System.out.print(" ");
        }
        System.out.print("PREDICATE");
        System.out.println();
        predicates[i].dumpStructure(depth + 2);
      }
      if (predicateCount == 0)
      {
        System.out.println();
      }
    }
    else if (type == Expression.FUNCTION_CALL)
    {
      System.out.print("FUNCTION_CALL");
      System.out.println();
    }
    else if (type == Expression.COMPOSITE)
    {
      System.out.print("COMPOSITE");
      System.out.println();
      for (int i = 0; i < expressionCount; i++)
      {
        expressions[i].dumpStructure(depth + 1);
        // operators[i + 1] is the operator that follows expressions[i].
        if (operators[i + 1] != Operator.NOOP)
        {
          for (int j = 0; j < depth + 1; j++)
          {
            System.out.print(" ");
          }
          System.out.print(
            new StringBuffer().
              append( "OPERATOR: ").
              append( operators[i + 1] ).
              toString()
          );
          System.out.println();
        }
      }
    }
  }

  public String toString()
  {
    return toString(false);
  }

  /**
   * On the child axis the step prints bare, as a name or as the node type's mapped name plus "()".
   * Other axes get the axis name and "::", so "ancestor::book". Unless omitPredicates is set, each
   * predicate follows in brackets: a NUMBER predicate of 1 gives "book[1]".
   */
  public String toString(boolean omitPredicates)
  {
    switch(type)
    {
      case NUMBER:
        // A whole number within the int range prints without a fraction, 3.0 as "3" and 0.0 as
        // "0"; 2.5 prints "2.5".
        if (number == (int)number)
          return Integer.toString((int)number);
        else
          return Double.toString(number);

      case LITERAL:
        return literal;

      case VARIABLE_REFERENCE:
        return new StringBuffer().append("$").append(literal).toString();

      case PATH:
        StringBuffer str = new StringBuffer();
        String outputString = null;

        if (axis == Axis.CHILD)
        {
          if (nameTest != null)
          {
            str.append(nameTest);
          }
          else
          {
            // A node type missing from the map prints as "UnknownNode" rather than null.
            outputString = (String)NodeType.nodeStringMap.get(Byte.toString(nodeType));
            if (outputString == null)
            {
              outputString = "UnknownNode";
            }
            str.append(outputString).append("()");
          }
        }
        else
        {
          if (nameTest != null)
          {
            outputString = (String)Axis.axisStringMap.get(Byte.toString(axis));
            if (outputString == null)
            {
              outputString = "UnknownAxis";
            }
            str.append(outputString).append("::").append(nameTest);
          }
          else
          {
            outputString = (String)NodeType.nodeStringMap.get(Byte.toString(nodeType));
            if (outputString == null)
            {
              outputString = "UnknownNode";
            }
            String outputString2 = (String)Axis.axisStringMap.get(Byte.toString(axis));
            if (outputString2 == null)
            {
              outputString2 = "UnknownAxis";
            }
            str.append(outputString2).append("::").append(outputString).append("()");
          }
        }

        if (omitPredicates == false)
        {
          for (int i = 0; i < predicateCount; i++)
          {
            str.append("[");
            str.append(predicates[i].toString());
            str.append("]");
          }
        }

        return str.toString();

      // Arguments are joined by commas with no spaces, so two number arguments 1 and 2 to f print
      // "f(1,2)".
      case FUNCTION_CALL:
        StringBuffer outputStr = new StringBuffer();

        outputStr.append(functionName).append("(");
        for (int i = 0; i < expressionCount; i++)
        {
          outputStr.append(expressions[i].toString());
          if (i != expressionCount - 1)
          {
            outputStr.append(",");
          }
        }
        outputStr.append(")");

        return outputStr.toString();
      // The parts are joined with no spaces, since space is empty on every path: with two
      // expressions a and b and one operator, the output is a, then opStr, then b.
      case COMPOSITE:
        StringBuffer strBuf = new StringBuffer();
        String opStr;

        // operators[0] is NOOP, so the first pass prints only expressions[0]; each later pass prints
        // an operator and then the expression after it.
        for (int i = 0; i < operatorCount; i++)
        {
          String space = "";
          if ((operators[i] == Operator.SLASH) || (operators[i] == Operator.SLASH_SLASH))
          {
            space = "";
          }

          if (operators[i] != Operator.NOOP)
          {
            opStr = (String)Operator.operatorStringMap.get(
              Byte.toString(operators[i]));
            if (opStr == null)
            {
              opStr = "UnknownOperator";
            }
            if (i == operatorCount - 1)
            {
              strBuf.append(space).append(opStr);
            }
            else
            {
              strBuf.append(opStr).append(space);
            }
          }
          // Guards an operator added without the expression after it, so such a trailing operator
          // prints with nothing following.
          if (i < expressionCount)
          {
            if (i == expressionCount - 1)
            {
              strBuf.append(expressions[i].toString());
            }
            else
            {
              strBuf.append(expressions[i].toString()).append(space);
            }
          }
        }

        return strBuf.toString();
    }
    // Reached only for a type code outside the six above.
    return null;
  }

}
