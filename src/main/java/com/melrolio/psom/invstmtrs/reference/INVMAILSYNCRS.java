/*
 * Declares the typed view of an INVMAILSYNCRS element. It has single SyncResponse and INVACCTFROM
 * children with get, set and create methods, and a repeated INVMAILTRNRS child accessed by count,
 * by int position or through a raw Iterator whose items callers cast.
 */
package com.melrolio.psom.invstmtrs.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface INVMAILSYNCRS
   extends Element
{
   public SyncResponse getSyncResponse();
   public INVACCTFROM getINVACCTFROM();
   public int numberOfINVMAILTRNRS() throws IndexOutOfBoundsException;
   public INVMAILTRNRS getINVMAILTRNRS(int x) throws IndexOutOfBoundsException;
   public Iterator getINVMAILTRNRSIterator();
   public INVMAILSYNCRS setSyncResponse(SyncResponse value);
   public INVMAILSYNCRS setINVACCTFROM(INVACCTFROM value);
   public SyncResponse createSyncResponse();
   public INVACCTFROM createINVACCTFROM();
   /**
    * The one-argument append takes an existing INVMAILTRNRS and returns INVMAILSYNCRS for
    * chaining, while the no-argument form returns an INVMAILTRNRS instead of the parent.
    */
   public INVMAILSYNCRS appendINVMAILTRNRS(INVMAILTRNRS element);
   public INVMAILTRNRS appendINVMAILTRNRS();
   public NodeSet selectNodes(String xpath) throws ParseException;
   public void validate() throws ValidationException;
   public void recursivelyValidate() throws ValidationException;
   public void validate(ErrorHandler errorHandler);
   public void recursivelyValidate(ErrorHandler errorHandler);
   public int getLineNumber();
   public int getColumnNumber();
   public Node cloneNode(boolean deep) throws CloneNotSupportedException;
   public INVMAILSYNCRS deepClone();
   public INVMAILSYNCRS shallowClone();
}
