/*
 * Declares the element for one balance entry. A CURRENCY child object is read, replaced or
 * created, and five value children are each reached in two ways: as a plain value and as the typed
 * element. Fluent setters return BAL. BALLIST holds a sequence of these.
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
 * This is an interface for an element.
 *
 * The structure being represented here is
 * <pre>
 *  BAL
 *    CURRENCY
 *    NAME
 *    DESC
 *    BALTYPE
 *    VALUE
 *    DTASOF
 * </pre>
 */
public interface BAL extends Element
{
   /**
    * CURRENCY is the one child handled as an object; createCURRENCY makes a new one, and
    * setCURRENCY installs one.
    */
   CURRENCY getCURRENCY();

   BAL setCURRENCY(CURRENCY currency);

   CURRENCY createCURRENCY();

   /**
    * The plain getters return the child's value as String, double or DateTimeType; the matching
    * get...Element methods return the element objects.
    */
   String getNAME();

   String getDESC();

   String getBALTYPE();

   double getVALUE();

   DateTimeType getDTASOF();

   NAME getNAMEElement();

   DESC getDESCElement();

   BALTYPE getBALTYPEElement();

   VALUE getVALUEElement();

   DTASOF getDTASOFElement();

   /**
    * Each setter takes a plain value, not an element, and is declared to return BAL, so several
    * can be chained.
    */
   BAL setNAME(String name);

   BAL setDESC(String desc);

   BAL setBALTYPE(String baltype);

   BAL setVALUE(double value);

   BAL setDTASOF(DateTimeType dtasof);

   /**
    * Evaluates an XPath expression against this element; a malformed expression surfaces as
    * java.text.ParseException.
    */
   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler handler);

   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean recursive) throws CloneNotSupportedException;

   BAL deepClone();

   BAL shallowClone();
}
