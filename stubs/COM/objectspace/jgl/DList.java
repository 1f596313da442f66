// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;
import java.util.LinkedList;

/** A doubly linked list over java.util.LinkedList. */
public class DList extends ListSequence
{
    public DList()
    {
        super(new LinkedList<Object>());
    }

    public DList(int n)
    {
        this(n, null);
    }

    public DList(int n, Object value)
    {
        this();
        for (int i = 0; i < n; i++)
            items.add(value);
    }

    public DList(DList list)
    {
        super(new LinkedList<Object>(list.items));
    }

    ForwardIterator iteratorAt(int index)
    {
        return new DListIterator(this, index);
    }

    public Object clone()
    {
        return new DList(this);
    }

    public boolean equals(DList list)
    {
        return items.equals(list.items);
    }

    public void copy(DList list)
    {
        if (list != this)
        {
            items.clear();
            items.addAll(list.items);
        }
    }

    public void swap(DList list)
    {
        LinkedList<Object> mine = new LinkedList<Object>(items);
        copy(list);
        list.items.clear();
        list.items.addAll(mine);
    }

    public DListIterator begin()
    {
        return new DListIterator(this, 0);
    }

    public DListIterator end()
    {
        return new DListIterator(this, items.size());
    }

    /** Inserts object before position and returns an iterator at the new element. */
    public DListIterator insert(DListIterator position, Object object)
    {
        int index = offsetOf(position);
        insert(index, object);
        return new DListIterator(this, index);
    }

    public void insert(DListIterator position, int n, Object object)
    {
        insert(offsetOf(position), n, object);
    }

    public void insert(DListIterator position, InputIterator first, InputIterator last)
    {
        insertRange(offsetOf(position), first, last);
    }

    /** Removes the elements equal to object in [first, last). */
    public int remove(Enumeration first, Enumeration last, Object object)
    {
        return removeMatching(offsetOf(first), offsetOf(last) - 1, object, Integer.MAX_VALUE);
    }

    public int replace(DListIterator first, DListIterator last, Object oldValue, Object newValue)
    {
        return replace(offsetOf(first), offsetOf(last) - 1, oldValue, newValue);
    }

    public int count(DListIterator first, DListIterator last, Object object)
    {
        return count(offsetOf(first), offsetOf(last) - 1, object);
    }

    /** An iterator at the first element equal to object, or end(). */
    public DListIterator find(Object object)
    {
        return find(begin(), end(), object);
    }

    public DListIterator find(DListIterator first, DListIterator last, Object object)
    {
        int index = indexOf(offsetOf(first), offsetOf(last) - 1, object);
        return new DListIterator(this, index < 0 ? offsetOf(last) : index);
    }

    /** Moves all elements of list before position. */
    public void splice(DListIterator position, DList list)
    {
        splice(offsetOf(position), list);
    }

    public void splice(int index, DList list)
    {
        move(index, list, 0, list.items.size());
    }

    /** Moves the element of list at from before position. */
    public void splice(DListIterator position, DList list, DListIterator from)
    {
        splice(offsetOf(position), list, list.offsetOf(from));
    }

    public void splice(int index, DList list, int from)
    {
        move(index, list, from, from + 1);
    }

    /** Moves the elements [first, last) of list before position. */
    public void splice(DListIterator position, DList list, DListIterator first, DListIterator last)
    {
        move(offsetOf(position), list, list.offsetOf(first), list.offsetOf(last));
    }

    /** Moves the elements first to last inclusive of list to index. */
    public void splice(int index, DList list, int first, int last)
    {
        move(index, list, first, last + 1);
    }

    /** Drops each element equal to the one before it. */
    public void unique()
    {
        for (int i = items.size() - 1; i > 0; i--)
            if (same(items.get(i), items.get(i - 1)))
                items.remove(i);
    }

    public void reverse()
    {
        java.util.Collections.reverse(items);
    }
}
