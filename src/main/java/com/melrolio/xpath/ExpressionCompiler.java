/*
 * Turns a parsed Expression into a CompiledExpression whose postfixList holds operands and
 * operators in postfix order. compile dispatches on the expression type, and COMPOSITE expressions
 * go through convertToPostfix, which runs an operator-precedence pass using opStack and the static
 * precedence table. Function arguments, nested composites and non-numeric predicates are each
 * compiled by a new ExpressionCompiler. A new one is needed because compile replaces postfixList
 * and clears opStack, so reusing this instance in the middle of a pass would wipe the outer state.
 * Operators and functions are resolved through the FunctionLibrary given to the constructor, and
 * an unbound name raises UnsupportedOperationException.
 */
package com.melrolio.xpath;

public class ExpressionCompiler {
   /**
    * Each nested compile builds a new instance through this constructor with the same library, so
    * all levels resolve names against one FunctionLibrary.
    */
   public ExpressionCompiler(FunctionLibrary functionLibrary) {
      this.functionLibrary = functionLibrary;
      slashOp = functionLibrary.getOperator(ExpressionLexer.OperatorToken.OPERATOR_SLASH);
   }

   private ExpressionFunction slashOp;

   private FunctionLibrary functionLibrary;

   /**
    * Output of the compile in progress. compile assigns a new list on each call and hands that
    * same list to the returned CompiledExpression, so a later compile does not touch an earlier
    * result.
    */
   private ExpressionObject.List postfixList;
   /**
    * Pending operators during convertToPostfix, drained at the end of each conversion and cleared
    * again at the start of compile, with room for MAX_EXPRESSIONS entries.
    */
   private ExpressionObject.Stack opStack = new ExpressionObject.Stack(MAX_EXPRESSIONS);
   private static final int MAX_EXPRESSIONS = 100;

   /**
    * Binding strength per operator code, indexed by the byte constants in
    * ExpressionLexer.OperatorToken, where a higher value binds tighter. Codes with no entry below,
    * such as OPERATOR_SLASH_SLASH and OPERATOR_NOOP, keep the default 0, the same as OR.
    */
   private static int []precedence = new int[128];

