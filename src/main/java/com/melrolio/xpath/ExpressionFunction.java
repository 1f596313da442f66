package com.melrolio.xpath;

/**
 * Implemented both by named functions and by operators. ExpressionCompiler looks functions up by
 * name and operators by token byte through FunctionLibrary. For operators, getNumberOfParameters
 * becomes the operand count of the postfix entry.
 */
public interface ExpressionFunction {
   /**
    * The number of parameters that this function accepts.
    *
    * @return the number of parameters that this function accepts.
    */
   public int getNumberOfParameters();

   /**
    * Evaluates the parameters passed into the function and returns the
    * result as an ExpressionObject.
    *
    * @param rootObject The root object of the evaluation.
    * @param parameters The parameters passed into the function.
    * @param expressionEvaluator The XPath evaluator.
    * @return the result of the function.
    * @throws IllegalArgumentException if the parameters passed in are not
    *    acceptable to the function
    */

   public ExpressionObject evaluate(final ExpressionObject rootObject,
                                    final ExpressionObject[] parameters,
                                    final Evaluator expressionEvaluator)
   throws IllegalArgumentException;

   /**
    * Whether this function represents an operator.
    */
   public boolean isOperator();
   
   /**
    * Function name
    */
   public String getFunctionName();
}
