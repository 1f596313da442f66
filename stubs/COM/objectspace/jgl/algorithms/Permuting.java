// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BidirectionalIterator;
import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;

import java.util.Collections;
import java.util.List;

/**
 * Steps a range [first, last) to its next or previous arrangement in the order a "less than"
 * predicate gives. At the last (first) arrangement it wraps round to the first (last) and
 * returns false.
 */
public class Permuting
{
    private static boolean step(BidirectionalIterator first, BidirectionalIterator last, BinaryPredicate less, boolean next)
    {
        List<Object> values = Ranges.values(first, last);
        int i = values.size() - 2;
        while (i >= 0 && !before(values.get(i), values.get(i + 1), less, next))
            i--;
        if (i >= 0)
        {
            int j = values.size() - 1;
            while (!before(values.get(i), values.get(j), less, next))
                j--;
            Collections.swap(values, i, j);
        }
        Collections.reverse(values.subList(i + 1, values.size()));
        Ranges.store(first, values);
        return i >= 0;
    }

    private static boolean before(Object a, Object b, BinaryPredicate less, boolean next)
    {
        return next ? less.execute(a, b) : less.execute(b, a);
    }

    public static boolean nextPermutation(BidirectionalIterator first, BidirectionalIterator last, BinaryPredicate less)
    {
        return step(first, last, less, true);
    }

    public static boolean nextPermutation(Container container, BinaryPredicate less)
    {
        return nextPermutation((BidirectionalIterator) container.start(), (BidirectionalIterator) container.finish(), less);
    }

    public static boolean prevPermutation(BidirectionalIterator first, BidirectionalIterator last, BinaryPredicate less)
    {
        return step(first, last, less, false);
    }

    public static boolean prevPermutation(Container container, BinaryPredicate less)
    {
        return prevPermutation((BidirectionalIterator) container.start(), (BidirectionalIterator) container.finish(), less);
    }
}
