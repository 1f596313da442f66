package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;
import com.melrolio.util.Timestamp;

public class EventTimestampCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion sb;



    // Constructors ///////////////////////////////////////////////////////////

    public EventTimestampCriterion() { }

    public EventTimestampCriterion(
        String                name,
        TimestampCriterion    sb)
    {
        super(name);
        this.sb = sb;
    }

    public EventTimestampCriterion(
        String                name,
        Timestamp             timestamp,
        int                   filterType)
    {
        this(name, new TimestampCriterion(
            name,
            timestamp,
            filterType));
    }



    // Method implementations /////////////////////////////////////////////////

    /** Returns <code>true</code> if
     *  the supplied {@linkplain Object},
     *  classed as an {@linkplain Event},
     *  has an {@linkplain Event#getTimestamp() timestamp}
     *  that is accepted by the maintained {@linkplain TimestampCriterion},
     *  and <code>false</code>, otherwise.
     *
     *  @param   o
     *    A supplied {@linkplain Object},
     *    theoretically classed as an {@linkplain Event}
     *
     *  @return
     *    <code>true</code> if the timestamp of the supplied
     *    {@linkplain Event} is accepted, and <code>false</code>
     *    otherwise, or if the check fails
     */
    public boolean isValid(Object o) {
        try {
            Event         e =  (Event)  o;
            return        sb.isValid(e.getTimestamp());
        } catch (Exception ex) {
            return false;
        }
    }


}
