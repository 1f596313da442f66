/*
 * Models an Element holding one SyncOptions part and a repeatable list of CHGUSERINFOTRNRQ
 * children. The children are read by index, counted with numberOfCHGUSERINFOTRNRQ or walked with
 * an Iterator, and the list grows through appendCHGUSERINFOTRNRQ.
 */
package com.melrolio.psom.signuprq.reference;

import com.melrolio.sdom2.Element;
import com.melrolio.sdom2.ErrorHandler;
import com.melrolio.sdom2.Node;
import com.melrolio.sdom2.ValidationException;
import com.melrolio.xpath.NodeSet;

import java.text.ParseException;
import java.util.Iterator;

public interface CHGUSERINFOSYNCRQ extends Element {
    SyncOptions getSyncOptions();
    int numberOfCHGUSERINFOTRNRQ() throws IndexOutOfBoundsException;
    CHGUSERINFOTRNRQ getCHGUSERINFOTRNRQ( int i) throws IndexOutOfBoundsException;
    /**
     * Returns a raw Iterator, so each item has to be cast to CHGUSERINFOTRNRQ before its own
     * members can be used.
     */
    Iterator getCHGUSERINFOTRNRQIterator();
    CHGUSERINFOSYNCRQ setSyncOptions(SyncOptions val);
    SyncOptions createSyncOptions();
    CHGUSERINFOSYNCRQ appendCHGUSERINFOTRNRQ( CHGUSERINFOTRNRQ val);
    /**
     * Unlike the one-argument overload, this returns a CHGUSERINFOTRNRQ rather than the container,
     * so the returned element can be filled in directly.
     */
    CHGUSERINFOTRNRQ appendCHGUSERINFOTRNRQ();
    NodeSet selectNodes( String xpath) throws ParseException;
    void validate()
            throws ValidationException;
    void recursivelyValidate()
            throws ValidationException;
    void validate( ErrorHandler eh);
    void recursivelyValidate( ErrorHandler eh);
    int getLineNumber();
    int getColumnNumber();
    Node cloneNode( boolean deep)
            throws CloneNotSupportedException;
    CHGUSERINFOSYNCRQ deepClone();
    CHGUSERINFOSYNCRQ shallowClone();
}
