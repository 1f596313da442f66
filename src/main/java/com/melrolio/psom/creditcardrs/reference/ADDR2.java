package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Holds a String value. setValue returns ADDR2, so the narrow type needs no cast.
 */
public interface ADDR2
extends DataElement
{

   // the value of this DataElement
   public String getValue();

   // set the value of this DataElement
   public ADDR2 setValue( String value );

   // update the value of this DataElement by parsing a String
   public void setFromString( String str );

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   /**
    * This overload declares no checked exception, so problems reach the handler or surface as
    * unchecked exceptions.
    */
   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * deepClone and shallowClone return ADDR2 and declare no checked exception, unlike cloneNode.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public ADDR2 deepClone();

   public ADDR2 shallowClone();

}
