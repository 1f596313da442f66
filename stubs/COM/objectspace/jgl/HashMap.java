// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * A hashed map over java.util.LinkedHashMap, keys in insertion order. Keys hash by hashCode() and
 * match by the comparator (default equals()). put() replaces the value; with duplicates allowed
 * add(key, value) always adds a pair, and values(key) gives all values of a key.
 */
public class HashMap extends Map
{
    private final BinaryPredicate comparator;
    private final boolean allowDuplicates;
    private final int capacity;
    private final float loadRatio;
    private boolean expansionAllowed = true;
    private LinkedHashMap<HashKey, List<Object>> buckets;
    private int size;

    public HashMap()
    {
        this(new Equality(), false, 16, 0.75f);
    }

    public HashMap(boolean allowDuplicates)
    {
        this(new Equality(), allowDuplicates, 16, 0.75f);
    }

    public HashMap(BinaryPredicate comparator)
    {
        this(comparator, false, 16, 0.75f);
    }

    public HashMap(BinaryPredicate comparator, boolean allowDuplicates)
    {
        this(comparator, allowDuplicates, 16, 0.75f);
    }

    public HashMap(BinaryPredicate comparator, int capacity, float loadRatio)
    {
        this(comparator, false, capacity, loadRatio);
    }

    public HashMap(BinaryPredicate comparator, boolean allowDuplicates, int capacity, float loadRatio)
    {
        this.comparator = comparator;
        this.allowDuplicates = allowDuplicates;
        this.capacity = capacity;
        this.loadRatio = loadRatio;
        buckets = new LinkedHashMap<HashKey, List<Object>>(capacity, loadRatio);
    }

    public HashMap(HashMap map)
    {
        this(map.comparator, map.allowDuplicates, map.capacity, map.loadRatio);
        expansionAllowed = map.expansionAllowed;
        copy(map);
    }

    private HashKey keyOf(Object key)
    {
        return new HashKey(key, comparator);
    }

    public boolean allowsDuplicates()
    {
        return allowDuplicates;
    }

    public BinaryPredicate getComparator()
    {
        return comparator;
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
        return new HashMap(this);
    }

    public void copy(HashMap map)
    {
        if (map != this)
        {
            clear();
            for (java.util.Map.Entry<HashKey, List<Object>> entry : map.buckets.entrySet())
                for (Object value : entry.getValue())
                    insert(entry.getKey().value, value);
        }
    }

    public void swap(HashMap map)
    {
        LinkedHashMap<HashKey, List<Object>> buckets = this.buckets;
        int size = this.size;
        this.buckets = map.buckets;
        this.size = map.size;
        map.buckets = buckets;
        map.size = size;
    }

    public boolean equals(HashMap map)
    {
        if (size != map.size)
            return false;
        for (java.util.Map.Entry<HashKey, List<Object>> entry : buckets.entrySet())
            if (!entry.getValue().equals(map.buckets.get(keyOf(entry.getKey().value))))
                return false;
        return true;
    }

    /** All key/value pairs, keys in insertion order, read-only. */
    private List<Object> pairs()
    {
        List<Object> pairs = new ArrayList<Object>(size);
        for (java.util.Map.Entry<HashKey, List<Object>> entry : buckets.entrySet())
            for (Object value : entry.getValue())
                pairs.add(new Pair(entry.getKey().value, value));
        return Collections.unmodifiableList(pairs);
    }

    /** The keys (or values) of all pairs, or with byValue only of those whose value equals value. */
    private List<Object> halves(boolean keys, boolean byValue, Object value)
    {
        List<Object> halves = new ArrayList<Object>();
        for (Object object : pairs())
        {
            Pair pair = (Pair) object;
            if (!byValue || (value == null ? pair.second == null : value.equals(pair.second)))
                halves.add(keys ? pair.first : pair.second);
        }
        return halves;
    }

    public String toString()
    {
        return "HashMap" + pairs();
    }

    /** The values, pair by pair. */
    public Enumeration elements()
    {
        return Collections.enumeration(halves(false, false, null));
    }

    /** The keys, pair by pair (a key with several values comes once per value). */
    public Enumeration keys()
    {
        return Collections.enumeration(halves(true, false, null));
    }

    public Enumeration keys(Object value)
    {
        return Collections.enumeration(halves(true, true, value));
    }

    public Enumeration values(Object key)
    {
        List<Object> values = buckets.get(keyOf(key));
        return Collections.enumeration(values == null ? new ArrayList<Object>() : new ArrayList<Object>(values));
    }

    public ForwardIterator start()
    {
        return begin();
    }

