package com.melrolio.psom.profrq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

/**
 * Element pairing a RequestTranInfo group with one PROFRQ child.
 */
public interface PROFTRNRQ extends Element
{
  public RequestTranInfo getRequestTranInfo();

  public PROFRQ getPROFRQ();

  /**
   * Both setters return PROFTRNRQ, so the RequestTranInfo and the PROFRQ can be set in one
   * chained call.
   */
  public PROFTRNRQ setRequestTranInfo( RequestTranInfo requestTranInfo );

  public PROFTRNRQ setPROFRQ( PROFRQ profrq );

  public RequestTranInfo createRequestTranInfo();

  public PROFRQ createPROFRQ();

  public NodeSet selectNodes( String xpathString ) throws ParseException;

  public void validate() throws ValidationException;

  public void recursivelyValidate() throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );

  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean includeChildren ) throws CloneNotSupportedException;

  public PROFTRNRQ deepClone();

  public PROFTRNRQ shallowClone();
}
