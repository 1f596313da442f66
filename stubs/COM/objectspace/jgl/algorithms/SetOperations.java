// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;

import java.util.ArrayList;
import java.util.List;

/**
 * Set operations on ranges in any order: elements partner when the predicate (default equals())
 * holds, each element at most once, so repeated elements count as often as they occur.
 */
public class SetOperations
{
    /** Whether every element of the second range has its own partner in the first. */
    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, BinaryPredicate match)
    {
        return Ranges.unmatched(Ranges.values(first2, last2), Ranges.values(first1, last1), match).isEmpty();
    }

    public static boolean includes(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2)
    {
        return includes(first1, last1, first2, last2, Ranges.EQUAL);
    }

    public static boolean includes(Container container1, Container container2, BinaryPredicate match)
    {
        return includes(container1.start(), container1.finish(), container2.start(), container2.finish(), match);
    }

    /** The elements of the first range, then those of the second that have no partner there. Written through a copy of result, which is returned. */
    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate match)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = new ArrayList<Object>(a);
        values.addAll(Ranges.unmatched(b, a, match));
        return Ranges.write(result, values);
    }

    public static OutputIterator setUnion(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setUnion(first1, last1, first2, last2, result, Ranges.EQUAL);
    }

    public static OutputIterator setUnion(Container container1, Container container2, OutputIterator result, BinaryPredicate match)
    {
        return setUnion(container1.start(), container1.finish(), container2.start(), container2.finish(), result, match);
    }

    /** The elements of the first range that have a partner in the second. Written through a copy of result, which is returned. */
    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate match)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.matched(a, b, match);
        return Ranges.write(result, values);
    }

    public static OutputIterator setIntersection(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setIntersection(first1, last1, first2, last2, result, Ranges.EQUAL);
    }

    public static OutputIterator setIntersection(Container container1, Container container2, OutputIterator result, BinaryPredicate match)
    {
        return setIntersection(container1.start(), container1.finish(), container2.start(), container2.finish(), result, match);
    }

    /** The elements of the first range that have no partner in the second. Written through a copy of result, which is returned. */
    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate match)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.unmatched(a, b, match);
        return Ranges.write(result, values);
    }

    public static OutputIterator setDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setDifference(first1, last1, first2, last2, result, Ranges.EQUAL);
    }

    public static OutputIterator setDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate match)
    {
        return setDifference(container1.start(), container1.finish(), container2.start(), container2.finish(), result, match);
    }

    /** The elements of either range that have no partner in the other. Written through a copy of result, which is returned. */
    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result, BinaryPredicate match)
    {
        List<Object> a = Ranges.values(first1, last1), b = Ranges.values(first2, last2);
        List<Object> values = Ranges.unmatched(a, b, match);
        values.addAll(Ranges.unmatched(b, a, match));
        return Ranges.write(result, values);
    }

    public static OutputIterator setSymmetricDifference(InputIterator first1, InputIterator last1, InputIterator first2, InputIterator last2, OutputIterator result)
    {
        return setSymmetricDifference(first1, last1, first2, last2, result, Ranges.EQUAL);
    }

    public static OutputIterator setSymmetricDifference(Container container1, Container container2, OutputIterator result, BinaryPredicate match)
    {
        return setSymmetricDifference(container1.start(), container1.finish(), container2.start(), container2.finish(), result, match);
    }
}
