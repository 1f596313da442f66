package com.melrolio.net.xport;

/**
 *  An instance of a class which implements the <CODE>Transactioned</CODE> interface
 *  supports a transaction regime. Transactions involve a sequence of messages (which may
 *  be send in either direction) having returned a result.
 *
 */

public interface Transactioned extends ConnectionTransportOperations {
    /**
     *  Returns this transaction's id.
     *
     *  @return  This transaction's id.
     */

    public String getTransactionId ();
}
