package com.melrolio.psom.creditcardrq.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

public interface CCSTMTENDRQ
extends Element
{
   public CCACCTFROM getCCACCTFROM();

   public DateTimeType getDTSTART();
   public DateTimeType getDTEND();

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTENDRQ setCCACCTFROM( CCACCTFROM CCACCTFROM );

   public CCSTMTENDRQ setDTSTART( DateTimeType value );
   public CCSTMTENDRQ setDTEND( DateTimeType value );
    public CCACCTFROM createCCACCTFROM();

   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public DTSTART getDTSTARTElement();
   public DTEND getDTENDElement();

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

   public CCSTMTENDRQ deepClone();

   public CCSTMTENDRQ shallowClone();

}
