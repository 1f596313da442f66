/*
 * Gives typed access to a CONTRIBUTIONS node holding eight double values: PRETAX, AFTERTAX, MATCH,
 * PROFITSHARING, ROLLOVER, OTHERVEST, OTHERNONVEST and TOTAL. Each value can be read as a double
 * or as its own element object, and is written through a setter that returns CONTRIBUTIONS for
 * chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CONTRIBUTIONS extends Element{

   double getPRETAX();

   double getAFTERTAX();

   double getMATCH();

   double getPROFITSHARING();

   double getROLLOVER();

   double getOTHERVEST();

   double getOTHERNONVEST();

   double getTOTAL();

   PRETAX getPRETAXElement(); 

   AFTERTAX getAFTERTAXElement(); 

   MATCH getMATCHElement(); 

   PROFITSHARING getPROFITSHARINGElement(); 

   ROLLOVER getROLLOVERElement(); 

   OTHERVEST getOTHERVESTElement(); 

   OTHERNONVEST getOTHERNONVESTElement(); 

   TOTAL getTOTALElement(); 

   CONTRIBUTIONS setPRETAX(double value);

   CONTRIBUTIONS setAFTERTAX(double value);

   CONTRIBUTIONS setMATCH(double value);

   CONTRIBUTIONS setPROFITSHARING(double value);

   CONTRIBUTIONS setROLLOVER(double value);

   CONTRIBUTIONS setOTHERVEST(double value);

   CONTRIBUTIONS setOTHERNONVEST(double value);

   /**
    * setTOTAL is a separate setter that takes a double like the others; no member here derives
    * TOTAL from the other seven values.
    */
   CONTRIBUTIONS setTOTAL(double value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   /**
    * Validation is offered both as throwing methods and as ErrorHandler overloads, each in a flat
    * and a recursive form.
    */
   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CONTRIBUTIONS deepClone();

   CONTRIBUTIONS shallowClone();
}
