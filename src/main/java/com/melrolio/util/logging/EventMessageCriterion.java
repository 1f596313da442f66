package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class EventMessageCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion validator;



    // Constructors ///////////////////////////////////////////////////////////

    public EventMessageCriterion() { }

    public EventMessageCriterion(
        String            name,
        StringCriterion   validator)
    {
        super(name);
        this.validator  = validator;
    }

    public EventMessageCriterion(
        String            name,
        String            pattern,
        int               type)
    {
        this(name, new StringCriterion(
            name,
            pattern,
            type));
    }

    public EventMessageCriterion(
        String            name,
        String            pattern,
        int               type,
        boolean           caseSensitive)
    {
        this(name, new StringCriterion(
            name,
            pattern,
            type,
            caseSensitive));
    }



    // Method implementations /////////////////////////////////////////////////

    /** Returns <code>true</code> if
     *  the supplied {@linkplain Object},
     *  classed as an {@linkplain Event},
     *  has an {@linkplain Event#getMessage() message}
     *  that is accepted by the maintained {@linkplain StringCriterion}.
     *
     *  @param   o
     *    A supplied {@linkplain Object},
     *    theoretically classed as an {@linkplain Event}
     *
     *  @return
     *    <code>true</code> if the message of the supplied
     *    {@linkplain Event} is accepted, and <code>false</code>
     *    otherwise, or if the check fails
     */
    public boolean isValid(Object o) {
        try {
            Event         e =  (Event)  o;
            return        validator.isValid(e.getMessage());
        } catch (Exception ex) {
            return false;
        }
    }
}
