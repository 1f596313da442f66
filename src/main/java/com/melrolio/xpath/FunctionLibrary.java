/*
 * Supplies functions by name and operators by code, and converts values to booleans.
 */
package com.melrolio.xpath;

public interface FunctionLibrary
{
    ExpressionFunction getFunction(String functionName);
    
    ExpressionFunction getOperator(byte op);
    
    ExpressionObject toBoolean(ExpressionObject obj);
}
