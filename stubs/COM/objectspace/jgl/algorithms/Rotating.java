// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.OutputIterator;

import java.util.List;

/** Turns a range [first, last) round so that middle comes first. */
public class Rotating
{
    public static void rotate(ForwardIterator first, ForwardIterator middle, ForwardIterator last)
    {
        List<Object> values = Ranges.values(middle, last);
        values.addAll(Ranges.values(first, middle));
        Ranges.store(first, values);
    }

    /** Writes [middle, last) then [first, middle) to result. */
    public static OutputIterator rotateCopy(ForwardIterator first, ForwardIterator middle, ForwardIterator last, OutputIterator result)
    {
        List<Object> values = Ranges.values(middle, last);
        values.addAll(Ranges.values(first, middle));
        return Ranges.write(result, values);
    }
}
