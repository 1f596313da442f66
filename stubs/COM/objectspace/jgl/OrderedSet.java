// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Comparator;
import java.util.List;
import java.util.TreeMap;

/**
 * A sorted set over java.util.TreeMap. The comparator is a "less than" predicate (default: the
 * elements' compareTo); two elements match when neither is less than the other.
 */
public class OrderedSet extends BucketSet
{
    public OrderedSet()
    {
        this(new NaturalLess(), false);
    }

    public OrderedSet(boolean allowDuplicates)
    {
        this(new NaturalLess(), allowDuplicates);
    }

    public OrderedSet(BinaryPredicate comparator)
    {
        this(comparator, false);
    }

    public OrderedSet(final BinaryPredicate comparator, boolean allowDuplicates)
    {
        super(comparator, allowDuplicates, new TreeMap<Object, List<Object>>(new Comparator<Object>()
        {
            public int compare(Object a, Object b)
            {
                return comparator.execute(a, b) ? -1 : comparator.execute(b, a) ? 1 : 0;
            }
        }));
    }

    public OrderedSet(OrderedSet set)
    {
        this(set.comparator, set.allowDuplicates);
        copyFrom(set);
    }

    Object keyOf(Object object)
    {
        return object;
    }

    BucketSet emptyCopy()
    {
        return new OrderedSet(comparator, allowDuplicates);
    }

    ForwardIterator iteratorAt(List<Object> snapshot, int index)
    {
        return new OrderedSetIterator(this, snapshot, index);
    }

    public Object clone()
    {
        return new OrderedSet(this);
    }

    public void copy(OrderedSet set)
    {
        copyFrom(set);
    }

    public void swap(OrderedSet set)
    {
        swapWith(set);
    }

    public boolean equals(OrderedSet set)
    {
        return sameElements(set);
    }

    public OrderedSetIterator begin()
    {
        return (OrderedSetIterator) start();
    }

    public OrderedSetIterator end()
    {
        return (OrderedSetIterator) finish();
    }

    /** How many elements come before object (inclusive: also those that match it). */
    private int before(Object object, boolean inclusive)
    {
        int n = 0;
        for (List<Object> bucket : ((TreeMap<Object, List<Object>>) buckets).headMap(object, inclusive).values())
            n += bucket.size();
        return n;
    }

    public OrderedSetIterator find(Object object)
    {
        return count(object) == 0 ? end() : lowerBound(object);
    }

    /** The first element not less than object. */
    public OrderedSetIterator lowerBound(Object object)
    {
        return new OrderedSetIterator(this, snapshot(), before(object, false));
    }

    /** The first element greater than object. */
    public OrderedSetIterator upperBound(Object object)
    {
        return new OrderedSetIterator(this, snapshot(), before(object, true));
    }

    public Range equalRange(Object object)
    {
        return new Range(lowerBound(object), upperBound(object));
    }

    public OrderedSet union(OrderedSet set)
    {
        return (OrderedSet) super.union(set);
    }

    public OrderedSet intersection(OrderedSet set)
    {
        return (OrderedSet) super.intersection(set);
    }

    public OrderedSet difference(OrderedSet set)
    {
        return (OrderedSet) super.difference(set);
    }

    public OrderedSet symmetricDifference(OrderedSet set)
    {
        return (OrderedSet) super.symmetricDifference(set);
    }

    public boolean subsetOf(OrderedSet set)
    {
        return super.subsetOf(set);
    }

    public boolean properSubsetOf(OrderedSet set)
    {
        return super.properSubsetOf(set);
    }
}
