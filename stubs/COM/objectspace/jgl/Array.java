// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.ArrayList;
import java.util.Arrays;

/** A growable array over java.util.ArrayList; at() out of range throws IndexOutOfBoundsException. */
public class Array extends ListSequence
{
    private int capacity;

    public Array()
    {
        super(new ArrayList<Object>());
    }

    public Array(int n)
    {
        this(n, null);
    }

    public Array(int n, Object value)
    {
        super(new ArrayList<Object>(Math.max(n, 0)));
        for (int i = 0; i < n; i++)
            items.add(value);
        capacity = n;
    }

    public Array(Object[] array)
    {
        super(new ArrayList<Object>(Arrays.asList(array)));
        capacity = array.length;
    }

    public Array(Array array)
    {
        super(new ArrayList<Object>(array.items));
        capacity = array.items.size();
    }

    ForwardIterator iteratorAt(int index)
    {
        return new ArrayIterator(this, index);
    }

    public Object clone()
    {
        return new Array(this);
    }

    public boolean equals(Array array)
    {
        return items.equals(array.items);
    }

    public void copy(Array array)
    {
        if (array != this)
        {
            items.clear();
            items.addAll(array.items);
        }
    }

    public void copyTo(Object[] array)
    {
        for (int i = 0; i < array.length && i < items.size(); i++)
            array[i] = items.get(i);
    }

    public void swap(Array array)
    {
        ArrayList<Object> mine = new ArrayList<Object>(items);
        copy(array);
        array.items.clear();
        array.items.addAll(mine);
    }

    public int capacity()
    {
        // In this stub, capacity() reports a figure the class records itself: the last n, array
        // length or ensureCapacity request, and never less than size(). It does not read the
        // ArrayList's allocated storage, which java.util.ArrayList does not expose. JGL's Array
        // instead reports the length of its backing storage.
        return Math.max(capacity, items.size());
    }

    public void ensureCapacity(int minimumCapacity)
    {
        ((ArrayList<Object>) items).ensureCapacity(minimumCapacity);
        capacity = Math.max(capacity(), minimumCapacity);
    }

    public void trimToSize()
    {
        ((ArrayList<Object>) items).trimToSize();
        capacity = items.size();
    }

    /** Cuts the array down to newSize elements, or pads it with nulls. */
    public void setSize(int newSize)
    {
        if (newSize < items.size())
            items.subList(newSize, items.size()).clear();
        while (items.size() < newSize)
            items.add(null);
    }

    public ArrayIterator begin()
    {
        return new ArrayIterator(this, 0);
    }

    public ArrayIterator end()
    {
        return new ArrayIterator(this, items.size());
    }

    /** Inserts object before position and returns an iterator at the new element. */
    public ArrayIterator insert(ArrayIterator position, Object object)
    {
        int index = offsetOf(position);
        insert(index, object);
        return new ArrayIterator(this, index);
    }

    public void insert(ArrayIterator position, int n, Object object)
    {
        insert(offsetOf(position), n, object);
    }

    public void insert(ArrayIterator position, ForwardIterator first, ForwardIterator last)
    {
        insertRange(offsetOf(position), first, last);
    }

    public void insert(int index, ForwardIterator first, ForwardIterator last)
    {
        insertRange(index, first, last);
    }
}
