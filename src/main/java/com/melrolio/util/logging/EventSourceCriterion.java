package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

public class EventSourceCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion sb;



    // Constructors ///////////////////////////////////////////////////////////

    public EventSourceCriterion() { }

    public EventSourceCriterion(
        StringCriterion   sb)
    {
        this.sb = sb;
        setName(sb.getName());
    }

    public EventSourceCriterion(
        String              name,
        String              pattern,
        int                 type)
    {
        this(new StringCriterion(
            name,
            pattern,
            type));
    }

    public EventSourceCriterion(
        String              name,
        String              pattern,
        int                 type,
        boolean             caseSensitive)
    {
        this(new StringCriterion(
            name,
            pattern,
            type,
            caseSensitive));
    }



    // Method implementations /////////////////////////////////////////////////

    /** Returns <code>true</code> if
     *  the supplied {@linkplain Object},
     *  classed as an {@linkplain Event},
     *  has an {@linkplain Event#getSource() source}
     *  that is accepted by the maintained {@linkplain StringCriterion}.
     *
     *  @param   o
     *    A supplied {@linkplain Object}
     *    classed as an {@linkplain Event}
     *
     *  @return
     *    <code>true</code> if the source of the supplied
     *    {@linkplain Event} is accepted, and <code>false</code> otherwise
     */
    public boolean isValid(Object o) {
      Event e = (Event) o;
      return sb.isValid(e.getSource());
    }

}
