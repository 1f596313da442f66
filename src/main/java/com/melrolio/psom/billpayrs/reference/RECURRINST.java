/*
 * Declares typed access to a RECURRINST element with a double NINSTS and a String FREQ. Each can
 * be read as a value or as its element node, alongside XPath selection, validation, line and
 * column accessors, and cloning.
 */
package com.melrolio.psom.billpayrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
  <code>&lt;RECURRINST&gt;</code> Interface for the BillPayRS DTD.
*/
public interface RECURRINST
    extends Element
{
    public double getNINSTS();
    public String getFREQ();
    public NINSTS getNINSTSElement();
    public FREQ getFREQElement();
    /**
     * Both setters return RECURRINST for chaining, and NINSTS is set from a primitive double.
     */
    public RECURRINST setNINSTS( double ninsts );
    public RECURRINST setFREQ( String freq );

    /**
     * Callers must catch or declare the checked ParseException this method declares.
     */
    public NodeSet selectNodes( String xpathExpression )
        throws ParseException;

    public void validate() throws ValidationException;
    public void recursivelyValidate() throws ValidationException;
    public void validate( ErrorHandler errorHandler );
    public void recursivelyValidate( ErrorHandler errorHandler );

    public int getLineNumber();
    public int getColumnNumber();

    public Node cloneNode( boolean deep ) throws CloneNotSupportedException;
    public RECURRINST deepClone();
    public RECURRINST shallowClone();
}
