/*
 * Gives typed access to a BUYSTOCK node: an INVBUY child that can be read, replaced or created,
 * and a BUYTYPE value read as a String or as its element, with validation, XPath and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BUYSTOCK extends Element{

   INVBUY getINVBUY();

   BUYSTOCK setINVBUY(INVBUY node);

   INVBUY createINVBUY();

   String getBUYTYPE();

   BUYTYPE getBUYTYPEElement(); 

   /**
    * Returns BUYSTOCK rather than void, so calls chain.
    */
   BUYSTOCK setBUYTYPE(String value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   BUYSTOCK deepClone();

   BUYSTOCK shallowClone();
}
