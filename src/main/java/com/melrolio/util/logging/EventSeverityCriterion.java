package com.melrolio.util.logging;

import com.melrolio.lang.NamedObject;

/** A named {@linkplain Criterion} that accepts only those
 *  {@linkplain Event}s whose {@linkplain Event#getSeverity() severity}
 *  is accepted by a maintained {@linkplain SeverityCriterion}.
 */
public class EventSeverityCriterion
    extends     NamedObject
    implements  Criterion
{

    // Instance attributes ////////////////////////////////////////////////////

    private Criterion sb;



    // Constructors ///////////////////////////////////////////////////////////

    public EventSeverityCriterion() { }

    public EventSeverityCriterion(
        String            name,
        SeverityCriterion sb)
    {
        this.sb = sb;
        setName(name);
    }

    public EventSeverityCriterion(
        String            name,
        Event.Severity    severity,
        int               filterType)
    {
        this(
            name,
            new SeverityCriterion(
                name,
                severity,
                filterType));
    }



    // Method implementations /////////////////////////////////////////////////

    /** Returns <code>true</code> if
     *  the supplied {@linkplain Object},
     *  classed as an {@linkplain Event},
     *  has an {@linkplain Event#getSeverity() severity}
     *  that is accepted by the maintained {@linkplain SeverityCriterion},
     *  and <code>false</code>, otherwise.
     *
     *  @param   o
     *    A supplied {@linkplain java.lang.Object},
     *    theoretically classed as an {@linkplain Event}
     *
     *  @return
     *    <code>true</code> if the severity of the supplied
     *    {@linkplain Event} is accepted, and <code>false</code>
     *    otherwise, or if the check fails
     */
    public boolean isValid(Object o) {
        try {
            Event         e =  (Event)  o;
            return        sb.isValid(e.getSeverity());
        } catch (Exception ex) {
            return false;
        }
    }
}
