/*
 * Gives typed access to a BUYOPT node: an INVBUY child, plus OPTBUYTYPE and SHPERCTRCT values that
 * can be read either as plain values or as their own element objects, along with validation, XPath
 * selection and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface BUYOPT extends Element{

   INVBUY getINVBUY();

   /**
    * Setters return BUYOPT rather than void, so several of them can be chained on one node.
    */
   BUYOPT setINVBUY(INVBUY node);

   INVBUY createINVBUY();

   String getOPTBUYTYPE();

   double getSHPERCTRCT();

   OPTBUYTYPE getOPTBUYTYPEElement(); 

   SHPERCTRCT getSHPERCTRCTElement(); 

   BUYOPT setOPTBUYTYPE(String value);

   BUYOPT setSHPERCTRCT(double value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   BUYOPT deepClone();

   BUYOPT shallowClone();
}
