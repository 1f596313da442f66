package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Holds a String value, unlike BALAMT, BALCLOSE and BALOPEN, which hold doubles. setValue returns
 * BALTYPE.
 */
public interface BALTYPE
extends DataElement
{

   // the value of this DataElement
   public String getValue();

   // set the value of this DataElement
   public BALTYPE setValue( String value );

   // update the value of this DataElement by parsing a String
   public void setFromString( String str );

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * deepClone and shallowClone return BALTYPE and declare no checked exception, unlike cloneNode.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public BALTYPE deepClone();

   public BALTYPE shallowClone();

}
