// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;

/**
 * The position of the greatest or least element of a range [first, last) by a "less than"
 * predicate (default compareTo()); the first such one, or last when the range is empty.
 */
public class MinMax
{
    private static InputIterator extreme(InputIterator first, InputIterator last, BinaryPredicate less, boolean max)
    {
        InputIterator best = (InputIterator) first.clone();
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            if (max ? less.execute(best.get(), i.get()) : less.execute(i.get(), best.get()))
                best = (InputIterator) i.clone();
        return best;
    }

    public static InputIterator maxElement(InputIterator first, InputIterator last, BinaryPredicate less)
    {
        return extreme(first, last, less, true);
    }

    public static InputIterator maxElement(InputIterator first, InputIterator last)
    {
        return maxElement(first, last, Ranges.LESS);
    }

    public static InputIterator maxElement(Container container)
    {
        return maxElement(container.start(), container.finish());
    }

    public static InputIterator maxElement(Container container, BinaryPredicate less)
    {
        return maxElement(container.start(), container.finish(), less);
    }

    public static InputIterator minElement(InputIterator first, InputIterator last, BinaryPredicate less)
    {
        return extreme(first, last, less, false);
    }

    public static InputIterator minElement(InputIterator first, InputIterator last)
    {
        return minElement(first, last, Ranges.LESS);
    }

    public static InputIterator minElement(Container container)
    {
        return minElement(container.start(), container.finish());
    }

    public static InputIterator minElement(Container container, BinaryPredicate less)
    {
        return minElement(container.start(), container.finish(), less);
    }
}
