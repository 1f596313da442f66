/*
 * Groups two String children, ORG and FID, behind an Element that SONRS holds. The String getters
 * and setters handle the text, and getORGElement and getFIDElement return the leaf elements
 * themselves. Factory.createFI or SONRS.createFI supplies an instance.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface FI extends Element {


  public String getORG();

  public String getFID();

  public ORG getORGElement();

  public FID getFIDElement();


  public FI setORG( String value );

  public FI setFID( String value );


  /**
   * selectNodes declares java.text.ParseException, a checked exception, so every caller must catch
   * or rethrow it.
   */
  public NodeSet selectNodes( String xPath )
    throws ParseException;

  public void validate()
    throws ValidationException;

  public void recursivelyValidate()
    throws ValidationException;

  public void validate( ErrorHandler errorHandler );

  public void recursivelyValidate( ErrorHandler errorHandler );


  public int getLineNumber();

  public int getColumnNumber();

  public Node cloneNode( boolean deep )
    throws CloneNotSupportedException;

  public FI deepClone();

  public FI shallowClone();
}
