package com.melrolio.psom.profrs.reference;

import com.melrolio.ofx.types.BooleanType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

/**
* 
*           XFERPROF element components
*         
*            Time of day after which all transfers are processed on the
*            next business day (HHMMSS format).
*          
*            Transfer can be in a scheduled state or can be scheduled.
*          
*            Transfer can be in a recurring state.
*          
*            Transfers can be modified.
*          
*            Indicates that modification of transfer MODELs is allowed.
*          
*            Default width of a transfer model in days, measured from
*            its start date.
*          
*            Default number of days in advance of the due date that the
*            payment SHOULD be processed.
*          
*            Default number of days to wait before charging a late fee.
*          
*            Non-business day
*          
*/
public interface XFERPROF extends Element {
  
  /**
   * Kept as a String, so a leading zero as in "083000" (08:30:00) survives; later transfers go to
   * the next business day.
   */
  public String getPROCENDTM();
  
  public String getCANSCHED();
  
  public String getCANRECUR();
  
  public String getCANMODXFERS();
  
  /**
   * Unlike the other CAN flags here, this one is typed BooleanType rather than String.
   */
  public BooleanType getCANMODMDLS();
  
  /**
   * Default model width in days from its start date: 30 means a model starting on the 1st spans to
   * the 31st.
   */
  public double getMODELWND();
  
  /**
   * Days ahead of the due date: 2 with a due date on the 10th means processing by the 8th.
   */
  public double getDAYSWITH();
  
  /**
   * Days to wait before a late fee, returned as a double.
   */
  public double getDFLTDAYSTOPAY();
  
  public PROCENDTM getPROCENDTMElement();
  
  public CANSCHED getCANSCHEDElement();
  
  public CANRECUR getCANRECURElement();
  
  public CANMODXFERS getCANMODXFERSElement();
  
  public CANMODMDLS getCANMODMDLSElement();
  
  public MODELWND getMODELWNDElement();
  
  public DAYSWITH getDAYSWITHElement();
  
  public DFLTDAYSTOPAY getDFLTDAYSTOPAYElement();
  
  /**
   * Indexed PROCDAYSOFF entry; an index out of range throws IndexOutOfBoundsException.
   */
  public String getPROCDAYSOFF(int index) throws IndexOutOfBoundsException;
  
  public PROCDAYSOFF getPROCDAYSOFFElement(int index) throws IndexOutOfBoundsException;
  
  public Iterator getPROCDAYSOFFIterator();
  
  public XFERPROF setPROCENDTM( String procendtm);
  
  public XFERPROF setCANSCHED( String cansched);
  
  public XFERPROF setCANRECUR( String canrecur);
  
  public XFERPROF setCANMODXFERS( String canmodxfers);
  
  public XFERPROF setCANMODMDLS( BooleanType canmodmdls);
  
  public XFERPROF setMODELWND( double modelwnd);
  
  public XFERPROF setDAYSWITH( double dayswith);
  
  public XFERPROF setDFLTDAYSTOPAY( double dfltdaystopay);
  
  public XFERPROF appendPROCDAYSOFF( String procdaysoff);
  
  public NodeSet selectNodes( String xPathQuery) throws ParseException;
  
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate( ErrorHandler errorHandler);
  
  public void recursivelyValidate( ErrorHandler errorHandler);
  
  public int getLineNumber();
  
  public int getColumnNumber();
  
  public Node cloneNode(boolean deep)  throws CloneNotSupportedException;
  
  
  public XFERPROF deepClone();
  
  
  public XFERPROF shallowClone();
}
