/*
 * Declares the typed view of an INVBAL element, made of one BALLIST child with get, set and create
 * methods and four numeric fields. Each field can be read as a plain double or as its typed
 * element.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;

public interface INVBAL
   extends Element
{
   public BALLIST getBALLIST();
   public INVBAL setBALLIST(BALLIST value);
   public BALLIST createBALLIST();
   /**
    * AVAILCASH, MARGINBALANCE, SHORTBALANCE and BUYPOWER are read as double here. The setters
    * below take a double and return INVBAL for chaining, and the get...Element methods return the
    * typed element behind each value.
    */
   public double getAVAILCASH();
   public double getMARGINBALANCE();
   public double getSHORTBALANCE();
   public double getBUYPOWER();
   public AVAILCASH getAVAILCASHElement();
   public MARGINBALANCE getMARGINBALANCEElement();
   public SHORTBALANCE getSHORTBALANCEElement();
   public BUYPOWER getBUYPOWERElement();
   public INVBAL setAVAILCASH(double value);
   public INVBAL setMARGINBALANCE(double value);
   public INVBAL setSHORTBALANCE(double value);
   public INVBAL setBUYPOWER(double value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVBAL deepClone();
   public INVBAL shallowClone();
}
