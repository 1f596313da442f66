/*
 * Declares a typed element with two children: BALAMT, which holds a double, and DTASOF, which
 * holds a DateTimeType. Each child can be read as a plain value or as its node, set by a setter,
 * found by XPath, validated and cloned.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface AVAILBAL
extends Element
{

   public double getBALAMT();
   public DateTimeType getDTASOF();


   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public BALAMT getBALAMTElement();
   public DTASOF getDTASOFElement();

   /**
    * Each setter is declared to return AVAILBAL, so setBALAMT and setDTASOF can be written in one
    * chain.
    */
   public AVAILBAL setBALAMT( double value );
   public AVAILBAL setDTASOF( DateTimeType value );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   /**
    * This overload throws ValidationException, while the ErrorHandler overloads take a handler and
    * declare no checked exception.
    */
   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public AVAILBAL deepClone();

   public AVAILBAL shallowClone();

}
