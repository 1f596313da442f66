/*
 * Declares the typed view of an INV401K element. It has four single child elements (MATCHINFO,
 * CONTRIBINFO, VESTINFO, INV401KSUMMARY) with get, set and create methods, and a repeated LOANINFO
 * child accessed by count, index or iterator. Its eight data fields can each be read as a plain
 * value or as a typed element. The setters and the one-argument append return INV401K, so calls
 * can be chained.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface INV401K
   extends Element
{
   public MATCHINFO getMATCHINFO();
   public CONTRIBINFO getCONTRIBINFO();
   public VESTINFO getVESTINFO();
   public INV401KSUMMARY getINV401KSUMMARY();
   /**
    * LOANINFO is the only repeated child: numberOfLOANINFO gives the count and getLOANINFO takes
    * an int position. getLOANINFOIterator returns a raw Iterator, so callers cast each item to
    * LOANINFO.
    */
   public int numberOfLOANINFO() throws IndexOutOfBoundsException;
   public LOANINFO getLOANINFO(int x) throws IndexOutOfBoundsException;
   public Iterator getLOANINFOIterator();
   public INV401K setMATCHINFO(MATCHINFO value);
   public INV401K setCONTRIBINFO(CONTRIBINFO value);
   public INV401K setVESTINFO(VESTINFO value);
   public INV401K setINV401KSUMMARY(INV401KSUMMARY value);
   public MATCHINFO createMATCHINFO();
   public CONTRIBINFO createCONTRIBINFO();
   public VESTINFO createVESTINFO();
   public INV401KSUMMARY createINV401KSUMMARY();
   /**
    * The one-argument form takes an existing LOANINFO and returns INV401K, while the no-argument
    * form returns a LOANINFO instead of the parent.
    */
   public INV401K appendLOANINFO(LOANINFO element);
   public LOANINFO appendLOANINFO();
   public String getEMPLOYERNAME();
   public String getPLANID();
   /**
    * PLANJOINDATE is typed as DateTimeType and the three percentage fields as double; the rest are
    * String.
    */
   public DateTimeType getPLANJOINDATE();
   public String getEMPLOYERCONTACTINFO();
   public String getBROKERCONTACTINFO();
   public double getDEFERPCTPRETAX();
   public double getDEFERPCTAFTERTAX();
   public double getCURRENTVESTPCT();
   public EMPLOYERNAME getEMPLOYERNAMEElement();
   public PLANID getPLANIDElement();
   public PLANJOINDATE getPLANJOINDATEElement();
   public EMPLOYERCONTACTINFO getEMPLOYERCONTACTINFOElement();
   public BROKERCONTACTINFO getBROKERCONTACTINFOElement();
   public DEFERPCTPRETAX getDEFERPCTPRETAXElement();
   public DEFERPCTAFTERTAX getDEFERPCTAFTERTAXElement();
   public CURRENTVESTPCT getCURRENTVESTPCTElement();
   public INV401K setEMPLOYERNAME(String value);
   public INV401K setPLANID(String value);
   public INV401K setPLANJOINDATE(DateTimeType value);
   public INV401K setEMPLOYERCONTACTINFO(String value);
   public INV401K setBROKERCONTACTINFO(String value);
   public INV401K setDEFERPCTPRETAX(double value);
   public INV401K setDEFERPCTAFTERTAX(double value);
   public INV401K setCURRENTVESTPCT(double value);
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INV401K deepClone();
   public INV401K shallowClone();
}
