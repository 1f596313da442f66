package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

public interface CCSTMTENDRS
extends Element
{
   public String getCURDEF();
   public CCACCTFROM getCCACCTFROM();

   public CCSTMTENDRS setCURDEF( String string );

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
    public CCSTMTENDRS setCCACCTFROM( CCACCTFROM CCACCTFROM );
    public CCACCTFROM createCCACCTFROM();

   // the following methods provide access to Element nodes
   // can be used w/o explicitly getting child elements through parent
   public CURDEF getCURDEFElement();
   /**
    * IndexOutOfBoundsException is unchecked, so this throws clause does not force callers to catch
    * it.
    */
   public int numberOfCCCLOSING()
   throws IndexOutOfBoundsException;

   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
   public CCCLOSING getCCCLOSING(int index)
      throws IndexOutOfBoundsException;

   /**
    * This is a raw Iterator, so next() returns Object and each item needs a cast.
    */
   public Iterator getCCCLOSINGIterator();

   public CCSTMTENDRS appendCCCLOSING(CCCLOSING CCCLOSING);
   public CCCLOSING appendCCCLOSING();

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

   public CCSTMTENDRS deepClone();

   public CCSTMTENDRS shallowClone();

}
