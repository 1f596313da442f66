/*
 * Gives typed access to a CLOSUREOPT node with INVTRAN and SECID children and six values:
 * OPTACTION, SUBACCTSEC and RELFITID as Strings, UNITS as a long, and SHPERCTRCT and GAIN as
 * doubles. Each value can be read as a primitive or String, or as its own element object, and is
 * written through a setter that returns CLOSUREOPT for chaining.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CLOSUREOPT extends Element{

   INVTRAN getINVTRAN();

   SECID getSECID();

   CLOSUREOPT setINVTRAN(INVTRAN node);

   CLOSUREOPT setSECID(SECID node);

   /**
    * createINVTRAN and createSECID return child objects without taking an argument, unlike the
    * setters, which take a ready-made node.
    */
   INVTRAN createINVTRAN();

   SECID createSECID();

   String getOPTACTION();

   long getUNITS();

   double getSHPERCTRCT();

   String getSUBACCTSEC();

   String getRELFITID();

   double getGAIN();

   OPTACTION getOPTACTIONElement(); 

   UNITS getUNITSElement(); 

   SHPERCTRCT getSHPERCTRCTElement(); 

   SUBACCTSEC getSUBACCTSECElement(); 

   RELFITID getRELFITIDElement(); 

   GAIN getGAINElement(); 

   CLOSUREOPT setOPTACTION(String value);

   CLOSUREOPT setUNITS(long value);

   CLOSUREOPT setSHPERCTRCT(double value);

   CLOSUREOPT setSUBACCTSEC(String value);

   CLOSUREOPT setRELFITID(String value);

   CLOSUREOPT setGAIN(double value);


   NodeSet selectNodes(String xpathExpression) throws ParseException;

   void validate() throws ValidationException;

   void recursivelyValidate() throws ValidationException;

   void validate(ErrorHandler errorHandler);

   void recursivelyValidate(ErrorHandler errorHandler);

   int getLineNumber();

   int getColumnNumber();

   Node cloneNode(boolean deep) throws CloneNotSupportedException;

   CLOSUREOPT deepClone();

   CLOSUREOPT shallowClone();
}
