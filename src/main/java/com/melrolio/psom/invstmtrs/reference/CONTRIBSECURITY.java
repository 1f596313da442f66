/*
 * Gives typed access to a CONTRIBSECURITY node with SECID and Contribution children; each child
 * can be read, replaced through a chained setter, or produced by a create method.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CONTRIBSECURITY extends Element{

   SECID getSECID();

   Contribution getContribution();

   CONTRIBSECURITY setSECID(SECID node);

   CONTRIBSECURITY setContribution(Contribution node);

   SECID createSECID();

   /**
    * createSECID and createContribution take no argument, whereas setSECID and setContribution
    * take a prepared node and return this CONTRIBSECURITY.
    */
   Contribution createContribution();


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CONTRIBSECURITY deepClone();

   CONTRIBSECURITY shallowClone();
}
