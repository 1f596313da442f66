/*
 * Gives typed access to a CURRENCY node with a double CURRATE value and a String CURSYM value,
 * each also reachable as its own element object, plus validation, XPath selection and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CURRENCY extends Element{

   double getCURRATE();

   String getCURSYM();

   CURRATE getCURRATEElement(); 

   CURSYM getCURSYMElement(); 

   /**
    * Setters take the plain value types, double and String, and return CURRENCY so they can be
    * chained.
    */
   CURRENCY setCURRATE(double value);

   CURRENCY setCURSYM(String value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CURRENCY deepClone();

   CURRENCY shallowClone();
}
