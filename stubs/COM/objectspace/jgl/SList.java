// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;
import java.util.LinkedList;

/** A singly linked list over java.util.LinkedList; popFront() on an empty list throws InvalidOperationException. */
public class SList extends ListSequence
{
    public SList()
    {
        super(new LinkedList<Object>());
    }

    public SList(int n)
    {
        this(n, null);
    }

    public SList(int n, Object value)
    {
        this();
        for (int i = 0; i < n; i++)
            items.add(value);
    }

    public SList(SList list)
    {
        super(new LinkedList<Object>(list.items));
    }

    ForwardIterator iteratorAt(int index)
    {
        return new SListIterator(this, index);
    }

    public Object clone()
    {
        return new SList(this);
    }

    public boolean equals(SList list)
    {
        return items.equals(list.items);
    }

    public void copy(SList list)
    {
        if (list != this)
        {
            items.clear();
            items.addAll(list.items);
        }
    }

    public void swap(SList list)
    {
        LinkedList<Object> mine = new LinkedList<Object>(items);
        copy(list);
        list.items.clear();
        list.items.addAll(mine);
    }

    public SListIterator begin()
    {
        return new SListIterator(this, 0);
    }

    public SListIterator end()
    {
        return new SListIterator(this, items.size());
    }

    /** Inserts object before position and returns an iterator at the new element. */
    public SListIterator insert(SListIterator position, Object object)
    {
        int index = offsetOf(position);
        insert(index, object);
        return new SListIterator(this, index);
    }

    public void insert(SListIterator position, int n, Object object)
    {
        insert(offsetOf(position), n, object);
    }

    public void insert(SListIterator position, InputIterator first, InputIterator last)
    {
        insertRange(offsetOf(position), first, last);
    }

    /** Removes the elements equal to object in [first, last). */
    public int remove(Enumeration first, Enumeration last, Object object)
    {
        return removeMatching(offsetOf(first), offsetOf(last) - 1, object, Integer.MAX_VALUE);
    }

    public int replace(SListIterator first, SListIterator last, Object oldValue, Object newValue)
    {
        return replace(offsetOf(first), offsetOf(last) - 1, oldValue, newValue);
    }

    public int count(SListIterator first, SListIterator last, Object object)
    {
        return count(offsetOf(first), offsetOf(last) - 1, object);
    }

    /** An iterator at the first element equal to object, or end(). */
    public SListIterator find(Object object)
    {
        return find(begin(), end(), object);
    }

    public SListIterator find(SListIterator first, SListIterator last, Object object)
    {
        int index = indexOf(offsetOf(first), offsetOf(last) - 1, object);
        return new SListIterator(this, index < 0 ? offsetOf(last) : index);
    }

    /** Moves all elements of list before position. */
    public void splice(SListIterator position, SList list)
    {
        splice(offsetOf(position), list);
    }

    public void splice(int index, SList list)
    {
        move(index, list, 0, list.items.size());
    }

    /** Moves the element of list at from before position. */
    public void splice(SListIterator position, SList list, SListIterator from)
    {
        splice(offsetOf(position), list, list.offsetOf(from));
    }

    public void splice(int index, SList list, int from)
    {
        move(index, list, from, from + 1);
    }

    /** Moves the elements [first, last) of list before position. */
    public void splice(SListIterator position, SList list, SListIterator first, SListIterator last)
    {
        move(offsetOf(position), list, list.offsetOf(first), list.offsetOf(last));
    }

    /** Moves the elements first to last inclusive of list to index. */
    public void splice(int index, SList list, int first, int last)
    {
        move(index, list, first, last + 1);
    }
}
