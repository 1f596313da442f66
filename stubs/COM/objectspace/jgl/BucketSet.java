// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;

/**
 * Common work of HashSet and OrderedSet over a java.util map from a key to the bucket of matching
 * elements. Without duplicates a bucket holds one element; with them, one per add.
 */
abstract class BucketSet implements Set
{
    final BinaryPredicate comparator;
    final boolean allowDuplicates;
    Map<Object, List<Object>> buckets;
    int size;

    BucketSet(BinaryPredicate comparator, boolean allowDuplicates, Map<Object, List<Object>> buckets)
    {
        this.comparator = comparator;
        this.allowDuplicates = allowDuplicates;
        this.buckets = buckets;
    }

    public abstract Object clone();

    /** The map key under which object is filed. */
    abstract Object keyOf(Object object);

    /** An empty set with the same comparator and duplicate rule. */
    abstract BucketSet emptyCopy();

    abstract ForwardIterator iteratorAt(List<Object> snapshot, int index);

    public boolean allowsDuplicates()
    {
        return allowDuplicates;
    }

    public BinaryPredicate getComparator()
    {
        return comparator;
    }

    /** The elements in iteration order, read-only. */
    List<Object> snapshot()
    {
        List<Object> all = new ArrayList<Object>(size);
        for (List<Object> bucket : buckets.values())
            all.addAll(bucket);
        return Collections.unmodifiableList(all);
    }

    public String toString()
    {
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1) + snapshot();
    }

    public Enumeration elements()
    {
        return start();
    }

    public ForwardIterator start()
    {
        return iteratorAt(snapshot(), 0);
    }

    public ForwardIterator finish()
    {
        List<Object> all = snapshot();
        return iteratorAt(all, all.size());
    }

    public boolean isEmpty()
    {
        return size == 0;
    }

    public int size()
    {
        return size;
    }

    public int maxSize()
    {
        return Integer.MAX_VALUE;
    }

    public void clear()
    {
        buckets.clear();
        size = 0;
    }

    void copyFrom(BucketSet set)
    {
        if (set != this)
        {
            clear();
            for (List<Object> bucket : set.buckets.values())
                for (Object object : bucket)
                    insert(object);
        }
    }

    void swapWith(BucketSet set)
    {
        Map<Object, List<Object>> buckets = this.buckets;
        int size = this.size;
        this.buckets = set.buckets;
        this.size = set.size;
        set.buckets = buckets;
        set.size = size;
    }

    /** Files object whatever the duplicate rule. */
    void insert(Object object)
    {
        Object key = keyOf(object);
        List<Object> bucket = buckets.get(key);
        if (bucket == null)
            buckets.put(key, bucket = new ArrayList<Object>(1));
        bucket.add(object);
        size++;
    }

    /** Adds object, unless duplicates are not allowed and a matching one is there: that one is returned. */
    public Object add(Object object)
    {
        List<Object> bucket = buckets.get(keyOf(object));
        if (bucket != null && !allowDuplicates)
            return bucket.get(0);
        insert(object);
        return null;
    }

    public Object get(Object object)
    {
        List<Object> bucket = buckets.get(keyOf(object));
        return bucket == null ? null : bucket.get(0);
    }

    public Object put(Object object)
    {
        List<Object> bucket = buckets.get(keyOf(object));
        if (bucket == null)
        {
            insert(object);
            return null;
        }
        return bucket.set(0, object);
    }

    public int count(Object object)
    {
        List<Object> bucket = buckets.get(keyOf(object));
        return bucket == null ? 0 : bucket.size();
    }

    public int remove(Object object)
    {
        return remove(object, Integer.MAX_VALUE);
    }

    /** Removes up to count matching elements and returns how many went. */
    public int remove(Object object, int count)
    {
        Object key = keyOf(object);
        List<Object> bucket = buckets.get(key);
        if (bucket == null || count <= 0)
            return 0;
        int removed = Math.min(count, bucket.size());
        bucket.subList(0, removed).clear();
        if (bucket.isEmpty())
            buckets.remove(key);
        size -= removed;
        return removed;
    }

    /** Removes the very element (by identity) that an iterator of this set stood at. */
    private void removeElement(Object object)
    {
        Object key = keyOf(object);
        List<Object> bucket = buckets.get(key);
        for (int i = 0; bucket != null && i < bucket.size(); i++)
        {
            if (bucket.get(i) == object)
            {
                bucket.remove(i);
                size--;
                if (bucket.isEmpty())
                    buckets.remove(key);
                return;
            }
        }
    }

    private PositionIterator ownIterator(Enumeration e)
    {
        if (!(e instanceof PositionIterator) || ((PositionIterator) e).owner != this)
            throw new InvalidOperationException("not an iterator of this " + getClass().getName());
        return (PositionIterator) e;
    }

    public Object remove(Enumeration e)
    {
        Object object = ownIterator(e).get();
        removeElement(object);
        return object;
    }

    public int remove(Enumeration first, Enumeration last)
    {
        PositionIterator from = ownIterator(first);
        List<Object> gone = from.items.subList(from.index, ownIterator(last).index);
        for (Object object : gone)
            removeElement(object);
        return gone.size();
    }

    /** The position of the first element matching object, or -1. */
    private int firstIndex(Object object)
    {
        List<Object> wanted = buckets.get(keyOf(object));
        int i = 0;
        for (List<Object> bucket : buckets.values())
        {
            if (bucket == wanted)
                return i;
            i += bucket.size();
        }
        return -1;
    }

    ForwardIterator find(Object object)
    {
        List<Object> all = snapshot();
        int i = firstIndex(object);
        return iteratorAt(all, i < 0 ? all.size() : i);
    }

    ForwardIterator upperBound(Object object)
    {
        List<Object> all = snapshot();
        int i = firstIndex(object);
        return iteratorAt(all, i < 0 ? all.size() : i + count(object));
    }

    public Range equalRange(Object object)
    {
        return new Range(find(object), upperBound(object));
    }

    /**
     * Adds to result, from each bucket of this set (fromThis) or of other, as many elements as the
     * other set also holds (sign > 0), or as many as it holds beyond that number (sign < 0).
     */
    private BucketSet combine(BucketSet other, boolean fromThis, int sign, BucketSet result)
    {
        BucketSet source = fromThis ? this : other, against = fromThis ? other : this;
        for (List<Object> bucket : source.buckets.values())
        {
            int have = against.count(bucket.get(0));
            int n = sign > 0 ? Math.min(bucket.size(), have) : bucket.size() - have;
            for (int i = 0; i < n; i++)
                result.insert(bucket.get(i));
        }
        return result;
    }

    BucketSet union(BucketSet other)
    {
        BucketSet result = emptyCopy();
        result.copyFrom(this);
        return combine(other, false, -1, result);
    }

    BucketSet intersection(BucketSet other)
    {
        return combine(other, true, 1, emptyCopy());
    }

    BucketSet difference(BucketSet other)
    {
        return combine(other, true, -1, emptyCopy());
    }

    BucketSet symmetricDifference(BucketSet other)
    {
        return combine(other, false, -1, combine(other, true, -1, emptyCopy()));
    }

    boolean subsetOf(BucketSet other)
    {
        for (List<Object> bucket : buckets.values())
        {
            if (bucket.size() > other.count(bucket.get(0)))
                return false;
        }
        return true;
    }

    boolean properSubsetOf(BucketSet other)
    {
        return size < other.size && subsetOf(other);
    }

    boolean sameElements(BucketSet other)
    {
        return size == other.size && subsetOf(other);
    }
}
