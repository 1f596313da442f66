/*
 * Declares an element that pairs an INVBUY child object with an ACCRDINT value. The INVBUY child
 * can be read, replaced or newly created, while ACCRDINT is read as a double or as its ACCRDINT
 * element and set from a double.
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
 *  BUYDEBT
 *    INVBUY
 *    ACCRDINT
 * </pre>
 */
public interface BUYDEBT extends Element
{
   /**
    * INVBUY is handled as an object; createINVBUY makes a new one, and setINVBUY installs one.
    */
   INVBUY getINVBUY();

   BUYDEBT setINVBUY(INVBUY invbuy);

   INVBUY createINVBUY();

   /**
    * Returns the plain double; getACCRDINTElement below returns the ACCRDINT element itself.
    */
   double getACCRDINT();

   ACCRDINT getACCRDINTElement();

   BUYDEBT setACCRDINT(double accrdint);

   /**
    * A malformed XPath expression leads to java.text.ParseException.
    */
   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler handler);

   void recursivelyValidate(ErrorHandler handler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean recursive) throws CloneNotSupportedException;

   BUYDEBT deepClone();

   BUYDEBT shallowClone();
}
