// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

/** The positions [begin, end) of the elements that match a key (equalRange). */
public class Range
{
    public ForwardIterator begin;
    public ForwardIterator end;

    public Range(ForwardIterator begin, ForwardIterator end)
    {
        this.begin = begin;
        this.end = end;
    }
}
