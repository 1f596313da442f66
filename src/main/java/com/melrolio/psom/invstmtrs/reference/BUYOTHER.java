/*
 * Gives typed access to a BUYOTHER node: an INVBUY child and a BUYTYPE value that can be read as a
 * String or as its BUYTYPE element, with validation, XPath selection and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BUYOTHER extends Element{

   INVBUY getINVBUY();

   BUYOTHER setINVBUY(INVBUY node);

   INVBUY createINVBUY();

   String getBUYTYPE();

   BUYTYPE getBUYTYPEElement(); 

   /**
    * Returns BUYOTHER so that setter calls can be chained.
    */
   BUYOTHER setBUYTYPE(String value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   BUYOTHER deepClone();

   BUYOTHER shallowClone();
}
