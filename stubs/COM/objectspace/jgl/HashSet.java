// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.LinkedHashMap;
import java.util.List;

/**
 * A hashed set over java.util.LinkedHashMap, in insertion order. Elements hash by hashCode() and
 * match by the comparator (default equals()). With duplicates allowed every add() adds a copy,
 * size() counts the copies and remove(x, n) takes n of them.
 */
public class HashSet extends BucketSet
{
    private final int capacity;
    private final float loadRatio;
    private boolean expansionAllowed = true;

    public HashSet()
    {
        this(new Equality(), false, 16, 0.75f);
    }

    public HashSet(boolean allowDuplicates)
    {
        this(new Equality(), allowDuplicates, 16, 0.75f);
    }

    public HashSet(BinaryPredicate comparator)
    {
        this(comparator, false, 16, 0.75f);
    }

    public HashSet(BinaryPredicate comparator, boolean allowDuplicates)
    {
        this(comparator, allowDuplicates, 16, 0.75f);
    }

    public HashSet(BinaryPredicate comparator, int capacity, float loadRatio)
    {
        this(comparator, false, capacity, loadRatio);
    }

    public HashSet(BinaryPredicate comparator, boolean allowDuplicates, int capacity, float loadRatio)
    {
        super(comparator, allowDuplicates, new LinkedHashMap<Object, List<Object>>(capacity, loadRatio));
        this.capacity = capacity;
        this.loadRatio = loadRatio;
    }

    public HashSet(HashSet set)
    {
        this(set.comparator, set.allowDuplicates, set.capacity, set.loadRatio);
        expansionAllowed = set.expansionAllowed;
        copyFrom(set);
    }

    Object keyOf(Object object)
    {
        return new HashKey(object, comparator);
    }

    BucketSet emptyCopy()
    {
        return new HashSet(comparator, allowDuplicates, capacity, loadRatio);
    }

    ForwardIterator iteratorAt(List<Object> snapshot, int index)
    {
        return new HashSetIterator(this, snapshot, index);
    }

    public float getLoadRatio()
    {
        return loadRatio;
    }

    public boolean expansionAllowed()
    {
        return expansionAllowed;
    }

    public void allowExpansion(boolean allow)
    {
        expansionAllowed = allow;
    }

    public Object clone()
    {
        return new HashSet(this);
    }

    public void copy(HashSet set)
    {
        copyFrom(set);
    }

    public void swap(HashSet set)
    {
        swapWith(set);
    }

    public boolean equals(HashSet set)
    {
        return sameElements(set);
    }

    public HashSetIterator begin()
    {
        return (HashSetIterator) start();
    }

    public HashSetIterator end()
    {
        return (HashSetIterator) finish();
    }

    public HashSetIterator find(Object object)
    {
        return (HashSetIterator) super.find(object);
    }

    /** The first element matching object, or end(). */
    public HashSetIterator lowerBound(Object object)
    {
        return find(object);
    }

    /** Just past the last element matching object, or end(). */
    public HashSetIterator upperBound(Object object)
    {
        return (HashSetIterator) super.upperBound(object);
    }

    public HashSet union(HashSet set)
    {
        return (HashSet) super.union(set);
    }

    public HashSet intersection(HashSet set)
    {
        return (HashSet) super.intersection(set);
    }

    public HashSet difference(HashSet set)
    {
        return (HashSet) super.difference(set);
    }

    public HashSet symmetricDifference(HashSet set)
    {
        return (HashSet) super.symmetricDifference(set);
    }

    public boolean subsetOf(HashSet set)
    {
        return super.subsetOf(set);
    }

    public boolean properSubsetOf(HashSet set)
    {
        return super.properSubsetOf(set);
    }
}
