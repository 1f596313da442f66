/*
 * Declares a group that exposes a SyncTokenOption child, which has its own create and set methods,
 * and a REJECTIFMISSING BooleanType readable as a value or as its element. Setters return
 * SyncOptions, and selectNodes may throw java.text.ParseException.
 */
package com.melrolio.psom.signuprq.reference;

public interface SyncOptions
  extends com.melrolio.sdom2.ElementGroup
{
  public SyncTokenOption getSyncTokenOption(); 

  public com.melrolio.ofx.types.BooleanType getREJECTIFMISSING(); 

  public REJECTIFMISSING getREJECTIFMISSINGElement(); 

  public SyncOptions setSyncTokenOption( SyncTokenOption element ); 

  public SyncTokenOption createSyncTokenOption(); 

  public SyncOptions setREJECTIFMISSING( com.melrolio.ofx.types.BooleanType value ); 

  public com.melrolio.xpath.NodeSet selectNodes(String xPath ) throws java.text.ParseException; 
}
