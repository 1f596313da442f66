// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the 001 proxies name by token (COM.objectspace.jgl.voyager.algorithms).
package COM.objectspace.jgl.algorithms;

import COM.objectspace.jgl.BinaryPredicate;
import COM.objectspace.jgl.Container;
import COM.objectspace.jgl.ForwardIterator;
import COM.objectspace.jgl.InputIterator;
import COM.objectspace.jgl.OutputIterator;

import java.util.ArrayList;
import java.util.List;

/** Helpers of the algorithms: ranges [first, last) read into lists and written back, and defaults. */
final class Ranges
{
    /** Matches by equals(), null matching null. */
    static final BinaryPredicate EQUAL = new BinaryPredicate()
    {
        public boolean execute(Object first, Object second)
        {
            return first == null ? second == null : first.equals(second);
        }
    };

    /** Orders by compareTo() of Comparable elements. */
    static final BinaryPredicate LESS = new BinaryPredicate()
    {
        public boolean execute(Object first, Object second)
        {
            return ((Comparable) first).compareTo(second) < 0;
        }
    };

    static List<Object> values(InputIterator first, InputIterator last)
    {
        List<Object> values = new ArrayList<Object>();
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            values.add(i.get());
        return values;
    }

    /** Writes values over the positions from first on. */
    static void store(ForwardIterator first, List<Object> values)
    {
        ForwardIterator i = (ForwardIterator) first.clone();
        for (Object value : values)
        {
            i.put(value);
            i.advance();
        }
    }

    /** Writes values through a copy of out and returns that copy, past the last value written. */
    static OutputIterator write(OutputIterator out, List<Object> values)
    {
        OutputIterator o = (OutputIterator) out.clone();
        for (Object value : values)
        {
            o.put(value);
            o.advance();
        }
        return o;
    }

    /** An OutputIterator that adds what is put to container. */
    static OutputIterator into(final Container container)
    {
        return new OutputIterator()
        {
            public void put(Object object)
            {
                container.add(object);
            }

            public void advance()
            {
            }

            public void advance(int n)
            {
            }

            public Object clone()
            {
                return this;
            }
        };
    }

    /** An empty container of the same kind as container. */
    static Container emptyLike(Container container)
    {
        Container empty = (Container) container.clone();
        empty.clear();
        return empty;
    }

    /** Two elements match when neither is less than the other. */
    static BinaryPredicate equivalence(final BinaryPredicate less)
    {
        return new BinaryPredicate()
        {
            public boolean execute(Object first, Object second)
            {
                return !less.execute(first, second) && !less.execute(second, first);
            }
        };
    }

    /** The elements of a that find no partner in b, each element of b partnering at most once. */
    static List<Object> unmatched(List<Object> a, List<Object> b, BinaryPredicate match)
    {
        return split(a, b, match, false);
    }

    /** The elements of a that find a partner in b, each element of b partnering at most once. */
    static List<Object> matched(List<Object> a, List<Object> b, BinaryPredicate match)
    {
        return split(a, b, match, true);
    }

    private static List<Object> split(List<Object> a, List<Object> b, BinaryPredicate match, boolean keepMatched)
    {
        List<Object> result = new ArrayList<Object>();
        boolean[] used = new boolean[b.size()];
        for (Object x : a)
        {
            boolean found = false;
            for (int j = 0; j < used.length && !found; j++)
                if (!used[j] && match.execute(x, b.get(j)))
                    found = used[j] = true;
            if (found == keepMatched)
                result.add(x);
        }
        return result;
    }
}
