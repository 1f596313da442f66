/*
 * Declares an element with six leaf values and no structured children, so it has no create
 * methods. FITID, SRVRTID, REVERSALFITID and MEMO are Strings, and DTTRADE and DTSETTLE are
 * DateTimeType. Each value has a getter, an Element getter returning the node, and a setter.
 * INVSELL and JRNLFUND both hold an INVTRAN child.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.ofx.types.DateTimeType;
import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;

import java.text.ParseException;

public interface INVTRAN extends Element{ 



  public String getFITID();

  public String getSRVRTID();

  public DateTimeType getDTTRADE();

  public DateTimeType getDTSETTLE();

  public String getREVERSALFITID();

  public String getMEMO();


  /**
   * Element getters return the child nodes rather than their converted values.
   */
  public FITID getFITIDElement();

  public SRVRTID getSRVRTIDElement();

  public DTTRADE getDTTRADEElement();

  public DTSETTLE getDTSETTLEElement();

  public REVERSALFITID getREVERSALFITIDElement();

  public MEMO getMEMOElement();


  /**
   * Setters take plain values and are declared to return INVTRAN, so calls chain.
   */
  public INVTRAN setFITID(String ifitid);

  public INVTRAN setSRVRTID(String isrvrtid);

  public INVTRAN setDTTRADE(DateTimeType idttrade);

  public INVTRAN setDTSETTLE(DateTimeType idtsettle);

  public INVTRAN setREVERSALFITID(String ireversalfitid);

  public INVTRAN setMEMO(String imemo);


  public com.melrolio.xpath.NodeSet selectNodes(String xpath) throws ParseException;   
   
  public void validate() throws ValidationException;
  
  public void recursivelyValidate() throws ValidationException;
  
  public void validate(ErrorHandler eh);
  
  public void recursivelyValidate(ErrorHandler eh);
      
  public int getLineNumber();

  public int getColumnNumber();


   public Node cloneNode(boolean cloneAttributes) throws CloneNotSupportedException;
  
   public INVTRAN deepClone();
   
   public INVTRAN shallowClone();
}
