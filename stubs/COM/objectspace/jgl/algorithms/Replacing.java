// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;
import COM.objectspace.jgl.UnaryPredicate;

import java.util.ArrayList;
import java.util.List;

/** Replaces the elements equal to a value (or accepted by a predicate), in place or in a copy. */
public class Replacing
{
    /** Accepts what equals value. */
    private static UnaryPredicate equalTo(final Object value)
    {
        return new UnaryPredicate()
        {
            public boolean execute(Object object)
            {
                return Ranges.EQUAL.execute(object, value);
            }
        };
    }

    public static int replaceIf(ForwardIterator first, ForwardIterator last, UnaryPredicate predicate, Object newValue)
    {
        int n = 0;
        for (ForwardIterator i = (ForwardIterator) first.clone(); !i.equals(last); i.advance())
        {
            if (predicate.execute(i.get()))
            {
                i.put(newValue);
                n++;
            }
        }
        return n;
    }

    public static int replaceIf(Container container, UnaryPredicate predicate, Object newValue)
    {
        return replaceIf(container.start(), container.finish(), predicate, newValue);
    }

    public static int replace(ForwardIterator first, ForwardIterator last, Object oldValue, Object newValue)
    {
        return replaceIf(first, last, equalTo(oldValue), newValue);
    }

    public static int replace(Container container, Object oldValue, Object newValue)
    {
        return replace(container.start(), container.finish(), oldValue, newValue);
    }

    /** Writes [first, last) to result with the accepted elements replaced. */
    public static OutputIterator replaceCopyIf(InputIterator first, InputIterator last, OutputIterator result, UnaryPredicate predicate, Object newValue)
    {
        List<Object> values = new ArrayList<Object>();
        for (Object value : Ranges.values(first, last))
            values.add(predicate.execute(value) ? newValue : value);
        return Ranges.write(result, values);
    }

    public static OutputIterator replaceCopyIf(Container container, OutputIterator result, UnaryPredicate predicate, Object newValue)
    {
        return replaceCopyIf(container.start(), container.finish(), result, predicate, newValue);
    }

    public static void replaceCopyIf(Container source, Container destination, UnaryPredicate predicate, Object newValue)
    {
        replaceCopyIf(source, Ranges.into(destination), predicate, newValue);
    }

    public static OutputIterator replaceCopy(InputIterator first, InputIterator last, OutputIterator result, Object oldValue, Object newValue)
    {
        return replaceCopyIf(first, last, result, equalTo(oldValue), newValue);
    }

    public static OutputIterator replaceCopy(Container container, OutputIterator result, Object oldValue, Object newValue)
    {
        return replaceCopy(container.start(), container.finish(), result, oldValue, newValue);
    }

    public static void replaceCopy(Container source, Container destination, Object oldValue, Object newValue)
    {
        replaceCopy(source, Ranges.into(destination), oldValue, newValue);
    }
}
