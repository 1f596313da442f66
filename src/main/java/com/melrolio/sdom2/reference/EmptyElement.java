package com.melrolio.sdom2.reference;

import com.melrolio.sdom2.Attribute;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ElementVisitor;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ParseException;
import com.melrolio.sdom2.QName;
import com.melrolio.sdom2.ValidationException;

import java.util.Iterator;

import org.xml.sax.Attributes;

public class EmptyElement extends TerminalElement implements com.melrolio.sdom2.EmptyElement{

  protected EmptyElement(QName qName, Element parent, Factory f) {
    super(qName, parent, f);
  }

  public void validate()
  throws ValidationException
  {
    super.validate();
   }
  /**
   * Empty elements have no children, so recursive validation checks only this node.
   */
  public void recursivelyValidate()
  throws ValidationException
  {
    super.validate();
  }

  public Node cloneNode(boolean deep)
  throws CloneNotSupportedException{
    // The copy has a null parent and is detached from any tree.
    EmptyElement newe = new EmptyElement( qName, null, factory);
    // A shallow copy shares the attribute map, so attribute changes on either element show in
    // both.
    if( deep == true){
      Iterator       iter = this.getAttributeIterator();
      Attribute a;

      while ( iter.hasNext() ){
        a = (Attribute)iter.next();
        // deep copy clones each attribute
      	newe.setAttribute((Attribute)a.cloneNode(true) );
      }
    }
    else {
      // shallow copy shares the same attribute map
      newe.attribMap = attribMap;
    }

    return newe;
  }


  public int getNodeType()
  {
    // Empty elements report node type EMPTY_ELEMENT, unlike ELEMENT_GROUP for element groups.
    return Node.EMPTY_ELEMENT;
  }

  public String toXMLString(){
    StringBufferXMLWriter writer = new StringBufferXMLWriter();
    writer.visit(this);
    return writer.getBuffer().toString();
  }

  /**
   * Empty elements must not contain child elements;
   * always throws a ParseException.
   */
  public void startElement(ContentHandler handler, String uri, String localName,
    String rawName, Attributes atts)
    throws ParseException {
  String localname = localName;
  // The message names the element as "local (uri)", in the same form as getQName(QName).
  if ( uri != null && uri.length() > 0)
    localname = localname+" ("+uri+")";
  // The exception carries the handler's current line and column.
  throw new ParseException
    ("Attempt to add element:"+localname+" to an empty element, "+getQName(getQName())
    , handler.locator.getLineNumber(), handler.locator.getColumnNumber());
  }

  /**
   * endElement. Do nothing
   */
  public void endElement(ContentHandler handler,
    String uri, String localName, String rawName)throws ParseException{
   }

  /**
   * characters. Throw a ParseException. Empty elements must not contain text.
   */
  public void characters(ContentHandler handler) throws ParseException{
   throw new ParseException
    ("Attempt to add character data to an empty element, "+getQName(getQName())
    , handler.locator.getLineNumber(), handler.locator.getColumnNumber());
  }
  /**
   * This methods override the container.
   * Throw a ParseException.
   * Empty elements must not contain whitespace
   */
  public void ignorableWhitespace(ContentHandler handler, char ch[], int start, int length)
  throws ParseException{
   // Unlike element groups, which drop ignorable whitespace, empty elements reject it.
   throw new ParseException
    ("Attempt to add whitespace to an empty element, "+getQName(getQName())
    , handler.locator.getLineNumber(), handler.locator.getColumnNumber());
  }

  public void accept(ElementVisitor visitor)
  {
    visitor.visit(this);
  }
}
