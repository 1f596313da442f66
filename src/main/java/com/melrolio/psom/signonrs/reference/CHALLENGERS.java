/*
 * Describes an element holding three text children, USERID, NONCE and FICERTID. Each can be read
 * either as a plain String or as its typed element, and each is written through a String setter
 * whose CHALLENGERS return type lets edits be chained. CHALLENGETRNRS holds it, and
 * Factory.createCHALLENGERS builds one.
 */
package com.melrolio.psom.signonrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface CHALLENGERS extends Element {


  public String getUSERID();

  public String getNONCE();

  public String getFICERTID();

  /**
   * The Element getters return the child nodes themselves, such as NONCE with its own validate and
   * position methods, where the String getters give only the text.
   */
  public USERID getUSERIDElement();

  public NONCE getNONCEElement();

  public FICERTID getFICERTIDElement();


  public CHALLENGERS setUSERID( String value );

  public CHALLENGERS setNONCE( String value );

  public CHALLENGERS setFICERTID( String value );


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

  public CHALLENGERS deepClone();

  public CHALLENGERS shallowClone();
}
