package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class EventTitleCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion sb;



    // Constructors ///////////////////////////////////////////////////////////

    public EventTitleCriterion() { }

    public EventTitleCriterion(
        String            name,
        StringCriterion   sb)
    {
        super(name);
        this.sb = sb;
    }

    public EventTitleCriterion(
        String            name,
        String            pattern,
        int               filterType)
    {
        this(name, new StringCriterion(name, pattern, filterType));
    }

    public EventTitleCriterion(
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
     *  the supplied {@linkplain Object},
     *  classed as an {@linkplain Event},
     *  has an {@linkplain Event#getTitle() title}
     *  that is accepted by the maintained {@linkplain StringCriterion}.
     *
     *  @param   o
     *    A supplied {@linkplain Object},
     *    theoretically classed as an {@linkplain Event}
     *
     *  @return
     *    <code>true</code> if the title of the supplied
     *    {@linkplain Event} is accepted, and <code>false</code>
     *    otherwise, or if the check fails
     */
    public boolean isValid(Object o) {
        try {
            Event         e =  (Event)  o;
            return        sb.isValid(e.getTitle());
        } catch (Exception ex) {
            return false;
        }
    }
}
