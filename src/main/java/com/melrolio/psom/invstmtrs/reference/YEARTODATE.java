/*
 * Declares an aggregate element that groups three child aggregates (CONTRIBUTIONS, WITHDRAWALS,
 * EARNINGS) and a start and end date. Children are read, attached with setters or built with
 * create methods. Dates are read as DateTimeType values or as DTSTART and DTEND element objects
 * and set from DateTimeType values. Every setter returns YEARTODATE for chaining.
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
 * An element of type: Aggregate Element for Multiple Elements
 *
 */
public interface YEARTODATE extends Element
{

    public  CONTRIBUTIONS getCONTRIBUTIONS();

    /**
     * Returns the WITHDRAWALS aggregate, whose eight amounts are reached through its own getters.
     */
    public  WITHDRAWALS getWITHDRAWALS();

    public  EARNINGS getEARNINGS();


    public  DateTimeType getDTSTART();

    public  DateTimeType getDTEND();


    /**
     * The element getters give the date children themselves; there are no setters that take
     * DTSTART or DTEND objects, only DateTimeType values.
     */
    public  DTSTART getDTSTARTElement();

    public  DTEND getDTENDElement();


    public  YEARTODATE setCONTRIBUTIONS(CONTRIBUTIONS content);

    public  YEARTODATE setWITHDRAWALS(WITHDRAWALS content);

    public  YEARTODATE setEARNINGS(EARNINGS content);

    public  YEARTODATE setDTSTART(DateTimeType dtstart);

    public  YEARTODATE setDTEND(DateTimeType dtend);

    /**
     * Each create method pairs with a setter above: one builds a child aggregate, the other
     * attaches a given one.
     */
    public  CONTRIBUTIONS createCONTRIBUTIONS();

    public  WITHDRAWALS createWITHDRAWALS();

    public  EARNINGS createEARNINGS();

    /**
     * Declares java.text.ParseException for XPath evaluation, so callers must catch it or pass it
     * on.
     */
    public  NodeSet selectNodes(String xpathExpr)
            throws ParseException;

    public  void validate() throws ValidationException;

    public  void recursivelyValidate() throws ValidationException;

    
    public  void validate(ErrorHandler handler);

    public  void recursivelyValidate(ErrorHandler handler);

    
    public  int getLineNumber();

    
    public  int getColumnNumber();


    /**
     * Returns Node and declares CloneNotSupportedException, while deepClone and shallowClone
     * return YEARTODATE with no checked exception.
     */
    public  Node cloneNode(boolean deep)
            throws CloneNotSupportedException;

    public  YEARTODATE deepClone();

    public  YEARTODATE shallowClone();

}
