package com.melrolio.psom.profrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
* 
*           WIREXFERMSGSETV1 aggregate components
*         
*            Message set core aggregate
*          
*            Time of day after which all transfers are processed on the
*            next business day (HHMMSS format).
*          
*            Whether an interbank wire transfer can be scheduled.
*          
*            Charge incurred by customer for a domestic wire.
*          
*            Charge incurred by customer for an international wire.
*          
*            Non-business day
*          
*/
public interface WIREXFERMSGSETV1 extends Element {
  
  public MSGSETCORE getMSGSETCORE();
  
  public WIREXFERMSGSETV1 setMSGSETCORE( MSGSETCORE msgsetcore);
  
  public MSGSETCORE createMSGSETCORE();
  
  /**
   * HHMMSS text: "173000" is 17:30:00, after which transfers move to the next business day.
   */
  public String getPROCENDTM();
  
  /**
   * Whether an interbank wire can be scheduled, returned as text rather than a BooleanType.
   */
  public String getCANSCHED();
  
  /**
   * Fees come back as String, so no numeric type or currency is enforced here.
   */
  public String getDOMXFERFEE();
  
  public String getINTLXFERFEE();
  
  public PROCENDTM getPROCENDTMElement();
  
  public CANSCHED getCANSCHEDElement();
  
  public DOMXFERFEE getDOMXFERFEEElement();
  
  public INTLXFERFEE getINTLXFERFEEElement();
  
  /**
   * One PROCDAYSOFF entry by position; an out-of-range index throws IndexOutOfBoundsException.
   */
  public String getPROCDAYSOFF(int index) throws IndexOutOfBoundsException;
  
  public PROCDAYSOFF getPROCDAYSOFFElement(int index) throws IndexOutOfBoundsException;
  
  public Iterator getPROCDAYSOFFIterator();
  
  public WIREXFERMSGSETV1 setPROCENDTM( String procendtm);
  
  public WIREXFERMSGSETV1 setCANSCHED( String cansched);
  
  public WIREXFERMSGSETV1 setDOMXFERFEE( String domxferfee);
  
  public WIREXFERMSGSETV1 setINTLXFERFEE( String intlxferfee);
  
  /**
   * The only way to add non-business days; there is no indexed setter or removal here.
   */
  public WIREXFERMSGSETV1 appendPROCDAYSOFF( String procdaysoff);
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public WIREXFERMSGSETV1 deepClone();
  
  
  public WIREXFERMSGSETV1 shallowClone();
}
