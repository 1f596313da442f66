package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class EventTransactionIdCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion sb;



    // Constructors ///////////////////////////////////////////////////////////

    public EventTransactionIdCriterion() { }

    public EventTransactionIdCriterion(
        String            name,
        StringCriterion   sb)
    {
        super(name);
        this.sb = sb;
    }

    public EventTransactionIdCriterion(
        String            name,
        String            pattern,
        int               filterType)
    {
        this(name, new StringCriterion(name, pattern, filterType));
    }

    public EventTransactionIdCriterion(
        String            name,
        String            pattern,
        int               filterType,
        boolean           caseInsensitive)
    {
        this(name, new StringCriterion(
            name,
            pattern,
            filterType,
            caseInsensitive));
    }



    // Method implementations /////////////////////////////////////////////////

    /** Returns <code>true</code> if
     *  the supplied {@linkplain TransactionEvent}
     *  has a {@linkplain TransactionEvent#getTransactionId() transaction ID}
     *  that is accepted by the maintained {@linkplain StringCriterion}.
     *
     *  @param   o
     *    A supplied {@linkplain TransactionEvent}
     *
     *  @return
     *    <code>true</code> if the transaction ID of the supplied
     *    {@linkplain TransactionEvent} is accepted, and <code>false</code>
     *    otherwise, or if the check fails
     */
    public boolean isValid(Object o) {
        try {
            TransactionEvent  e =  (TransactionEvent)  o;
            return            sb.isValid(e.getTransactionId());
        } catch (Exception ex) {
            return false;
        }
    }

}
