/*
 * Declares a list element holding two repeated child kinds, InvestmentTransaction groups and
 * INVBANKTRAN elements, plus DTSTART and DTEND values. Each kind has its own count, positional
 * getter, iterator and pair of append methods. The two date values follow the leaf pattern of
 * value getter, Element getter and setter.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;
import java.util.Iterator;

public interface INVTRANLIST extends Element{ 




     public int numberOfInvestmentTransaction() throws IndexOutOfBoundsException;
  public int numberOfINVBANKTRAN() throws IndexOutOfBoundsException;

  /**
   * Both getters are declared to throw IndexOutOfBoundsException; use the matching number method
   * above to bound the position passed in.
   */
  public InvestmentTransaction getInvestmentTransaction(int pos) throws IndexOutOfBoundsException;
  public INVBANKTRAN getINVBANKTRAN(int pos) throws IndexOutOfBoundsException; 

  public Iterator /* <InvestmentTransaction> */ getInvestmentTransactionIterator();
  public Iterator /* <INVBANKTRAN> */ getINVBANKTRANIterator();


  /**
   * Appending with an argument returns the list for chaining, while the no-argument forms below
   * return the new child instead.
   */
  public INVTRANLIST appendInvestmentTransaction(InvestmentTransaction iinvestmentTransaction);
  public INVTRANLIST appendINVBANKTRAN(INVBANKTRAN iinvbanktran);

  public InvestmentTransaction appendInvestmentTransaction();
  public INVBANKTRAN appendINVBANKTRAN();


  /**
   * DTSTART and DTEND are exposed as DateTimeType.
   */
  public DateTimeType getDTSTART();

  public DateTimeType getDTEND();


  public DTSTART getDTSTARTElement();

  public DTEND getDTENDElement();


  public INVTRANLIST setDTSTART(DateTimeType idtstart);

  public INVTRANLIST setDTEND(DateTimeType idtend);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVTRANLIST deepClone();
   
   public INVTRANLIST shallowClone();
}
