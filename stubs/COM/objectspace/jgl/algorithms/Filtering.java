// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.Array;
import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryPredicate;

import java.util.ArrayList;
import java.util.List;

/** Drops repeated neighbours (unique), or keeps / drops the elements a predicate accepts. */
public class Filtering
{
    /** The elements of values, less each one that matches the one before it. */
    private static List<Object> distinctRuns(List<Object> values, BinaryPredicate match)
    {
        List<Object> kept = new ArrayList<Object>();
        for (Object value : values)
            if (kept.isEmpty() || !match.execute(kept.get(kept.size() - 1), value))
                kept.add(value);
        return kept;
    }

    /**
     * Moves the first of each run of matching neighbours to the front of [first, last) and
     * returns the position past them; what lies beyond is left as it was.
     */
    public static OutputIterator unique(ForwardIterator first, ForwardIterator last, BinaryPredicate match)
    {
        List<Object> kept = distinctRuns(Ranges.values(first, last), match);
        Ranges.store(first, kept);
        ForwardIterator end = (ForwardIterator) first.clone();
        end.advance(kept.size());
        return end;
    }

    public static OutputIterator unique(ForwardIterator first, ForwardIterator last)
    {
        return unique(first, last, Ranges.EQUAL);
    }

    public static OutputIterator unique(Container container)
    {
        return unique(container.start(), container.finish());
    }

    public static OutputIterator unique(Container container, BinaryPredicate match)
    {
        return unique(container.start(), container.finish(), match);
    }

    /** Writes [first, last) without repeated neighbours to result. */
    public static OutputIterator uniqueCopy(InputIterator first, InputIterator last, OutputIterator result, BinaryPredicate match)
    {
        return Ranges.write(result, distinctRuns(Ranges.values(first, last), match));
    }

    public static OutputIterator uniqueCopy(InputIterator first, InputIterator last, OutputIterator result)
    {
        return uniqueCopy(first, last, result, Ranges.EQUAL);
    }

    public static OutputIterator uniqueCopy(Container container, OutputIterator result)
    {
        return uniqueCopy(container.start(), container.finish(), result);
    }

    public static OutputIterator uniqueCopy(Container container, OutputIterator result, BinaryPredicate match)
    {
        return uniqueCopy(container.start(), container.finish(), result, match);
    }

    public static void uniqueCopy(Container source, Container destination)
    {
        uniqueCopy(source, Ranges.into(destination));
    }

    public static void uniqueCopy(Container source, Container destination, BinaryPredicate match)
    {
        uniqueCopy(source, Ranges.into(destination), match);
    }

    private static Container filter(InputIterator first, InputIterator last, UnaryPredicate predicate, boolean keep, Container result)
    {
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            if (predicate.execute(i.get()) == keep)
                result.add(i.get());
        return result;
    }

    /** An Array of the elements of [first, last) that predicate accepts. */
    public static Container select(InputIterator first, InputIterator last, UnaryPredicate predicate)
    {
        return filter(first, last, predicate, true, new Array());
    }

    /** A container of the same kind holding the elements predicate accepts. */
    public static Container select(Container container, UnaryPredicate predicate)
    {
        return filter(container.start(), container.finish(), predicate, true, Ranges.emptyLike(container));
    }

    public static Container reject(InputIterator first, InputIterator last, UnaryPredicate predicate)
    {
        return filter(first, last, predicate, false, new Array());
    }

    public static Container reject(Container container, UnaryPredicate predicate)
    {
        return filter(container.start(), container.finish(), predicate, false, Ranges.emptyLike(container));
    }
}
