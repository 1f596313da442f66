/*
 * Declares an element built from an INVBUY child object and two String-valued children, BUYTYPE
 * and RELFITID. INVBUY can be read, replaced or created. Each String child is read as a bare value
 * or as its typed element, and is set from a String through a setter declared to return BUYMF, so
 * setters can chain.
 */
package com.melrolio.psom.invstmtrs.reference;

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
 *  BUYMF
 *    INVBUY
 *    BUYTYPE
 *    RELFITID
 * </pre>
 */
public interface BUYMF extends Element
{
   INVBUY getINVBUY();

   BUYMF setINVBUY(INVBUY invbuy);

   /**
    * Makes a new INVBUY; setINVBUY installs one the caller already holds.
    */
   INVBUY createINVBUY();

   /**
    * These return only the String values; the get...Element methods below return the typed
    * elements.
    */
   String getBUYTYPE();

   String getRELFITID();

   BUYTYPE getBUYTYPEElement();

   RELFITID getRELFITIDElement();

   /**
    * Takes a plain String rather than a BUYTYPE element.
    */
   BUYMF setBUYTYPE(String buytype);

   BUYMF setRELFITID(String relfitid);

   /**
    * Evaluates an XPath expression against this element; an expression that cannot be parsed is
    * reported as java.text.ParseException.
    */
   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler handler);

   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean recursive) throws CloneNotSupportedException;

   BUYMF deepClone();

   BUYMF shallowClone();
}
