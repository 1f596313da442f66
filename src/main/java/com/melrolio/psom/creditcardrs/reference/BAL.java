package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface BAL
extends Element
{
   /**
    * CURRENCY is a child node with its own set and create methods. The plain-value children below
    * instead have a value getter and an Element accessor.
    */
   public CURRENCY getCURRENCY();


   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public BAL setCURRENCY( CURRENCY CURRENCY );
    public CURRENCY createCURRENCY();

   public String getNAME();
   public String getDESC();
   public String getBALTYPE();
   /**
    * Being a primitive double, this getter can never return null. getVALUEElement() returns the
    * node.
    */
   public double getVALUE();
   public DateTimeType getDTASOF();


   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public NAME getNAMEElement();
   public DESC getDESCElement();
   public BALTYPE getBALTYPEElement();
   public VALUE getVALUEElement();
   public DTASOF getDTASOFElement();

   /**
    * Every setter parameter is named string whatever its type. setVALUE takes a double and
    * setDTASOF takes a DateTimeType.
    */
   public BAL setNAME( String string );
   public BAL setDESC( String string );
   public BAL setBALTYPE( String string );
   public BAL setVALUE( double value );
   public BAL setDTASOF( DateTimeType value );

   public NodeSet selectNodes( String xpath )
      throws java.text.ParseException;

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public BAL deepClone();

   public BAL shallowClone();

}
