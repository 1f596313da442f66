/*
 * Holds a repeated BAL child that can be reached by index, by Iterator or by XPath, and grown by
 * appending. Validation and clone operations are also declared.
 */
package com.melrolio.psom.creditcardrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.util.Iterator;

public interface BALLIST
extends Element
{
   public int numberOfBAL()
   throws IndexOutOfBoundsException;


   // the following methods provide access to child nodes
   // can be used w/o explicitly getting child elements through parent
   public BAL getBAL(int index)
      throws IndexOutOfBoundsException;

   /**
    * The Iterator is raw, so the caller must cast each item to BAL.
    */
   public Iterator getBALIterator();

   public BALLIST appendBAL(BAL BAL);
   /**
    * The overload above takes a BAL and returns the list; this one takes nothing and returns a
    * BAL.
    */
   public BAL appendBAL();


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

   public BALLIST deepClone();

   public BALLIST shallowClone();

}
