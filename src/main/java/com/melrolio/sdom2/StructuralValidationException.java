package com.melrolio.sdom2;

/**
 * Exception class raised when an object's data structures,
 * or an object's relationship to other objects,
 * do not conform to the type definition rules in an SDOM schema or DTD.
 *
 */
public class StructuralValidationException extends ValidationException
{
    /**
     * No location is taken, so line and column stay -1 and toString adds none.
     */
    public StructuralValidationException(String msg, Node parentNode)
    {
        super(msg, parentNode);
    }
}