    public ForwardIterator finish()
    {
        return end();
    }

    public HashMapIterator begin()
    {
        return new HashMapIterator(this, pairs(), 0);
    }

    public HashMapIterator end()
    {
        List<Object> pairs = pairs();
        return new HashMapIterator(this, pairs, pairs.size());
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

    private void insert(Object key, Object value)
    {
        HashKey hashKey = keyOf(key);
        List<Object> values = buckets.get(hashKey);
        if (values == null)
            buckets.put(hashKey, values = new ArrayList<Object>(1));
        values.add(value);
        size++;
    }

    /** The (first) value of key, or null. */
    public Object get(Object key)
    {
        List<Object> values = buckets.get(keyOf(key));
        return values == null ? null : values.get(0);
    }

    /** Sets the value of key and returns the one it replaced, or null. */
    public Object put(Object key, Object value)
    {
        List<Object> values = buckets.get(keyOf(key));
        if (values == null)
        {
            insert(key, value);
            return null;
        }
        return values.set(0, value);
    }

    /** Adds a pair, unless duplicates are not allowed and key is there: its value is returned. */
    public Object add(Object key, Object value)
    {
        List<Object> values = buckets.get(keyOf(key));
        if (values != null && !allowDuplicates)
            return values.get(0);
        insert(key, value);
        return null;
    }

    /** Adds a key/value Pair. */
    public Object add(Object pair)
    {
        return add(((Pair) pair).first, ((Pair) pair).second);
    }

    public int count(Object key)
    {
        List<Object> values = buckets.get(keyOf(key));
        return values == null ? 0 : values.size();
    }

    public int countValues(Object value)
    {
        return halves(true, true, value).size();
    }

    /** Removes every pair of key and returns the first value removed, or null. */
    public Object remove(Object key)
    {
        Object value = get(key);
        remove(key, Integer.MAX_VALUE);
        return value;
    }

    /** Removes up to count pairs of key and returns how many went. */
    public int remove(Object key, int count)
    {
        HashKey hashKey = keyOf(key);
        List<Object> values = buckets.get(hashKey);
        if (values == null || count <= 0)
            return 0;
        int removed = Math.min(count, values.size());
        values.subList(0, removed).clear();
        if (values.isEmpty())
            buckets.remove(hashKey);
        size -= removed;
        return removed;
    }

    private HashMapIterator ownIterator(Enumeration e)
    {
        if (!(e instanceof HashMapIterator) || ((HashMapIterator) e).owner != this)
            throw new InvalidOperationException("not an iterator of this HashMap");
        return (HashMapIterator) e;
    }

    /** Removes the pair an iterator of this map stands at; returns its value. */
    public Object remove(Enumeration position)
    {
        Pair pair = (Pair) ownIterator(position).get();
        removePair(pair);
        return pair.second;
    }

    public int remove(Enumeration first, Enumeration last)
    {
        HashMapIterator from = ownIterator(first);
        List<Object> gone = from.items.subList(from.index, ownIterator(last).index);
        for (Object pair : gone)
            removePair((Pair) pair);
        return gone.size();
    }

    private void removePair(Pair pair)
    {
        HashKey hashKey = keyOf(pair.first);
        List<Object> values = buckets.get(hashKey);
        for (int i = 0; values != null && i < values.size(); i++)
        {
            if (values.get(i) == pair.second)
            {
                values.remove(i);
                size--;
                if (values.isEmpty())
                    buckets.remove(hashKey);
                return;
            }
        }
    }

    /** The position of the first pair of key, or -1. */
    private int firstIndex(Object key)
    {
        List<Object> wanted = buckets.get(keyOf(key));
        int i = 0;
        for (List<Object> values : buckets.values())
        {
            if (values == wanted)
                return i;
            i += values.size();
        }
        return -1;
    }

    /** An iterator at the first pair of key, or end(). */
    public HashMapIterator find(Object key)
    {
        List<Object> pairs = pairs();
        int i = firstIndex(key);
        return new HashMapIterator(this, pairs, i < 0 ? pairs.size() : i);
    }

    public HashMapIterator lowerBound(Object key)
    {
        return find(key);
    }

    /** Just past the last pair of key, or end(). */
    public HashMapIterator upperBound(Object key)
    {
        List<Object> pairs = pairs();
        int i = firstIndex(key);
        return new HashMapIterator(this, pairs, i < 0 ? pairs.size() : i + count(key));
    }

    public Range equalRange(Object key)
    {
        return new Range(lowerBound(key), upperBound(key));
    }
}
