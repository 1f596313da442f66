package com.melrolio.xpath;

/**
 * Resolves named functions and operator codes, and converts values to booleans.
 */
public interface FunctionLibrary
{
    ExpressionFunction getFunction(String p0);
    
    ExpressionFunction getOperator(byte p0);
    
    ExpressionObject toBoolean(ExpressionObject p0);
}