   static {
      precedence[ExpressionLexer.OperatorToken.OPERATOR_OR] = 0;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_AND] = 1;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_EQUAL] = 2;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_NOT_EQUAL] = 2;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_LT] = 3;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_LE] = 3;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_GT] = 3;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_GE] = 3;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_PLUS] = 4;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_MINUS] = 4;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_MULT] = 5;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_DIV] = 5;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_MOD] = 5;
      // Union and slash sit far above the arithmetic levels, so a | b + c emits a b | c + and
      // groups as (a | b) + c.
      precedence[ExpressionLexer.OperatorToken.OPERATOR_UNION] = 99;
      precedence[ExpressionLexer.OperatorToken.OPERATOR_SLASH] = 100;
   }

   /**
    * For a function call the result is each argument's compiled form followed by the function
    * object carrying the argument count, so f(a, b) becomes [compiled a, compiled b, f with 2].
    */
   public CompiledExpression compile(Expression expression) {
      postfixList = new ExpressionObject.List(MAX_EXPRESSIONS);
      opStack.clear();
      CompiledExpression compiledExpression = new CompiledExpression();
      switch (expression.type) {
         case Expression.PATH: {
            // Compile the location path. Conversion to postfix notation is not
            // required
            if (expression.predicateCount == 0) {
               postfixList.pushBack(new ExpressionObject(expression, null));
            } else {
               // Predicates are compiled up front and stored with the path object rather than
               // placed in the postfix sequence.
               CompiledPredicate []compiledPredicates = compilePredicates(expression);
               postfixList.pushBack(new ExpressionObject(expression, compiledPredicates));
            }
            break;
         }
         case Expression.VARIABLE_REFERENCE:
            // The name comes from expression.literal, and the type is set afterwards, replacing
            // whatever the String constructor assigned.
            ExpressionObject exprObj = new ExpressionObject(expression.literal);
            exprObj.type = ExpressionObject.VARIABLE_REFERENCE;
            postfixList.pushBack(exprObj);
            break;
         // Only composites need reordering; every other type yields a short fixed sequence.
         case Expression.COMPOSITE:
            convertToPostfix(expression);
            break;
         // Function call: each argument is compiled separately
         case Expression.FUNCTION_CALL: {
            ExpressionFunction function;
            function = functionLibrary.getFunction(expression.functionName);
            // A missing binding fails at compile time, before any evaluation.
            if (function == null) {
               throw new UnsupportedOperationException(
                  "No function is bound to " + expression.functionName);
            }
            // Arguments are emitted in source order, each as one nested compiled object, ahead of
            // the function object.
            for (int i = 0; i < expression.expressionCount; ++i) {
               ExpressionCompiler compiler = new ExpressionCompiler(
                  functionLibrary);
               CompiledExpression compiledExpr = compiler.compile(
                  expression.expressions[i]);
               ExpressionObject compiledExpression_ =
               new ExpressionObject(compiledExpr);
               postfixList.pushBack(compiledExpression_);
            }
            ExpressionObject expressionFunction = new ExpressionObject(function,
               expression.expressionCount);
            postfixList.pushBack(expressionFunction);
            break;
         }
         // Any other type, such as a bare literal or number, is wrapped whole as a single entry.
         default:
            postfixList.pushBack(new ExpressionObject(expression));
      }
      compiledExpression.postfixList = postfixList;
      return compiledExpression;
   }

   /**
    * Operator-precedence conversion of a COMPOSITE. expressions holds the operands, and
    * operators[i + 1] holds the operator after operand i, so operators needs expressionCount + 1
    * entries, the last one read after the final operand. Example: 1 - 2 + 3 emits 1 2 - 3 +, and 1
    * + 2 * 3 emits 1 2 3 * +.
    */
   private void convertToPostfix(Expression expression )
   {
      // A non-NOOP operators[0] is emitted as a bare operator object ahead of every operand; the
      // loop below never reads index 0.
      if( expression.operators != null && expression.operators[0] != ExpressionLexer.OperatorToken.OPERATOR_NOOP )
      {
         postfixList.pushBack(new ExpressionObject(expression.operators[0]));
      }

      boolean operandExpected = true;

      // Operands and operators alternate; the index advances after each operator
      for( int i = 0; i < expression.expressionCount; )
      {
         if( operandExpected )
         {
            Expression operand = expression.expressions[i];
            // Operand types missing from this switch add nothing to the list.
            switch( operand.type )
            {
               case Expression.LITERAL:
                  postfixList.pushBack(new ExpressionObject(operand.literal));
                  break;
               case Expression.NUMBER:
                  postfixList.pushBack(new ExpressionObject(operand.number));
                  break;
               // Same emission as a top-level FUNCTION_CALL in compile: the compiled arguments,
               // then the function with its argument count.
               case Expression.FUNCTION_CALL: {
                  ExpressionFunction function;
                  function = functionLibrary.getFunction(operand.functionName);
                  if (function == null) {
                     throw new UnsupportedOperationException(
                        "No function is bound to " + operand.functionName);
                  }
                  for (int j = 0; j < operand.expressionCount; ++j) {
                     ExpressionCompiler compiler = new ExpressionCompiler(
                        functionLibrary);
                     CompiledExpression compiledExpr = compiler.compile(
                        operand.expressions[j]);
                     ExpressionObject compiledExpression_ =
                     new ExpressionObject(compiledExpr);
                     postfixList.pushBack(compiledExpression_);
                  }
                  ExpressionObject exprObj = new ExpressionObject(function,
                        operand.expressionCount);
                  postfixList.pushBack(exprObj);
                  break;
               }
               case Expression.VARIABLE_REFERENCE: {
                  ExpressionObject exprObj = new ExpressionObject(operand.literal);
                  exprObj.type = ExpressionObject.VARIABLE_REFERENCE;
                  postfixList.pushBack(exprObj);
                  break;
               }
               case Expression.PATH:
                  if (operand.predicateCount == 0) {
                     postfixList.pushBack(new ExpressionObject(operand, null));
                  } else {
                     CompiledPredicate []compiledPredicates = compilePredicates(operand);
                     postfixList.pushBack(new ExpressionObject(operand,
                        compiledPredicates));
                  }
                  postfixList.last();
                  break;
               case Expression.COMPOSITE:
                  // A lone LITERAL or NUMBER operand is stored directly rather than compiled as a
                  // nested expression. The break leaves the switch and skips the nested compile
                  // below.
                  if( operand.expressionCount == 1 )
                  {
                     Expression subExpression = operand.expressions[0];
                     if( subExpression.type == Expression.NUMBER ||
                         subExpression.type == Expression.LITERAL )
                     {
                        postfixList.pushBack(new ExpressionObject(subExpression));
                        break;
                     }
                  }
                  // Any other composite becomes one nested compiled object, so it acts as a single
                  // operand whatever the precedence of the operators around it.
                  ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
                  CompiledExpression compiledExpr = compiler.compile(operand);
                  ExpressionObject compiledExpression = new ExpressionObject(compiledExpr);
                  postfixList.pushBack(compiledExpression);
                  break;
            }
            operandExpected = false;
         }
         else
         {
            // After operand i comes the operator that follows it. A NOOP here pushes nothing, so
            // the next operand follows with no operator between them.
            byte op = expression.operators[i+1];

            if( op != ExpressionLexer.OperatorToken.OPERATOR_NOOP )
            {
               // Pops while the incoming operator binds no tighter than the stack top. Equal
               // precedence also pops, which makes same-level operators left-associative: in a - b
               // + c, the - (4) is popped at the + because 4 > 4 is false.
               ExpressionObject top = opStack.top();
               if( top!= null )
               {
                  while( true )
                  {
                     if( precedence[ op ] > precedence[ top.op ] )
                     {
                        break;
                     }
                     // Each popped operator becomes a function object whose argument count is the
                     // library's declared parameter count for it.
                     ExpressionFunction operator = functionLibrary.getOperator(top.op);
                     if (operator == null) {
                        throw new UnsupportedOperationException(
                           "No function is bound to the operator " + Operator.toString(top.op));
                     }
                     ExpressionObject functionObject =
                        new ExpressionObject(operator,  operator.getNumberOfParameters());
                     postfixList.pushBack(functionObject);
                     opStack.pop();
                     top = opStack.top();
                     if( top == null )
                     {
                        break;
                     }
                  }
               }
               // The incoming operator waits on the stack until a later operator of equal or lower
               // precedence, or the end of the operands, flushes it.
               opStack.push(new ExpressionObject(op));
            }
            operandExpected = true;
            ++i;
         }
      }
      // Flushes what remains, top first, so the tightest-binding pending operator is emitted
      // first. With 1 + 2 * 3 the stack holds + then *, and yields * before +.
      while( opStack.top()!= null )
      {
         ExpressionObject top = opStack.top();
         ExpressionFunction operator = functionLibrary.getOperator(top.op);
         if (operator == null) {
            throw new UnsupportedOperationException(
               "No function is bound to the operator " + Operator.toString(top.op));
         }
         ExpressionObject functionObject =
            new ExpressionObject(operator,  operator.getNumberOfParameters());
         postfixList.pushBack(functionObject);
         opStack.pop();
      }
   }

   /**
    * Builds one CompiledPredicate per predicate, in order. A bare number, or a COMPOSITE wrapping
    * exactly one number, is stored as an int. Anything else is compiled with a fresh compiler.
    */
   private CompiledPredicate[] compilePredicates(Expression expression) {
      CompiledPredicate[] compiledPredicates = new CompiledPredicate[expression.predicateCount];
      for (int i = 0; i < expression.predicateCount; ++i) {
         Expression predicate = expression.predicates[i];
         if (predicate.type == Expression.NUMBER) {
            compiledPredicates[i] = new CompiledPredicate((int) predicate.number);
         }
         else if (predicate.type == Expression.COMPOSITE)
         {
            if (predicate.expressionCount == 1)
            {
               if (predicate.expressions[0].type == Expression.NUMBER)
              {
                  compiledPredicates[i] = new CompiledPredicate(
                     (int) predicate.expressions[0].number);
               }
               else {
                  // The whole one-element composite is compiled, not just its sub-expression, so a
                  // lone literal or function call still becomes a nested compiled expression.
                  ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
                  CompiledExpression compiledExpression2 =
                     compiler.compile(predicate);
                  compiledPredicates[i] = new CompiledPredicate(
                     compiledExpression2);
               }
            }
            else {
               ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
               CompiledExpression compiledExpression2 =
                  compiler.compile(predicate);
               compiledPredicates[i] = new CompiledPredicate(
                  compiledExpression2);
            }
         }
         else {
            ExpressionCompiler compiler = new ExpressionCompiler(functionLibrary);
            CompiledExpression compiledExpression2 =
               compiler.compile(predicate);
            compiledPredicates[i] = new CompiledPredicate(
               compiledExpression2);
         }
      }
      return compiledPredicates;
   }
}
