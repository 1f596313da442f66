package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

public interface BANKTRANLIST
extends Element
{
   /**
    * IndexOutOfBoundsException is unchecked, so this throws clause does not force callers to catch
    * it.
    */
   public int numberOfSTMTTRN()
   throws IndexOutOfBoundsException;

    public DateTimeType getDTSTART();
    public DateTimeType getDTEND();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
   public STMTTRN getSTMTTRN(int index)
      throws IndexOutOfBoundsException;

   /**
    * This is a raw Iterator, so items come back as Object and need a cast.
    */
   public Iterator getSTMTTRNIterator();

   public BANKTRANLIST appendSTMTTRN(STMTTRN STMTTRN);
   /**
    * Unlike the overload above, this one takes no argument and returns an STMTTRN rather than the
    * list.
    */
   public STMTTRN appendSTMTTRN();

   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public DTSTART getDTSTARTElement();
   public DTEND getDTENDElement();

   public BANKTRANLIST setDTSTART( DateTimeType value );
   public BANKTRANLIST setDTEND( DateTimeType value );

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

   public BANKTRANLIST deepClone();

   public BANKTRANLIST shallowClone();

}
