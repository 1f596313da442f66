/*
 * Declares a mail message element made of eight fields. Six are plain Strings, DTCREATED is a
 * DateTimeType, and INCIMAGES and USEHTML are BooleanType. Each field is readable as its value or
 * as its own element node, and each setter takes the same type its getter returns and returns
 * MAIL, so a message can be built in one chain. It also supports XPath selection, validation,
 * position lookup and typed cloning.
 */
package com.melrolio.psom.billpayrq.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;

public interface MAIL
                 extends Element
{
      public String getUSERID();
      /**
       * DTCREATED is the one field typed as DateTimeType rather than String.
       */
      public DateTimeType getDTCREATED();
      public String getFROM();
      public String getTO();
      public String getSUBJECT();
      public String getMSGBODY();
      /**
       * These two flags use BooleanType rather than a primitive boolean.
       */
      public BooleanType getINCIMAGES();
      public BooleanType getUSEHTML();
      public USERID getUSERIDElement();
      public DTCREATED getDTCREATEDElement();
      public FROM getFROMElement();
      public TO getTOElement();
      public SUBJECT getSUBJECTElement();
      public MSGBODY getMSGBODYElement();
      public INCIMAGES getINCIMAGESElement();
      public USEHTML getUSEHTMLElement();

      public MAIL setUSERID(String value);
      /**
       * The setter takes a DateTimeType, the same type getDTCREATED returns.
       */
      public MAIL setDTCREATED(DateTimeType value);
      public MAIL setFROM(String value);
      public MAIL setTO(String value);
      public MAIL setSUBJECT(String value);
      public MAIL setMSGBODY(String value);
      public MAIL setINCIMAGES(BooleanType value);
      public MAIL setUSEHTML(BooleanType value);


   public com.melrolio.xpath.NodeSet selectNodes(String expression)
      throws java.text.ParseException;

   public void validate()
      throws com.melrolio.sdom2.ValidationException;
   public void recursivelyValidate()
      throws com.melrolio.sdom2.ValidationException;
   public void validate(com.melrolio.sdom2.ErrorHandler handler);
   public void recursivelyValidate(com.melrolio.sdom2.ErrorHandler handler);

   public int getLineNumber();
   public int getColumnNumber();

   /**
    * deepClone and shallowClone return MAIL, so no cast from Node is needed.
    */
   public com.melrolio.sdom2.Node cloneNode(boolean deep)
      throws CloneNotSupportedException;
   public MAIL deepClone();
   public MAIL shallowClone();
}
