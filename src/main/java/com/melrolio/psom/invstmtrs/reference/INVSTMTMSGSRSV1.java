/*
 * Declares a container element whose declared content is a repeated InvestmentResponse. Responses
 * are counted with numberOfInvestmentResponse, fetched by position or iterator, and added at the
 * end with either append form. InvestmentResponse extends ElementGroup rather than Element, so
 * entries are ElementGroup values, not Element nodes.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;
import java.util.Iterator;

public interface INVSTMTMSGSRSV1 extends Element{ 



     public int numberOfInvestmentResponse() throws IndexOutOfBoundsException;

  public InvestmentResponse getInvestmentResponse(int pos) throws IndexOutOfBoundsException;

  public Iterator /* <InvestmentResponse> */ getInvestmentResponseIterator();


  public INVSTMTMSGSRSV1 appendInvestmentResponse(InvestmentResponse iinvestmentResponse);

  /**
   * This form returns the newly appended group, while the form taking a group returns the
   * container for chaining.
   */
  public InvestmentResponse appendInvestmentResponse();


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVSTMTMSGSRSV1 deepClone();
   
   public INVSTMTMSGSRSV1 shallowClone();
}
