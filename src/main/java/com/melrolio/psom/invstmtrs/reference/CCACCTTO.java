/*
 * Gives typed access to a CCACCTTO node holding ACCTID and ACCTKEY String values, each also
 * reachable as its own element object, plus validation, XPath selection and cloning.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CCACCTTO extends Element{

   String getACCTID();

   String getACCTKEY();

   ACCTID getACCTIDElement(); 

   ACCTKEY getACCTKEYElement(); 

   /**
    * Setters take plain Strings and return CCACCTTO, allowing chained calls.
    */
   CCACCTTO setACCTID(String value);

   CCACCTTO setACCTKEY(String value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CCACCTTO deepClone();

   CCACCTTO shallowClone();
}
