// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;

/** A first-in first-out queue over a Sequence (default SList): push() at the back, pop() from the front. */
public class Queue implements Container
{
    private Sequence sequence;

    public Queue()
    {
        this(new SList());
    }

    public Queue(Sequence sequence)
    {
        this.sequence = sequence;
    }

    public Queue(Queue other)
    {
        this((Sequence) other.sequence.clone());
    }

    public Object clone()
    {
        return new Queue(this);
    }

    public void copy(Queue other)
    {
        if (other != this)
            sequence = (Sequence) other.sequence.clone();
    }

    public void swap(Queue other)
    {
        Sequence mine = sequence;
        sequence = other.sequence;
        other.sequence = mine;
    }

    public boolean equals(Queue other)
    {
        if (other.size() != size())
            return false;
        for (Enumeration a = elements(), b = other.elements(); a.hasMoreElements(); )
        {
            Object x = a.nextElement(), y = b.nextElement();
            if (x == null ? y != null : !x.equals(y))
                return false;
        }
        return true;
    }

    public String toString()
    {
        return "Queue(" + sequence + ")";
    }

    public void clear()
    {
        sequence.clear();
    }

    public boolean isEmpty()
    {
        return sequence.isEmpty();
    }

    public int size()
    {
        return sequence.size();
    }

    public int maxSize()
    {
        return sequence.maxSize();
    }

    public Object front()
    {
        return sequence.front();
    }

    public Object back()
    {
        return sequence.back();
    }

    public Object add(Object object)
    {
        push(object);
        return null;
    }

    public void push(Object object)
    {
        sequence.pushBack(object);
    }

    /** Removes and returns the front element; throws InvalidOperationException when empty. */
    public Object pop()
    {
        return sequence.popFront();
    }

    public Enumeration elements()
    {
        return sequence.elements();
    }

    public ForwardIterator start()
    {
        return sequence.start();
    }

    public ForwardIterator finish()
    {
        return sequence.finish();
    }

    public Object remove(Enumeration position)
    {
        return sequence.remove(position);
    }

    public int remove(Enumeration first, Enumeration last)
    {
        return sequence.remove(first, last);
    }
}
