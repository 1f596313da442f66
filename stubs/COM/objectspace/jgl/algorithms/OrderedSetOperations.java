// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Set operations on ranges sorted by a "less than" predicate (default compareTo()): elements
 * partner when neither is less than the other, each at most once; results come out sorted.
 */
public class OrderedSetOperations
{
    /** The result in order: a stable sort by less. */
    private static List<Object> sorted(List<Object> values, final BinaryPredicate less)
    {
        Collections.sort(values, new Comparator<Object>()
        {
            public int compare(Object a, Object b)
            {
                return less.execute(a, b) ? -1 : less.execute(b, a) ? 1 : 0;
            }
        });
        return values;
    }

    private static BinaryPredicate match(BinaryPredicate less)
    {
        return Ranges.equivalence(less);
    }

    /** Whether every element of the second range has its own partner in the first. */
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate less)
    {
        return Ranges.unmatched(Ranges.values(first2, last2), Ranges.values(first1, last1), match(less)).isEmpty();
    }

    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2)
    {
        return includes(first1, last1, first2, last2, Ranges.LESS);
    }

    public static boolean includes(Container container1, Container container2, BinaryPredicate less)
    {
        return includes(container1.start(), container1.finish(), container2.start(), container2.finish(), less);
    }

    /** The elements of the first range, then those of the second that have no partner there. Written through a copy of result, which is returned. */
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate less)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = new ArrayList<Object>(a);
        values.addAll(Ranges.unmatched(b, a, match(less)));
        return Ranges.write(result, sorted(values, less));
    }

    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setUnion(first1, last1, first2, last2, result, Ranges.LESS);
    }

    public static OutputIterator setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate less)
    {
        return setUnion(container1.start(), container1.finish(), container2.start(), container2.finish(), result, less);
    }

    /** The elements of the first range that have a partner in the second. Written through a copy of result, which is returned. */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate less)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.matched(a, b, match(less));
        return Ranges.write(result, sorted(values, less));
    }

    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setIntersection(first1, last1, first2, last2, result, Ranges.LESS);
    }

    public static OutputIterator setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate less)
    {
        return setIntersection(container1.start(), container1.finish(), container2.start(), container2.finish(), result, less);
    }

    /** The elements of the first range that have no partner in the second. Written through a copy of result, which is returned. */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate less)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.unmatched(a, b, match(less));
        return Ranges.write(result, sorted(values, less));
    }

    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setDifference(first1, last1, first2, last2, result, Ranges.LESS);
    }

    public static OutputIterator setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate less)
    {
        return setDifference(container1.start(), container1.finish(), container2.start(), container2.finish(), result, less);
    }

    /** The elements of either range that have no partner in the other. Written through a copy of result, which is returned. */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate less)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.unmatched(a, b, match(less));
        values.addAll(Ranges.unmatched(b, a, match(less)));
        return Ranges.write(result, sorted(values, less));
    }

    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setSymmetricDifference(first1, last1, first2, last2, result, Ranges.LESS);
    }

    public static OutputIterator setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate less)
    {
        return setSymmetricDifference(container1.start(), container1.finish(), container2.start(), container2.finish(), result, less);
    }
}
