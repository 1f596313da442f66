package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.DataElement;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

/**
 * Holds a String value. setValue returns ACCTKEY rather than DataElement, so callers keep the
 * narrow type without a cast.
 */
public interface ACCTKEY
extends DataElement
{

   // the value of this DataElement
   public String getValue();

   // set the value of this DataElement
   public ACCTKEY setValue( String value );

   // update the value of this DataElement by parsing a String
   public void setFromString( String str );

   public void validate() throws ValidationException;

   public void recursivelyValidate() throws ValidationException;

   public void validate( ErrorHandler errorHandler );

   public void recursivelyValidate( ErrorHandler errorHandler );

   public int getLineNumber();

   public int getColumnNumber();

   /**
    * cloneNode returns a Node and throws a checked exception. deepClone and shallowClone return
    * ACCTKEY and declare nothing, so they need no cast and no try block.
    */
   public Node cloneNode( boolean deep )
      throws CloneNotSupportedException;

   public ACCTKEY deepClone();

   public ACCTKEY shallowClone();

}
