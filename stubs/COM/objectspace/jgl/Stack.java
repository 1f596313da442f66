// Stands in for the JGL collection library (COM.objectspace.jgl), which no registry serves:
// only the members the project calls or the 001 proxies name by token.
package COM.objectspace.jgl;

import java.util.Enumeration;

/** A last-in first-out stack over a Sequence (default Array): push() and pop() at the back. */
public class Stack implements Container
{
    private Sequence sequence;

    public Stack()
    {
        this(new Array());
    }

    public Stack(Sequence sequence)
    {
        this.sequence = sequence;
    }

    public Stack(Stack other)
    {
        this((Sequence) other.sequence.clone());
    }

    public Object clone()
    {
        return new Stack(this);
    }

    public void copy(Stack other)
    {
        if (other != this)
            sequence = (Sequence) other.sequence.clone();
    }

    public void swap(Stack other)
    {
        Sequence mine = sequence;
        sequence = other.sequence;
        other.sequence = mine;
    }

    public boolean equals(Stack other)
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
        return "Stack(" + sequence + ")";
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

    public Object top()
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

    /** Removes and returns the back element; throws InvalidOperationException when empty. */
    public Object pop()
    {
        return sequence.popBack();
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
