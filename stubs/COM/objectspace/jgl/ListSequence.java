// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Common work of Array, DList and SList over a java.util.List. Elements match by equals(); the
 * int ranges (first, last) run from first to last inclusive, the iterator ranges [first, last)
 * stop before last.
 */
abstract class ListSequence implements Sequence
{
    final List<Object> items;

    ListSequence(List<Object> items)
    {
        this.items = items;
    }

    public abstract Object clone();

    /** An iterator of the subclass's own kind at the given position. */
    abstract ForwardIterator iteratorAt(int index);

    static boolean same(Object a, Object b)
    {
        return a == null ? b == null : a.equals(b);
    }

    public String toString()
    {
        String name = getClass().getName();
        return name.substring(name.lastIndexOf('.') + 1) + items;
    }

    public boolean isEmpty()
    {
        return items.isEmpty();
    }

    public int size()
    {
        return items.size();
    }

    public int maxSize()
    {
        return Integer.MAX_VALUE;
    }

    public void clear()
    {
        items.clear();
    }

    public Object at(int index)
    {
        return items.get(index);
    }

    public void put(int index, Object object)
    {
        items.set(index, object);
    }

    public Object front()
    {
        return items.get(nonEmpty(0));
    }

    public Object back()
    {
        return items.get(nonEmpty(items.size() - 1));
    }

    public Object popFront()
    {
        return items.remove(nonEmpty(0));
    }

    public Object popBack()
    {
        return items.remove(nonEmpty(items.size() - 1));
    }

    private int nonEmpty(int index)
    {
        if (items.isEmpty())
            throw new InvalidOperationException(getClass().getName() + " is empty");
        return index;
    }

    public Object add(Object object)
    {
        items.add(object);
        return null;
    }

    public void pushBack(Object object)
    {
        items.add(object);
    }

    public void pushFront(Object object)
    {
        items.add(0, object);
    }

    public void insert(int index, Object object)
    {
        items.add(index, object);
    }

    public void insert(int index, int n, Object object)
    {
        for (int i = 0; i < n; i++)
            items.add(index, object);
    }

    /** Inserts the elements of [first, last) at index. */
    void insertRange(int index, InputIterator first, InputIterator last)
    {
        items.addAll(index, collect(first, last));
    }

    static List<Object> collect(InputIterator first, InputIterator last)
    {
        List<Object> values = new ArrayList<Object>();
        for (InputIterator i = (InputIterator) first.clone(); !i.equals(last); i.advance())
            values.add(i.get());
        return values;
    }

    public Enumeration elements()
    {
        return iteratorAt(0);
    }

    public ForwardIterator start()
    {
        return iteratorAt(0);
    }

    public ForwardIterator finish()
    {
        return iteratorAt(items.size());
    }

    /** The position an iterator of this sequence stands at. */
    int offsetOf(Enumeration e)
    {
        if (!(e instanceof PositionIterator) || ((PositionIterator) e).owner != this)
            throw new InvalidOperationException("not an iterator of this " + getClass().getName());
        return ((PositionIterator) e).index;
    }

    public Object remove(Enumeration e)
    {
        return items.remove(offsetOf(e));
    }

    public int remove(Enumeration first, Enumeration last)
    {
        int from = offsetOf(first), to = offsetOf(last);
        items.subList(from, to).clear();
        return to - from;
    }

    public Object remove(int index)
    {
        return items.remove(index);
    }

    public int remove(int first, int last)
    {
        items.subList(first, last + 1).clear();
        return last + 1 - first;
    }

    public int remove(Object object)
    {
        return removeMatching(0, items.size() - 1, object, Integer.MAX_VALUE);
    }

    public int remove(Object object, int count)
    {
        return removeMatching(0, items.size() - 1, object, count);
    }

    public int remove(int first, int last, Object object)
    {
        return removeMatching(first, last, object, Integer.MAX_VALUE);
    }

    /** Removes up to count elements equal to object from first to last inclusive. */
    int removeMatching(int first, int last, Object object, int count)
    {
        int removed = 0;
        for (int i = first; i <= last - removed && removed < count; )
        {
            if (same(items.get(i), object))
            {
                items.remove(i);
                removed++;
            }
            else
                i++;
        }
        return removed;
    }

    public int replace(Object oldValue, Object newValue)
    {
        return replace(0, items.size() - 1, oldValue, newValue);
    }

    public int replace(int first, int last, Object oldValue, Object newValue)
    {
        int replaced = 0;
        for (int i = first; i <= last; i++)
        {
            if (same(items.get(i), oldValue))
            {
                items.set(i, newValue);
                replaced++;
            }
        }
        return replaced;
    }

    public int count(Object object)
    {
        return count(0, items.size() - 1, object);
    }

    public int count(int first, int last, Object object)
    {
        int n = 0;
        for (int i = first; i <= last; i++)
            if (same(items.get(i), object))
                n++;
        return n;
    }

    public int indexOf(Object object)
    {
        return indexOf(0, items.size() - 1, object);
    }

    /** The first position from first to last inclusive holding object, or -1. */
    public int indexOf(int first, int last, Object object)
    {
        for (int i = first; i <= last; i++)
            if (same(items.get(i), object))
                return i;
        return -1;
    }

    public boolean contains(Object object)
    {
        return indexOf(object) >= 0;
    }

    /** Moves the elements first..last-1 of from to position index of this sequence. */
    void move(int index, ListSequence from, int first, int last)
    {
        List<Object> moved = from.items.subList(first, last);
        List<Object> values = new ArrayList<Object>(moved);
        moved.clear();
        if (from == this && index > first)
            index -= Math.min(index, last) - first;
        items.addAll(index, values);
    }
}
