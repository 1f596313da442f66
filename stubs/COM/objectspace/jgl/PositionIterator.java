// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.List;
import java.util.NoSuchElementException;

/**
 * Common work of the iterators: a position (index) in a list of the owning container. The
 * sequences hand over their live list; the sets and maps hand over a read-only snapshot, so
 * writing through one of their iterators is an InvalidOperationException.
 */
abstract class PositionIterator implements Cloneable
{
    Container owner;
    List<Object> items;
    int index;

    PositionIterator()
    {
    }

    PositionIterator(Container owner, List<Object> items, int index)
    {
        this.owner = owner;
        this.items = items;
        this.index = index;
    }

    PositionIterator(PositionIterator other)
    {
        this(other.owner, other.items, other.index);
    }

    public Object clone()
    {
        try
        {
            return super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            throw new InternalError(e.toString());
        }
    }

    public boolean atBegin()
    {
        return index == 0;
    }

    public boolean atEnd()
    {
        return index >= items.size();
    }

    public boolean hasMoreElements()
    {
        return index < items.size();
    }

    public Object nextElement()
    {
        if (!hasMoreElements())
            throw new NoSuchElementException(getClass().getName());
        return items.get(index++);
    }

    public Object get()
    {
        return items.get(index);
    }

    public Object get(int n)
    {
        return items.get(index + n);
    }

    public void put(Object object)
    {
        put(0, object);
    }

    public void put(int n, Object object)
    {
        try
        {
            items.set(index + n, object);
        }
        catch (UnsupportedOperationException e)
        {
            throw new InvalidOperationException("cannot write through a " + getClass().getName());
        }
    }

    public void advance()
    {
        index++;
    }

    public void advance(int n)
    {
        index += n;
    }

    public void retreat()
    {
        index--;
    }

    public void retreat(int n)
    {
        index -= n;
    }

    public int index()
    {
        return index;
    }

    public boolean less(RandomAccessIterator iterator)
    {
        return index < iterator.index();
    }

    public int distance(ForwardIterator iterator)
    {
        return ((PositionIterator) iterator).index - index;
    }

    public Container getContainer()
    {
        return owner;
    }

    public boolean isCompatibleWith(InputIterator iterator)
    {
        return sameContainer(iterator);
    }

    public Object opaqueData()
    {
        return owner;
    }

    public int opaqueId()
    {
        return index;
    }

    /** Two iterators are equal when they stand at the same place of the same container. */
    public boolean equals(Object object)
    {
        return sameContainer(object) && ((PositionIterator) object).index == index;
    }

    private boolean sameContainer(Object object)
    {
        return object != null && object.getClass() == getClass()
            && ((PositionIterator) object).owner == owner;
    }

    public int hashCode()
    {
        return System.identityHashCode(owner) + index;
    }
}
