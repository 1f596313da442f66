/*
 * Declares an aggregate element with two data children, a vesting date and a vesting percentage,
 * each read either as a plain value or as its element object. Setters take raw values and return
 * VESTINFO for chaining, and there are no create methods. XPath selection, validation, position
 * and cloning match the other aggregates.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * An element of type: Aggregate Element with Content
 *
 */
public interface VESTINFO extends Element
{

    public  DateTimeType getVESTDATE();

    public  double getVESTPCT();


    /**
     * Returns the VESTDATE element object, whose getValue gives the same DateTimeType as
     * getVESTDATE but which also carries its own validation, position and cloning.
     */
    public  VESTDATE getVESTDATEElement();

    public  VESTPCT getVESTPCTElement();



    public  VESTINFO setVESTDATE(DateTimeType vestdate);

    public  VESTINFO setVESTPCT(double vestpct);

    /**
     * Declares java.text.ParseException, which callers evaluating an XPath expression must catch
     * or pass on.
     */
    public  NodeSet selectNodes(String xpathExpr)
            throws ParseException;
    
    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  VESTINFO deepClone();

    public  VESTINFO shallowClone();

}
