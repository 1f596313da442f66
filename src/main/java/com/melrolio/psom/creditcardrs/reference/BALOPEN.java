package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Holds a primitive double, so the value is never null. Decimal amounts such as 0.10 are held only
 * approximately.
 */
public interface BALOPEN
extends DataElement
{

   // the value of this DataElement
   public double getValue();

   // set the value of this DataElement
   public BALOPEN setValue( double value );

   // update the value of this DataElement by parsing a String
   public void setFromString( String str );

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * deepClone and shallowClone return BALOPEN and declare no checked exception, unlike cloneNode.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public BALOPEN deepClone();

   public BALOPEN shallowClone();

}
